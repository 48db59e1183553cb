/*
 * Shows the chat conversation list in a RecyclerView, fed by a ConversationListViewModel scoped to
 * the activity. Each list emission refills the shared messageList in place and refreshes the
 * adapter. It then fetches remote messages on an IO thread for rows that have no last message, and
 * reloads the list once every request has answered. Connection-status emissions drive a 60-second
 * timer; if it runs out, the fragment shows a reconnect banner and posts IMShutDownEvent. A popup
 * and a header row ask the user to enable notifications, and the popup's dismissal is stored in
 * SPUtils under pushMessageTurnKey.
 */
package com.selveria.componentchat.ui.fragment

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.wildfirechat.message.Message
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.GetRemoteMessageCallback
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.mvp.EPresenter
import com.selveria.basic.ui.widget.slidelayout.SlideLayout
import com.selveria.basic.ui.widget.xpop.CenterPopupView
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.datamodel.MsgListDataModel
import com.selveria.componentchat.bean.datamodel.generateLastMessage
import com.selveria.componentchat.bean.event.IMShutDownEvent
import com.selveria.componentchat.bean.event.StartConnectEvent
import com.selveria.componentchat.bean.viewmodel.ChatUserViewModel
import com.selveria.componentchat.bean.viewmodel.ConversationListViewModel
import com.selveria.componentchat.bean.viewmodel.ConversationListViewModelFactory
import com.selveria.componentchat.bean.viewmodel.SettingViewModel
import com.selveria.componentchat.contants.MessageListType
import com.selveria.componentchat.contants.pushMessageTurnKey
import com.selveria.componentchat.databinding.ChatFragmentMessageListBinding
import com.selveria.componentchat.inject.FragmentComponent
import com.selveria.componentchat.inject.MFragment
import com.selveria.componentchat.manager.ImManager
import com.selveria.componentchat.manager.ImToastManager
import com.selveria.componentchat.ui.activity.ConversationActivity
import com.selveria.componentchat.ui.adapter.MessageAdapter
import com.selveria.componentchat.ui.widget.DcVerticalOverScrollBounceEffectDecorator
import com.selveria.componentchat.ui.widget.PushMessagePopup
import com.selveria.componentuser_export.utils.NotificationsUtil
import com.selveria.componentuser_export.widget.ConfirmPopupView
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.util.concurrent.CountDownLatch
import me.everything.android.ui.overscroll.adapters.RecyclerViewOverScrollDecorAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Acts as the Observer of the conversation-list LiveData, as the click listener of the reconnect
 * banner and as the close listener of the push popup.
 */
