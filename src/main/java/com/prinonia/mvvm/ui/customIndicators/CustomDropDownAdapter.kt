package com.prinonia.mvvm.ui.customIndicators

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.TextView
import com.prinonia.mvvm.R
import com.prinonia.mvvm.ui.dashboard.Option

/**
 * dataSource can be replaced, but rows refresh only after notifyDataSetChanged.
 */
class CustomDropDownAdapter(
    val context: Context ,
    var dataSource: List<Option> , private var isMultiSelect: Boolean
) : BaseAdapter() {

    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        // Get view for row item
        var view : View
        var vh: ItemHolder

        if (convertView == null)
        {
            view = inflater.inflate(R.layout.custom_spinner_item, parent, false)

            vh = ItemHolder(view)
            view?.tag = vh
        }
        else
        {
            view = convertView
            // A recycled row always carries the ItemHolder set when this adapter inflated it.
            vh = view.tag as ItemHolder

        }

        vh.label.text = dataSource[position].label

        // In multi-select, every row but the first shows its checkbox; in single-select every
        // checkbox is hidden.
        if(isMultiSelect)
        {
            if(position >0)
            {
                vh.is_checked.visibility = View.VISIBLE

            } else {
                vh.is_checked.visibility = View.GONE
            }
        }else{
            vh.is_checked.visibility = View.GONE
        }

        // The listener is replaced on each bind so a recycled row writes to the Option now at this
        // position, and the box then shows that Option's state.
        vh.is_checked.setOnCheckedChangeListener { buttonView, isChecked ->
           dataSource[position].setChecked  = isChecked
        }
        vh.is_checked.isChecked = dataSource[position].setChecked == true

        return view

    }

    override fun getItem(position: Int): Any {
        return  dataSource[position]
    }

    /**
     * Ids are positions, so they change whenever the list order changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return dataSource.size
    }



    private class ItemHolder(row: View?)
    {
        val label: TextView = row?.findViewById(R.id.title) as TextView
        val is_checked: CheckBox = row?.findViewById(R.id.is_checked) as CheckBox

    }

}
