/*
 * Spinner adapters that label each row with a name taken from the item instead of the toString
 * text ArrayAdapter would set. Both the closed view and the drop-down rows are built by
 * ArrayAdapter from spinner_item and then relabelled; TahsilDropDownAdapter takes each
 * TahsilModelData's name.
 */
package com.prinonia.mvvm.ui.forms

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.prinonia.mvvm.R
import com.prinonia.mvvm.data.remote.domain.TahsilModel.TahsilModelData

/** Spinner rows showing each item's name; the adapter keeps the caller's list, so notifyDataSetChanged shows its changes. */
open class NameDropDownAdapter<T>(context: Context, list: List<T>, private val name: (T) -> String?) :
    ArrayAdapter<T>(context, R.layout.spinner_item, list) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        label(super.getView(position, convertView, parent), position)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        label(super.getDropDownView(position, convertView, parent), position)

    /**
     * The spinner_item root must be a TextView or the cast throws; a null name leaves the row
     * blank.
     */
    private fun label(view: View, position: Int): View {
        (view as TextView).text = name(getItem(position)!!)
        return view
    }
}

class TahsilDropDownAdapter(context: Context, list: List<TahsilModelData>) :
    NameDropDownAdapter<TahsilModelData>(context, list, { it.name })
