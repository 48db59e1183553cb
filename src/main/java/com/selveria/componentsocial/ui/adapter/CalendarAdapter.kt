/*
 * Binds each calendar list row from a CalendarDataModel. It formats the publish time as hours and
 * minutes, applies the colors, background and level icon that the model supplies, loads the
 * country image with a rounded border, and shows an add or remove schedule icon. Colors, drawables
 * and visibility all come from model fields, so convert only copies them into views.
 */
package com.selveria.componentsocial.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.glide.RoundBorderCrop
import com.selveria.basic.manager.GlideApp
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeUtils
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.datamodel.CalendarDataModel
import com.solvator.quickadapter.AdapterWrap

/**
 * 日历页面列表adapter
 */
class CalendarAdapter(data: MutableList<CalendarDataModel>) :
    AdapterWrap<CalendarDataModel, BaseViewHolder>(R.layout.social_item_calendar, data) {


    override fun convert(
        holder: BaseViewHolder?,
        item: CalendarDataModel
    ) {
        // Multiplying by 1000L treats publishTime as seconds and produces milliseconds as a Long.
        // For example, 90 becomes 90000, which TimeUtils then formats with the HH:mm pattern.
        val publishTime = (item.publishTime * 1000L)
        val time = TimeUtils.getTimeNoS(publishTime, "HH:mm")
        holder?.setText(R.id.tv_time, time)
        holder?.setTextColor(R.id.tv_time, item.timeColor)
        holder?.setTextColor(R.id.tv_title, item.titleColor)
        holder?.setBackgroundResource(R.id.tv_time, item.timeBg)
        // level is passed straight to ResUtils.getDrawable, so it holds a drawable resource id
        // rather than a rank.
        holder?.setImageDrawable(R.id.iv_level, ResUtils.getDrawable(item.level))
        val ivCountry = holder?.getView<ImageView>(R.id.iv_country)
        ivCountry?.let {
            GlideApp.with(context)
                .load(item.country)
                .transform(
                    RoundBorderCrop(
                        ResUtils.getColor(com.selveria.basic.R.color.border_dark_color),
                        ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x2)
                    )
                )
                .into(ivCountry)
        }
        holder?.setText(R.id.tv_title, item.content)
        holder?.setText(R.id.tv_content, item.contentValue)
        val ivAddCalendar = holder?.getView<ImageView>(R.id.iv_add_schedule)
        // INVISIBLE rather than GONE keeps the icon's space, so the row layout stays aligned
        // whether or not the icon is offered.
        ivAddCalendar?.visibility = if (item.isShowAddSchedule) View.VISIBLE else View.INVISIBLE
        val ivAddSchedule = holder?.getView<ImageView>(R.id.iv_add_schedule)
        // The remove icon shows when isAddSchedule is true; otherwise the add icon shows.
        ivAddSchedule?.setImageResource(
            if (item.isAddSchedule) {
                R.drawable.social_icon_remove_schedule
            } else {
                R.drawable.social_icon_add_schedule
            }
        )
    }

    /**
     *  拼接value和unit文本
     */
    private fun joinText(value: String?, unit: String?): String {
        return if (value.isNullOrEmpty() || unit.isNullOrEmpty()) {
            if (!TextUtils.isEmpty(value)) value.toString() else "--"
        } else {
            "${value} $unit"
        }
    }

}
