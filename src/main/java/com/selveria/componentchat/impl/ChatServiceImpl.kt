/*
 * Exposes the chat module to the rest of the app through the service loader. It starts the IM
 * client and registers the app's message content types, passes login and logout to ImManager, and
 * opens the conversation and message screens. IM unread totals are pushed to IImService, and
 * logout sets them to 0.
 */
package com.selveria.componentchat.impl

import android.app.Application
import android.content.Context
import cn.wildfirechat.message.notification.TipNotificationContent
import cn.wildfirechat.model.Conversation
import com.google.auto.service.AutoService
import com.selveria.basic.serviceloader.chat.IChatService
import com.selveria.basic.serviceloader.im.IImService
import com.selveria.componentchat.bean.message.FMImageMessageContent
import com.selveria.componentchat.bean.message.FMRecallMessageContent
import com.selveria.componentchat.bean.message.FMSoundMessageContent
import com.selveria.componentchat.bean.message.FMTextMessageContent
import com.selveria.componentchat.im.config.WfcUIKit
import com.selveria.componentchat.manager.ImManager
import com.selveria.componentchat.ui.activity.ConversationActivity
import com.selveria.componentchat.ui.activity.MessageActivity
import com.selveria.componentchat_export.im.ChatManagerHolder

/**
 * Class: [ChatServiceImpl]
 * Description: AutoService 聊天模块服务接口
 */
@AutoService(IChatService::class)
class ChatServiceImpl : IChatService {

    /**
     * Starts the IM client, tells it the app's message contents, and keeps the IM unread count
     * current as messages arrive and conversations are read or removed.
     */
    override fun initIM(application: Application) {
        WfcUIKit.instance?.init(application)
        // With no chat manager after init, the content registration and both listeners below are
        // skipped.
        val chatManager = ChatManagerHolder.chatManager ?: return
        listOf(
            FMTextMessageContent::class.java,
            FMImageMessageContent::class.java,
            FMSoundMessageContent::class.java,
            FMRecallMessageContent::class.java,
            TipNotificationContent::class.java
        ).forEach { chatManager.registerMessageContent(it) }
        // These listeners are not removed here. The delivered batch is ignored, and the count is
        // recomputed from all conversations.
        chatManager.addOnReceiveMessageListener { _, _ -> refreshUnreadCount() }
        chatManager.addSettingUpdateListener { refreshUnreadCount() }
    }

    private fun refreshUnreadCount() {
        // getUnreadTotalCount sums unread over single and group chats, leaving muted ones out. Two
        // unmuted chats with 3 and 2 unread give 5.
        IImService.getService()?.run { setImUnreadCount(getUnreadTotalCount()) }
    }

    override fun loginIM() {
        ImManager.login()
    }

    override fun logoutIM() {
        ImManager.logout()
        // Set to 0 right after logout so the badge does not keep the previous user's count.
        IImService.getService()?.setImUnreadCount(0)
    }

    override fun toChat(conversation: Conversation) {
        ConversationActivity.start(conversation)
    }

    override fun toMessageActivity(context: Context, position: Int) {
        MessageActivity.start(context, position)
    }
}
