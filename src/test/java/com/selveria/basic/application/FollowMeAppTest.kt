package com.selveria.basic.application

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.TestServer
import com.selveria.basic.manager.GlobalConfig
import com.selveria.basic.webview.NormalWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FollowMeAppTest {

    @Test
    fun startupTasksLeaveWhatTheAppReads() {
        assertSame(RuntimeEnvironment.getApplication(), FollowMeApp.instance)
        assertNotNull(FollowMeApp.boxStore) // ObjectBoxStartup
        assertFalse(LogUtils.getConfig().isLogSwitch) // LoggerStartup: a release build logs nothing
        // NetWorkStartup's HTTP stack: NetWorkDataStartup asks the app's host for the global config and the H5 routes
        assertEquals(
            "pub.theme.android,pub.theme.android.flutter,pub.modules.android,pub.version.android,memberDetailLink",
            TestServer.take("/api/v1/pro/appconfig/getValue").requestUrl.queryParameter("keys")
        )
        TestServer.take("/api/v1/ssr-broker-hub/h5-routes-config")
        // ... and the global config is read (the bundled one until the host answers)
        assertTrue(GlobalConfig.isNewsLiveEnabled())
        // ARouterStartup registered the route tables
        val postcard = ARouter.getInstance().build("/base/normalWebActivity")
        LogisticsCenter.completion(postcard)
        assertEquals(NormalWebActivity::class.java, postcard.destination)
    }
}
