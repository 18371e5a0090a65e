/*
 * Data-binding setter for the bookmarks and viewModel attributes: it creates a BookmarkAdapter on
 * first use and afterwards only submits new paged lists.
 */
package com.prinonia.mvvm.ui.bookmark

import androidx.databinding.BindingAdapter
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.prinonia.mvvm.data.db.entity.Bookmark

@BindingAdapter("bookmarks", "viewModel")
fun setBookmarks(view: RecyclerView, items: PagedList<Bookmark>?, vm: BookmarkViewModel) {
	// An existing adapter of another type is left as is, and the list is dropped.
	if (view.adapter != null) {
		(view.adapter as? BookmarkAdapter)?.submitList(items)
	} else {
		BookmarkAdapter(vm).also {
			view.adapter = it
			it.submitList(items)
		}
	}
}
