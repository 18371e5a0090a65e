/*
 * Acts on the fine-location permission result for the fragment held by the FormClickListener. If
 * permission is granted and location is enabled, the fragment's form is submitted: forms 5 and 6
 * go straight through, and other forms must pass validate() and get an indicator entry appended
 * first. Online, the form is sent through the view model's saveForm with the stored token and a
 * progress dialog. Offline, it is stored with saveFormInDB and DashboardActivity is told the form
 * was submitted. A denied permission or disabled location sends control back to the fragment
 * instead.
 */
package com.prinonia.mvvm.ui.customIndicators

import android.util.Log
import com.ozoned.customerapp.Utils.AppConstant
import com.ozoned.customerapp.Utils.isLocationEnabled
import com.ozoned.customerapp.Utils.isOnline
import com.ozoned.customerapp.Utils.progressDialog
import com.prinonia.mvvm.ui.dashboard.DashboardActivity
import com.prinonia.mvvm.ui.forms.FormList
import com.pixplicity.easyprefs.library.Prefs
import io.reactivex.rxjava3.functions.Consumer

class PermissionResultConsumer(val listener: FormClickListener) : Consumer<Boolean> {
    override fun accept(granted: Boolean) {
        if (granted) {
            Log.d("Granted", "Granted")
            // Permission alone is not enough: with location off, startLocationUpdates is called
            // and nothing is submitted.
            if (listener.fragment.requireContext().isLocationEnabled()) {
                // forms 5 and 6 are submitted without validation
                if (listener.fragment.form_id == 5) {
                    // formsarrayList is assigned as is, with no indicator entry appended, unlike
                    // in the validated branch.
                    listener.fragment.formToSubmit.formList = listener.fragment.formsarrayList

                    if (listener.fragment.requireContext().isOnline())
                        // The token falls back to an empty string when none is stored in Prefs.
                        listener.fragment.viewModel.saveForm(
                            Prefs.getString(AppConstant.TOKEN, ""),
                            listener.fragment.requireActivity().progressDialog("Saving Forms...", ""),
                            listener.fragment.formToSubmit,
                            listener.fragment.requireContext()
                        )
                    else {
                        // The cast requires the host activity to be a DashboardActivity, or it
                        // throws.
                        listener.fragment.viewModel.saveFormInDB(listener.fragment.formToSubmit)
                        (listener.fragment.activity as DashboardActivity).formSubmit()
                    }
                } else if (listener.fragment.form_id == 6) {
                    // Form 6 follows exactly the same steps as form 5.
                    listener.fragment.formToSubmit.formList = listener.fragment.formsarrayList
                    if (listener.fragment.requireContext().isOnline())
                        listener.fragment.viewModel.saveForm(
                            Prefs.getString(AppConstant.TOKEN, ""),
                            listener.fragment.requireActivity().progressDialog("Saving Forms...", ""),
                            listener.fragment.formToSubmit,
                            listener.fragment.requireContext()
                        )
                    else {
                        listener.fragment.viewModel.saveFormInDB(listener.fragment.formToSubmit)
                        (listener.fragment.activity as DashboardActivity).formSubmit()
                    }
                } else {
                    // When validation fails nothing is saved, but the log line below still runs.
                    if (listener.fragment.validate()) {
                        // The safe call skips the clear when formList is null.
                        listener.fragment.formToSubmit.formList?.clear()
                        val form_list =
                            FormList()
                        // A single FormList wraps the fragment's saveFormIndicator entries and is
                        // appended to formsarrayList, which then becomes the submitted list.
                        form_list.formsIndicatorDetailDTOs = listener.fragment.saveFormIndicator
                        listener.fragment.formsarrayList.add(form_list)

                        listener.fragment.formToSubmit.formList =
                            listener.fragment.formsarrayList

                        if (listener.fragment.requireContext().isOnline())
                            listener.fragment.viewModel.saveForm(
                                Prefs.getString(AppConstant.TOKEN, ""),
                                listener.fragment.requireActivity().progressDialog("Saving Forms...", ""),
                                listener.fragment.formToSubmit,
                                listener.fragment.requireContext()
                            )
                        else {

                            listener.fragment.viewModel.saveFormInDB(listener.fragment.formToSubmit)
                            (listener.fragment.activity as DashboardActivity).formSubmit()

                        }

                    }
                    Log.d("Submit Form", "Submit Form")
                }
            } else
                listener.fragment.startLocationUpdates()
        } else {
            // On denial, control goes back to the fragment's locationPermission().
            listener.fragment.locationPermission()
        }
    }
}
