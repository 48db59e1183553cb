package com.selveria.basic.application.startup

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.rousetime.android_startup.AndroidStartup
import com.selveria.basic.application.FollowMeApp

/**
 * Sets up ARouter, before any other task. The route tables are the classes ARouter's annotation
 * processor generates (the build names the module "app"), with ARouter's own; they are registered
 * by name, as ARouter's register plugin does, so they are found without scanning the installed
 * app's dex files.
 */
class ARouterStartup : AndroidStartup<Unit>() {

    override fun create(context: Context) {
        if (FollowMeApp.instance.isHostChangeable) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        for (table in ROUTE_TABLES) {
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$$table")
        }
        ARouter.init(context as Application)
    }

    private companion object {
        val ROUTE_TABLES = listOf("Root$\$arouterapi", "Providers$\$arouterapi", "Root$\$app", "Providers$\$app")
    }
}
