/*
 * A tap on the socket status view reconnects the trade web socket and fetches the account list
 * from the network only when AccountManager holds no accounts.
 */
package com.selveria.componenthome.ui.fragment

import com.selveria.basic.manager.AccountManager
import com.selveria.componenthome.ui.widget.SocketStatusView
import com.selveria.libtrade.websocket.WebSocketManager

class HomeMainFragmentSocketViewListener() : SocketStatusView.ViewListener {
    override fun onViewClick() {
        WebSocketManager.reconnect()
        AccountManager.apply {
            if (accounts.isEmpty()) {
                getAccountListFromNet()
            }
        }
    }
}
