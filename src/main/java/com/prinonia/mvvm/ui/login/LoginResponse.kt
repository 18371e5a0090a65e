package com.prinonia.mvvm.ui.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.prinonia.mvvm.data.db.entity.User

/**
 * A successful login leaves isException out (null); a refused one sets it true with messages.
 */
data class LoginResponse(
    @SerializedName("isException")
    @Expose
    var exception: Boolean? = null,
    @SerializedName("messages")
    @Expose
    var messages: String? = null,
    @SerializedName("user")
    @Expose
    var user: User = User(),
    @SerializedName("userrole")
    @Expose
    var userrole: List<UserRoles> = ArrayList(),
    @SerializedName("token")
    @Expose
    var token: String? = null,
    @SerializedName("name")
    @Expose
    var name: String? = null
) {
    fun isException(): Boolean? = exception
}
