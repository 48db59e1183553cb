/*
 * Robolectric tests that drive the EURUSD order entry through its views and check what reaches the
 * stubbed trading endpoints. Each test starts fresh with a trading user whose socket pushes
 * quotes. orderEntry opens the entry from the symbol page, and page and market reach its
 * fragments' bindings. A response is queued with TestServer.answer before the confirmation that
 * sends the request, which is then read back with body. Popups are found by their text, and
 * tearDown closes everything between tests.
 */
package com.selveria.componenttrade.ui

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.TestServer
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.R
import com.selveria.componenttrade.body
import com.selveria.componenttrade.ok
import com.selveria.componenttrade.openSymbolPage
import com.selveria.componenttrade.popup
import com.selveria.componenttrade.quote
import com.selveria.componenttrade.toastTexts
import com.selveria.componenttrade.tradingUser
import com.selveria.componenttrade.texts
import com.selveria.componenttrade.ui.activity.AccountPerformanceActivity
import com.selveria.componenttrade.ui.activity.SymbolOrderActivity
import com.selveria.componenttrade.ui.activity.SymbolTradeActivity
import com.selveria.componenttrade.ui.fragment.LimitTransactionFragment
import com.selveria.componenttrade.ui.fragment.MarketTransactionFragment
import com.selveria.componenttrade.ui.widget.pop.OrderTradePopup
import com.selveria.libtrade.TradeSocket
import com.selveria.standard.clickText
import com.selveria.standard.closeAll
import com.selveria.standard.freshStart
import com.selveria.standard.idleUntil
import com.selveria.standard.next
import com.selveria.standard.popupWith
import com.selveria.standard.settle
import com.selveria.standard.shownPopups
import com.selveria.standard.visibleTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The endpoint market orders are posted to; the first, third and last tests answer it and read
 * what was sent.
 */
private const val OPEN = "/api/webtrade/v1/position/open"

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp") // a tall screen: lists show all their rows
class PlaceOrderTest {
    /**
     * Set in setUp from tradingUser. quote(symbol, a, b) pushes a price, and the first test shows
     * the third argument is the bid a sell uses.
     */
    private lateinit var socket: TradeSocket

    @Before
    fun setUp() {
        // The fresh start comes before the sign-in, so the user and socket belong to this test
        // only.
        freshStart()
        socket = tradingUser()
    }

    @After
    fun tearDown() = closeAll()

    /** The order entry that the EURUSD page's sell or buy [button] opens, with its popup shown. */
    private fun orderEntry(button: Int): SymbolOrderActivity {
        // The click starts the order activity; next picks that activity up, and the assertion
        // requires the order popup to be the last one shown.
        openSymbolPage<SymbolTradeActivity>("EURUSD").findViewById<View>(button).performClick()
        return next<SymbolOrderActivity>().also { assertTrue(shownPopups().last() is OrderTradePopup) }
    }

    /**
     * single() fails when the fragment is missing or attached twice, so each call also asserts
     * there is exactly one such page.
     */
    private inline fun <reified T> SymbolOrderActivity.page(): T = supportFragmentManager.fragments.filterIsInstance<T>().single()

    /**
     * The !! fails the test at once if the market page's binding has been cleared.
     */
    private fun SymbolOrderActivity.market() = page<MarketTransactionFragment>().binding!!

    /**
     * Types into the etContent field inside a volume widget; both the market and the limit page
     * use it.
     */
    private fun View.volume(text: String) = findViewById<EditText>(R.id.etContent).setText(text)

