/*
 * Binds banner models into horizontally scrolling RecyclerView cards. Each card is sized from the
 * screen width, and the title, content and cover are loaded into it.
 */
package com.selveria.componenthome.ui.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.manager.GlideApp
import com.selveria.basic.util.ResUtils
import com.selveria.componenthome.R
import com.selveria.componenthome.bean.datamodel.HomeBannerModel
import com.solvator.quickadapter.AdapterWrap

class HomeBannerAdapter(data: MutableList<HomeBannerModel>) :
    AdapterWrap<HomeBannerModel, BaseViewHolder>(R.layout.home_item_banner, data) {
    override fun convert(holder: BaseViewHolder?, model: HomeBannerModel?) {
        if (model == null) return
        holder?.getView<ConstraintLayout>(R.id.cl_root)?.let { view ->
            val params = view.layoutParams as RecyclerView.LayoutParams
            // Width is the screen width less the x100 dimension and is worked out again on every
            // bind.
            params.width = ScreenUtils.getScreenWidth() - ResUtils.getDimension(com.solvator.widget.R.dimen.x100).toInt()
            // Height keeps a fixed ratio to width. A 1000 px width gives 430.77, which truncates
            // to 430 px.
            params.height = (params.width * 1f * 0.43076923f).toInt()
            // Only the first card gets the larger x40 start margin, which insets the row from the
            // screen's left edge.
            if (holder.adapterPosition == 0) {
                // 屏幕左侧位置
                params.marginStart = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x40)
            } else {
                // The reset is needed because a recycled holder may still carry the first card's
                // margin.
                params.marginStart = 0
            }
            // 右侧位置
            params.marginEnd = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x20)
            view.layoutParams = params
        }
        holder?.setText(R.id.tv_title, model.title)
        holder?.setText(R.id.tv_content, model.content)
        holder?.getView<ImageView>(R.id.iv_banner_cover)?.let {
            GlideApp.with(context).load(model.image)
                .placeholder(R.drawable.home_shape_rectangle_border).into(it)
        }
    }
}
