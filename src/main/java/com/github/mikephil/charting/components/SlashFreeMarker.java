/*
 * Draws a free segment between two value-space points and hit-tests touches on its body or its
 * ends. Both drawing and testing map leftPoint and rightPoint through the given Transformer on
 * every call, so pixel positions are always recomputed. touchPoint and edgePoint from the base
 * class are overwritten by every test. highlighted and showEndpoints are plain flags that only
 * drawContent reads; this class never sets highlighted itself.
 */
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.PointUtils;
import com.github.mikephil.charting.utils.Transformer;

/**
 * Straight segment between leftPoint and rightPoint. A wide translucent band is shown while the
 * marker is highlighted, editable or PointUtils.isInRect holds for the two points; end handles are shown
 * in the latter two cases when showEndpoints is set.
 */
public class SlashFreeMarker extends BaseLineFreeMarker {
    private final static int DEFAULT_STROKE_WIDTH = 3;
    private float strokeWidth;
    private float radius;
    private Paint fillPaint;
    private Paint highlightPaint;
    private Path highlightPath;
    private boolean highlighted = false;
    /**
     * When false, end handles are never drawn, whatever the edit state.
     */
    private boolean showEndpoints = true;

    public boolean getHighlighted() {
        return this.highlighted;
    }

    public boolean getShowEndpoints() {
        return this.showEndpoints;
    }

    private final static float DEFAULT_RADIUS = 10f;


    public SlashFreeMarker(int color) {
        super(FreeMarkerType.Slash, color);
        this.highlightPath = new Path();
        this.radius = DEFAULT_RADIUS;
        initPaints();
    }

    private void initPaints() {
        strokeWidth = DEFAULT_STROKE_WIDTH;
        // Reapplies a width of 3 over the base class's 3f; the handle fill paint gets the same
        // width.
        paint.setStrokeWidth(strokeWidth);
        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        highlightPaint.setColor(Color.parseColor("#1abbbbbb"));
        // A 50 px stroke is centered on the path, so the band reaches 25 px on each side of the 3
        // px line.
        highlightPaint.setStrokeWidth(50f);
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

        // Both points are mapped through trans.getPixelForValues before drawing, and nothing is drawn unless both
        // are set.
        MPPointD left = trans.getPixelForValues(leftPt.x, leftPt.y);
        MPPointD right = trans.getPixelForValues(rightPt.x, rightPt.y);

        // Draw highlight path
        if (highlighted || isEditEnable() || PointUtils.isInRect(leftPt,rightPt)) {
            highlightPath.reset();
            highlightPath.moveTo((float) left.x, (float) left.y);
            highlightPath.lineTo((float) right.x, (float) right.y);
            // Width and cap are set again on every draw, so any change made to highlightPaint
            // elsewhere is undone here.
            highlightPaint.setStrokeWidth(50f); // Adjust highlight line width
            // The round cap also extends the band 25 px past each end, which is half the stroke
            // width.
            highlightPaint.setStrokeCap(Paint.Cap.ROUND);
            canvas.drawPath(highlightPath, highlightPaint);
        }

        // Draw regular marker elements
        path.reset();
        path.moveTo((float) left.x, (float) left.y);
        path.lineTo((float) right.x, (float) right.y);
        // Drawn after the band so the thin line stays on top of it.
        canvas.drawPath(path, paint);

        // Draw circles at the marker endpoints if enabled
        if (!showEndpoints || (!isEditEnable() && !PointUtils.isInRect(leftPt,rightPt))) {
            return;
        }

        canvas.drawCircle((float) left.x, (float) left.y, radius, fillPaint);
        canvas.drawCircle((float) right.x, (float) right.y, radius, fillPaint);

    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public void setShowEndpoints(boolean showEndpoints) {
        this.showEndpoints = showEndpoints;
    }

    @Override
    public boolean isInBound(float x, float y, Transformer transformer) {
        if (leftPoint == null || rightPoint == null) {
            return false;
        }
        touchPoint.x = x;
        touchPoint.y = y;
        MPPointD left = transformer.getPixelForValues(leftPoint.x, leftPoint.y);
        MPPointD right = transformer.getPixelForValues(rightPoint.x, rightPoint.y);
        // PointUtils.isOnSegment is tried with the ends in both orders, then the per-end checks with radius
        // 10.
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
        // The left handle is the exact pixel of leftPoint, unlike LineFreeMarker, whose handles
        // sit on content edges.
        MPPointD left = transformer.getPixelForValues(leftPoint.x, leftPoint.y);
        touchPoint.x = x;
        touchPoint.y = y;
        edgePoint.x = (float) left.x;
        edgePoint.y = (float) left.y;
        // Passes when the touch falls in a circle of radius pixels around the end; radius stays at
        // DEFAULT_RADIUS because nothing here changes it.
        return PointUtils.isInCircle(touchPoint, edgePoint, radius);
    }

    @Override
    public boolean isInRightBound(float x, float y, Transformer transformer) {
        if (getRightPoint() == null) {
            return false;
        }
        // Mirrors isInLeftBound, using rightPoint.
        MPPointD right = transformer.getPixelForValues(rightPoint.x, rightPoint.y);
        touchPoint.x = x;
        touchPoint.y = y;
        edgePoint.x = (float) right.x;
        edgePoint.y = (float) right.y;
        return PointUtils.isInCircle(touchPoint, edgePoint, radius);
    }
}
