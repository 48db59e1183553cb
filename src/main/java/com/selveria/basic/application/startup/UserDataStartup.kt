package com.selveria.basic.application.startup

import android.content.Context
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.UserManager

/**
 * Restores the saved session: the user with the token, and the trading accounts. On the main
 * thread, before any screen observes them.
 */
class UserDataStartup : AndroidStartup<Unit>() {

    override fun create(context: Context) {
        UserManager.restoreUser()
        AccountManager.loadUserList()
    }

    override fun dependencies(): List<Class<out Startup<*>>> = listOf(InitStartup::class.java)
}
