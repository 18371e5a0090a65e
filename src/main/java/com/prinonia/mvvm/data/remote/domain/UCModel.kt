/*
 * Wraps a JSON response whose data list holds UC records. Each record is also a UC table row keyed
 * by its string id. The nested to function returns a new record holding the same four values, with
 * the String references shared.
 */
package com.prinonia.mvvm.data.remote.domain

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UCModel(
    @SerializedName("data")
    @Expose
    var data: List<UCModelData>? = null
) {
    @Entity(tableName = "UC")
    data class UCModelData(
        @PrimaryKey
        @SerializedName("id")
        @Expose
        var id: String = "",
        @SerializedName("tehsilCode")
        @Expose
        var tehsilCode: String? = null,
        @SerializedName("name")
        @Expose
        var name: String? = null,
        @SerializedName("lvl")
        @Expose
        var lvl: String? = null
    ) {
        companion object {
            fun to(repository: UCModelData) = repository.run {
                UCModelData(id, tehsilCode, name, lvl)
            }
        }
    }
}
