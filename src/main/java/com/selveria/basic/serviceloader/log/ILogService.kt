/*
 * Declares logging operations: SDK setup with a client token, tracking consent, user tagging,
 * trade request and response logs, network response logs and socket tracking. As in the other
 * service interfaces, the implementation is resolved through loadService and cached lazily.
 */
package com.selveria.basic.serviceloader.log

import android.content.Context

import com.selveria.basic.manager.AccountManager
import com.selveria.basic.serviceloader.loadService

interface ILogService {

    fun initDataDog(application: Context, clientToken: String)

    fun setTrackingConsent()

    /**
     * The default is read from AccountManager.accountName each time a caller omits userName, so it
     * reflects the account at that moment.
     */
    fun setUserInfo(userName: String = AccountManager.accountName)

    fun logTradeRequest(traceId: String, logContent: String)

    fun logTradeResponse(logContent: String)

    fun logNetResponse(url: String, code: Int, status: Int, message: String)


    fun trackSocketLog(tag: String, content: String)

    companion object {
        private val serviceLazy = lazy { loadService(ILogService::class.java) }

        fun getService(): ILogService? {
            return serviceLazy.value
        }

        // Loads a fresh instance on every call, bypassing the cached one
        fun createService(): ILogService? {
            return loadService(ILogService::class.java)
        }
    }
}
