/*
 * Compound view that shows follow-profit figures as an MPAndroidChart bar chart, with a date
 * marker and empty, loading and error states. Construction inflates the binding, styles the chart
 * once and attaches listeners. Callers then call bindData or showChart. showChart builds the bar
 * set, installs date and value formatters bound to that call's lists, creates a fresh marker,
 * sizes the Y axis from the new data, and only then calls setData. The state methods swap the
 * chart and checkboxes for the no-data widget, and showChart swaps them back.
 */
package com.selveria.followtraders.ui.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.CompoundButton

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.selveria.basic.expand.floatToDouble
import com.selveria.basic.expand.typefaceCache
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.setVisibleOrInvisible
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componentmember.chart.ChartColors
import com.selveria.componenttrade_export.R
import com.selveria.componenttrade_export.ui.chart.ChartValueSelectedImpl
import com.selveria.componenttrade_export.ui.chart.SingleMarkerView
import com.selveria.componenttrade_export.ui.chart.UserShowVerticalMarkerView
import com.selveria.componenttrade_export.ui.chart.formatDayMonthUtc
import com.selveria.componenttrade_export.utils.YAxisUtil
import com.selveria.followtraders.bean.datamodel.usershow.SignalFollowProfitChartDataModel
import com.selveria.followtraders.databinding.FollowTraderChartFollowProfitBinding
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils

import java.util.ArrayList

import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * 跟单收益图表 Wrapper
 * - 柱状图显示跟单收益
 * - 支持交互式标记（点击查看详情）
 */
class SignalFollowProfitChartWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    CompoundButton.OnCheckedChangeListener {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this wrapper.
     * Because this initializer is declared above the init block, binding is already set when init
     * runs.
     */
    private val binding: FollowTraderChartFollowProfitBinding =
        FollowTraderChartFollowProfitBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Receives only this wrapper on a bar tap, not the tapped entry or highlight.
     */
    var valueSelectedListener: ChartValueSelectedImpl? = null
    var timeSelectListener: TimeSelectorPop.OnCheckedChangeListener? = null

    /**
     * Holds cbTotal and cbSubscriber, in that order, once initCheckBoxes has run.
     */
    private var checkBoxes: MutableList<CheckBox>? = null
    /**
     * The BarData from the latest showChart call; updateYAxisRange reads it before it is handed to
     * the chart.
     */
    private var chartData: BarData? = null

    private var chartContext: Context? = null

    /**
     * Runs in this order after binding is inflated, so every helper can touch the views.
     */
    init {
        initCheckBoxes(context)
        setupChart()
        setupListeners()
        initExtras()
    }

    /**
     * 设置图表基本样式
     */
    private fun setupChart() {
        binding.chart.description?.setEnabled(false)
        binding.chart.setDrawGridBackground(false)
        binding.chart.setDrawBarShadow(false)
        binding.chart.setHighlightFullBarEnabled(false)
        binding.chart.legend?.setEnabled(false)
        binding.chart.setScaleEnabled(false)
        binding.chart.setPinchZoom(false)
        // Removes the chart's minimum padding so the plot area reaches the view edges.
        binding.chart.setMinOffset(0f)

        // 配置 XAxis
        binding.chart.xAxis?.let { xAxis ->
            xAxis.setTextSize(Utils.convertPixelsToDp(Utils.convertSpToPixel(10f)))
            xAxis.setDrawGridLines(false)
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
            // Bars sit at x = 0 … n-1. Extending the axis half a slot on each side, from -0.5 to
            // n-0.5, keeps the first and last bars from being cut off.
            xAxis.setAxisMinimum(-0.5f)
            xAxis.setSpaceMax(0.5f)
            xAxis.setAxisLineColor(ResUtils.getColor(R.color.axis_line_color))
            xAxis.setAxisLineWidth(1f)
            xAxis.setDrawAxisLine(false)
            xAxis.setTextColor(ResUtils.getColor(R.color.axis_label_text_color))
            xAxis.setLabelsOnEntries(true)
            xAxis.setXOffset(0f)
            xAxis.setKeepLabelsInContent(true)
        }

        // 配置 Y 轴
        binding.chart.axisLeft?.apply {
            setDrawGridLines(true)
            // This is only a starting value; updateYAxisRange replaces it with a forced count on
            // every showChart.
            setLabelCount(5)
            setDrawAxisLine(false)
            setGridColor(ResUtils.getColor(R.color.grid_color))
            setTextColor(ResUtils.getColor(R.color.axis_label_text_color))
            setGridLineWidth(1f)
            setDrawZeroLine(true)
            setZeroLineColor(ResUtils.getColor(R.color.axis_label_text_color))
            setZeroLineWidth(1f)
            setXOffset(11f)
            // No extra headroom is added, so the axis spans exactly the range from
            // YAxisUtil.getYAxisRange.
            setSpaceTop(0f)
            setSpaceBottom(0f)
            setTextSize(Utils.convertPixelsToDp(Utils.convertSpToPixel(10f)))
            setTypeface(typefaceCache)
            binding.chart.axisRight?.setEnabled(false)
        }
    }

