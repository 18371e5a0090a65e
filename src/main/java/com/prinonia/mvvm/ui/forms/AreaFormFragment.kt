/*
 * Builds the form view once and reuses it when the fragment is shown again. Area spinners cascade
 * from division to district to tehsil to UC; each list is read from Room through AreaViewModel,
 * and the starting level comes from the stored user. Spinner callbacks write the selected codes
 * into fields that formvalidate later checks and copies into formSite. Subclasses supply the
 * layout, view model and form-specific checks, and can add spinners in setupFields.
 */
package com.prinonia.mvvm.ui.forms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.gson.Gson
import com.prinonia.mvvm.R
import com.prinonia.mvvm.data.remote.domain.TahsilModel.TahsilModelData
import com.prinonia.mvvm.data.remote.domain.UCModel.UCModelData
import com.prinonia.mvvm.ui.customIndicators.CustomIndicatorFragment
import com.prinonia.mvvm.ui.dashboard.DashboardActivity
import com.prinonia.mvvm.util.IOnBackPressed
import com.prinonia.mvvm.util.enums.UserLevel
import com.ozoned.customerapp.Utils.AppConstant
import com.pixplicity.easyprefs.library.Prefs

/**
 * FixedSiteFormFragment's pattern, shared by forms 2-6: area spinners by the user's level, the
 * "Administrative"/"Technical" rule for team no, day of work, time and AIC name, one message per
 * failed check, and Submit opening the checklist with the form as JSON under "parent_form".
 */
abstract class AreaFormFragment : Fragment(), IOnBackPressed {
    abstract val layoutId: Int
    abstract val formId: Int
    abstract val formName: String
    /**
     * Default view ids; a subclass whose layout names these views differently overrides them.
     */
    open val submitId = R.id.bt_submit
    open val teamLayoutId = R.id.team_no_layout
    open val teamNoId = R.id.team_no
    open val aicNameId = R.id.account_no
    /**
     * Used with labels(), index 0 acts as the prompt and yields "".
     */
    val populationTypes = arrayOf("Population Type*", "Settled", "Mobile", "Nomadic")

    lateinit var viewModel: AreaViewModel
    /**
     * Kept across onCreateView calls, so a return from the back stack shows the same view with its
     * entries and picks.
     */
    var viewOflayout: View? = null
    /**
     * Filled by validateFields and formvalidate, then serialized for the checklist screen.
     */
    var formSite = FormSubmitModel()
    val divisionList = arrayListOf<TahsilModelData>()
    val districtList = arrayListOf<TahsilModelData>()
    val tehsilList = arrayListOf<TahsilModelData>()
    val ucList = arrayListOf<UCModelData>()
    lateinit var divisionAdapter: TahsilDropDownAdapter
    lateinit var districtAdapter: TahsilDropDownAdapter
    lateinit var tehsilAdapter: TahsilDropDownAdapter
    lateinit var ucAdapter: UCDropDownAdapter
    /**
     * The selection fields below hold "" until something is picked, and formvalidate reads "" as
     * nothing chosen.
     */
    var divisionCode = ""
    var districtCode = ""
    var selectedTahsilCode = ""
    var selectedTahsilName = ""
    var selectedUCCode = ""
    var selectedUCName = ""
    var selectedWorkingDay = ""

    /** Puts the Koin view model into the binding and returns it. */
    abstract fun bindViewModel(binding: ViewDataBinding): AreaViewModel

    /**
     * Runs after the standard spinners are wired and before the user's level loads the first list.
     */
    open fun setupFields() {}

