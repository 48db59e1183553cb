/*
 * Binds one followed-account row by copying a FollowingItemDataModel onto the inflated item
 * binding. It sets the account, country-and-time, investment and following-profit text, and loads
 * the avatar and country images with rounded corners. The adapter uses the layout id and view type
 * 0 to choose this provider for its rows.
 */
package com.selveria.followtraders.ui.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.R
import com.selveria.basic.expand.loadRoundedImage
import com.selveria.basic.ui.list.core.provider.BaseBindingProvider
import com.selveria.basic.util.ResUtils
import com.selveria.followtraders.bean.datamodel.usershow.FollowingItemDataModel
import com.selveria.followtraders.databinding.FollowTraderItemFollowingBinding

class FollowingProvider : BaseBindingProvider<FollowingItemDataModel, FollowTraderItemFollowingBinding>() {
    override val layoutId: Int get() = com.selveria.followtraders.R.layout.follow_trader_item_following
    /**
     * The list adapter tells providers apart by this value, so 0 must not clash with any other
     * provider registered on the same adapter.
     */
    override val itemViewType: Int get() = 0

    override fun bindItem(binding: FollowTraderItemFollowingBinding, item: FollowingItemDataModel,
                          holder: BaseViewHolder) {
        binding.run {
            tvAccount.text = item.accountUI
            // If the avatar URL gives no image, the base module's generic avatar drawable is shown
            // in its place.
            ivAvatar.loadRoundedImage(item.avatarUrl,
                                              context,
                                              R.drawable.basic_icon_avatar)
            // The country image uses the export module's default-country mipmap as its
            // placeholder. The x4 dimension, converted to whole pixels, is its corner radius.
            ivCountry.loadRoundedImage(item.countryUrl,
                                               context,
                                               placeholder = com.selveria.followtraders_export.R.mipmap.follow_trader_icon_user_show_default_country,
                                               radius = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x4)
            )

            tvCountryTime.text = item.countryAndTime
            tvInvestmentValue.text = item.investment
            tvTotalProfitValue.text = item.profitFollowing
        }
    }

}
