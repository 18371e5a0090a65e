/*
 * Hosts the bookmark list: supplies activity_bookmark as the layout and binds a Koin-resolved
 * BookmarkViewModel into it.
 */
package com.prinonia.mvvm.ui.bookmark

import android.os.Bundle
import com.prinonia.mvvm.R
import com.prinonia.mvvm.databinding.ActivityBookmarkBinding
import com.prinonia.mvvm.ui.BindingActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class BookmarkActivity : BindingActivity<ActivityBookmarkBinding>() {

	override fun getLayoutResId(): Int = R.layout.activity_bookmark

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding.vm = getViewModel<BookmarkViewModel>()
		// Without a lifecycle owner the binding would not observe LiveData values such as the view
		// model's items.
		binding.lifecycleOwner = this
	}
}
