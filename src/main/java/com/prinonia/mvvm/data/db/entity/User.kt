/*
 * Describes one User table row, keyed by an Int id, with eight optional text properties whose JSON
 * keys match their names. The same class is written and read by the DAO and filled from JSON
 * through Gson.
 */
package com.prinonia.mvvm.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "User")
data class User(
    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: Int = 0,
    @SerializedName("userType")
    @Expose
    var userType: String? = null,
    @SerializedName("userLVL")
    @Expose
    var userLVL: String? = null,
    @SerializedName("firstName")
    @Expose
    var firstName: String? = null,
    @SerializedName("lastName")
    @Expose
    var lastName: String? = null,
    @SerializedName("districtCode")
    @Expose
    var districtCode: String? = null,
    @SerializedName("divisionCode")
    @Expose
    var divisionCode: String? = null,
    @SerializedName("tehsilCode")
    @Expose
    var tehsilCode: String? = null,
    @SerializedName("ucCode")
    @Expose
    var ucCode: String? = null
) {
    companion object {
        /**
         * Builds a new User from the argument's nine values in constructor order. The String
         * references are shared, not duplicated, so the result equals the argument under
         * data-class equality.
         */
        fun to(repository: User) = repository.run {
            User(id, userType, userLVL, firstName, lastName, districtCode, divisionCode, tehsilCode, ucCode)
        }
    }
}
