/*
 * Binds a feed row that shows three media thumbnails with a title, time, publisher and view count,
 * and opens a detail web page when the row is tapped. bindItem copies fields from a
 * FeedFlowDataModel into the views. onClick marks the model read, recolors the title, then picks
 * the video, live or article detail page by columnId. Rows reach this provider when their item
 * type equals ITEM_TYPE_THREE_PICTURE.
 */
package com.selveria.componentsocial.provider

import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.ui.list.core.provider.BaseBindingProvider
import com.selveria.basic.webview.showFullWebFragment
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.feed.FeedFlowDataModel
import com.selveria.componentsocial.constants.FeedFlowType
import com.selveria.componentsocial.databinding.SocialItemFeedThreePictureBinding

/**
 * 1113三排图片
 * - [FeedFlowDataModel]
 */
class FeedThreePictureProvider : BaseBindingProvider<FeedFlowDataModel, SocialItemFeedThreePictureBinding>() {

    override fun bindItem(
        binding: SocialItemFeedThreePictureBinding,
        item: FeedFlowDataModel,
        helper: BaseViewHolder
    ) {
        // Reads imageList indexes 0, 1 and 2 directly, so every item routed here needs at least
        // three images, or binding throws IndexOutOfBoundsException.
        binding.pictureOne.setMedia(item.imageList[0].url, item.imageList[0].videoTime, item.imageList[0].isVideo)
        binding.pictureTwo.setMedia(item.imageList[1].url, item.imageList[1].videoTime, item.imageList[1].isVideo)
        binding.pictureThree.setMedia(item.imageList[2].url, item.imageList[2].videoTime, item.imageList[2].isVideo)
        binding.tvTitle.text = item.title
        binding.tvTitle.setTextColor(item.titleColor)
        binding.timeText.text = item.time
        binding.tvPublisher.text = item.source
        // Collapses the publisher label with GONE when source is null, empty or only whitespace,
        // so a blank source leaves no empty gap.
        binding.tvPublisher.setVisibleOrGone(!item.source.isNullOrBlank())
        binding.viewsText.text = item.views
    }

    override val layoutId: Int get() = R.layout.social_item_feed_three_picture

    override val itemViewType: Int get() = FeedFlowType.ITEM_TYPE_THREE_PICTURE

    override fun onClick(helper: BaseViewHolder, view: View, data: FeedFlowDataModel, position: Int) {
        super.onClick(helper, view, data, position)
        // isRead is set before titleColor is read back, so the visible title gets the color of the
        // updated model without waiting for a rebind.
        data.isRead = true
        view.findViewById<TextView>(R.id.tvTitle)?.setTextColor(data.titleColor)
        /**
         * 栏目id（2:视频，3:直播）
         */
        when (data.columnId) {
            // Each branch casts the view's context to FragmentActivity, so the list must be hosted
            // in one. columnId 2 opens video detail and 3 opens live detail. Any other value,
            // including unknown ones, falls back to article detail.
            2 -> {
                (view.context as FragmentActivity).showFullWebFragment(
                    show = true,
                    url = UrlManager.videoDetailUrl(data.articleId),
                    code = "ssr-broker-content.videoDetail"
                )
            }
            3 -> {
                (view.context as FragmentActivity).showFullWebFragment(
                    show = true,
                    url = UrlManager.liveDetailUrl(data.articleId),
                    code = "ssr-broker-content.liveDetail"
                )
            }
            else -> {
                (view.context as FragmentActivity).showFullWebFragment(
                    show = true,
                    url = UrlManager.articleDetailUrl(data.articleId),
                    code = "ssr-broker-content.articleDetail"
                )
            }
        }
    }

}
