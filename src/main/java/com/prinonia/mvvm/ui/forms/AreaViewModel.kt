package com.prinonia.mvvm.ui.forms

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.prinonia.mvvm.core.BaseViewModel
import com.prinonia.mvvm.data.db.dao.TahsilDao
import com.prinonia.mvvm.data.db.dao.UCDao
import com.prinonia.mvvm.data.db.dao.UserDao
import com.prinonia.mvvm.data.db.entity.User
import com.prinonia.mvvm.data.remote.domain.TahsilModel.TahsilModelData
import com.prinonia.mvvm.data.remote.domain.UCModel.UCModelData
import com.prinonia.mvvm.util.SingleLiveData

/** The stored user and area lists the form screens read. */
abstract class AreaViewModel(
    private val tahsilDao: TahsilDao,
    private val ucDao: UCDao,
    userDao: UserDao
) : BaseViewModel() {

    val uiEventLiveData = SingleLiveData<Pair<String, Int>>()

    val user: LiveData<PagedList<User>> = LivePagedListBuilder(userDao.findAll(), 10).build()

    fun getTahsilList(parentCode: String, level: String): LiveData<PagedList<TahsilModelData>> =
        LivePagedListBuilder(tahsilDao.getTahsilList(parentCode, level), 500).build()

    /** UCs are the one level below a tehsil, so the level adds nothing to the query. */
    fun getUCList(tehsilCode: String, level: String): LiveData<PagedList<UCModelData>> =
        LivePagedListBuilder(ucDao.getUCList(tehsilCode), 500).build()
}
