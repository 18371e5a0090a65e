/*
 * Bookmark queries: a paged source over every stored bookmark, and delete, which matches the given
 * bookmark by its primary key.
 */
package com.prinonia.mvvm.data.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import com.prinonia.mvvm.data.db.entity.Bookmark

@Dao
interface BookmarkDao {
    @Query("SELECT * FROM bookmark")
    fun findAll(): DataSource.Factory<Int, Bookmark>

    @Delete
    fun delete(bookmark: Bookmark)
}
