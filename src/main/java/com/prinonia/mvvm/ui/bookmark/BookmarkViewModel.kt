/*
 * Exposes every bookmark from BookmarkDao as paged LiveData and deletes single bookmarks through
 * ioThread.
 */
package com.prinonia.mvvm.ui.bookmark

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.prinonia.mvvm.core.BaseViewModel
import com.prinonia.mvvm.data.db.dao.BookmarkDao
import com.prinonia.mvvm.data.db.entity.Bookmark
import com.prinonia.mvvm.util.ioThread

class BookmarkViewModel(
	private val dao: BookmarkDao
) : BaseViewModel() {

	/**
	 * Built once, when the view model is created, from the DAO's data source factory, with pages
	 * of ten items.
	 */
	val items: LiveData<PagedList<Bookmark>> = LivePagedListBuilder(
		dao.findAll(), /* page size */ 10
	).build()

	fun delete(bookmark: Bookmark) {
		// delete returns without waiting for the removal to finish.
		ioThread {
			dao.delete(bookmark)
		}
	}
}
