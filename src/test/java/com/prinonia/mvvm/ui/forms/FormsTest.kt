/*
 * Fills and submits the six header forms opened from the dashboard's role buttons. Each submit
 * shows the first missing field, and the tests step through them in that order before checking the
 * parent_form JSON handed to the checklist. The area spinners depend on the user's level: a
 * province user picks division, district, tehsil and UC, and each lower level starts further down;
 * a UC user sees none and sends its own codes. dash and v are set by open and read by every
 * helper. The role index maps to a form per user, e.g. the district user's role 0 is form 1 and
 * role 4 is form 5.
 */
package com.prinonia.mvvm.ui.forms

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.prinonia.mvvm.AppTestBase
import com.prinonia.mvvm.R
import com.prinonia.mvvm.data.db.AppDatabase
import com.prinonia.mvvm.data.remote.domain.TahsilModel.TahsilModelData
import com.prinonia.mvvm.data.remote.domain.UCModel.UCModelData
import com.prinonia.mvvm.ui.customIndicators.CustomIndicatorFragment
import com.prinonia.mvvm.ui.dashboard.DashboardActivity
import com.prinonia.mvvm.util.ioThread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Jobs 4-9: the six form screens, opened from the dashboard's role buttons. */
class FormsTest : AppTestBase() {
    private lateinit var dash: DashboardActivity
    private lateinit var v: View
    /**
     * The four area layouts in level order; shown(*areas) returns the visible ones in this order.
     */
    private val areas = intArrayOf(R.id.divison_layout, R.id.district_layout, R.id.tehsil_layout, R.id.uc_layout)

    /**
     * Opens a form on the current dashboard; v is replaced each time.
     */
    private fun open(role: Int) {
        tapRole(dash, role)
        v = dash.supportFragmentManager.findFragmentById(R.id.frame)!!.view!!
    }

    private fun open(user: String, password: String, role: Int) {
        dash = logIn(user, password)
        open(role)
    }

    private fun back() {
        dash.onBackPressed()
        // After back, the role buttons must be bound again before tapRole can reach them.
        waitFor { (dash.findViewById<RecyclerView>(R.id.forms_button_recycler)?.childCount ?: 0) > 0 }
        settle()
    }

    /**
     * Labels as the dropdown shows them, with the prompt at index 0.
     */
    private fun items(id: Int) = v.findViewById<Spinner>(id).let { s ->
        (0 until s.adapter.count).map { (s.adapter.getDropDownView(it, null, s) as TextView).text.toString() }
    }

    private fun pick(id: Int, label: String) {
        val i = items(id).indexOf(label)
        // i > 0 rejects both a missing label (-1) and the prompt; the message lists the items
        // seen.
        assertTrue("$label in ${items(id)}", i > 0)
        v.findViewById<Spinner>(id).setSelection(i)
        settle()
    }

    private fun type(vararg fields: Pair<Int, String>) = fields.forEach { (id, s) -> v.findViewById<EditText>(id).setText(s) }

    /**
     * Returns those of the given ids whose view is visible, keeping their order.
     */
    private fun shown(vararg ids: Int) = ids.filter { v.findViewById<View>(it).visibility == View.VISIBLE }

    private fun submit(id: Int = R.id.bt_submit) {
        v.findViewById<View>(id).performClick()
        settle()
    }

    /**
     * The field's inline error, or null when it has none.
     */
    private fun error(id: Int) = v.findViewById<EditText>(id).error?.toString()

    /** Asserts the checklist opened for [formId] and returns its parent_form. */
    private fun checklist(formId: Int): JsonObject {
        val f = dash.supportFragmentManager.findFragmentById(R.id.frame)
        assertTrue("checklist expected, got $f", f is CustomIndicatorFragment)
        // form_id and the FormId inside parent_form must agree.
        assertEquals(formId, f!!.arguments!!.getInt("form_id"))
        return JsonParser.parseString(f.arguments!!.getString("parent_form")).asJsonObject.also { assertEquals(formId, it["FormId"].asInt) }
    }

    /**
     * Compares only the named keys, with a missing key read as null, so extra fields do not matter
     * and a mismatch prints both maps.
     */
    private fun JsonObject.has(vararg pairs: Pair<String, String>) =
        assertEquals(pairs.toMap(), pairs.associate { it.first to this[it.first]?.asString })

