/*
 * Renders one open position in the order list and expands or collapses its detail on tap. bindItem
 * sets the symbol, side badge, lots, dividers, price range, point delta and profit from values the
 * model has already formatted and coloured. onClick uses the owning node adapter to toggle the
 * node. After an expand, it scrolls when the tapped row is at the bottom of the visible area.
 */
package com.selveria.followtraders.ui.provider

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.setVisibleOrInvisible
import com.selveria.basic.ui.list.core.provider.BaseNodeBindingProvider
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.constants.UserShowPage
import com.selveria.followtraders.bean.datamodel.usershow.UserPositionDataModel
import com.selveria.followtraders.databinding.FollowTraderItemPositionOrderBinding

class UserPositionOrderProvider :
    BaseNodeBindingProvider<UserPositionDataModel, FollowTraderItemPositionOrderBinding>() {
    override val itemViewType: Int
        get() = UserShowPage.Order.POSITION

    override val layoutId: Int
        get() = R.layout.follow_trader_item_position_order

    override fun bindItem(
        binding: FollowTraderItemPositionOrderBinding,
        item: UserPositionDataModel,
        holder: BaseViewHolder
    ) {
        binding.titleText.text = item.symbolName
        binding.buySellText.text = item.buyText
        binding.buySellText.setTextColor(item.buyColor)
        binding.buySellText.setBackgroundResource(item.buyBgRes)
        binding.lotsText.text = item.lotString
        // The two dividers take opposite flags from showBottomLine, so only one of them is shown.
        binding.dividerLine.setVisibleOrInvisible(item.showBottomLine)
        binding.smallDividerLine.setVisibleOrInvisible(!item.showBottomLine)
        bindRangeAndDelta(binding, item)
        bindProfit(binding, item)
    }

    /**
     * This override binds nothing from the payloads, so an update carrying payloads changes no
     * view here.
     */
    override fun bindItemWithPayloads(
        binding: FollowTraderItemPositionOrderBinding,
        item: UserPositionDataModel,
        holder: BaseViewHolder,
        payloads: List<Any>
    ) {
    }

    private fun bindProfit(
        binding: FollowTraderItemPositionOrderBinding,
        item: UserPositionDataModel
    ) {
        binding.profitText.text = item.profitString
        binding.profitText.setTextColor(item.profitColor)
    }

    private fun bindRangeAndDelta(
        binding: FollowTraderItemPositionOrderBinding,
        item: UserPositionDataModel
    ) {
        binding.rangeText.text = item.range
        binding.pointText.text = item.deltaString
        binding.pointText.setTextColor(item.deltaColor)
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ) {
        // Only expandable nodes react. A tap on any other node type does nothing.
        if (data is BaseExpandNode) {
            if (data.isExpanded) {
                getAdapter()?.collapse(position, false)
            } else {
                // The expand runs without animation and also collapses any other open node.
                getAdapter()?.expandAndCollapseOther(position, animate = false)
                val layoutManager =
                    getAdapter()?.recyclerView?.layoutManager as? LinearLayoutManager
                val lastPosition = layoutManager?.findLastVisibleItemPosition() ?: -1
                // The check covers rows within one slot of the bottom. With the last visible
                // position at 7, a tap on 6 or 7 smooth-scrolls to 8, toward the children just
                // inserted.
                if (helper.layoutPosition >= lastPosition - 1) {
                    getAdapter()?.recyclerView?.smoothScrollToPosition(lastPosition + 1)
                }
            }
        }
    }
}
