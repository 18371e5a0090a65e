/*
 * Robolectric tests that fill in LoginActivity's user name and password, click login, then check
 * which screen opens, which session values reach Prefs and which rows reach the app database. The
 * opened screen is read from the shadow's queue of started activities: opened only peeks at it,
 * while started waits for an entry and removes it. The failed-login tests check that no screen
 * opens, the token stays empty and neither the user nor the roles table holds a row.
 */
package com.prinonia.mvvm.ui.login

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.ozoned.customerapp.Utils.AppConstant
import com.pixplicity.easyprefs.library.Prefs
import com.prinonia.mvvm.AppTestBase
import com.prinonia.mvvm.R
import com.prinonia.mvvm.data.db.AppDatabase
import com.prinonia.mvvm.ui.dashboard.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.ServerSocket

class LoginTest : AppTestBase() {

    /**
     * A getter, so every use asks AppDatabase.getInstance afresh instead of holding one reference
     * for the test's life.
     */
    private val db get() = AppDatabase.getInstance(RuntimeEnvironment.getApplication())

    /** Runs [f] on the app's own IO thread, after the writes it has queued. */

    @Suppress("UNCHECKED_CAST")

    private fun submit(user: String, password: String) = Robolectric.buildActivity(LoginActivity::class.java).setup().get().apply {
        findViewById<EditText>(R.id.et_login).setText(user)
        findViewById<EditText>(R.id.et_password).setText(password)
        // The click only starts the login; its outcome shows up later, which is why the tests wait
        // before checking.
        findViewById<Button>(R.id.btn_login).performClick()
    }

    /**
     * Peeks without removing, so a later call to started still finds the same intent; null while
     * nothing has been started.
     */
    private fun opened(login: LoginActivity) = shadowOf(login).peekNextStartedActivity()?.component?.className

    /** Waits for the screen the login opens and takes it off the (app-wide) queue of started activities. */
    private fun started(login: LoginActivity): String? {
        waitFor(20) { opened(login) != null }
        // Removing the intent matters in areaListsFollowUserLevel, where each pass must see the
        // dashboard its own login opened.
        return shadowOf(login).nextStartedActivity.component?.className
    }

    /**
     * Sums both tables, so 0 means neither a user nor a role row was written.
     */
    private fun stored() = io { db.userDao.findAll().rows().size + db.rolesDao.findAll().rows().size }

    @Test
    fun logInStoresSessionAndOpensDashboard() {
        val login = submit("district", "district123")
        assertEquals(DashboardActivity::class.java.name, started(login))
        assertTrue(login.isFinishing)
        assertTrue(Prefs.getString(AppConstant.TOKEN, "").isNotEmpty())
        assertEquals("Technical", Prefs.getString(AppConstant.USER_TYPE, ""))
        assertEquals("Lahore", Prefs.getString(AppConstant.CITYNAME, ""))
        val user = io { db.userDao.findAll().rows() }.single()
        assertEquals(listOf("Sana", "Malik", "District", "11"), listOf(user.firstName, user.lastName, user.userLVL, user.districtCode))
        // Order counts: the roles must come back as formId 1, 2, 3, 4, 5, 6.
        assertEquals((1..6).toList(), io { db.rolesDao.findAll().rows() }.map { it.formId })
    }

    @Test
    fun areaListsFollowUserLevel() {
        val parents = listOf("Division" to "0", "District" to "1", "District" to "2", "Tehsil" to "11", "Tehsil" to "12", "Tehsil" to "21")
        val all = "1 2 11 12 21 111 112 121 211 1111 1112 1121 1211 1212 2111"
        // For uc the empty string splits into one empty code, which the filter below drops, so
        // that user expects no areas at all.
        listOf("province" to all, "superadmin" to all, "division" to "11 12 111 112 121 1111 1112 1121 1211 1212",
            "district" to "111 112 1111 1112 1121", "tehsil" to "1211 1212", "uc" to "").forEach { (user, codes) ->
            assertEquals(DashboardActivity::class.java.name, started(submit(user, if (user == "superadmin") "super123" else "${user}123")))
            val areas = io {
                parents.flatMap { (lvl, parent) -> db.tahsilDao.getTahsilList(parent, lvl).rows().map { it.code } } +
                        listOf("111", "112", "121", "211").flatMap { db.getUCDao().getUCList(it).rows().map { it.id } }
            }
            // Both sides are sorted so only the set of codes counts, and the user name labels any
            // failure.
            assertEquals(user, codes.split(" ").filter { it.isNotEmpty() }.sorted(), areas.sorted())
            // Clearing Prefs and the tables lets the next pass start from the login form with no
            // rows left from the previous user.
            Prefs.clear()
            io { db.clearAllTables() }
        }
    }

    @Test
    fun wrongPasswordShowsServerMessageAndStoresNothing() {
        val login = submit("province", "wrong")
        waitFor { alertTitle() == "Oops..." }
        val dialog = ShadowDialog.getLatestDialog() as SweetAlertDialog
        assertEquals("Invalid user name or password", dialog.findViewById<TextView>(cn.pedant.SweetAlert.R.id.content_text).text.toString())
        settle()
        assertNull(opened(login))
        assertFalse(login.isFinishing)
        assertEquals("", Prefs.getString(AppConstant.TOKEN, ""))
        assertEquals(0, stored())
    }

    @Test
    fun serverDownTellsTheUser() {
        // ServerSocket(0) takes a free port and use closes it again, so the base URL points at a
        // port nothing listens on.
        AppConstant.BASEURL = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/"
        val login = submit("province", "province123")
        waitFor { alertTitle() == "Server Error" }
        settle()
        assertNull(opened(login))
        assertEquals("", Prefs.getString(AppConstant.TOKEN, ""))
        assertEquals(0, stored())
    }

    @Test
    fun storedSessionGoesStraightToDashboard() {
        started(submit("uc", "uc123"))
        val again = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        settle(2)
        assertEquals(DashboardActivity::class.java.name, opened(again))
    }
}
