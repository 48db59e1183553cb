/*
 * Declares instant-messaging operations: unread counters exposed as LiveData, message and user
 * classification, quote building and conversion between the two user-id forms. The companion
 * obtains one implementation through loadService, and callers must handle a null result.
 */
package com.selveria.basic.serviceloader.im

import androidx.lifecycle.MutableLiveData

import cn.wildfirechat.message.Message
import cn.wildfirechat.model.QuoteInfo
import cn.wildfirechat.model.UserInfo

import com.selveria.basic.bean.im.UnreadMessageResponse
import com.selveria.basic.serviceloader.loadService

interface IImService {
    fun setImUnreadCount(count: Int)

    fun handleUnreadCount(list: List<UnreadMessageResponse>)

    fun getImUnreadObserve(): MutableLiveData<Int>?

    fun getNotificationUnreadObserve(): MutableLiveData<Int>?

    fun onPush()

    fun onBackGround()

    fun clearUnread()

    fun isNotificationMessage(messageType: Int?): Boolean

    fun isOfficialAccount(userInfo: UserInfo?): Boolean

    /**
     * A caller that omits length gets 400, and an implementing class cannot declare a different
     * default for an overriding function.
     */
    fun getQuoteWithMessage(message: Message?, length: Int = 400): QuoteInfo

    fun getUnreadTotalCount(): Int

    fun getErrorContent(errorCode: Int): String

    fun getFmUserId(userId: String?): Int

    fun toWfcUserId(fmUserId: Int?): String

    fun isUserRoleOfClient(userInfo: UserInfo?): Boolean

    companion object {

        /**
         * Kotlin lazy runs loadService once, synchronized, on first access, and every later
         * getService call returns that same result, null included.
         */
        private val serviceLazy = lazy { loadService(IImService::class.java) }

        fun getService(): IImService? {
            return serviceLazy.value
        }

        // Loads a fresh instance on every call, bypassing the cached one
        fun createService(): IImService? {
            return loadService(IImService::class.java)
        }
    }
}
