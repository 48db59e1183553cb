/*
 * Binds cells of the calendar filter grid. Each cell is sized to a third of the usable screen
 * width, shows a region name and icon, and marks selection on both the root and a check mark.
 */
package com.selveria.componentsocial.ui.adapter

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.glide.RoundBorderCrop
import com.selveria.basic.manager.GlideApp
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.datamodel.CalendarFilterDataModel
import com.solvator.quickadapter.AdapterWrap

/**
 * 日历搜索结果筛选列表adapter
 */
class CalendarFilterAdapter(data: MutableList<CalendarFilterDataModel>) :
    AdapterWrap<CalendarFilterDataModel, BaseViewHolder>(R.layout.social_item_calendar_filter, data) {

    override fun convert(holder: BaseViewHolder?, model: CalendarFilterDataModel?) {
        val clRoot = holder?.getView<ConstraintLayout>(R.id.cl_root)
        val layoutParams = clRoot?.layoutParams
        // Subtracts two x40 margins and two x20 gaps from the screen width, then splits the rest
        // into three columns. For a 1080 px screen with x40 at 60 px and x20 at 30 px, (1080 - 120
        // - 60) / 3 = 300 px, and toInt truncates any fraction.
        layoutParams?.width =
            ((ScreenUtils.getScreenWidth().toFloat() - ResUtils.getDimension(com.solvator.widget.R.dimen.x40) * 2 - ResUtils.getDimension(com.solvator.widget.R.dimen.x20) * 2) / 3).toInt()
        clRoot?.layoutParams = layoutParams
        holder?.setText(R.id.tv_region, model?.name)
        val ivHead = holder?.getView<ImageView>(R.id.iv_icon)
        ivHead?.let {
            GlideApp.with(context)
                .load(model?.icon)
                .transform(
                    RoundBorderCrop(
                        ResUtils.getColor(com.selveria.basic.R.color.border_divider_color),
                        ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x2)
                    )
                ).into(ivHead)
        }
        // A null model counts as unselected. Its check mark is set to GONE, so a recycled cell
        // does not keep a previous selection.
        clRoot?.isSelected = model?.isSelected ?: false
        if (model?.isSelected == true) {
            holder?.getView<ImageView>(R.id.iv_check)?.visibility = View.VISIBLE
        } else {
            holder?.getView<ImageView>(R.id.iv_check)?.visibility = View.GONE
        }
    }

}
