/* Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: written from the project's callers. */
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/** Bars: stacking, highlight look (alpha, per-bar colours, an optional dashed line) and fill. */
public class BarDataSet extends BarLineScatterCandleBubbleDataSet<BarEntry> implements IBarDataSet {

    private int mStackSize = 1;
    private int mBarShadowColor = Color.rgb(215, 215, 215);
    private int mHighLightAlpha = 120;
    private String[] mStackLabels = new String[]{"Stack"};
    /** False draws the bars as outlines only. */
    private boolean mFillBar = true;
    /** Colours the legend shows for this set instead of the bar colours. */
    private List<Integer> mSpecialLegendColors;
    /** Per-bar colours of a highlighted bar. */
    private List<Integer> mHighLightColors;
    private DashPathEffect mDashPathEffect;
    /** Whether a highlight also draws a vertical line through the bar. */
    private boolean mHighlightLineEnabled = false;
    private float mHighlightLineWidth = 1f;

    public BarDataSet(List<BarEntry> yVals, String label) {
        // MPAndroidChart's BarDataSet constructor also sets the highlight colour to black, while
        // this one keeps the orange default inherited from BarLineScatterCandleBubbleDataSet.
        super(yVals, label);
        calcStackSize(yVals);
    }

    /**
     * MPAndroidChart's BarDataSet also overrides calcMinMax so that a stacked bar spans from minus
     * its negative sum to its positive sum, and this stub has no such override.
     */
    private void calcStackSize(List<BarEntry> yVals) {
        if (yVals == null) {
            return;
        }
        for (BarEntry e : yVals) {
            float[] vals = e.getYVals();
            if (vals != null && vals.length > mStackSize) {
                mStackSize = vals.length;
            }
        }
    }

    @Override
    public boolean isStacked() {
        return mStackSize > 1;
    }

    @Override
    public int getStackSize() {
        return mStackSize;
    }

    public void setBarShadowColor(int color) {
        mBarShadowColor = color;
    }

    public int getBarShadowColor() {
        return mBarShadowColor;
    }

    public void setHighLightAlpha(int alpha) {
        mHighLightAlpha = alpha;
    }

    @Override
    public int getHighLightAlpha() {
        return mHighLightAlpha;
    }

    public void setStackLabels(String[] labels) {
        mStackLabels = labels;
    }

    @Override
    public String[] getStackLabels() {
        return mStackLabels;
    }

    public void setFillBar(boolean fillBar) {
        this.mFillBar = fillBar;
    }

    @Override
    public boolean isFillBar() {
        return mFillBar;
    }

    public void setSpecialLegendColors(List<Integer> colors) {
        this.mSpecialLegendColors = colors;
    }

    public List<Integer> getSpecialLegendColors() {
        return mSpecialLegendColors;
    }

    public void setHighLightColors(List<Integer> colors) {
        this.mHighLightColors = colors;
    }

    public List<Integer> getHighLightColors() {
        return mHighLightColors;
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        mDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void disableDashedLine() {
        mDashPathEffect = null;
    }

    public DashPathEffect getDashPathEffect() {
        return mDashPathEffect;
    }

    public void setHighlightLineEnabled(boolean enabled) {
        mHighlightLineEnabled = enabled;
    }

    public boolean isHighlightLineEnabled() {
        return mHighlightLineEnabled;
    }

    public void setHighlightLineWidth(float width) {
        mHighlightLineWidth = Utils.convertDpToPixel(width);
    }

    public float getHighlightLineWidth() {
        return mHighlightLineWidth;
    }
}
