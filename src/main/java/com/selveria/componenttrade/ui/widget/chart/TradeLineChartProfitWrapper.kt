/*
 * Shows a trader's profit statistics next to a single filled profit line chart, with a dashed
 * limit line drawn at the total profit. `bindModel` stores a `ProfitChartModel`, resets the
 * highlight, the limit line and the y-axis range flag, fills the text views and then calls
 * `renderChart`. `refreshProfit` reuses that stored model: it adds the live floating profit to the
 * closed profit, rewrites the last point and renders again. `renderChart` builds the data set, the
 * axis formatters and the marker text, and updates the limit line before the y-axis range, so the
 * range can include the limit value. The `chartModel`, `limitLine`, `axisRangeApplied` and
 * `lineData` fields carry state from one render to the next, so `bindModel` must run before
 * `refreshProfit` has any effect.
 */
package com.selveria.componenttrade.ui.widget.chart

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.R
import com.selveria.basic.expand.floatToDouble
import com.selveria.basic.expand.typefaceCache
import com.selveria.basic.expand.isVisible
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.setVisibleOrInvisible
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.bean.datamodel.chart.ProfitChartModel
import com.selveria.componenttrade.databinding.TradeChartProfitLineBinding
import com.selveria.componenttrade_export.ui.chart.ChartValueSelectedImpl
import com.selveria.componenttrade_export.ui.chart.FMYAxisLeftRenderer
import com.selveria.componenttrade_export.ui.chart.SingleMarkerView
import com.selveria.componenttrade_export.ui.chart.formatDayMonth
import com.selveria.componenttrade_export.utils.YAxisUtil
import com.selveria.libtrade.model.websocket.OrderDataChange
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils
import org.joda.time.DateTime
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Wraps the shared line chart widget together with the profit statistics.
 */
class TradeLineChartProfitWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), CompoundButton.OnCheckedChangeListener {
    /**
     * Inflated with attachToRoot set to true, so the layout's children are added directly under
     * this ConstraintLayout.
     */
    private val binding: TradeChartProfitLineBinding = TradeChartProfitLineBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set only by bindModel; refreshProfit returns early while it is still null.
     */
    private var chartModel: ProfitChartModel? = null
    /**
     * Created on demand in updateLimitLine and then updated in place; bindModel removes it from
     * the axis and sets this to null, so the next render creates a new one.
     */
    private var limitLine: LimitLine? = null
    /**
     * When true, updateYAxisRange keeps the current axis bounds as long as they still contain the
     * data; only the value true counts, so null behaves like false.
     */
    private var axisRangeApplied: Boolean? = false
    private var context: Context? = null
    /**
     * Rebuilt on every renderChart call; it is non-null from the first render onward.
     */
    private var lineData: LineData? = null
    private var checkedListener: TimeSelectorPop.OnCheckedChangeListener? = null
    /**
     * Called with this wrapper each time the user selects a chart value; two different setters
     * assign it.
     */
    private var valueSelectedImpl: ChartValueSelectedImpl? = null

    /**
     * The binding property initializer runs before this block, so the chart already exists when it
     * is configured and given listeners.
     */
    init {
        storeContext(context)
        configureChart()
        bindListeners()
    }

