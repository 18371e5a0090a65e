/*
 * Spinner selection listener that casts the selected item to Option; clearing the selection does
 * nothing.
 */
package com.prinonia.mvvm.ui.customIndicators

import android.view.View
import android.widget.AdapterView
import com.prinonia.mvvm.ui.dashboard.Option

class ItemSelectedListener :  AdapterView.OnItemSelectedListener
{
    override fun onNothingSelected(parent: AdapterView<*>?) {
       //leave it blank

    }
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        var item = parent?.getItemAtPosition(position)

        // The cast throws if the item is null or not an Option.
        item as Option

    }
}
