/*
 * Binds a signal-list row from a SignalUserModel and opens UserShowActivity when it is tapped.
 * bindItem loads the avatar and country images and fills the name, counts, ratios and profit text.
 * It also shows the favourite and display markers, and the following-account label only when that
 * account is non-empty. Unlike the management row, the click always opens the detail screen in
 * signal mode.
 */
package com.selveria.followtraders.ui.provider

import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.loadRoundedImage
import com.selveria.basic.glide.RoundedCornersTransformation
import com.selveria.basic.manager.GlideApp
import com.selveria.basic.ui.list.core.provider.BaseBindingProvider
import com.selveria.basic.util.ResUtils
import com.selveria.followtraders.bean.datamodel.SignalUserModel
import com.selveria.followtraders.bean.constants.FollowTraderType
import com.selveria.followtraders.databinding.FollowTraderItemSignalBinding
import com.selveria.followtraders.ui.activity.UserShowActivity
import com.solvator.widget.R

class SignalProvider : BaseBindingProvider<SignalUserModel, FollowTraderItemSignalBinding>() {
    override val layoutId: Int get() {
        return com.selveria.followtraders.R.layout.follow_trader_item_signal
    }

    override fun bindItem(binding: FollowTraderItemSignalBinding, item: SignalUserModel, holder: BaseViewHolder) {

        // Caps the name width at the screen width minus the x270 dimension, truncated to an int.
        // For example, a 1080 px screen with a 270.0 px dimension allows 810 px.
        binding.tvSignalName.maxWidth = (ScreenUtils.getScreenWidth() - ResUtils.getDimension(R.dimen.x270)).toInt()
        // Loads the avatar as a center-cropped bitmap with corners rounded by the x8 pixel offset.
        GlideApp.with(context)
                .asBitmap()
                .load(item.avatarUrl)
                .apply(RequestOptions()
                               .centerCrop()
                               .transform(RoundedCornersTransformation(ResUtils.getDimensionPixelOffset(R.dimen.x8),
                                                                       0)))
                .into(binding.ivAvatar)

        // While loading, a block shape fills the flag's place. If the load fails, the
        // default-country mipmap is shown instead. The corner radius is the x4 dimension.
        binding.ivCountry.loadRoundedImage(item.nationalUrl,
                                                   context,
                                                   placeholder = com.selveria.followtraders.R.drawable.follow_trader_shape_bg_block_4,
                                                   error = com.selveria.followtraders_export.R.mipmap.follow_trader_icon_user_show_default_country,
                                                   radius = ResUtils.getDimensionPixelOffset(R.dimen.x4)
        )

        binding.tvSignalName.text = item.name
        binding.tvFollowingCount.text = item.followingCount

        // The follow-status icon appears only for favourited signals.
        binding.ivFollowStatus.setVisibleOrGone(item.isFavorite)

        // The display marker shows only when displayDetail is false.
        binding.ivDisplay.setVisibleOrGone(!item.displayDetail)
        binding.tvEquity.text = item.equity

        binding.tvProfitSharing.text = item.profitSharingRatio

        binding.tvMinInvestment.text = item.minimumInvestment

        binding.tvProfitFollowValue.text = item.followerProfit

        binding.tvAmountFollowValue.text = item.followingAmount

        binding.tvTotalProfitValue.text = item.totalProfit

        // The label and its icon are shown together, and only when followingAccount is not empty.
        // The text is set either way.
        binding.tvFollowingAccount.setVisibleOrGone(item.followingAccount.isNotEmpty())
        binding.ivFollowingAccount.setVisibleOrGone(item.followingAccount.isNotEmpty())
        binding.tvFollowingAccount.text = item.followingAccount

        binding.tvTotalProfitTitle.text = item.totalProfitTitle
        binding.tvTotalProfitSharing.text = item.totalProfitSharing
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: SignalUserModel, position: Int) {
        super.onClick(helper, view, data, position)
        // Passes true as the last argument whatever the item's isSignal value is, so this row
        // always opens the signal view.
        UserShowActivity.start(data.userId, data.account, data.serverId, true)
    }

    override val itemViewType: Int get() {
        return FollowTraderType.SignalType
    }
}
