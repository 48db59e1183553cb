/*
 * Binds the collapsed parent row of a profit-sharing record and toggles its detail rows when
 * tapped. On bind it shows either the full divider or the small one, depending on showBottomLine,
 * which UserProfitSharingChildProvider flips as a detail row attaches or detaches. A tap collapses
 * an expanded node, or expands it while collapsing the others and scrolls when it sits near the
 * bottom of the visible rows.
 */
package com.selveria.followtraders.ui.provider

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.setVisibleOrInvisible
import com.selveria.basic.ui.list.core.provider.BaseNodeBindingProvider
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.constants.UserShowPage
import com.selveria.followtraders.bean.datamodel.usershow.ProfitSharingDataModel
import com.selveria.followtraders.databinding.FollowTraderItemProfitSharingBinding

class UserProfitSharingProvider : BaseNodeBindingProvider<ProfitSharingDataModel, FollowTraderItemProfitSharingBinding>() {

    override val layoutId: Int get() = R.layout.follow_trader_item_profit_sharing

    override val itemViewType: Int get() = UserShowPage.Profit_Sharing.PROFIT

    override fun bindItem(
        binding: FollowTraderItemProfitSharingBinding,
        item: ProfitSharingDataModel,
        holder: BaseViewHolder
    ) {
        // Exactly one of the two dividers is visible. Invisible rather than gone keeps the row
        // height the same either way.
        binding.dividerLine.setVisibleOrInvisible(item.showBottomLine)
        binding.smallDividerLine.setVisibleOrInvisible(!item.showBottomLine)
        binding.labelText.text = item.account
        binding.priceText.text = item.profitSharing
        binding.valueText.text = item.time
        // The link movement method is set only when none is set yet and the item allows jumping,
        // so link spans in the account text become tappable.
        if (binding.labelText.movementMethod == null && item.canJumpToPage) {
            binding.labelText.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // Only expandable nodes respond to taps, and other nodes are ignored.
        if (data is BaseExpandNode) {
            if (data.isExpanded) {
                getAdapter()?.collapse(position, false)
            } else {
                getAdapter()?.expandAndCollapseOther(position, animate = false)
                // This is the last visible adapter position. It is -1 when there is no adapter, no
                // RecyclerView or no LinearLayoutManager.
                var last = (getAdapter()?.recyclerView?.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: -1
                // 展开项靠近底部时滚动使其可见
                if (helper.layoutPosition >= last - 1) {
                    getAdapter()?.recyclerView?.smoothScrollToPosition(last + 1)
                }
            }
        }
    }



}
