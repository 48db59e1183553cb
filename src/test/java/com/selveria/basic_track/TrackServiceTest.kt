/*
 * Checks how the track service names events and fills their parameters for the two analytics SDKs.
 * Shadows replace each SDK's hand-over method, so every logged event is appended to events in call
 * order. The AppsFlyer shadow binds an internal class by name, and its setCustomerUserId does
 * nothing. The list lives in a companion object, so it is shared by all tests and must be cleared
 * after each one.
 */
package com.selveria.basic_track

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.standard.closeAll
import com.selveria.standard.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TrackServiceTest.AppsFlyer::class, TrackServiceTest.Analytics::class])
class TrackServiceTest {
    /** The analytics SDKs' hand-over points: what they are given is kept here instead of sent to their hosts. */
    @Implements(className = "com.appsflyer.internal.AFa1aSDK")
    class AppsFlyer {
        @Implementation
        fun setCustomerUserId(id: String?) = Unit

        @Implementation
        fun logEvent(context: Context?, name: String, values: Map<String, Any>?) {
            // A null map is recorded as empty, so assertions compare maps either way.
            events += name to values.orEmpty()
        }
    }

    @Implements(FirebaseAnalytics::class)
    class Analytics {
        @Implementation
        fun logEvent(name: String, params: Bundle?) {
            // Bundle values are read as strings, so Firebase parameters compare like the AppsFlyer
            // ones.
            events += name to params!!.keySet().associateWith { params.getString(it)!! }
        }
    }

    companion object {
        /**
         * The shadows are created by Robolectric, not by the test, so they record into this shared
         * list.
         */
        val events = mutableListOf<Pair<String, Map<String, Any>>>()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val track = ITrackService.getService()!!

    @After
    fun end() {
        // Cleared so the next test's indexes start at zero.
        events.clear()
        closeAll()
    }

    @Test
    fun loginAndSignUpGoOutUnderTheSdksNamesForTheUser() {
        signIn()
        track.fireBaseTrackEvent(app, "sign_up")
        track.appsFlyerTrackEvent(app, "login")
        assertEquals(FirebaseAnalytics.Event.SIGN_UP, events[0].first)
        // The signed-in user's id goes into sign_up as uid.
        assertEquals("7", events[0].second["uid"])
        // "login" goes out as af_login, tagged with the user's id.
        assertEquals("af_login" to mapOf("af_customer_user_id" to "7"), events[1])
    }

    @Test
    fun otherEventsKeepTheirNamesAndTheCallersParameters() {
        signIn()
        track.appsFlyerTrackEvent(app, "deposit_click")
        // A null context still logs the event.
        track.appsFlyerTrackEvent(null, "af_purchase", mapOf("af_content" to "XAUUSD"))
        // Four calls yield three events: this call with null parameters adds none, as the name
        // list below expects.
        track.appsFlyerTrackEvent(app, "af_purchase", null)
        track.fireBaseTrackEvent(app, "signin_captcha_mobile", hashMapOf("uid" to "u-1"))
        assertEquals(listOf("deposit_click", "af_purchase", "signin_captcha_mobile"), events.map { it.first })
        // The caller's parameters are merged with af_customer_user_id.
        assertEquals(mapOf("af_customer_user_id" to "7", "af_content" to "XAUUSD"), events[1].second)
        // A uid the caller passes is kept rather than replaced by the signed-in user's.
        assertEquals("u-1", events[2].second["uid"])
    }
}
