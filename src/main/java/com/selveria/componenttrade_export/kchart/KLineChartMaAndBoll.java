/*
 * Draws a candlestick price chart with optional moving-average lines, BOLL band lines or a
 * close-price polyline on one combined chart whose right-hand axis carries every price.
 * onMarkersLoaded rebuilds the candles, labels, timestamps and line entries from the inherited
 * dataList, and updateModel folds one live bar into the same lists. refreshChart then attaches
 * whichever line sets the current type and bar count allow, draws the price limit lines, sets the
 * axis ranges and redraws. The data sets are built once in configureCharts over the field entry
 * lists, so later updates only mutate those lists and notify the sets. In open/close mode two
 * limit lines mark open and close values set from outside; otherwise one line follows the last
 * bar's close.
 */
package com.selveria.componenttrade_export.kchart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SpanUtils;
import com.selveria.basic.expand.DigitUtilsKt;
import com.selveria.basic.util.DoubleUtil;
import com.selveria.basic.util.ResUtils;
import com.selveria.basic.util.StringUtils;
import com.selveria.componenttrade_export.R;
import com.selveria.componenttrade_export.bean.viewmodel.ChartSymbolModel;
import com.selveria.componenttrade_export.databinding.TradeExportViewKBarChartBinding;
import com.selveria.componenttrade_export.ui.chart.FMYAxisRightRenderer;
import com.selveria.componenttrade_export.utils.ChartTimeUtils;
import com.selveria.libtrade.kline.HistoryResponseHelper;
import com.selveria.libtrade.kline.KTimeUtil;
import com.selveria.libtrade.model.http.response.SymnbolKLineModel;
import com.solvator.widget.chart.FMCustomCombinedChart;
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
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * K线-MA和Boll
 */
public class KLineChartMaAndBoll extends KBaseChart implements View.OnClickListener{
    /**
     * Set only by changeKLineType around its rebuild, so refreshChart passes true as the second
     * argument of chart.setData on a type change; if no data is present at that time the flag
     * stays true until a later type change that finds data.
     */
    private boolean isInitialLoad;
    /**
     * Scratch count of the list being updated, overwritten by each add*Entries call; updateModel
     * and onMarkersLoaded declare locals of the same name and leave this field alone.
     */
    private int entryCount;
    private Context appContext;
    private TradeExportViewKBarChartBinding binding;
    /**
     * Each entry list below backs one data set created in configureCharts, and an entry's x is its
     * bar's index in dataList, so an MA entry at x=i holds the average for the window ending at
     * bar i.
     */
    private List<Entry> ma5Entries = new ArrayList<>();
    private List<Entry> ma10Entries = new ArrayList<>();
    private List<Entry> ma14Entries = new ArrayList<>();
    private List<Entry> ma20Entries = new ArrayList<>();
    private List<Entry> ma66Entries = new ArrayList<>();
    private List<Entry> bollTopEntries = new ArrayList<>();
    private List<Entry> bollMidEntries = new ArrayList<>();
    private List<Entry> bollBottomEntries = new ArrayList<>();
    private ArrayList<CandleEntry> candleEntries = new ArrayList<>();
    private LineDataSet ma5LineSet;
    private LineDataSet ma10LineSet;
    private LineDataSet ma14LineSet;
    private LineDataSet ma20LineSet;
    private LineDataSet ma66LineSet;
    private LineDataSet bollTopLineSet;
    private LineDataSet bollMidLineSet;
    private LineDataSet bollBottomLineSet;
    /**
     * Read only by refreshChart, which attaches an MA set only while its flag is true; the MA
     * entries are computed whatever the flags say, and updateLegend decides its text from a
     * separate selection list.
     */
    private boolean showMa5;
    private boolean showMa10;
    private boolean showMa14;
    private boolean showMa20;
    private boolean showMa66;
    private CandleData candleData;
    private CandleDataSet candleDataSet;
    private LineData lineData;
    private LineDataSet polylineDataSet;
    private List<Entry> polylineEntries = new ArrayList<>();
    /**
     * Each period is the offset passed as (end - period, end) to getAverage and the band methods,
     * one less than the number in the matching name. A line gets its first point at the first bar
     * index that reaches the offset, e.g. MA20 starts at x=19. These are static and not final, so
     * every instance shares them.
     */
    private static int ma5Period = 4;
    private static int ma10Period = 9;
    private static int ma14Period = 13;
    private static int ma20Period = 19;
    private static int ma66Period = 65;
    private static int bollPeriod = 19;
    /**
     * Used only in open/close mode: updateOpenCloseLines draws a limit line at each, and
     * refreshChart widens the price axis so both stay in view.
     */
    private double closeValue;
    private double openValue;
    private boolean showOpenClose = false;
    /**
     * Created on the first refreshChart and installed as the chart's marker; setDigits keeps its
     * decimal digits in step after that.
     */
    private RealPriceMarkerView realPriceMarker;
    /**
     * Shared by both limit-line modes: updateCloseOpenLimitLine moves it to the last bar's close,
     * updateOpenCloseLines moves it to closeValue, and setShowOpenClose(false) drops it so the
     * next refresh builds it again.
     */
    private LimitLine closeLimitLine;
    private LimitLine openLimitLine;
    /**
     * Built once with the first colour, type and direction seen; afterwards only its colour,
     * direction and digits are updated.
     */
    private LimitLinePriceMarkerView limitLinePriceMarker;
    private KIndexChart.IndicatorLineCallBack indicatorCallBack;

    public KLineChartMaAndBoll(Context context) {
        this(context, null);
    }

