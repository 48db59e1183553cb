/*
 * A layout that shows a pie chart and a bar chart side by side above a legend strip, with both
 * charts sharing the same two colors. Construction builds, places and styles the three child
 * views, then posts a task that resizes both charts to squares of half the inner width once the
 * layout has a width. setPieAndBarData and setPlaceholderData each replace the data of all three
 * views. The pie gets two slices or one placeholder slice, the bar chart gets two bars at x 1 and
 * 2, and the legend view gets two one-entry bar sets so it can list each label with its color.
 */
package com.solvator.widget.chart;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.solvator.widget.R;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;

/**
 * 饼状图 + 柱状图
 */

public class PieAndBarChart extends RelativeLayout {

    protected FMCustomPieChart pieChart;
    protected BarChart barChart;
    protected PieAndBarLegendView legendView;
    /**
     * Pixel height of the legend strip, read once from a dimension resource at construction.
     */
    protected int legendHeight;

    public PieAndBarChart(Context context) {
        super(context);
        initViews(context);
    }

    public PieAndBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public PieAndBarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(final Context context) {

        // ViewGroups skip their own onDraw by default; this turns that drawing back on.
        setWillNotDraw(false);

        legendHeight = getResources().getDimensionPixelOffset(R.dimen.y80);

        /**
         * 测量宽高 ，重新设置布局宽高信息
         */
        post(new Runnable() {
            @Override
            public void run() {

                // This runs after the view is laid out, so getWidth returns the real width. For
                // example, a width of 1000 with 20 px of padding on each side gives (1000 - 40) /
                // 2 = 480, and both charts become 480 by 480. The task reads pieChart and
                // barChart, which initViews assigns below before the task runs.
                int width = (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;

                // The casts hold because both charts are given RelativeLayout.LayoutParams below.
                LayoutParams lpPieChart = (LayoutParams) pieChart.getLayoutParams();
                lpPieChart.height = width;
                lpPieChart.width = width;

                pieChart.setLayoutParams(lpPieChart);

                LayoutParams lpBarchart = (LayoutParams) barChart.getLayoutParams();
                lpBarchart.width = width;
                lpBarchart.height = width;
                barChart.setLayoutParams(lpBarchart);
            }
        });

        // 设置视图
        pieChart = new FMCustomPieChart(context);
        int pieId = R.id.pie_chart;
        pieChart.setId(pieId);

        barChart = new BarChart(context);
        int barId = R.id.bar_chart;
        barChart.setId(barId);

        legendView = new PieAndBarLegendView(context);

        // MATCH_PARENT is only a starting size; the posted task above replaces it with the square
        // size.
        LayoutParams lpPieChart = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lpPieChart.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        lpPieChart.addRule(RelativeLayout.CENTER_VERTICAL);
        pieChart.setLayoutParams(lpPieChart);

        LayoutParams lpBarchart = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lpBarchart.rightMargin = getResources().getDimensionPixelOffset(R.dimen.x70);
        // The bar chart sits to the right of the pie and is also pinned to the parent's right
        // edge, with a right margin taken from a dimension resource.
        lpBarchart.addRule(RelativeLayout.RIGHT_OF, pieId);
        lpBarchart.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lpBarchart.addRule(RelativeLayout.CENTER_VERTICAL);

        barChart.setLayoutParams(lpBarchart);

        LayoutParams lpLegend = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, legendHeight);
        // The legend strip is placed under the bar chart, at full width and legendHeight pixels
        // tall.
        lpLegend.addRule(RelativeLayout.BELOW, barId);

        legendView.setLayoutParams(lpLegend);

        this.addView(pieChart);
        this.addView(barChart);
        this.addView(legendView);

        stylePieChart();
        styleBarChart();
        styleLegend();
    }

    private void styleBarChart() {
        BarChart c = getBarChart();
        c.setDrawBarShadow(false);
        c.setDrawValueAboveBar(false);
        c.getDescription().setEnabled(false);

        c.setMaxVisibleValueCount(2);

        c.setPinchZoom(true);
        c.setDrawGridBackground(false);

        XAxis xAxis = c.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 with two labels puts one axis label under each bar at x 1 and 2 and none
        // in between.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(2);

        YAxis leftAxis = c.getAxisLeft();
        leftAxis.setLabelCount(5, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // This keeps 15 percent of the axis range free above the tallest bar.
        leftAxis.setSpaceTop(15f);

        YAxis rightAxis = c.getAxisRight();
        rightAxis.setEnabled(false);

        // The bars grow upward over 3000 ms the first time they are shown.
        c.animateY(3000);

        Legend l = c.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //不允许重叠
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.SQUARE);
        l.setFormSize(9);
        l.setTextSize(11);
        l.setXEntrySpace(4f);
    }

