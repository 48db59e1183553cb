package com.selveria.basic.serviceloader.followtrade

import androidx.fragment.app.Fragment
import com.selveria.basic.serviceloader.loadService

/**
 * The copy-trading module's tab and screens.
 */
interface IFollowTraderService {
    fun getFollowTradeFragment(): Fragment

    fun toUserShowActivity(fromType: Int, account: String, position: Int, isFollow: Boolean)

    fun toHistoryFollows(fromType: Int, account: String, position: Int)

    companion object {
        // Looked up once on first use; a null result is cached too.
        private val serviceLazy = lazy { loadService(IFollowTraderService::class.java) }

        fun getService(): IFollowTraderService? {
            return serviceLazy.value
        }
    }
}
