/*
 * Holds the candle list, indicator maths, price streaming, saved drawings and viewport state that
 * concrete K-line charts build on; subclasses own the CombinedChart and supply refreshChart,
 * updateModel, onDataUpdated and onMarkersLoaded. A typical cycle is loadData (store old drawings,
 * replace candles, read them back from Realm) and then the hook sequence onMarkersLoaded,
 * refreshChart, onDataUpdated, while applyLayout turns the pendingReset and needsRedraw flags into
 * a viewport reset and a visible-range setup. updateWithPrice folds each bid into cached
 * open/high/low/close fields and hands a model to updateModel through fillModel and refreshModel.
 * Drawings are stored per symbol, time range, graph id, user and broker; the visible span scaleX
 * is static, so every instance shares it, and saveScaleX writes it to preferences.
 */
package com.selveria.componenttrade_export.kchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.selveria.basic.R;
import com.selveria.basic.database.realm.RealmBusiness;
import com.selveria.basic.manager.AccountManager;
import com.selveria.basic.manager.UserManager;
import com.selveria.basic.util.DisplayUtils;
import com.selveria.basic.util.ResUtils;
import com.selveria.basic.util.StringUtils;
import com.selveria.componenttrade_export.bean.viewmodel.ChartMarkerModel;
import com.selveria.componenttrade_export.bean.viewmodel.ChartSymbolModel;
import com.selveria.componenttrade_export.utils.ChartTimeUtils;
import com.selveria.componenttrade_export.utils.FreeMarkerToModelUtil;
import com.selveria.libtrade.kline.HistoryResponseHelper;
import com.selveria.libtrade.model.http.response.SymnbolKLineModel;
import com.selveria.libtrade.model.websocket.PriceEventResponse;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.IFreeMarker;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.listener.BarLineChartNewTouchListener;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * K line chart related base class
 * Provides common functions: maintain baseline data, marker storage, touch, coordinate system linkage, etc.
 */
public abstract class KBaseChart extends RelativeLayout {
    // region Chart rendering related Constant values
    protected static final String SCALE_X_KEY = "scalex_string";
    /**
     * Number of candles shown per 100 dp of chart width when no span is saved; it is also the
     * divisor that turns a span into X-axis spacing.
     */
    protected static final int BASE_VISIBLE_COUNT = 18;
    /**
     * Percentage of the width in dp passed to the second setVisibleXRange call in applyLayout.
     */
    protected static final int BOTTOM_OFFSET_PERCENT = 40;
    /**
     * Percentage of the width in dp passed as the first argument of that same call.
     */
    protected static final int LEFT_OFFSET_PERCENT = 4;
    protected static final int PERCENT_DIVISOR = 100;
    protected static final int PERCENT_MAX = 100;
    /**
     * Left-axis labels per 100 dp of chart height in watchLayout; e.g. 300 dp gives 2.6 * 3 = 7.8,
     * truncated to 7 before the margin is added.
     */
    protected static final float Y_AXIS_SCALE_FACTOR = 2.6f;
    /**
     * Spacing multiplier: a span of 36 candles gives 36 / 18 * 6 = 12 as the X-axis granularity.
     */
    protected static final float X_SCALE_FACTOR = 6f;
    // endregion

    // region Color parameters and constants
    protected int borderColor = ResUtils.getColor(R.color.border_dark_color);
    protected int increasingColor = ResUtils.getColor(com.selveria.componenttrade_export.R.color.increasing_color); // Increase color
    protected int decreasingColor = ResUtils.getColor(com.selveria.componenttrade_export.R.color.decreasing_color); // Decrease color
    protected int gridColor = ResUtils.getColor(com.selveria.componenttrade_export.R.color.grid_color);// grid line color
    // endregion

    // region Time, label and matrix data
    protected List<String> timeStamps = new ArrayList<>();
    protected List<String> labelList = new ArrayList<>();
    /**
     * Copy-on-write, so readers iterating the candles see a fixed snapshot while updates append or
     * insert; index 0 is the oldest candle and size() - 1 the newest.
     */
    protected CopyOnWriteArrayList<SymnbolKLineModel> dataList = new CopyOnWriteArrayList<>();
    // endregion

    // region Chart component and object
    protected CombinedChart chart;
    protected YAxis leftAxis; // Left Y
    protected YAxis rightAxis; // Right Y
    protected XAxis xAxis; // X
    protected CombinedData chartData; // Chart data
    // endregion

    // region Basic Data Fields
    protected Context context;
    protected int digits = 2;
    protected String symbol; // Chart symbol
    protected String timeRange; // Chart cycle description
    protected String markerText; // Marker text
    /**
     * Written by refreshModel after history updates and by setVisibleCount; getDataCount ignores
     * it and returns the list size.
     */
    protected int dataCount = -1; // Data length
    protected int chartWidth; // Measured chart width in px
    protected int chartHeight; // Measured chart height in px
    // endregion

    // region user account information
    private String userId;
    private String brokerId;
    // endregion

    // This information is used to hold the latest quotation data
    private double openingQuotation = -1;
    /**
     * These four fields, together with openingQuotation, cache the live candle's prices; -1 means
     * nothing has been seen yet, and setSymbol restores that state.
     */
    private double closingQuotation = -1;
    private double minimum = -1;
    private double highest = -1;

    protected boolean isFullscreen = false;
    /**
     * Static, so every chart instance shares one visible span; any value below 1 means unset and
     * triggers a default from the width or from preferences.
     */
    private static float scaleX = -1f;

    protected int markerColor = ResUtils.getColor(com.selveria.componenttrade_export.R.color.trade_export_circle_color_three);// Marker color

    // region Other parameters and constants
    // KChart type
    protected KLineType lineType;

    protected int graphId;

    // endregion

