/*
 * Declares the Room access points for option rows: a replacing insert and a paged read of every
 * row in the options table.
 */
package com.prinonia.mvvm.data.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prinonia.mvvm.ui.dashboard.Option

@Dao
interface OptionsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(option: Option)

    @Query("SELECT * FROM options")
    fun findAll(): DataSource.Factory<Int, Option>
}
