/*
 * Serves both as the JSON shape of a form field and as its Room row. optionList and
 * subIndicatorListDTOs are also @Ignore'd, so they exist only on models parsed from JSON.
 * DashboardViewModel stores those options and sub-indicators as rows of their own. Field names
 * match the JSON keys through @SerializedName.
 */
package com.prinonia.mvvm.ui.dashboard

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A form's field. Top-level indicators have no parentIndicatorId; sub-indicators name their
 * parent there. answer, visibility and notify are screen state and are not stored.
 */
@Entity(tableName = "Indicator")
data class IndicatorModel(
    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: Int = 0,
    @SerializedName("formId")
    @Expose
    var formId: Int? = null,
    @SerializedName("indicatorName")
    @Expose
    var indicatorName: String? = null,
    @SerializedName("type")
    @Expose
    var type: String? = null,
    @SerializedName("isrequired")
    @Expose
    var isrequired: Boolean? = false,
    @SerializedName("comments")
    @Expose
    var comments: Boolean? = false,
    @SerializedName("commentsForOptionList")
    @Expose
    var commentsForOptionList: Int? = null,
    @SerializedName("havingSubIndicator")
    @Expose
    var havingSubIndicator: Boolean? = false,
    @SerializedName("subIndicatorForOptionList")
    @Expose
    var subIndicatorForOptionList: Int? = null,
    @SerializedName("parentIndicatorId")
    @Expose
    var parentIndicatorId: Int? = null,
    @Ignore
    @SerializedName("optionList")
    @Expose
    var optionList: List<Option?>? = null,
    @Ignore
    @SerializedName("subIndicatorListDTOs")
    @Expose
    var subIndicatorListDTOs: List<IndicatorModel?>? = null,
    @Ignore
    var answer: ArrayList<String>? = ArrayList(),
    @Ignore
    var visibility: Boolean? = true,
    @Ignore
    var notify: Boolean? = false
) {
    companion object {
        /**
         * Builds a new model from the given one's values. The lists are passed as the same
         * objects, so a change to the copy's answer list also shows in the source's.
         */
        fun to(repository: IndicatorModel) = repository.run {
            IndicatorModel(
                id, formId, indicatorName, type, isrequired, comments, commentsForOptionList,
                havingSubIndicator, subIndicatorForOptionList, parentIndicatorId, optionList,
                subIndicatorListDTOs, answer, visibility, notify
            )
        }
    }
}
