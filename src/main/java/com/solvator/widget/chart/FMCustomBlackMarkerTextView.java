/*
 * Draws a filled rounded-rectangle bubble with an optional downward triangle under it, then lets
 * the text view draw its text on top. The marker view supplies the chart and the touch x in chart
 * pixels through setChart and setMarkerX, then invalidates. onDraw maps that x to a position along
 * the bubble, so the arrow points at the touched value even when the bubble is pushed against a
 * chart edge. The bottom padding reserves the arrow's height so the text stays inside the
 * rectangle.
 */
package com.solvator.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.solvator.widget.R;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.utils.Utils;

/**
 *    带箭头的 marker 文字
 */
public class FMCustomBlackMarkerTextView extends AppCompatTextView {

    private int arrowWidth;// 箭头的宽度

    private int arrowHeight;// 箭头的高度

    private int markerColor = Color.parseColor("#FF7241");// marker的背景颜色

    private Path path;// 箭头path

    private Paint paint;

    private int markerX = -1;

    private boolean showArrow = true;

    private Chart chart;

    public FMCustomBlackMarkerTextView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // The arrow is x10 tall and twice that wide; the padding set below adds that height
        // beneath the text.
        arrowWidth = arrowHeight = getResources().getDimensionPixelOffset(R.dimen.x10);
        markerX = -1;
        arrowWidth *=2;

        paint = new Paint();
        paint.setAntiAlias(true);// 去除锯齿
        path = new Path();
        paint.setColor(markerColor);
        paint.setStyle(Paint.Style.FILL);

        setTextColor(Color.WHITE);
        // The size of 11 is in sp, the default unit of setTextSize.
        setTextSize(11);
        int paddingHorizontal = getResources().getDimensionPixelOffset(R.dimen.y11);
        int paddingVertical = getResources().getDimensionPixelOffset(R.dimen.x21);
        setPadding(paddingHorizontal,paddingVertical,paddingHorizontal,paddingVertical + arrowHeight);
    }

    /**
     * 获取背景颜色
     */
    public int getMarkerColor() {
        return markerColor;
    }

    public boolean isShowArrow() {
        return showArrow;
    }

    public void setMarkerX(int markerX) {
        this.markerX = markerX;
    }

    public void setChart(Chart chart) {
        this.chart = chart;
    }

    /**
     * 设置箭头是否显示
     */
    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
    }

    public void setMarkerColor(int markerColor) {
        this.markerColor = markerColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 先画一个填充型的圆角矩形
        int bottom = getHeight() - arrowHeight;
        // The rectangle stops arrowHeight above the view's bottom, which leaves the strip the
        // arrow fills; the corner radius is 9 dp.
        canvas.drawRoundRect(0, 0, getWidth(), bottom, Utils.convertDpToPixel(9f), Utils.convertDpToPixel(9f), paint);

        if (chart != null) {
            // 然后画箭头
            path.reset();
            // Converts chart x into bubble x, taking the bubble as centred on the point except
            // near either chart edge, where it sits flush with the edge. Example with a 200 px
            // bubble on a 1000 px chart: x 50 stays 50, x 950 becomes 200 + (950 - 1000) = 150,
            // and x 500 becomes 100.
            if (markerX < getWidth() / 2) {
                setMarkerX(markerX);
            } else if (markerX > chart.getWidth() -getWidth() / 2) {
                int extra = markerX - chart.getWidth();
                setMarkerX(getWidth() + extra);
            } else {
                setMarkerX(getWidth() / 2);
            }

            // The initial -1 passes the first branch unchanged, so it is caught here and the arrow
            // is centred.
            if(markerX == -1){
                markerX = getWidth()/2;
            }

            if (showArrow) {
                // The triangle's base is centred on markerX along the rectangle's bottom, and its
                // tip reaches the view's bottom edge.
                int startPoint = markerX - arrowWidth/2;
                path.moveTo(startPoint, bottom);
                path.lineTo(startPoint + arrowWidth, bottom);
                path.lineTo(startPoint + arrowWidth / 2, getHeight());
                path.lineTo(startPoint, bottom);
                path.close();

                canvas.drawPath(path, paint);
            }
        }
        // 画完上面两个图再调用super的onDraw将内容画在上面
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public FMCustomBlackMarkerTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FMCustomBlackMarkerTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
