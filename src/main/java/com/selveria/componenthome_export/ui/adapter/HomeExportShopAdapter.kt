/*
 * Binds HomeExportShopModel items into the shop item layout of a horizontal list. Glide loads the
 * cover and rounds only its top corners, the root's start margin depends on the item's position,
 * and the point text is a styled span: the formatted value followed by a localized unit label.
 */
package com.selveria.componenthome_export.ui.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.glide.RoundedCornersTransformation
import com.selveria.basic.manager.GlideApp
import com.selveria.basic.util.ResUtils
import com.selveria.componenthome_export.R
import com.selveria.componenthome_export.bean.datamodel.HomeExportShopModel
import com.solvator.quickadapter.AdapterWrap

class HomeExportShopAdapter(data: MutableList<HomeExportShopModel>):
    AdapterWrap<HomeExportShopModel, BaseViewHolder>(R.layout.home_export_item_shop, data) {
    override fun convert(holder: BaseViewHolder?, item: HomeExportShopModel?) {
        item?.let {
            holder?.let { h ->
                h.getView<ImageView>(R.id.iv_shop_cover)?.let { image ->
                    GlideApp.with(context)
                        .load(it.image)
                        .transform(
                            RoundedCornersTransformation(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x24),
                                ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x2),
                                RoundedCornersTransformation.CornerType.TOP)
                        )
                        .centerCrop()
                        .into(image)
                }
            }
            // Only the first item gets the x40 start margin, giving the row leading space, while
            // every item gets the same x20 end margin; the else branch resets the margin to zero
            // because a recycled view may still carry the first item's value.
            holder?.getView<ConstraintLayout>(R.id.cl_shop_root)?.let {
                val params = it.layoutParams as RecyclerView.LayoutParams
                if (holder.adapterPosition == 0) {
                    params.marginStart = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x40)
                } else {
                    params.marginStart = 0
                }
                params.setMarginEnd(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x20))
                it.layoutParams = params
            }
            holder?.setText(R.id.tv_shop_name, it.name)
            // Each setBold/setFontSize call styles the segment appended just before it, so the
            // value is bold at 15 and the label bold at 12, with true marking both sizes as sp;
            // the plain space between them is unstyled.
            val pointSpan = SpanUtils().append(it.point).setBold().setFontSize(15, true)
                .append(" ")
                .append(ResUtils.getString(R.string.home_export_rewards_shop_point))
                .setBold().setFontSize(12, true)
                .create()
            holder?.setText(R.id.tv_shop_point, pointSpan)
            holder?.setText(R.id.tv_shop_redeemed, ResUtils.getString(R.string.home_export_rewards_shop_redeemed, it.redeemed))
        }
    }
}
