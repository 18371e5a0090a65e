/*
 * Serves as both the JSON shape of an indicator's choice and its Room row. When inputType is
 * "Number", the child adapter switches the field to numeric input and, when both minValue and
 * maxValue are set, limits entries to that range.
 */
package com.prinonia.mvvm.ui.dashboard

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One choice (or, for edittext indicators, one input field) of the indicator parentIndicatorId.
 * setChecked is screen state and is not stored.
 */
@Entity(tableName = "Options")
data class Option(
    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: Int = 0,
    @SerializedName("label")
    @Expose
    var label: String? = null,
    @SerializedName("value")
    @Expose
    var value: String? = null,
    @SerializedName("parentIndicatorId")
    @Expose
    var parentIndicatorId: Int? = null,
    @SerializedName("inputType")
    @Expose
    var inputType: String? = null,
    @Ignore
    var setChecked: Boolean? = false,
    @SerializedName("minValue")
    @Expose
    var minValue: Int? = null,
    @SerializedName("maxValue")
    @Expose
    var maxValue: Int? = null
) {
    companion object {
        /**
         * Copies the values field by field. setChecked is carried over even though Room ignores
         * it.
         */
        fun to(repository: Option) = repository.run {
            Option(id, label, value, parentIndicatorId, inputType, setChecked, minValue, maxValue)
        }
    }
}
