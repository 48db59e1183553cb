/*
 * Draws balance and equity as two lines, plus withdrawal and deposit markers, on one combined
 * chart. Four check boxes toggle each series, and a state view covers the empty, error and loading
 * states. setData drives the flow: it builds the line data, fixes the left-axis range from it,
 * places the scatter markers at heights taken from that range, keeps references to the four data
 * sets and hands everything to the chart. onCheckedChanged and hasEntryAtX read those stored sets
 * and the boxes' live state to change visibility and to decide whether a touch or an existing
 * highlight may stand. Axes are styled once in init, so setData only reapplies ranges, formatters
 * and data.
 */
package com.selveria.componenttrade.ui.widget.chart

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.R
import com.selveria.basic.expand.floatToDouble
import com.selveria.basic.expand.typefaceCache
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.setVisibleOrInvisible
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.util.DisplayUtils
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componentmember.chart.ChartColors
import com.selveria.componenttrade.bean.datamodel.chart.BalanceEquityModel
import com.selveria.componenttrade.databinding.TradeChartBalanceNewBinding
import com.selveria.componenttrade_export.ui.chart.ChartValueSelectedImpl
import com.selveria.componenttrade_export.ui.chart.SingleMarkerView
import com.selveria.componenttrade_export.ui.chart.formatDayMonth
import com.selveria.componenttrade_export.utils.YAxisUtil
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.ScatterChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.BaseDataSet
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.ScatterData
import com.github.mikephil.charting.data.ScatterDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.BarLineChartNewTouchListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils
import org.joda.time.DateTime
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * 余额、权益及出入金图表
 */
class TradeBalanceChartWrapperNew @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attr, defStyle), CompoundButton.OnCheckedChangeListener {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout rather than a separate root.
     */
    private val binding = TradeChartBalanceNewBinding.inflate(LayoutInflater.from(context), this,true)

    /**
     * Filled by setData from the built chart data and read by onCheckedChanged and hasEntryAtX.
     * All four stay null until the first setData that gets past the empty check.
     */
    private var balanceLineSet: LineDataSet? = null
    private var equityLineSet: LineDataSet? = null
    private var depositScatterSet: ScatterDataSet? = null
    private var withdrawScatterSet: ScatterDataSet? = null
    /**
     * Only stored and returned by the accessors below; nothing in this class invokes it.
     */
    private var timeSelectorListener: TimeSelectorPop.OnCheckedChangeListener? = null
    /**
     * Kept so updateYAxisRange can read hasProfit. It is replaced on every setData, even when the
     * data then turns out empty.
     */
    private var model:BalanceEquityModel? = null
    /**
     * Notified with this wrapper whenever the chart selects a value; also settable through
     * assignValueSelectedImpl.
     */
    var valueSelectedImpl:ChartValueSelectedImpl? = null

    /**
     * initChart styles the chart before initListeners casts and wires its touch listener and the
     * check boxes.
     */
    init {
        initChart()
        initListeners()
    }

    /**
     * Reads the y extremes of the data built so far. In setData that is the line sets only,
     * because scatter data is added afterwards.
     */
    private fun updateYAxisRange(data: CombinedData) {
        var max = data.yMax.toDouble()
        var min = data.yMin.toDouble()
        // With profit, the range is stretched to include zero: max 500 and min 200 gives min 0,
        // and max -50 and min -300 gives max 0. Only one side moves, since max below zero and min
        // above zero cannot both hold.
        if (model?.hasProfit == true) {
            when {
                max < 0 -> max = 0.0
                min > 0 -> min = 0.0
            }
        }
        // 获取 Y 轴范围
        val yAxisRange = YAxisUtil.getYAxisRange(max, min)
        // The triple is used as maximum, minimum and forced label count. setScatterData later
        // reads this maximum and minimum back from the axis, so this must run first.
        with(binding.chart) {
            axisLeft?.setAxisMaximum(yAxisRange.first)
            axisLeft?.setAxisMinimum(yAxisRange.second)
            axisLeft?.setLabelCount(yAxisRange.third, true)
        }
    }

