/*
 * Covers the trade part's account screens for one signed-in account, 1001: the information and log
 * cards, the closed orders page and the performance charts. setUp loads the account list from a
 * stubbed answer and waits until that account is current. Each test opens a screen through the
 * account tab's more page or through ITradeService, stubs the paths the screen asks for, and
 * checks either the rows shown or the query of the request sent. The rows and card helpers wrap
 * the waits, so a failure prints what was on screen.
 */
package com.selveria.componenttrade.ui

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selveria.basic.TestServer
import com.selveria.basic.constant.accountModule
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.serviceloader.trade.ITradeService
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.R
import com.selveria.componenttrade.ok
import com.selveria.componenttrade.openTab
import com.selveria.componenttrade.page
import com.selveria.componenttrade.popup
import com.selveria.componenttrade.texts
import com.selveria.componenttrade.ui.activity.HistoryOrderActivity
import com.selveria.componenttrade.ui.fragment.AccountMoreFragment
import com.selveria.componenttrade.ui.fragment.OrderMainFragment
import com.selveria.libtrade.model.instants.TradeAction
import com.selveria.libtrade.model.websocket.TradeSignalResponse
import com.selveria.libtrade.signInWithAccount
import com.selveria.standard.clickText
import com.selveria.standard.closeAll
import com.selveria.standard.freshStart
import com.selveria.standard.idleUntil
import com.selveria.standard.next
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * CHARTS is a prefix that takes a report name and the account number, as in
 * "$CHARTS/symbols/1001".
 */
const val ACCOUNTS = "/api/v1/pro/account/info/listandstatus"
const val CHARTS = "/api/v1/pro/account/reports/charts"
const val HISTORY = "/api/webtrade/v1/history"

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp") // a tall screen: lists show all their rows
class AccountScreensTest {
    @Before
    fun setUp() {
        freshStart()
        signInWithAccount()
        TestServer.answer(ACCOUNTS, ok("""{"status":3,"accounts":[{"account":"1001","isDefault":true,"status":1,"leverage":200.0,
            "accountType":{"name":"Standard"},"server":{"id":5,"name":"Live-5"},"summary":{}}]}"""))
        AccountManager.clear() // the same account again isn't taken as a change
        AccountManager.getAccountListFromNet()
        // The stubbed answer sets leverage 200.0, so reaching that value shows the answer has
        // become the current account.
        idleUntil("the account's details") { AccountManager.currentAccount?.leverage == 200.0 }
    }

    @After
    fun tearDown() = closeAll()

    private fun rows(list: View, text: String): List<String> {
        // Waits until some shown text contains text. On timeout it throws an AssertionError that
        // lists every text found, in place of the wait's own failure.
        runCatching { idleUntil("'$text' listed") { texts(list).any { text in it } } }.onFailure { throw AssertionError("rows: " + texts(list)) }
        return texts(list)
    }

    /** The card [title] of the account tab's "more" page tapped, and the screen it opens. */
    private fun <T : Activity> card(title: Int): T {
        // Child tab 2 of the account tab holds the more page, and page waits for its resumed
        // instance to have a binding.
        val more = page<AccountMoreFragment>(openTab<OrderMainFragment>(accountModule, 2))
        // The cards come through the adapter, so a click before it has items would find no title
        // to tap.
        idleUntil("the cards") { (more.binding!!.recyclerView.adapter?.itemCount ?: 0) > 0 }
        clickText(more.binding!!.recyclerView, ResUtils.getString(title))
        return next()
    }

    @Test
    fun theAccountInformationCardShowsTheAccountsNumberTypeStatusAndLeverage() {
        // The wait is on the leverage row, with 200.0 shown as "200:1", before the number, type
        // and active status are read from the same list.
        val shown = rows(card<Activity>(R.string.trade_account_information).findViewById(R.id.recyclerview), "200:1")
        assertTrue(shown.toString(), shown.containsAll(listOf("1001", "Standard", ResUtils.getString(R.string.trade_account_active))))
    }

    @Test
    fun theTradeLogListsTheAccountsLogOfTheServer() {
        TestServer.answer("/api/webtrade/v1/trading-logs", ok("""{"count":1,"items":[{"login":1001,"message":"order #77 filled","source":1,"timeMsc":1700000000000}]}"""))
        val log = card<Activity>(R.string.trade_log_journal)
        rows(log.findViewById(R.id.recycler_view), "order #77 filled")
        // The log answer's count of 1 is the number that the total line must show through
        // trade_log_results.
        assertEquals(ResUtils.getString(R.string.trade_log_results, 1), log.findViewById<TextView>(R.id.tv_total).text.toString())
    }

    /** The closed orders page as other parts open it (ITradeService), with one closed order. */
    private fun history(): HistoryOrderActivity {
        TestServer.answer(HISTORY, ok("""{"total":1,"totalProfit":12.5,"totalVolume":3000000,"items":[{"action":0,"position":31,"symbol":"EURUSD",
            "digits":5,"volumeOpen":3000000,"volumeClose":3000000,"priceOpenAvg":1.1,"priceCloseAvg":1.1042,"profit":12.5,"timeOpen":1700000000000,"timeClosed":1700003600000,"deals":[]}]}"""))
        TestServer.answer("$CHARTS/symbols/1001", ok("""{"symbols":["EURUSD","XAU/USD"]}"""))
        ITradeService.getService()!!.toHistoryOrderActivity()
        // Waiting for the EURUSD row means the stubbed history has been shown before a test reads
        // the page.
        return next<HistoryOrderActivity>().also { rows(it.findViewById(R.id.recyclerview), "EURUSD") }
    }

