/*
 * On a click, requests fine-location permission via RxPermissions and hands the result to
 * PermissionResultConsumer, which uses this listener to reach the fragment.
 */
package com.prinonia.mvvm.ui.customIndicators

import android.Manifest
import android.view.View
import android.view.WindowManager
import com.tbruyelle.rxpermissions3.RxPermissions

class FormClickListener(val fragment: CustomIndicatorFragment) : View.OnClickListener {
    override fun onClick(it: View?) {
        // Skipped when the fragment has no activity.
        fragment.activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        RxPermissions(fragment)
            .request(Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe(PermissionResultConsumer(this))

    }
}
