package com.selveria.basic.application.startup

import android.content.Context
import com.blankj.utilcode.util.SPUtils
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.net.BaseUrlManager
import com.selveria.basic.net.NetManager

/**
 * Sets up the HTTP stack. Where the host can be changed, the environment and the custom node URLs
 * chosen on the environment screen (which relaunches the app) are restored first, so every client
 * is built for them.
 */
class NetWorkStartup : AndroidStartup<Unit>() {

    override fun create(context: Context) {
        if (FollowMeApp.instance.isHostChangeable) {
            // With no saved choice the environment screen shows the debug (beta) one.
            BaseUrlManager.setEnvironment(SPUtils.getInstance().getInt("url_type", 1))
            BaseUrlManager.setDevMapiUrl(SPUtils.getInstance().getString("url_personal_node", BaseUrlManager.getDevMapiUrl()))
            BaseUrlManager.setDevHybridUrl(SPUtils.getInstance().getString("url_personal_hybrid", BaseUrlManager.getDevHybridUrl()))
        }
        NetManager.okHttpClient
    }

    override fun dependencies(): List<Class<out Startup<*>>> = listOf(InitStartup::class.java)
}
