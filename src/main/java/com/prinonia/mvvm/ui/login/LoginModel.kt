/*
 * Login request body; Gson writes its two fields under userName and password.
 */
package com.prinonia.mvvm.ui.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoginModel(
    @SerializedName("userName")
    @Expose
    var userName: String,
    @SerializedName("password")
    @Expose
    var password: String
)
