package com.prinonia.mvvm

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ozoned.customerapp.Utils.AppConstant
import com.prinonia.mvvm.data.db.AppDatabase
import com.prinonia.stubserver.StubServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Starts the stub server on a free port, points the app at it and resets the app's singletons. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {

    companion object {
        lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StubServer.start(0, "stubs/server-data.json")
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Before
    open fun pointAtServer() {
        AppConstant.BASEURL = server.baseUrl()
    }

    @After
    fun resetApp() {
        stopKoin()
        AppConstant.copySaveformlist.clear()
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.let {
            (it.get(null) as AppDatabase?)?.close()
            it.set(null, null)
        }
    }

    /** Runs the main looper until [done] holds, or fails after [seconds]. */
    fun waitFor(seconds: Int = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)
}
