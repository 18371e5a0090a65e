/*
 * Koin module definitions that wire the app's networking, database and view models. networkModule
 * builds one OkHttpClient and one Retrofit on it, using AppConstant.BASEURL, Gson conversion and
 * RxJava 3 call adapters. apiModule makes SearchAPI from that Retrofit, and roomModule exposes the
 * AppDatabase and its DAOs. Each viewModel entry fills its constructor by type through get().
 * Because get() looks across all loaded modules, these modules need to be started together, with
 * androidContext set for roomModule.
 */
package com.prinonia.mvvm.di

import com.ozoned.customerapp.Utils.AppConstant
import com.prinonia.mvvm.data.db.AppDatabase
import com.prinonia.mvvm.data.remote.api.SearchAPI
import com.prinonia.mvvm.ui.bookmark.BookmarkViewModel
import com.prinonia.mvvm.ui.customIndicators.CustomIndicatorViewModel
import com.prinonia.mvvm.ui.dashboard.DashboardViewModel
import com.prinonia.mvvm.ui.forms.FixedSiteViewModel
import com.prinonia.mvvm.ui.forms.HouseHoldMonitoringViewModel
import com.prinonia.mvvm.ui.forms.HouseHoldViewModel
import com.prinonia.mvvm.ui.login.LoginViewModel
import com.prinonia.mvvm.ui.splash.SplashViewModel
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

val networkModule = module {
    single { OkHttpClient.Builder().build() }
    single {
        // get() here resolves the OkHttpClient singleton declared just above.
        Retrofit.Builder()
            .baseUrl(AppConstant.BASEURL)
            .client(get())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
    }
}

val apiModule = module {
    // Needs the Retrofit from networkModule to be loaded in the same Koin application.
    single { get<Retrofit>().create(SearchAPI::class.java) }
}

val roomModule = module {
    // androidContext() fails when Koin was started without an Android context.
    single { AppDatabase.getInstance(androidContext()) }
    // Each DAO is read once from the one AppDatabase and then reused as a singleton.
    single { get<AppDatabase>().bookmarkDao }
    single { get<AppDatabase>().userDao }
    single { get<AppDatabase>().getUCDao() }
    single { get<AppDatabase>().tahsilDao }
    single { get<AppDatabase>().dashboardDao }
    single { get<AppDatabase>().appStatusDao }
    single { get<AppDatabase>().optionDao }
    single { get<AppDatabase>().indicatorDao }
    single { get<AppDatabase>().submitFormDao }
    single { get<AppDatabase>().rolesDao }
}

val authenticatorModelModule = module {
    // Each get() resolves by the type of its parameter, from whichever loaded module provides that
    // type.
    viewModel { LoginViewModel(get(), get(), get(), get(), get(), get(), get()) }
}

val viewModelModule = module {
    viewModel { SplashViewModel(get(), get()) }
    viewModel { BookmarkViewModel(get()) }
    viewModel { CustomIndicatorViewModel(get(), get(), get(), get(), get()) }
    viewModel { DashboardViewModel(get(), get(), get(), get(), get(), get(), get()) }
    // viewModel gives one instance per ViewModel owner, unlike single, which keeps one for the
    // whole app.
    viewModel { FixedSiteViewModel(get(), get(), get()) }
    viewModel { HouseHoldViewModel(get(), get(), get()) }
    viewModel { HouseHoldMonitoringViewModel(get(), get(), get()) }
}
