/*
 * Replaces the Y axis limit line drawing with a tag on the right-hand axis. For each enabled limit
 * line with a non-empty label, it draws a line from the content's left edge toward the axis. Over
 * the line's end it draws a filled box in the line color, whose right edge lines up with the end
 * of the widest axis label, and right-aligns the label text inside it. Lines with a null or empty
 * label draw nothing. The box padding and text inset are raw pixel values, not dp.
 */
package com.selveria.componenttrade_export.ui.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Y轴标记
 */
public class FMYAxisRightRenderer extends YAxisRenderer {
    public FMYAxisRightRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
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
                        positions[1] = limitLine.getLimit();
                        // Turns the limit value in positions[1] into a pixel y in place; x stays 0
                        // and is not used.
                        mTrans.pointValuesToPixel(positions);

                        mAxisLabelPaint.setStyle(limitLine.getTextStyle());
                        mAxisLabelPaint.setPathEffect(null);
                        mAxisLabelPaint.setColor(limitLine.getTextColor());
                        mAxisLabelPaint.setTypeface(limitLine.getTypeface());
                        mAxisLabelPaint.setStrokeWidth(0.5f);
                        mAxisLabelPaint.setTextSize(limitLine.getTextSize());
                        mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
                        float xOffset = mViewPortHandler.contentRight() ;
                        // Start of the axis label column: the content's right edge plus the axis x
                        // offset.
                        float leftOffset = mYAxis.getXOffset() + xOffset;
                        // Width of the longest axis label. leftOffset + textWidth is the right end
                        // of that column and the tag's right edge.
                        float textWidth = mAxisLabelPaint.measureText(mYAxis.getLongestLabel(mAxisLabelPaint));
                        // A fraction of a capital letter's height, added to the baseline so the
                        // text sits near the vertical middle of the line.
                        float labelLineHeight1 = Utils.calcTextHeight(mAxisLabelPaint, "A") / 2.5f;
                        float yOffset = mYAxis.getYOffset() + labelLineHeight1;

                        // 绘制限制线
                        mLimitLinePaint.setStyle(Paint.Style.STROKE);
                        mLimitLinePaint.setColor(limitLine.getLineColor());
                        mLimitLinePaint.setStrokeWidth(limitLine.getLineWidth());
                        mLimitLinePaint.setPathEffect(limitLine.getDashPathEffect());
                        mLimitLinePaint.setTypeface(limitLine.getTypeface());
                        limitLinePath.moveTo(mViewPortHandler.contentLeft(), positions[1]);
                        // The line stops where the label text would start. The box, drawn
                        // afterwards, reaches 30 px further left and covers the line's end.
                        // Example: content right 900, axis x offset 15, longest label 60, label
                        // 40: the line ends at 935.
                        limitLinePath.lineTo(leftOffset + textWidth - mAxisLabelPaint.measureText(labelText), positions[1]);
                        canvas.drawPath(limitLinePath, mLimitLinePaint);
                        limitLinePath.reset();

                        Rect bounds_vertical = new Rect();
                        mAxisLabelPaint.getTextBounds(labelText, 0, labelText.length(), bounds_vertical);

                        Paint paint = new Paint();
                        paint.setStyle(Paint.Style.FILL);
                        paint.setColor(limitLine.getLineColor());
                        // In the example the box spans x 905 to 975. Vertically it spans the limit
                        // y plus or minus half the text height and 10 px; the halving is integer
                        // division, so a 25 px height gives 12.
                        RectF rectF = new RectF(leftOffset + textWidth - mAxisLabelPaint.measureText(labelText) - 30f, (float) (positions[1] - (bounds_vertical.height() / 2) - 10f), leftOffset + textWidth, (float) (positions[1] + (bounds_vertical.height() / 2) + 10f));
                        canvas.drawRect(rectF, paint);

                        // Right-aligned 25 px inside the box's right edge (x 950 in the example),
                        // which leaves 5 px between the box's left edge and the text.
                        canvas.drawText(labelText, leftOffset + textWidth - 25f, (float) (positions[1] + yOffset), mAxisLabelPaint);
                    }
                }
            }
        }
    }
}
