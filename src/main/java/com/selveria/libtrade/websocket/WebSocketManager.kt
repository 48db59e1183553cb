/*
 * Keeps one app-wide trade WebSocket and the symbol price subscription sent over it. On first use
 * it builds an OkHttp client whose interceptor adds headers and the user token to every request,
 * and installs that client into RxWebSocket. It then hooks the process lifecycle and the login and
 * account LiveData on the main thread. Connecting runs from reconnect or connectIfLoggedIn to
 * connectWebSocket, which subscribes the shared WebSocketObserver; that observer's state backs the
 * status checks, and its map backs symbolLatestPrices. Symbol lists are merged with open-position
 * symbols before a start request and a symbol-replace request are sent.
 */
package com.selveria.libtrade.websocket

import android.annotation.SuppressLint
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ViewUtils
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.event.ShowSocketConnectingProgressEvent
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.net.BaseUrlManager
import com.selveria.basic.net.NetManager
import com.selveria.basic.net.websocket.rxwebsocket.Config
import com.selveria.basic.net.websocket.rxwebsocket.RxWebSocket
import com.selveria.basic.util.RxUtils
import com.selveria.basic.util.VersionUtil
import com.selveria.libtrade.api.TradeHttpManager
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.manager.OrderManager
import com.selveria.libtrade.manager.UserInfoManager
import com.selveria.libtrade.model.instants.WebSocketRequestParam
import com.selveria.libtrade.model.websocket.PriceEventResponse
import com.selveria.libtrade.model.websocket.WebSocketRequest
import com.google.gson.Gson
import io.reactivex.Observable
import okhttp3.Interceptor
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

object WebSocketManager {

    /**
     * 观察WebSocket返回订阅
     */
    private val webSocketObserver: WebSocketObserver by lazy {
        WebSocketObserver()
    }

    /**
     * 当前订阅的交易品种
     */
    private val currentSymbols: MutableList<String> by lazy {
        ArrayList()
    }

    @Volatile
    private var requestedSymbols: List<String> = emptyList()

    /**
     * 最新的价格的缓存
     */
    val symbolLatestPrices: ConcurrentHashMap<String, PriceEventResponse> by lazy {
        // Returns the map the observer holds at first access, so price entries written through
        // that map can be read here.
        webSocketObserver.symbolsPriceResponseMap
    }

    /**
     * JSON
     */
    private val mGson: Gson by lazy {
        Gson()
    }

