/*
 * Walks the app screen by screen: each activity is built from the intent the previous one started,
 * shown, and followed until no new activity starts within eight seconds. At the login screen, when
 * login.user is set, it fills the first two text fields and taps the login button, so the walk
 * goes on past login.
 */
package com.prinonia.mvvm

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.EditText
import android.widget.Button
import com.ozoned.customerapp.Utils.AppConstant
import com.prinonia.mvvm.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Not a test: starts the app the way a phone does, against a running stub server (README), prints each screen
 * it reaches and saves a PNG of it under target/screens/. Run only with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTestBase() {

    /**
     * These hide the base class's server start and stop, so this run starts no stub server and
     * uses one already running.
     */
    companion object {
        @org.junit.BeforeClass @JvmStatic fun startServer() {}
        @org.junit.AfterClass @JvmStatic fun stopServer() {}
    }

    override fun pointAtServer() {
        // server.url picks the server; without it the run uses localhost port 8080.
        AppConstant.BASEURL = System.getProperty("server.url") ?: "http://localhost:8080/"
    }

    @Test
    fun start() {
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var step = 0
        while (true) {
            show(activity, step++)
            val next = waitForNext(activity) ?: break
            // Building from the started intent passes its extras to the next screen.
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
                .setup().get()
            val user = System.getProperty("login.user")
            // The login screen is shown twice: once empty here, then filled at the loop's next
            // show.
            if (activity.javaClass.simpleName == "LoginActivity" && user != null) {
                show(activity, step++)
                val fields = activity.findViewById<android.view.ViewGroup>(android.R.id.content).allEdits()
                // The first two EditTexts in layout order are taken as user and password; with
                // fewer than two this throws.
                fields[0].setText(user)
                fields[1].setText(System.getProperty("login.password", ""))
                activity.findViewById<Button>(R.id.btn_login).performClick()
            }
        }
    }

    /**
     * nextStartedActivity removes the intent it returns, so each start is followed once.
     */
    private fun waitForNext(activity: Activity): android.content.Intent? {
        val end = System.currentTimeMillis() + 8000
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun android.view.View.allEdits(): List<EditText> = when (this) {
        is EditText -> listOf(this)
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).allEdits() }
        else -> emptyList()
    }

    private fun show(activity: Activity, step: Int) {
        val root = activity.window.decorView
        println("Screen $step: ${activity.javaClass.simpleName}: ${texts(activity).filter { it.isNotBlank() }}")
        // createBitmap rejects a zero width or height, so a screen not yet laid out gets a 1×1
        // image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        // Files are named by step and activity, so a rerun overwrites the earlier screenshots.
        File("target/screens/$step-${activity.javaClass.simpleName}.png").outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }
}
