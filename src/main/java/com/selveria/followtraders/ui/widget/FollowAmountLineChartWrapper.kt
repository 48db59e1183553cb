/*
 * Shows the followed amount as a single-series line chart, with loading, error and empty states
 * drawn by csvNoData. setData stores the model, clears the highlight and limit lines, and resets
 * yRangeApplied before calling renderChart. renderChart builds the LineData through
 * createLineData, installs the x-axis and marker formatters over dateList, fits the Y range
 * through updateYAxisRange and redraws. A tap on a value is forwarded to valueSelectedImpl. The
 * marker text comes from buildMarkerText and appendAmountLine, which read listReal only while
 * cbProfit is checked. The time-selector methods look up timeSelectorBeans and report the selected
 * bean to timeSelectorListener.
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
import com.selveria.basic.util.TimeUtils as DcTimeUtils
import com.selveria.componenttrade_export.ui.chart.ChartValueSelectedImpl
import com.selveria.componenttrade_export.ui.chart.FMYAxisLeftRenderer
import com.selveria.componenttrade_export.ui.chart.SingleMarkerView
import com.selveria.componenttrade_export.ui.chart.formatDayMonthUtc
import com.selveria.componenttrade_export.utils.YAxisUtil
import com.selveria.followtraders.bean.datamodel.usershow.FollowAmountChartDataModel
import com.selveria.followtraders.databinding.FollowTraderChartFollowAmountLineBinding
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

class FollowAmountLineChartWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CompoundButton.OnCheckedChangeListener {

    /**
     * Inflated first in init, because initChartStyle and initListeners both read the views it
     * holds.
     */
    private lateinit var binding: FollowTraderChartFollowAmountLineBinding

    /**
     * Receives this wrapper, not the entry, whenever a chart value is selected. Both
     * setChartValueListener and setValueSelectedImpl write to it.
     */
    private var valueSelectedImpl: ChartValueSelectedImpl? = null

    private var dataModel: FollowAmountChartDataModel? = null

    private var hostContext: Context? = null

    /**
     * Replaced on every non-empty renderChart call and assigned to the chart after the Y range is
     * fitted.
     */
    private var lineData: LineData? = null

    /**
     * Only the value true counts as applied, so updateYAxisRange treats both null and false as
     * "recalculate".
     */
    private var yRangeApplied: Boolean? = false

    private var timeSelectorListener: TimeSelectorPop.OnCheckedChangeListener? = null

    /**
     * Each lookup takes the first bean that matches by type or by isSelected.
     */
    private val timeSelectorBeans = mutableListOf<TimeSelectorBean>()

    init {
        // attachToRoot is true, so the inflated layout becomes this view's children and needs no
        // further addView call.
        binding = FollowTraderChartFollowAmountLineBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        yRangeApplied = false
        setContext(context)
        this.initChartStyle()
        this.initListeners()
    }

    private fun setContext(context: Context) {
        hostContext = context
    }

    private fun initListeners() {
        binding.cbProfit.setOnCheckedChangeListener(this)
        // Neither the entry nor the highlight is passed on, and clearing a selection notifies no
        // one.
        binding.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(entry: Entry, h: Highlight) {
                valueSelectedImpl?.onValueSelected(this@FollowAmountLineChartWrapper)
            }

            override fun onNothingSelected() {}
        })
    }

    /**
     * Fixes the chart's look once: touch zoom is off, x labels stay hidden until renderChart
     * enables them, the right axis is disabled and the left axis uses FMYAxisLeftRenderer.
     */
    private fun initChartStyle() {
        val chart = binding.chart

        chart.apply {
            description?.isEnabled = false
            setDrawGridBackground(false)
            legend?.isEnabled = false
            setScaleEnabled(false)
            setPinchZoom(false)
            offsetLeftAndRight(0)
            setHighlightOnTouchDown(true)
            setMinOffset(0f)
            // The custom renderer is built from the chart's own viewport handler, left axis and
            // left-axis transformer, so it maps values exactly as the default renderer would.
            setRendererLeftYAxis(
                FMYAxisLeftRenderer(
                    chart.viewPortHandler,
                    chart.axisLeft,
                    chart.getTransformer(YAxis.AxisDependency.LEFT)
                )
            )
        }

        val xAxis = binding.chart.xAxis
        xAxis?.apply {
            // renderChart turns the labels back on only after it has installed a formatter that
            // reads dateList.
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

        val yAxis = binding.chart.axisLeft
        yAxis?.apply {
            setDrawGridLines(true)
            typeface = typefaceCache
            setLabelCount(5)
            setDrawAxisLine(false)
            setGridColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.grid_color))
            textColor = ResUtils.getColor(com.selveria.componenttrade_export.R.color.axis_label_text_color)
            setGridLineWidth(1.0f)
            setDrawZeroLine(true)
            setZeroLineColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.axis_label_text_color))
            setZeroLineWidth(1.0f)
            // With no top or bottom padding, the axis bounds are exactly the values that
            // updateYAxisRange sets.
            setSpaceTop(0f)
            setSpaceBottom(0f)
            setXOffset(11f)
            // MPAndroidChart's setTextSize expects dp, so 10sp is converted to pixels and then to
            // dp.
            setTextSize(Utils.convertPixelsToDp(Utils.convertSpToPixel(10f)))
            binding.chart.axisRight?.isEnabled = false
        }

    }

    /**
     * Caps the number of x labels at count and forces even spacing. For example, with 10 dates and
     * count 4 it shows 4 labels, and with 3 dates it shows 3.
     */
    private fun updateXAxisLabelCount(dataCount: Int, count: Int) {
        val xAxis = binding.chart.xAxis

        if (dataCount > count) {
            xAxis?.setLabelCount(count, true)
        } else {
            // 设置显示label的个数，如果设置为true，则 x轴坐标数字个数一定是我们设置的数字
            // false 则不一定，而且这个label个数也不一定是偶数个
            xAxis?.setLabelCount(dataCount, true)
        }
    }

    /**
     * Like showErrorState and showEmptyState, this makes the chart and the checkbox invisible
     * rather than gone, so the layout keeps its size. Only renderChart shows them again.
     */
    fun showLoadingState() {
        binding.csvNoData.showLoading()
        binding.chart.setVisibleOrInvisible(false)
        binding.cbProfit.setVisibleOrInvisible(false)
    }

    fun setOnRetryListener(click: (() -> Unit)) {
        // The click fires from csvNoData's refresh control, which showErrorState displays.
        binding.csvNoData.setOnRefreshClickListener(click)
    }

    fun showErrorState() {
        binding.csvNoData.showRefresh()
        binding.chart.setVisibleOrInvisible(false)
        binding.cbProfit.setVisibleOrInvisible(false)
    }

    fun showEmptyState() {
        binding.csvNoData.showNoData()
        binding.chart.setVisibleOrInvisible(false)
        binding.cbProfit.setVisibleOrInvisible(false)
    }

    fun setData(data: FollowAmountChartDataModel) {
        dataModel = data
        // The highlight is cleared so a marker from the old data does not stay over the new
        // points.
        binding.chart.highlightValue(null)

        val yAxis = binding.chart.axisLeft
        yAxis?.removeAllLimitLines()

        binding.tvFollowValue.text = data.followAmount

        // Forces updateYAxisRange to recompute even when the old range would still cover the new
        // values.
        this.yRangeApplied = false
        this.renderChart(data.list, data.dateList, data.listReal, data.chartVisible)

    }

    fun setChartValueListener(impl: ChartValueSelectedImpl?) {
        valueSelectedImpl = impl
    }

    /**
     * Writes the same field as setChartValueListener.
     */
    fun setValueSelectedImpl(impl: ChartValueSelectedImpl?) {
        valueSelectedImpl = impl
    }

    fun setTimeSelectorListener(listener: TimeSelectorPop.OnCheckedChangeListener?) {
        timeSelectorListener = listener
    }

    fun setOnTimeCheckedChangeListener(listener: TimeSelectorPop.OnCheckedChangeListener) {
        // Writes the same field as setTimeSelectorListener.
        timeSelectorListener = listener
    }

    fun getValueSelectedImpl(): ChartValueSelectedImpl? {
        return valueSelectedImpl
    }

    fun getYRangeApplied(): Boolean? {
        return yRangeApplied
    }

    fun setYRangeApplied(applied: Boolean?) {
        // Setting true from outside lets the next renderChart keep the current axis bounds as long
        // as they still cover the data.
        this.yRangeApplied = applied
    }

    fun getTimeSelectorListener(): TimeSelectorPop.OnCheckedChangeListener? {
        return timeSelectorListener
    }

    fun renderChart(list: List<Entry>, dateList: List<Long>, listReal: SparseArray<Double>, chartVisible: Boolean) {
        // The empty state is used only when both lists are empty. If either one has items, the
        // chart is shown.
        if (list.isEmpty() && dateList.isEmpty()) {
            showEmptyState()
            return
        }

        binding.csvNoData.hide()
        binding.chart.setVisibleOrGone(true)
        binding.cbProfit.setVisibleOrGone(true)
        // Builds one data set labelled with the equity string in the orange follow color.
        // Highlighting is enabled, and chartVisible decides whether the line is drawn.
        lineData = createLineData(
            arrayOf(ResUtils.getString(R.string.basic_equity)), intArrayOf(
                ResUtils.getColor(
                    com.selveria.followtraders_export.R.color.follow_trader_orange_color
                )
            ), true, chartVisible, list
        )

        val xAxis = binding.chart.xAxis
        xAxis?.setValueFormatter { value, _ ->
            val i = abs(value.roundToInt())
            if (i <= 0) ""
            else binding.chart.formatDayMonthUtc(i, dateList)
        }

        binding.chart.setMarkerListener(object : SingleMarkerView.OnSetTextListener {
            override fun onSetLeftText(e: Entry?, highlight: Highlight?): CharSequence {
                // A null highlight counts as index 0. An index past the end is clamped to the last
                // date: with 5 dates, x = 7 becomes index 4.
                val index = abs(highlight?.x?.roundToInt() ?: 0)
                if (dateList.isNullOrEmpty() || index < 0) {
                    return ""
                }
                val i = if (index >= dateList.size) dateList.size - 1 else index
                return buildMarkerText(dateList, i, listReal)
            }


        })
        // Labels are enabled only now, after both axis formatters exist.
        binding.chart.xAxis?.setDrawLabels(true)
        binding.chart.axisLeft?.setDrawLabels(true)
        binding.chart.axisLeft?.setValueFormatter { value, _ ->
            YAxisUtil.formatAxisCompact(value.floatToDouble())
        }

        // The non-null assertion holds because lineData was assigned above. The range is set
        // before the data, so the first draw already uses it.
        updateYAxisRange(lineData!!)
        binding.chart.data = lineData
        // At most 4 date labels are shown on the x axis.
        updateXAxisLabelCount(dateList.size, 4)
        binding.chart.invalidate()
    }

    private fun createLineData(
        yValuesTexts: Array<String?>,
        yValuesColors: IntArray,
        visibleData: Boolean,
        chartVisible: Boolean,
        vararg yValues: List<Entry>
    ): LineData {
        // Creates one LineDataSet for each title, pairing it by index with yValuesColors and
        // yValues. renderChart passes one of each.
        val iLineDataSets: MutableList<ILineDataSet> = ArrayList()
        var i = 0
        while (i < yValuesTexts.size) {
            val set1 = LineDataSet(
                if (yValues.size > i) yValues.get(i) else ArrayList(),
                yValuesTexts.get(i)
            )


            set1.setAxisDependency(YAxis.AxisDependency.LEFT)
            set1.setColors(*intArrayOf(yValuesColors.get(i)))
            set1.setLineWidth(2f)
            set1.setCircleRadius(3f)
            set1.setFillAlpha(65)
            set1.setFillColor(yValuesColors.get(i))
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
            set1.setDrawValues(false)
            set1.setAutoLabelColor(true)
            set1.setDrawFilled(true)

            // On SDK 18 and above the area under the line is filled with a gradient drawable;
            // below that it is filled with plain white.
            if (Utils.getSDKInt() >= 18) {
                val drawable: Drawable =
                    ResUtils.getDrawable(com.selveria.followtraders_export.R.drawable.follow_trader_fade_chart_follow_amount)
                set1.setFillDrawable(drawable)
            } else {
                set1.setFillColor(Color.WHITE)
            }
            set1.setDrawPosition(Highlight.DrawPosition.ALL)
            // The highlight line is dashed, 10 long and 6 apart, with phase 0.
            set1.enableDashedHighlightLine(
                10f,
                6f,
                0f
            )
            // 仅有一个数据点时才绘制圆点
            if (yValues.get(i).size == 1) {
                set1.setDrawCircles(true)
            } else {
                set1.setDrawCircles(false)
            }
            set1.setHighlightCircleEnabled(true)
            // This radius of 4 replaces the 3 set earlier. The circle gets a white hole of radius
            // 2.
            set1.setCircleRadius(4f)
            set1.setCircleHoleRadius(2f)
            set1.setDrawCircleHole(true)
            set1.setCircleColors(*intArrayOf(yValuesColors.get(i)))
            set1.setCircleColorHole(Color.WHITE)
            set1.setHighLightColor(
                ResUtils.getColor(
                    com.selveria.componenttrade_export.R.color.highlight_color
                )
            )
            set1.setDrawHighlightIndicators(false) //是否禁用点击高亮线
            set1.setDrawHorizontalHighlightIndicator(false)
            // The call above turned off both highlight lines, and this one turns the vertical line
            // back on, so a tap shows only a vertical dashed line.
            set1.setDrawVerticalHighlightIndicator(true)
            set1.setHighlightLineWidth(1f)
            // visibleData controls whether points can be highlighted, while chartVisible only
            // hides or shows the line.
            set1.setHighlightEnabled(visibleData)
            set1.setVisible(chartVisible)

            iLineDataSets.add(set1) // add the data sets
            ++i
        }

        return LineData(iLineDataSets).apply {
            setValueTextSize(9f)
        }
    }

    /**
     * Toggling cbProfit triggers nothing here. Its state is read each time the marker text is
     * built.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    }

    private fun buildMarkerText(
        dateList: List<Long>,
        i: Int,
        listReal: SparseArray<Double>
    ): SpannableStringBuilder {
        // The date line is added only for i > 0. It is formatted as "dd MMM yyyy" in
        // AccountManager.timeZone.
        val builder = SpanUtils()
        if (i > 0) {
            builder.appendLine(
                DcTimeUtils.transGMTtoUtcTime(
                    TimeUtils.millis2Date(dateList[i]),
                    AccountManager.timeZone,
                    "dd MMM yyyy"
                )
            )
        }

        // listReal is read by key i, with its size used as the bound. The amount line appears only
        // while cbProfit is checked.
        if (binding.cbProfit.isChecked && listReal.size() > i) {
            val equityLabel =
                ResUtils.getString(com.selveria.followtraders.R.string.follow_trader_following_amount_chart_marker)
            val equityValue: Double = listReal[i]
            appendAmountLine(builder, equityLabel, equityValue)
        }

        return builder.create()
    }

    fun setSelectedTimeType(type: Int) {
        // Sets the flag on the first bean whose type matches and shows its title. If no bean
        // matches, nothing changes.
        val selectedItem = timeSelectorBeans.find { it.type == type }
        selectedItem?.apply {
            isSelected = true
            binding.tvSelectorTime.text = title
        }
    }

    fun getSelectedTimeType(): Int {
        // Returns -1 when no bean is selected.
        return timeSelectorBeans.find { it.isSelected }?.type ?: -1
    }

    fun notifySelectedTimeChanged() {
        // Does nothing when no bean is selected or no listener is set.
        timeSelectorBeans.find { it.isSelected }?.let {
            timeSelectorListener?.onCheckedChanged(it)
        }
    }

    /**
     * 根据数据对象更新图表的Y轴范围
     * @param data 当前显示的图表数据（包含最大/最小值）
     */
    fun updateYAxisRange(data: ChartData<*>) {
        // Keeps the current bounds when yRangeApplied is true and they already cover the data. For
        // example, an axis of 0..100 with data 10..90 returns early, while data 10..120 recomputes
        // the range.
        var yMax = data.yMax.toDouble()
        var yMin = data.yMin.toDouble()
        val currentYMax = binding.chart.axisLeft?.axisMaximum ?: 0f
        val currentYMin = binding.chart.axisLeft?.axisMinimum ?: 0f
        if (yRangeApplied == true && currentYMax >= yMax && currentYMin <= yMin) {
            // 当前范围足够覆盖数据,无需更新
            return
        }

        yRangeApplied = true

        // The triple holds the maximum, the minimum and the label count, in that order. The label
        // count is forced so the labels land evenly between the two bounds.
        val triple = YAxisUtil.getYAxisRange(yMax, yMin)
        binding.chart.axisLeft?.setAxisMaximum(triple.first)
        binding.chart.axisLeft?.setAxisMinimum(triple.second)
        binding.chart.axisLeft?.setLabelCount(triple.third, true)
    }

    fun clearChartSelection() {
        // This is the same call setData makes, and it removes any shown marker.
        binding.chart.highlightValue(null)
    }

    private fun appendAmountLine(
        builder: SpanUtils,
        label: String,
        value: Double
    ): SpanUtils {
        // A line break is added first only when the builder already holds text, such as the date
        // line.
        if (builder.get().isNotBlank()) {
            builder.appendLine()
        }
        builder.append("$label: ").apply {
            setForegroundColor(ResUtils.getColor(R.color.auxiliary_text_color))
        }
        when {
            // A positive value is shown after a space in the profit color. A negative value is
            // shown as " -" followed by its absolute value in the loss color. Zero gets no leading
            // space and the init color.
            value > 0 -> {
                builder.append(
                    " " + DoubleUtil.format2DecimalAndSetComma(value)
                ).apply {
                    setBold()
                    setForegroundColor(ResUtils.getColor(R.color.number_profit_color))
                }
            }

            value < 0 -> {
                builder.append(
                    " -" + DoubleUtil.format2DecimalAndSetComma(abs(value))
                ).apply {
                    setBold()
                    setForegroundColor(ResUtils.getColor(R.color.number_loss_color))
                }
            }

            else -> {
                builder.append(
                    DoubleUtil.format2DecimalAndSetComma(abs(value))
                ).apply {
                    setBold()
                    setForegroundColor(ResUtils.getColor(R.color.number_init_color))
                }
            }
        }
        return builder
    }

}
