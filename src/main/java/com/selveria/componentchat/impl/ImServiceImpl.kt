package com.selveria.componentchat.impl

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.core.ContentTag
import cn.wildfirechat.message.notification.TipNotificationContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.QuoteInfo
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import com.blankj.utilcode.util.SPUtils
import com.google.auto.service.AutoService
import com.google.gson.Gson
import com.selveria.basic.bean.im.UnreadMessageResponse
import com.selveria.basic.serviceloader.im.IImService
import com.selveria.basic.serviceloader.im.UserExtraBean
import com.selveria.basic.util.ResUtils
import com.selveria.componentchat.R
import com.selveria.componentchat.manager.ImManager
import com.selveria.componentchat_export.constants.idKey
import com.selveria.componentchat_export.constants.tokenKey
import com.selveria.componentchat_export.constants.uidPrefix
import com.selveria.componentchat_export.im.ChatManagerHolder

/**
 * Class: [ImServiceImpl]
 * Description: AutoService IM服务接口：未读数、用户id换算、引用、消息类型
 */
@AutoService(IImService::class)
class ImServiceImpl : IImService {
    private val imUnreadLiveData = MutableLiveData<Int>()
    private val notificationUnreadLiveData = MutableLiveData<Int>()

    private fun MutableLiveData<Int>.update(count: Int) {
        if (Looper.myLooper() == Looper.getMainLooper()) value = count else postValue(count)
    }

    override fun setImUnreadCount(count: Int) {
        imUnreadLiveData.update(count)
    }

    /**
     * The system notifications' unread count is the sum over the answered categories.
     */
    override fun handleUnreadCount(list: List<UnreadMessageResponse>) {
        notificationUnreadLiveData.update(list.sumOf { it.Unread })
    }

    override fun getImUnreadObserve(): MutableLiveData<Int> = imUnreadLiveData

    override fun getNotificationUnreadObserve(): MutableLiveData<Int> = notificationUnreadLiveData

    /**
     * An IM push while the client is not connected reconnects it: with the stored id and token,
     * or by asking for a new token.
     */
    override fun onPush() {
        val chatManager = ChatManagerHolder.chatManager ?: return
        if (chatManager.connectionStatus == ChatManager.ConnectionStatusConnected) return
        val id = SPUtils.getInstance().getString(idKey, "")
        val token = SPUtils.getInstance().getString(tokenKey, "")
        if (id.isNotEmpty() && token.isNotEmpty()) {
            chatManager.connect(id, token)
        } else {
            ImManager.login()
        }
    }

    /**
     * Brings the IM unread count up to date when the app leaves the foreground.
     */
    override fun onBackGround() {
        setImUnreadCount(getUnreadTotalCount())
    }

    /**
     * Marks every chat read.
     */
    override fun clearUnread() {
        ChatManagerHolder.chatManager?.clearAllUnreadStatus()
        setImUnreadCount(0)
    }

    /**
     * Notification messages are the tip lines the client inserts.
     */
    override fun isNotificationMessage(messageType: Int?): Boolean {
        return messageType != null && messageType == TipNotificationContent::class.java.getAnnotation(ContentTag::class.java)?.type
    }

    override fun isOfficialAccount(userInfo: UserInfo?): Boolean {
        return roleOf(userInfo).equals(ROLE_OFFICIAL, ignoreCase = true)
    }

    override fun isUserRoleOfClient(userInfo: UserInfo?): Boolean {
        return roleOf(userInfo).equals(ROLE_CLIENT, ignoreCase = true)
    }

    /**
     * The role in the user's extra JSON; "" when there is none.
     */
    private fun roleOf(userInfo: UserInfo?): String {
        val extra = userInfo?.extra
        if (extra.isNullOrBlank()) return ""
        return try {
            Gson().fromJson(extra, UserExtraBean::class.java)?.accountRole ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * The quote of a message: its server id, sender and digest, the digest cut to length chars.
     */
    override fun getQuoteWithMessage(message: Message?, length: Int): QuoteInfo {
        val quoteInfo = QuoteInfo()
        message ?: return quoteInfo
        quoteInfo.messageUid = message.messageUid
        quoteInfo.userId = message.sender
        quoteInfo.userDisplayName = ChatManagerHolder.getUserDisplayNameById(message.sender)
        val digest = message.content?.digest(message) ?: ""
        quoteInfo.messageDigest = if (digest.length > length) digest.substring(0, length) else digest
        return quoteInfo
    }

    /**
     * Unread messages of the chats, muted chats left out.
     */
    override fun getUnreadTotalCount(): Int {
        val chatManager = ChatManagerHolder.chatManager ?: return 0
        return chatManager.getConversationList(
            listOf(Conversation.ConversationType.Single, Conversation.ConversationType.Group), listOf(0)
        ).filter { !it.isSilent }.sumOf { it.unreadCount.unread }
    }

    override fun getErrorContent(errorCode: Int): String {
        return if (errorCode != 0) ResUtils.getString(R.string.chat_opera_fail) else ""
    }

    /**
     * "uid_42" gives 42; an id without the prefix or number gives 0.
     */
    override fun getFmUserId(userId: String?): Int {
        if (userId == null || !userId.startsWith(uidPrefix)) return 0
        return userId.substring(uidPrefix.length).toIntOrNull() ?: 0
    }

    override fun toWfcUserId(fmUserId: Int?): String {
        return if (fmUserId == null) "" else "$uidPrefix$fmUserId"
    }

    companion object {
        /**
         * The account roles the IM server writes into a user's extra.
         */
        private const val ROLE_OFFICIAL = "official"
        private const val ROLE_CLIENT = "client"
    }
}
