/*
 * Sets up MagicIndicator tab strips. One function forwards a ViewPager2's scroll-state, scroll and
 * selection callbacks into the indicator. The other builds a CommonNavigator whose adapter makes
 * one colour-fading title per entry in titles, plus a line indicator, and attaches it to the
 * indicator. The two are independent, so tabs that track a pager need both calls. A title click
 * only reports its index to the caller, who must move the pager.
 */
package com.selveria.basic.expand

import android.content.Context
import android.graphics.Typeface
import androidx.viewpager2.widget.ViewPager2
import com.selveria.basic.util.ResUtils
import com.solvator.widget.R
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * @param pager 不为null时会自动与ViewPager2联动
 */
fun MagicIndicator.bindViewPager(pager: ViewPager2?) {
    // A null pager registers nothing. Each call adds another callback and none is removed here, so
    // binding the same pair twice forwards every event twice.
    pager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindViewPager.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindViewPager.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindViewPager.onPageSelected(position)
        }
    })
}

/**
 * tabColors[0] is the unselected colour and tabColors[1] the selected one, so an array shorter
 * than two throws when a title view is built. The default colours are read from resources on every
 * call.
 */
fun Context.bindCommonNavigator(indicator: MagicIndicator?,
                               titles: List<CharSequence>,
                               textSize: Float = 17f,
                               boldSelected: Boolean = false,
                               adjustMode: Boolean = true,
                               tabColors: IntArray = intArrayOf(ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color), ResUtils.getColor(com.selveria.basic.R.color.primary_color)),
                               lineColor: Int = ResUtils.getColor(com.selveria.basic.R.color.primary_color),
                               onClickListener: ((position: Int) -> Unit)) {
    val commonNavigator = CommonNavigator(this)
    commonNavigator.setAdjustMode(adjustMode)
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        // The navigator builds one title view for each index from 0 to titles.size - 1.
        override fun getCount(): Int {
            return titles.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
            colorTransitionPagerTitleView.setPadding(0, 0, 0, 0)
            colorTransitionPagerTitleView.normalColor = tabColors[0]
            colorTransitionPagerTitleView.selectedColor = tabColors[1]
            colorTransitionPagerTitleView.textSize = textSize
            colorTransitionPagerTitleView.text = titles[index]
            if (boldSelected) {
                // With boldSelected, the tab at index 0 starts bold and all others start plain.
                if (index == 0) {
                    colorTransitionPagerTitleView.typeface = Typeface.DEFAULT_BOLD
                } else {
                    colorTransitionPagerTitleView.typeface = Typeface.DEFAULT
                }
            }
            // On a click the caller gets the index first. Then, if boldSelected, every title is
            // restyled by comparing its tag with the clicked index. Bold follows clicks only,
            // since page changes from swiping do not touch the typefaces.
            colorTransitionPagerTitleView.setOnClickListener {
                onClickListener.invoke(index)
                if (boldSelected) {
                    // Here count is the adapter's getCount(), which is titles.size. The cast holds
                    // because getTitleView only builds ColorTransitionPagerTitleView instances.
                    for (position in 0 until count) {
                        val pagerTitleView = commonNavigator.getPagerTitleView(position) as ColorTransitionPagerTitleView
                        if (pagerTitleView.tag == index) {
                            pagerTitleView.typeface = Typeface.DEFAULT_BOLD
                        } else {
                            pagerTitleView.typeface = Typeface.DEFAULT
                        }
                    }
                }
            }
            // The index is stored as the tag so the click loop can pick out the clicked tab among
            // the views from getPagerTitleView. It is set before any click can happen.
            colorTransitionPagerTitleView.tag = index
            return colorTransitionPagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val linePagerIndicator = LinePagerIndicator(context)
            // The line height comes from the y5 dimension in the widget module's resources, and
            // the line is drawn in lineColor.
            linePagerIndicator.setLineHeight(ResUtils.getDimension(R.dimen.y5))
            linePagerIndicator.setColors(lineColor)
            return linePagerIndicator
        }
    }
    // With a null indicator the navigator is built but attached nowhere.
    indicator?.navigator = commonNavigator
}
