/*
 * Base provider for chat bubble items that wraps a subclass's send or receive content layout in a
 * shared container and binds the common parts: avatar, group sender name, send status and a focus
 * highlight. onCreateViewHolder picks the container by the top byte of the view type. convertTime
 * then hands off to bindMessageViews, which loads the avatar, shows or hides the sender name
 * through showSenderName and applyNameColor, and ends with updateSendStatus. convertExtra starts
 * highlightItem while the model's isFocus flag is set, and the animation clears that flag when it
 * ends.
 */
package com.selveria.componentchat.ui.provider.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.core.MessageDirection
import cn.wildfirechat.message.core.MessageStatus
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.util.ResUtils
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.datamodel.UiMessageDataModel
import com.selveria.componentchat.ui.adapter.MessageContentAdapter
import com.selveria.componentchat_export.im.ChatManagerHolder
import com.selveria.componentuser_export.widget.AvatarViewPlus
import kotlin.math.abs

/**
 * 普通消息提供者
 *
 * 普通消息提供者，一般泡消息内容都继承自该类。
 */
abstract class NormalMessageContentProvider : MessageContentProvider() {

    /**
     * Content layout inflated into the send container when the view type's top byte is zero.
     */
    @LayoutRes
    abstract fun getSendLayoutId(): Int

    /**
     * Content layout for every other view type, placed inside the receive container.
     */
    @LayoutRes
    abstract fun getReceiveLayoutId(): Int

    companion object {
        /**
         * Six colors for group sender names; applyNameColor picks one by hash, so the same name,
         * sender and group always get the same color across binds.
         */
        val nameColors = arrayOf(R.color.chat_im_name_color_1, R.color.chat_im_name_color_2,
            R.color.chat_im_name_color_3, R.color.chat_im_name_color_4,
            R.color.chat_im_name_color_5, R.color.chat_im_name_color_6)
    }

    /**
     * The avatar id is registered for both child click and child long-click handling in every
     * subclass.
     */
    init {
        val pointViewId = R.id.iv_avatar
        addChildClickViewIds(pointViewId)
        addChildLongClickViewIds(pointViewId)
    }

    private fun bindMessageViews(holder: BaseViewHolder, info: UiMessageDataModel) {
        // Each lookup is nullable because a layout may lack that view, and each step below skips a
        // missing one.
        val ivAvatar = holder.getViewOrNull<AvatarViewPlus>(R.id.iv_avatar)
        val nameTextView = holder.getViewOrNull<TextView>(R.id.nameTextView)
        val progressBar = holder.getViewOrNull<ProgressBar>(R.id.progressBar)
        val errorImageView = holder.getViewOrNull<View>(R.id.iv_error)
        if (ivAvatar != null) {
            // When no user info is found, an empty portrait string is passed along with the
            // placeholder drawable.
            val userInfo = ChatManagerHolder.chatManager?.getUserInfo(info.message.sender, false)
            ivAvatar.loadAvatarWithPlaceholder(com.selveria.basic.R.drawable.basic_icon_avatar, userInfo?.portrait ?: "")
        }
        val conversation = info.message?.conversation
        if (conversation != null) {
            // Only Group shows a name; Single hides it, and other conversation types leave its
            // visibility as the recycled view had it.
            when (conversation.type) {
                Conversation.ConversationType.Group -> {
                    val from: String = info.message.sender
                    showSenderName(conversation, info.message, from, nameTextView)
                }
                Conversation.ConversationType.Single -> {
                    nameTextView?.visibility = View.GONE
                }
                else -> {

                }
            }
        }
        // Runs for every message, including one with no conversation.
        updateSendStatus(holder, info, progressBar, errorImageView)
    }

    private fun showSenderName(conversation: Conversation, message: Message?, sender: String, nameTextView: TextView?) {
        val disableSender = ChatManager.Instance()
            .getUserSetting(5, conversation.target)
        // Called here only from the Group branch, so the first test already holds; the user
        // setting check on the target (key 5 equal to "1") matters only for a non-group caller.
        if (conversation.type == Conversation.ConversationType.Group || "1" == disableSender) {
            // Outgoing messages never show a name, and the early return keeps the GONE below from
            // undoing VISIBLE.
            if (message?.direction != MessageDirection.Send) {
                nameTextView?.visibility = View.VISIBLE
                val name = ChatManagerHolder.getMemberDisplayName(conversation.target, sender) ?: ""
                applyNameColor(name, sender, conversation.target, nameTextView)
                nameTextView?.text = name
                nameTextView?.tag = sender
                return
            }
        }
        nameTextView?.visibility = View.GONE
    }

