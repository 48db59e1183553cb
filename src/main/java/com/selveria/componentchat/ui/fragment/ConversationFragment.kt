/*
 * Shows one conversation as a paged message list with an input bar, a blocked-user tip and a title
 * in the hosting activity. initData creates the adapter and the view models, and wires the
 * listeners. showConversation then stores the conversation, title, focus id and search keyword,
 * and applyConversation binds the input, checks blacklist state, loads the first page and sets the
 * title. Message, conversation-cleared and user-info LiveData streams push changes in, and each
 * handler drops data from other conversations. Three paths load more data: up-fetch and
 * swipe-refresh load older pages, and reaching the bottom of a focused window loads newer ones.
 * All three coordinate through autoScrollToBottom, hasMoreNewMessages and loadingNewerMessages.
 */
package com.selveria.componentchat.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.core.MessageDirection
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.GeneralCallback
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.selveria.basic.expand.isVisible
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.serviceloader.im.IImService
import com.selveria.basic.serviceloader.photo.IPhotoService
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.ToastUtils
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.datamodel.UiMessageDataModel
import com.selveria.componentchat.bean.event.ImBlackedEvent
import com.selveria.componentchat.bean.viewmodel.ChatUserViewModel
import com.selveria.componentchat.bean.viewmodel.ConversationViewModel
import com.selveria.componentchat.bean.viewmodel.MessageViewModel
import com.selveria.componentchat.bean.viewmodel.SettingViewModel
import com.selveria.componentchat.databinding.ChatConversationFragmentBinding
import com.selveria.componentchat.im.audio.AudioPlayManager
import com.selveria.componentchat.inject.FragmentComponent
import com.selveria.componentchat.inject.MFragment
import com.selveria.componentchat.ui.activity.ConversationRoot
import com.selveria.componentchat.ui.adapter.MessageContentAdapter
import com.selveria.componentchat.ui.presenter.ConversationFragmentPresenter
import com.selveria.componentchat.ui.widget.ConversationInputView
import com.selveria.componentchat.ui.widget.KeyboardAwareLayout
import com.selveria.componentchat_export.im.ChatManagerHolder
import org.greenrobot.eventbus.Subscribe

/**
 * Implements the input-view, keyboard and adapter click callbacks plus the presenter's View
 * contract; several of these overrides have empty bodies.
 */
