// Stand-in for the Datadog SDK's tracking consent values (the SDK is not served).
package com.datadog.android.privacy

enum class TrackingConsent {
    GRANTED,
    NOT_GRANTED,
    PENDING
}
