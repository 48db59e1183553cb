/*
 * Drives the launcher (splash) activity and checks where it routes. A signed-in user with a link
 * goes to MainActivity carrying that link. A signed-out user goes to the user part's guide or
 * last-login page, or stays on the splash when that part is absent. Each route is read from the
 * Intents the application records as started.
 */
package com.selveria.standard.ui

import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.selveria.basic.bean.response.LastLoginModel
import com.selveria.basic.constant.moduleNames
import com.selveria.basic.serviceloader.app.IAppService
import com.selveria.basic.serviceloader.user.IUserService
import com.selveria.standard.closeAll
import com.selveria.standard.freshStart
import com.selveria.standard.idleUntil
import com.selveria.standard.launch
import com.selveria.standard.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The package's launch Intent, rebuilt on every read so each launch gets a fresh one.
     */
    private val launcher get() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    @Before
    fun setUp() = freshStart()

    @After
    fun tearDown() = closeAll()

    private fun nextStarted(): Intent? {
        // The always-true condition makes idleUntil run a single 100 ms pass of the main looper
        // before reading the next started Intent.
        idleUntil("the splash's route") { true }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun signedInUserGoesFromTheSplashToTheMainScreenWithTheLaunchLink() {
        // Sets the same value the signed-out test shows the splash writing after its first run.
        SPUtils.getInstance().put("is_first_install", false)
        signIn()
        // a link opens the app through IAppService, which starts the launcher activity with it
        IAppService.getService()!!.toSplashActivity(app, "selveria://symbol/EURUSD") {}
        val splashIntent = shadowOf(app).nextStartedActivity
        assertEquals(launcher.component, splashIntent.component)
        val splash = launch<Activity>(splashIntent)
        val main = nextStarted()!!
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals("selveria://symbol/EURUSD", main.getStringExtra("customUrl"))
        // With no tab given, the main screen is asked to open the first module in moduleNames.
        assertEquals(moduleNames[0], main.getStringExtra("tabRout"))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun signedOutUserGoesToTheGuideOnFirstRunAndWithoutAnAccount_elseToTheLastLogin() {
        // The first launch leads to the guide and sets is_first_install to false. The second still
        // leads to the guide, since no last-login account is stored. Once last_login_account_new
        // holds a LastLoginModel as JSON, the splash leads to the last-login page.
        expectUserPage(launch(launcher), GUIDE)
        assertFalse(SPUtils.getInstance().getBoolean("is_first_install", true))
        expectUserPage(launch(launcher), GUIDE)
        SPUtils.getInstance().put("last_login_account_new", Gson().toJson(LastLoginModel().apply { email = "ann@example.com" }))
        expectUserPage(launch(launcher), LAST_LOGIN)
    }

    /**
     * The guide and the last-login page are the user part's (componentuser), reached through its
     * IUserService; while that part is not in the build the route leads nowhere and the splash stays.
     */
    private fun expectUserPage(splash: Activity, page: String) {
        val next = nextStarted()
        // A null service is the case where the user part is not in the build.
        if (IUserService.getService() == null) {
            assertNull(next)
            assertFalse(splash.isFinishing)
        } else {
            assertEquals(page, next!!.component!!.className)
            assertTrue(splash.isFinishing)
        }
    }

    private companion object {
        const val GUIDE = "com.selveria.componentuser.ui.activity.GuideActivity"
        const val LAST_LOGIN = "com.selveria.componentuser.ui.activity.LastLoginActivity"
    }
}
