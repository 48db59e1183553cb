/*
 * A line chart that loads curves from parallel arrays of colours, labels and entry lists in one of
 * two ways. One is interactive, with a vertical highlight line; the other is static, with touch
 * and both axes turned off. initChart makes the chart interactive at construction time.
 * setStraightLineData switches that off for the whole chart, and nothing in this class turns it
 * back on. An optional arrowed text marker can be attached, and onDraw blocks parent interception
 * while a highlight is shown.
 */
package com.solvator.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;

/**
 * 图标图
 */
public class FMCustomLineChart extends LineChart {

    /**
     * 高亮颜色
     */
    private int highlightColor = Color.parseColor("#454454");

    public FMCustomLineChart(Context context) {
        super(context);
        initChart();
    }

    private void initChart() {
        getDescription().setEnabled(false);

        setTouchEnabled(true);
        // A coefficient of 0.9 keeps a fling coasting for some time after the finger lifts.
        setDragDecelerationFrictionCoef(0.9f);
        setDragEnabled(true);
        setScaleEnabled(true);
        setDrawGridBackground(false);
        setHighlightPerDragEnabled(true);
        setPinchZoom(true);

        Legend legend = getLegend();
        legend.setForm(Legend.LegendForm.SQUARE);
        legend.setTextSize(11f);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setXEntrySpace(30f);

        XAxis xAxis = getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        AxisBase leftAxis = getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setLabelCount(5);
        // With granularity on, left-axis labels never come closer than the granularity step when
        // zoomed in, which avoids repeated labels.
        leftAxis.setGranularityEnabled(true);
        getAxisRight().setEnabled(false);

        // The X animation starts at construction time, before any data is set.
        animateX(2500);
    }

    public int getHighlightColor() {
        return highlightColor;
    }

    /**
     * 设置带弧度的曲线
     */
    public void setCubicLineData(Integer[] colors, String[] labels, ArrayList<Entry>... values){
        // The labels array decides how many sets are built. A missing entry list yields an empty
        // set, but colors must have at least as many items as labels.
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        for (int i = 0; i < labels.length; i++) {
            LineDataSet lineDataSet = new LineDataSet(values.length > i ? values[i] : new ArrayList<>(), labels[i]);
            lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineDataSet.setColor(colors[i]);
            lineDataSet.setLineWidth(2f);
            lineDataSet.setCircleRadius(3f);
            lineDataSet.setFillAlpha(65);
            lineDataSet.setFillColor(colors[i]);
            lineDataSet.setDrawCircleHole(false);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            lineDataSet.setDrawValues(false);
            lineDataSet.setAutoLabelColor(true);

            lineDataSet.setDrawPosition(Highlight.DrawPosition.SOURCE);
            lineDataSet.enableDashedHighlightLine(10f, 0f, 0f);

            lineDataSet.setDrawCircles(false);
            lineDataSet.setDrawCircleHole(false);
            // highlightColor is read here, so a later setHighlightColor only affects sets built
            // after it.
            lineDataSet.setHighLightColor(highlightColor);
            // Turning the indicators off clears both highlight lines, so the vertical one has to
            // be switched back on after this call, as the order here does.
            lineDataSet.setDrawHighlightIndicators(false);
            lineDataSet.setDrawHorizontalHighlightIndicator(false);
            lineDataSet.setDrawVerticalHighlightIndicator(true);

            lineDataSet.setHighlightLineWidth(1f);
            lineDataSet.setHighlightEnabled(true);

            dataSets.add(lineDataSet);
        }
        LineData lineData = new LineData(dataSets);
        lineData.setValueTextSize(9f);
        setData(lineData);
    }

    /**
     * The new colour takes effect only for data sets created after this call.
     */
    public void setHighlightColor(int highlightColor) {
        this.highlightColor = highlightColor;
    }

    /**
     * 设置marker
     */
    public void setMarkerListener(FMCustomBlackMarkerView.OnSetTextListener listener) {
        if (listener == null) {
            return;
        }
        setDrawMarkers(true);
        FMCustomBlackMarkerView markerView = new FMCustomBlackMarkerView(getContext());
        markerView.setTextListener(listener);
        markerView.setChartView(this);
        setMarker(markerView);
    }

    /**
     * 设置曲线，并隐藏坐标轴
     */
    public void setStraightLineData(Integer[] colors, String[] labels, ArrayList<Entry>... values){
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        for (int i = 0; i < labels.length; i++) {
            // The same per-label rules apply as in setCubicLineData. These curves are also cubic
            // Bezier, and the legend shows a line form.
            LineDataSet lineDataSet = new LineDataSet(values.length > i ? values[i] : new ArrayList<>(), labels[i]);
            lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineDataSet.setColor(colors[i]);
            lineDataSet.setLineWidth(2f);
            lineDataSet.setCircleRadius(3f);
            lineDataSet.setFillAlpha(65);
            lineDataSet.setFillColor(colors[i]);
            lineDataSet.setDrawCircleHole(false);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            lineDataSet.setDrawValues(false);
            lineDataSet.setForm(Legend.LegendForm.LINE);
            dataSets.add(lineDataSet);
        }
        // These calls disable every touch interaction and both visible axes for the chart as a
        // whole, not only for this data.
        setScaleEnabled(false);
        setPinchZoom(false);
        setDragEnabled(false);
        setTouchEnabled(false);
        setHighlightPerDragEnabled(false);
        getXAxis().setEnabled(false);
        getAxisLeft().setEnabled(false);

        LineData lineData = new LineData(dataSets);
        lineData.setValueTextSize(9f);
        setData(lineData);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Parents are blocked only while markers are on and something is highlighted, so a
        // scrolling parent keeps the gesture otherwise.
        if (isDrawMarkersEnabled() && mIndicesToHighlight != null && mIndicesToHighlight.length > 0) {
            // 当有内容时，禁止滑动抢占
            requestDisallowInterceptTouchEvent(true);
        }
        super.onDraw(canvas);
    }

    public FMCustomLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initChart();
    }

    public FMCustomLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initChart();
    }
}
