/*
 * Checks that a language set through MultiLanguageUtil is stored in SPUtils, applied to the
 * application configuration and to wrapped contexts, and copied into the network headers. It also
 * checks that a system locale broadcast relaunches the main screen. The @After step switches back
 * to English, so no test leaves another language behind.
 */
package com.selveria.basic.util

import android.content.Intent
import android.os.Looper
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.net.NetManager
import com.selveria.standard.ui.MainActivity
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MultiLanguageUtilTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun english() = MultiLanguageUtil.updateLanguage(MultiLanguageUtil.LANGUAGE_EN)

    @Test
    fun chosenLanguageIsKeptAppliedAndSent() {
        val thai = Locale("th", "TH")
        MultiLanguageUtil.updateLanguage(MultiLanguageUtil.LANGUAGE_THAI)
        // The stored form is language and region joined by a hyphen, th-TH. The resource path form
        // below is value-th-rTH.
        assertEquals("th-TH", SPUtils.getInstance().getString("dcfx_language"))
        assertEquals(thai, MultiLanguageUtil.getCurrentLocale())
        assertEquals(thai, app.resources.configuration.locales[0])
        // attachBaseContext gives a wrapped context the same locale as the application.
        assertEquals(thai, MultiLanguageUtil.attachBaseContext(app.createConfigurationContext(app.resources.configuration))
            .resources.configuration.locales[0])
        assertEquals("value-th-rTH", MultiLanguageUtil.getCurrentFilePath())
        assertEquals("th-TH", NetManager.defaultHeaders["lang"])

        // a language the app does not offer leaves the current one
        MultiLanguageUtil.updateLanguage("de-DE")
        assertEquals("th-TH", MultiLanguageUtil.getCurrentLanguage())
        MultiLanguageUtil.updateLanguage(MultiLanguageUtil.LANGUAGE_CHINESE_TRADITIONAL)
        // Traditional Chinese is reported in short form as tw.
        assertEquals("tw", MultiLanguageUtil.getSimpleCurrentLanguage())
        // the test language is offered only where the host can be changed
        assertEquals(6, MultiLanguageUtil.getLanguageList().size)
    }

    @Test
    fun aSystemLocaleChangeReopensTheMainScreen() {
        app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity returns the intent the locale receiver started, and resolving it
        // names the activity it targets.
        val relaunch = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(relaunch, 0)!!.activityInfo.name)
    }
}
