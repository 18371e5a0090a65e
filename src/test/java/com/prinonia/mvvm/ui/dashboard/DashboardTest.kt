/*
 * Checks DashboardActivity after login against the test server. It covers the counts of forms
 * saved today and in total, the user and header fields, the role buttons and the form fields
 * stored locally. It also covers the sync button, which sends unsynced forms after a confirm
 * dialog, and checks that a repeated role row opens a form once. saveOnServer posts forms through
 * the app's own SearchAPI, so the dashboard's counts can only come from the server.
 */
package com.prinonia.mvvm.ui.dashboard

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prinonia.mvvm.AppTestBase
import com.prinonia.mvvm.R
import com.prinonia.mvvm.data.db.AppDatabase
import com.prinonia.mvvm.data.remote.api.SearchAPI
import com.prinonia.mvvm.ui.forms.FormSubmitModel
import com.prinonia.mvvm.ui.login.LoginModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

class DashboardTest : AppTestBase() {

    /**
     * A getter, so each call goes through getInstance.
     */
    private val db get() = AppDatabase.getInstance(RuntimeEnvironment.getApplication())

    /** Runs [f] on the app's own IO thread, after the writes it has queued. */

    @Suppress("UNCHECKED_CAST")

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /** Saves forms for [user] on the server, as another device of the user would. */
    private fun saveOnServer(user: String, password: String, vararg sites: String) {
        // Takes SearchAPI from Koin's global container, so login and save reach the same server
        // the app uses.
        val api = GlobalContext.get().get<SearchAPI>()
        // blockingGet waits for each call, so the forms exist before the dashboard asks for
        // counts.
        val token = api.login(LoginModel(user, password)).blockingGet().token
        sites.forEach { api.SaveForm("Bearer $token", FormSubmitModel(FormId = 1, siteName = it)).blockingGet() }
    }

    private fun sync(dash: DashboardActivity, confirm: Boolean) {
        dash.findViewById<View>(R.id.sync_data).performClick()
        settle(2)
        // The confirm dialog must appear first; confirm picks which of its buttons is pressed.
        assertEquals("Are you sure?", alertTitle())
        ShadowDialog.getLatestDialog().findViewById<View>(
            if (confirm) cn.pedant.SweetAlert.R.id.confirm_button else cn.pedant.SweetAlert.R.id.cancel_button).performClick()
        settle()
    }

    @Test
    fun dashboardShowsUserCountsRolesAndStoresFields() {
        saveOnServer("division", "division123", "A", "B")
        // Backdating the first saved form leaves one of the two counted as today: total 2, today
        // 1.
        server.savedForms("division")[0].addProperty("savedOn", "2000-01-01")
        val dash = logIn("division", "division123")
        waitFor { text(dash, R.id.total_count) == "2" }
        assertEquals("1", text(dash, R.id.form_submit_today))
        assertEquals(listOf("Bilal Ahmed", "Division", "Technical", "Lahore"),
            listOf(R.id.user_name, R.id.user_lvl_title, R.id.user_type, R.id.district_name).map { text(dash, it) })
        assertEquals(listOf("Bilal Ahmed", "Lahore", "Division", "Technical"),
            listOf(R.id.header_name, R.id.header_city, R.id.header_level, R.id.header_type).map { text(dash, it) })
        // The role buttons follow the user's roles; this division user gets three.
        assertEquals(listOf("Fixed Site", "Supervisor Monitoring", "Team Monitoring"), texts(dash.findViewById<RecyclerView>(R.id.forms_button_recycler)))
        // Top-level indicators of forms 1-6 (form 2 has one for Technical users only), form 1's sub-indicators, options.
        val fields = { io { (1..6).map { db.indicatorDao.getIndicatorsByFormId(it).rows().size } + db.indicatorDao.getSubIndicatorsByFormId(17).rows().size + db.optionDao.findAll().rows().size } }
        // In order: indicators of forms 1 to 6 (17, 6, 6, 0, 0, 0), 2 sub-indicators, 38 options.
        val expected = listOf(17, 6, 6, 0, 0, 0, 2, 38)
        // runCatching lets a timeout fall through to the assertEquals below, which reports the
        // actual counts rather than a bare timeout.
        runCatching { waitFor(20) { fields() == expected } }
        assertEquals(expected, fields())
    }

    @Test
    fun syncSendsStoredFormsOnConfirm() {
        val dash = logIn("tehsil", "tehsil123")
        val dao = db.submitFormDao
        // Forms inserted after login still reach form_to_sync, so the counter follows the table.
        io { listOf("Site A", "Site B").forEach { dao.insert(FormSubmitModel(FormId = 1, siteName = it)) } }
        waitFor { text(dash, R.id.form_to_sync) == "2" }
        sync(dash, confirm = false)
        // Cancel sends nothing.
        assertEquals(0, server.savedForms("tehsil").size)
        sync(dash, confirm = true)
        waitFor { text(dash, R.id.form_to_sync) == "0" }
        assertEquals(listOf("Site A", "Site B"), server.savedForms("tehsil").map { it["siteName"].asString }.sorted())
        // Sent forms stay in the table, flagged as synced, rather than being deleted.
        assertEquals(2, io { dao.getFormBySync(true).rows().size })
        sync(dash, confirm = true)
        // With nothing left unsynced, another sync raises this alert instead, and the server still
        // holds two.
        assertEquals("Data Already Sync", alertTitle())
        assertEquals(2, server.savedForms("tehsil").size)
    }

    @Test
    fun countsRefreshAfterASave() {
        val dash = logIn("uc", "uc123")
        // Waits for the dashboard row to be stored before reading the counts.
        waitFor { io { db.dashboardDao.findAll().rows().size } == 1 }
        assertEquals("0", text(dash, R.id.total_count))
        saveOnServer("uc", "uc123", "C")
        // A new DashboardActivity reads the counts again and shows the save made after the first
        // screen opened.
        val again = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        waitFor { text(again, R.id.total_count) == "1" }
        assertEquals("1", text(again, R.id.form_submit_today))
    }

    @Test
    fun rolesShownAgainOpenAFormOnce() {
        val dash = logIn("uc", "uc123")
        // Re-inserts the first role row; tapping role 0 must still push the form only once.
        io { db.rolesDao.insert(db.rolesDao.findAll().rows()[0]) }
        settle()
        tapRole(dash, 0)
        // A single back stack entry means one form fragment was pushed.
        assertEquals(1, dash.supportFragmentManager.backStackEntryCount)
    }
}
