/*
 * Wraps a Gson response whose data field lists indicators, any of them null.
 */
package com.prinonia.mvvm.ui.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class IndicatorBaseModel(
    @SerializedName("data")
    @Expose
    var data: List<IndicatorModel?>? = null
)
