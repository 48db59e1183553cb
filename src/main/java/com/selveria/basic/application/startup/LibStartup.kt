package com.selveria.basic.application.startup

import android.content.Context
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup
import com.selveria.basic.sdkwrap.PushWrap
import com.selveria.basic.serviceloader.photo.IPhotoService

/**
 * Gives the image viewer its texts and starts Firebase: crash reports and push, whose token is
 * registered once it arrives. Off the main thread, with nothing waiting for it.
 */
class LibStartup : AndroidStartup<Unit>() {

    override fun create(context: Context) {
        IPhotoService.getService()?.init()
        PushWrap.initPush()
    }

    override fun dependencies(): List<Class<out Startup<*>>> = listOf(InitStartup::class.java)

    override fun callCreateOnMainThread(): Boolean = false
}
