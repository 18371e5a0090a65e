/*
 * Defines form 4, the SIA transit site checklist, on the AreaFormFragment flow and binds a
 * FixedSiteViewModel as the layout's vm. Validation runs in screen order: site name, then the post
 * type chosen in the labels control, then the monitor's designation, stopping at the first gap;
 * formSite gets the three values only when all are set.
 */
package com.prinonia.mvvm.ui.forms

import androidx.databinding.ViewDataBinding
import com.prinonia.mvvm.R
import com.prinonia.mvvm.databinding.SiatransitSiteMonitoringBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class TransitSiteFormFragment : AreaFormFragment() {
    companion object {
        fun newInstance() = TransitSiteFormFragment()
    }

    override val layoutId = R.layout.siatransit_site_monitoring
    override val formId = 4
    override val formName = "SIA Transit Site Monitoring Checklist"
    var selectedPost = ""

    override fun bindViewModel(binding: ViewDataBinding) =
        getViewModel<FixedSiteViewModel>().also { (binding as SiatransitSiteMonitoringBinding).vm = it }

    override fun setupFields() {
        labels(R.id.type_of_post, "Type of Post*", "Permanent", "Temporary", "Mobile") { selectedPost = it }
    }

    override fun validateFields(): Boolean {
        if (!required(R.id.siteName, "Please Add Site Name")) return false
        if (selectedPost.isEmpty()) return alert("Please Select Type of Post")
        if (!required(R.id.designation_monitor, "Please Add Designation of Monitor")) return false
        formSite.siteName = text(R.id.siteName)
        formSite.typeofPost = selectedPost
        formSite.designationofmonitor = text(R.id.designation_monitor)
        return true
    }
}
