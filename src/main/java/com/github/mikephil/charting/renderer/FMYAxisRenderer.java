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
 * left edge, and a filled triangle whose tip sits at a.i().
 */
public class FMYAxisRenderer extends YAxisRenderer {


    public FMYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    @Override
    public void j(Canvas canvas) {
        List<LimitLine> limitLines = h.F();

        if (limitLines == null || limitLines.size() <= 0)
            return;

        // The shared buffer is reused; only pts[1] matters, and c.o(pts) overwrites it in place
        // with the y coordinate used for drawing.
        float[] pts = p;
        pts[0] = 0;
        pts[1] = 0;
        Path limitLinePath = o;
        // Cleared first so no segments left from an earlier draw are stroked again.
        limitLinePath.reset();

        for (int i = 0; i < limitLines.size(); i++) {

            LimitLine l = limitLines.get(i);

            if (!l.g())
                continue;

            q.set(a.q());
            q.inset(0.f, -l.v());
            g.setStyle(Paint.Style.STROKE);
            g.setColor(l.u());
            g.setStrokeWidth(l.v());
            g.setPathEffect(l.q());

            pts[1] = l.t();
            c.o(pts);
            limitLinePath.moveTo(a.h(), pts[1]);
            // Stops 10 px short of a.i() so the stroke ends inside the triangle drawn below.
            limitLinePath.lineTo(a.i() - 10, pts[1]);
            canvas.drawPath(limitLinePath, g);
            // Without this reset, each later line would redraw every earlier segment with its own
            // paint.
            limitLinePath.reset();


            String label = l.r();

            // if drawing the limit-value label is enabled
            if (label != null && !label.equals("")) {

                g.setStyle(l.x());
                // g still carries the limit line's path effect, which would otherwise be applied
                // to the label text.
                g.setPathEffect(null);
                g.setColor(l.a());
                g.setTypeface(l.c());
                g.setStrokeWidth(0.5f);

                g.setTextSize(l.b());

                float labelLineHeight = Utils.a(g, label);
                float textheight = Utils.d(g, label);

                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(l.u());
///背景色
                RectF rectF = new RectF(5, pts[1] - labelLineHeight / 2 - 5, textheight + 15, pts[1] + labelLineHeight / 2 + 5);
                canvas.drawRoundRect(rectF, 2, 2, paint);
                //文字居中
                Paint.FontMetrics fontMetrics = g.getFontMetrics();
                float fontTotalHeight = fontMetrics.bottom - fontMetrics.top;
                // Centres the glyph box on the rectangle: with top = -30 and bottom = 8, offY = 19
                // - 8 = 11.
                float offY = fontTotalHeight / 2 - fontMetrics.bottom;
                float baseline = rectF.centerY() + offY;
                canvas.drawText(label, 7.5f, baseline, g);
            }
            //加三角
            g.setStyle(Paint.Style.FILL);
            g.setColor(l.u());
            Path path = new Path();
            path.moveTo(a.i(), pts[1]);
            path.lineTo(a.i() - 30, pts[1] - 15);
            path.lineTo(a.i() - 30, pts[1] + 15);
            canvas.drawPath(path, g);
        }

    }

}
