/*
 * Tests the account tab's positions and pending orders for a trading user. POSITIONS and ORDERS
 * are stubbed and loaded through OrderManager before the tab opens. Position rows are grouped
 * under their symbol. The tests close a group, delete a pending order after a confirm popup, and
 * edit a pending order's stop loss. They check the body each request sends, or the toasts shown
 * when the server refuses.
 */
package com.selveria.componenttrade.ui

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.selveria.basic.TestServer
import com.selveria.basic.constant.accountModule
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.R
import com.selveria.componenttrade.body
import com.selveria.standard.next
import com.selveria.componenttrade.ok
import com.selveria.componenttrade.openTab
import com.selveria.componenttrade.page
import com.selveria.componenttrade.popup
import com.selveria.componenttrade.texts
import com.selveria.componenttrade.toastTexts
import com.selveria.componenttrade.tradingUser
import com.selveria.componenttrade.ui.activity.LimitOrderDetailActivity
import com.selveria.componenttrade.ui.activity.PositionOrderDetailActivity
import com.selveria.componenttrade.ui.fragment.LimitOrderFragment
import com.selveria.componenttrade.ui.fragment.OrderMainFragment
import com.selveria.componenttrade.ui.fragment.PositionOrderFragment
import com.selveria.componenttrade.ui.widget.edittext.TradingEditText
import com.selveria.libtrade.ORDERS
import com.selveria.libtrade.POSITIONS
import com.selveria.libtrade.TradeSocket
import com.selveria.libtrade.manager.OrderManager
import com.selveria.standard.closeAll
import com.selveria.standard.freshStart
import com.selveria.standard.idleUntil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp") // a tall screen: lists show all their rows
class OrdersTest {
    private lateinit var socket: TradeSocket

    @Before
    fun setUp() {
        freshStart()
        socket = tradingUser()
    }

    @After
    fun tearDown() = closeAll()

    /**
     * One buy of EURUSD with the given id; two of these give a symbol group of two positions.
     */
    private fun position(id: Int) = """{"positionID":$id,"symbol":"EURUSD","action":0,"volume":2000000,"price":1.1,"priceCurrent":1.1001,"digits":5,"profit":2.0,"createTime":1700000000000}"""

    /** The server's open positions and pending orders, loaded as the app loads them. */
    private fun orders(positions: String, pending: String = "", count: Int = positions.split("positionID").size - 1) {
        TestServer.answer(POSITIONS, ok("""{"items":[$positions]}"""))
        TestServer.answer(ORDERS, ok("""{"items":[$pending]}"""))
        OrderManager.refreshOrders()
        // Pending orders are counted the same way by "orderID", so the wait ends only when both
        // lists hold as many entries as the answers.
        idleUntil("the orders") { OrderManager.positionLiveData.value?.size == count && OrderManager.limitLiveData.value?.size == pending.split("orderID").size - 1 }
    }

    private fun RecyclerView.row(id: Int) = (0 until childCount).firstNotNullOf { getChildAt(it).findViewById<View>(id) }

    private fun positions(): RecyclerView {
        val list = page<PositionOrderFragment>(openTab<OrderMainFragment>(accountModule)).binding!!.recyclerView
        // The failure message adds the size OrderManager holds, which separates an empty load from
        // rows that were not drawn.
        runCatching { idleUntil("the positions") { texts(list).any { "EURUSD" in it } } }.onFailure { throw AssertionError("rows: " + texts(list) + " " + OrderManager.positionLiveData.value?.size) }
        return list
    }

    @Test
    fun theAccountTabShowsTheAccountAndItsPositionsAndPendingTabs() {
        orders(position(11))
        val tab = openTab<OrderMainFragment>(accountModule)
        // The account number 1001 that tradingUser signs in with must show once the tab has loaded
        // the account.
        idleUntil("the account") { texts(tab.binding!!.root).any { "1001" in it } }
        assertTrue(texts(tab.binding!!.root).toString(), page<PositionOrderFragment>(tab).binding != null)
        // with one account, the entry that opens another
        assertTrue(tab.binding!!.tradeLayout.isShown)
    }

    @Test
    fun twoPositionsOfASymbolCloseTogetherFromTheGroupsClosePopup() {
        orders(position(11) + "," + position(12))
        val list = positions()
        // the symbol's group row comes first
        list.getChildAt(0).findViewById<View>(R.id.tv_close).performClick()
        val pop = popup("EURUSD")
        TestServer.answer("/api/webtrade/v1/position/batch-close", ok("""{"success":2}"""))
        // Both positions of the group must go out in one batch-close request.
        pop.findViewById<View>(R.id.btn_close).performClick()
        val sent = body("/api/webtrade/v1/position/batch-close")
        assertTrue(sent, """"positionID":11""" in sent && """"positionID":12""" in sent)
    }

