package com.selveria.basic.application.startup

import android.content.Context
import com.rousetime.android_startup.AndroidStartup

/**
 * Plain stand-in for the Flutter engine's start, which is not part of this build: it starts nothing.
 */
class FlutterStartup : AndroidStartup<Unit>() {

    override fun create(context: Context) {
    }
}
