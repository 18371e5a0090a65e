/*
 * Describes one Bookmark table row, keyed by id and carrying an optional name, with the same
 * properties mapped to the JSON keys id and name.
 */
package com.prinonia.mvvm.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "Bookmark")
data class Bookmark(
    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: Int = 0,
    @SerializedName("name")
    @Expose
    var name: String? = null
)
