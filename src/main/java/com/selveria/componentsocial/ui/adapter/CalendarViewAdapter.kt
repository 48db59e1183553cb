/*
 * Binds one day cell of the week strip, showing weekday and date text in a cell a seventh of the
 * screen wide. A selected cell gets primary text colors and a rounded background. An unselected
 * cell uses normal colors, plus a bold date and a dot marker when it is today.
 */
package com.selveria.componentsocial.ui.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.datamodel.CalendarViewDataModel
import com.solvator.quickadapter.AdapterWrap

/**
 * 周历视图Adapter
 */
class CalendarViewAdapter(data: MutableList<CalendarViewDataModel>) :
    AdapterWrap<CalendarViewDataModel, BaseViewHolder>(R.layout.social_widget_item_calendar_selector, data) {

    override fun convert(holder: BaseViewHolder?, model: CalendarViewDataModel?) {
        val clRoot = holder?.getView<ConstraintLayout>(R.id.cl_root)
        val layoutParams = clRoot?.layoutParams
        // Integer division truncates: a 1080 px screen gives 154 px cells, 1078 px for all seven,
        // leaving 2 px unused.
        layoutParams?.width = ScreenUtils.getScreenWidth() / 7
        clRoot?.layoutParams = layoutParams
        holder?.setText(R.id.tv_week, model?.week)
        holder?.setText(R.id.tv_date, model?.date)
        val tvWeek = holder?.getView<TextView>(R.id.tv_week)
        val tvDate = holder?.getView<TextView>(R.id.tv_date)
        val ivDots = holder?.getView<ImageView>(R.id.iv_dots)
        // Selection takes precedence over today, so a selected cell that is today shows no bold
        // date and no dot.
        if (model?.isSelected == true) {
            tvWeek?.setTextColor(ResUtils.getColor(com.selveria.basic.R.color.primary_color))
            tvDate?.setTextColor(ResUtils.getColor(com.selveria.basic.R.color.primary_color))

            tvDate?.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)

            ivDots?.visibility = View.GONE
            clRoot?.background = ResUtils.getDrawable(R.drawable.social_shape_rect_primary_dark_8)
        } else {
            tvWeek?.setTextColor(ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color))
            tvDate?.setTextColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            if (model?.isToday == true) {
                tvDate?.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
                ivDots?.visibility = View.VISIBLE
            } else {
                tvDate?.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
                ivDots?.visibility = View.GONE
            }

            // The background is cleared explicitly because cells are recycled and may still carry
            // the selected shape.
            clRoot?.background = null
        }
    }

}