    /** The form's own checks; when they pass, its own fields go into formSite. */
    abstract fun validateFields(): Boolean

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as DashboardActivity).findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
        if (viewOflayout == null) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false)
            // Lets LiveData bound in the layout follow this fragment's lifecycle.
            binding.lifecycleOwner = this
            viewModel = bindViewModel(binding)
            viewOflayout = binding.root
            fieldsShow()
            // Adapters wrap the lists that fill() edits in place, so notifyDataSetChanged is
            // enough to show new items.
            divisionAdapter = TahsilDropDownAdapter(requireContext(), divisionList)
            spinner(R.id.divison, divisionAdapter) {
                divisionCode = it?.code ?: ""
                // Districts load only for a division that carries a level. The prompt gives null
                // and leaves the district list as it was.
                if (it?.lvl != null) observeTahsils(it.code, UserLevel.District.level)
            }
            districtAdapter = TahsilDropDownAdapter(requireContext(), districtList)
            spinner(R.id.district, districtAdapter) {
                if (it != null) observeTahsils(it.code, UserLevel.Tehsil.level)
                districtCode = it?.code ?: ""
            }
            tehsilAdapter = TahsilDropDownAdapter(requireContext(), tehsilList)
            spinner(R.id.tehsil, tehsilAdapter) {
                // Any tehsil change first empties the UC list and hides its row. The empty name
                // keeps that step silent, and a real tehsil then reloads the UCs.
                fill(ucList, ucAdapter, R.id.uc, R.id.uc_layout, null, emptyList(), "")
                selectedTahsilCode = it?.code ?: ""
                if (it != null) {
                    selectedTahsilName = it.name.toString()
                    updateUCList(it.code)
                }
            }
            ucAdapter = UCDropDownAdapter(requireContext(), ucList)
            spinner(R.id.uc, ucAdapter) {
                // The UC code is the UC's numeric id as a string.
                selectedUCCode = it?.id?.toString() ?: ""
                if (it != null) selectedUCName = it.name.toString()
            }
            // The prompt "Day of Work*" sets selectedWorkingDay to "".
            labels(R.id.day_of_work, "Day of Work*", "1", "2", "3", "Catch up") { selectedWorkingDay = it }
            setupFields()
            viewModel.user.observe(viewLifecycleOwner, Observer {
                // Only the first stored user is used, and its fields are read null-safely.
                val user = it[0]
                districtCode = user?.districtCode ?: ""
                divisionCode = user?.divisionCode ?: ""
                // The user's level picks the first list. Province and admin users start from
                // divisions under "0", a division user from its districts, a district user from
                // its tehsils, and a tehsil user from its UCs. A UC user gets fixed codes and no
                // list.
                when (user?.userLVL) {
                    UserLevel.Province.level, UserLevel.Admin.level -> observeTahsils("0", UserLevel.Division.level)
                    UserLevel.Division.level -> observeTahsils(divisionCode, UserLevel.District.level)
                    UserLevel.District.level -> observeTahsils(districtCode, UserLevel.Tehsil.level)
                    UserLevel.Tehsil.level -> {
                        selectedTahsilCode = user.tehsilCode ?: ""
                        updateUCList(selectedTahsilCode)
                    }
                    UserLevel.UC.level -> {
                        selectedTahsilCode = user.tehsilCode ?: ""
                        selectedUCCode = user.ucCode ?: ""
                    }
                }
            })
            viewOflayout!!.findViewById<View>(submitId).setOnClickListener {
                // The checklist opens only after every check passes, with formSite as JSON and
                // this form's id.
                if (formvalidate()) {
                    val fragment = CustomIndicatorFragment.newInstance()
                    fragment.arguments = Bundle().apply {
                        putString("parent_form", Gson().toJson(formSite))
                        putInt("form_id", formId)
                    }
                    (activity as DashboardActivity).changeFragment(fragment, "CustomIndicators")
                }
            }
            viewOflayout!!.findViewById<View>(R.id.backButton_custom).setOnClickListener {
                (activity as DashboardActivity).onBackPressed()
            }
        }
        return viewOflayout
    }

    /**
     * Always false, so DashboardActivity goes on with its default back handling.
     */
    override fun onBackPressed(): Boolean = false

    fun observeTahsils(parentCode: String, level: String) {
        // Each call observes a fresh LiveData, and the result fills the list for the requested
        // level. Levels other than these three are dropped.
        viewModel.getTahsilList(parentCode, level).observe(viewLifecycleOwner, Observer {
            when (level) {
                UserLevel.Division.level -> fill(divisionList, divisionAdapter, R.id.divison, R.id.divison_layout,
                    TahsilModelData("-1", null, "Please Select Division*", null), it, "Division")
                UserLevel.District.level -> fill(districtList, districtAdapter, R.id.district, R.id.district_layout,
                    TahsilModelData("-1", null, "Please Select District*", null), it, "District")
                UserLevel.Tehsil.level -> fill(tehsilList, tehsilAdapter, R.id.tehsil, R.id.tehsil_layout,
                    TahsilModelData("-1", null, "Please Select Tehsil / Town*", null), it, "Tahsil")
            }
        })
    }

    fun updateUCList(tehsilCode: String) {
        viewModel.getUCList(tehsilCode, UserLevel.UC.level).observe(viewLifecycleOwner, Observer {
            fill(ucList, ucAdapter, R.id.uc, R.id.uc_layout, UCModelData("-1", null, "Please Select UC*", null), it, "UC")
        })
    }

    /** Refills a spinner's list in place: the prompt at index 0, then the items; an empty result hides the row. */
    fun <T> fill(list: ArrayList<T>, adapter: ArrayAdapter<T>, spinnerId: Int, layoutId: Int, prompt: T?, items: List<T>, name: String) {
        // The prompt goes in only when there are items. For example, three items become a list of
        // four with the prompt at index 0.
        list.clear()
        if (items.isNotEmpty()) {
            list.add(prompt!!)
            list.addAll(items)
        }
        adapter.notifyDataSetChanged()
        viewOflayout!!.findViewById<Spinner>(spinnerId).setSelection(0)
        // An empty result hides the whole row, so an absent level takes no space.
        viewOflayout!!.findViewById<View>(layoutId).visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        // The toast appears only when a name is given, so clearing with "" stays silent.
        if (items.isEmpty() && name.isNotEmpty()) {
            Toast.makeText(requireContext(), "No $name Found", Toast.LENGTH_LONG).show()
        }
    }

    /** Index 0 is the prompt: picking it, or losing the selection, hands on null. */
    fun <T> spinner(id: Int, adapter: ArrayAdapter<T>, picked: (T?) -> Unit) {
        val spinner = viewOflayout!!.findViewById<Spinner>(id)
        spinner.adapter = adapter
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) = picked(null)

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) =
                picked(if (position > 0) adapter.getItem(position) else null)
        }
    }

    /** A spinner of fixed labels; the picked label is handed on, the prompt as "". */
    fun labels(id: Int, vararg items: String, picked: (String) -> Unit) {
        val adapter = ArrayAdapter(requireContext(), R.layout.spinner_item, items.toList())
        // The closed spinner uses the app's item layout, while the open list uses the platform's
        // one-line layout.
        adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        spinner(id, adapter) { picked(it ?: "") }
    }

    /**
     * Gives null when the view or the field is missing.
     */
    fun text(id: Int): String? = viewOflayout?.findViewById<EditText>(id)?.text?.toString()

    /** False, with the message on the field, when the field is there and empty. */
    fun required(id: Int, message: String): Boolean {
        // A field the layout lacks counts as filled, so forms without it still pass.
        val edit = viewOflayout?.findViewById<EditText>(id) ?: return true
        if (edit.text.toString().isNotEmpty()) return true
        edit.error = message
        return false
    }

    /**
     * Always returns false, so a check can fail with "return alert(...)".
     */
    fun alert(message: String): Boolean {
        SweetAlertDialog(context).setTitleText(message).show()
        return false
    }

    fun fieldsShow() {
        // Only the exact user type "Administrative" hides these rows.
        if (Prefs.getString(AppConstant.USER_TYPE, "") == "Administrative") {
            for (id in intArrayOf(teamLayoutId, R.id.day_of_work_layout, R.id.time_layout, R.id.aic_name_layout)) {
                viewOflayout?.findViewById<View>(id)?.visibility = View.GONE
            }
        }
    }

    fun formvalidate(): Boolean {
        // The checks run in order: tehsil, UC, the subclass's checks, then the Technical-only
        // fields. The first failure stops the rest.
        if (selectedTahsilCode == "") return alert("Please Select Tehsil")
        if (selectedUCCode == "") return alert("Please Select UC")
        if (!validateFields()) return false
        // Team no, day of work and AIC name are required only for the user type "Technical".
        if (Prefs.getString(AppConstant.USER_TYPE, "") == "Technical") {
            if (!required(teamNoId, "Please Add Team No")) return false
            if (selectedWorkingDay.isEmpty()) return alert("Please Select Day of work")
            if (!required(aicNameId, "Please Add AIC Name")) return false
        }
        // formSite is written only after every check passes. Team no and AIC name are read even
        // when their rows are hidden.
        formSite.FormId = formId
        formSite.formName = formName
        formSite.divisionCode = divisionCode
        formSite.districtCode = districtCode
        formSite.tehsilCode = selectedTahsilCode
        formSite.tehsilName = selectedTahsilName
        formSite.ucCode = selectedUCCode
        formSite.ucName = selectedUCName
        formSite.teamNo = text(teamNoId)
        formSite.aicname = text(aicNameId)
        formSite.dayofwork = selectedWorkingDay
        return true
    }
}
