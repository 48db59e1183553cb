/*
 * Binds a management-list row from a SignalUserModel, and on click opens UserShowActivity for that
 * user. bindItem first fills the fields that both account kinds share. It then branches on
 * isSignal into a signal-account form or a follow-account form. Each branch sets the visibility of
 * every view it toggles, and restyles the account-type badge, so a recycled holder never keeps the
 * other form's layout. The click passes the item's own isSignal flag, so the detail screen matches
 * the form the row showed.
 */
package com.selveria.followtraders.ui.provider

import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.glide.RoundedCornersTransformation
import com.selveria.basic.manager.GlideApp
import com.selveria.basic.ui.list.core.provider.BaseBindingProvider
import com.selveria.basic.util.ResUtils
import com.selveria.followtraders.bean.datamodel.SignalUserModel
import com.selveria.followtraders.bean.constants.FollowTraderType
import com.selveria.followtraders.databinding.FollowTraderItemManagementBinding
import com.selveria.followtraders.ui.activity.UserShowActivity
import com.solvator.widget.R

/**
 * @Detail 管理列表
 */
class ManagementProvider : BaseBindingProvider<SignalUserModel, FollowTraderItemManagementBinding>() {
    override val layoutId: Int get() {
        return com.selveria.followtraders.R.layout.follow_trader_item_management
    }

    override fun bindItem(binding: FollowTraderItemManagementBinding, item: SignalUserModel, holder: BaseViewHolder) {
        // Caps the name width at the screen width minus the x340 dimension. For example, a 1080 px
        // screen with the dimension at 340.0 px allows 740 px. toInt() truncates any fraction.
        binding.signalNameText.maxWidth = (ScreenUtils.getScreenWidth() - ResUtils.getDimension(R.dimen.x340)).toInt()
        // Loads the avatar as a bitmap and center-crops it before rounding its corners. The corner
        // radius is the x8 dimension as a pixel offset.
        GlideApp.with(context)
                .asBitmap()
                .load(item.avatarUrl)
                .apply(RequestOptions()
                               .centerCrop()
                               .transform(RoundedCornersTransformation(ResUtils.getDimensionPixelOffset(R.dimen.x8),
                                                                       0)))
                .into(binding.avatarImage)
        binding.signalNameText.text = item.name
        binding.profitFollowText.text = item.followerProfit
        binding.totalEquityValueText.text = item.equity
        // The display marker is inverted: it is visible only when displayDetail is false.
        binding.displayImage.setVisibleOrGone(!item.displayDetail)
        // Signal accounts show the account, minimum investment, profit-sharing and
        // following-amount views, and hide the floating and following values.
        if (item.isSignal) {
            binding.signalAccountText.setVisibleOrGone(true)
            binding.investmentValueText.setVisibleOrGone(true)
            binding.floatingValueText.setVisibleOrGone(false)
            binding.followingValueText.setVisibleOrGone(false)
            binding.profitSharingText.setVisibleOrGone(true)
            binding.amountFollowText.setVisibleOrGone(true)
            binding.signalAccountText.text = item.followingAccount
            // The follower-avatar strip is hidden when followingList is empty. setAvatars still
            // receives the empty list.
            binding.followingAvatarLayout.setVisibleOrGone(item.followingList.isNotEmpty())
            with(binding.inviteAvatarView) {
                setAvatars(item.followingList)
            }
            binding.followingCountText.text = item.followingCount
            binding.profitSharingText.text = item.profitSharingRatio
            binding.investmentValueText.text = item.minimumInvestment
            binding.amountFollowText.text = item.followingAmount
            // The badge text, colour and background are all set in both branches, so a reused view
            // cannot carry the other kind's badge.
            binding.accountTypeText.text = ResUtils.getString(com.selveria.followtraders_export.R.string.follow_trader_signal_account)
            binding.accountTypeText.setTextColor(ResUtils.getColor(com.selveria.followtraders_export.R.color.follow_trader_signal_color))
            binding.accountTypeText.background = ResUtils.getDrawable(com.selveria.followtraders.R.drawable.follow_trader_shape_signal_8)
        } else {
            // The follow-account form is the signal form's visibility flags reversed. The
            // follower-avatar strip is hidden outright.
            binding.signalAccountText.setVisibleOrGone(false)
            binding.followingAvatarLayout.setVisibleOrGone(false)
            binding.investmentValueText.setVisibleOrGone(false)
            binding.floatingValueText.setVisibleOrGone(true)
            binding.followingValueText.setVisibleOrGone(true)
            binding.profitSharingText.setVisibleOrGone(false)
            binding.amountFollowText.setVisibleOrGone(false)
            binding.floatingValueText.text = item.floatingFollow
            binding.followingValueText.text = item.followingSignalby
            binding.accountTypeText.text = ResUtils.getString(com.selveria.followtraders_export.R.string.follow_trader_follow_account)
            binding.accountTypeText.setTextColor(ResUtils.getColor(com.selveria.basic.R.color.primary_color))
            binding.accountTypeText.background = ResUtils.getDrawable(com.selveria.followtraders.R.drawable.follow_trader_shape_corner_primary_8)
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: SignalUserModel, position: Int) {
        super.onClick(helper, view, data, position)
        // Opens the user detail screen using the item's ids, server, and its own isSignal flag.
        UserShowActivity.start(data.userId, data.account, data.serverId,data.isSignal)
    }

    override val itemViewType: Int get() {
        return FollowTraderType.ManagementType
    }
}
