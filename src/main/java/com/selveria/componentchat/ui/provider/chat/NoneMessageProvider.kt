/*
 * Renders a fixed "unknown message" tip in its own send and receive layouts, with the progress bar
 * and error icon gone. It reports item view type 0 and never offers the fav or reply menu entries.
 */
package com.selveria.componentchat.ui.provider.chat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.util.ResUtils
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.datamodel.UiMessageDataModel

open class NoneMessageProvider : TextMessageProvider() {

    override fun bindContent(helper: BaseViewHolder, model: UiMessageDataModel) {

        helper.setText(R.id.tv_tips, ResUtils.getString(R.string.chat_unknown_message))
            .setGone(R.id.progressBar, true)
            .setGone(R.id.iv_error, true)
    }

    override fun getReceiveLayoutId(): Int {
        return  R.layout.chat_empty_tv_receive
    }

    override fun getSendLayoutId(): Int {
        return R.layout.chat_empty_tv_send
    }


    override val itemViewType: Int get() {
        return 0
    }

    override fun shouldHideMenuItem(uiMessage: UiMessageDataModel, tag: String?): Boolean {

        // For any other tag, the base rules in MessageContentProvider apply.
        if ("fav" == tag) {
            return true
        }
        if ("reply" == tag) {
            return true
        }

        return super.shouldHideMenuItem(uiMessage, tag)
    }

}
