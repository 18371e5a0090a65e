/*
 * Paged RecyclerView adapter for Bookmark rows: each row inflates item_bookmark, and every bind
 * gives its ItemBookmarkBinding the bookmark at that position plus the one view model passed in.
 * DiffUtil matches rows by id and rebinds them when their contents differ.
 */
package com.prinonia.mvvm.ui.bookmark

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.prinonia.mvvm.R
import com.prinonia.mvvm.data.db.entity.Bookmark
import com.prinonia.mvvm.databinding.ItemBookmarkBinding
import com.prinonia.mvvm.ui.BindingViewHolder

class BookmarkAdapter(val vm: BookmarkViewModel) :
	PagedListAdapter<Bookmark, BookmarkAdapter.BookmarkViewHolder>(DIFF_CALLBACK) {

	companion object {
		private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Bookmark>() {
			// Same id means the same row, so an edited bookmark is updated in place rather than
			// removed and reinserted.
			override fun areItemsTheSame(
				oldItem: Bookmark,
				newItem: Bookmark
			): Boolean = oldItem.id == newItem.id

			// Relies on Bookmark's equals; any difference it reports makes the row rebind.
			override fun areContentsTheSame(
				oldItem: Bookmark,
				newItem: Bookmark
			): Boolean = oldItem == newItem
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookmarkViewHolder {
		return BookmarkViewHolder(
			LayoutInflater.from(parent.context).inflate(
				R.layout.item_bookmark,
				parent,
				false
			)
		)
	}

	override fun onBindViewHolder(holder: BookmarkViewHolder, position: Int) {
		// getItem returns null for paging placeholders; such rows are bound empty.
		holder.binding.item = getItem(position)
		holder.binding.vm = vm
	}

	class BookmarkViewHolder(view: View) : BindingViewHolder<ItemBookmarkBinding>(view)
}
