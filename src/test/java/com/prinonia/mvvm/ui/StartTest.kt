/*
 * Drives SplashActivity under Robolectric. The first test points the app at the test server and
 * checks that a status answer leads on to LoginActivity. It also checks that the base URL then
 * holds the server's own spelling, both in AppConstant.BASEURL and in the AppStatus table. The
 * second points at a closed port and checks that a failed status request still opens login.
 */
package com.prinonia.mvvm.ui

import com.ozoned.customerapp.Utils.AppConstant
import com.prinonia.mvvm.AppTestBase
import com.prinonia.mvvm.data.db.AppDatabase
import com.prinonia.mvvm.ui.login.LoginActivity
import com.prinonia.mvvm.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket

class StartTest : AppTestBase() {

    @Test
    fun splashFetchesStatusAndOpensLogin() {
        // The server answers with its own spelling of the address, which the app must keep.
        AppConstant.BASEURL = server.baseUrl().replace("http:", "HTTP:")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // peek leaves the started intent in place for the next line to consume.
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
        // The upper-case scheme set above has been replaced with the address as the server spells
        // it.
        assertEquals(server.baseUrl(), AppConstant.BASEURL)
        val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
        assertEquals(server.baseUrl(), io { db.query("SELECT URL FROM AppStatus", null).use { it.moveToFirst(); it.getString(0) } })
    }

    @Test
    fun splashOpensLoginWhenTheStatusFails() {
        // Binding port 0 picks a free port, and closing the socket leaves nothing listening there,
        // so the status request fails.
        AppConstant.BASEURL = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/"
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
