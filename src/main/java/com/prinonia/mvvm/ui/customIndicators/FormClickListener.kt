package com.prinonia.mvvm.ui.customIndicators

import android.Manifest
import android.view.View
import android.view.WindowManager
import com.tbruyelle.rxpermissions3.RxPermissions

class FormClickListener(val fragment: CustomIndicatorFragment) : View.OnClickListener {
    override fun onClick(it: View?) {
        (fragment.activity)?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

         var rxPermissions  = RxPermissions(fragment)
         rxPermissions
            .request(Manifest.permission.ACCESS_FINE_LOCATION)

        // Hides the soft keyboard, then requests fine location; the result goes to
        // PermissionResultConsumer, which reaches the fragment through this listener.
        var permission = rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
        permission
            .subscribe(PermissionResultConsumer(
               this)
        )

    }
}
