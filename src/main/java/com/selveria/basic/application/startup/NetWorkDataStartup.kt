package com.selveria.basic.application.startup

import android.content.Context
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup
import com.selveria.basic.manager.GlobalConfig
import com.selveria.basic.manager.UrlManager

/**
 * Loads the remote data every screen starts from: the global config (features, tabs, services) and
 * the H5 route table, which is kept in the ObjectBox store.
 */
class NetWorkDataStartup : AndroidStartup<Unit>() {

    override fun create(context: Context) {
        GlobalConfig.init(context)
        UrlManager.Url.syncWebUrl()
    }

    override fun dependencies(): List<Class<out Startup<*>>> =
        listOf(NetWorkStartup::class.java, UserDataStartup::class.java, ObjectBoxStartup::class.java)
}
