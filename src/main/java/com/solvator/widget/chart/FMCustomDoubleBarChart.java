/*
 * A bar chart that shows two data sets side by side as grouped bars, one group per x index.
 * initChart fixes the look and interaction at construction time. The setGrouped methods build both
 * sets, choose bar and gap widths from the larger set's entry count, fit the x axis to the groups
 * exactly, and switch to a scrollable window of 10 groups once there are more than 10.
 * setMarkerListener adds the arrowed text marker, and onDraw keeps parents from taking touches
 * while a highlight is shown.
 */
package com.solvator.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;

public class FMCustomDoubleBarChart extends BarChart {

    public FMCustomDoubleBarChart(Context context) {
        super(context);
        initChart();
    }

    @Override
    protected void onDraw(Canvas c) {
        // Parents are blocked only while markers are on and something is highlighted; otherwise a
        // scrolling parent can still take the gesture.
        if (isDrawMarkersEnabled() && mIndicesToHighlight != null && mIndicesToHighlight.length > 0) {
            // 当有内容时，禁止滑动抢占
            requestDisallowInterceptTouchEvent(true);
        }
        super.onDraw(c);
    }

    protected void initChart(){
        setDragEnabled(true);
        setScaleEnabled(false);
        setPinchZoom(false);
        setDrawValueAboveBar(false);
        getDescription().setEnabled(false);
        setDoubleTapToZoomEnabled(false);
        // Taps and drags do not select bars, so highlights, and with them the marker, come only
        // from code that highlights values.
        setHighlightPerTapEnabled(false);
        setHighlightPerDragEnabled(false);
        setDrawBarShadow(false);
        setDrawGridBackground(false);

        XAxis xAxis = getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setLabelRotationAngle(-45.0f);
        // Centred labels sit in the middle of each group rather than on its left edge.
        xAxis.setCenterAxisLabels(true);

        YAxis yAxis = getAxisLeft();
        yAxis.setLabelCount(5, false);
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setSpaceTop(15.f);
        getAxisRight().setEnabled(false);

        // The Y animation starts at construction time, before any data is set.
        animateY(3000);

        Legend legend = getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setForm(Legend.LegendForm.SQUARE);
        legend.setFormSize(9f);
        legend.setTextSize(11f);
        legend.setXEntrySpace(40f);
    }

    /**
     * sets the data for a grouped BarChart.
     *
     * @param barEntry1 the values of the first DataSet
     * @param barEntry2 the values of the second DataSet
     * @param colors1   the colors used for the entries of the first DataSet
     * @param colors2   the colors used for the entries of the second DataSet
     * @param label1    the label for the first DataSet
     * @param label2    the label for the second DataSet
     */
    public void setGroupedData(ArrayList<BarEntry> barEntry1, ArrayList<BarEntry> barEntry2, int[] colors1, int[] colors2, String label1, String label2,int legendColor1,int legendColor2,IAxisValueFormatter iAxisValueFormatter) {
        // The first set draws filled bars with a square legend form, and the second draws unfilled
        // bars with a hollow square form.
        setGroupedDataWithForms(true,false,Legend.LegendForm.SQUARE,Legend.LegendForm.SQUARE_HOLO,barEntry1,barEntry2,colors1,colors2,label1,label2,legendColor1,legendColor2,iAxisValueFormatter);
    }

