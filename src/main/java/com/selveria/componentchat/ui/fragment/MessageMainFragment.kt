/*
 * Two-tab page of the message center: a MagicIndicator navigator over a ViewPager holding
 * MessageFragment and NotificationFragment. initData builds the tabs and opens the one from the
 * position argument. loadData asks the presenter for the unread notification counts.
 */
package com.selveria.componentchat.ui.fragment

import android.os.Bundle
import com.selveria.basic.ui.widget.adapter.DcPagerAdapter
import com.selveria.basic.util.ResUtils
import com.selveria.componentchat.R
import com.selveria.componentchat.databinding.ChatFragmentMessageMainBinding
import com.selveria.componentchat.inject.FragmentComponent
import com.selveria.componentchat.inject.MFragment
import com.selveria.componentchat.ui.presenter.MessageMainPresenter
import com.selveria.componentchat_export.ui.widget.NotificationMessageAdapter
import com.selveria.componentchat_export.ui.widget.NotificationMessageNavigator
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 * 消息中心的标签页：聊天列表 [MessageFragment] 与系统通知 [NotificationFragment]
 */
class MessageMainFragment : MFragment<MessageMainPresenter, ChatFragmentMessageMainBinding>() {

    override fun getLayoutId(): Int = R.layout.chat_fragment_message_main

    override fun inject(component: FragmentComponent) {
        component.inject(this)
    }

    /**
     * This fragment is not registered with EventBus.
     */
    override fun useEventBus(): Boolean = false

    /**
     * Returning false keeps the base class's lazy loading in effect.
     */
    override fun isLazyLoadDisabled(): Boolean = false

    /**
     * Refreshes the unread count of the system notifications.
     */
    override fun loadData() {
        mPresenter.loadUnreadData()
    }

    override fun initData() {
        val titles = listOf(ResUtils.getString(R.string.chat_title_live), ResUtils.getString(R.string.chat_title_notification))
        val fragments = listOf(MessageFragment.newInstance(), NotificationFragment.newInstance())
        val navigator = NotificationMessageNavigator(context)
        navigator.isAdjustMode = true
        // Tapping tab index it moves the pager there; ViewPagerHelper.bind below moves the
        // indicator when the pager is swiped.
        navigator.adapter = NotificationMessageAdapter(titles) { binding?.viewpager?.currentItem = it }
        binding?.magicIndicator?.navigator = navigator
        ViewPagerHelper.bind(binding?.magicIndicator, binding?.viewpager)
        // A limit equal to the tab count, 2, keeps both child fragments alive instead of
        // recreating them on each switch.
        binding?.viewpager?.offscreenPageLimit = fragments.size
        binding?.viewpager?.adapter = DcPagerAdapter(childFragmentManager, fragments, titles)
        // Missing arguments give tab 0; the ViewPager clamps a position outside 0..1 to the
        // nearest tab.
        binding?.viewpager?.currentItem = arguments?.getInt(ARG_POSITION) ?: 0
    }

    companion object {
        private const val ARG_POSITION = "position"

        /**
         * position: the tab to show first, 0 chats, 1 system notifications.
         */
        fun newInstance(position: Int): MessageMainFragment {
            // The position goes in the arguments bundle, so it is still there after the fragment
            // is recreated.
            return MessageMainFragment().apply {
                arguments = Bundle().apply { putInt(ARG_POSITION, position) }
            }
        }
    }
}
