/*
 * Shows a profit-and-loss bar chart over a date axis, with a tap marker that gives the date and
 * real value, a total label and a time-range picker. Data enters through bindChartModel or
 * setChartData. These build sign-coloured BarData, attach x-axis and y-axis formatters and a fresh
 * marker, fix the y range through YAxisUtil and cap the x labels before handing the data to the
 * chart. If both lists are empty, the chart is swapped for the empty view. showZeroStatistics and
 * showNoDataStatistics also show that view and write a zero total. A time pick is saved in SPUtils
 * under "history_order_profit_time" and forwarded to timeChangeListener. selectTimeType marks the
 * matching entry in the shared timeFilters list, and getSelectedTimeType reads it back.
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
import com.blankj.utilcode.util.SPUtils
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
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componenttrade.bean.datamodel.chart.OrderProfitChartModel
import com.selveria.componenttrade.databinding.TradeProfitBarChartBinding
import com.selveria.componenttrade_export.ui.chart.ChartValueSelectedImpl
import com.selveria.componenttrade_export.ui.chart.SingleMarkerView
import com.selveria.componenttrade_export.ui.chart.UserShowVerticalMarkerView
import com.selveria.componenttrade_export.ui.chart.formatDayMonth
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
import kotlin.math.abs
import kotlin.math.roundToInt
import org.joda.time.DateTime
import java.util.Locale

/**
 * 订单收益柱状图包装器
 */
class OrderProfitBarChartWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CompoundButton.OnCheckedChangeListener {

    /**
     * DEFAULT_EXTRA_OFFSET gives half a unit of padding at each end of the x axis, so the outer
     * bars are not cut. With 7 entries at x 0..6, the axis spans -0.5 to 6.5.
     */
    companion object {
        private const val DEFAULT_EXTRA_OFFSET = 0.5f
    }

    /**
     * This field is set in initialize. Elsewhere the class calls getContext() rather than reading
     * it.
     */
    private var context: Context? = null
    /**
     * In a property initializer, `context` refers to the constructor parameter, not the nullable
     * field. Because attachToRoot is true, the views become children at once. Initializers run
     * before the init block, so binding is ready for setupChart.
     */
    private val binding = TradeProfitBarChartBinding.inflate(
        LayoutInflater.from(context), 
        this, 
        true
    )
    
    /**
     * The list is fetched once and shared with every popup. Selection state lives in each bean's
     * isSelected flag.
     */
    private val timeFilters = TimeSelectUtils.getShortFilter()
    
    /**
     * Stays null until initialize fills it. setupListeners iterates it through a safe call.
     */
    private var checkBoxes: MutableList<CheckBox>? = null
    private var chartValueSelected: ChartValueSelectedImpl? = null
    private var timeChangeListener: TimeSelectorPop.OnCheckedChangeListener? = null
    /**
     * Holds the data most recently built by setChartData.
     */
    private var barData: BarData? = null
    /**
     * Written only by selectTimeType, and only when the type matches a filter. It stays -1 until
     * then.
     */
    private var selectedTimeType: Int = -1

    /**
     * initialize must run before setupListeners. Otherwise checkBoxes is still null, the forEach
     * does nothing, and the checkboxes get no listener.
     */
    init {
        initialize(context)
        setupChart()
        setupListeners()
    }

    private fun initialize(context: Context) {
        this.context = context
        // The list ends up holding cbTotal, then cbSubscriber.
        checkBoxes = mutableListOf<CheckBox>().apply {
            add(binding.cbTotal)
        }
        checkBoxes?.add(binding.cbSubscriber)
    }

