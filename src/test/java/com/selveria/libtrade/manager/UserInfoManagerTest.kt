/*
 * Tests that account assets are first loaded over HTTP when the trade socket connects, and are
 * then replaced by asset messages pushed on that socket. It checks AssetsViewModel's latest
 * change, including the margin level it derives, and that AccountManager's current account summary
 * follows both sources.
 */
package com.selveria.libtrade.manager

import com.selveria.basic.TestServer
import com.selveria.basic.manager.AccountManager
import com.selveria.libtrade.TradeSocket
import com.selveria.libtrade.answerOrders
import com.selveria.libtrade.answerSymbols
import com.selveria.libtrade.signInWithAccount
import com.selveria.libtrade.viewmodel.AssetsViewModel
import com.selveria.libtrade.websocket.WebSocketManager
import com.selveria.standard.closeAll
import com.selveria.standard.freshStart
import com.selveria.standard.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserInfoManagerTest {
    @Before
    fun setUp() = freshStart()

    @After
    fun tearDown() = closeAll()

    @Test
    fun accountAssetsComeFromTheServerThenFollowTheSocket() {
        signInWithAccount()
        answerSymbols()
        answerOrders()
        // Clears any assets kept from earlier tests, so the wait below can only be met by this
        // test's answer.
        AssetsViewModel.reset()
        TestServer.answer(
            "/api/webtrade/v1/asset",
            """{"code":0,"data":{"login":1001,"balance":1000,"equity":1100,"margin":200,"marginFree":900,"floating":100,"credit":5}}"""
        )
        val socket = TradeSocket()
        WebSocketManager.reconnect() // connecting asks for the assets first
        idleUntil("the assets") { AssetsViewModel.latestChange?.balance == 1000.0 }
        AssetsViewModel.latestChange!!.run {
            assertEquals(listOf(1100.0, 200.0, 900.0, 100.0, 5.0), listOf(netValue, usedMargin, canUseMargin, floatProfit, credit))
            // Margin level is equity divided by margin, as a percentage: 1100 / 200 × 100 = 550,
            // shown as "550.00".
            assertEquals("550.00", marginLevel)
        }
        // The HTTP balance is also written into the current account's summary.
        assertEquals(1000.0, AccountManager.currentAccount!!.summary.balance, 0.0)
        // The socket must be open before the test can push messages on it.
        idleUntil("the open socket") { socket.isOpen }
        // A type 7 message for login 1001 carries new assets.
        socket.send("""{"type":7,"identity":{"login":1001},"data":{"login":1001,"balance":1200,"equity":1250,"margin":250,"marginFree":1000,"floating":50}}""")
        idleUntil("the socket's assets") { AssetsViewModel.latestChange?.balance == 1200.0 }
        // Recomputed from the pushed values: 1250 / 250 × 100 = 500.
        assertEquals("500.00", AssetsViewModel.latestChange!!.marginLevel)
        // The pushed equity reaches the account summary as well.
        assertEquals(1250.0, AccountManager.currentAccount!!.summary.equity, 0.0)
    }
}
