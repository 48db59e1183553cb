/*
 * Shows a price label on a chart limit line. The chart passes the line to updateLimitLine, which
 * formats the limit value with digits decimals and picks text and background by chart type and
 * direction. It then measures and lays out the view so that getOffsetY can center it vertically on
 * the line.
 */
package com.selveria.componenttrade_export.kchart;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.selveria.basic.util.ResUtils;
import com.selveria.basic.util.StringUtils;
import com.selveria.componenttrade_export.R;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.LimitLineMarkerView;

/**
 * 专用限制线价格标记视图
 * 用于在图表上显示限制线的价格标记
 */
public class LimitLinePriceMarkerView extends LimitLineMarkerView {

    private TextView priceText;

    private int upColor;
    /**
     * digits, klineType and isIncreasing are read on every updateLimitLine call, so the setters
     * take effect at the next update.
     */
    private int digits;
    private KBaseChart.KLineType klineType;
    private boolean isIncreasing;

    /**
     * 构造函数
     *
     * @param context    上下文
     * @param orderColor 颜色
     * @param digits     小数位数
     */
    public LimitLinePriceMarkerView(Context context, int orderColor, int digits, KBaseChart.KLineType klineType, boolean isIncreasing) {
        super(context, R.layout.trade_export_view_mp_real_price_marker);
        priceText = findViewById(R.id.tvContent);
        upColor = orderColor;
        this.digits = digits;
        this.klineType = klineType;
        this.isIncreasing = isIncreasing;
    }

    @Override
    public void updateLimitLine(LimitLine line) {
        StringBuilder sb = new StringBuilder(StringUtils.INSTANCE.getStringByDigits(line.getLimit(), digits));

        priceText.setText(sb.toString());

        // Polyline charts use the main text color on the order-colored shape; all other types use
        // white text on the increasing or decreasing shape.
        if (klineType ==  KBaseChart.KLineType.POLYLINE) {
            priceText.setTextColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color));

            priceText.setBackground(ResUtils.getDrawable(R.drawable.trade_export_shape_order_color_4));
        } else {

            priceText.setTextColor(Color.WHITE);
            priceText.setBackground(ResUtils.getDrawable(isIncreasing ? R.drawable.trade_export_shape_increasing_4 : R.drawable.trade_export_shape_decreasing_4));

        }
        // Unspecified specs let the label take its content size. The layout call makes getHeight,
        // used by getOffsetY(), match the new text.
        int widthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(widthMeasureSpec, heightMeasureSpec);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public int getOffsetX(float x) {
        // Moves the label 3 px left of its anchor point.
        return -3;
    }

    @Override
    public int getOffsetY(float x) {
        // Shifting up by half the height centers the label on the line; this depends on the layout
        // done at the end of updateLimitLine.
        return -getHeight() / 2;
    }

    public int getUpColor() {
        return upColor;
    }

    public int getDigits() {
        return digits;
    }

    public boolean isIncreasing() {
        return isIncreasing;
    }

    public void setUpColor(int upColor) {
        this.upColor = upColor;
    }

    public void setDigits(int digits) {
        this.digits = digits;
    }

    public void setIncreasing(boolean increasing) {
        isIncreasing = increasing;
    }
}
