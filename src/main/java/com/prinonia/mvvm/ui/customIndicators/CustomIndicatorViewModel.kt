/*
 * Exposes DAO-backed paged lists of indicators, options and user roles, and saves a filled form
 * either to the server through the API or to the local form table. The paged LiveData fields are
 * built once when the view model is created, while getIndicators and getSubIndicators build a new
 * list on each call. saveForm drives the refreshing flag and the progress dialog around the
 * request and reports success as a UI event.
 */
package com.prinonia.mvvm.ui.customIndicators

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.kaopiz.kprogresshud.KProgressHUD
import com.prinonia.mvvm.core.BaseViewModel
import com.prinonia.mvvm.data.db.dao.FormSubmitDao
import com.prinonia.mvvm.data.db.dao.IndicatorDao
import com.prinonia.mvvm.data.db.dao.OptionsDao
import com.prinonia.mvvm.data.db.dao.RolesDao
import com.prinonia.mvvm.data.remote.api.SearchAPI
import com.prinonia.mvvm.extension.with
import com.prinonia.mvvm.ui.dashboard.IndicatorModel
import com.prinonia.mvvm.ui.dashboard.Option
import com.prinonia.mvvm.ui.forms.FormSubmitModel
import com.prinonia.mvvm.ui.login.UserRoles
import com.prinonia.mvvm.util.ioThread
import com.prinonia.mvvm.util.NotNullMutableLiveData
import com.prinonia.mvvm.util.SingleLiveData
import com.ozoned.customerapp.Utils.serverError

class CustomIndicatorViewModel(
    private val api: SearchAPI,
    private val dao: RolesDao,
    private val indicatorDao: IndicatorDao,
    private val optionsDao: OptionsDao,
    private val formSubmitDao: FormSubmitDao
) : BaseViewModel() {

    /**
     * Starts as an empty list so observers never see null; indicatoritems returns this same
     * instance, so it is writable from outside.
     */
    private val _items = NotNullMutableLiveData<List<IndicatorModel>>(ArrayList())
    private val _refreshing = NotNullMutableLiveData(false)
    val uiEventLiveData = SingleLiveData<Pair<String, Int>>()

    val indicatoritems: NotNullMutableLiveData<List<IndicatorModel>>
        get() = _items

    var indicatorModel: LiveData<PagedList<IndicatorModel>> =
        LivePagedListBuilder(indicatorDao.findAll(), /* page size */ 500).build()

    var optionsModel: LiveData<PagedList<Option>> =
        LivePagedListBuilder(optionsDao.findAll(), /* page size */ 500).build()

    /**
     * Each call builds a separate paged LiveData; indicators for a form page 500 at a time,
     * sub-indicators 10.
     */
    fun getIndicators(id: Int): LiveData<PagedList<IndicatorModel>> = LivePagedListBuilder(indicatorDao.getIndicatorsByFormId(id), 500).build()
    fun getSubIndicators(parentID: Int): LiveData<PagedList<IndicatorModel>> = LivePagedListBuilder(indicatorDao.getSubIndicatorsByFormId(parentID), 10).build()

    /**
     * Fixed to form id 1 when the view model is constructed; other form ids go through
     * getIndicators.
     */
    var indicatorBYid: LiveData<PagedList<IndicatorModel>> =
        LivePagedListBuilder(indicatorDao.getIndicatorsByFormId(1), /* page size */ 10).build()

    val refreshing: NotNullMutableLiveData<Boolean>
        get() = _refreshing

    fun onClick(item: String) {
        uiEventLiveData.value = item to 1
    }

    val items: LiveData<PagedList<UserRoles>> =
        LivePagedListBuilder(dao.findAll(), /* page size */ 10).build()

    fun saveForm(token: String?, progress: KProgressHUD, form: FormSubmitModel, context: Context) {
        progress.show()
        // The refreshing flag goes true on subscribe and false on success or error, while the
        // progress dialog shown just before is dismissed in both subscribe callbacks.
        addToDisposable(api.SaveForm("Bearer $token", form)!!.with().doOnSubscribe {
            _refreshing.value = true
        }.doOnSuccess {
            _refreshing.value = false
        }.doOnError {
            _refreshing.value = false
        }.subscribe({ data ->
            progress.dismiss()
            Log.d("Response", data.toString())
            // Success is signalled as the pair ("1", 1) on uiEventLiveData; the response itself is
            // only logged.
            onClick("1")
        }, {
            Log.d("Error", it.toString())
            progress.dismiss()
            serverError(context, it)
        }))
    }

    /**
     * Converts the form with FormSubmitModel.to and hands the insert to ioThread instead of
     * running it on the calling thread.
     */
    fun saveFormInDB(form : FormSubmitModel){
        ioThread {
            formSubmitDao.insert(FormSubmitModel.to(form))
        }
    }

}