    @Test
    fun aGroupsCloseNamesItsSymbolInTheResult() {
        orders(position(11) + "," + position(12))
        positions().getChildAt(0).findViewById<View>(R.id.tv_close).performClick()
        TestServer.answer("/api/webtrade/v1/position/batch-close", ok("""{"success":2}"""))
        popup("EURUSD").findViewById<View>(R.id.btn_close).performClick()
        // The result toast must name the group's symbol.
        idleUntil("the result") { "EURUSD" in toastTexts() }
    }

    @Test
    fun aPendingOrderIsDeletedAfterConfirming() {
        val list = pendingList()
        list.row(R.id.tv_delete).performClick()
        TestServer.answer("/api/webtrade/v1/order/cancel", ok("{}"))
        // The delete asks for confirmation through a popup that shows trade_sure_delete. Its
        // tv_confirm id comes from the user export module's resources.
        val confirm = popup(ResUtils.getString(R.string.trade_sure_delete))
        confirm.findViewById<View>(com.selveria.componentuser_export.R.id.tv_confirm).performClick()
        assertTrue(""""orderID":41""" in body("/api/webtrade/v1/order/cancel"))
    }

    @Test
    fun aPendingOrdersDetailSendsItsNewStopLoss() {
        pendingList().row(R.id.cl_parent_first).performClick()
        val detail = next<LimitOrderDetailActivity>()
        detail.findViewById<TradingEditText>(R.id.editStopLoss).setSwitchChecked(true)
        detail.findViewById<View>(R.id.editStopLoss).findViewById<EditText>(R.id.etContent).setText("1.08")
        TestServer.answer("/api/webtrade/v1/order/update", ok("{}"))
        detail.findViewById<View>(R.id.tv_save).performClick()
        val sent = body("/api/webtrade/v1/order/update")
        // 1.095 is the order's priceOrder, which must be sent along with the new priceSL of 1.08.
        assertTrue(sent, """"orderID":41""" in sent && """"priceSL":1.08""" in sent && "1.095" in sent)
    }

    @Test
    fun aPendingOrdersDetailShowsWhyTheServerRefusedTheChange() {
        pendingList().row(R.id.cl_parent_first).performClick()
        val detail = next<LimitOrderDetailActivity>()
        detail.findViewById<TradingEditText>(R.id.editStopLoss).setSwitchChecked(true)
        detail.findViewById<View>(R.id.editStopLoss).findViewById<EditText>(R.id.etContent).setText("1.08")
        // A refusal with code 1302: the toasts must show both the server's message and the setting
        // failure text.
        TestServer.answer("/api/webtrade/v1/order/update", """{"code":1302,"message":"Invalid stops"}""")
        detail.findViewById<View>(R.id.tv_save).performClick()
        idleUntil("the result") { "Invalid stops" in toastTexts() }
        assertTrue(ResUtils.getString(com.selveria.libtrade.R.string.libtrade_setting_fail) in toastTexts())
    }

    @Test
    fun aPendingOrderWhoseDealCarriesAFractionalSwapIsListed() {
        // The order text loses its closing brace and gains a deals array whose storage is -0.35.
        // The test passes once pendingList finds the EURUSD row.
        pendingList(pending.dropLast(1) + ""","deals":[{"dealID":7,"symbol":"EURUSD","volume":500000,"storage":-0.35}]}""")
    }


    /**
     * Pending order 41 of EURUSD, type 2, set at 1.095 with volume 1000000.
     */
    private val pending = """{"orderID":41,"symbol":"EURUSD","type":2,"priceOrder":1.095,"priceCurrent":1.1,"digits":5,"volumeCurrent":1000000,"volumeInitial":1000000,"timeSetupMsc":1700000000000}"""

    private fun pendingList(order: String = pending): RecyclerView {
        // With no positions, the position count waits for 0 and the pending count for 1.
        orders("", order)
        // Child tab 1 of the account tab holds the pending orders.
        val list = page<LimitOrderFragment>(openTab<OrderMainFragment>(accountModule, 1)).binding!!.recyclerView
        runCatching { idleUntil("the pending order") { texts(list).any { "EURUSD" in it } } }.onFailure { throw AssertionError("rows: " + texts(list)) }
        return list
    }
}
