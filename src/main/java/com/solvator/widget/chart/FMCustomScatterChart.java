/*
 * A scatter chart view, styled once in its constructors, that plots two point series, each with
 * its own color and title. setScatterData replaces the chart data with both series in a fixed
 * order. setMarkerView attaches a popup whose text comes from the given listener. As in the pie
 * chart, onDraw keeps the parent from intercepting touches while a point is highlighted and
 * markers are drawn.
 */
package com.solvator.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

import java.util.ArrayList;

public class FMCustomScatterChart extends ScatterChart {

    public FMCustomScatterChart(Context context) {
        super(context);
        setupChart();
    }

    public FMCustomScatterChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupChart();
    }

    public FMCustomScatterChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupChart();
    }

    private void setupChart() {
        getDescription().setEnabled(false);
        setDrawGridBackground(false);

        setTouchEnabled(true);

        // A tap highlights the nearest point only when it lies within 50 dp of the touch; farther
        // taps highlight nothing.
        setMaxHighlightDistance(50);
        setDragEnabled(true);
        setScaleEnabled(true);
        setPinchZoom(true);

        // get the legend
        Legend l = getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //不允许重叠
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setFormSize(9);
        l.setTextSize(11);
        l.setXEntrySpace(30f);

        YAxis yl = getAxisRight();
        yl.setEnabled(false);

        XAxis xl = getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setDrawGridLines(false);

        // animate data
        animateX(3000);
    }

    public void setScatterData(ArrayList<Entry> yVals1,ArrayList<Entry> yVals2,int highColor,int lowColor,String highTitle,String lowTitle) {

        ScatterDataSet set1 = new ScatterDataSet(yVals1, highTitle);
        ScatterShape shape = ScatterShape.CIRCLE;
        set1.setScatterShape(shape);
        // The hole takes the same color as the outline, so each point draws as a filled circle
        // with no visible hole.
        set1.setScatterShapeHoleColor(highColor);
        set1.setScatterShapeHoleRadius(3f);
        set1.setColor(highColor);
        set1.setAutoLabelColor(true);

        ScatterDataSet set2 = new ScatterDataSet(yVals2, lowTitle);
        set2.setScatterShape(shape);
        set2.setScatterShapeHoleColor(lowColor);
        set2.setScatterShapeHoleRadius(3f);
        set2.setColor(lowColor);
        set2.setAutoLabelColor(true);

        set1.setScatterShapeSize(8f);
        set2.setScatterShapeSize(8f);


        ArrayList<IScatterDataSet> dataSets = new ArrayList<>();
        // Data sets draw in list order, so low points are drawn over high points where they
        // overlap, and the legend lists the high title first.
        dataSets.add(set1); // add the datasets
        dataSets.add(set2);

        // create a data object with the datasets
        ScatterData data = new ScatterData(dataSets);
        setData(data);
        // redraw
        invalidate();
    }

    public void setMarkerView(FMCustomBlackMarkerView.OnSetTextListener listener){
        // A null listener returns at once, leaving any current marker and the marker setting as
        // they were.
        if(listener == null){
            return;
        }
        setDrawMarkers(true);
        FMCustomBlackMarkerView mv = new FMCustomBlackMarkerView(getContext());
        mv.setTextListener(listener);
        mv.setChartView(this);
        setMarker(mv);
    }

    // 有高亮时禁止父布局拦截触摸事件
    @Override
    protected void onDraw(Canvas c) {
        // Same rule as in FMCustomPieChart. The request is made only while a value
        // is highlighted, and super.onDraw always runs.
        if (isDrawMarkersEnabled()) {
            Highlight[] highs = mIndicesToHighlight;
            if ((highs != null) && (highs.length > 0)) {
                requestDisallowInterceptTouchEvent(true);
            }
        }
        super.onDraw(c);
    }
}
