package com.prinonia.mvvm

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.Button
import android.widget.EditText
import androidx.paging.DataSource
import androidx.recyclerview.widget.RecyclerView
import androidx.room.paging.LimitOffsetDataSource
import cn.pedant.SweetAlert.SweetAlertDialog
import com.prinonia.mvvm.ui.dashboard.DashboardActivity
import com.prinonia.mvvm.ui.login.LoginActivity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ozoned.customerapp.Utils.AppConstant
import com.prinonia.mvvm.data.db.AppDatabase
import com.prinonia.mvvm.util.ioThread
import com.prinonia.stubserver.StubServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.CountDownLatch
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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Lets the main looper and the background work settle for a while. */
    fun settle(rounds: Int = 10) = repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(50)
    }

    /** Logs in from the login screen as a user would and opens the dashboard it starts. */
    fun logIn(user: String, password: String): DashboardActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.et_login).setText(user)
        login.findViewById<EditText>(R.id.et_password).setText(password)
        login.findViewById<Button>(R.id.btn_login).performClick()
        waitFor(20) { shadowOf(login).peekNextStartedActivity() != null }
        settle()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(login).nextStartedActivity)
            .setup().get()
        waitFor { dashboard.findViewById<RecyclerView>(R.id.forms_button_recycler).childCount > 0 }
        // The login's and dashboard's writes queued on the app's one IO thread end before the forms open.
        waitForIo()
        settle()
        return dashboard
    }

    /** Waits until the work queued so far on the app's one IO thread has run. */
    fun waitForIo() {
        val done = CountDownLatch(1)
        ioThread { done.countDown() }
        waitFor { done.count == 0L }
    }

    /** Runs [f] on the app's one IO thread, after the work queued before it, and returns its result. */
    fun <T> io(f: () -> T): T = ArrayBlockingQueue<Result<T>>(1).also { q -> ioThread { q.put(runCatching(f)) } }.take().getOrThrow()

    /** The rows a DAO's paged query gives, read at once (on the IO thread, as Room requires). */
    fun <T> DataSource.Factory<Int, T>.rows(): List<T> = (create() as LimitOffsetDataSource<T>).loadRange(0, 500)

    /** Taps the role button at [position] on the dashboard (the buttons answer touches only). */
    fun tapRole(dashboard: DashboardActivity, position: Int) {
        val recycler = dashboard.findViewById<RecyclerView>(R.id.forms_button_recycler)
        val child = recycler.getChildAt(position)
        val x = child.left + child.width / 2f
        val y = child.top + child.height / 2f
        val time = SystemClock.uptimeMillis()
        recycler.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        recycler.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        settle()
    }

    /** The title of the newest SweetAlert dialog, if one is showing. */
    fun alertTitle(): String? = (ShadowDialog.getLatestDialog() as? SweetAlertDialog)
        ?.takeIf { it.isShowing }
        ?.findViewById<TextView>(cn.pedant.SweetAlert.R.id.title_text)?.text?.toString()

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)
}
