/*
 * Binds the expanded detail row of a profit-sharing record in a node tree list. It copies the
 * child model's text into the row and shows one pair of sections for signal records and the other
 * pair for follower records. Taps on the HWM title show a tooltip, taps on the HWM value open a
 * web page built from account, activity and follow-record ids, and taps on the settlement value
 * open the order page. When the row attaches it hides the bottom divider of the row just above it,
 * which is expected to be the parent ProfitSharingDataModel, and when it detaches it restores that
 * divider. Both divider changes are posted as adapter refreshes, and UserProfitSharingProvider
 * reads showBottomLine when it rebinds the parent.
 */
package com.selveria.followtraders.ui.provider

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.showGuideTop
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.ui.list.core.provider.BaseNodeBindingProvider
import com.selveria.basic.util.ResUtils
import com.selveria.basic.webview.NormalWebActivity
import com.selveria.basic.webview.WebViewUrlHelper
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.constants.UserShowPage
import com.selveria.followtraders.bean.datamodel.usershow.ProfitSharingChildDataModel
import com.selveria.followtraders.bean.datamodel.usershow.ProfitSharingDataModel
import com.selveria.followtraders.databinding.FollowTraderItemUserProfitSharingDetailBinding

class UserProfitSharingChildProvider :
    BaseNodeBindingProvider<ProfitSharingChildDataModel, FollowTraderItemUserProfitSharingDetailBinding>() {

    init {
        // Only view ids registered here are routed by the base adapter to onChildClick, so a new
        // clickable view needs its id added both here and in the when below.
        addChildClickViewIds(
            R.id.tv_hwm_value,
            R.id.tv_settlement_value,
            R.id.tv_hwm_title
        )
    }

    override fun bindItem(
        binding: FollowTraderItemUserProfitSharingDetailBinding,
        item: ProfitSharingChildDataModel,
        holder: BaseViewHolder
    ) {
        binding.tvValue17.text = item.settlement
        binding.tvValue13.text = item.profitSharingTo
        binding.tvValue19.text = item.totalProfitByFollowing
        binding.tvValue6.text = item.investmentAmount
        binding.tvValue16.text = item.reference
        binding.tvValue21.text = item.transferInOrderId
        binding.tvValue4.text = item.HWM
        binding.tvValue8.text = item.investmentRatio
        binding.tvValue10.text = item.profitSharingBy
        binding.tvValue23.text = item.transferOutOrderId
        binding.tvValue14.text = item.profitSharing

        binding.tvValue2.text = item.duration

        // isSignal true shows sections 4 and 2 and hides 5 and 3, and false does the reverse.
        // Every bind sets all four, so a recycled view holder never keeps the previous record's
        // layout.
        binding.llSection4.setVisibleOrGone(item.isSignal)
        binding.llSection2.setVisibleOrGone(item.isSignal)
        binding.llSection5.setVisibleOrGone(!item.isSignal)
        binding.llSection3.setVisibleOrGone(!item.isSignal)
    }



    override val layoutId: Int get() = R.layout.follow_trader_item_user_profit_sharing_detail

    /**
     * This type must match the type the node adapter gives child detail nodes, so that it picks
     * this provider for them.
     */
    override val itemViewType: Int get() = UserShowPage.Profit_Sharing.PROFIT_DETAIL

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ) {
        super.onChildClick(helper, view, data, position)
        LogUtils.e("UserProfitSharingChildProvider onChildClick ===$view")
        when (view.id) {
            R.id.tv_hwm_title -> {
                // Shows a tooltip anchored above the tapped title that explains HWM.
                view.showGuideTop(view, ResUtils.getString(R.string.follow_trader_profit_sharing_child_hwm_tip))
            }
            R.id.tv_hwm_value -> {
                // If the node is not a child model, each id becomes an empty string. Null ids also
                // become empty through the elvis operators below, so hwmUrl always gets three
                // non-null strings.
                val userShowAccount = if (data is ProfitSharingChildDataModel) data.userShowAccount else ""
                val activeId = if (data is ProfitSharingChildDataModel) data.activeId else ""
                val followRecordId = if (data is ProfitSharingChildDataModel) data.followRecordId else ""
                WebViewUrlHelper.handleScheme(
                    context,
                    url = UrlManager.hwmUrl(
                        userShowAccount ?: "",
                        activeId ?: "",
                        followRecordId ?: ""
                    )
                )
            }
            R.id.tv_hwm_value -> {
                val userShowAccount = if (data is ProfitSharingChildDataModel) data.userShowAccount else ""
                val activeId = if (data is ProfitSharingChildDataModel) data.activeId else ""
                val followRecordId = if (data is ProfitSharingChildDataModel) data.followRecordId else ""
                WebViewUrlHelper.handleScheme(
                    context,
                    url = UrlManager.hwmUrl(
                        userShowAccount ?: "" ,
                        activeId ?: "",
                        followRecordId ?: ""
                    )
                )
            }
            R.id.tv_settlement_value->{
                jumpMasterOrder(data)
            }
        }
    }

    /**
     * 跳转跟单者持仓订单
     */
    private fun  jumpMasterOrder(data: BaseNode)   {
        // Each field falls back to 0, "0", false or 0L when the node is another type, and null
        // account strings also become "0".
        val id = if (data is ProfitSharingChildDataModel) data.id else  0

        val followerUserId = if (data is ProfitSharingChildDataModel) data.followerUserId else  0

        val followersid =  if (data is ProfitSharingChildDataModel) data.followersid else  0

        val followerAccount =  (if (data is ProfitSharingChildDataModel) data.followerAccount else  null) ?: "0"

        val signalUserId =  if (data is ProfitSharingChildDataModel) data.signalUserId else  0

        val signalSid =  if (data is ProfitSharingChildDataModel) data.signalSid else  0

        val signalAccount =  (if (data is ProfitSharingChildDataModel) data.signalAccount else  null) ?: "0"

        val isSignal =  if (data is ProfitSharingChildDataModel) data.isSignal else false

        val followerstartTime =  if (data is ProfitSharingChildDataModel) data.followerstartTime else  0L

        val followerendTime =  if (data is ProfitSharingChildDataModel) data.followerendTime else  0L

        // Arguments go in this order: id, followersid, followerAccount, signalSid, signalAccount,
        // start time, end time. Numbers are passed as text, so a missing start time of 0L is sent
        // as "0".
        val url = UrlManager.orderPageUrl(id.toString(),followersid.toString(),followerAccount ,signalSid.toString(),signalAccount,followerstartTime.toString(),followerendTime.toString())

        // Opens the order page in the in-app web activity, with the URL and the page key string.
        NormalWebActivity.launch(url, "ssr-copy-trade.orderPage")

    }

    override fun onBindingAttached(
        holder: BaseViewHolder,
        binding: FollowTraderItemUserProfitSharingDetailBinding
    ) {
        super.onBindingAttached(holder, binding)
        val mAdapter = getAdapter()
        if (mAdapter != null) {
            // listPosition strips header rows from the adapter position. For example,
            // layoutPosition 5 with 1 header gives data index 4, so uiListPosition 3 is the item
            // directly above, and notifyPosition 4 is that row's adapter position with headers
            // counted.
            val listPosition = holder.layoutPosition - mAdapter.headerLayoutCount
            val uiListPosition = listPosition - 1
            val notifyPosition = holder.layoutPosition - 1
            // 子项显示时隐藏父项的底部分割线
            binding.root.post {
                (mAdapter.data[uiListPosition] as ProfitSharingDataModel).showBottomLine = false
                // The change is posted because RecyclerView rejects adapter change notifications
                // while it is laying out or attaching views. The refresh rebinds the parent so it
                // shows its small divider.
                mAdapter.notifyItemChanged(notifyPosition)
            }
        }
        LogUtils.e("UserProfitSharingChildProvider onViewAttachedToWindow ===" + (holder.layoutPosition - (getAdapter()?.headerLayoutCount
            ?: 0)))
    }

    override fun onBindingDetached(
        holder: BaseViewHolder,
        binding: FollowTraderItemUserProfitSharingDetailBinding
    ) {
        super.onBindingDetached(holder, binding)
        val mAdapter = getAdapter()
        if (mAdapter != null) {
            val listPosition = holder.layoutPosition - mAdapter.headerLayoutCount
            // This defaults to the row above the child. It is changed below when the parent is
            // found at listPosition instead.
            var notifyPosition = holder.layoutPosition - 1
            val uiListPosition = listPosition - 1
            // 子项移除时恢复父项的底部分割线
            if (uiListPosition >= 0 && uiListPosition < mAdapter.data.size && mAdapter.data[uiListPosition] is ProfitSharingDataModel) {
                (mAdapter.data[uiListPosition] as ProfitSharingDataModel).showBottomLine = true
            } else if (listPosition >= 0 && listPosition < mAdapter.data.size && mAdapter.data[listPosition] is ProfitSharingDataModel) {
                (mAdapter.data[listPosition] as ProfitSharingDataModel).showBottomLine = true
                notifyPosition = holder.layoutPosition
            }
            // A holder that is no longer bound has layoutPosition -1, which gives -2 here, so no
            // refresh is posted.
            if (notifyPosition < 0) return
            // Fixes the position that the posted lambda will refresh.
            val index = notifyPosition
            binding.root.post {
                LogUtils.e("UserProfitSharingChildProvider onViewDetachedFromWindow ===$listPosition")
                mAdapter.notifyItemChanged(index)
            }
        }
    }
}
