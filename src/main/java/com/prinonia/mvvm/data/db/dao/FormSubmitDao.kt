/*
 * Queries for saved form submissions: insert replaces by id, delete removes by primary key, update
 * sets the isSync flag on one row, and two paged sources list either all rows or only those in a
 * given sync state.
 */
package com.prinonia.mvvm.data.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prinonia.mvvm.ui.forms.FormSubmitModel

@Dao
interface FormSubmitDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: FormSubmitModel)

    @Delete
    fun delete(user: FormSubmitModel)

    /**
     * Room stores the Boolean as 1 or 0; passing null writes NULL, and such a row then matches
     * neither getFormBySync(true) nor getFormBySync(false).
     */
    @Query("UPDATE formsubmit SET isSync = ? WHERE id =?")
    fun update(isSync: Boolean?, id: Int)

    @Query("SELECT * FROM formsubmit")
    fun findAll(): DataSource.Factory<Int, FormSubmitModel>

    @Query("SELECT * FROM formsubmit WHERE isSync=?")
    fun getFormBySync(isSync: Boolean): DataSource.Factory<Int, FormSubmitModel>
}
