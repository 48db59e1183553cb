/*
 * Registers an app status listener with the utility library, once, during start-up. Going to the
 * background calls the IM service's onBackGround; coming back to the foreground does nothing.
 */
package com.selveria.basic.application.startup

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup
import com.selveria.basic.serviceloader.im.IImService

/**
 * Watches the app's process go to the background, and tells the IM module.
 */
class ProcessStartup : AndroidStartup<Unit>() {

    override fun create(context: Context) {
        AppUtils.registerAppStatusChangedListener(object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity?) {
            }

            override fun onBackground(activity: Activity?) {
                // The ?. skips the call when getService returns null.
                IImService.getService()?.onBackGround()
            }
        })
    }

    /**
     * AppUtils relies on the application that InitStartup hands to Utils.init.
     */
    override fun dependencies(): List<Class<out Startup<*>>> = listOf(InitStartup::class.java)
}
