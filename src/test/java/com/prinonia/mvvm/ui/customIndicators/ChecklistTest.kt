/*
 * Drives the checklist screen, CustomIndicatorFragment, end to end under Robolectric. Each test
 * logs in, opens a role's form, fills its header fields and submits to reach the checklist. It
 * then answers indicator rows and checks what is shown, what the fragment holds, and what the test
 * server or local database receives. open, loaded and layout must run in that order: the
 * fragment's lists fill only after loading, and the recycler binds every row only once it is laid
 * out tall. Household forms add entries one at a time and need a GPS location; a number of
 * entries, set per form and user, makes submit clickable.
 */
package com.prinonia.mvvm.ui.customIndicators

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.gson.JsonObject
import com.prinonia.mvvm.AppTestBase
import com.prinonia.mvvm.R
import com.prinonia.mvvm.data.db.AppDatabase
import com.prinonia.mvvm.ui.dashboard.DashboardActivity
import com.prinonia.mvvm.ui.dashboard.MainDashboardFragment
import com.prinonia.mvvm.ui.dashboard.Option
import com.prinonia.mvvm.ui.forms.HouseHoldMonitoringFormFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 10-12: the checklist, household entries and back, reached through the role's form. */
class ChecklistTest : AppTestBase() {
    /**
     * A getter, so each use reads the current Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set by open; every helper below reads dash and f, so open must run first in each test.
     */
    private lateinit var dash: DashboardActivity
    private lateinit var f: CustomIndicatorFragment

    /**
     * Reads one integer from raw SQL inside io, e.g. how many indicators are stored for a form.
     */
    private fun count(sql: String) = io { AppDatabase.getInstance(app).openHelper.readableDatabase.query(sql).use { it.moveToFirst(); it.getInt(0) } }

    /** Logs in, waits for the form's fields, taps its role, fills the form and submits it. */
    private fun open(user: String, password: String, role: Int, formId: Int) {
        // Location permission is granted before the dashboard starts, so the checklist can
        // register for GPS updates; backAsksBeforeLeavingTheChecklist counts that listener.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        dash = logIn(user, password)
        // Login stores the form fields in the background; tapping the role before they exist would
        // open an empty checklist.
        waitFor(20) { count("select count(*) from Indicator where formId=$formId") > 0 }
        tapRole(dash, role)
        // v is the header form in R.id.frame, before submit replaces it with the checklist.
        val v = dash.supportFragmentManager.findFragmentById(R.id.frame)!!.view!!
        fun type(id: Int, s: String) = v.findViewById<EditText>(id).setText(s)
        // Selects by the label the dropdown shows, then settles so dependent spinners can refill.
        fun choose(id: Int, label: String) = v.findViewById<Spinner>(id).let { s ->
            s.setSelection((0 until s.adapter.count).first { (s.adapter.getDropDownView(it, null, s) as TextView).text == label }); settle()
        }
        // Each form id has its own required header fields; for form 5 the admin user has no team,
        // day or AIC fields but picks tehsil and UC.
        when (formId) {
            1 -> { type(R.id.siteName, "Site 9"); type(R.id.team_no, "T7"); type(R.id.account_no, "Aic"); choose(R.id.hospital, "BHU"); choose(R.id.day_of_work, "1") }
            5 -> if (user == "admin") { choose(R.id.tehsil, "Rawalpindi"); choose(R.id.uc, "UC-6 Raja Bazar"); choose(R.id.population_type, "Settled") }
                 else { choose(R.id.population_type, "Nomadic"); type(R.id.teamNo1, "5"); type(R.id.aic_name, "Aic"); choose(R.id.day_of_work, "1") }
            6 -> { choose(R.id.cbv_area, "CBV"); choose(R.id.population_type, "Mobile"); choose(R.id.day_of_work, "1"); type(R.id.team_no, "9"); type(R.id.account_no, "Aic") }
        }
        // Form 5 has its own household submit button.
        v.findViewById<View>(if (formId == 5) R.id.bt_submit_household else R.id.bt_submit).performClick()
        settle()
        // After submit the frame holds the checklist; this cast fails if validation kept the
        // header form open.
        f = dash.supportFragmentManager.findFragmentById(R.id.frame) as CustomIndicatorFragment
        loaded()
    }

