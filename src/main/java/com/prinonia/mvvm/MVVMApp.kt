/*
 * Sets up process-wide services at app start: a private shared-preferences store for the Prefs
 * helper, then Koin dependency injection with five modules.
 */
package com.prinonia.mvvm

import android.app.Application
import android.content.Context
import com.prinonia.mvvm.di.apiModule
import com.prinonia.mvvm.di.authenticatorModelModule
import com.prinonia.mvvm.di.networkModule
import com.prinonia.mvvm.di.roomModule
import com.prinonia.mvvm.di.viewModelModule
import com.pixplicity.easyprefs.library.Prefs
import org.koin.android.ext.android.startKoin

class MVVMApp : Application() {

    override fun onCreate() {
        super.onCreate()

        Prefs.Builder()
            .setContext(this)
            .setMode(Context.MODE_PRIVATE).setPrefsName(packageName).setUseDefaultSharedPreference(true)
            .build()

        // Koin starts only after Prefs is built, so anything it creates can already read
        // preferences.
        startKoin(this, listOf(apiModule, authenticatorModelModule, networkModule, roomModule, viewModelModule))
    }


}
