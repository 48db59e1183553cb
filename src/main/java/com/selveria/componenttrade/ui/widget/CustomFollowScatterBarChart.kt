/*
 * Scatter chart widget whose three constructors all apply the same styling. Description, legend
 * and right axis are hidden. Pinch zoom, drag, scaling and highlight-per-drag are on, and the X
 * axis animates over 3 seconds. The bottom X axis has no grid, and the left Y axis has grid and
 * zero lines and dollar-formatted labels. A single marker view is attached at the top, and callers
 * supply its text through setMarkerTextListener.
 */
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
    /**
     * Created in initChart, so it is non-null after any constructor has finished.
     */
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

    /**
     * Shared by every constructor, so the chart looks the same whether it is built in code or
     * inflated from XML.
     */
    private fun initChart() {
        setBackgroundColor(ResUtils.getColor(R.color.background_light_color))
        description.isEnabled = false
        setPinchZoom(true)
        setDragEnabled(true)

        setScaleEnabled(true)
        axisRight.isEnabled = false
        legend.isEnabled = false

        setHighlightPerDragEnabled(true)

        animateX(3000)//入场动画

        val xAxis = getXAxis()
        xAxis.setTextColor(ContextCompat.getColor(context, com.selveria.componenttrade_export.R.color.axis_label_text_color))//X轴文字颜色
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.setAxisLineColor(ContextCompat.getColor(context, com.selveria.componenttrade_export.R.color.axis_line_color))//横坐标轴颜色
        // Converts 10sp to pixels and then to a dp value, because the chart library's setTextSize
        // expects dp.
        xAxis.setTextSize(Utils.convertPixelsToDp(Utils.convertSpToPixel(10f)))//横坐标字体大小
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)//X走坐标显示在上面下面
        xAxis.setKeepLabelsInContent(true)

        //Y轴
        val yAxis = axisLeft
        yAxis.setTextColor(ContextCompat.getColor(context, com.selveria.componenttrade_export.R.color.axis_label_text_color))//Y轴文字颜色
        yAxis.setDrawGridLines(true)
        yAxis.setDrawAxisLine(false)
        yAxis.setGridLineWidth(1f)
        yAxis.setGridColor(ContextCompat.getColor(context, com.selveria.componenttrade_export.R.color.grid_color))//网格线颜色
        yAxis.setTextSize(Utils.convertPixelsToDp(Utils.convertSpToPixel(10f)))//Y轴字体大小
        yAxis.setXOffset(19f)
        yAxis.setDrawZeroLine(true)

        yAxis.setZeroLineColor(ContextCompat.getColor(context, com.selveria.componenttrade_export.R.color.axis_label_text_color))
        yAxis.setZeroLineWidth(1f)
        // Every Y label goes through formatAxisValue, so the dollar sign is applied in one place.
        yAxis.setValueFormatter { value, axis -> formatAxisValue(value, axis) }


        markerView =
            SingleMarkerView(context, com.selveria.componenttrade_export.R.layout.trade_export_widget_single_markview)
        // Links the marker back to this chart before it is installed with setMarker.
        markerView?.chartView = this
        markerView?.setMarkerPosition(IMarker.MarkerPosition.TOP)
        setMarker(markerView)
    }

    private fun formatAxisValue(value: Float, axis: AxisBase?): String{
        // 12.5 gives "$12.5", and -3.0 gives "$-3.0" because abs turns it into 3.0 placed after
        // "$-". Zero takes the first branch and gives "$0.0".
        return if (value >=0)"$"+value.toString() else "$-"+abs(value) +""
    }

    fun setMarkerTextListener(listener: SingleMarkerView.OnSetTextListener){
        // Forwards the listener to the marker built in initChart.
        markerView?.setOnSetTextListener(listener)
    }

    // Keeps parent views from intercepting touches while a value is highlighted
    override fun onDraw(canvas: Canvas) {
        // All three must hold: markers are enabled, at least one value is highlighted, and the
        // chart's touch listener is in a non-zero (active) touch mode. Only then does it stop
        // parents intercepting the touch.
        if (isDrawMarkersEnabled() && !mIndicesToHighlight.isNullOrEmpty() && onTouchListener.touchMode != 0) {
            requestDisallowInterceptTouchEvent(true)
        }
        super.onDraw(canvas)
    }
}
