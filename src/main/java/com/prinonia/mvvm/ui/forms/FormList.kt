package com.prinonia.mvvm.ui.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** One filled checklist (one household on forms 5 and 6) with where it was taken. */
data class FormList(
    @SerializedName("formsIndicatorDetailDTOs")
    @Expose
    var formsIndicatorDetailDTOs: ArrayList<FormsIndicatorDetailDTO>? = ArrayList(),
    @SerializedName("lat")
    @Expose
    var lat: String? = null,
    @SerializedName("long")
    @Expose
    var long: String? = null
)
