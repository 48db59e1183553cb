/*
 * Keeps a group of linked charts moving with a primary chart. Each gesture callback first copies
 * the primary chart's touch matrix, which holds its zoom and scroll, onto every linked chart. It
 * then forwards the same call to an optional delegate, so the delegate sees the charts already
 * aligned. When deceleration stops, the linked charts' own deceleration is stopped and no sync is
 * done. The primary chart and linked chart array are fixed at construction; only the delegate can
 * be swapped later.
 */
package com.selveria.componenttrade_export.kchart.listener;

import android.graphics.Matrix;
import android.util.Log;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

public class ChartLinkageListener implements OnChartGestureListener {
    /**
     * Optional; each callback checks it for null before forwarding.
     */
    private OnChartGestureListener delegate;

    private Chart primaryChart;
    private Chart[] linkedCharts;

    public ChartLinkageListener(Chart primaryChart, Chart[] linkedCharts) {
        this.primaryChart = primaryChart;
        this.linkedCharts = linkedCharts;
    }

    public void setDelegate(OnChartGestureListener delegate) {
        this.delegate = delegate;
    }

    // region 同步附属图表
    public void syncLinkedCharts() {
        // An Android matrix holds nine values. Both buffers are reused for every linked chart in
        // the loop.
        float[] primaryValues = new float[9];
        float[] linkedValues = new float[9];

        // 获取主图表matrix
        Matrix primaryMatrix = primaryChart.getViewPortHandler().getMatrixTouch();
        primaryMatrix.getValues(primaryValues);

        for (Chart linkedChart : linkedCharts) {
            // 获取从图表matrix
            Matrix linkedMatrix = linkedChart.getViewPortHandler().getMatrixTouch();
            // Read first, but all nine entries are overwritten below, so the linked chart takes
            // the primary's scale, skew and translation. A primary x scale of 2.5 with x
            // translation -300 gives the linked chart the same 2.5 and -300.
            linkedMatrix.getValues(linkedValues);

            // 将主图表matrix的全部值复制到从图表
            linkedValues[0] = primaryValues[0];
            linkedValues[1] = primaryValues[1];
            linkedValues[2] = primaryValues[2];
            linkedValues[3] = primaryValues[3];
            linkedValues[4] = primaryValues[4];
            linkedValues[5] = primaryValues[5];
            linkedValues[6] = primaryValues[6];
            linkedValues[7] = primaryValues[7];
            linkedValues[8] = primaryValues[8];

            // 更新从图表的matrix值
            linkedMatrix.setValues(linkedValues);
            // setValues only changes the matrix object. refresh applies it through the linked
            // chart's viewport handler, and with true it invalidates the chart so it redraws.
            linkedChart.getViewPortHandler().refresh(linkedMatrix, linkedChart, true);
        }
    }
    // endregion

    @Override
    public void onChartDoubleTapped(MotionEvent motionEvent) {
        Log.d("ChartLinkageListener", "doubleTapped");
        // Syncing happens before the delegate is told, here and in the other syncing callbacks.
        syncLinkedCharts();
        if (null != delegate) {
            delegate.onChartDoubleTapped(motionEvent);
        }
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
        Log.d("ChartLinkageListener", "fling");
        syncLinkedCharts();
        if (null != delegate) {
            delegate.onChartFling(me1, me2, velocityX, velocityY);
        }
    }

    @Override
    public void onChartGestureEnd(MotionEvent motionEvent, ChartTouchListener.ChartGesture chartGesture) {
        Log.d("ChartLinkageListener", "end");
        syncLinkedCharts();
        if (null != delegate) {
            delegate.onChartGestureEnd(motionEvent, chartGesture);
        }
    }

    @Override
    public void onChartGestureStart(MotionEvent motionEvent, ChartTouchListener.ChartGesture chartGesture) {
        Log.d("ChartLinkageListener", "start");
        syncLinkedCharts();
        if (null != delegate) {
            delegate.onChartGestureStart(motionEvent, chartGesture);
        }
    }

    @Override
    public void onChartLongPressed(MotionEvent motionEvent) {
        Log.d("ChartLinkageListener", "longPress");
        syncLinkedCharts();
        if (null != delegate) {
            delegate.onChartLongPressed(motionEvent);
        }
    }

    @Override
    public void onChartScale(MotionEvent motionEvent, float scaleX, float scaleY) {
        Log.d("ChartLinkageListener", "scale");
        syncLinkedCharts();
        if (null != delegate) {
            delegate.onChartScale(motionEvent, scaleX, scaleY);
        }
    }

    @Override
    public void onChartSingleTapped(MotionEvent motionEvent) {
        Log.d("ChartLinkageListener", "singleTapped");
        syncLinkedCharts();
        if (null != delegate) {
            delegate.onChartSingleTapped(motionEvent);
        }
    }

    @Override
    public void onChartStopDeceleration() {
        // Only linked charts whose touch listener is a BarLineChartTouchListener can have
        // deceleration stopped; others are skipped.
        for (Chart chart : this.linkedCharts) {
            if (chart.getOnTouchListener() instanceof BarLineChartTouchListener) {
                ((BarLineChartTouchListener) chart.getOnTouchListener()).stopDeceleration();
            }
        }
        if (null != delegate) {
            delegate.onChartStopDeceleration();
        }
    }

    @Override
    public void onChartTranslate(MotionEvent motionEvent, float dX, float dY) {
        Log.d("ChartLinkageListener", "Translate");
        syncLinkedCharts();
        if (null != delegate) {
            delegate.onChartTranslate(motionEvent, dX, dY);
        }
    }
}
