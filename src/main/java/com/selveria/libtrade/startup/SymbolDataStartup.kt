/*
 * Startup task, registered through AutoService, that runs after the network and user-data
 * startups. It reconnects the websocket. For a logged-in user it also loads cached order data and
 * requests order refreshes. It runs off the main thread, and the main thread does not wait for it
 * to finish.
 */
package com.selveria.libtrade.startup

import android.content.Context
import com.selveria.basic.application.startup.NetWorkStartup
import com.selveria.basic.application.startup.UserDataStartup
import com.selveria.basic.manager.UserManager
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.manager.OrderManager
import com.selveria.libtrade.websocket.WebSocketManager
import com.google.auto.service.AutoService
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup

@AutoService(AndroidStartup::class)
class SymbolDataStartup : AndroidStartup<Unit>() {

    override fun create(context: Context) {
        WebSocketManager.reconnect()
        if (UserManager.isLoggedIn()) {
            // Cached order data is loaded before any refresh request is made.
            OnlineOrderDataManager.readCache()
            OrderManager.refreshOrders()
            OrderManager.refreshOrders()
        }
    }

    /**
     * These two startups must finish first, so networking and the login state are ready when
     * create runs.
     */
    override fun dependencies(): List<Class<out Startup<*>>> {
        return listOf(NetWorkStartup::class.java, UserDataStartup::class.java)
    }

    override fun callCreateOnMainThread(): Boolean = false

    override fun waitOnMainThread(): Boolean = false
}
