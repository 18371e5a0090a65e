// Stand-in for Koin 1.x's startKoin(context, modules), which no registry serves: hands on to Koin 2.
package org.koin.android.ext.android

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.module.Module

fun startKoin(context: Context, modules: List<Module>): KoinApplication =
    org.koin.core.context.startKoin {
        androidContext(context)
        modules(modules)
    }
