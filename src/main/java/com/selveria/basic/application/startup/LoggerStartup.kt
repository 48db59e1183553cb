package com.selveria.basic.application.startup

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup
import com.selveria.basic.application.FollowMeApp

/**
 * Turns the app's log output (LogUtils) on only where the host can be changeable, that is in builds
 * made for testing; remote logs go through ILogService once the global config has started it.
 */
class LoggerStartup : AndroidStartup<Unit>() {

    override fun create(context: Context) {
        LogUtils.getConfig().setLogSwitch(FollowMeApp.instance.isHostChangeable)
    }

    override fun dependencies(): List<Class<out Startup<*>>> = listOf(InitStartup::class.java)
}
