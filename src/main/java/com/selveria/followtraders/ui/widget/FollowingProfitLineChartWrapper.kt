/*
 * Renders one filled profit line from a FollowingProfitChartDataModel inside an inflated layout,
 * along with a profit checkbox, a no-data state view and a time label. setChartData clears the old
 * highlight, limit lines and y-range flag, then hands off to bindChartData. bindChartData builds
 * the LineData, installs x-axis and marker formatters that read the date list, draws a dashed
 * profit limit line and fits the left axis before invalidating. showLoading, showEmpty and
 * showError hide the chart behind the state view, and bindChartData brings it back. Time selection
 * is held in a list of TimeSelectorBean that is searched by type or by isSelected.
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
import com.selveria.followtraders.bean.datamodel.usershow.FollowingProfitChartDataModel
import com.selveria.followtraders.databinding.FollowTraderChartFollowingProfitLineBinding
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * 盈亏/跟单 图表封装
 */
class FollowingProfitLineChartWrapper @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CompoundButton.OnCheckedChangeListener {

    /**
     * Assigned first in init, because configureChart and setupListeners both reach into it.
     */
    private var binding: FollowTraderChartFollowingProfitLineBinding
    /**
     * Last model passed to setChartData.
     */
    private var chartData: FollowingProfitChartDataModel? = null
    /**
     * Searched by type or by isSelected; when it is empty, getSelectedTimeType returns -1 and
     * selectTimeType and notifyTimeSelected do nothing.
     */
    private val timeSelectorList: MutableList<TimeSelectorBean> = ArrayList()
    /**
     * Receives this wrapper each time the chart reports a selected value.
     */
    private var valueSelectedListener: ChartValueSelectedImpl? = null
    private var timeSelectedListener: TimeSelectorPop.OnCheckedChangeListener? = null
    /**
     * Rebuilt on every bindChartData call and then handed to the chart.
     */
    private var lineData: LineData? = null
    private var context: Context? = null
    /**
     * Nullable flag; updateYAxisRange checks it with == true, so null behaves like false and
     * forces a recalculation.
     */
    private var yAxisRangeSet: Boolean? = false
    /**
     * Created once by updateLimitLine and changed in place afterwards; setChartData removes it
     * from the axis and nulls it so the next bind creates a fresh line.
     */
    private var profitLimitLine: LimitLine? = null

    /**
     * Order matters: the binding must exist before the chart is styled and the listeners are
     * attached.
     */
    init {
        binding = FollowTraderChartFollowingProfitLineBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        setContext(context)
        configureChart()
        setupListeners()
    }

    fun setChartValueSelectedListener(listener: ChartValueSelectedImpl?) {
        valueSelectedListener = listener
    }

