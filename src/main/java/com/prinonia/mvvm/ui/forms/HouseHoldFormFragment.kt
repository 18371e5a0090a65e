/*
 * Defines form 5, the household form, on the AreaFormFragment flow: it supplies the layout and
 * view ids, binds a HouseHoldViewModel as the layout's vm, and adds one required choice, the
 * population type, made through the labels control set up in setupFields.
 */
package com.prinonia.mvvm.ui.forms

import androidx.databinding.ViewDataBinding
import com.prinonia.mvvm.R
import com.prinonia.mvvm.databinding.HouseHoldClusterformBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class HouseHoldFormFragment : AreaFormFragment() {
    companion object {
        fun newInstance() = HouseHoldFormFragment()
    }

    override val layoutId = R.layout.house_hold_clusterform
    override val formId = 5
    override val formName = "HouseHold Form"
    override val submitId = R.id.bt_submit_household
    override val teamLayoutId = R.id.team_no
    override val teamNoId = R.id.teamNo1
    override val aicNameId = R.id.aic_name
    var selectedPopulation = ""

    override fun bindViewModel(binding: ViewDataBinding) =
        getViewModel<HouseHoldViewModel>().also { (binding as HouseHoldClusterformBinding).vm = it }

    override fun setupFields() {
        labels(R.id.population_type, *populationTypes) { selectedPopulation = it }
    }

    /**
     * An empty selectedPopulation means the labels callback never fired; formSite is written only
     * after the check passes.
     */
    override fun validateFields(): Boolean {
        if (selectedPopulation.isEmpty()) return alert("Please Select Population Type")
        formSite.populationType = selectedPopulation
        return true
    }
}
