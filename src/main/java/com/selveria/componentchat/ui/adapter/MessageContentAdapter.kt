/*
 * Backs the conversation list: it holds UiMessageDataModel rows, picks a view provider for each
 * row from message direction and content type, and keeps repeated messages out of the list. A
 * message is identified by a positive messageId or a positive messageUid, and isDuplicateMessage,
 * updateMessage and removeMessage all match on these keys; addMessage turns a repeat into an
 * in-place update. Batch loads at head or tail first drop repeats inside the batch within an Rx
 * chain, then drop ones already shown, and only then insert and notify. The companion's type
 * values are shared by every instance, and each new adapter copies initialType into its own
 * chatType when it is constructed.
 */
package com.selveria.componentchat.ui.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.serviceloader.im.IImService
import com.selveria.basic.serviceloader.social.ProviderMultiAdapterWrapFixed
import com.selveria.componentchat.bean.datamodel.UiMessageDataModel
import com.selveria.componentchat.ui.fragment.ConversationFragment
import com.selveria.componentchat.ui.provider.chat.FMImageMessageProvider
import com.selveria.componentchat.ui.provider.chat.FMSoundMessageProvider
import com.selveria.componentchat.ui.provider.chat.NoneMessageProvider
import com.selveria.componentchat.ui.provider.chat.RecallMessageProvider
import com.selveria.componentchat.ui.provider.chat.TextMessageProvider
import com.selveria.componentchat.ui.provider.chat.TipNotificationMessageProvider
import io.reactivex.Observable

