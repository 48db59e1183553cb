/*
 * Connects the IM client at app start and reacts to its events. The singleton comes from the
 * companion getter, and init must run first. Init stores the application, starts the chat manager,
 * registers this object as the receive, recall and connection listener, and tracks whether the
 * process is in the foreground. Incoming and recalled messages become system notifications in
 * background, and incoming ones become an in-app toast in foreground. Connection failures trigger
 * a limited number of re-logins, counted in ChatManagerHolder and reset on a successful
 * connection.
 */
package com.selveria.componentchat.im.config

import android.annotation.SuppressLint
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.core.MessageDirection
import cn.wildfirechat.message.core.PersistFlag
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.OnConnectionStatusChangeListener
import cn.wildfirechat.remote.OnRecallMessageListener
import cn.wildfirechat.remote.OnReceiveMessageListener
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.net.BaseUrlManager
import com.selveria.componentchat.manager.ImManager
import com.selveria.componentchat.manager.ImToastManager
import com.selveria.componentchat.ui.activity.ConversationActivity
import com.selveria.componentchat.utils.UIUtils
import com.selveria.componentchat_export.constants.idKey
import com.selveria.componentchat_export.constants.tokenKey
import com.selveria.componentchat_export.im.ChatManagerHolder

/**
 * IM初始化：连接IM，并监听消息接收、消息撤回与连接状态
 */
