/*
 * Exposes stored dashboard data as paged LiveData from Room, and fetches stats, form fields and
 * form saves over the API. Each request runs through with(), so its callbacks run on the main
 * thread. Database writes are then pushed to ioThread. Subscriptions are handed to
 * addToDisposable.
 */
package com.prinonia.mvvm.ui.dashboard

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.kaopiz.kprogresshud.KProgressHUD
import com.ozoned.customerapp.Utils.AppConstant
import com.ozoned.customerapp.Utils.serverError
import com.pixplicity.easyprefs.library.Prefs
import com.prinonia.mvvm.core.BaseViewModel
import com.prinonia.mvvm.data.db.dao.DashboardStatDao
import com.prinonia.mvvm.data.db.dao.FormSubmitDao
import com.prinonia.mvvm.data.db.dao.IndicatorDao
import com.prinonia.mvvm.data.db.dao.OptionsDao
import com.prinonia.mvvm.data.db.dao.RolesDao
import com.prinonia.mvvm.data.db.dao.UserDao
import com.prinonia.mvvm.data.db.entity.User
import com.prinonia.mvvm.data.remote.api.SearchAPI
import com.prinonia.mvvm.extension.with
import com.prinonia.mvvm.ui.forms.FormSubmitModel
import com.prinonia.mvvm.ui.login.UserRoles
import com.prinonia.mvvm.util.SingleLiveData
import com.prinonia.mvvm.util.ioThread

class DashboardViewModel(
    private val api: SearchAPI,
    private val dashboardStatDao: DashboardStatDao,
    private val rolesDao: RolesDao,
    userDao: UserDao,
    private val indicatorDao: IndicatorDao,
    private val optionsDao: OptionsDao,
    private val formSubmitDao: FormSubmitDao
) : BaseViewModel() {

    val uiEventLiveData = SingleLiveData<Pair<String, Int>>()

    /**
     * Pages of 10 rows.
     */
    val dashboardStatData: LiveData<PagedList<DashboardStatModel.DashboardStat>>? =
        LivePagedListBuilder(dashboardStatDao.findAll(), 10).build()

    val user: LiveData<PagedList<User>>? = LivePagedListBuilder(userDao.findAll(), 10).build()

    fun getUserRolesList(): LiveData<PagedList<UserRoles>> =
        LivePagedListBuilder(rolesDao.findAll(), 10).build()

    /**
     * Forms filtered by their sync flag, in pages of 500.
     */
    fun getSyncForm(isSync: Boolean): LiveData<PagedList<FormSubmitModel>>? =
        LivePagedListBuilder(formSubmitDao.getFormBySync(isSync), 500).build()

    fun getDashboardStat(token: String) {
        // A null data field stores nothing; failures are only logged.
        addToDisposable(api.getDashboardStat(token).with().subscribe({ result ->
            result.data?.let { ioThread { dashboardStatDao.insert(DashboardStatModel.DashboardStat.to(it)) } }
        }, { Log.d("Error", it.toString()) }))
    }

    /** Stores each indicator of the form with its options, then its sub-indicators likewise. */
    fun getFields(progress: KProgressHUD, id: String, token: String, userType: String) {
        // The progress dialog is shown before the request and dismissed on both success and error.
        progress.show()
        addToDisposable(api.getIndicatorById(token, id, userType).with().subscribe({ result ->
            progress.dismiss()
            // Stores each top-level indicator and each of its sub-indicators, skipping null
            // entries. Sub-indicators of sub-indicators are not walked.
            result.data?.forEach { indicator ->
                indicator?.let { saveIndicator(it) }
                indicator?.subIndicatorListDTOs?.forEach { sub -> sub?.let { saveIndicator(it) } }
            }
        }, {
            Log.d("Error", it.toString())
            progress.dismiss()
        }))
    }

    private fun saveIndicator(indicator: IndicatorModel) {
        // The indicator and its options are inserted in one background block, the indicator first.
        ioThread {
            indicatorDao.insert(IndicatorModel.to(indicator))
            indicator.optionList?.forEach { option -> option?.let { optionsDao.insert(Option.to(it)) } }
        }
    }

    /**
     * On success the stored row with form.id is flagged as synced, so form.id must be set. On
     * error serverError shows the failure.
     */
    fun syncForms(context: Context, form: FormSubmitModel, progress: KProgressHUD) {
        progress.show()
        // Unlike the calls above, this one builds the header itself, prefixing the token read from
        // Prefs with "Bearer ".
        addToDisposable(api.SaveForm("Bearer " + Prefs.getString(AppConstant.TOKEN, ""), form).with().subscribe({
            progress.dismiss()
            ioThread { formSubmitDao.update(true, form.id!!) }
        }, {
            Log.d("Error", it.toString())
            progress.dismiss()
            serverError(context, it)
        }))
    }
}
