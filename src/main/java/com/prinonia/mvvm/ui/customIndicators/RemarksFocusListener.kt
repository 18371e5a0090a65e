/*
 * Sends a row's remark text to the adapter's listener when the remarks field loses focus, passing
 * the indicator's name as the answer and "comment" as the type.
 */
package com.prinonia.mvvm.ui.customIndicators

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RemarksFocusListener (private val adapter : IndicatorsAdapter, private val holder : IndicatorsAdapter.MyViewHolder) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // The NO_POSITION check skips holders no longer bound to a row, whose adapterPosition
        // would be -1 rather than an index into listItems.
        if (!hasFocus && holder.answerRemarks.isEnabled && holder.answerRemarks.length() != 0 && holder.adapterPosition != RecyclerView.NO_POSITION) {

            adapter.listener.onChecklistSelected(adapter.listItems[holder.adapterPosition], holder.adapterPosition,
                adapter.listItems[holder.adapterPosition].indicatorName, holder.answerRemarks.text.toString(), "comment", 0)
        }
    }

}
