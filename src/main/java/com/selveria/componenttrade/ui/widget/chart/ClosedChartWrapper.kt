/*
 * Wraps a bar chart of closed profit and loss in a layout with two checkboxes, a time-filter
 * button and a no-data placeholder. Construction inflates the binding, styles the chart axes and
 * wires listeners. After that, callers push data through setChartData or updateChart, which build
 * the bar data, axis formatters, marker text and y range before handing the data to the chart. A
 * week/month choice from the popup sets dailyMode, which the x-axis labels and the marker text
 * read whenever they are formatted, and is passed on to the caller's filterListener. showLoading,
 * showError and showEmpty hide the chart and show a placeholder state instead.
 */
package com.selveria.componenttrade.ui.widget.chart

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
import com.selveria.basic.expand.floatToDouble
import com.selveria.basic.expand.typefaceCache
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.setVisibleOrInvisible
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.chart.ClosedProfitLossChartModel
import com.selveria.componenttrade.databinding.TradeChartClosedBinding
import com.selveria.componenttrade_export.ui.chart.ChartValueSelectedImpl
import com.selveria.componenttrade_export.ui.chart.SingleMarkerView
import com.selveria.componenttrade_export.ui.chart.UserShowVerticalMarkerView
import com.selveria.componenttrade_export.ui.chart.formatDayMonth
import com.selveria.componenttrade_export.ui.chart.formatMonth
import com.selveria.componenttrade_export.utils.YAxisUtil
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
import org.joda.time.DateTime
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * 圖表區塊封裝，負責資料裝配、互動監聽與時間切換彈窗。
 */
class ClosedChartWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CompoundButton.OnCheckedChangeListener {

    /**
     * The day counts double as the type values of the time-selector entries; WEEK_DAYS is the one
     * that switches dailyMode on.
     */
    companion object {
        const val WEEK_DAYS = 7
        const val MONTH_DAYS = 30
    }

    private var binding: TradeChartClosedBinding = TradeChartClosedBinding.inflate(LayoutInflater.from(context), this, true)
    private var chartData: BarData? = null
    private val timeSelectorList = mutableListOf<TimeSelectorBean>()
    private var valueSelectedImpl: ChartValueSelectedImpl? = null
    private var filterListener: TimeSelectorPop.OnCheckedChangeListener? = null
    private var hostContext: Context? = null
    private var checkBoxes: MutableList<CheckBox>? = null
    /**
     * True pairs with the week filter: day-month labels and full dates in the marker. False gives
     * month labels.
     */
    private var dailyMode = true

    /**
     * Runs after binding is inflated by its initializer above, so every step below can touch the
     * views.
     */
    init {
        initCheckBoxes(context)
        configureChart()
        initListeners()
    }

    private fun initCheckBoxes(context: Context) {
        hostContext = context
        checkBoxes = arrayListOf(binding.cbTotal).apply { add(binding.cbSubscriber) }
    }