    public void setGroupedDataWithForms(boolean fillBar1,
                                        boolean fillBar2, Legend.LegendForm form1, Legend.LegendForm form2,
                                        ArrayList<BarEntry> barEntry1,
                                        ArrayList<BarEntry> barEntry2,
                                        int[] colors1, int[] colors2, String label1, String label2, int legendColor1, int legendColor2,IAxisValueFormatter iAxisValueFormatter) {

        // Each set gets a single legend colour that is kept apart from its per-bar colours.
        ArrayList<Integer> legendColors1 = new ArrayList<>();
        legendColors1.add(legendColor1);

        ArrayList<Integer> legendColors2 = new ArrayList<>();
        legendColors2.add(legendColor2);

        BarDataSet set1 = new BarDataSet(barEntry1, label1);
        set1.setDrawIcons(false);
        set1.setColors(colors1);
        set1.setSpecialLegendColors(legendColors1);
        set1.setForm(form1);
        set1.setHighlightEnabled(true);
        set1.setStackLabels(null);
        set1.setFillBar(fillBar1);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        // The x label formatter is applied before the empty-data check below, so it changes even
        // when no data ends up being set.
        getXAxis().setValueFormatter(iAxisValueFormatter);

        BarDataSet set2 = new BarDataSet(barEntry2, label2);
        set2.setDrawIcons(false);
        set2.setFillBar(fillBar2);
        set2.setColors(colors2);
        set2.setStackLabels(null);
        set2.setSpecialLegendColors(legendColors2);
        set2.setForm(form2);
        set2.setAxisDependency(YAxis.AxisDependency.LEFT);
        set2.setHighlightEnabled(true);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        dataSets.add(set2);

        BarData barData = new BarData(dataSets);
        barData.setDrawValues(false);

        // The larger entry count decides the number of groups; for example, sets of 4 and 6
        // entries give 6 groups.
        int maxXValue = 0;
        for(IBarDataSet dataSet:dataSets){
            if(maxXValue < dataSet.getEntryCount()){
                maxXValue = dataSet.getEntryCount();
            }
        }
        // When neither set has entries, the method returns before setData and the chart keeps
        // whatever data it had before.
        if(maxXValue == 0){
            return;
        }

        float groupSpace;
        float chartBarSpace;
        float barWidth;

        // Fewer groups get wider gaps. Group width is 2 × (barWidth + barSpace) + groupSpace,
        // which gives 1.1 for up to 2 groups and 1.0 both for 3–6 groups and for 7 or more.
        if (maxXValue <= 2) {
            groupSpace = 0.4f;
            chartBarSpace = .15f;
            barWidth = 0.2f;
        } else if (maxXValue < 7) {
            groupSpace = 0.24f;
            chartBarSpace = 0.08f;
            barWidth = .3f;
        } else {
            groupSpace = 0.1f;
            chartBarSpace = 0.04f;
            barWidth = .41f;
        }

        // The axis starts at 0 to match the start that groupBars uses. The bar width must be set
        // before getGroupWidth reads it.
        getXAxis().setAxisMinimum(0.0f);
        barData.setBarWidth(barWidth);
        int dataSize = maxXValue;

        // Uses the larger set's size; 5 entries in the middle tier give 5.0.
        getXAxis().setAxisMaximum(barData.getGroupWidth(groupSpace, chartBarSpace) * dataSize);

        // Groups are laid out from x = 0, each one group width wide, so the last group ends
        // exactly at the axis maximum; with 2 groups the axis runs from 0 to 2.2.
        barData.groupBars(0f, groupSpace, chartBarSpace);
        setData(barData);

        // Beyond 10 groups, the visible window is fixed at 10 x units, which is 10 groups since
        // the width is 1.0 in that tier, and the rest is reached by dragging. The change is then
        // notified so the chart recomputes its ranges.
        if (dataSize > 10) {
            getXAxis().setLabelCount(10);

            setScaleXEnabled(true);
            setVisibleXRange(10f, 10f);
            getData().notifyDataChanged();
            notifyDataSetChanged();
        } else {
            getXAxis().setLabelCount(dataSize);
            setScaleXEnabled(false);
            zoom(1f,1f,0f,0f);
        }
        invalidate();
    }

    /**
     * 设置marker
     */
    public void setMarkerListener(FMCustomBlackMarkerView.OnSetTextListener listener) {
        // A null listener returns without touching the current marker. Unlike the combined chart,
        // no marker position is set here.
        if (listener == null) {
            return;
        }
        setDrawMarkers(true);
        FMCustomBlackMarkerView markerView = new FMCustomBlackMarkerView(getContext());
        markerView.setTextListener(listener);
        markerView.setChartView(this);
        setMarker(markerView);
    }

    public FMCustomDoubleBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initChart();
    }

    public FMCustomDoubleBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initChart();
    }
}
