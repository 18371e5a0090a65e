/*
 * Builds the dashboard screen. It inflates a data-bound layout and fills the stats, user and
 * pending-sync counters from LiveData exposed by DashboardViewModel. It also lays out a two-column
 * grid of form buttons from the user's roles. Every observer is tied to viewLifecycleOwner, so
 * updates stop when the view is destroyed. The roles list drives a getFields request per role
 * while online and also the grid, whose taps open form fragments through
 * DashboardActivity.changeFragment. Pending forms reach formsToSubmit through the
 * getSyncForm(false) observer, and the sync button only sends what that observer has already
 * delivered.
 */
package com.prinonia.mvvm.ui.dashboard

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.prinonia.mvvm.R
import com.prinonia.mvvm.databinding.MainDashboardFragmentBinding
import com.prinonia.mvvm.ui.customIndicators.CustomIndicatorFragment
import com.prinonia.mvvm.ui.forms.FixedSiteFormFragment
import com.prinonia.mvvm.ui.forms.FormSubmitModel
import com.prinonia.mvvm.ui.forms.HouseHoldFormFragment
import com.prinonia.mvvm.ui.forms.HouseHoldMonitoringFormFragment
import com.prinonia.mvvm.ui.forms.SupervisorFormFragment
import com.prinonia.mvvm.ui.forms.TeamMoniteringFormFragment
import com.prinonia.mvvm.ui.forms.TransitSiteFormFragment
import com.prinonia.mvvm.ui.login.UserRoles
import com.prinonia.mvvm.util.IOnBackPressed
import com.ozoned.customerapp.Utils.AppConstant
import com.ozoned.customerapp.Utils.ClickListener
import com.ozoned.customerapp.Utils.RecyclerTouchListener
import com.ozoned.customerapp.Utils.isOnline
import com.ozoned.customerapp.Utils.progressDialog
import com.pixplicity.easyprefs.library.Prefs
import kotlin.math.roundToInt
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Must be hosted by DashboardActivity: the toolbar lookup, header loading and navigation all cast
 * activity to it, and the cast in onCreateView is outside any try, so another host throws
 * ClassCastException there.
 */
class MainDashboardFragment : Fragment() , IOnBackPressed {
    lateinit var binding: MainDashboardFragmentBinding
    /**
     * Always reports false to IOnBackPressed callers.
     */
    override fun onBackPressed(): Boolean = false

    companion object {
        fun newInstance() = MainDashboardFragment()
    }

    var viewOflayout: View? = null
    /**
     * Latest list of unsynced forms. It is cleared and refilled on each emission of the sync-form
     * observer, so entries never pile up across emissions.
     */
    var formsToSubmit = ArrayList<FormSubmitModel>()
    /**
     * Set from the user observer; a null userType becomes the text "null" because toString is
     * called on the nullable value.
     */
    private var userType = ""

    private lateinit var viewModel: DashboardViewModel
    /**
     * Remembers the touch listener that fromRolesButton added last, so that listener can be
     * removed before a replacement is attached.
     */
    private var rolesTouchListener: RecyclerView.OnItemTouchListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The toolbar belongs to the host activity and is made visible each time this view is
        // created.
        val toolbar = (activity as DashboardActivity).findViewById<Toolbar>(R.id.toolbar)
        toolbar.visibility = View.VISIBLE
        binding = DataBindingUtil.inflate<MainDashboardFragmentBinding>(
            inflater,
            R.layout.main_dashboard_fragment,
            container,
            false
        )
        binding.vm = getViewModel<DashboardViewModel>()
        binding.lifecycleOwner = this
        // Every observer below uses this fragment-scoped instance; binding.vm is assigned
        // separately through Koin's getViewModel.
        viewModel = ViewModelProviders.of(this).get(DashboardViewModel::class.java)
        viewOflayout = binding.root
        // Only the pair's second value is read: 2 opens CustomIndicatorFragment, while 1 and any
        // other value do nothing. Exceptions thrown while navigating are swallowed.
        viewModel.uiEventLiveData.observe(viewLifecycleOwner, Observer {

            try {
                if (it?.second == 1) {
                } else if (it?.second == 2) {
                    (activity as DashboardActivity).changeFragment(
                        CustomIndicatorFragment.newInstance(),
                        "CustomIndicators"
                    )
                }
            } catch (e: Exception) {

            }
        })

