/*
 * Stacks three chart panes (a main candle pane with MA/BOLL overlays, a MACD pane and an RSI pane)
 * in one layout and keeps them in step. Gestures on any pane reach the other two through a
 * ChartLinkageListener, and a value selected on any pane is mirrored as a crosshair on the others,
 * while only the main pane's selection feeds priceCallBack and the indicator header. Live prices
 * enter through onPriceUpdate or onPriceUpdateAlt: ticks inside the current candle update all
 * three panes directly, while a new candle starts a history request whose parsed result is merged
 * into mainChart.dataList. Drawn markers carry the graph ids 1, 2 and 3 set in initCharts, and
 * adds, moves and text deletions reported by the panes are pushed onto undoStack for
 * onCancellation to reverse. The loadingData flag blocks price updates while a request is in
 * flight, and diyVisible is persisted under the symbol plus period key.
 */
package com.selveria.componenttrade_export.kchart;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.selveria.basic.bean.basemodel.Response;
import com.selveria.basic.manager.AccountManager;
import com.selveria.basic.ui.widget.xpop.XPopup;
import com.selveria.basic.util.DisplayUtils;
import com.selveria.basic.util.DoubleUtil;
import com.selveria.basic.util.ResUtils;
import com.selveria.basic.util.RxUtils;
import com.selveria.componenttrade_export.R;
import com.selveria.componenttrade_export.bean.viewmodel.MoveModel;
import com.selveria.componenttrade_export.bean.viewmodel.MoveModel.MoveType;
import com.selveria.componenttrade_export.kchart.KBaseChart.DrawChartCompleteListener;
import com.selveria.componenttrade_export.kchart.KBaseChart.KLineType;
import com.selveria.componenttrade_export.kchart.KBaseChart.NextPageListener;
import com.selveria.componenttrade_export.kchart.listener.ChartLinkageListener;
import com.selveria.libtrade.api.TradeHttpManager;
import com.selveria.libtrade.kline.HistoryResponseHelper;
import com.selveria.libtrade.kline.KTimeUtil;
import com.selveria.libtrade.kline.KlineManager;
import com.selveria.libtrade.model.http.response.SymnbolKLineModel;
import com.selveria.libtrade.model.http.response.TradingViewDetailHistoryResponse;
import com.selveria.libtrade.model.websocket.PriceEventResponse;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.IFreeMarker;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Also serves as the DIY toolbar listener: setChartOperateView registers this instance, and the
 * toolbar's toggle, delete-all, undo, text and line actions land in the overridden methods near
 * the end.
 */
public class KIndexChart extends RelativeLayout implements ChartOperateView.OnChartDIYItemClickListener {
    private ConstraintLayout constraintLayout;
    /**
     * Set by setChartData and joined as symbol + periodKey to form the key under which diyVisible
     * is stored in the "flag_cache" preferences; until setChartData runs both are null, and Java
     * string concatenation then gives the key "nullnull".
     */
    private String symbol;
    private String periodKey;
    private KLineChartMaAndBoll mainChart;
    private KLineChartMacdAndRsi macdChart;
    private KLineChartMacdAndRsi rsiChart;
    /**
     * Receives high, open, low and close; the history flag is true when the values come from a
     * selection or deselection and false when they come from a live tick.
     */
    private PriceCallBack priceCallBack = null;
    /**
     * Forwarded to from the main pane's header callbacks, each of which checks for null, so this
     * can be set or replaced at any time after construction.
     */
    private IndicatorLineCallBack indicatorLineCallBack = null;


    /**
     * Only kept so setChartOperateView can initialise it and read its selected colour; the toolbar
     * calls back through the listener interface this class implements.
     */
    private ChartOperateView chartOperateView = null;

    /**
     * One listener per pane, each built with its own chart as source and the other two as targets;
     * they are kept as fields so setGestureListener can install an outer delegate on all three
     * later.
     */
    private ChartLinkageListener mainLinkageListener;
    private ChartLinkageListener macdLinkageListener;
    private ChartLinkageListener rsiLinkageListener;

    public KIndexChart(Context context) {
        this(context, null);
    }

    public KIndexChart(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated with a null root, so the root's XML layout params are dropped; that
     * is why explicit MATCH_PARENT params are passed to addView. initCharts must run here, before
     * any public method touches the panes.
     */
    public KIndexChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Kept for the text popup, the edit text builder and ChartDIYHelper, which all need a
        // Context outside view callbacks.
        this.context = context;
        View parent = LayoutInflater.from(context)
                .inflate(R.layout.trade_export_k_index_chart_layout, null);

        RelativeLayout.LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(parent, params);
        initCharts(parent);

        onInitViews();
    }

    /**
     * Snapshots one marker for undo: its points are copied into new MPPointF objects, so later
     * drags that mutate the marker's own points leave the snapshot intact, while the marker itself
     * is held by reference so undoMarkerMove can write the old state back onto the same object.
     * The id is the pane's graph id (1 main, 2 MACD, 3 RSI).
     */
    private void recordMarkerChange(IFreeMarker freeMarker, MoveType moveType, int id) {
        MoveModel moveModel = new MoveModel();
        moveModel.setGraphId(id);
        moveModel.getFreeMarker().add(freeMarker);
        moveModel.setEditEnable(freeMarker.isEditEnable());
        moveModel.setLeftLabel(freeMarker.getLeftXLabel());
        moveModel.setRightLabel(freeMarker.getRightXLabel());
        moveModel.setLeftPoint(new MPPointF(freeMarker.getLeftPoint().x, freeMarker.getLeftPoint().y));
        moveModel.setRightPoint(new MPPointF(freeMarker.getRightPoint().x, freeMarker.getRightPoint().y));
        moveModel.setType(moveType);
        undoStack.push(moveModel);
    }

    /**
     * Groups several markers into one undo entry with no graph id, points or labels;
     * undoMarkerMove's CLEAR branch routes each of them by its own getId() instead.
     */
    private void recordMarkersChange(List<IFreeMarker> iFreeMarkers, MoveType moveType) {
        MoveModel moveModel = new MoveModel();
        moveModel.getFreeMarker().addAll(iFreeMarkers);
        moveModel.setType(moveType);
        undoStack.push(moveModel);
    }

