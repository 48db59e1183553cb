package com.selveria.basic.application.startup

import android.content.Context
import com.rousetime.android_startup.AndroidStartup

/**
 * Plain stand-in for the advertising start-up, which is not part of this build: it starts nothing.
 */
class AdvertiseStartup : AndroidStartup<Unit>() {

    override fun create(context: Context) {
    }
}
