/*
 * Checks RouterHelper's navigation and login callbacks, and AppServiceLoader's lookup of
 * implementations. Navigation starts activities in other modules by class name, so each started
 * Intent is read from Robolectric's shadow of the application instead of launching screens. The
 * login test drives UserManager directly and counts how often a callback runs. Every test ends
 * with a logout.
 */
package com.selveria.basic.router

import android.content.Intent
import com.google.gson.Gson
import com.rousetime.android_startup.AndroidStartup
import com.selveria.basic.bean.response.UserModel
import com.selveria.basic.manager.UserManager
import com.selveria.basic.serviceloader.AppServiceLoader
import com.selveria.basic.serviceloader.app.IAppService
import com.selveria.libtrade.startup.SymbolDataStartup
import com.selveria.standard.impl.AppServiceImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RouterHelperTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun logout() = UserManager.logout()

    @Test
    fun screensOfOtherModulesOpenThroughTheirService() {
        // The custom URL travels as the customUrl extra of the splash intent.
        RouterHelper.toSplashActivity(app, "https://h5.example.org/ad")
        shadowOf(app).nextStartedActivity.let {
            assertEquals("com.selveria.standard.ui.SplashActivity", it.component!!.className)
            assertEquals("https://h5.example.org/ad", it.getStringExtra("customUrl"))
        }
        // The tab index goes in tabIndex, and finish = true shows up as FLAG_ACTIVITY_CLEAR_TASK
        // on the intent.
        RouterHelper.toMainActivity(app, "app-module/news", 2, finish = true)
        shadowOf(app).nextStartedActivity.let {
            assertEquals("com.selveria.standard.ui.MainActivity", it.component!!.className)
            assertEquals(2, it.getIntExtra("tabIndex", 0))
            assertTrue(it.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        }
        RouterHelper.toMessageActivity(app, 1)
        assertEquals("com.selveria.componentchat.ui.activity.MessageActivity",
            shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun loginCallbackWaitsForTheLogin() {
        UserManager.logout()
        var called = 0
        // While logged out, the callback is held rather than run.
        RouterHelper.toLoginWithCallback(app) { called++ }
        assertEquals(0, called)
        UserManager.login(Gson().fromJson("""{"id":5}""", UserModel::class.java))
        // The next login runs it once.
        assertEquals(1, called)
        UserManager.logout()
        UserManager.login(Gson().fromJson("""{"id":5}""", UserModel::class.java))
        // A later login does not run it again.
        assertEquals(1, called)
        RouterHelper.toLoginWithCallback(app) { called++ }
        // When already logged in, the callback runs at once.
        assertEquals(2, called)
    }

    @Test
    fun serviceLoaderFindsAutoServiceImplementations() {
        // loadFirst returns the standard module's IAppService implementation, and loadAll finds
        // SymbolDataStartup among the AndroidStartup implementations.
        assertTrue(AppServiceLoader.loadFirst(IAppService::class.java) is AppServiceImpl)
        assertTrue(AppServiceLoader.loadAll(AndroidStartup::class.java).any { it is SymbolDataStartup })
        // an interface that nothing implements: no service
        assertNull(AppServiceLoader.loadFirst(Runnable::class.java))
        // With no implementation, loadAll gives an empty result rather than failing.
        assertFalse(AppServiceLoader.loadAll(Runnable::class.java).any())
    }
}
