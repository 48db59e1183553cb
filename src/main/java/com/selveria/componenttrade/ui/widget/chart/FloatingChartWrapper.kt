/*
 * Shows a bar chart of floating profit and loss per date, with a week/month period picker and
 * overlay states for loading, error and no data. Callers pass a model to setChartModel or call
 * setData directly. setData rebuilds the bar data, the x-axis label formatter, a tap marker
 * showing the date and real value, and the y-axis range, then hands the data to the chart.
 * weekMode is set by the period popup and read lazily by the axis formatter and the marker text,
 * so a change only shows on the next redraw. The popup passes the chosen item to
 * checkedChangeListener and relabels its button; it does not reload data itself.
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
import com.selveria.basic.expand.typefaceCache
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.setVisibleOrInvisible
import com.selveria.basic.expand.floatToDouble
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.bean.datamodel.chart.FloatingProfitLossChartModel
import com.selveria.componenttrade.databinding.TradeChartFloatingBinding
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
 * Registers itself as the checked-change listener for the two checkboxes in setupListeners, which
 * routes their toggles to the onCheckedChanged override below.
 */
class FloatingChartWrapper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), CompoundButton.OnCheckedChangeListener {

    /**
     * Inflated in init with attachToRoot set to true, so the layout's views become children of
     * this ConstraintLayout.
     */
    private var binding: TradeChartFloatingBinding
    private var viewContext: Context? = null
    var valueSelectedImpl: ChartValueSelectedImpl? = null

    /**
     * Filled with cbTotal and cbSubscriber in initViews.
     */
    private var checkBoxes: MutableList<CheckBox>? = null
    /**
     * Rebuilt on each non-empty setData call, then used both for the y-axis range and as the
     * chart's data.
     */
    private var barData: BarData? = null
    /**
     * Starts true to match the week bean, which setupListeners adds as selected.
     */
    private var weekMode = true
    var checkedChangeListener: TimeSelectorPop.OnCheckedChangeListener? = null

    /**
     * setupListeners adds the week bean (type 7, selected) and then the month bean (type 30); the
     * popup is given this same list each time it opens.
     */
    val timeSelectorBeans: MutableList<TimeSelectorBean> = mutableListOf()


    /**
     * Inflation must come first because the other three steps read views from binding.
     */
    init {
        binding = TradeChartFloatingBinding.inflate(LayoutInflater.from(context), this, true)
        initViews(context)
        setupChart()
        setupListeners()
    }

    private fun initViews(context: Context) {
        this.viewContext = context
        checkBoxes = mutableListOf<CheckBox>()
        checkBoxes?.add(binding.cbTotal)
        checkBoxes?.add(binding.cbSubscriber)
    }

