package com.selveria.followtraders.ui.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.R
import com.selveria.basic.expand.loadRoundedImageDefaults
import com.selveria.basic.ui.list.core.provider.BaseBindingProvider
import com.selveria.basic.util.ResUtils
import com.selveria.followtraders.bean.datamodel.usershow.FollowingItemDataModel
import com.selveria.followtraders.databinding.FollowTraderItemFollowingBinding

/**
 * Binds one row of the following list. View type 0 keeps it apart from SignalProvider (1),
 * ManagementProvider (2) and UserBalanceChildProvider (999).
 */
class FollowingProvider : BaseBindingProvider<FollowingItemDataModel, FollowTraderItemFollowingBinding>() {
    override fun getLayoutId(): Int = com.selveria.followtraders.R.layout.follow_trader_item_following
    override fun getItemViewType(): Int = 0

    override fun bindItem(binding: FollowTraderItemFollowingBinding, item: FollowingItemDataModel,
                          holder: BaseViewHolder) {
        binding.run {
            accountText.text = item.getAccountUI()
            ivAvatar.loadRoundedImageDefaults(item.avatarUrl,
                                              context,
                                              R.drawable.basic_icon_avatar)
            // The country flag gets a smaller corner radius (x4) than the avatar and shows the
            // default-country icon as its placeholder.
            ivCountry.loadRoundedImageDefaults(item.countryUrl,
                                               context,
                                               placeholder = com.selveria.followtraders_export.R.mipmap.follow_trader_icon_user_show_default_country,
                                               radius = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x4)
            )

            countryAndTimeText.text = item.countryAndTime
            investmentText.text = item.investment
            profitFollowingText.text = item.profitFollowing
        }
    }

}
