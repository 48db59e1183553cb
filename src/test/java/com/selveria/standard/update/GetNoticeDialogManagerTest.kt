/*
 * Checks the update check the main screen runs as it opens, using TestServer answers for the
 * version endpoint. A forced update shows an uncancelable NoticeUpdateDialog with no ignore
 * option. An optional one shows the ignore option, is recorded with a time and is not offered
 * again that day. A settings check with no update shows a toast instead of a dialog. answer must
 * run before openMain because the request goes out while the screen opens.
 */
package com.selveria.standard.update

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.TestServer
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.viewmodel.MainViewModel
import com.selveria.basic.serviceloader.app.IAppService
import com.selveria.standard.R
import com.selveria.standard.closeAll
import com.selveria.standard.freshStart
import com.selveria.standard.idleUntil
import com.selveria.standard.openMain
import com.selveria.standard.settle
import com.selveria.standard.visibleTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GetNoticeDialogManagerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = freshStart()

    @After
    fun tearDown() = closeAll()

    /**
     * isUpdate and forceUpdate choose the case. showVersion and updateDesc become the dialog's
     * "Version 2.7.0" and description texts.
     */
    private fun answer(isUpdate: Boolean, force: Boolean) = TestServer.answer(
        VERSION,
        """{"code":0,"data":{"isUpdate":$isUpdate,"forceUpdate":$force,"showVersion":"2.7.0","newVersion":"2.7.0","updateDesc":"Faster charts"}}"""
    )

    private fun updateDialog(): Dialog {
        idleUntil("the update dialog") { ShadowDialog.getLatestDialog() is NoticeUpdateDialog }
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun mainScreenOffersAForcedUpdateThatCannotBeIgnored() {
        answer(isUpdate = true, force = true)
        openMain() // it checks for an update as it opens (MainPresenter.resetSession)
        // take returns the recorded request. Its version, pkg and channel query parameters are
        // compared in that order.
        val query = TestServer.take(VERSION).requestUrl
        assertEquals(listOf("2.6.4", "com.selveria.asia", "google"), listOf("version", "pkg", "channel").map { query.queryParameter(it) })
        val dialog = updateDialog()
        assertTrue(dialog.isShowing)
        assertTrue(visibleTexts(dialog.window!!.decorView).containsAll(listOf("Version 2.7.0", "Faster charts")))
        // The ignore option is gone and back or an outside tap cannot cancel, so a forced update
        // leaves no way past the dialog.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.ignoreTextV).visibility)
        assertFalse(shadowOf(dialog).isCancelable)
    }

    @Test
    fun optionalUpdateIsOfferedOnceADay() {
        answer(isUpdate = true, force = false)
        val main = openMain()
        val dialog = updateDialog()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.ignoreTextV).visibility)
        // The stored time and the main view model's update tip are what the same-day check below
        // depends on.
        assertTrue(SPUtils.getInstance().getLong("last_app_update_time") > 0)
        assertEquals(true, FollowMeApp.getViewModel(MainViewModel::class.java).updateTipLiveData().value)
        dialog.findViewById<View>(R.id.ignoreTextV).performClick()
        assertFalse(dialog.isShowing)
        // the settings page's check, the same day: no second dialog
        IAppService.getService()!!.checkUpdate(main)
        TestServer.take(VERSION)
        settle()
        assertSame(dialog, ShadowDialog.getLatestDialog())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun settingsCheckWithoutAnUpdateSaysTheAppIsUpToDate() {
        answer(isUpdate = false, force = false)
        val main = openMain()
        // Consumes the request made while the screen opened, so the toast below comes from the
        // explicit checkUpdate.
        TestServer.take(VERSION)
        IAppService.getService()!!.checkUpdate(main)
        idleUntil("the up-to-date toast") { ShadowToast.getLatestToast() != null }
        // The toast uses a custom layout from the basic part, so its text is read from tv_text
        // rather than android.R.id.message.
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(com.selveria.basic.R.id.tv_text)
        assertEquals(app.getString(R.string.app_is_new_version), toast.text.toString())
        assertFalse(ShadowDialog.getLatestDialog() is NoticeUpdateDialog)
    }

    private companion object {
        const val VERSION = "/api/v1/pro/appconfig/version"
    }
}
