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
    public void j(Canvas canvas) {
        // 获取Y轴限制线对象
        List<LimitLine> limitLines = h.F();

        // 判断是否有限制线
        if (null != limitLines && limitLines.size() > 0) {
            float[] positions = p;
            positions[0] = 0f;
            positions[1] = 0f;
            Path limitLinePath = o;
            limitLinePath.reset();
            for (int i = 0; i < limitLines.size(); ++i) {
                LimitLine limitLine = limitLines.get(i);
                if (limitLine.g()) {
                    String labelText = limitLine.r();

                    // 文字标记背景
                    if (labelText != null && !labelText.equals("")) {
                        positions[1] = limitLine.t();
                        c.o(positions);

                        e.setStyle(limitLine.x());
                        e.setPathEffect(null);
                        e.setColor(limitLine.a());
                        e.setTypeface(limitLine.c());
                        e.setStrokeWidth(0.5f);
                        e.setTextSize(limitLine.b());
                        e.setTextAlign(Paint.Align.RIGHT);
                        float xOffset = a.i() ;
                        float leftOffset = h.d() + xOffset;
                        float textWidth = e.measureText(h.H(e));
                        float labelLineHeight1 = Utils.a(e, "A") / 2.5f;
                        float yOffset = h.e() + labelLineHeight1;

                        // 绘制限制线
                        g.setStyle(Paint.Style.STROKE);
                        g.setColor(limitLine.u());
                        g.setStrokeWidth(limitLine.v());
                        g.setPathEffect(limitLine.q());
                        g.setTypeface(limitLine.c());
                        limitLinePath.moveTo(a.h(), positions[1]);
                        limitLinePath.lineTo(leftOffset + textWidth - e.measureText(labelText), positions[1]);
                        canvas.drawPath(limitLinePath, g);
                        limitLinePath.reset();

                        Rect bounds_vertical = new Rect();
                        e.getTextBounds(labelText, 0, labelText.length(), bounds_vertical);

                        Paint paint = new Paint();
                        paint.setStyle(Paint.Style.FILL);
                        paint.setColor(limitLine.u());
                        RectF rectF = new RectF(leftOffset + textWidth - e.measureText(labelText) - 30f, (float) (positions[1] - (bounds_vertical.height() / 2) - 10f), leftOffset + textWidth, (float) (positions[1] + (bounds_vertical.height() / 2) + 10f));
                        canvas.drawRect(rectF, paint);

                        canvas.drawText(labelText, leftOffset + textWidth - 25f, (float) (positions[1] + yOffset), e);
                    }
                }
            }
        }
    }
}
