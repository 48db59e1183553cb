/* Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: written from the project's callers. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.IFreeMarker;
import com.github.mikephil.charting.components.ITouchToBeMarker;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.listener.BarLineChartNewTouchListener;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Bars, lines, scatter points and candles in one chart, drawn in the draw order. It also carries
 * drawings (free markers) that the user places and edits by touch, made by its ITouchToBeMarker.
 */
public class CombinedChart extends BarLineChartBase<CombinedData> {

    public enum DrawOrder {
        BAR, BUBBLE, LINE, CANDLE, SCATTER
    }

    protected DrawOrder[] mDrawOrder = new DrawOrder[]{DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE, DrawOrder.SCATTER};
    private boolean mDrawValueAboveBar = true;
    protected boolean mHighlightFullBarEnabled = false;
    private boolean mDrawBarShadow = false;
    private DataDrawer mDrawer;
    private final List<IFreeMarker> mFreeMarkers = new ArrayList<>();
    private IFreeMarker mCurrentFreeMarker;
    private ITouchToBeMarker mTouchToBeMarker;
    private boolean mFreeMarkersVisible = true;
    private List<String> mXLabels = new ArrayList<>();

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mDrawer = new DataDrawer(this);
    }

    @Override
    protected BarLineChartTouchListener createTouchListener() {
        return new BarLineChartNewTouchListener(this, mViewPortHandler.getMatrixTouch());
    }

    @Override
    public void setData(CombinedData data) {
        // Here setData only passes the data to the base class. The library's CombinedChart also
        // resets its highlighter and rebuilds its renderers for the new data.
        super.setData(data);
    }

    /** Sets the data; with reset the highlights of the old data are dropped too. */
    public void setData(CombinedData data, boolean reset) {
        if (reset) {
            mIndicesToHighlight = null;
            if (mChartTouchListener != null) {
                mChartTouchListener.setLastHighlighted(null);
            }
        }
        setData(data);
    }

    @Override
    protected void calcMinMax() {
        super.calcMinMax();
        BarData bars = mData.getBarData();
        if (bars != null && !mXAxis.isAxisMinCustom() && !mXAxis.isAxisMaxCustom()) {
            mXAxis.calculate(mData.getXMin() - bars.getBarWidth() / 2f, mData.getXMax() + bars.getBarWidth() / 2f);
        }
    }

    @Override
    protected void drawData(Canvas c) {
        for (DrawOrder order : mDrawOrder) {
            switch (order) {
                case BAR:
                    mDrawer.drawBars(c, mData.getBarData());
                    break;
                case LINE:
                    mDrawer.drawLines(c, mData.getLineData());
                    break;
                case CANDLE:
                    mDrawer.drawCandles(c, mData.getCandleData());
                    break;
                case SCATTER:
                    mDrawer.drawScatter(c, mData.getScatterData());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void drawHighlighted(Canvas c, Highlight[] indices) {
        for (Highlight h : indices) {
            if (h == null) {
                continue;
            }
            BarLineScatterCandleBubbleData<?> part = mData.getDataByIndex(h.getDataIndex());
            if (part instanceof LineData) {
                LineChart.drawLineHighlights(mDrawer, c, (LineData) part, new Highlight[]{h});
            } else if (part != null) {
                float barWidth = part instanceof BarData ? ((BarData) part).getBarWidth() : 0f;
                mDrawer.drawHighlight(c, part.getDataSetByIndex(h.getDataSetIndex()), h, part.getEntryForHighlight(h), barWidth);
            }
        }
    }

    @Override
    protected void drawExtras(Canvas c) {
        if (!mFreeMarkersVisible) {
            return;
        }
        Transformer trans = getFreeMarkerTransformer();
        int restore = c.save();
        c.clipRect(mViewPortHandler.getContentRect());
        for (IFreeMarker marker : mFreeMarkers) {
            marker.drawContent(c, trans);
        }
        c.restoreToCount(restore);
    }

    /** The entry nearest to the touch over all parts; the highlight's data index names the part. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        // The library takes this highlight from its combined highlighter, while this stub searches
        // every visible, highlight-enabled data set itself. Horizontal pixel distance weighs 1000
        // times the vertical distance. For example, an entry 2 px to the side and 300 px off
        // vertically scores 2300, which beats an entry 3 px to the side at the same height,
        // scoring 3000. This stub also ignores the full-bar setting, which in the library clears
        // the stack index of the result.
        if (mData == null) {
            return null;
        }
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        List<BarLineScatterCandleBubbleData<?>> parts = mData.getAllData();
        for (int p = 0; p < parts.size(); p++) {
            BarLineScatterCandleBubbleData<?> part = parts.get(p);
            for (int i = 0; i < part.getDataSetCount(); i++) {
                IBarLineScatterCandleBubbleDataSet<? extends Entry> set = part.getDataSetByIndex(i);
                if (set == null || !set.isHighlightEnabled() || !set.isVisible() || set.getEntryCount() == 0) {
                    continue;
                }
                Transformer t = getTransformer(set.getAxisDependency());
                MPPointD touch = t.getValuesByTouchPoint(x, y);
                Entry e = set.getEntryForXValue((float) touch.x, Float.NaN);
                if (e == null) {
                    continue;
                }
                MPPointD px = t.getPixelForValues(e.getX(), e.getY());
                float distance = Math.abs(x - (float) px.x) * 1000f + Math.abs(y - (float) px.y);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), (float) px.x, (float) px.y, i, set.getAxisDependency());
                    best.setDataIndex(p);
                }
            }
        }
        if (best != null && Math.abs(best.getXPx() - x) > getMaxHighlightDistance()) {
            return null;
        }
        return best;
    }

    public void clearHighlight() {
        highlightValues(null);
    }

    public LineData getLineData() {
        return mData == null ? null : mData.getLineData();
    }

    public BarData getBarData() {
        return mData == null ? null : mData.getBarData();
    }

    public ScatterData getScatterData() {
        return mData == null ? null : mData.getScatterData();
    }

    public CandleData getCandleData() {
        return mData == null ? null : mData.getCandleData();
    }

    public DrawOrder[] getDrawOrder() {
        return mDrawOrder;
    }

    public void setDrawOrder(DrawOrder[] order) {
        if (order == null || order.length <= 0) {
            return;
        }
        mDrawOrder = order;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    public boolean isDrawValueAboveBarEnabled() {
        return mDrawValueAboveBar;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public boolean isDrawBarShadowEnabled() {
        return mDrawBarShadow;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBarEnabled = enabled;
    }

    public boolean isHighlightFullBarEnabled() {
        return mHighlightFullBarEnabled;
    }

    /** The labels of the x values, one per entry index. */
    public void setXLabels(List<String> labels) {
        mXLabels = labels == null ? new ArrayList<String>() : labels;
    }

    public List<String> getXLabels() {
        return mXLabels;
    }

    public void setTouchToBeMarker(ITouchToBeMarker touchToBeMarker) {
        mTouchToBeMarker = touchToBeMarker;
    }

    public ITouchToBeMarker getTouchToBeMarker() {
        return mTouchToBeMarker;
    }

    /** The transform the drawings use: that of the axis their maker names, else the right axis. */
    public Transformer getFreeMarkerTransformer() {
        return getTransformer(mTouchToBeMarker != null ? mTouchToBeMarker.getAxisDependency() : YAxis.AxisDependency.RIGHT);
    }

    public void setFreeMarkersVisible(boolean visible) {
        mFreeMarkersVisible = visible;
        invalidate();
    }

    public boolean isFreeMarkersVisible() {
        return mFreeMarkersVisible;
    }

    /** Ends (false) the editing of a drawing on this chart; the selected drawing is released. */
    public void setFreeMarkerEditing(boolean editing) {
        if (editing) {
            return;
        }
        if (mCurrentFreeMarker != null) {
            mCurrentFreeMarker.setEditEnable(false);
        }
        ChartTouchListener listener = getOnTouchListener();
        if (listener != null && listener.getTouchMode() == ChartTouchListener.EDIT_MARKER) {
            listener.setTouchMode(ChartTouchListener.NONE);
        }
    }

    public List<IFreeMarker> getFreeMarkers() {
        return mFreeMarkers;
    }

    public void addFreeMarker(IFreeMarker marker) {
        if (marker != null && !mFreeMarkers.contains(marker)) {
            mFreeMarkers.add(marker);
        }
        invalidate();
    }

    public IFreeMarker getCurrentFreeMarker() {
        return mCurrentFreeMarker;
    }

    public void setCurrentFreeMarker(IFreeMarker marker) {
        mCurrentFreeMarker = marker;
        invalidate();
    }

    /**
     * Makes a drawing at the touch point with the ITouchToBeMarker: its left point is the touched
     * value, its right point lies a fifth of the content width further right. It is added to the
     * chart and editable.
     */
    public IFreeMarker createFreeMarker(float x, float y) {
        if (mTouchToBeMarker == null) {
            return null;
        }
        IFreeMarker marker = mTouchToBeMarker.getMarker();
        if (marker == null) {
            return null;
        }
        Transformer trans = getFreeMarkerTransformer();
        MPPointD left = trans.getValuesByTouchPoint(x, y);
        MPPointD right = trans.getValuesByTouchPoint(x + mViewPortHandler.contentWidth() / 5f, y);
        marker.setLeftPoint(new MPPointF((float) left.x, (float) left.y));
        marker.setRightPoint(new MPPointF((float) right.x, (float) right.y));
        marker.setEditEnable(true);
        marker.refreshContent();
        addFreeMarker(marker);
        return marker;
    }
}
