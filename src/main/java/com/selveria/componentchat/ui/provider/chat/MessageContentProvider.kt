/*
 * Base item provider for chat message rows. convert hides rows that have no message, then binds
 * the time header, the subclass content and the extra info in that order. A click on the error
 * icon resends the message, and a click on the content goes to the onContentClick hook. A long
 * click on the content builds a popup menu: it reflectively collects methods annotated with
 * MessageMenuItem, keeps the ones that have a title and that shouldHideMenuItem allows, sorts them
 * by priority, and invokes the chosen one with (view, data). Menu actions and resending go through
 * viewModel, which onViewHolderCreated takes from the adapter's fragment.
 */
package com.selveria.componentchat.ui.provider.chat

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import cn.wildfirechat.message.core.MessageDirection
import cn.wildfirechat.message.core.MessageStatus
import cn.wildfirechat.remote.ChatManager
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.util.ResUtils
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.datamodel.MessageMenuItemDataModel
import com.selveria.componentchat.bean.datamodel.UiMessageDataModel
import com.selveria.componentchat.bean.viewmodel.MessageViewModel
import com.selveria.componentchat.im.annotation.MessageMenuItem
import com.selveria.componentchat.ui.adapter.MessageContentAdapter
import com.selveria.componentchat.ui.widget.MessageListPopupWindow
import com.selveria.componentchat.utils.ChatTimeFormat
import java.lang.reflect.Method

abstract class MessageContentProvider : BaseItemProvider<UiMessageDataModel>() {
    /**
     * Set in onViewHolderCreated. It stays null when the adapter is not a MessageContentAdapter or
     * has no fragment, and every viewModel?. call is then skipped.
     */
    var viewModel: MessageViewModel? = null

    /**
     * Registering these ids makes the adapter route taps to onChildClick. Only contentFrameLayout
     * is registered for long clicks.
     */
    init {
        addChildClickViewIds(
            R.id.iv_error,
            R.id.contentFrameLayout,
        )

        addChildLongClickViewIds(R.id.contentFrameLayout)
    }

