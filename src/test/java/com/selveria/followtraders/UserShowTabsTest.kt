/*
 * Drives the trader profile screen end to end under Robolectric, with every server answer stubbed
 * through TestServer before the screen asks for it. Each test first answers the profile's detail
 * request through `profile`, then opens the screen through IFollowTraderService and launches the
 * activity that call queued. The `shows` and `tab` helpers then wait for texts and switch tabs on
 * the real view tree. Finally, `sent` checks the query or body the screen put on the wire. A
 * signal's profile and a follower's profile take different detail paths and tabs, so the helpers
 * take a flag for which one to open.
 */
package com.selveria.followtraders

import android.view.View
import com.github.mikephil.charting.charts.Chart
import com.selveria.basic.TestServer
import com.selveria.basic.bean.event.RefreshSignalEvent
import com.selveria.basic.serviceloader.followtrade.IFollowTraderService
import com.selveria.followtraders.ui.activity.UserShowActivity
import com.selveria.standard.clickText
import com.selveria.standard.closeAll
import com.selveria.standard.freshStart
import com.selveria.standard.idleUntil
import com.selveria.standard.launch
import com.selveria.standard.nextScreen
import com.selveria.standard.shownWindows
import com.selveria.standard.signIn
import com.selveria.standard.visibleTexts
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A tall screen: the profile's header, a tab's own header and its first rows all fit. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class UserShowTabsTest {
    /**
     * The application context, used to resolve the string resources the screen displays, so the
     * checks don't hard-code any language.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The path prefix shared by the detail, following and profit-sharing requests that these tests
     * answer.
     */
    private val biz = "/api/v1/pro/copytrade/biz"

    /**
     * Every test starts from a cleared app and a signed-in user, because the profile requests are
     * only answered for a signed-in session.
     */
    @Before
    fun setUp() {
        freshStart()
        signIn()
    }

    /**
     * Closes what the test opened, so screens and dialogs don't leak into the next test.
     */
    @After
    fun tearDown() = closeAll()

    /** User [uid]'s account 8000 on server 2, opened as IFollowTraderService opens a profile, with the server's [detail]. */
    private fun profile(signal: Boolean, detail: String, uid: Int = 30, code: Int = 0): UserShowActivity {
        // The path picks "signal" or "follower" by the flag, matching what the screen requests for
        // each kind. "Refused" only matters when `code` isn't 0, as in the refusal test, where the
        // screen must show that message.
        TestServer.answer("$biz/public/${if (signal) "signal" else "follower"}/$uid/8000/detail", """{"code":$code,"message":"Refused","data":$detail}""")
        // The service starts the activity instead of the test building it, so the extras are
        // exactly what the app passes. `nextScreen()` then picks up that started intent for
        // `launch`.
        IFollowTraderService.getService()!!.toUserShowActivity(uid, "8000", 2, signal)
        return launch(nextScreen())
    }

    /**
     * With `displayDetail` true, the signal's tabs are shown. The refresh test sends an answer
     * without this field to hide them.
     */
    private fun signal(uid: Int = 30) = profile(true, """{"account":"8000","name":"Alpha Fund","userId":$uid,"displayDetail":true,"followingList":[]}""", uid)

    /**
     * Waits until each wanted text appears inside some visible text, as a substring, so a label
     * followed by a number still matches. The joined texts name the wait if it times out.
     */
    private fun UserShowActivity.shows(vararg texts: String) = idleUntil(texts.joinToString()) {
        visibleTexts(window.decorView).let { all -> texts.all { t -> all.any { t in it } } }
    }

    /**
     * Waits for the tab title to be on screen before clicking it, because clicking before the tabs
     * are laid out would find no such text.
     */
    private fun UserShowActivity.tab(title: Int) {
        shows(app.getString(title))
        clickText(window.decorView, app.getString(title))
    }

    /** The request for [path] the screen sent, once its answer is on screen: its address and body. */
    private fun sent(path: String) = TestServer.take(path).let { it.requestUrl.toString() + it.body.readUtf8() }

    @Test
    fun aSignalsProfileShowsItsTabsAndItsPerformance() {
        val p = signal()
        p.shows("Alpha Fund", app.getString(R.string.follow_trader_user_show_performance), app.getString(R.string.follow_trader_user_show_followers_orders))
        // The performance tab's overview chart is requested with the profile's uid (30 by
        // default).
        assertTrue(sent("/api/v1/pro/account/reports/charts/overview/8000").contains("uid=30"))
    }

    @Test
    fun aProfileTheServerRefusesShowsWhyAndCloses() {
        val p = profile(true, "null", code = 7)
        // The refusal surfaces as a dialog carrying the server's message rather than inside the
        // activity's own window, so the latest dialog's views are searched.
        idleUntil("the refusal") { ShadowDialog.getLatestDialog()?.window?.decorView?.let { "Refused" in visibleTexts(it) } == true }
        idleUntil("the screen's end") { p.isFinishing }
    }

    @Test
    fun aSignalThatHidesItsDetailLosesItsTabsOnARefresh() {
        val p = signal()
        p.shows(app.getString(R.string.follow_trader_user_show_performance))
        // The refreshed detail omits `displayDetail` and `name`. After the refresh event below,
        // the screen must rebuild from this answer.
        TestServer.answer("$biz/public/signal/30/8000/detail", """{"code":0,"data":{"account":"8000","userId":30,"followingList":[]}}""")
        EventBus.getDefault().post(RefreshSignalEvent())
        // Hiding the detail swaps the tabs' pager for the restricted panel, and both views are
        // checked.
        idleUntil("the restricted panel") { p.findViewById<View>(R.id.ll_restricts)!!.isShown && !p.findViewById<View>(R.id.viewpager)!!.isShown }
    }

    @Test
    fun theFollowersTabChartsTheFollowersAndListsThem() {
        // The counts 3 and 1250 feed the chart. 1250 must appear grouped as "1,250" below.
        TestServer.answer("/api/report/v1/signal/following-count", """{"code":0,"data":{"items":[{"count":3,"timeSec":1700000000},{"count":1250,"timeSec":1700086400}],"total":2}}""")
        TestServer.answer("$biz/public/follow/30/8000/following", """{"code":0,"data":{"items":[{"followerAccount":"7100","followerUserId":40,"investment":500}],"totalCount":1}}""")
        val p = signal()
        p.tab(R.string.follow_trader_user_show_followers)
        // The list row shows the follower account 7100, and the tab's total shows `totalCount` 1.
        p.shows("1,250", "${app.getString(R.string.follow_trader_following_item_ac)} 7100", "${app.getString(R.string.follow_trader_follow_tab_following)} 1")
        // The chart's query carries server id 2 and account 8000, taken from how `profile` opened
        // the screen.
        assertTrue(sent("/api/report/v1/signal/following-count").contains("sid=2&login=8000"))
    }

    @Test
    fun theOrdersTabListsTheSignalsPositions() {
        TestServer.answer("/api/report/v1/signal/orders", """{"code":0,"data":{"profit":12.5,"total":1,"items":[{"symbol":"EURUSD","ticket":91,"volume":0.5,"profit":12.5,"digits":5,"priceOpen":1.1,"priceClose":1.2}]}}""")
        val p = signal()
        p.tab(R.string.follow_trader_user_show_followers_orders)
        // A profit of 12.5 must be shown as "$12.50", and the position tab title must carry the
        // `total` of 1.
        p.shows("EURUSD", "$12.50", "${app.getString(R.string.follow_trader_following_title_order_position)} 1")
        // The orders request sends login and sid in its JSON body, with login as a number, rather
        // than in the query.
        assertTrue(sent("/api/report/v1/signal/orders").contains("\"login\":8000,\"sid\":2"))
    }

    @Test
    fun anOwnSignalsProfitSharingTabListsTheShares() {
        TestServer.answer("$biz/profitsharing/8000/list", """{"code":0,"data":{"items":[{"id":5,"paidTimestamp":1700000000,"profitSharingAmount":12.5,"follower":{"account":"7100"}}],"sum":{"profitSharingAmount":12.5},"totalCount":1}}""")
        TestServer.answer("$biz/profitsharing/8000/summary", """{"code":0,"data":{"profitSharingAmount":30}}""")
        // uid 7 instead of the default 30. This is the only test that looks for the profit-sharing
        // tab.
        val p = signal(uid = 7)
        p.tab(R.string.follow_trader_user_show_followers_profit_sharing)
        // The row shows its account and a 12.5 share as "12.50", while the summary's 30 is shown
        // with currency as "$30.00".
        p.shows("Account 7100", "12.50", "$30.00")
        // a share opens its details, whose HWM title explains itself in a bubble
        clickText(p.window.decorView, "Account 7100")
        // The details load after the click, so the test waits for the HWM title view before
        // clicking it.
        idleUntil("the share's details") { p.findViewById<View>(R.id.tv_hwm_title)?.isShown == true }
        p.findViewById<View>(R.id.tv_hwm_title)!!.performClick()
        val tip = app.getString(R.string.follow_trader_profit_sharing_child_hwm_tip)
        // The bubble is searched in every shown window, since it appears outside the activity's
        // view tree.
        idleUntil("the bubble") { shownWindows().any { tip in visibleTexts(it) } }
    }

    @Test
    fun aFollowersProfileChartsItsFollowingAndListsItsBalance() {
        TestServer.answer("/api/report/v1/follower/profit-by-following", """{"code":0,"data":{"items":[{"amount":8,"timeSec":1700000000}],"totalProfit":8}}""")
        TestServer.answer("/api/v1/pro/finance/balance/record", """{"code":0,"data":{"items":[{"amount":250,"type":1,"ticket":66,"time":1700000000}],"sum":{"totalAmount":250},"totalCount":1}}""")
        // A follower's detail names its signal: account 9100 on server 3. These values reappear in
        // the profit chart's query below.
        val p = profile(false, """{"followerUserId":30,"followerAccount":"8000","signalAccount":"9100","signalServerId":3,"signalName":"Alpha Fund","investment":750}""")
        // An investment of 750 is shown as "$750.00".
        p.shows("$750.00")
        // Waits until the line chart inside `chart_follow_profit` holds 2 entries.
        idleUntil("the following's profit") { p.findViewById<View>(R.id.chart_follow_profit)?.findViewById<Chart<*>>(R.id.chart)?.data?.entryCount == 2 }
        // The query pairs the follower's own server and account (2 and 8000) with its signal's (3
        // and 9100).
        assertTrue(sent("/api/report/v1/follower/profit-by-following").contains("sid=2&login=8000&traderSid=3&traderLogin=9100"))
        p.tab(R.string.follow_trader_following_title_balance)
        // The balance record with type 1 is listed as a deposit, with 250 shown as "$250.00".
        p.shows("$250.00", app.getString(R.string.follow_trader_user_show_follow_balance_deposit))
        // The balance request names the account as a JSON string.
        assertTrue(sent("/api/v1/pro/finance/balance/record").contains("\"account\":\"8000\""))
    }

    @Test
    fun aFollowerActivatedOnARefreshShowsItsInvestment() {
        // A detail without signal fields leaves the follower shown as not activated.
        val p = profile(false, """{"followerUserId":30,"followerAccount":"8000","investment":750}""")
        idleUntil("the inactive follower") { p.findViewById<View>(R.id.ll_follow_not_activated)?.isShown == true }
        // Only the refreshed answer carries the signal fields, so the investment can only appear
        // through the refresh event.
        TestServer.answer("$biz/public/follower/30/8000/detail", """{"code":0,"data":{"followerUserId":30,"followerAccount":"8000","signalAccount":"9100","signalServerId":3,"signalName":"Alpha Fund","investment":750}}""")
        EventBus.getDefault().post(RefreshSignalEvent())
        p.shows("${app.getString(R.string.follow_trader_following_amount_title)} $750.00")
    }

    @Test
    fun aFollowersProfileCountsTheDaysItHasFollowedItsSignal() {
        // Worked example: 10 × 86400 − 3600 = 860400 seconds, so the follow began 9 days and 23
        // hours ago. The screen must still print 10 days, so a part-passed day counts toward 10.
        val since = System.currentTimeMillis() / 1000 - 10 * 86400 + 3600
        val p = profile(false, """{"followerUserId":30,"followerAccount":"8000","signalAccount":"9100","signalServerId":3,"signalName":"Alpha Fund","followTimestamp":$since}""")
        // The commas on both sides keep "10" from matching a longer number elsewhere in the text.
        p.shows(", 10 ${app.getString(R.string.follow_trader_user_info_days)} ,")
    }
}
