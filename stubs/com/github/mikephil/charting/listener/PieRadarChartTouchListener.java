/* Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: written from the project's callers. */
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.PieRadarChartBase;

/** Touches on a pie: a tap highlights the slice under the finger, a second tap clears it. */
public class PieRadarChartTouchListener extends ChartTouchListener<PieRadarChartBase<?>> {

    public PieRadarChartTouchListener(PieRadarChartBase<?> chart) {
        super(chart);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        mLastGesture = ChartGesture.SINGLE_TAP;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartSingleTapped(e);
        }
        if (!mChart.isHighlightPerTapEnabled()) {
            return false;
        }
        performHighlight(mChart.getHighlightByTouchPoint(e.getX(), e.getY()), e);
        return true;
    }
}
