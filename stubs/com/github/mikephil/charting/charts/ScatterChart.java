/* Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: written from the project's callers. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.highlight.Highlight;

/** A scatter chart. */
public class ScatterChart extends BarLineChartBase<ScatterData> {

    public enum ScatterShape {
        SQUARE, CIRCLE, TRIANGLE, TRIANGLE_DOWN, CROSS, X, CHEVRON_UP, CHEVRON_DOWN
    }

    private DataDrawer mDrawer;

    public ScatterChart(Context context) {
        super(context);
    }

    public ScatterChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScatterChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mDrawer = new DataDrawer(this);
        mXAxis.setSpaceMin(0.5f);
        mXAxis.setSpaceMax(0.5f);
    }

    @Override
    protected void drawData(Canvas c) {
        mDrawer.drawScatter(c, mData);
    }

    @Override
    protected void drawHighlighted(Canvas c, Highlight[] indices) {
        for (Highlight h : indices) {
            if (h != null) {
                mDrawer.drawHighlight(c, mData.getDataSetByIndex(h.getDataSetIndex()), h, mData.getEntryForHighlight(h), 0f);
            }
        }
    }

    public ScatterData getScatterData() {
        return mData;
    }
}
