/*
 * Shared click listener that dismisses the clicked SweetAlertDialog with animation; a null dialog
 * throws.
 */
package com.prinonia.mvvm.ui.customIndicators

import cn.pedant.SweetAlert.SweetAlertDialog

object DismissClickListener : SweetAlertDialog.OnSweetClickListener {
    override fun onClick(sDialog: SweetAlertDialog?) {
        sDialog!!.dismissWithAnimation()
    }
}
