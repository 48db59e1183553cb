package com.selveria.libtrade

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.selveria.basic.TestServer
import com.selveria.basic.manager.AccountManager
import com.selveria.standard.idleUntil
import com.selveria.standard.signIn
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

const val ACCOUNT = "1001"
const val SID = 5
const val SYMBOLS = "/api/webtrade/v1/symbols"
const val WATCHLISTS = "/api/webtrade/v1/watchlists"
const val POSITIONS = "/api/webtrade/v1/positions"
const val ORDERS = "/api/webtrade/v1/orders"
const val SOCKET = "/api/webtrade/v1/ws"

/**
 * A signed-in user with trading account 1001 on server 5, loaded from the server by AccountManager,
 * as after the app has restored a session: nothing is connected or loaded yet.
 */
fun signInWithAccount() {
    TestServer.answer(
        "/api/v1/pro/account/info/listandstatus",
        """{"code":0,"data":{"status":3,"accounts":[{"account":"$ACCOUNT","isDefault":true,"server":{"id":$SID},"summary":{}}]}}"""
    )
    AccountManager.getAccountListFromNet()
    idleUntil("the account") { AccountManager.currentAccountLiveData.value != null }
    signIn()
}

/** The account's symbols (EURUSD, 5 digits, and XAU/USD, 2) and its watchlist (XAU/USD). */
fun answerSymbols(watchlist: String = """[{"name":"Watchlist","symbols":[{"symbol":"XAU/USD"}]}]""") {
    TestServer.answer(
        SYMBOLS, """{"code":0,"data":{"categories":[{"category":"forex","title":"Forex"},{"category":"metal","title":"Metals"}],"items":[
        {"symbol":"EURUSD","category":"forex","digits":5,"lastAskPx":1.10025,"lastBidPx":1.1,"volumeMin":1000000,"volumeMax":10000000000,"volumeStep":1000000,"icons":"","default":true},
        {"symbol":"XAU/USD","category":"metal","digits":2,"lastAskPx":2350.5,"lastBidPx":2350.1,"volumeMin":1000000,"volumeMax":5000000000,"volumeStep":1000000,"icons":""}]}}"""
    )
    TestServer.answer(WATCHLISTS, """{"code":0,"data":{"list":$watchlist}}""")
}

/** Open positions as the server lists them. */
fun answerOrders(vararg positionIds: Long) {
    TestServer.answer(POSITIONS, """{"code":0,"data":{"items":[${positionIds.joinToString { """{"positionID":$it,"symbol":"EURUSD"}""" }}]}}""")
    TestServer.answer(ORDERS, """{"code":0,"data":{"items":[]}}""")
}

/** The trade socket's server side: the messages the app sent, and the connection to send from. */
class TradeSocket : WebSocketListener() {
    private val received = LinkedBlockingQueue<JsonObject>()
    private val seen = mutableListOf<JsonObject>()
    @Volatile
    private var socket: WebSocket? = null

    init {
        TestServer.answer(SOCKET) { MockResponse().withWebSocketUpgrade(this) }
    }

    val isOpen get() = socket != null

    override fun onOpen(webSocket: WebSocket, response: Response) {
        socket = webSocket
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        received.add(JsonParser.parseString(text).asJsonObject)
    }

    fun send(json: String) = check(socket!!.send(json))

    /** The first message from the app with this action not taken yet (the app sends on several threads). */
    fun take(action: Int): JsonObject {
        while (seen.none { it["action"].asInt == action }) {
            seen += received.poll(5, TimeUnit.SECONDS) ?: throw AssertionError("no message with action $action")
        }
        return seen.first { it["action"].asInt == action }.also { seen.remove(it) }
    }
}
