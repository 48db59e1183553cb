/*
 * Builds a MagicIndicator tab strip: a CommonNavigator whose adapter creates one colour-changing
 * title for each entry of titleList, plus a rounded OrderWrapPagerIndicator. Selection styling
 * works through view tags. Each title is tagged with its index, and only index 0 starts bold and
 * at the larger size. On a click, the clicked index goes to onClickListener first, and then every
 * title is restyled by comparing its tag. Paging is left to the caller's callback, and the
 * navigator is attached only when indicator is non-null.
 */
@file:JvmName("IndicatorHelperKt")

package com.selveria.componenttrade.utils

import android.content.Context
import android.graphics.Typeface
import android.view.View
import com.selveria.basic.R
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.ui.widget.OrderWrapPagerIndicator
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * @param titleList 文案
 * @param textSizeNormal 未选中标签字体 sp
 * @param textSizeSelected  选中标签字体 sp
 * @param applyStyle  是否调整标签粗体 字体
 * @param adjustMode  标签平分宽度
 * @param tabColors  标签颜色
 * @param onClickListener (position)  点击回调
 */
fun Context.indicatorHelperOfOrder(
        indicator: MagicIndicator?,
        titleList: List<CharSequence>,
        textSizeNormal: Float = 13F,
        textSizeSelected: Float = 14F,
        applyStyle: Boolean = true,
        adjustMode: Boolean = true,
        tabColors: IntArray = intArrayOf(
                ResUtils.getColor(R.color.secondary_text_color), ResUtils.getColor(
                R.color.main_text_color
        )
        ),
        onClickListener: (Int) -> Unit

) {
    // The navigator is built even when indicator is null, but then it is never attached, so the
    // call shows nothing.
    val commonNavigator = CommonNavigator(this@indicatorHelperOfOrder)
    commonNavigator.setAdjustMode(adjustMode)
    commonNavigator.setAdapter(object : CommonNavigatorAdapter() {

        private fun onTitleClicked(
                onClickListener: (Int) -> Unit,
                index: Int,
                applyStyle: Boolean,
                commonNavigatorAdapter: CommonNavigatorAdapter,
                commonNavigator: CommonNavigator,
                textSizeSelected: Float,
                textSizeNormal: Float,
                it: View
        ) {
            onClickListener.invoke(index)
            // With applyStyle false, a click only reports the index and leaves fonts and sizes as
            // they are.
            if (applyStyle
            ) {
                // Walks every title in the navigator and marks only the one whose tag equals the
                // clicked index. For example, clicking index 2 of 3 makes title 2 bold at
                // textSizeSelected and titles 0 and 1 normal at textSizeNormal. The cast holds
                // because getTitleView only creates ColorTransitionPagerTitleView.
                repeat(commonNavigatorAdapter.count) { i ->
                    val pagerTitleView = commonNavigator.getPagerTitleView(i) as ColorTransitionPagerTitleView
                    if (pagerTitleView.tag == index) {
                        pagerTitleView.typeface = Typeface.DEFAULT_BOLD
                        pagerTitleView.textSize = textSizeSelected
                    } else {
                        pagerTitleView.typeface = Typeface.DEFAULT
                        pagerTitleView.textSize = textSizeNormal
                    }
                }
            }
        }

        override fun getCount(): Int {
            return titleList.size
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = OrderWrapPagerIndicator(context)
            indicator.color = ResUtils.getColor(com.selveria.basic.R.color.tab_select_background_color)
            // A 7 dp radius converted to pixels; on a screen density of 3 this gives 21 px.
            indicator.radius = UIUtil.dip2px(context, 7.0).toFloat()
            return indicator
        }

        override fun getTitleView(
                context: Context,
                index: Int
        ): IPagerTitleView {
            val simplePagerTitleView = ColorTransitionPagerTitleView(context)
            simplePagerTitleView.setPadding(0, 0, 0, 0)
            // tabColors needs at least two entries: index 0 is the unselected text colour and
            // index 1 the selected one.
            simplePagerTitleView.setNormalColor(tabColors[0])
            simplePagerTitleView.setSelectedColor(tabColors[1])
            simplePagerTitleView.text = titleList[index]
            if (applyStyle
            ) {
                // Initial styling assumes the first tab is selected, so a caller that starts on
                // another page keeps index 0 bold until a title is clicked.
                if (index == 0) {
                    simplePagerTitleView.typeface = Typeface.DEFAULT_BOLD
                    simplePagerTitleView.textSize = textSizeSelected
                } else {
                    simplePagerTitleView.typeface = Typeface.DEFAULT
                    simplePagerTitleView.textSize = textSizeNormal
                }

            }

            // The lambda captures this title's index and passes the adapter as this, so each title
            // reports its own position.
            simplePagerTitleView.setOnClickListener {
                onTitleClicked(
                        onClickListener,
                        index,
                        applyStyle,
                        this,
                        commonNavigator,
                        textSizeSelected,
                        textSizeNormal,
                        it
                )

            }
            // onTitleClicked finds titles by this tag, so it must stay an Int equal to the
            // position.
            simplePagerTitleView.tag = index
            return simplePagerTitleView
        }
    })
    indicator?.navigator = commonNavigator

}
