/*
 * Defines form 2, the supervisor monitoring form, on the AreaFormFragment flow and binds a
 * FixedSiteViewModel as the layout's vm. validateFields checks the supervisor name, agency and
 * monitor designation in that order, stopping at the first empty one with its message, and only
 * when all three pass copies their text into formSite.
 */
package com.prinonia.mvvm.ui.forms

import androidx.databinding.ViewDataBinding
import com.prinonia.mvvm.R
import com.prinonia.mvvm.databinding.SupervisorMonitoringFormBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SupervisorFormFragment : AreaFormFragment() {
    companion object {
        fun newInstance() = SupervisorFormFragment()
    }

    override val layoutId = R.layout.supervisor_monitoring_form
    override val formId = 2
    override val formName = "Supervisor Monitoring Form"

    override fun bindViewModel(binding: ViewDataBinding) =
        getViewModel<FixedSiteViewModel>().also { (binding as SupervisorMonitoringFormBinding).vm = it }

    override fun validateFields(): Boolean {
        if (!required(R.id.supervisor_name, "Please Add Supervisor Name")) return false
        if (!required(R.id.supervisor_agency, "Please Add Supervisor Agency")) return false
        if (!required(R.id.designation_monitor, "Please Add Designation of Monitor")) return false
        formSite.supervisorName = text(R.id.supervisor_name)
        formSite.supervisorAgency = text(R.id.supervisor_agency)
        formSite.designationofmonitor = text(R.id.designation_monitor)
        return true
    }
}
