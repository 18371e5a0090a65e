/*
 * Binds a list of form indicators to RecyclerView rows and builds each row from the indicator's
 * type: number fields, a single-choice spinner, a multi-select spinner, a label, a heading or a
 * date picker. Answers go out through ChecklistAdapterListener. Child rows built by
 * IndicatorsChildAdapter report back to this adapter, which forwards them to the same listener.
 * Rows affect each other by changing shared state (Option min/max values in optionsList, the
 * visibility and notify flags on IndicatorModel items, and integer counters on the adapter) and
 * then calling notifyItemChanged, so the affected rows bind again. Because getItemViewType returns
 * the position, a holder is only reused for its own row, so views added to a row during one bind
 * are still there on the next.
 */
package com.prinonia.mvvm.ui.customIndicators

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldevik.insurancetech.Utils.CustomForm
import com.prinonia.mvvm.R
import com.prinonia.mvvm.ui.dashboard.IndicatorModel
import com.prinonia.mvvm.ui.dashboard.Option
import com.prinonia.mvvm.ui.forms.FormsIndicatorDetailDTO
import com.prinonia.mvvm.ui.forms.SubIndicatorDetailsDTO
import com.prinonia.mvvm.util.InputFilterMinMax
import com.prinonia.mvvm.util.MultiSelectionSpinner.KeyPairBoolData
import com.prinonia.mvvm.util.MultiSelectionSpinner.MultiSpinnerListener
import com.prinonia.mvvm.util.MultiSelectionSpinner.MultiSpinnerSearch
import com.mikhaellopez.lazydatepicker.LazyDatePicker
import com.rengwuxian.materialedittext.MaterialEditText
import java.util.Date

/**
 * Parent indicators are held in listItems and sub-indicators in allsubIndicatorList. optionsList
 * supplies choices and numeric ranges for both, matched to an indicator through
 * Option.parentIndicatorId. saveFormIndicator is read at the same position as listItems, so it
 * must line up with it. form_id selects which hard-coded cross-row rules run: 1 for
 * dropdown-driven visibility, 5 for numeric limits.
 */
