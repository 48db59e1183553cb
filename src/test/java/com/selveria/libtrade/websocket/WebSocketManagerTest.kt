/*
 * Tests the trade socket's message handling. This covers symbol subscriptions, quotes, filled
 * orders, and messages that must be ignored. Setup connects a TradeSocket with one open position
 * (11) and the symbols loaded, so the tests start with an open connection. Messages are pushed
 * from the server side through `socket.send`, and the app's messages are read with `socket.take`.
 */
package com.selveria.libtrade.websocket

import com.selveria.libtrade.TradeSocket
import com.selveria.libtrade.answerOrders
import com.selveria.libtrade.answerSymbols
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.manager.OrderManager
import com.selveria.libtrade.signInWithAccount
import com.selveria.libtrade.viewmodel.AssetsViewModel
import com.selveria.standard.closeAll
import com.selveria.standard.freshStart
import com.selveria.standard.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebSocketManagerTest {
    /**
     * The server side of the connection, created fresh in each setUp.
     */
    private lateinit var socket: TradeSocket

    @Before
    fun setUp() {
        freshStart()
        signInWithAccount()
        answerSymbols()
        answerOrders(11)
        socket = TradeSocket()
        WebSocketManager.reconnect()
        OrderManager.refreshOrders()
        // All three must be ready before messages are pushed. Otherwise, a quote or order could
        // arrive before there is a symbol or position to apply it to.
        idleUntil("the open socket, the symbols and the positions") {
            socket.isOpen && OnlineOrderDataManager.getSymbol("EURUSD") != null && OrderManager.positionLiveData.value?.size == 1
        }
    }

    @After
    fun tearDown() = closeAll()

    /**
     * A type 2 message carrying one ask and one bid price for `symbol`.
     */
    private fun quote(symbol: String, ask: Double, bid: Double) =
        socket.send("""{"type":2,"data":{"symbol":"$symbol","time":1700000000,"asks":[{"price":$ask}],"bids":[{"price":$bid}]}}""")

    @Test
    fun quotesAndFilledOrdersArriveOverTheTradeSocket() {
        // a quotes page subscribes to its symbols; those of open positions stay subscribed
        WebSocketManager.updateSymbols(listOf("XAU/USD"))
        // The action 0 message is taken only so that it is out of the way of the action 3 message
        // taken next.
        socket.take(action = 0)
        val replace = socket.take(action = 3)
        // EURUSD is added after the requested XAU/USD because position 11 is on EURUSD.
        assertEquals(listOf("XAU/USD", "EURUSD"), replace["data"].asJsonObject["symbols"].asJsonArray.map { it.asString })
        quote("EURUSD", 1.10031, 1.10011)
        // Prices are kept as strings, as received.
        idleUntil("the quote") { WebSocketManager.symbolLatestPrices["EURUSD"]?.bid == "1.10011" }
        // The quote also updates the symbol's ask.
        assertEquals("1.10031", OnlineOrderDataManager.getSymbol("EURUSD")!!.getAsk())
        // a filled order: the positions load again
        answerOrders(11, 12)
        // After this type 3 message, the positions are requested again, and the newly answered
        // position 12 must appear.
        socket.send("""{"type":3,"identity":{"login":1001},"data":{"symbol":"EURUSD","orderType":0,"orderID":12,"volume":1000000,"price":1.1003,"orderState":4,"execType":1}}""")
        idleUntil("the new position") { OrderManager.positionLiveData.value?.map { it.positionID } == listOf(11L, 12L) }
    }

    @Test
    fun messagesOfAnotherAccountUnknownSymbolsAndUnreadableTextChangeNothing() {
        AssetsViewModel.reset()
        // Assets for login 2002, which is not the signed-in account 1001.
        socket.send("""{"type":7,"identity":{"login":2002},"data":{"login":2002,"balance":99}}""")
        // An asset message with no identity at all.
        socket.send("""{"type":7,"data":{"login":2002,"balance":98}}""")
        // Text that isn't JSON.
        socket.send("{ not json")
        // A quote for GBPUSD, which is not among the loaded symbols.
        quote("GBPUSD", 1.3, 1.2)
        quote("EURUSD", 1.2, 1.1) // handled after the others: the socket still works
        idleUntil("the last quote") { WebSocketManager.symbolLatestPrices["EURUSD"]?.bid == "1.1" }
        // Neither 2002 message changed the assets.
        assertTrue(AssetsViewModel.latestChange!!.balance !in listOf(98.0, 99.0))
        // The quote for the unknown symbol isn't stored.
        assertNull(WebSocketManager.symbolLatestPrices["GBPUSD"])
    }
}
