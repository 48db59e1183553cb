/*
 * Binds a feed row split into two half-cards, each with its own media thumbnail, title, publisher,
 * time and views taken from one child model in modelList. Tapping a half marks that child read,
 * recolors its title and opens its detail page through openDetail. The kind of page depends on the
 * parent row's columnId. Child clicks only arrive because init registers both half layouts. Rows
 * reach this provider when their item type equals ITEM_TYPE_TWO_PICTURE.
 */
package com.selveria.componentsocial.provider

import android.content.Context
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
import com.selveria.componentsocial.databinding.SocialItemFeedTwoPictureBinding

/**
 * 1112两排图片
 * - [FeedFlowDataModel]
 */
class FeedTwoPictureProvider : BaseBindingProvider<FeedFlowDataModel, SocialItemFeedTwoPictureBinding>() {

    /**
     * Registers both half-cards as child click targets. Without this, onChildClick would not be
     * called for them, and neither half could open its own article.
     */
    init {
        addChildClickViewIds(
            R.id.leftLayout,
            R.id.rightLayout
        )
    }

    /**
     * 栏目id（2:视频，3:直播）
     */
    private fun openDetail(columnId: Int, articleId: Long, context: Context) {
        // columnId comes from the parent row, not the child model, so both halves open the same
        // kind of page: 2 gives video detail, 3 live detail, anything else article detail. The
        // context must be a FragmentActivity, or the cast throws ClassCastException.
        when (columnId) {
            2 -> {
                (context as FragmentActivity).showFullWebFragment(
                    show = true,
                    url = UrlManager.videoDetailUrl(articleId),
                    code = "ssr-broker-content.videoDetail"
                )
            }
            3 -> {
                (context as FragmentActivity).showFullWebFragment(
                    show = true,
                    url = UrlManager.liveDetailUrl(articleId),
                    code = "ssr-broker-content.liveDetail"
                )
            }
            else -> {
                (context as FragmentActivity).showFullWebFragment(
                    show = true,
                    url = UrlManager.articleDetailUrl(articleId),
                    code = "ssr-broker-content.articleDetail"
                )
            }
        }
    }

    override fun bindItem(
        binding: SocialItemFeedTwoPictureBinding,
        item: FeedFlowDataModel,
        helper: BaseViewHolder
    ) {
        // modelList must hold at least two children, and each child's imageList at least one
        // entry. Only the first image of each child is shown.
        val dataLeft = item.modelList[0]
        binding.leftPicture.setMedia(dataLeft.imageList[0].url, dataLeft.imageList[0].videoTime, dataLeft.imageList[0].isVideo)
        binding.tvLeftTitle.text = dataLeft.title
        binding.tvLeftTitle.setTextColor(dataLeft.titleColor)
        binding.tvPublisherLeft.text = dataLeft.source
        // Hides the left publisher label with GONE when its source is null or blank, so no empty
        // gap is left.
        binding.tvPublisherLeft.setVisibleOrGone(!dataLeft.source.isNullOrBlank())
        binding.leftTime.text = dataLeft.time
        binding.leftViews.text = dataLeft.views
        val dataRight = item.modelList[1]
        binding.rightPicture.setMedia(
            dataRight.imageList[0].url,
            dataRight.imageList[0].videoTime,
            dataRight.imageList[0].isVideo
        )
        binding.tvRightTitle.text = dataRight.title
        binding.tvRightTitle.setTextColor(dataRight.titleColor)
        binding.tvPublisherRight.text = dataRight.source
        binding.tvPublisherRight.setVisibleOrGone(!dataRight.source.isNullOrBlank())
        binding.rightTime.text = dataRight.time
        binding.rightViews.text = dataRight.views
    }

    /**
     * view is the tapped half, so findViewById only finds the title inside that half. If the title
     * is absent, the safe call skips the recolor, but the child is still marked read and its page
     * still opens.
     */
    override fun onChildClick(helper: BaseViewHolder, view: View, data: FeedFlowDataModel, position: Int) {
        when (view.id) {
            R.id.leftLayout -> {
                data.modelList[0].isRead = true
                view.findViewById<TextView>(R.id.tvLeftTitle)?.setTextColor(data.modelList[0].titleColor)
                openDetail(data.columnId, data.modelList[0].articleId, view.context)
            }
            R.id.rightLayout -> {
                data.modelList[1].isRead = true
                view.findViewById<TextView>(R.id.tvRightTitle)?.setTextColor(data.modelList[1].titleColor)
                openDetail(data.columnId, data.modelList[1].articleId, view.context)
            }
        }
    }

    override val layoutId: Int get() = R.layout.social_item_feed_two_picture

    override val itemViewType: Int get() = FeedFlowType.ITEM_TYPE_TWO_PICTURE

}