    /**
     * A district user's area step: only the tehsil list shows, with its prompt first.
     */
    private fun districtArea(tehsil: String = "Lahore Cantt", uc: String = "UC-3 Saddar") {
        assertEquals(listOf(R.id.tehsil_layout), shown(*areas))
        assertEquals(listOf("Please Select Tehsil / Town*", "Lahore City", "Lahore Cantt"), items(R.id.tehsil))
        pick(R.id.tehsil, tehsil)
        pick(R.id.uc, uc)
    }

    private fun fillForm1() {
        type(R.id.siteName to "Site 9", R.id.team_no to "T7", R.id.account_no to "Aic")
        pick(R.id.hospital, "BHU")
        pick(R.id.day_of_work, "Catch up")
    }

    @Test
    fun form1FixedSite() {
        open("district", "district123", 0)
        submit()
        assertEquals("Please Select Tehsil", alertTitle())
        pick(R.id.tehsil, "Lahore Cantt")
        submit()
        assertEquals("Please Select UC", alertTitle())
        pick(R.id.uc, "UC-3 Saddar")
        // A tehsil with no UCs drops the UC picked under another.
        ioThread { AppDatabase.getInstance(dash).tahsilDao.insert(TahsilModelData("113", "11", "Raiwind", "Tehsil")) }
        // Waits for the insert and the list refresh before Raiwind is picked.
        waitForIo(); settle()
        pick(R.id.tehsil, "Raiwind")
        // With Raiwind picked no UC remains, and siteName gets no error, so validation stopped
        // before the site check.
        submit()
        assertEquals(null, error(R.id.siteName))
        pick(R.id.tehsil, "Lahore Cantt")
        pick(R.id.uc, "UC-3 Saddar")
        submit()
        // The checks run tehsil, UC, site, place, team, day, AIC, and each submit reports only the
        // first one missing.
        assertEquals("Please Add Site No", error(R.id.siteName))
        type(R.id.siteName to "Site 9")
        submit()
        assertEquals("Please Select Place", alertTitle())
        pick(R.id.hospital, "BHU")
        submit()
        assertEquals("Please Add Team No", error(R.id.team_no))
        type(R.id.team_no to "T7")
        submit()
        assertEquals("Please Select Day of work", alertTitle())
        pick(R.id.day_of_work, "Catch up")
        submit()
        assertEquals("Please Add AIC Name", error(R.id.account_no))
        type(R.id.account_no to "Aic")
        submit()
        // Picking BHU sends healthCenterId 3; tehsil and UC codes come from the picks, district
        // and division from the district user's own area.
        checklist(1).has("siteName" to "Site 9", "healthCenterId" to "3", "teamNo" to "T7", "aicName" to "Aic",
            "dayofwork" to "Catch up", "tehsilCode" to "112", "tehsilName" to "Lahore Cantt", "ucCode" to "1121",
            "ucName" to "UC-3 Saddar", "districtCode" to "11", "divisionCode" to "1", "formName" to "Fixed Site Form")
    }

    @Test
    fun form2Supervisor() {
        open("district", "district123", 1)
        submit()
        assertEquals("Please Select Tehsil", alertTitle())
        // Lahore City and UC-2 Anarkali give codes 111 and 1112.
        districtArea("Lahore City", "UC-2 Anarkali")
        type(R.id.supervisor_name to "Sup", R.id.designation_monitor to "DSV")
        submit()
        assertEquals("Please Add Supervisor Agency", error(R.id.supervisor_agency))
        type(R.id.supervisor_agency to "WHO")
        submit()
        assertEquals("Please Select Day of work", alertTitle())
        pick(R.id.day_of_work, "2")
        submit()
        checklist(2).has("supervisorName" to "Sup", "supervisorAgency" to "WHO", "designationofmonitor" to "DSV",
            "dayofwork" to "2", "tehsilCode" to "111", "ucCode" to "1112", "districtCode" to "11",
            "formName" to "Supervisor Monitoring Form")
    }

