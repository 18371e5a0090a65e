/*
 * Builds form controls in code. Each create function wraps one spinner or floating-label text
 * field in its own vertical LinearLayout, adds that wrapper to the caller's layout and returns the
 * inner control for the caller to read later. A string selects how a text field is set up, with
 * range filtering for numbers and dash insertion while typing a CNIC. A shared digits-and-dashes
 * InputFilter and a divider factory complete the set, and the divider is returned without being
 * added to any layout.
 */
package com.weldevik.insurancetech.Utils

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import com.prinonia.mvvm.ui.customIndicators.CustomDropDownAdapter
import com.prinonia.mvvm.ui.dashboard.Option
import com.prinonia.mvvm.util.InputFilterMinMax
import com.rengwuxian.materialedittext.MaterialEditText
import java.util.regex.Pattern

object CustomForm {

    /**
     * Android passes the inserted text as source[start, end). If any one character is outside 0-9
     * and '-', returning "" drops the whole insertion, so pasting "12a4" inserts nothing rather
     * than "124".
     */
    var filter: InputFilter = object : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {

            // Only digits and dashes are accepted

            for (i in start until end) {
                if (!(Pattern.compile("[0123456789-]*").matcher(source[i].toString())
                        .matches())
                ) {
                    // and now return empty string
                    return ""
                }
            }
            // Here returning null will mean that
            // the input string was accepted as it is

            return null
        }
    }

    fun buttonDashboard() {


    }

    /**
     * When options is null the spinner gets a null adapter and shows no items. The wrapper's
     * margin and padding values are in pixels, not dp.
     */
    fun createSingleSelectionSpinner(
        context: Context,
        options: List<Option>?,
        indicatorTitle: String,
        layout: LinearLayout
    ): Spinner {

        val linearLayout = LinearLayout(context)
        linearLayout.orientation = LinearLayout.VERTICAL

        val parameter = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val marginTop = 20
        parameter.setMargins(0, marginTop, 0, 0)
        val padding = 10
        val paddingBottom = 20
        linearLayout.setPadding(padding, padding, padding, paddingBottom)

        linearLayout.layoutParams = parameter
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.isFocusable = true
        linearLayout.isFocusableInTouchMode = true
        val spinner = Spinner(context)
        var spinnerArrayAdapter: CustomDropDownAdapter? = null
        if (options != null) {
            spinnerArrayAdapter = CustomDropDownAdapter(context, options, false)
        }
        spinner.adapter = spinnerArrayAdapter
        linearLayout.addView(spinner)
        layout.addView(linearLayout)
        return spinner
    }

    fun createEditText(
        context: Context,
        indicatorTitle: String,
        layout: LinearLayout,
        id: String,
        inputType: String,
        require: Boolean,
        minvalue: Int?,
        maxValue: Int?
    ): MaterialEditText {
        val linearLayout = LinearLayout(context)
        linearLayout.orientation = LinearLayout.VERTICAL

        val mparameter = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val marginTop = 0
        mparameter.setMargins(0, marginTop, 0, 0)
        linearLayout.setPadding(10, 5, 10, 5)
        linearLayout.layoutParams = mparameter
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.isFocusable = true
        linearLayout.isFocusableInTouchMode = true
        val editText = MaterialEditText(context)
        editText.setFloatingLabel(MaterialEditText.FLOATING_LABEL_HIGHLIGHT)
        editText.setFocusFraction(1f)
        editText.elevation = 4f
        editText.setError("")
        editText.gravity = Gravity.CENTER_VERTICAL
        editText.setFloatingLabelAlwaysShown(false)
        editText.setMetHintTextColor(Color.parseColor("#b3b3b3"))
        editText.setTextColor(Color.parseColor("#838383"))
        editText.setText("")
        editText.setHideUnderline(true)
        // Stores the caller's id as the view tag, which is the only place this field keeps that
        // id.
        editText.tag = id

        // Matching is case-sensitive: "Number" has a capital N and the others are lowercase.
        // "text" and unknown strings keep the default input type.
        when (inputType) {
            "Number" -> {
                editText.setSingleLine(true)
                editText.setInputType(InputType.TYPE_CLASS_NUMBER)
                // The min/max filter is added only when both bounds are given, and setFilters
                // replaces any filters the field already had.
                if (minvalue != null && maxValue != null) {
                    editText.setFilters(
                        arrayOf<InputFilter>(
                            InputFilterMinMax(
                                minvalue,
                                maxValue
                            )
                        )
                    )
                }
            }

            "mobile" -> {
                editText.setSingleLine(true)
                editText.setInputType(InputType.TYPE_CLASS_PHONE);
            }
            "cnic" -> {
                var len = 0
                editText.setSingleLine(true)
                editText.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
                editText.keyListener = (DigitsKeyListener.getInstance("0123456789-"))
                // Inserts the dashes of the 5-7-1 CNIC format while typing forward
                editText.addTextChangedListener(object : TextWatcher {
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
                        // Reads the field rather than s. Trace: with len at 4, typing the fifth
                        // digit makes the length 5, so "-" is appended to give 6 characters. After
                        // seven more digits the length is 13 and a second dash follows. When
                        // deleting, len is larger than the new length, so no dash is added back.
                        val str = editText.text.toString()
                        if ((str.length == 5 && len < str.length) || (str.length == 13 && len < str.length)) {
                            // append fires this watcher again, but the new length of 6 or 14
                            // matches neither check, so it goes no deeper.
                            editText.append("-")
                        }
                    }

                    // Saves the length after each edit; the next onTextChanged compares against it
                    // to tell typing from deleting.
                    override fun afterTextChanged(p0: Editable?) {
                        val str = editText.text.toString()
                        len = str.length;
                    }
                });
            }

            "text" -> {
            }
            "email" -> {
                editText.setSingleLine(true)
            }
            else ->{

            }


        }
        // Runs after the when, so every type, "text" and unknown ones included, ends up
        // single-line.
        editText.setSingleLine(true)
        // A required field gets " *" in both the hint and the floating label, so the title "Age"
        // shows as "Age *".
        if (require == true) {
            editText.setFloatingLabelText("$indicatorTitle *")
            editText.setHint("$indicatorTitle *")
        } else {
            editText.setHint(indicatorTitle)
            editText.setFloatingLabelText(indicatorTitle)
        }

        val marginTopField = 20
        val paddingLeft = 20
        // The field gets 20 px padding at left, right and top and 24 px at the bottom, plus a 20
        // px top margin inside its wrapper.
        editText.setPaddings(paddingLeft, marginTopField, paddingLeft, 24)
        val parameter = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        parameter.setMargins(0, marginTopField, 0, 0)
        editText.layoutParams = parameter
        linearLayout.addView(editText)
        layout.addView(linearLayout)
        return editText
    }

    /**
     * Returns a full-width view 2 px tall with a fixed background color; the caller has to add it
     * to a layout.
     */
    fun CreateDividier(context: Context): TextView {
        val tvDivider = TextView(context)
        tvDivider.layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2)
        tvDivider.setBackgroundColor(Color.parseColor("#E0E0E0"))
        tvDivider.hint = ""
        return tvDivider
    }
}
