// Stand-in for the Datadog SDK's logger (the SDK is not served): keeps every entry it is given in
// `entries` (level, message, attributes, with the service name) instead of sending it.
package com.datadog.android.log

import android.util.Log

class Logger private constructor(
    val serviceName: String?,
    val networkInfoEnabled: Boolean,
    val bundleWithTraceEnabled: Boolean,
    val bundleWithRumEnabled: Boolean
) {
    data class Entry(
        val level: Int,
        val message: String,
        val throwable: Throwable?,
        val attributes: Map<String, Any?>
    )

    private val logged = mutableListOf<Entry>()

    val entries: List<Entry>
        get() = synchronized(logged) { logged.toList() }

    fun i(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
        synchronized(logged) { logged.add(Entry(Log.INFO, message, throwable, attributes)) }
    }

    class Builder {
        private var serviceName: String? = null
        private var networkInfo = false
        private var bundleWithTrace = true
        private var bundleWithRum = true

        fun setServiceName(name: String): Builder = apply { serviceName = name }

        fun setNetworkInfoEnabled(enabled: Boolean): Builder = apply { networkInfo = enabled }

        fun setBundleWithTraceEnabled(enabled: Boolean): Builder = apply { bundleWithTrace = enabled }

        fun setBundleWithRumEnabled(enabled: Boolean): Builder = apply { bundleWithRum = enabled }

        fun build(): Logger = Logger(serviceName, networkInfo, bundleWithTrace, bundleWithRum)
    }
}
