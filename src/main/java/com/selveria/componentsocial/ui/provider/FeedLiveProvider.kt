/*
 * Binds a live-broadcast model (title, colour, publisher, time, views, and a cover with its video
 * length) and, on tap, marks it read and opens the live detail page full-screen. The click and
 * bind paths share one model object, so the isRead flag set on tap stays on that model for later
 * binds.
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
import com.selveria.componentsocial.bean.feed.FeedLiveDataModel
import com.selveria.componentsocial.constants.FeedFlowType
import com.selveria.componentsocial.databinding.SocialItemFeedLiveBinding

class FeedLiveProvider : BaseBindingProvider<FeedLiveDataModel, SocialItemFeedLiveBinding>() {
    override val itemViewType: Int get() = FeedFlowType.ITEM_TYPE_LIVE

    override val layoutId: Int get() = R.layout.social_item_feed_live

    /**
     * Opening the page casts the clicked view's context to FragmentActivity, so the host must be
     * one or the cast throws.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: FeedLiveDataModel, position: Int) {
        super.onClick(helper, view, data, position)
        // 进入直播间
        data.isRead = true
        // Recolours the title at once instead of waiting for a rebind. The lookup is null-safe, so
        // nothing changes if no tv_title view is found under the clicked view.
        view.findViewById<TextView>(R.id.tv_title)?.setTextColor(data.titleColor)
        (view.context as FragmentActivity).showFullWebFragment(true, UrlManager.liveDetailUrl(data.articleId), "ssr-broker-content.liveDetail")
    }

    override fun bindItem(
        binding: SocialItemFeedLiveBinding,
        item: FeedLiveDataModel,
        holder: BaseViewHolder
    ) {
        binding.titleView.text = item.title
        binding.titleView.setTextColor(item.titleColor)
        binding.tvPublisher.text = item.source
        // Here source is used without a null check, unlike the other feed providers; a blank value
        // hides the publisher.
        binding.tvPublisher.setVisibleOrGone(item.source.isNotBlank())
        binding.timeView.text = item.time
        binding.viewsView.text = item.views
        // The third argument is a fixed true, in the slot where the one-picture provider passes
        // the image's isVideo.
        binding.coverView.setMedia(item.cover, item.videoTime, true)
    }
}