class IndicatorsAdapter(
    var listItems: List<IndicatorModel>,
    name: String?,
    private val context: Context,
    checklistAdapterListener: IndicatorsAdapter.ChecklistAdapterListener,
    var optionsList: ArrayList<Option>,
    subIndicators: List<IndicatorModel>,
    var saveFormIndicator: ArrayList<FormsIndicatorDetailDTO>,
    var form_id: Int
) : RecyclerView.Adapter<IndicatorsAdapter.MyViewHolder>(),
    IndicatorsChildAdapter.ChecklistAdapterChildListener {

    /**
     * Receives every answer reported by this adapter, including the ones forwarded from child
     * rows.
     */
    val listener: IndicatorsAdapter.ChecklistAdapterListener
    /**
     * These counters are shared by the form 5 number-field watchers. Each is written by one row
     * and read by others, and each resets to 0 when its field is emptied. Nothing here seeds them
     * from saved answers, so they change only while the user types.
     */
    var zerodoze = 0
    var recall = 0
    var epi_card = 0
    var team_did_not_visit = 0
    var missed_vacinating = 0
    var child_was_away = 0
    var refusal = 0
    var other = 0
    /**
     * These four totals decide whether rows 136 to 141 are shown. They also set the upper bound
     * for the five reason counters above.
     */
    var child_under_twelve = 0
    var child_under_twelve_vac = 0
    var child_great_twelve = 0
    var child_great_twelve_vac = 0

    /**
     * Holds every sub-indicator for all parents. The passed list must be an ArrayList, because the
     * cast in init throws otherwise.
     */
    var allsubIndicatorList: ArrayList<IndicatorModel>

    init {
        this.listener = checklistAdapterListener
        this.allsubIndicatorList = subIndicators as ArrayList<IndicatorModel>
    }

    /**
     * Forwards a child row's answer, reordering the arguments so parent comes before position, as
     * ChecklistAdapterListener declares them.
     */
    override fun onChecklistChildSelected(
        listItem: IndicatorModel?,
        position: Int,
        answer: String?,
        answerRemarks: String?,
        parent: Int,
        type: String
    ) {
        listener.onChecklistChildSelected(listItem, parent, position, answer, answerRemarks, type)
    }

    /**
     * Forwards a child multi-select change tagged "child". An empty string is sent in place of the
     * child's answerRemarks.
     */
    override fun onChildMultiDropDownSelected(listItem: IndicatorModel?, position: Int, option: List<KeyPairBoolData>, answerRemarks: String?) {
        listener.onMultiDropDownSelected(listItem, position, option, "", "child")
    }

    /**
     * Holds every widget of the shared row layout. onBindViewHolder decides which of them are
     * shown, based on the indicator type.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var date_picker: LazyDatePicker = view.findViewById(R.id.date_picker)
        var multiSelectSpinnerWithSearch: MultiSpinnerSearch = view.findViewById(R.id.multipleItemSelectionSpinner)
        var edittext_layout: LinearLayout = view.findViewById(R.id.edittext_layout)
        var dropdown: Spinner = view.findViewById(R.id.dropdown)
        var heading: TextView = view.findViewById(R.id.heading)
        var main_indicater: LinearLayout = view.findViewById(R.id.main_indicater)
        var name: TextView = view.findViewById(R.id.medicine_name)
        var linearlayout: LinearLayout = view.findViewById(R.id.LinearLayout)
        var header_text: TextView = view.findViewById(R.id.header_text)
        var header: LinearLayout = view.findViewById(R.id.header)
        var action_yes: RadioButton = view.findViewById(R.id.action_yes)
        var action_no: RadioButton = view.findViewById(R.id.action_no)
        var action_na: RadioButton = view.findViewById(R.id.action_na)
        var answer: EditText = view.findViewById(R.id.Answer)
        var answerNumber: EditText = view.findViewById(R.id.AnswerNumber)
        var actionGroup: RadioGroup = view.findViewById(R.id.actionGroup)
        var anslayout: LinearLayout = view.findViewById(R.id.anslayout)
        var textBox: TextView = view.findViewById(R.id.textBox)
        var lvRow: LinearLayout = view.findViewById(R.id.lv_row)
        var answerRemarks: EditText = view.findViewById(R.id.answerRemarks)
        var rvSubIndicators: RecyclerView = view.findViewById(R.id.rvSubIndicators)
        /**
         * Position of the row whose answer, number or remarks field last gained focus; the focus
         * listeners in init set it.
         */
        var mainPosition = 0


        init {
            // Remember the row whose input field currently has focus
            answer.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) mainPosition = adapterPosition
            }
            answerNumber.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) mainPosition = adapterPosition
            }
            answerRemarks.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) mainPosition = adapterPosition
                // After the row is recorded, the same focus event is passed to a
                // RemarksFocusListener built with this adapter and holder.
                RemarksFocusListener(this@IndicatorsAdapter, this).onFocusChange(v, hasFocus)
            }
        }
    }

    /**
     * Inflates the same layout for every view type. The per-position view types only stop holders
     * from being shared between rows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.checklist_display_layout, parent, false)

        return MyViewHolder(itemView)
    }

    /**
     * Shows or collapses the row based on the indicator's visibility flag. For a visible row, it
     * builds the input for the row's type and attaches the listeners that write answers back. Rows
     * react to each other through rebinding: watchers and spinner callbacks change shared flags or
     * option ranges and then call notifyItemChanged, which runs this method again for the affected
     * rows.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val parentIndicator = listItems[position]
        // Options that belong to this indicator, rebuilt on every bind. The watchers keep this
        // list, but its Option objects are the same ones held in optionsList, so later range
        // changes made through optionsList are visible here.
        val myOptions = ArrayList<Option>()
        // visibility must not be null, or the !! throws. Hidden rows skip all type binding and go
        // to the else branch at the end.
        if (parentIndicator.visibility!!) {
            holder.itemView.visibility = View.VISIBLE
            holder.lvRow.visibility = View.VISIBLE
            // Full-size params are set again because this holder may have been collapsed to 0 by 0
            // by an earlier bind.
            holder.itemView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            holder.lvRow.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)


            holder.name.text = parentIndicator.indicatorName
            // The type is lowercased and stripped of whitespace, so "Edit Text" and "EDITTEXT"
            // both match "edittext". A type that matches no branch changes no input's visibility.
            when (parentIndicator.type?.lowercase()?.replace(Regex("\\s+"), "")) {
                "edittext" -> {
                    holder.edittext_layout.visibility = View.VISIBLE
                    myOptions.clear()
                    // Each match is inserted at index 0, so myOptions ends up in reverse
                    // optionsList order. For example, options A, B and C give C, B, A, and
                    // myOptions[0] is the last match.
                    for (i in 0 until optionsList.size) {
                        if (optionsList[i].parentIndicatorId == parentIndicator.id) {
                            myOptions.add(0, optionsList[i])
                        }
                    }
                    // If the layout already holds one child per option, the row is treated as
                    // built and its fields are not created again. Since each position has its own
                    // view type, this holder has only ever shown this row. In that case the branch
                    // acts only when another row's watcher has set notify.
                    if (holder.edittext_layout.childCount == myOptions.size) {
                        Log.d("childcount", holder.anslayout.childCount.toString())
                        try {
                            // notify must not be null here. When it is set, the first field gets a
                            // new min/max filter from myOptions[0] and is emptied, so a value
                            // above a newly lowered maximum cannot remain. The flag is then
                            // cleared so later rebinds leave the field alone.
                            if (parentIndicator.notify!!) {
                                // The first child is expected to be a LinearLayout holding a
                                // MaterialEditText. If either cast fails, the exception is caught
                                // below and only logged.
                                val linearLayout = holder.edittext_layout.getChildAt(0) as LinearLayout

                                val edittext: MaterialEditText? = linearLayout.getChildAt(0) as MaterialEditText
                                // The filter is replaced only when both bounds are set; otherwise
                                // the old filter stays, but the field is still emptied.
                                if (myOptions[0].minValue != null && myOptions[0].maxValue != null) {
                                    edittext?.setFilters(
                                        arrayOf<InputFilter>(
                                            myOptions[0].minValue?.let { InputFilterMinMax(it, myOptions[0].maxValue!!) }!!
                                        )
                                    )
                                }
                                edittext?.setText("")
                                parentIndicator.notify = false
                            }
                        } catch (e: java.lang.Exception) {
                            Log.d("childcount", holder.anslayout.childCount.toString())
                        }
                    } else {
                        // First bind of the row: one field is created per option through
                        // CustomForm, in myOptions order. Each field receives the option's label,
                        // id string, input type and min/max values.
                        for (i in 0 until myOptions.size) {
                            val edittext = CustomForm.createEditText(
                                context, myOptions[i].label!!, holder.edittext_layout, myOptions[i].id.toString(), myOptions[i].inputType!!, true, myOptions[i].minValue, myOptions[i].maxValue
                            )
                            // Cleared at creation so the next rebind does not treat the new fields
                            // as needing a reset.
                            parentIndicator.notify = false
                            // Sets a focus listener on the new field that does nothing.
                            edittext.setOnFocusChangeListener { _, _ -> }

                            // Each field gets its own watcher. The watcher captures position,
                            // parentIndicator, myOptions and option index i from this bind.
                            edittext.addTextChangedListener(object : TextWatcher {
                                override fun afterTextChanged(s: Editable?) {

                                    // Every change is reported first, before any form rule runs:
                                    // the text is sent as both answer and remarks, with type
                                    // "edittext" and this option's id. If a rule then clears the
                                    // field, the watcher runs again and reports the empty text.
                                    listener.onChecklistSelected(
                                        listItems[position],
                                        position,
                                        edittext.text.toString(),
                                        edittext.text.toString(),
                                        "edittext",
                                        myOptions[i].id!!
                                    )

                                    // The rules below parse the text with toInt. Input that is
                                    // non-numeric, too large, or empty where no empty check comes
                                    // first throws; the catch at the end swallows it and skips the
                                    // remaining rules for that change.
                                    try {

                                        // Form 5 links numeric rows by hard-coded indicator and
                                        // option ids. A count typed in one row becomes the maximum
                                        // of an option, the dependent row is flagged and rebound,
                                        // and the adapter counters keep the totals used for
                                        // cross-row limits.
                                        if (form_id == 5) {
                                            // Example: typing 25 here sets option 598 to the range
                                            // 0..25 and flags row 144. When row 144 rebinds, its
                                            // first field is re-filtered from its own myOptions[0]
                                            // and emptied. Clearing this field sets the maximum to
                                            // 0.
                                            if (parentIndicator.id == 143) {
                                                // The loop body is the whole if statement. Any
                                                // option with id 598 is updated, and rows are
                                                // rebound only after a match.
                                                for (i1 in 0 until optionsList.size)
                                                    if (optionsList[i1].id == 598) {
                                                        optionsList[i1].minValue = 0
                                                        if (s.toString().isEmpty()) {
                                                            optionsList[i1].maxValue = 0
                                                        } else {
                                                            optionsList[i1].maxValue = s.toString().toInt()
                                                        }
                                                        for (j in 0 until listItems.size) {
                                                            if (listItems[j].id == 144) {
                                                                listItems[j].notify = true
                                                                notifyItemChanged(j)
                                                            }
                                                        }
                                                    }
                                            }

                                            // Same pattern as indicator 143: this count caps
                                            // option 227, and row 149 is flagged and rebound.
                                            if (parentIndicator.id == 153) {
                                                for (i1 in 0 until optionsList.size)
                                                    if (optionsList[i1].id == 227) {
                                                        optionsList[i1].minValue = 0
                                                        if (s.toString().isEmpty()) {
                                                            optionsList[i1].maxValue = 0
                                                        } else {
                                                            optionsList[i1].maxValue = s.toString().toInt()
                                                        }
                                                        for (j in 0 until listItems.size) {
                                                            if (listItems[j].id == 149) {
                                                                listItems[j].notify = true
                                                                notifyItemChanged(j)
                                                            }
                                                        }
                                                    }

                                            }
                                            // zerodoze is this row's first-option maximum minus
                                            // the typed number. Example: a maximum of 25 and an
                                            // input of 10 give 15, and an empty field gives 0.
                                            // maxValue must be set, or the !! throws and the catch
                                            // absorbs it.
                                            if (parentIndicator.id == 149) {
                                                if (s.toString().isEmpty()) {
                                                    zerodoze = 0
                                                } else
                                                    zerodoze = myOptions[0].maxValue!! - s.toString().toInt()
                                            }


                                            // Row 155 holds several fields, and the tag shows
                                            // which one changed. Neither tagged value may exceed
                                            // zerodoze.
                                            if (parentIndicator.id == 155) {
                                                Log.d("Tag", edittext.tag.toString())

                                                if (edittext.tag == "233") {
                                                    // Example: with zerodoze at 15, typing 20 clears the
                                                    // field and sets recall back to 0. The cleared text
                                                    // runs this watcher again, toInt on the empty text
                                                    // throws and is caught, so recall stays 0.
                                                    recall = s.toString().toInt()
                                                    if (recall > zerodoze) {

                                                        edittext.setText("")
                                                        recall = 0
                                                    }
                                                }
                                                // Same check as for recall, applied to epi_card.
                                                if (edittext.tag == "234") {
                                                    epi_card = s.toString().toInt()
                                                    if (epi_card > zerodoze) {
                                                        edittext.setText("")
                                                        epi_card = 0
                                                    }
                                                }
                                            }


                                            // Stores the typed total in child_under_twelve, caps
                                            // option 208 with it, and flags row 128 so that row's
                                            // field is reset to the new range.
                                            if (parentIndicator.id == 127) {


                                                for (i1 in 0 until optionsList.size)
                                                    if (optionsList[i1].id == 208) {
                                                        optionsList[i1].minValue = 0
                                                        if (s.toString().isEmpty()) {
                                                            optionsList[i1].maxValue = 0
                                                            child_under_twelve = 0
                                                        } else {

                                                            optionsList[i1].maxValue = s.toString().toInt()
                                                            child_under_twelve = s.toString().toInt()
                                                        }
                                                        for (j in 0 until listItems.size) {
                                                            if (listItems[j].id == 128) {
                                                                listItems[j].notify = true
                                                                notifyItemChanged(j)
                                                            }
                                                        }
                                                    }
                                            }
                                            // Records child_under_twelve_vac. Once all four totals
                                            // are nonzero, rows 136 to 141 are hidden when both
                                            // vaccinated counts equal their totals and shown
                                            // otherwise. Example: with child_under_twelve 10 and
                                            // child_great_twelve 8, vaccinated counts of 10 and 8
                                            // hide them, while 9 and 8 show them.
                                            if (parentIndicator.id == 128) {

                                                if (s.toString().isEmpty()) {
                                                    // Emptying the field only resets the counter; row
                                                    // visibility and the reason rows are left unchanged.
                                                    child_under_twelve_vac = 0
                                                } else {
                                                    child_under_twelve_vac = s.toString().toInt()
                                                    if ((child_under_twelve_vac!=0) && (child_under_twelve !=0) &&  (child_great_twelve_vac!= 0 ) && (child_great_twelve != 0)) {
                                                        if (child_under_twelve_vac == child_under_twelve && child_great_twelve_vac == child_great_twelve) {
                                                            hideRecallReasonField(true)
                                                        } else {
                                                            hideRecallReasonField(false)
                                                        }
                                                    }
                                                    // Whenever this count changes, rows 137 to 141 are
                                                    // flagged and rebound, so their first fields are
                                                    // emptied and re-filtered.
                                                    for (j in 0 until listItems.size) {
                                                        when (listItems[j].id) {
                                                            141 -> {
                                                                listItems[j].notify = true
                                                                notifyItemChanged(j)
                                                            }
                                                            140 -> {
                                                                listItems[j].notify = true
                                                                notifyItemChanged(j)
                                                            }
                                                            139 -> {
                                                                listItems[j].notify = true
                                                                notifyItemChanged(j)
                                                            }
                                                            138 -> {
                                                                listItems[j].notify = true
                                                                notifyItemChanged(j)
                                                            }
                                                            137 -> {
                                                                listItems[j].notify = true
                                                                notifyItemChanged(j)
                                                            }
                                                        }

                                                    }
                                                }
                                            }


                                            // Same as indicator 127, but for child_great_twelve:
                                            // caps option 210 and flags row 130.
                                            if (parentIndicator.id == 129) {


                                                for (i1 in 0 until optionsList.size)
                                                    if (optionsList[i1].id == 210) {
                                                        optionsList[i1].minValue = 0
                                                        if (s.toString().isEmpty()) {

                                                            optionsList[i1].maxValue = 0
                                                            child_great_twelve = 0
                                                        } else {
                                                            optionsList[i1].maxValue = s.toString().toInt()
                                                            child_great_twelve = s.toString().toInt()
                                                        }

                                                        for (j in 0 until listItems.size) {
                                                            if (listItems[j].id == 130) {
                                                                listItems[j].notify = true
                                                                notifyItemChanged(j)
                                                            }
                                                        }
                                                    }
                                            }
                                            // Same as indicator 128, but for
                                            // child_great_twelve_vac. The same four-way check
                                            // runs, so either vaccinated row can trigger the
                                            // visibility change.
                                            if (parentIndicator.id == 130) {

                                                if (s.toString().isEmpty()) {
                                                    child_great_twelve_vac = 0
                                                } else {
                                                    child_great_twelve_vac = s.toString().toInt()
                                                    if ((child_under_twelve_vac!=0) && (child_under_twelve !=0) &&  (child_great_twelve_vac!= 0) && (child_great_twelve != 0)) {
                                                        if (child_under_twelve_vac == child_under_twelve && child_great_twelve_vac == child_great_twelve) {
                                                            hideRecallReasonField(true)
                                                        } else {
                                                            hideRecallReasonField(false)
                                                        }
                                                    }
                                                    for (j in 0 until listItems.size) {
                                                        when (listItems[j].id) {
                                                            141 -> {
                                                                listItems[j].notify = true
                                                                notifyItemChanged(j)
                                                            }
                                                            140 -> {
                                                                listItems[j].notify = true
                                                                notifyItemChanged(j)
                                                            }
                                                            139 -> {
                                                                listItems[j].notify = true
                                                                notifyItemChanged(j)
                                                            }
                                                            138 -> {
                                                                listItems[j].notify = true
                                                                notifyItemChanged(j)
                                                            }
                                                            137 -> {
                                                                listItems[j].notify = true
                                                                notifyItemChanged(j)
                                                            }
                                                        }


                                                    }
                                                }
                                            }

                                            // Rows 137 to 141 share one rule: the five reason
                                            // counters together may not exceed (child_under_twelve
                                            // + child_great_twelve) - (child_under_twelve_vac +
                                            // child_great_twelve_vac). Example: totals 10 and 8
                                            // with vaccinated 9 and 6 leave 3. If refusal is
                                            // already 2, typing 2 here makes the sum 4, which is
                                            // more than 3, so the field is cleared and the counter
                                            // goes back to 0.
                                            if (parentIndicator.id == 137) {
                                                Log.d("Tag", edittext.tag.toString())
                                                if (edittext.tag == "216") {
                                                    if (s.toString().isEmpty())
                                                        team_did_not_visit = 0
                                                    else {
                                                        team_did_not_visit = s.toString().toInt()
                                                        // The counter is stored before the check so the sum
                                                        // includes the new value. setText("") then runs the
                                                        // watcher again through the empty branch, which sets
                                                        // the counter to 0 again.
                                                        if ((team_did_not_visit + missed_vacinating + child_was_away + refusal + other) > ((child_under_twelve + child_great_twelve) - (child_under_twelve_vac + child_great_twelve_vac))) {
                                                            edittext.setText("")
                                                            team_did_not_visit = 0
                                                        }
                                                    }
                                                }

                                            }


                                            // Same cap for missed_vacinating, applied only to the
                                            // field tagged "217".
                                            if (parentIndicator.id == 138) {
                                                Log.d("Tag", edittext.tag.toString())
                                                if (edittext.tag == "217") {
                                                    if (s.toString().isEmpty())
                                                        missed_vacinating = 0
                                                    else {
                                                        missed_vacinating = s.toString().toInt()
                                                        if ((team_did_not_visit + missed_vacinating + child_was_away + refusal + other) > ((child_under_twelve + child_great_twelve) - (child_under_twelve_vac + child_great_twelve_vac))) {
                                                            edittext.setText("")
                                                            missed_vacinating = 0
                                                        }
                                                    }
                                                }

                                            }


                                            // Same cap for child_was_away, applied to the field
                                            // tagged "218".
                                            if (parentIndicator.id == 139) {
                                                Log.d("Tag", edittext.tag.toString())
                                                if (edittext.tag == "218") {
                                                    if (s.toString().isEmpty())
                                                        child_was_away = 0
                                                    else {
                                                        child_was_away = s.toString().toInt()
                                                        if ((team_did_not_visit + missed_vacinating + child_was_away + refusal + other) > ((child_under_twelve + child_great_twelve) - (child_under_twelve_vac + child_great_twelve_vac))) {
                                                            edittext.setText("")
                                                            child_was_away = 0
                                                        }
                                                    }
                                                }

                                            }


                                            // Same cap for refusal, applied to the field tagged
                                            // "219".
                                            if (parentIndicator.id == 140) {
                                                Log.d("Tag", edittext.tag.toString())
                                                if (edittext.tag == "219") {
                                                    if (s.toString().isEmpty())
                                                        refusal = 0
                                                    else {
                                                        refusal = s.toString().toInt()
                                                        if ((team_did_not_visit + missed_vacinating + child_was_away + refusal + other) > ((child_under_twelve + child_great_twelve) - (child_under_twelve_vac + child_great_twelve_vac))) {
                                                            edittext.setText("")
                                                            refusal = 0
                                                        }
                                                    }
                                                }

                                            }


                                            // Same cap for other, applied to the field tagged
                                            // "220".
                                            if (parentIndicator.id == 141) {
                                                Log.d("Tag", edittext.tag.toString())
                                                if (edittext.tag == "220") {
                                                    if (s.toString().isEmpty())
                                                        other = 0
                                                    else {
                                                        other = s.toString().toInt()
                                                        if ((team_did_not_visit + missed_vacinating + child_was_away + refusal + other) > ((child_under_twelve + child_great_twelve) - (child_under_twelve_vac + child_great_twelve_vac))) {
                                                            edittext.setText("")
                                                            other = 0
                                                        }
                                                    }
                                                }

                                            }

                                            // Same as indicator 143: this count caps option 224
                                            // and flags row 147.
                                            if (parentIndicator.id == 146) {


                                                for (i1 in 0 until optionsList.size)
                                                    if (optionsList[i1].id == 224) {
                                                        optionsList[i1].minValue = 0
                                                        if (s.toString().isEmpty()) {
                                                            optionsList[i1].maxValue = 0
                                                        } else {
                                                            optionsList[i1].maxValue = s.toString().toInt()
                                                        }
                                                        for (j in 0 until listItems.size) {
                                                            if (listItems[j].id == 147) {
                                                                listItems[j].notify = true
                                                                notifyItemChanged(j)
                                                            }
                                                        }
                                                    }
                                            }
                                        }

                                    } catch (e: Exception) {

                                    }
                                }

                                // Only afterTextChanged does anything; this callback and
                                // onTextChanged are empty.
                                override fun beforeTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    count: Int,
                                    after: Int
                                ) {
                                }

                                override fun onTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    before: Int,
                                    count: Int
                                ) {
                                }

                            })
                        }
                    }


                    // Remarks are shown only when comments is true, commentsForOptionList is set,
                    // and its string equals the first answer. For example, 5 with answer ["5"]
                    // shows them. An empty answer makes getOrNull return null, which hides them; a
                    // null comments or answer throws at the !!.
                    if (parentIndicator.comments!! && parentIndicator.commentsForOptionList != null && parentIndicator.commentsForOptionList.toString() == parentIndicator.answer!!.getOrNull(0)) {
                        holder.answerRemarks.visibility = View.VISIBLE
                    } else {
                        holder.answerRemarks.visibility = View.GONE
                    }
                }

                "dropdown" -> {
                    holder.linearlayout.visibility = View.VISIBLE
                    holder.dropdown.visibility = View.VISIBLE
                    myOptions.clear()
                    // Index of the spinner item to select. It stays 0, the placeholder, when no
                    // option id matches the saved answer.
                    var selectedSpinnerPosition = 0

                    // Unlike the number branch, options keep their optionsList order here.
                    for (i in 0 until optionsList.size) {
                        if (optionsList[i] != null && optionsList[i].parentIndicatorId == parentIndicator.id) {
                            myOptions.add(optionsList[i])
                        }
                    }

                    // The placeholder at index 0 moves every real option up by one. onItemSelected
                    // ignores position 0, so the placeholder is never saved as an answer.
                    myOptions.add(0, Option(-1, "Please Select Value*", "", -1, "", false))

                    // Example: options 7 and 9 with answer ["9"] give [placeholder, 7, 9] and
                    // select index 2.
                    for (i in 0 until myOptions.size) {
                        if (parentIndicator.answer!!.size > 0) {
                            if (parentIndicator.answer!![0] == myOptions[i].id.toString()) {
                                selectedSpinnerPosition = i
                            }
                        }
                    }
                    // A new spinner adapter is built on every bind, so the spinner always reflects
                    // the current myOptions.
                    val spinnerArrayAdapter = CustomDropDownAdapter(context, myOptions, false)
                    holder.dropdown.adapter = spinnerArrayAdapter
                    holder.dropdown.onItemSelectedListener = null // the previous bind's listener must not run inside this layout pass
                    holder.dropdown.setSelection(selectedSpinnerPosition)
                    // Same remarks rule as the number branch.
                    if (parentIndicator.comments!! && parentIndicator.commentsForOptionList != null && parentIndicator.commentsForOptionList.toString() == parentIndicator.answer!!.getOrNull(0)) {
                        holder.answerRemarks.visibility = View.VISIBLE
                    } else {
                        holder.answerRemarks.visibility = View.GONE
                    }
                }

                "multipleselection" -> {
                    // Options keep their optionsList order. Every option whose id string appears
                    // in answer starts out checked.
                    myOptions.clear()
                    for (i in 0 until optionsList.size) {
                        if (optionsList[i].parentIndicatorId == parentIndicator.id) {
                            myOptions.add(optionsList[i])
                        }
                    }
                    holder.multiSelectSpinnerWithSearch.hintText = "Please Select Value..."
                    holder.multiSelectSpinnerWithSearch.setSearchEnabled(false)
                    holder.multiSelectSpinnerWithSearch.setSearchHint("Search record")
                    holder.multiSelectSpinnerWithSearch.setEmptyTitle("Not Data Found!")
                    holder.multiSelectSpinnerWithSearch.setShowSelectAllButton(true)
                    holder.multiSelectSpinnerWithSearch.setClearText("Close & Clear")
                    val listArray = java.util.ArrayList<KeyPairBoolData>()
                    for (i in 0 until myOptions.size) {
                        val h = KeyPairBoolData()
                        h.id = myOptions[i].id!!.toLong()
                        h.name = myOptions[i].label
                        for (j in 0 until parentIndicator.answer!!.size) {
                            if (parentIndicator.answer!![j] == myOptions[i].id.toString()) {
                                h.isSelected = true
                            }
                        }
                        listArray.add(h)
                    }
                    // The callback replaces answer with the ids of the checked items, in list
                    // order, then reports the whole list tagged "parent". The position is read
                    // through adapterPosition when the callback runs, not taken from this bind.
                    holder.multiSelectSpinnerWithSearch.setItems(listArray, object : MultiSpinnerListener {
                        override fun onItemsSelected(items: MutableList<KeyPairBoolData>) {
                            // answer is changed in place on the shared IndicatorModel, so a later
                            // rebind shows the same selection.
                            parentIndicator.answer?.clear()
                            for (i in items.indices) {
                                if (items[i].isSelected) {
                                    Log.i("ContentValues", i.toString() + " : " + items[i].name + " : " + items[i].isSelected)
                                    parentIndicator.answer?.add(items[i].id.toString())
                                }
                            }
                            listener.onMultiDropDownSelected(
                                listItems[holder.adapterPosition],
                                holder.adapterPosition,
                                items,
                                "",
                                "parent"
                            )
                        }
                    })
                    holder.multiSelectSpinnerWithSearch.visibility = View.VISIBLE
                }

                "label" -> {
                    // A label shows only the text box; the dropdown container and both answer
                    // fields are hidden.
                    holder.textBox.visibility = View.VISIBLE
                    holder.linearlayout.visibility = View.GONE
                    holder.answer.visibility = View.GONE
                    holder.answerNumber.visibility = View.GONE
                }
                "heading" -> {
                    // A heading hides the whole indicator block and shows the indicator name in
                    // the heading view instead.
                    holder.main_indicater.visibility = View.GONE
                    holder.heading.visibility = View.VISIBLE
                    holder.heading.text = parentIndicator.indicatorName
                }
                "datetime" -> {
                    // Only made visible here; the picker's listeners are attached further down for
                    // every visible row.
                    holder.date_picker.visibility = View.VISIBLE
                }
            }

            //region Dropdown
            holder.dropdown.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                // Runs for user picks and for the setSelection call made during binding. Position
                // 0 is the placeholder and is ignored.
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    if (position > 0) {
                        val selectedOption = parent?.getItemAtPosition(position) as Option

                        // Form 1: a Yes or No on indicators 10 and 21 shows or hides fixed sets of
                        // dependent rows by changing their visibility flags and rebinding them.
                        // Labels are compared ignoring case, and any other label leaves the
                        // dependent rows unchanged.
                        if (form_id == 1) {
                            if (parentIndicator.id == 10) {
                                // Example: Yes on row 10 makes rows 11, 13, 14, 16 and 18 visible,
                                // and No collapses them.
                                if (selectedOption.label.equals("Yes", ignoreCase = true)) {
                                    for (i in 0 until listItems.size) {
                                        when (listItems[i].id) {
                                            11 -> {
                                                listItems[i].visibility = true
                                                notifyItemChanged(i)
                                            }
                                            13 -> {
                                                listItems[i].visibility = true
                                                notifyItemChanged(i)
                                            }
                                            14 -> {
                                                listItems[i].visibility = true
                                                notifyItemChanged(i)
                                            }
                                            16 -> {
                                                listItems[i].visibility = true
                                                notifyItemChanged(i)
                                            }
                                            18 -> {
                                                listItems[i].visibility = true
                                                notifyItemChanged(i)
                                            }
                                        }
                                    }
                                } else if (selectedOption.label.equals("No", ignoreCase = true)) {
                                    for (i in 0 until listItems.size) {
                                        when (listItems[i].id) {
                                            11 -> {
                                                listItems[i].visibility = false
                                                notifyItemChanged(i)
                                            }
                                            13 -> {
                                                listItems[i].visibility = false
                                                notifyItemChanged(i)
                                            }
                                            14 -> {
                                                listItems[i].visibility = false
                                                notifyItemChanged(i)
                                            }
                                            16 -> {
                                                listItems[i].visibility = false
                                                notifyItemChanged(i)
                                            }
                                            18 -> {
                                                listItems[i].visibility = false
                                                notifyItemChanged(i)
                                            }
                                        }
                                    }
                                }
                            }

                            // Row 21 controls rows 22 to 25 in the same way.
                            if (parentIndicator.id == 21) {
                                if (selectedOption.label.equals("Yes", ignoreCase = true)) {
                                    for (i in 0 until listItems.size) {
                                        when (listItems[i].id) {
                                            22 -> {
                                                listItems[i].visibility = true
                                                notifyItemChanged(i)
                                            }
                                            23 -> {
                                                listItems[i].visibility = true
                                                notifyItemChanged(i)
                                            }
                                            24 -> {
                                                listItems[i].visibility = true
                                                notifyItemChanged(i)
                                            }
                                            25 -> {
                                                listItems[i].visibility = true
                                                notifyItemChanged(i)
                                            }
                                        }
                                    }
                                } else if (selectedOption.label.equals("No", ignoreCase = true)) {
                                    for (i in 0 until listItems.size) {
                                        when (listItems[i].id) {
                                            22 -> {
                                                listItems[i].visibility = false
                                                notifyItemChanged(i)
                                            }
                                            23 -> {
                                                listItems[i].visibility = false
                                                notifyItemChanged(i)
                                            }
                                            24 -> {
                                                listItems[i].visibility = false
                                                notifyItemChanged(i)
                                            }
                                            25 -> {
                                                listItems[i].visibility = false
                                                notifyItemChanged(i)
                                            }
                                        }
                                    }
                                }
                            }
                        }


                        // The answer and the listener are updated only when the pick differs from
                        // answer[0]. The rebind that follows sets the same selection again, finds
                        // it equal, and stops there, so the spinner does not keep triggering
                        // rebinds.
                        if (parentIndicator.answer!!.size > 0) {
                            if (parentIndicator.answer!![0] != selectedOption.id.toString()) {
                                parentIndicator.answer!![0] = selectedOption.id!!.toString()
                                listener.onDropDownSelected(
                                    listItems[holder.adapterPosition],
                                    holder.adapterPosition,
                                    selectedOption,
                                    ""
                                )
                                notifyItemChanged(holder.adapterPosition)
                            }
                        } else {
                            // If the answer list is empty, the pick becomes its first element.
                            // answer must not be null.
                            parentIndicator.answer!!.clear()
                            parentIndicator.answer!!.add(0, selectedOption.id!!.toString())
                            listener.onDropDownSelected(
                                listItems[holder.adapterPosition],
                                holder.adapterPosition,
                                selectedOption,
                                ""
                            )
                            notifyItemChanged(holder.adapterPosition)
                        }
                    }
                }

                // Nothing happens when the selection is cleared.
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

            }
            //endregion


            //region SubIndicators
            if (parentIndicator.havingSubIndicator != null && parentIndicator.havingSubIndicator!!) {
                // Sub-indicators are shown only when the first answer equals
                // subIndicatorForOptionList as a string, and any other answer hides them. A row
                // with no answer leaves their visibility unchanged.
                val subIndicatorList = ArrayList<IndicatorModel>()
                if (parentIndicator.answer!!.size > 0) {
                    val answer = parentIndicator.subIndicatorForOptionList.toString()
                    if (answer == parentIndicator.answer?.get(0)) {
                        for (i in 0 until allsubIndicatorList.size) {
                            // Every entry in allsubIndicatorList has its answer cleared each time
                            // this path runs, across all parents, before this parent's children
                            // are collected.
                            allsubIndicatorList[i].answer?.clear()
                            if (allsubIndicatorList[i].parentIndicatorId != null && allsubIndicatorList[i].parentIndicatorId == parentIndicator.id) {
                                subIndicatorList.add(allsubIndicatorList[i])
                                Log.d("adapterPosition", holder.adapterPosition.toString())
                            }
                        }

                        //saving forms data
                        if (subIndicatorList.size != saveFormIndicator.get(position).subIndicatorDetailsDTOs?.size) {
                            // If saveFormIndicator at this position does not hold one DTO per
                            // child, a blank SubIndicatorDetailsDTO is appended for each child and
                            // a new child adapter is attached. If the counts already match, the
                            // existing child adapter is kept, which relies on the holder staying
                            // at its position. A null DTO list never matches, and the ?.add calls
                            // then do nothing.
                            for (i in 0 until allsubIndicatorList.size) {
                                if (allsubIndicatorList[i].parentIndicatorId != null && allsubIndicatorList[i].parentIndicatorId == parentIndicator.id) {
                                    // Each DTO starts with no answers, id 0, subIdDetail 0 and
                                    // empty comments. It records the child's indicator id, comment
                                    // flag and type, plus this parent's id.
                                    val subindicatoranswer = SubIndicatorDetailsDTO()
                                    subindicatoranswer.indicatorAnswers = ArrayList()
                                    subindicatoranswer.id = 0
                                    subindicatoranswer.comments = ""
                                    subindicatoranswer.subIdDetail = 0
                                    subindicatoranswer.formsIndicatorId = allsubIndicatorList[i].id
                                    subindicatoranswer.haveComment = allsubIndicatorList[i].comments
                                    subindicatoranswer.type = allsubIndicatorList[i].type
                                    subindicatoranswer.parentIndicatorId = parentIndicator.id
                                    saveFormIndicator[position].subIndicatorDetailsDTOs?.add(subindicatoranswer)
                                    Log.d("adapterPosition", holder.adapterPosition.toString())
                                }
                            }

                            holder.rvSubIndicators.setLayoutManager(LinearLayoutManager(context))

                            // The child adapter receives this adapter as its listener and this
                            // holder, so child events come back through onChecklistChildSelected
                            // and onChildMultiDropDownSelected.
                            var mAdapter =
                                IndicatorsChildAdapter(
                                    subIndicatorList, "", context, this, holder,
                                    optionsList,form_id
                                )
                            // The cache size equals the child count, so every child row's views
                            // can stay cached off screen instead of being rebound.
                            holder.rvSubIndicators.setItemViewCacheSize(subIndicatorList.size)
                            holder.rvSubIndicators.setAdapter(mAdapter)
                        }
                        holder.rvSubIndicators.visibility = View.VISIBLE
                    } else {
                        holder.rvSubIndicators.visibility = View.GONE
                    }
                }
            }
            //endregion


            //region DateTime
            holder.date_picker.setOnDateSelectedListener(object : LazyDatePicker.OnDateSelectedListener {
                // When selected is true, reports the picker's current date as a string with type
                // "date" and id 0.
                override fun onDateSelected(selected: Boolean) {
                    if (selected) {
                        Log.d("Date", holder.date_picker.getDate().toString())
                        // Uses the position captured in this bind, not adapterPosition.
                        listener.onChecklistSelected(
                            listItems[position],
                            position,
                            holder.date_picker.getDate().toString(),
                            "",
                            "date",
                            0
                        )
                    }
                }
            })

            holder.date_picker.setOnDatePickListener(object : LazyDatePicker.OnDatePickListener {
                // Reports the picker's date string rather than dateSelected, in the same form as
                // onDateSelected.
                override fun onDatePick(dateSelected: Date) {
                    Log.d("Date", dateSelected.toString())
                    listener.onChecklistSelected(
                        listItems[position],
                        position,
                        holder.date_picker.getDate().toString(),
                        "",
                        "date",
                        0
                    )
                }

            })
            //endregion
        } else {
            // Hidden rows are set to GONE and given 0 by 0 params so they take no space in the
            // list. None of the type-specific views are touched.
            holder.itemView.visibility = View.GONE
            holder.lvRow.visibility = View.GONE
            holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
            holder.lvRow.layoutParams = RecyclerView.LayoutParams(0, 0)
        }
    }

    /**
     * The count includes hidden rows; they are still bound, just collapsed.
     */
    override fun getItemCount(): Int {
        return listItems.size
    }


    /**
     * Each position is its own view type, so RecyclerView only reuses a holder for the row it was
     * built for. The edittext branch relies on this when it checks childCount, and so does the
     * sub-indicator branch when it keeps an existing child adapter.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    /**
     * Uses the position as the item id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Callbacks through which answers leave this adapter and its child adapters.
     */
    interface ChecklistAdapterListener {

        /**
         * Text, number and date answers. id is the option id for number fields and 0 for dates.
         */
        fun onChecklistSelected(
            listItem: IndicatorModel?,
            position: Int,
            answer: String?,
            answerRemarks: String?,
            type: String?,
            id: Int
        )

        /**
         * Single-choice answer, sent only when the pick differs from the stored one.
         */
        fun onDropDownSelected(
            listItem: IndicatorModel?,
            position: Int,
            option: Option?,
            answerRemarks: String?
        )

        /**
         * optionFor is "parent" for this adapter's rows and "child" for forwarded child rows.
         */
        fun onMultiDropDownSelected(
            listItem: IndicatorModel?,
            position: Int,
            option: List<KeyPairBoolData>,
            answerRemarks: String?,
            optionFor: String
        )

        /**
         * Receives the parent and child arguments forwarded from IndicatorsChildAdapter through
         * onChecklistChildSelected.
         */
        fun onChecklistChildSelected(
            listItem: IndicatorModel?,
            parent: Int,
            child: Int,
            answer: String?,
            answerRemarks: String?,
            type: String
        )

        fun onUpdateSubchildSelected(listItem: List<IndicatorModel>?, pos: Int)

    }

    /**
     * Only sends notifications. The item must already be gone from listItems, because getItemCount
     * and the range size read listItems after the call.
     */
    fun removeItem(position: Int) {
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, listItems.size)
    }

    /**
     * Passing true hides rows 136 to 141 and false shows them, rebinding each one. It is called
     * from rows 128 and 130 once all four totals are nonzero. Row 136 is toggled here but is not
     * in those rows' notify loop, so its field is not reset.
     */
    fun hideRecallReasonField(ishide: Boolean) {
        if (ishide) {
            for (j in 0 until listItems.size) {
                when (listItems[j].id) {
                    141 -> {
                        listItems[j].visibility = false
                        notifyItemChanged(j)
                    }
                    140 -> {
                        listItems[j].visibility = false
                        notifyItemChanged(j)

                    }
                    139 -> {
                        listItems[j].visibility = false
                        notifyItemChanged(j)

                    }
                    138 -> {
                        listItems[j].visibility = false
                        notifyItemChanged(j)
                    }
                    137 -> {
                        listItems[j].visibility = false
                        notifyItemChanged(j)
                    }
                    136 -> {
                        listItems[j].visibility = false
                        notifyItemChanged(j)
                    }
                }

            }
        } else {
            for (j in 0 until listItems.size) {
                when (listItems[j].id) {
                    141 -> {
                        listItems[j].visibility = true
                        notifyItemChanged(j)
                    }
                    140 -> {
                        listItems[j].visibility = true
                        notifyItemChanged(j)

                    }
                    139 -> {
                        listItems[j].visibility = true
                        notifyItemChanged(j)

                    }
                    138 -> {
                        listItems[j].visibility = true
                        notifyItemChanged(j)
                    }
                    137 -> {
                        listItems[j].visibility = true
                        notifyItemChanged(j)
                    }

                    136 -> {
                        listItems[j].visibility = true
                        notifyItemChanged(j)
                    }
                }

            }
        }
    }
}