    /**
     * Toggles from cbTotal and cbSubscriber arrive here, but they leave the chart unchanged.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    }

    /**
     * 设置监听器
     */
    private fun setupListeners() {
        binding.cbTotal.setOnCheckedChangeListener(this)
        binding.cbSubscriber.setOnCheckedChangeListener(this)

        // A tap forwards only this wrapper to valueSelectedListener. Deselection does nothing.
        binding.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                valueSelectedListener?.onValueSelected(this@SignalFollowProfitChartWrapper)
            }

            override fun onNothingSelected() {

            }
        })
    }

    /**
     * 初始化 CheckBox 列表
     */
    private fun initCheckBoxes(context: Context) {
        chartContext = context
        checkBoxes = ArrayList()
        checkBoxes?.add(binding.cbTotal)
        checkBoxes?.add(binding.cbSubscriber)
    }

    private fun initExtras() {
    }

    /**
     * Forces an evenly spaced count of min(totalCount, maxLabels). For example, 10 dates with max
     * 3 give 3 labels, and 2 dates give 2.
     */
    private fun limitXAxisLabels(totalCount: Int, maxLabels: Int) {
        val xAxis = binding.chart.xAxis
        if (totalCount > maxLabels) {
            xAxis?.setLabelCount(maxLabels, true)
        } else {
            xAxis?.setLabelCount(totalCount, true)
        }
    }

    /**
     * X 轴日期格式化
     */
    private fun formatDateLabel(
        dateList: List<Long>,
        value: Float,
        axis: AxisBase
    ): String {
        // Rounds the axis value to the nearest index and drops the sign. 2.6 becomes 3, and the
        // -0.5 axis start rounds up to 0, so the first date is used.
        val position = abs(value.roundToInt())
        return binding.chart.formatDayMonthUtc(position, dateList)
    }

    /**
     * Y 轴值格式化
     */
    private fun formatValueLabel(
        value: Float,
        axis: AxisBase
    ): String {
        // Converts to double and delegates compact formatting to YAxisUtil.
        return YAxisUtil.formatAxisCompact(value.floatToDouble())
    }

    /**
     * 标记文本：日期与跟随收益
     */
    private fun buildMarkerText(
        dateList: List<Long>,
        position: Int,
        listReal: SparseArray<Double>
    ): SpannableStringBuilder {
        // Line one is the date at position, shown as "dd MMM yyyy" in AccountManager.timeZone. If
        // position is past the end of dateList, dateList[position] throws, and the caller in
        // showChart catches it.
        val spanUtils = SpanUtils()

        // 第一行：日期（始终显示）
        spanUtils.appendLine(
            com.selveria.basic.util.TimeUtils.transGMTtoUtcTime(
                TimeUtils.millis2Date(dateList[position]),
                AccountManager.timeZone,
                "dd MMM yyyy"
            )
        )

        // 第二行：跟随收益（条件显示）
        if (listReal.size() > position) {
            // Line two appears only when listReal has more entries than position. Positive values
            // get a leading space and the profit color. Negative values format the absolute value
            // and prepend the minus themselves, using the loss color. Zero uses the neutral color
            // with no space.
            val profit: Double = listReal.get(position)
            spanUtils.append(ResUtils.getString(com.selveria.followtraders.R.string.follow_trader_follow_profit_marker))
                .append(": ")
            when {
                profit > 0 -> {
                    spanUtils.append(" ${DoubleUtil.format2DecimalAndSetComma(profit)}")
                        .setBold()
                        .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.number_profit_color))
                }
                profit < 0 -> {
                    spanUtils.append(" -${DoubleUtil.format2DecimalAndSetComma(abs(profit))}")
                        .setBold()
                        .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.number_loss_color))
                }
                else -> {
                    spanUtils.append(DoubleUtil.format2DecimalAndSetComma(abs(profit)))
                        .setBold()
                        .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.number_init_color))
                }
            }
        }

        return spanUtils.create()
    }

    /**
     * 创建单条柱状数据的 BarData
     */
    private fun createBarData(
        yValues: List<BarEntry>,
        isChartVisible: Boolean
    ): BarData {
        // 颜色列表
        val colors = ArrayList<Int>()
        // Every entry adds one normal and one selected color, so both lists match yValues in
        // length.
        val selectedColors = ArrayList<Int>()

        // 创建 DataSet
        val set = BarDataSet(yValues as MutableList<BarEntry>?, null)

        // 设置颜色
        for (i in yValues.indices) {
            val currentValue = yValues[i].y
            // Zero counts as profit here, so it is drawn in the profit color, while the marker
            // shows a zero profit in the neutral color.
            if (currentValue >= 0) {
                ChartColors.addColor(com.selveria.basic.R.color.number_profit_color, colors)
                ChartColors.addColor(com.selveria.basic.R.color.transparent, selectedColors)
            } else {
                ChartColors.addColor(com.selveria.basic.R.color.number_loss_color, colors)
                ChartColors.addColor(com.selveria.basic.R.color.transparent, selectedColors)
            }
        }

        set.setColors(colors)
        set.setValueTextColor(Color.rgb(60, 220, 78))
        set.setValueTextSize(10f)
        set.setAxisDependency(YAxis.AxisDependency.LEFT)
        set.setDrawValues(false)
        set.setHighlightEnabled(true)
        set.setHighLightColors(selectedColors)
        set.setHighLightColor(ResUtils.getColor(R.color.highlight_color))
        set.enableDashedLine(10f, 6f, 0f)
        set.setHighlightLineEnabled(true)
        set.setHighlightLineWidth(1f)
        // A hidden set still takes part in setData and in the Y range from its values. Only the
        // bars are not drawn.
        set.setVisible(isChartVisible)

        // 创建 BarData
        val barData = BarData(set)
        // Bar width in x units depends on entry count: 0 to 2 entries give 0.1, 3 to 6 give 0.3, 7
        // or more give 0.41. For example, 5 entries give 0.3-wide bars.
        if (yValues.size <= 2) {
            barData.setBarWidth(0.1f)
        } else if (yValues.size < 7) {
            barData.setBarWidth(0.3f)
        } else {
            barData.setBarWidth(0.41f)
        }

        return barData
    }

    /**
     * 绑定跟单收益数据到 UI
     * @param data 图表数据
     */
    fun bindData(data: SignalFollowProfitChartDataModel) {
        // Shows the follow-profit text, then charts the model's lists. The chart is visible unless
        // chartVisible is false.
        binding.tvFollowValue.setText(data.followProfit)
        showChart(
            yValuesTotalFollowProfit = data.list,
            dateList = data.dateList,
            listReal = data.listReal,
            isChartVisible = data.chartVisible
        )
    }

    /**
     * 显示图表
     */
    fun showChart(
        yValuesTotalFollowProfit: List<BarEntry>,
        dateList: List<Long>,
        listReal: SparseArray<Double>,
        isChartVisible: Boolean = true
    ) {
        // Clears any highlight left from earlier data, since its index may not exist in the new
        // lists.
        binding.chart.highlightValue(null)

        // The empty state is shown only when both lists are empty. If just one is empty, the chart
        // is still built, for example with zero bars but date labels.
        if (yValuesTotalFollowProfit.isEmpty() && dateList.isEmpty()) {
            showEmpty()
            return
        }

        // Reveals the views with setVisibleOrGone, while the loading, error and empty states hide
        // them with setVisibleOrInvisible.
        binding.cswNoData.hide()
        binding.chart.setVisibleOrGone(true)
        binding.cbTotal.setVisibleOrGone(true)
        binding.cbSubscriber.setVisibleOrGone(true)

        // 创建 BarData
        chartData = createBarData(yValuesTotalFollowProfit, isChartVisible)

        // 设置 XAxis 日期格式化器
        binding.chart.xAxis?.let { xAxis ->
            xAxis.setValueFormatter { value, axis ->
                formatDateLabel(dateList, value, axis)
            }
        }

        // A new marker is made on each call so that its text listener captures this call's
        // dateList and listReal.
        val marker = UserShowVerticalMarkerView(context)
        marker.setChartView(binding.chart)
        marker.setMarkerPosition(IMarker.MarkerPosition.HIGHTLIGH)
        binding.chart.setMarker(marker)
        marker.setOnSetTextListener(object : SingleMarkerView.OnSetTextListener {
            override fun onSetLeftText(entry: Entry?, highlight: Highlight?): CharSequence {
                return try {
                    // A null highlight falls back to index 0. Any exception, such as an index past
                    // dateList, is printed, and the marker text becomes empty.
                    val position = abs(highlight?.x?.roundToInt() ?: 0)
                    buildMarkerText(dateList, position, listReal)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    ""
                }
            }
        })

        binding.chart.xAxis?.setDrawLabels(true)

        // 配置 Y 轴
        binding.chart.axisLeft?.let { yAxis ->
            // 格式化 Y 轴值
            yAxis.setValueFormatter { value, axis ->
                formatValueLabel(value, axis)
            }
        }

        // 根据数据范围调整 Y 轴
        updateYAxisRange(chartData)
        // Must come before setData: the Y range is computed from chartData, and X labels are
        // capped at 3 by the number of dates.
        limitXAxisLabels(dateList.size, 3)

        // 设置数据
        binding.chart.setData(chartData)
    }

    /**
     * 清空图表
     */
    fun clearChart() {
        // Removes only the highlight and its marker. The bars and axis settings stay.
        binding.chart.highlightValue(null)
    }

    /**
     * 显示加载状态。
     */
    fun setLoadingState() {
        // Shows the loading view and hides the chart and both checkboxes. A later showChart or
        // showEmpty replaces this state.
        binding.cswNoData.showLoading()
        binding.chart.setVisibleOrInvisible(false)
        binding.cbTotal.setVisibleOrInvisible(false)
        binding.cbSubscriber.setVisibleOrInvisible(false)
    }

    /**
     * 显示错误状态。
     */
    fun setErrorState() {
        // Shows the refresh view, and its tap goes to the callback from setRetryListener.
        binding.cswNoData.showRefresh()
        binding.chart.setVisibleOrInvisible(false)
        binding.cbTotal.setVisibleOrInvisible(false)
        binding.cbSubscriber.setVisibleOrInvisible(false)
    }

    /**
     * 设置重试监听。
     */
    fun setRetryListener(onRetry: () -> Unit) {
        binding.cswNoData.setOnRefreshClickListener(onRetry)
    }

    /**
     * 根据数据范围调整 Y 轴
     */
    private fun updateYAxisRange(data: BarData?) {
        // With no data, the range is built from max 0 and min 0. Results map in order: first is
        // the axis maximum, second the minimum, third a forced label count.
        val yAxisRange = YAxisUtil.getYAxisRange(
            data?.yMax?.toDouble() ?: 0.0,
            data?.yMin?.toDouble() ?: 0.0
        )

        binding.chart.axisLeft?.setAxisMaximum(yAxisRange.first)
        binding.chart.axisLeft?.setAxisMinimum(yAxisRange.second)
        binding.chart.axisLeft?.setLabelCount(yAxisRange.third, true)
    }

    /**
     * 显示空状态。
     */
    fun showEmpty() {
        // Called by showChart when both lists are empty, and also callable directly.
        binding.cswNoData.showNoData()
        binding.chart.setVisibleOrInvisible(false)
        binding.cbTotal.setVisibleOrInvisible(false)
        binding.cbSubscriber.setVisibleOrInvisible(false)
    }

    /**
     * 设置图表值选择监听
     */
    fun setValueSelectedImpl(listener: ChartValueSelectedImpl?) {
        this.valueSelectedListener = listener
    }

    /**
     * 设置时间选择监听
     */
    fun setTimeSelectorListener(listener: TimeSelectorPop.OnCheckedChangeListener) {
        this.timeSelectListener = listener
    }

}