        try {
            // The token defaults to an empty string, so with no stored token the header sent is
            // just "Bearer ".
            val access_token = Prefs.getString(AppConstant.TOKEN, "")
            viewModel.getDashboardStat("Bearer " + access_token)
            // dashboardStatData is nullable, and the safe call observes nothing if it is still
            // null after getDashboardStat returns.
            viewModel.dashboardStatData?.observe(viewLifecycleOwner, Observer<PagedList<DashboardStatModel.DashboardStat>> {
                try {
                    // Only the first item is shown. An empty list makes get(0) throw, and the
                    // catch leaves both counters as they were.
                    binding.root.findViewById<TextView>(R.id.form_submit_today).text =
                        it.get(0)?.todayCount.toString()
                    binding.root.findViewById<TextView>(R.id.total_count).text =
                        it.get(0)?.totalCount.toString()
                }catch (e:Exception){}
            })
        }catch (e:Exception){}


        // For each role, the name is logged and, while online, getFields is called with that
        // role's formId. Each call gets its own progress dialog, so three roles online means three
        // requests and three dialogs. The grid is rebuilt after the loop either way.
        viewModel.getUserRolesList().observe(viewLifecycleOwner, Observer {

            for(i in 0 until it.size){
                it.get(i)?.name?.let { name ->
                    Log.d("Values",
                        name
                    )
                }
                // The token and user type are re-read from Prefs on every loop pass.
                var token = Prefs.getString(
                    AppConstant.TOKEN,
                    ""
                )
                var user_type = Prefs.getString(AppConstant.USER_TYPE, "")
                // When offline, no field requests are made, but fromRolesButton still builds the
                // grid.
                if (requireContext().isOnline()) {
                    viewModel.getFields(
                        requireActivity().progressDialog("Please Wait...", ""),
                        it.get(i)?.formId.toString(),
                        "Bearer " + token.toString(),
                        user_type.toString()
                    );
                }
            }
            fromRolesButton(it);
        });

        // The district name comes from prefs once per view creation, not from the user observer.
        binding.root.findViewById<TextView>(R.id.district_name).text =
            Prefs.getString(AppConstant.CITYNAME, "")
        // Only the first user entry is displayed. Null name parts print as "null" because they are
        // joined by string concatenation.
        viewModel.user?.observe(viewLifecycleOwner, Observer {
            try {
            binding.root.findViewById<TextView>(R.id.user_lvl_title).text = it.get(
                0
            )?.userLVL
            binding.root.findViewById<TextView>(R.id.user_name).text =
                it?.get(0)?.firstName + " " + it.get(0)?.lastName
            binding.root.findViewById<TextView>(R.id.user_type).text = it?.get(0)?.userType
            userType = it?.get(0)?.userType.toString()
            // The activity header is loaded only when both level and type are non-null, so a user
            // missing either keeps the previous header.
            it.get(0)?.userLVL?.let { lvl ->
                it.get(0)?.userType?.let { type ->
                    (activity as DashboardActivity).loadHeaderData(
                        "${it.get(0)?.firstName} ${it.get(0)?.lastName}",
                        Prefs.getString(AppConstant.CITYNAME, ""),
                        lvl,
                        type
                    )
                }
            }}catch (e:java.lang.Exception){}
        })

        viewModel.getSyncForm(false)?.observe(viewLifecycleOwner, Observer {
            try {
                Log.d("FormTOSybc",it.toString())
                // The counter shows the full list size, including null entries that are skipped
                // below. A list of 3 with one null shows 3, while formsToSubmit holds 2.
                binding.root.findViewById<TextView>(R.id.form_to_sync).text =
                    it.size.toString()
                formsToSubmit.clear()
                for (i in 0 until it.size) {
                    it.get(i)?.let { it1 -> formsToSubmit.add(it1) }
                }
            }catch (e:Exception){

            }
        })

