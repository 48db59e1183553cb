/* Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: written from the project's callers. */
package com.github.mikephil.charting.listener;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.IFreeMarker;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;

/**
 * Touches of a CombinedChart that carries drawings: in mode 8 a touch places a new drawing; a
 * touch on a drawing selects it for editing (mode 9), where dragging its end points or its body
 * moves them; a touch beside the drawings ends editing. Panning can be switched off.
 */
public class BarLineChartNewTouchListener extends BarLineChartTouchListener {

    private boolean mScrollEnabled = true;
    private int mMovingPart = 0;
    private boolean mMoved = false;
    private MPPointD mLastValue;

    public BarLineChartNewTouchListener(BarLineChartBase<?> chart, Matrix touchMatrix) {
        super(chart, touchMatrix);
    }

    /** Asked before a touch highlights the value at an x index. */
    public interface HighlightFilter {
        boolean canHighlight(int xIndex);
    }

    private HighlightFilter mHighlightFilter;

    /** Lets only the x indexes the filter accepts be highlighted by touch. */
    public void A(HighlightFilter filter) {
        mHighlightFilter = filter;
    }

    @Override
    protected boolean canHighlight(com.github.mikephil.charting.highlight.Highlight h) {
        return mHighlightFilter == null || mHighlightFilter.canHighlight((int) h.getX());
    }

    public void setScrollEnabled(boolean enabled) {
        mScrollEnabled = enabled;
    }

    public boolean isScrollEnabled() {
        return mScrollEnabled;
    }

    @Override
    protected boolean canDrag() {
        return super.canDrag() && mScrollEnabled;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!(mChart instanceof CombinedChart)) {
            return super.onTouch(v, event);
        }
        CombinedChart chart = (CombinedChart) mChart;
        Transformer trans = chart.getFreeMarkerTransformer();
        float x = event.getX();
        float y = event.getY();
        int action = event.getActionMasked();

        if (mTouchMode == ADD_MARKER && action == MotionEvent.ACTION_DOWN) {
            IFreeMarker marker = chart.createFreeMarker(x, y);
            if (marker != null) {
                if (chart.getCurrentFreeMarker() != null) {
                    chart.getCurrentFreeMarker().setEditEnable(false);
                }
                chart.setCurrentFreeMarker(marker);
                mTouchMode = EDIT_MARKER;
                mMovingPart = 0;
                if (mTouchModeChangeListener != null) {
                    mTouchModeChangeListener.touchModeChange(EDIT_MARKER, marker, true);
                }
                chart.invalidate();
            }
            return true;
        }

        if (action == MotionEvent.ACTION_DOWN && chart.isFreeMarkersVisible()) {
            IFreeMarker current = chart.getCurrentFreeMarker();
            int part = current != null && mTouchMode == EDIT_MARKER ? partAt(current, x, y, trans) : 0;
            if (part == 0) {
                for (IFreeMarker m : chart.getFreeMarkers()) {
                    part = partAt(m, x, y, trans);
                    if (part != 0) {
                        if (current != null && current != m) {
                            current.setEditEnable(false);
                        }
                        current = m;
                        m.setEditEnable(true);
                        m.onClick(x, y, trans);
                        chart.setCurrentFreeMarker(m);
                        mTouchMode = EDIT_MARKER;
                        if (mTouchModeChangeListener != null) {
                            mTouchModeChangeListener.clickToEnediable(EDIT_MARKER, m, true);
                        }
                        break;
                    }
                }
            }
            if (part != 0) {
                mMovingPart = part;
                mMoved = false;
                mLastValue = trans.getValuesByTouchPoint(x, y);
                disallowParentIntercept(v, true);
                chart.invalidate();
                return true;
            }
            if (mTouchMode == EDIT_MARKER) {
                if (current != null) {
                    current.setEditEnable(false);
                }
                chart.setCurrentFreeMarker(null);
                mTouchMode = NONE;
                if (mTouchModeChangeListener != null) {
                    mTouchModeChangeListener.clickEmpty(x, y);
                }
                chart.invalidate();
                return true;
            }
        }

        if (mMovingPart != 0) {
            IFreeMarker current = chart.getCurrentFreeMarker();
            if (action == MotionEvent.ACTION_MOVE && current != null) {
                MPPointD value = trans.getValuesByTouchPoint(x, y);
                float dx = (float) (value.x - mLastValue.x);
                float dy = (float) (value.y - mLastValue.y);
                if (mMovingPart != 2) {
                    move(current.getLeftPoint(), dx, dy);
                }
                if (mMovingPart != 1) {
                    move(current.getRightPoint(), dx, dy);
                }
                current.refreshContent();
                mLastValue = value;
                mMoved = true;
                chart.invalidate();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mMovingPart = 0;
                disallowParentIntercept(v, false);
                if (mMoved && mTouchModeChangeListener != null) {
                    mTouchModeChangeListener.touchModeChange(EDIT_MARKER, current, false);
                }
            }
            return true;
        }
        return super.onTouch(v, event);
    }

    private static void move(MPPointF point, float dx, float dy) {
        if (point != null) {
            point.x += dx;
            point.y += dy;
        }
    }

    /** 1 on the left point, 2 on the right point, 3 on the body, 0 beside the drawing. */
    private static int partAt(IFreeMarker m, float x, float y, Transformer trans) {
        if (m.getLeftPoint() != null && m.isInLeftBound(x, y, trans)) {
            return 1;
        }
        if (m.getRightPoint() != null && m.isInRightBound(x, y, trans)) {
            return 2;
        }
        return m.isInBound(x, y, trans) ? 3 : 0;
    }
}
