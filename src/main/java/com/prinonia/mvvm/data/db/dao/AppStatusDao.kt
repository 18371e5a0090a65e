/*
 * Declares the AppStatus write: insert, replacing any row that has the same id.
 */
package com.prinonia.mvvm.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.prinonia.mvvm.ui.splash.AppVersionModel

@Dao
interface AppStatusDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(status: AppVersionModel.AppStatus)
}
