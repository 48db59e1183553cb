/*
 * Replaces the Y axis limit line drawing with a labelled tag at the left. For each enabled limit
 * line with a non-empty label, it draws a filled box in the line color holding the label text. It
 * then draws a line from the box's right edge to the content area's right edge at the limit's
 * pixel height. Limit lines with a null or empty label draw nothing, not even the line. The base
 * renderer's shared position buffer, path and paints are reused for every line.
 */
package com.selveria.componenttrade_export.ui.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * 处理Y轴标记
 */
public class FMYAxisLeftRenderer extends YAxisRenderer {
    public FMYAxisLeftRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    /**
     * 绘制自定义Y轴限制线和标记
     */
    @Override
    public void renderLimitLines(Canvas canvas) {
        // 获取Y轴限制线对象
        List<LimitLine> limitLines = mYAxis.getLimitLines();

        // 判断是否有限制线
        if (null != limitLines && limitLines.size() > 0) {
            // Only index 1 (y) matters. x stays 0 and is passed along so pointValuesToPixel can
            // turn the limit value into a pixel y in place.
            float[] positions = mRenderLimitLinesBuffer;
            positions[0] = 0f;
            positions[1] = 0f;
            Path limitLinePath = mRenderLimitLines;
            limitLinePath.reset();
            for (int i = 0; i < limitLines.size(); ++i) {
                LimitLine limitLine = limitLines.get(i);
                if (limitLine.isEnabled()) {
                    String labelText = limitLine.getLabel();

                    // 文字标记背景
                    if (labelText != null && !labelText.equals("")) {
                        float xOffset = limitLine.getXOffset();
                        // The box starts at the axis x offset plus this line's own x offset.
                        float leftX = mAxis.getXOffset() + xOffset;

                        positions[1] = limitLine.getLimit();
                        // positions[1] now holds the limit's pixel y; the box and line are centred
                        // on it.
                        mTrans.pointValuesToPixel(positions);
                        mAxisLabelPaint.setStyle(limitLine.getTextStyle());
                        mAxisLabelPaint.setPathEffect(null);
                        mAxisLabelPaint.setColor(limitLine.getTextColor());
                        mAxisLabelPaint.setTypeface(limitLine.getTypeface());
                        mAxisLabelPaint.setTextSize(limitLine.getTextSize());
                        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
                        Rect bounds_vertical = new Rect();
                        // Box padding: 2 dp above and below the text height, 5 dp on each side of
                        // the text width.
                        float verOffset = Utils.convertDpToPixel(2f);
                        float xpadding = Utils.convertDpToPixel(5f);
                        mAxisLabelPaint.getTextBounds(labelText, 0, labelText.length(), bounds_vertical);

                        Paint paint = new Paint();
                        paint.setStyle(Paint.Style.FILL);
                        paint.setTypeface(Typeface.DEFAULT_BOLD);
                        paint.setColor(limitLine.getLineColor());
                        // Example: text height 30 px, 2 dp = 6 px, limit at y 400 gives top 379
                        // and bottom 421. With 5 dp = 15 px, leftX 0 and text width 40, right = 30
                        // + 40 = 70.
                        float top = (float) (positions[1] - (bounds_vertical.height() / 2f) - verOffset);
                        float right = xpadding * 2f + (leftX + mAxisLabelPaint.measureText(labelText));
                        float bottom = (float) (positions[1] + (bounds_vertical.height() / 2f) + verOffset);
                        RectF rect = new RectF(leftX, top, right, bottom);
                        canvas.drawRect(rect, paint);
                        // Text starts one padding in from the box's left edge. Its baseline sits
                        // at the box bottom minus the font's bottom metric, so descenders stay
                        // inside the box.
                        canvas.drawText(labelText, xpadding + leftX, rect.top + rect.height() - mAxisLabelPaint.getFontMetrics().bottom, mAxisLabelPaint);

                        // 绘制限制线
                        mLimitLinePaint.setStyle(Paint.Style.STROKE);
                        mLimitLinePaint.setColor(limitLine.getLineColor());
                        mLimitLinePaint.setStrokeWidth(limitLine.getLineWidth());
                        mLimitLinePaint.setPathEffect(limitLine.getDashPathEffect());
                        mLimitLinePaint.setTypeface(limitLine.getTypeface());
                        // rect.width() + leftX is the box's right edge, so the line begins where
                        // the tag ends.
                        limitLinePath.moveTo(rect.width() + leftX, positions[1]);
                        float right1 = mViewPortHandler.contentRight();
                        limitLinePath.lineTo(right1, positions[1]);
                        canvas.drawPath(limitLinePath, mLimitLinePaint);
                        // Reset after each draw so the next limit line's path does not redraw this
                        // one.
                        limitLinePath.reset();
                    }
                }
            }
        }
    }
}
