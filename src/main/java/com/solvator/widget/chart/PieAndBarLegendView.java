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
     * The legend is computed only when data is set. invalidate() runs either way.
     */
    @Override
    public void notifyDataSetChanged() {
        if (mData != null) {
            mLegendRenderer.computeLegend(mData);
        }
        invalidate();
    }

    /**
     * These overrides are empty, so the base hooks do nothing here.
     */
    @Override
    protected void calcMinMax() { }
    @Override
    protected void calculateOffsets() { }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The legend is drawn only when data is set. With no data set, only super.onDraw runs.
        if (mData != null)
            mLegendRenderer.renderLegend(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
