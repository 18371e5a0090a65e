/*
 * Carries one checklist item with its answers in the Gson shape that FormList holds, each JSON key
 * matching its property name. A top-level item names itself in formsIndicatorName, keeps its
 * chosen or typed answers in indicatorAnswers and its nested items in subIndicatorDetailsDTOs.
 */
package com.prinonia.mvvm.ui.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a default, so JSON may omit any key; the Booleans then read false
 * and both lists null, not empty.
 */
data class FormsIndicatorDetailDTO(
    @SerializedName("id")
    @Expose
    var id: Int? = null,
    @SerializedName("formsIndicatorId")
    @Expose
    var formsIndicatorId: Int? = null,
    @SerializedName("formsIndicatorMasterId")
    @Expose
    var formsIndicatorMasterId: Int? = null,
    @SerializedName("formsIndicatorName")
    @Expose
    var formsIndicatorName: String? = null,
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
    @SerializedName("subIndicatorForOptionList")
    @Expose
    var subIndicatorForOptionList: Int? = null,
    @SerializedName("indicatorAnswers")
    @Expose
    var indicatorAnswers: ArrayList<IndicatorAnswer>? = null,
    @SerializedName("subIndicatorDetailsDTOs")
    @Expose
    var subIndicatorDetailsDTOs: ArrayList<SubIndicatorDetailsDTO>? = null
)
