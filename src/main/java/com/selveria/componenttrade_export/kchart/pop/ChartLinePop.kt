/*
 * Shows a small popup, anchored to a guide view, that lets the user pick one of three chart
 * line-drawing types. The binding is inflated once at construction, and its three option views
 * send clicks back to this object. show() builds a fresh popup around that same binding each time
 * and anchors it to the first guide added with addGuide. The LineSelectClick listener gets
 * onPopShow just before the popup appears, onPopDismiss when it closes, and onLineSelect with a
 * line-type ordinal when an option is tapped, so setListener must come before show() for those
 * calls to arrive.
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
import com.selveria.componenttrade_export.databinding.TradeExportChartUnderlinePopBinding
import com.selveria.componenttrade_export.kchart.ChartDIYHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import java.util.LinkedList

class ChartLinePop(private val context: Context) : View.OnClickListener {

    private var binding: TradeExportChartUnderlinePopBinding? = null

    /**
     * Guides queued by addGuide in insertion order; show() only ever uses the head of this list.
     */
    private var guideBeans: LinkedList<GuideBean> = LinkedList()

    private var popup: QMUIPopup? = null

    private var listener: LineSelectClick? = null
    /**
     * Passed unchanged to each popup created in showPopup; nothing in this class changes it from
     * 0.
     */
    private var popupDirection = 0

    class GuideBean(var view: View?, var offset: Int)

    interface LineSelectClick {
        /**
         * 点击 line弹窗具体的线类型
         */
        fun onLineSelect(lineRes: Int)

        fun onPopShow()
        fun onPopDismiss()
    }

    init {
        initViews()
    }

    private fun initViews() {
        // Inflated with no parent, so the root has no layout params until showPopup sets them.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.trade_export_chart_underline_pop, null, false)

        binding?.timeM1Text?.setOnClickListener(this@ChartLinePop)
        binding?.timeM5Text?.setOnClickListener(this@ChartLinePop)
        binding?.timeM15Text?.setOnClickListener(this@ChartLinePop)
    }


    private fun addGuideBean(bean: GuideBean): ChartLinePop {
        guideBeans.add(bean)
        return this
    }

    /**
     * Returns this so calls can be chained, e.g. ChartLinePop(ctx).addGuide(anchor).show().
     */
    fun addGuide(view: View?): ChartLinePop {
        return addGuideBean(GuideBean(view, 0))
    }


    private fun showPopup(bean: GuideBean) {
        popup = FMQMUIPopup(ContextThemeWrapper(context, com.solvator.widget.R.style.guide_popup), popupDirection)
        // The popup content takes the full screen width and the y140 dimension as its height, set
        // on the binding's root before the root is handed to the popup.
        val layoutParams = ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(), ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y140))

        binding?.root?.layoutParams = layoutParams

        popup?.view(binding?.root)
        if (popup is FMQMUIPopup) {
            (popup as FMQMUIPopup).arrowDown?.apply {
                setPadding(0, 0, 0, ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y12))
                setImageResource(R.drawable.trade_export_icon_k_line_arrow_down)
            }
        }
        // 设置动画
        popup?.animStyle(QMUIPopup.ANIM_GROW_FROM_CENTER)

        // 弹窗消失时通知监听
        popup?.onDismiss {
            notifyPopDismiss(this@ChartLinePop)
        }

        popup?.offsetYIfTop(20)

        // Fired before the show call, so the listener hears it even when the guide's view is null
        // and nothing appears.
        listener?.onPopShow()
        // 显示在某个 View 的上下方
        bean.view?.let { popup?.show(it) }
    }

    private fun notifyPopDismiss(pop: ChartLinePop) {
        pop.listener?.onPopDismiss()
    }


    fun getBinding(): TradeExportChartUnderlinePopBinding? {
        return binding
    }


    fun setListener(listener: LineSelectClick) {
        this.listener = listener
    }


    /**
     * Only swaps the stored reference; the click listeners set in initViews stay on the views of
     * the binding inflated at construction.
     */
    fun setBinding(binding: TradeExportChartUnderlinePopBinding?) {
        this.binding = binding
    }

    fun show() {
        // With no guide added, this returns without showing anything.
        if (guideBeans.size <= 0) return
        val peek = guideBeans[0]

        showPopup(peek)
    }

    override fun onClick(v: View?) {
        // Closes the current popup, if one was shown, before reporting the chosen line type; the
        // dismiss handler set in showPopup then reports onPopDismiss.
        popup?.dismiss()
        when (v?.id) {
            R.id.tv_time_m1 -> listener?.onLineSelect(ChartDIYHelper.LineRes.OBLIQUE_LINE.ordinal)
            R.id.tv_time_m5 -> listener?.onLineSelect(ChartDIYHelper.LineRes.HORIZONTAL_LINE.ordinal)
            R.id.tv_time_m15 -> listener?.onLineSelect(ChartDIYHelper.LineRes.VERTICAL_LINE.ordinal)
        }
    }

}
