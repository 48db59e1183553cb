/*
 * A pie chart view that applies one fixed style in every constructor and fills itself from a list
 * of entries. setupChart sets the hole, rotation, animation and legend once, after the base chart
 * is built. setData wraps the entries in one data set with a long cycling color list, with values
 * drawn outside their slices. onDraw reads the chart's current highlights, so while a slice is
 * highlighted and markers are on, a scrolling parent stops taking the touch stream.
 */
package com.solvator.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;

public class FMCustomPieChart extends PieChart {
    public FMCustomPieChart(Context context) {
        super(context);
        setupChart(context);
    }

    public FMCustomPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupChart(context);
    }

    public FMCustomPieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupChart(context);
    }

    /**
     * Runs after super() in each constructor, once the base chart exists. setExtraOffsets is called twice,
     * first with (5, 10, 5, 5) and later with (20, 0, 20, 0). Keep that order if the calls are
     * moved.
     */
    private void setupChart(Context context) {
        // With percent values on, the value formatter receives each slice's share of the total, so
        // slices of 30 and 10 reach it as 75 and 25 rather than their raw values.
        setUsePercentValues(true);
        getDescription().setEnabled(false);
        //设置整个PieChart的边距
        setExtraOffsets(5, 10, 5, 5);
        setDragDecelerationFrictionCoef(0.95f);
        //设置内容区域偏移，参数为空白区域范围。间距
        setExtraOffsets(20, 0, 20, 0);
        setDrawHoleEnabled(true);
        //设置一个空洞中心的颜色；
        setHoleColor(Color.WHITE);
        // The alpha set next is out of 255, so 110 leaves this ring behind the hole about 43
        // percent opaque.
        setTransparentCircleColor(Color.WHITE);
        //设置一个空洞的透明度
        setTransparentCircleAlpha(110);
        //设置空洞的大小
        setHoleRadius(58f);
        // Both radii are percentages of the pie radius, and the ring shows only in the band
        // between 58 and 61. The transparent radius must stay above the hole radius for the ring
        // to be seen.
        setTransparentCircleRadius(61f);
        //设置在饼上画的描述文字；
        setDrawCenterText(true);
        // Angle 0 starts the first slice at the right-hand side of the pie rather than at the top.
        setRotationAngle(0f);
        setRotationEnabled(true);
        setHighlightPerTapEnabled(true);
        //设置动画；
        animateY(1400, Easing.EaseInOutQuad);
        /*
         * 设置图例说明的位置在哪里，默认是放在下面，我设置的是放在上面；
         */

        //设置图例注释
        Legend legend = getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        // The legend is switched off just below, so these placement settings show only if it is
        // enabled again.
        legend.setDrawInside(false);
        //设置图例是否可用
        legend.setEnabled(false);
    }

    public void setData(ArrayList<PieEntry> entries, String label, IValueFormatter formatter) {

        PieDataSet dataSet = new PieDataSet(entries, label);
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        // add a lot of colors

        ArrayList<Integer> colors = new ArrayList<>();

        // The five palettes and then holo blue are appended in this order. The data set gives
        // colors to slices by index and wraps around, so slice i takes colors.get(i %
        // colors.size()).
        for (int c : ColorTemplate.VORDIPLOM_COLORS) {
            colors.add(c);
        }

        for (int c : ColorTemplate.JOYFUL_COLORS) {
            colors.add(c);
        }

        for (int c : ColorTemplate.COLORFUL_COLORS) {
            colors.add(c);
        }

        for (int c : ColorTemplate.LIBERTY_COLORS) {
            colors.add(c);
        }

        for (int c : ColorTemplate.PASTEL_COLORS) {
            colors.add(c);
        }

        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);

        // Each value label sits outside its slice and is joined to it by a two-part line whose
        // first part starts at 80 percent of the radius.
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(.2f);
        dataSet.setValueLinePart2Length(.4f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(formatter);
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        // Highlights are cleared just after the new data goes in. This drops indices that pointed
        // into the old entries and leaves mIndicesToHighlight null, so onDraw stops blocking the
        // parent until the next tap.
        setData(data);

        // undo all highlights
        highlightValues(null);
        invalidate();
    }

    // 有高亮时禁止父布局拦截触摸事件
    @Override
    protected void onDraw(Canvas c) {
        // A null or empty mIndicesToHighlight leaves the parent's interception as it is. Android clears this
        // request at the start of each new gesture, so it must be set again on every draw.
        if (isDrawMarkersEnabled()) {
            Highlight[] highs = mIndicesToHighlight;
            if ((highs != null) && (highs.length > 0)) {
                requestDisallowInterceptTouchEvent(true);
            }
        }
        super.onDraw(c);
    }
}
