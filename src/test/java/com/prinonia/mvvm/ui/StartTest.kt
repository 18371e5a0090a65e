package com.prinonia.mvvm.ui

import com.prinonia.mvvm.AppTestBase
import com.prinonia.mvvm.ui.login.LoginActivity
import com.prinonia.mvvm.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class StartTest : AppTestBase() {

    @Test
    fun splashFetchesStatusAndOpensLogin() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
