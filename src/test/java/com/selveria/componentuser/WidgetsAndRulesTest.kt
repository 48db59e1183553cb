/*
 * Checks the user component's shared widgets and form rules. These are the region and area-code
 * pickers, the phone-or-email sheet and the verification-code field's countdown and length check.
 * They also cover the set-password rules, the drawer's gate for an unopened account and cancelling
 * log-out. setUp only calls freshStart, so tests that need a user call signIn or openDrawer
 * themselves. openRegister and openReset reach their screens as a user would and return the data
 * binding, which the test then drives with setText and clicks while TestServer answers the
 * existence, code and reset requests.
 */
package com.selveria.componentuser

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selveria.basic.TestServer
import com.selveria.basic.bean.response.AccountListNewModel
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.serviceloader.user.IUserService
import com.selveria.componentuser.databinding.UserActivityLoginBinding
import com.selveria.componentuser.databinding.UserActivityRegisterBinding
import com.selveria.componentuser.databinding.UserActivitySetPasswordBinding
import com.selveria.componentuser.databinding.UserActivitySettingBinding
import com.selveria.componentuser.databinding.UserActivityVerifyBinding
import com.selveria.componentuser.ui.activity.LoginActivity
import com.selveria.componentuser.ui.activity.RegisterActivity
import com.selveria.componentuser.ui.activity.SetPasswordActivity
import com.selveria.componentuser.ui.activity.SettingActivity
import com.selveria.componentuser.ui.activity.VerifyActivity
import com.selveria.standard.clickText
import com.selveria.standard.closeAll
import com.selveria.standard.freshStart
import com.selveria.standard.idleUntil
import com.selveria.standard.next
import com.selveria.standard.settle
import com.selveria.standard.signIn
import com.selveria.standard.visibleTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WidgetsAndRulesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = freshStart()

    @After
    fun tearDown() = closeAll()

    private fun openRegister(): UserActivityRegisterBinding {
        RegisterActivity.start(app)
        // The binding type is inferred from the function's return type.
        return next<RegisterActivity>().binding()
    }

    @Test
    fun theRegionListFindsTheCountriesNamedLikeTheSearch_andThePickIsShown() {
        val form = openRegister()
        // On the register screen this view opens the region list popup.
        form.sendCodeText.performClick()
        val pop = shownPop()
        pop.findViewById<EditText>(R.id.et_search).setText("stan")
        val list = pop.findViewById<RecyclerView>(R.id.maxheight_recyclerview)
        idleUntil("the matches") { visibleTexts(list).isNotEmpty() }
        // Searching "stan" must leave exactly these two countries, in this order.
        assertEquals(listOf("Afghanistan", "Pakistan"), visibleTexts(list))
        clickText(list, "Pakistan")
        // The picked country's name replaces the text of the view that opened the list.
        assertEquals("Pakistan", form.sendCodeText.text.toString())
    }

    private fun openReset(): UserActivityVerifyBinding {
        // Opens sign-in with the account pre-filled, then goes through "forgot password" to
        // VerifyActivity.
        IUserService.getService()!!.toLogin(app, "ann@example.com")
        next<LoginActivity>().binding<UserActivityLoginBinding>().forgetPwdText.performClick()
        return next<VerifyActivity>().binding()
    }

    @Test
    fun pickingPhoneInThePhoneOrEmailSheetSwitchesTheAccountField_whoseAreaCodeListFindsACountry() {
        val form = openReset()
        form.choiceText.performClick()
        // The sheet's phone choice switches the account field to a mobile input.
        shownPop().findViewById<View>(R.id.tv_phone).performClick()
        assertEquals(str(R.string.user_setting_login_info_phone), form.choiceText.text.toString())
        val areaCode = form.mobileInput.findViewById<TextView>(R.id.actAreaCode)
        // The area-code view is shown only in the mobile form of the field.
        assertTrue(areaCode.isShown)
        areaCode.performClick()
        val pop = shownPop()
        pop.findViewById<EditText>(R.id.et_search).setText("Japan")
        tapRow(pop.findViewById(R.id.maxheight_recyclerview), 0)
        // Searching "Japan" and tapping row 0 sets the area code to "+81".
        assertEquals("+81", areaCode.text.toString())
    }

    @Test
    fun theDrawerExplainsAnUnopenedAccountInsteadOfOpeningItsPages() {
        val drawer = openDrawer()
        // The account list is replaced after the drawer has opened, with status set to 1.
        AccountManager.setAccountList(AccountListNewModel().apply { status = 1 })
        drawer.settingSecurity.performClick()
        assertEquals(
            str(com.selveria.componenthome_export.R.string.home_export_top_hint_account_open_title),
            shownPop().findViewById<TextView>(R.id.tv_title).text.toString()
        )
        // With that status, the security entry shows the account-open hint from the home export
        // module and starts no screen.
        assertNull(nextName())
    }

    @Test
    fun theCodeFieldCountsDownAfterASend_andFlagsACodeOfTheWrongLength() {
        TestServer.answer(EXIST, NOT_EXIST)
        TestServer.answer(SEND_CODE, CODE_SENT)
        val form = openRegister()
        form.inputField.setText("7700900123")
        val get = form.codeInput.getVerifyGetView()
        get.performClick()
        // During the countdown the button reads seconds such as "59s", which the pattern matches,
        // and stays disabled.
        idleUntil("the countdown") { get.text.matches(Regex("\\d+s")) }
        assertFalse(get.isEnabled)
        // The other tests type four digits, so "123" is too short and brings up the field's error.
        form.codeInput.type("123")
        assertTrue(form.codeInput.isErrorVisible())
        assertEquals(str(R.string.user_please_enter_valid_verification_code), form.codeInput.getBinding().vrError.text.toString())
        // With an invalid code, the button that continues stays disabled.
        assertFalse(form.loginHintText.isEnabled)
    }

    @Test
    fun registerRefusesAnExistingMobile_andAWrongCode() {
        TestServer.answer(EXIST, """{"code":0,"data":{"exist":true}}""")
        val form = openRegister()
        form.inputField.setText("7700900123")
        form.codeInput.getVerifyGetView().performClick()
        // An existing mobile is refused at the code request with the phone-exists message.
        assertEquals(str(R.string.user_setting_login_info_change_phone_exist), topMessage())
        TestServer.answer(EXIST, NOT_EXIST)
        // The answers are queued again, now for a new mobile and a code that the server rejects
        // with flag false.
        TestServer.answer(VERIFY_CODE, """{"code":0,"data":{"flag":false}}""")
        form.codeInput.type("1234")
        form.loginHintText.performClick()
        // A rejected code shows the code-failure message, and no screen starts.
        idleUntil("the code message") { topMessage() == str(R.string.user_confirm_code_send_fail) }
        assertNull(nextName())
    }

    @Test
    fun resettingThePasswordOfAnUnknownEmailSaysSo_andSendsNoCode() {
        TestServer.answer(EXIST, NOT_EXIST)
        openReset().codeInput.getVerifyGetView().performClick()
        assertEquals(str(R.string.user_login_account_error), topMessage())
        // take is expected to throw, which means no SEND_CODE request was recorded after the
        // unknown-email check.
        assertThrows(AssertionError::class.java) { TestServer.take(SEND_CODE, 1) }
    }

    @Test
    fun setPasswordNeedsTwoKindsOfCharactersAndAMatchingRepeat_andShowsAResetError() {
        // The reset request fails with code 100031, and its server message "Code expired" is shown
        // to the user.
        TestServer.answer("/api/v1/pro/user/forgetPassword", """{"code":100031,"message":"Code expired"}""")
        SetPasswordActivity.launch(app, "reset", "ann@example.com", "", 0, "GB", "tk-1", "", "")
        val form = next<SetPasswordActivity>().binding<UserActivitySetPasswordBinding>()
        form.passwordInput.setText("abcdefgh")
        form.passwordConfirmInput.setText("abcdefgh")
        // A password with a single kind of character, here only letters, keeps the button disabled
        // even when the repeat matches.
        assertFalse(form.registerText.isEnabled)
        form.passwordInput.setText("Secret123")
        // Changing the password after the repeat was typed makes the repeat mismatch, so its error
        // shows.
        assertTrue(form.passwordConfirmInput.isErrorShowing())
        assertEquals(str(R.string.user_repeated_password_incorrect), form.passwordConfirmInput.findViewById<TextView>(R.id.actError).text.toString())
        assertFalse(form.registerText.isEnabled)
        form.passwordConfirmInput.setText("Secret123")
        // Once both fields hold "Secret123", the button is enabled.
        assertTrue(form.registerText.isEnabled)
        form.registerText.performClick()
        assertEquals("Code expired", topMessage())
        assertNull(nextName())
    }

    @Test
    fun cancellingTheLogOutDialogKeepsTheUserSignedIn() {
        // setUp does not sign in, so this test does it itself.
        signIn()
        SettingActivity.start(app)
        next<SettingActivity>().binding<UserActivitySettingBinding>().logoutButton.performClick()
        val pop = shownPop()
        pop.findViewById<View>(com.selveria.componentuser_export.R.id.tv_cancel).performClick()
        settle()
        // Cancel closes the dialog without logging out.
        assertFalse(pop.isShown)
        assertTrue(UserManager.isLoggedIn())
    }
}
