/*
 * Binds the symbol row of an expandable signal node and handles its tap. The row's bottom divider
 * follows showBottomLine, a flag that FeedSignalLineChartProvider flips as the chart row beneath
 * it attaches and detaches. A tap on a collapsed node expands it and collapses the others. If the
 * row is near the bottom of the visible range, the list then scrolls one row past the last visible
 * one. A tap on an expanded node collapses it.
 */
package com.selveria.componentsocial.ui.provider

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.setVisibleOrInvisible
import com.selveria.basic.ui.list.core.provider.BaseNodeBindingProvider
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.feed.FeedSignalSymbolDataModel
import com.selveria.componentsocial.constants.FeedFlowType
import com.selveria.componentsocial.databinding.SocialItemFeedSignalBinding

class FeedSignalProvider : BaseNodeBindingProvider<FeedSignalSymbolDataModel, SocialItemFeedSignalBinding>() {
    override val itemViewType: Int = FeedFlowType.ITEM_TYPE_SIGNAL
    override val layoutId: Int = R.layout.social_item_feed_signal

    override fun bindItem(binding: SocialItemFeedSignalBinding, item: FeedSignalSymbolDataModel, holder: BaseViewHolder) {
        binding.icon.setImageDrawable(item.icon)
        binding.idText.text = item.signalId
        binding.symbol.text = item.symbolTitle
        binding.content.text = item.content
        // Invisible rather than gone, so the row keeps its height whether or not the divider is
        // drawn.
        binding.dividerLine.setVisibleOrInvisible(item.showBottomLine)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // Taps on nodes that are not BaseExpandNode do nothing.
        if (data is BaseExpandNode) {
            if (data.isExpanded) {
                getAdapter()?.collapse(position, false)
            } else {
                getAdapter()?.expandAndCollapseOther(position, true, true, false)

                val layoutManager = getAdapter()?.recyclerView?.layoutManager
                // With any layout manager other than LinearLayoutManager this is -1. The check
                // below then holds for every row, and the scroll target becomes position 0.
                val lastVisibleItem = (layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: -1
                // Example: with last visible position 9, a tap on row 8 or later scrolls to 10,
                // bringing the row just past the visible range on screen.
                if (helper.layoutPosition >= lastVisibleItem - 1) {
                    getAdapter()?.recyclerView?.smoothScrollToPosition(lastVisibleItem + 1)
                }
            }
        }
    }
}