    private fun applyNameColor(displayName: String, fromId: String, conversationId: String, nameTextView: TextView?) {
        if (nameTextView != null) {
            // Worked example: if the xor of the three hashes is -13, abs gives 13, and 13 % 6 is
            // 1, which selects the second color.
            val colorIndex = abs(displayName.hashCode() xor fromId.hashCode() xor conversationId.hashCode()) % nameColors.size
            nameTextView.setTextColor(ResUtils.getColor(nameColors[colorIndex]))
        }
    }

    private fun highlightItem(itemView: View, uiMessage: UiMessageDataModel) {
        // Alpha runs from 0.4 to 0.2, and repeatCount 2 makes it play three times, 1500 ms in all,
        // over the primary-color background set next.
        val animation = AlphaAnimation(0.4f, 0.2f)
        itemView.setBackgroundColor(ResUtils.getColor(com.selveria.basic.R.color.primary_color))
        animation.repeatCount = 2
        animation.duration = 500
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            // Clearing the background and the focus flag keeps a later rebind through convertExtra
            // from replaying the highlight.
            override fun onAnimationEnd(animation: Animation) {
                itemView.background = null
                uiMessage.isFocus = false
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        itemView.startAnimation(animation)
    }

    /**
     * Only group messages act: when the adapter is MessageContentAdapter, its fragment receives
     * the sender's user info; any other type or adapter does nothing.
     */
    open fun showSenderProfile(helper: BaseViewHolder, view: View, data: UiMessageDataModel) {
        when (data.message?.conversation?.type) {
            Conversation.ConversationType.Group -> {
                val adapter = getAdapter()
                if (adapter is MessageContentAdapter) {
                    val fragment = adapter.getFragment()
                    fragment.setUserInfo(ChatManager.Instance().getUserInfo(data.message.sender, false))
                }
            }
            else -> {

            }
        }
    }

    open fun updateSendStatus(helper: BaseViewHolder, data: UiMessageDataModel, progressBar: ProgressBar?, errorImageView: View?) {
        // A null or received message leaves both indicators untouched.
        val message = data.message ?: return
        val status = message.status
        if (message.direction == MessageDirection.Receive) {
            return
        }
        // Only Sending shows the spinner and only Send_Failure shows the error icon; every other
        // status hides both, so a reused holder does not keep a stale indicator.
        when (status) {
            MessageStatus.Sending -> {
                progressBar?.visibility = View.VISIBLE
                errorImageView?.visibility = View.GONE
            }
            MessageStatus.Send_Failure -> {
                progressBar?.visibility = View.GONE
                errorImageView?.visibility = View.VISIBLE
            }
            MessageStatus.Sent -> {
                progressBar?.visibility = View.GONE
                errorImageView?.visibility = View.GONE
            }
            MessageStatus.Readed -> {
                progressBar?.visibility = View.GONE
                errorImageView?.visibility = View.GONE
            }
            else -> {
                progressBar?.visibility = View.GONE
                errorImageView?.visibility = View.GONE
            }
        }

    }

    override fun convertExtra(helper: BaseViewHolder, data: UiMessageDataModel) {
        super.convertExtra(helper, data)
        // The animation's end callback resets this flag, so each focus request highlights once.
        if (data.isFocus) {
            highlightItem(helper.itemView, data)
        }
    }


    /**
     * Shared views are bound after the base time binding, so every bind of a subclass item passes
     * through bindMessageViews.
     */
    override fun convertTime(helper: BaseViewHolder, message: UiMessageDataModel) {
        super.convertTime(helper, message)
        bindMessageViews(helper, message)
    }

    /**
     * Not read by this class's onCreateViewHolder, which inflates getSendLayoutId or
     * getReceiveLayoutId instead.
     */
    override val layoutId: Int
        get() = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        val view: View
        val defContainerLayoutView: View
        // 高 8 位为 0 时使用发送方向的布局
        if (viewType shr 24 == 0) {
            // The container is inflated unattached so the RecyclerView can add it; the content is
            // then attached inside its contentFrameLayout.
            defContainerLayoutView =
                LayoutInflater.from(context).inflate(R.layout.chat_conversation_item_message_container_send, parent, false)
            val containerFrameLayout = defContainerLayoutView.findViewById<ViewGroup>(R.id.contentFrameLayout)
            view = LayoutInflater.from(context).inflate(getSendLayoutId(), containerFrameLayout, true)
        } else {
            defContainerLayoutView =
                LayoutInflater.from(context).inflate(R.layout.chat_conversation_item_message_container_receive, parent, false)
            val containerFrameLayout = defContainerLayoutView.findViewById<ViewGroup>(R.id.contentFrameLayout)
            view = LayoutInflater.from(context).inflate(getReceiveLayoutId(), containerFrameLayout, true)
        }
        try {
            if (view is ImageView) {
                view.setImageDrawable(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The holder wraps the outer container, so id lookups reach both container and content
        // views.
        return BaseViewHolder(defContainerLayoutView)
    }

    private fun handleMessage(message: Message) {
    }
}
