/*
 * Fetches the app status from the remote API, puts the returned address in a shared constant,
 * saves the response through the DAO, and then emits a one-shot event telling the screen to move
 * on. A refreshing flag is true while the request is in flight.
 */
package com.prinonia.mvvm.ui.splash

import android.util.Log

import com.prinonia.mvvm.core.BaseViewModel
import com.prinonia.mvvm.data.db.dao.AppStatusDao
import com.prinonia.mvvm.data.remote.api.SearchAPI
import com.prinonia.mvvm.extension.with
import com.prinonia.mvvm.util.ioThread
import com.prinonia.mvvm.util.NotNullMutableLiveData
import com.prinonia.mvvm.util.SingleLiveData
import com.ozoned.customerapp.Utils.AppConstant

class SplashViewModel(
    private val appStatusDao: AppStatusDao,
    private val api: SearchAPI
) : BaseViewModel() {

    private val _refreshing = NotNullMutableLiveData(false)
    val refreshing: NotNullMutableLiveData<Boolean> get() = _refreshing

    /**
     * Both branches of getAppStatus send the pair ("1", 1) here through onClick.
     */
    val uiEventLiveData = SingleLiveData<Pair<String, Int>>()

    fun onClick(item: String) {
        uiEventLiveData.value = item to 1
    }

    fun getAppStatus() {
        val disposable = api.getAppStatus()
            .with()
            .doOnSubscribe { _refreshing.value = true }
            .doOnSuccess {
                _refreshing.value = false
            }
            .doOnError {
                _refreshing.value = false
            }
            .subscribe({
                Log.d("ResponsegetAppStatus", it.toString())
                // Set before onClick, so the screen opened next already sees the returned address.
                AppConstant.BASEURL = it.getAppStatus.URL
                saveToAppStatus(it)
                onClick("1")
            }, {
                Log.d("ErrorgetAppStatus", it.toString())
                // The default address stays, and login opens anyway, where the user can retry.
                onClick("1")

            })
        addToDisposable(disposable)
    }

    fun saveToAppStatus(repository: AppVersionModel) {
        // The conversion through AppVersionModel.to runs inside the ioThread block together with
        // the insert.
        ioThread {
            appStatusDao.insert(AppVersionModel.to(repository))
        }
    }


}
