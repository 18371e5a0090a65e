/*
 * Focus listener whose callback does nothing on any focus change.
 */
package com.prinonia.mvvm.ui.customIndicators

import android.view.View

object NoOpFocusListener : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {}
}
