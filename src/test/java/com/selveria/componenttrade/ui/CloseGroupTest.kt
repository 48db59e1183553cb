package com.selveria.componenttrade.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selveria.basic.TestServer
import com.selveria.basic.constant.accountModule
import com.selveria.componenttrade.R
import com.selveria.componenttrade.body
import com.selveria.componenttrade.ok
import com.selveria.componenttrade.openTab
import com.selveria.componenttrade.page
import com.selveria.componenttrade.popup
import com.selveria.componenttrade.texts
import com.selveria.componenttrade.tradingUser
import com.selveria.componenttrade.ui.fragment.OrderMainFragment
import com.selveria.componenttrade.ui.fragment.PositionOrderFragment
import com.selveria.libtrade.ORDERS
import com.selveria.libtrade.POSITIONS
import com.selveria.libtrade.manager.OrderManager
import com.selveria.standard.closeAll
import com.selveria.standard.freshStart
import com.selveria.standard.idleUntil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp") // a tall screen: lists show all their rows
class CloseGroupTest {
    @After
    fun tearDown() = closeAll()

    private fun buy(id: Int) = """{"positionID":$id,"symbol":"EURUSD","action":0,"volume":2000000,"price":1.1,"priceCurrent":1.1001,"digits":5,"profit":2.0,"createTime":1700000000000}"""

    @Test
    fun twoPositionsOfASymbolCloseTogetherFromTheGroupsClosePopup() {
        freshStart()
        tradingUser()
        TestServer.answer(POSITIONS, ok("""{"items":[${buy(11)},${buy(12)}]}"""))
        TestServer.answer(ORDERS, ok("""{"items":[]}"""))
        OrderManager.refreshOrders()
        idleUntil("the positions") { OrderManager.positionLiveData.value?.size == 2 }
        val list: RecyclerView = page<PositionOrderFragment>(openTab<OrderMainFragment>(accountModule)).binding!!.recyclerView
        idleUntil("the group's row") { texts(list).any { "EURUSD" in it } }
        // the symbol's group row comes first
        list.getChildAt(0).findViewById<View>(R.id.tv_close).performClick()
        val pop = popup("EURUSD")
        TestServer.answer("/api/webtrade/v1/position/batch-close", ok("""{"success":2}"""))
        pop.findViewById<View>(R.id.btn_close).performClick()
        val sent = body("/api/webtrade/v1/position/batch-close")
        assertTrue(sent, """"positionID":11""" in sent && """"positionID":12""" in sent)
    }
}
