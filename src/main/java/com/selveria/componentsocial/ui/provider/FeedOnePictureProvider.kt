/*
 * Binds a feed item that has one leading picture or video thumbnail and sends taps to a detail web
 * page chosen by columnId. bindItem draws the media from the first entry of imageList, then fills
 * in the title, colour, publisher, time and views. onClick marks the model read, recolours the
 * visible title and opens the live, video or article page full-screen, with the same routing as
 * the text-only provider.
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
import com.selveria.componentsocial.databinding.SocialItemFeedOnePictureBinding

class FeedOnePictureProvider : BaseBindingProvider<FeedFlowDataModel, SocialItemFeedOnePictureBinding>() {
    override val itemViewType: Int get() = FeedFlowType.ITEM_TYPE_ONE_PICTURE

    override val layoutId: Int get() = R.layout.social_item_feed_one_picture

    override fun onClick(helper: BaseViewHolder, view: View, data: FeedFlowDataModel, position: Int) {
        super.onClick(helper, view, data, position)
        // isRead is set before the recolour so the title changes without a rebind. The lookup is
        // null-safe, so nothing happens if no tvTitle view exists under the clicked view.
        data.isRead = true
        view.findViewById<TextView>(R.id.tvTitle)?.setTextColor(data.titleColor)
        // 3 opens the live page and 2 the video page; anything else, for example 1, opens the
        // article page. Every branch needs the context to be a FragmentActivity, otherwise the
        // cast throws.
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
        binding: SocialItemFeedOnePictureBinding,
        item: FeedFlowDataModel,
        holder: BaseViewHolder
    ) {
        // Only the first image is used, so imageList must hold at least one entry; an empty list
        // throws IndexOutOfBoundsException. That entry's url, videoTime and isVideo are passed to
        // setMedia.
        binding.pictureView.setMedia(
            item.imageList[0].url,
            item.imageList[0].videoTime,
            item.imageList[0].isVideo
        )
        binding.title.text = item.title
        binding.title.setTextColor(item.titleColor)
        binding.publisher.text = item.source
        // The publisher is hidden for a null, empty or whitespace-only source.
        binding.publisher.setVisibleOrGone(!item.source.isNullOrBlank())
        binding.time.text = item.time
        binding.views.text = item.views
    }
}
