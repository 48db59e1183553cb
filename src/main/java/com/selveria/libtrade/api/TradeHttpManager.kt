package com.selveria.libtrade.api

import com.selveria.basic.net.BaseUrlManager
import com.selveria.basic.net.NetManager

/**
 * The way into the trading server: the REST service on the main API host, and the address of the
 * trading socket on the same host.
 */
class TradeHttpManager {
    companion object {

        /**
         * Read on each use, so a change of environment (BaseUrlManager) is followed; NetManager
         * keeps one Retrofit per host.
         */
        val tradeApi: TradeApi
            get() = NetManager.retrofitForDefaultHost().create(TradeApi::class.java)

        val api: TradeApi
            get() = tradeApi

        /**
         * The socket lives beside the webtrade REST paths: https://host gives wss://host/api/webtrade/v1/ws.
         * WebSocketManager adds the ?login=&sid= query.
         */
        val webSocketUrl: String
            get() = BaseUrlManager.getMapiUrl().trimEnd('/').replaceFirst("http", "ws") + "/api/webtrade/v1/ws"
    }
}
