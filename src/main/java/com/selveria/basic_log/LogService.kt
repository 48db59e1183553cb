/*
 * Implements the log service interface on the Datadog SDK and is registered for service loading
 * through AutoService. initDataDog must run first: it starts the SDK with pending tracking consent
 * and builds the shared logger. Until then the logger stays null, so every log method called
 * earlier silently does nothing. setTrackingConsent later grants consent so collected data may be
 * sent, and setUserInfo attaches the current user from UserManager to what the SDK sends.
 */
package com.selveria.basic_log

import android.content.Context
import android.util.Log
import com.datadog.android.Datadog
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.log.Logger
import com.datadog.android.privacy.TrackingConsent
import com.selveria.basic.manager.UserManager
import com.selveria.basic.serviceloader.log.ILogService
import com.google.auto.service.AutoService

@AutoService(ILogService::class)
class LogService : ILogService {
    companion object {
        /**
         * These hosts are treated as first-party, so the SDK links requests to them with traces.
         */
        private val forwardHosts = listOf("datadoghq.com", "127.0.0.1")
    }

    private var logger: Logger? = null

    /**
     * Turns on logs, traces, crash reports and RUM together, tracks user interactions, and reports
     * tasks longer than 250 ms as long tasks.
     */
    private fun buildConfiguration(): Configuration {
        return Configuration.Builder(
            logsEnabled = true,
            tracesEnabled = true,
            crashReportsEnabled = true,
            rumEnabled = true
        ).setFirstPartyHosts(forwardHosts)
            .trackInteractions()
            .trackLongTasks(250L)
            .build()
    }

    /**
     * The token comes from the caller, while the environment and variant come from DatadogConfig.
     */
    private fun buildCredentials(token: String): Credentials {
        return Credentials(token, DatadogConfig.envName, DatadogConfig.variantName, rumApplicationId = "")
    }

    /**
     * Each log carries network info and the current trace and RUM context. It is tagged with the
     * top-level serviceName constant, not DatadogConfig's.
     */
    private fun createLogger() {
        logger = Logger.Builder()
            .setNetworkInfoEnabled(true)
            .setBundleWithTraceEnabled(true)
            .setBundleWithRumEnabled(true)
            .setServiceName(serviceName)
            .build()
    }

    override fun initDataDog(context: Context, clientToken: String) {
        // PENDING consent holds collected data back until setTrackingConsent grants it.
        Datadog.initialize(context, buildCredentials(clientToken), buildConfiguration(), TrackingConsent.PENDING)
        Datadog.setVerbosity(Log.VERBOSE)
        createLogger()
    }

    override fun logNetResponse(url: String, code: Int, serverCode: Int, msg: String) {
        // The log_tag attribute tells Request, Trading and Socket entries apart.
        logger?.i(
            message = "message:$msg",
            attributes = mapOf(
                "http.url" to url,
                "http.status_code" to code,
                "http.server_code" to serverCode,
                "log_tag" to "Request"
            )
        )
    }

    override fun logTradeRequest(url: String, msg: String) {
        logger?.i(
            message = msg,
            attributes = mapOf(
                "http.url" to url,
                "log_tag" to "Trading"
            )
        )
    }

    override fun logTradeResponse(msg: String) {
        logger?.i(
            message = "data:$msg",
            attributes = mapOf(
                "log_tag" to "Trading"
            )
        )
    }

    override fun setTrackingConsent() {
        Datadog.setTrackingConsent(TrackingConsent.GRANTED)
    }

    override fun setUserInfo(account: String) {
        Datadog.setUserInfo(
            id = "${UserManager.getUserId()}",
            name = UserManager.getNickName(),
            email = UserManager.getEmail(),
            extraInfo = mapOf("account" to account)
        )
    }

    override fun trackSocketLog(account: String, message: String) {
        logger?.i(
            message = "account:$account,message:$message",
            attributes = mapOf(
                "log_tag" to "Socket"
            )
        )
    }
}