    /**
     * Fixed styling with zoom, pinch, legend and description turned off; the values that depend on
     * data are set later in setData.
     */
    private fun setupChart() {
        binding.chart.description?.isEnabled = false
        binding.chart.setDrawGridBackground(false)
        binding.chart.setDrawBarShadow(false)
        binding.chart.setHighlightFullBarEnabled(false)
        binding.chart.legend?.isEnabled = false
        binding.chart.setScaleEnabled(false)
        binding.chart.setPinchZoom(false)
        binding.chart.setMinOffset(0F)

        binding.chart.xAxis?.apply {
            setTextSize(Utils.convertPixelsToDp(Utils.convertSpToPixel(10F)))
            setDrawGridLines(false)
            setTypeface(typefaceCache)
            setPosition(XAxis.XAxisPosition.BOTTOM)
            // With bars centred on whole x values, the -0.5 minimum and 0.5 extra space keep half
            // a slot clear beside the first bar at x=0 and the last bar at x=n-1.
            setAxisMinimum(-.5F)
            setSpaceMax(.5F)
            setAxisLineColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.axis_line_color))
            setAxisLineWidth(1F)
            setDrawAxisLine(false)
            setTextColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.axis_label_text_color))
            setLabelsOnEntries(true)
            setXOffset(0F)
            setKeepLabelsInContent(true)
        }

        binding.chart.axisLeft?.apply {
            setDrawGridLines(true)
            setLabelCount(5)
            setDrawAxisLine(false)
            setGridColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.grid_color))
            setTextColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.axis_label_text_color))
            setGridLineWidth(1f)
            setDrawZeroLine(true)
            setZeroLineColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.axis_label_text_color))
            setZeroLineWidth(1f)
            setXOffset(11F)
            setSpaceTop(0f)
            setSpaceBottom(0f)
            setTextSize(Utils.convertPixelsToDp(Utils.convertSpToPixel(10F)))
            setTypeface(typefaceCache)
            // Only the left axis shows values; createBarData binds the data set to LEFT.
            binding.chart.axisRight?.isEnabled = false
        }
    }

    private fun setupListeners() {
        binding.cbTotal.setOnCheckedChangeListener(this)
        binding.cbSubscriber.setOnCheckedChangeListener(this)
        // Taps report the wrapper itself to valueSelectedImpl, not the entry or highlight.
        binding.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                valueSelectedImpl?.onValueSelected(this@FloatingChartWrapper)
            }

            override fun onNothingSelected() {
            }
        })
        // The type values 7 and 30 are what the popup callback and getSelectedType work with.
        timeSelectorBeans.add(TimeSelectorBean(ResUtils.getString(com.selveria.componenttrade.R.string.trade_chart_filter_week), true, 7))
        timeSelectorBeans.add(TimeSelectorBean(ResUtils.getString(com.selveria.componenttrade.R.string.trade_chart_filter_month), false, 30))
        // The throttled click builds a fresh TimeSelectorPop on every open, so no popup state is
        // kept between opens.
        binding.timeSelector.setThrottledClickListener {
            XPopup.Builder(context)
                .asCustom(
                    TimeSelectorPop(context)
                        .setList(timeSelectorBeans)
                        .setTitle(ResUtils.getString(com.selveria.basic.R.string.basic_time_chooser))
                        .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                            override fun onCheckedChanged(item: TimeSelectorBean) {
                                // Any type other than 7 switches to month labels; for example,
                                // type 30 leaves weekMode false.
                                weekMode = false
                                if (item.type == 7) {// week
                                    weekMode = true
                                }
                                // The outside listener runs before the button text changes. The
                                // formatters read weekMode when they draw, so the labels switch on
                                // the next redraw.
                                checkedChangeListener?.onCheckedChanged(item)
                                binding.timeSelector.text = item.title
                            }
                        })
                )
                .show()
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    }

    fun setValueSelectedListener(listener: ChartValueSelectedImpl?) {
        this.valueSelectedImpl = listener
    }

    fun setTimeCheckedChangeListener(listener: TimeSelectorPop.OnCheckedChangeListener) {
        this.checkedChangeListener = listener
    }

    /**
     * The same no-data view serves as the retry target after showError and showEmptyState.
     */
    fun setEmptyClickListener(listener: () -> Unit) {
        binding.csvNoData.setOnRefreshClickListener(listener)
    }

    fun setChartModel(model: FloatingProfitLossChartModel) {
        setData(model.list, model.dateList, model.listReal, model.chartVisible)
    }

    /**
     * The old highlight is cleared first so the marker does not point at an index from the
     * previous data. The empty state is shown only when both lists are empty.
     */
    fun setData(dataList: List<BarEntry>, dateList: List<Long>, listReal: SparseArray<Double>, visible: Boolean = true) {
        binding.chart.highlightValue(null)
        if (dataList.isEmpty() && dateList.isEmpty()) {
            showEmptyState()
            return
        }

        binding.csvNoData.hide()
        binding.chart.setVisibleOrGone(true)
        binding.cbTotal.setVisibleOrGone(true)
        binding.cbSubscriber.setVisibleOrGone(true)

        barData = createBarData(dataList, visible)

        // The x value is rounded and made positive to index into dateList; for example, 2.4 gives
        // 2 and -0.4 gives 0.
        binding.chart.xAxis?.setValueFormatter { value, _ ->
            val index = abs(value.roundToInt())
            if (weekMode) {
                binding.chart.formatDayMonth(index, dateList)
            } else {
                binding.chart.formatMonth(index, dateList)
            }
        }

        // Each call installs a new marker, replacing the previous one together with its text
        // listener.
        val marker = UserShowVerticalMarkerView(context)
        marker.chartView = binding.chart
        marker.setMarkerPosition(IMarker.MarkerPosition.HIGHTLIGH)
        binding.chart.setMarker(marker)
        marker.setOnSetTextListener(object : SingleMarkerView.OnSetTextListener {
            override fun onSetLeftText(e: Entry?, high: Highlight?): CharSequence {
                return try {
                    // A null highlight maps to index 0. An index past the end of dateList throws
                    // inside buildMarkerText, and the catch then yields empty marker text.
                    val index = abs(high?.x?.roundToInt() ?: 0)
                    buildMarkerText(dateList, index, listReal)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    ""
                }
            }
        })

        binding.chart.xAxis?.setDrawLabels(true)
        binding.chart.axisLeft?.setValueFormatter { value, _ ->
            YAxisUtil.formatAxisCompact(value.floatToDouble())
        }

        // The y range and the label counts are set before setData so that the first draw uses
        // them.
        applyYAxisRange(barData)
        limitXAxisLabels(dateList.size, 4)
        binding.chart.setData(barData)
    }

    /**
     * YAxisUtil returns max, min and label count in that order. The count is forced, so labels are
     * spread evenly from min to max. With no data, both inputs are 0.0.
     */
    private fun applyYAxisRange(data: BarData?) {
        val yAxisRange: Triple<Float, Float, Int> = YAxisUtil.getYAxisRange(
            data?.yMax?.toDouble() ?: 0.0,
            data?.yMin?.toDouble() ?: 0.0
        )
        binding.chart.axisLeft?.setAxisMaximum(yAxisRange.first)
        binding.chart.axisLeft?.setAxisMinimum(yAxisRange.second)
        binding.chart.axisLeft?.setLabelCount(yAxisRange.third, true)
    }

    /**
     * Caps x labels at maxLabels with forced spacing; for example, 30 dates give 4 labels and 3
     * dates give 3.
     */
    private fun limitXAxisLabels(dataSize: Int, maxLabels: Int) {
        // 限制X轴标签显示数量
        val xAxis = binding.chart.xAxis
        if (dataSize > maxLabels) {
            xAxis?.setLabelCount(maxLabels, true)
        } else {
            xAxis?.setLabelCount(dataSize, true)
        }
    }

    /**
     * The first line is the date, formatted "dd MMM yyyy" in week mode or "MMM yyyy" in month
     * mode, with a US locale. The revenue part is added only when listReal holds more entries than
     * index. The check compares against the entry count while get looks up by key, so the two line
     * up only when keys run 0..size-1.
     */
    private fun buildMarkerText(dateList: List<Long>, index: Int, listReal: SparseArray<Double>): SpannableStringBuilder {
        val builder = SpanUtils().apply {
            if (weekMode) {
                appendLine(DateTime(dateList[index]).toString("dd MMM yyyy", Locale.US))
            } else {
                appendLine(DateTime(dateList[index]).toString("MMM yyyy", Locale.US))
            }
            if (listReal.size() > index) {
                val value = listReal.get(index)
                append(ResUtils.getString(com.selveria.componenttrade.R.string.trade_total_revenue_title)).append(": ")
                when {
                    // A positive value gets a leading space and the profit colour. A negative
                    // value prints its absolute value after " -" in the loss colour; for example,
                    // -12.5 shows as " -" plus the formatted 12.5. Zero gets the neutral colour.
                    value > 0 -> {
                        append(" ${DoubleUtil.format2DecimalAndSetComma(value)}")
                            .setBold()
                            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.number_profit_color))
                    }
                    value < 0 -> {
                        append(" -${DoubleUtil.format2DecimalAndSetComma(abs(value))}")
                            .setBold()
                            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.number_loss_color))
                    }
                    else -> {
                        append(DoubleUtil.format2DecimalAndSetComma(abs(value)))
                            .setBold()
                            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.number_init_color))
                    }
                }
            }
        }
        return builder.create()
    }

    /**
     * Builds one colour per entry, in entry order, so colours line up with the bars. A y of 0
     * counts as profit.
     */
    private fun createBarData(entries: List<BarEntry>, visible: Boolean): BarData {
        val colors = arrayListOf<Int>()
        val highlightColors = arrayListOf<Int>()
        val set1 = BarDataSet(entries, null)
        entries.forEach {
            if (it.y >= 0) {
                colors.add(ResUtils.getColor(com.selveria.basic.R.color.number_profit_color))
                highlightColors.add(ResUtils.getColor(com.selveria.basic.R.color.transparent))
            } else {
                colors.add(ResUtils.getColor(com.selveria.basic.R.color.number_loss_color))
                highlightColors.add(ResUtils.getColor(com.selveria.basic.R.color.transparent))
            }
        }
        set1.colors = colors
        set1.valueTextColor = Color.rgb(60, 220, 78)
        set1.valueTextSize = 10f
        set1.axisDependency = YAxis.AxisDependency.LEFT
        set1.setDrawValues(false)
        set1.isHighlightEnabled = true

        // 设置选中色值为透明
        set1.setHighLightColors(highlightColors)
        // 设置单一颜色
        set1.highLightColor = ResUtils.getColor(com.selveria.componenttrade_export.R.color.highlight_color)
        set1.enableDashedLine(10f, 6f, 0f)
        // 选中点一线
        set1.setHighlightLineEnabled(true)
        set1.setHighlightLineWidth(1f)
        // When visible is false, the set stays in the chart data but is not drawn.
        set1.isVisible = visible

        val data = BarData(set1)
        // Bar width steps by entry count: 0 to 2 entries give 0.1, 3 to 6 give 0.3, and 7 or more
        // give 0.41. For example, 5 entries give 0.3.
        if (entries.size <= 2) {
            data.barWidth = 0.1f
        } else if (entries.size < 7) {
            data.barWidth = 0.3f
        } else {
            data.barWidth = 0.41f
        }

        return data
    }

    /**
     * Uses the first selected bean; if none is selected, the button text stays as it is.
     */
    fun updateTimeButtonText() {
        val selectedTime = timeSelectorBeans.firstOrNull { it.isSelected }
        selectedTime?.let {
            binding.timeSelector.text = it.title
        }
    }

    /**
     * Returns 7 or 30 for the selected bean, or -1 when none is selected.
     */
    fun getSelectedType(): Int {
        return timeSelectorBeans.firstOrNull { it.isSelected }?.type ?: -1
    }

    fun clearHighlight() {
        binding.chart.highlightValue(null)
    }

    /**
     * Loading, error and empty hide the chart and checkboxes as invisible, so the layout keeps its
     * size, whereas setData shows them again.
     */
    fun showLoading() {
        binding.csvNoData.showLoading()
        binding.chart.setVisibleOrInvisible(false)
        binding.cbTotal.setVisibleOrInvisible(false)
        binding.cbSubscriber.setVisibleOrInvisible(false)
    }

    fun showError() {
        binding.csvNoData.showRefresh()
        binding.chart.setVisibleOrInvisible(false)
        binding.cbTotal.setVisibleOrInvisible(false)
        binding.cbSubscriber.setVisibleOrInvisible(false)
    }

    fun showEmptyState() {
        binding.csvNoData.showNoData()
        binding.chart.setVisibleOrInvisible(false)
        binding.cbTotal.setVisibleOrInvisible(false)
        binding.cbSubscriber.setVisibleOrInvisible(false)
    }
}
