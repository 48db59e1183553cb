/*
 * Binds one balance entry of the order history list: the title, the time text and the amount,
 * whose colour the model supplies ready-made. It has no click handling and keeps no state.
 */
package com.selveria.followtraders.ui.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.ui.list.core.provider.BaseNodeBindingProvider
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.constants.UserShowPage
import com.selveria.followtraders.bean.datamodel.usershow.UserHistoryListBalanceDataModel
import com.selveria.followtraders.databinding.FollowTraderItemHistoryBalanceBinding

class UserHistoryOrderBalanceProvider :
    BaseNodeBindingProvider<UserHistoryListBalanceDataModel, FollowTraderItemHistoryBalanceBinding>() {
    override val itemViewType: Int
        get() = UserShowPage.Order.BALANCE

    override val layoutId: Int
        get() = R.layout.follow_trader_item_history_balance

    override fun bindItem(
        binding: FollowTraderItemHistoryBalanceBinding,
        item: UserHistoryListBalanceDataModel,
        holder: BaseViewHolder
    ) {
        binding.itemOrderTitle.text = item.title
        binding.itemOrderTime.text = item.timeString
        binding.itemOrderProfit.text = item.amountString
        // setTextColor takes a colour value, so amountColor must already be a resolved colour and
        // not a resource id.
        binding.itemOrderProfit.setTextColor(item.amountColor)
    }
}
