/*
 * Binds each category row of the notification filter with its text and a check mark. The selection
 * is kept in the data model's isSelected flag.
 */
package com.selveria.componentchat.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.datamodel.NotificationDataModel
import com.solvator.quickadapter.AdapterWrap

/**
 * 系统通知分类筛选：选中的分类显示勾选
 */
class NotificationFilterAdapter(data: MutableList<NotificationDataModel>) :
    AdapterWrap<NotificationDataModel, BaseViewHolder>(R.layout.chat_item_notification_filter, data) {

    /**
     * setGone hides the check on every unselected item.
     */
    override fun convert(holder: BaseViewHolder, item: NotificationDataModel) {
        holder.setText(R.id.tv_filter, item.filterText)
            .setGone(R.id.iv_filter_selected, !item.isSelected)
    }
}
