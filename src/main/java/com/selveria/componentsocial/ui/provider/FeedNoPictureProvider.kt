/*
 * Binds a text-only feed item and sends taps to a detail web page chosen by the item's columnId.
 * bindItem fills in the title, colour, publisher, time and views. onClick first marks the model
 * read and recolours the visible title, then opens the live, video or article page full-screen.
 * The one-picture provider uses the same model type and the same click routing.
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
import com.selveria.componentsocial.bean.feed.FeedFlowDataModel
import com.selveria.componentsocial.constants.FeedFlowType
import com.selveria.componentsocial.databinding.SocialItemFeedNoPictureBinding

class FeedNoPictureProvider : BaseBindingProvider<FeedFlowDataModel, SocialItemFeedNoPictureBinding>() {
    override val itemViewType: Int get() = FeedFlowType.ITEM_TYPE_NO_PICTURE

    override val layoutId: Int get() = R.layout.social_item_feed_no_picture

    override fun onClick(helper: BaseViewHolder, view: View, data: FeedFlowDataModel, position: Int) {
        super.onClick(helper, view, data, position)
        // isRead is set before the recolour so the title updates at once without a rebind. The
        // tvTitle lookup is null-safe.
        data.isRead = true
        view.findViewById<TextView>(R.id.tvTitle)?.setTextColor(data.titleColor)
        // Column 3 opens the live page and 2 the video page; any other value, for example 1 or 0,
        // opens the article page. Each branch uses its matching page key, and each casts the
        // context to FragmentActivity, which throws if the host is not one.
        when (data.columnId) {
            3 -> {
                (view.context as FragmentActivity).showFullWebFragment(
                    true,
                    UrlManager.liveDetailUrl(data.articleId),
                    "ssr-broker-content.liveDetail"
                )
            }

            2 -> {
                (view.context as FragmentActivity).showFullWebFragment(
                    true,
                    UrlManager.videoDetailUrl(data.articleId),
                    "ssr-broker-content.videoDetail"
                )
            }

            else -> {
                (view.context as FragmentActivity).showFullWebFragment(
                    true,
                    UrlManager.articleDetailUrl(data.articleId),
                    "ssr-broker-content.articleDetail"
                )
            }
        }
    }

    override fun bindItem(
        binding: SocialItemFeedNoPictureBinding,
        item: FeedFlowDataModel,
        holder: BaseViewHolder
    ) {
        binding.title.text = item.title
        binding.title.setTextColor(item.titleColor)
        binding.publisher.text = item.source
        // Hides the publisher when source is null, empty or only whitespace.
        binding.publisher.setVisibleOrGone(!item.source.isNullOrBlank())
        binding.time.text = item.time
        binding.views.text = item.views
    }
}
