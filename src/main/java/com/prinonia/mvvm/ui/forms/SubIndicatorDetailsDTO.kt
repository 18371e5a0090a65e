/*
 * Carries one nested checklist item under a FormsIndicatorDetailDTO, mapped by Gson with JSON keys
 * equal to the property names. It points to its parent through parentIndicatorId, keeps its own
 * answers in indicatorAnswers and has no name or deeper nesting; unset Booleans read false and the
 * answer list null.
 */
package com.prinonia.mvvm.ui.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SubIndicatorDetailsDTO(
    @SerializedName("id")
    @Expose
    var id: Int? = null,
    @SerializedName("formsIndicatorId")
    @Expose
    var formsIndicatorId: Int? = null,
    @SerializedName("parentIndicatorId")
    @Expose
    var parentIndicatorId: Int? = null,
    @SerializedName("type")
    @Expose
    var type: String? = null,
    @SerializedName("isrequired")
    @Expose
    var isrequired: Boolean? = false,
    @SerializedName("comments")
    @Expose
    var comments: String? = null,
    @SerializedName("haveComment")
    @Expose
    var haveComment: Boolean? = false,
    @SerializedName("subIdDetail")
    @Expose
    var subIdDetail: Int? = null,
    @SerializedName("indicatorAnswers")
    @Expose
    var indicatorAnswers: ArrayList<IndicatorAnswer>? = null
)
