/*
 * Shows sub-indicator rows, each with its name, one input widget picked by the row's type, and a
 * remarks field. Each bind filters the shared optionsList down to the options whose
 * parentIndicatorId is the row's id, then restores any stored answer into the widget. User input
 * flows out through ChecklistAdapterChildListener. Dropdown and multi-select picks are also
 * written straight into the row model's answer list, which later binds read back. Event handlers
 * are set once per holder in init and look up the row by adapterPosition when they fire, so a
 * recycled holder reports for the row it now shows.
 */
package com.prinonia.mvvm.ui.customIndicators

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.mikhaellopez.lazydatepicker.LazyDatePicker
import com.prinonia.mvvm.R
import com.prinonia.mvvm.ui.dashboard.IndicatorModel
import com.prinonia.mvvm.ui.dashboard.Option
import com.prinonia.mvvm.util.InputFilterMinMax
import com.prinonia.mvvm.util.MultiSelectionSpinner.KeyPairBoolData
import com.prinonia.mvvm.util.MultiSelectionSpinner.MultiSpinnerListener
import com.prinonia.mvvm.util.MultiSelectionSpinner.MultiSpinnerSearch

/**
 * Rows of the sub-indicators shown under a parent row. Answers are reported with the child's
 * position and the parent row's current position.
 */