     /**
      * Appends one "label: value" row, breaking the line first unless the builder is still blank.
      * Positive values get a leading space, negatives get " -" before the formatted absolute
      * value, and anything else gets no space; e.g. -25.0 is formatted as 25.0 and shown after the
      * minus. showSignColor picks profit or loss colors, but every call in this class passes
      * false, so all values use number_init_color.
      */
     private fun appendBalanceItem(spanUtils: SpanUtils, label: String, value: Double, showSignColor: Boolean = false) {
        if (spanUtils.get().isNotBlank()) {
            spanUtils.appendLine()
        }
        spanUtils.append("$label: ").setForegroundColor(ResUtils.getColor(R.color.auxiliary_text_color))
        when {
            value > 0.0 -> {
                val display = DoubleUtil.format2DecimalAndSetComma(value)
                spanUtils.append(" $display").setBold()
                    .setForegroundColor(if (showSignColor) ResUtils.getColor(R.color.number_profit_color) else ResUtils.getColor(R.color.number_init_color))
            }
            value < 0.0 -> {
                val display = DoubleUtil.format2DecimalAndSetComma(abs(value))
                spanUtils.append(" -$display").setBold()
                    .setForegroundColor(if (showSignColor) ResUtils.getColor(R.color.number_loss_color) else ResUtils.getColor(R.color.number_init_color))
            }
            else -> {
                val display = DoubleUtil.format2DecimalAndSetComma(value)
                spanUtils.append(display).setBold()
                    .setForegroundColor(if (showSignColor) ResUtils.getColor(R.color.number_init_color) else ResUtils.getColor(R.color.number_init_color))
            }
        }
    }

