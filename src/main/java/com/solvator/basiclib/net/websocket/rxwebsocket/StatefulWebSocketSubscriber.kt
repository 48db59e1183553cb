/*
 * Tracks the WebSocket lifecycle as three flags, open, subscribed and error, which each callback
 * resets after calling the superclass. The callbacks also report status changes to
 * WebSocketStatusViewModel. onOpen stores the socket that send and onPreDispose later write to on
 * the io scheduler.
 */
package com.solvator.basiclib.net.websocket.rxwebsocket

import android.annotation.SuppressLint
import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.net.websocket.WebSocketStatusViewModel
import com.selveria.basic.net.websocket.rxwebsocket.WebSocketSubscriber
import com.selveria.basic.util.RxUtils
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import okhttp3.WebSocket
import org.reactivestreams.Subscription

open class StatefulWebSocketSubscriber : WebSocketSubscriber() {

    /**
     * Volatile so that a flag written by a callback on one thread is visible to a getter called on
     * another.
     */
    @Volatile
    private var open: Boolean = false
    @Volatile
    private var subscribed: Boolean = false
    @Volatile
    private var error: Boolean = false

    protected val gson: Gson = Gson()
    private var webSocket: WebSocket? = null

    override fun onClose() {
        super.onClose()
        open = false
        subscribed = false
        error = false
    }

    override fun onOpen(webSocket: WebSocket) {
        super.onOpen(webSocket)
        open = true
        subscribed = false
        error = false;
        // Kept for send and onPreDispose; none of the callbacks here clears it.
        this.webSocket = webSocket
        WebSocketStatusViewModel.updateStatus(WebSocketStatusViewModel.STATUS_CONNECTED)
    }

    @SuppressLint("CheckResult")
    override fun onPreDispose() {
        super.onPreDispose()
        // 释放前在io线程发送一条空消息
        val observable: Observable<String> = Observable.just("")
        observable.subscribeOn(RxUtils.Schedulers_io())
            .subscribe(Consumer<String> { s -> webSocket?.send(s) }, Consumer<Throwable> { it.printStackTrace() })
        open = false
        subscribed = false
        error = false
    }

    override fun onReconnect() {
        super.onReconnect()
        open = false
        // Unlike the other callbacks, a reconnect leaves subscribed true while open is false.
        subscribed = true
        error = false
        WebSocketStatusViewModel.updateStatus(0);
    }

    override fun onError(t: Throwable) {
        super.onError(t)
        open = false
        subscribed = false
        error = true
        WebSocketStatusViewModel.updateStatus(2);
    }

    override fun onSubscribe(disposable: Subscription) {
        super.onSubscribe(disposable)
        subscribed = true;
        error = false
        WebSocketStatusViewModel.updateStatus(0);
    }

    /**
     * 发送消息
     */
    @SuppressLint("CheckResult")
    fun send(content: String) {
        val observable: Observable<String> = Observable.just(content)
        observable.subscribeOn(RxUtils.Schedulers_io())
            .subscribe(Consumer<String> {
                // If onOpen has not run yet, webSocket is null and the non-null assertion throws;
                // RxJava routes that to the error consumer below, which only prints it.
                webSocket!!.send(content)
                LogUtils.e("sendDataToSocket===== $content")
            }, Consumer<Throwable> { it.printStackTrace() })
    }

    fun isOpen(): Boolean {
        return open
    }

    fun isSubscribed(): Boolean {
        return subscribed
    }

    fun isError(): Boolean {
        return error
    }

    /**
     * These setters let callers override a flag directly; the next lifecycle callback overwrites
     * it again.
     */
    fun setOpen(open: Boolean) {
        this.open = open
    }

    fun setSubscribed(subscribed: Boolean) {
        this.subscribed = subscribed
    }

    fun setError(error: Boolean) {
        this.error = error
    }
}