    public KLineChartMaAndBoll(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The order of calls matters: bindViews must assign chart before configureCharts styles it and
     * builds the data sets, and refreshChart needs those sets to exist. The type starts as NONE,
     * so no line data is attached until a type is chosen.
     */
    public KLineChartMaAndBoll(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        appContext = context;
        // Inflating with attachToRoot true makes the layout's views children of this view, which
        // is what lets findViewById in bindViews reach the combined chart.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.trade_export_view_k_bar_chart, this, true);
        bindViews();
        configureCharts();
        lineType = KLineType.NONE;
        setAxisAutoScale(true);
        watchLayout(true);
    }

    /**
     * Looks up the chart and routes clicks on the four header views to onClick, which dispatches
     * by view id. The period label is restored from the key saved under the K-line chart
     * preference.
     */
    private void bindViews() {
        chart = (FMCustomCombinedChart) findViewById(R.id.combined_chart);
        binding.centerIcon.setOnClickListener(this);
        binding.leftIcon.setOnClickListener(this);
        binding.valueText.setOnClickListener(this);
        binding.changeText.setOnClickListener(this);
        String savedKey = KChartCacheSharePref.getSavedKey(KChartCacheSharePref.KEY_KLINE_CHART);
        binding.valueText.setText(KTimeUtil.INSTANCE.getPeriodLabel(savedKey));
    }

    /**
     * The axis argument is ignored; the value is formatted through getStringByDigits with the
     * instance's current digits, and setDigits installs this as the price axis formatter.
     */
    private String formatAxisValue(float value, AxisBase axis) {
        return StringUtils.INSTANCE.getStringByDigits(value, digits);
    }


    public void setCloseValue(double closeValue) {
        this.closeValue = closeValue;
    }

    public void setIndicatorStyle(int digits, double open, double high, double low) {
        ChartHelperKt.showOhlcText(binding.titleText, digits, open, high, low);
    }

    public void setIndicatorCallBack(KIndexChart.IndicatorLineCallBack indicatorCallBack) {
        this.indicatorCallBack = indicatorCallBack;
    }

    public void setKLineType(KLineType lineType) {
        this.lineType = lineType;
    }

    public void setEmptyViewVisibility(int visibility) {
        binding.contentGroup.setVisibility(visibility);
        binding.rightIcon.setVisibility(visibility);
    }

    /**
     * A type switch needs a full rebuild because onMarkersLoaded and updateModel fill only the
     * lists of the current type. With data present it rebuilds the entries, refreshes the chart,
     * updates the legend and clears isInitialLoad; with no data only the type changes and the flag
     * stays set.
     */
    public void changeKLineType(KLineType lineType) {
        this.lineType = lineType;
        isInitialLoad = true;
        if (dataList != null && dataList.size() != 0) {
            onMarkersLoaded();
            refreshChart();
            onDataUpdated();
            isInitialLoad = false;
        }
    }

    /**
     * Expects onMarkersLoaded or updateModel to have filled the entry lists for the current type
     * first. Being synchronized, two calls on the same instance cannot interleave their removal
     * and re-adding of data sets.
     */
    @Override
    protected synchronized void refreshChart() {
        // Lets the price axis recompute its range from the data; an earlier open/close refresh may
        // have pinned both bounds.
        leftAxis.resetAxisMaximum();
        leftAxis.resetAxisMinimum();
        // Only the current type's sets are notified, because only their lists were touched by the
        // update methods.
        candleDataSet.notifyDataSetChanged();
        if (lineType == KLineType.POLYLINE) {
            polylineDataSet.notifyDataSetChanged();
        } else {
            ma5LineSet.notifyDataSetChanged();
            ma10LineSet.notifyDataSetChanged();
            ma14LineSet.notifyDataSetChanged();
            ma20LineSet.notifyDataSetChanged();
            ma66LineSet.notifyDataSetChanged();
            bollTopLineSet.notifyDataSetChanged();
            bollMidLineSet.notifyDataSetChanged();
            bollBottomLineSet.notifyDataSetChanged();
        }

        // The combined data is created once around the candles; every later refresh reuses it and
        // only changes which line sets it holds.
        if (chartData == null) {
            chartData = new CombinedData();
            chartData.setData(candleData);
        }
        chart.setXLabels(labelList);
        int listSize = dataList.size();
        // Emptying lineData and pulling the current type's sets out of chartData makes every
        // refresh start with no lines and re-add only what applies now, so a hidden MA does not
        // linger.
        lineData.clearValues();
        if (lineType == KLineType.POLYLINE) {
            chartData.removeDataSet(polylineDataSet);
        } else {
            chartData.removeDataSet(bollTopLineSet);
            chartData.removeDataSet(bollMidLineSet);
            chartData.removeDataSet(bollBottomLineSet);
            chartData.removeDataSet(ma5LineSet);
            chartData.removeDataSet(ma10LineSet);
            chartData.removeDataSet(ma14LineSet);
            chartData.removeDataSet(ma20LineSet);
            chartData.removeDataSet(ma66LineSet);
        }
        // The bar count decides which MA lines may appear, compared against the period offsets:
        // with 30 bars the count passes MA20's 19 but not MA66's 65, so MA5 to MA20 are attached
        // where their flags allow. The contains check keeps each set from being added twice.
        if (lineType == KLineType.KMA || lineType == KLineType.KMAANDBOLL) {
            if (listSize >= ma66Period) {
                if (!lineData.getDataSets().contains(ma5LineSet) && showMa5) {
                    lineData.addDataSet(ma5LineSet);
                }
                if (!lineData.getDataSets().contains(ma10LineSet) && showMa10) {
                    lineData.addDataSet(ma10LineSet);
                }
                if (!lineData.getDataSets().contains(ma14LineSet) && showMa14) {
                    lineData.addDataSet(ma14LineSet);
                }
                if (!lineData.getDataSets().contains(ma20LineSet) && showMa20) {
                    lineData.addDataSet(ma20LineSet);
                }
                if (!lineData.getDataSets().contains(ma66LineSet) && showMa66) {
                    lineData.addDataSet(ma66LineSet);
                }
            } else if (listSize >= ma20Period && listSize < ma66Period) {
                if (!lineData.getDataSets().contains(ma5LineSet) && showMa5) {
                    lineData.addDataSet(ma5LineSet);
                }
                if (!lineData.getDataSets().contains(ma10LineSet) && showMa10) {
                    lineData.addDataSet(ma10LineSet);
                }
                if (!lineData.getDataSets().contains(ma14LineSet) && showMa14) {
                    lineData.addDataSet(ma14LineSet);
                }
                if (!lineData.getDataSets().contains(ma20LineSet) && showMa20) {
                    lineData.addDataSet(ma20LineSet);
                }
            } else if (listSize >= ma14Period && listSize < ma20Period) {
                if (!lineData.getDataSets().contains(ma5LineSet) && showMa5) {
                    lineData.addDataSet(ma5LineSet);
                }
                if (!lineData.getDataSets().contains(ma10LineSet) && showMa10) {
                    lineData.addDataSet(ma10LineSet);
                }
                if (!lineData.getDataSets().contains(ma14LineSet) && showMa14) {
                    lineData.addDataSet(ma14LineSet);
                }
            } else if (listSize >= ma10Period && listSize < ma14Period) {
                if (!lineData.getDataSets().contains(ma5LineSet) && showMa5) {
                    lineData.addDataSet(ma5LineSet);
                }
                if (!lineData.getDataSets().contains(ma10LineSet) && showMa10) {
                    lineData.addDataSet(ma10LineSet);
                }
            } else if (listSize >= ma5Period && listSize < ma10Period) {
                if (!lineData.getDataSets().contains(ma5LineSet) && showMa5) {
                    lineData.addDataSet(ma5LineSet);
                }
            }
        }
        // The three BOLL lines are attached together once the bar count reaches bollPeriod; they
        // have no show flags of their own.
        if ((lineType == KLineType.KBOLL || lineType == KLineType.KMAANDBOLL) && listSize >= bollPeriod) {
            if (!lineData.getDataSets().contains(bollTopLineSet)) {
                lineData.addDataSet(bollTopLineSet);
            }
            if (!lineData.getDataSets().contains(bollMidLineSet)) {
                lineData.addDataSet(bollMidLineSet);
            }
            if (!lineData.getDataSets().contains(bollBottomLineSet)) {
                lineData.addDataSet(bollBottomLineSet);
            }
        }

        if (lineType == KLineType.POLYLINE && !lineData.getDataSets().contains(polylineDataSet)) {
            lineData.addDataSet(polylineDataSet);
        }
        lineData.notifyDataChanged();
        // With type NONE the emptied lineData is not attached again, so only candles are drawn.
        if (lineType != KLineType.NONE)
            chartData.setData(lineData);
        // Built once; later refreshes keep the same marker and setDigits updates its digits.
        if (realPriceMarker == null) {
            realPriceMarker = new RealPriceMarkerView(getContext(), ResUtils.getColor(R.color.highlight_color), ResUtils.getColor(R.color.highlight_color), digits);
            realPriceMarker.setMarkerPosition(IMarker.MarkerPosition.RIGHT);
            chart.setMarker(realPriceMarker);
        }
        // In open/close mode the open and close lines are drawn; otherwise one line follows the
        // last bar's close, coloured by that bar's direction.
        if (dataList.size() > 0) {
            if (showOpenClose) {
                updateOpenCloseLines();
            } else {
                // The close and open are each formatted to the bar's digits and parsed back before
                // subtracting, and the difference is treated the same way; only a negative result
                // picks the decreasing colour, so a flat bar keeps the increasing colour, matching
                // the neutral candle colour.
                int color = increasingColor;
                boolean increasing = true;
                SymnbolKLineModel candleEntryData = dataList.get(dataList.size() - 1);
                double diff = DoubleUtil.INSTANCE.parseDouble(StringUtils.INSTANCE.getStringByDigits(DoubleUtil.INSTANCE.parseDouble(StringUtils.INSTANCE.getStringByDigits(candleEntryData.getClosingQuotation(), candleEntryData.getDigits())) - DoubleUtil.INSTANCE.parseDouble(StringUtils.INSTANCE.getStringByDigits(candleEntryData.getOpeningQuotation(), candleEntryData.getDigits())), candleEntryData.getDigits()));
                if (diff < 0) {
                    increasing = false;
                    color = decreasingColor;
                }
                updateCloseOpenLimitLine(color, increasing);
            }
        }
        chartData.notifyDataChanged();

        // With the x minimum fixed at -1 in configureCharts this leaves one empty slot on each
        // side: bars at x 0 to 99 give an axis from -1 to 100.
        xAxis.setAxisMaximum(chartData.getXMax() + 1);
        chart.setData(chartData, (chart.getData() == null || isInitialLoad));

        // Widens the fixed range to cover the open and close values with a tenth of the span as
        // padding: open 100, close 110, data 95 to 108 gives max 110, min 95, padding 1.5, so the
        // axis runs 93.5 to 111.5.
        if (showOpenClose) {
            float maxOpenClose = (float) Math.max(openValue, closeValue);
            float minOpenClose = (float) Math.min(openValue, closeValue);
            float max = Math.max(maxOpenClose, chartData.getYMax());
            float min = Math.min(minOpenClose, chartData.getYMin());
            float offest = Math.abs((max - min)) / 10.0f;
            leftAxis.setAxisMaximum(max + offest);
            leftAxis.setAxisMinimum(min - offest);
        }

        applyLayout();

        // A positive dataCount is a pending pan target; it is consumed once by panning there and
        // resetting it to -1.
        if (dataCount > 0) {
            stopTouchMove();
            panToPoint(false, dataCount, 0f, 0f);
            dataCount = -1;
        }
        // In polyline mode the candles stay in the data but are drawn transparent with no body or
        // shadow, so a tap still highlights a candle with a thin solid line while only the
        // polyline shows; other types restore the candle colours and the dashed highlight.
        if (lineType == KLineType.POLYLINE) {
            candleDataSet.setHighlightLineWidth(0.5f);
            candleDataSet.setHighLightColor(ResUtils.getColor(R.color.highlight_color));
            candleDataSet.setDecreasingColor(ResUtils.getColor(com.selveria.basic.R.color.transparent));
            candleDataSet.setIncreasingColor(ResUtils.getColor(com.selveria.basic.R.color.transparent));
            candleDataSet.setNeutralColor(ResUtils.getColor(com.selveria.basic.R.color.transparent));
            candleDataSet.disableDashedHighlightLine();
            candleDataSet.setShowCandleBar(false);
            candleDataSet.setShadowWidth(0f);
        } else {
            candleDataSet.setHighlightLineWidth(1f);
            candleDataSet.setDecreasingColor(decreasingColor);
            candleDataSet.setIncreasingColor(increasingColor);
            candleDataSet.setNeutralColor(increasingColor);
            candleDataSet.enableDashedHighlightLine(10, 5, 0);
            candleDataSet.setShowCandleBar(true);
            candleDataSet.setShadowWidth(1f);
        }
        chart.invalidate();
    }

    public void setOpenValue(double openValue) {
        this.openValue = openValue;
    }

    /**
     * Turning the mode on swaps in a custom renderer for the chart's right axis; turning it off
     * removes both limit lines and clears the fields, so the next refresh builds a fresh close
     * line for the last-bar mode.
     */
    public void setShowOpenClose(boolean showOpenClose) {
        this.showOpenClose = showOpenClose;
        if (showOpenClose) {
            chart.setRendererRightYAxis(new FMYAxisRightRenderer(chart.getViewPortHandler(), chart.getAxisRight(), chart.getTransformer(YAxis.AxisDependency.RIGHT)));
        } else {
            if (openLimitLine != null) {
                leftAxis.removeLimitLine(openLimitLine);
                openLimitLine = null;
            }
            if (closeLimitLine != null) {
                leftAxis.removeLimitLine(closeLimitLine);
                closeLimitLine = null;
            }
        }
    }

    /**
     * Keeps one MA line in step with dataList after updateModel, and does nothing unless the type
     * shows MA lines. When a bar was added it first re-anchors the old last point at the previous
     * bar with its final average, then appends a point for the new bar; otherwise it recomputes
     * the last point in place.
     */
    private void addMaEntries(List<Entry> entries, boolean isLast, int maPeriod) {
        entryCount = entries.size();
        if (lineType == KLineType.KMA || lineType == KLineType.KMAANDBOLL) {
            if (isLast) {
                // Example: dataList grew from 40 to 41 bars, so the old last point moves to x=39
                // with the window ending at bar 39, and the new point goes to x=40.
                if (dataList.size() >= 2 && entryCount >= 1) {
                    Entry entry = entries.get(entryCount - 1);
                    entry.setX(dataList.size() - 2);
                    entry.setY(getAverage(dataList.size() - 2 - maPeriod, dataList.size() - 2));
                }
                if (dataList.size() >= 1) {
                    if (entryCount > 0) {
                        entries.add(new Entry(dataList.size() - 1, getAverage(dataList.size() - 1 - maPeriod, dataList.size() - 1)));
                    } else if (dataList.size() > maPeriod) {
                        entries.add(new Entry(dataList.size() - 1, getAverage(dataList.size() - 1 - maPeriod, dataList.size() - 1)));
                    }
                }
            } else if (dataList.size() >= 1 && entryCount >= 1) {
                Entry entry = entries.get(entryCount - 1);
                entry.setX(dataList.size() - 1);
                entry.setY(getAverage(dataList.size() - 1 - maPeriod, dataList.size() - 1));
            }
        }
    }

    /**
     * Same steps as addMaEntries with bollPeriod, for BOLL types only; which band value is
     * computed depends on which of the three field lists was passed, compared by identity, so a
     * caller must pass one of those fields.
     */
    private void addBollEntries(List<Entry> entries, boolean isLast) {
        entryCount = entries.size();
        if (lineType == KLineType.KBOLL || lineType == KLineType.KMAANDBOLL) {
            if (isLast) {
                if (dataList.size() > 1 && entryCount >= 1) {
                    Entry entry = entries.get(entryCount - 1);
                    entry.setX(dataList.size() - 2);
                    if (entries == bollTopEntries) {
                        entry.setY(getUpperBand(dataList.size() - 2 - bollPeriod, dataList.size() - 2));
                    } else if (entries == bollMidEntries) {
                        entry.setY(getAverage(dataList.size() - 2 - bollPeriod, dataList.size() - 2));
                    } else if (entries == bollBottomEntries) {
                        entry.setY(getLowerBand(dataList.size() - 2 - bollPeriod, dataList.size() - 2));
                    }
                }
                // In the append branch with existing points, any list that is neither top nor
                // middle is treated as the bottom band.
                if (dataList.size() > 0) {
                    if (entryCount > 0) {
                        if (entries == bollTopEntries) {
                            entries.add(new Entry(dataList.size() - 1, getUpperBand(dataList.size() - 1 - bollPeriod, dataList.size() - 1)));
                        } else if (entries == bollMidEntries) {
                            entries.add(new Entry(dataList.size() - 1, getAverage(dataList.size() - 1 - bollPeriod, dataList.size() - 1)));
                        } else {
                            entries.add(new Entry(dataList.size() - 1, getLowerBand(dataList.size() - 1 - bollPeriod, dataList.size() - 1)));
                        }
                    } else if (dataList.size() > bollPeriod) {
                        if (entries == bollTopEntries) {
                            entries.add(new Entry(dataList.size() - 1, getUpperBand(dataList.size() - 1 - bollPeriod, dataList.size() - 1)));
                        } else if (entries == bollMidEntries) {
                            entries.add(new Entry(dataList.size() - 1, getAverage(dataList.size() - 1 - bollPeriod, dataList.size() - 1)));
                        } else if (entries == bollBottomEntries) {
                            entries.add(new Entry(dataList.size() - 1, getLowerBand(dataList.size() - 1 - bollPeriod, dataList.size() - 1)));
                        }
                    }
                }
            } else if (dataList.size() > 1 && entryCount >= 1) {
                Entry entry = entries.get(entryCount - 1);
                entry.setX(dataList.size() - 1);
                if (entries == bollTopEntries) {
                    entry.setY(getUpperBand(dataList.size() - 1 - bollPeriod, dataList.size() - 1));
                } else if (entries == bollMidEntries) {
                    entry.setY(getAverage(dataList.size() - 1 - bollPeriod, dataList.size() - 1));
                } else if (entries == bollBottomEntries) {
                    entry.setY(getLowerBand(dataList.size() - 1 - bollPeriod, dataList.size() - 1));
                }
            }
        }
    }

    /**
     * Keeps one point per bar at its close price for the polyline type. It reads the current last
     * point before appending, so it relies on polylineEntries already holding points, as
     * onMarkersLoaded adds one per bar in this mode.
     */
    private void addPolylineEntries(List<Entry> entries, boolean isLast) {
        entryCount = entries.size();
        if (lineType == KLineType.POLYLINE) {
            if (isLast) {
                if (dataList.size() > 1) {
                    Entry entry = entries.get(entryCount - 1);
                    entry.setX(dataList.size() - 2);
                    entry.setY((float) dataList.get(dataList.size() - 2).getClosingQuotation());
                }
                if (dataList.size() > 0 && entryCount > 0) {
                    entries.add(new Entry(dataList.size() - 1, (float) dataList.get(dataList.size() - 1).getClosingQuotation()));
                }
            } else {
                if (dataList.size() > 0) {
                    Entry entry = entries.get(entryCount - 1);
                    entry.setX(dataList.size() - 1);
                    entry.setY((float) dataList.get(dataList.size() - 1).getClosingQuotation());
                }
            }
        }
    }

    /**
     * Refreshes the last candle only when its time range matches the incoming bar; a different bar
     * leaves the candle untouched. The caller passes the candle count, so the candle stays at x =
     * count - 1.
     */
    private void updateCandleEntry(final int entryCount, final SymnbolKLineModel data) {
        CandleEntry entry = candleEntries.get(entryCount - 1);
        if (entry.getTimetang().equals(data.getTimeRang())) {
            entry.setX(entryCount - 1);
            entry.setShadowHigh((float) data.getHighest());
            entry.setShadowLow((float) data.getMinimum());
            entry.setOpen((float) data.getOpeningQuotation());
            entry.setClose((float) data.getClosingQuotation());
        }
    }

    /**
     * Folds one live bar into the chart's lists; isLast marks a latest-bar update, otherwise data
     * may replace the current last bar. dataList, timeStamps and labelList are updated first, then
     * the candles, then the line entries of the current type. It draws nothing; refreshChart must
     * follow.
     */
    @Override
    public void updateModel(final SymnbolKLineModel data, final boolean isLast, final List<SymnbolKLineModel> updataList) {
        // Needs the history loaded by onMarkersLoaded first; with an empty dataList the update is
        // dropped.
        if (dataList.size() - 1 < 0) return;
        SymnbolKLineModel lastData = dataList.get(dataList.size() - 1);
        // Counted before any change so the later check can tell whether this update created a new
        // candle.
        int candlesBefore = candleEntries.size();
        //最新数据
        if (isLast) {
            // Same time range means the current bar is still forming and its values are
            // overwritten in place; a different one is a new bar and is appended.
            if (lastData.getTimeRang().equals(data.getTimeRang())) {
                lastData.setHighest(data.getHighest());
                lastData.setOpeningQuotation(data.getOpeningQuotation());
                lastData.setMinimum(data.getMinimum());
                lastData.setClosingQuotation(data.getClosingQuotation());
            } else {
                dataList.add(data);
            }
            // The time range is read as epoch seconds and multiplied by 1000 for Date's
            // milliseconds.
            String timeStampEntry = ChartTimeUtils.INSTANCE.formatIso(new Date(DigitUtilsKt.parseLongOrZero(data.getTimeRang()) * 1000));

            // A timestamp or label is appended only when the list already has one and the last
            // differs, so an empty list never gets its first entry here.
            if (timeStamps.size() - 1 >= 0 && !timeStamps.get(timeStamps.size() - 1).equals(timeStampEntry)) {
                timeStamps.add(timeStampEntry);
            }
            String timeEntry = data.getTimeRang();
            if (labelList.size() - 1 >= 0 && !labelList.get(labelList.size() - 1).equals(timeEntry)) {
                labelList.add(timeEntry);
            }
        } else {
            // Outside the latest-bar path the bar replaces the last one only when the time ranges
            // match; otherwise dataList is left as it is.
            if (lastData.getTimeRang().equals(data.getTimeRang())) {
                dataList.remove(dataList.size() - 1);
                dataList.add(data);
            }
            String timeStampEntry = ChartTimeUtils.INSTANCE.formatIso(new Date(DigitUtilsKt.parseLongOrZero(data.getTimeRang()) * 1000));
            if (timeStamps.size() - 1 >= 0 && timeStamps.get(timeStamps.size() - 1).equals(timeStampEntry)) {
                timeStamps.remove(timeStamps.size() - 1);
                timeStamps.add(ChartTimeUtils.INSTANCE.formatIso(new Date(DigitUtilsKt.parseLongOrZero(data.getTimeRang()) * 1000)));
            }
            if (labelList.size() - 1 >= 0 && labelList.get(labelList.size() - 1).equals(data.getTimeRang())) {
                labelList.remove(labelList.size() - 1);
                labelList.add(data.getTimeRang());
            }
        }

        HistoryResponseHelper.INSTANCE.removeDuplicateStrings(timeStamps);
        HistoryResponseHelper.INSTANCE.removeDuplicateStrings(labelList);

        // The extra models in updataList are applied to the candles only on the latest-bar path.
        if (isLast) {
            for (int i = 0; i < updataList.size(); i++) {
                HistoryResponseHelper.INSTANCE.updateEntryFromModel(candleEntries, updataList.get(i));
            }
        }

        if (candleEntries.size() > 0) {
            int entryCount = candleEntries.size();
            if (isLast) {
                CandleEntry entry = candleEntries.get(entryCount - 1);
                // The matching last candle is updated in place; otherwise a new candle is appended
                // after it.
                if (entry.getTimetang().equals(data.getTimeRang())) {
                    entry.setHigh((float) data.getHighest());
                    entry.setOpen((float) data.getOpeningQuotation());
                    entry.setLow((float) data.getMinimum());
                    entry.setClose((float) data.getClosingQuotation());
                } else {
                    // The new candle's x is the next index: with 50 candles at x 0 to 49 it goes
                    // to x=50.
                    CandleEntry e = new CandleEntry(entryCount, (float) data.getHighest(), (float) data.getMinimum(),
                            (float) data.getOpeningQuotation(), (float) data.getClosingQuotation());
                    e.setTimetang(data.getTimeRang());
                    candleEntries.add(e);
                }
            } else {
                updateCandleEntry(entryCount, data);
            }
        } else {
            // With no candles yet the bar becomes the first candle at x=0.
            CandleEntry entry = new CandleEntry(0, (float) data.getHighest(), (float) data.getMinimum(),
                    (float) data.getOpeningQuotation(), (float) data.getClosingQuotation());
            entry.setTimetang(data.getTimeRang());
            candleEntries.add(entry);
        }

        HistoryResponseHelper.INSTANCE.removeDuplicateEntries(candleEntries);

        // Only the lists of the current line type are updated; onMarkersLoaded rebuilds the others
        // when the type changes.
        // A bar is new only when it added a candle; KIndexChart appends refetched bars to dataList
        // before this runs, so the list's size cannot tell.
        boolean barAdded = isLast && candleEntries.size() > candlesBefore;
        if (lineType == KLineType.POLYLINE) {
            addPolylineEntries(polylineEntries, barAdded);
        } else {
            addMaEntries(ma5Entries, barAdded, ma5Period);
            addMaEntries(ma10Entries, barAdded, ma10Period);
            addMaEntries(ma14Entries, barAdded, ma14Period);
            addMaEntries(ma20Entries, barAdded, ma20Period);
            addMaEntries(ma66Entries, barAdded, ma66Period);
            addBollEntries(bollTopEntries, barAdded);
            addBollEntries(bollMidEntries, barAdded);
            addBollEntries(bollBottomEntries, barAdded);
        }
    }

    /**
     * Builds the coloured legend text from the user's chart symbol selections: positions 3 to 7 of
     * that list gate MA5 to MA66, each also needing entries, and position 2 gates BOLL, which is
     * shown without checking its entries. A short list simply omits the missing items.
     */
    private void updateLegend() {
        SpanUtils utils = new SpanUtils();
        List<ChartSymbolModel> data = ChartHelperKt.getChartSymbols(context);
        if (ma5Entries.size() > 0 && data.size() > 3) {
            if (data.get(3).isSelect()) {
                utils.append("MA-5  ").setForegroundColor(ResUtils.getColor(R.color.ma_line_5_color));
            }
        }
        if (ma10Entries.size() > 0 && data.size() > 4) {
            if (data.get(4).isSelect()) {
                utils.append("MA-10  ").setForegroundColor(ResUtils.getColor(R.color.ma_line_10_color));
            }
        }
        if (ma14Entries.size() > 0 && data.size() > 5) {
            if (data.get(5).isSelect()) {
                utils.append("MA-14  ").setForegroundColor(ResUtils.getColor(R.color.ma_line_14_color));
            }
        }
        if (ma20Entries.size() > 0 && data.size() > 6) {
            if (data.get(6).isSelect()) {
                utils.append("MA-20  ").setForegroundColor(ResUtils.getColor(R.color.ma_line_20_color));
            }
        }
        if (ma66Entries.size() > 0 && data.size() > 7) {
            if (data.get(7).isSelect()) {
                utils.append("MA-66  ").setForegroundColor(ResUtils.getColor(R.color.ma_line_66_color));
            }
        }
        if (data.size() > 2) {
            if (data.get(2).isSelect()) {
                utils.append("BOLL-20").setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color));
            }
        }
        binding.labelText.setText(utils.create());
        // The label is hidden when no item was selected, so an empty legend takes no space.
        binding.labelText.setVisibility(utils.create().toString().isEmpty() ? GONE : VISIBLE);
    }

    public void setShowMa10(boolean showMa10) {
        this.showMa10 = showMa10;
    }

    public void setShowMa14(boolean showMa14) {
        this.showMa14 = showMa14;
    }

    public void setShowMa20(boolean showMa20) {
        this.showMa20 = showMa20;
    }

    public void setShowMa5(boolean showMa5) {
        this.showMa5 = showMa5;
    }

    public void setShowMa66(boolean showMa66) {
        this.showMa66 = showMa66;
    }

    /**
     * Sets up chart behaviour, the three axes and every data set once; the data sets are created
     * over the field entry lists that the other methods later fill.
     */
    protected void configureCharts() {
        chart.setDescription(null);
        chart.setLogEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setDrawMarkers(true);
        chart.setScaleYEnabled(false);
        chart.setScaleXEnabled(true);
        chart.setClickable(true);
        chart.setExtraTopOffset(0.0f);
        chart.setNoDataText("");
        chart.setHighlightPerTapEnabled(true);
        chart.setHighlightPerDragEnabled(true);
        chart.setAutoScaleMinMaxEnabled(true);
        chart.setDrawMarkerViews(true);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setPinchZoom(false);
        chart.setDragYEnabled(false);
        chart.setMinOffset(0);
        chart.setExtraBottomOffset(5);
        // Candles are drawn first so the MA, BOLL and polyline lines appear on top of them.
        chart.setDrawOrder(new CombinedChart.DrawOrder[]{CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.SCATTER});
        // Supplies the marker created when the user places a drawing on the chart; its colour
        // comes from saved circle colour slot 3 and its id from graphId, and it is attached to the
        // right-hand axis like the price data.
        chart.setTouchToBeMarker(new ITouchToBeMarker() {
            @Override
            public YAxis.AxisDependency getAxisDependency() {
                return YAxis.AxisDependency.RIGHT;
            }

            @Override
            public IFreeMarker getMarker() {
                IFreeMarker markerView = null;
                markerColor = ChartHelperKt.getCircleColorByIndex(ChartHelperKt.getSavedCircleColor(3));
                if(markerType == IFreeMarker.FreeMarkerType.Text){
                    markerView = new DrawTextMarker(context, chart, markerColor, markerText);
                }else if (markerType == IFreeMarker.FreeMarkerType.Slash) {
                    markerView = new SlashFreeMarker(markerColor);
                } else if (markerType == IFreeMarker.FreeMarkerType.Vertical) {
                    markerView = new LineFreeMarker(chart, IFreeMarker.FreeMarkerType.Vertical, markerColor);
                } else if (markerType == IFreeMarker.FreeMarkerType.Horizontal) {
                    markerView = new LineFreeMarker(chart, IFreeMarker.FreeMarkerType.Horizontal, markerColor);
                }
                markerView.setId(graphId);
                return markerView;
            }
        });
        chart.setFreeMarkersVisible(false);

        // leftAxis holds the chart's right-hand axis, and every data set depends on RIGHT, so this
        // is the price axis; its labels sit inside the content area, with 60 percent space above
        // the data and 20 percent below.
        leftAxis = chart.getAxisRight();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(gridColor);
        leftAxis.setDrawLabels(true);
        leftAxis.setLabelCount(6, true);
        leftAxis.setTextColor(ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color));
        leftAxis.setDrawTopYLabelEntry(false);
        leftAxis.setDrawLimitLinesBehindData(false);
        leftAxis.setValueFormatter(yAxisFormatter);
        leftAxis.setAxisLineWidth(1f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setGridLineWidth(1f);
        leftAxis.setSpaceBottom(20f);
        leftAxis.setSpaceTop(60f);
        leftAxis.enableGridDashedLine(10f, 5f, 0f);
        leftAxis.setLabelsInContent(true);
        leftAxis.setTextSize(10f);

        // rightAxis holds the chart's left-hand axis, disabled with no labels or lines.
        rightAxis = chart.getAxisLeft();
        rightAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        rightAxis.setDrawGridLines(false);
        rightAxis.setGridColor(gridColor);
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setTextColor(ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color));
        rightAxis.setAxisLineWidth(1f);
        rightAxis.setGridLineWidth(1f);
        rightAxis.setEnabled(false);

        xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color));
        xAxis.setDrawGridLines(true);
        xAxis.setGridColor(gridColor);
        xAxis.setGridLineWidth(1f);
        xAxis.setAxisLineWidth(1f);
        xAxis.setValueFormatter(xAxisFormatter);
        // Starting at -1 leaves room before the first candle at x=0.
        xAxis.setAxisMinimum(-1f);
        xAxis.setDrawFirstLabel(true);
        xAxis.setDrawLastLabel(false);
        xAxis.enableGridDashedLine(10f, 5f, 0f);

        // Candles depend on the right axis, like every line set below.
        candleData = new CandleData();
        candleDataSet = new CandleDataSet(candleEntries, "");
        candleDataSet.setShadowColorSameAsCandle(true);
        candleDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        candleData.addDataSet(candleDataSet);

        // Every line set exists from the start, whatever the type; refreshChart decides which ones
        // lineData holds.
        lineData = new LineData();
        polylineDataSet = new LineDataSet(polylineEntries, "line-data5");
        polylineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        ma5LineSet = new LineDataSet(ma5Entries, "line-data5");
        ma5LineSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        bollTopLineSet = new LineDataSet(bollTopEntries, "line-bolltop");
        bollTopLineSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        ma10LineSet = new LineDataSet(ma10Entries, "line-data10");
        ma10LineSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        ma14LineSet = new LineDataSet(ma14Entries, "line-data14");
        ma14LineSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        ma20LineSet = new LineDataSet(ma20Entries, "line-data20");
        ma20LineSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        bollMidLineSet = new LineDataSet(bollMidEntries, "line-bollmid");
        bollMidLineSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        ma66LineSet = new LineDataSet(ma66Entries, "line-data20");
        ma66LineSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        bollBottomLineSet = new LineDataSet(bollBottomEntries, "line-bollbot");
        bollBottomLineSet.setAxisDependency(YAxis.AxisDependency.RIGHT);


        candleDataSet.setColor(Color.rgb(80, 80, 80));
        candleDataSet.setValueTextSize(10f);
        candleDataSet.setDrawValues(false);
        candleDataSet.setShadowColor(borderColor);
        candleDataSet.setShowCandleBar(true);
        candleDataSet.setShadowWidth(1f);
        candleDataSet.setDecreasingColor(decreasingColor);
        candleDataSet.setIncreasingColor(increasingColor);
        candleDataSet.setDecreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        candleDataSet.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        candleDataSet.setNeutralColor(increasingColor);
        candleDataSet.setDrawHorizontalHighlightIndicator(true);
        candleDataSet.setDrawVerticalHighlightIndicator(true);
        candleDataSet.setHighlightEnabled(true);
        candleDataSet.setHighlightLineWidth(1f);
        candleDataSet.setBarSpace(0.2f);
        candleDataSet.enableDashedHighlightLine(10, 5, 0);
        candleDataSet.setHighLightColor(ResUtils.getColor(R.color.highlight_color));

        // The BOLL bands reuse the MA styling with their own colours.
        stylePolylineSet(polylineDataSet, ResUtils.getColor(R.color.trade_export_poly_line_color));
        styleMaLineSet(ma5LineSet, ResUtils.getColor(R.color.ma_line_5_color));
        styleMaLineSet(ma10LineSet, ResUtils.getColor(R.color.ma_line_10_color));
        styleMaLineSet(ma14LineSet, ResUtils.getColor(R.color.ma_line_14_color));
        styleMaLineSet(ma20LineSet, ResUtils.getColor(R.color.ma_line_20_color));
        styleMaLineSet(ma66LineSet, ResUtils.getColor(R.color.ma_line_66_color));
        styleMaLineSet(bollTopLineSet, ResUtils.getColor(R.color.boll_up_line_color));
        styleMaLineSet(bollMidLineSet, ResUtils.getColor(R.color.boll_md_line_color));
        styleMaLineSet(bollBottomLineSet, ResUtils.getColor(R.color.boll_dn_line_color));
    }

    /**
     * The polyline is filled beneath with a drawable, has no circles or values, and has
     * highlighting off, so touches highlight the hidden candles instead.
     */
    private void stylePolylineSet(LineDataSet mpLineSet, int color) {
        mpLineSet.setColor(color);
        mpLineSet.setCircleColor(ResUtils.getColor(R.color.highlight_color));
        mpLineSet.setCircleRadius(2.5f);
        mpLineSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        mpLineSet.setDrawFilled(true);
        mpLineSet.setFillDrawable(ResUtils.getDrawable(R.drawable.trade_export_polyline_chart));
        mpLineSet.setLineWidth(1f);
        mpLineSet.setDrawCircles(false);
        mpLineSet.setDrawCircleHole(false);
        mpLineSet.setDrawValues(false);
        mpLineSet.setHighlightEnabled(false);
    }

    /**
     * Thin cubic lines with no circles, values or highlight; the fill colour is set but filling is
     * not enabled here.
     */
    private void styleMaLineSet(LineDataSet mpLineSet, int color) {
        mpLineSet.setColor(color);
        mpLineSet.setLineWidth(1f);
        mpLineSet.setCircleColor(ResUtils.getColor(com.selveria.basic.R.color.transparent));
        mpLineSet.setCircleRadius(1f);
        mpLineSet.setFillColor(Color.rgb(240, 238, 70));
        mpLineSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        mpLineSet.setDrawCircles(false);
        mpLineSet.setDrawCircleHole(false);
        mpLineSet.setDrawValues(false);
        mpLineSet.setHighlightEnabled(false);
    }

    /**
     * Keeps one limit line on the price axis at the last bar's close, with a marker view showing
     * the price in the bar's colour. The line is created on first use and moved afterwards; its
     * label is the close formatted as a plain float, not rounded to digits.
     */
    private void updateCloseOpenLimitLine(int color, boolean up) {
        if (dataList != null && dataList.size() >= 1) {
            if (limitLinePriceMarker == null) {
                limitLinePriceMarker = new LimitLinePriceMarkerView(getContext(), color, digits, lineType, up);
            } else {
                limitLinePriceMarker.setUpColor(color);
            }
            limitLinePriceMarker.setIncreasing(up);
            limitLinePriceMarker.setDigits(digits);
            float lastDataValue = (float) dataList.get(dataList.size() - 1).getClosingQuotation();
            if (closeLimitLine == null) {
                closeLimitLine = new LimitLine(lastDataValue, String.valueOf(lastDataValue));
                closeLimitLine.setLineWidth(1f);
                closeLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT);
                closeLimitLine.setTextSize(10f);
                closeLimitLine.setTextStyle(Paint.Style.FILL);
                closeLimitLine.setMarkerView(limitLinePriceMarker);
                leftAxis.addLimitLine(closeLimitLine);
            } else {
                closeLimitLine.setLimit(lastDataValue);
                closeLimitLine.setLabel(String.valueOf(lastDataValue));
            }
            // Polyline mode draws the line dashed in the polyline colour; other types draw it
            // solid in the up or down colour.
            if (lineType == KLineType.POLYLINE) {
                closeLimitLine.enableDashedLine(10, 5, 0);
                closeLimitLine.setLineColor(ResUtils.getColor(R.color.trade_export_poly_line_color));
            } else {
                closeLimitLine.disableDashedLine();
                closeLimitLine.setLineColor(color);
            }
        }
    }

    /**
     * Draws one limit line at closeValue and one at openValue, each labelled with its value to the
     * current digits plus a localized suffix. Existing lines are moved and relabelled instead of
     * rebuilt; nothing happens before any data is loaded.
     */
    private void updateOpenCloseLines() {
        if (dataList == null || dataList.size() < 1) {
            return;
        }
        int colorClose = ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color);
        float closeLength = (float) closeValue;
        if (closeLimitLine == null) {
            closeLimitLine = new LimitLine(closeLength, StringUtils.INSTANCE.getStringByDigits(closeValue, digits) + ResUtils.getString(R.string.trade_export_close));
            closeLimitLine.setLineWidth(1f);
            closeLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT);
            closeLimitLine.setTextSize(10f);
            closeLimitLine.setTextStyle(Paint.Style.FILL);
            closeLimitLine.setTextColor(colorClose);
            closeLimitLine.setTypeface(Typeface.DEFAULT_BOLD);
            leftAxis.addLimitLine(closeLimitLine);
        } else {
            closeLimitLine.setLimit(closeLength);
            closeLimitLine.setLabel(StringUtils.INSTANCE.getStringByDigits(closeValue, digits) + ResUtils.getString(R.string.trade_export_close));
        }

        // The colour is set on every call because the shared close line may have been coloured by
        // the last-bar mode.
        closeLimitLine.setLineColor(colorClose);

        float openLength = (float) openValue;
        int colorOpen = ResUtils.getColor(com.selveria.basic.R.color.primary_color);
        if (openLimitLine == null) {
            openLimitLine = new LimitLine(openLength, StringUtils.INSTANCE.getStringByDigits(openValue, digits) + ResUtils.getString(R.string.trade_export_open));
            openLimitLine.setLineWidth(1f);
            openLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT);
            openLimitLine.setTextSize(10f);
            openLimitLine.setTextColor(colorOpen);
            openLimitLine.setTextStyle(Paint.Style.FILL);
            openLimitLine.setTypeface(Typeface.DEFAULT_BOLD);
            leftAxis.addLimitLine(openLimitLine);
        } else {
            openLimitLine.setLimit(openLength);
            openLimitLine.setLabel(StringUtils.INSTANCE.getStringByDigits(openValue, digits) + ResUtils.getString(R.string.trade_export_open));
        }

        openLimitLine.setLineColor(colorOpen);
    }

    /**
     * Besides updating the base digits, it keeps the price marker and the price axis labels in
     * step and redraws.
     */
    @Override
    public void setDigits(int digit) {
        super.setDigits(digit);
        if (realPriceMarker != null) {
            realPriceMarker.setDecimalDigits(digit);
        }
        // A new formatter is installed because the axis holds the previous one.
        yAxisFormatter = (value, axis) -> formatAxisValue(value, axis);
        leftAxis.setValueFormatter(yAxisFormatter);
        chart.invalidate();
    }

    /**
     * Runs after a refresh to signal drawing is done and rebuild the legend from the current
     * entries.
     */
    @Override
    protected void onDataUpdated() {
        this.notifyDrawComplete();
        updateLegend();
    }

    /**
     * Rebuilds candles, timestamps, labels and the current type's line entries from dataList;
     * other types' lists keep their old contents until a type change rebuilds them. Each bar i
     * becomes a candle at x=i, and a line point is added once i reaches that line's period: with
     * 30 bars MA20 gets points at x 19 to 29, eleven in all.
     */
    @Override
    protected void onMarkersLoaded() {
        if (dataList != null && dataList.size() > 0) {
            candleEntries.clear();
            timeStamps.clear();
            labelList.clear();
            if (lineType == KLineType.POLYLINE) {
                polylineEntries.clear();
            } else {
                ma5Entries.clear();
                ma10Entries.clear();
                ma14Entries.clear();
                ma20Entries.clear();
                ma66Entries.clear();
                bollTopEntries.clear();
                bollMidEntries.clear();
                bollBottomEntries.clear();
            }
            int entryCount = dataList.size();
            for (int i = 0; i < entryCount; i++) {
                SymnbolKLineModel e = dataList.get(i);
                // If this throws, only the timestamp for that bar is skipped; its label and candle
                // are still added.
                try {
                    long timestamp = DigitUtilsKt.parseLongOrZero(e.getTimeRang());
                    timeStamps.add(ChartTimeUtils.INSTANCE.formatIso(new Date(timestamp * 1000)));
                } catch (NumberFormatException exception) {
                    exception.printStackTrace();
                }

                labelList.add(e.getTimeRang());
                CandleEntry entry = new CandleEntry(i, (float) e.getHighest(), (float) e.getMinimum(),
                        (float) e.getOpeningQuotation(), (float) e.getClosingQuotation());
                entry.setTimetang(e.getTimeRang());
                candleEntries.add(entry);
                if (lineType == KLineType.POLYLINE) {
                    polylineEntries.add(new Entry(i, (float) e.getClosingQuotation()));
                } else {
                    if (i >= ma5Period) {
                        ma5Entries.add(new Entry(i, getAverage(i - ma5Period, i)));
                    }
                    if (i >= ma10Period) {
                        ma10Entries.add(new Entry(i, getAverage(i - ma10Period, i)));
                    }
                    if (i >= ma14Period) {
                        ma14Entries.add(new Entry(i, getAverage(i - ma14Period, i)));
                    }
                    if (i >= ma20Period) {
                        ma20Entries.add(new Entry(i, getAverage(i - ma20Period, i)));
                    }

                    if (i >= ma66Period) {
                        ma66Entries.add(new Entry(i, getAverage(i - ma66Period, i)));
                    }
                    if (i >= bollPeriod) {
                        bollTopEntries.add(new Entry(i, getUpperBand(i - bollPeriod, i)));
                        // The middle and bottom bands also store the bar index as the entry's data
                        // object.
                        bollMidEntries.add(new Entry(i, getAverage(i - bollPeriod, i), i));
                        bollBottomEntries.add(new Entry(i, getLowerBand(i - bollPeriod, i), i));
                    }
                }
            }
        }
    }

    /**
     * Each header view forwards to the indicator callback by view id; with no callback set, clicks
     * do nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_draw_chart) {
            if (indicatorCallBack != null) {
                indicatorCallBack.firstIconOnClick();
            }
        } else if (v.getId() == R.id.iv_chart_type) {
            if (indicatorCallBack != null) {
                indicatorCallBack.secondIconOnClick();
            }
        } else if (v.getId() == R.id.tv_chart_time) {
            if (indicatorCallBack != null) {
                indicatorCallBack.thirdIconOnClick((TextView) v);
            }
        } else if (v.getId() == R.id.tv_empty_refresh) {
            if (indicatorCallBack != null) {
                binding.contentGroup.setVisibility(GONE);
                indicatorCallBack.klineRefreshOnClick();
            }
        }
    }

    public double getCloseValue() {
        return closeValue;
    }

    public double getOpenValue() {
        return openValue;
    }

    public boolean isShowOpenClose() {
        return showOpenClose;
    }

    public boolean isShowMa10() {
        return showMa10;
    }

    public boolean isShowMa14() {
        return showMa14;
    }

    public boolean isShowMa20() {
        return showMa20;
    }

    public boolean isShowMa5() {
        return showMa5;
    }

    public boolean isShowMa66() {
        return showMa66;
    }
}
