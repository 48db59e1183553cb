/*
 * A combined chart that adds marker setup on top of FMCustomCombinedChart. The one- and
 * two-argument constructors chain to the three-argument one with null attrs and style 0. Each show
 * method replaces markerView with a new single or multiple marker, configures it, and hands it to
 * setMarker. setMarkerOffset acts on whichever marker was made last and does nothing before any
 * exists.
 */
package com.selveria.componenttrade_export.ui.chart

import android.content.Context
import android.util.AttributeSet
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade_export.R
import com.solvator.widget.chart.FMCustomCombinedChart
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.MarkerView

class FMCustomCombinedMarkerChart : FMCustomCombinedChart {
    private var markerView: MarkerView? = null
    /**
     * Public and mutable, initialized from mark_background_color when the chart is constructed.
     */
    var markerBackgroundColor = ResUtils.getColor(R.color.mark_background_color)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * A null listener keeps the current marker. Otherwise a new vertical marker replaces
     * markerView, is configured, and is then passed to setMarker.
     */
    fun showSingleMarker(markerTextListener: SingleMarkerView.OnSetTextListener?) {
        if (markerTextListener != null) {
            setDrawMarkers(true)
            markerView = UserShowVerticalMarkerView(this.context, 0)
            (markerView as SingleMarkerView).setOnSetTextListener(markerTextListener)
            (markerView as SingleMarkerView).setChartView(this)
            (markerView as SingleMarkerView).setMarkerPosition(IMarker.MarkerPosition.TOP)
            setMarker(markerView)
        }
    }

    /**
     * A null listener keeps the current marker. Otherwise markerType is passed to the
     * MultipleMarkView constructor, and the new marker replaces markerView.
     */
    fun showMultipleMarker(listener: MultipleMarkView.OnSetTextListener?, markerType: Int) {
        if (listener != null) {
            setDrawMarkers(true)
            markerView = MultipleMarkView(this.context, markerType)
            (markerView as MultipleMarkView).setOnSetTextListener(listener)
            (markerView as MultipleMarkView).setChartView(this)
            (markerView as MultipleMarkView).setMarkerPosition(IMarker.MarkerPosition.TOP)
            setMarker(markerView)
        }
    }

    /**
     * Applies the offset to the most recently created marker; a later show call builds a fresh
     * marker, so the offset must be set again.
     */
    fun setMarkerOffset(yOffset: Int) {
        markerView?.setYOffset(yOffset)
    }
}