    /**
     * Applies fixed styling only: scaling and pinch zoom are off, the left axis uses
     * FMYAxisLeftRenderer, the right axis is disabled, and the x labels stay hidden until
     * renderChart turns them on.
     */
    private fun configureChart() {
        binding.chart.apply {
            description?.isEnabled = false
            setDrawGridBackground(false)
            legend?.isEnabled = false
            setScaleEnabled(false)
            setPinchZoom(false)
            offsetLeftAndRight(0)
            setHighlightOnTouchDown(true)
            setMinOffset(0f)
            // The renderer is built from the chart's own viewport handler and its left-axis
            // transformer, so it maps values exactly as the default renderer would.
            setRendererLeftYAxis(FMYAxisLeftRenderer(viewPortHandler, axisLeft, getTransformer(YAxis.AxisDependency.LEFT)))
        }
        binding.chart.xAxis?.apply {
            // Hidden until data exists; renderChart enables the labels on each render.
            setDrawLabels(false)
            setTypeface(typefaceCache)
            setTextSize(10f)
            setDrawGridLines(false)
            setPosition(XAxis.XAxisPosition.BOTTOM)
            setAxisLineColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.axis_line_color))
            setAxisLineWidth(1f)
            setDrawAxisLine(false)
            setTextColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.axis_label_text_color))
            setXOffset(0F)
            setLabelsOnEntries(true)
            setKeepLabelsInContent(true)
        }
        binding.chart.axisLeft?.apply {
            setDrawGridLines(true)
            setTypeface(typefaceCache)
            setLabelCount(5)
            setDrawAxisLine(false)
            setGridColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.grid_color))
            setTextColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.axis_label_text_color))
            setGridLineWidth(1f)
            // The zero line marks break-even, so the profit and loss regions can be told apart.
            setDrawZeroLine(true)
            setZeroLineColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.axis_label_text_color))
            setZeroLineWidth(1f)
            // There is no automatic padding because updateYAxisRange sets explicit minimum and
            // maximum values.
            setSpaceTop(0f)
            setSpaceBottom(0f)
            setXOffset(11f)
            // The size is converted from 10sp to pixels and back to dp, so the label size follows
            // the user's font scale.
            setTextSize(Utils.convertPixelsToDp(Utils.convertSpToPixel(10F)))
            // Placed inside the left-axis block, but it turns off the right axis, so only one
            // value scale is drawn.
            binding.chart.axisRight?.setEnabled(false)
        }
    }

    /**
     * A value selection is passed to valueSelectedImpl together with this wrapper; clearing the
     * selection does nothing.
     */
    private fun bindListeners() {
        binding.cbProfit.setOnCheckedChangeListener(this)
        binding.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                valueSelectedImpl?.onValueSelected(this@TradeLineChartProfitWrapper)
            }

            override fun onNothingSelected() {
            }
        })
    }

    private fun storeContext(context: Context) {
        this.context = context
    }

    /**
     * Caps the x labels at the threshold and forces even spacing; for example, 10 dates with a
     * threshold of 4 give 4 labels, while 3 dates give 3.
     */
    private fun applyLabelCount(
        dateCount: Int,
        threshold: Int,
    ) {
        val xAxis = binding.chart.xAxis
        if (dateCount > threshold) {
            xAxis?.setLabelCount(threshold, true)
        } else {
            xAxis?.setLabelCount(dateCount, true)
        }
    }

    /**
     * Copies six values from the model straight into their text views; this runs only from
     * bindModel, so refreshProfit leaves these texts unchanged.
     */
    private fun bindStats(chartModel: ProfitChartModel) {
        binding.profitText.setText(chartModel.profit)
        binding.tradeLotsText.setText(chartModel.orders)
        binding.avgProfitText.setText(chartModel.avgProfitMoney)
        binding.positionTimeText.setText(chartModel.avgPossessionTime)
        binding.rateWinningText.setText(chartModel.rateProfit)
        binding.avgLossText.setText(chartModel.avgLossMoney)
    }

    /**
     * Builds the marker text: a date line only when index is above 0, then a total profit line
     * only when the profit checkbox is checked and listReal holds more entries than index. At
     * index 0 only the profit line can appear.
     */
    private fun createMarkerText(
        dateList: List<Long>,
        index: Int,
        listReal: SparseArray<Double>,
    ): SpannableStringBuilder {
        val spanUtils = SpanUtils()
        if (index > 0) {
            // The date always uses English month abbreviations, whatever the device locale.
            spanUtils.appendLine(
                DateTime(dateList[index]).toString(
                    "dd MMM yyyy",
                    Locale.US,
                ),
            )
        }
        if (binding.cbProfit.isChecked && listReal.size() > index) {
            // The value is looked up in listReal by key index, while the guard above compares
            // index with the number of entries.
            appendProfitLine(
                spanUtils,
                ResUtils.getString(com.selveria.componenttrade.R.string.trade_total_profit),
                listReal[index],
            )
        }
        return spanUtils.create()
    }

    /**
     * Does nothing unless the chart is visible or position orders exist. The line is created once
     * and then gets a new color, position and label on each call, so repeated renders never stack
     * extra lines.
     */
    private fun updateLimitLine(
        totalProfit: Double,
        chartVisible: Boolean,
    ) {
        if (!chartVisible) {
            return
        }
        if (limitLine == null) {
            limitLine = LimitLine(totalProfit.toFloat(), DoubleUtil.format2DecimalAndSetComma(totalProfit)).apply {
                setLineWidth(1f)
                setTextColor(Color.WHITE)
                setTextSize(12f)
                // Dashes of 10 drawn and 3 skipped, starting at phase 0.
                enableDashedLine(
                    10F,
                    3F,
                    0F,
                )
                setTypeface(typefaceCache)
            }
            binding.chart.axisLeft?.addLimitLine(limitLine)
        }
        // Zero counts as profit, so a break-even total gets the profit color.
        if (totalProfit >= 0.0) {
            limitLine?.setLineColor(ResUtils.getColor(R.color.number_profit_color))
        } else {
            limitLine?.setLineColor(ResUtils.getColor(R.color.number_loss_color))
        }
        // The position and the label are both updated, because a reused line would otherwise keep
        // the previous total.
        limitLine?.setLimit(totalProfit.toFloat())
        limitLine?.setLabel(DoubleUtil.format2DecimalAndSetComma(totalProfit))
    }

    /**
     * Creates one LineDataSet per description, all on the left axis, with each color taken by the
     * same index. A description without a matching list of values gets an empty entry list.
     */
    private fun createLineData(
        descriptions: Array<String>,
        colors: IntArray,
        highlightEnabled: Boolean,
        visible: Boolean,
        vararg values: List<Entry>,
    ): LineData {
        val sets = ArrayList<ILineDataSet>()
        for (i in descriptions.indices) {
            val values2 =
                if (values.size > i) {
                    values[i]
                } else {
                    ArrayList()
                }
            val set1 = LineDataSet(values2, descriptions[i])
            set1.axisDependency = YAxis.AxisDependency.LEFT
            set1.setColors(colors[i])
            set1.lineWidth = 2f
            set1.circleRadius = 3F
            set1.setFillAlpha(65)
            set1.fillColor = colors[i]
            set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            set1.setDrawValues(false)
            set1.setAutoLabelColor(true)
            set1.setDrawFilled(true)
            // API 18 and above get the fade drawable as the fill; older versions fall back to a
            // plain white fill color.
            if (Utils.getSDKInt() >= 18) {
                val drawable = ResUtils.getDrawable(com.selveria.followtraders_export.R.drawable.follow_trader_fade_chart_follow_amount)
                set1.fillDrawable = drawable
            } else {
                set1.fillColor = Color.WHITE
            }
            set1.setDrawPosition(Highlight.DrawPosition.ALL)
            set1.enableDashedHighlightLine(10F, 6F, 0F)
            // A single point draws no line segment, so it is drawn as a circle to stay visible;
            // with two or more points the circles are left out.
            if (values[i].size == 1) {
                set1.setDrawCircles(true)
            } else {
                set1.setDrawCircles(false)
            }
            set1.setHighlightCircleEnabled(true)
            set1.circleRadius = 4F
            set1.circleHoleRadius = 2F
            set1.setDrawCircleHole(true)
            set1.setCircleColors(*intArrayOf(colors[i]))
            set1.setCircleColorHole(Color.WHITE)
            set1.highLightColor = ResUtils.getColor(com.selveria.componenttrade_export.R.color.highlight_color)
            // Only the vertical dashed highlight line is drawn; the horizontal indicator stays
            // off.
            set1.setDrawHighlightIndicators(false)
            set1.setDrawHorizontalHighlightIndicator(false)
            set1.setDrawVerticalHighlightIndicator(true)
            set1.setHighlightLineWidth(1f)
            set1.isHighlightEnabled = highlightEnabled
            set1.isVisible = visible
            sets.add(set1)
        }
        val data = LineData(sets)
        data.setValueTextSize(9f)
        return data
    }

    fun setValueSelectedImpl(value: ChartValueSelectedImpl?) {
        this.valueSelectedImpl = value
    }

    fun setCheckedListener(value: TimeSelectorPop.OnCheckedChangeListener) {
        this.checkedListener = value
    }

    /**
     * Passing false makes the next updateYAxisRange call recompute the bounds, even if the data
     * still fits.
     */
    fun setAxisRangeApplied(value: Boolean?) {
        this.axisRangeApplied = value
    }

    fun setCheckedListenerOrNull(listener: TimeSelectorPop.OnCheckedChangeListener?) {
        this.checkedListener = listener
    }

    /**
     * Adds the live floating profit to the model's closed profit; for example, 120.5 closed and
     * -20.25 floating gives 100.25. With more than one entry, this value replaces the y value of
     * the last entry and the listReal value under key size() - 1, changing the stored model in
     * place. The chart is then rendered again with that total.
     */
    fun refreshProfit(orderData: OrderDataChange?) {
        // While the no-data view shows an empty, loading or error state, live updates are ignored.
        if (binding.csvNoData.isVisible()) return
        val chart = this.chartModel ?: return
        // Each operand goes through formatDecimal and is parsed back, so both are rounded to the
        // same precision before they are added.
        val totalProfitChart = DoubleUtil.parseDouble(DoubleUtil.formatDecimal(chart.closedProfit))
        // A null order update counts as zero floating profit, so the total falls back to the
        // closed profit.
        val floatProfit = DoubleUtil.parseDouble(DoubleUtil.formatDecimal(orderData?.floatProfit ?: 0.0))
        val totalProfit = DoubleUtil.formatDecimal(floatProfit + totalProfitChart).toDouble()
        if (chart.list.size > 1) {
            chart.list.last().setY(totalProfit.toFloat())
            chart.listReal.put(chart.listReal.size() - 1, totalProfit)
        }
        renderChart(
            chart.list,
            chart.dateList,
            chart.listReal,
            totalProfit,
            chart.chartVisible,
            chart.isHavePositionOrder,
        )
    }

    fun getValueSelectedImpl(): ChartValueSelectedImpl? {
        return valueSelectedImpl
    }

    fun getAxisRangeApplied(): Boolean? {
        return axisRangeApplied
    }

    fun getCheckedListener(): TimeSelectorPop.OnCheckedChangeListener? {
        return checkedListener
    }

    fun setRetryListener(click: () -> Unit) {
        binding.csvNoData.setOnRefreshClickListener(click)
    }

    /**
     * Clears the old highlight and limit line, and resets the axis range flag, so the y range is
     * worked out again for the new model instead of being carried over.
     */
    fun bindModel(chartModel: ProfitChartModel) {
        this.chartModel = chartModel
        binding.chart.highlightValue(null)
        binding.chart.axisLeft?.removeAllLimitLines()
        limitLine = null
        bindStats(chartModel)
        axisRangeApplied = false
        renderChart(
            chartModel.list,
            chartModel.dateList,
            chartModel.listReal,
            chartModel.totalProfit,
            chartModel.chartVisible,
            chartModel.isHavePositionOrder,
        )
    }

    /**
     * Shows the empty state only when there are no entries, no dates and no position orders.
     * Otherwise it shows the chart, rebuilds its data and formatters, updates the limit line and
     * the y range in that order, and redraws.
     */
    fun renderChart(
        list: List<Entry>,
        dateList: List<Long>,
        listReal: SparseArray<Double>,
        totalProfit: Double,
        chartVisible: Boolean,
        havePositionOrder: Boolean,
    ) {
        if (list.isEmpty() && dateList.isEmpty() && !havePositionOrder) {
            showEmptyState()
            return
        }
        binding.csvNoData.hide()
        binding.chart.setVisibleOrGone(true)
        binding.cbProfit.setVisibleOrGone(true)
        lineData =
            createLineData(
                arrayOf(ResUtils.getString(R.string.basic_profit)),
                intArrayOf(ResUtils.getColor(com.selveria.followtraders_export.R.color.follow_trader_orange_color)),
                true,
                chartVisible,
                list,
            )
        // The formatter captures this call's dateList and is replaced on every render.
        binding.chart.xAxis?.setValueFormatter { value, axis ->
            formatDateAxisLabel(
                this,
                dateList,
                value,
                axis,
            )
        }
        binding.chart.setMarkerListener(
            object : SingleMarkerView.OnSetTextListener {
                override fun onSetLeftText(
                    e: Entry?,
                    h: Highlight?,
                ): CharSequence {
                    // The highlighted x is rounded and made non-negative, and any index past the
                    // end uses the last date; for example, x 7.6 gives 8, which becomes 4 when
                    // there are 5 dates.
                    val index = abs(h?.x?.roundToInt() ?: 0)
                    return if (dateList.isEmpty() || index < 0) {
                        ""
                    } else {
                        createMarkerText(
                            dateList,
                            if (index >= dateList.size) dateList.size - 1 else index,
                            listReal,
                        )
                    }
                }
            },
        )
        binding.chart.xAxis?.setDrawLabels(true)
        binding.chart.axisLeft?.setDrawLabels(true)
        binding.chart.axisLeft?.setValueFormatter { value, axis ->
            formatYAxisLabel(
                value,
                axis,
            )
        }
        // The limit line is updated when either the chart is visible or position orders exist.
        updateLimitLine(totalProfit, chartVisible || havePositionOrder)
        // This runs after updateLimitLine, so the range includes the current limit value; lineData
        // was assigned just above, so it is not null here.
        updateYAxisRange(lineData!!, limitLine?.limit?.toDouble())
        binding.chart.setData(lineData)
        // At most 4 x-axis labels are shown, whatever the number of dates.
        applyLabelCount(dateList.size, 4)
        binding.chart.invalidate()
    }

    /**
     * Only clears the highlight; the data and the limit line stay.
     */
    fun clearChart() {
        binding.chart.highlightValue(null)
    }

    /**
     * The loading, error and empty states hide the chart with invisible, which keeps its layout
     * space; renderChart shows it again.
     */
    fun showLoadingState() {
        binding.csvNoData.showLoading()
        binding.chart.setVisibleOrInvisible(false)
        binding.cbProfit.setVisibleOrInvisible(false)
    }

    fun showErrorState() {
        binding.csvNoData.showRefresh()
        binding.chart.setVisibleOrInvisible(false)
        binding.cbProfit.setVisibleOrInvisible(false)
    }

    fun setChartValueSelectedListener(impl: ChartValueSelectedImpl?) {
        this.valueSelectedImpl = impl
    }

    /**
     * The checkbox state is read only when marker text is built, so a change shows up at the next
     * highlight.
     */
    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean,
    ) {}

    /**
     * Widens the data's min and max to include target; for example, data from 10 to 50 with a
     * target of 80 gives 10 to 80. YAxisUtil then turns these into the axis maximum, minimum and
     * label count.
     */
    fun updateYAxisRange(
        data: ChartData<*>,
        target: Double?,
    ) {
        var yMaxValue = data.getYMax().toDouble()
        var yMinValue = data.getYMin().toDouble()

        if (target != null) {
            if (yMaxValue < target) {
                yMaxValue = target
            }
            if (yMinValue > target) {
                yMinValue = target
            }
        }

        val axis = binding.chart.axisLeft
        // The fallback of 0 is used only when the chart has no left axis.
        val currentMax = axis?.axisMaximum ?: 0f
        val currentMin = axis?.axisMinimum ?: 0f

        // Keep the applied range while it still covers the data
        if (axisRangeApplied == true && currentMax >= yMaxValue && currentMin <= yMinValue) {
            return
        }
        // The flag is set before the bounds are applied, so later refreshes keep these bounds
        // until the data goes beyond them.
        axisRangeApplied = true
        val triple = YAxisUtil.getYAxisRange(yMaxValue, yMinValue)

        binding.chart.axisLeft?.setAxisMaximum(triple.first)
        binding.chart.axisLeft?.setAxisMinimum(triple.second)
        // The count is forced so the labels fall exactly on the computed range.
        binding.chart.axisLeft?.setLabelCount(triple.third, true)
    }

    fun showEmptyState() {
        binding.csvNoData.showNoData()
        binding.chart.setVisibleOrInvisible(false)
        binding.cbProfit.setVisibleOrInvisible(false)
    }

    companion object {
        /**
         * Adds a line break first only when the builder already has text, then a gray label. A
         * positive value gets a leading space and the profit color, a negative one gets " -"
         * before its absolute value and the loss color, and zero has no prefix and uses the
         * neutral color.
         */
        private fun appendProfitLine(
            spanUtils: SpanUtils,
            label: String,
            value: Double,
        ): SpanUtils {
            if (spanUtils.get().isNotBlank()) {
                spanUtils.appendLine()
            }
            spanUtils.append("$label: ").setForegroundColor(ResUtils.getColor(R.color.auxiliary_text_color))
            when {
                value > 0 -> {
                    val text = " ${DoubleUtil.format2DecimalAndSetComma(value)}"
                    spanUtils.append(text).setBold().setForegroundColor(ResUtils.getColor(R.color.number_profit_color))
                }

                value < 0 -> {
                    val text = " -${DoubleUtil.format2DecimalAndSetComma(abs(value))}"
                    spanUtils.append(text).setBold().setForegroundColor(ResUtils.getColor(R.color.number_loss_color))
                }

                else -> {
                    val text = DoubleUtil.format2DecimalAndSetComma(abs(value))
                    spanUtils.append(text).setBold().setForegroundColor(ResUtils.getColor(R.color.number_init_color))
                }
            }
            return spanUtils
        }

        /**
         * When the x value rounds to 0, the label is empty; other values are made non-negative and
         * formatted from dateList by the chart's formatDayMonth.
         */
        private fun formatDateAxisLabel(
            wrapper: TradeLineChartProfitWrapper,
            dateList: List<Long>,
            value: Float,
            axis: AxisBase,
        ): String {
            val index = abs(value.roundToInt())
            return if (index <= 0) {
                ""
            } else {
                wrapper.binding.chart.formatDayMonth(index, dateList)
            }
        }

        /**
         * Every left-axis value gets the compact format from YAxisUtil after it is widened to
         * Double.
         */
        private fun formatYAxisLabel(
            value: Float,
            axis: AxisBase,
        ): String {
            return YAxisUtil.formatAxisCompact(value.floatToDouble())
        }
    }
}
