/* Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: written from the project's callers. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.List;

/** Scatter points: shape, size, hole, outline, and how a highlighted point is drawn. */
public class ScatterDataSet extends LineScatterCandleRadarDataSet<Entry> implements IScatterDataSet {

    private float mShapeSize = 15f;
    private ScatterChart.ScatterShape mScatterShape = ScatterChart.ScatterShape.SQUARE;
    private float mScatterShapeHoleRadius = 0f;
    private int mScatterShapeHoleColor = ColorTemplate.COLOR_NONE;
    /** Whether a point is outlined in the hole colour. */
    private boolean mShapeStrokeEnabled = false;
    /** Whether a highlighted point is drawn enlarged with its own hole and outline. */
    private boolean mScatterShapeHighLight = true;
    private int mScatterShapeHighLightHoleColor = ColorTemplate.COLOR_NONE;
    private int mScatterShapeHighLightStrokeColor = ColorTemplate.COLOR_NONE;
    private boolean mShapeHighLightStrokeEnabled = false;

    public ScatterDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    public void setScatterShapeSize(float size) {
        mShapeSize = size;
    }

    @Override
    public float getScatterShapeSize() {
        return mShapeSize;
    }

    public void setScatterShape(ScatterChart.ScatterShape shape) {
        mScatterShape = shape;
    }

    @Override
    public ScatterChart.ScatterShape getScatterShape() {
        return mScatterShape;
    }

    public void setScatterShapeHoleRadius(float holeRadius) {
        mScatterShapeHoleRadius = holeRadius;
    }

    @Override
    public float getScatterShapeHoleRadius() {
        return mScatterShapeHoleRadius;
    }

    public void setScatterShapeHoleColor(int holeColor) {
        mScatterShapeHoleColor = holeColor;
    }

    @Override
    public int getScatterShapeHoleColor() {
        return mScatterShapeHoleColor;
    }

    public void setShapeStrokeEnabled(boolean enabled) {
        mShapeStrokeEnabled = enabled;
    }

    public boolean isShapeStrokeEnabled() {
        return mShapeStrokeEnabled;
    }

    public void setScatterShapeHighLight(boolean enabled) {
        mScatterShapeHighLight = enabled;
    }

    public boolean isScatterShapeHighLight() {
        return mScatterShapeHighLight;
    }

    public void setScatterShapeHighLightHoleColor(int color) {
        mScatterShapeHighLightHoleColor = color;
    }

    public int getScatterShapeHighLightHoleColor() {
        return mScatterShapeHighLightHoleColor;
    }

    public void setGetScatterShapeHighLightStrokeColor(int color) {
        mScatterShapeHighLightStrokeColor = color;
    }

    public int getScatterShapeHighLightStrokeColor() {
        return mScatterShapeHighLightStrokeColor;
    }

    public void setShapeHighLightStrokeEnabled(boolean enabled) {
        mShapeHighLightStrokeEnabled = enabled;
    }

    public boolean isShapeHighLightStrokeEnabled() {
        return mShapeHighLightStrokeEnabled;
    }
}
