/*
 * Reports the row's answerNumber text to the adapter's listener when that field loses focus, using
 * the same call shape as the free-text answer listener.
 */
package com.prinonia.mvvm.ui.customIndicators

import android.view.View

class AnswerNumberFocusListener(private val adapter : IndicatorsAdapter, private val holder : IndicatorsAdapter.MyViewHolder) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Fires only for an enabled, non-empty field; the item and position both come from
        // holder.adapterPosition at the moment focus leaves.
        if (!hasFocus && holder.answerNumber.isEnabled && holder.answerNumber.length() != 0) {

            adapter.listener.onChecklistSelected(adapter.listItems[holder.adapterPosition], holder.adapterPosition, holder.answerNumber.text.toString(), "", "", 0)
        }
    }

}