    @Test
    fun aMarketSellFromTheSymbolPageReachesTheTradingApiAtTheLiveBidAndClosesTheOrderEntry() {
        // The sell button opens the entry on its market page.
        val entry = orderEntry(R.id.cl_sell_parent)
        socket.quote("EURUSD", 1.10031, 1.10011)
        // Waiting for the bid to show before typing makes the order carry 1.10011 rather than an
        // earlier price.
        idleUntil("the live bid") { entry.market().tvNowPrice.text.toString() == "1.10011" }
        // 0.03 lots goes out as volume 3000000, that is 0.03 × 100,000,000.
        entry.market().tradingVolumnEdit.volume("0.03")
        entry.market().tvConfirm.performClick()
        // Queued after the first click but before the confirmation's button, which is what sends
        // the order.
        TestServer.answer(OPEN, ok("""{"orderID":77}"""))
        val confirm = popup(ResUtils.getString(R.string.trade_market_order))
        // a row each: symbol, type, volume, price, stop loss, take profit; the buttons once
        val shown = visibleTexts(confirm)
        // The stop-win row must be there and the OK text must appear once, so the buttons are not
        // doubled.
        assertTrue(shown.toString(), ResUtils.getString(R.string.trade_stop_win) in shown && shown.count { it == ResUtils.getString(android.R.string.ok) } == 1)
        confirm.findViewById<View>(R.id.btnConfirm).performClick()
        val sent = body(OPEN)
        // A sell goes out as type 1 at the bid seen above; the buy in the last test goes out as
        // type 0.
        assertTrue(sent, """"type":1""" in sent && """"symbol":"EURUSD"""" in sent && """"volume":3000000""" in sent && "1.10011" in sent)
        // Success both finishes the activity and dismisses every popup.
        idleUntil("the order entry closes") { entry.isFinishing && shownPopups().isEmpty() }
    }

