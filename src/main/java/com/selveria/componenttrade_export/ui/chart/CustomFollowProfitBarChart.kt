package com.selveria.componenttrade_export.ui.chart

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.selveria.basic.R
import com.selveria.basic.util.ResUtils
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.utils.Utils

/**
 * Every constructor calls initChart, so the chart is styled the same whether it is built from XML
 * or from code.
 */
class CustomFollowProfitBarChart : BarChart {
    private var multipleMarkView: MultipleMarkView? = null

    constructor(context: Context) : super(context) {
        initChart()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initChart()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initChart()
    }




    private fun initChart(){
        // 设置整个View背景
        setBackgroundColor(ResUtils.getColor(R.color.background_light_color))
        // 图表基础开关
        K2(false)
        x().h(false)
        l2(false)
        o2(false)
        f1().h(false)
        H().h(false)
        f2(true)
        A0(true)
        h(3000)
        p1().t(true)
        k2(false)
        b2(false)
        // X 轴样式
        S().apply {
            i(ContextCompat.getColor(context, R.color.main_text_color))
            j0(false)
            i0(false)
            c0(1f)
            a0(ContextCompat.getColor(context, com.selveria.componenttrade_export.R.color.axis_line_color))
            j(Utils.g(Utils.h(10f)))
            K0(XAxis.XAxisPosition.BOTTOM)
        }
        // Y 轴样式
        d1().apply {
            i(ContextCompat.getColor(context, com.selveria.componenttrade_export.R.color.axis_label_text_color))
            j0(true)
            i0(false)
            q0(1f)
            o0(ContextCompat.getColor(context, com.selveria.componenttrade_export.R.color.grid_color))
            j(Utils.g(Utils.h(10f)))
            l(19f)
            Q0(true)
            a1(ContextCompat.getColor(context, com.selveria.componenttrade_export.R.color.axis_label_text_color))
            b1(1f)
        }

    }
    fun setMultipleMarkTextListener(listener: MultipleMarkView.OnSetTextListener) {
        multipleMarkView?.onSetTextListener = listener
    }
    /**
     * A null listener leaves the marker as it is. Otherwise a new marker is set each call. The
     * casts require L() to return a SingleMarkerView, so UserShowVerticalMarkerView must stay one.
     */
    fun setSingleMarkerTextListener(markerTextListener: SingleMarkerView.OnSetTextListener?){
        if (markerTextListener!=null){
            t0(true)
            F0(UserShowVerticalMarkerView(context, 0))
            (L() as SingleMarkerView).onSetTextListener = markerTextListener
            (L() as SingleMarkerView).bindChart(this)
            (L() as SingleMarkerView).bubbleAlignment = IMarker.MarkerPosition.TOP
            E0(L())
        }
    }

    /**
     * While N().e() is nonzero, parent views are told not to intercept touches, so the gesture
     * stays with this chart. This is checked before each base s call.
     */
    override fun s(canvas: Canvas?) {
        if (N().e() != 0){
            requestDisallowInterceptTouchEvent(true)
        }
        super.s(canvas)
    }
}
