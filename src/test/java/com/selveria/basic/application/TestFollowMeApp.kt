package com.selveria.basic.application

import com.selveria.basic.TestServer
import com.selveria.basic.net.BaseUrlManager

/**
 * FollowMeApp as the tests start it (robolectric.properties): its hosts, BaseUrlManager's dev
 * environment, point at the tests' local server before the startup tasks build the HTTP stack.
 * Robolectric keeps static state from one test to the next, as one process, so this must hold from
 * the very first start.
 */
class TestFollowMeApp : FollowMeApp() {
    override fun onCreate() {
        BaseUrlManager.setEnvironment(2)
        BaseUrlManager.setDevMapiUrl(TestServer.url)
        BaseUrlManager.setDevHybridUrl(TestServer.url)
        super.onCreate()
        // ARouter starts once per process and keeps the first test's Application, which screens
        // opened without a context would start from: it gets this test's instead
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, this)
    }
}
