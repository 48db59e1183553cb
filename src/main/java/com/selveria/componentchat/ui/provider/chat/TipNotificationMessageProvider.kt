package com.selveria.componentchat.ui.provider.chat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.datamodel.UiMessageDataModel

/**
 * The tip lines the client inserts (IImService.isNotificationMessage), which the adapter gives
 * view type 100: their text, centred like a recall notice.
 */
class TipNotificationMessageProvider : NotificationMessageProvider() {

    override val layoutId: Int
        get() = R.layout.chat_conversation_item_recall_notification

    override fun bindContent(helper: BaseViewHolder, uiMessage: UiMessageDataModel) {
        helper.setText(R.id.notificationTextView, uiMessage.message.content.digest(uiMessage.message))
    }

    override fun shouldHideMenuItem(uiMessage: UiMessageDataModel, menuLabel: String?): Boolean = true

    override val itemViewType: Int
        get() = 100
}
