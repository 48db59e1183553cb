/*
 * Keeps the conversation list for the given types and lines, and the IM connection status, as
 * LiveData. At construction it registers itself with the chat manager for received, sent, recalled
 * and deleted messages and connection changes, and onCleared removes those same five listeners.
 * Every message event rebuilds the list if someone observes it and pushes the new unread total to
 * the IM service.
 */
package com.selveria.componentchat.bean.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.wildfirechat.message.Message
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.ConversationInfo
import cn.wildfirechat.remote.OnConnectionStatusChangeListener
import cn.wildfirechat.remote.OnDeleteMessageListener
import cn.wildfirechat.remote.OnRecallMessageListener
import cn.wildfirechat.remote.OnReceiveMessageListener
import cn.wildfirechat.remote.OnSendMessageListener
import com.selveria.basic.serviceloader.im.IImService
import com.selveria.componentchat.bean.datamodel.MsgListDataModel
import com.selveria.componentchat_export.im.ChatManagerHolder

/**
 * 会话列表：给定类型和线路的会话，消息收发、撤回、删除时刷新；以及IM连接状态
 */
class ConversationListViewModel(
    private val types: List<Conversation.ConversationType>,
    private val lines: List<Int>
) : ViewModel(), OnReceiveMessageListener, OnSendMessageListener, OnRecallMessageListener,
    OnDeleteMessageListener, OnConnectionStatusChangeListener {

    /**
     * Stays null until the first request for it, which is how conversationListLiveData knows to
     * load.
     */
    private val conversationListLiveData = MutableLiveData<MutableList<MsgListDataModel>>()
    private val connectionStatusLiveData = MutableLiveData<Int>()

    init {
        ChatManagerHolder.chatManager?.let {
            it.addOnReceiveMessageListener(this)
            it.addSendMessageListener(this)
            it.addRecallMessageListener(this)
            it.addOnDeleteMessageListener(this)
            it.addConnectionChangeListener(this)
            // The status is seeded at once so observers see a value before the first change event;
            // without a chat manager no listener is registered and the status stays unset.
            connectionStatusLiveData.value = it.connectionStatus
        }
    }

    /**
     * The first call loads the list.
     */
    fun conversationListLiveData(): MutableLiveData<MutableList<MsgListDataModel>> {
        if (conversationListLiveData.value == null) {
            // Forced so the first load happens even before anyone observes the returned LiveData.
            reloadConversationList(true)
        }
        return conversationListLiveData
    }

    fun connectionStatusLiveData(): MutableLiveData<Int> = connectionStatusLiveData

    /**
     * While nobody observes the list it is not rebuilt, unless forced.
     */
    fun reloadConversationList(force: Boolean = false) {
        val chatManager = ChatManagerHolder.chatManager ?: return
        // Skipping unobserved lists avoids rebuilding on every message; such a list keeps its last
        // value until the next reload that runs.
        if (!force && !conversationListLiveData.hasActiveObservers()) return
        // Setting value requires the main thread, so callbacks reaching here must arrive on it.
        conversationListLiveData.value =
            MsgListDataModel.convertToDataModel(chatManager.getConversationList(types, lines)).toMutableList()
    }

    /**
     * 刷新IM未读总数
     */
    fun reloadConversationUnreadStatus() {
        // The total is read from and written back to the same IM service; nothing happens when no
        // service is registered.
        IImService.getService()?.run { setImUnreadCount(getUnreadTotalCount()) }
    }

    fun setConversationTop(conversationInfo: ConversationInfo, top: Boolean) {
        ChatManagerHolder.chatManager?.setConversationTop(conversationInfo.conversation, top)
    }

    fun removeConversation(conversationInfo: ConversationInfo, clearMsg: Boolean) {
        ChatManagerHolder.chatManager?.removeConversation(conversationInfo.conversation, clearMsg)
    }

    private fun onMessagesChanged() {
        reloadConversationList()
        reloadConversationUnreadStatus()
    }

    override fun onReceiveMessage(messages: List<Message>, hasMore: Boolean) = onMessagesChanged()

    override fun onSendPrepare(message: Message, savedTime: Long) = onMessagesChanged()

    override fun onSendSuccess(message: Message) = onMessagesChanged()

    override fun onSendFail(message: Message, errorCode: Int) = onMessagesChanged()

    override fun onRecallMessage(message: Message) = onMessagesChanged()

    override fun onDeleteMessage(message: Message) = onMessagesChanged()

    override fun onConnectionStatusChange(status: Int) {
        connectionStatusLiveData.value = status
    }

    /**
     * Unregistering here keeps the chat manager from holding and calling a cleared ViewModel.
     */
    override fun onCleared() {
        ChatManagerHolder.chatManager?.let {
            it.removeOnReceiveMessageListener(this)
            it.removeSendMessageListener(this)
            it.removeRecallMessageListener(this)
            it.removeOnDeleteMessageListener(this)
            it.removeConnectionChangeListener(this)
        }
    }
}
