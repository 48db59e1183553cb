/*
 * Presenter for the chat fragment with no logic of its own. It defines the View contract its view
 * implements: follow and block state, the other side's two ids, and whether the chat is a group.
 */
package com.selveria.componentchat.ui.presenter

import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import javax.inject.Inject

/**
 * 聊天界面的Presenter；消息收发由 MessageViewModel 完成
 */
class ConversationFragmentPresenter @Inject constructor() : WPresenter<ConversationFragmentPresenter.View>() {

    interface View : IView {
        fun attentionHim(isAttention: Boolean)

        fun getAttentionAndBlocked(isAttention: Boolean, isBlocked: Boolean, isBlockedByOther: Boolean)

        /**
         * 对方的IM用户id
         */
        fun getWfUserId(): String

        /**
         * 对方的用户id
         */
        fun getFmUserId(): Int

        fun isGroup(): Boolean
    }
}