class MessageContentAdapter(
    private val fragment: ConversationFragment,
) : ProviderMultiAdapterWrapFixed<UiMessageDataModel>(), UpFetchModule {
    /**
     * setInitialType only affects adapters built after the call, because chatType copies
     * initialType at construction; existing adapters keep their value.
     */
    companion object {
        private var initialType = 0
        private var defaultType = 1

        fun getDefaultType(): Int {
            return defaultType
        }

        fun getInitialType(): Int {
            return initialType
        }

        fun setDefaultType(defaultType: Int) {
            this.defaultType = defaultType
        }

        fun setInitialType(initialType: Int) {
            this.initialType = initialType
        }
    }

    private var chatType = initialType

    /**
     * Registers the fixed providers; view types none of them covers are added lazily by
     * getItemProvider.
     */
    init {
        addItemProvider(
            NoneMessageProvider()
        )
        addItemProvider(
            TextMessageProvider()
        )
        addItemProvider(
            FMSoundMessageProvider()
        )
        addItemProvider(
            FMImageMessageProvider()
        )
        addItemProvider(
            RecallMessageProvider()
        )
        addItemProvider(TipNotificationMessageProvider())
    }

    /**
     * Adapter position of the last message, counting header views: no header and 10 messages gives
     * 9, and an empty list with no header gives -1.
     */
    private fun lastPosition(): Int {
        return headerLayoutCount + data.size - 1
    }

    /**
     * Only flips the flags and makes no notify call, so the caller has to refresh the views.
     */
    fun clearChecked() {
        data.forEach {
            it.isChecked = false
        }
    }

    fun getFragment(): ConversationFragment {
        return fragment
    }

    /**
     * Returns the first matching index within data, which leaves out header views, or -1 when no
     * message has that messageId.
     */
    fun findPositionByMessageId(messageId: Long): Int {
        data.forEachIndexed { pos, data ->
            if (data.message.messageId == messageId) {
                return pos
            }
        }
        return -1
    }

    /**
     * RecyclerView 暴露所有数据给外部
     */
    fun getDataList(): MutableList<UiMessageDataModel>? {
        // This is the adapter's live backing list, so changing it directly skips the notify calls
        // that the methods here make.
        return data
    }


    fun getChatType(): Int {
        return chatType
    }

    fun removeMessage(message: UiMessageDataModel?) {
        if (message == null) {
            return
        }
        // Matching example: if both uids are 0, ids 7 and 7 match; if either uid is positive, only
        // equal uids match and ids are ignored.
        var properIndex = -1
        if (data.isNotEmpty()) {
            for (index in data.indices) {
                val uiMessage = data[index]
                // 两条消息都没有messageUid时按messageId匹配, 否则按messageUid匹配
                val matched = if (uiMessage.message.messageUid <= 0 && message.message.messageUid <= 0) {
                    uiMessage.message.messageId == message.message.messageId
                } else {
                    uiMessage.message.messageUid == message.message.messageUid
                }
                if (matched) {
                    properIndex = index
                    break
                }
            }

            if (properIndex >= 0) {
                data.remove(data[properIndex])
                // 删除后刷新原位置上的下一条消息
                notifyItemRemoved(properIndex)
                // The size check skips the refresh once the last remaining message is gone.
                if (data.size >= 1) {
                    notifyItemChanged(properIndex)
                }
            }
        }
    }

    /**
     * Replaces the whole list, then jumps so the last message sits at the top of the viewport with
     * zero offset; recyclerView is read here, so the adapter must already be attached.
     */
    fun setMessages(messages: List<UiMessageDataModel>?) {
        this.setNewInstance(messages?.toMutableList())
        (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
            lastPosition(),
            0
        )
    }

    fun setChatType(chatType: Int) {
        this.chatType = chatType
    }

    /**
     * The messageUid lookup runs after the messageId lookup, so when both find a row, the uid
     * match's index is the one notified. Non-positive keys are never searched, and a message with
     * no stored match is ignored rather than added.
     */
    fun updateMessage(message: UiMessageDataModel) {
        var properIndex = -1
        if (message.message.messageId > 0) {
            data.lastOrNull { it.message.messageId == message.message.messageId }?.let {
                // 发现已存在,同messageId的消息,替换它
                properIndex = data.indexOf(it)
                data[properIndex] = message
            }
        }
        if (message.message.messageUid > 0) {
            data.lastOrNull { it.message.messageUid == message.message.messageUid }?.let {
                // 发现已存在,同messageUid的消息,替换它
                properIndex = data.indexOf(it)
                data[properIndex] = message
            }
        }
        if (properIndex > -1) {
            notifyItemChanged(properIndex)
        }
    }

    /**
     * Counts as a repeat when any stored message shares a positive messageId or a positive
     * messageUid; a key of 0 or below never matches.
     */
    private fun isDuplicateMessage(message: UiMessageDataModel): Boolean {
        data.forEach { uiMessage ->
            if (message.message.messageId > 0 && uiMessage.message.messageId == message.message.messageId) {
                return true
            }
            if (message.message.messageUid > 0 && uiMessage.message.messageUid == message.message.messageUid) {
                return true
            }
        }

        return false
    }

    /**
     * getItemType puts the direction at bit 24 and above, so the mask keeps only the low 23 bits,
     * which hold the content type. Example: direction 1 and content type 1 give 16777217, which
     * masks back to 1.
     */
    override fun getItemProvider(viewType: Int): BaseItemProvider<UiMessageDataModel>? {
        val itemType = viewType and 0x7FFFFF

        // An unknown type gets a NoneMessageProvider copy registered under that exact type, so
        // later lookups find it instead of returning null.
        return super.getItemProvider(itemType) ?: let {
            val provider = object : NoneMessageProvider() {
                override val itemViewType: Int get() = itemType
            }
            addItemProvider(provider)
            return@let provider
        }
    }

    /**
     * Notification content gets the fixed type 100 whenever the IM service is available; it
     * carries no direction bits, so the mask leaves it at 100.
     */
    override fun getItemType(data: List<UiMessageDataModel>, index: Int): Int {
        val uiMessage = getItem(index)
        val msg = uiMessage.message
        IImService.getService()?.let {
            if (it.isNotificationMessage(msg.content.messageContentType)) {
                return 100
            }
        }
        // shl and or have the same precedence and group left to right, so this reads as (direction
        // shl 24) or contentType.
        return msg.direction.value() shl 24 or msg.content.messageContentType
    }

    @SuppressLint("CheckResult")
    fun addMessagesAtHead(messages: List<UiMessageDataModel>?) {
        if (messages == null || messages.isEmpty()) {
            return
        }
        // The first pass removes repeats inside the batch itself: with A (id 1) before B (id 1,
        // uid 5), B is dropped because id 1 is already kept.
        Observable.just(messages)
            .map {
                val unique = ArrayList<UiMessageDataModel>()
                messages.forEach { message ->
                    var duplicate = false
                    if (message.message.messageId > 0 && unique.any { it.message.messageId == message.message.messageId }) {
                        duplicate = true
                    }
                    if (message.message.messageUid > 0) {
                        duplicate = duplicate || unique.firstOrNull { it.message.messageUid == message.message.messageUid } != null
                    }
                    if (!duplicate) {
                        unique.add(message)
                    }
                }

                return@map unique
            }
            .subscribeIoObserveMain()
            .subscribe(
                {
                    // The second pass drops messages already in the adapter, checked against the
                    // list as it stands when the subscriber runs.
                    it.removeAll { item -> isDuplicateMessage(item) }
                    if (it.isNotEmpty()) {
                        data.addAll(0, it)
                        notifyItemRangeInserted(0, it.size)
                        // Refreshes the former first message, which now sits right after the
                        // insert: 3 new before 5 old gives notifyItemChanged(3).
                        if (it.size < data.size) {
                            notifyItemChanged(it.size)
                        }
                    }
                },
                {
                    it.printStackTrace()
                }
            )
    }

    @SuppressLint("CheckResult")
    fun addMessagesAtTail(messages: List<UiMessageDataModel>?) {
        if (messages == null || messages.isEmpty()) {
            return
        }
        Observable.just(messages)
            .map {
                val unique = ArrayList<UiMessageDataModel>()
                messages.forEach { message ->
                    var duplicate = false
                    if (message.message.messageId > 0 && unique.any { it.message.messageId == message.message.messageId }) {
                        duplicate = true
                    }
                    if (message.message.messageUid > 0) {
                        duplicate = duplicate || unique.firstOrNull { it.message.messageUid == message.message.messageUid } != null
                    }
                    if (!duplicate) {
                        unique.add(message)
                    }
                }

                return@map unique
            }
            .subscribeIoObserveMain()
            .subscribe(
                {
                    it.removeAll { item -> isDuplicateMessage(item) }
                    if (it.isNotEmpty()) {
                        // The start index is taken before addAll so the inserted range begins at
                        // the old end of the list.
                        val indexStart = data.size
                        data.addAll(it)
                        notifyItemRangeInserted(indexStart, it.size)
                    }
                },
                {
                    it.printStackTrace()
                }
            )
    }

    fun addMessage(message: UiMessageDataModel?) {
        if (message == null) {
            return
        }
        // A repeat replaces the stored row through updateMessage instead of being appended a
        // second time.
        if (isDuplicateMessage(message)) {
            updateMessage(message)
            return
        }
        data.add(message)
        notifyItemInserted(data.size - 1)
    }
}