    // region Listener interface
    protected NextPageListener nextPageListener; // Paging callback
    protected DrawChartCompleteListener drawCompleteListener;
    protected IFreeMarker.FreeMarkerType markerType; // Marker type
    // endregion

    // region Status flags
    private boolean needsRedraw; // Whether redrawing is needed
    /**
     * Set by loadData and reset; applyPendingReset consumes it once by restoring the default
     * viewport.
     */
    private boolean pendingReset; // Whether to reset

    /**
     * Only when true does watchLayout recompute the left-axis label count from the measured
     * height.
     */
    private boolean axisAutoScale; // Whether Y-axis automatically scales
    // endregion

    protected void notifyDrawComplete() {
        if (drawCompleteListener != null) {
            drawCompleteListener.chartCompete();
        }
    }

    public KBaseChart(Context context) {
        this(context, null);
    }

    public KBaseChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Captures the user and broker ids once, so drawings saved and loaded later use the login
     * state at construction time.
     */
    public KBaseChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // A logged-out chart stores drawings under the shared no-login id and leaves brokerId
        // null, which later leaves brokerId out of every Realm query.
        if (UserManager.INSTANCE.isLoggedIn()) {
            userId = String.valueOf(UserManager.INSTANCE.getUserId());
            brokerId = String.valueOf(AccountManager.INSTANCE.getServerId());
        } else {
            userId = ChartMarkerModel.getsNoLoginString();
            brokerId = null;
        }
    }

    // region Public core methods
    protected abstract void refreshChart();

    // Applies a candle built from the latest quote
    public abstract void updateModel(SymnbolKLineModel rd, boolean isAddHistory, List<SymnbolKLineModel> quoteList);

    /**
     * Called after refreshChart in every refresh path so subclasses can update whatever depends on
     * the redrawn data.
     */
    protected abstract void onDataUpdated();

    /**
     * Called before refreshChart in loadMarkers, addHistory and reload, once the drawings and
     * candles for the current view are in place.
     */
    protected abstract void onMarkersLoaded();

    public void setDrawCompleteListener(DrawChartCompleteListener listener) {
        this.drawCompleteListener = listener;
    }

    // endregion Public core methods

    private void initScaleX() {
        // Resolves the shared span only when unset: a stored preference wins; otherwise width in
        // dp * 18 / 100, e.g. 360 dp gives 64.8 candles.
        if (scaleX < 1) {
            String scaleText = SPUtils.getInstance("flag_cache", Context.MODE_PRIVATE).getString(SCALE_X_KEY, null);
            if (!TextUtils.isEmpty(scaleText)) {
                scaleX = Float.parseFloat(scaleText);
            } else {
                scaleX = DisplayUtils.px2dp(context, chartWidth) * (float) BASE_VISIBLE_COUNT / PERCENT_MAX;
            }
        }
    }

    public void setNextPageListener(NextPageListener nextPageListener) {
        this.nextPageListener = nextPageListener;
    }

    /**
     * Update X-axis range and number of labels
     */
    private void updateXAxisRange(int dataCount, int visibleCount) {
        // Shows every candle at once: the visible range is fixed to dataCount on both ends, and
        // labels are placed on entries.
        XAxis chartXAis = chart.getXAxis();
        chartXAis.setLabelsOnEntries(true);
        chartXAis.setAvoidFirstLastClipping(true);
        // With more candles than visibleCount, three evenly forced labels avoid crowding;
        // otherwise each candle gets its own label.
        if (dataCount > visibleCount) {
            chartXAis.setLabelCount(3, true);
        } else {
            chartXAis.setLabelCount(dataCount, true);
        }
        chart.setVisibleXRange(dataCount, dataCount);
        chart.notifyDataSetChanged();
    }

    /**
     * Copies the cached open, close, high and low plus the given volume and digits into rd, so
     * updateModel receives a fully priced candle.
     */
    private void fillModel(SymnbolKLineModel rd, boolean isAddHistory, String volume, int digits, List<SymnbolKLineModel> quoteList) {
        rd.setOpeningQuotation(openingQuotation);
        rd.setClosingQuotation(closingQuotation);
        rd.setHighest(highest);
        rd.setMinimum(minimum);
        rd.setVolume(volume);
        rd.setDigits(digits);
        refreshModel(rd, isAddHistory, quoteList);
    }

    // Unified data refresh entry
    private void refreshModel(SymnbolKLineModel rd, boolean isAddHistory, List<SymnbolKLineModel> quoteList) {
        // Both branches forward isAddHistory unchanged; the history flag also tells updateModel
        // how to use quoteList.
        if (isAddHistory) {
            updateModel(rd, true, quoteList);
        } else {
            updateModel(rd, false, quoteList);
        }

        // History candles can grow the list, so the stored count follows the new size before the
        // chart redraws.
        if (isAddHistory) {
            // Need to update the data length
            setDataCount(dataList.size());
        }

        refreshChart();
        onDataUpdated();
    }

    /**
     * Formats millis as UTC text and, when excludeCurrentYear is true, removes every occurrence of
     * the current four-digit year from the result.
     */
    private String formatTime(long millis, String format, boolean excludeCurrentYear) {
        if (dataList.size() > 0) {
            dataList.get(0).getTimezone();
        }
        // The date is read as a time in the device's default zone and converted to UTC before
        // formatting with the given pattern.
        String time = com.selveria.basic.util.TimeUtils.INSTANCE.transGMTtoUtcTime(TimeUtils.millis2Date(millis), TimeZone.getDefault(), TimeZone.getTimeZone("UTC"), 0, format);
        // What year is it now?
        String curYear = TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy");
        // This is a plain substring match, so any other part of the text equal to the current year
        // string would also be removed.
        if (excludeCurrentYear && time.contains(curYear))// If excluding current year
        {
            time = time.replace(curYear, "");
        }
        return time;
    }

    public double getMinimum() {
        return minimum;
    }

    public double getOpeningQuotation() {
        return openingQuotation;
    }

    public double getClosingQuotation() {
        return closingQuotation;
    }

    public double getHighest() {
        return highest;
    }

    /**
     * Maps an X value to a time label; the float is truncated to an index, so 3.7 reads
     * timeStamps.get(3).
     */
    protected IAxisValueFormatter xAxisFormatter = new IAxisValueFormatter() {
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // Values outside the timestamp list, or no time range yet, produce an empty label
            // rather than an index error.
            if (value >= timeStamps.size() || value < 0 || TextUtils.isEmpty(timeRange)) {
                return "";
            }

            String timeResult = "";
            // The stored timestamp is first normalised by formatSecond to the yyyy/MM/dd HH:mm:ss
            // pattern and then parsed into millis.
            long millis = TimeUtils.string2Millis(ChartTimeUtils.INSTANCE.formatSecond(timeStamps.get((int) value)), "yyyy/MM/dd HH:mm:ss");
            try {
                // Minute ranges show date and time without the current year; day, week and month
                // ranges show the full date; any other range falls back to formatMinute.
                switch (timeRange) {
                    case "1":
                    case "5":
                    case "10":
                    case "15":
                    case "20":
                    case "30":
                    case "60":
                    case "240":
                        timeResult = formatTime(millis, "dd MMM yyyy HH:mm", true);
                        break;
                    case "D":
                    case "W":
                    case "M":
                        timeResult = formatTime(millis, "dd MMM yyyy", false);
                        break;
                    default:
                        timeResult = ChartTimeUtils.INSTANCE.formatMinute(timeStamps.get((int) value));
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
            return timeResult;
        }
    };

    /**
     * Prints price-axis values with the symbol's current digits, so a setDigits call takes effect
     * on the next axis draw.
     */
    protected IAxisValueFormatter yAxisFormatter = new IAxisValueFormatter() {
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            return StringUtils.INSTANCE.getStringByDigits(value, digits);
        }
    };
    /**
     * Newest candle in dataList at the time of the last price update, or null when the list was
     * empty.
     */
    private SymnbolKLineModel lastModel = null;

    /**
     * Model handed to updateModel on each price update
     */
    private SymnbolKLineModel pendingModel;

    /**
     * Get RSI for the specified cycle
     * RSI = N day rise mean / (N day rise mean + N day drop mean) * 100%
     * The first N days are averaged directly, later values use
     * Wilders's Smoothed Moving Average: [(N-1) * previous average + change] / N
     */
    public double calculateRsi(int x, int rsiRange) {
        // Only the null case is checked; x must still be a valid index and at least rsiRange.
        if (dataList == null) {
            throw new RuntimeException("data is null\uff0c\u8bf7\u5728\u521d\u59cb\u5316\u6570\u636e\u4e4b\u540e\u8c03\u7528");
        }
        double avgain, avgloss, change;
        // Calls must run in ascending x from rsiRange, because each later step reads the averages
        // stored on candle x - 1. Worked example with rsiRange 2 and closes 10, 12, 11: the
        // changes +2 and -1 give avgain 1 and avgloss 0.5, so RSI = 100 - 100 / 3 = 66.67.
        if (x == rsiRange) {
            avgain = 0.0;
            avgloss = 0.0;
            double closingQuotationpre = 0.0;
            // The first window covers rsiRange + 1 candles, indices 0..rsiRange, because rsiRange
            // changes need one earlier close.
            for (int i = 0; i <= rsiRange; i++) {
                SymnbolKLineModel rd = dataList.get(i);
                if (i > 0) {
                    change = rd.getClosingQuotation() - closingQuotationpre;
                    if (change >= 0) {
                        avgain = avgain + change;
                    } else {
                        avgloss = avgloss + (closingQuotationpre - rd.getClosingQuotation());
                    }
                }
                closingQuotationpre = rd.getClosingQuotation();
            }
            avgain = avgain / rsiRange;
            avgloss = avgloss / rsiRange;

            dataList.get(rsiRange).setAvagerGain(avgain); // Preserve the results for the following calculations
            dataList.get(rsiRange).setAvagerLoss(avgloss);

        } else {
            // Continuing the example, a close of 13 at x = 3 gives change +2, avgain (1 * 1 + 2) /
            // 2 = 1.5 and avgloss (0.5 * 1 + 0) / 2 = 0.25, so RSI = 100 - 100 / 7 = 85.71.
            change = dataList.get(x).getClosingQuotation() - dataList.get(x - 1).getClosingQuotation();
            double avgainPre = dataList.get(x - 1).getAvagerGain();
            double avglossPre = dataList.get(x - 1).getAvagerLoss();
            // A zero change counts as neither gain nor loss here; in the seeding loop above, it
            // adds 0 to the gain sum, with the same result.
            double gain = change > 0 ? change : 0;
            double loss = change > 0 ? 0 : Math.abs(change);
            avgain = (avgainPre * (rsiRange - 1) + gain) / rsiRange;
            avgloss = (avglossPre * (rsiRange - 1) + loss) / rsiRange;

            dataList.get(x).setAvagerGain(avgain);
            dataList.get(x).setAvagerLoss(avgloss);
        }

        // With no losses in the window (avgloss 0) and some gain, avgain / avgloss is infinite in
        // double arithmetic and the result is 100. With neither gain nor loss the result is 50.
        if (avgain == 0 && avgloss == 0) {
            return 50;
        }
        return 100 - 100 / (1 + avgain / avgloss);
    }

    /**
     * Get EMA moving average
     */
    public double calculateEma(int x, int n, double emaPre) {
        // The first candle seeds the series with its own close; later calls need the previous EMA
        // passed in by the caller.
        if (x == 0) {
            return dataList.get(x).getClosingQuotation();
        } else {
            // Weight 2 / (n + 1) on the new close. With n = 3, a previous EMA of 10 and a close of
            // 14: 14 * 0.5 + 10 * 0.5 = 12.
            return dataList.get(x).getClosingQuotation() * 2 / (double) (n + 1) + emaPre * (n - 1) / (double) (n + 1);
        }
    }

    /**
     * Smoothing function
     */
    public double calculateSmoothing(int x, int n, double emaCurrent, double emaPre) {
        // Applies the same EMA weighting to an already smoothed series, e.g. a DIF line; index 0
        // yields 0 rather than the input value.
        if (x == 0) {
            return 0;
        }
        // Same formula as calculateEma, but on the supplied emaCurrent instead of a candle close.
        return emaCurrent * 2 / (double) (n + 1) + emaPre * (n - 1) / (double) (n + 1);
    }

    /**
     * differential
     */
    public double calculateDiff(double emaFront, double emaLong) {
        // Returns twice the gap between the two inputs, e.g. 2 * (11.5 - 10.5) = 2.
        return 2 * (emaFront - emaLong);
    }

    public interface DrawChartCompleteListener {
        void chartCompete();
    }

    /**
     * Reports the live list size, not the dataCount field.
     */
    public int getDataCount() {
        return dataList.size();
    }

    public String getTimeRange() {
        return timeRange;
    }

    /**
     * Decides whether a quote starts a new candle by comparing its time with the newest candle's
     * start time.
     */
    public boolean isNewCandle(PriceEventResponse priceEventResponse) {
        boolean isNew = false;

        int size = dataList.size();
        // With no candles, any quote opens the first one.
        if (size <= 0) {
            return true;
        }

        // Both times are in seconds and are scaled to millis; the newest candle's time is parsed
        // from its string field.
        long newTime = priceEventResponse.getLutime() * 1000L;
        long curTime = Long.parseLong(dataList.get(dataList.size() - 1).getTimeRang()) * 1000L;

        // A new candle starts only when the gap is strictly larger than the period: on the 5
        // range, a quote exactly 300 s after the candle start still belongs to it.
        switch (timeRange) {
            case "5":
                if (newTime - curTime > 5 * 1000 * 60) {
                    isNew = true;
                }
                break;
            case "15":
                if (newTime - curTime > 15 * 1000 * 60) {
                    isNew = true;
                }
                break;
            case "30":
                if (newTime - curTime > 30 * 1000 * 60) {
                    isNew = true;
                }
                break;
            case "60":
                if (newTime - curTime > 60 * 1000 * 60) {
                    isNew = true;
                }
                break;
            case "240":
                if (newTime - curTime > 240 * 1000 * 60) {
                    isNew = true;
                }
                break;
            case "D":
                if (newTime - curTime > 24 * 1000 * 60 * 60) {
                    isNew = true;
                }
                break;
            case "W":
                if (newTime - curTime > 7 * 24 * 1000 * 60 * 60) {
                    isNew = true;
                }
                break;
            case "M":
                // The month period is a fixed 30 days; the long literal keeps the product from
                // overflowing int.
                if (newTime - curTime > 30L * 24 * 1000 * 60 * 60) {
                    isNew = true;
                }
                break;
            // Any other range, including 1, 10 and 20, uses a one-minute period.
            default:
                if (newTime - curTime > 60 * 1000) {
                    isNew = true;
                }
                break;
        }
        return isNew;
    }

    public void loadData(List<SymnbolKLineModel> mValues, String symbol, String timeRang) {
        // Saving must happen before symbol and timeRange change, because saveMarkers keys the
        // stored drawings by the current values.
        saveMarkers();
        chart.getFreeMarkers().clear();
        clearHighlight();

        // The viewport reset and redraw take effect in the next applyLayout, not here.
        pendingReset = true;
        needsRedraw = true;
        this.symbol = symbol;
        this.timeRange = timeRang;
        dataList.clear();
        if (mValues != null && mValues.size() > 0) {
            dataList.addAll(mValues);
        }

        // The span has to be known before loadMarkers' callback compares it with the candle count.
        initScaleX();
        loadMarkers();
    }

    public void loadMarkers() {
        HashMap<String, String> query = new HashMap<>();
        query.put("symbol", symbol);
        query.put("timeRange", timeRange);
        query.put("graphId", String.valueOf(graphId));
        query.put("userId", userId);
        // Logged-out charts have no broker id, so that key is left out and the query matches on
        // the other fields only.
        if (brokerId != null) {
            query.put("brokerId", brokerId);
        }
        // Results arrive through an RxJava Observer; onNext or onError continues the load cycle.
        RealmBusiness
                .getInstance().queryByFields(query, ChartMarkerModel.class, new Observer<List<ChartMarkerModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<ChartMarkerModel> chartMarkerModels) {
                        // Each stored row becomes a chart drawing again through
                        // FreeMarkerToModelUtil.
                        for (ChartMarkerModel item : chartMarkerModels) {
                            IFreeMarker marker = FreeMarkerToModelUtil.createFreeMarker(context, chart, item);
                            chart.addFreeMarker(marker);

                            // Editable markers are put into edit state
                            if (marker.isEditEnable()) {
                                // An editable drawing becomes the chart's current marker, and the
                                // touch-mode listener, if one is set, gets mode 9 for it.
                                chart.setCurrentFreeMarker(marker);
                                if (chart.getOnTouchListener().getTouchModeChangeListener() != null) {
                                    chart.getOnTouchListener().getTouchModeChangeListener().clickToEnediable(9, marker, true);
                                }
                            }
                        }

                        // While the visible span is at least the candle count and another page
                        // exists, the next page is requested and the refresh is skipped;
                        // addHistory repeats this check when that page arrives.
                        if (scaleX >= dataList.size()) {
                            if (nextPageListener != null && nextPageListener.isHaveNext()) {
                                nextPageListener.getNextPage();
                                return;
                            }
                        }

                        onMarkersLoaded();

                        refreshChart();
                        onDataUpdated();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed query follows the same paging and refresh path, so the chart
                        // still draws without drawings.
                        if (scaleX >= dataList.size()) {
                            if (nextPageListener != null && nextPageListener.isHaveNext()) {
                                nextPageListener.getNextPage();
                                return;
                            }
                        }

                        onMarkersLoaded();

                        refreshChart();
                        onDataUpdated();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public float getLowestVisibleX() {
        return chart.getLowestVisibleX();
    }

    public boolean isAxisAutoScale() {
        return axisAutoScale;
    }

    public void moveToLatest() {
        boolean validate = dataList != null && dataList.size() > 0;
        if (!validate) {
            return;
        }

        // Stopping an ongoing drag or fling first keeps it from moving the view away from the
        // newest candle again.
        stopTouchMove();
        chart.moveViewToX(dataList.size() - 1);
    }

    public void panToPoint(boolean isReset, float x, float xOffset, float yOffset) {
        Matrix mM = new Matrix();

        float[] ps = {x, 0};
        // Converts the data X value (at Y 0) to pixels on the left-axis transformer, then shifts
        // it by the given pixel offsets.
        chart.getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(ps);

        ps[0] += xOffset;
        ps[1] += yOffset;

        mM.set(chart.getViewPortHandler().getMatrixTouch());

        // The distances from the content's left and top edges are subtracted from the touch
        // matrix, so the shifted point ends up at the content origin.
        float xTouchOffset = ps[0] - chart.getViewPortHandler().offsetLeft();
        float yTouchOffset = ps[1] - chart.getViewPortHandler().offsetTop();
        mM.postTranslate(-xTouchOffset, -yTouchOffset);
        // isReset is passed through to the ViewPortHandler refresh.
        chart.getViewPortHandler().refresh(mM, chart, isReset);
    }

    public void saveScaleX() {
        // The drag length has changed, save it
        if (scaleX >= 1) {
            // Persisting only a set span keeps an unset value (below 1) from replacing the default
            // calculation next time.
            SPUtils.getInstance("flag_cache", Context.MODE_PRIVATE).put(SCALE_X_KEY, String.valueOf(scaleX));
        }

        // Save marker information
        saveMarkers();
    }

    /**
     * Folds one bid quote into the live candle, refreshes the cached prices and sends the result
     * to updateModel; quotes for any other symbol are ignored.
     */
    public void updateWithPrice(PriceEventResponse rd, int bidSize, List<SymnbolKLineModel> quoteList) {
        String tempSymbol = rd.getOffersymb();

        // Determine whether the current quote is the one you are looking for
        if (!tempSymbol.equals(symbol)) {
            return;
        }

        // The bid string is parsed as a float; unparsable text throws.
        float latestPrice = Float.parseFloat(rd.getBid());
        lastModel = null;
        if (dataList.size() > 0) {
            lastModel = dataList.get(dataList.size() - 1);
        }
        // A non-empty quoteList means history candles came with this quote, which selects the
        // history branches below and in refreshModel.
        boolean isAddHistory = quoteList != null && quoteList.size() > 0;
        if (lastModel != null) {
            // Update historical data when real-time data arrives, make the data on the right real-time as much as possible
            if (isAddHistory) {
                // History updates build a fresh model, so the candle passed to updateModel is not
                // an item already in dataList.
                pendingModel = new SymnbolKLineModel();
                // Several history candles arrived
                if (quoteList.size() > 1) {
                    // With several history candles, the new model takes the first one's time, and
                    // the newest stored candle is overwritten by the history candle that has the
                    // same time, if any.
                    pendingModel.setTimeRang(quoteList.get(0).getTimeRang());
                    // Find the candle matching the last one's time
                    SymnbolKLineModel newQuote = HistoryResponseHelper.INSTANCE.findByTimeRang(quoteList, lastModel.getTimeRang());
                    if (newQuote != null) {
                        lastModel.setClosingQuotation(newQuote.getClosingQuotation());
                        lastModel.setHighest(newQuote.getHighest());
                        lastModel.setOpeningQuotation(newQuote.getOpeningQuotation());
                        lastModel.setMinimum(newQuote.getMinimum());
                        lastModel.setTimeRang(newQuote.getTimeRang());
                    }

                    // The next candle opens at the first history candle's close, with high and low
                    // starting at that same price.
                    openingQuotation = quoteList.get(0).getClosingQuotation();
                    minimum = quoteList.get(0).getClosingQuotation();
                    highest = quoteList.get(0).getClosingQuotation();
                } else {
                    // A single history candle arrived
                    pendingModel.setTimeRang(lastModel.getTimeRang());
                    // A single history candle replaces the newest candle's prices and time, and
                    // the cached open, low and high follow it.
                    lastModel.setClosingQuotation(quoteList.get(0).getClosingQuotation());
                    lastModel.setHighest(quoteList.get(0).getHighest());
                    lastModel.setOpeningQuotation(quoteList.get(0).getOpeningQuotation());
                    lastModel.setMinimum(quoteList.get(0).getMinimum());
                    lastModel.setTimeRang(quoteList.get(0).getTimeRang());

                    openingQuotation = lastModel.getOpeningQuotation();
                    minimum = lastModel.getMinimum();
                    highest = lastModel.getHighest();
                }
            } else {  // Extend the last candle with the latest price
                // Here pendingModel is the very object stored in dataList, so fillModel writes the
                // new prices straight into the newest candle.
                pendingModel = lastModel;
                pendingModel.setTimeRang(lastModel.getTimeRang());

                minimum = lastModel.getMinimum();
                highest = lastModel.getHighest();

                // The stored low and high are widened by the bid, e.g. low 1.10 and high 1.20 with
                // a bid of 1.25 make high 1.25.
                if (minimum > latestPrice) {
                    minimum = latestPrice;
                }
                if (highest < latestPrice) {
                    highest = latestPrice;
                }
                openingQuotation = lastModel.getOpeningQuotation();
            }
        } else {
            // Without candles, the cached values build the candle; the -1 sentinels are replaced
            // by the first bid.
            pendingModel = new SymnbolKLineModel();
            // Open and low are seeded only once; after that, low can only go down.
            if (openingQuotation == -1) {
                openingQuotation = latestPrice;
            }
            if (minimum == -1) {
                minimum = latestPrice;
            }
            if (minimum > latestPrice) {
                minimum = latestPrice;
            }
            // High starts at -1, so for a positive price the first bid always sets it.
            if (highest < latestPrice) {
                highest = latestPrice;
            }
        }

        // The close is always the latest bid, whichever branch ran.
        closingQuotation = latestPrice;

        // Without a previous candle, volume is empty and digits default to 2.
        fillModel(pendingModel, isAddHistory, lastModel == null ? "" : lastModel.getVolume()
                , lastModel == null ? 2 : lastModel.getDigits(), quoteList);
    }

    /**
     * Determine whether the chart is rendered
     */
    @Deprecated
    public void watchLayout(boolean isFullscreen) {
        // Registers a one-shot layout listener that removes itself after the first usable
        // measurement or as soon as the field isFullscreen is set.
        chart.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // This reads the field; the parameter of the same name is only checked further
                // down.
                if (KBaseChart.this.isFullscreen) {
                    chart.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    return;
                }

                int height = chart.getMeasuredHeight();
                int width = chart.getMeasuredWidth();
                // Wait for a valid measurement
                if (height > 10000 || height <= 0) {
                    // Heights of 0 or less, or above 10000, return without removing the listener,
                    // so the next layout pass is measured again.
                    return;
                }

                // Only a size change does work; the listener is removed either way once a usable
                // size arrives.
                if (height != chartHeight || width != chartWidth) {

                    if (dataList != null && dataList.size() > 0) {
                        // The first real size with candles loaded sets needsRedraw and refreshes;
                        // later resizes only store the new size.
                        if (chartWidth == 0 || chartHeight == 0) {
                            needsRedraw = true;
                            chartHeight = height;
                            chartWidth = width;
                            refreshChart();
                            onDataUpdated();
                        } else {
                            chartHeight = height;
                            chartWidth = width;
                        }
                    } else {
                        chartHeight = height;
                        chartWidth = width;
                    }

                    // Recalculate Y-axis range
                    if (leftAxis != null && axisAutoScale) {
                        // Label count is 2.6 per 100 dp of height plus a margin: 300 dp gives 7 +
                        // 1 = 8, or 9 when at least two chart symbols exist and neither of the
                        // first two is selected.
                        List<ChartSymbolModel> symbols = ChartHelperKt.getChartSymbols(context);
                        int marginAdd = 1;
                        if (symbols.size() > 1) {
                            if (!symbols.get(0).isSelect() && !symbols.get(1).isSelect()) {
                                marginAdd = 2;
                            }
                        }

                        int count = (int) (Y_AXIS_SCALE_FACTOR * DisplayUtils.px2dp(context, chartHeight) / PERCENT_MAX) + marginAdd;
                        leftAxis.setLabelCount(count, true);
                        chart.notifyDataSetChanged();
                    }

                    // The parameter passed to watchLayout, not the field, decides whether to jump
                    // to the newest candle.
                    if (isFullscreen) {
                        moveToLatest();
                    }
                }
                // Removing here makes the listener run only once after a usable measurement.
                chart.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Called after actual layout completes
     */
    public void applyLayout() {

        // A pending viewport reset runs before the range setup, so the visible range is applied to
        // the default viewport.
        applyPendingReset();

        // Runs once per needsRedraw request and then clears the flag.
        if (needsRedraw) {
            if (isFullscreen) {
                // Fullscreen shows every entry, with three labels once there are more than five
                // entries.
                updateXAxisRange(chartData.getEntryCount(), 5);
            } else {
                // getMeasuredWidth may return 0 before initialization
                if (chartWidth <= 0) {
                    chartWidth = chart.getMeasuredWidth();
                }

                // Same default as initScaleX, for a span not yet resolved, e.g. when the width was
                // 0 at load time.
                if (scaleX < 1) {
                    scaleX = DisplayUtils.px2dp(context, chartWidth) * (float) BASE_VISIBLE_COUNT / PERCENT_MAX;
                }

                // Granularity is span / 18 * 6, truncated: a span of 64.8 gives 21.6, so 21.
                xAxis.setGranularity((int) (scaleX / BASE_VISIBLE_COUNT * X_SCALE_FACTOR));
                // Calculate how many sets of data each screen displays
                chart.setVisibleXRange(scaleX, scaleX);

                float offsetY = DisplayUtils.px2dp(context, chartWidth) * (float) BOTTOM_OFFSET_PERCENT / PERCENT_MAX;
                chart.setVisibleXRange(DisplayUtils.px2dp(context, chartWidth) * (float) LEFT_OFFSET_PERCENT / PERCENT_MAX, offsetY);
            }

            needsRedraw = false;
        }
    }

    public void applyPendingReset() {
        if (pendingReset) {
            boolean inverted = false;
            // Resets the viewport without inversion and clears the flag so the reset happens only
            // once.
            chart.getViewPortHandler().resetViewPort(inverted, chart);
            pendingReset = false;
        }
    }

    /**
     * Save marker
     */
    public void saveMarkers() {
        // Without a symbol and time range no key exists, so nothing is deleted or written.
        if (TextUtils.isEmpty(symbol) || TextUtils.isEmpty(timeRange)) {
            return;
        }
        List<IFreeMarker> markers = chart.getFreeMarkers();
        // Delete all original
        HashMap<String, String> query = new HashMap<>();
        // The delete uses the same key fields as loadMarkers, so saving replaces exactly the set
        // that gets loaded.
        query.put("symbol", symbol);
        query.put("timeRange", timeRange);
        query.put("graphId", String.valueOf(graphId));
        query.put("userId", userId);
        if (brokerId != null) {
            query.put("brokerId", brokerId);
        }
        // Stored rows are deleted first and the current drawings inserted afterwards, so drawings
        // removed from the chart also disappear from storage.
        RealmBusiness
                .getInstance().deleteByFields(query, ChartMarkerModel.class);
        // Save marker to database
        List<ChartMarkerModel> datas = new ArrayList<>();
        // Each drawing is turned into a row tagged with symbol, time range, user and broker.
        for (IFreeMarker item : markers) {
            ChartMarkerModel mode = FreeMarkerToModelUtil.createChartMarkerModelWithIds(item, symbol, timeRange, userId, brokerId);
            datas.add(mode);
        }

        RealmBusiness
                .getInstance().insertAll(datas);
    }


    /**
     * Store the current visible X range and return the matching X-axis spacing
     */
    public float updateScaleX() {
        // Before data is drawn the visible span can be NaN; then the old span is kept and returned
        // unchanged.
        if (chart == null || String.valueOf(chart.getHighestVisibleX() - chart.getLowestVisibleX()).equals("NaN")) {
            return scaleX;
        }

        // Updates the shared static span, so all charts and the next saveScaleX see it.
        scaleX = chart.getHighestVisibleX() - chart.getLowestVisibleX();

        // Returns span / 18 * 6, the same spacing formula as applyLayout, without truncation.
        return scaleX / BASE_VISIBLE_COUNT * X_SCALE_FACTOR;
    }

    public void setAxisAutoScale(boolean mAxisAutoScale) {
        this.axisAutoScale = mAxisAutoScale;
    }

    public CombinedChart getCombinedChart() {
        return chart;
    }

    /**
     * Returns symbol
     */
    public String getSymbol() {
        return symbol;
    }


    /**
     * Modify symbol
     */
    public void setSymbol(String symbol) {
        // Changing the symbol restores the cached prices to -1, so the next bid starts a new live
        // candle instead of extending the old one's range.
        this.symbol = symbol;

        // Reset the cached quotation of the previous symbol
        closingQuotation = -1;
        openingQuotation = -1;
        highest = -1;
        minimum = -1;
    }

    /**
     * Update symbol digits
     */
    public void setDigits(int digits) {
        this.digits = digits;
    }

    public void setXAxisSpacing(float spacing) {
        xAxis.setGranularity(spacing);
    }

    public float getXAxisSpacing() {
        return xAxis.getGranularity();
    }

    /**
     * Stores the drawings of this chart as they are now (after delete-all or when the drawing
     * tools close).
     */
    public void syncMarkers() {
        saveMarkers();
    }

    /**
     * Sets the pan target of the next refresh (see refreshChart's use of dataCount).
     */
    public void setVisibleCount(int visibleCount) {
        // Only stores the count; it has no effect until refreshChart reads it.
        setDataCount(visibleCount);
    }

    /**
     * The next refresh starts from the default viewport again.
     */
    public void reset() {
        clearHighlight();
        pendingReset = true;
        needsRedraw = true;
    }

    /**
     * Drops the candles and what the chart shows of them; the stored drawings stay.
     */
    public void clearData() {
        saveMarkers();
        dataList.clear();
        timeStamps.clear();
        labelList.clear();
        clearChart();
    }

    /**
     * Rebuilds the chart from the candles it holds.
     */
    public void reload() {
        needsRedraw = true;
        onMarkersLoaded();
        refreshChart();
        onDataUpdated();
    }

    /**
     * Stores the drawings and the visible span before the chart goes away.
     */
    public void destroy() {
        saveScaleX();
        drawCompleteListener = null;
        nextPageListener = null;
    }

    public void setGraphId(int mGraphId) {
        this.graphId = mGraphId;
    }

    public int getGraphId() {
        return graphId;
    }

    public void setMarkerColor(int markerColor) {
        this.markerColor = markerColor;
    }

    public void addHistory(List<SymnbolKLineModel> datas, int addAt) {
        needsRedraw = true;
        // addAt decides where the page goes, e.g. 0 puts older candles before the existing ones.
        dataList.addAll(addAt, datas);
        initScaleX();

        // Same paging rule as loadMarkers: while the span is not filled, fetch more and skip
        // drawing.
        if (scaleX >= dataList.size()) {
            if (nextPageListener != null && nextPageListener.isHaveNext()) {
                nextPageListener.getNextPage();
                return;
            }
        }

        onMarkersLoaded();

        refreshChart();
        onDataUpdated();
    }

    public void setMarkerType(IFreeMarker.FreeMarkerType markerType) {
        this.markerType = markerType;
    }

    /**
     * Add marker text
     */
    public DrawTextMarker addTextMarker(String text) {
        // Set marker to text style
        this.markerText = text;
        // Set to marker mode
        setTouchMode(8);
        // Text type and markerText are set first because the chart reads them when it creates the
        // drawing.
        setMarkerType(IFreeMarker.FreeMarkerType.Text);


        // markerText and the Text type are set before createFreeMarker is called. Touch mode
        // returns to 0 only after setCurrentFreeMarker has taken the new marker.
        DrawTextMarker marker = (DrawTextMarker) chart.createFreeMarker(
                (chart.getViewPortHandler().contentLeft() + chart.getViewPortHandler().contentRight()) / 2,
                (chart.getViewPortHandler().contentTop() + chart.getViewPortHandler().contentBottom()) / 2);
        // The new drawing carries the graph id of this chart.
        marker.setId(graphId);

        // Only one drawing stays editable: the previous current one leaves edit mode.
        if (chart.getCurrentFreeMarker() != null) {
            chart.getCurrentFreeMarker().setEditEnable(false);
        }

        chart.setCurrentFreeMarker(marker);

        // Draw marker
        chart.invalidate();
        // Restore touch to default
        setTouchMode(0);
        // Return to default editing state
        if (chart.getOnTouchListener().getTouchModeChangeListener() != null) {
            // The listener hears mode 0 and then mode 9 for the new text marker, in that order.
            chart.getOnTouchListener().getTouchModeChangeListener().touchModeChange(0, marker, true);
            chart.getOnTouchListener().getTouchModeChangeListener().touchModeChange(9, marker, true);
        }

        return marker;
    }

    public void setGestureListener(OnChartGestureListener listener) {
        chart.setOnChartGestureListener(listener);
    }

    public void setTimeRange(String timeRange) {
        this.timeRange = timeRange;
    }

    /**
     * Clear chart
     */
    public void clearChart() {
        clearHighlight();
        chart.clear();
    }

    /**
     * Touch mode
     */
    public void setTouchMode(int mode) {
        chart.getOnTouchListener().setTouchMode(mode);
    }

    public void clearHighlight() {
        chart.clearHighlight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public void setFullscreen(boolean fullscreen) {
        // The drag offset of 5 is applied on every call, whether fullscreen is switched on or off.
        chart.setDragOffsetX(5);
        isFullscreen = fullscreen;
    }

    /**
     * Average closing price from fromLoc to endLoc
     */
    public float getAverage(int fromLoc, int endLoc) {
        // Indices are inclusive; endLoc must be at least fromLoc and within the list.
        if (dataList == null) {
            throw new RuntimeException("data is null\uff0c\u8bf7\u5728\u521d\u59cb\u5316\u6570\u636e\u4e4b\u540e\u8c03\u7528");
        }

        float total = 0;
        // Closes are summed into a float, so large sums lose precision compared with double maths.
        for (int i = fromLoc; i <= endLoc; i++) {
            total += dataList.get(i).getClosingQuotation();
        }

        // Divides by the inclusive count: closes 1, 2 and 3 over 0..2 give 6 / 3 = 2.
        return total / (endLoc - fromLoc + 1);
    }

    /**
     * Standard deviation of the closing prices from fromLoc to endLoc
     */
    public float getStandardDeviation(int fromLoc, int endLoc) {
        // Population deviation (divides by N): closes 1, 2, 3 have squared deviations 1, 0, 1, a
        // variance of 2 / 3 and a deviation of about 0.816.
        float avg = getAverage(fromLoc, endLoc);
        float total = 0;
        for (int i = fromLoc; i <= endLoc; i++) {
            double value = dataList.get(i).getClosingQuotation();
            total += (value - avg) * (value - avg);
        }
        // Same inclusive count as getAverage.
        float variance = total / (endLoc - fromLoc + 1);

        return (float) Math.sqrt(variance);
    }

    /**
     * Lower Bollinger band
     */
    public float getLowerBand(int fromLoc, int endLoc) {
        if (dataList == null) {
            throw new RuntimeException("data is null\uff0c\u8bf7\u5728\u521d\u59cb\u5316\u6570\u636e\u4e4b\u540e\u8c03\u7528");
        }

        float avg = getAverage(fromLoc, endLoc);
        float standardDeviation = getStandardDeviation(fromLoc, endLoc);
        // Band is mean minus two deviations: 2 - 2 * 0.816 = 0.368 for the closes 1, 2, 3.
        return avg - 2 * standardDeviation;
    }

    /**
     * Upper Bollinger band
     */
    public float getUpperBand(int fromLoc, int endLoc) {
        if (dataList == null) {
            throw new RuntimeException("data is null\uff0c\u8bf7\u5728\u521d\u59cb\u5316\u6570\u636e\u4e4b\u540e\u8c03\u7528");
        }

        float avg = getAverage(fromLoc, endLoc);
        float standardDeviation = getStandardDeviation(fromLoc, endLoc);
        // Band is mean plus two deviations: 2 + 1.633 = 3.633 for the same closes.
        return avg + 2 * standardDeviation;
    }

    public void disableTouchScroll() {
        ChartTouchListener listener = chart.getOnTouchListener();
        // Scrolling can only be switched with BarLineChartNewTouchListener; any other listener is
        // left as it is.
        if (listener instanceof BarLineChartNewTouchListener) {
            ((BarLineChartNewTouchListener) listener).setScrollEnabled(false);
        }
    }

    public void enableTouchScroll() {
        ChartTouchListener listener = chart.getOnTouchListener();
        if (listener instanceof BarLineChartNewTouchListener) {
            ((BarLineChartNewTouchListener) listener).setScrollEnabled(true);
        }
    }

    public void stopTouchMove() {
        ChartTouchListener listener = chart.getOnTouchListener();
        // Stops a running drag or fling only when the chart uses BarLineChartNewTouchListener.
        if (listener instanceof BarLineChartNewTouchListener) {
            ((BarLineChartNewTouchListener) listener).stopTouchMove();
        }
    }

    public Chart getChart() {
        return chart;
    }

    /**
     * refreshModel calls this with the list size after history updates; setVisibleCount calls it
     * with the caller's value.
     */
    public void setDataCount(int dataCount) {
        this.dataCount = dataCount;
    }

    /**
     * Indicator type of the chart
     */
    public enum KLineType {
        /**
         * Selects which indicator set a concrete chart draws.
         */
        NONE, KMA, KBOLL, KMAANDBOLL, MACD, RSI, POLYLINE
    }

    /**
     * Paging hook: isHaveNext guards getNextPage, which loadMarkers and addHistory call while the
     * visible span is at least the candle count.
     */
    public interface NextPageListener {
        boolean isHaveNext();
        void getNextPage();
    }
}