    private fun configureChart() {
        binding.chart.run {
            description?.setEnabled(false)
            setDrawGridBackground(false)
            setDrawBarShadow(false)
            setHighlightFullBarEnabled(false)
            legend?.setEnabled(false)
            setScaleEnabled(false)
            setPinchZoom(false)
            setMinOffset(0f)
        }
        binding.chart.xAxis?.run {
            setTextSize(Utils.convertPixelsToDp(Utils.convertSpToPixel(10f)))
            setTypeface(typefaceCache)
            setDrawGridLines(false)
            setPosition(XAxis.XAxisPosition.BOTTOM)
            // An axis minimum of -0.5 and an extra 0.5 of space at the top leave half a slot on
            // each side, so the bars at x = 0 and at the last index are not cut off at the edges.
            setAxisMinimum(-0.5f)
            setSpaceMax(0.5f)
            setAxisLineColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.axis_line_color))
            setAxisLineWidth(1f)
            setDrawAxisLine(false)
            setTextColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.axis_label_text_color))
            setLabelsOnEntries(true)
            setXOffset(0f)
            setKeepLabelsInContent(true)
        }
        binding.chart.axisLeft?.run {
            setDrawGridLines(true)
            setLabelCount(5)
            setDrawAxisLine(false)
            setGridColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.grid_color))
            setTextColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.axis_label_text_color))
            setGridLineWidth(1f)
            setDrawZeroLine(true)
            setZeroLineColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.axis_label_text_color))
            setZeroLineWidth(1f)
            setXOffset(11f)
            setSpaceTop(0f)
            setSpaceBottom(0f)
            setTextSize(Utils.convertPixelsToDp(Utils.convertSpToPixel(10f)))
            setTypeface(typefaceCache)
            binding.chart.axisRight?.setEnabled(false)
        }
    }

    private fun initListeners() {
        binding.cbTotal.setOnCheckedChangeListener(this)
        binding.cbSubscriber.setOnCheckedChangeListener(this)
        binding.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                valueSelectedImpl?.onValueSelected(this@ClosedChartWrapper)
            }

            override fun onNothingSelected() {
                // no-op
            }
        })

        timeSelectorList += TimeSelectorBean(ResUtils.getString(R.string.trade_chart_filter_week), true, WEEK_DAYS)
        timeSelectorList += TimeSelectorBean(ResUtils.getString(R.string.trade_chart_filter_month), false, MONTH_DAYS)

        // Each click builds a new popup over the same timeSelectorList, so the entries are shared
        // across openings.
        binding.timeSelector.setThrottledClickListener {
            XPopup.Builder(context)
                .asCustom(
                    TimeSelectorPop(context)
                        .setList(timeSelectorList)
                        .setTitle(ResUtils.getString(com.selveria.basic.R.string.basic_time_chooser))
                        .setOnCheckedChangeListener(
                            object : TimeSelectorPop.OnCheckedChangeListener {
                                override fun onCheckedChanged(bean: TimeSelectorBean) {
                                    // dailyMode is read only when labels and marker text are
                                    // formatted, so the change shows on the next redraw or data
                                    // load that filterListener triggers.
                                    dailyMode = bean.type == WEEK_DAYS
                                    filterListener?.onCheckedChanged(bean)
                                    binding.timeSelector.text = bean.title
                                }
                            }
                        )
                )
                .show()
        }
    }

    /**
     * Forwards the model's entries, dates, real values and visibility flag to updateChart.
     */
    fun setChartData(chartData: ClosedProfitLossChartModel) {
        updateChart(chartData.list, chartData.dateList, chartData.listReal, chartData.chartVisible)
    }

    fun showLoading() {
        binding.csvNoData.showLoading()
        binding.chart.setVisibleOrGone(false)
        binding.cbTotal.setVisibleOrGone(false)
        binding.cbSubscriber.setVisibleOrGone(false)
    }

    fun showError() {
        binding.csvNoData.showRefresh()
        binding.chart.setVisibleOrGone(false)
        binding.cbTotal.setVisibleOrGone(false)
        binding.cbSubscriber.setVisibleOrGone(false)
    }

    fun updateTimeLabel() {
        timeSelectorList.find { it.isSelected }?.let { selected ->
            binding.timeSelector.text = selected.title
        }
    }

    fun setValueSelectedImpl(impl: ChartValueSelectedImpl?) {
        valueSelectedImpl = impl
    }

    fun setFilterListener(listener: TimeSelectorPop.OnCheckedChangeListener) {
        filterListener = listener
    }

    fun setPlaceholderClick(click: () -> Unit) {
        binding.csvNoData.setOnRefreshClickListener(click)
    }

    /**
     * Rebuilds the whole chart for one data load; every formatter and the marker closes over this
     * call's dateList and listReal.
     */
    fun updateChart(
        list: List<BarEntry>,
        dateList: List<Long>,
        listReal: SparseArray<Double>,
        isShowChart: Boolean = true
    ) {
        // Clears any highlight first, so a marker is not left pointing at an index from the
        // previous data.
        binding.chart.highlightValue(null)
        // Only when both lists are empty; if just one is empty the chart is still drawn.
        if (list.isEmpty() && dateList.isEmpty()) {
            showEmpty()
            return
        }
        // Shown views use visible-or-invisible, while the placeholder states hide them with
        // visible-or-gone.
        binding.csvNoData.hide()
        binding.chart.setVisibleOrInvisible(true)
        binding.cbTotal.setVisibleOrInvisible(true)
        binding.cbSubscriber.setVisibleOrInvisible(true)
        chartData = createBarData(list, isShowChart)
        binding.chart.xAxis?.run {
            setValueFormatter { value, _ ->
                val index: Int = abs(value.roundToInt())
                if (dailyMode) {
                    binding.chart.formatDayMonth(index, dateList)
                } else {
                    binding.chart.formatMonth(index, dateList)
                }
            }
        }
        val userShowVerticalMarkerView = UserShowVerticalMarkerView(context)
        userShowVerticalMarkerView.setChartView(binding.chart)
        userShowVerticalMarkerView.setMarkerPosition(IMarker.MarkerPosition.HIGHTLIGH)
        binding.chart.setMarker(userShowVerticalMarkerView)
        userShowVerticalMarkerView.setOnSetTextListener(object : SingleMarkerView.OnSetTextListener {
            override fun onSetLeftText(e: Entry?, highLight: Highlight?): CharSequence {
                return try {
                    // The highlighted x becomes an index into dateList the same way the axis
                    // labels do; a missing highlight falls back to 0.
                    var monthIndex: Int = highLight?.x?.roundToInt() ?: 0
                    monthIndex = abs(monthIndex)
                    buildMarkerText(dateList, monthIndex, listReal)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            }
        })

        binding.chart.xAxis?.setDrawLabels(true)
        binding.chart.axisLeft?.setValueFormatter { value, _ ->
            YAxisUtil.formatAxisCompact(value.floatToDouble())
        }
        // The y range and label counts are set before setData, so the chart draws with the new
        // bounds.
        updateYAxis(chartData)
        setXAxisRange(dateList.size, 4)
        binding.chart.setData(chartData)
    }

    fun clearHighlight() {
        binding.chart.highlightValue(null)
    }

    /**
     * Returns -1 when no entry is selected.
     */
    fun getSelectedType(): Int = timeSelectorList.find { it.isSelected }?.type ?: -1

    fun getFilterListener(): TimeSelectorPop.OnCheckedChangeListener? = filterListener

    fun getTimeSelectorList(): MutableList<TimeSelectorBean> = timeSelectorList
    fun getValueSelectedImpl(): ChartValueSelectedImpl? = valueSelectedImpl

    /**
     * Unlike setFilterListener, this also accepts null, which clears the listener.
     */
    fun assignFilterListener(listener: TimeSelectorPop.OnCheckedChangeListener?) {
        filterListener = listener
    }

    fun assignValueSelectedImpl(impl: ChartValueSelectedImpl?) {
        valueSelectedImpl = impl
    }

    /**
     * The data's max and min, or 0.0 when there is no data, go to YAxisUtil. The first returned
     * value is applied as the axis maximum, the second as the minimum, and the third as a forced
     * label count.
     */
    private fun updateYAxis(chartData: BarData?) {
        val (yMin, yMax, yAxisZoomStep) = YAxisUtil.getYAxisRange(
            chartData?.yMax?.toDouble() ?: 0.0,
            chartData?.yMin?.toDouble() ?: 0.0
        )
        binding.chart.axisLeft?.apply {
            setAxisMaximum(yMin)
            setAxisMinimum(yMax)
            setLabelCount(yAxisZoomStep, true)
        }
    }

    fun showEmpty() {
        binding.csvNoData.showNoData()
        binding.chart.setVisibleOrGone(false)
        binding.cbTotal.setVisibleOrGone(false)
        binding.cbSubscriber.setVisibleOrGone(false)
    }

    /**
     * Caps the number of x labels and forces even spacing; for example 30 dates with visibleNum 4
     * give 4 labels, while 3 dates give 3.
     */
    private fun setXAxisRange(num: Int, visibleNum: Int) {
        binding.chart.xAxis?.let {
            if (num > visibleNum) {
                it.setLabelCount(visibleNum, true)
            } else {
                it.setLabelCount(num, true)
            }
        }
    }

    /**
     * Builds a first line with the date, in a format that follows dailyMode, and a second
     * coloured, bold revenue line taken from listReal.
     */
    private fun buildMarkerText(
        dateList: List<Long>,
        month: Int,
        listReal: SparseArray<Double>
    ): SpannableStringBuilder {
        val date = DateTime(dateList[month])
        val builder = SpanUtils()
        builder.apply {
            if (dailyMode) {
                appendLine(date.toString("dd MMM yyyy", Locale.US))
            } else {
                appendLine(date.toString("MMM yyyy", Locale.US))
            }
            // The revenue line is added only when listReal has more items than the index. The
            // lookup is then by key equal to that index.
            if (listReal.size() > month) {
                val value = listReal[month]
                append(ResUtils.getString(R.string.trade_total_revenue_title)).append(": ")
                when {
                    // A positive value gets a leading space and the profit colour. A negative one
                    // is shown as " -" plus its absolute value in the loss colour, so -12.5 is
                    // printed from 12.5 with a minus in front. Zero uses the neutral colour.
                    value > 0.00 -> append(" " + DoubleUtil.format2DecimalAndSetComma(value)).setBold().setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.number_profit_color))
                    value < 0.00 -> append(" -" + DoubleUtil.format2DecimalAndSetComma(abs(value))).setBold().setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.number_loss_color))
                    else -> append(DoubleUtil.format2DecimalAndSetComma(abs(value))).setBold().setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.number_init_color))
                }
            }
        }
        return builder.create()
    }

    /**
     * One colour is set per entry, in entry order, so the colour list lines up with the bars.
     */
    private fun createBarData(list: List<BarEntry>, visible: Boolean): BarData {
        val colors = ArrayList<Int>()
        val highLightColors = ArrayList<Int>()
        val barDataSet = BarDataSet(list, null)
        list.forEach {
            // Zero counts as profit here, so a 0.0 bar takes the profit colour.
            if (it.y >= 0) {
                colors.add(ResUtils.getColor(com.selveria.basic.R.color.number_profit_color))
                highLightColors.add(ResUtils.getColor(com.selveria.basic.R.color.transparent))
            } else {
                colors.add(ResUtils.getColor(com.selveria.basic.R.color.number_loss_color))
                highLightColors.add(ResUtils.getColor(com.selveria.basic.R.color.transparent))
            }
        }

        barDataSet.colors = colors
        barDataSet.apply {
            valueTextColor = Color.rgb(60, 220, 78)
            valueTextSize = 10f
            axisDependency = YAxis.AxisDependency.LEFT
            setDrawValues(false)
            isHighlightEnabled = true
            setHighLightColors(highLightColors)
            highLightColor = ResUtils.getColor(com.selveria.componenttrade_export.R.color.highlight_color)
            enableDashedLine(10f, 6f, 0f)
            setHighlightLineEnabled(true)
            setHighlightLineWidth(1f)
            // When visible is false the data set is hidden but still loaded, so the axes and
            // ranges are still computed from it.
            isVisible = visible
        }

        val barData = BarData(barDataSet)
        // Few bars are drawn thin: 2 entries give width 0.1, 5 entries give 0.3, and 7 or more
        // give 0.41.
        when {
            list.size <= 2 -> barData.barWidth = 0.1f
            list.size < 7 -> barData.barWidth = 0.3f
            else -> barData.barWidth = 0.41f
        }

        return barData
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    }

}
