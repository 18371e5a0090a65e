/*
 * DashboardStat queries: insert replaces any row with the same id, and findAll pages over every
 * stored row.
 */
package com.prinonia.mvvm.data.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prinonia.mvvm.ui.dashboard.DashboardStatModel

@Dao
interface DashboardStatDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(stat: DashboardStatModel.DashboardStat)

    @Query("SELECT * FROM dashboardstat")
    fun findAll(): DataSource.Factory<Int, DashboardStatModel.DashboardStat>
}
