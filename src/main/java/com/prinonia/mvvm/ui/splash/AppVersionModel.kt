/*
 * Wraps the app-status object found under getAppStatus in JSON; the nested AppStatus is also a
 * Room entity in the AppStatus table, keyed by id, and is id 0 with an empty URL when the key is
 * absent.
 */
package com.prinonia.mvvm.ui.splash

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AppVersionModel(
    @SerializedName("getAppStatus")
    @Expose
    var getAppStatus: AppStatus = AppStatus()
) {
    @Entity(tableName = "AppStatus")
    data class AppStatus(
        @PrimaryKey
        @SerializedName("id")
        @Expose
        var id: Int = 0,
        @SerializedName("URL")
        @Expose
        var URL: String = ""
    )

    companion object {
        /** The stored row: a copy of the status part. */
        fun to(repository: AppVersionModel) = repository.getAppStatus.run {
            AppStatus(id, URL)
        }
    }
}
