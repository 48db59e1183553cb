package com.selveria.basic.application.startup

import android.content.Context
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup
import com.selveria.basic.hotfix.DynamicStringsUtils

/**
 * Loads the strings downloaded for the current language, when hot update is on, before the first
 * screen shows its texts.
 */
class DynamicStringStartup : AndroidStartup<Unit>() {

    override fun create(context: Context) {
        DynamicStringsUtils.loadStrings(context)
    }

    override fun dependencies(): List<Class<out Startup<*>>> = listOf(InitStartup::class.java)
}
