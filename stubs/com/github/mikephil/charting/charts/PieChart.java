/* Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: written from the project's callers. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;

/**
 * A pie or ring: slices sized by their share of the total, a hole with a translucent rim, an
 * optional centre text, and values inside or outside the slices.
 */
public class PieChart extends PieRadarChartBase<PieData> {

    private boolean mDrawEntryLabels = true;
    private boolean mDrawHole = true;
    private boolean mDrawCenterText = true;
    private boolean mUsePercentValues = false;
    private CharSequence mCenterText = "";
    private float mHoleRadiusPercent = 50f;
    protected float mTransparentCircleRadiusPercent = 55f;
    private Paint mSlicePaint;
    private Paint mHolePaint;
    private Paint mTransparentCirclePaint;
    private Paint mValuePaint;
    private Paint mCenterTextPaint;
    private int mEntryLabelColor = Color.WHITE;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        // Made here, not in field initialisers: init runs from the base constructor, before those.
        mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setAlpha(105);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    private float total() {
        return mData == null ? 0f : mData.getYValueSum();
    }

    private RectF circleBox(float radius) {
        RectF content = mViewPortHandler.getContentRect();
        return new RectF(content.centerX() - radius, content.centerY() - radius,
                content.centerX() + radius, content.centerY() + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getDataSet() == null) {
            return;
        }
        IPieDataSet set = mData.getDataSet();
        float sum = total();
        IPieDataSet shifted = set;
        float radius = getRadius() - set.getSelectionShift();
        float angle = getRotationAngle();
        for (int i = 0; i < set.getEntryCount() && sum > 0; i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getY()) / sum * 360f;
            float shift = isHighlighted(i) ? shifted.getSelectionShift() : 0f;
            RectF box = circleBox(radius + shift);
            mSlicePaint.setColor(set.getColor(i));
            // Slice space is taken here as degrees cut from the sweep, capped at half of it;
            // MPAndroidChart treats it as a pixel gap and turns it into an angle using the radius.
            float space = set.getEntryCount() > 1 ? Math.min(set.getSliceSpace(), sweep / 2f) : 0f;
            canvas.drawArc(box, angle + space / 2f, Math.max(0f, sweep - space), true, mSlicePaint);
            angle += sweep;
        }
        if (mDrawHole) {
            float rim = radius * mTransparentCircleRadiusPercent / 100f;
            canvas.drawCircle(circleBox(0).centerX(), circleBox(0).centerY(), rim, mTransparentCirclePaint);
            canvas.drawCircle(circleBox(0).centerX(), circleBox(0).centerY(), radius * mHoleRadiusPercent / 100f, mHolePaint);
            if (mDrawCenterText && mCenterText != null && mCenterText.length() > 0) {
                // Drawn as one line with its baseline at the centre, so it sits above the middle
                // of the hole; MPAndroidChart lays the centre text out over several lines and
                // centres it vertically.
                canvas.drawText(mCenterText.toString(), circleBox(0).centerX(), circleBox(0).centerY(), mCenterTextPaint);
            }
        }
        drawValues(canvas, set, radius, sum);
        mLegendRenderer.renderLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    private void drawValues(Canvas c, IPieDataSet set, float radius, float sum) {
        if (!set.isDrawValuesEnabled() || sum <= 0) {
            return;
        }
        boolean outside = set instanceof PieDataSet
                && ((PieDataSet) set).getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float angle = getRotationAngle();
        float inner = mDrawHole ? radius * mHoleRadiusPercent / 100f : 0f;
        float cx = circleBox(0).centerX();
        float cy = circleBox(0).centerY();
        mValuePaint.setTextSize(set.getValueTextSize());
        mValuePaint.setTypeface(set.getValueTypeface());
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getY()) / sum * 360f;
            double mid = Math.toRadians(angle + sweep / 2f);
            float r = outside ? radius * 1.1f : (radius + inner) / 2f;
            float x = cx + (float) (r * Math.cos(mid));
            float y = cy + (float) (r * Math.sin(mid));
            if (outside && set instanceof PieDataSet) {
                PieDataSet pie = (PieDataSet) set;
                mValuePaint.setColor(pie.getValueLineColor());
                mValuePaint.setStrokeWidth(pie.getValueLineWidth());
                float r1 = radius * pie.getValueLinePart1OffsetPercentage() / 100f;
                // A single straight line from the part-one offset out to 1.1 times the radius; the
                // value-line part lengths that MPAndroidChart uses for its bent line play no part
                // here.
                c.drawLine(cx + (float) (r1 * Math.cos(mid)), cy + (float) (r1 * Math.sin(mid)), x, y, mValuePaint);
            }
            float value = mUsePercentValues ? Math.abs(e.getY()) / sum * 100f : e.getY();
            mValuePaint.setColor(set.getValueTextColor(i));
            c.drawText(set.getValueFormatter().getFormattedValue(value, e, 0, mViewPortHandler), x, y, mValuePaint);
            if (mDrawEntryLabels && e.getLabel() != null) {
                mValuePaint.setColor(mEntryLabelColor);
                c.drawText(e.getLabel(), x, y + Utils.getLineHeight(mValuePaint), mValuePaint);
            }
            angle += sweep;
        }
    }

    private boolean isHighlighted(int index) {
        if (!valuesToHighlight()) {
            return false;
        }
        for (Highlight h : mIndicesToHighlight) {
            if (h != null && (int) h.getX() == index) {
                return true;
            }
        }
        return false;
    }

    /** The slice under the touch point; a highlight's x is the slice index. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getDataSet() == null || distanceToCenter(x, y) > getRadius()) {
            return null;
        }
        float touchAngle = getAngleForPoint(x, y);
        float angle = ((touchAngle - getRotationAngle()) % 360f + 360f) % 360f;
        IPieDataSet set = mData.getDataSet();
        float sum = total();
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f;
            if (angle >= start && angle < start + sweep) {
                Highlight h = new Highlight(i, set.getEntryForIndex(i).getY(), x, y, 0, set.getAxisDependency());
                float[] pos = slicePosition(i);
                h.setDraw(pos[0], pos[1]);
                return h;
            }
            start += sweep;
        }
        return null;
    }

    private float[] slicePosition(int index) {
        IPieDataSet set = mData.getDataSet();
        float sum = total();
        float angle = getRotationAngle();
        for (int i = 0; i < index; i++) {
            angle += Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f;
        }
        angle += Math.abs(set.getEntryForIndex(index).getY()) / sum * 180f;
        float r = getRadius() * 0.75f;
        double rad = Math.toRadians(angle);
        return new float[]{circleBox(0).centerX() + (float) (r * Math.cos(rad)), circleBox(0).centerY() + (float) (r * Math.sin(rad))};
    }

    @Override
    protected float[] getMarkerPosition(Highlight high) {
        int index = (int) high.getX();
        if (mData == null || mData.getDataSet() == null || index < 0 || index >= mData.getDataSet().getEntryCount()) {
            return new float[]{high.getDrawX(), high.getDrawY()};
        }
        return slicePosition(index);
    }

    public void setHoleColor(int color) {
        mHolePaint.setColor(color);
    }

    public void setTransparentCircleColor(int color) {
        int alpha = mTransparentCirclePaint.getAlpha();
        mTransparentCirclePaint.setColor(color);
        mTransparentCirclePaint.setAlpha(alpha);
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCirclePaint.setAlpha(alpha);
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadiusPercent;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.mDrawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setDrawCenterText(boolean enabled) {
        this.mDrawCenterText = enabled;
    }

    public boolean isDrawCenterTextEnabled() {
        return mDrawCenterText;
    }

    public void setCenterTextColor(int color) {
        mCenterTextPaint.setColor(color);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public boolean isDrawEntryLabelsEnabled() {
        return mDrawEntryLabels;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }
}
