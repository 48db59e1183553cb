/* Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: written from the project's callers. */
package com.github.mikephil.charting.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.IFreeMarker;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Turns touches on a chart into gestures, highlights and view port changes. The touch mode says
 * what a touch does; modes 8 (place a drawing) and 9 (edit the selected drawing) serve the
 * drawings of a CombinedChart.
 */
public abstract class ChartTouchListener<T extends Chart<?>> extends GestureDetector.SimpleOnGestureListener
        implements View.OnTouchListener {

    public enum ChartGesture {
        NONE, DRAG, X_ZOOM, Y_ZOOM, PINCH_ZOOM, ROTATE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }

    /** Told when the touch mode changes for a drawing, when a drawing is tapped, and on taps beside them. */
    public interface TouchModeChangeListener {
        void touchModeChange(int touchMode, IFreeMarker selectMarker, boolean strikethroughEnable);

        void clickToEnediable(int touchMode, IFreeMarker selectMarker, boolean strikethroughEnable);

        void clickEmpty(float downX, float currentY);
    }

    public static final int NONE = 0;
    public static final int DRAG = 1;
    public static final int X_ZOOM = 2;
    public static final int Y_ZOOM = 3;
    public static final int PINCH_ZOOM = 4;
    public static final int POST_ZOOM = 5;
    public static final int ROTATE = 6;
    public static final int ADD_MARKER = 8;
    public static final int EDIT_MARKER = 9;

    protected ChartGesture mLastGesture = ChartGesture.NONE;
    protected int mTouchMode = NONE;
    protected Highlight mLastHighlighted;
    protected GestureDetector mGestureDetector;
    protected T mChart;
    protected TouchModeChangeListener mTouchModeChangeListener;

    public ChartTouchListener(T chart) {
        this.mChart = chart;
        mGestureDetector = new GestureDetector(chart.getContext(), this);
    }

    public void startAction(MotionEvent me) {
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartGestureStart(me, mLastGesture);
        }
    }

    public void endAction(MotionEvent me) {
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartGestureEnd(me, mLastGesture);
        }
    }

    public void setLastHighlighted(Highlight high) {
        mLastHighlighted = high;
    }

    public Highlight getLastHighlighted() {
        return mLastHighlighted;
    }

    public int getTouchMode() {
        return mTouchMode;
    }

    public void setTouchMode(int touchMode) {
        mTouchMode = touchMode;
    }

    public ChartGesture getLastGesture() {
        return mLastGesture;
    }

    public void setTouchModeChangeListener(TouchModeChangeListener listener) {
        mTouchModeChangeListener = listener;
    }

    public TouchModeChangeListener getTouchModeChangeListener() {
        return mTouchModeChangeListener;
    }

    /** Highlights the value, or clears the highlight when it is null or already highlighted. */
    protected void performHighlight(Highlight h, MotionEvent e) {
        if (h == null || h.equalTo(mLastHighlighted)) {
            mChart.highlightValue(null, true);
            mLastHighlighted = null;
        } else {
            mChart.highlightValue(h, true);
            mLastHighlighted = h;
        }
    }

    /** Asks the parent, if there is one, not to take over the gesture (or to take it back). */
    protected static void disallowParentIntercept(View v, boolean disallow) {
        if (v.getParent() != null) {
            v.getParent().requestDisallowInterceptTouchEvent(disallow);
        }
    }

    protected static float distance(float eventX, float startX, float eventY, float startY) {
        float dx = eventX - startX;
        float dy = eventY - startY;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
