package com.selveria.basic.application.startup

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.Utils
import com.rousetime.android_startup.AndroidStartup

/**
 * The first task: hands the application to the utility library, which SPUtils, ToastUtils,
 * Utils.getApp() and the rest read from.
 */
class InitStartup : AndroidStartup<Unit>() {

    override fun create(context: Context) {
        Utils.init(context as Application)
    }
}
