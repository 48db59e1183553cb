/* Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: written from the project's callers. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

/** The x axis: where its labels go and how they are placed. */
public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    public int mLabelWidth = 1;
    public int mLabelHeight = 1;
    protected float mLabelRotationAngle = 0f;
    private boolean mAvoidFirstLastClipping = false;
    private XAxisPosition mPosition = XAxisPosition.TOP;
    private boolean mDrawFirstLabel = true;
    private boolean mDrawLastLabel = true;
    private boolean mKeepLabelsInContent = false;
    private boolean mLabelsOnEntries = false;

    public XAxis() {
        mYOffset = Utils.convertDpToPixel(4.f);
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }

    public float getLabelRotationAngle() {
        return mLabelRotationAngle;
    }

    public void setLabelRotationAngle(float angle) {
        mLabelRotationAngle = angle;
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
        mAvoidFirstLastClipping = enabled;
    }

    public boolean isAvoidFirstLastClippingEnabled() {
        return mAvoidFirstLastClipping;
    }

    /** Whether the label of the lowest value is drawn. */
    public void setDrawFirstLabel(boolean enabled) {
        mDrawFirstLabel = enabled;
    }

    public boolean isDrawFirstLabelEnabled() {
        return mDrawFirstLabel;
    }

    /** Whether the label of the highest value is drawn. */
    public void setDrawLastLabel(boolean enabled) {
        mDrawLastLabel = enabled;
    }

    public boolean isDrawLastLabelEnabled() {
        return mDrawLastLabel;
    }

    /** Moves labels that would stick out of the content area back inside it. */
    public void setKeepLabelsInContent(boolean enabled) {
        mKeepLabelsInContent = enabled;
    }

    public boolean isKeepLabelsInContent() {
        return mKeepLabelsInContent;
    }

    /** Puts labels only on whole x values, that is on the entries of index-based data. */
    public void setLabelsOnEntries(boolean enabled) {
        mLabelsOnEntries = enabled;
    }

    public boolean isLabelsOnEntries() {
        return mLabelsOnEntries;
    }

    @Override
    public void computeAxisValues(float min, float max) {
        super.computeAxisValues(min, max);
        if (!mLabelsOnEntries || mEntryCount == 0) {
            return;
        }
        float[] rounded = new float[mEntryCount];
        int n = 0;
        for (float v : mEntries) {
            float r = Math.round(v);
            if (r >= min && r <= max && (n == 0 || rounded[n - 1] != r)) {
                rounded[n++] = r;
            }
        }
        mEntries = java.util.Arrays.copyOf(rounded, n);
        mEntryCount = n;
        mDecimals = 0;
    }
}