    init {
        // Headers are set for each request, so the token and version name read here are those
        // current at each connect, not those at startup.
        val combinedInterceptor = object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                val builder = request.newBuilder()
                if (BaseUrlManager.isBetaEnvironment()) {
                    NetManager.setHeader(request, builder, "env", "beta")
                }
                NetManager.setHeader(request, builder, "OS", "Android")
                val versionName = VersionUtil.getVersionNameString(FollowMeApp.instance)
                NetManager.setHeader(request, builder, "App-Version", versionName)
                NetManager.setHeader(request, builder, "Cookie", "USER_TOKEN=" + UserManager.token)
                return chain.proceed(builder.build())
            }
        }
        val builder = NetManager.getNewOkHttpBuilder(listOf(combinedInterceptor))
        // OkHttp fails the socket if a ping sent every 5 seconds gets no pong, so a dead link is
        // noticed without waiting for traffic.
        val client = builder
            .connectTimeout(10, TimeUnit.SECONDS)
            .pingInterval(5, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .callTimeout(20, TimeUnit.SECONDS)
            .build()
        RxWebSocket.setConfig(
            Config.Builder()
                .setLog(FollowMeApp.instance.isHostChangeable, "WebSocketManager")
                .setClient(client)
                .setPingInterval(5, TimeUnit.SECONDS)
                .build()
        )
        // Lifecycle observers and observeForever must be added on the main thread, while this init
        // runs on whatever thread first touches the object.
        ViewUtils.runOnUiThread {
            watchProcessLifecycle()
            listenLogStatus()
        }
    }

    /**
     * Shares the object lock with connectIfLoggedIn and reconnect, so two callers cannot both pass
     * the guard and subscribe twice.
     */
    @Synchronized
    private fun connectWebSocket() {
        if (isSocketConnecting() || isSocketConnected()) return
        UserManager.isLoggedIn()
        // Any earlier subscription is closed before the observer is subscribed again, so it
        // follows one connection at a time.
        webSocketObserver.close()
        // Account name and id are sent in the query string, for example login=name&sid=42.
        val url = TradeHttpManager.webSocketUrl + "?login=" + AccountManager.accountName + "&sid=" + AccountManager.accountId
        RxWebSocket.connect(url).subscribe(webSocketObserver)
    }

    fun isSocketConnected(): Boolean {
        return webSocketObserver.isOpen()
    }

    fun isSocketError(): Boolean {
        return webSocketObserver.isError()
    }

    /**
     * shouldReconnect and connectWebSocket read this state as meaning that a connection is
     * opening.
     */
    fun isSocketConnecting(): Boolean {
        return webSocketObserver.isSubscribed()
    }

    /**
     * True while the socket is neither open nor opening.
     */
    fun shouldReconnect(): Boolean {
        return !isSocketConnected() && !isSocketConnecting()
    }

    /**
     * Keeps the symbols already subscribed and adds those of open positions, for example current
     * [A, B] with positions on B and C gives [A, B, C].
     */
    fun refreshSymbolsFromOrders() {
        val symbolTempList: MutableList<String> = ArrayList()
        symbolTempList.addAll(currentSymbols)
        val orderList = OrderManager.positionLiveData.value
        orderList?.apply { symbolTempList.addAll(orderList.map { it.symbol }) }
        currentSymbols.clear()
        currentSymbols.addAll(symbolTempList.distinct())
        sendSymbolPriceRequest(currentSymbols)
    }

    /**
     * Unlike refreshSymbolsFromOrders, the previous list is dropped, so [X] with a position on B
     * gives [X, B]. The live currentSymbols list is passed on, and sendSymbolPriceRequest copies
     * it.
     */
    fun updateSymbols(symbolList: List<String>) {
        currentSymbols.clear()
        val symbolTempList: MutableList<String> = ArrayList()
        symbolTempList.addAll(symbolList)
        val orderList = OrderManager.positionLiveData.value
        orderList?.apply { symbolTempList.addAll(orderList.map { it.symbol }) }
        currentSymbols.clear()
        currentSymbols.addAll(symbolTempList.distinct())
        sendSymbolPriceRequest(currentSymbols)
    }

    /**
     * 发送交易品种订阅信息
     * @param symbolList List<String>
     */
    @SuppressLint("CheckResult")
    fun sendSymbolPriceRequest(symbolList: List<String>) {
        // The symbols are copied here, because sending runs later on the io scheduler; each send
        // takes the newest copy, so sends that run out of order still end on the newest symbols.
        requestedSymbols = symbolList.toList()
        Observable.just("")
            .subscribeOn(RxUtils.Schedulers_io())
            .subscribe({
                // A start request goes before every symbol replace, so a pause sent from onStop is
                // always followed by a start when symbols are next sent. Failures are only
                // printed.
                sendStartRequest()
                val webSocketRequest = WebSocketRequest.newWebSocketRequestBuilder()
                    .withAction(WebSocketRequestParam.RequestAction.RequestAction_SYMBOL_REPLACE)
                    .withSymbols(requestedSymbols)
                    .defaultBuild()
                val msg = mGson.toJson(webSocketRequest)
                webSocketObserver.send(msg)
                LogUtils.e("sendDataToSocket===== sendSymbolPriceRequest  ----->  $msg")
            }, { e -> e.printStackTrace() })
    }

    fun sendPauseRequest() {
        val webSocketRequest = WebSocketRequest.newWebSocketRequestBuilder()
            .withAction(WebSocketRequestParam.RequestAction.RequestAction_PAUSE).defaultBuild()
        webSocketObserver.send(mGson.toJson(webSocketRequest))
    }

    fun sendStartRequest() {
        val webSocketRequest = WebSocketRequest.newWebSocketRequestBuilder()
            .withAction(WebSocketRequestParam.RequestAction.RequestAction_START).defaultBuild()
        val msg = mGson.toJson(webSocketRequest)
        webSocketObserver.send(msg)
        LogUtils.e("sendDataToSocket===== startSend  ----->  $msg")
    }

    @SuppressLint("CheckResult")
    @Synchronized
    private fun connectIfLoggedIn(showProgress: Boolean = true) {
        if (!UserManager.isLoggedIn()) return
        if (AccountManager.accountId <= 0) return
        if (AccountManager.accountName.isNullOrBlank()) return

        UserInfoManager.getInstance().refresh()
        if (showProgress) {
            EventBus.getDefault().post(ShowSocketConnectingProgressEvent())
        }
        if (isSocketConnected()) {
            OnlineOrderDataManager.refreshSymbolData()
        } else {
            connectWebSocket()
        }
    }

    /**
     * 断开连接
     */
    fun disconnectSocket() {
        closeSocket()
    }

    private fun listenLogStatus() {
        // Only a false value acts: the socket is closed first, then the online order data, user
        // info and orders are cleared. A true value is ignored here.
        UserManager.loginStatus.observeForever { isLogin ->
            if (!isLogin) {
                WebSocketManager.disconnectSocket()
                OnlineOrderDataManager.clearAll()
                UserInfoManager.getInstance().reset()
                OrderManager.clear()
            }

        }

        // On each account change, cached order data is cleared before reconnecting, so data from
        // the old account is not kept. Orders are then cleared and loaded again for the new
        // account.
        AccountManager.currentAccountLiveData.observeForeverNonStick {
            LogUtils.e("observeForeverNonStick====")
            OnlineOrderDataManager.clearAll()
            WebSocketManager.reconnectWebSocket()
            OrderManager.clear()
            OrderManager.refreshOrders()
        }
    }

    fun reconnectWebSocket() {
        // Closes first, so connectIfLoggedIn builds a new URL with the current account name and
        // id. The false argument reaches showProgress and suppresses the progress event.
        reconnect(closeFirst = true, connect = false)
    }

    private fun watchProcessLifecycle() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {

            // The process owner stops when the app goes to the background. Only a pause request is
            // sent, and the socket is not closed.
            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
                WebSocketManager.pauseSocket()
            }

            // Only orders are reloaded here; streaming restarts with the start request sent before
            // the next symbol request.
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                OrderManager.refreshOrders()
            }

        })
    }

    @Synchronized
    fun reconnect(closeFirst: Boolean = false, connect: Boolean = true) {
        if (closeFirst) closeSocket()
        connectIfLoggedIn(connect)
    }

    fun pauseSocket() {
        sendPauseRequest()
    }

    fun closeSocket() {
        webSocketObserver.close()
    }

}
