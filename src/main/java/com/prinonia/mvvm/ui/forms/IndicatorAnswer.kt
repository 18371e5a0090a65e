package com.prinonia.mvvm.ui.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * answerId is the chosen option's id, answerDesc its label or the typed text.
 */
data class IndicatorAnswer(
    @SerializedName("id")
    @Expose
    var id: Int? = null,
    @SerializedName("formIndicatorDetailId")
    @Expose
    var formIndicatorDetailId: Int? = null,
    @SerializedName("answerId")
    @Expose
    var answerId: Int? = null,
    @SerializedName("answerDesc")
    @Expose
    var answerDesc: String? = null
) {
    /** For multi-select items, whose ids are Long. */
    constructor(id: Int?, formIndicatorDetailId: Int?, answerId: Long, answerDesc: String?) :
            this(id, formIndicatorDetailId, answerId.toInt(), answerDesc)
}
