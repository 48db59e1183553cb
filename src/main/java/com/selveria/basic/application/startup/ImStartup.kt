package com.selveria.basic.application.startup

import android.app.Application
import android.content.Context
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup
import com.selveria.basic.serviceloader.chat.IChatService

/**
 * Sets up the IM client of the chat module, for the environment the network start chose.
 */
class ImStartup : AndroidStartup<Unit>() {

    override fun create(context: Context) {
        IChatService.getService()?.initIM(context as Application)
    }

    override fun dependencies(): List<Class<out Startup<*>>> =
        listOf(NetWorkStartup::class.java, UserDataStartup::class.java)
}
