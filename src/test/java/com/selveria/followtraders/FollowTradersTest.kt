/*
 * Tests the copy-trading screens: the signal list in the main screen's copy-trade tab, a trader's
 * profile and its favourite button, signal search, the management tab, favourites, follow history,
 * and Follow with and without a real account. Every request is answered from TestServer.
 * answerSignals builds a signal-list reply from names, openManagement reaches the management tab,
 * and followOnTheProfile loads the web routes before opening a profile and tapping Follow. Screens
 * started by ARouter, IFollowTraderService or a scheme are read as intents and then launched
 * explicitly. Views are found by their visible text, or through the findAll and allViews walk at
 * the end of the file.
 */
package com.selveria.followtraders

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.selveria.basic.TestServer
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.serviceloader.followtrade.IFollowTraderService
import com.selveria.basic.webview.NormalWebActivity
import com.selveria.basic.webview.WebViewUrlHelper
import com.selveria.libtrade.signInWithAccount
import com.selveria.basic.constant.copytradeModule
import com.selveria.followtraders.ui.activity.UserShowActivity
import com.selveria.followtraders.ui.widget.FollowTipPop
import com.selveria.standard.clickText
import com.selveria.standard.closeAll
import com.selveria.standard.freshStart
import com.selveria.standard.idleUntil
import com.selveria.standard.launch
import com.selveria.standard.nextScreen
import com.selveria.standard.openMain
import com.selveria.standard.popupWith
import com.selveria.standard.shownPopups
import com.selveria.standard.signIn
import com.selveria.standard.visibleTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
    /**
     * The public signal-list path; answerSignals answers it unless another path is given.
     */
    private val signals = "/api/v1/pro/copytrade/biz/public/signal/list"

    @Before
    fun setUp() = freshStart()

    @After
    fun tearDown() = closeAll()

    /**
     * The name at index i gets userId 30+i and account "800i": ("Alpha Fund", "Beta Fund") gives
     * 30/"8000" and 31/"8001" with Total 2, and no names gives an empty list with Total 0.
     */
    private fun answerSignals(vararg names: String, path: String = signals) = TestServer.answer(
        path,
        """{"code":0,"data":{"List":[${names.withIndex().joinToString { (i, n) -> """{"userId":${30 + i},"account":"800$i","serverId":2,"name":"$n","avatarUrl":"","followingAccount":"","followingList":[],"totalProfit":120.5}""" }}],"Total":${names.size}}}"""
    )

    /**
     * Every visible text in the activity's whole window.
     */
    private fun Activity.texts() = visibleTexts(window.decorView)

    /**
     * Answers the signal list with no signals before the main screen opens. It then selects the
     * copy-trade tab, waits for the management label and taps it.
     */
    private fun openManagement() = answerSignals().let { openMain() }.also { main ->
        main.selectTab(copytradeModule, false)
        val management = app.getString(R.string.follow_trader_management)
        idleUntil("the tabs") { management in main.texts() }
        clickText(main.window.decorView, management)
    }

    /** Taps Follow on signal 8000's profile, opened as IFollowTraderService opens it, once the web page [route] is known. */
    private fun followOnTheProfile(route: String, url: String) {
        // One route code is mapped to one URL, and the wait below ends when UrlManager returns
        // that URL.
        TestServer.answer("/api/v1/ssr-broker-hub/h5-routes-config", """{"code":0,"data":[{"code":"$route","url":"$url"}]}""")
        UrlManager.Url.syncWebUrl()
        idleUntil("the routes") { UrlManager.Url.getUrl(route).isNotEmpty() }
        // The detail path is built from userId 30 and account 8000, the same values passed to
        // toUserShowActivity below.
        TestServer.answer("/api/v1/pro/copytrade/biz/public/signal/30/8000/detail",
            """{"code":0,"data":{"account":"8000","name":"Alpha Fund","userId":30,"description":"Trend trader","followingList":[]}}""")
        IFollowTraderService.getService()!!.toUserShowActivity(30, "8000", 2, true)
        // The intent from the service is launched explicitly, so the profile activity can be
        // inspected.
        val profile = launch<Activity>(nextScreen())
        idleUntil("the profile") { profile.texts().any { "Trend trader" in it } }
        profile.findViewById<View>(R.id.btn_follow).performClick()
    }

    @Test
    fun copyTradingTabListsSignalsAndAProfileTakesAFavourite() {
        answerSignals("Alpha Fund", "Beta Fund")
        val main = openMain()
        main.selectTab(copytradeModule, false)
        // "2 results" comes from Total 2 in the reply that answerSignals built.
        idleUntil("the signals") { main.texts().containsAll(listOf("Alpha Fund", "2 results")) }
        assertTrue(TestServer.take(signals).body.readUtf8().contains("\"orderBy\""))

        // a signal's row opens the trader's profile
        val list = main.window.decorView.findAll<RecyclerView>().last { visibleTexts(it).contains("Alpha Fund") }
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Alpha Fund" in visibleTexts(it) }.performClick()
        val next = nextScreen()
        assertEquals(UserShowActivity::class.java.name, next.component!!.className)
        assertEquals("8000", next.getStringExtra("mAccount"))
        // The first generated signal has account "8000" and userId 30, and the profile intent
        // carries both.
        assertEquals(30, next.getIntExtra("mUserId", 0))

        // the profile shows the trader, and the favourite goes to the server
        TestServer.answer("/api/v1/pro/copytrade/biz/public/signal/30/8000/detail",
            """{"code":0,"data":{"account":"8000","name":"Alpha Fund","userId":30,"favorite":false,"description":"Trend trader","avatarUrl":"","followingAccount":"","followingList":[]}}""")
        TestServer.answer("/api/v1/pro/copytrade/biz/signal/favorites/add", """{"code":0,"data":{}}""")
        // The intent read above is launched, so the profile loads the detail answered just before.
        val profile = launch<UserShowActivity>(next)
        idleUntil("the profile") { profile.texts().any { "Trend trader" in it } }
        profile.findViewById<View>(R.id.btn_favorite).performClick()
        // The favourite request carries the account "8000".
        assertTrue(TestServer.take("/api/v1/pro/copytrade/biz/signal/favorites/add").body.readUtf8().contains("8000"))
        idleUntil("the favourite's tip") {
            // The success tip shows in a dialog, so the test polls the latest dialog's texts.
            ShadowDialog.getLatestDialog()?.window?.decorView?.let { app.getString(R.string.follow_trader_suc_collected) in visibleTexts(it) } == true
        }
    }

    @Test
    fun aSearchWithNoMatchShowsTheEmptyState() {
        signIn()
        answerSignals()
        ARouter.getInstance().build("/followtraders/signal_search").navigation(app)
        // ARouter's start is read from the shadow application and launched.
        val search = launch<Activity>(shadowOf(app).nextStartedActivity)
        val field = search.window.decorView.findAll<EditText>().first()
        field.setText("zeta")
        // The search runs on the keyboard's search action, not on text change.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The empty-state line is the search-results string formatted with the typed "zeta".
        idleUntil("the empty state") { app.getString(R.string.follow_trader_signal_search_results, "zeta") in search.texts() }
        assertTrue(TestServer.take(signals).body.readUtf8().contains("\"keyword\":\"zeta\""))
    }

    @Test
    fun managementListsTheUsersOwnSignalAndFollowAccounts() {
        // One entry describes a follow account 9001 following signal 8000, the other the user's
        // own signal 8001.
        TestServer.answer("/api/v1/pro/copytrade/biz/account/list", """{"code":0,"data":[{"type":3,"follower":{"followerUserId":7,"followerAccount":"9001","followerServerId":5,"signalAccount":"8000","signalName":"Alpha Fund"}},
            {"type":2,"signal":{"userId":7,"account":"8001","serverId":5,"name":"My Signal","followingList":[]}}]}""")
        signInWithAccount()
        val main = openManagement()
        idleUntil("the accounts") { main.texts().containsAll(listOf("My Signal", "A/C 9001")) }
        clickText(main.window.decorView, "A/C 9001")
        val next = nextScreen()
        assertEquals("9001", next.getStringExtra("mAccount"))
        // The default is true, so this passes only if the extra is present and false.
        assertFalse(next.getBooleanExtra("mIsSignal", true))
    }

    @Test
    fun managementOffersARealAccountAndLeadsAnAccountWithoutSignalsBackToThem() {
        // The user is not signed in with an account here, so the tab offers opening one.
        val main = openManagement()
        val open = app.getString(com.selveria.basic.R.string.basic_open_an_account)
        idleUntil("the offer") { open in main.texts() }
        clickText(main.window.decorView, open)
        assertEquals(NormalWebActivity::class.java.name, nextScreen().component!!.className)

        // After signing in with an account that has no signals or follows, the list must show
        // "browse signals" and the offer must be gone.
        TestServer.answer("/api/v1/pro/copytrade/biz/account/list", """{"code":0,"data":[]}""")
        signInWithAccount()
        val browse = app.getString(R.string.follow_trader_browse_signals)
        idleUntil("the empty list") { browse in main.texts() && open !in main.texts() }
        clickText(main.window.decorView, browse)
        // "Browse signals" switches the pager back to its first page.
        assertEquals(0, main.window.decorView.findAll<ViewPager>().single { it.id == R.id.viewpager }.currentItem)
    }

    @Test
    fun favouritesListTheSavedSignals() {
        signIn()
        answerSignals("Gamma Fund", path = "/api/v1/pro/copytrade/biz/signal/favorites/list")
        ARouter.getInstance().build("/followtraders/signal_favorites").navigation(app)
        val favourites = launch<Activity>(nextScreen())
        idleUntil("the favourites") { "Gamma Fund" in favourites.texts() }
        // The favourites request asks for page 1 with 15 items per page.
        assertTrue(TestServer.take("/api/v1/pro/copytrade/biz/signal/favorites/list").path!!.contains("pageIndex=1&pageSize=15"))
    }

    @Test
    fun followHistoryListsPastFollowsWithTheChartAndSearchesAndSorts() {
        signIn()
        // The path is spelled "histroy" as the server expects it.
        val history = "/api/v1/pro/copytrade/biz/public/follow/30/8000/histroy"
        TestServer.answer(history, """{"code":0,"data":{"items":[{"signalUserId":31,"signalAccount":"8001","signalServerId":2,"signalName":"Gamma Fund"}],"totalCount":1}}""")
        TestServer.answer("/api/report/v1/follower/profit-by-following", """{"code":0,"data":{"items":[{"amount":12.5,"timeSec":1700000000}]}}""")
        WebViewUrlHelper.handleScheme(app, url = "dcasia://copytrade/history-follows?userId=30&account=8000&serverId=2")
        val screen = launch<Activity>(nextScreen())
        // The profit amount 12.5 is shown as "$12.50", and one item gives "1 signals followed".
        idleUntil("the history") { screen.texts().containsAll(listOf("Gamma Fund", "1 signals followed", "$12.50")) }
        // The first request sorts by follow time.
        assertTrue(TestServer.take(history).path!!.contains("orderBy=followTimestamp"))
        val field = screen.findViewById<EditText>(R.id.et_search)
        field.setText("gam")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(TestServer.take(history).path!!.contains("keyword=gam"))
        // The sort control's label is "Sort by " followed by the current choice, here time.
        clickText(screen.window.decorView, "Sort by " + app.getString(R.string.follow_trader_follow_list_sort_by_time))
        val byProfit = app.getString(R.string.follow_trader_follow_list_sort_by_total_profit_following)
        idleUntil("the sort choices") { popupWith(byProfit) != null }
        clickText(popupWith(byProfit)!!, byProfit)
        // Choosing total profit while following changes orderBy to profitByFollowing.
        assertTrue(TestServer.take(history).path!!.contains("orderBy=profitByFollowing"))
    }

    @Test
    fun followingWithoutARealAccountOffersTheAccountOpening() {
        signIn()
        // Signed in without a real account, Follow shows a FollowTipPop instead of the follow
        // page.
        followOnTheProfile("ssr-broker-account.openAccount", "/account/open")
        idleUntil("the tip") { shownPopups().any { it is FollowTipPop } }
        val tip = shownPopups().last()
        clickText(tip, app.getString(com.selveria.basic.R.string.basic_open_an_account))
        val web = nextScreen()
        assertEquals(NormalWebActivity::class.java.name, web.component!!.className)
        // The tip's button opens the account-entry URL in NormalWebActivity and then closes the
        // tip.
        assertEquals(UrlManager.accountEntryUrl(), web.getStringExtra("mUrl"))
        idleUntil("the tip's closing") { tip !in shownPopups() }
    }

    @Test
    fun followingWithARealAccountOpensTheFollowPageOfThatSignal() {
        signInWithAccount()
        followOnTheProfile("ssr-copy-trade.followAccountOpen", "/copy/follow")
        val url = nextScreen().getStringExtra("mUrl")!!
        // With a real account, Follow opens the route's URL with the signal's userId 30 and
        // account 8000 as parameters.
        assertTrue(url, "/copy/follow" in url && "signalUserId=30" in url && "signalAccount=8000" in url)
    }
}

/**
 * Every view in the subtree, the root included, that is of type T.
 */
private inline fun <reified T : View> View.findAll(): List<T> = allViews(this).filterIsInstance<T>()

/**
 * Depth-first, in pre-order: a view comes first, then the subtrees of its children in child order,
 * and a view that is not a ViewGroup yields only itself.
 */
private fun allViews(v: View): List<View> =
    listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())
