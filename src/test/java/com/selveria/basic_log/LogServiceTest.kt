/*
 * Starts the log service for a signed-in user and checks what its Datadog logger records: SDK
 * credentials, consent and user info, a failed API answer and socket events. entries() reads the
 * private logger field by reflection and returns an empty list when that field is null. closeAll()
 * runs after each test.
 */
package com.selveria.basic_log

import com.datadog.android.Datadog
import com.datadog.android.log.Logger
import com.datadog.android.privacy.TrackingConsent
import com.selveria.basic.TestServer
import com.selveria.basic.awaitUntil
import com.selveria.basic.sdkwrap.PushWrap
import com.selveria.basic.serviceloader.log.ILogService
import com.selveria.standard.closeAll
import com.selveria.standard.freshStart
import com.selveria.standard.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LogServiceTest {
    private fun entries(log: ILogService) =
        (LogService::class.java.getDeclaredField("logger").apply { isAccessible = true }.get(log) as Logger?)?.entries.orEmpty()

    @After
    fun end() = closeAll()

    @Test
    fun failedAnswersAndSocketEventsAreLoggedForTheSignedInUser() {
        freshStart()
        signIn()
        val log = ILogService.getService()!!
        log.initDataDog(RuntimeEnvironment.getApplication(), "pub-token")
        log.setTrackingConsent()
        log.setUserInfo("8001")
        assertEquals("pub-token", Datadog.credentials!!.clientToken)
        assertEquals(TrackingConsent.GRANTED, Datadog.trackingConsent)
        // id and email come from the signed-in session, and account comes from the value passed to
        // setUserInfo.
        assertEquals(listOf("7", "ann@example.com", "8001"), listOf("id", "email", "account").map { Datadog.userInfo[it] })

        // The track endpoint answers with an error code and message. The request is then logged
        // under the Request tag, with its URL and the message text.
        TestServer.answer("/api/v1/push/app/track", """{"code":500,"msg":"busy"}""")
        PushWrap.feedbackPush("m", "t-1", 3)
        // The log entry is written asynchronously, so the test waits for it before reading it.
        awaitUntil { entries(log).any { it.attributes["log_tag"] == "Request" } }
        entries(log).single { it.attributes["log_tag"] == "Request" }.let {
            assertTrue(it.attributes["http.url"].toString().endsWith("/api/v1/push/app/track"))
            assertTrue(it.message.contains("busy"))
        }
        log.trackSocketLog("8001", "Socket Connect Success")
        // A socket log joins account and message as account:<account>,message:<text>.
        assertEquals("account:8001,message:Socket Connect Success", entries(log).last().message)

        // a service not yet started drops what it is given
        ILogService.createService()!!.let { it.logTradeResponse("{}"); assertTrue(entries(it).isEmpty()) }
    }
}
