/*
 * Chat screen that reads a Conversation from its intent and hosts a ConversationFragment under a
 * title bar the fragment fills through setTitle. initEventAndData adds the fragment with
 * commitNow. onStart then asks it, once per activity instance, to show the conversation. Back
 * presses go to the fragment first. start opens the screen through ARouter with the conversation
 * as a parcelable extra.
 */
package com.selveria.componentchat.ui.activity

import android.view.View
import cn.wildfirechat.model.Conversation
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.selveria.basic.mvp.EPresenter
import com.selveria.componentchat.R
import com.selveria.componentchat.contants.chatActivityRoute
import com.selveria.componentchat.databinding.ChatConversationActivityBinding
import com.selveria.componentchat.inject.ActivityComponent
import com.selveria.componentchat.ui.fragment.ConversationFragment
import com.solvator.componentchat.di.other.MActivity

/**
 * 聊天界面：标题栏与 [ConversationFragment]
 */
@Route(path = chatActivityRoute, name = "聊天界面")
class ConversationActivity : MActivity<EPresenter, ChatConversationActivityBinding>(), ConversationRoot {

    private var conversation: Conversation? = null
    private var fragment: ConversationFragment? = null
    /**
     * onStart runs again each time the screen returns to the foreground, so this flag limits
     * showConversation to the first time.
     */
    private var conversationShown = false

    override fun getLayoutId(): Int = R.layout.chat_conversation_activity

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    /**
     * Without a conversation there is nothing to show and the screen closes.
     */
    override fun initEventAndData() {
        // Read under EXTRA_CONVERSATION, the same key start writes.
        conversation = intent.getParcelableExtra(EXTRA_CONVERSATION)
        if (conversation == null) {
            finish()
            // No listeners or fragment are set up; onStart then returns early as well, because
            // conversation stays null.
            return
        }
        mBinding.ivBack.setOnClickListener { onBackPressed() }
        mBinding.viewMoreClick.setOnClickListener {
            ConversationInfoActivity.start(this, conversation, "", "")
        }
        val conversationFragment = ConversationFragment.newInstance()
        // commitNow attaches the fragment synchronously, so it exists before onStart calls
        // showConversation on it.
        supportFragmentManager.beginTransaction()
            .replace(R.id.containerFrameLayout, conversationFragment)
            .commitNow()
        fragment = conversationFragment
    }

    /**
     * The fragment has set up its list by now, so the conversation can be shown.
     */
    override fun onStart() {
        super.onStart()
        val current = conversation ?: return
        if (!conversationShown) {
            conversationShown = true
            fragment?.showConversation(current, null, 0, null)
        }
    }

    override fun setTitle(title: String, subTitle: String) {
        mBinding.tvTitle.text = title
        mBinding.tvSubTitle.text = subTitle
        // An empty subtitle collapses its view instead of leaving a blank line under the title.
        mBinding.tvSubTitle.visibility = if (subTitle.isEmpty()) View.GONE else View.VISIBLE
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The fragment returning true means it consumed the press; false, or null when no fragment
        // exists, falls through to the default.
        if (fragment?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }

    companion object {
        const val EXTRA_CONVERSATION = "conversation"

        fun start(conversation: Conversation) {
            ARouter.getInstance().build(chatActivityRoute)
                .withParcelable(EXTRA_CONVERSATION, conversation)
                .navigation()
        }
    }
}
