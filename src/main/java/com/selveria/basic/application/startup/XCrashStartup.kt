package com.selveria.basic.application.startup

import android.content.Context
import com.rousetime.android_startup.AndroidStartup

/**
 * Plain stand-in for the native crash capture (xCrash), which is not part of this build: it starts
 * nothing. Java crashes are reported by Crashlytics, which LibStartup starts.
 */
class XCrashStartup : AndroidStartup<Unit>() {

    override fun create(context: Context) {
    }
}