class ConversationFragment : MFragment<ConversationFragmentPresenter, ChatConversationFragmentBinding>(),
    ConversationInputView.ConversationInputViewListener, KeyboardAwareLayout.OnKeyboardShownListener,
    OnItemLongClickListener, OnItemClickListener, ConversationFragmentPresenter.View {

    /**
     * True while the list rests at its bottom. The scroll listener sets it when scrolling goes
     * idle, the initial load sets it, and new messages and blacklist refreshes read it to decide
     * whether to scroll.
     */
    private var autoScrollToBottom = true
    /**
     * Handed to the adapter by setNewInstance; onItemClick indexes this list by adapter position,
     * so the two are assumed to line up.
     */
    private var uiMessages: MutableList<UiMessageDataModel> = mutableListOf()
    private var messageAdapter: MessageContentAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var conversationViewModel: ConversationViewModel? = null
    private var settingViewModel: SettingViewModel? = null
    private var messageViewModel: MessageViewModel? = null
    private var chatUserViewModel: ChatUserViewModel? = null
    private var conversation: Conversation? = null
    private var title: String = ""
    private var subtitle: String = ""
    /**
     * Zero or less opens at the newest messages; a positive id loads a window around that message
     * and enables loading newer pages.
     */
    private var focusMessageId: Long = 0
    private var searchKeyword: String? = null
    /**
     * Set when a focused load starts. Cleared when a newer-page load returns nothing, or when a
     * new message forces a full reload.
     */
    private var hasMoreNewMessages = false
    /**
     * Prevents overlapping newer-page loads, and also makes swipe-refresh skip its older-page
     * load.
     */
    private var loadingNewerMessages = false
    /**
     * Kept as fields so the same observer instances are the ones registered with observeForever.
     */
    private val messageObserver = Observer<UiMessageDataModel> {
        onMessageReceived(it)
    }
    private val messageUpdateObserver = Observer<UiMessageDataModel> {
        onMessageUpdated(it)
    }
    private val messageRemovedObserver = Observer<UiMessageDataModel> {
        onMessageRemoved(it)
    }
    private val conversationClearedObserver = Observer<Conversation> {
        onConversationCleared(it)
    }

    private val userInfoObserver = Observer<List<UserInfo>> {
        onUserInfoChanged(it)
    }

    /**
     * Swaps the input bar for a tip whose second string is a clickable span. Tapping it removes
     * the target from the blacklist; on success refreshBlackListState brings the input back, and
     * on failure only a toast is shown.
     */
    private fun showBlockedTip() {
        binding?.inputView?.setVisibleOrGone(false)
        binding?.tipsView?.setVisibleOrGone(true)
        SpanUtils.with(binding?.tipsView)
            .append(ResUtils.getString(R.string.chat_block_tip))
            .append(ResUtils.getString(R.string.chat_block))
            .setClickSpan(ResUtils.getColor(com.selveria.basic.R.color.primary_color), false) {
                ChatManager.Instance().setBlackList(conversation?.target, false, object : GeneralCallback {
                    override fun onSuccess() {
                        refreshBlackListState()
                    }

                    override fun onFail(errorCode: Int) {
                        ToastUtils.show(ResUtils.getString(R.string.chat_opera_fail))
                    }

                })
            }.create()
    }

    private fun refreshBlackListState() {
        // Disabled user ids take priority: the input is hidden and the tip view is left untouched,
        // without consulting the blacklist.
        if (ChatManagerHolder.disabledWfcUserIds.contains(conversation?.target)) {
            hideInputView()
            return
        }
        (ChatManager.Instance().isBlackListed(conversation?.target)).apply {
            if (this) {
                showBlockedTip()
            } else {
                binding?.inputView?.setVisibleOrGone(true)
                binding?.tipsView?.setVisibleOrGone(false)
                binding?.tipsView?.text = ""
            }
            // Scrolls only when blocked and already at the bottom, after a 10 ms delay and without
            // animation.
            if (autoScrollToBottom && this) {
                scrollToBottom(10, false)
            }
        }
    }

    private fun hideInputView() {
        binding?.inputView?.setVisibleOrGone(false)
    }

    // BaseQuickAdapter only exposes an internal setter for its data list
    @Suppress("INVISIBLE_SETTER")
    private fun initRecyclerView() {
        binding?.swipeRefresh?.setColorSchemeResources(com.selveria.basic.R.color.primary_color)
        binding?.rootLayout?.addOnKeyboardShownListener(this)
        // The up-fetch module fires when the top is reached. Setting isUpFetching stops it firing
        // again until loadOlderMessages' observer resets the flag.
        messageAdapter = MessageContentAdapter(this).apply {
            upFetchModule?.isUpFetchEnable = true
            upFetchModule?.setOnUpFetchListener {
                messageAdapter?.upFetchModule?.isUpFetching = true

                loadOlderMessages()
            }
        }
        // The adapter uses uiMessages directly as its data list.
        messageAdapter?.setNewInstance(uiMessages)
        // With change animations off, notifyItemChanged rebinds a row in place rather than
        // cross-fading it.
        binding?.recyclerView?.itemAnimator.apply {
            if (this is SimpleItemAnimator) {
                supportsChangeAnimations = false
            }
        }
        layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.adapter = messageAdapter
        // The view models are scoped to this fragment. The message, clear and user streams use
        // observeForever, so they deliver whatever the lifecycle state; the delivery and read
        // streams follow the activity's lifecycle.
        settingViewModel = ViewModelProviders.of(this).get(SettingViewModel::class.java)
        conversationViewModel = ViewModelProviders.of(this).get(ConversationViewModel::class.java)
            .apply {
                this.clearConversationMessageLiveData().observeForever(conversationClearedObserver)
            }
        messageViewModel = ViewModelProviders.of(this).get(MessageViewModel::class.java).apply {
            this.messageLiveData().observeForever(messageObserver)
            this.messageUpdateLiveData().observeForever(messageUpdateObserver)
            this.messageRemovedLiveData().observeForever(messageRemovedObserver)
            this.messageDeliverLiveData().observe(activityInstance, Observer {
            })
            this.messageReadLiveData().observe(activityInstance, Observer {
            })
        }
        chatUserViewModel = ViewModelProviders.of(this)[ChatUserViewModel::class.java].apply {
            this.userInfoLiveData().observeForever(userInfoObserver)
        }

        settingViewModel?.settingUpdatedLiveData()?.observeForever {
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setListeners() {
        binding?.inputView?.setInputViewListener(this)
        binding?.swipeRefresh?.setOnRefreshListener {
            // The spinner is forced off after 5000 ms whatever the outcome. This also covers the
            // early return below, where no load runs.
            binding?.swipeRefresh?.postDelayed({
                binding?.swipeRefresh?.isRefreshing = false
            }, 5000)
            if (loadingNewerMessages) {
                return@setOnRefreshListener
            }

            loadAllOlderMessages()
        }

        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        binding?.inputView?.hideInput()
                    }
                }
                // Only the idle state decides whether the list counts as at the bottom.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return
                }
                // 已滚动到底部
                if (!recyclerView.canScrollVertically(1)) {
                    autoScrollToBottom = true
                    // Example: with 25 items the threshold is 22, so the last fully visible
                    // position must be 23 or 24 before newer messages load.
                    if (focusMessageId > 0 && hasMoreNewMessages && (layoutManager?.findLastCompletelyVisibleItemPosition()
                            ?: 0) > (messageAdapter?.itemCount ?: 3) - 3
                    ) {
                        // 需要loadMoreNew, 定位在非最后一条
                        loadNewerMessages()
                    }
                } else {
                    autoScrollToBottom = false
                }
            }

        })

        messageAdapter?.setOnItemClickListener(this)
    }

    /**
     * Anchors on the oldest loaded item's messageId and messageUid. With an empty list both stay
     * Long.MAX_VALUE when passed to the view model.
     */
    private fun loadAllOlderMessages() {
        var messageId = Long.MAX_VALUE
        var messageUid = Long.MAX_VALUE
        if (!messageAdapter
                ?.getDataList().isNullOrEmpty()
        ) {
            messageId = (messageAdapter?.getItem(0) as? UiMessageDataModel)?.message?.messageId ?: Long.MAX_VALUE
            messageUid = (messageAdapter?.getItem(0) as? UiMessageDataModel)?.message?.messageUid ?: Long.MAX_VALUE
            // messageUid 无效
            if (messageUid <= 0) {
                // 找到第一个messageUid
                messageUid = messageAdapter?.getDataList()?.firstOrNull {
                    // Only a uid of exactly 0 is skipped. An item with a null message matches
                    // here, and its uid then falls back to Long.MAX_VALUE.
                    !(it?.message?.messageUid == 0L)
                }?.message?.messageUid ?: Long.MAX_VALUE
            }
        }
        conversationViewModel?.loadOldAllMessages(conversation, searchKeyword, messageId, messageUid, PAGE_SIZE)
            ?.observe(this, Observer {
                binding?.swipeRefresh?.isRefreshing = false
                messageAdapter?.addMessagesAtHead(it)
            })
    }

    /**
     * Up-fetch path: anchors on the oldest item's messageId only, prepends the page and clears
     * isUpFetching so the next fetch can fire.
     */
    private fun loadOlderMessages() {
        var messageId = Long.MAX_VALUE
        if (!messageAdapter
                ?.getDataList().isNullOrEmpty()
        ) {
            messageId = (messageAdapter?.getItem(0) as? UiMessageDataModel)?.message?.messageId ?: Long.MAX_VALUE
        }
        conversationViewModel?.loadOldMessages(conversation, searchKeyword, messageId, PAGE_SIZE)
            ?.observe(this, Observer {
                messageAdapter?.addMessagesAtHead(it)
                messageAdapter?.upFetchModule?.isUpFetching = false
            })
    }

    private fun loadNewerMessages() {
        // Does nothing while a swipe-refresh or another newer-page load is in progress.
        if (binding?.swipeRefresh?.isRefreshing == true || loadingNewerMessages) {
            return
        }
        loadingNewerMessages = true
        messageAdapter?.let {
            // The messageId of the second-to-last adapter item is the anchor passed for loading
            // newer messages, not the last item's; with a single item, that item is used.
            val messageId = it.getItem((it.itemCount - 2).coerceAtLeast(0)).message.messageId
            // Example: with 25 items the anchor is the item at index 23.
            conversationViewModel?.loadNewMessages(conversation, searchKeyword, messageId, PAGE_SIZE)?.observe(this,
                Observer { list ->
                    loadingNewerMessages = false
                    showConversationPlaceholder()

                    // An empty or null page ends newer paging for this focus, so the scroll
                    // listener stops requesting more.
                    if (list == null || list.isEmpty()) {
                        hasMoreNewMessages = false
                        return@Observer
                    }

                    it.addMessagesAtTail(list)
                })
        }
    }

    fun showConversationPlaceholder() {
    }

    /**
     * 初始加载会话的消息
     */
    private fun loadMessages(focusMessageId: Long) {
        // A missing view model yields an empty MutableLiveData that never emits, so nothing is
        // shown.
        val liveData = if (focusMessageId > 0) {
            hasMoreNewMessages = true
            conversationViewModel?.loadAroundMessages(conversation, searchKeyword, focusMessageId, PAGE_SIZE)
                ?: MutableLiveData()
        } else {
            conversationViewModel?.getMessages(conversation, searchKeyword) ?: MutableLiveData()
        }

        liveData.observe(this, Observer {
            showConversationPlaceholder()

            messageAdapter?.setMessages(it)
            // Scrolling happens only when more than one item loaded; the elvis binds tighter than
            // the comparison, so a null count reads as 0.
            if (messageAdapter?.itemCount ?: 0 > 1) {
                if (focusMessageId > 0) {
                    // If the focused message is not in the loaded window, the list stays where it
                    // is and autoScrollToBottom is left unchanged.
                    val focusIndex = messageAdapter?.findPositionByMessageId(focusMessageId) ?: -1
                    if (focusIndex != -1) {
                        binding?.recyclerView?.scrollToPosition(focusIndex)
                        autoScrollToBottom = false
                    }
                } else {
                    autoScrollToBottom = true
                    scrollToBottom(0, false)
                }
            }
        })
    }

    /**
     * The item count is read now, but the scroll runs after the delay on the input view's handler.
     * An empty adapter does nothing.
     */
    private fun scrollToBottom(delay: Long, smooth: Boolean = true) {
        messageAdapter?.itemCount?.let {
            if (it > 0) {
                binding?.inputView?.postDelayed({
                    if (smooth) {
                        binding?.recyclerView?.smoothScrollToPosition(it - 1)
                    } else {
                        binding?.recyclerView?.scrollToPosition(it - 1)
                    }
                }, delay)
            }
        }
    }

    /**
     * Messages whose id is 0 are not added, but a received one can still clear the unread status
     * below.
     */
    private fun onMessageReceived(model: UiMessageDataModel?) {
        if (!isSameConversation(model)) {
            return
        }
        if (hasMessageId(model)) {
            // While the list shows a focused older window, a new message does not append. Instead
            // it reloads the latest messages and turns off newer paging; that reload does not
            // scroll.
            if (hasMoreNewMessages) {
                hasMoreNewMessages = false
                reloadMessages()
                return
            } else {
                messageAdapter?.addMessage(model)
                // Scrolls when the list was already at the bottom, or when the current user sent
                // the message.
                if (autoScrollToBottom || model?.message?.sender == ChatManager.Instance().getUserId()) {
                    scrollToBottom(MAX_SCROLL_DELAY_MS.toLong(), false)
                }
            }
        }
        // Unread status is cleared only for incoming messages while this fragment is resumed.
        if (lifecycle.currentState == Lifecycle.State.RESUMED && model?.message?.direction == MessageDirection.Receive) {
            conversationViewModel?.clearUnreadStatus(conversation)
        }
    }

    /**
     * Also accepts models with no conversation. The two id checks together pass for any non-null
     * message, so only a model without a message is skipped.
     */
    private fun onMessageRemoved(model: UiMessageDataModel?) {
        // 临时消息，直接删除可能发送失败的消息
        if (model?.message?.conversation == null || isSameConversation(model)) {
            if (model?.message?.messageId == 0L || hasMessageId(model)) {
                messageAdapter?.removeMessage(model)
            }
        }
    }

    private fun onMessageUpdated(model: UiMessageDataModel?) {
        if (!isSameConversation(model)) {
            return
        }
        if (hasMessageId(model)) {
            // isSameConversation has already ruled out a null model.
            messageAdapter?.updateMessage(model!!)
        }
    }

    /**
     * Relies on Conversation's equals; false when either side is null.
     */
    private fun isSameConversation(model: UiMessageDataModel?): Boolean {
        return conversation != null && model != null && conversation == model.message?.conversation
    }

    private fun hasMessageId(model: UiMessageDataModel?): Boolean {
        return (model?.message?.messageId ?: 0L) != 0L
    }

    /**
     * Compares against the fragment's own conversation, which the parameter shadows.
     */
    private fun onConversationCleared(conversation: Conversation?) {
        if (conversation == this@ConversationFragment.conversation) {
            messageAdapter?.setMessages(null)
            messageAdapter?.notifyDataSetChanged()
        }
    }

    private fun reloadMessages() {
        conversationViewModel?.getMessages(conversation, searchKeyword)?.observe(this, Observer {
            messageAdapter?.setMessages(it)
        })
    }

    /**
     * The userInfos contents are not read. Single chats reset the title so that refreshTitle
     * recomputes it, and then the visible rows plus the one above are rebound.
     */
    private fun onUserInfoChanged(userInfos: List<UserInfo>?) {
        if (conversation == null) {
            return
        }
        if (conversation?.type == Conversation.ConversationType.Single) {
            title = ""
            refreshTitle()
        }
        var start = layoutManager?.findFirstVisibleItemPosition() ?: 0
        val end = layoutManager?.findLastVisibleItemPosition() ?: 0
        if (start > 0) {
            start--
        }
        // Example: visible positions 5 to 12 give start 4 and a count of 9, covering positions 4
        // to 12.
        messageAdapter?.notifyItemRangeChanged(start, end - start + 1)
    }

    fun setUserInfo(userInfo: UserInfo?) {
        binding?.inputView?.insertMention(userInfo)
    }

    private fun refreshTitle() {
        // The passed title is shown first. Single chats then get the display name; other types keep
        // the passed title. Both end with an empty subtitle.
        if (!TextUtils.isEmpty(title)) {
            (activityInstance as? ConversationRoot)?.setTitle(title, "")
        }

        if (conversation?.type == Conversation.ConversationType.Single) {
            // The display name comes from the view model; a null name leaves the title empty.
            val userInfo = ChatManagerHolder.chatManager?.getUserInfo(conversation?.target, false)
            val displayName = chatUserViewModel?.getUserDisplayName(userInfo)
            title = displayName ?: ""
            subtitle = ""
        } else {
            subtitle = ""
        }

        (activityInstance as? ConversationRoot)?.setTitle(title, subtitle)
    }

    /**
     * Requests the current user's info with the second argument true before binding the input.
     * Chat rooms skip message loading but still get a title.
     */
    private fun applyConversation(conversation: Conversation) {
        chatUserViewModel?.getUserInfo(chatUserViewModel?.getUserId(), true)

        binding?.inputView?.bindConversation(this, conversation, binding?.rootLayout)
        refreshBlackListState()
        if (conversation.type != Conversation.ConversationType.ChatRoom) {
            loadMessages(focusMessageId)
        }
        refreshTitle()
    }

    /**
     * Returns true only when an open input panel was hidden, so the caller can consume the back
     * press.
     */
    fun onBackPressed(): Boolean {
        return if (binding?.rootLayout?.activeInput != null) {
            binding?.rootLayout?.hideActiveInput(true)
            true
        } else {
            false
        }
    }

    /**
     * A null title becomes empty, so refreshTitle skips its first setTitle call.
     */
    fun showConversation(conversation: Conversation, title: String?, focusMessageId: Long, searchKeyword: String?) {
        this.conversation = conversation
        this.title = title ?: ""
        this.focusMessageId = focusMessageId
        this.searchKeyword = searchKeyword
        applyConversation(conversation)
    }

    override fun onPause() {
        // The draft is saved before the base class pauses.
        binding?.inputView?.saveDraft()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        conversation?.let {
            // Reopening the screen marks the conversation read again.
            conversationViewModel?.clearUnreadStatus(it)
        }
    }

    override fun onDestroy() {
        // Stops any voice message still playing when the fragment goes away.
        AudioPlayManager.getInstance().stop()
        super.onDestroy()
    }

    /**
     * Marks the pressed message and switches the adapter to the default type, which onItemClick
     * treats as multi-select.
     */
    private fun enterSelectionMode(message: UiMessageDataModel?) {
        message?.isChecked = true
        messageAdapter?.setChatType(MessageContentAdapter.getDefaultType())
        messageAdapter?.notifyDataSetChanged()
    }

    fun isInputVisible(): Boolean {
        // Reports true when the binding or the input view is missing.
        return binding?.inputView?.isVisible() ?: true
    }

    /**
     * Receives ImBlackedEvent from EventBus and re-evaluates blacklist and disabled state.
     */
    @Subscribe
    fun onEvent(event: ImBlackedEvent) {
        refreshBlackListState()
    }

    override fun inject(component: FragmentComponent) {
        component.inject(this)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.chat_conversation_fragment
    }

    override fun isLazyLoadDisabled(): Boolean {
        return false
    }

    override fun loadData() {
    }

    override fun initData() {
        // initRecyclerView must run first, because setListeners attaches the click listener to the
        // adapter it creates.
        initRecyclerView()
        setListeners()
    }

    override fun attentionHim(isAttention: Boolean) {
    }

    override fun getAttentionAndBlocked(isAttention: Boolean, isBlocked: Boolean, isBlockedByOther: Boolean) {
    }

    override fun onInputViewCollapsed() {
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 多选的状态
        if (messageAdapter?.getChatType() == MessageContentAdapter.getDefaultType()) {
            // Toggles the checked flag at that position and rebinds only that row; outside
            // selection mode a tap just hides the input.
            uiMessages[position].isChecked = !uiMessages[position].isChecked
            messageAdapter?.notifyItemChanged(position)
        } else {
            binding?.inputView?.hideInput()
        }
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        // Returning false leaves the long click unconsumed.
        return false
    }

    companion object {

        fun newInstance(): ConversationFragment {
            return ConversationFragment()
        }

        /**
         * The delay in milliseconds before scrolling after a new message, input expansion or
         * keyboard show.
         */
        const val MAX_SCROLL_DELAY_MS = 100
        /**
         * The number of messages requested per page, in every paged load.
         */
        private const val PAGE_SIZE = 20
        private const val AROUND_PAGE_SIZE = 20
    }

    override fun getWfUserId(): String {
        // An empty string when no conversation is set.
        return conversation?.target ?: ""
    }

    override fun getFmUserId(): Int {
        // Falls back to 0 when the service or the mapping is missing.
        return IImService.getService()?.getFmUserId(conversation?.target) ?: 0
    }

    override fun isGroup(): Boolean {
        return conversation?.type == Conversation.ConversationType.Group
    }

    override fun onInputViewExpanded() {
        // 仅在列表已到底部时保持在底部
        if (binding?.recyclerView?.canScrollVertically(1) == false) {
            scrollToBottom(MAX_SCROLL_DELAY_MS.toLong(), false)
        }
    }

    override fun onKeyboardShown() {
        // Resets the emoji icon, then keeps the list pinned only if it was already at the bottom.
        binding?.inputView?.resetEmojiIcon()
        if (binding?.recyclerView?.canScrollVertically(1) == false) {
            scrollToBottom(MAX_SCROLL_DELAY_MS.toLong(), false)
        }
    }

    fun quoteMessage(message: Message?) {
        binding?.inputView?.setQuoteFromMessage(message)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Photo picks go to the input view and request code 100 feeds mention insertion; non-OK
        // results are ignored for both.
        if (requestCode == IPhotoService.PICK_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            binding?.inputView?.handlePhotoResult(data)
        } else if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            binding?.inputView?.insertMentionFromIntent(data)
        }
    }
}
