/*
 * Exercises BookmarkActivity and the generated data binding classes. The first test writes 35
 * Bookmark rows with raw SQL and checks the screen's paged list. It reports all 35 before every
 * row is loaded, loads the last rows on scroll, and removes a row from both the list and the table
 * when its delete button is tapped. The second test inflates each layout and checks which binding
 * class comes back.
 */
package com.prinonia.mvvm.ui.bookmark

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.prinonia.mvvm.AppTestBase
import com.prinonia.mvvm.R
import com.prinonia.mvvm.data.db.AppDatabase
import com.prinonia.mvvm.databinding.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class BookmarkTest : AppTestBase() {

    @Test
    fun listsStoredBookmarksPageByPageAndDeletesARow() {
        val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
        val sql = db.openHelper.writableDatabase
        // Raw SQL bypasses the DAO, so the screen has to read rows already in the table when it
        // starts.
        for (i in 1..35) sql.execSQL("INSERT INTO Bookmark (id, name) VALUES (?, ?)", arrayOf<Any>(i, "mark $i"))
        val activity = Robolectric.buildActivity(BookmarkActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { "mark 1" in texts(list) }
        val adapter = list.adapter as BookmarkAdapter
        // The count is the whole table while position 34 is still null: the list holds
        // placeholders for rows not yet loaded.
        assertEquals(35, adapter.itemCount)
        assertNull(adapter.currentList!![34])
        list.scrollToPosition(34)
        // Scrolling to the end must load the page holding the last row.
        waitFor { "mark 35" in texts(list) }
        list.scrollToPosition(0)
        waitFor { "mark 2" in texts(list) }
        // Finds the on-screen row by its text instead of assuming a child index, since rows are
        // recycled.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "mark 2" in texts(it) }
        row.findViewById<Button>(R.id.delete).performClick()
        // Waits for both the text to go and the count to drop to 34, because the list refreshes
        // only after the delete reaches the table.
        waitFor { "mark 2" !in texts(list) && adapter.itemCount == 34 }
        // The neighbours close up around the removed row.
        assertEquals(listOf("mark 1", "mark 3"), texts(list).filter { it.startsWith("mark") }.take(2))
        // The row is gone from the table as well, not just hidden from the list.
        sql.query("SELECT COUNT(*) FROM Bookmark WHERE id = ?", arrayOf<Any>(2)).use {
            it.moveToFirst(); assertEquals(0, it.getInt(0))
        }
    }

    @Test
    fun mapperInflatesEachLayoutIntoItsBinding() {
        // A context carrying the app theme, so layouts that use theme attributes can inflate.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val expected = listOf(
            R.layout.activity_bookmark to ActivityBookmarkBindingImpl::class.java,
            R.layout.activity_dashboard to ActivityDashboardBindingImpl::class.java,
            R.layout.activity_login to ActivityLoginBindingImpl::class.java,
            R.layout.activity_search to ActivitySearchBindingImpl::class.java,
            R.layout.activity_splash to ActivitySplashBindingImpl::class.java,
            R.layout.add_member_fragment to AddMemberFragmentBindingImpl::class.java,
            R.layout.custom_indicator_fragment to CustomIndicatorFragmentBindingImpl::class.java,
            R.layout.fixed_site_form to FixedSiteFormBindingImpl::class.java,
            R.layout.house_hold_clusterform to HouseHoldClusterformBindingImpl::class.java,
            R.layout.household_monitoring_form to HouseholdMonitoringFormBindingImpl::class.java,
            R.layout.item_bookmark to ItemBookmarkBindingImpl::class.java,
            R.layout.item_repository to ItemRepositoryBindingImpl::class.java,
            R.layout.main_dashboard_fragment to MainDashboardFragmentBindingImpl::class.java,
            R.layout.siatransit_site_monitoring to SiatransitSiteMonitoringBindingImpl::class.java,
            R.layout.supervisor_monitoring_form to SupervisorMonitoringFormBindingImpl::class.java,
            R.layout.team_monitoring_form to TeamMonitoringFormBindingImpl::class.java,
            R.layout.uc_level_dashboard to UcLevelDashboardBindingImpl::class.java)
        for ((layout, type) in expected) {
            // The exact Impl class shows which binding the mapper picked for that layout; with a
            // null parent and no attach, nothing else is needed to inflate.
            assertEquals(type, DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false).javaClass)
        }
    }
}