    /**
     * 设置图表配置
     */
    private fun setupChart() {
        // Turns off the description, legend, scaling and pinch zoom, and sets no minimum offset,
        // so the bars use the whole view.
        binding.chart.apply {
            description?.setEnabled(false)
            setDrawGridBackground(false)
            setDrawBarShadow(false)
            setHighlightFullBarEnabled(false)
            
            legend?.setEnabled(false)
            setScaleEnabled(false)
            setPinchZoom(false)
            setMinOffset(0f)
        }
        
        binding.chart.xAxis?.apply {
            // 10sp becomes pixels, then dp, because the library's text size setter takes dp. The
            // label therefore follows the user's font scale.
            setTextSize(Utils.convertPixelsToDp(Utils.convertSpToPixel(10f)))
            setDrawGridLines(false)
            setPosition(XAxis.XAxisPosition.BOTTOM)
            // Together with setSpaceMax, this applies DEFAULT_EXTRA_OFFSET to both ends of the
            // axis.
            setAxisMinimum(-DEFAULT_EXTRA_OFFSET)
            setSpaceMax(DEFAULT_EXTRA_OFFSET)
            setAxisLineColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.axis_line_color))
            setAxisLineWidth(1f)
            setDrawAxisLine(false)
            setTextColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.axis_label_text_color))
            setLabelsOnEntries(true)
            setXOffset(0f)
            setKeepLabelsInContent(true)
        }
        
        // spaceTop and spaceBottom are zero, so the range set in updateYAxisRange is used exactly.
        // The label count of 5 is replaced there too. This block also disables the right axis.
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
            setXOffset(11f)
            setSpaceTop(0f)
            setSpaceBottom(0f)
            setTextSize(Utils.convertPixelsToDp(Utils.convertSpToPixel(10f)))
            binding.chart.axisRight?.setEnabled(false)
            setTypeface(typefaceCache)
        }
    }

    /**
     * 设置监听器
     */
    private fun setupListeners() {
        checkBoxes?.forEach { checkbox ->
            checkbox.setOnCheckedChangeListener(this)
        }
        
        // A selection passes this wrapper, not the entry, to chartValueSelected. Deselection is
        // ignored.
        binding.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                chartValueSelected?.onValueSelected(this@OrderProfitBarChartWrapper)
            }

            override fun onNothingSelected() {
            }
        })
        
        // A new popup is built on each throttled click, using the shared timeFilters. The callback
        // does not call selectTimeType, so selectedTimeType is not updated here.
        binding.selectorTimeButton.setThrottledClickListener {
            XPopup.Builder(getContext())
                .asCustom(
                    TimeSelectorPop(getContext())
                        .setList(timeFilters)
                        .setTitle(ResUtils.getString(com.selveria.basic.R.string.basic_time_chooser))
                        .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                            override fun onCheckedChanged(item: TimeSelectorBean) {
                                // The type is saved before the listener is notified, so a listener
                                // that reads preferences sees the new value.
                                SPUtils.getInstance().put("history_order_profit_time", item.type)
                                timeChangeListener?.onCheckedChanged(item)
                                binding.selectorTimeButton.text = item.title
                            }
                        })
                )
                .show()
        }
    }

    /**
     * Checkbox toggles reach this override and have no effect.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    }

    /**
     * 创建柱状图数据
     */
    private fun createBarData(originData: List<BarEntry>, totalSelected: Boolean): BarData {
        // Colours are filled one per entry, in entry order. y >= 0 uses the profit colour, so zero
        // counts as profit, and negative y uses the loss colour. Every highlight colour is
        // transparent.
        val colors = mutableListOf<Int>()
        val highLightColors = mutableListOf<Int>()
        
        val barSet = BarDataSet(originData, null).apply {
            originData.forEach { section ->
                if (section.y >= 0) {
                    colors.add(ResUtils.getColor(com.selveria.basic.R.color.number_profit_color))
                    highLightColors.add(ResUtils.getColor(com.selveria.basic.R.color.transparent))
                } else {
                    colors.add(ResUtils.getColor(com.selveria.basic.R.color.number_loss_color))
                    highLightColors.add(ResUtils.getColor(com.selveria.basic.R.color.transparent))
                }
            }

            setColors(colors)
            valueTextColor = Color.rgb(60, 220, 78)
            valueTextSize = 10f
            axisDependency = YAxis.AxisDependency.LEFT
            setDrawValues(false)
            isHighlightEnabled = true
            setHighLightColors(highLightColors)
            setHighLightColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.highlight_color))
            enableDashedLine(10f, 6f, 0f)
            setHighlightLineEnabled(true)
            setHighlightLineWidth(1f)
            // When totalSelected is false the dataset is hidden, but the chart area, axes and
            // checkboxes still show.
            setVisible(totalSelected)
        }

        // Bar width depends on the entry count. 0–2 entries give 0.1, 3–6 give 0.3, and 7 or more
        // give 0.41.
        return BarData(barSet).apply {
            when {
                originData.size <= 2 -> setBarWidth(0.1f)
                originData.size < 7 -> setBarWidth(0.3f)
                else -> setBarWidth(0.41f)
            }
        }
    }

    /**
     * 隐藏图表
     */
    fun hideChart() {
        // The chart and checkboxes become invisible, so they keep their layout space. totalPrice
        // is left unchanged.
        binding.csvNoData.showNoData()
        binding.chart.setVisibleOrInvisible(false)
        binding.cbTotal.setVisibleOrInvisible(false)
        binding.cbSubscriber.setVisibleOrInvisible(false)
    }

    /**
     * 设置图表值选择实现
     */
    fun setChartValueSelected(chartValueSelected: ChartValueSelectedImpl?) {
        this.chartValueSelected = chartValueSelected
    }

    /**
     * 获取图表值选择实现
     */
    fun getChartValueSelected(): ChartValueSelectedImpl? = chartValueSelected

    /**
     * 获取选中的时间类型
     */
    fun getSelectedTimeType(): Int {
        // Returns the type of the first selected filter, or -1 when none is selected.
        return timeFilters.firstOrNull { it.isSelected }?.type ?: -1
    }

    /**
     * 设置时间选择变化监听器
     */
    fun setTimeCheckedListener(listener: TimeSelectorPop.OnCheckedChangeListener) {
        // Writes the same field as setOnTimeCheckedListener. Only that setter accepts null, which
        // clears the field.
        this.timeChangeListener = listener
    }

    /**
     * 设置时间选择变化监听器
     */
    fun setOnTimeCheckedListener(listener: TimeSelectorPop.OnCheckedChangeListener?) {
        this.timeChangeListener = listener
    }

    /**
     * 获取时间选择监听器
     */
    fun getTimeChangeListener(): TimeSelectorPop.OnCheckedChangeListener? = timeChangeListener

    /**
     * 获取时间过滤器列表
     */
    fun getTimeFilters(): List<TimeSelectorBean> = timeFilters

    /**
     * 设置空状态点击监听器
     */
    fun setEmptyClickListener(listener: () -> Unit) {
        binding.csvNoData.setOnRefreshClickListener(listener)
    }

    /**
     * 使用 OrderProfitChartModel 设置图表数据
     */
    fun bindChartModel(model: OrderProfitChartModel) {
        // The total is written even when the lists are empty and the chart ends up hidden.
        binding.totalPrice.text = model.total
        setChartData(model.list, model.dateList, model.listReal, model.chartVisible)
    }

    /**
     * 设置图表数据
     */
    fun setChartData(
        list: List<BarEntry>,
        dateList: List<Long>,
        listReal: SparseArray<Double>,
        totalSelected: Boolean = true
    ) {
        // Clears any highlight first, so a marker tied to the old data does not stay over the new
        // bars.
        binding.chart.highlightValue(null)
        
        // The chart hides only when both lists are empty. If only list is empty, the axis still
        // shows dates with no bars.
        if (list.isEmpty() && dateList.isEmpty()) {
            hideChart()
            return
        }
        
        // setChartData shows views with VISIBLE or GONE, while the hide paths use INVISIBLE.
        binding.csvNoData.hide()

        binding.chart.setVisibleOrGone(true)
        binding.cbTotal.setVisibleOrGone(true)
        binding.cbSubscriber.setVisibleOrGone(true)

        barData = createBarData(list, totalSelected)
        
        // The x value is rounded, then made positive. For example, -0.4 gives index 0 and 2.6
        // gives index 3.
        binding.chart.xAxis?.setValueFormatter { value, _ ->
            val index = abs(value.roundToInt())
            binding.chart.formatDayMonth(index, dateList)
        }

        // Each call makes a new marker and replaces the previous one on the chart.
        val markerView = UserShowVerticalMarkerView(getContext())
        markerView.setChartView(binding.chart)
        markerView.setMarkerPosition(IMarker.MarkerPosition.HIGHTLIGH)
        binding.chart.setMarker(markerView)
        
        markerView.setOnSetTextListener(object : SingleMarkerView.OnSetTextListener {
            override fun onSetLeftText(e: Entry?, h: Highlight?): CharSequence {
                var spannableStringBuilder: SpannableStringBuilder? = null
                try {
                    // A null highlight falls back to index 0. Any exception, such as a dateList
                    // index out of range, is printed and the marker text is empty.
                    val index = abs(h?.x?.roundToInt() ?: 0)
                    spannableStringBuilder = formatMarkerText(dateList, index, listReal)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                return spannableStringBuilder ?: ""
            }
        })

        binding.chart.xAxis?.setDrawLabels(true)
        // Left-axis labels come from YAxisUtil.formatAxisCompact, applied to the value converted
        // to Double.
        binding.chart.axisLeft?.setValueFormatter { value, _ ->
            YAxisUtil.formatAxisCompact(value.floatToDouble())
        }

        // The axis bounds come from the new data's min and max before setData. Setting them
        // explicitly stops the chart from auto-scaling.
        updateYAxisRange(barData)
        // Allows at most three x labels.
        limitXAxisRange(dateList.size, 3)
        binding.chart.setData(barData)
    }

    /**
     * 格式化标记文本
     */
    private fun formatMarkerText(
        dateList: List<Long>,
        index: Int,
        listReal: SparseArray<Double>
    ): SpannableStringBuilder {
        // The first line is dateList[index], read as epoch milliseconds and printed as "dd MMM
        // yyyy" in Locale.US.
        val spanUtils = SpanUtils()
        
        spanUtils.appendLine(
            DateTime(dateList[index]).toString("dd MMM yyyy", Locale.US)
        )

        // The guard compares the entry count with index, while listReal[index] looks up the entry
        // whose key equals index.
        if (listReal.size() > index) {
            val value = listReal[index]
            val profitStr = ResUtils.getString(com.selveria.componenttrade.R.string.trade_profit_of_chart)
            spanUtils.append(profitStr)
                .append(": ")

            // A positive value gets a leading space and the profit colour. A negative value gets "
            // -" plus its absolute value in the loss colour. Zero has no leading space and uses
            // the neutral colour. All three are bold.
            when {
                value > 0 -> {
                    spanUtils.append(
                        " " + DoubleUtil.format2DecimalAndSetComma(value)
                    ).setBold()
                        .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.number_profit_color))
                }
                value < 0 -> {
                    spanUtils.append(
                        " -" + DoubleUtil.format2DecimalAndSetComma(Math.abs(value))
                    ).setBold()
                        .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.number_loss_color))
                }
                else -> {
                    spanUtils.append(
                        DoubleUtil.format2DecimalAndSetComma(Math.abs(value))
                    ).setBold()
                        .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.number_init_color))
                }
            }
        }

        return spanUtils.create()
    }

    /**
     * 设置当前选中的时间类型
     */
    fun selectTimeType(type: Int) {
        // Every filter is cleared first. An unknown type leaves none selected, so
        // getSelectedTimeType returns -1. In that case the button text and selectedTimeType keep
        // their old values.
        timeFilters.forEach { it.isSelected = false }
        timeFilters.firstOrNull { it.type == type }?.let { item ->
            item.isSelected = true
            selectedTimeType = type
            binding.selectorTimeButton.text = item.title
        }
    }

    /**
     * 清除图表高亮
     */
    fun clearHighlights() {
        // Removes any highlight, which also hides the marker drawn for it.
        binding.chart.highlightValue(null)
    }

    /**
     * 显示零值统计数据
     */
    fun showZeroStatistics() {
        // The total becomes a bold "$" followed by formatted 0.0, both in the neutral colour. A
        // new line follows with the caption at 12sp, since setFontSize's true flag means sp.
        // showNoDataStatistics produces identical output.
        binding.csvNoData.showNoData()
        binding.chart.setVisibleOrInvisible(false)
        binding.cbTotal.setVisibleOrInvisible(false)
        binding.cbSubscriber.setVisibleOrInvisible(false)

        binding.totalPrice.text = SpanUtils()
            .append("$").setBold()
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.number_init_color))
            .append(DoubleUtil.format2DecimalAndSetComma(0.0))
            .setBold()
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.number_init_color))
            .appendLine()
            .append(ResUtils.getString(com.selveria.componenttrade.R.string.trade_order_statistics_of_cp))
            .setFontSize(12, true)
            .create()
    }

    /**
     * 显示无数据统计状态
     */
    fun showNoDataStatistics() {
        // Gives the same views and total text as showZeroStatistics.
        binding.csvNoData.showNoData()
        binding.chart.setVisibleOrInvisible(false)
        binding.cbTotal.setVisibleOrInvisible(false)
        binding.cbSubscriber.setVisibleOrInvisible(false)

        binding.totalPrice.text = SpanUtils()
            .append("$").setBold()
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.number_init_color))
            .append(DoubleUtil.format2DecimalAndSetComma(0.0))
            .setBold()
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.number_init_color))
            .appendLine()
            .append(ResUtils.getString(com.selveria.componenttrade.R.string.trade_order_statistics_of_cp))
            .setFontSize(12, true)
            .create()
    }

    /**
     * 设置值选择处理器
     */
    fun setValueSelectionHandler(handler: ChartValueSelectedImpl?) {
        // Writes the same field as setChartValueSelected.
        this.chartValueSelected = handler
    }

    /**
     * 更新Y轴范围
     */
    private fun updateYAxisRange(barData: BarData?) {
        // With null data both extremes fall back to 0.0. The result's first value is the axis
        // maximum, the second the minimum and the third a forced label count.
        val range = YAxisUtil.getYAxisRange(barData?.yMax?.toDouble() ?: 0.0, barData?.yMin?.toDouble() ?: 0.0)
        binding.chart.axisLeft?.setAxisMaximum(range.first)
        binding.chart.axisLeft?.setAxisMinimum(range.second)
        binding.chart.axisLeft?.setLabelCount(range.third, true)
    }

    /**
     * 限制X轴标签数量
     */
    private fun limitXAxisRange(size: Int, limit: Int) {
        // The x label count is min(size, limit), forced. For example, 10 dates give 3 labels, 2
        // give 2 and 0 give 0.
        val xAxis = binding.chart.xAxis
        if (size > limit) {
            xAxis?.setLabelCount(limit, true)
        } else {
            xAxis?.setLabelCount(size, true)
        }
    }
}