    /**
     * Builds a "label: value" span coloured by sign. A positive value gets a leading space, a
     * negative one gets " -" before its absolute value, and zero gets no leading character.
     */
    private fun appendProfitValue(spanUtils: SpanUtils, label: String, value: Double): SpanUtils {
        // 已有内容时先换行
        if (spanUtils.get().isNotBlank()) {
            // Keeps each label on its own line once the builder already holds text.
            spanUtils.appendLine()
        }
        spanUtils.append("$label: ").setForegroundColor(ResUtils.getColor(R.color.auxiliary_text_color))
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
     * Sets static styling once: zoom and scaling off, no legend or description, and only the left
     * axis with a custom renderer.
     */
    private fun configureChart() {
        with(binding.chart) {
            description?.setEnabled(false)
            setDrawGridBackground(false)
            legend?.setEnabled(false)
            setScaleEnabled(false)
            setPinchZoom(false)
            offsetLeftAndRight(0)
            setHighlightOnTouchDown(true)
            // Removes the default padding around the plot so the content fills the view.
            setMinOffset(0f)

            setRendererLeftYAxis(FMYAxisLeftRenderer(viewPortHandler, axisLeft, getTransformer(YAxis.AxisDependency.LEFT)))

            //X轴
            xAxis?.apply {
                // Labels stay hidden until bindChartData enables them, so a chart without data
                // shows no dates.
                setDrawLabels(false)
                setTextSize(10f)
                setDrawGridLines(false)
                setPosition(XAxis.XAxisPosition.BOTTOM)
                setAxisLineColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.axis_line_color))
                setAxisLineWidth(1f)
                setDrawAxisLine(false)
                setTextColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.axis_label_text_color))
                setXOffset(0f)
                setLabelsOnEntries(true)
                setKeepLabelsInContent(true)
            }

            //Y轴，目前设置为左侧
            axisLeft?.apply {
                setDrawGridLines(true)
                setTypeface(typefaceCache)
                setLabelCount(5)
                setDrawAxisLine(false)
                setGridColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.grid_color))
                setTextColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.axis_label_text_color))
                setGridLineWidth(1f)
                setDrawZeroLine(true)
                setZeroLineColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.axis_label_text_color))
                setZeroLineWidth(1f)
                // Zero top and bottom space means the bounds set in updateYAxisRange are used
                // exactly.
                setSpaceTop(0f)
                setSpaceBottom(0f)
                setXOffset(11f)
                // Turns 10sp into pixels and then into dp, because the axis text size is given in
                // dp; this keeps the labels in step with the user's font scale.
                setTextSize(Utils.convertPixelsToDp(Utils.convertSpToPixel(10f)))
                // Only the left axis is used; every data set depends on LEFT.
                binding.chart.axisRight?.setEnabled(false)
            }
        }
    }

    private fun setupListeners() {
        binding.cbProfit.setOnCheckedChangeListener(this)
        binding.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                // Reads through the getter, so a listener set after this point is still reached.
                getValueSelectedListener()?.onValueSelected(this@FollowingProfitLineChartWrapper)
            }

            override fun onNothingSelected() {
            }
        })
    }

    private fun setContext(context: Context) {
        this.context = context
    }

    /**
     * Checkbox changes trigger no redraw here; the checkbox state is only read when the marker
     * text is built.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    }

    /**
     * Caps the forced label count. For example, 10 dates with a maximum of 4 give 4 evenly spread
     * labels, while 3 dates give 3.
     */
    private fun updateXAxisRange(datasize: Int, maxVisible: Int) {
        val xAxis = binding.chart.xAxis
        if (datasize > maxVisible) {
            xAxis?.setLabelCount(maxVisible, true)
        } else {
            xAxis?.setLabelCount(datasize, true)
        }
    }

    fun setRetryListener(action: () -> Unit) {
        binding.cswNoData.setOnRefreshClickListener(action)
    }

    /**
     * The highlight is cleared so no marker is left pointing at an old index. Limit lines are
     * removed and the field is nulled so updateLimitLine rebuilds one. The range flag is reset so
     * the y-axis is fitted again.
     */
    fun setChartData(data: FollowingProfitChartDataModel) {
        chartData = data
        binding.chart.highlightValue(null)
        binding.chart.axisLeft?.removeAllLimitLines()
        profitLimitLine = null
        yAxisRangeSet = false

        bindChartData(data.list, data.dateList, data.listReal, data.profit, data.chartVisible)
    }

    /**
     * Skips the work when a range was already set and the current bounds still enclose the data.
     * For example, with the axis at 0..100, data from 10 to 90 keeps the axis, but a data maximum
     * of 120 recomputes it.
     */
    fun updateYAxisRange(data: ChartData<*>) {
        val yMax = data.getYMax()
        val yMin = data.getYMin()

        // A missing axis reads as 0.0 for both bounds.
        val chartMax = binding.chart.axisLeft?.axisMaximum?.toDouble() ?: 0.0
        val chartMin = binding.chart.axisLeft?.axisMinimum?.toDouble() ?: 0.0

        if (yAxisRangeSet == true && chartMax >= yMax && chartMin <= yMin) {
            return
        }
        yAxisRangeSet = true

        // The helper returns the maximum, the minimum and the forced label count, in that order.
        val yRange = YAxisUtil.getYAxisRange(yMax.toDouble(), yMin.toDouble())
        binding.chart.axisLeft?.setAxisMaximum(yRange.first)
        binding.chart.axisLeft?.setAxisMinimum(yRange.second)
        binding.chart.axisLeft?.setLabelCount(yRange.third, true)
    }

    fun bindChartData(
        list: List<Entry>,
        dateList: List<Long>,
        listReal: SparseArray<Double>,
        profit: Double,
        chartVisible: Boolean
    ) {
        // The empty state is shown only when both lists are empty; if just one is empty, the bind
        // still goes ahead.
        if (list.isEmpty() && dateList.isEmpty()) {
            showEmpty()
            return
        }
        // Hides the state view and shows the chart and checkbox with GONE-based visibility,
        // undoing the INVISIBLE set by the show methods.
        binding.cswNoData.hide()
        binding.chart.setVisibleOrGone(true)
        binding.cbProfit.setVisibleOrGone(true)

        //设置折线
        lineData = createLineData(
            arrayOf(ResUtils.getString(R.string.basic_profit)),
            intArrayOf(ResUtils.getColor(com.selveria.followtraders_export.R.color.follow_trader_orange_color)),
            true,
            chartVisible,
            list
        )

        //X轴
        binding.chart.xAxis?.setValueFormatter { value, _ ->
            val index: Int = abs(value.roundToInt())
            // The x value is rounded and made positive. Index 0, the first point, gets a blank
            // label; for example, 2.4 becomes index 2 and is formatted from dateList.
            if (index <= 0) {
                ""
            } else binding.chart.formatDayMonthUtc(index, dateList)
        }

        //设置marker
        binding.chart.setMarkerListener(object : SingleMarkerView.OnSetTextListener {
            // Takes the highlighted x, rounded and made positive, and clamps it to the last date.
            // For example, with 5 dates, x=7 becomes index 4.
            override fun onSetLeftText(e: Entry?, high: Highlight?): CharSequence {
                val index = abs(high?.x?.roundToInt() ?: 0)
                if (dateList.isEmpty() || index < 0) {
                    return ""
                }
                val realIndex = if (index >= dateList.size) dateList.size - 1 else index
                return buildMarkerText(dateList, realIndex, listReal)
            }
        })

        // Axis labels are turned on only now that there is data to label.
        binding.chart.xAxis?.setDrawLabels(true)
        binding.chart.axisLeft?.setDrawLabels(true)
        binding.chart.axisLeft?.setValueFormatter { value, _ ->
            YAxisUtil.formatAxisCompact(value.floatToDouble())
        }

        //盈亏限制线
        updateLimitLine(profit, chartVisible)

        // The range is fitted from the freshly built lineData before setData; the !! holds because
        // lineData was assigned above in this call.
        updateYAxisRange(lineData!!)
        binding.chart.setData(lineData)
        // Shows at most 4 x-axis labels.
        updateXAxisRange(dateList.size, 4)
        binding.chart.invalidate()
    }

    /**
     * Adds a date line in "dd MMM yyyy" using the account time zone, but only when index > 0, so
     * the first point's marker has no date.
     */
    private fun buildMarkerText(
        dateList: List<Long>,
        index: Int,
        listReal: SparseArray<Double>
    ): SpannableStringBuilder {
        val spanUtils = SpanUtils()
        if (index > 0) {
            spanUtils.appendLine(
                com.selveria.basic.util.TimeUtils.transGMTtoUtcTime(
                    TimeUtils.millis2Date(dateList[index]),
                    AccountManager.timeZone,
                    "dd MMM yyyy"
                )
            )
        }

        // The profit line needs the checkbox checked and an index below the entry count of
        // listReal; the value is then looked up with index as the SparseArray key.
        if (binding.cbProfit.isChecked && listReal.size() > index) {
            spanUtils.append(
                ResUtils.getString(com.selveria.followtraders.R.string.follow_trader_profit_by_following_chart_marker) + ": "
            ).setForegroundColor(
                ResUtils.getColor(
                    R.color.auxiliary_text_color
                )
            ).append(
                DoubleUtil.setCommaDouble(
                    listReal[index]
                )
            ).setBold().setForegroundColor(
                ResUtils.getColor(R.color.main_text_color)
            )
        }

        return spanUtils.create()
    }


    /**
     * When isShow is false nothing is added or changed, so after setChartData no limit line
     * remains.
     */
    private fun updateLimitLine(
        value: Double,
        isShow: Boolean
    ) {
        if (isShow) {
            // 创建限制线
            if (profitLimitLine == null) {
                // On the first call the line is created and attached to the left axis; later calls
                // only update it.
                profitLimitLine = LimitLine(
                    value.toFloat(),
                    DoubleUtil.format2DecimalAndSetComma(value).toString()
                )

                // 设置限制线的样式
                profitLimitLine?.run {
                    setLineWidth(1f) // 设置线宽
                    setTextColor(Color.WHITE)
                    setTextSize(12f)
                    enableDashedLine(10f, 3f, 0f) // 设置虚线样式

                    // 设置字体
                    setTypeface(typefaceCache)

                    binding.chart.axisLeft?.addLimitLine(this)
                }
            }

            // Zero counts as profit for the colour.
            if (value >= 0) {
                profitLimitLine?.run {
                    setLineColor(
                        ResUtils.getColor(R.color.number_profit_color)
                    )
                }
            } else {
                profitLimitLine?.run {
                    setLineColor(
                        ResUtils.getColor(R.color.number_loss_color)
                    )
                }
            }

            // The value and label are rewritten on every call, so a reused line always shows the
            // latest profit.
            profitLimitLine?.run {
                setLimit(value.toFloat()) // 设置新的限制值
                setLabel(DoubleUtil.format2DecimalAndSetComma(value).toString())
            }

        }
    }

    fun getValueSelectedListener(): ChartValueSelectedImpl? {
        return valueSelectedListener
    }

    /**
     * Writes the same field as setChartValueSelectedListener.
     */
    fun setValueSelectedListener(listener: ChartValueSelectedImpl?) {
        valueSelectedListener = listener
    }

    fun getYAxisRangeSet(): Boolean? {
        return yAxisRangeSet
    }

    /**
     * Setting false or null makes the next updateYAxisRange recompute the bounds.
     */
    fun setYAxisRangeSet(set: Boolean?) {
        yAxisRangeSet = set
    }

    fun setTimeSelectorListener(listener: TimeSelectorPop.OnCheckedChangeListener) {
        this.timeSelectedListener = listener
    }

    fun getTimeSelectedListener(): TimeSelectorPop.OnCheckedChangeListener? {
        return timeSelectedListener
    }

    /**
     * Writes the same field as setTimeSelectorListener, but also accepts null.
     */
    fun setOnTimeSelectedListener(listener: TimeSelectorPop.OnCheckedChangeListener?) {
        this.timeSelectedListener = listener
    }

    /**
     * Only the first selected item, in list order, is passed to the listener.
     */
    fun notifyTimeSelected() {
        val selectedData = timeSelectorList.firstOrNull { it.isSelected }
        selectedData?.let {
            timeSelectedListener?.onCheckedChanged(it)
        }
    }

    /**
     * Returns -1 when no item is selected.
     */
    fun getSelectedTimeType(): Int {
        return timeSelectorList.firstOrNull { it.isSelected }?.type ?: -1
    }

    /**
     * Other items keep their isSelected value, so later lookups return whichever selected item
     * comes first in the list.
     */
    fun selectTimeType(type: Int) {
        val timeItem = timeSelectorList.firstOrNull { it.type == type }
        timeItem?.run {
            this.isSelected = true
            binding.tvSelectorTime.text = this.title
        }
    }

    fun clearMarker() {
        binding.chart.highlightValue(null)
    }

    /**
     * 设置图例中的交易者名称
     */
    fun setTradeName(tradeName: String) {
        // The trader name is wrapped in double quotes before it goes into the string resource.
        binding.cbProfit.text = ResUtils.getString(
            com.selveria.followtraders.R.string.follow_trader_follow_chart_legend_following_with,
            "\"${tradeName}\""
        )
    }

    /**
     * INVISIBLE keeps the chart's layout space while the state view is shown.
     */
    fun showLoading() {
        binding.cswNoData.showLoading()
        binding.chart.setVisibleOrInvisible(false)
    }

    fun showEmpty() {
        binding.cswNoData.showNoData()
        binding.chart.setVisibleOrInvisible(false)
    }

    fun showError() {
        binding.cswNoData.showRefresh()
        binding.chart.setVisibleOrInvisible(false)
    }

    /**
     * Creates one data set per label; a label with no matching value list gets an empty entry
     * list.
     */
    private fun createLineData(
        labelArr: Array<String>,
        colors: IntArray,
        isShowMarker: Boolean,
        chartVisible: Boolean,
        vararg valueLists: List<Entry>,
    ): LineData {
        val dataSets = labelArr.indices.map { i ->
            LineDataSet(
                if (valueLists.size > i) valueLists[i] else arrayListOf(), labelArr[i]
            ).apply {
                axisDependency = YAxis.AxisDependency.LEFT
                setColors(colors[i])
                lineWidth = 2f
                circleRadius = 3f
                fillAlpha = 65
                fillColor = colors[i]
                // Horizontal bezier smooths the line between points.
                mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                setDrawValues(false)
                setAutoLabelColor(true)
                setDrawFilled(true)
                //这里根据 API 版本判断设置不同的填充方式
                if (Utils.getSDKInt() >= 18) {
                    val drawable = ResUtils.getDrawable(
                        com.selveria.followtraders_export.R.drawable.follow_trader_fade_chart_follow_amount
                    )
                    fillDrawable = drawable
                } else {
                    fillColor = Color.WHITE
                }
                //指示器相关设置
                //展示内外环指示点
                setDrawPosition(Highlight.DrawPosition.ALL)
                //设置虚线
                enableDashedHighlightLine(10f, 6f, 0f)
                //当前折线有一个点则显示点位
                if (valueLists[i].size == 1) {
                    // 显示圆点
                    setDrawCircles(true)
                } else {
                    //不显示圆点
                    setDrawCircles(false)
                }
                // The highlight circle marks the touched point. Circles are drawn only for a
                // single-entry line, because one point draws no line segment.
                setHighlightCircleEnabled(true)
                //圆点半径
                circleRadius = 4f
                //中间圆半径
                circleHoleRadius = 2f
                //绘制中间圆
                setDrawCircleHole(true)
                //点颜色
                setCircleColors(colors[i])
                //中间圆颜色
                setCircleColorHole(Color.WHITE)
                //指示器颜色
                setHighLightColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.highlight_color))
                //指示圆点的Highlighted
                setDrawHighlightIndicators(false)
                setDrawHorizontalHighlightIndicator(false) // 不绘制高亮点击的水平长线
                setDrawVerticalHighlightIndicator(true)    // 绘制高亮点击的垂直长线
                highlightLineWidth = 1f                      // 高亮点线的宽度
                // Whether tapping shows a marker, taken from isShowMarker.
                setHighlightEnabled(isShowMarker)          //是否可以点击展示Marker
                // A hidden line still supplies its values to the y-axis range fitted in
                // bindChartData.
                isVisible = chartVisible                          //是否显示折线
            }
        }
        // Value text is not drawn, so this size has no visible effect while setDrawValues is
        // false.
        return LineData(dataSets).apply { setValueTextSize(9f) }
    }
}
