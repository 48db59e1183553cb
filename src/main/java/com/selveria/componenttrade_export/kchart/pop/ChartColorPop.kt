/*
 * Shows a popup as wide as the screen with seven colour-style entries, anchored at the first
 * registered guide view, and reports the chosen style as an index. The layout is inflated and its
 * entries are wired in the constructor. Each show() call builds a new popup around that view,
 * calls onPopShow, registers onPopDismiss for when the popup closes, and opens it at the anchor.
 * Callers add an anchor with addGuide or addGuideBean and set a ColorSelectClick before show();
 * with no anchor, show() returns without any callback. A tap dismisses the popup and reports the
 * ChartDIYHelper.CircleColor ordinal tied to the tapped id.
 */
package com.selveria.componenttrade_export.kchart.pop

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ScreenUtils
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade_export.R
import com.selveria.componenttrade_export.databinding.TradeExportChartColorPopBinding
import com.selveria.componenttrade_export.kchart.ChartDIYHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import java.util.LinkedList

/**
 * k线图颜色样式设置
 */
class ChartColorPop(private val context: Context) : View.OnClickListener {

    /**
     * Anchors in the order they were added; show() reads only the head.
     */
    private  val guideBeans = LinkedList<GuideBean>()
    var binding: TradeExportChartColorPopBinding? = null

    /**
     * Recreated on each showPopup call, so onClick dismisses only the latest popup.
     */
    private var popup: QMUIPopup? = null
    private var colorSelectClick : ColorSelectClick?=null

    fun setColorSelectClick(listener: ColorSelectClick) {
        colorSelectClick = listener
    }

    /**
     * onPopShow and onPopDismiss bracket each shown popup; onColorSelect receives an enum ordinal,
     * not a colour value.
     */
    interface ColorSelectClick {
        fun onColorSelect(index: Int)

        fun onPopShow()

        fun onPopDismiss()
    }

    /**
     * 弹出的方向
     */
    private var popupDirection = 0

    init {
        initView()
    }

    private fun initView() {
        // Inflated with no parent, so showPopup must assign layout params before the root is
        // placed in the popup.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.trade_export_chart_color_pop,
            null,
            false)

        // Seven entries are wired here and seven ids are handled in onClick, so an entry added to
        // the layout needs a line in both places.
        binding?.timeM1Text?.setOnClickListener(this)
        binding?.timeM5Text?.setOnClickListener(this)
        binding?.timeM15Text?.setOnClickListener(this)
        binding?.timeM30Text?.setOnClickListener(this)
        binding?.time1hText?.setOnClickListener(this)
        binding?.time4hText?.setOnClickListener(this)
        binding?.time1dText?.setOnClickListener(this)

    }

    private fun showPopup(bean: GuideBean) {
        // also stores the new popup in the field, then let discards it and yields params sized to
        // the full screen width and the y140 dimension in height.
        val layoutParams = FMQMUIPopup(ContextThemeWrapper(context, com.solvator.widget.R.style.guide_popup), popupDirection)
            .also { popup = it }
            .let { ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(), ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y140)) }
        binding?.root?.layoutParams = layoutParams
        popup?.view(binding?.root)
        popup?.animStyle(QMUIPopup.ANIM_GROW_FROM_CENTER)
        (popup as? FMQMUIPopup)?.let {
            val view = it.arrowDown
            if (view != null) {
                view.setPadding(0, 0, 0, ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y12))
                view.setImageResource(R.drawable.trade_export_icon_k_line_arrow_down)
            }
        }
        popup?.offsetYIfTop(20)
        // The dismiss hook is registered before show runs, and onPopShow fires just before it, so
        // each show is paired with a later onPopDismiss.
        popup?.onDismiss {
            colorSelectClick?.onPopDismiss()
        }
        // Called before show, so the listener is told of the popup before it appears on screen.
        colorSelectClick?.onPopShow()
        bean.view?.let { popup?.show(it) }
    }

    fun addGuide(view: View?): ChartColorPop {
        val guideBean = GuideBean(view, 0)
        return addGuideBean(guideBean)
    }

    fun addGuideBean(guideBean: GuideBean): ChartColorPop {
        guideBeans.add(guideBean)
        return this
    }

    /**
     * Only the first anchor added is used, however many are registered.
     */
    fun show() {
        if (guideBeans.size <= 0) {
            return
        }
        val guideBean = guideBeans[0]
        showPopup(guideBean)
    }

    class GuideBean(var view: View?, var offset: Int)

    override fun onClick(view: View?) {
        /**
         * Dismissal happens for any view before dispatch, so an unmatched id only closes the
         * popup.
         */
        popup?.dismiss()
        when (view?.id) {
            // Each entry reports an ordinal, so the index follows the declaration order of
            // CircleColor; reordering that enum changes what each entry reports without any change
            // here.
            R.id.tv_time_m1->{
                colorSelectClick?.onColorSelect(ChartDIYHelper.CircleColor.ONE_CIRCLE.ordinal)
            }
            R.id.tv_time_m5->{
                colorSelectClick?.onColorSelect(ChartDIYHelper.CircleColor.TWO_CIRCLE.ordinal)
            }
            R.id.tv_time_m15->{
                colorSelectClick?.onColorSelect(ChartDIYHelper.CircleColor.THREE_CIRCLE.ordinal)
            }
            R.id.tv_time_m30->{
                colorSelectClick?.onColorSelect(ChartDIYHelper.CircleColor.FOUR_CIRCLE.ordinal)
            }
            R.id.tv_time_1h->{
                colorSelectClick?.onColorSelect(ChartDIYHelper.CircleColor.FIVE_CIRCLE.ordinal)
            }
            R.id.tv_time_4h->{
                colorSelectClick?.onColorSelect(ChartDIYHelper.CircleColor.SIX_CIRCLE.ordinal)
            }
            R.id.tv_time_1d->{
                colorSelectClick?.onColorSelect(ChartDIYHelper.CircleColor.SEVEN_CIRCLE.ordinal)
            }
        }
    }
}
