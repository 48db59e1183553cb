/*
 * Renders CalendarDataModel entries as banner pages. The banner library gets the page layout from
 * getLayoutId, and createViewHolder wraps that view in a view-binding holder. bindData then fills
 * in the time, title, level icon, value text, schedule icon and country image. Taps on the page
 * and on the schedule icon go to two open hooks that do nothing by default, so subclasses override
 * them to react.
 */
package com.selveria.componentsocial.ui.adapter

import android.view.View
import android.view.ViewGroup
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrInvisible
import com.selveria.basic.glide.RoundBorderCrop
import com.selveria.basic.manager.GlideApp
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeUtils
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.datamodel.CalendarDataModel
import com.selveria.componentsocial.databinding.SocialBannerSymbolCalendarBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

open class OverviewBannerAdapter : BaseBannerAdapter<CalendarDataModel>() {
    inner class BannerViewHolder(val binding: SocialBannerSymbolCalendarBinding) :
        BaseViewHolder<CalendarDataModel>(binding.root)

    override fun createViewHolder(parent: ViewGroup, itemView: View?, viewType: Int): BaseViewHolder<CalendarDataModel> {
        /**
         * The view must come from the layout that getLayoutId returns; a null itemView throws
         * NullPointerException here.
         */
        return BannerViewHolder(SocialBannerSymbolCalendarBinding.bind(itemView!!))
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.social_banner_symbol_calendar
    }

    override fun bindData(
        holder: BaseViewHolder<CalendarDataModel>,
        data: CalendarDataModel,
        position: Int,
        pageSize: Int
    ) {
        val binding = (holder as BannerViewHolder).binding
        // Tagging the root with the model lets code that holds only the view find which entry it
        // shows.
        binding.root.tag = data

        // publishTime is scaled by 1000 into milliseconds as a Long, so 1700000000 becomes
        // 1700000000000 without Int overflow, and the result is then formatted as hours and
        // minutes.
        val timeInMillis = data.publishTime * 1000L
        val eventTime = TimeUtils.getTimeNoS(timeInMillis, "HH:mm")

        binding.timeText.setBackgroundResource(data.timeBg)
        binding.timeText.setTextColor(data.timeColor)
        binding.timeText.text = eventTime

        binding.titleText.text = data.content
        binding.titleText.setTextColor(data.titleColor)
        binding.levelImage.setImageDrawable(ResUtils.getDrawable(data.level))

        binding.contentText.text = data.contentValue
        // The icon shows the current state: the remove icon when the entry is already scheduled,
        // otherwise the add icon.
        binding.ivAddSchedule.setImageResource(
            if (data.isAddSchedule) R.drawable.social_icon_remove_schedule
            else R.drawable.social_icon_add_schedule
        )
        binding.ivAddSchedule.setVisibleOrInvisible(data.isShowAddSchedule)

        // The country image is cropped with RoundBorderCrop, using the block background color and
        // the x2 dimension.
        GlideApp.with(binding.root.context)
            .load(data.country)
            .transform(
                RoundBorderCrop(
                    ResUtils.getColor(com.selveria.basic.R.color.background_block_color),
                    ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x2)
                )
            )
            .into(binding.countryImage)

        // Listeners are set again on every bind, so a click reports the model bound most recently
        // rather than one from a reused page.
        binding.root.setThrottledClickListener {
            onItemClick(data)
        }

        binding.ivAddSchedule.setThrottledClickListener {
            onAddScheduleClick(data)
        }
    }

    /**
     * Empty by default; subclasses override this to handle taps on a page.
     */
    open fun onItemClick(model: CalendarDataModel) {

    }

    open fun onAddScheduleClick(model: CalendarDataModel) {

    }
}
