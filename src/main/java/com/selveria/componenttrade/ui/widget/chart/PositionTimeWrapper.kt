/*
 * Drives a scatter chart that plots profit points and loss points against holding time, alongside
 * a title, a time-range selector button and a shared loading/no-data view. Callers hand a
 * PositionTimeModel to setData, which either switches to the empty view or rebuilds two styled
 * data sets, fits the Y range to their extremes and picks the X label count from the model's time
 * list. The selector popup and the selectTimeType/getSelectedType pair all work on the same
 * timeList, and each pick in the popup is passed on to the registered checked-change listener.
 * Value selections on the chart are reported to an optional value-selected listener.
 */
package com.selveria.componenttrade.ui.widget.chart

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.selveria.basic.expand.floatToDouble
import com.selveria.basic.expand.typefaceCache
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.setVisibleOrInvisible
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componenttrade.bean.datamodel.chart.PositionTimeModel
import com.selveria.componenttrade.databinding.TradeLayoutPositionTimeWrapperBinding
import com.selveria.componenttrade_export.ui.chart.ChartValueSelectedImpl
import com.selveria.componenttrade_export.ui.chart.SingleMarkerView
import com.selveria.componenttrade_export.ui.chart.UserShowVerticalMarkerView
import com.selveria.componenttrade_export.utils.YAxisUtil
import com.github.mikephil.charting.charts.ScatterChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.ScatterData
import com.github.mikephil.charting.data.ScatterDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils
import kotlin.math.abs
import kotlin.math.roundToLong

