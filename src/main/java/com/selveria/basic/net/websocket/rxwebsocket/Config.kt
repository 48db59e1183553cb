/*
 * Holds the OkHttpClient and log settings that RxWebSocket reads, built through Builder. build()
 * starts from the given client, or a new default one. When a positive ping interval is set, it
 * derives a copy that carries that interval, so the client passed in keeps its own settings.
 */
package com.selveria.basic.net.websocket.rxwebsocket

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * RxWebSocket 的设置：连接用的 OkHttpClient（已带心跳间隔）和日志开关
 */
class Config private constructor(
    val client: OkHttpClient,
    val showLog: Boolean,
    val logTag: String
) {

    class Builder {
        private var client: OkHttpClient? = null
        private var showLog = false
        private var logTag = "RxWebSocket"
        /**
         * build() only checks for a value above zero, so a negative interval also means no ping.
         */
        private var pingInterval = 0L
        private var pingUnit = TimeUnit.SECONDS

        fun setClient(client: OkHttpClient): Builder = apply { this.client = client }

        fun setLog(show: Boolean, tag: String): Builder = apply {
            showLog = show
            logTag = tag
        }

        /**
         * 心跳（ping）间隔，0 表示不发心跳
         */
        fun setPingInterval(interval: Long, unit: TimeUnit): Builder = apply {
            pingInterval = interval
            pingUnit = unit
        }

        fun build(): Config {
            val base = client ?: OkHttpClient()
            val finalClient = if (pingInterval > 0) {
                // newBuilder shares the base client's connection pool and dispatcher, so the
                // derived client reuses them.
                base.newBuilder().pingInterval(pingInterval, pingUnit).build()
            } else {
                base
            }
            return Config(finalClient, showLog, logTag)
        }
    }
}
