/*
 * A line-chart card for total profit from following traders, built on MPAndroidChart, with a
 * no-data view standing in for the chart while it is empty, loading or failed. The constructor
 * styles the chart and hooks up listeners. bindChartData resets the highlight, limit lines and
 * Y-range flag, then hands the model's lists to setData. setData builds a single filled line data
 * set, installs the X date formatter, the marker text and the Y formatter, fits the Y range and
 * redraws. The time-selector beans and listeners only hold state that callers read and trigger
 * through the public getters and notify methods.
 */
package com.selveria.followtraders.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.selveria.basic.R
import com.selveria.basic.expand.floatToDouble
import com.selveria.basic.expand.typefaceCache
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.setVisibleOrInvisible
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade_export.ui.chart.ChartValueSelectedImpl
import com.selveria.componenttrade_export.ui.chart.FMYAxisLeftRenderer
import com.selveria.componenttrade_export.ui.chart.SingleMarkerView
import com.selveria.componenttrade_export.ui.chart.formatDayMonthUtc
import com.selveria.componenttrade_export.utils.YAxisUtil
import com.selveria.followtraders.bean.datamodel.usershow.FollowingHistoryProfitChartDataModel
import com.selveria.followtraders.databinding.FollowTraderFollowingTotalChartProfitLineBinding
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Also acts as the checkbox's change listener, registered in initListeners.
 */
class TotalFollowingProfitLineChartWrapper @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), CompoundButton.OnCheckedChangeListener {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout right away.
     */
    private var binding =
        FollowTraderFollowingTotalChartProfitLineBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    /**
     * Holds the constructor's context and is set once from init.
     */
    private var context: Context? = null

    private var chartDataModel: FollowingHistoryProfitChartDataModel? = null

    private var chartValueSelected: ChartValueSelectedImpl? = null

    private var timeSelectorListener: TimeSelectorPop.OnCheckedChangeListener? = null

    /**
     * True once updateYAxisRange has applied a computed range; bindChartData sets it back to false
     * so each new model gets a fresh range.
     */
    private var yAxisAdjusted: Boolean? = false

    /**
     * The last data set built by setData; it is non-null whenever the Y range is updated.
     */
    private var lineData: LineData? = null

    /**
     * Each bean carries a type, a title and an isSelected flag; lookups below take the first match
     * in list order.
     */
    private val timeSelectorBeans = mutableListOf<TimeSelectorBean>()

    /**
     * Order matters: the chart must be styled before listeners are attached and data is bound.
     */
    init {
        setContext(context)
        initChart()
        initListeners()
    }

