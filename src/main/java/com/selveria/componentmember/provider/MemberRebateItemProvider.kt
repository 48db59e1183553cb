/*
 * Binds one referral row into the rebate item layout and turns a tap on that row into navigation.
 * bindItem switches between the owner badge and the online status, loads the logo through
 * loadLogo, and loads the country flag. It also builds the joined-date span and copies the
 * preformatted money strings from the model unchanged. onClick calls super first, then opens the
 * trading account screen for the owner row or the referral detail screen for any other row.
 */
package com.selveria.componentmember.provider

import android.view.View
import android.widget.ImageView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.loadRoundedImage
import com.selveria.basic.glide.RoundedCornersTransformation
import com.selveria.basic.manager.GlideApp
import com.selveria.basic.ui.list.core.provider.BaseBindingProvider
import com.selveria.basic.util.AreaCodeUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componentmember.R
import com.selveria.componentmember.bean.datamodel.MemberReferralModel
import com.selveria.componentmember.databinding.MemberItemRebateBinding
import com.selveria.componentmember.ui.activity.ReferralDetailActivity
import com.selveria.componentmember.ui.activity.TradingAccountActivity

class MemberRebateItemProvider :
    BaseBindingProvider<MemberReferralModel.MemberReferralListModel, MemberItemRebateBinding>() {

    override val layoutId: Int
        get() = R.layout.member_item_rebate

    /**
     * Returns 1, the same value MemberReferralItemProvider returns, while
     * ReferralSearchItemProvider returns 2.
     */
    override val itemViewType: Int
        get() = 1

    /**
     * One drawable serves as both the placeholder while loading and the image shown on error, so a
     * failed load looks like a slow one.
     */
    private fun placeholderRes(): Int = R.drawable.member_shape_rectangle_bg_block_8

    /**
     * Returns early when the context's activity is no longer alive, because Glide.with on a
     * destroyed activity throws. The image is decoded as a bitmap in RGB_565, which uses 2 bytes
     * per pixel instead of 4. It is centre-cropped, then all corners are rounded by the x8
     * dimension, and nothing is written to the disk cache.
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
        binding: MemberItemRebateBinding,
        item: MemberReferralModel.MemberReferralListModel,
        helper: BaseViewHolder
    ) {
        // Both branches set both views because rows are recycled. isInvisible hides the status but
        // keeps its space, so the layout does not shift for owner rows.
        if (item.isOwner) {
            binding.tvOwner.isVisible = true
            binding.onlineStatus.isInvisible = true
        } else {
            binding.tvOwner.isVisible = false
            binding.onlineStatus.isVisible = true
        }

        loadLogo(binding.ivLogo, item.logoUrl)
        binding.name.text = item.name
        // Prefixes the id with @, so userId 1024 is shown as "@1024".
        binding.tvUid.text = "@${item.userId}"
        binding.onlineStatus.text = item.onlineStatus

        // The else branch hides the icon so a recycled row does not keep a level icon from an
        // earlier item.
        if (item.isShowLevelIcon) {
            binding.ivLevelCode.isVisible = true
            binding.ivLevelCode.setImageResource(item.levelIconRes)
        } else {
            binding.ivLevelCode.isVisible = false
        }

        // Gets the flag from the model's country through AreaCodeUtil and rounds it by the x4
        // dimension, with the placeholder and error images taken from other modules.
        binding.ivNationIcon.loadRoundedImage(
            AreaCodeUtil.getNationIcon(item.country),
            context = context,
            placeholder = com.selveria.componenttrade_export.R.drawable.trade_export_shape_rect_bg_block_4,
            error = com.selveria.followtraders_export.R.mipmap.follow_trader_icon_user_show_default_country,
            radius = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x4),
        )

        // SpanUtils applies each setter to the text appended just before it, so only the time gets
        // main_text_color and the "joined" label keeps the view's default colour.
        binding.createTime.text = SpanUtils()
            .append(ResUtils.getString(R.string.member_joined_str) + " ")
            .append(item.time)
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            .create()

        // These values are already strings in the model and are shown with no formatting here.
        binding.volume.text = item.volume
        binding.pdValue.text = item.totalDeposit
        binding.wdValue.text = item.totalWithdrawal
        binding.balance.text = item.balance
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: MemberReferralModel.MemberReferralListModel,
        position: Int
    ) {
        // The owner row goes to TradingAccountActivity with the user's id and name, and every
        // other row goes to ReferralDetailActivity with the user's id and level code.
        super.onClick(helper, view, data, position)
        if (data.isOwner) {
            TradingAccountActivity.launch(data.userId, data.name)
        }else{
            ReferralDetailActivity.launch(data.userId, data.levelCode)
        }
    }
}