        // The sync only starts after the user confirms in the warning dialog.
        binding.root.findViewById<LinearLayout>(R.id.sync_data).setOnClickListener {
            SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Are you sure?")
                .setContentText("Are You sure You want to sync forms")
                .setConfirmText("Yes, Sync!")
                .setCancelText("No")
                .setCancelClickListener { sDialog -> sDialog.dismissWithAnimation() }
                .setConfirmClickListener { sDialog ->
                    sDialog.dismissWithAnimation()
                    try {
                        // One progress dialog is shared by every syncForms call, so 4 pending
                        // forms mean 4 calls with the same dialog. An empty list shows the "Data
                        // Already Sync" notice instead.
                        if (formsToSubmit.size > 0) {
                            var pd =
                                requireActivity().progressDialog("Syncing Form...", "")
                            for (i in 0 until formsToSubmit.size) {
                                viewModel.syncForms(requireContext(), formsToSubmit.get(i), pd)
                            }
                        } else {
                            SweetAlertDialog(requireContext())
                                .setTitleText("Data Already Sync")
                                .show();
                        }
                    } catch (e: Exception) {
                    }

                }
                .show();

        }
        return viewOflayout
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    /**
     * Rebuilds the form-button grid for the given roles. Taps resolve the position against this
     * same list, so it must match the adapter's data.
     */
    fun fromRolesButton(list: List<UserRoles>) {
        var recycler =
            binding.root.findViewById<RecyclerView>(R.id.forms_button_recycler)
        // The item height comes from a dimension resource, converted to whole pixels.
        var fieldHeight = resources.getDimension(R.dimen.item_height_small).roundToInt()
        recycler.layoutManager = object : GridLayoutManager(context, 2) {
            // Overrides checkLayoutParams to force each child to half the RecyclerView width and
            // to the fixed height, then accepts the params. On a 1080px-wide grid each cell is
            // 540px wide.
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                lp.width = width / 2
                lp.height = fieldHeight
                return true
            }
        }
        recycler.setAdapter(FormsRoleAdapter(list, requireContext()));
        // A later roles emission replaces the listener, so one tap opens one form.
        rolesTouchListener?.let { recycler.removeOnItemTouchListener(it) }
        recycler.addOnItemTouchListener(
            RecyclerTouchListener(
                requireContext(),
                recycler,
                object : ClickListener {
                    override fun onClick(view: View, position: Int) {

                        // Maps the tapped role's formId to a form screen: 1 fixed site, 2
                        // supervisor, 3 team monitoring, 4 transit, 5 household, 6 household
                        // monitoring. Any other id does nothing. The second argument is the tag
                        // passed to changeFragment.
                        when (list[position].formId) {
                            1 -> {
                                (activity as DashboardActivity).changeFragment(
                                    FixedSiteFormFragment.newInstance(),
                                    "FIXEDFORM"
                                )
                            }
                            2 -> {
                                (activity as DashboardActivity).changeFragment(
                                    SupervisorFormFragment.newInstance(),
                                    "Supervisor"
                                )
                            }
                            3 -> {
                                (activity as DashboardActivity).changeFragment(
                                    TeamMoniteringFormFragment.newInstance(),
                                    "Team"
                                )
                            }
                            4 -> {
                                (activity as DashboardActivity).changeFragment(
                                    TransitSiteFormFragment.newInstance(),
                                    "Transit"
                                )
                            }
                            5 -> {
                                (activity as DashboardActivity).changeFragment(
                                    HouseHoldFormFragment.newInstance(),
                                    "HouseHoold"
                                )
                            }
                            6 -> {
                                (activity as DashboardActivity).changeFragment(
                                    HouseHoldMonitoringFormFragment.newInstance(),
                                    "HouseHooldMonitoring"
                                )
                            }
                        }
                    }

                    // Long presses are ignored.
                    override fun onLongClick(view: View, position: Int) {

                    }
                }).also { rolesTouchListener = it }
        )
    }

}
