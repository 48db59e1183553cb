/*
 * Checks that PushWrap sends its push token to the register and cancel endpoints only for a
 * logged-in user, and reports push feedback to the track endpoint. Request bodies are read as JSON
 * from TestServer's record. Each test ends by clearing the cached token and logging out.
 */
package com.selveria.basic.sdkwrap

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.selveria.basic.TestServer
import com.selveria.basic.bean.response.UserModel
import com.selveria.basic.manager.UserManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushWrapTest {
    /**
     * Takes the next request to path and parses its body as a JSON object.
     */
    private fun body(path: String) = Gson().fromJson(TestServer.take(path).body.readUtf8(), JsonObject::class.java)

    @After
    fun reset() {
        PushWrap.setCachedToken("")
        UserManager.logout()
    }

    @Test
    fun tokenIsRegisteredAndCancelledForTheLoggedInUser() {
        val register = "/api/v1/push/app/token"
        val cancel = "/api/v1/push/app/canceltoken"
        TestServer.reset()
        TestServer.answer(register, """{"code":0}""")
        TestServer.answer(cancel, """{"code":0}""")
        UserManager.logout()
        PushWrap.registerPushInfo(true, "early") // logged out: not sent

        UserManager.login(Gson().fromJson("""{"id":5}""", UserModel::class.java))
        PushWrap.setCachedToken("fcm1")
        // Enabling push with fcm1 cached sends it to the register endpoint with platform 3.
        PushWrap.setPushEnabled(true)
        body(register).let {
            assertEquals("fcm1", it["token"].asString)
            assertEquals(3, it["platform"].asInt)
        }
        // a passed token wins over the held one
        PushWrap.registerPushInfo(true, "fcm2")
        assertEquals("fcm2", body(register)["token"].asString)
        // The cancel carries the cached fcm1, not the last passed fcm2, so a passed token does not
        // replace the cached one.
        PushWrap.setPushEnabled(false)
        assertEquals("fcm1", body(cancel)["token"].asString)

        TestServer.answer("/api/v1/push/app/track", """{"code":0}""")
        // The second and third arguments become trackId and event in the body.
        PushWrap.feedbackPush("m", "t-1", 2)
        body("/api/v1/push/app/track").let {
            assertEquals("t-1", it["trackId"].asString)
            assertEquals(2, it["event"].asInt)
        }
    }
}
