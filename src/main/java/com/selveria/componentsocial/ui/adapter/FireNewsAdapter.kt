/*
 * Binds a mixed list of FireNewsDataModel rows with load-more support. An item with itemType 0
 * becomes a day header that shows only its title. An item with itemType 1 becomes a detail row
 * with time, content, optional media and colors supplied by the item itself.
 */
package com.selveria.componentsocial.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.datamodel.FireNewsDataModel
import com.selveria.componentsocial.ui.widget.VideoOrPictureView
import com.solvator.quickadapter.MultiAdapterWrap

class FireNewsAdapter(data: MutableList<FireNewsDataModel>) : MultiAdapterWrap<FireNewsDataModel, BaseViewHolder>(data),
    LoadMoreModule {

    init {
        addItemType(0, R.layout.social_item_firenews_days)
        addItemType(1, R.layout.social_item_firenews_detail)
    }

    override fun convert(holder: BaseViewHolder?, item: FireNewsDataModel?) {
        // A null item gives a null itemType, so no branch matches and nothing is bound; item types
        // other than 0 and 1 are skipped the same way.
        when (item?.itemType) {
            0 -> {
                holder?.setText(R.id.tv_days, item.title)
            }
            1 -> {
                holder?.setText(R.id.tv_time, item.title)
                holder?.setText(R.id.tv_content, item.content)
                holder?.getView<VideoOrPictureView>(R.id.iv_logo)?.setMedia(item.imgUrl)
                // The media view is hidden when imgUrl is null, empty or whitespace-only, but
                // setMedia has already been called with that value.
                holder?.setGone(R.id.iv_logo, item.imgUrl.isNullOrBlank())
                holder?.setBackgroundResource(R.id.tv_time, item.titleBackground)
                holder?.setTextColor(R.id.tv_time, item.timeColor)
                holder?.setTextColor(R.id.tv_content, item.contentColor)
            }
        }
    }
}
