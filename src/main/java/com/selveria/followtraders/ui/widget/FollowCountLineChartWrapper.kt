/*
 * Shows a single follow-count line series in an MPAndroidChart chart inside this layout, and swaps
 * it for a no-data, loading or error view when needed. Callers pass a FollowCountChartDataModel to
 * bindData, which clears the old highlight, resets yRangeApplied and calls updateChart.
 * updateChart builds the data set with createLineData and installs X-axis and marker formatters
 * that look up dateList and listReal by the rounded x value. It then fixes the Y-axis bounds with
 * applyYAxisRange before setData, limits the X labels and redraws. yRangeApplied is the shared
 * state that lets applyYAxisRange keep the current bounds while new data still fits inside them. A
 * tap on a point is forwarded to the registered ChartValueSelectedImpl.
 */
package com.selveria.followtraders.ui.widget

import android.content.Context
import android.graphics.Color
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
import com.selveria.followtraders.bean.datamodel.usershow.FollowCountChartDataModel
import com.selveria.followtraders.databinding.FollowTraderChartFollowCountLineBinding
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
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * 跟单数趋势图组件封装。
 */
class FollowCountLineChartWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr),
    CompoundButton.OnCheckedChangeListener {

    /**
     * Inflated and attached to this layout in init; every other method reaches its views through
     * it, so it must be set before any of them run.
     */
    private lateinit var binding: FollowTraderChartFollowCountLineBinding
    private var context: Context? = null
    /**
     * Holds the last model given to bindData.
     */
    private var dataModel: FollowCountChartDataModel? = null
    // 选中回调
    private var chartValueSelectedImpl: ChartValueSelectedImpl? = null
    // Y 轴区间是否已应用，首次绘制或数据超出当前区间时重新计算
    private var yRangeApplied: Boolean? = false
    /**
     * Called by notifyTimeSelected with the selected bean; both setters write this field, and only
     * the optional one accepts null.
     */
    private var timeSelectorListener: TimeSelectorPop.OnCheckedChangeListener? = null

    // 时间选择相关
    private val timeSelectorBeans = mutableListOf<TimeSelectorBean>()

    // 图表数据
    private var lineData: LineData? = null

    /**
     * Inflation comes first because initChart and bindListeners both read views through binding.
     */
    init {
        binding = FollowTraderChartFollowCountLineBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        setContext(context)
        initChart()
        bindListeners()
    }

    /**
     * 追加“名称: 数值”，数值按正负使用不同颜色
     */
    private fun appendSignedValue(spanUtils: SpanUtils, label: String, value: Double): SpanUtils {
        // A non-blank builder means earlier entries exist, so a line break goes before the new
        // "label: value" pair.
        val builder = spanUtils.get()
        if (builder.isNotBlank()) {
            spanUtils.appendLine()
        }
        spanUtils.append("$label: ").setForegroundColor(ResUtils.getColor(R.color.auxiliary_text_color))
        // A positive value gets a leading space and the profit color. A negative value is
        // formatted from its absolute value with " -" written in front, in the loss color. Zero
        // has no leading space and uses the neutral color.
        if (value > 0.0) {
            spanUtils.append(" " + DoubleUtil.format2DecimalAndSetComma(value))
                .setBold().setForegroundColor(ResUtils.getColor(R.color.number_profit_color))
        } else if (value < 0.0) {
            spanUtils.append(" -" + DoubleUtil.format2DecimalAndSetComma(abs(value)))
                .setBold().setForegroundColor(ResUtils.getColor(R.color.number_loss_color))
        } else {
            spanUtils.append(DoubleUtil.format2DecimalAndSetComma(abs(value))).setBold()
                .setForegroundColor(ResUtils.getColor(R.color.number_init_color))
        }
        return spanUtils
    }

    /**
     * Applies static styling once. Zooming and pinching are off, so the chart always spans the
     * whole data set, and only the left Y axis is used.
     */
    private fun initChart() {
        val chart = binding.chart
        chart.description?.isEnabled = false
        chart.setDrawGridBackground(false)
        chart.legend?.isEnabled = false
        chart.setScaleEnabled(false)
        chart.setPinchZoom(false)
        chart.offsetLeftAndRight(0)
        chart.setHighlightOnTouchDown(true)
        chart.setMinOffset(0f)
        // Builds the replacement left-axis renderer from the chart's own view port, axis and left
        // transformer, so it draws in the same coordinate space as the line.
        chart.rendererLeftYAxis = FMYAxisLeftRenderer(
            chart.viewPortHandler,
            chart.axisLeft,
            chart.getTransformer(YAxis.AxisDependency.LEFT)
        )

        val xAxis: XAxis? = binding.chart.xAxis
        if (xAxis != null) {
            // X labels stay off here; updateChart turns them on once a date formatter is
            // installed.
            xAxis.setDrawLabels(false)
            xAxis.setTextSize(10f)
            xAxis.setDrawGridLines(false)
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setAxisLineColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.axis_line_color))
            xAxis.setAxisLineWidth(1f)
            xAxis.setDrawAxisLine(false)
            xAxis.setTextColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.axis_label_text_color))
            xAxis.setXOffset(0f)
            xAxis.setLabelsOnEntries(true)
            xAxis.setKeepLabelsInContent(true)
        }

        val axisLeft: YAxis? = binding.chart.axisLeft
        if (axisLeft != null) {
            axisLeft.setDrawGridLines(true)
            axisLeft.typeface = typefaceCache
            // This is only a starting count; applyYAxisRange later sets a forced count that fits
            // the computed range.
            axisLeft.setLabelCount(5)
            axisLeft.setDrawAxisLine(false)
            axisLeft.setGridColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.grid_color))
            val axisLabelTextColor = com.selveria.componenttrade_export.R.color.axis_label_text_color
            axisLeft.setTextColor(ResUtils.getColor(axisLabelTextColor))
            axisLeft.setGridLineWidth(1f)
            axisLeft.setDrawZeroLine(true)
            axisLeft.setZeroLineColor(ResUtils.getColor(axisLabelTextColor))
            axisLeft.setZeroLineWidth(1f)
            // With no extra top or bottom space, the axis ends exactly at the bounds that
            // applyYAxisRange sets.
            axisLeft.setSpaceTop(0f)
            axisLeft.setSpaceBottom(0f)
            axisLeft.setXOffset(11f)
            // Converts 10sp to pixels and back to dp, because the axis text size is given in dp.
            axisLeft.setTextSize(Utils.convertPixelsToDp(Utils.convertSpToPixel(10f)))
            // This sits inside the axisLeft null check, so the right axis is disabled only when a
            // left axis exists.
            binding.chart.axisRight?.isEnabled = false
        }
    }

    private fun bindListeners() {
        // Changes to the checkbox are routed to this wrapper's onCheckedChanged.
        binding.cbProfit.setOnCheckedChangeListener(this)

        binding.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                // Passes the wrapper rather than the entry or highlight. The getter is read on
                // each tap, so a listener replaced later still receives the callback.
                getChartValueSelectedImpl()?.onValueSelected(this@FollowCountLineChartWrapper)
            }

            // Clearing the selection sends no callback.
            override fun onNothingSelected() {
            }
        })
    }

    private fun setContext(context: Context) {
        this.context = context
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    }

    /**
     * Caps the X labels at showSize, and force=true spaces them evenly. With 30 dates and showSize
     * 4 you get 4 labels; with 3 dates you get 3.
     */
    private fun setXAxisLimit(listSize: Int, showSize: Int) {
        val xAxis: XAxis? = binding.chart.xAxis
        if (listSize > showSize) {
            xAxis?.setLabelCount(showSize, true)
        } else {
            xAxis?.setLabelCount(listSize, true)
        }
    }

    /**
     * Invisible rather than gone, so the chart keeps its layout space while the placeholder shows.
     */
    fun showEmptyState() {
        binding.cswNoData.showNoData()
        binding.chart.setVisibleOrInvisible(false)
        binding.cbProfit.setVisibleOrInvisible(false)
    }

    fun setChartValueSelectedImpl(chartValueSelectedImpl: ChartValueSelectedImpl?) {
        this.chartValueSelectedImpl = chartValueSelectedImpl
    }

    fun setTimeSelectorListener(listener: TimeSelectorPop.OnCheckedChangeListener) {
        timeSelectorListener = listener
    }

    /**
     * Passing false or null makes the next applyYAxisRange recompute, because the check there is
     * == true.
     */
    fun setYRangeApplied(applied: Boolean?) {
        yRangeApplied = applied
    }

    fun setOptionalTimeSelectorListener(listener: TimeSelectorPop.OnCheckedChangeListener?) {
        timeSelectorListener = listener
    }

    fun getChartValueSelectedImpl(): ChartValueSelectedImpl? = chartValueSelectedImpl

    /**
     * Returns the type of the first selected bean in list order, or -1 when none is selected or
     * the list is empty.
     */
    fun getSelectedTimeType(): Int {
        return timeSelectorBeans.firstOrNull { it.isSelected }?.type ?: -1
    }

    fun getYRangeApplied(): Boolean? = yRangeApplied

    fun getTimeSelectorListener(): TimeSelectorPop.OnCheckedChangeListener? = timeSelectorListener

    fun notifyTimeSelected() {
        // Does nothing when no bean is selected.
        val selectedBean = timeSelectorBeans.firstOrNull { it.isSelected } ?: return
        timeSelectorListener?.onCheckedChanged(selectedBean)
    }

    fun setRetryListener(listener: () -> Unit) {
        binding.cswNoData.setOnRefreshClickListener(listener)
    }

    /**
     * 绑定数据模型
     */
    fun bindData(dataModel: FollowCountChartDataModel) {
        this.dataModel = dataModel
        // Clears the previous highlight and limit lines so the marker and lines from older data do
        // not stay on screen.
        binding.chart.highlightValue(null)
        binding.chart.axisLeft?.removeAllLimitLines()

        // The header value comes from followCount, not from the chart entries.
        binding.tvFollowValue.text = dataModel.followCount.toString()

        // 重置 Y 轴区间应用标记，让新数据首次打开时重新计算
        yRangeApplied = false

        // 更新图表数据
        updateChart(dataModel.list, dateList = dataModel.dateList, listReal = dataModel.listReal, isVisible = dataModel.chartVisible)
    }

    /**
     * 更新图表显示
     */
    fun updateChart(
        list: List<Entry>,
        dateList: List<Long>,
        listReal: SparseArray<Int>,
        isVisible: Boolean
    ) {
        // The placeholder shows only when both lists are empty; if either has items the chart is
        // drawn.
        if (list.isEmpty() && dateList.isEmpty()) {
            showEmptyState()
            return
        }

        // Reverses any earlier empty, loading or error state before the new data is drawn.
        binding.cswNoData.hide()
        binding.chart.setVisibleOrGone(true)
        binding.cbProfit.setVisibleOrGone(true)

        // A names array with one item makes createLineData build exactly one data set, taken from
        // list.
        lineData =
            createLineData(
                arrayOf(ResUtils.getString(R.string.basic_profit)),
                intArrayOf(ResUtils.getColor(com.selveria.followtraders_export.R.color.follow_trader_blue_color)),
                true,
                isVisible,
                list
            )

        // X 轴日期格式化
        binding.chart.xAxis?.setValueFormatter(formatter@{ value, _ ->
            val index = abs(value.roundToInt())
            // x is rounded and made positive. For example, 0.4 rounds to 0 and gives a blank
            // label, while -2.6 becomes index 3. Index 0 always gets an empty label.
            if (index <= 0) return@formatter ""
            return@formatter binding.chart.formatDayMonthUtc(index, dateList)
        })

        // Marker 显示
        binding.chart.setMarkerListener(object : SingleMarkerView.OnSetTextListener {
            override fun onSetLeftText(e: Entry?, h: Highlight?): CharSequence {
                // A null highlight falls back to index 0.
                val entryIndex = abs(h?.x?.roundToInt() ?: 0)

                // An index past the end is clamped to the last date. With 5 dates and x = 7, the
                // marker shows index 4.
                val index = if (dateList.isEmpty() || entryIndex < 0) {
                    return ""
                } else if (entryIndex >= dateList.size) {
                    dateList.size - 1
                } else {
                    entryIndex
                }

                return buildMarkerSpan(dateList, index, listReal)
            }
        })

        // Labels are enabled only now, after both formatters are in place.
        binding.chart.xAxis?.setDrawLabels(true)
        binding.chart.axisLeft?.setDrawLabels(true)
        // Y 轴标签格式化
        binding.chart.axisLeft?.setValueFormatter(formatter@{ value, _ ->
            return@formatter YAxisUtil.formatAxisCompact(value.floatToDouble())
        })
        // 在 setData 前先写入 Y 轴区间
        applyYAxisRange(lineData!!)

        binding.chart.setData(lineData)

        // Draws at most 4 X labels whatever the number of dates.
        setXAxisLimit(dateList.size, 4)
        binding.chart.invalidate()
    }

    /**
     * 根据数据的最大最小值计算 Y 轴区间与刻度数；
     * 已应用过且当前区间仍能容纳数据时不再重新计算。
     */
    fun applyYAxisRange(data: ChartData<*>) {
        // Reads the data extremes and the axis's current bounds; a missing axis counts as bounds
        // of 0.
        val dataMax = data.yMax.toDouble()
        val dataMin = data.yMin.toDouble()
        val currentMax = binding.chart.axisLeft?.axisMaximum ?: 0f
        val currentMin = binding.chart.axisLeft?.axisMinimum ?: 0f

        // Keeps the current bounds when they are already applied and still contain the data. With
        // bounds 0..100, data in 10..90 keeps them, but a maximum of 120 forces a recompute.
        if (yRangeApplied == true && currentMax >= dataMax && currentMin <= dataMin) {
            return
        }

        yRangeApplied = true

        // The triple is used as maximum, minimum and label count, in that order.
        val resolvedAxisRange = YAxisUtil.computeYAxisRangeInteger(dataMax, dataMin)

        binding.chart.axisLeft?.setAxisMaximum(resolvedAxisRange.first)
        binding.chart.axisLeft?.setAxisMinimum(resolvedAxisRange.second)
        // force=true makes the label count exact, so the ticks line up with the computed bounds.
        binding.chart.axisLeft?.setLabelCount(resolvedAxisRange.third, true)
    }

    /**
     * 创建折线数据
     */
    private fun createLineData(
        names: Array<String>,
        colors: IntArray,
        isHighlightEnabled: Boolean,
        isVisible: Boolean,
        vararg datas: List<Entry>
    ): LineData {
        // Builds one data set per name. A name with no matching data list gets an empty set;
        // colors must be at least as long as names.
        val sets = mutableListOf<ILineDataSet>()
        repeat(names.size) { i ->
            val lineDataSet = if (datas.size > i) {
                LineDataSet(datas[i], names[i])
            } else {
                LineDataSet(mutableListOf(), names[i])
            }

            lineDataSet.axisDependency = YAxis.AxisDependency.LEFT
            lineDataSet.setColors(colors[i])
            lineDataSet.lineWidth = 2f
            lineDataSet.circleRadius = 3f
            lineDataSet.fillAlpha = 65
            lineDataSet.fillColor = colors[i]
            lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            // 不绘制每个数据点的值
            lineDataSet.setDrawValues(false)
            lineDataSet.setAutoLabelColor(true)
            lineDataSet.setDrawFilled(true)

            // On API 18 and above the gradient drawable fills the area; below that the fill is
            // plain white, replacing colors[i] set earlier.
            if (Utils.getSDKInt() >= 18) {
                // 使用渐变在显示 filled fo Android 4.3 及以上的背景
                val drawable = ResUtils.getDrawable(com.selveria.followtraders_export.R.drawable.follow_trader_fade_chart_follow_count)
                lineDataSet.fillDrawable = drawable
            } else {
                //填充色
                lineDataSet.fillColor = Color.WHITE
            }

            lineDataSet.setDrawPosition(Highlight.DrawPosition.ALL);
            //选中虚线
            lineDataSet.enableDashedHighlightLine(10f, 6f, 0f)
            // A single point draws no line segment, so circles are turned on only in that case.
            if (datas[i].size == 1){
                lineDataSet.setDrawCircles(true);
            }else{
                lineDataSet.setDrawCircles(false);
            }

            lineDataSet.setHighlightCircleEnabled(true)
            // This overrides the 3f radius set above; the last write wins.
            lineDataSet.circleRadius = 4f
            lineDataSet.circleHoleRadius = 2f
            lineDataSet.setDrawCircleHole(true)
            lineDataSet.setCircleColors(colors[i])
            lineDataSet.setCircleColorHole(Color.WHITE)
            //  选中的高亮颜色
            lineDataSet.highLightColor =
                ResUtils.getColor(com.selveria.componenttrade_export.R.color.highlight_color)
            // All indicators are turned off first, then only the vertical one is turned back on,
            // so this order matters.
            lineDataSet.setDrawHighlightIndicators(false)
            lineDataSet.setDrawHorizontalHighlightIndicator(false)
            lineDataSet.setDrawVerticalHighlightIndicator(true)
            lineDataSet.highlightLineWidth = 1f
            lineDataSet.isHighlightEnabled = isHighlightEnabled
            // Comes from the model's chartVisible flag; the set is built either way and only its
            // drawing changes.
            lineDataSet.isVisible = isVisible

            sets.add(lineDataSet)
        }
        val data = LineData(sets)
        data.setValueTextSize(9f)
        return data
    }

    /**
     * Marker 显示文本
     */
    private fun buildMarkerSpan(
        dateList: List<Long>,
        index: Int,
        listReal: SparseArray<Int>
    ): SpannableStringBuilder {
        val spanUtils = SpanUtils()
        // The date line is skipped at index 0, matching the X formatter, which also leaves index 0
        // blank.
        if (index > 0) {
            spanUtils.appendLine(
                com.selveria.basic.util.TimeUtils.transGMTtoUtcTime(
                    TimeUtils.millis2Date(dateList[index]),
                    AccountManager.timeZone,
                    "dd MMM yyyy"
                )
            )
        }

        // 跟单数值
        if (listReal.size() > index) {
            // The value is appended only when listReal holds more items than index, and it is
            // looked up by index as the key.
            spanUtils
                .append(ResUtils.getString(com.selveria.followtraders.R.string.follow_trader_follow_count_marker) + ": ")
                .setForegroundColor(ResUtils.getColor(R.color.auxiliary_text_color))
                .append(DoubleUtil.setCommaDouble(listReal[index])).setBold()
                .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
        }

        return spanUtils.create()
    }

    /**
     * 选择指定时间类型
     */
    fun selectTimeType(type: Int) {
        // Only the matching bean is marked. Others keep their isSelected value, so
        // getSelectedTimeType still returns the first selected bean in list order. An unknown type
        // changes nothing.
        val selectedBean = timeSelectorBeans.find { it.type == type }
        if (selectedBean != null) {
            selectedBean.isSelected = true
            binding.tvSelectorTime.text = selectedBean.title
        }
    }

    /**
     * 清除高亮
     */
    fun clearHighlight() {
        binding.chart.highlightValue(null)
    }

    /**
     * Like showEmptyState, this hides the chart as invisible so the layout does not shift.
     */
    fun showLoadingState() {
        binding.cswNoData.showLoading()
        binding.chart.setVisibleOrInvisible(false)
        binding.cbProfit.setVisibleOrInvisible(false)
    }

    fun showErrorState() {
        // Shows the refresh view; its click calls the callback given to setRetryListener.
        binding.cswNoData.showRefresh()
        binding.chart.setVisibleOrInvisible(false)
        binding.cbProfit.setVisibleOrInvisible(false)
    }

    /**
     * Writes the same field as setChartValueSelectedImpl.
     */
    fun setValueSelectedImpl(impl: ChartValueSelectedImpl?) {
        chartValueSelectedImpl = impl
    }
}
