/*
 * Computes MACD or RSI series from a list of K-line bars and shows them as a sub-chart under the
 * main K-line chart. onMarkersLoaded rebuilds every series from dataList, updateModel applies a
 * live tick or a new bar to the last point, and refreshChart pushes the entry lists into the
 * combined chart. The running EMA and signal fields, and the matching prev* fields, are shared by
 * these steps, so bars must be processed in time order. lineType decides which series are filled
 * and should be set through setKLineType before data is loaded.
 */
package com.selveria.componenttrade_export.kchart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.selveria.basic.util.ResUtils;
import com.selveria.basic.util.StringUtils;
import com.selveria.componenttrade_export.R;
import com.selveria.componenttrade_export.utils.ChartTimeUtils;
import com.selveria.libtrade.kline.HistoryResponseHelper;
import com.selveria.libtrade.manager.OnlineOrderDataManager;
import com.selveria.libtrade.model.http.response.SymnbolKLineModel;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.IFreeMarker;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.ITouchToBeMarker;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.LineFreeMarker;
import com.github.mikephil.charting.components.SlashFreeMarker;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.listener.OnChartGestureListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class KLineChartMacdAndRsi extends KBaseChart {
    /**
     * These period values also appear as the literal labels "MACD(12,26,9)" and "RSI(14)" in
     * refreshChart, so a change must be made in both places.
     */
    private static final int FAST_PERIOD = 12;
    private static final int SLOW_PERIOD = 26;
    private static final int SIGNAL_PERIOD = 9;
    private static final int RSI_PERIOD = 14;
    private Context appContext;

    /**
     * Entry lists indexed by bar position: in MACD mode diffEntries holds the DIF line (emaFast -
     * emaSlow); in RSI mode it holds the RSI line, and the other two lists stay empty.
     */
    private List<Entry> diffEntries = new ArrayList<>();
    private List<Entry> signalEntries = new ArrayList<>();
    private ArrayList<BarEntry> histogramEntries = new ArrayList<>();

    private BarData barData;
    private BarDataSet barDataSet;
    private LineDataSet difLineDataSet;
    private LineDataSet signalLineDataSet;

    private TimeMarkerView timeMarker;
    private RealPriceMarkerView realPriceMarker;


    /**
     * Indicator values for the newest bar. The prev* fields hold the values as of the bar before
     * it, so updateModel can recompute the newest bar from a fixed base each time its price ticks.
     */
    private double emaFast;
    private double emaSlow;
    private double signalValue;
    private double histogramValue;

    private double prevEmaFast;
    private double prevEmaSlow;
    private double prevSignalValue;
    private double prevHistogramValue;

    private LineData lineData;
    private TextView indexTopText;

    /**
     * One color per bar, index-aligned with histogramEntries: zero or positive histogram gets
     * increasingColor, negative gets decreasingColor.
     */
    private List<Integer> barColors = new ArrayList<>();


    public KLineChartMacdAndRsi(Context context) {
        this(context, null);
    }

    public KLineChartMacdAndRsi(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Starts in MACD mode; onMarkersLoaded and the first refreshChart both read lineType, so RSI
     * must be selected before either runs.
     */
    public KLineChartMacdAndRsi(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        appContext = context;
        lineType = KLineType.MACD;
        LayoutInflater.from(this.context).inflate(R.layout.trade_export_view_k_bar_chart2, this);
        chart = findViewById(R.id.combined_chart);
        indexTopText = findViewById(R.id.index_top);
        initChart();
        watchLayout(true);
    }


    protected void initChart() {
        //为图表设置 Y 轴标签格式化器。这里定义了一个 IAxisValueFormatter，
        // 它的 getFormattedValue() 方法负责把浮点型的 Y 轴值转换成字符串，
        // 再由 padToDigits 补 0/ 截断，以满足数字位数要求
        yAxisFormatter = new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                StringBuilder valueStrBuilder = new StringBuilder(StringUtils.INSTANCE.getStringByDigits(value, digits));
                valueStrBuilder = padToDigits(valueStrBuilder);
                return valueStrBuilder.toString();
            }
        };
        chart.setDescription(null);
        chart.setLogEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setDrawMarkers(true);
        chart.setScaleYEnabled(false);
        chart.setScaleXEnabled(true);
        chart.setClickable(true);
        chart.setExtraTopOffset(0f);
        chart.setNoDataText("");
        chart.setAutoScaleMinMaxEnabled(true);
        chart.setDrawMarkerViews(true);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setPinchZoom(false);
        chart.setDragYEnabled(false);
        chart.setHighlightPerTapEnabled(false);
        chart.setHighlightPerDragEnabled(true);
        chart.setMinOffset(0);
        chart.setExtraBottomOffset(5f);

        // Bars are drawn before lines, so the DIF and signal lines show on top of the histogram.
        CombinedChart.DrawOrder[] orders = new CombinedChart.DrawOrder[]{
                //DrawOrder.BAR 表示绘制 Bar 图，即柱状图。
                CombinedChart.DrawOrder.BAR,
                //DrawOrder.BUBBLE 表示绘制气泡图。
                CombinedChart.DrawOrder.BUBBLE,
                //DrawOrder.CANDLE 表示绘制蜡烛图，即 K 线。
                CombinedChart.DrawOrder.CANDLE,
                //DrawOrder.LINE 表示绘制折线图。
                CombinedChart.DrawOrder.LINE,
                //DrawOrder.SCATTER 表示绘制散点图。
                CombinedChart.DrawOrder.SCATTER
        };
        chart.setDrawOrder(orders);
        // When the user draws on the chart, a free marker of the current markerType is created
        // with the saved color. It is tagged with graphId and bound to the right axis, the same
        // axis as the data.
        chart.setTouchToBeMarker(new ITouchToBeMarker() {
            @Override
            public IFreeMarker getMarker() {
                IFreeMarker marker = null;
                markerColor = ChartHelperKt.getCircleColorByIndex(ChartHelperKt.getSavedCircleColor(3));
                if (markerType == IFreeMarker.FreeMarkerType.Text) {
                    marker = new DrawTextMarker(context, chart, markerColor, markerText);
                } else if (markerType == IFreeMarker.FreeMarkerType.Slash) {
                    marker = new SlashFreeMarker(markerColor);
                } else if (markerType == IFreeMarker.FreeMarkerType.Vertical) {
                    marker = new LineFreeMarker(chart, IFreeMarker.FreeMarkerType.Vertical, markerColor);
                } else if (markerType == IFreeMarker.FreeMarkerType.Horizontal) {
                    marker = new LineFreeMarker(chart, IFreeMarker.FreeMarkerType.Horizontal, markerColor);
                }
                marker.setId(graphId);
                return marker;
            }

            @Override
            public YAxis.AxisDependency getAxisDependency() {
                return YAxis.AxisDependency.RIGHT;
            }

        });
        chart.setFreeMarkersVisible(false);

        // leftAxis is set to the chart's right axis, which every data set below depends on, while
        // rightAxis holds the chart's left axis and is disabled.
        leftAxis = chart.getAxisRight();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(false);
        leftAxis.setGridColor(gridColor);
        leftAxis.setDrawLabels(true);
        // Exactly two labels: the top and bottom of the visible range.
        leftAxis.setLabelCount(2, true);
        leftAxis.setTextColor(ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color));
        leftAxis.setDrawTopYLabelEntry(true);
        leftAxis.setDrawLimitLinesBehindData(false);
        leftAxis.setValueFormatter(yAxisFormatter);
        leftAxis.setAxisLineWidth(1f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setGridLineWidth(1);
        leftAxis.setSpaceTop(60);
        leftAxis.setDrawZeroLine(true);
        leftAxis.enableGridDashedLine(10, 5, 0);
        leftAxis.setLabelsInContent(true);
        leftAxis.setTextSize(10f);
        rightAxis = chart.getAxisLeft();
        rightAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        rightAxis.setDrawGridLines(false);
        rightAxis.setGridColor(gridColor);
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setTextColor(ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color));
        rightAxis.setAxisLineWidth(1f);
        rightAxis.setGridLineWidth(1);
        rightAxis.setEnabled(false);
        xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color));
        xAxis.setDrawGridLines(true);
        xAxis.setGridColor(gridColor);
        xAxis.setGridLineWidth(1);
        xAxis.setAxisLineWidth(1f);
        xAxis.setValueFormatter(xAxisFormatter);
        xAxis.setDrawFirstLabel(false);
        xAxis.setDrawLastLabel(true);
        xAxis.setDrawLabels(true);
        xAxis.setLabelsOnEntries(true);
        xAxis.enableGridDashedLine(10, 5, 0);
        // A minimum of -1 here and a maximum of XMax + 1 in refreshChart leave one empty slot at
        // each end, so the first and last bars are not clipped.
        xAxis.setAxisMinimum(-1);
        xAxis.setDrawFirstLabel(true);

        lineData = new LineData();
        // The DIF data set is the only one with highlighting enabled, so a drag highlight follows
        // this line and the other series never capture it.
        difLineDataSet = new LineDataSet(diffEntries, "line-data5");
        difLineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineData.addDataSet(difLineDataSet);

        signalLineDataSet = new LineDataSet(signalEntries, "line-data20");
        signalLineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        barData = new BarData();
        // Each bar takes 0.55 of an x slot, leaving gaps between histogram bars.
        barData.setBarWidth(0.55f);
        barDataSet = new BarDataSet(histogramEntries, "Bar");
        barData.addDataSet(barDataSet);
        barDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        barDataSet.setDrawValues(false);
        barDataSet.setHighLightAlpha(255);
        barData.setHighlightEnabled(false);
        barDataSet.setHighlightEnabled(false);
        difLineDataSet.setDrawHorizontalHighlightIndicator(true);

        difLineDataSet.setHighLightColor(gridColor);
        difLineDataSet.setHighlightEnabled(true);

        difLineDataSet.setHighLightColor(ResUtils.getColor(R.color.highlight_color));

        lineData.setHighlightEnabled(true);

        difLineDataSet.setHighlightLineWidth(1f);
        difLineDataSet.enableDashedHighlightLine(10f, 5f, 0f);
        barDataSet.setHighlightEnabled(false);
        barData.setHighlightEnabled(false);
        signalLineDataSet.setHighlightEnabled(false);

        // Initial colors; onMarkersLoaded restyles the DIF line once the type is known.
        styleLineDataSet(difLineDataSet, ResUtils.getColor(R.color.macd_dif_line_color));
        styleLineDataSet(signalLineDataSet, ResUtils.getColor(R.color.boll_up_line_color));
    }

    /**
     * 按当前品种 BID 报价字符串的长度补 0 或截断。
     */
    private StringBuilder padToDigits(StringBuilder str) {
        // Makes the label exactly as long as the symbol's BID string. With BID "1.23456" (7
        // chars), "0.1234" becomes "0.12340" and "-0.001234" is cut to "-0.0012". Any exception,
        // such as a missing symbol model, is logged and the input is returned unchanged.
        try {
            int decimal = OnlineOrderDataManager.INSTANCE.getSymbolModel(symbol).getBID().length();
            int gap = decimal - str.toString().length();
            if (gap > 0) {
                for (int i = 0; i < gap; i++) {
                    str.append("0");
                }
            } else if (gap < 0) {
                str = new StringBuilder(str.substring(0, decimal));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    @Override
    protected void onDataUpdated() {

    }

    /**
     * Pushes the entry lists into the chart. chartData is built only on the first call, so the bar
     * layer exists only if lineType was MACD at that moment; later type changes do not add or drop
     * it.
     */
    @Override
    protected synchronized void refreshChart() {
        // 通知所有相关数据集（柱状图、线形图）数据已更新，使其重新评估可视化效果。
        barDataSet.notifyDataSetChanged();
        difLineDataSet.notifyDataSetChanged();
        signalLineDataSet.notifyDataSetChanged();
        if (chartData == null) {
            chartData = new CombinedData();
            if (lineType == KLineType.MACD) {
                chartData.setData(barData);
            }
            chartData.setData(lineData);
        }
        chart.setXLabels(labelList);
        if (lineType == KLineType.MACD) {
            indexTopText.setText("MACD(12,26,9)");
        } else {
            indexTopText.setText("RSI(14)");
        }
        // Both markers are created on the first refresh and then reused; the time marker receives
        // timeStamps, dataList and lineType at that point.
        if (realPriceMarker == null) {
            realPriceMarker = new RealPriceMarkerView(getContext(), ResUtils.getColor(R.color.highlight_color), ResUtils.getColor(R.color.highlight_color), digits);
            realPriceMarker.setMarkerPosition(IMarker.MarkerPosition.RIGHT);
            chart.setMarker(realPriceMarker);
        }
        if (timeMarker == null) {
            timeMarker = new TimeMarkerView(getContext(), timeStamps, dataList, lineType);
            timeMarker.setChartView(chart);
            timeMarker.setMarkerPosition(IMarker.MarkerPosition.BOTTOM);
            chart.setXAxisMarker(timeMarker);
        }
        // The period is set on every refresh, so a timeRange change reaches an existing marker.
        if (timeMarker != null) {
            timeMarker.setPeriod(timeRange);
        }
        lineData.notifyDataChanged();  //通知折线图数据已更新，需要重新渲染。
        chartData.notifyDataChanged();//通知整个图表数据已更新，确保所有图层都能刷新。
        xAxis.setAxisMaximum(chartData.getXMax() + 1f);

        // The second argument is true only for the first assignment, while the chart still has no
        // data.
        chart.setData(chartData, chart.getData() == null);

        applyLayout();
        // A positive dataCount asks for a one-time pan to the newest bar. Setting it to -1 stops
        // later refreshes from moving the user's view.
        if (dataCount > 0) {
            stopTouchMove();
            panToPoint(false, dataCount, 0, 0);
            dataCount = -1;
        }
        chart.invalidate();
    }


    /**
     * Applies a live update and does not redraw. With isNewLine false, lastModle replaces the last
     * bar. With true, the current last bar is finalized first and lastModle is then appended. In
     * both cases the last bar is recomputed from the prev* values, the state before that bar, so
     * repeated ticks on one bar do not compound into the EMAs.
     */
    @Override
    public void updateModel(SymnbolKLineModel lastModle, boolean isNewLine, List<SymnbolKLineModel> subList) {
        // Updates are ignored until the history has been loaded.
        if (dataList.size() < 1) {
            return;
        }
        if (!isNewLine) {
            dataList.remove(dataList.size() - 1);
            dataList.add(lastModle);
            //更新时间戳列表，使用 lastModle 中的时间（转换为秒）格式化后添加到时间戳列表中。
            if (timeStamps.size() - 1 >= 0) {
                timeStamps.remove(timeStamps.size() - 1);
            }
            // getTimeRang holds epoch seconds; multiplying by 1000 gives the milliseconds Date
            // expects. A non-numeric value makes Long.parseLong throw.
            timeStamps.add(ChartTimeUtils.INSTANCE.formatIso(new Date(Long.parseLong(lastModle.getTimeRang()) * 1000)));
        }
        int lastIndex = dataList.size() - 1;
        //重新计算最后一根 K 线的指标
        //计算新的 emaFast 值，传入当前最后一个数据点的索引、快速周期和之前计算的 prevEmaFast。
        emaFast = calculateEma(lastIndex, FAST_PERIOD, prevEmaFast);
        // Uses prevEmaSlow rather than emaSlow, so the result replaces the last bar's value
        // instead of stacking another step on it.
        emaSlow = calculateEma(lastIndex, SLOW_PERIOD, prevEmaSlow);
        //传入当前索引、信号线周期以及 emaFast - emaSlow 的差值（即 MACD 线），计算信号线的新值。
        signalValue = calculateSmoothing(lastIndex, SIGNAL_PERIOD, emaFast - emaSlow, prevSignalValue);
        //传入当前的差值和信号线值，返回 MACD 直方图的新值。
        histogramValue = calculateDiff(emaFast - emaSlow, signalValue);
        // Replaces the last bar's color to match the recomputed histogram sign.
        if (barColors.size() - 1 >= 0) {
            barColors.remove(barColors.size() - 1);
        }
        if (histogramValue >= 0) {
            barColors.add(increasingColor);
        } else {
            barColors.add(decreasingColor);
        }
        if (lineType == KLineType.MACD) {
            // The lists may be empty here, so the last entries are changed only when all three
            // exist.
            if (histogramEntries.size() - 1 >= 0 && signalEntries.size() - 1 >= 0 && diffEntries.size() - 1 >= 0) {
                histogramEntries.get(histogramEntries.size() - 1).setY((float) histogramValue);
                setEntryValue(signalEntries.get(signalEntries.size() - 1), (float) signalValue);
                setEntryValue(diffEntries.get(diffEntries.size() - 1), (float) (emaFast - emaSlow));
            }
        } else {
            // RSI needs at least RSI_PERIOD bars; before that, the last entry keeps its
            // placeholder value.
            if (dataList.size() >= RSI_PERIOD && diffEntries.size() - 1 >= 0) {
                setEntryValue(diffEntries.get(diffEntries.size() - 1), (float) calculateRsi(lastIndex, RSI_PERIOD));
            }
        }
        if (isNewLine) {
            dataList.add(lastModle);
            timeStamps.add(ChartTimeUtils.INSTANCE.formatIso(new Date(Long.parseLong(lastModle.getTimeRang()) * 1000)));
            int size = dataList.size();
            // The finalized values of the old last bar become the prev* base, and later ticks on
            // the new bar are recomputed from them.
            prevEmaFast = emaFast;
            prevEmaSlow = emaSlow;
            prevSignalValue = signalValue;
            prevHistogramValue = histogramValue;
            emaFast = calculateEma(dataList.size() - 1, FAST_PERIOD, emaFast);
            emaSlow = calculateEma(dataList.size() - 1, SLOW_PERIOD, emaSlow);
            signalValue = calculateSmoothing(dataList.size() - 1, SIGNAL_PERIOD, emaFast - emaSlow, signalValue);
            histogramValue = calculateDiff(emaFast - emaSlow, signalValue);

            if (histogramValue >= 0) {
                barColors.add(increasingColor);
            } else {
                barColors.add(decreasingColor);
            }
            if (lineType == KLineType.MACD) {
                // The new entries take x = size - 1, the new bar's index in dataList, so they stay
                // aligned with timeStamps and barColors.
                histogramEntries.add(new BarEntry(size - 1, (float) histogramValue));
                signalEntries.add(new Entry(size - 1, (float) signalValue));
                diffEntries.add(new Entry(size - 1, (float) (emaFast - emaSlow)));
            } else {
                // In RSI mode no entry is appended until RSI_PERIOD bars exist.
                if (dataList.size() >= RSI_PERIOD) {
                    diffEntries.add(new Entry(size - 1, (float) calculateRsi(size - 1, RSI_PERIOD)));
                }
            }
        }
    }

    private void setEntryValue(Entry entry, float entryValue) {
        entry.setY(entryValue);
    }

    @Override
    public void setDigits(int digits) {
        super.setDigits(digits);
        //RSI 固定两位小数，其余为品种小数位加一
        if (lineType == KLineType.RSI) {
            this.digits = 2;
        } else {
            this.digits = digits + 1;
        }
        // The marker may not exist yet, because refreshChart creates it on first use.
        if (realPriceMarker != null) {
            realPriceMarker.setDecimalDigits(this.digits);
        }
        //如果是RSI类型，需要添加轴限制线
        if (lineType == KLineType.RSI) {
            // The limit lines are rebuilt here so the 70 and 30 labels get the current symbol's
            // padding.
            addRsiLimitLines();
            //设置Y轴格式化器
            yAxisFormatter = this::formatRsiValue;
        } else {
            //设置Y轴格式化器
            yAxisFormatter = this::formatMacdValue;
        }
        leftAxis.setValueFormatter(yAxisFormatter);
        //重新绘制图表
        chart.invalidate();
    }

    /**
     * Both formatters round to digits and then pad or cut the result with padToDigits; the output
     * differs between RSI and MACD only through the digits value set in setDigits.
     */
    private String formatMacdValue(float value, AxisBase axis) {
        StringBuilder valueStrBuilder = new StringBuilder(StringUtils.INSTANCE.getStringByDigits(value, digits));
        valueStrBuilder = padToDigits(valueStrBuilder);
        return valueStrBuilder.toString();
    }

    private String formatRsiValue(float value, AxisBase axis) {
        StringBuilder valueStrBuilder = new StringBuilder(StringUtils.INSTANCE.getStringByDigits(value, digits));
        valueStrBuilder = padToDigits(valueStrBuilder);
        return valueStrBuilder.toString();
    }

    /**
     * Existing limit lines are removed first, so calls from both setDigits and setKLineType do not
     * stack duplicates. Dashed lines then mark the overbought 70 and oversold 30 RSI levels.
     */
    private void addRsiLimitLines() {
        leftAxis.removeAllLimitLines();
        LimitLine limitLine = new LimitLine(70, padToDigits(new StringBuilder("70.00")).toString());
        limitLine.setLineWidth(1f);
        limitLine.enableDashedLine(10f, 5f, 0f);
        limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT);
        limitLine.setTextSize(10f);
        limitLine.setTextStyle(Paint.Style.FILL);
        limitLine.setTextColor(ResUtils.getColor(R.color.axis_label_text_color));
        limitLine.setLineColor(gridColor);
        leftAxis.addLimitLine(limitLine);


        limitLine = new LimitLine(30, padToDigits(new StringBuilder("30.00")).toString());
        limitLine.setLineWidth(1f);
        limitLine.enableDashedLine(10f, 5f, 0f);
        limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT);
        limitLine.setTextSize(10f);
        limitLine.setTextStyle(Paint.Style.FILL);
        limitLine.setTextColor(ResUtils.getColor(R.color.axis_label_text_color));
        limitLine.setLineColor(gridColor);
        leftAxis.addLimitLine(limitLine);

    }

    @Override
    public void setGestureListener(OnChartGestureListener listener) {
        //将监听器安装到chart中，使图表能够响应触摸手势。
        chart.setOnChartGestureListener(listener);
    }


    @Override
    protected void onMarkersLoaded() {
        if (dataList != null && dataList.size() > 0) {
            HistoryResponseHelper.INSTANCE.deduplicateInPlace(dataList);
            histogramEntries.clear();

            timeStamps.clear();

            diffEntries.clear();

            signalEntries.clear();

            int count = dataList.size();
            emaFast = 0;
            emaSlow = 0;
            signalValue = 0;
            histogramValue = 0;
            prevEmaFast = 0;
            prevEmaSlow = 0;
            prevSignalValue = 0;
            prevHistogramValue = 0;
            barColors.clear();
            for (int i = 0; i < count; i++) {
                SymnbolKLineModel item = dataList.get(i);
                timeStamps.add(ChartTimeUtils.INSTANCE.formatIso(new Date(Long.parseLong(item.getTimeRang()) * 1000)));
                // labelList gets the raw time value, not the formatted one; refreshChart passes it
                // to setXLabels.
                labelList.add(item.getTimeRang());

                // The prev* fields end up holding the second-to-last bar's values, which is the
                // base updateModel needs for recomputing the last bar.
                prevEmaFast = emaFast;
                prevEmaSlow = emaSlow;
                prevSignalValue = signalValue;
                prevHistogramValue = histogramValue;
                emaFast = calculateEma(i, FAST_PERIOD, emaFast);
                emaSlow = calculateEma(i, SLOW_PERIOD, emaSlow);
                signalValue = calculateSmoothing(i, SIGNAL_PERIOD, emaFast - emaSlow, signalValue);
                histogramValue = calculateDiff(emaFast - emaSlow, signalValue);
                if (histogramValue >= 0) {
                    barColors.add(increasingColor);
                } else {
                    barColors.add(decreasingColor);
                }

                if (lineType == KLineType.MACD) {
                    histogramEntries.add(new BarEntry(i, (float) histogramValue));
                    signalEntries.add(new Entry(i, (float) signalValue));
                    diffEntries.add(new Entry(i, (float) (emaFast - emaSlow)));
                } else {
                    if (i >= RSI_PERIOD) {
                        diffEntries.add(new Entry(i, (float) calculateRsi(i, RSI_PERIOD)));
                    } else {
                        // The placeholder at 0 keeps diffEntries index-aligned with the bars until
                        // RSI has enough history.
                        diffEntries.add(new Entry(i, 0f, false));
                    }
                }
            }

            if (lineType == KLineType.MACD) {
                styleLineDataSet(difLineDataSet, ResUtils.getColor(R.color.macd_down_color));
                // The signal line is shown only for MACD; in RSI mode it is never added here, and
                // setKLineType removes it.
                lineData.addDataSet(signalLineDataSet);
            } else {
                styleLineDataSet(difLineDataSet, ResUtils.getColor(R.color.macd_dif_line_color));
            }
            // The bar set takes the full color list, matched to the histogram by index.
            barDataSet.setColors(barColors);
        }
    }

    @Override
    public Chart getChart() {
        return chart;
    }

    /**
     * Draws a thin cubic-Bezier line with no circles and no value labels, so only the line shape
     * is shown.
     */
    private void styleLineDataSet(LineDataSet dataSet, int color) {
        dataSet.setColor(color);
        dataSet.setLineWidth(1.0f);
        dataSet.setCircleColor(ResUtils.getColor(com.selveria.basic.R.color.transparent));
        dataSet.setCircleRadius(5.0f);
        dataSet.setFillColor(Color.rgb(240, 238, 70));
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setDrawCircles(false);
        dataSet.setDrawCircleHole(false);
        dataSet.setDrawValues(false);
    }

    /**
     * RSI fixes the axis to 0..100, drops the zero line and the signal line, and adds the 70/30
     * limit lines. Any other type restores automatic range, the zero line, and a chart free of
     * limit lines.
     */
    public void setKLineType(KLineType klinetype) {
        lineType = klinetype;
        if (lineType == KLineType.RSI) {
            leftAxis.setAxisMaximum(100f);
            leftAxis.setAxisMinimum(0f);
            leftAxis.setDrawZeroLine(false);
            lineData.removeDataSet(signalLineDataSet);
            yAxisFormatter = new IAxisValueFormatter() {

                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    StringBuilder valueStrBuilder = new StringBuilder(StringUtils.INSTANCE.getStringByDigits(value, digits));
                    valueStrBuilder = padToDigits(valueStrBuilder);
                    return valueStrBuilder.toString();
                }
            };

            leftAxis.setValueFormatter(yAxisFormatter);
            leftAxis.setLabelCount(2, true);
            addRsiLimitLines();
        } else {
            leftAxis.resetAxisMaximum();
            leftAxis.resetAxisMinimum();
            leftAxis.setDrawZeroLine(true);
            leftAxis.removeAllLimitLines();
            if (!lineData.getDataSets().contains(signalLineDataSet)) {
                lineData.removeDataSet(signalLineDataSet);
            }
        }
    }

    public void setIndexPadding(int l, int t, int r, int b) {
        indexTopText.setPadding(l, t, r, b);
    }
}
