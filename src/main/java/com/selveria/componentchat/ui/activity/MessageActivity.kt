/*
 * Message center screen with a title and a menu that clears unread chats through the IM service. A
 * connecting icon follows the conversation list view model, and a MessageMainFragment holds the
 * chat and notification tabs. start passes the tab to open as an int extra, which initEventAndData
 * forwards to that fragment.
 */
package com.selveria.componentchat.ui.activity

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProviders
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.selveria.basic.serviceloader.im.IImService
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.viewmodel.ConversationListViewModel
import com.selveria.componentchat.bean.viewmodel.ConversationListViewModelFactory
import com.selveria.componentchat.contants.messageActivityRoute
import com.selveria.componentchat.databinding.ChatActivityMessageBinding
import com.selveria.componentchat.inject.ActivityComponent
import com.selveria.componentchat.ui.fragment.MessageMainFragment
import com.selveria.componentchat.ui.presenter.MessageMainPresenter
import com.solvator.componentchat.di.other.MActivity

/**
 * 消息中心：聊天与系统通知两个标签页
 */
@Route(path = messageActivityRoute, name = "消息中心")
class MessageActivity : MActivity<MessageMainPresenter, ChatActivityMessageBinding>() {

    override fun getLayoutId(): Int = R.layout.chat_activity_message

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    /**
     * The connecting icon shows while the IM client connects. The menu marks every chat read.
     */
    override fun initEventAndData() {
        mBinding.viewHeaderTextMaintitle.setText(R.string.chat_messages)
        // When getService returns null the tap does nothing.
        mBinding.clMenu.setOnClickListener { IImService.getService()?.clearUnread() }
        // The same view model the chat list uses, scoped to this activity.
        ViewModelProviders.of(
            this,
            ConversationListViewModelFactory(listOf(Conversation.ConversationType.Single, Conversation.ConversationType.Group), listOf(0))
        )[ConversationListViewModel::class.java].connectionStatusLiveData().observe(this) {
            // Any status other than connecting, a disconnect included, hides the icon.
            mBinding.ivConnecting.visibility = if (it == ChatManager.ConnectionStatusConnecting) View.VISIBLE else View.GONE
        }
        // After recreation the fragment manager restores the earlier fragment, so a new one is
        // added only on first creation.
        if (supportFragmentManager.findFragmentById(R.id.fl_container) == null) {
            // A missing position extra defaults to 0, the chat tab.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, MessageMainFragment.newInstance(intent.getIntExtra(EXTRA_POSITION, 0)))
                .commit()
        }
    }

    companion object {
        const val EXTRA_POSITION = "position"

        /**
         * position: the tab to open, 0 chats, 1 system notifications.
         */
        fun start(context: Context?, position: Int) {
            // The position travels under EXTRA_POSITION, the key initEventAndData reads.
            ARouter.getInstance().build(messageActivityRoute)
                .withInt(EXTRA_POSITION, position)
                .navigation(context)
        }
    }
}