    @Test
    fun theClosedOrdersPageListsTheHistoryWithItsTotals() {
        val shown = texts(history().findViewById(R.id.recyclerview))
        // The profit 12.5 should show with two decimals as "12.50", and volume 3000000 as "0.03".
        // This is the same scale at which ClosePositionTest calls 2000000 0.02 lots.
        assertTrue(shown.toString(), shown.any { "12.50" in it } && shown.any { "0.03" in it })
    }

    @Test
    fun aTradeAfterAnotherPeriodIsChosenReloadsTheClosedOrdersOfThatPeriod() {
        val page = history()
        // The first load's timeFrom is kept so the request for the chosen period can be told apart
        // from it.
        val shown = TestServer.take(HISTORY).requestUrl.queryParameter("timeFrom")
        // A trade-open event is posted before the period changes and again after it. The final
        // check needs the reload that follows to use the chosen period.
        EventBus.getDefault().post(TradeSignalResponse(TradeAction.TradeAction_Open.value))
        page.findViewById<View>(R.id.tv_type_of_history).performClick()
        val period = ResUtils.getString(com.selveria.basic.R.string.time_filter_last_3_months)
        clickText(popup(period), period)
        EventBus.getDefault().post(TradeSignalResponse(TradeAction.TradeAction_Open.value))
        // Requests are taken one after another until one carries a timeFrom other than the first
        // load's, which is the chosen period's.
        val chosen = generateSequence { TestServer.take(HISTORY) }.map { it.requestUrl.queryParameter("timeFrom") }.first { it != shown }
        // the reload the trades ask for, a few seconds later
        assertEquals(chosen, TestServer.take(HISTORY, 10).requestUrl.queryParameter("timeFrom"))
    }

    @Test
    fun theClosedOrdersPageStopsLoadingWhenTheServerFails() {
        // Status 500 with an empty body is the failure the page receives.
        TestServer.answer(HISTORY, "", 500)
        ITradeService.getService()!!.toHistoryOrderActivity()
        val refresh = next<HistoryOrderActivity>().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // Taking the request first shows the load has started, so the spinner check can't pass
        // before loading begins.
        TestServer.take(HISTORY)
        idleUntil("the spinner stopped") { !refresh.isRefreshing }
    }

    @Test
    fun theLotsChartsSymbolFilterAsksForTheSymbolsLeftChosen() {
        val button = history().findViewById<View>(R.id.tv_selector_symbol)
        idleUntil("the symbol filter") { button.isShown }
        button.performClick()
        // XAU/USD in the popup shows the symbols answer has arrived. Tapping EURUSD leaves XAU/USD
        // as the one chosen, and the tradinglots request must name it as symbolType.
        val pop = popup("XAU/USD")
        clickText(pop, "EURUSD")
        pop.findViewById<View>(R.id.btn_sure).performClick()
        generateSequence { TestServer.take("$CHARTS/tradinglots/1001") }.first { it.requestUrl.queryParameter("symbolType") == "XAU/USD" }
    }

    @Test
    fun thePerformancePageListsTheTopSymbolsAndTheRestInItsPopup() {
        // Six rows, SYM1 to SYM6, each with lots i and profit 10 times i; for example, SYM3 has
        // lots 3 and profit 30.
        val rows = (1..6).joinToString { """{"symbol":"SYM$it","lots":$it,"profit":${it * 10},"longX":$it,"shortX":0}""" }
        TestServer.answer("$CHARTS/symbol/profit/1001", ok("""{"charts":[$rows]}"""))
        val market = card<Activity>(R.string.trade_account_performance).findViewById<View>(R.id.chart_market)
        assertEquals("7", TestServer.take("$CHARTS/overview/1001").requestUrl.queryParameter("uid"))
        rows(market, "SYM5")
        // The rows under the pie reach SYM5 but not SYM6, so the sixth symbol is only reachable
        // through the popup behind tv_more.
        assertTrue(texts(market).toString(), "SYM6" !in texts(market))
        market.findViewById<View>(R.id.tv_more).performClick()
        val pop = popup("SYM6")
        // sorting by profit asks again, and the answer fills the popup, not the rows under the pie
        TestServer.answer("$CHARTS/symbol/profit/1001", ok("""{"charts":[{"symbol":"SYM9","lots":1,"profit":90}]}"""))
        pop.findViewById<View>(R.id.tv_profit).performClick()
        // Requests are read until one asks with sort=profit. Its new answer, SYM9, must then
        // appear in the popup while the market rows keep the first answer.
        generateSequence { TestServer.take("$CHARTS/symbol/profit/1001") }.first { it.requestUrl.queryParameter("sort") == "profit" }
        popup("SYM9")
        assertTrue("SYM9" !in texts(market))
    }
}
