/*
 * Binds a video feed row: cover and duration, title in the model's colour, publisher, time and
 * view count. A tap marks the item read, recolours the title on screen and opens the video detail
 * page for the item's articleId in a full-screen web fragment hosted by the clicked view's
 * activity.
 */
package com.selveria.componentsocial.ui.provider

import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.ui.list.core.provider.BaseBindingProvider
import com.selveria.basic.webview.showFullWebFragment
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.feed.FeedVideoDataModel
import com.selveria.componentsocial.constants.FeedFlowType
import com.selveria.componentsocial.databinding.SocialItemFeedVideoBinding

class FeedVideoProvider : BaseBindingProvider<FeedVideoDataModel, SocialItemFeedVideoBinding>() {
    override val itemViewType: Int = FeedFlowType.ITEM_TYPE_VIDEO
    override val layoutId: Int = R.layout.social_item_feed_video

    override fun bindItem(
        binding: SocialItemFeedVideoBinding,
        item: FeedVideoDataModel,
        holder: BaseViewHolder
    ) {
        binding.video.setMedia(item.cover, item.videoTime, true)
        binding.textThree.text = item.title
        binding.textThree.setTextColor(item.titleColor)
        binding.tvPublisher.text = item.source
        // The ?. with == true turns a null source into false, so the publisher view is gone for
        // null, empty or blank sources.
        binding.tvPublisher.setVisibleOrGone(item.source?.isNotBlank() == true)
        binding.textTwo.text = item.time
        binding.textFour.text = item.views
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: FeedVideoDataModel, position: Int) {
        super.onClick(helper, view, data, position)
        // isRead is set before the colour is read again, so the title on screen takes the model's
        // current titleColor without waiting for a rebind.
        data.isRead = true
        // The lookup is by tv_title inside the clicked view. If no such child exists the safe call
        // skips the recolour, but the detail page still opens.
        view.findViewById<TextView>(R.id.tv_title)?.setTextColor(data.titleColor)
        (view.context as FragmentActivity).showFullWebFragment(true, UrlManager.videoDetailUrl(data.articleId), "ssr-broker-content.videoDetail")
    }
}
