/*
 * Binds a headline header model into its layout and, on tap, opens the article in a full-screen
 * web page. bindItem copies the title, title colour, publisher, time and views from the model.
 * onClick sets isRead on the model it is given, so later binds of that model see the flag, and
 * then recolours the title that is already on screen.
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
import com.selveria.componentsocial.bean.feed.FeedHeadLineHeaderDataModel
import com.selveria.componentsocial.constants.FeedFlowType
import com.selveria.componentsocial.databinding.SocialItemHeaderOfHeadlineFragmentBinding

class FeedHeadLineHeaderProvider : BaseBindingProvider<FeedHeadLineHeaderDataModel, SocialItemHeaderOfHeadlineFragmentBinding>() {
    override val itemViewType: Int get() = FeedFlowType.ITEM_TYPE_HEADLINE_HEADER

    override val layoutId: Int get() = R.layout.social_item_header_of_headline_fragment

    override fun onClick(helper: BaseViewHolder, view: View, data: FeedHeadLineHeaderDataModel, position: Int) {
        super.onClick(helper, view, data, position)

        // isRead is set before the recolour, and the title is recoloured in place so it changes
        // without waiting for a rebind. The lookup is null-safe, so nothing is recoloured if no
        // tvHeaderTitle exists under the clicked view.
        data.isRead = true
        // The next call requires the view's context to be a FragmentActivity; for any other
        // context the cast throws ClassCastException.
        view.findViewById<TextView>(R.id.tvHeaderTitle)?.setTextColor(data.titleColor)
        (view.context as FragmentActivity).showFullWebFragment(true, UrlManager.articleDetailUrl(data.articleId), "ssr-broker-content.articleDetail")
    }

    override fun bindItem(
        binding: SocialItemHeaderOfHeadlineFragmentBinding,
        item: FeedHeadLineHeaderDataModel,
        holder: BaseViewHolder
    ) {
        binding.tvHeaderTitle.text = item.title
        binding.tvHeaderTitle.setTextColor(item.titleColor)
        binding.tvPublisher.text = item.source
        // The publisher is gone when source is null, empty or only whitespace; for example " "
        // hides it.
        binding.tvPublisher.setVisibleOrGone(!item.source.isNullOrBlank())
        binding.tvTime.text = item.time
        binding.tvViews.text = item.views
    }
}
