/*
 * Tests sign-in from the outside: the first-run path from the launcher screen through the guide, a
 * successful email sign-in, and rejections for a server error, a failed request, an empty password
 * and a malformed email. setUp only calls freshStart, so every test starts signed out. openLogin
 * opens the page through IUserService, and fill writes the account and password fields and returns
 * the binding for clicking. Each test queues the LOGIN answer before clicking, then reads the
 * recorded request body, the top message, UserManager's state and whether any screen was started.
 */
package com.selveria.componentuser

import android.app.Activity
import com.selveria.basic.TestServer
import com.selveria.basic.manager.UserManager
import com.selveria.basic.serviceloader.user.IUserService
import com.selveria.componentuser.databinding.UserActivityGuideBinding
import com.selveria.componentuser.databinding.UserActivityLoginBinding
import com.selveria.componentuser.ui.activity.GuideActivity
import com.selveria.componentuser.ui.activity.LoginActivity
import com.selveria.standard.closeAll
import com.selveria.standard.freshStart
import com.selveria.standard.idleUntil
import com.selveria.standard.launch
import com.selveria.standard.next
import com.selveria.standard.settle
import com.selveria.standard.ui.MainActivity
import org.json.JSONObject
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

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = freshStart()

    @After
    fun tearDown() = closeAll()

    /** The sign-in page as other parts open it, through IUserService. */
    private fun openLogin(): LoginActivity {
        IUserService.getService()!!.toLogin(app)
        return next()
    }

    /**
     * Returns the binding, so a caller can fill the form and press a button in one chain.
     */
    private fun LoginActivity.fill(account: String, password: String): UserActivityLoginBinding =
        binding<UserActivityLoginBinding>().apply {
            inputMobile.setText(account)
            etPassword.setText(password)
        }

    @Test
    fun firstRunGoesFromTheSplashToTheGuide_andTheGuideToSignIn() {
        // The package's launch intent starts the first screen of the app, which on a first run
        // leads to GuideActivity.
        launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val guide = next<GuideActivity>()
        guide.binding<UserActivityGuideBinding>().btnLogin.performClick()
        assertEquals(LoginActivity::class.java.name, nextName())
    }

    @Test
    fun signInWithEmailAndPasswordLandsOnTheMainScreenAsTheSignedInUser() {
        TestServer.answer(LOGIN, """{"code":0,"data":{"token":"tok-9","user":{"id":9,"email":"ann@example.com","nickName":"Ann"}}}""")
        val login = openLogin()
        login.fill("ann@example.com", "Secret123").loginButton.performClick()
        val body = JSONObject(TestServer.take(LOGIN).body.readUtf8())
        assertEquals("ann@example.com", body.getString("email"))
        assertEquals("email", body.getString("type"))
        // The password in the body must differ from the typed one: "Secret123" may not appear in
        // it.
        assertFalse(body.getString("userPassword").contains("Secret123"))
        next<MainActivity>()
        assertTrue(UserManager.isLoggedIn())
        assertEquals(9, UserManager.getUserId())
        // The stored token "tok-9" comes back with a "Bearer " prefix.
        assertEquals("Bearer tok-9", UserManager.getBearerToken())
        assertEquals("ann@example.com", UserManager.getLastLoginModel()!!.email)
    }

    @Test
    fun aWrongPasswordOrAFailedRequestShowsItsMessage_andNobodyIsSignedIn() {
        TestServer.answer(LOGIN, """{"code":100012,"message":"Wrong account or password"}""")
        val form = openLogin().fill("ann@example.com", "Wrong1234")
        form.loginButton.performClick()
        assertEquals("Wrong account or password", topMessage())
        // Waits 1100 ms after the first message before the second attempt.
        settle(1100)
        // After the reset the second click makes the failed request the test is named for, which
        // should show the basic network-error message.
        TestServer.reset()
        form.loginButton.performClick()
        idleUntil("the network message") { topMessage() == str(com.selveria.basic.R.string.basci_network_error_content) }
        assertFalse(UserManager.isLoggedIn())
        // No screen may start within nextName's 300 ms wait.
        assertNull(nextName())
    }

    @Test
    fun emptyPasswordSendsNothing_andAMalformedEmailShowsTheFieldsMessage() {
        TestServer.answer(LOGIN, """{"code":0,"data":{"token":"t","user":{"id":9}}}""")
        val form = openLogin().fill("ann@example.com", "")
        // With an empty password, the click is expected to send nothing and sign in no one.
        form.loginButton.performClick()
        settle(1100)
        form.inputMobile.setText("ann@")
        // "ann@" is not a valid email, so the field shows its valid-email message.
        assertEquals(str(R.string.user_please_enter_a_valid_email), visibleError(form))
        form.etPassword.setText("Secret123")
        form.loginButton.performClick()
        settle()
        assertFalse(UserManager.isLoggedIn())
        assertNull(nextName())
    }

    /**
     * The field's message is taken as the last visible text inside the account input.
     */
    private fun visibleError(form: UserActivityLoginBinding): String =
        com.selveria.standard.visibleTexts(form.inputMobile).last()
}
