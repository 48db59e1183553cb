/*
 * Draws a full-height vertical or full-width horizontal line at leftPoint's value, and hit-tests
 * touches against it in pixels. drawContent maps leftPoint through the Transformer and stretches
 * the line across the chart's content area, using the edges from the view port handler. rightPoint
 * must be set for drawing and for whole-line tests, but its coordinates are never read. Hit tests
 * combine a segment test between the two content edges with circle tests around each edge. For
 * types other than Vertical and Horizontal the path stays empty, so nothing visible is drawn.
 */
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.PointUtils;
import com.github.mikephil.charting.utils.Transformer;

public class LineFreeMarker extends BaseLineFreeMarker {
    private final static int DEFAULT_STROKE_WIDTH = 3;
    private final static float DEFAULT_RADIUS = 10f;
    /**
     * Supplies the view port handler whose content edges bound the line and place its handle.
     */
    private Chart chart;
    private float strokeWidth;
    /**
     * Pixel radius of the drawn handle and of the touch zone around each end.
     */
    private float radius;
    private Paint fillPaint;

    public LineFreeMarker(Chart chart, FreeMarkerType type, int color) {
        super(type, color);
        this.chart = chart;
        this.radius = DEFAULT_RADIUS;
        initPaints();
    }

    private void initPaints() {
        strokeWidth = DEFAULT_STROKE_WIDTH;
        // Overrides the base class's 3f with the same value, so the stroke only changes if
        // DEFAULT_STROKE_WIDTH changes.
        paint.setStrokeWidth(strokeWidth);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#cccccc"));
        fillPaint.setStrokeWidth(strokeWidth);
    }

    @Override
    public void drawContent(Canvas canvas, Transformer trans) {
        MPPointF leftPt = getLeftPoint();
        MPPointF rightPt = getRightPoint();
        if (leftPt == null || rightPt == null) {
            return;
        }

        MPPointD left = trans.getPixelForValues(leftPt.x, leftPt.y);
        MPPointD right = trans.getPixelForValues(rightPt.x, rightPt.y);

        // The shared path is cleared on every call so the previous segment is not drawn again.
        path.reset();
        if (type == FreeMarkerType.Vertical) {
            // A vertical line uses only left.x, and its ends come from chart.getViewPortHandler().
            path.moveTo((float) left.x, (float) chart.getViewPortHandler().contentTop());
            path.lineTo((float) left.x, (float) chart.getViewPortHandler().contentBottom());
        } else if (type == FreeMarkerType.Horizontal) {
            // A horizontal line uses only left.y.
            path.moveTo((float) chart.getViewPortHandler().contentLeft(), (float) left.y);
            path.lineTo((float) chart.getViewPortHandler().contentRight(), (float) left.y);
        }

        canvas.drawPath(path, paint);

        // Draw circle at the marker
        if (!isEditEnable()) {
            return;
        }
        if (type == FreeMarkerType.Vertical) {
            // The handle sits halfway along the content area, not at an end; with contentTop 20
            // and contentBottom 500 it is drawn at y = 10 + 250 = 260.
            canvas.drawCircle((float) left.x, (float) chart.getViewPortHandler().contentTop() / 2 + ((float) chart.getViewPortHandler().contentBottom()) / 2, radius, fillPaint);
        } else if (type == FreeMarkerType.Horizontal) {
            // Same midpoint rule across the width: with contentLeft 40 and contentRight 1000 the
            // handle is at x = 20 + 500 = 520.
            canvas.drawCircle((float) chart.getViewPortHandler().contentLeft() / 2 + ((float) chart.getViewPortHandler().contentRight()) / 2, (float) left.y, radius, fillPaint);
        }
    }

    @Override
    public boolean isInBound(float x, float y, Transformer transformer) {
        if (leftPoint == null || rightPoint == null) {
            return false;
        }
        MPPointD left = null, right = null;

        // touchPoint is shared scratch state; isInLeftBound and isInRightBound overwrite it again
        // with the same x and y.
        touchPoint.x = x;
        touchPoint.y = y;

        if (type == FreeMarkerType.Vertical) {
            // Only one coordinate of each getPixelForValues result is kept; the other is replaced by
            // the view port edge directly.
            left = transformer.getPixelForValues(leftPoint.x, chart.getViewPortHandler().contentTop());
            right = transformer.getPixelForValues(leftPoint.x, chart.getViewPortHandler().contentBottom());
            left.y = chart.getViewPortHandler().contentTop();
            right.y = chart.getViewPortHandler().contentBottom();
        } else if (type == FreeMarkerType.Horizontal) {
            left = transformer.getPixelForValues(chart.getViewPortHandler().contentLeft(), leftPoint.y);
            right = transformer.getPixelForValues(chart.getViewPortHandler().contentRight(), leftPoint.y);
            left.x = chart.getViewPortHandler().contentLeft();
            right.x = chart.getViewPortHandler().contentRight();
        }
        // PointUtils.isOnSegment is tried with the ends in both orders, then the per-end checks are tried.
        return PointUtils.isOnSegment(touchPoint, new MPPointF((float) left.x, (float) left.y), new MPPointF((float) right.x, (float) right.y))
                || PointUtils.isOnSegment(touchPoint, new MPPointF((float) right.x, (float) right.y), new MPPointF((float) left.x, (float) left.y))
                || isInLeftBound(x, y, transformer)
                || isInRightBound(x, y, transformer);
    }

    @Override
    public boolean isInLeftBound(float x, float y, Transformer transformer) {
        if (getLeftPoint() == null) {
            return false;
        }
        MPPointD left = null;
        if (type == FreeMarkerType.Vertical) {
            // For a vertical line the left handle is the top end: the pixel x comes from
            // leftPoint.x and y is forced to contentTop.
            left = transformer.getPixelForValues(leftPoint.x, chart.getViewPortHandler().contentTop());
            left.y = chart.getViewPortHandler().contentTop();
        } else if (type == FreeMarkerType.Horizontal) {
            left = transformer.getPixelForValues(chart.getViewPortHandler().contentLeft(), leftPoint.y);
            // For a horizontal line the left handle is the left content edge at the line's pixel
            // y.
            left.x = chart.getViewPortHandler().contentLeft();
        }

        touchPoint.x = x;
        touchPoint.y = y;
        edgePoint.x = (float) left.x;
        edgePoint.y = (float) left.y;

        // PointUtils.isInCircle compares the touch with a circle of radius pixels centered on that
        // end.
        return PointUtils.isInCircle(touchPoint, edgePoint, radius);
    }

    @Override
    public boolean isInRightBound(float x, float y, Transformer transformer) {
        if (getRightPoint() == null) {
            return false;
        }
        MPPointD right = null;
        if (type == FreeMarkerType.Vertical) {
            // The bottom end acts as the right handle for a vertical line; it takes x from
            // leftPoint because the whole line lies at that x.
            right = transformer.getPixelForValues(leftPoint.x, chart.getViewPortHandler().contentBottom());
            right.y = chart.getViewPortHandler().contentBottom();
        } else if (type == FreeMarkerType.Horizontal) {
            // A horizontal line sits at leftPoint's y, so the right end also takes its y from
            // leftPoint.
            right = transformer.getPixelForValues(chart.getViewPortHandler().contentRight(), leftPoint.y);
            right.x = chart.getViewPortHandler().contentRight();
        }
        touchPoint.x = x;
        touchPoint.y = y;
        edgePoint.x = (float) right.x;
        edgePoint.y = (float) right.y;

        return PointUtils.isInCircle(touchPoint, edgePoint, radius);
    }
}
