package com.selveria.followtraders

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.selveria.basic.TestServer
import com.selveria.basic.constant.copytradeModule
import com.selveria.followtraders.ui.activity.UserShowActivity
import com.selveria.standard.closeAll
import com.selveria.standard.freshStart
import com.selveria.standard.idleUntil
import com.selveria.standard.launch
import com.selveria.standard.openMain
import com.selveria.standard.signIn
import com.selveria.standard.visibleTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FollowTradersTest {
    private val app = RuntimeEnvironment.getApplication()
    private val signals = "/api/v1/pro/copytrade/biz/public/signal/list"

    @Before
    fun setUp() = freshStart()

    @After
    fun tearDown() = closeAll()

    private fun answerSignals(vararg names: String) = TestServer.answer(
        signals,
        """{"code":0,"data":{"List":[${names.withIndex().joinToString { (i, n) -> """{"userId":${30 + i},"account":"800$i","serverId":2,"name":"$n","avatarUrl":"","followingAccount":"","followingList":[],"totalProfit":120.5}""" }}],"Total":${names.size}}}"""
    )

    private fun Activity.texts() = visibleTexts(window.decorView)

    @Test
    fun copyTradingTabListsSignalsAndAProfileTakesAFavourite() {
        answerSignals("Alpha Fund", "Beta Fund")
        val main = openMain()
        main.selectTab(copytradeModule, false)
        idleUntil("the signals") { main.texts().containsAll(listOf("Alpha Fund", "2 results")) }
        assertTrue(TestServer.take(signals).body.readUtf8().contains("\"orderBy\""))

        // a signal's row opens the trader's profile
        val list = main.window.decorView.findAll<RecyclerView>().last { visibleTexts(it).contains("Alpha Fund") }
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Alpha Fund" in visibleTexts(it) }.performClick()
        var next: Intent? = null
        idleUntil("the profile's start") { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        assertEquals(UserShowActivity::class.java.name, next!!.component!!.className)
        assertEquals("8000", next!!.getStringExtra("mAccount"))
        assertEquals(30, next!!.getIntExtra("mUserId", 0))

        // the profile shows the trader, and the favourite goes to the server
        TestServer.answer("/api/v1/pro/copytrade/biz/public/signal/30/8000/detail",
            """{"code":0,"data":{"account":"8000","name":"Alpha Fund","userId":30,"favorite":false,"description":"Trend trader","avatarUrl":"","followingAccount":"","followingList":[]}}""")
        TestServer.answer("/api/v1/pro/copytrade/biz/signal/favorites/add", """{"code":0,"data":{}}""")
        val profile = launch<UserShowActivity>(next!!)
        idleUntil("the profile") { profile.texts().any { "Trend trader" in it } }
        profile.findViewById<View>(R.id.btn_favorite).performClick()
        assertTrue(TestServer.take("/api/v1/pro/copytrade/biz/signal/favorites/add").body.readUtf8().contains("8000"))
        idleUntil("the favourite's tip") {
            ShadowDialog.getLatestDialog()?.window?.decorView?.let { app.getString(R.string.follow_trader_suc_collected) in visibleTexts(it) } == true
        }
    }

    @Test
    fun aSearchWithNoMatchShowsTheEmptyState() {
        signIn()
        answerSignals()
        ARouter.getInstance().build("/followtraders/signal_search").navigation(app)
        val search = launch<Activity>(shadowOf(app).nextStartedActivity)
        val field = search.window.decorView.findAll<EditText>().first()
        field.setText("zeta")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil("the empty state") { app.getString(R.string.follow_trader_signal_search_results, "zeta") in search.texts() }
        assertTrue(TestServer.take(signals).body.readUtf8().contains("\"keyword\":\"zeta\""))
    }
}

private inline fun <reified T : View> View.findAll(): List<T> = allViews(this).filterIsInstance<T>()

private fun allViews(v: View): List<View> =
    listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())
