package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.PointUtils;
import com.github.mikephil.charting.utils.Transformer;

/**
 * A vertical or horizontal line placed by leftPoint's coordinates. Both points must be set for
 * anything to draw, and while editable a grey handle of radius 10 sits at the line's midpoint.
 */
public class LineFreeMarker extends BaseLineFreeMarker {
    private final static int DEFAULT_STROKE_WIDTH = 3;
    private final static float DEFAULT_RADIUS = 10f;
    private Chart chart;
    private float strokeWidth;
    private float radius;
    private Paint fillPaint;

    public LineFreeMarker(Chart chart, FreeMarkerType type, int color) {
        super(type, color);
        this.chart = chart;
        this.radius = DEFAULT_RADIUS;
        // Runs after super's initPaint; it sets the stroke width again and creates the grey fill
        // paint for the handle.
        initPaints();
    }

    private void initPaints() {
        strokeWidth = DEFAULT_STROKE_WIDTH;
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

        MPPointD left = trans.f(leftPt.B0, leftPt.C0);
        MPPointD right = trans.f(rightPt.B0, rightPt.C0);

        // For any type other than Vertical or Horizontal the path stays empty after reset, so
        // nothing is stroked.
        path.reset();
        if (type == FreeMarkerType.Vertical) {
            // A vertical line uses only left.B0, and its ends come from com.solvator.widget.R().
            path.moveTo((float) left.B0, (float) com.solvator.widget.R().j());
            path.lineTo((float) left.B0, (float) com.solvator.widget.R().f());
        } else if (type == FreeMarkerType.Horizontal) {
            // A horizontal line uses only left.C0.
            path.moveTo((float) com.solvator.widget.R().h(), (float) left.C0);
            path.lineTo((float) com.solvator.widget.R().i(), (float) left.C0);
        }

        canvas.drawPath(path, paint);

        // Draw circle at the marker
        if (!isEditEnable()) {
            return;
        }
        if (type == FreeMarkerType.Vertical) {
            // The handle is halfway between the two ends. Each end is halved before adding, so
            // ends 100 and 500 give 300.
            canvas.drawCircle((float) left.B0, (float) com.solvator.widget.R().j() / 2 + ((float) com.solvator.widget.R().f()) / 2, radius, fillPaint);
        } else if (type == FreeMarkerType.Horizontal) {
            canvas.drawCircle((float) com.solvator.widget.R().h() / 2 + ((float) com.solvator.widget.R().i()) / 2, (float) left.C0, radius, fillPaint);
        }
    }

    @Override
    public boolean isInBound(float x, float y, Transformer transformer) {
        if (leftPoint == null || rightPoint == null) {
            return false;
        }
        // type must be Vertical or Horizontal here; the branches below are the only ones that set
        // left and right.
        MPPointD left = null, right = null;

        touchPoint.B0 = x;
        touchPoint.C0 = y;

        if (type == FreeMarkerType.Vertical) {
            // Only one coordinate of each transformer.f result is kept; the other is replaced by
            // the R() value directly.
            left = transformer.f(leftPoint.B0, com.solvator.widget.R().j());
            right = transformer.f(leftPoint.B0, com.solvator.widget.R().f());
            left.C0 = com.solvator.widget.R().j();
            right.C0 = com.solvator.widget.R().f();
        } else if (type == FreeMarkerType.Horizontal) {
            left = transformer.f(com.solvator.widget.R().h(), leftPoint.C0);
            right = transformer.f(com.solvator.widget.R().i(), leftPoint.C0);
            left.B0 = com.solvator.widget.R().h();
            right.B0 = com.solvator.widget.R().i();
        }
        // PointUtils.b is tried with the ends in both orders, then the per-end checks are tried.
        return PointUtils.b(touchPoint, new MPPointF((float) left.B0, (float) left.C0), new MPPointF((float) right.B0, (float) right.C0))
                || PointUtils.b(touchPoint, new MPPointF((float) right.B0, (float) right.C0), new MPPointF((float) left.B0, (float) left.C0))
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
            left = transformer.f(leftPoint.B0, com.solvator.widget.R().j());
            left.C0 = com.solvator.widget.R().j();
        } else if (type == FreeMarkerType.Horizontal) {
            left = transformer.f(com.solvator.widget.R().h(), leftPoint.C0);
            left.B0 = com.solvator.widget.R().h();
        }

        // Overwrites the shared scratch points, so any earlier result stored in them is lost.
        touchPoint.B0 = x;
        touchPoint.C0 = y;
        edgePoint.B0 = (float) left.B0;
        edgePoint.C0 = (float) left.C0;

        return PointUtils.a(touchPoint, edgePoint, radius);
    }

    @Override
    public boolean isInRightBound(float x, float y, Transformer transformer) {
        if (getRightPoint() == null) {
            return false;
        }
        MPPointD right = null;
        if (type == FreeMarkerType.Vertical) {
            right = transformer.f(rightPoint.B0, com.solvator.widget.R().f());
            right.C0 = com.solvator.widget.R().f();
        } else if (type == FreeMarkerType.Horizontal) {
            // A horizontal line sits at leftPoint's C0, so the right end also takes its C0 from
            // leftPoint.
            right = transformer.f(com.solvator.widget.R().i(), leftPoint.C0);
            right.B0 = com.solvator.widget.R().i();
        }
        touchPoint.B0 = x;
        touchPoint.C0 = y;
        edgePoint.B0 = (float) right.B0;
        edgePoint.C0 = (float) right.C0;

        return PointUtils.a(touchPoint, edgePoint, radius);
    }
}
