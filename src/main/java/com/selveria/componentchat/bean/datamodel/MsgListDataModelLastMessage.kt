/*
 * Fills a conversation list row's preview text and time from the conversation's last message. A
 * passed message first replaces the conversation's stored last message; then its digest is built,
 * prefixed by the sender's name in non-single conversations, then decorated with a draft or
 * @-mention label, and finally the server time is formatted. Any exception resets the text, time
 * string and time to empty values.
 */
@file:JvmName("MsgListDataModelKt")

package com.selveria.componentchat.bean.datamodel

import android.text.SpannableStringBuilder
import cn.wildfirechat.message.Message
import cn.wildfirechat.model.Conversation
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.R
import com.selveria.basic.manager.UserManager
import com.selveria.basic.serviceloader.im.IImService
import com.selveria.basic.util.ResUtils
import com.selveria.componentchat.im.conversation.Draft
import com.selveria.componentchat.utils.ChatTimeFormat
import com.selveria.componentchat.utils.StringFormatHelper
import com.selveria.componentchat_export.im.ChatManagerHolder

/**
 * 根据WF的消息生成我们需要的消息字符串
 */
fun MsgListDataModel.generateLastMessage(lastMessage: Message? = null) {
    try {
        conversationInfo?.run {
            lastMessage?.run {
                // Only a non-null argument replaces the stored last message; with none, the
                // conversation's existing one is used.
                this@generateLastMessage.conversationInfo?.lastMessage = lastMessage
            }
            if (conversation?.type == Conversation.ConversationType.Single) {
                this@generateLastMessage.lastMessage =
                    this.lastMessage?.let { it.content?.digest(it) }
            } else {
                this.lastMessage?.run {
                    // Own messages show the bare digest; others get the sender's display name and
                    // a separator before it, or the bare digest when no user info is found.
                    if (IImService.getService()?.getFmUserId(sender) == UserManager.getUserId()) {
                        this@generateLastMessage.lastMessage = content?.digest(this)
                    } else {
                        ChatManagerHolder.chatManager?.getUserInfo(sender, true)?.let {
                            this@generateLastMessage.lastMessage =
                                it.displayName + "\uff1a" + content?.digest(this)
                        } ?: kotlin.run {
                            this@generateLastMessage.lastMessage = content?.digest(this)
                        }
                    }
                }
            }

            val draft: Draft? = Draft.fromJson(this.draft)
            // Mentions win over drafts: with any unread @ or @all, the at-me label goes before the
            // digest and the draft is ignored; otherwise a draft replaces the digest with a
            // colored draft label and the draft text.
            if (unreadCount.unreadMentionAll <= 0 && unreadCount.unreadMention <= 0) {
                this@generateLastMessage.lastMessage = if (null != draft) {
                    SpanUtils()
                        .append(ResUtils.getString(com.selveria.componentchat.R.string.chat_message_content_draft))
                        .setForegroundColor(ResUtils.getColor(R.color.primary_color)).append(" ")
                        .append(draft.text).create()
                } else {
                    SpannableStringBuilder(
                        StringFormatHelper.formatText(
                            this@generateLastMessage.lastMessage ?: "", true, true
                        ).text
                    )
                }
            } else {
                this@generateLastMessage.lastMessage = SpanUtils()
                    .append(ResUtils.getString(com.selveria.componentchat.R.string.chat_message_at_me))
                    .setForegroundColor(ResUtils.getColor(R.color.primary_color)).append(" ")
                    .append(this@generateLastMessage.lastMessage ?: "").create()
            }

            // A conversation without a last message gets an empty time string and time 0.
            this.lastMessage?.run {
                this@generateLastMessage.timeString = ChatTimeFormat.formatChatDate(serverTime)
                this@generateLastMessage.time = serverTime
            } ?: kotlin.run {
                this@generateLastMessage.timeString = ""
                this@generateLastMessage.time = 0
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        this.lastMessage = ""
        this.timeString = ""
        this.time = 0
    }
}
