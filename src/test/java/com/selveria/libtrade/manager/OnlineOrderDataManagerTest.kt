/*
 * Tests how OnlineOrderDataManager loads the account's symbols and watchlist, sends watchlist
 * edits back to the server, and survives a socket reconnect or an app restart. `load` answers both
 * requests, triggers a refresh and waits for the watched symbols. `watched` reads their names back
 * in order. Setup signs in with account 1001, so every request and saved key belongs to that
 * account.
 */
package com.selveria.libtrade.manager

import com.selveria.basic.TestServer
import com.selveria.libtrade.TradeSocket
import com.selveria.libtrade.WATCHLISTS
import com.selveria.libtrade.answerSymbols
import com.selveria.libtrade.signInWithAccount
import com.selveria.libtrade.websocket.WebSocketManager
import com.selveria.standard.closeAll
import com.selveria.standard.freshStart
import com.selveria.standard.idleUntil
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnlineOrderDataManagerTest {
    @Before
    fun setUp() {
        freshStart()
        signInWithAccount()
    }

    @After
    fun tearDown() = closeAll()

    /**
     * Waits on `optionalSymbols`, because it fills after the symbols and the watchlist have both
     * been answered.
     */
    private fun load(watchlist: String) {
        answerSymbols(watchlist)
        OnlineOrderDataManager.refreshSymbolData()
        idleUntil("the watchlist") { OnlineOrderDataManager.optionalSymbols.isNotEmpty() }
    }

    private val watched get() = OnlineOrderDataManager.optionalSymbols.map { it.symbol }

    @Test
    fun symbolsAndTheWatchlistLoadAndWatchlistEditsGoBackToTheServer() {
        load("""[{"name":"Favourites","symbols":[{"symbol":"EURUSD"}]},{"name":"Watchlist","symbols":[{"symbol":"XAU/USD"}]}]""")
        // Categories keep the answer's order, and "Others" is added after them.
        assertEquals(listOf("Forex", "Metals", "Others"), OnlineOrderDataManager.getSymbolTypeMapOrEmpty().keys.map { it.title })
        // Of the two lists, only the one named "Watchlist" is watched, so "Favourites" with EURUSD
        // is ignored.
        assertEquals(listOf("XAU/USD"), watched)
        // The watched symbol is flagged selected on the symbol itself, and the unwatched one is
        // not.
        assertEquals(listOf(true, false), listOf("XAU/USD", "EURUSD").map { OnlineOrderDataManager.getSymbol(it)!!.isUserSelected })
        OnlineOrderDataManager.addOptionalSymbol(OnlineOrderDataManager.getSymbol("EURUSD"))
        // An added symbol goes to the front of the list.
        assertEquals(listOf("EURUSD", "XAU/USD"), watched)
        // The edit goes to the singular `/watchlist` path as a PUT, holding the whole list in its
        // new order.
        val upload = TestServer.take("/api/webtrade/v1/watchlist")
        assertEquals("PUT", upload.method)
        assertEquals("""{"name":"Watchlist","symbols":[{"symbol":"EURUSD"},{"symbol":"XAU/USD"}]}""", upload.body.readUtf8())
        OnlineOrderDataManager.removeOptionalSymbolAt(5) // out of range: nothing changes
        assertEquals(listOf("EURUSD", "XAU/USD"), watched)
    }

    @Test
    fun withoutAWatchlistTheDefaultSymbolsAreWatched() {
        // With no lists at all, the symbol marked `default` in the answer (EURUSD) is watched.
        load("[]")
        assertEquals(listOf("EURUSD"), watched)
    }

    @Test
    fun aWatchlistDroppedByTheSocketsConnectIsAskedForAgain() {
        answerSymbols()
        // Holds back the first watchlist answer, so the socket can connect while that request is
        // still pending.
        val answer = CountDownLatch(1)
        TestServer.answer(WATCHLISTS) {
            answer.await(10, TimeUnit.SECONDS)
            MockResponse().setBody("""{"code":0,"data":{"list":[{"name":"Watchlist","symbols":[{"symbol":"XAU/USD"}]}]}}""")
        }
        OnlineOrderDataManager.refreshSymbolData()
        // Takes the first request, confirming it was sent before the socket connects.
        TestServer.take(WATCHLISTS)
        // the trade socket connects while the watchlist is on its way: its refresh drops that request
        TradeSocket()
        WebSocketManager.reconnect()
        // The connect must send the watchlist request a second time. The test fails here if no
        // second request arrives.
        TestServer.take(WATCHLISTS)
        answer.countDown()
        // After the held answer is released, the watchlist still ends up as XAU/USD.
        idleUntil("the watchlist") { watched == listOf("XAU/USD") }
    }

    @Test
    fun aSavedListIsReadBackWhenTheAppStartsAgain() {
        load("""[{"name":"Watchlist","symbols":[{"symbol":"XAU/USD"}]}]""")
        // Waits until the loaded watchlist is saved under this preference key, because `readCache`
        // below can only find what was saved.
        idleUntil("the saved watchlist") { "XAU/USD" in com.blankj.utilcode.util.SPUtils.getInstance().getString("quote_symbol_list_attention_7_1001") }
        // Clearing the manager and resetting the server means the read below can only be served
        // from what was saved.
        OnlineOrderDataManager.clearAll()
        TestServer.reset()
        var read: Boolean? = null
        OnlineOrderDataManager.readCache { read = it }
        idleUntil("the cache") { read != null }
        // Both symbols and the watchlist come back from the saved data alone.
        assertEquals(setOf("EURUSD", "XAU/USD"), OnlineOrderDataManager.allSymbols.keys)
        assertEquals(listOf("XAU/USD"), watched)
    }
}
