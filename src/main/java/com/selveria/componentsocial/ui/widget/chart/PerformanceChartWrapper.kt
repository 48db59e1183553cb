/*
 * Shows a profit bar chart with a date axis, two checkboxes, a time-range label and a no-data
 * placeholder, all inflated from one binding. Callers pass data through bindData or setData, which
 * builds BarData from the profit entries, installs the date formatter and a marker that shows date
 * and real value, rescales both axes, and only then hands the data to the chart. The current
 * barData is also read by the touch handling: while it holds data sets, dispatchTouchEvent decides
 * per gesture whether the parent may intercept. Tapping the time label opens a popup over
 * timeSelectorBeans and forwards the picked item to timeSelectorListener.
 */
package com.selveria.componentsocial.ui.widget.chart

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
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
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componentmember.chart.ChartColors
import com.selveria.componentmember.provider.SpanTextBuilder
import com.selveria.componentsocial.bean.datamodel.SignalProfitChartModel
import com.selveria.componentsocial.databinding.SocialChartPerformanceBinding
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
import org.joda.time.DateTime
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * 表现图表自定义 View
 *
 * 功能：
 * - 显示盈亏柱状图
 * - 支持时间范围选择
 * - 支持触摸交互（高亮显示）
 */
class PerformanceChartWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CompoundButton.OnCheckedChangeListener {

    /**
     * Assigned first in init; every other member reads it, so nothing may touch views before
     * inflation.
     */
    private lateinit var binding: SocialChartPerformanceBinding

    // 图表值选择监听器
    var chartValueSelected: ChartValueSelectedImpl? = null

    // 时间选择器监听器
    var timeSelectorListener: TimeSelectorPop.OnCheckedChangeListener? = null

    // 时间选择器数据
    val timeSelectorBeans: List<TimeSelectorBean> = TimeSelectUtils.getShortFilter()

    private var viewContext: Context? = null

    // 复选框列表
    private var checkBoxes: MutableList<CheckBox>? = null

    // 选择器标题
    var selectorTitle: String = ""

    // 当前柱状图数据
    private var barData: BarData? = null
    private var barDataSet: BarDataSet? = null

    /**
     * Order matters: the binding must exist before the checkboxes, chart setup and listeners reach
     * into it.
     */
    init {
        binding = SocialChartPerformanceBinding.inflate(LayoutInflater.from(context), this, true)
        initCheckBoxes(context)
        setupChart()
        setupListeners()
    }

    /**
     * 设置图表值选择监听器
     */
    fun setChartValueSelectedListener(listener: ChartValueSelectedImpl?) {
        chartValueSelected = listener
    }

    /**
     * 设置时间选择器监听器
     */
    fun setOnTimeSelectorListener(listener: TimeSelectorPop.OnCheckedChangeListener) {
        timeSelectorListener = listener
    }

    /**
     * 点击回调（空实现）
     */
    fun setClickCallback(click: () -> Unit) {
    }

    /**
     * 获取选中的时间选择器 Bean
     */
    fun getSelectedTimeBean(): TimeSelectorBean? {
        // First bean flagged as selected, or null when none is; the list is fetched once per view
        // instance.
        return timeSelectorBeans.firstOrNull { it.isSelected }
    }

    // ========== 触摸拦截逻辑 ==========

    private var touchDownX = 0f
    private var touchDownY = 0f

