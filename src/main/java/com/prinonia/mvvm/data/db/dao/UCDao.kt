/*
 * Declares Room access points for uc rows: single and batch replacing inserts, and a paged read of
 * the rows that share one tehsil code.
 */
package com.prinonia.mvvm.data.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prinonia.mvvm.data.remote.domain.UCModel

@Dao
interface UCDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(uc: UCModel.UCModelData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<UCModel.UCModelData>)

    @Query("SELECT * FROM uc WHERE tehsilCode = ?")
    fun getUCList(tehsilCode: String): DataSource.Factory<Int, UCModel.UCModelData>
}
