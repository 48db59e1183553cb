/*
 * A Reactive Streams subscriber that asks for all events up front and sends each WebSocketInfo to
 * one hook, chosen by which field is set. close uses the subscription held here. The subscription
 * is cleared on error or completion, so close does nothing after that, and it is set again by the
 * next onSubscribe.
 */
package com.selveria.basic.net.websocket.rxwebsocket

import okhttp3.WebSocket
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/**
 * 接收 [RxWebSocket.connect] 的事件，分成各个回调。close 取消订阅并关闭连接；
 * 同一个实例可在 close 后再次订阅
 */
abstract class WebSocketSubscriber : Subscriber<WebSocketInfo> {

    @Volatile
    private var subscription: Subscription? = null

    override fun onSubscribe(disposable: Subscription) {
        // The subscription is stored before onStart, so a close called from inside onStart finds
        // it.
        subscription = disposable
        onStart()
        // Unbounded demand means the BUFFER strategy upstream never holds events back.
        disposable.request(Long.MAX_VALUE)
    }

    override fun onNext(info: WebSocketInfo) {
        val webSocket = info.webSocket
        val text = info.text
        // Each factory sets one field, so exactly one branch runs per event.
        when {
            info.isConnecting -> onConnecting()
            webSocket != null -> onOpen(webSocket)
            text != null -> onMessage(text)
            info.isReconnect -> onReconnect()
        }
    }

    override fun onError(t: Throwable) {
        // onError clears the subscription but does not call onClose, so the subclass gets no
        // callback for it.
        subscription = null
    }

    override fun onComplete() {
        subscription = null
        onClose()
    }

    /**
     * 订阅时，连接开始前
     */
    protected open fun onStart() {}

    /**
     * 每次开始建立连接时（包括重连）
     */
    protected open fun onConnecting() {}

    protected open fun onOpen(webSocket: WebSocket) {}

    protected open fun onMessage(text: String) {}

    /**
     * 连接断开，将要重连
     */
    protected open fun onReconnect() {}

    /**
     * 主动关闭前
     */
    protected open fun onPreDispose() {}

    /**
     * 连接已关闭
     */
    protected open fun onClose() {}

    /**
     * 取消订阅并关闭连接
     */
    fun close() {
        // Reading and clearing the field first makes a second close do nothing.
        val current = subscription ?: return
        subscription = null
        onPreDispose()
        // cancel closes the socket through the upstream cancellable. RxWebSocket ignores the close
        // callbacks that follow, so the onClose below is the only close notice.
        current.cancel()
        onClose()
    }
}
