/*
 * Indicator queries: insert replaces by id, findAll pages over every row, and two filtered sources
 * split indicators into a form's top-level ones and the children of one parent.
 */
package com.prinonia.mvvm.data.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prinonia.mvvm.ui.dashboard.IndicatorModel

@Dao
interface IndicatorDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(indicator: IndicatorModel)

    @Query("SELECT * FROM indicator")
    fun findAll(): DataSource.Factory<Int, IndicatorModel>

    /** The form's top-level indicators; sub-indicators carry a parentIndicatorId. */
    @Query("SELECT * FROM indicator WHERE formId = ? AND parentIndicatorId IS NULL")
    fun getIndicatorsByFormId(formId: Int): DataSource.Factory<Int, IndicatorModel>

    /**
     * Filters only on parentIndicatorId, so all children of that parent come back whatever their
     * formId.
     */
    @Query("SELECT * FROM indicator WHERE parentIndicatorId = ?")
    fun getSubIndicatorsByFormId(parentId: Int): DataSource.Factory<Int, IndicatorModel>
}
