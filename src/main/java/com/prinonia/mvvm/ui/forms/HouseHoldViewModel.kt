/*
 * Adds nothing to AreaViewModel; HouseHoldFormFragment binds it as its layout's vm.
 */
package com.prinonia.mvvm.ui.forms

import com.prinonia.mvvm.data.db.dao.TahsilDao
import com.prinonia.mvvm.data.db.dao.UCDao
import com.prinonia.mvvm.data.db.dao.UserDao

class HouseHoldViewModel(tahsilDao: TahsilDao, ucDao: UCDao, userDao: UserDao) : AreaViewModel(tahsilDao, ucDao, userDao)
