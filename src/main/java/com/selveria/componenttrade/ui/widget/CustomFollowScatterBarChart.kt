package com.selveria.componenttrade.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.selveria.basic.R
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade_export.ui.chart.SingleMarkerView
import com.github.mikephil.charting.charts.ScatterChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.utils.Utils
import kotlin.math.abs

class CustomFollowScatterBarChart: ScatterChart {
    private var markerView: SingleMarkerView? = null

    constructor(context: Context) : super(context) {
        initChart()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initChart()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initChart()
    }

    private fun initChart() {
        setBackgroundColor(ResUtils.getColor(R.color.background_light_color))
        x().h(false)
        l2(true)
        X1(true)

        o2(true)
        f1().h(false)
        H().h(false)

        f2(true)

        b(3000)//入场动画

        val xAxis = S()
        xAxis.i(ContextCompat.getColor(context, com.selveria.componenttrade_export.R.color.axis_label_text_color))//X轴文字颜色
        xAxis.j0(false)
        xAxis.i0(false)
        xAxis.a0(ContextCompat.getColor(context, com.selveria.componenttrade_export.R.color.axis_line_color))//横坐标轴颜色
        xAxis.j(Utils.g(Utils.h(10f)))//横坐标字体大小
        xAxis.K0(XAxis.XAxisPosition.BOTTOM)//X走坐标显示在上面下面
        xAxis.G0(true)

        //Y轴
        val yAxis = d1()
        yAxis.i(ContextCompat.getColor(context, com.selveria.componenttrade_export.R.color.axis_label_text_color))//Y轴文字颜色
        yAxis.j0(true)
        yAxis.i0(false)
        yAxis.q0(1f)
        yAxis.o0(ContextCompat.getColor(context, com.selveria.componenttrade_export.R.color.grid_color))//网格线颜色
        yAxis.j(Utils.g(Utils.h(10f)))//Y轴字体大小
        yAxis.l(19f)
        yAxis.Q0(true)

        yAxis.a1(ContextCompat.getColor(context, com.selveria.componenttrade_export.R.color.axis_label_text_color))
        yAxis.b1(1f)
        yAxis.v0 { value, axis -> formatAxisValue(value, axis) }


        // Every constructor runs initChart, so the marker exists once construction finishes and
        // setMarkerTextListener reaches it.
        markerView =
            SingleMarkerView(context, com.selveria.componenttrade_export.R.layout.trade_export_widget_single_markview)
        markerView?.c(this)
        markerView?.f(IMarker.MarkerPosition.TOP)
        E0(markerView)
    }

    private fun formatAxisValue(value: Float, axis: AxisBase?): String{
        // Formats 12.5 as "$12.5" and -3.0 as "$-3.0", putting the minus after the dollar sign.
        return if (value >=0)"$"+value.toString() else "$-"+abs(value) +""
    }

    /**
     * Has no effect if called before initChart has created the marker.
     */
    fun setMarkerTextListener(listener: SingleMarkerView.OnSetTextListener){
        markerView?.onSetTextListener=listener
    }

    // Keeps parent views from intercepting touches while a value is highlighted
    override fun s(canvas: Canvas?) {
        // mIndicesToHighlight is non-empty only while a value is highlighted, so touches are
        // claimed only then.
        if (f0() && !mIndicesToHighlight.isNullOrEmpty() && N().e() != 0) {
            requestDisallowInterceptTouchEvent(true)
        }
        super.s(canvas)
    }
}
