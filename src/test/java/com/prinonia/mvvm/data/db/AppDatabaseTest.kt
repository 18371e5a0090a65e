/*
 * Checks the local database through AppDatabase and its DAOs. It covers area rows filtered by
 * parent code and level, UC rows filtered by tehsil code, and submitted forms split by their sync
 * flag. It also checks that the nested household entries stored with a form come back whole, and
 * that rows outlive a new instance built after the singleton is cleared. Each test writes and
 * reads inside io blocks, so every DAO call runs there.
 */
package com.prinonia.mvvm.data.db

import com.prinonia.mvvm.AppTestBase
import com.prinonia.mvvm.data.remote.domain.TahsilModel.TahsilModelData
import com.prinonia.mvvm.data.remote.domain.UCModel.UCModelData
import com.prinonia.mvvm.ui.forms.FormList
import com.prinonia.mvvm.ui.forms.FormSubmitModel
import com.prinonia.mvvm.ui.forms.FormsIndicatorDetailDTO
import com.prinonia.mvvm.ui.forms.IndicatorAnswer
import com.prinonia.mvvm.ui.forms.SubIndicatorDetailsDTO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The local database queries the jobs rest on, through the app's AppDatabase and its DAOs. */
class AppDatabaseTest : AppTestBase() {

    /**
     * A getter, not a stored value, so each use calls getInstance again; storedRowsSurviveARestart
     * relies on this to reach the new instance after INSTANCE is cleared.
     */
    private val db get() = AppDatabase.getInstance(RuntimeEnvironment.getApplication())

    /**
     * Builds an area row whose name is derived from its code, e.g. area("11", "1", "District")
     * gives "Area 11"; the second argument is the parent code the queries below filter on.
     */
    private fun area(code: String, parent: String, lvl: String) = TahsilModelData(code, parent, "Area $code", lvl)

    @Test
    fun areasByParentCodeAndLevel() = io {
        db.tahsilDao.insertAll(listOf(area("1", "0", "Division"), area("2", "0", "Division"), area("11", "1", "District"),
            area("12", "1", "District"), area("21", "2", "District"), area("111", "11", "Tehsil"), area("112", "11", "Tehsil")))
        // Inserting code 11 a second time must not add a row: the District query for parent 1
        // below still expects exactly 11 and 12.
        db.tahsilDao.insert(area("11", "1", "District"))
        db.getUCDao().insertAll(listOf(UCModelData("1111", "111", "UC-1"), UCModelData("1112", "111", "UC-2"), UCModelData("1121", "112", "UC-3")))
        // Sorted because this check does not fix the query's order, while the Tehsil check below
        // does expect 111 before 112.
        assertEquals(listOf("11", "12"), db.tahsilDao.getTahsilList("1", "District").rows().map { it.code }.sorted())
        assertEquals(listOf("111", "112"), db.tahsilDao.getTahsilList("11", "Tehsil").rows().map { it.code })
        // The level filters as well as the parent: parent 11 has only Tehsil children, so asking
        // for District returns nothing.
        assertEquals(emptyList<String>(), db.tahsilDao.getTahsilList("11", "District").rows().map { it.code })
        // UC-3 sits under tehsil 112, so only the two UCs under 111 come back, in insertion order.
        assertEquals(listOf("UC-1", "UC-2"), db.getUCDao().getUCList("111").rows().map { it.name })
    }

    @Test
    fun formsBySyncFlagAndTheSyncUpdate() = io {
        val dao = db.submitFormDao
        listOf("a", "b", "c").forEach { dao.insert(FormSubmitModel(FormId = 1, siteName = it)) }
        // The forms were inserted without ids, and each comes back with a non-null id; the set
        // check proves the three ids are distinct.
        val ids = dao.getFormBySync(false).rows().map { it.id!! }
        assertEquals(3, ids.toSet().size)
        // Flags only the middle form as synced; the two queries then split the rows by that flag.
        dao.update(true, ids[1])
        assertEquals(listOf("a", "c"), dao.getFormBySync(false).rows().map { it.siteName })
        assertEquals(listOf("b"), dao.getFormBySync(true).rows().map { it.siteName })
    }

    @Test
    fun householdEntriesSurviveTheFormSubmitTable() = io {
        // The entries hold an empty answer list and a sub-indicator with its own answers, so the
        // stored form must keep both empty and deeply nested values.
        val answer = IndicatorAnswer(null, 127, 208, "Yes")
        val entries = arrayListOf(
            FormList(arrayListOf(FormsIndicatorDetailDTO(formsIndicatorId = 127, type = "dropdown", isrequired = true,
                comments = "ok", indicatorAnswers = arrayListOf(answer),
                subIndicatorDetailsDTOs = arrayListOf(SubIndicatorDetailsDTO(formsIndicatorId = 128, parentIndicatorId = 127,
                    indicatorAnswers = arrayListOf(IndicatorAnswer(null, 128, null, "3")))))), "31.5", "74.3"),
            FormList(arrayListOf(FormsIndicatorDetailDTO(formsIndicatorId = 129, indicatorAnswers = arrayListOf())), "31.6", "74.4"))
        db.submitFormDao.insert(FormSubmitModel(FormId = 5, formList = entries))
        db.submitFormDao.insert(FormSubmitModel(FormId = 1))
        val stored = db.submitFormDao.findAll().rows()
        // Equality over the whole list compares every nested field, so any field lost when the
        // list is stored and read back fails here.
        assertEquals(entries, stored.single { it.FormId == 5 }.formList)
        // A form saved without entries reads back as null, not as an empty list.
        assertNull(stored.single { it.FormId == 1 }.formList)
    }

    @Test
    fun storedRowsSurviveARestart() {
        io {
            db.submitFormDao.insert(FormSubmitModel(FormId = 2, teamNo = "7", formList = arrayListOf(FormList(lat = "1", long = "2"))))
            db.tahsilDao.insert(area("121", "12", "Tehsil"))
        }
        val old = db
        // Clears the static singleton by reflection so the next getInstance builds a new database
        // over the same storage; the old one is closed only after it is detached.
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        old.close()
        io {
            // A new instance, so the reads below cannot come from the closed object.
            assertEquals(false, db === old)
            val form = db.submitFormDao.getFormBySync(false).rows().single()
            // Covers a plain int column, a string column and a field inside the stored entry list:
            // 2, "7" and long "2".
            assertEquals(listOf<Any?>(2, "7", "2"), listOf(form.FormId, form.teamNo, form.formList!![0].long))
            assertEquals(listOf("121"), db.tahsilDao.getTahsilList("12", "Tehsil").rows().map { it.code })
        }
    }
}