class MessageFragment  : MFragment<EPresenter, ChatFragmentMessageListBinding>(),
    Observer<MutableList<MsgListDataModel>>,
    View.OnClickListener, PushMessagePopup.OnPushMessageCloseListener {

    private var pushMessagePopup: PushMessagePopup? = null
    private var headerView: View? = null
    private var pushMessageContainer: ViewGroup? = null
    private var messageAdapter: MessageAdapter? = null
    private var conversationListViewModel: ConversationListViewModel? = null
    private var settingViewModel: SettingViewModel? = null
    /**
     * Time of the last row tap that was accepted; onItemChildClick ignores any row tap that comes
     * less than 1000 ms after it.
     */
    private var lastClickTime: Long = 0L
    /**
     * The one list instance handed to the adapter. onChanged clears and refills it rather than
     * replacing it, and fixLastMessage callbacks change rows inside it, so the adapter and the
     * fragment always see the same rows.
     */
    private var messageList: MutableList<MsgListDataModel> = mutableListOf()
    /**
     * Targets already sent for a remote fetch. It only grows, so each target is fetched at most
     * once while this fragment lives.
     */
    private val fixedConversationTargets = mutableListOf<String>()
    private var reconnectTimer: CountDownTimer? = null

    /**
     * Picks between the popup and the header banner. The popup is built once, and neither back
     * press nor an outside touch dismisses it. If notifications are off, the user has never closed
     * it and it is not showing, it is shown. If notifications are on while it is showing, it is
     * dismissed. Otherwise the banner follows the permission state.
     */
    private fun updatePushPopup() {
        val spUtils = SPUtils.getInstance()
        val pushTurn = spUtils.getBoolean(pushMessageTurnKey, false)
        if (pushMessagePopup == null) {
            pushMessagePopup = PushMessagePopup(context)
            XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(pushMessagePopup?.setCloseListener(this))
        }
        if (!isNotificationEnabled() && !pushTurn && pushMessagePopup?.isDismiss == true) {
            pushMessagePopup?.show()
            return
        }
        if (isNotificationEnabled() && pushMessagePopup?.isDismiss == false) {
            pushMessagePopup?.dismiss()
            return
        }
        // Once onCloseClick has stored true, the popup is not shown again, and the header banner
        // becomes the reminder while notifications stay off.
        if (!isNotificationEnabled() && pushTurn) {
            pushMessageContainer?.visibility = View.VISIBLE
        } else if (isNotificationEnabled() && (messageAdapter?.headerLayoutCount ?: 0) > 0) {
            pushMessageContainer?.visibility = View.GONE
        }
    }

    /**
     * Fetches the latest remote message for conversations that have no last message yet,
     * each conversation only once, then reloads the list.
     */
    @SuppressLint("CheckResult")
    private fun fixLastMessage(list: List<MsgListDataModel>) {
        // Collects rows with a null or empty last message whose target has not been fetched yet. A
        // row with a null target is never filtered out by the set check.
        val fixedList = mutableListOf<MsgListDataModel>()
        for (item in list) {
            val lastMessage = item.lastMessage
            if (lastMessage == null || lastMessage.isEmpty()) {
                val target = item.conversationInfo?.conversation?.target
                if (target == null || target !in fixedConversationTargets) {
                    fixedList.add(item)
                }
            }
        }
        // Targets are marked before any request starts, so the reload at the end does not request
        // them again. A null target is stored as an empty string.
        fixedConversationTargets.addAll(fixedList.map { it.conversationInfo?.conversation?.target ?: "" })
        if (fixedList.isEmpty()) {
            return
        }
        // Runs on an IO thread through subscribeIoObserveMain, so latch.await below blocks that
        // thread and not the UI.
        Observable.just(fixedList).map {
            // One count per conversation: with 3 rows to fix, the latch starts at 3, and each
            // callback counts down once, whether it succeeds or fails.
            val latch = CountDownLatch(fixedList.size)
            for (item in it) {
                ChatManager.Instance().getRemoteMessages(item.conversationInfo?.conversation, null, 0L, 20, object : GetRemoteMessageCallback {
                    override fun onSuccess(messages: List<Message>) {
                        var matchedItem: MsgListDataModel? = null
                        val target = item.conversationInfo?.conversation?.target
                        // Matches by target among rows of the current messageList that still lack
                        // a last message. The first match wins, and rows that already have one are
                        // skipped.
                        for (existing in messageList) {
                            val lastMsg = existing.lastMessage
                            if (lastMsg != null && lastMsg.isNotEmpty()) continue
                            if (target == existing.conversationInfo?.conversation?.target) {
                                matchedItem = existing
                                break
                            }
                        }
                        if (matchedItem != null && messages.isNotEmpty()) {
                            // The last element of the returned messages becomes the row's last
                            // message.
                            matchedItem.generateLastMessage(messages.last())
                            messageAdapter?.notifyDataSetChanged()
                        }
                        latch.countDown()
                    }
                    override fun onFail(errorCode: Int) {
                        latch.countDown()
                    }
                })
            }
            latch.await()
            ""
        }.subscribeIoObserveMain().subscribe(Consumer {
            // Runs once on the main thread after all callbacks have returned, so the list reloads
            // a single time per batch.
            conversationListViewModel?.reloadConversationList()
        }, Consumer { it.printStackTrace() })
    }

    private fun createEmptyView(): View {
        return layoutInflater.inflate(R.layout.chat_layout_message_empty_view, binding?.recyclerView, false)
    }

    /**
     * A status of zero or below restarts the 60-second timer, and a positive status cancels it.
     * For example, -1 at 0 s followed by nothing shows the banner at 60 s, while 1 arriving at 30
     * s cancels the timer. Each new status hides the banner first.
     */
    private fun onConnectionStatusChanged(status: Int?) {
        binding?.tvConnect?.setVisibleOrGone(false)
        if (status!! < 0) {
            reconnectTimer?.cancel()
            reconnectTimer?.start()
        } else if (status == 0) {
            reconnectTimer?.cancel()
            reconnectTimer?.start()
        } else {
            reconnectTimer?.cancel()
        }
    }

    private fun onSettingUpdated(data: Any?) {
        // Reloads the list and unread state after a setting change, except when the manager's
        // status is 2, the same value onClick checks before it logs in.
        if (ChatManager.Instance().connectionStatus == 2) return
        conversationListViewModel?.reloadConversationList(true)
        conversationListViewModel?.reloadConversationUnreadStatus()
    }

    private fun onConnectionStatusRefresh(status: Int?) {
        if (status == ChatManager.ConnectionStatusConnected) {
            conversationListViewModel?.reloadConversationList()
            conversationListViewModel?.reloadConversationUnreadStatus()
        }
    }

    private fun initRecyclerView() {
        // The adapter wraps messageList directly; see onChanged.
        messageAdapter = MessageAdapter(messageList)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding?.recyclerView?.layoutManager = layoutManager
        // Stops the RecyclerView from sending simultaneous touches to two different rows.
        binding?.recyclerView?.isMotionEventSplittingEnabled = false
        binding?.recyclerView?.adapter = messageAdapter
        (binding?.recyclerView?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        messageAdapter?.setEmptyView(createEmptyView())
        // Inflated with no parent, then added as the adapter header. The banner container inside
        // it opens the system notification settings.
        headerView = LayoutInflater.from(context).inflate(R.layout.chat_item_fire_news_ad, null as ViewGroup?)
        pushMessageContainer = headerView?.findViewById(R.id.cl_push_message)
        pushMessageContainer?.let {
            it.setThrottledClickListener {
                NotificationsUtil.openNotificationSettings(context)
            }
        }
        headerView?.let { messageAdapter?.addHeaderView(it) }
        DcVerticalOverScrollBounceEffectDecorator(
            activityInstance,
            RecyclerViewOverScrollDecorAdapter(binding?.recyclerView)
        )
        // Keeps the header visible while the empty view is shown, with no footer.
        messageAdapter?.setHeaderFooterEmpty(true, false)
        messageAdapter?.addChildClickViewIds(R.id.cl_root, R.id.cl_sticky, R.id.cl_delete)
        messageAdapter?.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
        conversationListViewModel = ViewModelProviders.of(
            activityInstance,
            ConversationListViewModelFactory(conversationTypes, lineFilter)
        )[ConversationListViewModel::class.java]
        val userViewModel = ViewModelProviders.of(this)[ChatUserViewModel::class.java]
        // On a user-info change, rebinds only the visible rows: first 2 and last 7 gives a range
        // of 6 items starting at 2.
        userViewModel.userInfoLiveData().observe(this) {
            if (messageAdapter?.data?.isNotEmpty() == true) {
                val firstVisible = layoutManager.findFirstVisibleItemPosition()
                val lastVisible = layoutManager.findLastVisibleItemPosition()
                messageAdapter?.notifyItemRangeChanged(firstVisible, lastVisible - firstVisible + 1)
            }
        }
        // A one-shot 60-second timer whose ticks do nothing; only onFinish acts.
        reconnectTimer = object : CountDownTimer(60000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                binding?.tvConnect?.setVisibleOrGone(true)
                binding?.tvConnect?.text = ResUtils.getString(R.string.chat_connect_status_reconnect)
                EventBus.getDefault().post(IMShutDownEvent())
            }
        }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = messageList[position]
        val slideLayout = adapter.getViewByPosition(position, R.id.sl_root) as? SlideLayout
        val viewId = view.id
        if (viewId == R.id.cl_root) {
            // Debounce: a tap 400 ms after the last accepted tap returns here.
            if (System.currentTimeMillis() - lastClickTime < 1000L) return
            lastClickTime = System.currentTimeMillis()
            // Only single and group rows open a conversation screen.
            if (item.itemType == MessageListType.singleType || item.itemType == MessageListType.groupType) {
                item.conversationInfo?.conversation?.let {
                    ConversationActivity.start(it)
                }
            }
        } else if (viewId == R.id.cl_sticky) {
            // The swipe menu is closed before the action so the row snaps back.
            if (slideLayout?.isOpen == true) {
                slideLayout.close()
            }
            item.conversationInfo?.let {
                // Toggles the pin state: a pinned row is unpinned and an unpinned row is pinned.
                if (item.isTop) {
                    conversationListViewModel?.setConversationTop(it, false)
                } else {
                    conversationListViewModel?.setConversationTop(it, true)
                }
            }
        } else if (viewId == R.id.cl_delete) {
            if (slideLayout?.isOpen == true) {
                slideLayout.close()
            }
            // Deletion waits for confirmation, which is handled by onDeleteConfirmed.
            val popup = ConfirmPopupView(activityInstance)
                .setTitleAndContent(
                    ResUtils.getString(R.string.chat_delete_message),
                    ResUtils.getString(R.string.chat_message_delete_tip)
                )
                .setConfirmText(com.selveria.basic.R.string.basic_delete)
                .setConfirmListener { onDeleteConfirmed(item, it) }
            XPopup.Builder(activityInstance).asCustom(popup).show()
        }
    }

    private fun onDeleteConfirmed(data: MsgListDataModel, popupView: CenterPopupView?) {
        popupView?.dismiss()
        data.conversationInfo?.let {
            conversationListViewModel?.removeConversation(it, true)
        }
    }

    @SuppressLint("NewApi")
    private fun isNotificationEnabled(): Boolean {
        return NotificationsUtil.isNotificationEnabled(context)
    }

    private fun reloadIfEmpty() {
        // Reloads only when the adapter has no rows, so resuming with data already shown costs no
        // request.
        if ((messageAdapter?.data?.size ?: 0) <= 0) {
            conversationListViewModel?.reloadConversationList()
            conversationListViewModel?.reloadConversationUnreadStatus()
        }
    }

    override fun inject(component: FragmentComponent) {
        component.inject(this)
    }

    override fun onInvisible() {
        super.onInvisible()
        // In-app IM toasts are switched on while this list is hidden, and loadDataIfReady switches
        // them off again.
        ImToastManager.setEnabled(true)
    }

    override fun loadDataIfReady() {
        super.loadDataIfReady()
        ImToastManager.setEnabled(false)
        // Re-checks the notification permission each time loading runs, so the popup and banner
        // match the current setting.
        updatePushPopup()
    }

    // The adapter's data setter is internal to the adapter library.
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun onChanged(list: MutableList<MsgListDataModel>) {
        // Refills the shared list in place; a null or empty emission leaves it empty, and the
        // empty view shows.
        messageList.clear()
        if (list != null && list.isNotEmpty()) {
            messageList.addAll(list)
        }
        messageAdapter?.setNewInstance(messageList)
        messageAdapter?.notifyDataSetChanged()
        // Back-fills missing last messages from the server for rows of this emission.
        fixLastMessage(list ?: emptyList())
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.tv_connect && (binding?.tvConnect?.visibility == View.VISIBLE)) {
            // A missing status counts as 0, so no login starts unless a negative status has been
            // received.
            val status = conversationListViewModel?.connectionStatusLiveData()?.value ?: 0
            if (status < 0 && ChatManager.Instance().connectionStatus != 2) {
                ImManager.login()
            }
        }
    }

    override fun onCloseClick() {
        // Remembers the dismissal; updatePushPopup then shows the header banner instead of the
        // popup.
        SPUtils.getInstance().put(pushMessageTurnKey, true)
        updatePushPopup()
    }

    @Subscribe
    fun onEvent(event: StartConnectEvent) {
        conversationListViewModel?.reloadConversationList()
        conversationListViewModel?.reloadConversationUnreadStatus()
    }

    override fun onResume() {
        super.onResume()
        reloadIfEmpty()
    }

    override fun onDestroy() {
        // Cancelled first so onFinish cannot post IMShutDownEvent or touch the binding after
        // destroy.
        reconnectTimer?.cancel()
        super.onDestroy()
    }

    override fun useEventBus(): Boolean = true

    override fun getLayoutId(): Int =
        R.layout.chat_fragment_message_list

    override fun loadData() {}

    @SuppressLint("SetTextI18n")
    override fun initData() {
        initRecyclerView()
        // The fragment itself is the Observer, so list emissions arrive in onChanged.
        conversationListViewModel?.conversationListLiveData()?.observe(this, this)
        // Two observers share this LiveData: this one manages the reconnect timer, and the one
        // below reloads on connect.
        conversationListViewModel?.connectionStatusLiveData()?.observe(this) {
            onConnectionStatusChanged(it)
        }
        binding?.tvConnect?.setOnClickListener(this)

        settingViewModel = ViewModelProviders.of(this)[SettingViewModel::class.java]
        settingViewModel?.settingUpdatedLiveData()?.observe(this) {
            onSettingUpdated(it)
        }

        conversationListViewModel?.connectionStatusLiveData()?.observe(this) {
            onConnectionStatusRefresh(it)
        }
    }

    companion object {
        private val conversationTypes = listOf(Conversation.ConversationType.Single, Conversation.ConversationType.Group)
        private val lineFilter = listOf(0)

        fun newInstance() = MessageFragment()
    }
}
