/*
 * Base provider for notification-style items: it puts the subclass's layoutId inside a shared
 * notification container and returns a holder on that container, so subclasses supply only
 * layoutId and binding.
 */
package com.selveria.componentchat.ui.provider.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componentchat.R

/**
 *
 * 通知提供者
 *
 * 会话界面通知类消息的 viewholder 的提供者。
 */
abstract class NotificationMessageProvider : MessageContentProvider() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val defaultContainerView = LayoutInflater.from(context).inflate(R.layout.chat_conversation_item_notification_container, parent, false)
        val containerFrameLayout = defaultContainerView.findViewById<ViewGroup>(R.id.contentFrameLayout)
        LayoutInflater.from(context).inflate(layoutId, containerFrameLayout, true)
        // Inflating with attach true returns the frame itself, so the newly added content is read
        // back as the frame's last child.
        val view = containerFrameLayout.getChildAt(containerFrameLayout.childCount - 1)
        try {
            if (view is ImageView) {
                view.setImageDrawable(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return BaseViewHolder(defaultContainerView)
    }
}
