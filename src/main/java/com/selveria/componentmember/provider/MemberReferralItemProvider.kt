/*
 * Binds one referral row into the referrals layout, which has a highlight background for the owner
 * row and two statistics blocks, and routes taps on the row. bindItem loads the logo through
 * loadLogo, sets the status text and its colour, and toggles the level icon. It then fills the
 * direct and the ref statistics from preformatted model strings, with each block shown only under
 * its own flag. onClick opens the trading account screen for the owner row and the referral detail
 * screen for every other row.
 */
package com.selveria.componentmember.provider

import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.glide.RoundedCornersTransformation
import com.selveria.basic.manager.GlideApp
import com.selveria.basic.ui.list.core.provider.BaseBindingProvider
import com.selveria.basic.util.ResUtils
import com.selveria.componentmember.R
import com.selveria.componentmember.bean.datamodel.MemberReferralModel
import com.selveria.componentmember.databinding.MemberItemReferralsBinding
import com.selveria.componentmember.ui.activity.ReferralDetailActivity
import com.selveria.componentmember.ui.activity.TradingAccountActivity

class MemberReferralItemProvider :
    BaseBindingProvider<MemberReferralModel.MemberReferralListModel, MemberItemReferralsBinding>() {

    override val layoutId: Int
        get() = R.layout.member_item_referrals

    /**
     * Returns 1, the same value MemberRebateItemProvider returns.
     */
    override val itemViewType: Int
        get() = 1

    private fun placeholderRes(): Int = R.drawable.member_shape_rectangle_bg_block_8

    /**
     * Skips the load once the activity is gone, because Glide.with would throw. The logo is
     * decoded as an RGB_565 bitmap, centre-cropped, rounded on all corners by x8, and not cached
     * on disk.
     */
    private fun loadLogo(imageView: ImageView, url: String) {
        if (!ActivityUtils.isActivityAlive(context)) {
            return
        }
        GlideApp.with(context)
            .asBitmap()
            .load(url)
            .format(DecodeFormat.PREFER_RGB_565)
            .placeholder(placeholderRes())
            .error(placeholderRes())
            .apply(
                RequestOptions().centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transform(
                        RoundedCornersTransformation(
                            ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x8),
                            0,
                            RoundedCornersTransformation.CornerType.ALL
                        )
                    )
            )
            .into(imageView)
    }

    override fun bindItem(
        binding: MemberItemReferralsBinding,
        item: MemberReferralModel.MemberReferralListModel,
        helper: BaseViewHolder
    ) {
        // The highlight background is visible only on the owner row and is gone on every other
        // row.
        binding.viewBg.setVisibleOrGone(item.isOwner)
        loadLogo(binding.ivLogo, item.logoUrl)

        binding.countText.text = item.name
        binding.rateText.text = item.onlineStatus
        // onlineStatusColor is passed straight to setTextColor, so the model must hold a resolved
        // colour int, not a resource id.
        binding.rateText.setTextColor(item.onlineStatusColor)
        // Both branches set visibility so a recycled row never keeps another item's icon.
        if (item.isShowLevelIcon) {
            binding.iconImage.isVisible = true
            binding.iconImage.setImageResource(item.levelIconRes)
        } else {
            binding.iconImage.isVisible = false
        }
        binding.detailText.text = item.time

        // The direct block shows only for real accounts. The ref block needs showRef and a
        // non-owner row, so the owner row never shows ref figures.
        binding.clStatics.setVisibleOrGone(item.isRealAccount)
        binding.clStaticsRef.setVisibleOrGone(item.showRef && !item.isOwner)

        binding.primaryValue.text = item.ACCounts
        binding.volumeValue.text = item.volume
        binding.amountValue.text = item.totalDeposit
        binding.extraValue.text = item.totalWithdrawal

        // The balance goes into secondaryValue, and the four ref figures fill the second block in
        // the order volume, deposit, withdrawal, balance.
        binding.secondaryValue.text = item.balance
        binding.netValue.text = item.refVolume
        binding.feeValue.text = item.refTotalDeposit
        binding.profitValue.text = item.refTotalWithdrawal
        binding.totalValue.text = item.refBalance

        // profitText holds the referrer count, not a profit figure.
        binding.profitText.text = item.referrerCount
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: MemberReferralModel.MemberReferralListModel,
        position: Int
    ) {
        // super runs first, then the owner row goes to TradingAccountActivity with the user's id
        // and name and any other row to ReferralDetailActivity with the user's id and level code.
        super.onClick(helper, view, data, position)
        if (data.isOwner) {
            TradingAccountActivity.launch(data.userId, data.name)
        }else{
            ReferralDetailActivity.launch(data.userId, data.levelCode)
        }
    }
}