    @Test
    fun form3TeamMonitoring() {
        open("district", "district123", 2)
        districtArea()
        type(R.id.village to "Street 4", R.id.area to "North", R.id.member1 to "Ali", R.id.designation_monitor to "M")
        submit()
        // Team member 2 is checked before the team number.
        assertEquals("Please Add Team Member 2", error(R.id.member2))
        type(R.id.member2 to "Zara")
        submit()
        assertEquals("Please Add Team No", error(R.id.team_no))
        type(R.id.team_no to "12")
        pick(R.id.day_of_work, "1")
        submit()
        checklist(3).has("village_Mohallaha_St" to "Street 4", "area" to "North", "member1" to "Ali", "member2" to "Zara",
            "designationofmonitor" to "M", "teamNo" to "12", "dayofwork" to "1", "ucCode" to "1121")
    }

    @Test
    fun form4TransitSite() {
        open("district", "district123", 3)
        districtArea()
        type(R.id.siteName to "Bus stand", R.id.designation_monitor to "M")
        submit()
        assertEquals("Please Select Type of Post", alertTitle())
        // Type of Post has its own prompt text as item 0.
        assertEquals(listOf("Type of Post*", "Permanent", "Temporary", "Mobile"), items(R.id.type_of_post))
        pick(R.id.type_of_post, "Mobile")
        pick(R.id.day_of_work, "3")
        submit()
        checklist(4).has("siteName" to "Bus stand", "typeofPost" to "Mobile", "designationofmonitor" to "M",
            "dayofwork" to "3", "formName" to "SIA Transit Site Monitoring Checklist")
    }

    @Test
    fun form5HouseHold() {
        open("district", "district123", 4)
        districtArea()
        submit(R.id.bt_submit_household)
        assertEquals("Please Select Population Type", alertTitle())
        pick(R.id.population_type, "Nomadic")
        submit(R.id.bt_submit_household)
        // teamNo1 is form 5's team field.
        assertEquals("Please Add Team No", error(R.id.teamNo1))
        type(R.id.teamNo1 to "5", R.id.aic_name to "Aic 5")
        pick(R.id.day_of_work, "1")
        submit(R.id.bt_submit_household)
        checklist(5).has("populationType" to "Nomadic", "teamNo" to "5", "aicName" to "Aic 5", "ucCode" to "1121")
    }

    @Test
    fun form6HouseHoldMonitoring() {
        open("district", "district123", 5)
        districtArea()
        pick(R.id.population_type, "Settled")
        submit()
        // The CBV area is checked before the AIC name.
        assertEquals("Please Select CBV Area", alertTitle())
        pick(R.id.cbv_area, "Non-CBV")
        type(R.id.team_no to "9")
        pick(R.id.day_of_work, "2")
        submit()
        assertEquals("Please Add AIC Name", error(R.id.account_no))
        type(R.id.account_no to "Aic 6")
        submit()
        checklist(6).has("area" to "Non-CBV", "populationType" to "Settled", "teamNo" to "9", "aicName" to "Aic 6",
            "formName" to "Area/Household Monitoring Checklist")
    }

    /** Opens form 1 (own level code) then a form of the shared AreaFormFragment, checking each with [check]. */
    private fun bothKinds(user: String, password: String, shared: Int, check: () -> Unit) {
        // Form 1 comes from role 0; back returns to the role list before the shared form opens.
        open(user, password, 0)
        check()
        back()
        open(shared)
        check()
    }

    private fun fillForm6() {
        pick(R.id.cbv_area, "CBV"); pick(R.id.population_type, "Mobile"); pick(R.id.day_of_work, "1")
        type(R.id.team_no to "1", R.id.account_no to "A")
    }

    @Test
    fun provinceUserPicksDivisionThenDistrictTehsilAndUc() {
        bothKinds("province", "province123", 5) {
            assertEquals(listOf(R.id.divison_layout), shown(*areas))
            assertEquals(listOf("Please Select Division*", "Lahore Division", "Rawalpindi Division"), items(R.id.divison))
            pick(R.id.divison, "Lahore Division")
            // Picking a division fills in only that division's districts.
            assertEquals(listOf("Please Select District*", "Lahore", "Kasur"), items(R.id.district))
            pick(R.id.district, "Kasur")
            assertEquals(listOf("Please Select Tehsil / Town*", "Kasur"), items(R.id.tehsil))
            pick(R.id.tehsil, "Kasur")
            assertEquals(listOf("Please Select UC*", "UC-4 Kot Radha Kishan", "UC-5 Pattoki"), items(R.id.uc))
            // A late write to the UC table, as login's background inserts make, refills the list rather than adds to it.
            ioThread { AppDatabase.getInstance(dash).getUCDao().insert(UCModelData("1212", "121", "UC-5 Pattoki")) }
            // Re-inserts the same UC code and name under tehsil 121; after the IO work and a
            // settle the list still holds it once.
            waitForIo()
            settle()
            assertEquals(listOf("Please Select UC*", "UC-4 Kot Radha Kishan", "UC-5 Pattoki"), items(R.id.uc))
            // Once a tehsil is picked, all four area rows are visible.
            assertEquals(areas.toList(), shown(*areas))
        }
        pick(R.id.uc, "UC-5 Pattoki")
        fillForm6()
        submit()
        // Each level's code comes from its pick: division 1, district 12 (Kasur), tehsil 121, UC
        // 1212.
        checklist(6).has("divisionCode" to "1", "districtCode" to "12", "tehsilCode" to "121", "ucCode" to "1212")
    }

