/*
 * RecyclerView holder that binds its item view through data binding when constructed.
 */
package com.prinonia.mvvm.ui

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingViewHolder<T : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {
	/**
	 * The !! throws if the view's layout has no data binding.
	 */
	val binding: T = DataBindingUtil.bind(view)!!
}
