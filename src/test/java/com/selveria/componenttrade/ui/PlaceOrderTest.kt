package com.selveria.componenttrade.ui

import android.view.View
import android.widget.EditText
import com.selveria.basic.TestServer
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.R
import com.selveria.componenttrade.body
import com.selveria.componenttrade.ok
import com.selveria.standard.popupWith
import com.selveria.componenttrade.popup
import com.selveria.componenttrade.quote
import com.selveria.componenttrade.toastTexts
import com.selveria.componenttrade.tradingUser
import com.alibaba.android.arouter.launcher.ARouter
import com.selveria.componenttrade.bean.contants.MARKET_TRANSACTION_FRAGMENT
import com.selveria.componenttrade.listener.TradeListener
import com.selveria.componenttrade.showPage
import com.selveria.componenttrade.ui.fragment.MarketTransactionFragment
import com.selveria.libtrade.TradeSocket
import com.selveria.standard.closeAll
import com.selveria.standard.freshStart
import com.selveria.standard.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

const val OPEN = "/api/webtrade/v1/position/open"

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp") // a tall screen: lists show all their rows
class PlaceOrderTest {
    private lateinit var socket: TradeSocket
    private var closed = false

    @Before
    fun setUp() {
        freshStart()
        socket = tradingUser()
    }

    @After
    fun tearDown() = closeAll()

    /**
     * The market order page of a sell of EURUSD, by its route, as the order popup of the symbol
     * page holds it (the popup itself can't hold pages: see the report).
     */
    private fun marketPage(): MarketTransactionFragment {
        socket.quote("EURUSD", 1.10031, 1.10011)
        return showPage(ARouter.getInstance().build(MARKET_TRANSACTION_FRAGMENT).withString("symbolName", "EURUSD").withInt("type", 1))
    }

    private fun MarketTransactionFragment.volume(text: String) =
        binding!!.tradingVolumnEdit.findViewById<EditText>(R.id.etContent).setText(text)

    @Test
    fun aMarketSellOfTheTypedVolumeReachesTheTradingApiAtTheLiveBidAndClosesTheOrderPage() {
        val market = marketPage()
        market.setTradeListener(object : TradeListener { override fun orderSuccess() { closed = true } })
        assertEquals("1.10011", market.binding!!.tvNowPrice.text.toString())
        market.volume("0.03")
        market.binding!!.tvConfirm.performClick()
        TestServer.answer(OPEN, ok("""{"orderID":77}"""))
        popup(ResUtils.getString(R.string.trade_market_order)).findViewById<View>(R.id.btnConfirm).performClick()
        val sent = body(OPEN)
        assertTrue(sent, """"type":1""" in sent && """"symbol":"EURUSD"""" in sent && """"volume":3000000""" in sent && "1.10011" in sent)
        idleUntil("the order's result") { closed }
    }

    @Test
    fun aRefusedOrderShowsTheServersReason() {
        val market = marketPage()
        market.volume("0.01")
        TestServer.answer(OPEN, """{"code":1201,"message":"Market closed"}""")
        market.binding!!.tvConfirm.performClick()
        popup(ResUtils.getString(R.string.trade_market_order)).findViewById<View>(R.id.btnConfirm).performClick()
        idleUntil("the result") { "Market closed" in toastTexts() }
        assertTrue(ResUtils.getString(com.selveria.libtrade.R.string.libtrade_open_position_failed) in toastTexts())
    }

    @Test
    fun aZeroOrEmptyVolumeCannotBeSent() {
        val market = marketPage()
        for (v in listOf("0", "")) {
            market.volume(v)
            assertFalse(v, market.binding!!.tvConfirm.isEnabled)
            assertEquals("SELL 0.0", market.binding!!.tvConfirm.text.toString())
        }
    }
}
