/*
 * Binds a system notification row. initViews caches four views from the holder, then bindData
 * fills them when the item is a SystemMessageDataModel. The icon is picked from the category code,
 * and an empty title or content hides its text view instead of leaving blank space.
 */
package com.selveria.componentchat.ui.provider

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.datamodel.SystemMessageDataModel
import com.selveria.componentchat.contants.NotificationType

class SystemMessageProvider : NotificationBaseProvider() {

    private var iconView: ImageView? = null
    private var titleView: TextView? = null
    private var contentView: TextView? = null
    private var timeView: TextView? = null

    override fun bindData() {
        // Items of any other model type are skipped, so the row's views keep whatever they showed
        // before.
        val model = model as? SystemMessageDataModel
        if (model != null) {
            // Categories outside these six leave the icon as it was previously set.
            when (model.category) {
                110001 -> iconView?.setImageResource(R.mipmap.chat_icon_system_message_account)// 账户
                110002 -> iconView?.setImageResource(R.mipmap.chat_icon_system_message_fund)// 资金
                110003 -> iconView?.setImageResource(R.mipmap.chat_icon_system_message_trading)// 交易
                110004 -> iconView?.setImageResource(R.mipmap.chat_icon_system_message_marketing)// 营销
                110005 -> iconView?.setImageResource(R.mipmap.chat_icon_system_message_member)// 会员
                110006 -> iconView?.setImageResource(R.mipmap.chat_icon_system_message_copy_trade)// 跟单
            }
            // TextUtils.isEmpty treats null and an empty string alike, so either one collapses the
            // view with GONE.
            if (!TextUtils.isEmpty(model.title)) {
                titleView?.visibility = View.VISIBLE
                titleView?.text = model.title
            } else {
                titleView?.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(model.content)) {
                contentView?.visibility = View.VISIBLE
                contentView?.text = model.content
            } else {
                contentView?.visibility = View.GONE
            }
            // The time is set even when empty, and its view is never hidden.
            timeView?.text = model.time
        }
    }

    override fun initViews() {
        iconView = viewHolder?.getView(R.id.iv_avatar)
        titleView = viewHolder?.getView(R.id.tv_title)
        contentView = viewHolder?.getView(R.id.tv_content)
        timeView = viewHolder?.getView(R.id.tv_time)
    }

    override val layoutId: Int
        get() = R.layout.chat_item_notification_system_message

    /**
     * Registered under NotificationType.notificationBase, the view type the multi-provider adapter
     * uses to route rows to this provider.
     */
    override val itemViewType: Int
        get() = NotificationType.notificationBase
}