    /** Waits for the indicators, options and sub-indicators to reach the list, then lays every row out. */
    private fun loaded() {
        // Also waits for every saved answer list to be empty, which is how a checklist cleared
        // after adding an entry is told apart from the previous one.
        waitFor(20) { f.saveFormIndicator.isNotEmpty() && f.saveFormIndicator.all { it.indicatorAnswers!!.isEmpty() } && f.options.isNotEmpty() && f.subindicatormodel.isNotEmpty() }
        settle(); layout()
    }

    /** The test screen shows a few rows only; a tall list binds them all. */
    private fun layout() {
        // Settles first so the adapter has its items before the size is forced.
        settle(2)
        val rv = f.binding.indicatorRecyclerView
        (rv.layoutParams as LinearLayout.LayoutParams).apply { height = 60000; weight = 0f }
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 60000)
        settle(2)
    }

    /**
     * The index of the indicator id in indicatormodel is used as its adapter position; the cast
     * fails if that row is not bound.
     */
    private fun row(id: Int) = f.binding.indicatorRecyclerView
        .findViewHolderForAdapterPosition(f.indicatormodel.indexOfFirst { it.id == id }) as IndicatorsAdapter.MyViewHolder

    /**
     * saveFormIndicator is read at the same index as indicatormodel, so both lists must stay in
     * the same order.
     */
    private fun dto(id: Int) = f.saveFormIndicator[f.indicatormodel.indexOfFirst { it.id == id }]

    private fun pick(id: Int, label: String) {
        val s = row(id).dropdown
        // Matches Option.label from the adapter items, then lays out again because a choice can
        // show or hide sub-rows.
        s.setSelection((0 until s.adapter.count).first { (s.adapter.getItem(it) as Option).label == label })
        layout()
    }

    private fun type(id: Int, text: String) {
        ((row(id).edittext_layout.getChildAt(0) as LinearLayout).getChildAt(0) as EditText).setText(text)
        settle(2)
    }

    /**
     * Returns the alert title the tap raised, or null when none appeared, e.g. after a successful
     * online submit.
     */
    private fun tap(view: View): String? { view.performClick(); settle(); return alertTitle() }

    private fun confirm() = (ShadowDialog.getLatestDialog() as SweetAlertDialog)
        .findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()

    /**
     * Injects a GPS location at 31.5, 74.3 with the current time; household entries carry it,
     * checked as lat "31.5" in the saved form.
     */
    private fun fix() = shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
        Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.5; longitude = 74.3; time = System.currentTimeMillis() })

    /** Adds one household and waits for the emptied checklist; returns the counter's text. */
    private fun addEntry(): String {
        // The success title shows the entry was kept; loaded then waits for the emptied checklist
        // before the next entry.
        assertEquals("House Added Successfully!", tap(f.binding.addFamily))
        loaded()
        return f.binding.formSumbitCounter.text.toString()
    }

    private fun backOnDashboard() {
        // Submit and back both return asynchronously, so this allows up to 20 for the dashboard
        // fragment to appear.
        waitFor(20) { dash.supportFragmentManager.findFragmentById(R.id.frame) is MainDashboardFragment }
    }

    /** indicator id -> answers of one entry of a saved form. */
    private fun answers(form: JsonObject, entry: Int = 0) = form["formsList"].asJsonArray[entry].asJsonObject["formsIndicatorDetailDTOs"].asJsonArray
        .map { it.asJsonObject }.associate { it["formsIndicatorId"].asInt to it["indicatorAnswers"].asJsonArray.map { a -> a.asJsonObject["answerDesc"].asString } }

    private fun answerForm1() {
        // The four required answers of form 1; requiredAnswerIsNamed shows the order they are
        // asked for.
        pick(10, "Yes"); type(11, "30"); type(15, "Ali"); pick(21, "No")
    }

    @Test
    fun checklistShowsIndicatorsByTypeAndSubmitsOnline() {
        open("uc", "uc123", 0, 1)
        assertEquals("Fixed Site Form", f.binding.formToolbarTitle.text.toString())
        // The row type follows the indicator: 9 is a heading, 10 a dropdown, 11 one edit box, 12 a
        // text box, 14 a date picker, and 16 a searchable multi-select with the plain dropdown
        // hidden.
        assertEquals(View.VISIBLE, row(9).heading.visibility)
        assertEquals("Vaccine Availability", row(9).heading.text.toString())
        assertEquals(View.VISIBLE, row(10).dropdown.visibility)
        // Item 0 is the prompt, so real options start at position 1.
        assertEquals(listOf("Please Select Value*", "Yes", "No"), (0 until row(10).dropdown.adapter.count).map { (row(10).dropdown.adapter.getItem(it) as Option).label })
        assertEquals(1, row(11).edittext_layout.childCount)
        assertEquals(View.VISIBLE, row(12).textBox.visibility)
        assertEquals(View.VISIBLE, row(14).date_picker.visibility)
        assertEquals(View.VISIBLE, row(16).multiSelectSpinnerWithSearch.visibility)
        assertEquals(View.GONE, row(16).dropdown.visibility)
        answerForm1()
        assertEquals("Yes", dto(10).indicatorAnswers!!.single().answerDesc)
        // A null title means no alert was raised: the online submit went through.
        assertEquals(null, tap(f.binding.submitForm))
        backOnDashboard()
        val saved = answers(server.savedForms("uc").last())
        assertEquals(listOf("Yes"), saved[10]); assertEquals(listOf("30"), saved[11]); assertEquals(listOf("Ali"), saved[15]); assertEquals(listOf("No"), saved[21])
        // Indicator 13 was left unanswered and is still sent, with an empty answer list.
        assertEquals(emptyList<String>(), saved[13])
        // Leaving after submit leaves nothing on the back stack.
        assertEquals(0, dash.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun offlineSubmitStoresTheFormLocally() {
        open("uc", "uc123", 0, 1)
        answerForm1()
        // Records the server's count so the offline path can be shown to send nothing.
        val before = server.savedForms("uc").size
        // No active network sends submit down the local path.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        tap(f.binding.submitForm)
        backOnDashboard()
        val stored = io { AppDatabase.getInstance(app).submitFormDao.getFormBySync(false).rows() }
        // The form is stored as unsynced, with its answers inside formList.
        assertEquals(1, stored.size)
        assertEquals(1, stored[0].FormId)
        assertEquals("Ali", stored[0].formList!![0].formsIndicatorDetailDTOs!!.first { it.formsIndicatorId == 15 }.indicatorAnswers!![0].answerDesc)
        assertEquals(before, server.savedForms("uc").size)
    }

    @Test
    fun householdEntriesNeedAFixAndSevenToSubmit() {
        open("uc", "uc123", 1, 5)
        assertEquals(View.VISIBLE, f.binding.addFamily.visibility)
        // Submit starts unclickable on household form 5; for this user it opens only after seven
        // entries.
        assertFalse(f.binding.submitForm.isClickable)
        for (n in 1..7) {
            assertFalse(f.binding.submitForm.isClickable)
            type(127, "2"); type(128, "2"); type(129, "1"); type(130, "1"); pick(145, "Yes")
            // Only the first pass has no GPS location: the add is refused, the counter stays 0,
            // and the typed answers stay for the retry.
            if (n == 1) {
                assertEquals("GPS Signal Not Found!", tap(f.binding.addFamily))
                assertEquals("0", f.binding.formSumbitCounter.text.toString())
                fix(); settle()
            }
            assertEquals("$n", addEntry())
        }
        assertTrue(f.binding.submitForm.isClickable)
        // After seven entries adding is locked and submitting is open.
        assertFalse(f.binding.addFamily.isClickable)
        tap(f.binding.submitForm)
        backOnDashboard()
        val form = server.savedForms("uc").last()
        assertEquals(7, form["formsList"].asJsonArray.size())
        // Every entry carries the simulated latitude; the last one, index 6, is checked.
        assertEquals("31.5", form["formsList"].asJsonArray[6].asJsonObject["lat"].asString)
        assertEquals(listOf("2"), answers(form, 6)[127])
        assertEquals(listOf("Yes"), answers(form, 0)[145])
    }

    @Test
    fun administrativeUserSubmitsAfterOneEntry() {
        open("admin", "admin123", 4, 5)
        // The admin user reaches form 5 through role 4 and may submit after a single entry.
        fix(); settle()
        type(127, "1"); type(128, "1"); type(129, "1"); type(130, "1"); pick(145, "Yes")
        assertEquals("1", addEntry())
        assertTrue(f.binding.submitForm.isClickable)
        tap(f.binding.submitForm)
        backOnDashboard()
        assertEquals(1, server.savedForms("admin").last()["formsList"].asJsonArray.size())
    }

    @Test
    fun householdMonitoringNeedsTenEntries() {
        open("uc", "uc123", 2, 6)
        // Form 6 needs ten entries: the check at the top of each pass keeps submit unclickable
        // through nine.
        fix(); settle()
        for (n in 1..10) {
            assertFalse(f.binding.submitForm.isClickable)
            pick(171, "Yes"); type(172, "$n")
            assertEquals("$n", addEntry())
        }
        assertTrue(f.binding.submitForm.isClickable)
    }

    @Test
    fun backAsksBeforeLeavingTheChecklist() {
        open("uc", "uc123", 2, 6)
        assertEquals("Are you sure?", tap(f.binding.backButtonCustom))
        (ShadowDialog.getLatestDialog() as SweetAlertDialog).findViewById<View>(cn.pedant.SweetAlert.R.id.cancel_button).performClick()
        settle()
        assertTrue(dash.supportFragmentManager.findFragmentById(R.id.frame) is CustomIndicatorFragment)
        assertEquals("Are you sure?", tap(f.binding.backButtonCustom))
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        // One GPS listener is registered while the checklist is open; confirming back removes it.
        assertEquals(1, gps.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size)
        confirm(); settle()
        assertEquals(0, gps.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size)
        // Back from the checklist returns to form 6's header screen, and one more back reaches the
        // dashboard.
        assertTrue(dash.supportFragmentManager.findFragmentById(R.id.frame) is HouseHoldMonitoringFormFragment)
        dash.onBackPressed(); settle()
        backOnDashboard()
    }

    @Test
    fun requiredAnswerIsNamed() {
        open("uc", "uc123", 0, 1)
        // The message is "Please Add" joined, with no space, to the first unanswered required
        // indicator's text; each answer moves it to the next.
        assertEquals("Please AddIs vaccine available at the site?", tap(f.binding.submitForm))
        pick(10, "Yes"); type(11, "30")
        assertEquals("Please AddVaccinator", tap(f.binding.submitForm))
        type(15, "Ali")
        assertEquals("Please AddWas a supervisor present?", tap(f.binding.submitForm))
        // None of the refused submits reached the server.
        assertEquals(0, server.savedForms("uc").size)
    }

    @Test
    fun subIndicatorsShowUnderTheConfiguredOption() {
        open("uc", "uc123", 0, 1)
        // Indicator 17's sub-indicators stay hidden until the option set for them, No, is picked.
        assertEquals(View.GONE, row(17).rvSubIndicators.visibility)
        pick(17, "No")
        val subs = row(17).rvSubIndicators
        assertEquals(View.VISIBLE, subs.visibility)
        // The inner list is laid out by hand so both sub-rows are bound.
        subs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        subs.layout(0, 0, 1080, 3000)
        assertEquals(listOf("Why not?", "Reported to"), (0 until subs.childCount).map { subs.getChildAt(it).findViewById<TextView>(R.id.child_name).text.toString() })
        subs.getChildAt(0).findViewById<EditText>(R.id.child_answer).setText("No register")
        // An answer typed in a sub-row is stored under the parent's DTO, in
        // subIndicatorDetailsDTOs.
        assertEquals("No register", dto(17).subIndicatorDetailsDTOs!![0].indicatorAnswers!!.single().answerDesc)
        pick(17, "Yes")
        // Switching back to Yes hides them again.
        assertEquals(View.GONE, row(17).rvSubIndicators.visibility)
    }

    @Test
    fun householdTotalsMustMatchTheMissedReasons() {
        open("uc", "uc123", 1, 5)
        fix(); settle()
        type(127, "3"); type(128, "2"); type(129, "2"); type(130, "1"); pick(145, "Yes")
        layout()
        // With these totals, 3 typed into 137 leaves its stored answer empty while 1 is kept; the
        // add is then refused until 140 gets 1.
        type(137, "3")
        assertEquals("", dto(137).indicatorAnswers!!.single().answerDesc)
        type(137, "1")
        assertEquals("Mismatched missed children with Unvaccinated, recheck the unvaccinated children", tap(f.binding.addFamily))
        assertEquals("0", f.binding.formSumbitCounter.text.toString())
        type(140, "1")
        assertEquals("1", addEntry())
    }
}
