/*
 * Binds signal models into horizontal RecyclerView cards. Each card shows a rounded,
 * center-cropped avatar, a rounded country flag, name, profit and following figures, and a strip
 * of follower avatars that is hidden when the list is empty. The first card gets a wider start
 * margin so that the row starts inset from the screen edge.
 */
package com.selveria.componenthome.ui.adapter

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.loadRoundedImage
import com.selveria.basic.glide.RoundedCornersTransformation
import com.selveria.basic.manager.GlideApp
import com.selveria.basic.util.ResUtils
import com.selveria.componenthome.R
import com.selveria.componenthome.bean.datamodel.HomeSignalModel
import com.selveria.componenthome_export.ui.widget.DiscussionAvatarView
import com.solvator.quickadapter.AdapterWrap

class HomeSignalAdapter(data: MutableList<HomeSignalModel>) :
    AdapterWrap<HomeSignalModel, BaseViewHolder>(R.layout.home_item_signal, data) {
    override fun convert(holder: BaseViewHolder?, model: HomeSignalModel?) {
        // A null model leaves the recycled view showing whatever it held before.
        if (model == null) return
        holder?.getView<ImageView>(R.id.iv_signal_cover)?.let {
            // The avatar is center-cropped first and then given corners whose radius comes from
            // the x8 dimension.
            GlideApp.with(context).load(model.avatarUrl)
                .apply(
                    RequestOptions().centerCrop()
                        .transform(RoundedCornersTransformation(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x8), 0))
                )
                .into(it)
        }
        holder?.getView<AppCompatImageView>(R.id.iv_country)?.let {
            // The flag uses the smaller x4 radius through the shared loadRoundedImage extension.
            it.loadRoundedImage(model.nationalUrl, context, radius = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x4))
        }
        holder?.getView<ConstraintLayout>(R.id.cl_shop_root)?.let { view ->
            val params = view.layoutParams as RecyclerView.LayoutParams
            // As in the banner row, only position 0 gets the x40 start margin.
            if (holder.adapterPosition == 0) {
                // 屏幕左侧位置
                params.marginStart = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x40)
            } else {
                // The reset keeps a recycled first-position holder from carrying its extra margin
                // to a later card.
                params.marginStart = 0
            }
            // 右侧位置
            params.marginEnd = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x20)
            view.layoutParams = params
        }
        holder?.setText(R.id.tv_shop_name, model.name)
        // Profit, weeks and follower count are shown exactly as given, with no formatting here.
        holder?.setText(R.id.tv_total_profit, model.totalProfit)
        holder?.setText(R.id.tv_weeks, model.followingTimes)
        holder?.setText(R.id.tv_following_count, model.followingCount)
        // The avatar strip is hidden when followingList is empty. setAvatars still runs with that
        // empty list.
        holder?.setGone(R.id.ll_following_avatar, model.followingList.isEmpty())
        holder?.getView<DiscussionAvatarView>(R.id.view_invite)?.setAvatars(model.followingList)
    }
}
