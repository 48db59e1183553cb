/*
 * Shows a popup as wide as the screen that lists K-line periods, anchored at the first registered
 * guide view, and reports the tapped period to a listener. The layout is inflated once in the
 * constructor, where the entry whose text equals selectText is recoloured. Each show() call then
 * builds a fresh popup around that same inflated view. Callers register an anchor with addGuide or
 * addGuideBean and set a ClickListener before calling show(); with no anchor, show() does nothing.
 * A tap dismisses the current popup, then maps the tapped view's id to a period code and its
 * label.
 */
package com.selveria.componenttrade_export.kchart.pop

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ScreenUtils
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade_export.R
import com.selveria.componenttrade_export.databinding.TradeExportChartTimeGuidePopBinding
import com.selveria.libtrade.kline.KTimeUtil
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import java.util.LinkedList

/**
 * K线周期选择pop
 */
class ChartChooseTimePop(private val context: Context, private val selectText: String) :
    View.OnClickListener {

    /**
     * Anchors in the order they were added; show() reads only the head.
     */
    private  val guideBeans = LinkedList<GuideBean>()
    var binding: TradeExportChartTimeGuidePopBinding? = null

    /**
     * Replaced on every showPopup call, so onClick dismisses only the most recently created popup.
     */
    private var popup: QMUIPopup? = null
    /**
     * Optional; when unset, taps still dismiss the popup but report nothing.
     */
    private var clickListener: ClickListener? = null

    fun setClickListener(listener: ClickListener) {
        clickListener = listener
    }

    interface ClickListener {
        fun onTimeClick(period: String, label: String)
    }

    /**
     * 弹出的方向
     */
    private var popupDirection = 1

    init {
        initView()
    }

    private fun initView() {
        // Inflated with no parent, so the root has no layout params until showPopup sets them.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.trade_export_chart_time_guide_pop,
            null,
            false)

        binding?.timeM1Text?.setOnClickListener(this)
        binding?.timeM5Text?.setOnClickListener(this)
        binding?.timeM15Text?.setOnClickListener(this)
        binding?.timeM30Text?.setOnClickListener(this)
        binding?.time1hText?.setOnClickListener(this)
        binding?.time4hText?.setOnClickListener(this)
        binding?.time1dText?.setOnClickListener(this)
        binding?.time1wText?.setOnClickListener(this)
        binding?.timeMoText?.setOnClickListener(this)

        // Only direct TextView children of the root layout are compared, by exact text, against
        // selectText. When none matches, nothing is highlighted. The check runs once per instance,
        // so a different selection needs a new instance.
        binding?.timeRootLayout?.children?.forEach {
            if (it is TextView&&it.text==selectText){
                it.setTextColor(ResUtils.getColor(com.selveria.basic.R.color.primary_color))
            }
        }
    }

    private fun showPopup(bean: GuideBean) {
        // also stores the new popup in the field, then let discards it and yields params sized to
        // the full screen width and the y140 dimension in height.
        val layoutParams = FMQMUIPopup(ContextThemeWrapper(context, com.solvator.widget.R.style.guide_popup), popupDirection)
            .also { popup = it }
            .let { ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(), ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y140)) }
        binding?.root?.layoutParams = layoutParams
        popup?.view(binding?.root)
        (popup as? FMQMUIPopup)?.let {
            val view = it.arrowUp
            if (view != null) {
                view.setPadding(0, ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y12), 0, 0)
                view.setImageResource(R.drawable.trade_export_icon_k_line_arrow_up)
            }
        }
        popup?.offsetYIfBottom(-20)
        popup?.animStyle(QMUIPopup.ANIM_GROW_FROM_CENTER)
        // With a null anchor nothing opens, though the popup field has already been replaced.
        bean.view?.let { popup?.show(it) }
    }

    fun addGuide(view: View?): ChartChooseTimePop {
        val guideBean = GuideBean(view, 0)
        return addGuideBean(guideBean)
    }

    fun addGuideBean(guideBean: GuideBean): ChartChooseTimePop {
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
         * Dismissal comes first and happens for any view, so an id that matches no branch only
         * closes the popup.
         */
        popup?.dismiss()
        when (view?.id) {
            // Each branch passes one period code both to the listener and to
            // KTimeUtil.getPeriodLabel, so period and label always agree. For example, the 1h
            // entry sends "60" and the 1d entry sends "D".
            R.id.tv_time_m1-> {
                clickListener?.onTimeClick("1",KTimeUtil.getPeriodLabel("1"))
            }
            R.id.tv_time_m5-> {
                clickListener?.onTimeClick("5",KTimeUtil.getPeriodLabel("5"))
            }
            R.id.tv_time_m15-> {
                clickListener?.onTimeClick("15",KTimeUtil.getPeriodLabel("15"))
            }
            R.id.tv_time_m30-> {
                clickListener?.onTimeClick("30",KTimeUtil.getPeriodLabel("30"))
            }
            R.id.tv_time_1h-> {
                clickListener?.onTimeClick("60",KTimeUtil.getPeriodLabel("60"))
            }
            R.id.tv_time_4h-> {
                clickListener?.onTimeClick("240",KTimeUtil.getPeriodLabel("240"))
            }
            R.id.tv_time_1d-> {
                clickListener?.onTimeClick("D",KTimeUtil.getPeriodLabel("D"))
            }
            R.id.tv_time_1w-> {
                clickListener?.onTimeClick("W",KTimeUtil.getPeriodLabel("W"))
            }
            R.id.tv_time_mo-> {
                clickListener?.onTimeClick("M",KTimeUtil.getPeriodLabel("M"))
            }
        }
    }
}