class WfcUIKit private constructor() : OnReceiveMessageListener, OnRecallMessageListener,
    OnConnectionStatusChangeListener {
    /**
     * Stays null until init runs; the recall and receive handlers pass it to the notification
     * manager.
     */
    var application: Application? = null
        private set
    //APP是否在后台
    private var inBackground = true

    /**
     * @param application 应用上下文
     */
    fun init(application: Application) {
        this.application = application
        UIUtils.application = application
        initChatManager(application)
        //监听生命周期
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : LifecycleObserver {
            // Entering the foreground clears posted notifications, then clears the flag. Until the
            // first ON_START, inBackground keeps its initial true, so early messages are handled
            // as background.
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onForeground() {
                WfcNotificationManager.getInstance()!!.clear(application)
                inBackground = false
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onBackground() {
                inBackground = true
            }
        })
        LogUtils.e("fire--WfcUIKit", "init end")
    }

    /**
     * 初始化ChatManager，存在已存储的用户信息时连接IM
     */
    private fun initChatManager(application: Application) {
        // Picks the IM host config string by environment; the same string is logged on connect.
        val config = if (BaseUrlManager.isBetaEnvironment()) "im.beta.example" else "im.example"
        ChatManager.init(application, config)
        try {
            val chatManager = ChatManager.Instance()
            ChatManagerHolder.chatManager = chatManager
            // If Instance() returns null, nothing is registered and no connect is attempted. Any
            // exception in this block is printed and swallowed, so later registrations may not
            // run.
            if (chatManager != null) {
                chatManager.startLog()
                //注册消息接受监听器
                chatManager.addOnReceiveMessageListener(this)
                //注册撤回消息监听器
                chatManager.addRecallMessageListener(this)
                //注册消息连接状态监听器
                chatManager.addConnectionChangeListener(this)

                //开始连接
                // -----获取上次存储的用户信息
                val wildfireChatId = SPUtils.getInstance().getString(idKey, "")
                val wildfireChatToken = SPUtils.getInstance().getString(tokenKey, "")
                // Connects only when both a stored id and a stored token are non-empty; otherwise
                // no connect call is made here.
                if (!TextUtils.isEmpty(wildfireChatId) && !TextUtils.isEmpty(wildfireChatToken)) {
                    // 存在用户信息，则登陆IM
                    LogUtils.e("fire-- 进入APP使用存储的token开始连接:" + wildfireChatId + "host===" + config)
                    chatManager.connect(wildfireChatId, wildfireChatToken)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onConnectionStatusChange(connectionStatus: Int) {
        LogUtils.e("fire--onConnectionStatusChange===$connectionStatus")
        //连接状态异常时重新登录IM
        if (connectionStatus <= -3) {
            // Statuses of -3 or below count as failures. Example: with the counter at 0, three
            // such statuses each call login and raise the counter to 3. A fourth is ignored until
            // a Connected status resets it to 0.
            if (ChatManagerHolder.reconnectCount < maxReconnectAttempts) {
                ChatManagerHolder.reconnectCount = ChatManagerHolder.reconnectCount + 1
                ImManager.login()
            }
        }
        if (connectionStatus == ChatManager.ConnectionStatusConnected) {
            ChatManagerHolder.reconnectCount = 0
        }
    }

    override fun onRecallMessage(msg: Message) {
        // Recalls are forwarded only in background; in foreground this does nothing.
        if (inBackground) {
            WfcNotificationManager.getInstance()!!.onRecallMessage(application, msg)
        }
    }

    override fun onReceiveMessage(messages: List<Message>, hasMore: Boolean) {
        val now = System.currentTimeMillis()
        val serverDeltaTime = ChatManager.Instance().serverDeltaTime
        LogUtils.e("WfcUIKit  onReceiveMessage ==" + messages.size)
        // In background while muted for an online PC client, neither branch runs, so nothing is
        // shown.
        if (inBackground
            && !ChatManager.Instance().isMuteNotificationWhenPcOnline
        ) {
            // Filters a copy, so the caller's list is not changed. A message is kept only if it
            // persists and its server time, minus serverDeltaTime, is at most 10 seconds old.
            // Example: now 100000, serverTime 95000 and delta 0 give 5000, so it is kept;
            // serverTime 80000 gives 20000, so it is removed.
            val msgs: MutableList<Message?> = ArrayList<Message?>(messages)
            val iterator: MutableIterator<Message?> = msgs.iterator()
            while (iterator.hasNext()) {
                val message = iterator.next()
                if (message!!.content.getPersistFlag() != PersistFlag.No_Persist && now - (message.serverTime - serverDeltaTime) <= 10 * 1000) {
                    continue
                }
                iterator.remove()
            }
            WfcNotificationManager.getInstance()!!.onReceiveMessage(application, msgs)
        } else if (!inBackground) {
            //APP在前台
            if (!ChatManagerHolder.innerNotificationEnabled) {
                return
            }
            // No toast is shown while a conversation screen is on top.
            if (ActivityUtils.getTopActivity() is ConversationActivity) {
                return
            }
            var message: Message? = null
            // Scans backward from the last element for the latest message whose direction is not
            // Send. If every message is Send, nothing is shown.
            for (i in messages.indices.reversed()) {
                val msg = messages[i]
                if (msg.direction != MessageDirection.Send) {
                    message = msg
                    break
                }
            }
            if (message == null) {
                return
            }
            val conversationInfo = ChatManager.Instance().getConversation(message.conversation)
            // With no conversation info, the silence and blacklist checks are skipped and the
            // toast still shows.
            if (conversationInfo != null) {
                if (conversationInfo.isSilent) {
                    return
                }
                if (ChatManager.Instance().isBlackListed(conversationInfo.conversation.target)) {
                    return
                }
            }
            val finalMessage: Message = message
            ImToastManager.setPendingMessage(message).setClickListener {
                ConversationActivity.start(finalMessage.conversation)
            }.show()
        }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        var instance: WfcUIKit? = null
            get() {
                // Lazy creation with a double check under a class lock; callers still receive a
                // nullable type.
                if (field == null) {
                    synchronized(WfcUIKit::class.java) {
                        if (field == null) {
                            field = WfcUIKit()
                        }
                    }
                }
                return field
            }
            private set
        /**
         * Upper bound on automatic re-logins between successful connections.
         */
        private const val maxReconnectAttempts = 3
    }
}