class PositionTimeWrapper @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent set to true, so the layout's views become direct children of
     * this ConstraintLayout.
     */
    private val binding: TradeLayoutPositionTimeWrapperBinding =
        TradeLayoutPositionTimeWrapperBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Shared selection state: the popup receives this list, and the selected flags on its beans
     * are what getSelectedType and selectTimeType read and write.
     */
    val timeList = TimeSelectUtils.getShortFilter()
    private var checkedChangeListener: TimeSelectorPop.OnCheckedChangeListener? = null
    private var chartValueSelectedListener: ChartValueSelectedImpl? = null
    private var orderHoldingDateListener: OnGetOrderHoldinDateListener? = null

    /**
     * Listeners and static axis styling are set up once here, before any data arrives; renderChart
     * only adds data-dependent settings on top.
     */
    init {
        clipChildren = false
        clipToPadding = false
        initListeners()
        initChart()
    }

    private fun setTitle(title: CharSequence) {
        binding.potionTotalTime.text = title
    }

    /**
     * 呈现图表
     */
    private fun renderChart(model: PositionTimeModel) {
        // Profit points are drawn as solid 8-pixel circles, with value labels and highlighting
        // turned off for this set.
        val set1 = ScatterDataSet(model.profitDatas, "profit")
        set1.setScatterShape(ScatterChart.ScatterShape.CIRCLE)
        set1.scatterShapeSize = 8f
        set1.color = ResUtils.getColor(com.selveria.basic.R.color.number_profit_color)
        set1.setDrawValues(false)
        set1.highlightLineWidth = 1f
        set1.highLightColor = ResUtils.getColor(com.selveria.componenttrade_export.R.color.highlight_color)
        set1.setScatterShapeHighLight(false)
        set1.setDrawHorizontalHighlightIndicator(false)
        set1.setDrawVerticalHighlightIndicator(false)
        set1.setGetScatterShapeHighLightStrokeColor(Color.WHITE)
        set1.setScatterShapeHighLightHoleColor(ContextCompat.getColor(context, com.selveria.basic.R.color.buy_disable_color))
        set1.setShapeHighLightStrokeEnabled(false)
        set1.setHighlightEnabled(false)

        // Loss points use the same 8-pixel circle but also set a hole colour and a hole radius of
        // 4, so they are styled apart from the profit points.
        val set2 = ScatterDataSet(model.loseDatas, "lose")
        set2.setScatterShape(ScatterChart.ScatterShape.CIRCLE)
        set2.scatterShapeSize = 8f
        set2.scatterShapeHoleColor = ResUtils.getColor(com.selveria.basic.R.color.number_loss_color)
        set2.scatterShapeHoleRadius = 4f
        set2.color = ContextCompat.getColor(context, com.selveria.basic.R.color.number_loss_color)
        set2.setDrawValues(false)
        set2.highlightLineWidth = 1f
        set2.highLightColor = ResUtils.getColor(com.selveria.componenttrade_export.R.color.highlight_color)
        set2.setHighlightEnabled(false)
        set2.setScatterShapeHighLight(false)
        set2.setDrawHorizontalHighlightIndicator(false)
        set2.setDrawVerticalHighlightIndicator(false)
        set2.setGetScatterShapeHighLightStrokeColor(Color.WHITE)
        set2.setScatterShapeHighLightHoleColor(ContextCompat.getColor(context, com.selveria.basic.R.color.sell_disable_color))
        set2.setShapeHighLightStrokeEnabled(false)
        // The formatters are reassigned on every render; each one ignores the axis argument and
        // formats only the value.
        binding.chart.xAxis?.setValueFormatter { value, axis -> formatHoldingTime(value, axis) }
        binding.chart.axisLeft?.setValueFormatter { value, axis -> formatYValue(value, axis) }
        val datas: ArrayList<IScatterDataSet> = ArrayList()
        datas.add(set1)
        datas.add(set2)
        val lineData = ScatterData(datas)
        // This must run after both sets are in the ScatterData, because the Y range is taken from
        // yMax/yMin across all sets together.
        setupYAxis(lineData)

        // Caps the forced X labels at 5. With fewer time buckets it uses one more label than
        // buckets, so a timeList of 3 gives 4 evenly spaced labels.
        if (model.timeList.size >= 5) {
            binding.chart.xAxis?.setLabelCount(5, true)
        } else {
            binding.chart.xAxis?.setLabelCount(model.timeList.size + 1, true)
        }
        // The data is assigned first, then the chart is told to recompute and redraw; without
        // notifyDataSetChanged the chart would keep its previous bounds.
        binding.chart.data = lineData
        binding.chart.notifyDataSetChanged()
        binding.chart.invalidate()
    }

    /**
     * Rounds the axis value to a whole number and drops its sign before formatting it as a holding
     * time. For example, -2.6 rounds to -3 and is passed on as 3.0.
     */
    private fun formatHoldingTime(value: Float, axis: AxisBase): String {
        return PositionTimeModel.getHoldingTime(abs(value.roundToLong().toDouble()))
    }

    /**
     * Widens the float to a double and formats it in compact form for the left-axis labels.
     */
    private fun formatYValue(value: Float, axis: AxisBase): String {
        return YAxisUtil.formatAxisCompact(value.floatToDouble())
    }

    private fun initChart() {
        binding.chart.description?.isEnabled = false
        binding.chart.setDrawGridBackground(false)
        binding.chart.legend?.isEnabled = false
        binding.chart.setScaleEnabled(false)
        binding.chart.setPinchZoom(false)
        binding.chart.setMinOffset(0f)
        binding.chart.setHighlightOnTouchDown(true)
        binding.chart.xAxis?.apply {
            setTextSize(Utils.convertPixelsToDp(Utils.convertSpToPixel(10f)))
            setDrawGridLines(false)
            typeface = typefaceCache
            position = XAxis.XAxisPosition.BOTTOM
            // Adds half a unit of padding on both sides of the X range, so points at the first and
            // last positions are not clipped at the edges.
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

        // Left-axis grid and zero-line styling; this block also turns off the right axis, so only
        // the left axis is ever shown.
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
            // A top space of 0 leaves the maximum as the exact top of the axis, which setupYAxis
            // later sets explicitly.
            setSpaceTop(0f)
            setTextSize(Utils.convertPixelsToDp(Utils.convertSpToPixel(10f)))
            binding.chart.axisRight?.isEnabled = false
            typeface = typefaceCache
        }
    }

    private fun initListeners() {
        binding.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            // Only the wrapper itself is forwarded; the Entry and Highlight are not passed to the
            // listener.
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                chartValueSelectedListener?.onValueSelected(this@PositionTimeWrapper)
            }

            override fun onNothingSelected() {

            }
        })
        // Each throttled click builds a new popup over the shared timeList.
        binding.selectorTimeButton.setThrottledClickListener {
            XPopup.Builder(context)
                .asCustom(
                    TimeSelectorPop(context).setList(timeList).setTitle(ResUtils.getString(com.selveria.basic.R.string.basic_time_chooser))
                        .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                            // Passes the pick to the external listener first, then shows the
                            // picked title on the button.
                            override fun onCheckedChanged(listBean: TimeSelectorBean) {
                                checkedChangeListener?.onCheckedChanged(listBean)
                                binding.selectorTimeButton.text = listBean.title
                            }
                        })
                )
                .show()
        }
    }

    private fun renderModel(model: PositionTimeModel) {
        renderChart(model)
    }

    /**
     * 设置Y轴动态范围
     */
    private fun setupYAxis(data: ScatterData) {
        // The returned triple is used as (maximum, minimum, label count), and the count is forced,
        // so the labels are spread evenly between those two bounds.
        val range = YAxisUtil.getYAxisRange(
            data.yMax.toDouble(),
            data.yMin.toDouble()
        )
        binding.chart.axisLeft?.setAxisMaximum(range.first)
        binding.chart.axisLeft?.setAxisMinimum(range.second)
        binding.chart.axisLeft?.setLabelCount(range.third, true)
    }

    /**
     * 获取选中的时间段
     * @return 选中的时间段类型，没有选中时为-1
     */
    fun getSelectedType(): Int {
        // Returns the type of the first bean flagged as selected, or -1 when no bean is selected.
        return timeList.find { it.isSelected }?.type ?: -1
    }

    fun getCheckedChangeListener(): TimeSelectorPop.OnCheckedChangeListener? {
        return checkedChangeListener
    }

    fun setOnClick(click: () -> Unit) {
        // The click is handed to the no-data view's refresh action, typically used to reload after
        // an empty or failed state.
        binding.csvNoData.setOnRefreshClickListener(click)
    }

    /**
     * 设置数据
     */
    fun setData(data: PositionTimeModel) {
        // Any old highlight is cleared before the new data is shown, so no stale selection
        // survives a reload.
        binding.chart.highlightValue(null)
        setTitle(data.title)
        // Data counts as empty only when both lists are null or empty; if either list has points,
        // the chart is shown.
        if ((data.profitDatas.isNullOrEmpty() && data.loseDatas.isNullOrEmpty())) {
            showNoData()
            return
        }

        binding.csvNoData.hide()
        // Views are shown again with setVisibleOrGone, while the empty and loading paths hide them
        // with setVisibleOrInvisible, which keeps their layout space.
        binding.chart.setVisibleOrGone(true)
        binding.scatterChartCbProfit.setVisibleOrGone(true)
        binding.scatterChartCbLoss.setVisibleOrGone(true)
        binding.chart.xAxis?.setDrawLabels(true)
        renderModel(data)
    }

    /**
     * 根据type选中
     */
    fun selectTimeType(type: Int) {
        // An unknown type leaves the current selection and the button text unchanged; a match
        // clears every flag and then marks only that bean.
        val selectedBean = timeList.find { it.type == type }
        selectedBean?.let {
            timeList.forEach { bean -> bean.isSelected = false }
            it.isSelected = true
            binding.selectorTimeButton.text = it.title
        }
    }

    /**
     * 清除高亮
     */
    fun clearHighlight() {
        binding.chart.highlightValue(null)
    }

    /**
     * 显示加载中
     */
    fun showLoading() {
        // Hides the chart and both legend views while keeping their space, and shows the loading
        // state in the no-data view.
        binding.csvNoData.showLoading()
        binding.chart.setVisibleOrInvisible(false)
        binding.scatterChartCbProfit.setVisibleOrInvisible(false)
        binding.scatterChartCbLoss.setVisibleOrInvisible(false)
    }

    fun setOrderHoldingDateListener(orderHoldingDateListener: OnGetOrderHoldinDateListener) {
        this.orderHoldingDateListener = orderHoldingDateListener
    }

    /**
     * 显示空状态
     */
    fun showEmptyState() {
        binding.csvNoData.showNoData()
        binding.chart.setVisibleOrInvisible(false)
        binding.scatterChartCbProfit.setVisibleOrInvisible(false)
        binding.scatterChartCbLoss.setVisibleOrInvisible(false)
    }

    fun showMarker(listener: SingleMarkerView.OnSetTextListener?) {
        // A null listener does nothing, so the existing marker settings stay as they are.
        listener?.let {
            binding.chart.setDrawMarkers(true)
            // A new vertical marker view is created and attached to the chart on each call,
            // anchored at the top position.
            val mv = UserShowVerticalMarkerView(context, 0)
            mv.setOnSetTextListener(it)
            mv.chartView = binding.chart
            mv.setMarkerPosition(IMarker.MarkerPosition.TOP)
            binding.chart.setMarker(mv)
        }
    }


    /**
     * 显示noData
     */
    fun showNoData() {
        // Shows the no-data view and hides the chart and both legend views while keeping their
        // space; setData calls this when both point lists are empty.
        binding.csvNoData.showNoData()
        binding.chart.setVisibleOrInvisible(false)
        binding.scatterChartCbProfit.setVisibleOrInvisible(false)
        binding.scatterChartCbLoss.setVisibleOrInvisible(false)
    }

    fun setChartValueSelectedListener(chartValueSelectedListener: ChartValueSelectedImpl) {
        this.chartValueSelectedListener = chartValueSelectedListener
    }

    /**
     * 设置选择时间段监听
     * @param listener 监听
     */
    fun setCheckedChangeListener(listener: TimeSelectorPop.OnCheckedChangeListener) {
        this.checkedChangeListener = listener
    }

    /**
     * Unlike setCheckedChangeListener, this accepts null, which removes the forwarding target for
     * popup picks.
     */
    fun setNullableCheckedChangeListener(listener: TimeSelectorPop.OnCheckedChangeListener?) {
        this.checkedChangeListener = listener
    }

    interface OnGetOrderHoldinDateListener {
        fun getOrderHoldingDate(value: Float): String
    }
}
