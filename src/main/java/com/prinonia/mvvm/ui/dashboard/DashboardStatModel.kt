package com.prinonia.mvvm.ui.dashboard

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DashboardStatModel(
    @SerializedName("data")
    @Expose
    var data: DashboardStat? = null
) {
    /**
     * One row only: every stored stat has id 0 unless the server says otherwise, so a new insert
     * replaces the old counts.
     */
    @Entity(tableName = "DashboardStat")
    data class DashboardStat(
        @PrimaryKey
        @SerializedName("id")
        @Expose
        var id: Int = 0,
        @SerializedName("todayCount")
        @Expose
        var todayCount: Int? = null,
        @SerializedName("totalCount")
        @Expose
        var totalCount: Int? = null
    ) {
        companion object {
            fun to(repository: DashboardStat) = repository.run {
                DashboardStat(id, todayCount, totalCount)
            }
        }
    }
}
