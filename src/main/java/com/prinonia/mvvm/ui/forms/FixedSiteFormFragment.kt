/*
 * Collects a fixed-site form: a chain of location dropdowns (division, district, tehsil, UC), a
 * facility type and, for "Technical" users, a team number, day of work and AIC name. It then
 * passes the result as JSON to CustomIndicatorFragment. The signed-in user's level picks which
 * location dropdown is shown first and which list is requested. Each spinner listener stores the
 * chosen code in a field and asks for the next level down. observeTahsils sends each level's
 * result to an update method, which rebuilds the adapter's backing list with a placeholder at
 * index 0. formvalidate checks these fields in a fixed order and copies them into formSite only
 * when all pass.
 */
package com.prinonia.mvvm.ui.forms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.prinonia.mvvm.R
import com.prinonia.mvvm.data.db.entity.User
import com.prinonia.mvvm.data.remote.domain.TahsilModel.TahsilModelData
import com.prinonia.mvvm.data.remote.domain.UCModel.UCModelData
import com.prinonia.mvvm.databinding.FixedSiteFormBinding
import com.prinonia.mvvm.ui.customIndicators.CustomIndicatorFragment
import com.prinonia.mvvm.ui.dashboard.DashboardActivity
import com.prinonia.mvvm.ui.dashboard.IndicatorModel
import com.prinonia.mvvm.ui.dashboard.Option
import com.prinonia.mvvm.util.IOnBackPressed
import com.prinonia.mvvm.util.enums.UserLevel
import com.ozoned.customerapp.Utils.AppConstant
import com.pixplicity.easyprefs.library.Prefs

import java.util.Calendar

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Fragment that builds the form once, keeps its selections in mutable fields, and hands a filled
 * FormSubmitModel to the next screen.
 */
class FixedSiteFormFragment : Fragment(), IOnBackPressed {
    companion object{
        fun newInstance(): FixedSiteFormFragment {
            return FixedSiteFormFragment()
        }
    }

    lateinit var binding: FixedSiteFormBinding
    /**
     * Assigned nowhere in the shown code; the spinner adapters in use are the three Tahsil
     * adapters and ucAdapter.
     */
    lateinit var dataAdapter: UCDropDownAdapter
    lateinit var districtListAdapter: TahsilDropDownAdapter
    lateinit var divisonListAdapter: TahsilDropDownAdapter
    /**
     * Position chosen in the facility spinner, from 1 ("Hosp") to 6 ("Other"), or null while the
     * "Type*" placeholder is selected; formvalidate stores it as healthCenterId.
     */
    var selectedPlace: Int? = null
    lateinit var tahsildataAdapter: TahsilDropDownAdapter
    lateinit var  ucAdapter: UCDropDownAdapter
    private lateinit var viewModel: FixedSiteViewModel
    /**
     * Cached root view; onCreateView builds the layout and listeners only while this is null, so a
     * later call returns the same view, with its selections kept.
     */
    var viewOflayout: View? = null
    var options = arrayListOf<Option>()
    var indicatormodel = arrayListOf<IndicatorModel>()
    var subindicatormodel = arrayListOf<IndicatorModel>()
    /**
     * Backing list of tahsildataAdapter; updateTahislList refills it in place so the adapter,
     * which holds this same list, sees the change after notify.
     */
    var list =  arrayListOf<TahsilModelData>()
    /**
     * Backing list of ucAdapter; after a load with results, index 0 holds the placeholder with
     * code "-1" and real UCs start at index 1.
     */
    var Uclist =  arrayListOf<UCModelData>()
    var DistrictList =  arrayListOf<TahsilModelData>()
    var DivisionList =  arrayListOf<TahsilModelData>()
    var selectedUCName = ""
    var selectedUCCode = ""
    var selectedTahsilCode = ""
    var selectedTahsilName = ""
    /**
     * First set from the user record, then replaced whenever a district is picked; a null code on
     * the record becomes the text "null", not an empty string.
     */
    var districtCode = ""
    var divisionCode = ""
    var selectedDate = ""
    var selectedWorkingDay = ""

