/*
 * Walks the sign-up, sign-in and password-reset screens end to end under Robolectric against
 * TestServer. TestServer answers each request path with canned JSON and keeps the requests for the
 * test to take. Each flow starts an activity, fills its form through view binding and clicks. It
 * then checks the message shown at the top, the body, query or headers of the request taken from
 * TestServer, and the intent or activity that follows. The captcha tests answer the first code
 * request with a captcha demand. They then check either that the code is requested again with a
 * token and a type header, or that a failing retry ends in the network error.
 */
package com.selveria.componentuser

import android.app.Activity
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.selveria.basic.TestServer
import com.selveria.basic.bean.event.VerifyWebTicketEvent
import com.selveria.basic.bean.response.LastLoginModel
import com.selveria.basic.manager.UserManager
import com.selveria.basic.serviceloader.user.IUserService
import com.selveria.componentuser.databinding.UserActivityAddEmailBinding
import com.selveria.componentuser.databinding.UserActivityLastLoginBinding
import com.selveria.componentuser.databinding.UserActivityLoginBinding
import com.selveria.componentuser.databinding.UserActivityRegisterBinding
import com.selveria.componentuser.databinding.UserActivitySetPasswordBinding
import com.selveria.componentuser.databinding.UserActivityVerifyBinding
import com.selveria.componentuser.ui.activity.AddEmailActivity
import com.selveria.componentuser.ui.activity.LoginActivity
import com.selveria.componentuser.ui.activity.RegisterActivity
import com.selveria.componentuser.ui.activity.SetPasswordActivity
import com.selveria.componentuser.ui.activity.VerifyActivity
import com.selveria.componentuser.ui.activity.VerifyWebActivity
import com.selveria.standard.closeAll
import com.selveria.standard.freshStart
import com.selveria.standard.idleUntil
import com.selveria.standard.launch
import com.selveria.standard.next
import com.selveria.standard.settle
import com.selveria.standard.ui.MainActivity
import okhttp3.mockwebserver.MockResponse
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountFlowsTest {
    /**
     * Used as the context for starting flows that do not begin from an open activity.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = freshStart()

    @After
    fun tearDown() = closeAll()

    /** The first code request asks for a captcha, the one sent again with it fails. */
    private fun answerACaptchaThenAServerError() {
        // Counts calls to the SEND_CODE handler. The post-increment makes the first call see 0 and
        // get the captcha demand, while every later call gets a 500.
        var sends = 0
        TestServer.answer(SEND_CODE) {
            if (sends++ == 0) MockResponse().setBody("""{"code":2000024,"message":"Check needed","data":{"extend":{"recaptchaType":1,"recaptchaSecret":"cid"}}}""")
            else MockResponse().setResponseCode(500)
        }
    }

    private fun answerCodes() {
        // Reports the account as existing, with country code GB. The reset flow passes this code
        // on as the countryCode extra.
        TestServer.answer(EXIST, """{"code":0,"data":{"exist":true,"countryCode":"GB"}}""")
        TestServer.answer(SEND_CODE, CODE_SENT)
        TestServer.answer(VERIFY_CODE, OK_FLAG)
    }

    /** The forgotten-password page as the sign-in page opens it, for [email]. */
    private fun openReset(email: String): VerifyActivity {
        // Starts at the sign-in page for the given email and taps its forgotten-password link.
        // next() then returns the page that link opened.
        IUserService.getService()!!.toLogin(app, email)
        next<LoginActivity>().binding<UserActivityLoginBinding>().forgetPwdText.performClick()
        return next()
    }

    @Test
    fun registerSendsACodeToTheMobile_andAVerifiedCodeLeadsToTheEmailStep() {
        TestServer.answer(EXIST, NOT_EXIST)
        TestServer.answer(SEND_CODE, CODE_SENT)
        TestServer.answer(VERIFY_CODE, OK_FLAG)
        RegisterActivity.start(app)
        val form = next<RegisterActivity>().binding<UserActivityRegisterBinding>()
        // Asking for a code with a mobile number sends the number as the m query parameter and
        // shows the mobile success message.
        form.inputField.setText("7700900123")
        form.codeInput.getVerifyGetView().performClick()
        assertEquals(str(R.string.user_verify_code_send_to_mobile_success_txt), topMessage())
        assertEquals("7700900123", TestServer.take(SEND_CODE).requestUrl.queryParameter("m"))
        // Typing the code and tapping the hint text posts the code to VERIFY_CODE in a JSON body.
        form.codeInput.type("1234")
        form.loginHintText.performClick()
        assertEquals("1234", JSONObject(TestServer.take(VERIFY_CODE).body.readUtf8()).getString("code"))
        // The email step receives the mobile and the verification ticket tk-1 as extras.
        val email = nextIntent()!!
        assertEquals(AddEmailActivity::class.java.name, email.component!!.className)
        assertEquals("7700900123", email.getStringExtra("mobile"))
        assertEquals("tk-1", email.getStringExtra("verificationCode"))
    }

    @Test
    fun registerShowsTheNetworkError_whenTheCodeSentAgainAfterTheCaptchaFails() {
        TestServer.answer(EXIST, NOT_EXIST)
        answerACaptchaThenAServerError()
        RegisterActivity.start(app)
        val form = next<RegisterActivity>().binding<UserActivityRegisterBinding>()
        form.inputField.setText("7700900123")
        form.codeInput.getVerifyGetView().performClick()
        // settle(1500) gives the captcha round time to send its second request. The first taken
        // request is the one answered with the demand and is dropped. The second carries a token
        // that starts with the secret "cid" plus an underscore, and its 500 ends in the network
        // error message.
        settle(1500)
        TestServer.take(SEND_CODE)
        assertTrue(TestServer.take(SEND_CODE).getHeader("x-recaptcha-token")!!.startsWith("cid_"))
        idleUntil("the error") { topMessage() == str(com.selveria.basic.R.string.basci_network_error_content) }
    }

    @Test
    fun addEmailVerifiesTheEmailCode_thenAsksForThePassword() {
        TestServer.answer(EXIST, NOT_EXIST)
        TestServer.answer(SEND_CODE, CODE_SENT)
        // This answer carries ticket tk-2, which must come back as emailVerificationCode. That
        // keeps it apart from the tk-1 the step was started with.
        TestServer.answer(VERIFY_CODE, """{"code":0,"data":{"flag":true,"ticket":"tk-2"}}""")
        AddEmailActivity.start("7700900123", 44, "tk-1", "GB", "0")
        val form = next<AddEmailActivity>().binding<UserActivityAddEmailBinding>()
        form.comInputEmail.setText("bob@example.com")
        form.comInputCode.getVerifyGetView().performClick()
        assertEquals(str(R.string.user_verify_code_send_to_email_success_txt), topMessage())
        form.comInputCode.type("4321")
        form.tvNext.performClick()
        val next = nextIntent()!!
        assertEquals(SetPasswordActivity::class.java.name, next.component!!.className)
        // The action extra tells the password page which flow it serves: "register" here, "reset"
        // in the forgotten-password test.
        assertEquals("register", next.getStringExtra("action"))
        assertEquals("bob@example.com", next.getStringExtra("email"))
        assertEquals("tk-2", next.getStringExtra("emailVerificationCode"))
    }

    @Test
    fun settingThePasswordRegistersTheUser_andSignsThemIn() {
        TestServer.answer("/api/v1/pro/user/register", """{"code":0,"data":{"token":"tok-5","user":{"id":5,"email":"bob@example.com"}}}""")
        // Both tickets are passed in. The register request body must carry the mobile and the
        // email ticket tk-2.
        SetPasswordActivity.launch(app, "register", "bob@example.com", "7700900123", 44, "GB", "tk-1", "", "tk-2")
        val form = next<SetPasswordActivity>().binding<UserActivitySetPasswordBinding>()
        form.passwordInput.setText("Secret123")
        form.passwordConfirmInput.setText("Secret123")
        form.registerText.performClick()
        val body = JSONObject(TestServer.take("/api/v1/pro/user/register").body.readUtf8())
        assertEquals("7700900123", body.getString("mobile"))
        assertEquals("tk-2", body.getString("emailVerificationCode"))
        // Reaching the main activity, with user id 5 taken from the register answer, shows the
        // returned user was signed in.
        next<MainActivity>()
        assertEquals(5, UserManager.getUserId())
    }

    @Test
    fun forgottenPasswordSendsAndChecksTheEmailCode_thenOpensTheResetPage() {
        answerCodes()
        val form = openReset("ann@example.com").binding<UserActivityVerifyBinding>()
        form.codeInput.getVerifyGetView().performClick()
        assertEquals(str(R.string.user_verify_code_send_to_email_success_txt), topMessage())
        // Asking for the code first checks the email against EXIST, sending it in a JSON body.
        assertEquals("ann@example.com", JSONObject(TestServer.take(EXIST).body.readUtf8()).getString("email"))
        form.codeInput.type("1234")
        form.nextText.performClick()
        val next = nextIntent()!!
        assertEquals(SetPasswordActivity::class.java.name, next.component!!.className)
        assertEquals("reset", next.getStringExtra("action"))
        assertEquals("tk-1", next.getStringExtra("verificationCode"))
        assertEquals("GB", next.getStringExtra("countryCode"))
    }

    @Test
    fun lastLoginSignsInTheRememberedAccountWithItsPassword() {
        // Stores a remembered account as Gson JSON under the last-login key. The page's timeText
        // shows its email, and the login request sends that email with the typed password.
        SPUtils.getInstance().put("last_login_account_new", Gson().toJson(LastLoginModel().apply { email = "ann@example.com" }))
        TestServer.answer(LOGIN, """{"code":0,"data":{"token":"tok-9","user":{"id":9,"email":"ann@example.com"}}}""")
        IUserService.getService()!!.toLastLogin {}
        val page = next<Activity>().binding<UserActivityLastLoginBinding>()
        assertEquals("ann@example.com", page.timeText.text.toString())
        page.accountEditText.setText("Secret123")
        page.lastLoginText.performClick()
        assertEquals("ann@example.com", JSONObject(TestServer.take(LOGIN).body.readUtf8()).getString("email"))
        next<MainActivity>()
        assertEquals(9, UserManager.getUserId())
    }

    @Test
    fun aNeteaseCaptchaAnswerSendsTheCodeAgainWithItsToken() {
        answerCodes()
        // Only the first code request gets the captcha demand, with recaptchaType 1. Later
        // requests get the normal sent answer.
        answerFirst(SEND_CODE, """{"code":2000024,"message":"Check needed","data":{"extend":{"recaptchaType":1,"recaptchaSecret":"cid"}}}""", CODE_SENT)
        openReset("ann@example.com").binding<UserActivityVerifyBinding>().codeInput.getVerifyGetView().performClick()
        settle(1500)
        // The first request went out without a token. The repeat carries one built from the secret
        // "cid", and recaptchaType 1 comes back as this type header value.
        assertEquals("", TestServer.take(SEND_CODE).getHeader("x-recaptcha-token"))
        val again = TestServer.take(SEND_CODE)
        assertTrue(again.getHeader("x-recaptcha-token")!!.startsWith("cid_"))
        assertEquals("Netease", again.getHeader("x-recaptcha-type"))
    }

    @Test
    fun aCodeRequestAfterTheCaptchaThatFailsShowsTheNetworkError() {
        answerCodes()
        answerACaptchaThenAServerError()
        openReset("ann@example.com").binding<UserActivityVerifyBinding>().codeInput.getVerifyGetView().performClick()
        settle(1500)
        // Both requests are taken, the demand and the failing repeat, and settle() lets the error
        // reach the screen before the message is read.
        TestServer.take(SEND_CODE)
        TestServer.take(SEND_CODE)
        settle()
        assertEquals(str(com.selveria.basic.R.string.basci_network_error_content), topMessage())
    }

    @Test
    fun aGoogleCaptchaOpensTheSliderPage_whoseTicketSendsTheCodeAgain() {
        answerCodes()
        // recaptchaType 0 with a site key sends the user to a web slider page instead of retrying
        // at once.
        answerFirst(SEND_CODE, """{"code":2000024,"data":{"extend":{"recaptchaType":0,"recaptchaSecret":"site-1","action":"reset"}}}""", CODE_SENT)
        val verify = openReset("ann@example.com")
        verify.binding<UserActivityVerifyBinding>().codeInput.getVerifyGetView().performClick()
        settle(1500)
        TestServer.take(SEND_CODE)
        // The slider is started for a result, so its intent is awaited with a longer wait and
        // launched by hand.
        val sliderIntent = nextIntent(2000)!!
        assertEquals("site-1", sliderIntent.getStringExtra("siteKey"))
        val slider = launch<VerifyWebActivity>(sliderIntent)
        // Posting the ticket event finishes the slider. Its result intent is then delivered back
        // to the verify page, which requests the code again with g-ticket as the token and the
        // matching type header.
        EventBus.getDefault().post(VerifyWebTicketEvent("g-ticket"))
        assertTrue(slider.isFinishing)
        shadowOf(verify).receiveResult(sliderIntent, Activity.RESULT_OK, shadowOf(slider).resultIntent)
        val again = TestServer.take(SEND_CODE)
        assertEquals("g-ticket", again.getHeader("x-recaptcha-token"))
        assertEquals("Google", again.getHeader("x-recaptcha-type"))
    }
}
