/*
 * Defines form 3, the team monitoring form, on the AreaFormFragment flow and binds a
 * FixedSiteViewModel as the layout's vm. validateFields checks five text fields, village, area,
 * both team members and the monitor's designation, in that order and stops at the first empty one
 * with its message; formSite receives all five values only after every check passes.
 */
package com.prinonia.mvvm.ui.forms

import androidx.databinding.ViewDataBinding
import com.prinonia.mvvm.R
import com.prinonia.mvvm.databinding.TeamMonitoringFormBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class TeamMoniteringFormFragment : AreaFormFragment() {
    companion object {
        fun newInstance() = TeamMoniteringFormFragment()
    }

    override val layoutId = R.layout.team_monitoring_form
    override val formId = 3
    override val formName = "Team Monitoring Form"

    override fun bindViewModel(binding: ViewDataBinding) =
        getViewModel<FixedSiteViewModel>().also { (binding as TeamMonitoringFormBinding).vm = it }

    override fun validateFields(): Boolean {
        if (!required(R.id.village, "Please Add Village / Mohalla / Street")) return false
        if (!required(R.id.area, "Please Add Area")) return false
        if (!required(R.id.member1, "Please Add Team Member 1")) return false
        if (!required(R.id.member2, "Please Add Team Member 2")) return false
        if (!required(R.id.designation_monitor, "Please Add Designation of Monitor")) return false
        formSite.village_Mohallaha_St = text(R.id.village)
        formSite.area = text(R.id.area)
        formSite.member1 = text(R.id.member1)
        formSite.member2 = text(R.id.member2)
        formSite.designationofmonitor = text(R.id.designation_monitor)
        return true
    }
}
