/*
 * The dialog lists the same KeyPairBoolData objects that setItems received, so each tap flips
 * isSelected on the caller's items at once, and OK, cancel, clear and select-all all end in
 * report(), which redraws the summary text and calls the listener. The setters' values are read
 * each time the list opens.
 */
package com.prinonia.mvvm.util.MultiSelectionSpinner

import android.app.AlertDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.prinonia.mvvm.R

/**
 * Shows the selected names; a tap opens a list where the user checks several items. The listener
 * gets the selected items when the list is closed.
 */
class MultiSpinnerSearch(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    /**
     * Also becomes the hint shown while nothing is selected, and the dialog's title.
     */
    var hintText: String? = null
        set(value) {
            field = value
            hint = value
        }
    private var searchEnabled = true
    private var searchHint: String? = null
    private var emptyTitle: String? = null
    private var showSelectAll = false
    private var clearText: String? = null
    /**
     * Held by reference, not copied; the dialog's taps change these objects' isSelected.
     */
    private var items: List<KeyPairBoolData> = ArrayList()
    private var listener: MultiSpinnerListener? = null

    init {
        setOnClickListener { showList() }
    }

    fun setSearchEnabled(enabled: Boolean) { searchEnabled = enabled }
    fun setSearchHint(hint: String) { searchHint = hint }
    fun setEmptyTitle(title: String) { emptyTitle = title }
    fun setShowSelectAllButton(show: Boolean) { showSelectAll = show }
    fun setClearText(text: String) { clearText = text }

    /**
     * Shows the names already selected but does not call the listener; that first happens when the
     * list closes.
     */
    fun setItems(items: List<KeyPairBoolData>, listener: MultiSpinnerListener) {
        this.items = items
        this.listener = listener
        text = items.filter { it.isSelected }.joinToString(", ") { it.name ?: "" }
    }

    /**
     * Passes a new list, so the listener may change it without touching items.
     */
    private fun report() {
        val selected = items.filter { it.isSelected }
        text = selected.joinToString(", ") { it.name ?: "" }
        listener?.onItemsSelected(selected.toMutableList())
    }

    private fun showList() {
        // A second list over the same objects: the search refills it, while clear and select-all
        // act on every item, including those filtered out.
        val shown = ArrayList(items)
        val adapter = object : BaseAdapter() {
            override fun getCount() = shown.size
            override fun getItem(position: Int) = shown[position]
            override fun getItemId(position: Int) = shown[position].id
            override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
                // multi_spinner_row must have a CheckBox as its root, or the cast throws.
                val row = (convertView ?: LayoutInflater.from(context).inflate(R.layout.multi_spinner_row, parent, false)) as CheckBox
                row.text = shown[position].name
                row.isChecked = shown[position].isSelected
                return row
            }
        }
        val body = LinearLayout(context)
        body.orientation = LinearLayout.VERTICAL
        if (searchEnabled) {
            val search = EditText(context)
            search.hint = searchHint
            search.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Matching ignores case, so typing "ab" keeps "Abbot" and "Tab"; an item with a
                // null name vanishes after the first change, even when the text is erased back to
                // empty.
                override fun afterTextChanged(s: Editable?) {
                    shown.clear()
                    shown.addAll(items.filter { it.name?.contains(s.toString(), true) == true })
                    adapter.notifyDataSetChanged()
                }
            })
            body.addView(search)
        }
        val empty = TextView(context)
        empty.text = emptyTitle
        val list = ListView(context)
        list.adapter = adapter
        // Shows emptyTitle when the filter matches nothing; ListView hides it otherwise.
        list.emptyView = empty
        // Toggles the item itself, so the change survives refiltering and stays when the dialog is
        // cancelled, since cancel reports just as OK does.
        list.setOnItemClickListener { _, _, position, _ ->
            shown[position].isSelected = !shown[position].isSelected
            adapter.notifyDataSetChanged()
        }
        body.addView(empty)
        body.addView(list)
        val builder = AlertDialog.Builder(context).setTitle(hintText).setView(body)
            .setPositiveButton(android.R.string.ok) { _, _ -> report() }
            .setNegativeButton(clearText) { _, _ ->
                items.forEach { it.isSelected = false }
                report()
            }
            .setOnCancelListener { report() }
        // Select all, like clear, changes every item, not just the ones the search shows.
        if (showSelectAll) builder.setNeutralButton(R.string.select_all) { _, _ ->
            items.forEach { it.isSelected = true }
            report()
        }
        builder.show()
    }
}
