/*
 * Shows a data-driven checklist form and collects its answers. Indicator definitions for the
 * current form id come from the view model and are mirrored into a list of answer DTOs (one per
 * indicator, aligned by index); both lists go to IndicatorsAdapter, whose callbacks write the
 * user's answers back into those DTOs. Loading runs as a chain: observeIndicators, then
 * getSubindicators, then observeOptions, which rebuilds the adapter. Fused location updates keep
 * the lat/long of formToSubmit current, and for forms 5 and 6 each "add" tap validates the answers
 * and snapshots them with the coordinates into formsarrayList before resetting the form for the
 * next household.
 */
package com.prinonia.mvvm.ui.customIndicators

import android.Manifest
import android.content.IntentSender
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.gson.Gson
import com.weldevik.insurancetech.Utils.CustomForm
import com.prinonia.mvvm.R
import com.prinonia.mvvm.databinding.CustomIndicatorFragmentBinding
import com.prinonia.mvvm.ui.dashboard.DashboardActivity
import com.prinonia.mvvm.ui.dashboard.IndicatorModel
import com.prinonia.mvvm.ui.dashboard.Option
import com.prinonia.mvvm.ui.forms.FormList
import com.prinonia.mvvm.ui.forms.FormSubmitModel
import com.prinonia.mvvm.ui.forms.FormsIndicatorDetailDTO
import com.prinonia.mvvm.ui.forms.IndicatorAnswer
import com.prinonia.mvvm.ui.forms.SubIndicatorDetailsDTO
import com.prinonia.mvvm.util.IOnBackPressed
import com.prinonia.mvvm.util.MultiSelectionSpinner.KeyPairBoolData
import com.ozoned.customerapp.Utils.AppConstant
import com.pixplicity.easyprefs.library.Prefs
import com.tbruyelle.rxpermissions3.RxPermissions

import java.util.ArrayList

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Acts as the adapter's listener, so every row interaction ends up as an edit of
 * saveFormIndicator. It also implements IOnBackPressed so back presses can be confirmed before the
 * form is left.
 */
