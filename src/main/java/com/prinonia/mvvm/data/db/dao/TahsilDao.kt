/*
 * Declares Room access points for area rows: single and batch replacing inserts, and a paged read
 * filtered by parent code and level.
 */
package com.prinonia.mvvm.data.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prinonia.mvvm.data.remote.domain.TahsilModel

@Dao
interface TahsilDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tahsil: TahsilModel.TahsilModelData)

    /**
     * The whole list is written in one transaction, so a batch either lands completely or not at
     * all.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<TahsilModel.TahsilModelData>)

    /** Areas of one level (Division, District, Tehsil) under the given parent code. */
    @Query("SELECT * FROM tahsil WHERE parentCode = ? AND lvl = ?")
    fun getTahsilList(parentCode: String, lvl: String): DataSource.Factory<Int, TahsilModel.TahsilModelData>
}
