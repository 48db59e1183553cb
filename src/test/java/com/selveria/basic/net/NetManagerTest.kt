/*
 * Checks NetManager's client and related pieces against TestServer: the headers and base URL of
 * API requests, capture of a token cookie, logout on a 401, RetryObservable's retry limit, and
 * RxWebSocket's reconnect after a failed handshake. API calls go through HttpManager.getMainApi()
 * and are made blocking, so the recorded request can be taken right after. Each test ends with a
 * logout, since several depend on UserManager's token.
 */
package com.selveria.basic.net

import com.google.gson.Gson
import com.selveria.basic.TestServer
import com.selveria.basic.awaitUntil
import com.selveria.basic.bean.response.UserModel
import com.selveria.basic.manager.UserManager
import com.selveria.basic.net.observer.RetryObservable
import com.selveria.basic.net.websocket.rxwebsocket.RxWebSocket
import com.selveria.basic.net.websocket.rxwebsocket.WebSocketSubscriber
import io.reactivex.Observable
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetManagerTest {
    private val meInfo = "/api/v1/pro/user/userInfo"

    private fun login() {
        UserManager.token = "tok"
        UserManager.login(Gson().fromJson("""{"id":5}""", UserModel::class.java))
    }

    @After
    fun logout() = UserManager.logout()

    @Test
    fun requestsGoToTheEnvironmentsHostWithTheAppHeaders() {
        login()
        TestServer.answer(meInfo, """{"code":0,"data":{"id":5}}""")
        // blockingFirst waits for the reply, so the request is already recorded when it is taken.
        HttpManager.getMainApi()!!.getMeInfo().blockingFirst()
        val request = TestServer.take(meInfo)
        assertEquals("Bearer tok", request.getHeader("Authorization"))
        assertEquals(NetManager.appInfo, request.getHeader("x-app-info"))
        assertEquals(NetManager.sdkInfo, request.getHeader("x-sdk-info"))
        assertEquals("en-US", request.getHeader("lang"))
        assertEquals("close", request.getHeader("Connection"))
        assertNull(request.getHeader("env"))
        // In tests the alternate-host Retrofit resolves to the same server, with a trailing slash.
        assertEquals("${TestServer.url}/", NetManager.retrofitForAltHost().baseUrl().toString())
    }

    @Test
    fun tokenCookieIsCapturedAndA401LogsOut() {
        UserManager.logout()
        // The cookie holds two pairs, and only USER_TOKEN's value, abc, becomes the token.
        TestServer.answer(meInfo, "{}", headers = mapOf("Set-Cookie" to "lang=en; USER_TOKEN=abc; Path=/"))
        HttpManager.getMainApi()!!.getMeInfo().blockingFirst()
        assertEquals("abc", UserManager.token)
        // a token request goes out without it while nobody is logged in
        TestServer.answer("/api/trade/token", "{}")
        NetManager.okHttpClient.newCall(Request.Builder().url("${TestServer.url}/api/trade/token").build()).execute().close()
        // The header is present but empty, not absent.
        assertEquals("", TestServer.take("/api/trade/token").getHeader("Authorization"))

        login()
        TestServer.answer(meInfo, "{}", code = 401)
        // The 401 ends the call in an error that is swallowed here. Logout follows asynchronously,
        // hence the poll.
        HttpManager.getMainApi()!!.getMeInfo().ignoreElements().onErrorComplete().blockingAwait()
        awaitUntil { !UserManager.isLoggedIn() }
        assertEquals("", UserManager.token)
    }

    @Test
    fun retryObservableRetriesThenGivesUpWithTheLastError() {
        var calls = 0
        // Fails on the first two calls and returns ok on the third.
        val flaky = Observable.fromCallable { if (++calls < 3) throw IOException("try $calls") else "ok" }
        assertEquals("ok", flaky.retryWhen(RetryObservable(3, 0)).blockingFirst())
        calls = -10
        // Starting from -10, the attempts throw try -9, -8, -7 and -6. Four attempts mean one call
        // plus three retries, and the error passed on is the last one.
        val error = flaky.retryWhen(RetryObservable(3, 0)).map { "" }.onErrorReturn { it.message!! }.blockingFirst()
        assertEquals("try -6", error)
    }

    @Test
    fun aDroppedSocketReconnectsUntilClosed() {
        val attempts = AtomicInteger()
        // The first handshake gets a 500, and any later one upgrades and sends hello once open.
        TestServer.answer("/ws") {
            if (attempts.incrementAndGet() == 1) MockResponse().setResponseCode(500)
            else MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    webSocket.send("hello")
                }
            })
        }
        val events = CopyOnWriteArrayList<String>()
        val subscriber = object : WebSocketSubscriber() {
            override fun onConnecting() { events += "connecting" }
            override fun onReconnect() { events += "reconnect" }
            override fun onOpen(webSocket: WebSocket) { events += "open" }
            override fun onMessage(text: String) { events += text }
            override fun onClose() { events += "close" }
        }
        // The ws URL is the server's http URL with the scheme swapped.
        RxWebSocket.connect(TestServer.url.replace("http:", "ws:") + "/ws").subscribe(subscriber)
        awaitUntil { "hello" in events }
        subscriber.close()
        // The failed first connect shows as connecting and then reconnect before the second
        // connecting. close here follows subscriber.close().
        assertEquals(listOf("connecting", "reconnect", "connecting", "open", "hello", "close"), events)
        // Only the failed handshake and the one that opened reach the server.
        assertFalse(attempts.get() > 2)
    }
}
