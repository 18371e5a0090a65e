/*
 * A role from the login response, stored by Room in the Roles table keyed by id.
 */
package com.prinonia.mvvm.ui.login

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "Roles")
data class UserRoles(
    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: Int = 0,
    @SerializedName("name")
    @Expose
    var name: String? = null,
    @SerializedName("formId")
    @Expose
    var formId: Int? = null
) {
    companion object {
        /**
         * Returns a new UserRoles with the same id, name and formId.
         */
        fun to(repository: UserRoles) = repository.run {
            UserRoles(id, name, formId)
        }
    }
}
