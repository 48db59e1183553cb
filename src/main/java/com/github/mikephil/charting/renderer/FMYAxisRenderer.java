package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Draws each limit line as a horizontal stroke, an optional label in a filled rounded box at the
 * left edge, and a filled triangle whose tip sits at the content's right edge.
 */
public class FMYAxisRenderer extends YAxisRenderer {


    public FMYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    @Override
    public void renderLimitLines(Canvas canvas) {
        List<LimitLine> limitLines = mYAxis.getLimitLines();

        if (limitLines == null || limitLines.size() <= 0)
            return;

        // The shared buffer is reused; only pts[1] matters, and pointValuesToPixel overwrites it in place
        // with the y coordinate used for drawing.
        float[] pts = mRenderLimitLinesBuffer;
        pts[0] = 0;
        pts[1] = 0;
        Path limitLinePath = mRenderLimitLines;
        // Cleared first so no segments left from an earlier draw are stroked again.
        limitLinePath.reset();

        for (int i = 0; i < limitLines.size(); i++) {

            LimitLine l = limitLines.get(i);

            if (!l.isEnabled())
                continue;

            mLimitLineClippingRect.set(mViewPortHandler.getContentRect());
            mLimitLineClippingRect.inset(0.f, -l.getLineWidth());
            int clipRestoreCount = canvas.save();
            canvas.clipRect(mLimitLineClippingRect);
            mLimitLinePaint.setStyle(Paint.Style.STROKE);
            mLimitLinePaint.setColor(l.getLineColor());
            mLimitLinePaint.setStrokeWidth(l.getLineWidth());
            mLimitLinePaint.setPathEffect(l.getDashPathEffect());

            pts[1] = l.getLimit();
            mTrans.pointValuesToPixel(pts);
            limitLinePath.moveTo(mViewPortHandler.contentLeft(), pts[1]);
            // Stops 10 px short of the right edge so the stroke ends inside the triangle drawn below.
            limitLinePath.lineTo(mViewPortHandler.contentRight() - 10, pts[1]);
            canvas.drawPath(limitLinePath, mLimitLinePaint);
            // Without this reset, each later line would redraw every earlier segment with its own
            // paint.
            limitLinePath.reset();


            String label = l.getLabel();

            // if drawing the limit-value label is enabled
            if (label != null && !label.equals("")) {

                mLimitLinePaint.setStyle(l.getTextStyle());
                // The paint still carries the limit line's path effect, which would otherwise be applied
                // to the label text.
                mLimitLinePaint.setPathEffect(null);
                mLimitLinePaint.setColor(l.getTextColor());
                mLimitLinePaint.setTypeface(l.getTypeface());
                mLimitLinePaint.setStrokeWidth(0.5f);

                mLimitLinePaint.setTextSize(l.getTextSize());

                float labelLineHeight = Utils.calcTextHeight(mLimitLinePaint, label);
                float labelWidth = Utils.calcTextWidth(mLimitLinePaint, label);

                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(l.getLineColor());
///背景色
                RectF rectF = new RectF(5, pts[1] - labelLineHeight / 2 - 5, labelWidth + 15, pts[1] + labelLineHeight / 2 + 5);
                canvas.drawRoundRect(rectF, 2, 2, paint);
                //文字居中
                Paint.FontMetrics fontMetrics = mLimitLinePaint.getFontMetrics();
                float fontTotalHeight = fontMetrics.bottom - fontMetrics.top;
                // Centres the glyph box on the rectangle: with top = -30 and bottom = 8, offY = 19
                // - 8 = 11.
                float offY = fontTotalHeight / 2 - fontMetrics.bottom;
                float baseline = rectF.centerY() + offY;
                canvas.drawText(label, 7.5f, baseline, mLimitLinePaint);
            }
            //加三角
            mLimitLinePaint.setStyle(Paint.Style.FILL);
            mLimitLinePaint.setColor(l.getLineColor());
            Path path = new Path();
            path.moveTo(mViewPortHandler.contentRight(), pts[1]);
            path.lineTo(mViewPortHandler.contentRight() - 30, pts[1] - 15);
            path.lineTo(mViewPortHandler.contentRight() - 30, pts[1] + 15);
            canvas.drawPath(path, mLimitLinePaint);
            canvas.restoreToCount(clipRestoreCount);
        }

    }

}