    @Test
    fun divisionUserStartsAtItsDistricts() = bothKinds("division", "division123", 2) {
        assertEquals(listOf(R.id.district_layout), shown(*areas))
        assertEquals(listOf("Please Select District*", "Lahore", "Kasur"), items(R.id.district))
    }

    @Test
    fun tehsilUserPicksOnlyItsUcs() {
        bothKinds("tehsil", "tehsil123", 3) {
            assertEquals(listOf(R.id.uc_layout), shown(*areas))
            assertEquals(listOf("Please Select UC*", "UC-4 Kot Radha Kishan", "UC-5 Pattoki"), items(R.id.uc))
        }
        submit()
        // A tehsil user must still pick a UC.
        assertEquals("Please Select UC", alertTitle())
        pick(R.id.uc, "UC-4 Kot Radha Kishan")
        fillForm6()
        submit()
        // The district code 12 comes from the tehsil user's own area.
        checklist(6).has("tehsilCode" to "121", "ucCode" to "1211", "districtCode" to "12")
    }

    /** A UC user sees no area spinner; the user's own tehsil and UC go with the form. */
    @Test
    fun ucUserSendsOwnTehsilAndUc() {
        open("uc", "uc123", 0)
        assertEquals(emptyList<Int>(), shown(*areas))
        fillForm1()
        submit()
        checklist(1).has("tehsilCode" to "111", "ucCode" to "1111", "districtCode" to "11")
        // popBackStack leaves the checklist, and back then leaves the form.
        dash.supportFragmentManager.popBackStack(); settle()
        back()
        open(2)
        assertEquals(emptyList<Int>(), shown(*areas))
        fillForm6()
        submit()
        checklist(6).has("tehsilCode" to "111", "ucCode" to "1111")
    }

    /** An Administrative user sees no team no, day of work, time or AIC name, and is not asked for them. */
    @Test
    fun administrativeUserSkipsTeamDayAndAic() {
        // Layouts hidden for the admin user.
        val teamDayTimeAic = intArrayOf(R.id.team_no_layout, R.id.day_of_work_layout, R.id.time_layout, R.id.aic_name_layout)
        open("admin", "admin123", 0)
        assertEquals(emptyList<Int>(), shown(*teamDayTimeAic))
        assertEquals(listOf("Please Select Tehsil / Town*", "Rawalpindi"), items(R.id.tehsil))
        pick(R.id.tehsil, "Rawalpindi")
        pick(R.id.uc, "UC-6 Raja Bazar")
        type(R.id.siteName to "S")
        pick(R.id.hospital, "Other")
        submit()
        // Hidden fields are sent as empty strings; Other sends healthCenterId 6.
        checklist(1).has("healthCenterId" to "6", "teamNo" to "", "dayofwork" to "", "aicName" to "",
            "districtCode" to "21", "ucCode" to "2111")
        dash.supportFragmentManager.popBackStack(); settle()
        back()
        open(4)
        // On form 5 the team field itself is checked, not its layout.
        assertEquals(emptyList<Int>(), shown(R.id.team_no, R.id.day_of_work_layout, R.id.time_layout, R.id.aic_name_layout))
        pick(R.id.tehsil, "Rawalpindi")
        pick(R.id.uc, "UC-6 Raja Bazar")
        pick(R.id.population_type, "Settled")
        submit(R.id.bt_submit_household)
        checklist(5).has("populationType" to "Settled", "teamNo" to "", "dayofwork" to "")
    }
}
