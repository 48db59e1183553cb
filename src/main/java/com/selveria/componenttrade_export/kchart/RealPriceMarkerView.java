/*
 * Shows one number in a chart marker. On each highlight it takes the entry's y value, or the
 * highlight's own y when no entry is given, and formats it to the configured number of decimal
 * places. It paints the text background with one of two colors, chosen by which data set is
 * highlighted. Colors and digit count set through the setters take effect on the next refresh.
 */
package com.selveria.componenttrade_export.kchart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.selveria.basic.util.StringUtils;
import com.selveria.componenttrade_export.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * 实时价格标识，显示当前价格，按高亮对象选择背景颜色
 */
@SuppressLint("ViewConstructor")
public class RealPriceMarkerView extends MarkerView {
    private int firstColor;
    private int secondColor;
    private int decimalDigits; // 小数位数
    private TextView contentView;

    public RealPriceMarkerView(Context context, int firstColor, int secondColor, int decimalDigits) {
        super(context, R.layout.trade_export_view_mp_real_price_marker);
        contentView = findViewById(R.id.tvContent);
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public MPPointF getOffset() {
        // The marker's left edge sits at the touched point and it is lifted by half its height, so
        // its middle lines up with the point's y. With a height of 40 px it is drawn 20 px higher.
        return new MPPointF(0, -getHeight() / 2f);
    }

    public int getFirstColor() {
        return firstColor;
    }

    public int getSecondColor() {
        return secondColor;
    }

    public int getDecimalDigits() {
        return decimalDigits;
    }

    public void setFirstColor(int firstColor) {
        this.firstColor = firstColor;
    }

    public void setSecondColor(int secondColor) {
        this.secondColor = secondColor;
    }

    public void setDecimalDigits(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Only data set index 0 gets the first color; any other index, such as 1 or 2, gets the
        // second.
        int color = highlight.getDataSetIndex() == 0 ? firstColor : secondColor;
        contentView.setBackgroundColor(color);
        float number = 0f;
        if (e != null) {
            number = e.getY();
        } else {
            number = highlight.getY();
        }

        String value = StringUtils.INSTANCE.getStringByDigits(number, decimalDigits);
        contentView.setText(value);
        // Called after the text is set so the base marker measures and lays out the view with the
        // new content.
        super.refreshContent(e, highlight);
    }
}
