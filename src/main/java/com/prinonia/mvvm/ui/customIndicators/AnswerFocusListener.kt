/*
 * Reports the row's free-text answer to the adapter's listener when the answer field loses focus.
 */
package com.prinonia.mvvm.ui.customIndicators

import android.view.View

class AnswerFocusListener(private val adapter : IndicatorsAdapter, private val holder : IndicatorsAdapter.MyViewHolder) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Disabled or empty fields are skipped; the remark and type arguments go out blank and the
        // last argument as 0.
        if (!hasFocus && holder.answer.isEnabled && holder.answer.length() != 0) {

            adapter.listener.onChecklistSelected(adapter.listItems[holder.adapterPosition], holder.adapterPosition, holder.answer.text.toString(), "", "", 0)
        }
    }

}
