/*
 * Displays and edits the settings of one chat conversation. The route injects the conversation and
 * two optional time strings. The conversation record and peer user are then looked up, and the
 * header, switches and hints are filled before any listener is attached. Pin and mute changes go
 * to view models. The block switch has a touch interceptor that asks for confirmation before it
 * turns on, and its checked-change listener calls the chat server and reverts on failure. Deleting
 * clears unread state, removes the conversation and finishes the screen.
 */
package com.selveria.componentchat.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProviders
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.ConversationInfo
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.GeneralCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.selveria.basic.mvp.EPresenter
import com.selveria.basic.ui.widget.xpop.CenterPopupView
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.ToastUtils
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.event.ImBlackedEvent
import com.selveria.componentchat.bean.viewmodel.ChatUserViewModel
import com.selveria.componentchat.bean.viewmodel.ConversationListViewModel
import com.selveria.componentchat.bean.viewmodel.ConversationListViewModelFactory
import com.selveria.componentchat.bean.viewmodel.ConversationViewModel
import com.selveria.componentchat.contants.conversationInfoRoute
import com.selveria.componentchat.databinding.ChatFollowmeActivityConversationInfoBinding
import com.selveria.componentchat.inject.ActivityComponent
import com.selveria.componentuser_export.widget.ConfirmPopupView
import com.solvator.componentchat.di.other.MActivity
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus

/**
 * 聊天信息界面
 */
@Route(path = conversationInfoRoute, name = "聊天信息")
class ConversationInfoActivity : MActivity<EPresenter, ChatFollowmeActivityConversationInfoBinding>() {

  /**
   * Injected by ARouter from the "joinTime" extra that start sets; it stays empty when the extra
   * is absent.
   */
  @Autowired
  @JvmField
  var joinTime = ""

  /**
   * Injected from the "onLineTime" extra; an empty value leaves tvOnlineStatus untouched.
   */
  @Autowired
  @JvmField
  var onLineTime = ""

  private var conversationInfo: ConversationInfo? = null
  private var userInfo: UserInfo? = null
  private var chatUserViewModel: ChatUserViewModel? = null
  /**
   * Injected from the "conversation" parcelable extra and used only to look up conversationInfo,
   * which the later handlers read instead.
   */
  @JvmField
  @Autowired
  var conversation: Conversation? = null

  @SuppressLint("ClickableViewAccessibility")
  override fun initEventAndData() {
    // Each hint view is filled and made visible only for a non-empty string, so an empty extra
    // keeps whatever visibility the layout gives it.
    if (joinTime.isNotEmpty()) {
      mBinding.tvHint.text = joinTime
      mBinding.tvHint.visibility = View.VISIBLE
    }
    if (onLineTime.isNotEmpty()) {
      mBinding.tvOnlineStatus.text = onLineTime
      mBinding.tvOnlineStatus.visibility = View.VISIBLE
    }
    chatUserViewModel = ViewModelProviders.of(this).get(ChatUserViewModel::class.java)
    conversationInfo = ChatManager.Instance().getConversation(conversation)
    // The peer's record supplies the avatar and name here, the name in the block dialog, and the
    // uid for the blacklist call.
    userInfo = chatUserViewModel?.getUserInfo(conversationInfo?.conversation?.target, true)
    mBinding.reportGroup.visibility = View.GONE
    mBinding.ivAvatar.loadAvatarWithPlaceholder(com.selveria.basic.R.drawable.basic_icon_avatar, userInfo?.portrait ?: "")
    mBinding.tvName.text = userInfo?.displayName
    // top is numeric and only 1 counts as pinned, so 0 or a null conversationInfo leaves the
    // switch off. These initial states are set before the listeners below are attached, so filling
    // them sends no server or view-model calls.
    mBinding.sbTop.isChecked = conversationInfo?.top == 1
    mBinding.sbMute.isChecked = conversationInfo?.isSilent ?: false
    mBinding.sbBlock.isChecked = ChatManager.Instance().isBlackListed(conversationInfo?.conversation?.target)
    mBinding.clInfo.setOnClickListener { onEmptyClick(it) }
    mBinding.sbTop.setOnCheckedChangeListener { buttonView, isChecked -> applyConversationTop(buttonView, isChecked) }
    mBinding.sbMute.setOnCheckedChangeListener { buttonView, isChecked -> applyConversationSilent(buttonView, isChecked) }
    // Registered alongside the checked-change listener. The touch listener can swallow the release
    // that would switch blocking on, so applyBlackList(true) runs only after the dialog confirms.
    mBinding.sbBlock.setOnTouchListener { _, event -> onBlockTouch(event) }
    mBinding.sbBlock.setOnCheckedChangeListener { buttonView, isChecked -> applyBlackList(buttonView, isChecked) }
    mBinding.tvReport.setOnClickListener { onUserInfoClick(it) }
    mBinding.tvDelete.setOnClickListener { showDeleteDialog(it) }
  }

