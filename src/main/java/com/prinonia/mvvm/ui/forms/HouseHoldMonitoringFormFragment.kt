/*
 * Defines form 6, the area/household monitoring checklist, on the AreaFormFragment flow, binding a
 * HouseHoldMonitoringViewModel as the layout's vm. Two labels controls feed selectedArea and
 * selectedPopulation through their callbacks, and validateFields needs both before either is
 * copied into formSite.
 */
package com.prinonia.mvvm.ui.forms

import androidx.databinding.ViewDataBinding
import com.prinonia.mvvm.R
import com.prinonia.mvvm.databinding.HouseholdMonitoringFormBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class HouseHoldMonitoringFormFragment : AreaFormFragment() {
    companion object {
        fun newInstance() = HouseHoldMonitoringFormFragment()
    }

    override val layoutId = R.layout.household_monitoring_form
    override val formId = 6
    override val formName = "Area/Household Monitoring Checklist"
    var selectedArea = ""
    var selectedPopulation = ""

    override fun bindViewModel(binding: ViewDataBinding) =
        getViewModel<HouseHoldMonitoringViewModel>().also { (binding as HouseholdMonitoringFormBinding).vm = it }

    override fun setupFields() {
        labels(R.id.cbv_area, "CBV Area*", "CBV", "Non-CBV") { selectedArea = it }
        labels(R.id.population_type, *populationTypes) { selectedPopulation = it }
    }

    /**
     * Area is checked first, so with both empty only the CBV Area alert shows; formSite is touched
     * only when both checks pass.
     */
    override fun validateFields(): Boolean {
        if (selectedArea.isEmpty()) return alert("Please Select CBV Area")
        if (selectedPopulation.isEmpty()) return alert("Please Select Population Type")
        formSite.area = selectedArea
        formSite.populationType = selectedPopulation
        return true
    }
}