class CustomIndicatorFragment : Fragment(), IndicatorsAdapter.ChecklistAdapterListener,
    IOnBackPressed {

    lateinit var binding: CustomIndicatorFragmentBinding
    var form_sumbit_counter=0
    private var mCurrentLocation: Location? = null
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private var mLocationCallback: LocationCallback? = null
    private var mLocationRequest: LocationRequest? = null
    private var mLocationSettingsRequest: LocationSettingsRequest? = null

    private var mRequestingLocationUpdates: Boolean? = null
    private var mSettingsClient: SettingsClient? = null

    companion object {
        fun newInstance() = CustomIndicatorFragment()
    }

    lateinit var recyclerViewAdapter: IndicatorsAdapter
    lateinit var viewModel: CustomIndicatorViewModel
    var viewOflayout: View? = null

    /**
     * Option list shared with each adapter built here. observeOptions refills this same instance
     * in place instead of replacing it.
     */
    var options = ArrayList<Option>()

    /**
     * Indicator definitions for the current form. The list is cleared and refilled in place, so
     * adapters holding this reference see the new rows.
     */
    var indicatormodel = arrayListOf<IndicatorModel>()
    var subindicatormodel = arrayListOf<IndicatorModel>()
    var formsIndicatorDetailDTOs = arrayListOf<FormsIndicatorDetailDTO>()
    /**
     * One answer DTO per entry of indicatormodel, in the same order. Each DTO's id is its index,
     * and that index is what the adapter callbacks match against their position argument.
     */
    var saveFormIndicator = arrayListOf<FormsIndicatorDetailDTO>()
    /**
     * One FormList snapshot per household added with add_family. Its size decides when submit_form
     * becomes usable for forms 5 and 6, and it is shown in the counter view.
     */
    var formsarrayList = arrayListOf<FormList>()
    /**
     * Parsed from the "parent_form" argument. The location callback in init overwrites its lat and
     * long on every non-null fix.
     */
    var formToSubmit = FormSubmitModel()
    /**
     * Selects the screen title, the extra household controls, which indicators getIndicators loads
     * and the extra household check in validate. It stays 1 when no arguments are given.
     */
    var form_id = 1

    /**
     * Always returns true, so the back press counts as handled here even if the dialog cannot be
     * built, because the catch swallows the exception. Only the confirm button pops the back
     * stack. POP_BACK_STACK_INCLUSIVE removes the entry named "CustomIndicators" together with
     * everything above it.
     */
    override fun onBackPressed(): Boolean {
        try {

            SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Are you sure?")
                .setContentText("Form Data will be lost!")
                .setConfirmText("Yes, Go Back!")
                .setCancelText("No")
                .setCancelClickListener { sDialog ->
                    sDialog.dismissWithAnimation()
                }
                .setConfirmClickListener{ sDialog ->
                    sDialog.dismissWithAnimation()
                    requireActivity().supportFragmentManager.popBackStack(
                        "CustomIndicators",
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )

                }

                .show()
        }catch (e:Exception){

        }
        return true
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Unregisters the callback that startLocationUpdates registered with the fused client. Without
     * this, fixes would keep arriving and writing into this fragment's formToSubmit after it is
     * gone.
     */
    override  fun onDestroy() {
        super.onDestroy()
        mFusedLocationClient?.removeLocationUpdates(mLocationCallback)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The activity toolbar is hidden because this layout has its own title view and back
        // button. The cast throws if the host is not a DashboardActivity.
        var toolbar= (activity as DashboardActivity).findViewById<Toolbar>(R.id.toolbar)
       toolbar!!.visibility=View.GONE
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.custom_indicator_fragment,
            container,
            false
        )
        // The binding gets its view model from Koin, while the viewModel field below comes from
        // ViewModelProviders. Every observer in this fragment uses the field.
        binding.vm = getViewModel<CustomIndicatorViewModel>()
        binding.lifecycleOwner=this
        viewModel = ViewModelProviders.of(this).get(CustomIndicatorViewModel::class.java)

        viewOflayout=binding.root;


        try {
            // button_layout is hidden while the soft keyboard is open and shown again when it
            // closes. The listener is dropped with this view.
            KeyboardVisibilityEvent.setEventListener(requireActivity(), viewLifecycleOwner, KeyboardVisibilityEventListener {
                if (it) {
                    // keyboard is opened
                    viewOflayout?.findViewById<LinearLayout>(R.id.button_layout)?.setVisibility(View.GONE)
                } else {
                    // keyboard is closed
                    viewOflayout?.findViewById<LinearLayout>(R.id.button_layout)?.setVisibility(View.VISIBLE)
                }
            })

        // The arguments carry the parent form as JSON plus the form id. A missing string or a
        // failed parse throws into the catch below. That leaves an empty FormSubmitModel and form
        // id 1, unless parsing succeeded and only the id lookup failed.
        if (arguments != null) {
            val gson = Gson()
           formToSubmit = gson.fromJson(
                arguments!!.getString("parent_form")!!,
                FormSubmitModel::class.java
            )
            form_id = arguments!!.getInt("form_id")
            // Ids 1 to 4 only set the title. Ids 5 and 6 also show add_family and the household
            // counter, and dim submit_form to half alpha and make it unclickable until enough
            // households are added. Any other id keeps the layout's own title.
            when (form_id) {
                1 -> viewOflayout?.findViewById<TextView>(R.id.form_toolbar_title)?.setText("Fixed Site Form")
                2 -> viewOflayout?.findViewById<TextView>(R.id.form_toolbar_title)?.setText("Supervisor Monitoring Form")
                3 -> viewOflayout?.findViewById<TextView>(R.id.form_toolbar_title)?.setText("Team Monitoring Form")
                4 -> viewOflayout?.findViewById<TextView>(R.id.form_toolbar_title)?.setText("SIA Transit Site Monitoring Checklist")
                5 -> {
                    viewOflayout?.findViewById<TextView>(R.id.form_toolbar_title)?.setText("HouseHold Form")
                    viewOflayout?.findViewById<Button>(R.id.add_family)?.setVisibility(View.VISIBLE)

                    viewOflayout?.findViewById<Button>(R.id.submit_form)?.setAlpha(0.5f)
                    viewOflayout?.findViewById<Button>(R.id.submit_form)?.setClickable(false)

                    viewOflayout?.findViewById<TextView>(R.id.form_sumbit_counter)?.setVisibility(View.VISIBLE)
                    viewOflayout?.findViewById<TextView>(R.id.added_family_title)?.setVisibility(View.VISIBLE)
                }
                6 -> {
                    viewOflayout?.findViewById<TextView>(R.id.form_toolbar_title)?.setText("Area/Household Monitoring Checklist")
                    viewOflayout?.findViewById<Button>(R.id.add_family)?.setVisibility(View.VISIBLE)

                    viewOflayout?.findViewById<Button>(R.id.submit_form)?.setAlpha(0.5f)
                    viewOflayout?.findViewById<Button>(R.id.submit_form)?.setClickable(false)

                    viewOflayout?.findViewById<TextView>(R.id.form_sumbit_counter)?.setVisibility(View.VISIBLE)
                    viewOflayout?.findViewById<TextView>(R.id.added_family_title)?.setVisibility(View.VISIBLE)

                }
            }
        }}catch (e:Exception){

        }


        // Events are pairs. A second element of 1 or 2 triggers the activity's formSubmit, and any
        // other value, including null, does nothing.
        viewModel.uiEventLiveData.observe(viewLifecycleOwner, Observer {

        var  position = it?.second


            if(position==1){
                (activity as DashboardActivity).formSubmit()
            }else{
                if(position==2){
                    (activity as DashboardActivity).formSubmit()
                }
            }

        })

        // The order matters. init must build the settings client, request and callback before
        // locationPermission can reach startLocationUpdates, which dereferences mSettingsClient
        // with !!. observeIndicators starts the indicator, sub-indicator and option loading chain.
        init()
        locationPermission()
        observeIndicators()

        // This first adapter holds the still-empty shared lists. observeOptions later replaces it
        // with a new adapter over the same list instances.
        recyclerViewAdapter =
            IndicatorsAdapter(
                indicatormodel, "",
                requireContext(), this, options, subindicatormodel, saveFormIndicator, form_id
            )

        binding.indicatorRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.indicatorRecyclerView.adapter = recyclerViewAdapter

        // Adding a household takes four steps: validate the answers, confirm permission, require a
        // location fix, then copy the current answers into a new FormList and reset the form.
        viewOflayout!!.findViewById<Button>(R.id.add_family).setOnClickListener {

            // Any exception inside the handler is swallowed, so a failure part-way leaves whatever
            // had already been added to the lists.
            try {

                // validate shows its own dialog on failure, so nothing more is needed here.
                if (validate()) {

                    val form_list = FormList()

                    // When checkPermission does not report a grant, the permission is requested
                    // again, and that request starts location updates once granted.
                    if (checkPermission()) {

                        // Without a fix yet, the household is not saved. The user is warned and
                        // updates are restarted, so the tap has to be repeated once coordinates
                        // arrive.
                        if (formToSubmit.lat.isNullOrEmpty() || formToSubmit.long.isNullOrEmpty()) {

                            SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                                .setTitleText("GPS Signal Not Found!")
                                .setContentText("")
                                .show()

                            startLocationUpdates()

                        } else {

                            // Each answer DTO reference is appended both to the global
                            // AppConstant.copySaveformlist and to this household's FormList. If
                            // the FormList's list is null, only the global list receives it.
                            for (i in saveFormIndicator.indices) {

                                AppConstant.copySaveformlist.add(saveFormIndicator.get(i))

                                form_list.formsIndicatorDetailDTOs?.add(saveFormIndicator.get(i))
                            }
                            form_list.lat = formToSubmit.lat
                            form_list.long = formToSubmit.long
                            formsarrayList.add(form_list)


                            // For form 5, a user whose stored USER_TYPE is "Administrative"
                            // (case-insensitive) can submit after the first household. Everyone
                            // else needs exactly 7; for example, the seventh add makes the size 7
                            // and swaps the enabled state of submit_form and add_family.
                            if (form_id == 5) {

                                if (Prefs.getString(AppConstant.USER_TYPE, "").equals("Administrative", ignoreCase = true)) {
                                    if (formsarrayList.size > 0) {
                                        viewOflayout?.findViewById<Button>(R.id.submit_form)?.setAlpha(1.0f)
                                        viewOflayout?.findViewById<Button>(R.id.submit_form)?.setClickable(true)

                                        viewOflayout?.findViewById<Button>(R.id.add_family)?.setAlpha(0.5f)
                                        viewOflayout?.findViewById<Button>(R.id.add_family)?.setClickable(false)
                                    }

                                }else {
                                    if (formsarrayList.size == 7) {
                                        viewOflayout?.findViewById<Button>(R.id.submit_form)?.setAlpha(1.0f)
                                        viewOflayout?.findViewById<Button>(R.id.submit_form)?.setClickable(true)

                                        viewOflayout?.findViewById<Button>(R.id.add_family)?.setAlpha(0.5f)
                                        viewOflayout?.findViewById<Button>(R.id.add_family)?.setClickable(false)
                                    }
                                }

                            }

                            // Form 6 unlocks submit and locks adding when the tenth household is
                            // added, whatever the user type.
                            if (form_id == 6 && formsarrayList.size == 10) {
                                viewOflayout?.findViewById<Button>(R.id.submit_form)?.setAlpha(1.0f)
                                viewOflayout?.findViewById<Button>(R.id.submit_form)?.setClickable(true)

                                viewOflayout?.findViewById<Button>(R.id.add_family)?.setAlpha(0.5f)
                                viewOflayout?.findViewById<Button>(R.id.add_family)?.setClickable(false)
                            }

                            // Clearing the stored answers on the indicator models resets what the
                            // adapter shows. observeIndicators then registers again so
                            // saveFormIndicator is rebuilt with fresh, empty DTOs for the next
                            // household.
                            for (i in subindicatormodel.indices) {
                                subindicatormodel.get(i)?.answer?.clear()
                            }
                            for (i in indicatormodel.indices) {
                                indicatormodel.get(i)?.answer?.clear()
                            }
                            observeIndicators()
                            viewOflayout?.findViewById<TextView>(R.id.form_sumbit_counter)
                                ?.text = formsarrayList.size.toString()
                            SweetAlertDialog(
                                context,
                                SweetAlertDialog.SUCCESS_TYPE
                            )
                                .setTitleText("House Added Successfully!")
                                .setContentText("")

                                .show()
                        }

                    } else {
                        locationPermission()

                    }


                }
            }catch (e:Exception){

            }

        }

        // Submission is handled by FormClickListener, which is given this fragment.
        viewOflayout!!.findViewById<Button>(R.id.submit_form).setOnClickListener (
            FormClickListener(this)
        )
        if (form_id == 5 || form_id == 6) viewOflayout?.findViewById<Button>(R.id.submit_form)?.setClickable(false) // setOnClickListener made it clickable again

        // The back button goes through the activity's back handling rather than popping the stack
        // directly.
        viewOflayout?.findViewById<ImageButton>(R.id.back_button_custom)?.setOnClickListener {
        (activity as DashboardActivity).onBackPressed()
        }

        return viewOflayout
    }

    /**
     * Each call registers a new observer on whatever getIndicators returns for form_id. A
     * non-empty result rebuilds indicatormodel and saveFormIndicator in place and then loads
     * sub-indicators; an empty one only shows an error dialog. For example, indicators with ids
     * 40, 41 and 42 give DTOs with id 0, 1, 2 and formsIndicatorId 40, 41, 42.
     */
    fun observeIndicators() {
        viewModel.getIndicators(form_id)?.observe(viewLifecycleOwner,
            Observer { it ->

                if(it.size>0) {


                    saveFormIndicator.clear()// clear saveformIndicator array list before addtion initialzing a new one with fetch values
                    indicatormodel.clear() //for clearing indicator array list as done in saveformIndicator
                    for (i in it.indices) {
                        // The !! throws if the emitted list contains a null entry.
                        indicatormodel?.add(it.get(i)!!)

                        val answerIndicator=FormsIndicatorDetailDTO()
                        answerIndicator.indicatorAnswers= arrayListOf<IndicatorAnswer>()
                        answerIndicator.comments=""
                        answerIndicator.formsIndicatorId = it.get(i)?.id
                        answerIndicator.formsIndicatorMasterId = it.get(i)?.id
                        answerIndicator.formsIndicatorName = it.get(i)?.indicatorName
                        // The index, not the indicator id, becomes the DTO id, so callbacks can
                        // locate the row by adapter position.
                        answerIndicator.id = i
                        answerIndicator.subIdDetail=0
                        answerIndicator.subIndicatorDetailsDTOs = arrayListOf<SubIndicatorDetailsDTO>()
                        answerIndicator.type=it.get(i)?.type
                        answerIndicator.isrequired= it.get(i)?.isrequired
                        answerIndicator.subIndicatorForOptionList=it.get(i)?.subIndicatorForOptionList
                        // A DTO is marked as taking a comment only when the indicator enables
                        // comments and also names the option that triggers them. Otherwise
                        // haveComment is false, never null.
                        if(it.get(i)?.comments==true && it.get(i)?.commentsForOptionList!=null) {
                            answerIndicator.haveComment = it.get(i)?.comments
                        }else{
                            answerIndicator.haveComment = false
                        }
                        saveFormIndicator.add(answerIndicator)

                    }

                    subindicatormodel.clear()
                    // subindicatormodel is cleared here and again inside getSubindicators before
                    // refilling starts.
                    getSubindicators()

                }else{


                    SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Oops...")
                        .setContentText("NO Form Indicator Found!")
                        .show()
                }

            })
    }


    /**
     * Refills the shared options list from optionsModel, dropping null entries. It then replaces
     * the adapter with a new one over the same shared lists, attaches it with a new layout manager
     * and scrolls back to the first row, so the form is redrawn from the top after each load.
     */
    fun observeOptions() {

        viewModel.optionsModel.observe(viewLifecycleOwner,
            Observer { it ->

                options.clear()
                for (i in it.indices) {
                    if (it.get(i) != null) {
                        options?.add(it.get(i)!!)
                    }
                }
                viewOflayout?.findViewById<RecyclerView>(R.id.indicator_recycler_view)?.invalidate()
                recyclerViewAdapter = IndicatorsAdapter(
                    indicatormodel, "",
                    requireContext(), this, options, subindicatormodel, saveFormIndicator, form_id
                )
                viewOflayout?.findViewById<RecyclerView>(R.id.indicator_recycler_view)
                    ?.setLayoutManager(
                        LinearLayoutManager(context)
                    )
                viewOflayout?.findViewById<RecyclerView>(R.id.indicator_recycler_view)
                    ?.setAdapter(recyclerViewAdapter)
                recyclerViewAdapter.notifyDataSetChanged()
                viewOflayout?.findViewById<RecyclerView>(R.id.indicator_recycler_view)
                    ?.smoothScrollToPosition(0)

            })

    }
    /**
     * For each indicator with a non-null id, this registers an observer whose emissions are
     * appended to subindicatormodel, in whatever order the LiveData values arrive. observeOptions
     * is called right after registration, without waiting for any of those results.
     */
    fun getSubindicators(){
        subindicatormodel.clear()

        for (i in indicatormodel?.indices!!) {
            val id = indicatormodel?.get(i)?.id
            if (id != null) {

                viewModel.getSubIndicators(id)?.observe(viewLifecycleOwner,
                    Observer{ it ->
                    for (i in it.indices) {
                        subindicatormodel?.add(it.get(i)!!)
                    }

                })
            }
        }

        observeOptions()

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Finds the row whose DTO id equals position and replaces its answers with a single entry
     * holding the option's label and id. formsIndicatorId becomes the option's parentIndicatorId
     * and the master id becomes 0. The comment is cleared when the row's first stored answer
     * equals the selected option id as text; for example, option 12 with answer[0] == "12" clears
     * it. A null listItem or answer list throws at the size check.
     */
    override fun onDropDownSelected(
        listItem: IndicatorModel?,
        position: Int,
        option: Option?,
        answerRemarks: String?
    ) {

        for (i in saveFormIndicator.indices){
            val dto = saveFormIndicator.get(i)
            if (dto?.id == position) {
                val answer = IndicatorAnswer()
                answer.answerDesc = option?.label
                answer.answerId = option?.id
                saveFormIndicator.get(i)?.indicatorAnswers?.clear()
                saveFormIndicator.get(i)?.indicatorAnswers?.add(answer)
                saveFormIndicator.get(i)?.formsIndicatorId = option?.parentIndicatorId
                saveFormIndicator.get(i)?.formsIndicatorMasterId = 0
                saveFormIndicator.get(i)?.formsIndicatorName = listItem?.indicatorName

                if(listItem?.answer?.size!! > 0 && listItem?.answer?.get(0)==option?.id.toString()){
                    saveFormIndicator.get(i)?.comments=null
                }

            }
        }

    }

    /**
     * For "parent", the matched row's answers are replaced with one IndicatorAnswer per selected
     * entry, built with 0, 0, then the entry's id and name. For "child", every DTO whose
     * formsIndicatorId equals listItem's parentIndicatorId gets the selections appended to each of
     * its sub-indicator DTOs. addAll appends without clearing first, so each call adds to what
     * earlier calls left. Any other optionFor value changes nothing.
     */
    override fun onMultiDropDownSelected(
        listItem: IndicatorModel?,
        position: Int,
        option: List<KeyPairBoolData>,
        answerRemarks: String?,
        optionFor: String
    ) {

        when (optionFor) {
            "parent" -> {

               for(i in saveFormIndicator.indices){
                   val dto = saveFormIndicator.get(i)
                   if (dto?.id == position) {

                       val myOptions=ArrayList<IndicatorAnswer>()
                       for(i1 in option.indices){
                           myOptions.add(IndicatorAnswer(0,0,option.get(i1).id,option.get(i1).name))

                           // The same comment rule as in onDropDownSelected, checked once per
                           // selected entry. The comment is cleared if any selected id matches the
                           // row's first stored answer.
                           if(listItem?.answer?.size!! > 0 && listItem?.answer?.get(0)==option.get(i1).id.toString()){
                               saveFormIndicator.get(i)?.comments=null
                           }
                       }
                       saveFormIndicator.get(i)?.indicatorAnswers?.clear()
                       saveFormIndicator.get(i)?.indicatorAnswers?.addAll(myOptions)
                       saveFormIndicator.get(i)?.formsIndicatorMasterId = 0
                       saveFormIndicator.get(i)?.formsIndicatorName = listItem?.indicatorName
                   }
            }


            }
            "child" -> {
                for(i in saveFormIndicator.indices){
                    val dto = saveFormIndicator.get(i)
                    if (dto?.formsIndicatorId == listItem?.parentIndicatorId) {
                        val myOptions=ArrayList<IndicatorAnswer>()
                        for(i1 in option.indices){
                            myOptions.add(IndicatorAnswer(0,0,option.get(i1).id,option.get(i1).name))

                            if(listItem?.answer?.size!! > 0 && listItem?.answer?.get(0)==option.get(i1).id.toString()){
                                saveFormIndicator.get(i)?.comments=null
                            }
                        }
                        // The !! on the size throws when a matched DTO has a null sub-indicator
                        // list.
                        for(j in 0 until saveFormIndicator.get(i)?.subIndicatorDetailsDTOs?.size!!){
                            saveFormIndicator.get(i)?.subIndicatorDetailsDTOs!!.get(j)?.indicatorAnswers?.addAll(myOptions)
                        }

                    }

                }
            }
        }


    }

    /**
     * Edits the row whose DTO id equals position, according to the input type. Types other than
     * "edittext", "date" and "comment" are ignored.
     */
    override fun onChecklistSelected(
        listItem: IndicatorModel?,
        position: Int,
        Answer: String?,
        answerRemarks: String?, type: String?,
        id: Int
    ) {

        Log.d("ChildClicked","onChecklistSelected")
        when (type) {

            "edittext"->{

                // A text row can hold several answers, each keyed by formIndicatorDetailId. For
                // example, a row with answers for ids 5 and 7 that receives id 7 updates that
                // answer's text, while id 9 appends a third answer. found is reset for every row.
                for (i in saveFormIndicator.indices) {

                    val dto = saveFormIndicator.get(i)
                    var found=false
                    if (dto?.id == position) {
                        if(saveFormIndicator.get(i)?.indicatorAnswers?.size!! >0){



                                 for (i2 in 0 until saveFormIndicator.get(i)?.indicatorAnswers?.size!!) {
                                     if(saveFormIndicator.get(i)?.indicatorAnswers?.get(i2)?.formIndicatorDetailId==id){
                                         found=true
                                         saveFormIndicator.get(i)?.indicatorAnswers?.get(i2)?.answerDesc=answerRemarks
                                     }

                            }
                            if(!found){
                                val answer=IndicatorAnswer()
                                answer.answerDesc=answerRemarks
                                answer.id=listItem?.id
                                answer.formIndicatorDetailId=id
                                saveFormIndicator.get(i)?.indicatorAnswers?.add(answer)
                            }



                        }else{
                            val answer=IndicatorAnswer()
                            answer.answerDesc=answerRemarks
                            answer.id=listItem?.id
                            answer.formIndicatorDetailId=id
                            saveFormIndicator.get(i)?.indicatorAnswers?.add(answer)
                        }

                    }

                }
            }
            "date"->{
                for (i in saveFormIndicator.indices) {

                    val dto = saveFormIndicator.get(i)

                    // A date row keeps only the latest value, taken from Answer rather than
                    // answerRemarks.
                    if (dto?.id==position) {
                        val answer=IndicatorAnswer()
                        answer.answerDesc=Answer
                        saveFormIndicator.get(i)?.indicatorAnswers?.clear()
                        saveFormIndicator.get(i)?.indicatorAnswers?.add(answer)
                    }
                }
            }
            "comment"->{
                for (i in saveFormIndicator.indices) {

                    val dto = saveFormIndicator.get(i)
                    if (dto?.id == position) {
                        saveFormIndicator.get(i)?.comments=answerRemarks
                    }

                }
            }

        }

    }

    /**
     * Unlike the other callbacks, parent is used directly as an index into saveFormIndicator,
     * which works because each DTO id equals its index. An index out of range throws. Inside that
     * row, only sub-indicator DTOs whose formsIndicatorId equals listItem's id are edited, and
     * each edit type replaces their answers with the single value in Answer.
     */
    override fun onChecklistChildSelected(
        listItem: IndicatorModel?,
        parent: Int,
        child: Int,
        Answer: String?,
        answerRemarks: String?,
        type: String
    ) {
        Log.d("ChildClicked","onChecklistChildSelected")
        // The !! throws when the row's sub-indicator list is null. An empty list skips the loop,
        // and both branches only log.
        if (!(saveFormIndicator.get(parent)?.subIndicatorDetailsDTOs?.size!! <= 0) ) {

            for (i in 0 until saveFormIndicator.get(parent)?.subIndicatorDetailsDTOs?.size!!) {
                if(saveFormIndicator.get(parent)?.subIndicatorDetailsDTOs?.get(i)?.formsIndicatorId==listItem?.id) {
                    when (type) {

                        "edittext"->{
                            val answer=IndicatorAnswer()
                              answer.answerDesc=Answer
                              saveFormIndicator.get(parent)?.subIndicatorDetailsDTOs?.get(i)?.indicatorAnswers?.clear()
                              saveFormIndicator.get(parent)?.subIndicatorDetailsDTOs?.get(i)?.indicatorAnswers?.add(answer)

                        }
                        "date"->{
                            val answer=IndicatorAnswer()
                            answer.answerDesc=Answer
                            saveFormIndicator.get(parent)?.subIndicatorDetailsDTOs?.get(i)?.indicatorAnswers?.clear()
                            saveFormIndicator.get(parent)?.subIndicatorDetailsDTOs?.get(i)?.indicatorAnswers?.add(answer)

                        }
                        "dropdown"->{
                            val answer=IndicatorAnswer()
                            answer.answerDesc=Answer
                            saveFormIndicator.get(parent)?.subIndicatorDetailsDTOs?.get(i)?.indicatorAnswers?.clear()
                            saveFormIndicator.get(parent)?.subIndicatorDetailsDTOs?.get(i)?.indicatorAnswers?.add(answer)
                            // A dropdown edit also sets formsIndicatorId to listItem's id, which
                            // is the value the match above already required.
                            saveFormIndicator.get(parent)?.subIndicatorDetailsDTOs?.get(i)?.formsIndicatorId = listItem?.id
                        }
                        "comment"->{

                            // A child comment is kept only while the child's first answer equals
                            // its commentsForOptionList as text, and cleared otherwise. With no
                            // stored answer at all, the comment is left unchanged.
                            if (listItem?.answer?.size!! > 0) {
                                if (listItem?.answer?.get(0) == listItem?.commentsForOptionList.toString()) {
                                    saveFormIndicator.get(parent)?.subIndicatorDetailsDTOs?.get(i)?.comments = answerRemarks
                                }else{
                                    saveFormIndicator.get(parent)?.subIndicatorDetailsDTOs?.get(i)?.comments=null
                                }
                            }
                        }
                    }
                }
            }
            Log.d("SIze","Size")
        } else {
            Log.d("SIze","Size")
        }

    }

    /**
     * Only logs; sub-child updates do not touch the saved answers.
     */
    override fun onUpdateSubchildSelected(listItem: List<IndicatorModel>?, pos: Int) {

        Log.d("ChildClicked","onUpdateSubchildSelected")
    }

    /**
     * Returns false at the first required row or required sub-indicator without answers, after
     * showing a dialog; otherwise it applies the form 5 count check at the end. Example:
     * under-twelve 10 with 8 vaccinated, and the second group 6 with 5 vaccinated, gives totals 16
     * and 13. The difference of 2 + 1 = 3 must then equal the sum of indicators 137 to 141.
     */
    fun validate(): Boolean {

        var totalUnderTwelve=0
        var totalUnderTwelveVac=0
        var totalbetweenTwelve=0
        var totalbetweenTwelveVac=0
        var totalNotVaccinatedEntries=0

        for(i in saveFormIndicator.indices) {
            // Missing or non-numeric answers throw inside this try and are ignored. The affected
            // total keeps its previous value, 0 if it was never set.
            try {

                // Household form: collect child vaccination counts by indicator id
                if(form_id==5){
                    when(saveFormIndicator.get(i)?.formsIndicatorId){
                        127->{
                            val it= saveFormIndicator.get(i)?.indicatorAnswers
                            totalUnderTwelve= it?.get(0)?.answerDesc?.toInt()!!
                        }
                        128->{
                            val it= saveFormIndicator.get(i)?.indicatorAnswers
                            totalUnderTwelveVac= it?.get(0)?.answerDesc?.toInt()!!
                        }
                        129->{
                            val it= saveFormIndicator.get(i)?.indicatorAnswers
                            totalbetweenTwelve= it?.get(0)?.answerDesc?.toInt()!!
                        }
                        130->{
                            val it= saveFormIndicator.get(i)?.indicatorAnswers
                            totalbetweenTwelveVac= it?.get(0)?.answerDesc?.toInt()!!
                        }
                        137,138,139,140,141->{
                            val it= saveFormIndicator.get(i)?.indicatorAnswers
                            totalNotVaccinatedEntries = totalNotVaccinatedEntries + it?.get(0)?.answerDesc?.toInt()!!
                        }

                    }
                }

            } catch (e: Exception) {

            }

            // Heading and Label rows have nothing to answer, so they skip the required checks.
            // Their counts above were still read.
            if (saveFormIndicator.get(i)?.type.equals("Heading",true) || saveFormIndicator.get(i)?.type.equals("Label",true)) {

            } else {


                //Check if required.
                if (saveFormIndicator.get(i)?.isrequired!!) {

                    if (saveFormIndicator.get(i)?.indicatorAnswers == null || saveFormIndicator.get(i)?.indicatorAnswers?.isEmpty()!!) {

                        SweetAlertDialog(context)

                            .setTitleText("Please Add" + saveFormIndicator.get(i)?.formsIndicatorName)
                            .show()
                        return false
                    }

                }

                if (saveFormIndicator.get(i)?.subIndicatorDetailsDTOs != null && !saveFormIndicator.get(
                        i
                    )?.subIndicatorDetailsDTOs?.isEmpty()!!
                ) {

                    for (i1 in 0 until saveFormIndicator.get(i)?.subIndicatorDetailsDTOs?.size!!) {
                        if (saveFormIndicator.get(i)?.subIndicatorDetailsDTOs?.get(i1)?.isrequired!!) {
                            // A required sub-indicator is enforced only when its id equals the
                            // parent's subIndicatorForOptionList, that is, when the option that
                            // reveals it applies.
                            if (saveFormIndicator.get(i)?.subIndicatorForOptionList == saveFormIndicator.get(
                                    i
                                )?.subIndicatorDetailsDTOs?.get(i1)?.id
                            ) {
                                //Check if sub required and indicatorAnswer Array is empty.
                                //Also check if checked option is sub indiator.
                                if (saveFormIndicator.get(i)?.subIndicatorDetailsDTOs?.get(i1)?.indicatorAnswers == null
                                    || saveFormIndicator.get(i)?.subIndicatorDetailsDTOs?.get(i1)?.indicatorAnswers?.isEmpty()!!
                                ) {
                                    SweetAlertDialog(context)

                                        .setTitleText("Please Fill All fields")

                                        .show()
                                    return false
                                }

                            }
                        }
                    }
                }
            }
        }
        // The unvaccinated entries are compared only when the vaccinated totals fall short of the
        // child totals. When every counted child is vaccinated, the check passes whatever those
        // entries say.
        if(form_id==5){
            if(totalUnderTwelve+totalbetweenTwelve!=totalUnderTwelveVac+totalbetweenTwelveVac){
                if(totalUnderTwelve-totalUnderTwelveVac+ (totalbetweenTwelve-totalbetweenTwelveVac)!=totalNotVaccinatedEntries){
                    SweetAlertDialog(context)

                        .setTitleText("Mismatched missed children with Unvaccinated, recheck the unvaccinated children")

                        .show()
                    return false
                }

            }
        }

        return true
    }


    /**
     * Requests fine location and starts updates once it is granted. A denial only ends the
     * subscription, so no updates begin.
     */
    fun locationPermission() {

        val rxPermissions = RxPermissions(this@CustomIndicatorFragment)
        rxPermissions
            .request(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .subscribe { granted ->
                if (granted) {

                    startLocationUpdates()

                    Log.d("Granted","Granted")


                }
            }
    }

    /**
     * Builds everything startLocationUpdates relies on: the fused client, the settings client, a
     * callback that copies each fix into formToSubmit, a high-accuracy request and a settings
     * request wrapping it. It has to run before any location update is requested.
     */
    private fun init() {

        mFusedLocationClient =
            LocationServices.getFusedLocationProviderClient(context)

            mSettingsClient = LocationServices.getSettingsClient(context)


        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)

                // location is received
                mCurrentLocation = locationResult.getLastLocation()

                // A result without a last location leaves the previous coordinates in place.
                // latitude and longitude hold the same values as strings.
                if(mCurrentLocation!=null) {
                    latitude = mCurrentLocation?.latitude.toString()
                    longitude = mCurrentLocation?.longitude.toString()
                    formToSubmit.lat = latitude
                    formToSubmit.long = longitude
                }
            }
        }

        mRequestingLocationUpdates = false

        mLocationRequest = LocationRequest()
        // Updates are asked for every 10000 ms and accepted no more often than every 5000 ms, half
        // the interval.
        mLocationRequest!!.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS)
        mLocationRequest!!.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS)
        mLocationRequest!!.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(mLocationRequest!!)
        mLocationSettingsRequest = builder.build()

    }

    /**
     * First checks that device settings meet the request. On success, updates are requested with
     * the callback from init on the calling thread's looper. RESOLUTION_REQUIRED opens the system
     * resolution dialog with request code 100. SETTINGS_CHANGE_UNAVAILABLE shows a toast, and
     * other status codes are ignored.
     */
    internal fun startLocationUpdates() {

        mSettingsClient!!
            .checkLocationSettings(mLocationSettingsRequest)
            .addOnSuccessListener(requireActivity()
            ) {
                Log.i("ContentValues", "All location settings are satisfied.")

                mFusedLocationClient?.requestLocationUpdates(
                    mLocationRequest,
                    mLocationCallback, Looper.myLooper()
                )

            }
            .addOnFailureListener(requireActivity()) { e ->
                val statusCode = (e as ApiException).statusCode
                when (statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        Log.i(
                            "ContentValues",
                            "Location settings are not satisfied. Attempting to upgrade location settings "
                        )
                        try {
                            // Show the dialog by calling startResolutionForResult().
                            val rae = e as ResolvableApiException
                            rae.startResolutionForResult(activity, REQUEST_CHECK_SETTINGS)
                        } catch (sie: IntentSender.SendIntentException) {
                            Log.i("ContentValues", "PendingIntent unable to execute request.")
                        }

                    }
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        val errorMessage =
                            "Location settings are inadequate, and cannot be fixed here. Fix in Settings."
                        Toast.makeText( activity, errorMessage, Toast.LENGTH_LONG).show()
                    }
                }


            }
    }

    /**
     * Request code passed to startResolutionForResult.
     */
    private val REQUEST_CHECK_SETTINGS = 100

    private val UPDATE_INTERVAL_IN_MILLISECONDS: Long = 10000
    private val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2

    /**
     * Last known coordinates as strings, empty until the first fix arrives.
     */
    var latitude=""
    var longitude=""
    /**
     * Returns the value the subscriber has written to grant by the time subscribe returns, and
     * false if it has not been written.
     */
    fun checkPermission():Boolean{

        var grant = false
        val rxPermissions = RxPermissions(this)

        rxPermissions
            .request(
                Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe { granted ->
                grant = granted
            }
        return grant

    }


    /**
     * Observes indicatorModel and, for each dropdown indicator, gathers the options whose
     * parentIndicatorId matches it. A placeholder Option(-1, name, "", -1) is placed first so the
     * spinner opens on the indicator name. For example, matching options A and B give
     * [placeholder, A, B]. The spinner is built into linearLayout through CustomForm, and edittext
     * indicators add nothing.
     */
    fun createForm(options: ArrayList<Option>, linearLayout: LinearLayout, isParentIndicator: Boolean) {
    viewModel.indicatorModel.observe(viewLifecycleOwner, Observer { it ->

        for (i in it.indices) {

            val indicator = it.get(i)
            when (it.get(i)?.type) {
                "dropdown" -> {

                    val myOptions = ArrayList<Option>()
                    for (i in options.indices) {
                        if (options.get(i).parentIndicatorId == indicator?.id) {
                            myOptions.add(options.get(i))
                        }
                    }
                    var defaultOption = Option(-1, indicator?.indicatorName.toString(), "", -1)

                    myOptions.add(0, defaultOption)

                    val spinner = CustomForm.createSingleSelectionSpinner(
                        requireContext(),
                        myOptions,
                        indicator?.indicatorName.toString(),
                        linearLayout
                    )
                    spinner.setOnItemSelectedListener(CreateFormItemSelectedListener())


                }
                "edittext" -> {
                }

            }


        }

    })


}
}


/**
 * Only logs the chosen position, and only when the spinner's id is custom_singleselection_spinner.
 */
class CreateFormItemSelectedListener : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        when (parent.getId()) {
            R.id.custom_singleselection_spinner -> {
                Log.e("option selected", "position:" + position)
            }
        }
    }

    /**
     * Clearing the selection needs no handling.
     */
    override fun onNothingSelected(parent: AdapterView<*>) {}
}
