/*
 * Binds a search-result row with its logo, name, online status, level icon, creation time and
 * account, and routes taps like the other referral rows. It uses view type 2, which keeps it apart
 * from the two providers that return 1. bindItem chooses the status colour from isOnline, and
 * onClick picks the target screen from isOwner.
 */
package com.selveria.componentmember.provider

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.glide.RoundedCornersTransformation
import com.selveria.basic.manager.GlideApp
import com.selveria.basic.ui.list.core.provider.BaseBindingProvider
import com.selveria.basic.util.ResUtils
import com.selveria.componentmember.R
import com.selveria.componentmember.bean.datamodel.MemberReferralModel
import com.selveria.componentmember.databinding.MemberItemReferralsSearchBinding
import com.selveria.componentmember.ui.activity.ReferralDetailActivity
import com.selveria.componentmember.ui.activity.TradingAccountActivity

/**
 * @description： ReferralSearch Item Provider
 */
class ReferralSearchItemProvider :
    BaseBindingProvider<MemberReferralModel.MemberReferralListModel, MemberItemReferralsSearchBinding>() {

    override val layoutId: Int
        get() = R.layout.member_item_referrals_search

    override val itemViewType: Int
        get() = 2

    private fun placeholderRes(): Int = R.drawable.member_shape_rectangle_bg_block_8

    /**
     * Unlike the other providers, this Glide request is scoped to the ImageView and is not forced
     * to a bitmap. Placeholder and error both use placeholderRes, and the image is centre-cropped,
     * rounded by x8 and not cached on disk.
     */
    private fun loadLogo(imageView: ImageView, url: String) {
        if (!ActivityUtils.isActivityAlive(context)) {
            return
        }

        GlideApp.with(imageView)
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
        binding: MemberItemReferralsSearchBinding,
        item: MemberReferralModel.MemberReferralListModel,
        helper: BaseViewHolder
    ) {
        loadLogo(binding.ivLogo, item.logoUrl)
        binding.tvName.text = item.name
        binding.onlineStatus.text = item.onlineStatus
        // Online users get primary_color and everyone else auxiliary_text_color, with the colour
        // resolved from a resource id through ResUtils.
        binding.onlineStatus.setTextColor(ResUtils.getColor(if (item.isOnline) {com.selveria.basic.R.color.primary_color}else{ com.selveria.basic.R.color.auxiliary_text_color}))
        // The level icon is always set and never hidden here, so levelIconRes must be a valid
        // drawable for every search result.
        binding.ivLevelCode.setImageResource(item.levelIconRes)
        binding.tvCreateTime.text = item.time
        binding.tvUserAccount.text = item.account
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: MemberReferralModel.MemberReferralListModel,
        position: Int
    ) {
        // super runs first, then the owner row opens TradingAccountActivity with the user's id and
        // name and any other row opens ReferralDetailActivity with the user's id and level code.
        super.onClick(helper, view, data, position)
        if (data.isOwner) {
            TradingAccountActivity.launch(data.userId, data.name)
        }else{
            ReferralDetailActivity.launch(data.userId, data.levelCode)
        }
    }
}
