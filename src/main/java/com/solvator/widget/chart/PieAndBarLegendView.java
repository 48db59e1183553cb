package com.solvator.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.Chart;

/**
 * 只绘制图例的视图
 */

public class PieAndBarLegendView extends Chart {


    public PieAndBarLegendView(Context context) {
        super(context);
    }

    public PieAndBarLegendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieAndBarLegendView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    @Override
    public int getMaxVisibleCount() {
        return 0;
    }

    @Override
    public float getYChartMin() {
        return 0;
    }

    @Override
    public float getYChartMax() {
        return 0;
    }

    /**
     * P0.a(y) is called only when K0 and y are both non-null. invalidate() runs either way.
     */
    @Override
    public void j0() {
        if (K0 != null) {
            if (y != null) {
                P0.a(y);
            }
        }
        invalidate();
    }

    /**
     * These overrides are empty, so the base hooks do nothing here.
     */
    @Override
    protected void l() { }
    @Override
    protected void k() { }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // P0 draws only when K0 is non-null. With no data set, only super.onDraw runs.
        if (K0 != null)
            P0.f(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