    private void styleLegend() {
        // The separate legend view is styled here: its items are laid out horizontally, centered
        // at the bottom, with wide spacing between items.
        Legend l = getLegendView().getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //不允许重叠
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.SQUARE);
        l.setFormSize(9);
        l.setTextSize(11);
        l.setXEntrySpace(30f);
    }

    /**
     * This runs after FMCustomPieChart's own setupChart, so these calls come second. setDrawCenterText gets
     * false here where the constructor gave true, and setUsePercentValues is set to true first and false last.
     */
    private void stylePieChart() {
        PieChart pieChart = getPieChart();
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        //设置整个PieChart的边距
        pieChart.setExtraOffsets(5, 10, 5, 5);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        //设置内容区域偏移，参数为空白区域范围。间距
        pieChart.setExtraOffsets(20, 0, 20, 0);
        pieChart.setDrawHoleEnabled(true);
        //设置一个空洞中心的颜色；
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setTransparentCircleColor(Color.WHITE);
        //设置一个空洞的透明度
        pieChart.setTransparentCircleAlpha(110);
        //设置空洞的大小
        pieChart.setHoleRadius(58f);
        pieChart.setTransparentCircleRadius(61f);
        //设置在饼上画的描述文字；
        pieChart.setDrawCenterText(false);
        pieChart.setRotationAngle(0f);
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);
        pieChart.setDrawEntryLabels(true);
        pieChart.setUsePercentValues(false);
        //设置动画；
        pieChart.animateY(1400, Easing.EaseInOutQuad);
        /*
         * 设置图例说明的位置在哪里，默认是放在下面，我设置的是放在上面；
         */

        //设置图例注释
        Legend l = pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        //设置图例是否可用
        l.setEnabled(false);
    }

    public BarChart getBarChart() {
        return barChart;
    }

    public PieAndBarLegendView getLegendView() {
        return legendView;
    }

    public PieChart getPieChart() {
        return pieChart;
    }

    /**
     * Fills all three views from two pie values, two bar values, two labels and two colors; color1
     * goes with the first value of each pair and color2 with the second. The formatter is set only
     * on the pie data set. Pie values reach it raw because stylePieChart turned percent values
     * off, so pie values of 30 and 10 show as 30 and 10, not 75 and 25.
     */
    public void setPieAndBarData(float pieValue1, float pieValue2, float barValue1, float barValue2, String lable1, String lable2, int color1, int color2, IValueFormatter formatter) {

        ArrayList<PieEntry> pieEntrys = new ArrayList<>();
        pieEntrys.add(new PieEntry(pieValue1));
        pieEntrys.add(new PieEntry(pieValue2));

        PieDataSet pieDataSet = new PieDataSet(pieEntrys, null);
        pieDataSet.setSliceSpace(3f);
        pieDataSet.setSelectionShift(5f);
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(color1);
        colors.add(color2);
        // Colors go to slices by index, so the first slice is color1 and the second is color2.
        pieDataSet.setColors(colors);

        pieDataSet.setValueLinePart1OffsetPercentage(80.f);
        pieDataSet.setValueLinePart1Length(.2f);
        pieDataSet.setValueLinePart2Length(.4f);
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        pieDataSet.setValueFormatter(formatter);
        PieData pieData = new PieData(pieDataSet);
        pieData.setValueTextSize(10f);
        pieData.setValueTextColor(Color.BLACK);

        // Highlights are cleared before the new data goes in, so indices from the old slices are
        // not drawn against the new ones, and the pie's onDraw stops holding the parent's touches.
        pieChart.highlightValues(null);
        pieChart.setData(pieData);

        pieChart.invalidate();


        ArrayList<BarEntry> entryList = new ArrayList<>();
        // The bars sit at x 1 and 2. With a width of 0.4 in x units, they span 0.8 to 1.2 and 1.8
        // to 2.2, leaving a 0.6 gap.
        entryList.add(new BarEntry(1.0f,barValue1));
        entryList.add(new BarEntry(2.0f,barValue2));
        BarDataSet dataSet = new BarDataSet(entryList,null);
        dataSet.setDrawIcons(false);
        // The same colors list colors the bars by index, so they match the pie slices.
        dataSet.setColors(colors);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);

        BarData barData = new BarData(dataSets);

        barData.setValueTextSize(10f);
        barData.setBarWidth(0.4f);
        barChart.setData(barData);


        barChart.invalidate();


        // A bar legend lists one item per data set, so the legend view gets two single-entry sets:
        // one carries lable1 with color1 and the other lable2 with color2. The legend view only
        // renders the legend, so these sets never appear as bars.
        ArrayList<BarEntry> entryList1 = new ArrayList<>();
        ArrayList<BarEntry> entryList2 = new ArrayList<>();
        entryList1.add(new BarEntry(1.0f,barValue1));
        entryList2.add(new BarEntry(1.0f,barValue2));

        BarDataSet dataSet1 = new BarDataSet(entryList1,lable1);
        dataSet1.setDrawIcons(false);
        dataSet1.setColor(color1);
        dataSet1.setAutoLabelColor(true);
        BarDataSet dataSet2 = new BarDataSet(entryList2,lable2);
        dataSet2.setDrawIcons(false);
        dataSet2.setColor(color2);
        dataSet2.setAutoLabelColor(true);
        ArrayList<IBarDataSet> dataSets2 = new ArrayList<>();
        dataSets2.add(dataSet1);
        dataSets2.add(dataSet2);
        BarData barData2 = new BarData(dataSets2);

        barData2.setValueTextSize(10f);
        barData2.setBarWidth(0.4f);

        // Setting data makes the legend view recompute its legend in notifyDataSetChanged and then
        // redraw.
        getLegendView().setData(barData2);
    }

    /**
     * Shows an empty state in the same layout: a full pie in placeholderColor with no value text,
     * two zero-height bars, and the same two legend items, so the legend still names both series.
     */
    public void setPlaceholderData(String lable1, String lable2, int color1, int color2, int placeholderColor) {
        ArrayList<PieEntry> pieEntrys = new ArrayList<>();
        // A single entry takes the whole circle; any positive value would draw the same.
        pieEntrys.add(new PieEntry(1f));

        PieDataSet pieDataSet = new PieDataSet(pieEntrys, null);
        pieDataSet.setSliceSpace(3f);
        pieDataSet.setSelectionShift(5f);
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(color1);
        colors.add(color2);
        // The pie uses only placeholderColor; the colors list built above is used for the bars
        // below.
        pieDataSet.setColor(placeholderColor);

        pieDataSet.setValueLinePart1OffsetPercentage(80.f);
        pieDataSet.setValueLinePart1Length(.2f);
        pieDataSet.setValueLinePart2Length(.4f);
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setDrawValues(false);

        PieData pieData = new PieData(pieDataSet);

        pieChart.highlightValues(null);
        pieChart.setData(pieData);
        pieChart.invalidate();




        ArrayList<BarEntry> entryList = new ArrayList<>();
        // Zero heights keep both x positions and their axis labels while drawing no bar area.
        entryList.add(new BarEntry(1.0f, 0));
        entryList.add(new BarEntry(2.0f,0));
        BarDataSet dataSet = new BarDataSet(entryList,null);
        dataSet.setDrawIcons(false);
        dataSet.setColors(colors);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);

        BarData barData = new BarData(dataSets);

        barData.setValueTextSize(10f);
        barData.setBarWidth(0.4f);
        barChart.setData(barData);
        barChart.invalidate();

        ArrayList<BarEntry> entryList1 = new ArrayList<>();
        ArrayList<BarEntry> entryList2 = new ArrayList<>();
        entryList1.add(new BarEntry(1.0f,0));
        entryList2.add(new BarEntry(1.0f,0));

        BarDataSet dataSet1 = new BarDataSet(entryList1,lable1);
        dataSet1.setDrawIcons(false);
        dataSet1.setColor(color1);
        BarDataSet dataSet2 = new BarDataSet(entryList2,lable2);
        dataSet2.setDrawIcons(false);
        dataSet2.setColor(color2);
        ArrayList<IBarDataSet> dataSets2 = new ArrayList<>();
        dataSets2.add(dataSet1);
        dataSets2.add(dataSet2);
        BarData barData2 = new BarData(dataSets2);

        barData2.setValueTextSize(10f);
        barData2.setBarWidth(0.4f);
        getLegendView().setData(barData2);

    }

    /**
     * 添加BarChart的MarkerView点击后显示的文字信息
     */
    public void setBarMarkerView(FMCustomBlackMarkerView.OnSetTextListener l) {

        // A null listener returns early, leaving any existing bar marker unchanged.
        if (l == null) {
            return;
        }

        barChart.setDrawMarkers(true);
        FMCustomBlackMarkerView mv = new FMCustomBlackMarkerView(getContext());
        mv.setTextListener(l);
        mv.setChartView(barChart);
        barChart.setMarker(mv);
    }

    /**
     * 添加PieChart的MarkerView点击后显示的信息，不显示箭头
     */
    public void setPieMarkerView(FMCustomBlackMarkerView.OnSetTextListener l) {

        // Turning markers on also enables the check in the pie's onDraw, which then blocks parent
        // interception while a slice is highlighted.
        pieChart.setDrawMarkers(true);
        FMCustomBlackMarkerView mv = new FMCustomBlackMarkerView(getContext());
        mv.setTextListener(l);
        mv.setChartView(pieChart);
        mv.setArrowVisible(false);
        pieChart.setMarker(mv);
    }
}
