/* Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: written from the project's callers. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** A line chart. */
public class LineChart extends BarLineChartBase<LineData> {

    private DataDrawer mDrawer;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mDrawer = new DataDrawer(this);
    }

    @Override
    protected void drawData(Canvas c) {
        mDrawer.drawLines(c, mData);
    }

    @Override
    protected void drawHighlighted(Canvas c, Highlight[] indices) {
        drawLineHighlights(mDrawer, c, mData, indices);
    }

    /** A set drawn with DrawPosition.ALL also marks the entries of the other line sets at the same x. */
    static void drawLineHighlights(DataDrawer drawer, Canvas c, LineData data, Highlight[] indices) {
        if (data == null) {
            return;
        }
        for (Highlight h : indices) {
            if (h == null) {
                continue;
            }
            ILineDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            if (set == null) {
                continue;
            }
            if (set.getDrawPosition() == Highlight.DrawPosition.ALL) {
                for (int i = 0; i < data.getDataSetCount(); i++) {
                    ILineDataSet other = data.getDataSetByIndex(i);
                    if (i == h.getDataSetIndex() || !other.isVisible()) {
                        continue;
                    }
                    Entry oe = other.getEntryForXValue(h.getX(), Float.NaN);
                    if (oe != null && oe.getX() == h.getX()) {
                        drawer.drawHighlight(c, other, new Highlight(oe.getX(), oe.getY(), i), oe, 0f);
                    }
                }
            }
            drawer.drawHighlight(c, set, h, data.getEntryForHighlight(h), 0f);
        }
    }

    public LineData getLineData() {
        return mData;
    }
}
