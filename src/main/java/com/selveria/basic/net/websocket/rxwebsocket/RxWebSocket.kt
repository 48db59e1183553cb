/*
 * Turns an OkHttp websocket into a Flowable of WebSocketInfo events. Each subscription runs open,
 * which emits connecting, starts the socket and forwards the open and message callbacks. A close
 * or failure emits reconnect and then an error, and retryWhen turns that error into a new
 * subscription, so a fresh socket is opened. Config is read once per connection attempt, so
 * setConfig takes effect from the next attempt.
 */
package com.selveria.basic.net.websocket.rxwebsocket

import android.util.Log
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * 一条 websocket 连接上发生的事，依次交给 [WebSocketSubscriber]
 */
class WebSocketInfo private constructor(
    val isConnecting: Boolean = false,
    val webSocket: WebSocket? = null,
    val text: String? = null,
    val isReconnect: Boolean = false
) {
    /**
     * Each factory sets exactly one field, and WebSocketSubscriber checks them in the order
     * connecting, socket, text, reconnect.
     */
    companion object {
        fun connecting() = WebSocketInfo(isConnecting = true)
        fun open(webSocket: WebSocket) = WebSocketInfo(webSocket = webSocket)
        fun message(text: String) = WebSocketInfo(text = text)
        fun reconnect() = WebSocketInfo(isReconnect = true)
    }
}

/**
 * 基于 OkHttp WebSocket 的 Rx 封装。connect 返回的 Flowable 被订阅时建立连接；
 * 连接失败或被服务端关闭后，隔 [RECONNECT_INTERVAL_SECONDS] 秒自动重连，直到订阅被取消；
 * 取消订阅时以 1000 关闭连接
 */
object RxWebSocket {

    private const val RECONNECT_INTERVAL_SECONDS = 1L
    private const val NORMAL_CLOSURE = 1000

    @Volatile
    private var config: Config = Config.Builder().build()

    @JvmStatic
    fun setConfig(config: Config) {
        this.config = config
    }

    @JvmStatic
    fun connect(url: String): Flowable<WebSocketInfo> {
        // serialize is needed because connecting is emitted on the subscribing thread while later
        // events come from OkHttp's threads. BUFFER keeps every message without bound when the
        // downstream is slow. Every error turns into a resubscribe one second later, so retries
        // have no limit and the error itself never reaches the subscriber.
        return Flowable.create<WebSocketInfo>({ emitter -> open(url, emitter.serialize()) }, BackpressureStrategy.BUFFER)
            .retryWhen { errors ->
                errors.flatMap { Flowable.timer(RECONNECT_INTERVAL_SECONDS, TimeUnit.SECONDS) }
            }
    }

    private fun open(url: String, emitter: FlowableEmitter<WebSocketInfo>) {
        // The local copy makes every callback of this connection use the same Config, even if
        // setConfig runs in the meantime.
        val config = config
        log(config, "connecting $url")
        emitter.onNext(WebSocketInfo.connecting())
        val request = Request.Builder().url(url).build()
        val webSocket = config.client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                log(config, "open $url")
                if (!emitter.isCancelled) emitter.onNext(WebSocketInfo.open(webSocket))
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                log(config, "message $text")
                if (!emitter.isCancelled) emitter.onNext(WebSocketInfo.message(text))
            }

            // Replies to the server's close with the same code, which lets the close finish and
            // onClosed follow.
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, null)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                log(config, "closed $code $reason")
                // A close from the server is turned into an IOException, so retryWhen handles it
                // the same way as a failure.
                retry(emitter, IOException("websocket closed: $code $reason"))
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                log(config, "failure $t")
                retry(emitter, t)
            }
        })
        // Cancelling closes this socket with 1000. retry then sees the emitter as cancelled, so no
        // reconnect follows.
        emitter.setCancellable { webSocket.close(NORMAL_CLOSURE, null) }
    }

    private fun retry(emitter: FlowableEmitter<WebSocketInfo>, t: Throwable) {
        // Close callbacks that arrive after cancellation stop here, so they emit no reconnect
        // event and no error.
        if (emitter.isCancelled) return
        emitter.onNext(WebSocketInfo.reconnect())
        // tryOnError drops the error when the emitter has already ended, instead of passing it to
        // RxJava's global error handler.
        emitter.tryOnError(t)
    }

    private fun log(config: Config, message: String) {
        if (config.showLog) Log.d(config.logTag, message)
    }
}
