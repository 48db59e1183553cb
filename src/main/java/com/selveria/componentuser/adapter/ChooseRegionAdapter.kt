/*
 * Binds one country entry per list row. A selected entry shows its name bold in the primary color,
 * and any other entry shows normal weight in the main text color. A letter header group is shown
 * above the name only when isShowFirstLetter is set.
 */
package com.selveria.componentuser.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.bean.other.CountriesBean
import com.selveria.basic.util.ResUtils
import com.selveria.componentuser.R
import com.solvator.quickadapter.AdapterWrap

class ChooseRegionAdapter : AdapterWrap<CountriesBean, BaseViewHolder>(R.layout.user_item_choose_region) {
    override fun convert(holder: BaseViewHolder, bean: CountriesBean) {
        bean?.apply {
            // Both branches set the color and the weight, so a recycled row never keeps the style
            // of a country that was selected before.
            if (this.isSelected) {
                holder?.setTextColor(R.id.tv_country, ResUtils.getColor(com.selveria.basic.R.color.primary_color))
                holder?.getView<TextView>(R.id.tv_country)?.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
            } else {
                holder?.setTextColor(R.id.tv_country, ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                holder?.getView<TextView>(R.id.tv_country)?.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
            }
            // Falls back to enName when highName is null or empty; for example, a highName of ""
            // shows enName.
            holder?.setText(R.id.tv_country, if ((this.highName?.length ?: 0) > 0) this.highName else this.enName)
            holder?.getView<Group>(R.id.group)?.visibility = if (isShowFirstLetter) View.VISIBLE else View.GONE
            holder?.setText(R.id.tvLetter, firstLetter)
        }
    }
}
