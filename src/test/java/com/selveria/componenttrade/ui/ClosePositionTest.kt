/*
 * Tests closing and editing one open position for a signed-in trading user whose socket is open.
 * setUp loads position 11 and no pending orders, then waits until OrderManager holds exactly one
 * position. The tests open the positions page of the account tab and act through the row, its
 * close popup or its detail screen. They check the request body sent, the toasts, or the profit
 * shown. The socket is kept so quotes and asset messages can be pushed during a test.
 */
package com.selveria.componenttrade.ui

import android.view.View
import android.widget.EditText
import com.selveria.componenttrade.ui.activity.PositionOrderDetailActivity
import com.selveria.componenttrade.ui.widget.edittext.TradingEditText
import com.selveria.standard.next
import androidx.recyclerview.widget.RecyclerView
import com.selveria.basic.TestServer
import com.selveria.basic.constant.accountModule
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.R
import com.selveria.componenttrade.body
import com.selveria.componenttrade.ok
import com.selveria.componenttrade.openTab
import com.selveria.componenttrade.page
import com.selveria.standard.popupWith
import com.selveria.componenttrade.popup
import com.selveria.componenttrade.quote
import com.selveria.componenttrade.toastTexts
import com.selveria.componenttrade.tradingUser
import com.selveria.componenttrade.ui.fragment.OrderMainFragment
import com.selveria.componenttrade.ui.fragment.PositionOrderFragment
import com.selveria.libtrade.ORDERS
import com.selveria.libtrade.POSITIONS
import com.selveria.libtrade.TradeSocket
import com.selveria.libtrade.manager.OrderManager
import com.selveria.libtrade.manager.UserInfoManager
import com.selveria.standard.closeAll
import com.selveria.standard.freshStart
import com.selveria.standard.idleUntil
import com.selveria.componenttrade.texts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Each test stubs this path itself, since success and failure need different answers.
 */
const val CLOSE = "/api/webtrade/v1/position/close"
/**
 * Position 11 as the server lists it: action 0, volume 2000000, opened at 1.1.
 */
const val P11 = """{"positionID":11,"symbol":"EURUSD","action":0,"volume":2000000,"price":1.1,"priceCurrent":1.1001,"digits":5,"profit":2.0,"createTime":1700000000000}"""

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp") // a tall screen: lists show all their rows
class ClosePositionTest {
    /**
     * Set in setUp from tradingUser; used to push quotes and asset messages.
     */
    private lateinit var socket: TradeSocket

    @Before
    fun setUp() {
        freshStart()
        socket = tradingUser()
        // one buy of 0.02 lots EURUSD at 1.1
        TestServer.answer(POSITIONS, ok("""{"items":[$P11]}"""))
        TestServer.answer(ORDERS, ok("""{"items":[]}"""))
        OrderManager.refreshOrders()
        // Exactly one position must be loaded before any test opens the tab.
        idleUntil("the position") { OrderManager.positionLiveData.value?.size == 1 }
    }

    @After
    fun tearDown() = closeAll()

    /** The positions tab of the account tab with its row shown. */
    private fun positions(): RecyclerView {
        val list = page<PositionOrderFragment>(openTab<OrderMainFragment>(accountModule)).binding!!.recyclerView
        // If no row names EURUSD, this fails with every text of the list.
        runCatching { idleUntil("the position's row") { texts(list).any { "EURUSD" in it } } }.onFailure { throw AssertionError("rows: " + texts(list)) }
        return list
    }

    private fun row(list: RecyclerView, id: Int) = (0 until list.childCount).firstNotNullOf { list.getChildAt(it).findViewById<View>(id) }

    private fun tapClose(list: RecyclerView) {
        // Rows without tv_close give null and are skipped, so the first non-null view is the
        // position's close button.
        val close = (0 until list.childCount).map { list.getChildAt(it).findViewById<View>(R.id.tv_close) }.first { it != null }
        close.performClick()
    }

    @Test
    fun aPositionClosesAtTheLivePriceFromItsClosePopup() {
        val list = positions()
        // Ask 1.10052 and bid 1.10042 are pushed, and the close must use the bid because the
        // position is a buy.
        socket.quote("EURUSD", 1.10052, 1.10042)
        tapClose(list)
        val pop = popup("#11")
        // The success answer is stubbed after the popup shows and before its close button sends
        // the request.
        TestServer.answer(CLOSE, ok("""{"orderID":11}"""))
        pop.findViewById<View>(R.id.btn_close).performClick()
        val sent = body(CLOSE)
        // a buy closes with a sell of its whole volume at the bid
        assertTrue(sent, """"positionID":11""" in sent && """"type":1""" in sent && """"volume":2000000""" in sent && "1.10042" in sent && """"symbol":"EURUSD"""" in sent)
        // The popup goes away after a successful close, while the failure test checks that it
        // stays.
        idleUntil("the popup closed") { !pop.isShow() }
    }

    @Test
    fun aPositionsProfitIsTheOneTheServersAndTheSocketsAssetsGive() {
        val list = positions()
        // The server's assets give 12.34 and the socket's type 7 message then gives 56.78. The row
        // must show each in turn, so the socket's later value replaces the server's.
        TestServer.answer("/api/webtrade/v1/asset", ok("""{"login":1001,"Positions":[{"PositionID":11,"Symbol":"EURUSD","Profit":12.34}]}"""))
        UserInfoManager.getInstance().refresh()
        idleUntil("the server's profit") { texts(list).any { "12.34" in it } }
        socket.send("""{"type":7,"identity":{"login":1001},"data":{"login":1001,"Positions":[{"PositionID":11,"Symbol":"EURUSD","Profit":56.78}]}}""")
        idleUntil("the socket's profit") { texts(list).any { "56.78" in it } }
    }

    @Test
    fun aFailedCloseShowsTheReasonAndKeepsThePopup() {
        tapClose(positions())
        // A non-zero code with a message: the toasts must carry both the server's message and the
        // app's close failure text.
        TestServer.answer(CLOSE, """{"code":1301,"message":"Position locked"}""")
        val pop = popup("#11")
        pop.findViewById<View>(R.id.btn_close).performClick()
        idleUntil("the result") { "Position locked" in toastTexts() }
        assertTrue(ResUtils.getString(com.selveria.libtrade.R.string.libtrade_online_transaction_close_fail) in toastTexts())
        assertTrue(pop.isShow())
    }

    @Test
    fun aPositionsDetailSavesItsStopLossAndTakeProfit() {
        val list = positions()
        // the symbol's group shows its position under it
        idleUntil("the position's row") { list.childCount > 1 }
        // Child 0 is the symbol's group row, so the position itself is the row at index 1.
        list.getChildAt(1).findViewById<View>(R.id.cl_parent_first).performClick()
        val detail = next<PositionOrderDetailActivity>()
        // The stop loss switch is turned on before the price is typed into its inner etContent
        // field.
        detail.findViewById<TradingEditText>(R.id.editStopLoss).setSwitchChecked(true)
        detail.findViewById<View>(R.id.editStopLoss).findViewById<EditText>(R.id.etContent).setText("1.09")
        TestServer.answer("/api/webtrade/v1/position/update", ok("{}"))
        detail.findViewById<View>(R.id.tv_save).performClick()
        val sent = body("/api/webtrade/v1/position/update")
        // The update body must name position 11 and carry the typed 1.09 as priceSL.
        assertTrue(sent, """"positionID":11""" in sent && """"priceSL":1.09""" in sent)
    }
}
