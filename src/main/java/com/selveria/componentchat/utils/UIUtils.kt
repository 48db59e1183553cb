package com.selveria.componentchat.utils

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper

object UIUtils {
    /**
     * Set by WfcUIKit.init.
     */
    var application: Application? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    /**
     * Runs at once on the main thread, otherwise posts to it.
     */
    fun runOnUiThread(runnable: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable()
        } else {
            mainHandler.post(runnable)
        }
    }
}
