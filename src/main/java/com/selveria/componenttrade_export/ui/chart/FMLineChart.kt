/*
 * Configures a line chart with the legend, description, scaling and pinch zoom turned off, builds
 * one smooth line data set per label from the caller's entries, and can attach a vertical marker
 * whose text comes from a listener. Touch handling records where each gesture starts so that
 * mostly vertical drags are not consumed. Drawing asks ancestors not to intercept touches while
 * the chart's touch listener is in an active mode.
 */
package com.selveria.componenttrade_export.ui.chart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.selveria.basic.R
import com.selveria.basic.util.ResUtils
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import kotlin.math.abs

class FMLineChart @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) :
        LineChart(context, attrs, defStyleAttr) {
    /**
     * Start of the current gesture, compared against on each move and reset to the origin on up or
     * cancel.
     */
    var touchDownPoint: PointF = PointF()
    private var touchSlop: Int = 0

    init {
        legend.isEnabled = false
        isHighlightPerDragEnabled = true
        description?.isEnabled = false
        setBackgroundColor(ResUtils.getColor(R.color.background_light_color))
        setDrawGridBackground(false)
        legend?.isEnabled = false
        setScaleEnabled(false)
        setPinchZoom(false)
        setHighlightOnTouchDown(true)
        // Scaled slop in pixels for this device, the minimum vertical travel before a move can
        // count as a vertical drag.
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Series are paired with labels by index, so colors needs at least as many items as labels. A
     * label without a matching entries list gets an empty series, and entry lists past the last
     * label are dropped. For example, three labels and two lists give a third, empty line.
     */
    fun setChartData(colors: Array<Int>, labels: Array<String>, vararg entries: ArrayList<Entry>) {
        val thisLegend: MutableList<ILineDataSet> = mutableListOf()
        labels.forEachIndexed { index, s ->
            val tempData = if (entries.size > index) {
                entries[index]
            } else {
                ArrayList()
            }
            //Y轴的数据
            val lineDataSet = LineDataSet(tempData, s)
            lineDataSet.axisDependency = YAxis.AxisDependency.LEFT
            lineDataSet.color = colors[index]
            lineDataSet.lineWidth = 2f

            lineDataSet.circleRadius = 3f
            lineDataSet.fillAlpha = 65
            lineDataSet.fillColor = colors[index]
            lineDataSet.setDrawCircleHole(false)

            lineDataSet.setHighlightCircleEnabled(false)
            lineDataSet.setDrawCircles(false)
            //设置Line为圆滑的折线
            lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            lineDataSet.setDrawValues(false)

            lineDataSet.setAutoLabelColor(false)
            lineDataSet.setDrawPosition(Highlight.DrawPosition.ALL)
            lineDataSet.enableDashedHighlightLine(10f, 5f, 0f)
            lineDataSet.setDrawCircles(false)
            lineDataSet.setDrawCircleHole(false)
            lineDataSet.highLightColor = ResUtils.getColor(R.color.placeholder_text_color)
            lineDataSet.setDrawHighlightIndicators(false)
            lineDataSet.setDrawHorizontalHighlightIndicator(false)
            lineDataSet.setDrawVerticalHighlightIndicator(true)
            lineDataSet.highlightLineWidth = 1f
            lineDataSet.isHighlightEnabled = true
            thisLegend.add(lineDataSet)
        }

        val data = LineData(thisLegend)
        data.setValueTextSize(9f)

        setData(data)
    }

    fun setMarkerListener(listener: SingleMarkerView.OnSetTextListener?) {
        if (listener != null) {
            setDrawMarkers(true)
            // The marker is a UserShowVerticalMarkerView, which subclasses SingleMarkerView, so
            // the casts below hold; a null listener leaves the current marker untouched.
            setMarkerView(UserShowVerticalMarkerView(context))
            (marker as SingleMarkerView).setOnSetTextListener(listener)
            (marker as SingleMarkerView).setChartView(this)
            (marker as SingleMarkerView).setMarkerPosition(IMarker.MarkerPosition.TOP)
            setMarker(marker)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownPoint.x = event.x
                touchDownPoint.y = event.y
            }
            // A mostly vertical drag beyond the touch slop is not handled by the chart
            MotionEvent.ACTION_MOVE -> if (abs(event.y - touchDownPoint.y) > touchSlop && abs(event.x - touchDownPoint.x) < abs(event.y - touchDownPoint.y)) {
                return false
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touchDownPoint.x = 0f
                touchDownPoint.y = 0f
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onDraw(canvas: Canvas) {
        // Keep the parent from intercepting touches while there is data to show
        if (onTouchListener.touchMode != 0) {
            requestDisallowInterceptTouchEvent(true)
        }
        super.onDraw(canvas)
    }
}
