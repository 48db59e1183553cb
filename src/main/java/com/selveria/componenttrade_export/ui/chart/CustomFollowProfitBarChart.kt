/*
 * A BarChart subclass that every constructor styles through initChart. The styling turns off zoom,
 * Y dragging, the right axis, the legend and the description. It puts X labels at the bottom and
 * gives the left Y axis grid lines and a zero line, and bars animate in along Y.
 * setSingleMarkerTextListener installs a vertical marker whose text comes from the listener.
 * onDraw keeps an active touch gesture from being taken by parent views.
 */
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

class CustomFollowProfitBarChart : BarChart {
    private var multipleMarkView: MultipleMarkView? = null

    /**
     * All three constructors call initChart after super, so the styling applies whether the chart
     * is inflated from XML or built in code.
     */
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
        setDrawBarShadow(false)
        description.isEnabled = false
        setPinchZoom(false)
        setScaleEnabled(false)
        axisRight.isEnabled = false
        legend.isEnabled = false
        isHighlightPerDragEnabled = true
        isHighlightPerTapEnabled = true
        // Bars grow in along Y over 3000 ms.
        animateY(3000)
        rendererLeftYAxis.setLabelsAboveGridLines(true)
        // With highlighting off on touch down, highlights come from taps and drags, which are both
        // enabled above.
        setHighlightOnTouchDown(false)
        isDragYEnabled = false
        // X 轴样式
        xAxis.apply {
            textColor = ContextCompat.getColor(context, R.color.main_text_color)
            setDrawGridLines(false)
            setDrawAxisLine(false)
            axisLineWidth = 1f
            axisLineColor = ContextCompat.getColor(context, com.selveria.componenttrade_export.R.color.axis_line_color)
            // Converts 10sp to pixels and then to dp, because this setter takes dp and converts it
            // back to pixels. For example, at density 2 with font scale 1, this goes 20px, then
            // 10dp, then 20px.
            textSize = Utils.convertPixelsToDp(Utils.convertSpToPixel(10f))
            position = XAxis.XAxisPosition.BOTTOM
        }
        // Y 轴样式
        axisLeft.apply {
            textColor = ContextCompat.getColor(context, com.selveria.componenttrade_export.R.color.axis_label_text_color)
            setDrawGridLines(true)
            setDrawAxisLine(false)
            gridLineWidth = 1f
            gridColor = ContextCompat.getColor(context, com.selveria.componenttrade_export.R.color.grid_color)
            textSize = Utils.convertPixelsToDp(Utils.convertSpToPixel(10f))
            // Pushes the left Y labels 19 units horizontally away from the axis.
            xOffset = 19f
            // The zero line separates bars below zero from those above it, drawn at 1 unit in the
            // label color.
            setDrawZeroLine(true)
            zeroLineColor = ContextCompat.getColor(context, com.selveria.componenttrade_export.R.color.axis_label_text_color)
            setZeroLineWidth(1f)
        }

    }
    /**
     * Forwards only when multipleMarkView is non-null; otherwise the listener is dropped.
     */
    fun setMultipleMarkTextListener(listener: MultipleMarkView.OnSetTextListener) {
        multipleMarkView?.setOnSetTextListener(listener)
    }
    /**
     * A null listener leaves the marker as it is. Otherwise a new marker is set each call. The
     * casts require marker to be a SingleMarkerView, so UserShowVerticalMarkerView must stay one.
     */
    fun setSingleMarkerTextListener(markerTextListener: SingleMarkerView.OnSetTextListener?){
        if (markerTextListener!=null){
            setDrawMarkers(true)
            // setMarkerView stores the new marker, which the following lines read back through
            // marker.
            setMarkerView(UserShowVerticalMarkerView(context, 0))
            (marker as SingleMarkerView).setOnSetTextListener(markerTextListener)
            (marker as SingleMarkerView).setChartView(this)
            (marker as SingleMarkerView).setMarkerPosition(IMarker.MarkerPosition.TOP)
            setMarker(marker)
        }
    }

    /**
     * While the touch mode is nonzero, parent views are told not to intercept touches, so the
     * gesture stays with this chart. This is checked before each base onDraw call.
     */
    override fun onDraw(canvas: Canvas) {
        // A touch mode of 0 means no gesture is in progress; any other mode keeps parents from
        // intercepting.
        if (onTouchListener.touchMode != 0){
            requestDisallowInterceptTouchEvent(true)
        }
        super.onDraw(canvas)
    }
}
