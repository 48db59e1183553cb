/*
 * Renders a cached entry as one row in the search-history layout: it shows the title, hides the
 * delete icon and adds no click handling.
 */
package com.selveria.componentsocial.ui.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.ui.list.core.provider.BaseBindingProvider
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.feed.CachedDataModel
import com.selveria.componentsocial.databinding.SocialItemFeedSearchHistoryBinding

class FeedCachedProvider : BaseBindingProvider<CachedDataModel, SocialItemFeedSearchHistoryBinding>() {
    /**
     * Int.MAX_VALUE is used instead of a FeedFlowType constant, so it must stay distinct from the
     * type of every other provider registered on the same adapter.
     */
    override val itemViewType: Int get() = Int.MAX_VALUE

    override val layoutId: Int get() = R.layout.social_item_feed_search_history

    override fun bindItem(
        binding: SocialItemFeedSearchHistoryBinding,
        item: CachedDataModel,
        holder: BaseViewHolder
    ) {
        binding.emptyTitle.text = item.title
        binding.deleteIcon.setVisibleOrGone(false)
    }
}
