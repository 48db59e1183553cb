package com.selveria.basic.application.startup

import android.content.Context
import com.rousetime.android_startup.AndroidStartup
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.objectbox.MyObjectBox

/**
 * Opens the ObjectBox store (H5 routes, hosts, read articles) as FollowMeApp.boxStore.
 */
class ObjectBoxStartup : AndroidStartup<Unit>() {

    override fun create(context: Context) {
        FollowMeApp.boxStore = MyObjectBox.builder().androidContext(context).build()
    }
}
