// Stand-in for the Datadog SDK's entry point (the SDK is not served): keeps the state the app hands it
// (credentials, configuration, consent, user info); nothing is sent anywhere.
package com.datadog.android

import android.content.Context
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.privacy.TrackingConsent

object Datadog {
    var credentials: Credentials? = null
        private set
    var configuration: Configuration? = null
        private set
    var trackingConsent: TrackingConsent = TrackingConsent.PENDING
        private set
    var verbosity: Int = Int.MAX_VALUE
        private set
    var userInfo: Map<String, Any?> = emptyMap()
        private set

    fun isInitialized(): Boolean = credentials != null

    fun initialize(context: Context, credentials: Credentials, configuration: Configuration, trackingConsent: TrackingConsent) {
        this.credentials = credentials
        this.configuration = configuration
        this.trackingConsent = trackingConsent
    }

    fun setVerbosity(level: Int) {
        verbosity = level
    }

    fun setTrackingConsent(consent: TrackingConsent) {
        trackingConsent = consent
    }

    fun setUserInfo(id: String? = null, name: String? = null, email: String? = null, extraInfo: Map<String, Any?> = emptyMap()) {
        userInfo = mapOf("id" to id, "name" to name, "email" to email) + extraInfo
    }
}
