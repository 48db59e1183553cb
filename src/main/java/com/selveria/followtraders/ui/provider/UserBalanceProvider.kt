/*
 * Renders one balance row of an expandable list and handles taps on it. bindItem copies the
 * model's amount, title and content into the row and chooses which divider shows. onClick toggles
 * the node through the owning node adapter. After an expand, it scrolls the list when the row sits
 * at the bottom edge of the visible area.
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
import com.selveria.followtraders.bean.datamodel.usershow.UserBalanceDataModel
import com.selveria.followtraders.databinding.FollowTraderFollowingItemBalanceBinding

class UserBalanceProvider :
    BaseNodeBindingProvider<UserBalanceDataModel, FollowTraderFollowingItemBalanceBinding>() {
    override val itemViewType: Int
        get() = UserShowPage.Balance.BALANCE

    override val layoutId: Int
        get() = R.layout.follow_trader_following_item_balance

    override fun bindItem(
        binding: FollowTraderFollowingItemBalanceBinding,
        item: UserBalanceDataModel,
        holder: BaseViewHolder
    ) {
        // The two dividers get opposite flags from showBottomLine, so changing the flag swaps the
        // full line for the small one.
        binding.viewDivider.setVisibleOrInvisible(item.showBottomLine)
        binding.viewDividerSmall.setVisibleOrInvisible(!item.showBottomLine)
        binding.tvAmount.text = item.amount
        binding.tvTime.text = item.title
        binding.tvAccount.text = item.content
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ) {
        if (data is BaseExpandNode) {
            if (data.isExpanded) {
                getAdapter()?.collapse(position, false)
            } else {
                // The expand runs without animation and also collapses any other open node.
                getAdapter()?.expandAndCollapseOther(position, animate = false)
                val layoutManager =
                    getAdapter()?.recyclerView?.layoutManager as? LinearLayoutManager
                val lastPosition = layoutManager?.findLastVisibleItemPosition() ?: -1
                // A row on or just above the last visible slot would open its children off screen,
                // so the list scrolls one past that slot. With the last visible position at 9, a
                // tap on 8 or 9 scrolls to 10. If the layout manager is not a LinearLayoutManager,
                // lastPosition falls back to -1.
                if (helper.layoutPosition >= lastPosition - 1) {
                    getAdapter()?.recyclerView?.smoothScrollToPosition(lastPosition + 1)
                }
            }
        }
    }
}
