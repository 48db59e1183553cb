/*
 * Binds each conversation row of the chat list. The pinned state chooses both the sticky action's
 * label and the row background. Each row's SlideLayout gets the attached RecyclerView as its
 * anchor, kept from onAttachedToRecyclerView.
 */
package com.selveria.componentchat.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.ui.widget.slidelayout.SlideLayout
import com.selveria.basic.util.ResUtils
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.datamodel.MsgListDataModel
import com.selveria.componentuser_export.widget.AvatarViewPlus
import com.solvator.quickadapter.AdapterWrap

/**
 * 会话列表：头像、名称、最后一条消息、时间、未读数；左滑出置顶与删除
 */
class MessageAdapter(data: MutableList<MsgListDataModel>) :
    AdapterWrap<MsgListDataModel, BaseViewHolder>(R.layout.chat_item_message_list, data) {

    /**
     * Null until the adapter is attached; rows bound before that get a null anchor.
     */
    private var attachedRecyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        attachedRecyclerView = recyclerView
    }

    /**
     * Muted conversations hide the unread count behind the muted icon; counts over 99 show "99+".
     */
    override fun convert(holder: BaseViewHolder, item: MsgListDataModel) {
        holder.getView<SlideLayout>(R.id.sl_root).setAnchor(attachedRecyclerView)
        holder.getView<AvatarViewPlus>(R.id.iv_avatar)
            .loadAvatarWithPlaceholder(com.selveria.basic.R.drawable.basic_icon_avatar, item.avatar ?: "")
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_message, item.lastMessage)
            .setText(R.id.tv_time, item.timeString)
            .setText(R.id.tv_unread, if (item.unreadMessageCount > 99) "99+" else item.unreadMessageCount.toString())
            .setGone(R.id.tv_unread, item.unreadMessageCount <= 0 || item.isNoDisturbing)
            .setGone(R.id.iv_no_disturbing, !item.isNoDisturbing)
            .setGone(R.id.iv_certification, item.identityImage == 0)
            .setText(R.id.tv_sticky, ResUtils.getString(if (item.isTop) R.string.chat_sticky_cancel else R.string.chat_sticky))
        if (item.identityImage != 0) {
            holder.setImageResource(R.id.iv_certification, item.identityImage)
        }
        // Pinned rows get the light background and others are set back to white, since a recycled
        // holder keeps the last row's color.
        holder.getView<View>(R.id.cl_root).setBackgroundColor(
            ResUtils.getColor(if (item.isTop) com.selveria.basic.R.color.background_light_color else android.R.color.white)
        )
    }
}
