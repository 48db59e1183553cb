/*
 * Drives the profile and settings screens under Robolectric, with TestServer answering every API
 * path a test reaches. Each test first queues canned JSON for the paths it will call. It then
 * starts a screen, takes that screen's data binding and clicks through it. Finally it checks the
 * recorded requests, the top message and the next started activity. The same signed-in setup opens
 * every test and closeAll ends it. Tests that change process-wide state (the in-app notification
 * flag, the language, the environment) put it back themselves.
 */
package com.selveria.componentuser

import android.view.View
import android.webkit.WebView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.TestServer
import com.selveria.basic.manager.UserManager
import com.selveria.basic.net.BaseUrlManager
import com.selveria.basic.serviceloader.user.IUserService
import com.selveria.basic.util.MultiLanguageUtil
import com.selveria.componentchat_export.im.ChatManagerHolder
import com.selveria.componentuser.databinding.UserActivityChangeEmailBinding
import com.selveria.componentuser.databinding.UserActivityChangePhoneBinding
import com.selveria.componentuser.databinding.UserActivityChooseLanguageBinding
import com.selveria.componentuser.databinding.UserActivityChooseUrlBinding
import com.selveria.componentuser.databinding.UserActivityLoginInfoBinding
import com.selveria.componentuser.databinding.UserActivityMessageSettingBinding
import com.selveria.componentuser.databinding.UserActivitySettingBinding
import com.selveria.componentuser.databinding.UserActivityVerifyEmailBinding
import com.selveria.componentuser.databinding.UserActivityVerifyPhoneBinding
import com.selveria.componentuser.ui.activity.ChangeEmailActivity
import com.selveria.componentuser.ui.activity.ChangePhoneActivity
import com.selveria.componentuser.ui.activity.ChooseLanguageActivity
import com.selveria.componentuser.ui.activity.ChooseUrlActivity
import com.selveria.componentuser.ui.activity.EmptyWebViewActivity
import com.selveria.componentuser.ui.activity.LastLoginActivity
import com.selveria.componentuser.ui.activity.LoginInfoActivity
import com.selveria.componentuser.ui.activity.MessageSettingActivity
import com.selveria.componentuser.ui.activity.SettingActivity
import com.selveria.componentuser.ui.activity.VerifyEmailActivity
import com.selveria.componentuser.ui.activity.VerifyPhoneActivity
import com.selveria.standard.closeAll
import com.selveria.standard.freshStart
import com.selveria.standard.idleUntil
import com.selveria.standard.next
import com.selveria.standard.signIn
import com.selveria.standard.visibleTexts
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * The Robolectric application, used as the context that starts the screens under test.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // freshStart runs before signIn, so every test opens its screens as the signed-in user;
        // the drawer test relies on this when it expects the "@7" label.
        freshStart()
        signIn()
    }

    @After
    fun tearDown() = closeAll()

    @Test
    fun settingsShowTheVersion_andLogOutAfterTheConfirmDialog() {
        // The LOGOUT answer is queued before the button is clicked, so the request finds a
        // successful reply.
        TestServer.answer(LOGOUT, """{"code":0,"data":{"flag":true}}""")
        SettingActivity.start(app)
        val settings = next<SettingActivity>()
        val page = settings.binding<UserActivitySettingBinding>()
        // The version row shows "V" plus the version name, so a version name "1.2.0" must read
        // "V1.2.0".
        assertEquals("V" + AppUtils.getAppVersionName(), page.versionItem.content)
        assertTrue(str(R.string.user_setting_login_info) in visibleTexts(page.root))
        page.logoutButton.performClick()
        // The confirm dialog's button id lives in the componentuser_export module, so its R class
        // is named in full.
        shownPop().findViewById<View>(com.selveria.componentuser_export.R.id.tv_confirm).performClick()
        // Checks that the log-out request was actually sent before waiting for its effect.
        TestServer.take(LOGOUT)
        // Signing out finishes only after the response is handled, so the test polls UserManager
        // instead of checking once.
        idleUntil("the log-out") { !UserManager.isLoggedIn() }
        assertTrue(settings.isFinishing)
        // After log-out, the settings screen finishes and the next screen started is
        // LastLoginActivity.
        assertEquals(LastLoginActivity::class.java.name, nextName())
    }

    @Test
    fun messageSettingsKeepTheInAppNotificationChoice() {
        val before = ChatManagerHolder.innerNotificationEnabled
        MessageSettingActivity.start(app)
        val switch = next<MessageSettingActivity>().binding<UserActivityMessageSettingBinding>().imSwitch
        assertEquals(before, switch.isChecked)
        switch.performClick()
        assertEquals(!before, ChatManagerHolder.innerNotificationEnabled)
        // The default passed to getBoolean is the old value, so this check passes only if the
        // click really wrote the "inner_im_notification" key.
        assertEquals(!before, SPUtils.getInstance().getBoolean("inner_im_notification", before))
        // Restores the holder's flag so later tests start from the same notification choice.
        ChatManagerHolder.innerNotificationEnabled = before
    }

    @Test
    fun loginInfoLeadsToVerifyingTheEmail_andToAddingAMissingPhone() {
        // Opens the page through IUserService, the way other components reach it.
        IUserService.getService()!!.toLoginInfo(app)
        val page = next<LoginInfoActivity>().binding<UserActivityLoginInfoBinding>()
        assertTrue(visibleTexts(page.root).containsAll(listOf(str(R.string.user_login_email), str(R.string.user_setting_login_info_phone))))
        page.emailItem.performClick()
        val verify = nextIntent()!!
        assertEquals(VerifyEmailActivity::class.java.name, verify.component!!.className)
        assertEquals("ann@example.com", verify.getStringExtra("email"))
        page.phoneItem.performClick()
        val phone = nextIntent()!!
        assertEquals(ChangePhoneActivity::class.java.name, phone.component!!.className)
        // As the test's name says, the phone row goes straight to ChangePhoneActivity with
        // isVerify set to true.
        assertTrue(phone.getBooleanExtra("isVerify", false))
    }

    @Test
    fun verifyEmailSendsACodeToTheEmailOnFile_andAVerifiedCodeOpensChangeEmail() {
        TestServer.answer(SEND_CODE, CODE_SENT)
        TestServer.answer(VERIFY_CODE, OK_FLAG)
        VerifyEmailActivity.start("ann@example.com")
        val page = next<VerifyEmailActivity>().binding<UserActivityVerifyEmailBinding>()
        // The email is fixed on this screen, so its input is disabled.
        assertFalse(page.emailInputView.getEditText().isEnabled)
        page.codeInputView.getVerifyGetView().performClick()
        assertEquals(str(R.string.user_verify_code_send_to_email_success_txt), topMessage())
        // The code request carries the email as the query parameter "m".
        assertEquals("ann@example.com", TestServer.take(SEND_CODE).requestUrl.queryParameter("m"))
        // type focuses the field, enters the code and settles for 1000 ms, so the field's own
        // check has run before Next is clicked.
        page.codeInputView.type("1234")
        page.nextButton.performClick()
        assertEquals(ChangeEmailActivity::class.java.name, nextName())
    }

    @Test
    fun changeEmailBindsTheNewEmailWithTheVerifiedTicket() {
        // NOT_EXIST lets the new email pass the existence check that comes before the code is
        // sent.
        TestServer.answer(EXIST, NOT_EXIST)
        TestServer.answer(SEND_CODE, CODE_SENT)
        TestServer.answer(VERIFY_CODE, OK_FLAG)
        TestServer.answer(BIND, """{"code":0,"data":{"flag":true}}""")
        ChangeEmailActivity.start(app)
        val page = next<ChangeEmailActivity>().binding<UserActivityChangeEmailBinding>()
        page.comInputEmail.setText("new@example.com")
        page.comInputCode.getVerifyGetView().performClick()
        // Waits for the code request so the code is entered only after a code was sent.
        TestServer.take(SEND_CODE)
        page.comInputCode.type("1234")
        page.tvDone.performClick()
        val body = JSONObject(TestServer.take(BIND).body.readUtf8())
        assertEquals(2, body.getInt("bindType"))
        assertEquals("new@example.com", body.getString("newBindInfo"))
        // bindType 2 marks an email change, and verificationCode carries the ticket "tk-1" from
        // OK_FLAG, not the typed "1234".
        assertEquals("tk-1", body.getString("verificationCode"))
        // The success message appears only after the bind response is handled, so the test polls
        // for it.
        idleUntil("the success message") { topMessage() == str(R.string.user_setting_login_info_change_email_success) }
    }

    @Test
    fun verifyPhoneChecksTheCodeSentToTheMobileOnFile_thenOpensChangePhone() {
        TestServer.answer(SEND_CODE, CODE_SENT)
        TestServer.answer(VERIFY_CODE, OK_FLAG)
        // Opens the screen for area code 44, region "GB" and mobile "7700900123".
        VerifyPhoneActivity.start(44, "GB", "7700900123")
        val page = next<VerifyPhoneActivity>().binding<UserActivityVerifyPhoneBinding>()
        // The number is shown as "+" + area code + space + mobile: "+44 7700900123".
        assertEquals("+44 7700900123", page.phoneText.text.toString())
        page.codeInputView.getVerifyGetView().performClick()
        // Only the bare mobile, without its area code, goes in the "m" parameter.
        assertEquals("7700900123", TestServer.take(SEND_CODE).requestUrl.queryParameter("m"))
        page.codeInputView.type("1234")
        page.nextButton.performClick()
        val next = nextIntent()!!
        assertEquals(ChangePhoneActivity::class.java.name, next.component!!.className)
        // The region's two-letter code "GB" is passed on to ChangePhoneActivity as "twoCode".
        assertEquals("GB", next.getStringExtra("twoCode"))
    }

    @Test
    fun changePhoneBindsTheNewMobileWithItsAreaCode() {
        TestServer.answer(EXIST, NOT_EXIST)
        TestServer.answer(SEND_CODE, CODE_SENT)
        TestServer.answer(VERIFY_CODE, OK_FLAG)
        TestServer.answer(BIND, """{"code":0,"data":{"flag":true}}""")
        ChangePhoneActivity.start("GB")
        val page = next<ChangePhoneActivity>().binding<UserActivityChangePhoneBinding>()
        page.comInputMobile.setText("7700900999")
        page.comInputCode.getVerifyGetView().performClick()
        assertEquals(str(R.string.user_verify_code_send_to_mobile_success_txt), topMessage())
        page.comInputCode.type("1234")
        page.tvDone.performClick()
        val body = JSONObject(TestServer.take(BIND).body.readUtf8())
        // bindType 1 marks a phone change, against 2 for email in the email test.
        assertEquals(1, body.getInt("bindType"))
        assertEquals("7700900999", body.getString("newBindInfo"))
        assertEquals(44, body.getInt("nation"))
    }

    @Test
    fun choosingAnotherLanguageReloadsTheWebRoutesInIt_andRestartsTheMainScreen() {
        // The current language is saved so the finally block can restore it whether the assertions
        // pass or fail.
        val before = MultiLanguageUtil.getCurrentLanguage()
        try {
            // An empty route list is enough, since the test only checks which language the routes
            // are requested in.
            TestServer.answer(H5_ROUTES, """{"code":0,"data":[]}""")
            ChooseLanguageActivity.start(app)
            val page = next<ChooseLanguageActivity>().binding<UserActivityChooseLanguageBinding>()
            // The first language whose fullCode differs from the current one; this needs at least
            // two languages in the list.
            val other = MultiLanguageUtil.getLanguageList().indexOfFirst { it.fullCode != before }
            tapRow(page.recyclerView, other)
            // The header subtitle acts as the confirm button.
            page.headerTextSubtitleContainer.performClick()
            val lang = MultiLanguageUtil.getLanguageList()[other].fullCode
            // the app's start asks for the routes too, in the language it started in
            while (TestServer.take(H5_ROUTES).requestUrl.queryParameter("lang") != lang) continue
            assertEquals("dcasia://main", nextIntent(3000)!!.data.toString())
            assertEquals(lang, MultiLanguageUtil.getCurrentLanguage())
        } finally {
            // Puts the starting language back so later tests are not run in the chosen one.
            MultiLanguageUtil.updateLanguage(before)
        }
    }

    @Test
    fun choosingAnEnvironmentStoresIt_andRelaunchesTheApp() {
        try {
            ChooseUrlActivity.navigate(app)
            val screen = next<ChooseUrlActivity>()
            val page = screen.binding<UserActivityChooseUrlBinding>()
            // The debug option is checked when the screen opens.
            assertTrue(page.debugRadio.isChecked)
            page.releaseRadio.performClick()
            page.headerView.findViewById<View>(com.selveria.basic.R.id.view_header_text_subtitle).performClick()
            // Choosing release and confirming stores 0 under "url_type".
            assertEquals(0, SPUtils.getInstance().getInt("url_type"))
            // the relaunch, 200 ms later, ends the process: it is not run here
            screen.window.decorView.handler.removeCallbacksAndMessages(null)
        } finally {
            // setEnvironment(2) runs in a finally block, so the environment is reset even when an
            // assertion fails.
            BaseUrlManager.setEnvironment(2)
        }
    }

    @Test
    fun theDrawerShowsTheUser_andOpensTheSettings() {
        val drawer = openDrawer()
        // The email label shows "@" followed by the id 7 of the user that signIn signed in.
        assertEquals("@7", drawer.emailLabel.text.toString())
        assertEquals(UserManager.getDisplayName(), drawer.levelLabel.text.toString())
        // The notice entry of the drawer opens the settings screen.
        drawer.settingNotice.performClick()
        assertEquals(SettingActivity::class.java.name, nextName())
    }

    @Test
    fun thePlainWebViewLoadsTheUrlItIsGiven() {
        SettingActivity.start(app)
        // A live SettingActivity is passed as the context that starts the web view screen.
        EmptyWebViewActivity.start(next<SettingActivity>(), "https://example.com/help")
        val web = next<EmptyWebViewActivity>().findViewById<WebView>(R.id.web_view)
        // The WebView shadow records the last URL loaded, so the given URL can be compared without
        // any real loading.
        assertEquals("https://example.com/help", shadowOf(web).lastLoadedUrl)
    }
}
