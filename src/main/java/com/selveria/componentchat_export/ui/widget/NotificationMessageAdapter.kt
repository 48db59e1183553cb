/*
 * Supplies a CommonNavigator with one text tab per entry of titles and a line indicator under the
 * selected tab. getCount sizes the tab strip from titles, and getTitleView builds each tab with a
 * normal and a selected colour that the navigator fades between. getIndicator draws the underline
 * in the same primary colour as the selected text.
 */
package com.selveria.componentchat_export.ui.widget

import android.content.Context
import com.selveria.basic.util.ResUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 文字标签：选中的标签用主色，点击时回调标签的下标
 */
open class NotificationMessageAdapter(
    private val titles: List<String>,
    private val onItemClick: (Int) -> Unit
) : CommonNavigatorAdapter() {

    /**
     * The tab count follows the list passed in, so an empty list gives a navigator with no tabs.
     */
    override fun getCount(): Int = titles.size

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        val titleView = ColorTransitionPagerTitleView(context)
        titleView.normalColor = ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color)
        titleView.selectedColor = ResUtils.getColor(com.selveria.basic.R.color.primary_color)
        titleView.textSize = 16f
        // index comes from the navigator and stays below getCount.
        titleView.text = titles[index]
        // Each listener captures its own index, so tapping the third title calls onItemClick(2);
        // the adapter itself does not change the selection, which is left to the callback.
        titleView.setOnClickListener { onItemClick(index) }
        return titleView
    }

    override fun getIndicator(context: Context?): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // MODE_WRAP_CONTENT makes the line as wide as the selected title's content rather than the
        // whole tab.
        indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
        indicator.lineHeight = ResUtils.getDimension(com.solvator.widget.R.dimen.y5)
        indicator.setColors(ResUtils.getColor(com.selveria.basic.R.color.primary_color))
        return indicator
    }
}