    /**
     * Walks up the class chain, adding each class's declared methods (private ones included) until
     * it reaches a superclass that is not a MessageContentProvider. If an exception is thrown, it
     * is printed and the methods gathered so far are returned.
     */
    private fun getAllDeclaredMethods(c: Class<*>): List<Method> {
        val mClass: MutableList<Method> = ArrayList()
        val superMethods: List<Method>
        try {
            // This check ends the recursion: BaseItemProvider fails it, so its methods are never
            // added.
            if (MessageContentProvider::class.java.isAssignableFrom(c)) {
                mClass += c.declaredMethods.toList()
                val superClass = c.superclass
                superMethods = getAllDeclaredMethods(superClass)

                mClass += superMethods
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mClass
    }

    /**
     * Any exception while binding hides the row rather than showing it half-filled.
     */
    override fun convert(helper: BaseViewHolder, item: UiMessageDataModel) {
        try {
            if (item.message == null) {
                helper.itemView.visibility = View.GONE
                return
            } else {
                helper.itemView.visibility = View.VISIBLE
            }
            convertTime(helper, item)
            bindContent(helper, item)
            convertExtra(helper, item)
        } catch (e: Exception) {
            helper.itemView.visibility = View.GONE
            e.printStackTrace()
        }
    }

    /**
     *  附加信息
     */
    private fun onBindExtra(
        holder: BaseViewHolder,
        model: UiMessageDataModel
    ) {

    }

    /**
     *  消息内容，如文本消息，图片消息等
     */
    abstract fun bindContent(helper: BaseViewHolder, uiMessage: UiMessageDataModel)

    protected open fun convertExtra(helper: BaseViewHolder, uiMessage: UiMessageDataModel) {
        onBindExtra(helper, uiMessage)
    }

    protected open fun convertTime(helper: BaseViewHolder, uiMessage: UiMessageDataModel) {
        bindTime(helper, uiMessage)
    }

    protected open fun onContentClick(helper: BaseViewHolder, view: View, data: UiMessageDataModel) {

    }

    /**
     * Decides per tag whether to hide a menu entry. "recall" is shown only for your own sent
     * message that is under two minutes old. "reply" and "forward" are hidden while the message is
     * sending or failed. "reply" is also hidden when the fragment's input is not visible. "fav" is
     * hidden for your own messages. Any other tag, such as "delete", is always shown.
     */
    open fun shouldHideMenuItem(uiMessage: UiMessageDataModel, tag: String?): Boolean {
        val message = uiMessage.message
        if ("recall" == tag) {

            if (message.status == MessageStatus.Sending || message.status == MessageStatus.Send_Failure) {
                return true
            }

            // The age is measured on the server-adjusted clock. With delta 0, now 1,000,090,000
            // and serverTime 1,000,000,000, the age is 90000 ms, which is under 120000, so recall
            // stays available.
            val time =
                ChatManager.Instance().serverDeltaTime + System.currentTimeMillis() - message.serverTime
            val timeInLimit = time < 2 * 60 * 1000 // 2 mins
            val myMessage =
                message.direction == MessageDirection.Send && message.sender == ChatManager.Instance().userId

            return !(timeInLimit && myMessage)
        } else if ("reply" == tag) {
            if (message.status == MessageStatus.Sending || message.status == MessageStatus.Send_Failure) {
                return true
            }
            // If there is no fragment to ask, reply is shown.
            val fragment = (getAdapter() as? MessageContentAdapter)?.getFragment()
            if (fragment != null) {
                return !fragment.isInputVisible()
            }
            return false
        } else if ("fav" == tag) {
            return message.direction == MessageDirection.Send && message.sender == ChatManager.Instance().userId
        } else if ("forward" == tag) {
            if (message.status == MessageStatus.Sending || message.status == MessageStatus.Send_Failure) {
                return true
            }
            return false
        }
        return false
    }

    protected fun getAdapterMode(): Int {
        // Falls back to the adapter's initial type when the adapter is not a
        // MessageContentAdapter.
        val chatType = (getAdapter() as? MessageContentAdapter)?.getChatType() ?: return MessageContentAdapter.getInitialType()
        return chatType
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: UiMessageDataModel, position: Int) {
        super.onChildClick(helper, view, data, position)
        // Exceptions from a resend or from a subclass click handler are printed and swallowed.
        try {
            when (view.id) {
                R.id.iv_error -> {
                    resendMessage(data)
                }
                R.id.contentFrameLayout -> {
                    onContentClick(helper, view, data)
                }
                else -> {
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true for the content view even when the menu ends up empty, so the long click still
     * counts as consumed.
     */
    override fun onChildLongClick(helper: BaseViewHolder, view: View, data: UiMessageDataModel, position: Int): Boolean {
        try {
            when (view.id) {
                R.id.contentFrameLayout -> {
                    showLongClickMenu(helper, view, data)
                    return true
                }
                else -> {
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    protected fun showLongClickMenu(helper: BaseViewHolder, view: View, data: UiMessageDataModel) {

        // Menu entries are every MessageMenuItem-annotated method of this class and of its
        // MessageContentProvider ancestors. Invoking a base method that a subclass overrides still
        // runs the override.
        val list = getAllDeclaredMethods(javaClass).filter {
            it.isAnnotationPresent(MessageMenuItem::class.java)
        }
        val menuList = list.map {
            val annotation = it.getAnnotation(MessageMenuItem::class.java)
            val menuItem = getMenuTitleAndIcon(context, annotation?.tag)
            MessageMenuItemDataModel(
                annotation,
                it,
                menuItem
            )
        }

        // A blank title drops the entry, so any tag that getMenuTitleAndIcon does not map
        // disappears. Sorting is ascending by priority, so reply (3) comes before recall (4),
        // which comes before delete (5).
        val realMenuList = menuList.filter {
            !it.menu.first.isNullOrBlank() && !shouldHideMenuItem(
                data, it.menuItem?.tag
            )

        }.sortedBy {
            it.menuItem?.priority ?: 0
        }

        if (realMenuList.isEmpty()) {
            return
        }

        MessageListPopupWindow(context)
            .updateData(realMenuList.map { it.menu }.toMutableList()) // 你的数据列表
            .setSelectListener { position -> // 选择监听
                val menu = realMenuList[position]
                // Called with (view, data) on this provider, so every annotated method must take
                // exactly a View? and a UiMessageDataModel.
                menu.method.invoke(this, view, data)
            }
            .showAt(view, data.message?.direction)

    }

    /**
     * The view model is scoped to the fragment, so every provider of that fragment shares one
     * MessageViewModel instance.
     */
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        val fragment = (getAdapter() as? MessageContentAdapter)?.getFragment() ?: return
        viewModel = ViewModelProviders.of(fragment).get(MessageViewModel::class.java)
    }

    @MessageMenuItem(tag = "recall", priority = 4)
    @SuppressLint("ResourceType", "NonConstantResourceId")
    open fun onRecallMenuItem(view: View?, message: UiMessageDataModel) {
        viewModel?.recallMessage(message.message)
    }


    @MessageMenuItem(tag = "delete", priority = 5, confirm = false)
    open fun onDeleteMenuItem(view: View?, message: UiMessageDataModel) {
        viewModel?.deleteMessage(message.message)
    }


    /**
     * The tag maps to a title and an icon resource. An unknown or null tag gives ("", 0), which
     * the menu filter then removes.
     */
    open fun getMenuTitleAndIcon(context: Context?, tag: String?) : Pair<String, Int>{
        when(tag) {
            "recall" -> return  Pair(ResUtils.getString(R.string.chat_im_recall), R.mipmap.chat_im_recall)
            "forward" -> return  Pair(ResUtils.getString(R.string.chat_im_forward), R.mipmap.chat_im_forward)
            "fav" -> return  Pair(ResUtils.getString(R.string.chat_im_report_message), R.mipmap.chat_im_report)
            "reply" -> return  Pair(ResUtils.getString(R.string.chat_im_reply), R.mipmap.chat_im_reply)
            "delete" -> return  Pair(ResUtils.getString(com.selveria.basic.R.string.basic_delete), R.mipmap.chat_im_delete)
        }
        return Pair("", 0)
    }

    open fun getMenuLabel(context: Context?, tag: String?) : String?{
        return ""
    }


    @MessageMenuItem(tag = "reply", priority = 3)
    open fun onReplyMenuItem(view: View?, message: UiMessageDataModel) {
        val fragment = (getAdapter() as? MessageContentAdapter)?.getFragment()
        fragment?.quoteMessage(message.message)
    }

    /**
     * ui实现的重新发送消息，可以由子类提供
     *
     * @param data 需要重发的消息
     */
    open fun resendMessage(data: UiMessageDataModel) {
        // Only a message whose messageId matches the adapter's last item goes through
        // resendLastMessage.
        var isFirst = false

        // A failed message that is the adapter's last item goes through resendLastMessage; any
        // other uses resendMessage.
        getAdapter()?.data?.lastOrNull()?.let {
            (it as? UiMessageDataModel)?.let {
                if (it.message?.messageId == data.message.messageId) {
                    isFirst = true
                }
            }
        }

        if (isFirst) {
            viewModel?.resendLastMessage(data.message)
        }else{
            viewModel?.resendMessage(data.message)
        }

    }


    /**
     * The header shows on the first position, or when this message is more than 60000 ms newer
     * than the previous item. For example, 10:00:00 followed by 10:01:30 is a 90 s gap, so the
     * header shows.
     */
    protected open fun bindTime(helper: BaseViewHolder, message: UiMessageDataModel) {
        val textView = helper.getViewOrNull<TextView>(R.id.timeTextView)
        val position = helper.layoutPosition
        if (message.message == null && textView != null) {
            textView.visibility = View.GONE
        }
        message.message?.let {
            val messageTime = it.serverTime
            if (position > 0) {
                val previousMessage =
                    ((getAdapter() as? MessageContentAdapter)?.getItem(position - 1) as? UiMessageDataModel)?.message
                // If the previous item has no message, the current time is used instead. A message
                // time older than now gives a negative gap, which hides the header.
                if (messageTime - (previousMessage?.serverTime ?: System.currentTimeMillis()) > 60000) {
                    textView?.visibility = View.VISIBLE
                    textView?.text = ChatTimeFormat.formatChatTime(messageTime)
                } else {
                    textView?.visibility = View.GONE
                }
            } else {
                textView?.visibility = View.VISIBLE
                textView?.text = ChatTimeFormat.formatChatTime(messageTime)
            }
        }
    }

}