class IndicatorsChildAdapter(
    var listItems: List<IndicatorModel>,
    name: String?,
    private val context: Context,
    private val listener: ChecklistAdapterChildListener,
    private val parentHolder: IndicatorsAdapter.MyViewHolder,
    var optionsList: ArrayList<Option>,
    form_id: Int
) : RecyclerView.Adapter<IndicatorsChildAdapter.ChildViewHolder>() {

    inner class ChildViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.child_name)
        val answer: EditText = view.findViewById(R.id.child_answer)
        val dropdown: Spinner = view.findViewById(R.id.child_dropdown)
        val multiSpinner: MultiSpinnerSearch = view.findViewById(R.id.child_multi_spinner)
        val datePicker: LazyDatePicker = view.findViewById(R.id.child_date_picker)
        val remarks: EditText = view.findViewById(R.id.child_remarks)

        /**
         * The row and child position are read when the event fires. The parent position comes from
         * the parent row's holder, so the pair locates the answer in the two-level list.
         */
        private fun report(answer: String?, remarks: String?, type: String) {
            listener.onChecklistChildSelected(listItems[adapterPosition], adapterPosition, answer, remarks, parentHolder.adapterPosition, type)
        }

        init {
            // The typed text goes out both as answer and as remarks, tagged "edittext".
            answer.doAfterTextChanged { report(it.toString(), it.toString(), "edittext") }
            // Here the indicator's name stands in the answer slot and the typed text is the
            // remarks, tagged "comment".
            remarks.doAfterTextChanged { report(listItems[adapterPosition].indicatorName, it.toString(), "comment") }
            // A picked date goes out in its string form with empty remarks.
            datePicker.setOnDatePickListener { report(it.toString(), "", "date") }
            dropdown.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Position 0 is the "Please Select Value*" prompt added in onBindViewHolder,
                    // so picking it records nothing.
                    if (position > 0) {
                        val item = listItems[adapterPosition]
                        val selectedOption = parent?.getItemAtPosition(position) as Option
                        // setSelection in onBindViewHolder replays the stored pick through this
                        // callback. Comparing against answer[0] keeps that replay from being
                        // reported again. For example, with answer ["12"] and option 12 at index
                        // 3, setSelection(3) arrives here, the ids match, and nothing is sent.
                        if (item.answer!!.getOrNull(0) != selectedOption.id.toString()) {
                            // A dropdown holds a single answer, so the old id is dropped before
                            // the new one is stored.
                            item.answer!!.clear()
                            item.answer!!.add(selectedOption.id.toString())
                            report(selectedOption.label, "", "dropdown")
                        }
                        // Runs even when the pick is unchanged, so the remarks field tracks the
                        // current answer.
                        showRemarks(this@ChildViewHolder, item)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    /** The comment field shows while the chosen option is the one configured for comments. */
    private fun showRemarks(holder: ChildViewHolder, item: IndicatorModel) {
        // Example: with comments true and commentsForOptionList 7, an answer of ["7"] shows the
        // field. An empty answer gives null from getOrNull, so the field stays hidden.
        val show = item.comments == true && item.commentsForOptionList != null &&
                item.commentsForOptionList.toString() == item.answer?.getOrNull(0)
        holder.remarks.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder =
        ChildViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.checklist_child_layout, parent, false))

    override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
        val item = listItems[position]
        // A fresh list on every bind, so the prompt added below never reaches optionsList.
        val myOptions = ArrayList<Option>()
        for (option in optionsList) {
            if (option.parentIndicatorId == item.id) myOptions.add(option)
        }
        holder.name.text = item.indicatorName
        // All four inputs start hidden because a recycled holder keeps the visibility left by a
        // row of another type.
        holder.answer.visibility = View.GONE
        holder.dropdown.visibility = View.GONE
        holder.multiSpinner.visibility = View.GONE
        holder.datePicker.visibility = View.GONE
        // The type is lower-cased and stripped of whitespace, so "Multiple Selection" matches
        // "multipleselection". A null or unknown type leaves every input hidden.
        when (item.type?.lowercase()?.replace(Regex("\\s+"), "")) {
            "edittext" -> {
                holder.answer.visibility = View.VISIBLE
                // The hint is the first option's label, or the indicator's name when the row has
                // no options.
                holder.answer.hint = myOptions.getOrNull(0)?.label ?: item.indicatorName
                val option = myOptions.getOrNull(0)
                // Only the exact text "Number" switches to numeric input. The min/max filter is
                // added only when both bounds are set.
                if (option?.inputType == "Number") {
                    holder.answer.inputType = InputType.TYPE_CLASS_NUMBER
                    if (option.minValue != null && option.maxValue != null)
                        holder.answer.filters = arrayOf<InputFilter>(InputFilterMinMax(option.minValue!!, option.maxValue!!))
                }
            }
            "dropdown" -> {
                holder.dropdown.visibility = View.VISIBLE
                // A prompt with id -1 at index 0 shifts the real options to positions 1 and up,
                // which is why onItemSelected ignores position 0.
                myOptions.add(0, Option(-1, "Please Select Value*", "", -1, "", false))
                holder.dropdown.adapter = CustomDropDownAdapter(context, myOptions, false)
                // indexOfFirst gives -1 when no option matches the stored answer, and maxOf lifts
                // that to 0. An empty answer therefore shows the prompt.
                holder.dropdown.setSelection(maxOf(0, myOptions.indexOfFirst { it.id.toString() == item.answer?.getOrNull(0) }))
            }
            "multipleselection" -> {
                holder.multiSpinner.visibility = View.VISIBLE
                holder.multiSpinner.hintText = "Please Select Value..."
                val listArray = ArrayList<KeyPairBoolData>()
                for (option in myOptions) {
                    val h = KeyPairBoolData()
                    h.id = option.id.toLong()
                    h.name = option.label
                    // Ticks each option whose id, as a string, is in the stored answer.
                    h.isSelected = item.answer?.contains(option.id.toString()) == true
                    listArray.add(h)
                }
                holder.multiSpinner.setItems(listArray, object : MultiSpinnerListener {
                    // Replaces the answer of the item captured at this bind with the ids of the
                    // items handed in. It then reports them with empty remarks.
                    override fun onItemsSelected(items: MutableList<KeyPairBoolData>) {
                        item.answer?.clear()
                        for (i in items.indices) item.answer?.add(items[i].id.toString())
                        listener.onChildMultiDropDownSelected(item, holder.adapterPosition, items, "")
                    }
                })
            }
            "datetime" -> holder.datePicker.visibility = View.VISIBLE
        }
        // Computed last, after the type branch, for every row type.
        showRemarks(holder, item)
    }

    override fun getItemCount(): Int = listItems.size

    interface ChecklistAdapterChildListener {
        /**
         * position is the child's adapter position and parent is the parent row's. type is
         * "edittext", "comment", "date" or "dropdown".
         */
        fun onChecklistChildSelected(
            listItem: IndicatorModel?,
            position: Int,
            answer: String?,
            answerRemarks: String?,
            parent: Int,
            type: String
        )

        /**
         * Called after the item's answer list has already been rewritten to the given items' ids.
         */
        fun onChildMultiDropDownSelected(listItem: IndicatorModel?, position: Int, option: List<KeyPairBoolData>, answerRemarks: String?)
    }
}