    /**
     * X-axis labels start hidden and are only turned on by setData once there is data to label.
     */
    private fun initChart() {
        binding.chart.apply {
            description?.isEnabled = false
            setDrawGridBackground(false)
            legend?.isEnabled = false
            setScaleEnabled(false)
            setPinchZoom(false)
            offsetLeftAndRight(0)
            setHighlightOnTouchDown(true)
            setMinOffset(0f)
            // Swaps in a custom renderer for the left Y axis, using the chart's own view-port
            // handler and left-axis transformer.
            rendererLeftYAxis = FMYAxisLeftRenderer(viewPortHandler, axisLeft, getTransformer(YAxis.AxisDependency.LEFT))
        }

        binding.chart.xAxis?.apply {
            setDrawLabels(false)
            setTextSize(10f)
            setDrawGridLines(false)
            position = XAxis.XAxisPosition.BOTTOM
            setAxisLineColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.axis_line_color))
            setAxisLineWidth(1f)
            setDrawAxisLine(false)
            textColor = ResUtils.getColor(com.selveria.componenttrade_export.R.color.axis_label_text_color)
            setXOffset(0f)
            setLabelsOnEntries(true)
            setKeepLabelsInContent(true)
        }

        binding.chart.axisLeft?.apply {
            setDrawGridLines(true)
            setTypeface(typefaceCache)
            setLabelCount(5)
            setDrawAxisLine(false)
            setGridColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.grid_color))
            textColor = ResUtils.getColor(com.selveria.componenttrade_export.R.color.axis_label_text_color)
            setGridLineWidth(1f)
            setDrawZeroLine(true)
            setZeroLineColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.axis_label_text_color))
            setZeroLineWidth(1f)
            setSpaceTop(0f)
            setSpaceBottom(0f)
            setXOffset(11f)
            // Converts 10sp to pixels and then to dp, because the library takes axis text size in
            // dp.
            setTextSize(Utils.convertPixelsToDp(Utils.convertSpToPixel(10f)))
            binding.chart.axisRight?.isEnabled = false
        }
    }

    private fun initListeners() {
        binding.profitCheckBox.setOnCheckedChangeListener(this)
        // Any tap on a point passes this wrapper itself, not the entry, to the selection callback.
        binding.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                chartValueSelected?.onValueSelected(this@TotalFollowingProfitLineChartWrapper)
            }

            override fun onNothingSelected() {}
        })
    }

    private fun setContext(context: Context) {
        this.context = context
    }

    /**
     * This setter and setChartValueSelectedImpl write the same field, so whichever is called last
     * wins.
     */
    fun setChartValueSelected(chartValueSelected: ChartValueSelectedImpl?) {
        this.chartValueSelected = chartValueSelected
    }

    fun setChartValueSelectedImpl(listener: ChartValueSelectedImpl?) {
        chartValueSelected = listener
    }

    /**
     * Writes the same field as setOnTimeSelectorListener; only the nullable form can clear it.
     */
    fun setTimeSelectorListener(listener: TimeSelectorPop.OnCheckedChangeListener) {
        this.timeSelectorListener = listener
    }

    fun setOnTimeSelectorListener(listener: TimeSelectorPop.OnCheckedChangeListener?) {
        this.timeSelectorListener = listener
    }

    fun setYAxisAdjusted(adjusted: Boolean?) {
        this.yAxisAdjusted = adjusted
    }

    fun getYAxisAdjusted(): Boolean? {
        return yAxisAdjusted
    }

    fun getChartValueSelected(): ChartValueSelectedImpl? {
        return chartValueSelected
    }

    fun getTimeSelectorListener(): TimeSelectorPop.OnCheckedChangeListener? {
        return timeSelectorListener
    }

    /**
     * Returns -1 when no bean is selected.
     */
    fun getSelectedTimeType(): Int {
        return timeSelectorBeans.firstOrNull { it.isSelected }?.type ?: -1
    }

    /**
     * Only flags the matching bean and shows its title; other beans keep their flags, so
     * getSelectedTimeType reports the first selected bean in list order. An unknown type changes
     * nothing.
     */
    fun selectTimeType(selectedType: Int) {
        val selectedBean = timeSelectorBeans.firstOrNull { it.type == selectedType }
        selectedBean?.let { nonNullSelectedBean ->
            nonNullSelectedBean.isSelected = true

            binding.timeSelector.setText(nonNullSelectedBean.title)
        }
    }

    /**
     * Does nothing if no bean is selected or no listener is set.
     */
    fun notifyTimeSelected() {
        val selectedBean = timeSelectorBeans.firstOrNull { it.isSelected }
        selectedBean?.let {
            timeSelectorListener?.onCheckedChanged(it)
        }
    }

    /**
     * Clearing the highlight first keeps a marker from an old data set from staying on screen over
     * the new one.
     */
    fun bindChartData(dataModel: FollowingHistoryProfitChartDataModel) {
        this.chartDataModel = dataModel

        binding.chart.highlightValue(null)
        val yAxis = binding.chart.axisLeft
        yAxis?.removeAllLimitLines()

        // Forces updateYAxisRange to recompute, even when the old range would still cover the new
        // data.
        this.yAxisAdjusted = false

        binding.profitText.text = dataModel.total

        setData(
            dataModel.list, dataModel.dateList,
            dataModel.listReal,
            dataModel.chartVisible
        )
    }

    /**
     * Public as well, but called directly it skips the bindChartData resets, so a previous Y range
     * may be kept.
     */
    fun setData(
        entries: List<Entry>,
        dateList: List<Long>,
        listReal: SparseArray<Double>,
        chartVisible: Boolean
    ) {
        // The empty state is shown only when both the entries and the dates are empty; if just one
        // is empty, the chart is still drawn.
        if (entries.isEmpty() && dateList.isEmpty()) {
            showEmpty()
            return
        }

        // Showing uses gone-or-visible, while the empty, loading and error states hide with
        // invisible, so those states keep the layout space.
        binding.noDataView.hide()

        binding.chart.setVisibleOrGone(true)
        binding.profitCheckBox.setVisibleOrGone(true)

        // A single data set drawn in orange; chartVisible decides whether its line is drawn at
        // all.
        lineData =
            createLineData(
                arrayOf(ResUtils.getString(R.string.basic_profit)),
                intArrayOf(ResUtils.getColor(com.selveria.followtraders_export.R.color.follow_trader_orange_color)),
                true,
                chartVisible,
                entries
            )

        val xAxis = binding.chart.xAxis
        xAxis?.valueFormatter =
            IAxisValueFormatter { value, _ ->
                //utc年月日 格式化成X坐标点要显示的值
                val index = abs(value.roundToInt())
                // The axis value is rounded to the nearest index and made non-negative, then
                // formatDayMonthUtc picks the label for that index from dateList.
                if (index >= 0) {
                    return@IAxisValueFormatter binding.chart.formatDayMonthUtc(
                        index,
                        dateList
                    )
                }

                return@IAxisValueFormatter ""
            }

        // Builds the marker text shown above a highlighted point.
        binding.chart.setMarkerListener(object : SingleMarkerView.OnSetTextListener {
            override fun onSetLeftText(
                entry: Entry?,
                highlight: Highlight?
            ): CharSequence {
                // A missing highlight falls back to index 0.
                val index = abs(highlight?.x?.roundToInt() ?: 0)
                if (index >= 0 && dateList.isNotEmpty()) {
                    // Clamps the index to the last date, e.g. with 5 dates a highlight at x 6.4
                    // rounds to 6 and becomes index 4.
                    val realIndex =
                        if (index < dateList.size) index else dateList.size - 1

                    return buildMarkerText(
                        dateList,
                        realIndex,
                        listReal
                    )
                }

                return ""
            }
        })

        // Axis labels are enabled only now that data exists; initChart leaves X labels off.
        binding.chart.xAxis?.setDrawLabels(true)
        binding.chart.axisLeft?.setDrawLabels(true)
        val yAxis = binding.chart.axisLeft

        yAxis?.valueFormatter =
            IAxisValueFormatter { value, _ ->
                YAxisUtil.formatAxisCompact(
                    value.floatToDouble()
                )
            }

        // The range is set before the data is attached, so the first draw already uses the fitted
        // bounds.
        updateYAxisRange(lineData!!)

        binding.chart.data = lineData

        // Caps the X labels at four.
        setXAxisLabelCount(dateList.size, 4)

        binding.chart.invalidate()
    }

    /**
     * Forces min(dateSize, labels) evenly spaced labels, e.g. 10 dates give 4 labels and 3 dates
     * give 3.
     */
    private fun setXAxisLabelCount(dateSize: Int, labels: Int) {
        val xAxis = binding.chart.xAxis
        if (dateSize > labels) {
            xAxis?.setLabelCount(labels, true)
        } else {
            xAxis?.setLabelCount(dateSize, true)
        }
    }

    /**
     * The first line is the date; the second is a label in the auxiliary color, followed by the
     * bold value taken from listReal at the same position.
     */
    private fun buildMarkerText(
        dateList: List<Long>,
        position: Int,
        listReal: SparseArray<Double>
    ): SpannableStringBuilder {
        // Formats the millisecond timestamp as "dd MMM yyyy" in the account's time zone, not the
        // device's.
        val userDayMonthTime =
            com.selveria.basic.util.TimeUtils.transGMTtoUtcTime(
                TimeUtils.millis2Date(dateList[position]),
                AccountManager.timeZone,
                "dd MMM yyyy"
            )

        // SpanUtils styles the segment appended last, so each color and bold call applies to the
        // text just before it.
        val spanBuilder = SpanUtils()
            .appendLine(userDayMonthTime)
            .append(ResUtils.getString(com.selveria.followtraders.R.string.follow_trader_profit_by_following_marker) + ": ")
            .setForegroundColor(ResUtils.getColor(R.color.auxiliary_text_color))
            .append(DoubleUtil.setCommaDouble(listReal.get(position)))
            .setBold()

        // This color applies to the value segment, setting it apart from the auxiliary-colored
        // label.
        return spanBuilder
            .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
            .create()
    }

    /**
     * Removes the highlight, and with it the marker.
     */
    fun clearMarker() {
        binding.chart.highlightValue(null)
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    }

    /**
     * Adds "label: value" on a new line unless the builder is still blank; the label is drawn in
     * the auxiliary color and the value is bold, colored by its sign.
     */
    private fun appendProfitItem(
        spannableStringBuilder: SpanUtils,
        label: String,
        profit: Double
    ): SpanUtils {
        if (spannableStringBuilder.get().isNotBlank()) {
            spannableStringBuilder.appendLine()
        }
        spannableStringBuilder.append("$label: ")
        val color = ResUtils.getColor(R.color.auxiliary_text_color)
        spannableStringBuilder.setForegroundColor(color)
        // Positive values get a leading space and the profit color.
        if (profit > 0) {
            spannableStringBuilder.append(" " + DoubleUtil.format2DecimalAndSetComma(profit))
            spannableStringBuilder.setBold()
            spannableStringBuilder.setForegroundColor(ResUtils.getColor(R.color.number_profit_color))
        } else if (profit < 0) {
            // Formats the absolute value and prefixes " -", e.g. -3.5 becomes " -" plus the
            // formatted 3.5, drawn in the loss color.
            spannableStringBuilder.append(" -" + DoubleUtil.format2DecimalAndSetComma(abs(profit)))
            spannableStringBuilder.setBold()
            spannableStringBuilder.setForegroundColor(ResUtils.getColor(R.color.number_loss_color))
        } else {
            // Zero is written without the leading space and drawn in the neutral color.
            spannableStringBuilder.append(DoubleUtil.format2DecimalAndSetComma(abs(profit)))
            spannableStringBuilder.setBold()
            spannableStringBuilder.setForegroundColor(ResUtils.getColor(R.color.number_init_color))
        }
        return spannableStringBuilder
    }

    /**
     * Keeps the current axis range when it still covers the data, so repeated setData calls don't
     * rescale the chart needlessly.
     */
    private fun updateYAxisRange(data: ChartData<*>) {
        val dataMax = data.yMax
        val dataMin = data.yMin

        val currentMax = binding.chart.axisLeft?.axisMaximum ?: 0f
        val currentMin = binding.chart.axisLeft?.axisMinimum ?: 0f

        // Skips only when a range was already applied and both current bounds enclose the data's
        // min and max.
        if (this.yAxisAdjusted == true && currentMax >= dataMax && currentMin <= dataMin) {
            return
        }
        this.yAxisAdjusted = true
        // YAxisUtil returns the rounded max, the rounded min and the label count as one
        // destructured value.
        val (newYAxisMax, newYAxisMin, labelCount) = YAxisUtil.getYAxisRange(dataMax.toDouble(), dataMin.toDouble())

        binding.chart.axisLeft?.setAxisMaximum(newYAxisMax)
        binding.chart.axisLeft?.setAxisMinimum(newYAxisMin)
        binding.chart.axisLeft?.setLabelCount(labelCount, true)
    }

    /**
     * Builds one line data set per label, pairing labels[i] with colors[i] and entries[i].
     */
    private fun createLineData(
        labels: Array<String>,
        colors: IntArray,
        highlightEnabled: Boolean,
        visible: Boolean,
        vararg entries: List<Entry>
    ): LineData {
        val dataSets = mutableListOf<ILineDataSet>()
        val size = labels.size
        for (index in 0 until size) {
            // When fewer entry lists than labels are given, the extra data sets start empty.
            val values: List<out Entry> =
                if (entries.size > index) {
                    entries[index]
                } else {
                    mutableListOf()
                }

            val lineDataSet = LineDataSet(values, labels[index])
            lineDataSet.axisDependency = YAxis.AxisDependency.LEFT
            lineDataSet.setColors(colors[index])
            lineDataSet.lineWidth = 2f
            lineDataSet.circleRadius = 3f
            lineDataSet.fillAlpha = 65
            lineDataSet.fillColor = colors[index]
            lineDataSet.mode =
                LineDataSet.Mode.HORIZONTAL_BEZIER
            lineDataSet.setDrawValues(false)
            lineDataSet.setAutoLabelColor(true)
            lineDataSet.setDrawFilled(true)
            // Below API 18 a plain white fill color is used instead of the gradient drawable.
            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                val drawable: Drawable =
                    ResUtils.getDrawable(com.selveria.followtraders_export.R.drawable.follow_trader_fade_chart_follow_amount)
                lineDataSet.fillDrawable = drawable
            } else {
                lineDataSet.fillColor = Color.WHITE
            }
            lineDataSet.setDrawPosition(Highlight.DrawPosition.ALL)
            lineDataSet.enableDashedHighlightLine(10f, 6f, 0f)
            // Circles are drawn only when there is a single point, since one entry on its own
            // makes no visible line.
            if (entries[index].size == 1) {
                lineDataSet.setDrawCircles(true)
            } else {
                lineDataSet.setDrawCircles(false)
            }
            lineDataSet.setHighlightCircleEnabled(true)
            // Overrides the radius of 3 set earlier, so points are drawn with radius 4 and a white
            // hole of radius 2.
            lineDataSet.circleRadius = 4f
            lineDataSet.circleHoleRadius = 2f
            lineDataSet.setDrawCircleHole(true)
            lineDataSet.setCircleColors(colors[index])
            lineDataSet.setCircleColorHole(Color.WHITE)
            lineDataSet.highLightColor =
                ResUtils.getColor(com.selveria.componenttrade_export.R.color.highlight_color)

            // Of the highlight indicators, only the vertical line is turned back on, drawn dashed
            // (10 on, 6 off) with width 1.
            lineDataSet.setDrawHighlightIndicators(false)

            lineDataSet.setDrawHorizontalHighlightIndicator(false)
            lineDataSet.setDrawVerticalHighlightIndicator(true)
            lineDataSet.highlightLineWidth = 1f
            lineDataSet.isHighlightEnabled = highlightEnabled
            // A data set marked invisible still counts toward yMin and yMax, so it still affects
            // the Y range.
            lineDataSet.isVisible = visible
            dataSets.add(lineDataSet)
        }

        val lineData = LineData(dataSets)
        lineData.setValueTextSize(9f)
        return lineData
    }

    /**
     * This, showLoading and showError differ only in the no-data view's state; each hides the
     * chart and the checkbox with invisible.
     */
    fun showEmpty() {
        binding.noDataView.showNoData()
        binding.chart.setVisibleOrInvisible(false)
        binding.profitCheckBox.setVisibleOrInvisible(false)
    }

    fun showLoading() {
        binding.noDataView.showLoading()
        binding.chart.setVisibleOrInvisible(false)
        binding.profitCheckBox.setVisibleOrInvisible(false)
    }

    fun showError() {
        binding.noDataView.showRefresh()
        binding.chart.setVisibleOrInvisible(false)
        binding.profitCheckBox.setVisibleOrInvisible(false)
    }

    /**
     * The click is passed to the no-data view's refresh button, which is shown in the error state.
     */
    fun setOnRetryClick(click: () -> Unit) {
        binding.noDataView.setOnRefreshClickListener(click)
    }
}