    @Test
    fun aPendingBuyLimitFromThePopupsSecondPageGoesOutWithItsTargetPrice() {
        val entry = orderEntry(R.id.cl_buy_parent)
        // The limit title switches the popup to its second page.
        clickText(shownPopups().last(), ResUtils.getString(R.string.trade_title_limit))
        val limit = entry.page<LimitTransactionFragment>().binding!!
        // 1.09 must come back as "price":1.09 in the request.
        limit.etSettingPrice.setText("1.09")
        // 0.02 lots becomes volume 2000000.
        limit.etTradingVolume.volume("0.02")
        // Queued before the confirmation, as with market orders.
        TestServer.answer("/api/webtrade/v1/order/pending", ok("{}"))
        limit.confirmText.performClick()
        popup(ResUtils.getString(R.string.trade_limit_order)).findViewById<View>(R.id.btnConfirm).performClick()
        val sent = body("/api/webtrade/v1/order/pending")
        assertTrue(sent, """"volume":2000000""" in sent && """"price":1.09""" in sent && """"symbol":"EURUSD"""" in sent)
        idleUntil("the order entry closes") { entry.isFinishing }
    }

    @Test
    fun aRefusedOrderShowsTheServersReasonAndKeepsTheOrderEntryOpen() {
        val entry = orderEntry(R.id.cl_sell_parent)
        // A body that is not wrapped by ok and carries code 1201 counts as a refusal.
        TestServer.answer(OPEN, """{"code":1201,"message":"Market closed"}""")
        entry.market().tvConfirm.performClick()
        popup(ResUtils.getString(R.string.trade_market_order)).findViewById<View>(R.id.btnConfirm).performClick()
        // The server's message is shown as a toast.
        idleUntil("the result") { "Market closed" in toastTexts() }
        // The generic failure toast appears alongside the server's reason.
        assertTrue(ResUtils.getString(com.selveria.libtrade.R.string.libtrade_open_position_failed) in toastTexts())
        assertFalse(entry.isFinishing)
    }

    /** A finger tap at ([x], [y]) of the order entry's window. */
    private fun SymbolOrderActivity.tap(x: Float, y: Float) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        // Sends a down and then an up at the same point, both with time 0, to the window's root
        // view.
        window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0))
    }

    @Test
    @Config(qualifiers = "w400dp-h900dp") // a screen the confirmation covers but for its top
    fun theConfirmationKeepsTheTapsOnItATapOutsideClosesItAndBackClosesTheOrderEntry() {
        val entry = orderEntry(R.id.cl_sell_parent)
        val market = entry.market()
        market.tvConfirm.performClick()
        popup(ResUtils.getString(R.string.trade_market_order))
        // settle(400) gives the confirmation time to finish showing before the taps.
        settle(400)
        // a tap on the confirmation, where the page beneath it has its stop-loss switch
        val beneath = market.editStopLoss.findViewById<View>(R.id.switchButton)
        // Finds the switch's position in the window so the tap lands on its centre.
        val at = IntArray(2).also { beneath.getLocationInWindow(it) }
        entry.tap(at[0] + beneath.width / 2f, at[1] + beneath.height / 2f)
        // The switch stays off, so the tap did not reach the page under the confirmation.
        assertFalse(market.editStopLoss.getSwitchChecked()!!)
        // Two popups: the order popup and the confirmation over it.
        assertEquals(2, shownPopups().size)
        // (5, 5) lies in the uncovered top strip, outside the confirmation.
        entry.tap(5f, 5f)
        // Only the confirmation closes; the order popup stays.
        assertTrue(shownPopups().single() is OrderTradePopup)
        // Back finishes the entry and dismisses its popup.
        entry.onBackPressedDispatcher.onBackPressed()
        assertTrue(entry.isFinishing && shownPopups().isEmpty())
    }

    @Test
    fun aZeroOrEmptyVolumeCannotBeSent() {
        val market = orderEntry(R.id.cl_sell_parent).market()
        // Both "0" and an empty field must disable sending.
        for (v in listOf("0", "")) {
            market.tradingVolumnEdit.volume(v)
            assertFalse(v, market.tvConfirm.isEnabled)
            // In either case the button's label reads "SELL 0.0".
            assertEquals("SELL 0.0", market.tvConfirm.text.toString())
        }
    }

    @Test
    fun aSymbolOnThePerformancePageShowsItsLongAndShortLotsInATipThatClosesOnATap() {
        // Account 1001 has one EURUSD row with 2 long and 1 short lots.
        TestServer.answer("/api/v1/pro/account/reports/charts/symbol/profit/1001", ok("""{"charts":[{"symbol":"EURUSD","lots":3,"profit":10,"long":2,"short":1}]}"""))
        AccountPerformanceActivity.navigate()
        val symbols = next<AccountPerformanceActivity>().findViewById<View>(R.id.chart_market)
        idleUntil("the symbol") { "EURUSD" in texts(symbols) }
        symbols.findViewById<View>(R.id.cl_root).performClick()
        val tip = popup(ResUtils.getString(R.string.trade_long))
        // (?s) lets . cross line breaks; the pattern accepts 2, 2.0 or 2.00 for long and the same
        // forms of 1 for short.
        assertTrue(visibleTexts(tip).toString(), visibleTexts(tip).single().matches(Regex("(?s).*: 2\\.?0* .*: 1\\.?0* .*")))
        // Tapping the tip's own text closes it.
        clickText(tip, visibleTexts(tip).single())
        assertTrue(shownPopups().isEmpty())
    }
    @Test
    fun turningOnOneClickTradingInTheConfirmationSendsLaterOrdersAtOnce() {
        val market = orderEntry(R.id.cl_buy_parent).market()
        socket.quote("EURUSD", 1.10031, 1.10011)
        market.tvConfirm.performClick()
        val confirm = popup(ResUtils.getString(R.string.trade_market_order))
        val switch = confirm.findViewById<View>(R.id.switchBtn)
        // Only an ACTION_UP at (0, 0) is dispatched, and it is enough to turn the switch on.
        switch.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0f, 0f, 0))
        // one-click trading asks first
        val ask = popup(ResUtils.getString(com.selveria.componentuser_export.R.string.user_export_one_click_trading))
        // Confirming stores the setting.
        ask.findViewById<View>(com.selveria.componentuser_export.R.id.tv_confirm).performClick()
        // The choice is kept under quick_position in the setting preferences.
        assertTrue(SPUtils.getInstance("setting", 0).getBoolean("quick_position", false))
        confirm.dismiss()
        // Waits out the button's one-second limit, so the next tap is not ignored.
        Thread.sleep(1100) // the button takes one tap a second
        TestServer.answer(OPEN, ok("{}"))
        market.tvConfirm.performClick()
        // The buy goes out as type 0 without passing through a confirmation.
        assertTrue(""""type":0""" in body(OPEN))
        // No confirmation was shown for it.
        assertNull(popupWith(ResUtils.getString(R.string.trade_market_order)))
    }
}
