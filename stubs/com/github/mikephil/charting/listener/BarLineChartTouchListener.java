/* Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: written from the project's callers. */
package com.github.mikephil.charting.listener;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Touches on charts with axes: a tap highlights, a drag highlights (when allowed and not zoomed
 * in) or pans, two fingers zoom, a double tap zooms in.
 */
public class BarLineChartTouchListener extends ChartTouchListener<BarLineChartBase<?>> {

    protected Matrix mMatrix = new Matrix();
    protected Matrix mSavedMatrix = new Matrix();
    protected float mStartX;
    protected float mStartY;
    protected float mSavedDist = 1f;
    protected float mSavedMidX;
    protected float mSavedMidY;
    protected final float mTouchSlop;
    protected boolean mDragHighlighting = false;

    public BarLineChartTouchListener(BarLineChartBase<?> chart, Matrix touchMatrix) {
        super(chart);
        this.mMatrix = touchMatrix;
        // A drag counts only once the finger passes the system touch slop, unlike MPAndroidChart,
        // which uses a 3 dp trigger distance given by the chart.
        mTouchSlop = ViewConfiguration.get(chart.getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mTouchMode == NONE) {
            mGestureDetector.onTouchEvent(event);
        }
        if (!mChart.isDragEnabled() && !mChart.isScaleXEnabled() && !mChart.isScaleYEnabled()
                && !mChart.isHighlightPerDragEnabled()) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startAction(event);
                saveTouchStart(event);
                mDragHighlighting = false;
                if (mChart.isHighlightOnTouchDown() && mChart.isHighlightPerDragEnabled()) {
                    highlightAt(event);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() >= 2 && (mChart.isScaleXEnabled() || mChart.isScaleYEnabled())) {
                    saveTouchStart(event);
                    mSavedDist = spacing(event);
                    mSavedMidX = (event.getX(0) + event.getX(1)) / 2f;
                    mSavedMidY = (event.getY(0) + event.getY(1)) / 2f;
                    if (mSavedDist > 10f) {
                        // Two fingers here always zoom every enabled axis by one spread ratio;
                        // MPAndroidChart, with pinch zoom off, zooms only the axis along which the
                        // fingers lie farther apart.
                        mTouchMode = PINCH_ZOOM;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTouchMode == DRAG) {
                    disallowParentIntercept(v, true);
                    performDrag(event);
                } else if (mTouchMode == PINCH_ZOOM) {
                    performZoom(event);
                } else if (mTouchMode == NONE && distance(event.getX(), mStartX, event.getY(), mStartY) > mTouchSlop) {
                    if (mChart.isHighlightPerDragEnabled()
                            && (mChart.getViewPortHandler().isFullyZoomedOut() || !mChart.isDragEnabled())) {
                        mDragHighlighting = true;
                        mLastGesture = ChartGesture.DRAG;
                        highlightAt(event);
                    } else if (canDrag() && !mDragHighlighting) {
                        mLastGesture = ChartGesture.DRAG;
                        mTouchMode = DRAG;
                    }
                } else if (mDragHighlighting) {
                    highlightAt(event);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean moved = mTouchMode == DRAG;
                mTouchMode = NONE;
                mDragHighlighting = false;
                disallowParentIntercept(v, false);
                endAction(event);
                if (moved) {
                    stopDeceleration();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                mTouchMode = POST_ZOOM;
                break;
            default:
                break;
        }
        mMatrix = mChart.getViewPortHandler().refresh(mMatrix, mChart, true);
        return true;
    }

    /** Whether a drag may pan the chart. */
    protected boolean canDrag() {
        return mChart.isDragEnabled();
    }

    /** Whether a touch may highlight h; every value may here. */
    protected boolean canHighlight(Highlight h) {
        return true;
    }

    /** Ends a pan or pinch under way; the next move starts afresh. */
    public void stopTouchMove() {
        mTouchMode = NONE;
        mDragHighlighting = false;
    }

    private void highlightAt(MotionEvent event) {
        Highlight h = mChart.getHighlightByTouchPoint(event.getX(), event.getY());
        if (h != null && !h.equalTo(mLastHighlighted) && canHighlight(h)) {
            mLastHighlighted = h;
            mChart.highlightValue(h, true);
        }
    }

    private void saveTouchStart(MotionEvent event) {
        mSavedMatrix.set(mMatrix);
        mStartX = event.getX();
        mStartY = event.getY();
    }

    private static float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    private void performDrag(MotionEvent event) {
        mLastGesture = ChartGesture.DRAG;
        mMatrix.set(mSavedMatrix);
        float dX = mChart.isDragXEnabled() ? event.getX() - mStartX : 0f;
        float dY = mChart.isDragYEnabled() ? event.getY() - mStartY : 0f;
        mMatrix.postTranslate(dX, dY);
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartTranslate(event, dX, dY);
        }
    }

    private void performZoom(MotionEvent event) {
        if (event.getPointerCount() < 2) {
            return;
        }
        float scale = spacing(event) / mSavedDist;
        float scaleX = mChart.isScaleXEnabled() ? scale : 1f;
        float scaleY = mChart.isScaleYEnabled() ? scale : 1f;
        mLastGesture = ChartGesture.PINCH_ZOOM;
        mMatrix.set(mSavedMatrix);
        // The pivot's y is the raw touch y, unlike MPAndroidChart, which measures it up from the
        // content's bottom edge.
        mMatrix.postScale(scaleX, scaleY, mSavedMidX - mChart.getViewPortHandler().offsetLeft(), mSavedMidY);
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartScale(event, scaleX, scaleY);
        }
    }

    /** Panning ends with the finger here, so there is no fling to stop; the listener is told. */
    public void stopDeceleration() {
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartStopDeceleration();
        }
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
        return super.onSingleTapUp(e);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        mLastGesture = ChartGesture.DOUBLE_TAP;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartDoubleTapped(e);
        }
        if (mChart.isDoubleTapToZoomEnabled() && mChart.getData() != null && mChart.getData().getEntryCount() > 0) {
            mChart.zoom(mChart.isScaleXEnabled() ? 1.4f : 1f, mChart.isScaleYEnabled() ? 1.4f : 1f, e.getX(), e.getY());
        }
        return super.onDoubleTap(e);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        mLastGesture = ChartGesture.LONG_PRESS;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartLongPressed(e);
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        mLastGesture = ChartGesture.FLING;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartFling(e1, e2, velocityX, velocityY);
        }
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    public Matrix getMatrix() {
        return mMatrix;
    }
}