    /**
     * Lazy, so the scaled slop in pixels is read only on the first move event that needs it.
     */
    private val touchSlop by lazy {
        ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Runs before normal dispatch on every event so the parent learns whether it may intercept
     * before the chart handles the touch; the dispatch result is passed through unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        handleTouchIntercept(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * With no data sets the parent may always intercept, so an empty chart never blocks scrolling
     * of an enclosing list.
     */
    private fun handleTouchIntercept(ev: MotionEvent) {
        val hasData = barData?.dataSets?.isNotEmpty() == true
        if (!hasData) {
            parent.requestDisallowInterceptTouchEvent(false)
            return
        }

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = ev.x
                touchDownY = ev.y
                // The parent is blocked from the first touch so the chart receives the gesture
                // until a move shows it is vertical.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = ev.x - touchDownX
                val deltaY = ev.y - touchDownY
                // Horizontal distance counts double, so the chart keeps the gesture unless
                // vertical movement is more than twice the horizontal: dx=10, dy=15 gives 20
                // against 15 and the parent stays blocked; dx=5, dy=15 gives 10 against 15 and the
                // parent may intercept.
                val absDeltaX = abs(deltaX) * 2.0f
                val absDeltaY = abs(deltaY) * 1.0f

                // Below the slop on both weighted axes nothing changes and the block from
                // ACTION_DOWN stays in effect.
                if (absDeltaX >= touchSlop || absDeltaY >= touchSlop) {
                    if (absDeltaX >= absDeltaY) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            else -> {}
        }
    }

    // ========== 初始化方法 ==========

    /**
     * 初始化图表配置
     */
    private fun setupChart() {
        // 配置图表扩展功能
        binding.chart.apply {
            // Description and legend off, no zoom or pinch, and zero minimum offset so the bars
            // use the full view area.
            description?.setEnabled(false)
            setDrawGridBackground(false)
            setDrawBarShadow(false)
            setHighlightFullBarEnabled(false)
            legend?.setEnabled(false)
            setScaleEnabled(false)
            setPinchZoom(false)
            setMinOffset(0f)
        }

        // 配置 X 轴
        binding.chart.xAxis?.apply {
            // The sp size is converted to pixels and then to dp, because the chart library takes
            // axis text size in dp; this keeps the label at 10sp including the user's font scale.
            setTextSize(Utils.convertPixelsToDp(Utils.convertSpToPixel(10f)))
            setDrawGridLines(false)
            position = XAxis.XAxisPosition.BOTTOM
            // Granularity 1 keeps labels on whole x values, which the formatter in setData treats
            // as indexes into the date list.
            setGranularity(1f)
            setAxisLineColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.axis_line_color))
            setAxisLineWidth(1f)
            setDrawAxisLine(false)
            setTextColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.axis_label_text_color))
            setLabelsOnEntries(true)
            // Half a unit of padding on each side, so a bar centred on x=0 or on the last whole x
            // value is not clipped.
            setAxisMinimum(-0.5f)
            setSpaceMax(0.5f)
            setLabelsOnEntries(true)
            setXOffset(0f)
            setKeepLabelsInContent(true)
        }

        // 配置 Y 轴
        binding.chart.axisLeft?.apply {
            // Five labels is only the start value; updateYAxis later forces the count for each
            // data set.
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
            // No extra top or bottom space, because updateYAxis sets the axis bounds explicitly.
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
        // checkBox 监听
        binding.cbTotal.setOnCheckedChangeListener(this)
        // Both checkboxes report to this class's onCheckedChanged.
        binding.cbSubscriber.setOnCheckedChangeListener(this)

        // 图表值选择监听
        binding.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            // Any bar selection passes this wrapper, not the entry, to chartValueSelected;
            // deselection is ignored.
            override fun onValueSelected(e: Entry, h: Highlight) {
                chartValueSelected?.onValueSelected(this@PerformanceChartWrapper)
            }

            override fun onNothingSelected() {}
        })

        // A new popup is built per throttled tap over the shared bean list, with the title read
        // from selectorTitle at tap time.
        binding.tvSelectorTime.setThrottledClickListener {
            XPopup.Builder(context).asCustom(
                TimeSelectorPop(context)
                    .setList(timeSelectorBeans)
                    .setTitle(selectorTitle)
                    .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                        override fun onCheckedChanged(item: TimeSelectorBean) {
                            // The external listener is told first, then the label shows the picked
                            // item's title.
                            timeSelectorListener?.onCheckedChanged(item)
                            binding.tvSelectorTime.text = item.title
                        }
                    })
            ).show()
        }
    }

    /**
     * 初始化复选框列表
     */
    private fun initCheckBoxes(context: Context) {
        this.viewContext = context
        checkBoxes = mutableListOf<CheckBox>()
        checkBoxes!!.add(binding.cbTotal)
        checkBoxes?.add(binding.cbSubscriber)
    }

    /**
     * 更新 Y 轴
     */
    private fun updateYAxis() {
        // Feeds the current data's y max and min to YAxisUtil, using 0.0 for both when barData is
        // null; the first result becomes the axis maximum, the second the minimum and the third a
        // forced label count.
        val (maxIntervals, interval, labelCount) = YAxisUtil.getYAxisRange(
            barData?.yMax?.toDouble() ?: 0.0,
            barData?.yMin?.toDouble() ?: 0.0
        )
        binding.chart.axisLeft?.apply {
            setAxisMaximum(maxIntervals)
            setAxisMinimum(interval)
            setLabelCount(labelCount, true)
        }
    }

    /**
     * 更新 X 轴标签数量
     */
    private fun updateXAxisLimit(dataSize: Int, maxVisibleCount: Int) {
        val xAxis = binding.chart.xAxis
        // Labels are capped at maxVisibleCount and forced to spread evenly: 10 dates with a cap of
        // 4 give 4 labels, 3 dates give 3.
        if (dataSize > maxVisibleCount) {
            xAxis?.setLabelCount(maxVisibleCount, true)
        } else {
            xAxis?.setLabelCount(dataSize, true)
        }
    }

    /**
     * 创建条形图数据
     */
    private fun createBarData(profitList: List<BarEntry>, lossList: List<BarEntry>): BarData {
        // One colour per entry in list order, so bar i takes the profit colour when its y is zero
        // or more and the loss colour otherwise; every highlight colour is transparent.
        val colors = arrayListOf<Int>()
        val hightlightColors = arrayListOf<Int>()

        // The single data set is built from profitList with no label.
        val set1 = BarDataSet(profitList, null)
        set1.apply {
            profitList.forEach {
                if (it.y >= 0) {
                    ChartColors.addColor(com.selveria.basic.R.color.number_profit_color, colors)
                } else {
                    ChartColors.addColor(com.selveria.basic.R.color.number_loss_color, colors)
                }
                ChartColors.addColor(com.selveria.basic.R.color.transparent, hightlightColors)
            }
            setColors(colors)
            setValueTextColor(Color.rgb(60, 220, 78))
            setValueTextSize(10f)
            setAxisDependency(YAxis.AxisDependency.LEFT)
            setDrawValues(false)
            setHighlightEnabled(true)
            setHighLightColors(hightlightColors)
            setHighLightColor(ResUtils.getColor(com.selveria.basic.R.color.placeholder_text_color))
            enableDashedLine(10f, 6f, 0f)
            setHighlightLineEnabled(true)
            setHighlightLineWidth(1f)
        }

        val barData = BarData(set1)
        barData.apply {
            // 根据数据量设置柱状图宽度
            val size = profitList.size
            // barWidth is in x units, where each bar slot is 1 wide: 2 entries give 0.05, 5 give
            // 0.15, 7 or more give 0.21.
            barWidth = if (size <= 2) {
                0.05f  // 2条或更少
            } else if (size < 7) {
                0.15f  // 3-6条
            } else {
                0.21f  // 7条以上
            }
        }
        return barData
    }

    // ========== 公开方法 ==========

    /**
     * 绑定数据
     */
    fun bindData(data: SignalProfitChartModel) {
        // 更新表现金额
        binding.profitText.text = data.totalProfit
        binding.lossText.text = data.todayProfit
        // 绑定图表数据
        setData(
            data.profitList,
            data.lossList,
            data.dateList,
            data.profitListReal,
            data.lossListReal
        )

    }

    /**
     * 设置图表数据
     */
    fun setData(
        profitList: List<BarEntry>,
        lossList: List<BarEntry>,
        dateList: List<Long>,
        profitListReal: SparseArray<Double>,
        lossListReal: SparseArray<Double>
    ) {
        // Clears any highlight first so the marker does not stay on an index from the previous
        // data.
        binding.chart.highlightValue(null)

        // 处理无数据情况
        if (profitList.isEmpty() && lossList.isEmpty() && dateList.isEmpty()) {
            // Setting barData to null also makes touch handling let the parent intercept again.
            barData = null
            showNoData()
            return
        }

        // 隐藏无数据提示，显示图表
        binding.csvNoData.setVisibleOrGone(false)

        binding.chart.setVisibleOrGone(true)
        binding.cbTotal.setVisibleOrGone(true)

        // 创建条形图数据
        barData = createBarData(profitList, lossList)

        val sets = barData?.dataSets
        if (sets != null && sets.isNotEmpty()) {
            // Safe to cast because createBarData always builds exactly one BarDataSet.
            barDataSet = sets[0] as BarDataSet
        }

        // 设置 X 轴日期格式
        binding.chart.xAxis?.setValueFormatter { floatValue, axisBase ->
            val index = kotlin.math.abs(floatValue.roundToInt())
            // The axis value is rounded and its sign dropped before indexing: 2.4 gives 2 and -0.3
            // gives 0, so the padded left edge still maps to the first date.
            binding.chart.formatDayMonth(index, dateList)
        }

        // 设置 Marker
        val userShowVerticalMarkerView = UserShowVerticalMarkerView(context)
        // A fresh marker is created on each call, bound to this chart and drawn at the highlighted
        // position.
        userShowVerticalMarkerView.setChartView(binding.chart)
        userShowVerticalMarkerView.setMarkerPosition(IMarker.MarkerPosition.HIGHTLIGH)
        binding.chart.setMarker(userShowVerticalMarkerView)

        // 设置 Marker 文本
        userShowVerticalMarkerView.setOnSetTextListener(object :
            SingleMarkerView.OnSetTextListener {
            override fun onSetLeftText(
                entry: Entry?,
                highlight: Highlight?
            ): CharSequence {
                // Uses the highlight's x, or 0 without one, rounded and made positive, then
                // clamped to the last date: with 5 dates, x=6.2 gives 6 and is clamped to 4.
                var index = abs(highlight?.x?.roundToInt() ?: 0)
                if (dateList.isNotEmpty() && index >= 0) {
                    if (index >= dateList.size) index = dateList.size - 1
                    return buildHighlightText(dateList, index, profitListReal, lossListReal)
                }
                // With an empty date list the marker shows no text.
                return ""
            }
        })

        // 配置 X 轴
        binding.chart.xAxis?.setDrawLabels(true)

        // 配置 Y 轴格式
        binding.chart.axisLeft?.apply {
            // Y labels go through YAxisUtil's compact format after the float is widened to double.
            setValueFormatter{value,axisBase-> YAxisUtil.formatAxisCompact(value.floatToDouble())}
        }

        // 更新坐标轴
        updateXAxisLimit(dateList.size, 4)
        updateYAxis()

        // Assigned last, so the chart receives the data only after formatters, marker and axis
        // bounds are in place.
        binding.chart.data = barData
    }

    /**
     * 构建高亮文本
     */
    private fun buildHighlightText(
        dateList: List<Long>,
        index: Int,
        profitListReal: SparseArray<Double>,
        lossListReal: SparseArray<Double>
    ): SpannableStringBuilder {
        val spanUtils = SpanUtils().apply {
            // Formatted with JodaTime's default time zone and a US locale, so month names stay
            // English whatever the device language.
            val dateTime = DateTime(dateList[index]).toString("dd MMM yyyy", Locale.US)
            appendLine(dateTime)
            // The profit line is added only when profitListReal holds more than index entries; get
            // looks the value up by key.
            if (profitListReal.size() > index) {
                val profit = profitListReal.get(index)
                SpanTextBuilder.appendResString(com.selveria.componentsocial.R.string.social_chart_profit,this,": ")
                    .setForegroundColor(
                        ResUtils.getColor(com.selveria.basic.R.color.main_text_color)
                    )
                val format = DoubleUtil.format2DecimalAndSetComma(profit)
                // The colour follows the formatted text: any minus sign selects the loss colour,
                // otherwise the profit colour is used.
                val valueColor = if (format.contains("-")) {
                    ResUtils.getColor(com.selveria.basic.R.color.number_loss_color)
                } else {
                    ResUtils.getColor(com.selveria.basic.R.color.number_profit_color)
                }
                append(format).setBold()
                    .setForegroundColor(valueColor)
            }
        }
        return spanUtils.create()
    }

    /**
     * 更新选择器文本
     */
    fun updateSelectorText() {
        val selectedBean = getSelectedTimeBean()
        // Without a selected bean the label keeps its current text.
        if (selectedBean != null) {
            binding.tvSelectorTime.text = selectedBean.title
        }
    }

    /**
     * 清空图表数据
     */
    fun clearChartData() {
        // Only removes the highlight and its marker; the chart data stays.
        binding.chart.highlightValue(null)
    }

    /**
     * 显示无数据状态
     */
    fun showNoData() {
        // The placeholder is shown while the chart and both checkboxes become invisible rather
        // than gone, so they keep their layout space.
        binding.csvNoData.setVisibleOrGone(true)
        binding.chart.setVisibleOrInvisible(false)
        binding.cbTotal.setVisibleOrInvisible(false)
        binding.cbSubscriber.setVisibleOrInvisible(false)
    }

    /**
     * 隐藏图表
     */
    fun hideChart() {
        // Same steps as showNoData.
        binding.csvNoData.setVisibleOrGone(true)
        binding.chart.setVisibleOrInvisible(false)
        binding.cbTotal.setVisibleOrInvisible(false)
        binding.cbSubscriber.setVisibleOrInvisible(false)
    }

    /**
     * 隐藏图表并显示无数据提示
     */
    fun showLoading() {
        // Same steps as showNoData: placeholder shown, chart and checkboxes invisible.
        binding.csvNoData.setVisibleOrGone(true)
        binding.chart.setVisibleOrInvisible(false)
        binding.cbTotal.setVisibleOrInvisible(false)
        binding.cbSubscriber.setVisibleOrInvisible(false)
    }

    // ========== CompoundButton 回调 ==========

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {}

}
