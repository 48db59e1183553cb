/*
 * Binds a search-history entry by putting its title into the search-history layout, the same
 * layout the cached-entry provider uses.
 */
package com.selveria.componentsocial.ui.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.ui.list.core.provider.BaseBindingProvider
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.feed.FeedSearchHistoryDataModel
import com.selveria.componentsocial.constants.FeedFlowType
import com.selveria.componentsocial.databinding.SocialItemFeedSearchHistoryBinding

class FeedSearchHistoryProvider : BaseBindingProvider<FeedSearchHistoryDataModel, SocialItemFeedSearchHistoryBinding>() {
    override val itemViewType: Int get() = FeedFlowType.ITEM_TYPE_SEARCH_HISTORY

    override val layoutId: Int get() = R.layout.social_item_feed_search_history

    override fun bindItem(
        binding: SocialItemFeedSearchHistoryBinding,
        item: FeedSearchHistoryDataModel,
        holder: BaseViewHolder
    ) {
        // Unlike the cached-entry provider, this one never touches the delete icon's visibility,
        // so the icon stays as the layout defines it.
        binding.emptyTitle.text = item.title
    }
}
