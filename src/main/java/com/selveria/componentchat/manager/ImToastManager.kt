/*
 * Shows an in-app banner for a chat message at the top of whichever activity is in front. One
 * banner view is inflated once and moved to the current top activity on each call to show. show
 * fills in the sender name, digest and avatar from the pending message, takes down any banner
 * already shown, slides the new one in, and posts a slide-out for 2500 ms later on a main-thread
 * handler. When the hide animation ends, the view is detached; a tap detaches it at once and runs
 * the click listener. Callers set the message with setPendingMessage before calling show.
 */
package com.selveria.componentchat.manager

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.wildfirechat.message.Message
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.util.ResUtils
import com.selveria.componentchat.R
import com.selveria.componentchat_export.constants.uidPrefix
import com.selveria.componentchat_export.im.ChatManagerHolder
import com.selveria.componentuser_export.widget.AvatarViewPlus

/**
 * A singleton that holds its views in fields, so every show call reuses the same view, handler and
 * animations.
 */
@SuppressLint("StaticFieldLeak")
object ImToastManager : LifecycleEventObserver {

    //默认使能
    private var enabled = true
    private val view: View
    private val rootLayout: ViewGroup
    private val contentView: TextView
    private val nameView: TextView
    private val avatarView: AvatarViewPlus
    private val handler: Handler
    private val showAnimation: Animation
    private val hideAnimation: Animation
    private val layoutParams: FrameLayout.LayoutParams
    private val hideRunnable: Runnable
    private var clickListener: (() -> Unit)? = null
    private var pendingMessage: Message? = null


    init {
        // Inflated without a parent, so its layout params come from layoutParams when it is added
        // in show.
        view = LayoutInflater.from(FollowMeApp.instance).inflate(R.layout.chat_layout_im_toast, null)
        handler = Handler(Looper.getMainLooper())
        nameView = view.findViewById(R.id.tv_name)
        contentView = view.findViewById(R.id.tv_content)
        avatarView = view.findViewById(R.id.iv_avatar)
        rootLayout = view.findViewById(R.id.cl_root)
        showAnimation = AnimationUtils.loadAnimation(FollowMeApp.instance, R.anim.push_in_top)
        hideAnimation = AnimationUtils.loadAnimation(FollowMeApp.instance, R.anim.push_out_top)
        // Both animations take 500 ms and the hide is posted 2500 ms after the show starts, so the
        // banner sits still for about 2000 ms and is gone about 3000 ms after show.
        showAnimation.duration = 500L
        hideAnimation.duration = 500L
        // removeFromParent only removes the view when its parent is a FrameLayout, so these params
        // match that container type.
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // One shared Runnable, so removing handler callbacks in show cancels any pending hide.
        hideRunnable = Runnable {
            startHideAnimation()
        }

    }

    private fun startHideAnimation() {
        // The old animation's listener is removed first, so its end callback cannot detach the
        // view again.
        view.animation?.setAnimationListener(null)
        view.clearAnimation()
        view.animation = hideAnimation
        view.animation.start();
        view.animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                LogUtils.e("ImToastView    Start")
            }

            override fun onAnimationEnd(animation: Animation?) {
                LogUtils.e("ImToastView    end")
                // Removal is posted rather than done inside the callback, so the view is not taken
                // out during the draw pass that ends the animation.
                handler.post {
                    removeFromParent()
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            private fun removeFromParent() {
                (view.parent as? FrameLayout)?.removeView(view)
            }
        })
    }

    /**
     *  展示顶部消息
     */
    fun show() {
        try {
            // This runs before the checks below, so the shared views are updated even when show
            // then returns without attaching them.
            bindMessage()
            LogUtils.e("ImToastView   show()")
            // This drops the pending hideRunnable and any removal posted by an earlier hide.
            // Clearing the listener and animation then stops a stale end callback from detaching
            // the banner that is about to be added.
            handler.removeCallbacksAndMessages(null)
            view.animation?.setAnimationListener(null)
            view.clearAnimation()
            (view.parent as? ViewGroup)?.removeView(view)
            //保证弹出的消息在最上层
            val activity = ActivityUtils.getTopActivity()
            //不展示或者未获取到聊天信息直接返回

            if (!ActivityUtils.isActivityAlive(activity) || pendingMessage == null || !enabled) {
                // A banner already on screen was detached above, so an early return here also
                // hides it.
                return
            }
            (activity as LifecycleOwner).lifecycle.addObserver(this)

            // This local shadows the contentView field. The click handler below captures this
            // container, so a tap removes the view from the activity it was added to.
            val contentView = activity.findViewById<ViewGroup>(android.R.id.content)
            // The banner is added as the last child, so it draws above the activity's other
            // content.
            contentView.addView(view, layoutParams)

            view.animation = showAnimation
            view.animation.start()
            handler.postDelayed(hideRunnable, 2500L)

            // The listener is set again on each show, so it always refers to the current
            // activity's container.
            rootLayout.setThrottledClickListener {
                view.animation?.setAnimationListener(null)
                view.clearAnimation()
                contentView.removeView(view)
                // This uses whatever listener is set at tap time. It stays set across shows until
                // it is replaced.
                clickListener?.invoke()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun bindMessage() {
        pendingMessage?.apply {
            val content = this.content.digest(this)
            // The title comes from the conversation target, while the avatar below comes from the
            // message sender.
            var name = ChatManagerHolder.getUserDisplayNameById(this.conversation.target)
            // A null or empty name, or one that starts with uidPrefix, is replaced by the generic
            // new-message title.
            if (name.isNullOrEmpty() || name.startsWith(uidPrefix)) {
                name = ResUtils.getString(R.string.chat_new_message_title)
            }
            // When no user info or portrait is found, an empty URL is passed, and the avatar shows
            // its placeholder.
            val portrait = ChatManagerHolder.chatManager?.getUserInfo(this.sender, true)?.portrait ?: ""
            setNameText(name)
            setContentText(content)
            setAvatarUrl(portrait)
        }
    }

    /**
     * The setters return this, so calls can be chained before show.
     */
    fun setPendingMessage(lastMessage: Message): ImToastManager {
        // Never cleared, so a later show shows this message again.
        this.pendingMessage = lastMessage
        return this
    }

    fun setNameText(name: String): ImToastManager {
        nameView.text = name
        return this
    }

    fun setContentText(content: String): ImToastManager {
        contentView.text = content
        return this
    }

    fun setAvatarUrl(url: String): ImToastManager {
        avatarView.loadAvatarWithPlaceholder(
            com.selveria.basic.R.drawable.basic_icon_avatar,
            url
        )
        return this
    }

    /**
     *  手动设置点击事件
     */
    fun setClickListener(click: (() -> Unit)): ImToastManager {
        this.clickListener = click
        return this
    }

    fun setEnabled(enabled: Boolean){
        this.enabled = enabled
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                // On stop, the banner is removed at once without the hide animation.
                view.animation?.setAnimationListener(null)
                view.clearAnimation()
                (view.parent as? ViewGroup)?.removeView(view)
            }
            Lifecycle.Event.ON_DESTROY -> {
                // show registers on each activity it uses; the observer is dropped when that
                // activity ends.
                source.lifecycle.removeObserver(this)
            }
            else -> {
            }
        }
    }
}
