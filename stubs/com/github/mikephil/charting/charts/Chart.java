/* Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: written from the project's callers. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.LegendRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Base of all charts: holds the data, the legend, description and x axis, the highlighted values
 * and the markers drawn at them, and hands touches to its touch listener.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup {

    protected T mData = null;
    protected boolean mHighLightPerTapEnabled = true;
    private boolean mDragDecelerationEnabled = true;
    private float mDragDecelerationFrictionCoef = 0.9f;
    protected Paint mDescPaint;
    protected Paint mInfoPaint;
    protected XAxis mXAxis;
    protected boolean mTouchEnabled = true;
    protected Description mDescription;
    protected Legend mLegend;
    protected OnChartValueSelectedListener mSelectionListener;
    protected ChartTouchListener mChartTouchListener;
    private String mNoDataText = "No chart data available.";
    private OnChartGestureListener mGestureListener;
    protected LegendRenderer mLegendRenderer;
    protected ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private float mExtraTopOffset = 0f;
    private float mExtraRightOffset = 0f;
    private float mExtraBottomOffset = 0f;
    private float mExtraLeftOffset = 0f;
    private boolean mOffsetsCalculated = false;
    protected Highlight[] mIndicesToHighlight;
    protected float mMaxHighlightDistance = 0f;
    protected IMarker mMarker;
    /** A second marker, drawn for the same highlight (for example a time label on the x axis). */
    protected IMarker mXAxisMarker;
    protected boolean mDrawMarkers = true;
    protected boolean mLogEnabled = false;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        setWillNotDraw(false);
        mMaxHighlightDistance = Utils.convertDpToPixel(500f);
        mDescription = new Description();
        mLegend = new Legend();
        mLegendRenderer = new LegendRenderer(mViewPortHandler, mLegend);
        mXAxis = new XAxis();
        mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    /**
     * In this stub setData only resets the offsets, calls notifyDataSetChanged and redraws. The
     * library's setData also sets up a default value formatter for the data sets, and that step
     * does not happen here.
     */
    public void setData(T data) {
        mData = data;
        mOffsetsCalculated = false;
        if (data == null) {
            return;
        }
        notifyDataSetChanged();
        invalidate();
    }

    public void clear() {
        mData = null;
        mOffsetsCalculated = false;
        mIndicesToHighlight = null;
        if (mChartTouchListener != null) {
            mChartTouchListener.setLastHighlighted(null);
        }
        invalidate();
    }

    public void clearValues() {
        if (mData != null) {
            mData.clearValues();
        }
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    public abstract void notifyDataSetChanged();

    protected abstract void calcMinMax();

    protected abstract void calculateOffsets();

    public abstract float getYChartMax();

    public abstract float getYChartMin();

    public abstract int getMaxVisibleCount();

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            if (mNoDataText != null && mNoDataText.length() > 0) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        if (!mOffsetsCalculated) {
            calculateOffsets();
            mOffsetsCalculated = true;
        }
    }

    protected void drawDescription(Canvas c) {
        if (mDescription == null || !mDescription.isEnabled()) {
            return;
        }
        mDescPaint.setTypeface(mDescription.getTypeface());
        mDescPaint.setTextSize(mDescription.getTextSize());
        mDescPaint.setColor(mDescription.getTextColor());
        mDescPaint.setTextAlign(mDescription.getTextAlign());
        MPPointF position = mDescription.getPosition();
        float x = position != null ? position.x : getWidth() - mViewPortHandler.offsetRight() - mDescription.getXOffset();
        float y = position != null ? position.y : getHeight() - mViewPortHandler.offsetBottom() - mDescription.getYOffset();
        c.drawText(mDescription.getText(), x, y, mDescPaint);
    }

    public float getMaxHighlightDistance() {
        return mMaxHighlightDistance;
    }

    public void setMaxHighlightDistance(float distDp) {
        mMaxHighlightDistance = Utils.convertDpToPixel(distDp);
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighLightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighLightPerTapEnabled = enabled;
    }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    protected void setLastHighlighted(Highlight[] highs) {
        if (mChartTouchListener == null) {
            return;
        }
        mChartTouchListener.setLastHighlighted(highs == null || highs.length <= 0 || highs[0] == null ? null : highs[0]);
    }

    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        setLastHighlighted(highs);
        invalidate();
    }

    public void highlightValue(float x, int dataSetIndex) {
        highlightValue(x, Float.NaN, dataSetIndex, true);
    }

    public void highlightValue(float x, float y, int dataSetIndex) {
        highlightValue(x, y, dataSetIndex, true);
    }

    public void highlightValue(float x, float y, int dataSetIndex, boolean callListener) {
        if (mData == null || dataSetIndex < 0 || dataSetIndex >= mData.getDataSetCount()) {
            highlightValue(null, callListener);
        } else {
            highlightValue(new Highlight(x, y, dataSetIndex), callListener);
        }
    }

    public void highlightValue(Highlight highlight) {
        highlightValue(highlight, false);
    }

    /** Highlights the value (null clears) and, if asked, tells the selection listener. */
    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = null;
        if (high == null || mData == null) {
            mIndicesToHighlight = null;
        } else {
            e = mData.getEntryForHighlight(high);
            if (e == null) {
                mIndicesToHighlight = null;
                high = null;
            } else {
                mIndicesToHighlight = new Highlight[]{high};
            }
        }
        setLastHighlighted(mIndicesToHighlight);
        if (callListener && mSelectionListener != null) {
            if (!valuesToHighlight()) {
                mSelectionListener.onNothingSelected();
            } else {
                mSelectionListener.onValueSelected(e, high);
            }
        }
        invalidate();
    }

    /**
     * This stub always returns null, which disables touch highlighting unless a subclass overrides
     * it. MPAndroidChart instead asks the chart's highlighter for the nearest value whenever data
     * is set.
     */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        return null;
    }

    public void setOnTouchListener(ChartTouchListener l) {
        this.mChartTouchListener = l;
    }

    public ChartTouchListener getOnTouchListener() {
        return mChartTouchListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        if (mChartTouchListener == null || mData == null || !mTouchEnabled) {
            return false;
        }
        return mChartTouchListener.onTouch(this, event);
    }

    /** Where a marker for the highlight is drawn: the highlight's drawn point. */
    protected float[] getMarkerPosition(Highlight high) {
        return new float[]{high.getDrawX(), high.getDrawY()};
    }

    protected void drawMarkers(Canvas canvas) {
        if ((mMarker == null && mXAxisMarker == null) || !isDrawMarkersEnabled() || !valuesToHighlight()) {
            return;
        }
        for (Highlight highlight : mIndicesToHighlight) {
            if (highlight == null) {
                continue;
            }
            Entry e = mData.getEntryForHighlight(highlight);
            if (e == null) {
                continue;
            }
            float[] pos = getMarkerPosition(highlight);
            // Only the x position is checked against the content area here. The library checks
            // both x and y, so in this stub a marker whose point lies above or below the content
            // is still drawn. The library also skips entries past the current animation phase, and
            // this stub has no animator to check.
            if (!mViewPortHandler.isInBoundsX(pos[0])) {
                continue;
            }
            drawMarker(canvas, mMarker, e, highlight, pos);
            drawMarker(canvas, mXAxisMarker, e, highlight, pos);
        }
    }

    private void drawMarker(Canvas canvas, IMarker marker, Entry e, Highlight highlight, float[] pos) {
        if (marker == null) {
            return;
        }
        marker.refreshContent(e, highlight);
        float x = pos[0];
        float y = pos[1];
        IMarker.MarkerPosition where = marker.getMarkerPosition();
        if (where == IMarker.MarkerPosition.TOP) {
            y = mViewPortHandler.contentTop();
        } else if (where == IMarker.MarkerPosition.BOTTOM) {
            y = mViewPortHandler.contentBottom();
        } else if (where == IMarker.MarkerPosition.RIGHT) {
            x = mViewPortHandler.contentRight();
        }
        marker.draw(canvas, x, y);
    }

    /**
     * None of the animate methods animate in this stub. They ignore the duration and easing and
     * only redraw at once, whereas the library runs an animation over the given time.
     */
    public void animateX(int durationMillis) {
        invalidate();
    }

    public void animateY(int durationMillis) {
        invalidate();
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        invalidate();
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        this.mSelectionListener = l;
    }

    public void setOnChartGestureListener(OnChartGestureListener l) {
        this.mGestureListener = l;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return mGestureListener;
    }

    public float getYMax() {
        return mData.getYMax();
    }

    public float getYMin() {
        return mData.getYMin();
    }

    public float getXChartMax() {
        return mXAxis.mAxisMaximum;
    }

    public float getXChartMin() {
        return mXAxis.mAxisMinimum;
    }

    public float getXRange() {
        return mXAxis.mAxisRange;
    }

    public MPPointF getCenter() {
        return MPPointF.getInstance(getWidth() / 2f, getHeight() / 2f);
    }

    public MPPointF getCenterOffsets() {
        return mViewPortHandler.getContentCenter();
    }

    public void setExtraTopOffset(float offset) {
        mExtraTopOffset = Utils.convertDpToPixel(offset);
    }

    public float getExtraTopOffset() {
        return mExtraTopOffset;
    }

    public void setExtraRightOffset(float offset) {
        mExtraRightOffset = Utils.convertDpToPixel(offset);
    }

    public float getExtraRightOffset() {
        return mExtraRightOffset;
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = Utils.convertDpToPixel(offset);
    }

    public float getExtraBottomOffset() {
        return mExtraBottomOffset;
    }

    public void setExtraLeftOffset(float offset) {
        mExtraLeftOffset = Utils.convertDpToPixel(offset);
    }

    public float getExtraLeftOffset() {
        return mExtraLeftOffset;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        setExtraLeftOffset(left);
        setExtraTopOffset(top);
        setExtraRightOffset(right);
        setExtraBottomOffset(bottom);
    }

    public void setLogEnabled(boolean enabled) {
        mLogEnabled = enabled;
    }

    public boolean isLogEnabled() {
        return mLogEnabled;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mInfoPaint.setColor(color);
    }

    public void setTouchEnabled(boolean enabled) {
        this.mTouchEnabled = enabled;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    @Deprecated
    public void setMarkerView(IMarker v) {
        setMarker(v);
    }

    @Deprecated
    public IMarker getMarkerView() {
        return getMarker();
    }

    public void setXAxisMarker(IMarker marker) {
        mXAxisMarker = marker;
    }

    public IMarker getXAxisMarker() {
        return mXAxisMarker;
    }

    public void setDescription(Description desc) {
        this.mDescription = desc;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public LegendRenderer getLegendRenderer() {
        return mLegendRenderer;
    }

    public RectF getContentRect() {
        return mViewPortHandler.getContentRect();
    }

    public boolean isDrawMarkersEnabled() {
        return mDrawMarkers;
    }

    public void setDrawMarkers(boolean enabled) {
        mDrawMarkers = enabled;
    }

    @Deprecated
    public void setDrawMarkerViews(boolean enabled) {
        setDrawMarkers(enabled);
    }

    public T getData() {
        return mData;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public boolean isDragDecelerationEnabled() {
        return mDragDecelerationEnabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        mDragDecelerationEnabled = enabled;
    }

    public float getDragDecelerationFrictionCoef() {
        return mDragDecelerationFrictionCoef;
    }

    public void setDragDecelerationFrictionCoef(float newValue) {
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, newValue));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(l, t, r, b);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = (int) Utils.convertDpToPixel(50f);
        setMeasuredDimension(
                Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w > 0 && h > 0) {
            mViewPortHandler.setChartDimens(w, h);
        }
        notifyDataSetChanged();
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
