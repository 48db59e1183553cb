/*
 * Posts one system notification per conversation for incoming messages. It is keyed by the
 * conversation's hashCode, so a newer message replaces the one shown. notifiedConversations
 * records which conversations have one posted, which lets clear cancel exactly those and lets a
 * recall refresh only an existing notification. Showing checks the notification permission on
 * Android 13 and up, creates the channel on Android 8 and up, and attaches a tap intent that opens
 * ConversationActivity for that conversation.
 */
package com.selveria.componentchat.im.config

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.core.MessageDirection
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import com.selveria.basic.util.ResUtils
import com.selveria.componentchat.R
import com.selveria.componentchat.ui.activity.ConversationActivity
import com.selveria.componentchat_export.constants.uidPrefix
import com.selveria.componentchat_export.im.ChatManagerHolder

/**
 * 后台时的IM系统通知：每个会话一条通知，展示最新消息；点击打开该会话
 */
class WfcNotificationManager private constructor() {
    /**
     * Filled only after a notification is posted and emptied only by clear. Tapping an
     * auto-cancelled notification does not remove its entry.
     */
    private val notifiedConversations = mutableSetOf<Conversation>()

    /**
     * 清除所有IM通知
     */
    fun clear(context: Context?) {
        val manager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        // Only the ids recorded here are cancelled.
        notifiedConversations.forEach { manager.cancel(notificationId(it)) }
        notifiedConversations.clear()
    }

    /**
     * Messages the user sent and messages of muted conversations raise no notification.
     */
    fun onReceiveMessage(context: Context?, messages: List<Message?>) {
        for (message in messages) {
            if (message == null || message.direction == MessageDirection.Send) continue
            // A conversation the client returns null for counts as not silent and is notified.
            if (ChatManager.Instance().getConversation(message.conversation)?.isSilent == true) continue
            show(context, message)
        }
    }

    /**
     * A recall replaces the shown message of its conversation, if one is shown.
     */
    fun onRecallMessage(context: Context?, message: Message) {
        if (message.conversation in notifiedConversations) {
            show(context, message)
        }
    }

    private fun show(context: Context?, message: Message) {
        context ?: return
        // Without the permission on Android 13 and up, nothing is posted and the conversation is
        // not recorded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val conversation = message.conversation ?: return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists changes at most its name, so this can run
            // on every show.
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, ResUtils.getString(R.string.chat_new_message_notice), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // conversation.target is looked up as a user id. A blank name, or one still starting with
        // uidPrefix (a raw IM id), gets the generic title.
        var title = ChatManagerHolder.getUserDisplayNameById(conversation.target)
        if (title.isNullOrEmpty() || title.startsWith(uidPrefix)) {
            title = ResUtils.getString(R.string.chat_new_message_title)
        }
        val intent = Intent(context, ConversationActivity::class.java)
            .putExtra(ConversationActivity.EXTRA_CONVERSATION, conversation)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The request code equals the notification id, so each conversation has its own
        // PendingIntent and FLAG_UPDATE_CURRENT refreshes its extra. Android 12 and up require a
        // mutability flag.
        val pendingIntent = PendingIntent.getActivity(
            context, notificationId(conversation), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(com.selveria.basic.R.drawable.basic_icon_push_notification)
            .setContentTitle(title)
            .setContentText(message.content?.digest(message))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        manager.notify(notificationId(conversation), notification)
        notifiedConversations.add(conversation)
    }

    /**
     * Two conversations with equal hash codes share one notification slot.
     */
    private fun notificationId(conversation: Conversation): Int = conversation.hashCode()

    companion object {
        private const val CHANNEL_ID = "wfc_im"
        private val instance = WfcNotificationManager()

        // The return type is nullable, but the instance is created eagerly with the companion.
        @JvmStatic
        fun getInstance(): WfcNotificationManager? = instance
    }
}
