package com.prinonia.mvvm.data.remote.domain

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Divisions, districts and tehsils all come in this shape and share one table; `lvl` tells them
 * apart and `parentCode` is the code of the area one level up.
 */
data class TahsilModel(
    @SerializedName("data")
    @Expose
    var data: List<TahsilModelData>? = null
) {
    @Entity(tableName = "Tahsil")
    data class TahsilModelData(
        @PrimaryKey
        @SerializedName("code")
        @Expose
        var code: String = "",
        @SerializedName("parentCode")
        @Expose
        var parentCode: String? = null,
        @SerializedName("name")
        @Expose
        var name: String? = null,
        @SerializedName("lvl")
        @Expose
        var lvl: String? = null
    ) {
        companion object {
            fun to(repository: TahsilModelData) = repository.run {
                TahsilModelData(code, parentCode, name, lvl)
            }
        }
    }
}