    /**
     * Filled only by formvalidate after every check passes; it is then serialized by the submit
     * button.
     */
    var formSite = FormSubmitModel()




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assumes the host is DashboardActivity; in any other activity this cast throws.
        val toolbar = (activity as DashboardActivity).findViewById<Toolbar>(R.id.toolbar)
        toolbar.visibility = View.GONE
        if (viewOflayout == null) {


            // Inflation, view model setup and the spinner wiring happen only on the first call,
            // while viewOflayout is still null.
            binding = DataBindingUtil.inflate(
                inflater, R.layout.fixed_site_form, container, false
            )
            // binding.vm comes from the injected view model; the list requests below go through
            // the viewModel field.
            binding.vm = getViewModel()
            binding.lifecycleOwner = this
            viewModel = ViewModelProviders.of(this).get(FixedSiteViewModel::class.java)
            // Has to be set before fieldsShow runs, since fieldsShow and the update methods look
            // views up through viewOflayout and do nothing while it is null.
            viewOflayout = binding.root
            //visibility of fields on User Type
            fieldsShow()
            //Division Spinnner initializing
            divisonlist()
            //District spinner initialization
            districtlist()
            // Tahsil Spinner intialization
            tahsils()
            //UC Spinner initialization
            ucList()
            // Hospital Spnner initialization
            hospitalspinner()
            //Working Days spinner
            workingDays()

            viewModel.uiEventLiveData.observe(this, Observer {
                it?.second?.toInt()

            })
            // Only the first user in the paged list is read; its level decides which list to load
            // first and which location codes are fixed in advance.
            viewModel.user?.observe(viewLifecycleOwner, Observer<PagedList<User>> {
                // Code passed with the level to observeTahsils at the end of this observer; it
                // stays empty for any level the when does not match.
                var mdistrictCode = ""
                districtCode = it[0]?.districtCode.toString()
                divisionCode = it[0]?.divisionCode.toString()
                var level = ""

                // For example, a Province user gets level "Division" with code "0" and the
                // division dropdown. A Tehsil user gets level "UC", has their tehsil preset, and
                // loads its UCs straight away.
                when (it[0]?.userLVL) {
                    UserLevel.Province.level -> {
                        level = "Division"
                        mdistrictCode = "0"
                        viewOflayout?.findViewById<RelativeLayout>(R.id.divison_layout)?.visibility =
                                View.VISIBLE
                    }
                    UserLevel.Division.level -> {
                        mdistrictCode = it[0]?.divisionCode.toString()
                        level = "District"
                        viewOflayout?.findViewById<RelativeLayout>(R.id.district_layout)?.visibility =
                                View.VISIBLE
                    }
                    UserLevel.District.level -> {
                        level = "Tehsil"
                        mdistrictCode = it[0]?.districtCode.toString()
                        viewOflayout?.findViewById<RelativeLayout>(R.id.tehsil_layout)?.visibility =
                                View.VISIBLE
                        observeTahsils(districtCode, level)
                    }
                    UserLevel.Tehsil.level -> {
                        level = "UC"
                        mdistrictCode = it[0]?.districtCode.toString()
                        selectedTahsilCode = it[0]?.tehsilCode.toString()
                        viewOflayout?.findViewById<RelativeLayout>(R.id.uc_layout)?.visibility =
                                View.VISIBLE
                        updateUClList(it[0]?.tehsilCode.toString())
                    }
                    // A UC-level user picks neither tehsil nor UC; both codes come from the
                    // record, so formvalidate's first two checks pass without any spinner.
                    UserLevel.UC.level -> {
                        viewOflayout?.findViewById<RelativeLayout>(R.id.tehsil_layout)?.visibility =
                                View.GONE
                        viewOflayout?.findViewById<RelativeLayout>(R.id.uc_layout)?.visibility =
                                View.GONE
                        selectedUCCode = it[0]?.ucCode.toString()
                        selectedTahsilCode = it[0]?.tehsilCode.toString()

                    }

                }

                // Runs for every level, including the empty level of a UC user; a level matching
                // no branch in observeTahsils loads nothing into any list.
                observeTahsils(mdistrictCode, level)

            })
            // A passing formvalidate has already written formSite, so the JSON built here reflects
            // the current selections.
            binding.root.findViewById<Button>(R.id.bt_submit).setOnClickListener {
                if (formvalidate()){

                    val json = Gson().toJson(formSite)
                    val bundle = Bundle().apply {
                        putString("parent_form",json)
                        // Fixed form id 1, the same value formvalidate stores in formSite.FormId.
                        putInt("form_id",1)
                    }
                    val fragment = CustomIndicatorFragment.newInstance()
                    fragment.arguments = bundle
                    // The !! throws if the fragment is no longer attached to an activity when the
                    // button is tapped.
                    val transaction = activity?.supportFragmentManager?.beginTransaction()!!
                    transaction.replace(R.id.frame, fragment)
                    // Added to the back stack, so going back restores this fragment, and the
                    // cached viewOflayout keeps what was entered.
                    transaction.addToBackStack("CustomIndicators")
                    transaction.commit()
                }

            }
            binding.root.findViewById<ImageButton>(R.id.backButton_custom).setOnClickListener {
                (activity as DashboardActivity).onBackPressed()
            }

        }
        return viewOflayout

    }
     /**
      * Asks the view model for the child list of a code at a given level and sends each result to
      * the matching update method. The level must equal a UserLevel level string for any list to
      * be filled. Each call attaches a new observer that lives as long as the view.
      */
     fun observeTahsils(districtCode:String,level:String){
        viewModel.getTahsilList(districtCode,level)?.observe(viewLifecycleOwner, Observer<PagedList<TahsilModelData>> {
            when (level) {
                UserLevel.Division.level ->{
                    updateDivisionList(it)
                }
                UserLevel.District.level ->{
                    updateDistrictList(it)
                }
                UserLevel.Tehsil.level ->{
                    updateTahislList(it)

                }
                // Results for the UC level are ignored here; UC lists are loaded through
                // updateUClList.
                UserLevel.UC.level ->{

                }

            }

        })
    }

    /**
     * Fills the facility spinner with a fixed list whose index 0 is the "Type*" placeholder, and
     * records the chosen position.
     */
    fun hospitalspinner() {
        val hosp = binding.root.findViewById<Spinner>(R.id.hospital)
        // Spinner Drop down elements
        val categories: ArrayList<String> = ArrayList()
        categories.add("Type*")
        categories.add("Hosp")
        categories.add("RHC")
        categories.add("BHU")
        categories.add("Dispensary")
        categories.add("MCH")
        categories.add("Other")


        // Creating adapter for spinner
        val dataAdapter = ArrayAdapter(
                requireContext(),
                R.layout.spinner_item,
                categories
        )
        dataAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        binding.root.findViewById<Spinner>(R.id.hospital).adapter = dataAdapter
        binding.root.findViewById<Spinner>(R.id.hospital).onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

            override fun onItemSelected(
                    parentView: AdapterView<*>?,
                    selectedItemView: View?,
                    position: Int,
                    id: Long
            ) {
                // Position 0 is the placeholder and clears the choice, so formvalidate shows
                // "Please Select Place" until a real type is chosen.
                if (hosp.selectedItemPosition > 0) {
                    selectedPlace = position
                } else {
                    selectedPlace = null
                }
            }
        }


    }

    fun selectDate() {

        val c = Calendar.getInstance()
        val mHour = c.get(Calendar.HOUR_OF_DAY)
        val mMinute = c.get(Calendar.MINUTE)

    }

    /**
     * Binds the tehsil spinner to list; a selection stores the tehsil's code and name and starts
     * loading its UCs.
     */
    fun tahsils() {
        tahsildataAdapter = TahsilDropDownAdapter(
                requireContext(),
            list
        )
        val spinner = binding.root.findViewById<Spinner>(R.id.tehsil)
        spinner.adapter = tahsildataAdapter
        binding.root.findViewById<Spinner>(R.id.tehsil).onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
            ) {
                // The UC list and the UC picked from it are emptied on every tehsil change.
                // Refilling it waits until the UCs for the new tehsil arrive.
                Uclist.clear()
                selectedUCCode = ""
                if (::ucAdapter.isInitialized) ucAdapter.notifyDataSetChanged()
                // Index 0 is the placeholder added by updateTahislList, so only later positions
                // are real tehsils.
                if (position > 0) {
                    // Every entry of list is TahsilModelData, including the placeholder, so this
                    // cast holds for any position.
                    val selectedTahsil = parent?.getItemAtPosition(position) as TahsilModelData
                    selectedTahsilCode = selectedTahsil.code
                    selectedTahsilName = selectedTahsil.name.toString()
                    updateUClList(selectedTahsil.code)
                } else {

                    selectedTahsilCode = ""
                }
            }
        }

    }

    /**
     * Binds the UC spinner to Uclist; a selection stores the UC's id as the UC code and its name.
     */
    fun ucList() {
         ucAdapter = UCDropDownAdapter(
                requireContext(),
            Uclist
        )
        val spinner = binding.root.findViewById<Spinner>(R.id.uc)
        spinner.adapter = ucAdapter
        binding.root.findViewById<Spinner>(R.id.uc).onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
            ) {
                if (position > 0) {
                    val selectedUC = parent?.getItemAtPosition(position) as UCModelData
                    // The UC code comes from the item's id field, not a code field.
                    selectedUCCode = selectedUC.id.toString()
                    selectedUCName = selectedUC.name.toString()

                } else {
                    selectedUCCode = ""
                }
            }
        }

    }

    /**
     * Fills the day-of-work spinner with fixed entries; the chosen text itself, such as "2" or
     * "Catch up", is what gets stored.
     */
    fun workingDays() {
        val dayOfWork = binding.root.findViewById<Spinner>(R.id.day_of_work)
        // Spinner Drop down elements
        val workingdayslist: ArrayList<String> = ArrayList()
        workingdayslist.add("Day of Work*")
        workingdayslist.add("1")
        workingdayslist.add("2")
        workingdayslist.add("3")
        workingdayslist.add("Catch up")


        // Creating adapter for spinner
        val dataAdapter = ArrayAdapter(
                requireContext(),
                R.layout.spinner_item,
                workingdayslist
        )
        dataAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        // attaching data adapter to spinner
        binding.root.findViewById<Spinner>(R.id.day_of_work).adapter = dataAdapter
        binding.root.findViewById<Spinner>(R.id.day_of_work).onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                    parentView: AdapterView<*>?,
                    selectedItemView: View?,
                    position: Int,
                    id: Long
            ) {
                // Position 0 is "Day of Work*", which leaves selectedWorkingDay empty so the
                // Technical check in formvalidate fails.
                if (dayOfWork.selectedItemPosition > 0) {
                    selectedWorkingDay = dayOfWork.selectedItem.toString()
                } else {
                    selectedWorkingDay = ""
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }


    }

    /**
     * Checks the inputs in a fixed order and stops at the first failure: tehsil, UC, site name,
     * facility type, then, for "Technical" users only, team number, day of work and AIC name. Each
     * failure shows a dialog or a field error and returns false. For example, with a tehsil chosen
     * but UC still on its placeholder, it shows "Please Select UC" and leaves formSite untouched.
     */
    fun formvalidate(): Boolean {
        var valid = true
        // Text is read before any check; if a view is absent, the safe call gives null and
        // toString turns it into the text "null", which counts as non-empty.
        val team_no = viewOflayout?.findViewById<TextInputEditText>(R.id.team_no)?.text.toString()
        val time = viewOflayout?.findViewById<TextView>(R.id.in_time)?.text.toString()
        val aic_name = viewOflayout?.findViewById<TextInputEditText>(R.id.account_no)?.text.toString()
        val site_name = viewOflayout?.findViewById<TextInputEditText>(R.id.siteName)?.text.toString()
        if (selectedTahsilCode == ""){
            SweetAlertDialog(context).setTitleText("Please Select Tehsil").show()
            valid = false
            return valid
        }
        if (selectedUCCode == ""){
            SweetAlertDialog(context).setTitleText("Please Select UC").show()
            valid = false
            return valid
        }
        if (site_name.isEmpty()){
            viewOflayout?.findViewById<TextInputEditText>(R.id.siteName)?.error = "Please Add Site No"
            valid = false
            return valid
        }
        if (selectedPlace == null){
            SweetAlertDialog(context).setTitleText("Please Select Place").show()
            valid = false
            return valid
        }
        // Users of any type other than "Technical" skip the team, day and AIC checks, but those
        // values are still copied below, possibly empty.
        val user_type = Prefs.getString(AppConstant.USER_TYPE,"")
        when(user_type){
            "Technical"->{
                if (team_no.isEmpty()){
                    viewOflayout?.findViewById<TextInputEditText>(R.id.team_no)?.error = "Please Add Team No"
                    valid = false
                    return valid
                }
                if (selectedWorkingDay.isEmpty()){
                    SweetAlertDialog(context).setTitleText("Please Select Day of work").show()
                    valid = false
                    return valid
                }
                if (aic_name.isEmpty()){
                    viewOflayout?.findViewById<TextInputEditText>(R.id.account_no)?.error = "Please Add AIC Name"
                    valid = false
                    return valid
                }

            }
        }
        formSite.healthCenterId = selectedPlace
        formSite.FormId = 1
        formSite.tehsilName = selectedTahsilName
        formSite.tehsilCode = selectedTahsilCode
        formSite.ucCode = selectedUCCode
        formSite.ucName = selectedUCName
        formSite.teamNo = team_no
        formSite.dayofwork = selectedWorkingDay
        formSite.aicname = aic_name
        formSite.siteName = site_name
        formSite.formName = "Fixed Site Form"
        // The district and division codes come from the user record or from the latest dropdown
        // picks, whichever was set last.
        formSite.districtCode = districtCode
        formSite.divisionCode = divisionCode


        return valid
    }

    /**
     * Returns false on every back press; the host activity decides what to do with that.
     */
    override fun onBackPressed(): Boolean {
        return false
    }


    /**
     * For "Administrative" users, hides the team number, day of work, time and AIC fields; other
     * types keep the layout's own visibility.
     */
    fun fieldsShow() {
        val user_type = Prefs.getString(AppConstant.USER_TYPE, "")
        when (user_type) {
            "Administrative" -> {
                viewOflayout?.findViewById<TextInputLayout>(R.id.team_no_layout)?.visibility =
                        View.GONE
                viewOflayout?.findViewById<RelativeLayout>(R.id.day_of_work_layout)?.visibility =
                        View.GONE
                viewOflayout?.findViewById<LinearLayout>(R.id.time_layout)?.visibility = View.GONE
                viewOflayout?.findViewById<TextInputLayout>(R.id.aic_name_layout)?.visibility =
                        View.GONE
            }

        }
    }



    /**
     * Replaces the tehsil list with the placeholder followed by the new items and resets the
     * spinner to the placeholder. For example, three tehsils give a list of four, with real
     * entries at positions 1 to 3. An empty result leaves only the placeholder, keeps the section
     * visible and shows a toast.
     */
    fun updateTahislList(it: List<TahsilModelData>) {
        list.clear()
        list.add(0,TahsilModelData("-1",null,"Please Select Tehsil / Town*",null))
        viewOflayout?.findViewById<Spinner>(R.id.tehsil)?.setSelection(0)
        if (it.size > 0) {
            list.addAll(it)
            if (::tahsildataAdapter.isInitialized){
                tahsildataAdapter.notifyDataSetChanged()
            }
            viewOflayout?.findViewById<RelativeLayout>(R.id.tehsil_layout)?.visibility =
                    View.VISIBLE

        } else {
            viewOflayout?.findViewById<RelativeLayout>(R.id.tehsil_layout)?.visibility =
                    View.VISIBLE
            Toast.makeText(requireContext(), "No Tahsil Found", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The list is emptied now, and again each time the observer fires, before it is refilled.
     */
    fun updateUClList(tehsilCode : String){
        // The spinner empties at once, so a UC from the previous tehsil cannot stay selected while
        // the request is pending.
        Uclist.clear()
        viewModel.getUCList(tehsilCode,"UC")?.observe(viewLifecycleOwner, Observer<PagedList<UCModelData>> {
            Uclist.clear()
            // The placeholder is added only when UCs exist; an empty result leaves Uclist empty
            // and hides the UC section.
            if (it.size > 0) {
                Uclist.add(0,UCModelData("-1",null,"Please Select UC*",null))
                Uclist.addAll(it)
                if (::ucAdapter.isInitialized){
                    ucAdapter.notifyDataSetChanged()
                }
                viewOflayout?.findViewById<RelativeLayout>(R.id.uc_layout)?.visibility =
                        View.VISIBLE
                // Returns the spinner to the placeholder, so the user must pick a UC for the new
                // tehsil again.
                viewOflayout?.findViewById<Spinner>(R.id.uc)?.setSelection(0)

            }
            else{
                if (::ucAdapter.isInitialized){
                    ucAdapter.notifyDataSetChanged()
                }
                viewOflayout?.findViewById<RelativeLayout>(R.id.uc_layout)?.visibility =
                        View.GONE

                Toast.makeText(context, "No UC Found", Toast.LENGTH_LONG).show()

            }

        })
    }

    /**
     * Binds the district spinner to DistrictList; picking a real district loads its tehsils and
     * replaces districtCode.
     */
    fun districtlist() {
        districtListAdapter = TahsilDropDownAdapter(
                requireContext(),
            DistrictList
        )
        val spinner = binding.root.findViewById<Spinner>(R.id.district)
        // attaching data adapter to spinner
        spinner.adapter = districtListAdapter
        binding.root.findViewById<Spinner>(R.id.district).onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
            ) {
                if (position > 0) {
                    val selectedDistrict = parent?.getItemAtPosition(position) as TahsilModelData
                    // Requests the tehsils with the literal level "Tehsil", which must match
                    // UserLevel.Tehsil.level for the result to reach updateTahislList.
                    observeTahsils(selectedDistrict.code,"Tehsil")
                    districtCode = selectedDistrict.code
                } else {
                    // The placeholder clears districtCode, so a form submitted afterwards carries
                    // an empty district code.
                    districtCode = ""

                }
            }

        }

    }
    /**
     * Binds the division spinner to DivisionList; picking a real division stores its code and may
     * load its districts.
     */
    fun divisonlist() {
        divisonListAdapter = TahsilDropDownAdapter(
                requireContext(),
            DivisionList
        )
        val spinner = binding.root.findViewById<Spinner>(R.id.divison)
        // attaching data adapter to spinner
        spinner.adapter = divisonListAdapter
        binding.root.findViewById<Spinner>(R.id.divison).onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
            ) {
                if (position > 0) {
                    val selectedDivision = parent?.getItemAtPosition(position) as TahsilModelData
                    divisionCode = selectedDivision.code
                    // Districts are requested only when the chosen division has a non-null lvl;
                    // otherwise only divisionCode changes.
                    if (selectedDivision.lvl != null) {
                        observeTahsils(selectedDivision.code,"District")
                    }
                } else {
                    divisionCode = ""
                }
            }

        }


    }
    /**
     * Rebuilds DistrictList with the "-1" placeholder first and the given districts after it, then
     * resets the spinner to position 0. An empty result hides the district section and shows a
     * toast.
     */
    fun updateDistrictList(list: List<TahsilModelData>) {
        DistrictList.clear()
        DistrictList.add(0,TahsilModelData("-1",null,"Please Select District*",null))
        viewOflayout?.findViewById<Spinner>(R.id.district)?.setSelection(0)
        if (list.size > 0) {
            DistrictList.addAll(list)
            if (::districtListAdapter.isInitialized){
                districtListAdapter.notifyDataSetChanged()
            }
            viewOflayout?.findViewById<RelativeLayout>(R.id.district_layout)?.visibility =
                    View.VISIBLE

        } else {
            viewOflayout?.findViewById<RelativeLayout>(R.id.district_layout)?.visibility =
                    View.GONE
            Toast.makeText(requireContext(), "No District Found", Toast.LENGTH_LONG).show()
        }
    }
    /**
     * Rebuilds DivisionList the same way as the district list: the placeholder at index 0, then
     * the divisions, and a hidden section with a toast when none arrive.
     */
    fun updateDivisionList(list: List<TahsilModelData>) {
        DivisionList.clear()
        DivisionList.add(0,TahsilModelData("-1",null,"Please Select Division*",null))
        viewOflayout?.findViewById<Spinner>(R.id.divison)?.setSelection(0)
        if (list.size > 0) {
            DivisionList.addAll(list)
            if (::divisonListAdapter.isInitialized){
                divisonListAdapter.notifyDataSetChanged()
            }
            viewOflayout?.findViewById<RelativeLayout>(R.id.divison_layout)?.visibility =
                    View.VISIBLE

        } else {
            viewOflayout?.findViewById<RelativeLayout>(R.id.divison_layout)?.visibility =
                    View.GONE
            Toast.makeText(requireContext(), "No District Found", Toast.LENGTH_LONG).show()
        }
    }




}
