/*
 * Shows the time of the highlighted candle as a label under the touch point. The highlighted x is
 * used as an index into the time label list. That label is parsed to milliseconds and reformatted
 * according to the period string. The horizontal offset is pulled in near either edge so the label
 * stays inside the chart. When at least two chart symbols exist, the second is selected and this
 * marker's type is MACD, the label is blanked on a transparent background. The period must be set
 * through setPeriod before the first refresh, because refreshContent switches on it.
 */
package com.selveria.componenttrade_export.kchart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.selveria.basic.util.DisplayUtils;
import com.selveria.componenttrade_export.R;
import com.selveria.componenttrade_export.bean.viewmodel.ChartSymbolModel;
import com.selveria.componenttrade_export.utils.ChartTimeUtils;
import com.selveria.libtrade.model.http.response.SymnbolKLineModel;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

@SuppressLint("ViewConstructor")
public class TimeMarkerView extends MarkerView {
    protected List<String> timeLabels = new ArrayList<>();
    private TextView contentView;
    /**
     * Gaps in dp kept between the label and the chart's left and right edges; they are converted
     * to pixels on each use.
     */
    private float leftMarginDp = 10;
    private float rightMarginDp = 10;
    private String period;
    private Context context;
    private KBaseChart.KLineType kLineType;

    private List<SymnbolKLineModel> klineModels = new ArrayList<>();

    public TimeMarkerView(Context context, List<String> timeLabels, List<SymnbolKLineModel> klineModels, KBaseChart.KLineType kLineType) {
        super(context, R.layout.trade_export_view_mp_real_price_marker);
        this.context = context;
        contentView = findViewById(R.id.tvContent);
        this.timeLabels = timeLabels;
        this.klineModels = klineModels;
        this.kLineType = kLineType;
    }

    private String formatUtcTime(long timestamp, String formatPattern) {
        // Hands the time, the device's default time zone, UTC and the pattern to the shared
        // conversion helper.
        return com.selveria.basic.util.TimeUtils.INSTANCE.transGMTtoUtcTime(TimeUtils.millis2Date(timestamp), TimeZone.getDefault(), TimeZone.getTimeZone("UTC"), 0, formatPattern);
    }

    private float getLeftMarginPx() {
        return DisplayUtils.dip2px(context, leftMarginDp);
    }

    private float getRightMarginPx() {
        return DisplayUtils.dip2px(context, rightMarginDp);
    }

    @Override
    public MPPointF getOffset() {
        // Centres the label horizontally on the point; getOffsetForDrawingAtPoint starts from this
        // value and adjusts it near the edges.
        return new MPPointF(-getWidth() / 2f, 0);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = getOffset();

        int width = getWidth();

        ViewGroup chart = getChartView();

        // The label's top edge is placed at the touched y.
        offset.y = 0f;
        // 标记的半宽，靠近左右边缘时据此水平偏移，避免超出图表
        float offsetEdge = width / 2f;
        // Near the left edge the result is -posX plus the left margin, so the label's left edge
        // lands on the margin. With width 100 px, posX 20 and a 30 px margin: -50 + 50 - 20 + 30 =
        // 10, drawn at x 30. Near the right edge the label's right edge lands at chart width minus
        // the right margin. In between, the centred offset is kept.
        if (posX < offsetEdge) {
            offset.x = offset.x + offsetEdge - posX + getLeftMarginPx();
        } else if (posX > chart.getWidth() - offsetEdge) {
            offset.x = offset.x - (posX - (chart.getWidth() - offsetEdge)) - getRightMarginPx();
        }

        return offset;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int index = 0;
        if (e != null) {
            // The x value is truncated to an int and used as a position in timeLabels, so entry x
            // values must match label indexes.
            index = (int) e.getX();
        } else {
            index = (int) highlight.getX();
        }
        // When the index is past the end nothing is changed, and the previously shown text stays.
        if (index < timeLabels.size()) {
            String text = timeLabels.get(index);
            ChartTimeUtils timeUtils = ChartTimeUtils.INSTANCE;

            // formatSecond first normalises the label to seconds so it can be parsed with the
            // fixed pattern. The day and minute periods format this millisecond value.
            long time = TimeUtils.string2Millis(timeUtils.formatSecond(timeLabels.get(index)), "yyyy/MM/dd HH:mm:ss");

            switch (period) {
                case "D":
                case "W":
                case "M":
                    text = formatUtcTime(time, "dd MMM yyyy");
                    break;
                case "240":
                case "60":
                case "30":
                case "15":
                case "5":
                case "1":
                    text = formatUtcTime(time, "dd MMM HH:mm");
                    break;
                // Any other period skips the parsed time and reformats the raw label with
                // formatMinute instead.
                default:
                    text = timeUtils.formatMinute(text);
                    break;
            }

            List<ChartSymbolModel> allChartSymbols = ChartHelperKt.getChartSymbols(getContext());
            // Only the second symbol's selection matters here; with fewer than two symbols the
            // label is shown.
            if (allChartSymbols.size() > 1 && allChartSymbols.get(1).isSelect()) {
                //MACD曲线特殊 不需要显示
                if (kLineType == KBaseChart.KLineType.MACD) {
                    contentView.setText("");
                    contentView.setBackgroundColor(getResources().getColor(com.selveria.basic.R.color.transparent));
                } else {
                    contentView.setText(text);
                    contentView.setBackgroundColor(getResources().getColor(com.selveria.basic.R.color.background_block_color));
                }
            } else {
                contentView.setText(text);
                contentView.setBackgroundColor(getResources().getColor(com.selveria.basic.R.color.background_block_color));
            }
        }
        // Runs whether or not the label was updated, so the base class still lays out the view.
        super.refreshContent(e, highlight);
    }
}
