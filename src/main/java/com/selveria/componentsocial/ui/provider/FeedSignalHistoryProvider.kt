/*
 * Binds a signal-history detail row (closed price, open time and close time) and keeps the bottom
 * divider of the symbol row above it in step. When the detail view attaches, the model just above
 * it is taken as a FeedSignalSymbolDataModel, its showBottomLine is cleared and that row is
 * refreshed. When the detail detaches, the flag is set again. Both refreshes are posted to the
 * root view so they run after the current RecyclerView pass instead of during it.
 */
package com.selveria.componentsocial.ui.provider

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.ui.list.core.provider.BaseNodeBindingProvider
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.feed.FeedSignalHistoryDataModel
import com.selveria.componentsocial.bean.feed.FeedSignalSymbolDataModel
import com.selveria.componentsocial.constants.FeedFlowType
import com.selveria.componentsocial.databinding.SocialItemFeedSignalHistoryDetailBinding

class FeedSignalHistoryProvider :
    BaseNodeBindingProvider<FeedSignalHistoryDataModel, SocialItemFeedSignalHistoryDetailBinding>() {

    override val itemViewType: Int get() {
        return FeedFlowType.ITEM_TYPE_SIGNAL_HISTORY
    }

    override val layoutId: Int get() {
        return R.layout.social_item_feed_signal_history_detail
    }

    override fun bindItem(
        binding: SocialItemFeedSignalHistoryDetailBinding,
        item: FeedSignalHistoryDataModel,
        holder: BaseViewHolder
    ) {
        binding.closedPrice.text = item.closedPrice
        binding.openTime.text = item.openTime
        binding.closedTime.text = item.closedTime
    }

    override fun onBindingAttached(
        holder: BaseViewHolder,
        binding: SocialItemFeedSignalHistoryDetailBinding
    ) {
        super.onBindingAttached(holder, binding)
        val adapter = getAdapter()
        if (adapter != null) {
            // position indexes adapter.data with headers excluded, while notifyPosition is the
            // adapter position of the row above. Example: with 1 header and layoutPosition 5,
            // position is 4, data[3] is the symbol and notifyPosition is 4.
            val position = holder.layoutPosition - adapter.headerLayoutCount
            val notifyPosition = holder.layoutPosition - 1
            // hide the bottom line of the symbol item above this detail
            binding.root.post {
                (adapter.data[position - 1] as FeedSignalSymbolDataModel).showBottomLine = false
                adapter.notifyItemChanged(notifyPosition)
            }
        }
        LogUtils.e("FeedSignalLineChartProvider onViewAttachedToWindow ===${holder.layoutPosition - (getAdapter()?.headerLayoutCount ?: 0)}")
    }

    override fun onBindingDetached(
        holder: BaseViewHolder,
        binding: SocialItemFeedSignalHistoryDetailBinding
    ) {
        super.onBindingDetached(holder, binding)
        val adapter = getAdapter() ?: return
        val position = holder.layoutPosition - adapter.headerLayoutCount

        var notifyPosition = holder.layoutPosition - 1
        // Prefers the symbol above and checks bounds and type before the cast. Failing that, it
        // falls back to a symbol at this row's own index and refreshes this row instead. Example:
        // with no headers and layoutPosition 3, it checks data[2] first and then data[3].
        if (position - 1 >= 0 && position - 1 < adapter.data.size && adapter.data[position - 1] is FeedSignalSymbolDataModel) {
            (adapter.data[position - 1] as FeedSignalSymbolDataModel).showBottomLine = true
        } else if (position >= 0 && position < adapter.data.size && adapter.data[position] is FeedSignalSymbolDataModel) {
            (adapter.data[position] as FeedSignalSymbolDataModel).showBottomLine = true
            notifyPosition = holder.layoutPosition
        }
        // Skips the refresh when no valid row lies above, for example layoutPosition 0 with no
        // fallback match.
        if (notifyPosition < 0) return
        binding.root.post {
            LogUtils.e("FeedSignalLineChartProvider onViewDetachedFromWindow ===$position")
            adapter.notifyItemChanged(notifyPosition)
        }
    }
}
