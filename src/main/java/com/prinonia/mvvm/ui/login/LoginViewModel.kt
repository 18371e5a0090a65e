/*
 * Drives the login screen: it keeps the typed credentials, sends them to the login endpoint, and
 * on success stores the user, roles, token and profile fields before loading area lists that
 * depend on the user's level. The level picks where a chain of requests starts: getDivision leads
 * to getDistric, then getTahsil, then getUc. Each step saves its rows on Dispatchers.IO and waits
 * for that save before calling the next step. The last step emits an event through
 * uiEventLiveData. The refreshing flag follows every request, and one KProgressHUD is passed down
 * the chain, shown and dismissed at each step. getFields separately loads indicators with their
 * options and sub-indicators into local tables.
 */
package com.prinonia.mvvm.ui.login

import android.content.Context
import android.util.Log

import cn.pedant.SweetAlert.SweetAlertDialog

import com.kaopiz.kprogresshud.KProgressHUD
import com.prinonia.mvvm.core.BaseViewModel
import com.prinonia.mvvm.data.db.dao.IndicatorDao
import com.prinonia.mvvm.data.db.dao.OptionsDao
import com.prinonia.mvvm.data.db.dao.RolesDao
import com.prinonia.mvvm.data.db.dao.TahsilDao
import com.prinonia.mvvm.data.db.dao.UCDao
import com.prinonia.mvvm.data.db.dao.UserDao
import com.prinonia.mvvm.data.db.entity.User
import com.prinonia.mvvm.data.remote.api.SearchAPI
import com.prinonia.mvvm.data.remote.domain.TahsilModel
import com.prinonia.mvvm.data.remote.domain.UCModel
import com.prinonia.mvvm.extension.with
import com.prinonia.mvvm.ui.dashboard.IndicatorBaseModel
import com.prinonia.mvvm.ui.dashboard.IndicatorModel
import com.prinonia.mvvm.ui.dashboard.Option
import com.prinonia.mvvm.util.ioThread
import com.prinonia.mvvm.util.NotNullMutableLiveData
import com.prinonia.mvvm.util.SingleLiveData
import com.ozoned.customerapp.Utils.AppConstant
import com.ozoned.customerapp.Utils.isLogin
import com.ozoned.customerapp.Utils.serverError
import com.pixplicity.easyprefs.library.Prefs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * The rows from getDivision, getDistric and getTahsil all go to tahsilDao, and the rows from getUc
 * go to ucDao.
 */
