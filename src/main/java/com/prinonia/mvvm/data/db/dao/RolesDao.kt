/*
 * Declares the Room access points for role rows: a replacing insert and a paged read of every row
 * in the roles table.
 */
package com.prinonia.mvvm.data.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prinonia.mvvm.ui.login.UserRoles

@Dao
interface RolesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(role: UserRoles)

    @Query("SELECT * FROM roles")
    fun findAll(): DataSource.Factory<Int, UserRoles>
}
