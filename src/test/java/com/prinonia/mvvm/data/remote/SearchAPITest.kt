package com.prinonia.mvvm.data.remote

import com.prinonia.mvvm.AppTestBase
import com.prinonia.mvvm.data.remote.api.SearchAPI
import com.prinonia.mvvm.ui.forms.FormSubmitModel
import com.prinonia.mvvm.ui.login.LoginModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import retrofit2.HttpException

/** The server rules the jobs rest on, through the SearchAPI the app's Koin modules build. */
class SearchAPITest : AppTestBase() {

    private val api get() = GlobalContext.get().get<SearchAPI>()

    private fun token(user: String, password: String) = "Bearer " + api.login(LoginModel(user, password)).blockingGet().token

    @Test
    fun loginRefusesWrongPasswordAndIssuesTokenOtherwise() {
        val wrong = api.login(LoginModel("district", "nope")).blockingGet()
        assertEquals(true, wrong.isException())
        assertEquals("Invalid user name or password", wrong.messages)
        assertEquals(true, api.login(LoginModel("nobody", "MVVM")).blockingGet().isException())
        val ok = api.login(LoginModel("tehsil", "tehsil123")).blockingGet()
        assertNull(ok.isException())
        assertEquals(listOf("Tehsil", "Technical", "121"), ok.user.run { listOf(userLVL, userType, tehsilCode) })
        assertEquals(listOf(1, 4, 5, 6), ok.userrole.map { it.formId })
        assertEquals("Kasur", ok.name)
        assertTrue(!ok.token.isNullOrEmpty())
    }

    @Test
    fun requestsWithoutAnIssuedTokenAreRefused() {
        assertEquals(401, assertThrows(HttpException::class.java) { api.getDashboardStat("Bearer made-up").blockingGet() }.code())
        assertEquals(401, assertThrows(HttpException::class.java) { api.getUC("Bearer null", null).blockingGet() }.code())
        val token = token("uc", "uc123")
        // the checklist fields are asked with the bare token (no "Bearer ")
        val fields = api.getIndicatorById(token.removePrefix("Bearer "), "1", "Technical").blockingGet().data!!
        assertTrue(fields.isNotEmpty() && fields.all { it!!.formId == 1 })
    }

    @Test
    fun areaListsFollowTheParentOrTheUsersOwnArea() {
        val province = token("province", "province123")
        assertEquals(listOf("111", "112"), api.getTehsils(province, "11").blockingGet().data!!.map { it.code })
        assertEquals(listOf("21"), api.getDistric(province, "2").blockingGet().data!!.map { it.code })
        assertEquals(listOf("1211", "1212"), api.getUC(province, "121").blockingGet().data!!.map { it.id })
        assertEquals(6, api.getUC(province, null).blockingGet().data!!.size)
        val tehsils = api.getTehsils(token("district", "district123"), null).blockingGet().data!!
        assertEquals(listOf("111" to "11", "112" to "11"), tehsils.map { it.code to it.parentCode })
        assertTrue(tehsils.all { it.lvl == "Tehsil" })
        assertEquals(listOf("11", "12"), api.getDistric(token("division", "division123"), null).blockingGet().data!!.map { it.code })
        val ucs = api.getUC(token("tehsil", "tehsil123"), null).blockingGet().data!!
        assertEquals(listOf("1211" to "121", "1212" to "121"), ucs.map { it.id to it.tehsilCode })
    }

    @Test
    fun dashboardCountsTheUsersSavedForms() {
        val token = token("admin", "admin123")
        val before = api.getDashboardStat(token).blockingGet().data!!
        api.SaveForm(token, FormSubmitModel(FormId = 1, siteName = "BHU")).blockingGet()
        api.SaveForm(token, FormSubmitModel(FormId = 5)).blockingGet()
        api.SaveForm(token("superadmin", "super123"), FormSubmitModel(FormId = 2)).blockingGet()
        val after = api.getDashboardStat(token).blockingGet().data!!
        assertEquals(listOf(before.todayCount!! + 2, before.totalCount!! + 2), listOf(after.todayCount, after.totalCount))
        assertEquals(listOf(1, 5), server.savedForms("admin").map { it["FormId"].asInt })
    }
}
