/*
 * Renders one closed order in the history list and expands or collapses it on tap. bindItem fills
 * in the symbol, side badge, lots, time range, price delta and profit from values the model has
 * already formatted and coloured. The two private helpers only split that filling into groups.
 * onClick uses the owning node adapter to toggle the node and, after an expand, scrolls when the
 * row is near the bottom.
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
import com.selveria.followtraders.bean.datamodel.usershow.UserHistoryOrderDataModel
import com.selveria.followtraders.databinding.FollowTraderItemHistoryOrderBinding

class UserHistoryOrderProvider :
    BaseNodeBindingProvider<UserHistoryOrderDataModel, FollowTraderItemHistoryOrderBinding>() {
    override val itemViewType: Int
        get() = UserShowPage.Order.HISTORY

    override val layoutId: Int
        get() = R.layout.follow_trader_item_history_order

    override fun bindItem(
        binding: FollowTraderItemHistoryOrderBinding,
        item: UserHistoryOrderDataModel,
        holder: BaseViewHolder
    ) {
        binding.tvOrderVolume.text = item.symbolName
        binding.tvOrderTitle.text = item.buyText
        binding.tvOrderTitle.setTextColor(item.buyColor)
        // buyBgRes is a resource id for the badge background, unlike buyColor, which is a colour
        // value.
        binding.tvOrderTitle.setBackgroundResource(item.buyBgRes)
        binding.priceProfit.text = item.lotString
        // The top and bottom dividers take opposite flags from showBottomLine, so only one of the
        // two is shown.
        binding.dividerTop.setVisibleOrInvisible(item.showBottomLine)
        binding.dividerBottom.setVisibleOrInvisible(!item.showBottomLine)
        bindRangeAndDelta(binding, item)
        bindProfit(binding, item)
    }

    private fun bindProfit(
        binding: FollowTraderItemHistoryOrderBinding,
        item: UserHistoryOrderDataModel
    ) {
        binding.priceClose.text = item.profitString
        binding.priceClose.setTextColor(item.profitColor)
    }

    private fun bindRangeAndDelta(
        binding: FollowTraderItemHistoryOrderBinding,
        item: UserHistoryOrderDataModel
    ) {
        binding.tvOrderTime.text = item.range
        binding.priceOpen.text = item.deltaString
        binding.priceOpen.setTextColor(item.deltaColor)
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ) {
        if (data is BaseExpandNode) {
            if (data.isExpanded) {
                // The collapse passes false to skip animation, matching the unanimated expand
                // below.
                getAdapter()?.collapse(position, false)
            } else {
                getAdapter()?.expandAndCollapseOther(position, animate = false)
                val layoutManager =
                    getAdapter()?.recyclerView?.layoutManager as? LinearLayoutManager
                val lastPosition = layoutManager?.findLastVisibleItemPosition() ?: -1
                // With the last visible position at 12, a tap on 11 or 12 scrolls to 13, toward
                // the children just inserted under the row.
                if (helper.layoutPosition >= lastPosition - 1) {
                    getAdapter()?.recyclerView?.smoothScrollToPosition(lastPosition + 1)
                }
            }
        }
    }
}