  /**
   * The listener given to setConfirmListener is what deletes the conversation here.
   */
  private fun showDeleteDialog(view: View) {
    XPopup.Builder(this)
            .asCustom(ConfirmPopupView(this)
                    .setTitleAndContent(ResUtils.getString(R.string.chat_delete_message), ResUtils.getString(R.string.chat_message_delete_tip))
                    .setConfirmText(com.selveria.basic.R.string.basic_delete)
                    .setConfirmListener { deleteConversation(it) }
            )
            .show()
  }

  /**
   * Dismisses the dialog, clears unread state and removes the conversation, then finishes the
   * activity.
   */
  private fun deleteConversation(popupView: CenterPopupView?) {
    popupView?.dismiss()
    ChatManager.Instance().clearUnreadStatus(conversationInfo?.conversation)
    ChatManager.Instance().removeConversation(conversationInfo?.conversation, true)
    finish()
  }

  private fun applyConversationTop(
    button: CompoundButton,
    isChecked: Boolean
  ) {
    if (conversationInfo != null) {
      // The view model is scoped to this activity and built with the Single and Group types plus a
      // list holding 0. A null conversationInfo makes the toggle a no-op.
      val converListViewModel = ViewModelProviders.of(this, ConversationListViewModelFactory(listOf(Conversation.ConversationType.Single, Conversation.ConversationType.Group), listOf(0)
      )).get(ConversationListViewModel::class.java)
      converListViewModel.setConversationTop(conversationInfo!!, isChecked)
    }
  }

  private fun applyConversationSilent(button: CompoundButton?, checked: Boolean) {
    if (conversationInfo != null) {
      // Mute goes through the activity-scoped ConversationViewModel with the conversation key
      // rather than the whole record.
      val converViewModel = ViewModelProviders.of(this).get(ConversationViewModel::class.java)
      converViewModel.setConversationSilent(conversationInfo!!.conversation, checked)
    }
  }

  private fun onBlockTouch(event: MotionEvent?): Boolean {
    // Only a release while unchecked is intercepted, so turning blocking off toggles normally and
    // reaches applyBlackList(false) directly.
    if (event?.action == MotionEvent.ACTION_UP && !mBinding.sbBlock.isChecked) {
      XPopup.Builder(this)
              .asCustom(ConfirmPopupView(this)
                      .setTitleAndContent(ResUtils.getString(R.string.chat_block_message), ResUtils.getString(R.string.chat_message_block_tip, userInfo?.displayName))
                      .setConfirmText(R.string.chat_block_message)
                      .setConfirmListener { onBlockConfirmed(it) }
              )
              .show()
      // Consuming the release keeps the switch unchecked until the dialog is confirmed; cancelling
      // leaves it off with no server call.
      return true
    }
    return false
  }

  private fun onBlockConfirmed(popupView: CenterPopupView?) {
    popupView?.dismiss()
    // Setting isChecked fires the checked-change listener, which is what sends the block request.
    mBinding.sbBlock.isChecked = true
  }

  private fun applyBlackList(button: CompoundButton, checked: Boolean) {
    // ImBlackedEvent is posted only after the server call succeeds. A failure shows a toast and restores the switch.
    ChatManager.Instance().setBlackList(userInfo?.uid, checked, object : GeneralCallback {
      override fun onSuccess() {
        EventBus.getDefault().post(ImBlackedEvent(checked))
      }

      override fun onFail(errorCode: Int) {
        ToastUtils.show(ResUtils.getString(R.string.chat_opera_fail))
        // The listener is detached while reverting, so restoring the old state does not trigger
        // another setBlackList call; it is then reattached.
        button.setOnCheckedChangeListener(null)
        button.isChecked = !checked
        button.setOnCheckedChangeListener { buttonView, isChecked -> applyBlackList(buttonView, isChecked) }
      }
    })
  }

  private fun onEmptyClick(view: View) {
  }

  private fun onUserInfoClick(view: View) {
  }

  override fun injectComponent(component: ActivityComponent) {
    component.inject(this)
  }

  companion object {
    fun start(
      context: Context?,
      conversation: Conversation?,
      joinTime: String?,
      onLineTime: String?
    ) {
      ARouter.getInstance().build(conversationInfoRoute)
              .withParcelable("conversation", conversation)
              .withString("joinTime", joinTime)
              .withString("onLineTime", onLineTime)
              .navigation(context)
    }
  }

  override fun getLayoutId(): Int {
    return R.layout.chat_followme_activity_conversation_info
  }
}