    /**
     * One-time setup: no description, legend, grid background, scaling or pinch zoom, and values
     * highlight on touch down.
     */
    private fun initChart() {
        with(binding.chart) {
            description?.isEnabled = false
            setDrawGridBackground(false)
            setDrawBarShadow(false)
            setDrawValueAboveBar(false)
            // Bars are drawn first and scatter last, so the deposit and withdrawal markers sit on
            // top of the lines.
            setDrawOrder(
                arrayOf(
                    CombinedChart.DrawOrder.BAR,
                    CombinedChart.DrawOrder.LINE,
                    CombinedChart.DrawOrder.SCATTER
                )
            )
            legend?.isEnabled = false
            setScaleEnabled(false)
            setPinchZoom(false)
            setMinOffset(0f)
            setHighlightOnTouchDown(true)
            xAxis?.let { xAxis ->
                xAxis.setTextSize(Utils.convertPixelsToDp(Utils.convertSpToPixel(10f)))
                xAxis.setDrawGridLines(false)
                xAxis.setTypeface(typefaceCache)
                xAxis.position = XAxis.XAxisPosition.BOTTOM
                xAxis.setAxisLineColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.axis_line_color))
                xAxis.setAxisLineWidth(1f)
                xAxis.setDrawAxisLine(false)
                xAxis.setTextColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.axis_label_text_color))
                xAxis.setLabelsOnEntries(true)
                xAxis.setXOffset(0F)
                // The minimum of -0.5 and the extra 0.5 at the end leave half a slot before index
                // 0 and after the last index, so the first and last points are not drawn on the
                // chart edges.
                xAxis.setAxisMinimum( -0.5f)
                xAxis.setSpaceMax(0.5f)
                xAxis.setKeepLabelsInContent(true)
            }
            axisLeft?.let {
                it.setDrawGridLines(true)
                // updateYAxisRange replaces this with a forced count on every setData.
                it.setLabelCount(5) //设置展示个数
                it.setDrawAxisLine(false)
                it.setGridColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.grid_color))
                it.setTextColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.axis_label_text_color))
                it.setGridLineWidth(1.0f)
                // No top or bottom space, because updateYAxisRange sets both bounds explicitly.
                it.setSpaceTop(0f)
                it.setSpaceBottom(0f)
                it.setXOffset(11f)
                // The zero line marks the baseline that updateYAxisRange pulls into range when the
                // model has profit.
                it.setDrawZeroLine(true)
                it.setZeroLineColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.axis_label_text_color))
                it.setZeroLineWidth(1f)
                it.setTextSize(Utils.convertPixelsToDp(Utils.convertSpToPixel(10f)))
                it.setTypeface(typefaceCache)
            }
            // Every data set here depends on the left axis, so the right axis is disabled.
            axisRight?.isEnabled = false
        }
    }

    /**
     * The wrapper itself listens to all four boxes, so onCheckedChanged tells them apart by view
     * id.
     */
    private fun initListeners() {
        binding.chartCbJinzhi.setOnCheckedChangeListener(this)
        binding.chartCbYe.setOnCheckedChangeListener(this)
        binding.chartCbRujin.setOnCheckedChangeListener(this)
        binding.chartCbChujin.setOnCheckedChangeListener(this)

        // The cast throws ClassCastException if the chart's touch listener is any other type;
        // hasEntryAtX is handed to its A method.
        val onChartGestureListener = binding.chart.onTouchListener
        (onChartGestureListener as BarLineChartNewTouchListener).A { xIndex -> hasEntryAtX(xIndex) }
        // Selection only forwards this wrapper to valueSelectedImpl when one is set; clearing the
        // selection does nothing.
        binding.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                valueSelectedImpl?.let {
                    it.onValueSelected(this@TradeBalanceChartWrapperNew)
                }
            }

            override fun onNothingSelected() {

            }
        })
    }

    /**
     * Forces the x label count to the smaller of size and maxCount. With maxCount 4, ten dates
     * give four labels and three dates give three.
     */
    private fun setXAxisVisibleRange(size: Int, maxCount: Int) {
        binding.chart.xAxis?.apply {
            if (size > maxCount) {
                setLabelCount(maxCount, true)
            } else {
                setLabelCount(size, true)
            }
        }
    }

    /**
     * These read the boxes at call time, so inside onCheckedChanged they already show the new
     * state. connectedVisible is true when balance or equity is checked.
     */
    private val connectedVisible: Boolean
        get() {
            return binding.chartCbJinzhi.isChecked || binding.chartCbYe.isChecked
        }

    private val depositVisible: Boolean
        get() {
            return binding.chartCbRujin.isChecked
        }
    private val withdrawVisible: Boolean
        get() {
            return binding.chartCbChujin.isChecked
        }

    /**
     * Passed to the touch listener in initListeners. While either line is shown, every index
     * counts as having an entry. Otherwise the withdraw markers are checked when withdraw is
     * shown, then the deposit markers when deposit is shown. x is compared as an exact float, so
     * only markers whose x equals the whole index match.
     */
    private fun hasEntryAtX(xIndex: Int): Boolean {
        // 是否存在某个值，满足条件(x == xIndex)
        return when {
            connectedVisible -> true
            withdrawVisible && withdrawScatterSet?.values?.any { it.x == xIndex.toFloat() } == true -> true
            depositVisible -> depositScatterSet?.values?.any { it.x == xIndex.toFloat() } == true
            else -> false
        }
    }

    /**
     * Starts with the date of dateList[index], read as epoch milliseconds and printed as day,
     * short month and year in US English. Deposit, withdrawal, balance and equity rows follow,
     * each null shown as 0. index must be valid for all five lists, but the caller only clamps it
     * against dateList.
     */
    private fun buildMarkerText(model:BalanceEquityModel,index: Int): CharSequence {
        val spanUtils = SpanUtils()
        val dataText = DateTime(model.dateList[index].toLong()).toString("dd MMM yyyy", Locale.US)
        spanUtils.appendLine(dataText)

        appendBalanceItem(
            spanUtils,
            ResUtils.getString(R.string.basic_deposit),
            model.depositListListReal[index] ?: 0.0,
            false
        )
        appendBalanceItem(
            spanUtils,
            ResUtils.getString(R.string.basic_withdrawal),
            model.withdrawListReal[index] ?: 0.0,
            false
        )
        appendBalanceItem(
            spanUtils,
            ResUtils.getString(com.selveria.componenttrade.R.string.trade_balance_chart_title),
            model.balanceListReal[index] ?: 0.0,
            false
        )
        appendBalanceItem(
            spanUtils,
            ResUtils.getString(R.string.basic_equity),
            model.equityListReal[index] ?: 0.0,
            false
        )
        return spanUtils.create()
    }

    /**
     * Colors each bar by sign: y of 0 or more uses the profit color and below zero the loss color.
     * Each bar gets one addColor call for colors and one for highlightColors, so both lists line
     * up with values by index.
     */
    private fun setBarData(
        data: CombinedData,
        values: MutableList<BarEntry>,
        isDrawBar: Boolean
    ) {
        val colors = mutableListOf<Int>()
        val highlightColors = mutableListOf<Int>()
        val barDataSet = BarDataSet(values, null)
        values.forEach {
            if (it.y >= 0) {
                ChartColors.addColor(R.color.number_profit_color, colors)
                ChartColors.addColor(R.color.transparent, highlightColors)
            } else {
                ChartColors.addColor(R.color.number_loss_color, colors)
                ChartColors.addColor(R.color.transparent, highlightColors)
            }
        }
        barDataSet.setColors(colors)
        barDataSet.valueTextColor = Color.rgb(60, 220, 78)
        barDataSet.valueTextSize = 10f
        barDataSet.axisDependency = YAxis.AxisDependency.LEFT
        barDataSet.setDrawValues(false)

        // Highlighting stays enabled with a dashed line, 10 on and 6 off, of width 1.
        barDataSet.isHighlightEnabled = true
        barDataSet.setHighLightColors(highlightColors)
        barDataSet.highLightColor = ResUtils.getColor(com.selveria.componenttrade_export.R.color.highlight_color)
        barDataSet.enableDashedLine(10f, 6f, 0f)
        barDataSet.isHighlightLineEnabled = true
        barDataSet.highlightLineWidth = 1f


        barDataSet.isVisible = isDrawBar
        val barData = BarData(barDataSet)
        // Bars are thinner when there are few: one or two entries are 0.1 of a slot wide, three to
        // six are 0.3, and seven or more are 0.41.
        when {
            values.size <= 2 ->
                barData.barWidth = 0.1f

            values.size < 7 ->
                barData.barWidth = 0.3f

            else -> barData.barWidth = 0.41f
        }
        data.setData(barData)
    }

    /**
     * Builds one line set per name, pairing values[i] and lineColor[i] by position, so lineColor
     * needs at least as many entries as lineNamesArray. fillVisible sets each set's visibility,
     * not an area fill.
     */
    private fun setLineData(
        data: CombinedData,
        lineColor: IntArray,
        lineNamesArray: Array<String>,
        fillVisible: Boolean = true,
        vararg values: MutableList<Entry>
    ) {
        val lineDataSets = mutableListOf<ILineDataSet>()
        for (i in lineNamesArray.indices) {
            val dataSet: LineDataSet = if (values.size > i) {
                LineDataSet(values[i], lineNamesArray[i])
            } else {
                LineDataSet(mutableListOf(), lineNamesArray[i])
            }
            dataSet.setDrawIcons(true)
            dataSet.axisDependency = YAxis.AxisDependency.LEFT
            dataSet.color = lineColor[i]
            dataSet.lineWidth = 2f
            dataSet.circleRadius = 3f
            dataSet.fillColor = lineColor[i]
            dataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            dataSet.setDrawValues(false)
            dataSet.setDrawPosition(Highlight.DrawPosition.ALL)
            dataSet.enableDashedHighlightLine(10f, 6f, 0f)

            dataSet.isHighlightCircleEnabled = true
            dataSet.circleRadius = 4f
            dataSet.circleHoleRadius = 2f
            dataSet.setDrawCircleHole(true)
            dataSet.setCircleColors(lineColor[i])
            dataSet.circleColorHole = Color.WHITE
            // 只有1个元素时进行处理
            if (values[i].size == 1) {
                // A single point has no segment to draw, so it shows as a circle whose hole takes
                // the line color and looks solid. Lines with more points draw no circles.
                dataSet.circleColorHole = lineColor[i]
                dataSet.setDrawCircles(true)
            } else {
                dataSet.setDrawCircles(false)
            }
            // A highlight shows as a dashed vertical line only, plus the highlight circle; the
            // horizontal indicator is off.
            dataSet.highLightColor = ResUtils.getColor(com.selveria.componenttrade_export.R.color.highlight_color)
            dataSet.setDrawHighlightIndicators(false)
            dataSet.setDrawHorizontalHighlightIndicator(false)
            dataSet.setDrawVerticalHighlightIndicator(true)
            dataSet.highlightLineWidth = 1f

            dataSet.isAutoLabelColor = true
            dataSet.isVisible = fillVisible
            dataSet.isHighlightEnabled = true
            lineDataSets.add(dataSet)
        }
        val lineData = LineData(lineDataSets)
        lineData.setValueTextSize(9f)
        data.setData(lineData)
    }

    /**
     * Places withdrawal markers as downward triangles just below the axis maximum and deposit
     * markers as upward triangles just above the minimum. Their height is therefore fixed, not
     * their amounts. The optional connected entry becomes a stroked circle.
     */
    private fun setScatterData(
        data: CombinedData,
        model:BalanceEquityModel
    ) {
        val values = model.withdrawList
        val values2 = model.depositList
        val fillVisible = model.chartVisible
        val entry = model.connectedEntry

        val connectedList = mutableListOf<Entry>()
        // Converts a 4dp offset into left-axis units: the axis maximum minus minimum, divided by
        // the chart height, times 4dp in pixels. The +1 keeps the divisor non-zero before the
        // chart is measured. With a difference of 1000, a height of 499 and 4dp = 12px, gap = 1000
        // / 500 * 12 = 24.
        val gap =
            (((binding.chart.axisLeft?.axisMaximum ?: 0f) - (binding.chart.axisLeft?.axisMinimum ?: 0f)) / (binding.chart.measuredHeight + 1)) * DisplayUtils.dp2px(
                context,
                4f
            )
        // 提款标记放在顶部稍下的位置
        val y = (binding.chart.axisLeft?.axisMaximum ?: 0f) - gap
        // 存款标记放在底部稍上的位置
        val y2 = (binding.chart.axisLeft?.axisMinimum ?: 0f) + gap
        // connectedEntry, when not null, is the only point of the third set.
        entry?.let {
            connectedList.add(entry)
        }
        // These are the model's own entry objects, so their y is overwritten in place for every
        // holder of the model.
        values.forEach {
            it.y = y
        }
        values2.forEach {
            it.y = y2
        }
        // 提款
        val dataSet = ScatterDataSet(values, null)
        dataSet.setColors(
            *intArrayOf(
                ResUtils.getColor(com.selveria.componenttrade.R.color.trade_chart_gold_color)
            )
        )
        // 图形
        dataSet.setScatterShape(ScatterChart.ScatterShape.TRIANGLE_DOWN)
        // 大小
        dataSet.scatterShapeSize = DisplayUtils.dp2px(context, 8f).toFloat()
        dataSet.setDrawValues(false)
        // 图例使用三角形
        dataSet.form = Legend.LegendForm.TRIANGLE
        // 设置文字颜色，跟随图形
        dataSet.isAutoLabelColor = true
        //禁用highlight
        dataSet.isHighlightEnabled = false

        // 不描边
        dataSet.isShapeStrokeEnabled = false
        // Visibility starts from chartVisible alone; setData then also applies the check box
        // state.
        dataSet.isVisible = fillVisible

        // 存款
        val dataSet2 = ScatterDataSet(values2, null)
        dataSet2.setColors(
            *intArrayOf(
                ResUtils.getColor(com.selveria.componenttrade.R.color.trade_chart_green_color)
            )
        )
        // 图形
        dataSet2.setScatterShape(ScatterChart.ScatterShape.TRIANGLE)
        // 大小
        dataSet2.scatterShapeSize = DisplayUtils.dp2px(context, 8f).toFloat()
        dataSet2.setDrawValues(false)
        // 图例使用三角形
        dataSet2.form = Legend.LegendForm.TRIANGLE
        // 设置文字颜色，跟随图形
        dataSet2.isAutoLabelColor = true
        //禁用highlight
        dataSet2.isHighlightEnabled = false
        // 不描边
        dataSet2.isShapeStrokeEnabled = false
        dataSet2.isVisible = fillVisible

        // 连接点
        val dataSet3 = ScatterDataSet(connectedList, null)
        // 图形
        dataSet3.setScatterShape(ScatterChart.ScatterShape.CIRCLE)
        // 大小
        dataSet3.scatterShapeSize = 8f
        dataSet3.setDrawValues(false)
        // 设置文字颜色，跟随图形
        dataSet3.isAutoLabelColor = true
        //禁用highlight
        dataSet3.isHighlightEnabled = false
        // 启用描边
        dataSet3.isShapeStrokeEnabled = true
        dataSet3.setColors(
            *intArrayOf(
                ResUtils.getColor(com.selveria.componenttrade.R.color.trade_chart_blue_color)
            )
        )
        // The hole fills the circle's centre with the light background color, leaving a ring in
        // the set color.
        dataSet3.scatterShapeHoleColor = ResUtils.getColor(R.color.background_light_color)
        dataSet3.scatterShapeHoleRadius = 2f
        // This order fixes the indices setData reads back: 0 is withdraw, 1 is deposit and 2 is
        // the connected point.
        val scatterData = ScatterData(dataSet, dataSet2, dataSet3)
        data.setData(scatterData)
    }

    /**
     * Shows the no-data state. Views turn invisible and keep their layout space; setData shows
     * them again with setVisibleOrGone.
     */
    fun hideChartViews() {
        binding.csvNoData.showNoData()
        binding.chart.setVisibleOrInvisible(false)
        binding.chartCbChujin.setVisibleOrInvisible(false)
        binding.chartCbJinzhi.setVisibleOrInvisible(false)
        binding.chartCbRujin.setVisibleOrInvisible(false)
        binding.chartCbYe.setVisibleOrInvisible(false)
    }

    /**
     * The two setters differ only in whether null is accepted.
     */
    fun setTimeSelectorListener(listener: TimeSelectorPop.OnCheckedChangeListener) {
        this.timeSelectorListener = listener
    }
    fun setTimeSelectorListenerOrNull(listener: TimeSelectorPop.OnCheckedChangeListener?) {
        this.timeSelectorListener = listener
    }

    fun getTimeSelectorListener(): TimeSelectorPop.OnCheckedChangeListener? {
        return this.timeSelectorListener
    }

    /**
     * The callback runs on retry clicks in the state view that showError displays.
     */
    fun setRetryClickListener(click: () -> Unit) {
        binding.csvNoData.setOnRefreshClickListener(click)
    }

    /**
     * Called after a box changes, so every isChecked read below, including those in hasEntryAtX,
     * sees the new state.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if(!binding.chartCbJinzhi.isChecked && !binding.chartCbYe.isChecked) {
            // With both lines hidden, a highlight may stay only on an index that still has a
            // visible marker. For example, x 3.7 truncates to 3; with withdrawal markers only at 1
            // and 5 and deposit hidden, the highlight is cleared.
            val highlight: Highlight? = binding.chart.onTouchListener?.lastHighlighted
            // 折线都未选中时，高亮位置没有可见的出入金点则清空Highlight
            if (highlight != null) {
                val xIndex = highlight.x.toInt()
                if (!hasEntryAtX(xIndex)) {
                    binding.chart.highlightValue(null, true)
                }
            }
        }

        // With nothing shown at all, any highlight is cleared.
        if (!binding.chartCbJinzhi.isChecked && !binding.chartCbYe.isChecked
            && !binding.chartCbRujin.isChecked && !binding.chartCbChujin.isChecked) {
                // 全部没选中, 清空Highlight
            binding.chart.highlightValue(null, true)
        }

        var lineDataSet: BaseDataSet<*>? = null
        var scatterDataSet: BaseDataSet<*>? = null
        // The else branch covers chart_cb_rujin, the deposit box, and any other id.
        when (buttonView.id) {
            com.selveria.componenttrade.R.id.chart_cb_jinzhi -> {
                lineDataSet = balanceLineSet
            }
            com.selveria.componenttrade.R.id.chart_cb_ye -> {
                lineDataSet = equityLineSet
            }
            com.selveria.componenttrade.R.id.chart_cb_chujin -> {
                scatterDataSet = withdrawScatterSet
            }
            else -> {
                scatterDataSet = depositScatterSet
            }
        }
        // Before the first setData these sets are null, so only the box changes; setData later
        // reads the boxes directly.
        lineDataSet?.isVisible = isChecked
        scatterDataSet?.isVisible = isChecked
        // Markers are drawn while at least one box is checked.
        binding.chart.setDrawMarkers(binding.chartCbJinzhi.isChecked || binding.chartCbYe.isChecked
                || binding.chartCbRujin.isChecked || binding.chartCbChujin.isChecked)

        // The scatter sets never highlight, so the line sets stay highlightable while any box is
        // checked, even when the lines themselves are hidden.
        balanceLineSet?.isHighlightEnabled = binding.chartCbJinzhi.isChecked || binding.chartCbYe.isChecked
                    || binding.chartCbRujin.isChecked || binding.chartCbChujin.isChecked

        equityLineSet?.isHighlightEnabled = binding.chartCbJinzhi.isChecked || binding.chartCbYe.isChecked
                    || binding.chartCbRujin.isChecked || binding.chartCbChujin.isChecked

        // Visibility and highlight changes appear only after this redraw.
        binding.chart.invalidate()
    }

    /**
     * Entry point for new data; it clears the previous highlight before anything else.
     */
    fun setData(model:BalanceEquityModel) {
        binding.chart.highlightValue(null)
        this.model = model
        // The no-data state appears only when all six lists are null or empty; one non-empty list
        // is enough to draw.
        if (model.equityList.isNullOrEmpty() &&
            model.balanceList.isNullOrEmpty() &&
            model.profitList.isNullOrEmpty() &&
            model.withdrawList.isNullOrEmpty() &&
            model.depositList.isNullOrEmpty() &&
            model.dateList.isNullOrEmpty()
        ) {
            hideChartViews()
            return
        }

        binding.csvNoData.hide()
        binding.chart.setVisibleOrGone(true)
        binding.chartCbChujin.setVisibleOrGone(true)
        binding.chartCbJinzhi.setVisibleOrGone(true)
        binding.chartCbRujin.setVisibleOrGone(true)
        binding.chartCbYe.setVisibleOrGone(true)

        val combinedData = CombinedData()
        val titles = arrayOf(
            ResUtils.getString(com.selveria.componenttrade.R.string.trade_balance_chart_title),
            ResUtils.getString(R.string.basic_equity)
        )
        // 传入颜色
        setLineData(
            combinedData, intArrayOf(
                ResUtils.getColor(com.selveria.componenttrade.R.color.trade_chart_blue_color),
                ResUtils.getColor(com.selveria.followtraders_export.R.color.follow_trader_orange_color)
            ), titles,model.chartVisible, model.balanceList,model.equityList
        )
        // Must run after the lines and before the markers: it fixes the axis bounds from the line
        // values, and setScatterData reads those bounds to place the markers.
        updateYAxisRange(combinedData)
        setScatterData(combinedData,model)

        // 保留记录
        if (combinedData.lineData != null && combinedData.lineData.dataSets != null) {
            // Sets are taken by position, 0 balance and 1 equity, matching the titles and colors
            // passed above.
            if (combinedData.lineData.dataSets.size > 0) {
                balanceLineSet = combinedData.lineData.dataSets[0] as LineDataSet
            }
            if (combinedData.lineData.dataSets.size > 1) {
                equityLineSet = combinedData.lineData.dataSets[1] as LineDataSet
            }
        }

        // 保留Scatter
        if (combinedData.scatterData != null && combinedData.scatterData.dataSets != null) {
            // Scatter sets are taken by the order setScatterData added them: 0 withdraw, 1
            // deposit.
            if (combinedData.lineData.dataSets.size > 0) {
                withdrawScatterSet = combinedData.scatterData.dataSets[0] as ScatterDataSet
            }
            if (combinedData.lineData.dataSets.size > 1) {
                depositScatterSet = combinedData.scatterData.dataSets[1] as ScatterDataSet
            }
        }

        // A series shows only if the model allows the chart and its box is checked, so the boxes'
        // state carries over a data reload.
        balanceLineSet?.isVisible = model.chartVisible && binding.chartCbJinzhi.isChecked
        equityLineSet?.isVisible = model.chartVisible && binding.chartCbYe.isChecked
        withdrawScatterSet?.isVisible = model.chartVisible && binding.chartCbChujin.isChecked
        depositScatterSet?.isVisible = model.chartVisible && binding.chartCbRujin.isChecked

        // X 轴显示日期
        binding.chart.xAxis?.apply {
            // Each axis value is rounded to the nearest index, made non-negative, and passed with
            // the date list to formatDayMonth.
            setValueFormatter { value, _ ->
                binding.chart.formatDayMonth(abs(value.roundToInt()), model.dateList)
            }
        }

        // The highlighted x is rounded to an index and made non-negative, so -1 becomes 1. An
        // index past the end falls back to the last date; x 6.2 with five dates shows index 4. Any
        // exception yields an empty text.
        binding.chart.showSingleMarker(object : SingleMarkerView.OnSetTextListener {
            override fun onSetLeftText(e: Entry?, highlight: Highlight?): CharSequence {
                try {
                    var x = highlight?.x?.roundToInt() ?: 0
                    if (x < 0) {
                        x = abs(x)
                    }
                    if (model.dateList.isNullOrEmpty() || x < 0) {
                        return ""
                    } else {
                        var index = 0
                        val list = model.dateList
                        // 索引过大回退
                        if (x >= list.size) {
                             index = (list.size) - 1
                        } else {
                            index = x
                        }
                        return buildMarkerText(model, index)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return ""
                }
            }

        })
        binding.chart.xAxis?.setDrawLabels(true)
        // Y labels use the compact format from YAxisUtil.
        binding.chart.axisLeft?.setValueFormatter { value, _ ->
            YAxisUtil.formatAxisCompact(value.floatToDouble())
        }
        // At most four x labels are shown, fewer when there are fewer dates.
        setXAxisVisibleRange(model.dateList.size, 4)
        // 设置数据
        binding.chart.setData(combinedData)
    }

    /**
     * Clears the current highlight without touching data or visibility.
     */
    fun clearHighlights() {
        binding.chart.highlightValue(null)
    }

    /**
     * Same hiding as hideChartViews, but the state view offers a retry.
     */
    fun showError() {
        // 显示错误视图
        binding.csvNoData.showRefresh()
        // 隐藏图表
        binding.chart.setVisibleOrInvisible(false)
        binding.chartCbChujin.setVisibleOrInvisible(false)
        binding.chartCbJinzhi.setVisibleOrInvisible(false)
        binding.chartCbRujin.setVisibleOrInvisible(false)
        binding.chartCbYe.setVisibleOrInvisible(false)
    }

    /**
     * Same hiding again, with the state view showing progress.
     */
    fun showLoading() {
        binding.csvNoData.showLoading()
        // 隐藏图表
        binding.chart.setVisibleOrInvisible(false)
        binding.chartCbChujin.setVisibleOrInvisible(false)
        binding.chartCbJinzhi.setVisibleOrInvisible(false)
        binding.chartCbRujin.setVisibleOrInvisible(false)
        binding.chartCbYe.setVisibleOrInvisible(false)
    }

    /**
     * Same effect as assigning valueSelectedImpl directly.
     */
    fun assignValueSelectedImpl(valueSelectedImpl: ChartValueSelectedImpl?) {
        this.valueSelectedImpl = valueSelectedImpl
    }
}
