/*
 * Shows a recalled message as a notification line, using the recall notification layout.
 */
package com.selveria.componentchat.ui.provider.chat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.datamodel.UiMessageDataModel
import com.selveria.componentchat.bean.message.FMRecallMessageContent

class RecallMessageProvider : NotificationMessageProvider() {

    override val layoutId: Int
        get() = R.layout.chat_conversation_item_recall_notification

    override fun bindContent(helper: BaseViewHolder, uiMessage: UiMessageDataModel) {
        val message = uiMessage.message
        val content = message.content as? FMRecallMessageContent
        // Text is set only when the content is FMRecallMessageContent; any other content leaves
        // the recycled text unchanged.
        content?.let { helper.setText(R.id.notificationTextView, it.digest(message)) }
    }

    override fun shouldHideMenuItem(uiMessage: UiMessageDataModel, menuLabel: String?): Boolean {
        // Hides every menu item, whatever the label.
        return true
    }

    override val itemViewType: Int
        get() = 80
}
