// Stand-in for the Datadog SDK's configuration (the SDK is not served): holds the features and
// options the app switches on.
package com.datadog.android.core.configuration

class Configuration(
    val logsEnabled: Boolean,
    val tracesEnabled: Boolean,
    val crashReportsEnabled: Boolean,
    val rumEnabled: Boolean,
    val firstPartyHosts: List<String>,
    val interactionsTracked: Boolean,
    val longTaskThresholdMs: Long?
) {
    class Builder(
        private val logsEnabled: Boolean,
        private val tracesEnabled: Boolean,
        private val crashReportsEnabled: Boolean,
        private val rumEnabled: Boolean
    ) {
        private var hosts: List<String> = emptyList()
        private var interactions = false
        private var longTaskThresholdMs: Long? = null

        /**
         * Hosts are kept exactly as given; the Datadog SDK drops any malformed first-party host at
         * this point.
         */
        fun setFirstPartyHosts(hosts: List<String>): Builder = apply { this.hosts = hosts.toList() }

        fun trackInteractions(): Builder = apply { interactions = true }

        fun trackLongTasks(thresholdMs: Long): Builder = apply { longTaskThresholdMs = thresholdMs }

        fun build(): Configuration = Configuration(
            logsEnabled, tracesEnabled, crashReportsEnabled, rumEnabled, hosts, interactions, longTaskThresholdMs
        )
    }
}
