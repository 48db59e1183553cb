/*
 * A combined chart that keeps an active touch gesture from being taken by a scrolling parent and
 * can attach the arrowed text marker above highlighted values. The one- and two-argument
 * constructors chain to the three-argument one.
 */
package com.solvator.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.listener.ChartTouchListener;

/**
 * 混合图
 */
public class FMCustomCombinedChart extends CombinedChart {

    public FMCustomCombinedChart(Context context) {
        this(context, null);
    }

    @Override
    protected void onDraw(Canvas c) {
        // While the touch listener is in any gesture mode, parent views are asked not to
        // intercept, so drags on the chart stay with the chart.
        if (getOnTouchListener().getTouchMode() != ChartTouchListener.NONE) {
            // 当有内容时，禁止滑动抢占
            requestDisallowInterceptTouchEvent(true);
        }
        super.onDraw(c);
    }

    /**
     * 设置marker
     */
    public void setMarkerListener(FMCustomBlackMarkerView.OnSetTextListener listener) {
        // A null listener returns without touching the current marker. Otherwise markers are
        // enabled and a new marker bound to this chart is installed, set to the TOP position.
        if (listener == null) {
            return;
        }
        setDrawMarkers(true);
        FMCustomBlackMarkerView markerView = new FMCustomBlackMarkerView(getContext());
        markerView.setTextListener(listener);
        markerView.setChartView(this);
        markerView.setMarkerPosition(IMarker.MarkerPosition.TOP);
        setMarker(markerView);
    }

    public FMCustomCombinedChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FMCustomCombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
