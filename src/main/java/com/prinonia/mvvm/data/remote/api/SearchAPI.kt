/*
 * Declares the HTTP endpoints called through Retrofit, each returning an RxJava Single that emits
 * one parsed response or an error. The app-status and login calls send no token; every other call
 * passes one in the Authorization header. The area lookups take an optional parentId, and a null
 * parentId leaves that query parameter out of the URL.
 */
package com.prinonia.mvvm.data.remote.api

import com.prinonia.mvvm.data.remote.domain.TahsilModel
import com.prinonia.mvvm.data.remote.domain.UCModel
import com.prinonia.mvvm.ui.dashboard.DashboardStatModel
import com.prinonia.mvvm.ui.dashboard.IndicatorBaseModel
import com.prinonia.mvvm.ui.forms.FormSubmitModel
import com.prinonia.mvvm.ui.login.LoginModel
import com.prinonia.mvvm.ui.login.LoginResponse
import com.prinonia.mvvm.ui.splash.AppVersionModel
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface SearchAPI {
    /**
     * No request is sent until the returned Single is subscribed.
     */
    @GET("api/AppStatus")
    fun getAppStatus(): Single<AppVersionModel>

    @POST("api/Account/Login")
    fun login(@Body login: LoginModel): Single<LoginResponse>

    /**
     * Divisions, districts and tehsils all parse into TahsilModel; only the UC lookup below uses
     * UCModel.
     */
    @GET("api/Area/Divisions")
    fun getDivision(@Header("Authorization") token: String, @Query("parentId") parentId: String?): Single<TahsilModel>

    @GET("api/Area/Districts")
    fun getDistric(@Header("Authorization") token: String, @Query("parentId") parentId: String?): Single<TahsilModel>

    @GET("api/Area/Tehsils")
    fun getTehsils(@Header("Authorization") token: String, @Query("parentId") parentId: String?): Single<TahsilModel>

    @GET("api/Area/UCs")
    fun getUC(@Header("Authorization") token: String, @Query("parentId") parentId: String?): Single<UCModel>

    /**
     * formId and userType are non-null, so both always appear in the query string.
     */
    @GET("api/Forms/Indicators")
    fun getIndicatorById(
        @Header("Authorization") token: String,
        @Query("formId") formId: String,
        @Query("userType") userType: String
    ): Single<IndicatorBaseModel>

    /**
     * Posts the form as the JSON body and parses the reply into the same FormSubmitModel type.
     */
    @POST("api/Forms/Save")
    fun SaveForm(@Header("Authorization") token: String, @Body form: FormSubmitModel): Single<FormSubmitModel>

    @GET("api/Dashboard/Stat")
    fun getDashboardStat(@Header("Authorization") token: String): Single<DashboardStatModel>
}