class LoginViewModel(private val api: SearchAPI, private val dao: UserDao, private val rolesDao: RolesDao                  ,private val ucDao: UCDao,
                     private val tahsilDao: TahsilDao, private val indicatorDao: IndicatorDao,
                     private val optionsDao: OptionsDao) : BaseViewModel() {

    /**
     * Set only by onLoginChange and read when doLogin builds the request.
     */
    private var userName: String = ""
    private var password: String = ""
    /**
     * An empty password is sent as the fixed string "MVVM"; any other value is sent unchanged.
     */
    private fun getPassword() = if(password.isEmpty()) "MVVM" else password

    /**
     * Set to true when a request is subscribed and to false when it succeeds or fails; observers
     * read it through refreshing.
     */
    private val _refreshing = NotNullMutableLiveData(false)
    /**
     * Emits one-shot UI events; every call made inside this class sends the pair ("1", 1) through
     * onClick.
     */
    val uiEventLiveData = SingleLiveData<Pair<String, Int>>()
    val refreshing: NotNullMutableLiveData<Boolean>
        get() = _refreshing

    fun onClick(item: String) {
        uiEventLiveData.value = Pair(item, 1)
    }

    /**
     * Assigned only when getFields succeeds; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var indicatorModel: IndicatorBaseModel


    fun doLogin(
        progress: KProgressHUD,
        context: Context) {

        // When isLogin reports an existing session, no request is made and the event is emitted at
        // once.
        if(isLogin()){
            onClick("1")
        }else{

            progress.show()
            val params = LoginModel(userName,getPassword())
            // Every request in this class follows the same refreshing pattern and passes its
            // disposable to addToDisposable.
            val disposable = api.login(params)
                .with()
                .doOnSubscribe { _refreshing.value=true}
                .doOnSuccess { _refreshing.value=false }
                .doOnError { _refreshing.value=false }
                .subscribe({ result ->

                    Log.d("Response", "Login response received")

                    // A true flag shows the server message; null or false is treated as success.
                    var error = result.isException()
                    if (error != null && error) {
                        progress.dismiss()
                        SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Oops...")
                            .setContentText(result.messages)
                            .show()
                    } else {

                        // The user and role rows are handed to ioThread without waiting, unlike
                        // the area lists, which are awaited.
                        saveToUser(result.user)
                        // When userrole is empty, the range 0..-1 has no steps and no role is
                        // saved.
                        for (i in 0..result.userrole.size-1) {
                            saveToRoles(result.userrole[i])
                        }
                        // The same token is also passed directly to the area requests below.
                        Prefs.edit().putString(AppConstant.TOKEN, result.token).apply()
                        Prefs.edit().putString(AppConstant.USER_TYPE, result.user.userType).apply()
                        Prefs.edit().putString(AppConstant.CITYNAME, result.name).apply()
                        // The HUD is dismissed here, and each get method shows it again.
                        progress.dismiss()
                        // Load the area lists below the user's level before opening the dashboard
                        when (result.user.userLVL) {
                            "Tehsil" -> {
                                getUc(null, result.token,progress)

                            }
                            "UC" -> {
                                // UC users skip loading. A level not listed here matches no
                                // branch, so no list is loaded and no event is sent.
                                onClick("1")
                            }
                            "Province" ->{
                                // Province starts the longest chain, so getDivision, getDistric,
                                // getTahsil and getUc run in turn before the event is sent.
                                getDivision(null, result.token,progress)

                            }
                            "District" ->{
                                // A District user starts the chain at getTahsil, which then leads
                                // to getUc.
                                getTahsil(null, result.token,progress)

                            }
                            "Division" ->{
                                // A Division user starts the chain at getDistric.
                                getDistric(null, result.token,progress)

                            }
                            "Admin" ->{
                                // Admin takes the same full chain as Province.
                                getDivision(null, result.token,progress)

                            }
                        }
                    }
                }, { error ->
                    Log.d("Error", error.toString())
                    // A failed request dismisses the HUD and passes the error, with the context,
                    // to serverError.
                    progress.dismiss()
                    serverError(context,error)
                })
            addToDisposable(disposable)
        }

    }


    /**
     * This is the final step of every chain. Every caller here passes null for ucId, and a null
     * token is sent as the header "Bearer null".
     */
    fun getUc(ucId:String?, token:String?,progress: KProgressHUD){
        progress.show()
        val disposable = api.getUC("Bearer $token",ucId)
            .with()
            .doOnSubscribe { _refreshing.value=true}
            .doOnSuccess { _refreshing.value=false }
            .doOnError { _refreshing.value=false }
            .subscribe({ result ->
                progress.dismiss()

                Log.d("Response", result.toString())

                // The insert runs on Dispatchers.IO and is awaited, so the event is sent only
                // after the rows are written. Any failure, including a null data list hitting !!,
                // returns early and sends no event.
                GlobalScope.launch(Dispatchers.Main) {
                    try {
                        val jobA = async(Dispatchers.IO) {
                            saveToUcAll(result.data!!)
                        }
                        jobA.await()
                    }catch (e:Exception){
                        return@launch
                    }
                    try {
                        onClick("1")
                    }catch (e:Exception){

                    }
                }



            }, { error ->
                Log.d("Error", error.toString())
                progress.dismiss()
            })
        addToDisposable(disposable)
    }
    /**
     * Saves the Tahsil rows, then continues to getUc with the same token.
     */
    fun getTahsil(parentId:String?, token:String?,progress: KProgressHUD){
        progress.show()
        val disposable = api.getTehsils("Bearer $token",parentId)
            .with()
            .doOnSubscribe { _refreshing.value=true}
            .doOnSuccess { _refreshing.value=false }
            .doOnError { _refreshing.value=false }
            .subscribe({ result ->

                GlobalScope.launch(Dispatchers.Main) {
                    // saveToTahsilAll inserts on the calling thread, so the rows are written
                    // before the next request starts.
                    try {
                        val jobA = async(Dispatchers.IO) {
                            saveToTahsilAll(result.data!!)
                        }
                        jobA.await()
                    }catch (e:Exception){
                        return@launch
                    }
                    try {
                        progress.dismiss()
                        // A null token ends the chain here without emitting the event.
                        if (token != null) getUc(null, token,progress)

                    }catch (e:Exception){

                    }
                }



            }, { error ->
                Log.d("Error", error.toString())
                progress.dismiss()
            })
        addToDisposable(disposable)
    }

    /**
     * Rows are written twice into tahsilDao: once per non-null item through saveToTahsil, then as
     * the whole list through saveToTahsilAll.
     */
    fun getDistric(parentId:String?, token:String?,progress: KProgressHUD){
        progress.show()
        val disposable = api.getDistric("Bearer $token",parentId)
            .with()
            .doOnSubscribe { _refreshing.value=true}
            .doOnSuccess { _refreshing.value=false }
            .doOnError { _refreshing.value=false }
            .subscribe({ result ->

                Log.d("Response", result.toString())
                // A null data list saves no row here.
                for(index in 0 until (result?.data?.size ?: 0))
                {
                    result.data!!.get(index)?.let { saveToTahsil(it) }
                }


                // If data is null, the loop above saves nothing and the !! below throws. The catch
                // turns that into an early return, so getTahsil is never called.
                GlobalScope.launch(Dispatchers.Main) {
                    try {
                        val jobA = async(Dispatchers.IO) {
                            saveToTahsilAll(result.data!!)
                        }
                        jobA.await()
                    }catch (e:Exception){
                        return@launch
                    }
                    try {
                        progress.dismiss()
                        if (token != null) getTahsil(null, token,progress)

                    }catch (e:Exception){

                    }
                }


            }, { error ->
                Log.d("Error", error.toString())
                progress.dismiss()
            })
        addToDisposable(disposable)
    }

    /**
     * Divisions are stored in tahsilDao as well, and the save finishes before getDistric is
     * requested.
     */
    fun getDivision(parentId:String?, token:String?,progress: KProgressHUD){
        progress.show()
        val disposable = api.getDivision("Bearer $token",parentId)
            .with()
            .doOnSubscribe { _refreshing.value=true}
            .doOnSuccess { _refreshing.value=false }
            .doOnError { _refreshing.value=false }
            .subscribe({ result ->


                GlobalScope.launch(Dispatchers.Main) {
                    try {
                        val jobA = async(Dispatchers.IO) {
                            saveToTahsilAll(result.data!!)
                        }
                        jobA.await()
                    }catch (e:Exception){
                        return@launch
                    }
                    try {
                        progress.dismiss()
                        if (token != null) getDistric(null, token,progress)

                    }catch (e:Exception){

                    }
                }


            }, { error ->
                Log.d("Error", error.toString())
                progress.dismiss()
            })
        addToDisposable(disposable)
    }


    /**
     * Called on each text change; only the latest value is kept, and the same holds for
     * onPasswordChange.
     */
    fun onLoginChange(query: CharSequence) {
        userName = query.toString()
    }

    fun onPasswordChange(query: CharSequence) {
        password = query.toString()
    }

    /**
     * Unlike the area requests, the token is sent without a Bearer prefix, and no HUD is shown.
     */
    fun getFields(id:String,token:String,userType:String){
        val disposable = api.getIndicatorById(token,id,userType)
            .with()
            .doOnSubscribe { _refreshing.value=true}
            .doOnSuccess { _refreshing.value=false }
            .doOnError { _refreshing.value=false }
            .subscribe({ result ->

                Log.d("Response", result.toString())


                // Keeps the whole response; the loop below only writes it to the database.
                indicatorModel = result

                // data must be non-null, and every item in it needs a non-null optionList, because
                // the option loop applies !! to each item.
                for(index in 0..result.data!!.size-1){

                    if(result.data!![index] != null){
                        result.data!![index]?.let { saveToIndicator(it) }
                    }

                    for(option in 0..result.data!![index]!!.optionList!!.size-1){
                      if(result.data!![index]?.optionList!![option] != null)
                        saveToOptions(result.data!![index]?.optionList!![option]!!)
                    }

                    // A null subIndicatorListDTOs skips this block. Each sub-indicator that is
                    // present needs its own non-null optionList and is saved into the same
                    // indicator table as the top-level items.
                    result.data!![index]?.subIndicatorListDTOs?.let {
                        for(sub in 0..it.size-1){

                            if(result.data!![index]?.subIndicatorListDTOs!![sub] != null)
                                saveToIndicator(result.data!![index]?.subIndicatorListDTOs!![sub]!!)

                            for(option in 0..result.data!![index]?.subIndicatorListDTOs!![sub]!!.optionList!!.size-1){

                                if( result.data!![index]?.subIndicatorListDTOs!![sub]!!.optionList!![option] != null)
                                    saveToOptions(result.data!![index]?.subIndicatorListDTOs!![sub]!!.optionList!![option]!!)
                            }

                        }

                    }

                }

            }, { error ->
                Log.d("Error", error.toString())
            })
        addToDisposable(disposable)
    }


    /**
     * Each single-row helper converts its model with that type's to function before inserting,
     * while the list helpers below insert their lists as given.
     */
    fun saveToIndicator(repository: IndicatorModel){
        ioThread {
            indicatorDao.insert(IndicatorModel.to(repository))
        }
    }


    fun saveToOptions(repository: Option){
        ioThread {
            optionsDao.insert(Option.to(repository))
        }
    }


    fun saveToUser(repository: User){
        ioThread {
            dao.insert(User.to(repository))
        }
    }

    fun saveToRoles(repository: UserRoles){
        ioThread {
            rolesDao.insert(UserRoles.to(repository))
        }
    }

    fun saveToUc(repository: UCModel.UCModelData){
        ioThread {
            ucDao.insert(UCModel.UCModelData.to(repository))
        }
    }

    fun saveToTahsil(repository:TahsilModel.TahsilModelData){
        ioThread {
            tahsilDao.insert(TahsilModel.TahsilModelData.to(repository))
        }
    }

    /**
     * Like saveToUcAll, this runs on the caller's thread, so it must not be called from the main
     * thread.
     */
    fun saveToTahsilAll(repository:List<TahsilModel.TahsilModelData>){
        tahsilDao.insertAll(repository)
    }


    /**
     * Called only from the Dispatchers.IO block in getUc.
     */
    fun saveToUcAll(repository:List<UCModel.UCModelData>){
        ucDao.insertAll(repository)
    }


}
