/*
 * Runs the SymbolDataStartup task, found as the app finds it, for a session restored with account
 * 1001. It checks that this task alone loads the open positions, opens the trade socket for that
 * account and server, and then loads the symbols and watchlist. No reconnect or refresh is called
 * here, unlike the other trade tests.
 */
package com.selveria.libtrade.startup

import com.rousetime.android_startup.AndroidStartup
import com.selveria.basic.TestServer
import com.selveria.basic.serviceloader.loadServiceList
import com.selveria.libtrade.ACCOUNT
import com.selveria.libtrade.SID
import com.selveria.libtrade.SOCKET
import com.selveria.libtrade.TradeSocket
import com.selveria.libtrade.answerOrders
import com.selveria.libtrade.answerSymbols
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.manager.OrderManager
import com.selveria.libtrade.signInWithAccount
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
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SymbolDataStartupTest {
    @Before
    fun setUp() = freshStart()

    @After
    fun tearDown() = closeAll()

    @Test
    fun startupConnectsTheTradeSocketAndLoadsTheDataOfTheRestoredAccount() {
        signInWithAccount()
        answerSymbols()
        // One open position, 11, so the positions wait below has a list to match.
        answerOrders(11)
        val socket = TradeSocket()
        // the start-up task of the app's start, found through ServiceLoader as FollowMeApp finds it
        loadServiceList(AndroidStartup::class.java).single { it is SymbolDataStartup }.create(RuntimeEnvironment.getApplication())
        // Only the task's `create` call can have loaded this position.
        idleUntil("the positions") { OrderManager.positionLiveData.value?.map { it.positionID } == listOf(11L) }
        // The socket's handshake names the account and server as query parameters.
        val handshake = TestServer.take(SOCKET).requestUrl
        assertEquals(listOf(ACCOUNT, "$SID"), listOf(handshake.queryParameter("login"), handshake.queryParameter("sid")))
        // once the socket is open the account's symbols and watchlist load
        idleUntil("the symbols") { socket.isOpen && WebSocketManager.isSocketConnected() && OnlineOrderDataManager.optionalSymbols.isNotEmpty() }
        // The symbol map holds both answered symbols, and only XAU/USD is watched.
        assertEquals(setOf("EURUSD", "XAU/USD"), OnlineOrderDataManager.allSymbols.keys)
        assertEquals(listOf("XAU/USD"), OnlineOrderDataManager.optionalSymbols.map { it.symbol })
    }
}
