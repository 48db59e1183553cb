package com.selveria.componentchat.bean.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.wildfirechat.message.Message
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.ConversationInfo
import cn.wildfirechat.remote.OnClearMessageListener
import com.selveria.componentchat.bean.datamodel.UiMessageDataModel
import com.selveria.componentchat_export.im.ChatManagerHolder

/**
 * 会话：分页加载会话的消息，未读、免打扰；会话消息被清空时通知
 */
class ConversationViewModel : ViewModel(), OnClearMessageListener {
    private val clearConversationMessageLiveData = MutableLiveData<Conversation>()

    init {
        ChatManagerHolder.chatManager?.addClearMessageListener(this)
    }

    fun clearConversationMessageLiveData(): MutableLiveData<Conversation> = clearConversationMessageLiveData

    override fun onClearMessage(conversation: Conversation) {
        clearConversationMessageLiveData.value = conversation
    }

    override fun onCleared() {
        ChatManagerHolder.chatManager?.removeClearMessageListener(this)
    }

    /**
     * The newest page of the conversation's messages.
     */
    fun getMessages(conversation: Conversation?, keyword: String?): MutableLiveData<List<UiMessageDataModel>> {
        return result(load(conversation, 0, true, PAGE_SIZE), keyword)
    }

    /**
     * Messages older than the message with id fromMessageId.
     */
    fun loadOldMessages(conversation: Conversation?, keyword: String?, fromMessageId: Long, count: Int): MutableLiveData<List<UiMessageDataModel>> {
        return result(load(conversation, fromMessageId, true, count), keyword)
    }

    /**
     * Like loadOldMessages; the client holds the whole history itself, so the server id of the
     * oldest shown message is not needed to reach older ones.
     */
    fun loadOldAllMessages(conversation: Conversation?, keyword: String?, fromMessageId: Long, fromMessageUid: Long, count: Int): MutableLiveData<List<UiMessageDataModel>> {
        return loadOldMessages(conversation, keyword, fromMessageId, count)
    }

    /**
     * Messages newer than the message with id fromMessageId.
     */
    fun loadNewMessages(conversation: Conversation?, keyword: String?, fromMessageId: Long, count: Int): MutableLiveData<List<UiMessageDataModel>> {
        return result(load(conversation, fromMessageId, false, count), keyword)
    }

    /**
     * About half the page before the focused message, then the focused message (marked isFocus)
     * and the ones after it.
     */
    fun loadAroundMessages(conversation: Conversation?, keyword: String?, focusMessageId: Long, count: Int): MutableLiveData<List<UiMessageDataModel>> {
        val before = load(conversation, focusMessageId, true, count / 2)
        val after = load(conversation, focusMessageId - 1, false, count - before.size)
        val liveData = result(before + after, keyword)
        liveData.value?.forEach { it.isFocus = it.message.messageId == focusMessageId }
        return liveData
    }

    private fun load(conversation: Conversation?, fromMessageId: Long, before: Boolean, count: Int): List<Message> {
        conversation ?: return emptyList()
        return ChatManagerHolder.chatManager?.getMessages(conversation, fromMessageId, before, count) ?: emptyList()
    }

    /**
     * A keyword keeps only the messages whose digest contains it.
     */
    private fun result(messages: List<Message>, keyword: String?): MutableLiveData<List<UiMessageDataModel>> {
        val list = messages.filter { keyword.isNullOrBlank() || it.content?.digest(it)?.contains(keyword) == true }
            .map { UiMessageDataModel(it) }
        return MutableLiveData(list)
    }

    fun getConversationInfo(conversation: Conversation?): ConversationInfo? {
        return ChatManagerHolder.chatManager?.getConversation(conversation)
    }

    fun clearUnreadStatus(conversation: Conversation?) {
        ChatManagerHolder.chatManager?.clearUnreadStatus(conversation)
    }

    fun setConversationSilent(conversation: Conversation?, silent: Boolean) {
        ChatManagerHolder.chatManager?.setConversationSilent(conversation, silent)
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