    /**
     * Builds a borderless two-line input limited to 20 characters by an InputFilter, with its
     * padding converted from dp through DisplayUtils; it relies on the context field assigned in
     * the constructor.
     */
    private EditText createDiyEditText() {
        EditText diyEditText;
        diyEditText = new EditText(context);
        diyEditText.setBackground(null);
        diyEditText.setTextSize(15);
        diyEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        diyEditText.setHint(R.string.trade_export_diy_hint);
        diyEditText.setLines(2);
        diyEditText.setHintTextColor(ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color));
        diyEditText.setPadding(DisplayUtils.dp2px(context, 16), DisplayUtils.dp2px(context, 18), 0, DisplayUtils.dp2px(context, 60));
        return diyEditText;
    }

    private void onInitViews() {

    }

    private void onInitListeners() {

    }

    /**
     * Holds the three-second auto-deselect timer added in the main pane's onValueSelected;
     * clearing it before each add leaves at most one pending timer, and destroyCharts clears it
     * too.
     */
    private CompositeDisposable disposables = null;

    /**
     * 是否显示画线
     */
    private boolean diyVisible = false;

    /**
     * 是否浏览历史
     */
    private boolean viewingHistory = false;
    /**
     * 是否正在加载数据
     */
    private boolean loadingData = false;
    /**
     * Same Context the view was built with, stored separately from getContext() for use in popups
     * and ChartDIYHelper.
     */
    private Context context;


    /**
     * Wires the three panes in a fixed order: look them up, set the RSI type, assign graph ids,
     * then install header, gesture linkage, selection and touch-mode listeners. The graph ids 1, 2
     * and 3 assigned here are the values later passed to recordMarkerChange and compared in
     * undoMarkerMove.
     */
    private void initCharts(View parent) {
        this.disposables = new CompositeDisposable();
        this.constraintLayout = parent.findViewById(R.id.constraintLayout);
        this.mainChart = parent.findViewById(R.id.k_chart);
        this.macdChart = parent.findViewById(R.id.k_chartMR);
        this.rsiChart = parent.findViewById(R.id.k_chartRsi);
        // The MACD and RSI panes share the class KLineChartMacdAndRsi; only this one is switched
        // to RSI, and the MACD pane keeps whatever type that class starts with.
        rsiChart.setKLineType(KLineType.RSI);
        mainChart.setGraphId(1);
        macdChart.setGraphId(2);
        rsiChart.setGraphId(3);
        // Routes the main pane's header clicks through an adapter that reads indicatorLineCallBack
        // at click time, so the outer callback never has to be re-registered on the chart itself.
        mainChart.setIndicatorCallBack(new IndicatorLineCallBack() {
            @Override
            public void firstIconOnClick() {
                if (indicatorLineCallBack != null) {
                    indicatorLineCallBack.firstIconOnClick();
                }
            }

            @Override
            public void secondIconOnClick() {
                if (indicatorLineCallBack != null) {
                    indicatorLineCallBack.secondIconOnClick();
                }
            }

            @Override
            public void thirdIconOnClick(TextView view) {
                if (indicatorLineCallBack != null) {
                    indicatorLineCallBack.thirdIconOnClick(view);
                }
            }

            @Override
            public void klineRefreshOnClick() {
                if (indicatorLineCallBack != null) {
                    indicatorLineCallBack.klineRefreshOnClick();
                }
            }
        });
        // Each pane's gesture listener is given the other two charts as targets, so a gesture that
        // starts on any one of the three panes has a listener that knows both others.
        this.mainLinkageListener = new ChartLinkageListener(this.mainChart.getChart(),
                new Chart[]{this.macdChart.getChart(), this.rsiChart.getChart()});
        this.mainChart.setGestureListener(this.mainLinkageListener);
        this.macdLinkageListener = new ChartLinkageListener(this.macdChart.getChart(),
                new Chart[]{this.mainChart.getChart(), this.rsiChart.getChart()});
        this.macdChart.setGestureListener(this.macdLinkageListener);
        this.rsiLinkageListener = new ChartLinkageListener(this.rsiChart.getChart(),
                new Chart[]{this.mainChart.getChart(), this.macdChart.getChart()});
        this.rsiChart.setGestureListener(this.rsiLinkageListener);

        // 为每个K线图设置选中监听，三个图表的十字线联动
        mainChart.chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // A selection on the main pane is mirrored on the other panes and also drives the
                // price readout; the MACD and RSI handlers below only mirror the crosshair.
                try {
                    // The clone is what the other panes receive with its horizontal line switched
                    // off, so they show only the vertical crosshair, while this pane keeps the
                    // original Highlight untouched.
                    Highlight highlight = (Highlight) h.clone();
                    highlight.setDrawHorizontal(false);
                    macdChart.chart.highlightValues(new Highlight[]{highlight});
                    rsiChart.chart.highlightValues(new Highlight[]{highlight});
                    // The candle index comes from the entry's x, or from the highlight's x when no
                    // entry is given, truncated to int: an x of 42.0 selects dataList.get(42).
                    int index = (int) (e == null ? highlight.getX() : e.getX());
                    if (index < mainChart.dataList.size()) {
                        // The size is checked again after deduplicateInPlace because that call may
                        // have taken entries out: with 50 candles and index 49, removing one
                        // duplicate leaves 49 entries and index 49 is then skipped.
                        HistoryResponseHelper.INSTANCE.deduplicateInPlace(mainChart.dataList);
                        if (index < mainChart.dataList.size()) {
                            SymnbolKLineModel klineData = mainChart.dataList.get(index);
                            // viewingHistory is true unless the selected candle is the last one,
                            // and while it is true the live-tick paths stop pushing prices to
                            // priceCallBack: with 100 candles, index 99 gives false and index 98
                            // gives true.
                            viewingHistory = index != (mainChart.dataList.size() - 1);
                            mainChart.setIndicatorStyle(klineData.getDigits(), klineData.getOpeningQuotation(), klineData.getHighest(), klineData.getMinimum());
                            if (priceCallBack != null) {
                                priceCallBack.price(klineData.getHighest(), klineData.getOpeningQuotation(), klineData.getMinimum(), klineData.getClosingQuotation(), true);
                            }
                        }
                    }

                    // Clearing first cancels any earlier timer, so each new selection restarts the
                    // three-second window instead of being cut short by a previous one.
                    if (disposables != null) {
                        disposables.clear();
                    }
                    if (disposables != null) {
                        // 3 秒后取消选中
                        disposables.add(
                                Observable.timer(3, TimeUnit.SECONDS)
                                        .compose(RxUtils.applySchedulers())
                                        .subscribe(mLong -> {
                                            // After three seconds the main highlight is removed
                                            // and onNothingSelected is run directly, which clears
                                            // the other panes and restores the latest candle in
                                            // the header.
                                            mainChart.chart.highlightValue((Highlight) null);
                                            onNothingSelected();
                                        }, Throwable::printStackTrace)
                        );
                    }
                } catch (CloneNotSupportedException e1) {
                    // clone() declares CloneNotSupportedException; if it is thrown nothing is
                    // mirrored and the error is only printed.
                    e1.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected() {
                // Clears the mirrored crosshairs, leaves history viewing and reports the last
                // candle again; with one candle or none the header and callback are left as they
                // were.
                macdChart.chart.highlightValues(null);
                rsiChart.chart.highlightValues(null);
                viewingHistory = false;
                if (priceCallBack != null && mainChart.dataList.size() > 1) {
                    SymnbolKLineModel klineData = mainChart.dataList.get(mainChart.dataList.size() - 1);
                    mainChart.setIndicatorStyle(klineData.getDigits(), klineData.getOpeningQuotation(), klineData.getHighest(), klineData.getMinimum());
                    priceCallBack.price(klineData.getHighest(), klineData.getOpeningQuotation(), klineData.getMinimum(), klineData.getClosingQuotation(), true);
                }
            }
        });
        // Selections on the RSI pane only mirror the crosshair onto the other two panes; they do
        // not change viewingHistory or call priceCallBack.
        rsiChart.chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                try {
                    Highlight highlight = (Highlight) h.clone();
                    highlight.setDrawHorizontal(false);
                    macdChart.chart.highlightValues(new Highlight[]{highlight});
                    mainChart.chart.highlightValues(new Highlight[]{highlight});
                } catch (CloneNotSupportedException e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected() {
                macdChart.chart.highlightValues(null);
                mainChart.chart.highlightValues(null);
            }
        });
        // Same mirroring for the MACD pane, targeting the main and RSI panes.
        macdChart.chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                try {
                    Highlight highlight = (Highlight) h.clone();
                    highlight.setDrawHorizontal(false);
                    mainChart.chart.highlightValues(new Highlight[]{highlight});
                    rsiChart.chart.highlightValues(new Highlight[]{highlight});
                } catch (CloneNotSupportedException e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected() {
                mainChart.chart.highlightValues(null);
                rsiChart.chart.highlightValues(null);
            }
        });

        // 画线位置更改变化
        mainChart.chart.getOnTouchListener().setTouchModeChangeListener(new ChartTouchListener.TouchModeChangeListener() {
            @Override
            public void touchModeChange(int touchMode, IFreeMarker selectMarker, boolean strikethroughEnable) {
                // Mode 0 with strikethroughEnable is pushed to the other two panes and, if
                // drawings were hidden, turns them on and persists that. Mode 9, the value
                // onPriceUpdate treats as line-drawing mode, ends editing on the other panes and
                // records the marker as ADD or MOVE depending on strikethroughEnable, under graph
                // id 1.
                if (touchMode == 0 && strikethroughEnable) {
                    macdChart.chart.getOnTouchListener().setTouchMode(touchMode);
                    rsiChart.chart.getOnTouchListener().setTouchMode(touchMode);
                    if (!diyVisible) {
                        diyVisible = true;
                        // The key joins symbol and period with no separator: symbol "EURUSD" and
                        // key "M5" store the flag under "EURUSDM5", the key restoreDiyVisibility
                        // reads back.
                        SPUtils.getInstance("flag_cache", Context.MODE_PRIVATE).put(symbol + periodKey, diyVisible);
                        applyDiyVisibility();
                    }
                } else if (touchMode == 9) {
                    macdChart.chart.setFreeMarkerEditing(false);
                    macdChart.chart.setCurrentFreeMarker(null);
                    macdChart.chart.invalidate();
                    rsiChart.chart.setFreeMarkerEditing(false);
                    rsiChart.chart.setCurrentFreeMarker(null);
                    rsiChart.chart.invalidate();
                    recordMarkerChange(selectMarker, strikethroughEnable ? MoveType.ADD : MoveType.MOVE, 1);
                }
            }

            @Override
            public void clickToEnediable(int touchMode, IFreeMarker selectMarker, boolean strikethroughEnable) {

            }

            // Tapping an empty area runs clearAllMarkers, which only ends editing and drops the
            // current marker on all three panes; the markers stay in their lists.
            @Override
            public void clickEmpty(float downX, float currentY) {
                clearAllMarkers();
            }
        });
        rsiChart.chart.getOnTouchListener().setTouchModeChangeListener(new ChartTouchListener.TouchModeChangeListener() {
            @Override
            public void touchModeChange(int touchMode, IFreeMarker selectMarker, boolean strikethroughEnable) {
                // Same handling as the main pane's listener, with the other two panes swapped in
                // and the change recorded under graph id 3.
                if (touchMode == 0 && strikethroughEnable) {
                    macdChart.chart.getOnTouchListener().setTouchMode(touchMode);
                    mainChart.chart.getOnTouchListener().setTouchMode(touchMode);
                    if (!diyVisible) {
                        diyVisible = true;
                        SPUtils.getInstance("flag_cache", Context.MODE_PRIVATE).put(symbol + periodKey, diyVisible);
                        applyDiyVisibility();
                    }
                } else if (touchMode == 9) {
                    macdChart.chart.setFreeMarkerEditing(false);
                    macdChart.chart.setCurrentFreeMarker(null);
                    macdChart.chart.invalidate();
                    mainChart.chart.setFreeMarkerEditing(false);
                    mainChart.chart.setCurrentFreeMarker(null);
                    mainChart.chart.invalidate();
                    recordMarkerChange(selectMarker, strikethroughEnable ? MoveType.ADD : MoveType.MOVE, 3);
                }
            }

            @Override
            public void clickToEnediable(int touchMode, IFreeMarker selectMarker, boolean strikethroughEnable) {

            }

            @Override
            public void clickEmpty(float downX, float currentY) {
                clearAllMarkers();
            }
        });
        macdChart.chart.getOnTouchListener().setTouchModeChangeListener(new ChartTouchListener.TouchModeChangeListener() {
            @Override
            public void touchModeChange(int touchMode, IFreeMarker selectMarker, boolean strikethroughEnable) {
                // Same handling again for the MACD pane, recorded under graph id 2.
                if (touchMode == 0 && strikethroughEnable) {
                    mainChart.chart.getOnTouchListener().setTouchMode(touchMode);
                    rsiChart.chart.getOnTouchListener().setTouchMode(touchMode);
                    if (!diyVisible) {
                        diyVisible = true;
                        SPUtils.getInstance("flag_cache", Context.MODE_PRIVATE).put(symbol + periodKey, diyVisible);
                        applyDiyVisibility();
                    }
                } else if (touchMode == 9) {
                    mainChart.chart.setFreeMarkerEditing(false);
                    mainChart.chart.setCurrentFreeMarker(null);
                    mainChart.chart.invalidate();
                    rsiChart.chart.setFreeMarkerEditing(false);
                    rsiChart.chart.setCurrentFreeMarker(null);
                    rsiChart.chart.invalidate();
                    recordMarkerChange(selectMarker, strikethroughEnable ? MoveType.ADD : MoveType.MOVE, 2);
                }
            }

            @Override
            public void clickToEnediable(int touchMode, IFreeMarker selectMarker, boolean strikethroughEnable) {

            }

            @Override
            public void clickEmpty(float downX, float currentY) {
                clearAllMarkers();
            }
        });


    }

    /**
     * Returns the main pane's live list, not a copy; being a CopyOnWriteArrayList, a caller
     * iterating it sees a snapshot while ticks and merges append to it.
     */
    public CopyOnWriteArrayList<SymnbolKLineModel> getKLineData() {
        return mainChart.dataList;
    }

    /**
     * Reads the lowest visible x from the main pane only.
     */
    public float getLowestVisibleX(){
       return mainChart.getLowestVisibleX();
    }

    public PriceCallBack getPriceCallBack() {
        return priceCallBack;
    }

    public KLineChartMaAndBoll getMainChart() {
        return mainChart;
    }

    /**
     * 设置图表数据
     */
    public void setChartData(List<SymnbolKLineModel> dataList, String symbol, String key) {
        // symbol and periodKey are stored before loading so the DIY visibility key matches the
        // data being shown. The header is seeded from the last candle only when the list is
        // non-empty, all three panes load the same list, and an empty list shows the main pane's
        // empty view and gives the indicator panes no layout weight.
        this.symbol = symbol;
        this.periodKey = key;
        if (!dataList.isEmpty()) {
            SymnbolKLineModel klineData = dataList.get(dataList.size() - 1);
            mainChart.setIndicatorStyle(klineData.getDigits(), klineData.getOpeningQuotation(), klineData.getHighest(), klineData.getMinimum());
        }
        mainChart.loadData(dataList, symbol, key);
        macdChart.loadData(dataList, symbol, key);
        rsiChart.loadData(dataList, symbol, key);
        mainChart.setEmptyViewVisibility(dataList.isEmpty() ? View.VISIBLE : GONE);
        updateLayoutForData(dataList.isEmpty());
    }

    /**
     * Scrolls all three panes to their newest candle.
     */
    public void resumeCharts() {
        mainChart.moveToLatest();
        macdChart.moveToLatest();
        rsiChart.moveToLatest();
    }

    /**
     * Each pane saves its markers before the ChartDIYHelper entry for this context's class is
     * released.
     */
    public void resetDiyDrawings() {
        mainChart.saveMarkers();
        macdChart.saveMarkers();
        rsiChart.saveMarkers();
        ChartDIYHelper.getForContext(context).release(context.getClass());
    }

    /**
     * Markers are reloaded pane by pane inside one try, so an exception from the main pane skips
     * the MACD and RSI loads; the catch still lets restoreDiyVisibility run afterwards.
     */
    public void refreshCharts() {
        try {

            mainChart.loadMarkers();
            macdChart.loadMarkers();
            rsiChart.loadMarkers();
        } catch (Exception e) {
            e.printStackTrace();
        }
        restoreDiyVisibility();
    }


    /**
     * 实时价格更新
     */
    public synchronized void onPriceUpdate(PriceEventResponse priceEventResponse, int digits) {
        // The method is synchronized on this view, like onPriceUpdateAlt, so two ticks cannot
        // interleave here; ticks for another symbol, or arriving while a history request is in
        // flight, are dropped, and the merge callback later runs outside this lock.
        if (!priceEventResponse.getOffersymb().equals(mainChart.symbol) || loadingData) {
            return;
        }
        // Ticks dropped while drawing are not queued; the next tick after drawing ends brings the
        // panes up to date.
        if (mainChart.chart.getOnTouchListener().getTouchMode() == 9) {            //画线模式
            return;
        }
        // A new candle is only fetched when more than one candle is loaded; with one or none, even
        // a new-candle tick takes the in-place update path below.
        if (mainChart.isNewCandle(priceEventResponse) && mainChart.dataList.size() > 1) {
            fetchKLineHistory(priceEventResponse.getLutime(),
                    list -> mergeRealtimeKLine(priceEventResponse, digits, list));
        } else {
            mainChart.updateWithPrice(priceEventResponse, digits, null);
            macdChart.updateWithPrice(priceEventResponse, digits, null);
            rsiChart.updateWithPrice(priceEventResponse, digits, null);
            // The header follows live ticks only while the user is not inspecting an older candle,
            // and only when there is at least one candle to read.
            if (priceCallBack != null && !viewingHistory && mainChart.dataList.size() > 0) {
                SymnbolKLineModel klineData = mainChart.dataList.get(mainChart.dataList.size() - 1);
                // The bid is written into the last candle's close on the shared model before it is
                // reported, so the header shows the tick price rather than the stored close.
                klineData.setClosingQuotation(DoubleUtil.INSTANCE.parseDouble(priceEventResponse.getBid()));
                priceCallBack.price(klineData.getHighest(), klineData.getOpeningQuotation(), klineData.getMinimum(), klineData.getClosingQuotation(), false);
                mainChart.setIndicatorStyle(klineData.getDigits(), klineData.getOpeningQuotation(),
                        klineData.getHighest(), klineData.getMinimum()
                );
            }
        }
    }

    /**
     * 实时价格更新
     */
    public synchronized void onPriceUpdateAlt(PriceEventResponse priceEventResponse, int digits) {
        // Same gate and in-candle path as onPriceUpdate; a new candle goes through
        // fetchKLineHistoryBatch and mergeRealtimeKLineAlt instead.
        if (!priceEventResponse.getOffersymb().equals(mainChart.symbol) || loadingData) {
            return;
        }
        if (mainChart.chart.getOnTouchListener().getTouchMode() == 9) {            //画线模式
            return;
        }
        if (mainChart.isNewCandle(priceEventResponse) && mainChart.dataList.size() > 1) {
            fetchKLineHistoryBatch(priceEventResponse.getLutime(),
                    list -> mergeRealtimeKLineAlt(priceEventResponse, digits, list));
        } else {
            mainChart.updateWithPrice(priceEventResponse, digits, null);
            macdChart.updateWithPrice(priceEventResponse, digits, null);
            rsiChart.updateWithPrice(priceEventResponse, digits, null);
            if (priceCallBack != null && !viewingHistory && mainChart.dataList.size() > 0) {
                SymnbolKLineModel klineData = mainChart.dataList.get(mainChart.dataList.size() - 1);
                klineData.setClosingQuotation(DoubleUtil.INSTANCE.parseDouble(priceEventResponse.getBid()));
                priceCallBack.price(klineData.getHighest(), klineData.getOpeningQuotation(), klineData.getMinimum(), klineData.getClosingQuotation(), false);
                mainChart.setIndicatorStyle(klineData.getDigits(), klineData.getOpeningQuotation(),
                        klineData.getHighest(), klineData.getMinimum()
                );
            }
        }
    }

    /**
     * With match-constraint heights, weights 3:1:1 give the main pane 3/5 of the chained height
     * and each indicator pane 1/5; 1:0:0 assigns all of the weight to the main pane.
     */
    public void updateLayoutForData(boolean empty) {
        if (empty) {
            updateChartWeights(1, 0, 0);
        } else {
            updateChartWeights(3, 1, 1);
        }
    }

    /**
     * Reads the main pane's x spacing and writes it to all three panes, the main pane included, so
     * the indicator panes match its candle spacing.
     */
    public void syncChartScale() {
        float xAxisSpacing = mainChart.getXAxisSpacing();
        mainChart.setXAxisSpacing(xAxisSpacing);
        macdChart.setXAxisSpacing(xAxisSpacing);
        rsiChart.setXAxisSpacing(xAxisSpacing);
    }

    public void setOpenValue(double openValue) {
        mainChart.setOpenValue(openValue);
    }

    /**
     * All three panes share the same price precision.
     */
    public void setDigits(int exchangePrecision) {
        mainChart.setDigits(exchangePrecision);
        macdChart.setDigits(exchangePrecision);
        rsiChart.setDigits(exchangePrecision);
    }

    /**
     * Only the main pane reports draw completion.
     */
    public void setDrawCompleteListener(DrawChartCompleteListener completeListener) {
        mainChart.setDrawCompleteListener(completeListener);
    }


    /**
     * Fullscreen is applied to all three panes together.
     */
    public void setFullscreen(boolean enabled) {
        mainChart.setFullscreen(enabled);
        rsiChart.setFullscreen(enabled);
        macdChart.setFullscreen(enabled);
    }

    public void setIndicatorLineCallBack(IndicatorLineCallBack indicatorLineCallBack) {
        this.indicatorLineCallBack = indicatorLineCallBack;
    }

    /**
     * k线类型
     */

    public void setKLineType(KLineType kLineType) {
        mainChart.setKLineType(kLineType);
    }

    /**
     * Paging is driven by the main pane only; appendChartData then feeds the loaded page to all
     * three panes.
     */
    public void setNextPageListener(NextPageListener nextPageListener) {
        mainChart.setNextPageListener(nextPageListener);
    }

    public void setTouchEnabled(boolean touchEnable) {

    }

    /**
     * The same outer listener becomes the delegate of all three linkage listeners, so it hears
     * gestures whichever pane they start on.
     */
    public void setGestureListener(OnChartGestureListener listener) {
        mainLinkageListener.setDelegate(listener);
        macdLinkageListener.setDelegate(listener);
        rsiLinkageListener.setDelegate(listener);
    }

    public void onChartClick() {

    }

    /**
     * The pending auto-deselect timer is cleared before the panes are destroyed, so its callback
     * cannot run against destroyed charts.
     */
    public void destroyCharts() {
        if (disposables != null) {
            disposables.clear();
        }
        mainChart.destroy();
        macdChart.destroy();
        rsiChart.destroy();
    }



    /**
     * Precondition: the main pane's data must already be set, otherwise this throws before any
     * network call. loadingData is raised to block further ticks, and with more than two candles
     * the last two are taken off: with 10 candles, indices 9 and 8 go into removed as [old 8, old
     * 9], and the request starts at the time of old index 7. With two candles nothing is removed
     * and the request starts at the last one.
     */
    private void fetchKLineHistory(long latestTime, Consumer<List<SymnbolKLineModel>> consumer) {
        if (mainChart.dataList == null) {
            throw new RuntimeException("data is null，请在初始化数据之后调用");
        }
        this.loadingData = true;

        int size = mainChart.dataList.size();
        List<SymnbolKLineModel> removed = new ArrayList<>();
        if (size > 2) {
            // The last candle is removed first and the new last (formerly size - 2) second,
            // inserted at the front, so removed keeps the original list order for addAll on
            // failure.
            removed.add(mainChart.dataList.remove(size - 1));
            removed.add(0, mainChart.dataList.remove(size - 2));
        }

        // getTimeRang is parsed as a long and used as the start of the requested range.
        long lastTime = Long.parseLong(mainChart.dataList.get(mainChart.dataList.size() - 1).getTimeRang());
        // The request covers the pane's symbol and period, converted to minutes by KTimeUtil, from
        // lastTime to the tick's time; the response is parsed in convertHistoryResponse and handed
        // to the consumer, which is expected to clear loadingData on success.
        TradeHttpManager.Companion.getApi().getChartDataNew(
                AccountManager.INSTANCE.getAccountId(),
                AccountManager.INSTANCE.getAccountName(),
                mainChart.symbol,
                KTimeUtil.INSTANCE.getPeriodMinutes(mainChart.timeRange),
                lastTime,
                latestTime
        ).map(this::convertHistoryResponse)
                .compose(RxUtils.applySchedulers())
                .subscribe(consumer, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the two candles removed above are put back, the flag is
                        // reset and the error logged.
                        mainChart.dataList.addAll(removed);
                        loadingData = false;
                        LogUtils.e("getKLineData===00===="+throwable.getMessage());
                    }
                });
    }

    /**
     * Stamps the symbol and account time zone onto the response data before parsing it against the
     * current list; the cast assumes the data is a TradingViewDetailHistoryResponse, and anything
     * thrown in this map step reaches the subscriber's error consumer.
     */
    private List<SymnbolKLineModel> convertHistoryResponse(com.selveria.basic.bean.basemodel.Response response) throws Exception {
        ((TradingViewDetailHistoryResponse) response.getData()).setSymbol(this.symbol);
        ((TradingViewDetailHistoryResponse) response.getData()).setTimezone(AccountManager.INSTANCE.getTimeZone());
        return KlineManager.INSTANCE.parseKLineData(response, mainChart.dataList);
    }

    /**
     * Same as fetchKLineHistory, except errors also go through resetLoadingFlag.
     */
    private void fetchKLineHistoryBatch(long latestTime, Consumer<List<SymnbolKLineModel>> consumer) {
        if (mainChart.dataList == null) {
            throw new RuntimeException("data is null，请在初始化数据之后调用");
        }
        // Same removal of the last two candles and the same request as fetchKLineHistory, so the
        // worked example there applies unchanged.
        this.loadingData = true;

        int size = mainChart.dataList.size();
        List<SymnbolKLineModel> removed = new ArrayList<>();
        if (size > 2) {
            removed.add(mainChart.dataList.remove(size - 1));
            removed.add(0, mainChart.dataList.remove(size - 2));
        }

        long lastTime = Long.parseLong(mainChart.dataList.get(mainChart.dataList.size() - 1).getTimeRang());
        TradeHttpManager.Companion.getApi().getChartDataNew(
                AccountManager.INSTANCE.getAccountId(),
                AccountManager.INSTANCE.getAccountName(),
                mainChart.symbol,
                KTimeUtil.INSTANCE.getPeriodMinutes(mainChart.timeRange),
                lastTime,
                latestTime
        ).map(this::convertHistoryResponseAlt)
                .compose(RxUtils.applySchedulers())
                .subscribe(consumer, throwable -> {
                    mainChart.dataList.addAll(removed);
                    LogUtils.e("getKLineData===00===="+throwable.getMessage());
                    resetLoadingFlag(throwable);
                });
    }

    /**
     * Identical conversion to convertHistoryResponse, used by the batch request.
     */
    private List<SymnbolKLineModel> convertHistoryResponseAlt(com.selveria.basic.bean.basemodel.Response response) throws Exception {
        ((TradingViewDetailHistoryResponse) response.getData()).setSymbol(this.symbol);
        ((TradingViewDetailHistoryResponse) response.getData()).setTimezone(AccountManager.INSTANCE.getTimeZone());
        return KlineManager.INSTANCE.parseKLineData(response, mainChart.dataList);
    }

    /**
     * Clears loadingData so the next tick is handled; matching the Consumer signature lets the
     * error path pass the throwable straight through.
     */
    private void resetLoadingFlag(Throwable throwable) throws Exception {
        loadingData = false;
    }

    private void mergeRealtimeKLine(PriceEventResponse priceEvent, int digits, List list) throws Exception {
        // parseKLineData hands back the candles already drawn too (their values updated in place)
        list.removeAll(mainChart.dataList);
        mainChart.dataList.addAll(list);
        // Reversal happens after appending, so dataList keeps the parsed order while the panes
        // receive newest first: parsed [A, B, C] with A already present appends B then C, the
        // panes get [C, B], and the header uses C.
        if (list.size() > 1) {
            Collections.reverse(list);
        }
        mainChart.updateWithPrice(priceEvent, digits, list);
        macdChart.updateWithPrice(priceEvent, digits, list);
        rsiChart.updateWithPrice(priceEvent, digits, list);
        if (priceCallBack != null && !viewingHistory) {
            SymnbolKLineModel tempBean = (SymnbolKLineModel) list.get(0);
            tempBean.setClosingQuotation(DoubleUtil.INSTANCE.parseDouble(priceEvent.getBid()));
            priceCallBack.price(tempBean.getHighest(), tempBean.getOpeningQuotation(), tempBean.getMinimum(), tempBean.getClosingQuotation(), false);
            mainChart.setIndicatorStyle(tempBean.getDigits(), tempBean.getOpeningQuotation(), tempBean.getHighest(), tempBean.getMinimum());
        }
        // loadingData is cleared last, so ticks resume only after all three panes and the header
        // have taken the merged candles.
        loadingData = false;
    }

    /**
     * Same merge as mergeRealtimeKLine, paired with fetchKLineHistoryBatch.
     */
    private void mergeRealtimeKLineAlt(PriceEventResponse priceEvent, int digits, List list) throws Exception {
        list.removeAll(mainChart.dataList);
        mainChart.dataList.addAll(list);
        if (list.size() > 1) {
            Collections.reverse(list);
        }
        mainChart.updateWithPrice(priceEvent, digits, list);
        macdChart.updateWithPrice(priceEvent, digits, list);
        rsiChart.updateWithPrice(priceEvent, digits, list);
        if (priceCallBack != null && !viewingHistory) {
            SymnbolKLineModel tempBean = (SymnbolKLineModel) list.get(0);
            tempBean.setClosingQuotation(DoubleUtil.INSTANCE.parseDouble(priceEvent.getBid()));
            priceCallBack.price(tempBean.getHighest(), tempBean.getOpeningQuotation(), tempBean.getMinimum(), tempBean.getClosingQuotation(), false);
            mainChart.setIndicatorStyle(tempBean.getDigits(), tempBean.getOpeningQuotation(), tempBean.getHighest(), tempBean.getMinimum());
        }
        loadingData = false;
    }

    /**
     * Last-in first-out record of marker changes consumed by onCancellation; it is emptied by
     * delete-all and by closing the DIY tools, so undo never reaches past either of those.
     */
    public Stack<MoveModel> undoStack = new Stack<>();
    /**
     * Set when an existing text marker is tapped, so the next confirmed popup text replaces that
     * marker's text instead of adding a new marker; both are reset on dismiss and by onDrawText.
     */
    private boolean drawingTextPending;
    private DrawTextMarker editingTextMarker;

    /**
     * Reverses one undo entry according to its type; an entry with no markers does nothing, and
     * graph ids other than 1, 2 or 3 are ignored.
     */
    private void undoMarkerMove(MoveModel moveModel) {
        if (moveModel.getFreeMarker().size() <= 0) {
            return;
        }
        IFreeMarker marker = moveModel.getFreeMarker().get(0);
        List<IFreeMarker> mainMarkers = mainChart.chart.getFreeMarkers();
        List<IFreeMarker> macdMarkers = macdChart.chart.getFreeMarkers();
        List<IFreeMarker> rsiMarkers = rsiChart.chart.getFreeMarkers();
        // Undoing an add removes the marker from the pane named by the entry's graph id.
        if (moveModel.getType() == MoveType.ADD) {
            if (moveModel.getGraphId() == 1) {
                mainMarkers.remove(marker);
                mainChart.chart.invalidate();
            } else if (moveModel.getGraphId() == 2) {
                macdMarkers.remove(marker);
                macdChart.chart.invalidate();
            } else if (moveModel.getGraphId() == 3) {
                rsiMarkers.remove(marker);
                rsiChart.chart.invalidate();
            }
        } else if (moveModel.getType() == MoveType.MOVE) {
            // Coordinates are written into the marker's existing point objects rather than
            // replacing them, along with the saved labels and edit flag.
            marker.setEditEnable(moveModel.isEditEnable());
            marker.getLeftPoint().x = moveModel.getLeftPoint().x;
            marker.getLeftPoint().y = moveModel.getLeftPoint().y;
            marker.getRightPoint().x = moveModel.getRightPoint().x;
            marker.getRightPoint().y = moveModel.getRightPoint().y;
            marker.setRightXLabel(moveModel.getRightLabel());
            marker.setLeftXLabel(moveModel.getLeftLabel());

            if (moveModel.getGraphId() == 1) {
                if (marker.isEditEnable()) {
                    // Editing is switched off on the pane before the marker's edit flag is set
                    // again, so the marker ends up editable and current whatever
                    // setFreeMarkerEditing does to it.
                    mainChart.chart.setFreeMarkerEditing(false);
                    marker.setEditEnable(true);
                    mainChart.chart.setCurrentFreeMarker(marker);
                }
                mainChart.chart.invalidate();
            } else if (moveModel.getGraphId() == 2) {
                if (marker.isEditEnable()) {
                    macdChart.chart.setFreeMarkerEditing(false);
                    marker.setEditEnable(true);
                    macdChart.chart.setCurrentFreeMarker(marker);
                }
                macdChart.chart.invalidate();
            } else if (moveModel.getGraphId() == 3) {
                if (marker.isEditEnable()) {
                    rsiChart.chart.setFreeMarkerEditing(false);
                    marker.setEditEnable(true);
                    rsiChart.chart.setCurrentFreeMarker(marker);
                }
                rsiChart.chart.invalidate();
            }
        } else if (moveModel.getType() == MoveType.DELETE) {
            if (moveModel.getGraphId() == 1) {
                mainMarkers.add(marker);
                if (marker.isEditEnable()) {
                    mainChart.chart.setCurrentFreeMarker(marker);
                }
            } else if (moveModel.getGraphId() == 2) {
                macdMarkers.add(marker);
                if (marker.isEditEnable()) {
                    macdChart.chart.setCurrentFreeMarker(marker);
                }
            } else if (moveModel.getGraphId() == 3) {
                rsiMarkers.add(marker);
                if (marker.isEditEnable()) {
                    rsiChart.chart.setCurrentFreeMarker(marker);
                }
            }
            if (marker.isEditEnable()) {
                mainChart.chart.setFreeMarkerEditing(false);
                macdChart.chart.setFreeMarkerEditing(false);
                rsiChart.chart.setFreeMarkerEditing(false);
                marker.setEditEnable(true);
            }
            mainChart.chart.invalidate();
            macdChart.chart.invalidate();
            rsiChart.chart.invalidate();
        } else if (moveModel.getType() == MoveType.CLEAR) {
            for (IFreeMarker freeMarker : moveModel.getFreeMarker()) {
                if (freeMarker.getId() == 1) {
                    mainMarkers.add(freeMarker);
                } else if (freeMarker.getId() == 2) {
                    macdMarkers.add(freeMarker);
                } else if (freeMarker.getId() == 3) {
                    rsiMarkers.add(freeMarker);
                }
                freeMarker.isEditEnable();
            }
            mainChart.chart.invalidate();
            macdChart.chart.invalidate();
            rsiChart.chart.invalidate();
        }

        // After any undo, if no pane's current marker is editable, all three current markers are
        // cleared so no stale selection remains.
        if ((mainChart.chart.getCurrentFreeMarker() == null || !mainChart.chart.getCurrentFreeMarker().isEditEnable())
                && (macdChart.chart.getCurrentFreeMarker() == null || !macdChart.chart.getCurrentFreeMarker().isEditEnable())
                && (rsiChart.chart.getCurrentFreeMarker() == null || !rsiChart.chart.getCurrentFreeMarker().isEditEnable())) {
            mainChart.chart.setCurrentFreeMarker(null);
            macdChart.chart.setCurrentFreeMarker(null);
            rsiChart.chart.setCurrentFreeMarker(null);
        }
    }

    /**
     * Ends editing and drops the current marker on all three panes, redrawing each; marker lists
     * are not touched.
     */
    private void clearAllMarkers() {
        mainChart.chart.setFreeMarkerEditing(false);
        mainChart.chart.setCurrentFreeMarker(null);
        mainChart.chart.invalidate();
        macdChart.chart.setFreeMarkerEditing(false);
        macdChart.chart.setCurrentFreeMarker(null);
        macdChart.chart.invalidate();
        rsiChart.chart.setFreeMarkerEditing(false);
        rsiChart.chart.setCurrentFreeMarker(null);
        rsiChart.chart.invalidate();
    }

    /**
     * onIndicatorRefresh runs first, then marker visibility is applied to all three panes and each
     * is redrawn.
     */
    private void applyDiyVisibility() {
        onIndicatorRefresh();
        mainChart.chart.setFreeMarkersVisible(diyVisible);
        macdChart.chart.setFreeMarkersVisible(diyVisible);
        rsiChart.chart.setFreeMarkersVisible(diyVisible);
        mainChart.chart.invalidate();
        macdChart.chart.invalidate();
        rsiChart.chart.invalidate();
    }

    /**
     * Rebuilds the vertical chain fl_parent, k_chartMR, k_chartRsi, each spanning the parent's
     * width; cloning the current constraints keeps any other attributes set in XML. Returns
     * without change if the layout was not found.
     */
    private void updateChartWeights(int mainWeight, int macdWeight, int rsiWeight) {
        if (constraintLayout == null) {
            return;
        }
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        int mainId = R.id.fl_parent;
        constraintSet.connect(mainId, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        constraintSet.connect(mainId, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        constraintSet.connect(mainId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        constraintSet.connect(mainId, ConstraintSet.BOTTOM, R.id.k_chartMR, ConstraintSet.TOP);
        constraintSet.setVerticalWeight(mainId, mainWeight);
        int macdId = R.id.k_chartMR;
        constraintSet.connect(macdId, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        constraintSet.connect(macdId, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        constraintSet.connect(macdId, ConstraintSet.TOP, mainId, ConstraintSet.BOTTOM);
        constraintSet.connect(macdId, ConstraintSet.BOTTOM, R.id.k_chartRsi, ConstraintSet.TOP);
        constraintSet.setVerticalWeight(macdId, macdWeight);
        int rsiId = R.id.k_chartRsi;
        constraintSet.connect(rsiId, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        constraintSet.connect(rsiId, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        constraintSet.connect(rsiId, ConstraintSet.TOP, macdId, ConstraintSet.BOTTOM);
        constraintSet.connect(rsiId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        constraintSet.setVerticalWeight(rsiId, rsiWeight);
        constraintSet.applyTo(constraintLayout);
    }

    /**
     * The toolbar is initialised, the main pane's marker colour is seeded from its selected
     * colour, and this view becomes its listener; passing null only stores null.
     */
    public void setChartOperateView(ChartOperateView operateView) {
        this.chartOperateView = operateView;
        if (chartOperateView != null) {
            this.chartOperateView.init(getContext());
            mainChart.setMarkerColor(chartOperateView.getSelectedColor().colorValue);
            this.chartOperateView.setOnChartDIYItemClickListener(this);
        }
    }


    /**
     * Shows the text editor popup pre-filled with initialText. A confirmed empty text is ignored;
     * in edit mode the pending marker's text is replaced, otherwise a new text marker is added to
     * the main pane. Adding text is not pushed onto undoStack; only its later deletion is, under
     * graph id 1, and tapping the text reopens this popup in edit mode.
     */
    private void showDrawTextPopup(String initialText) {
        new XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .moveUpToKeyboard(true)
                .autoOpenSoftInput(true)
                .dismissOnTouchOutside(false)
                .asCustom(new KChartDrawTextPopupView(context)
                        .setContent(initialText)
                        .setOnShowListener(new KChartDrawTextPopupView.OnShowListener() {
                            @Override
                            public void onShow(String editText) {
                                if (TextUtils.isEmpty(editText)) {
                                    return;
                                }
                                if (drawingTextPending) {
                                    drawingTextPending = false;
                                    if (editingTextMarker != null) {
                                        editingTextMarker.setText(editText);
                                        mainChart.chart.invalidate();
                                        editingTextMarker = null;
                                    }
                                    return;
                                }
                                DrawTextMarker textMarker = mainChart.addTextMarker(editText);
                                textMarker.setOnClickTextListener(new DrawTextMarker.OnClickTextListener() {
                                    @Override
                                    public void onClickDelete(DrawTextMarker marker) {
                                        recordMarkerChange(marker, MoveType.DELETE, 1);
                                    }

                                    @Override
                                    public void onClickText(String text) {
                                        drawingTextPending = true;
                                        editingTextMarker = textMarker;
                                        showDrawTextPopup(text);
                                    }
                                });
                            }

                            @Override
                            public void onDismiss() {
                                drawingTextPending = false;
                            }
                        })
                ).show();
    }

    // ==================== ChartOperateView.OnChartDIYItemClickListener 实现 ====================

    @Override
    public void onChartDIYVisiable(boolean flag) {
        // The flag argument is not read: each call toggles diyVisible, applies it and persists it
        // under symbol + periodKey.
        diyVisible = !diyVisible;
        applyDiyVisibility();
        SPUtils.getInstance("flag_cache", Context.MODE_PRIVATE).put(symbol + periodKey, diyVisible);
    }

    @Override
    public void onChartDIYDeleteALL() {
        // Does nothing when all three panes have no markers; otherwise each non-empty list is
        // cleared and redrawn, the undo stack is emptied and every pane syncs its markers, so
        // delete-all itself cannot be undone.
        if (mainChart.chart.getFreeMarkers().size() <= 0
                && macdChart.chart.getFreeMarkers().size() <= 0
                && rsiChart.chart.getFreeMarkers().size() <= 0) {
            return;
        }

        List<IFreeMarker> movePoints = new ArrayList<>();
        if (mainChart.chart.getFreeMarkers().size() > 0) {
            movePoints.addAll(mainChart.chart.getFreeMarkers());
            mainChart.chart.getFreeMarkers().clear();
            mainChart.chart.invalidate();
        }
        if (macdChart.chart.getFreeMarkers().size() > 0) {
            movePoints.addAll(macdChart.chart.getFreeMarkers());
            macdChart.chart.getFreeMarkers().clear();
            macdChart.chart.invalidate();
        }
        if (rsiChart.chart.getFreeMarkers().size() > 0) {
            movePoints.addAll(rsiChart.chart.getFreeMarkers());
            rsiChart.chart.getFreeMarkers().clear();
            rsiChart.chart.invalidate();
        }
        undoStack.clear();
        mainChart.syncMarkers();
        macdChart.syncMarkers();
        rsiChart.syncMarkers();
    }

    @Override
    public void onDrawText() {
        // Resetting the edit state makes the popup add a new marker rather than edit one.
        drawingTextPending = false;
        editingTextMarker = null;
        showDrawTextPopup("");
    }

    @Override
    public void onCancellation() {
        // Undo pops one entry at a time; an empty stack does nothing.
        if (undoStack.size() > 0) {
            MoveModel moveModel = undoStack.pop();
            undoMarkerMove(moveModel);
        }
    }

    @Override
    public void onChangeColor(@Nullable ChartDIYHelper.CircleColor color) {
        // Only the main pane's marker colour changes.
        mainChart.setMarkerColor(color.colorValue);
    }

    @Override
    public void onShareChartDIY() {
    }

    @Override
    public void onShowChartDIRTools() {
    }

    @Override
    public void onDismissChartDIRTools() {
        // Closing the tools drops undo history, ends editing on all panes and syncs each pane's
        // markers.
        undoStack.clear();
        clearAllMarkers();
        mainChart.syncMarkers();
        macdChart.syncMarkers();
        rsiChart.syncMarkers();
    }

    @Override
    public void onDrawLine(@Nullable ChartOperateView.LineRes res) {
        // All panes enter touch mode 8 and get the same marker type; a null or unmatched res
        // leaves each pane's previous marker type in place.
        mainChart.setTouchMode(8);
        macdChart.setTouchMode(8);
        rsiChart.setTouchMode(8);
        if (res == ChartOperateView.LineRes.VERTICAL_LINE) {
            mainChart.setMarkerType(IFreeMarker.FreeMarkerType.Vertical);
            macdChart.setMarkerType(IFreeMarker.FreeMarkerType.Vertical);
            rsiChart.setMarkerType(IFreeMarker.FreeMarkerType.Vertical);
        } else if (res == ChartOperateView.LineRes.HORIZONTAL_LINE) {
            mainChart.setMarkerType(IFreeMarker.FreeMarkerType.Horizontal);
            macdChart.setMarkerType(IFreeMarker.FreeMarkerType.Horizontal);
            rsiChart.setMarkerType(IFreeMarker.FreeMarkerType.Horizontal);
        } else if (res == ChartOperateView.LineRes.OBLIQUE_LINE) {
            mainChart.setMarkerType(IFreeMarker.FreeMarkerType.Slash);
            macdChart.setMarkerType(IFreeMarker.FreeMarkerType.Slash);
            rsiChart.setMarkerType(IFreeMarker.FreeMarkerType.Slash);
        }
    }

    public void setCloseValue(double closeValue) {
        mainChart.setCloseValue(closeValue);
    }

    public void setShowOpenClose(boolean showOpenClose) {
        mainChart.setShowOpenClose(showOpenClose);
    }

    void onIndicatorRefresh() {
    }

    public void setPriceCallBack(PriceCallBack priceCallBack) {
        this.priceCallBack = priceCallBack;
    }

    public interface IndicatorLineCallBack {
        public void firstIconOnClick();

        public void klineRefreshOnClick();

        public void secondIconOnClick();

        public void thirdIconOnClick(@NotNull TextView textView);
    }

    // 添加指标线 编号 1,2,3,4,5
    // 如果均线为空，则隐藏
    public void setIndicatorVisible(KLineType type, boolean visiable, boolean[] ma) {
        // ma is read as MA5, MA10, MA14, MA20, MA66 in that order and must hold at least five
        // values, but only the KMA and KMAANDBOLL branches read it. KMA stays on if visiable is
        // true or any average is on: visiable false with only ma[2] true still shows the MA14
        // line.
        if (type == KLineType.KMA) {
            if (visiable || ma[0] || ma[1] || ma[2] || ma[3] || ma[4]) {
                mainChart.setShowMa5(ma[0]);
                mainChart.setShowMa10(ma[1]);
                mainChart.setShowMa14(ma[2]);
                mainChart.setShowMa20(ma[3]);
                mainChart.setShowMa66(ma[4]);
                mainChart.changeKLineType(type);
            } else {
                mainChart.changeKLineType(KLineType.NONE);
            }
        } else if (type == KLineType.KBOLL) {
            if (visiable) {
                mainChart.changeKLineType(type);
            } else {
                mainChart.changeKLineType(KLineType.NONE);
            }
        } else if (type == KLineType.KMAANDBOLL) {
            mainChart.setShowMa5(ma[0]);
            mainChart.setShowMa10(ma[1]);
            mainChart.setShowMa14(ma[2]);
            mainChart.setShowMa20(ma[3]);
            mainChart.setShowMa66(ma[4]);
            mainChart.changeKLineType(type);
        } else if (type == KLineType.MACD) {
            if (visiable) {
                macdChart.setVisibility(View.VISIBLE);
            } else {
                macdChart.setVisibility(View.GONE);
            }
            // Both indicator branches call watchLayout(false) on the main pane after changing
            // visibility.
            mainChart.watchLayout(false);
        } else if (type == KLineType.RSI) {
            if (visiable) {
                rsiChart.setVisibility(View.VISIBLE);
            } else {
                rsiChart.setVisibility(View.GONE);
            }
            mainChart.watchLayout(false);
        } else {
            mainChart.changeKLineType(KLineType.NONE);
        }
        // X-axis labels end up on the lowest visible pane: MACD without RSI draws them, RSI
        // directly under the main pane draws them with 10dp top padding, and with neither visible
        // the main pane does; when both are visible the main and MACD labels are turned off and
        // the RSI label setting is left as it was.
        if (macdChart.getVisibility() == VISIBLE) {
            mainChart.xAxis.setDrawLabels(false);
            if (rsiChart.getVisibility() == VISIBLE) {
                macdChart.xAxis.setDrawLabels(false);
                macdChart.setIndexPadding(0, DisplayUtils.dp2px(getContext(), 4), 0, 0);
                rsiChart.setIndexPadding(0, DisplayUtils.dp2px(getContext(), 4), 0, 0);
            } else {
                macdChart.xAxis.setDrawLabels(true);
                macdChart.setIndexPadding(0, DisplayUtils.dp2px(getContext(), 4), 0, 0);
            }
        } else {
            if (rsiChart.getVisibility() == VISIBLE) {
                mainChart.xAxis.setDrawLabels(false);
                rsiChart.xAxis.setDrawLabels(true);
                rsiChart.setIndexPadding(0, DisplayUtils.dp2px(getContext(), 10), 0, 0);
            } else {
                mainChart.xAxis.setDrawLabels(true);
            }
        }

    }


    /**
     * Reset, clear and reload each apply to all three panes together.
     */
    public void resetCharts() {
        mainChart.reset();
        macdChart.reset();
        rsiChart.reset();
    }

    public void clearCharts() {
        mainChart.clearData();
        macdChart.clearData();
        rsiChart.clearData();
    }

    public void reloadCharts() {
        mainChart.reload();
        macdChart.reload();
        rsiChart.reload();
    }


    /**
     * 获取可视count
     */
    public int getVisibleCount() {
        // Returns the main pane's dataCount field, while setVisibleCount writes the value to all
        // three panes.
        return this.mainChart.dataCount;
    }


    public void setVisibleCount(int visibleCount) {
        this.mainChart.setVisibleCount(visibleCount);
        this.macdChart.setVisibleCount(visibleCount);
        this.rsiChart.setVisibleCount(visibleCount);
    }

    /**
     * 加载历史数据
     */
    public void appendChartData(List<SymnbolKLineModel> list, int dataCount) {
        // Every pane receives the same page of history with the same count.
        mainChart.addHistory(list, dataCount);
        macdChart.addHistory(list, dataCount);
        rsiChart.addHistory(list, dataCount);
    }

    /**
     * history is true from selection and deselection on the main pane, including when deselection
     * restores the latest candle, and false from live ticks and merges.
     */
    public interface PriceCallBack {
        void price(double h, double o, double l, double c, boolean history);
    }

    public void restoreDiyVisibility() {
        // Reads the flag saved under symbol + periodKey, defaulting to false when nothing was
        // stored, and applies it to all panes.
        this.diyVisible = SPUtils.getInstance("flag_cache", Context.MODE_PRIVATE).getBoolean(symbol + periodKey, false);
        applyDiyVisibility();
    }

}
