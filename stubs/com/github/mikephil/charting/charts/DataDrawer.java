/* Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: written from the project's callers. */
package com.github.mikephil.charting.charts;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Plain drawing of line, bar, scatter and candle data and of their highlights. */
final class DataDrawer {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final BarLineChartBase<?> mChart;

    DataDrawer(BarLineChartBase<?> chart) {
        mChart = chart;
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mHighlightPaint.setStyle(Paint.Style.STROKE);
    }

    private Transformer trans(IDataSet<?> set) {
        return mChart.getTransformer(set.getAxisDependency());
    }

    private ViewPortHandler vph() {
        return mChart.getViewPortHandler();
    }

    private float[] pixels(IDataSet<? extends Entry> set) {
        float[] pts = new float[set.getEntryCount() * 2];
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            pts[i * 2] = e.getX();
            pts[i * 2 + 1] = e.getY();
        }
        trans(set).pointValuesToPixel(pts);
        return pts;
    }

    private void drawValues(Canvas c, IDataSet<? extends Entry> set, float[] pts, int dataSetIndex, float dy) {
        if (!set.isDrawValuesEnabled() || set.getEntryCount() >= mChart.getMaxVisibleCount() * vph().getScaleX()) {
            return;
        }
        mValuePaint.setTextSize(set.getValueTextSize());
        mValuePaint.setTypeface(set.getValueTypeface());
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            mValuePaint.setColor(set.getValueTextColor(i));
            String text = set.getValueFormatter().getFormattedValue(e.getY(), e, dataSetIndex, vph());
            c.drawText(text, pts[i * 2], pts[i * 2 + 1] + dy, mValuePaint);
        }
    }

    void drawLines(Canvas c, LineData data) {
        if (data == null) {
            return;
        }
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            if (!set.isVisible() || set.getEntryCount() < 1) {
                continue;
            }
            float[] pts = pixels(set);
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                float x = pts[i * 2];
                float y = pts[i * 2 + 1];
                if (i == 0) {
                    path.moveTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                    path.lineTo(x, pts[i * 2 - 1]);
                    path.lineTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.LINEAR) {
                    path.lineTo(x, y);
                } else {
                    // Every mode other than STEPPED and LINEAR, CUBIC_BEZIER included, gets this
                    // curve with both control points at the horizontal midpoint; MPAndroidChart
                    // shapes CUBIC_BEZIER with the set's cubic intensity instead.
                    float px = pts[i * 2 - 2];
                    float py = pts[i * 2 - 1];
                    float mid = (px + x) / 2f;
                    path.cubicTo(mid, py, mid, y, x, y);
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                // The fill here always runs down to the bottom of the content area, unlike
                // MPAndroidChart, where the set's fill formatter gives the line the area is filled
                // to.
                fill.lineTo(pts[pts.length - 2], vph().contentBottom());
                fill.lineTo(pts[0], vph().contentBottom());
                fill.close();
                if (set.getFillDrawable() != null) {
                    c.save();
                    c.clipPath(fill);
                    set.getFillDrawable().setBounds((int) vph().contentLeft(), (int) vph().contentTop(),
                            (int) vph().contentRight(), (int) vph().contentBottom());
                    set.getFillDrawable().draw(c);
                    c.restore();
                } else {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(set.getFillColor());
                    mPaint.setAlpha(set.getFillAlpha());
                    c.drawPath(fill, mPaint);
                    mPaint.setAlpha(255);
                }
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(set.getLineWidth());
            mPaint.setColor(set.getColor());
            c.drawPath(path, mPaint);
            if (set.isDrawCirclesEnabled()) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    drawCircle(c, set, i, pts[i * 2], pts[i * 2 + 1]);
                }
            }
            drawValues(c, set, pts, s, -set.getCircleRadius() * 1.5f);
        }
    }

    private void drawCircle(Canvas c, ILineDataSet set, int index, float x, float y) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(set.getCircleColor(index));
        c.drawCircle(x, y, set.getCircleRadius(), mPaint);
        if (set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() < set.getCircleRadius()) {
            mPaint.setColor(set.getCircleColorHole());
            c.drawCircle(x, y, set.getCircleHoleRadius(), mPaint);
        }
    }

    /** The pixel rectangle of a bar: x ± barWidth / 2, from 0 to the value. */
    RectF barRect(IBarDataSet set, BarEntry e, float barWidth) {
        float y = e.getY();
        RectF r = new RectF(e.getX() - barWidth / 2f, y >= 0 ? y : 0f, e.getX() + barWidth / 2f, y <= 0 ? y : 0f);
        trans(set).rectValueToPixel(r);
        r.sort();
        return r;
    }

    void drawBars(Canvas c, BarData data) {
        if (data == null) {
            return;
        }
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            if (!set.isVisible()) {
                continue;
            }
            boolean fill = set.isFillBar();
            mPaint.setStyle(fill ? Paint.Style.FILL : Paint.Style.STROKE);
            mPaint.setStrokeWidth(fill ? 0f : 2f);
            float[] tops = new float[set.getEntryCount() * 2];
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF r = barRect(set, e, data.getBarWidth());
                mPaint.setColor(set.getColor(i));
                c.drawRect(r, mPaint);
                tops[i * 2] = r.centerX();
                tops[i * 2 + 1] = e.getY() >= 0 ? r.top : r.bottom;
            }
            drawValues(c, set, tops, s, -4f);
        }
    }

    void drawScatter(Canvas c, ScatterData data) {
        if (data == null) {
            return;
        }
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IScatterDataSet set = data.getDataSetByIndex(s);
            if (!set.isVisible()) {
                continue;
            }
            float[] pts = pixels(set);
            for (int i = 0; i < set.getEntryCount(); i++) {
                if (!vph().isInBoundsX(pts[i * 2])) {
                    continue;
                }
                boolean stroke = set instanceof ScatterDataSet && ((ScatterDataSet) set).isShapeStrokeEnabled();
                drawShape(c, set.getScatterShape(), pts[i * 2], pts[i * 2 + 1], set.getScatterShapeSize(),
                        set.getColor(i), set.getScatterShapeHoleRadius(), set.getScatterShapeHoleColor(), stroke);
            }
            drawValues(c, set, pts, s, -set.getScatterShapeSize());
        }
    }

    void drawShape(Canvas c, ScatterChart.ScatterShape shape, float x, float y, float size, int color,
                   float holeRadius, int holeColor, boolean stroke) {
        float half = size / 2f;
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        Path path = new Path();
        switch (shape) {
            case CIRCLE:
                c.drawCircle(x, y, half, mPaint);
                break;
            case TRIANGLE:
                path.moveTo(x, y - half);
                path.lineTo(x + half, y + half);
                path.lineTo(x - half, y + half);
                path.close();
                c.drawPath(path, mPaint);
                break;
            case TRIANGLE_DOWN:
                path.moveTo(x, y + half);
                path.lineTo(x + half, y - half);
                path.lineTo(x - half, y - half);
                path.close();
                c.drawPath(path, mPaint);
                break;
            // CROSS and both chevrons are drawn as the same diagonal X as X in this stub, while
            // MPAndroidChart draws a plus for CROSS and open chevrons for CHEVRON_UP and
            // CHEVRON_DOWN.
            case CROSS:
            case X:
            case CHEVRON_UP:
            case CHEVRON_DOWN:
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(2f);
                c.drawLine(x - half, y - half, x + half, y + half, mPaint);
                c.drawLine(x - half, y + half, x + half, y - half, mPaint);
                break;
            default:
                c.drawRect(x - half, y - half, x + half, y + half, mPaint);
        }
        boolean hasHole = holeColor != ColorTemplate.COLOR_NONE && holeRadius > 0f;
        if (hasHole) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(holeColor);
            c.drawCircle(x, y, holeRadius, mPaint);
        }
        if (stroke) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(2f);
            mPaint.setColor(hasHole ? holeColor : Color.WHITE);
            c.drawCircle(x, y, half, mPaint);
        }
    }

    void drawCandles(Canvas c, CandleData data) {
        if (data == null) {
            return;
        }
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ICandleDataSet iset = data.getDataSetByIndex(s);
            if (!iset.isVisible() || !(iset instanceof CandleDataSet)) {
                continue;
            }
            CandleDataSet set = (CandleDataSet) iset;
            Transformer t = trans(set);
            for (int i = 0; i < set.getEntryCount(); i++) {
                CandleEntry e = set.getEntryForIndex(i);
                float[] shadow = {e.getX(), e.getHigh(), e.getX(), e.getLow()};
                t.pointValuesToPixel(shadow);
                if (shadow[0] < vph().contentLeft() - 50 || shadow[0] > vph().contentRight() + 50) {
                    continue;
                }
                boolean rising = e.getClose() > e.getOpen();
                boolean falling = e.getClose() < e.getOpen();
                int color = rising ? pick(set.getIncreasingColor(), set.getColor(i))
                        : falling ? pick(set.getDecreasingColor(), set.getColor(i))
                        : pick(set.getNeutralColor(), set.getColor(i));
                mPaint.setColor(set.getShadowColorSameAsCandle() ? color : pick(set.getShadowColor(), color));
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(set.getShadowWidth());
                c.drawLine(shadow[0], shadow[1], shadow[2], shadow[3], mPaint);
                RectF body = new RectF(e.getX() - 0.5f + set.getBarSpace(), Math.max(e.getOpen(), e.getClose()),
                        e.getX() + 0.5f - set.getBarSpace(), Math.min(e.getOpen(), e.getClose()));
                t.rectValueToPixel(body);
                body.sort();
                if (body.height() < 1f) {
                    body.bottom = body.top + 1f;
                }
                mPaint.setColor(color);
                mPaint.setStyle(rising ? set.getIncreasingPaintStyle() : falling ? set.getDecreasingPaintStyle() : Paint.Style.FILL);
                // With the candle bar turned off, only the shadow line is drawn here, whereas
                // MPAndroidChart then draws small open and close ticks beside the shadow.
                if (set.getShowCandleBar()) {
                    c.drawRect(body, mPaint);
                }
            }
        }
    }

    private static int pick(int color, int fallback) {
        return color == ColorTemplate.COLOR_SKIP ? fallback : color;
    }

    /**
     * Draws each highlight's indicator lines (and circle or enlarged point) and records where it
     * was drawn for the markers.
     */
    void drawHighlight(Canvas c, IDataSet<? extends Entry> set, Highlight h, Entry e, float barWidth) {
        if (set == null || e == null || !set.isHighlightEnabled()) {
            return;
        }
        float[] pt = {e.getX(), e.getY()};
        trans(set).pointValuesToPixel(pt);
        float x = pt[0];
        float y = pt[1];
        if (set instanceof IBarDataSet) {
            IBarDataSet bars = (IBarDataSet) set;
            RectF r = barRect(bars, (BarEntry) e, barWidth);
            x = r.centerX();
            y = e.getY() >= 0 ? r.top : r.bottom;
            BarDataSet barSet = bars instanceof BarDataSet ? (BarDataSet) bars : null;
            int index = indexOf(set, e);
            int color = bars.getHighLightColor();
            if (barSet != null && barSet.getHighLightColors() != null && !barSet.getHighLightColors().isEmpty() && index >= 0) {
                color = barSet.getHighLightColors().get(index % barSet.getHighLightColors().size());
            }
            mHighlightPaint.setStyle(Paint.Style.FILL);
            mHighlightPaint.setColor(color);
            mHighlightPaint.setAlpha(bars.getHighLightAlpha());
            c.drawRect(r, mHighlightPaint);
            mHighlightPaint.setAlpha(255);
            if (barSet != null && barSet.isHighlightLineEnabled()) {
                mHighlightPaint.setStyle(Paint.Style.STROKE);
                mHighlightPaint.setColor(bars.getHighLightColor());
                mHighlightPaint.setStrokeWidth(barSet.getHighlightLineWidth());
                mHighlightPaint.setPathEffect(barSet.getDashPathEffect());
                Path line = new Path();
                line.moveTo(x, vph().contentTop());
                line.lineTo(x, vph().contentBottom());
                c.drawPath(line, mHighlightPaint);
                mHighlightPaint.setPathEffect(null);
            }
        } else if (set instanceof ILineScatterCandleRadarDataSet) {
            ILineScatterCandleRadarDataSet<?> lines = (ILineScatterCandleRadarDataSet<?>) set;
            mHighlightPaint.setStyle(Paint.Style.STROKE);
            mHighlightPaint.setColor(lines.getHighLightColor());
            mHighlightPaint.setStrokeWidth(lines.getHighlightLineWidth());
            mHighlightPaint.setPathEffect(lines.getDashPathEffectHighlight());
            Path path = new Path();
            if (lines.isVerticalHighlightIndicatorEnabled()) {
                path.moveTo(x, vph().contentTop());
                path.lineTo(x, vph().contentBottom());
            }
            if (lines.isHorizontalHighlightIndicatorEnabled() && h.isDrawHorizontal()) {
                path.moveTo(vph().contentLeft(), y);
                path.lineTo(vph().contentRight(), y);
            }
            c.drawPath(path, mHighlightPaint);
            mHighlightPaint.setPathEffect(null);
            if (set instanceof ILineDataSet && ((ILineDataSet) set).isHighlightCircleEnabled()) {
                ILineDataSet line = (ILineDataSet) set;
                drawCircle(c, line, Math.max(0, indexOf(set, e)), x, y);
            }
            if (set instanceof ScatterDataSet && ((ScatterDataSet) set).isScatterShapeHighLight()) {
                ScatterDataSet scatter = (ScatterDataSet) set;
                int hole = scatter.getScatterShapeHighLightHoleColor();
                drawShape(c, scatter.getScatterShape(), x, y, scatter.getScatterShapeSize() * 1.5f, scatter.getColor(),
                        scatter.getScatterShapeHoleRadius(), hole == ColorTemplate.COLOR_NONE ? scatter.getScatterShapeHoleColor() : hole,
                        scatter.isShapeHighLightStrokeEnabled());
            }
        }
        h.setDraw(x, y);
    }

    @SuppressWarnings("unchecked")
    private static <E extends Entry> int indexOf(IDataSet<E> set, Entry e) {
        return set.getEntryIndex((E) e);
    }
}
