/*
 * Shows trade volume in lots per date as a bar chart inside a ConstraintLayout, with a time-range
 * selector button and an optional symbol selector button. bind passes a TradeLotsModel's lists to
 * renderChart, which builds the bar data, installs the X and Y label formatters and a tap marker,
 * caps the X labels at four, fits the Y axis and then sets the data. The time choice is held in
 * selectedType and the symbol choice in selectedTimes, and each popup callback reports both
 * through timeCheckedListener. showLoading, showEmpty and showError swap the chart for the no-data
 * view, and renderChart falls back to showError when it gets no entries and no dates.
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
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.setVisibleOrInvisible
import com.selveria.basic.expand.typefaceCache
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.PopupAnimation
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componentmember.chart.ChartColors
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.chart.TradeLotsModel
import com.selveria.componenttrade.databinding.TradeChartTradeCountBinding
import com.selveria.componenttrade.ui.widget.pop.SymbolSelectorPop
import com.selveria.componenttrade_export.ui.chart.ChartValueSelectedImpl
import com.selveria.componenttrade_export.ui.chart.SingleMarkerView
import com.selveria.componenttrade_export.ui.chart.UserShowVerticalMarkerView
import com.selveria.componenttrade_export.ui.chart.formatDayMonth
import com.selveria.componenttrade_export.utils.YAxisUtil
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils
import org.joda.time.DateTime
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt
import com.selveria.basic.R as BasicR
import com.selveria.componenttrade_export.R as ExportR

/**
 * Description：交易手数图表封装
 */
class TradeLotsChartWrapper @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CompoundButton.OnCheckedChangeListener {

  /**
   * 柱状图数据
   */
  private var barData: BarData? = null
  private var barDataSet: BarDataSet? = null

  private var mContext: Context? = null
  /**
   * Receives the chosen time type and the chosen symbol titles joined with commas; the string is
   * empty when no subset of symbols has been picked.
   */
  fun interface OnCheckedChangeListener {
    fun onTimeCheckedChanged(selectorType: Int, selectorTitle: String)
  }

  /**
   * The click is handed to the no-data view's refresh button, which showError makes visible.
   */
  fun setRetryAction(click: () -> Unit) {
    binding.csvNoData.setOnRefreshClickListener(click)
  }

  var chartValueSelected: ChartValueSelectedImpl? = null

  private var binding: TradeChartTradeCountBinding =
    TradeChartTradeCountBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Holds the symbol beans picked in SymbolSelectorPop, shared between the popup, which gets it as
   * the current selection, and both listener callbacks; it stays empty when every symbol is
   * chosen.
   */
  private val selectedTimes = mutableSetOf<TimeSelectorBean>()

  /**
   * Stays -1 until selectTimeType finds a match or the time popup reports a pick.
   */
  private var selectedType = -1

  /**
   * 时间筛选列表
   */
  val timeFilters = TimeSelectUtils.getShortFilter()

  private var checkBoxes: List<CheckBox>? = null

  /**
   * 时间筛选变更监听（包含symbol）
   */
  var timeCheckedListener: OnCheckedChangeListener? = null

  init {
    initViews(context)
    initChart()
    initListeners()
  }

  /**
   * Only shows the total text when the model asks for it; otherwise the text view is gone and its
   * old text is left untouched.
   */
  fun bind(data: TradeLotsModel) {
    binding.cbTotal.setButtonDrawable(ResUtils.getDrawable(data.checkBoxDrawable))
    binding.totalPriceText.setVisibleOrGone(data.showTotal)
    if (data.showTotal) {
      binding.totalPriceText.text = data.total
    }
    renderChart(
      data.list,
      data.dateList,
      data.listReal,
      data.chartVisible,
      data.barColor
    )
  }

  /**
   * 选择对应的时间
   */
  fun selectTimeType(selectType: Int) {
    // Clearing every flag first keeps at most one filter marked; when no filter has selectType,
    // none stays marked while selectedType and the button text keep their old values.
    timeFilters.forEach {
      it.isSelected = false
    }
    val targetTime = timeFilters.firstOrNull { it.type == selectType }
    targetTime?.run {
      this.isSelected = true
      selectedType = selectType
      binding.timeSelectorButton.text = title
    }
  }

  /**
   * 当前选中的时间类型，没有选中时返回 -1
   */
  fun selectedTimeType(): Int {
    // Reads the isSelected flags in timeFilters rather than selectedType, so it follows
    // selectTimeType and whatever the time popup does to those flags.
    return timeFilters.firstOrNull { it.isSelected }?.type ?: -1
  }

  /**
   * Titles come out in insertion order because mutableSetOf keeps it; an empty set gives an empty
   * string.
   */
  fun selectedTitles(): String {
    val result = mutableListOf<String>()
    selectedTimes.forEach { item ->
      result.add(item.title)
    }
    return result.joinToString(",")
  }

  fun clearChart() {
    binding.chart.highlightValues(null)
  }

  /**
   * An empty list hides the button; otherwise each call replaces the click listener with one bound
   * to the new bean list.
   */
  fun setSymbols(symbols: List<String>) {
    if (symbols.isEmpty()) {
      binding.symbolSelectorButton.setVisibleOrGone(false)
    } else {
      binding.symbolSelectorButton.setVisibleOrGone(true)
      val beans = mutableListOf<TimeSelectorBean>()
      // distinct drops repeated symbols so the size check in the callback compares unique counts.
      symbols.distinct().forEach {
        beans.add(TimeSelectorBean(it, true, 0))
      }
      binding.symbolSelectorButton.setThrottledClickListener {
        XPopup.Builder(context)
          .popupAnimation(PopupAnimation.TranslateFromBottom)
          .asCustom(
            SymbolSelectorPop(context)
              .setData(beans, selectedTimes)
              .setSelectionMode(2)
              .setOnCheckedChangeListener(object : SymbolSelectorPop.OnCheckedChangeListener {
                override fun onSymbols(selectionMode: Int, item: Set<TimeSelectorBean>) {
                  // The old selection is dropped before each report, so a full selection leaves
                  // the set empty.
                  selectedTimes.clear()
                  var selectedSymbols = ""
                  /**
                   * 全选时不记录具体品种
                   */
                  if (beans.size != item.size) {
                    selectedTimes.addAll(item)
                    val names = mutableListOf<String>()
                    selectedTimes.forEach {
                      names.add(it.title)
                    }
                    selectedSymbols = names.joinToString(",")
                  }
                  // The current selectedType goes out unchanged, so it can still be -1 if no time
                  // was chosen yet.
                  timeCheckedListener?.onTimeCheckedChanged(selectedType, selectedSymbols)
                }
              })
          ).show()
      }
    }
  }

  override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
  }

  private fun initListeners() {
    binding.cbTotal.setOnCheckedChangeListener(this)
    binding.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
      override fun onValueSelected(e: Entry, h: Highlight) {
        chartValueSelected?.onValueSelected(this@TradeLotsChartWrapper)
      }

      override fun onNothingSelected() {
      }
    })
    // The popup works directly on timeFilters, so the selection flags it shows are the same
    // objects selectTimeType changes.
    binding.timeSelectorButton.setThrottledClickListener {
      XPopup.Builder(context).asCustom(
        TimeSelectorPop(context)
          .setList(timeFilters)
          .setTitle(ResUtils.getString(BasicR.string.basic_time_chooser))
          .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
            override fun onCheckedChanged(item: TimeSelectorBean) {
              selectedType = item.type
              // The picked type is saved under this key in the default SPUtils store before the
              // listener runs.
              SPUtils.getInstance().put("history_order_volume_time", selectedType)
              val names = mutableListOf<String>()
              selectedTimes.forEach {
                names.add(it.title)
              }
              // The current symbol selection goes along with the new time so the listener always
              // gets both filters together.
              timeCheckedListener?.onTimeCheckedChanged(selectedType, names.joinToString(","))
              binding.timeSelectorButton.text = item.title
            }
          })
      ).show()
    }
  }

  private fun initViews(context: Context) {
    this.mContext = context
    /**
     * 是否显示手数的 CB
     */
    checkBoxes = mutableListOf<CheckBox>().apply {
      add(binding.cbTotal)
    }
  }

  /**
   * 初始化图表
   */
  @Suppress("DEPRECATION")
  private fun initChart() {
    // Zoom, double-tap zoom and per-tap highlighting are all switched off, so the chart stays at a
    // fixed scale.
    binding.chart.description?.isEnabled = false
    binding.chart.setDrawGridBackground(false) //是否显示表格颜色
    binding.chart.setBorderWidth(0f) //表格的的宽度

    //缩放
    binding.chart.setScaleEnabled(false) //无法缩放
    binding.chart.setPinchZoom(false) //设置X轴轴和Y轴能否同时缩放。默认是否
    binding.chart.isDoubleTapToZoomEnabled = false //双击缩放
    binding.chart.isHighlightPerTapEnabled = false //是否可点击高亮

    //图例
    binding.chart.legend?.isEnabled = false

    //X轴
    binding.chart.xAxis?.apply {
      // Converting 10 dp to pixels and back gives about 10 again, which the axis then treats as
      // its text size.
      textSize = Utils.convertPixelsToDp(Utils.convertDpToPixel(10f))
      setDrawGridLines(false) //设置 X轴 竖线
      typeface = typefaceCache //设置字体
      position = XAxis.XAxisPosition.BOTTOM
      axisLineColor = ResUtils.getColor(ExportR.color.axis_line_color)
      axisLineWidth = 1f //设置坐标轴宽度
      setDrawAxisLine(false) //设置坐标线：不显示
      textColor = ResUtils.getColor(ExportR.color.axis_label_text_color)
      // This reuses the axis's current label count; setAxisLimit replaces it on every render.
      setLabelCount(labelCount, true)
      // Bars sit at index positions, so half a slot of room before index 0 and after the last
      // index keeps the end bars from being clipped.
      axisMinimum = -0.5f
      spaceMax = 0.5f
      xOffset = 0f
      setCenterAxisLabels(true) //设置标签居中
    }

    //Y轴
    binding.chart.axisLeft?.apply {
      setDrawGridLines(true) //绘制 Y轴 横线
      labelCount = 5 //坐标个数
      setDrawAxisLine(false)

      gridColor = ResUtils.getColor(ExportR.color.grid_color)
      textColor = ResUtils.getColor(ExportR.color.axis_label_text_color)
      gridLineWidth = 1f

      setDrawZeroLine(true) //0刻度线
      zeroLineColor = ResUtils.getColor(ExportR.color.axis_label_text_color)

      zeroLineWidth = 1f

      xOffset = 11f
      spaceTop = 0f
      spaceBottom = 0f
      textSize = Utils.convertPixelsToDp(Utils.convertDpToPixel(10f))
      // Only the left axis stays on, and every bar set is tied to it in createBarData.
      binding.chart.axisRight?.isEnabled = false
      typeface = typefaceCache //设置字体
    }
  }

  /**
   * Forces exactly min(size, limit) evenly spaced labels; for example ten dates with a limit of 4
   * give 4 labels, three dates give 3.
   */
  private fun setAxisLimit(size: Int, limit: Int) {
    binding.chart.xAxis?.apply {
      if (size > limit) {
        setLabelCount(limit, true)
      } else {
        setLabelCount(size, true)
      }
    }
  }

  /**
   * The first line is the date at list[index] in Locale.US "dd MMM yyyy" form; an index past the
   * list throws, which the marker callback catches.
   */
  private fun buildMarkerContent(list: List<Long>, index: Int, listReal: SparseArray<Double>): SpannableStringBuilder {
    val spanUtils = SpanUtils()
    spanUtils
      .appendLine(DateTime(list[index]).toString("dd MMM yyyy", Locale.US))
      .setForegroundColor(ResUtils.getColor(BasicR.color.auxiliary_text_color))
    // SparseArray.size() counts stored keys while listReal[index] looks up by key, so the volume
    // line is added whenever more keys exist than the index.
    if (listReal.size() > index) {
      val volume: Double? = listReal[index]
      spanUtils
        .append("${ResUtils.getString(R.string.trade_volume)}: ")
        .setForegroundColor(ResUtils.getColor(BasicR.color.auxiliary_text_color))
      spanUtils.append("${DoubleUtil.round2DecimalAndSetComma(volume)} ${ResUtils.getString(BasicR.string.basic_lots)}")
        .setBold()
        .setForegroundColor(ResUtils.getColor(BasicR.color.main_text_color))
    }
    return spanUtils.create()
  }

  /**
   * @param barEntries   总手数
   */
  private fun createBarData(barEntries: List<BarEntry>, barColor: Int): BarData {
    // Both color lists get one entry per bar, so they grow to exactly barEntries.size.
    val barColors = mutableListOf<Int>()
    val highlightColors = mutableListOf<Int>()
    val dataSet = BarDataSet(barEntries, null).also {
      barEntries.forEach { _ ->
        ChartColors.addColor(barColor, barColors)
        ChartColors.addColor(BasicR.color.transparent, highlightColors)
      }
      it.colors = barColors
      it.valueTextColor = Color.rgb(60, 220, 78)
      it.valueTextSize = 10f
      it.axisDependency = YAxis.AxisDependency.LEFT

      it.setDrawValues(false)
      it.isHighlightEnabled = true
      it.highLightColors = highlightColors
      it.highLightColor = ResUtils.getColor(ExportR.color.highlight_color)
      // The highlight line is drawn dashed, 10 on and 6 off, with no phase offset.
      it.enableDashedLine(10f, 6f, 0f)
      it.setHighlightLineEnabled(true)
      it.highlightLineWidth = 1f
    }
    val barData = BarData(dataSet)
    // Fewer bars get thinner widths; 2 entries give 0.1, 5 give 0.3, and 7 or more give 0.41 of
    // each slot.
    if (barEntries.size <= 2) {
      barData.barWidth = 0.1f
    } else if (barEntries.size < 7) {
      barData.barWidth = 0.3f
    } else {
      barData.barWidth = 0.41f
    }
    return barData
  }

  @Suppress("DEPRECATION")
  fun renderChart(
    totalList: List<BarEntry>,
    dateList: List<Long>,
    countReal: SparseArray<Double>,
    chartVisible: Boolean = true,
    barColor: Int
  ) {
    // Any old highlight is cleared first so a marker does not point into the data being replaced.
    binding.chart.highlightValues(null)
    // The error state appears only when both lists are empty; if just one is empty the chart still
    // renders.
    if (totalList.isEmpty() && dateList.isEmpty()) {
      showError()
    } else {
      binding.csvNoData.hide()
      binding.chart.setVisibleOrGone(true)
      binding.cbTotal.setVisibleOrGone(true)
      val totalBarData = createBarData(totalList, barColor)
      barData = totalBarData
      val combinedData = CombinedData()
      combinedData.setData(barData)
      barData?.dataSets?.takeIf {
        it.isNotEmpty()
      }?.let {
        // barDataSet keeps the first set of the new data, and it is only reassigned when a set
        // exists.
        barDataSet = it[0] as BarDataSet
      }

      /*设置X轴上每个点对应的Label*/binding.chart.xAxis?.valueFormatter =
      IAxisValueFormatter { value, axis -> formatXLabel(this@TradeLotsChartWrapper, dateList, value, axis) }
      /*设置每一条的详情*/val markerView = UserShowVerticalMarkerView(context)
      markerView.setChartView(binding.chart)
      markerView.setMarkerPosition(IMarker.MarkerPosition.HIGHTLIGH)
      binding.chart.setMarker(markerView)
      markerView.setOnSetTextListener(object : SingleMarkerView.OnSetTextListener {
        override fun onSetLeftText(entry: Entry?, highlight: Highlight?): CharSequence {
          return try {
            // The highlight's x is rounded and made non-negative to index dateList and countReal;
            // a null highlight uses index 0, and any exception yields empty marker text.
            buildMarkerContent(dateList, abs(highlight?.x?.roundToInt() ?: 0), countReal)
          } catch (e: Exception) {
            e.printStackTrace()
            ""
          }
        }
      })

      binding.chart.xAxis?.apply {
        isGranularityEnabled = true
      }
      binding.chart.axisLeft?.apply {
        valueFormatter = IAxisValueFormatter { value, axis -> formatYLabel(value, axis) }
      }
      /*设置最大显示数量*/
      setAxisLimit(dateList.size, 4)
      // The Y bounds are set before the data so they are already in place when setData runs.
      updateYAxis()
      /*赋值*/
      binding.chart.setData(barData)
    }
  }

  /**
   * With no bar data both bounds default to 0.0; the minimum is pinned at 0 and the maximum and
   * forced label count come from the first and third values of the range YAxisUtil returns.
   */
  private fun updateYAxis() {
    val barMaxY = barData?.getYMax()?.toDouble() ?: 0.0
    val barMinY = barData?.getYMin()?.toDouble() ?: 0.0

    //设置Y轴
    val yAxisRange = YAxisUtil.getYAxisRange(barMaxY, barMinY)
    binding.chart.axisLeft?.apply {
      axisMaximum = yAxisRange.first.toFloat()
      axisMinimum = 0f
      setLabelCount(yAxisRange.third, true)
    }
  }

  /**
   * 显示加载中
   */
  fun showLoading(showTotal: Boolean = false) {
    // Invisible rather than gone keeps the chart's layout space while the loading view shows.
    binding.csvNoData.showLoading()
    binding.chart.setVisibleOrInvisible(false)
    binding.cbTotal.setVisibleOrInvisible(false)
    // When asked, the total text shows a zero amount in bold with its caption below at 12 size.
    if (showTotal) {
      binding.totalPriceText.setVisibleOrGone(true)
      binding.totalPriceText.text = SpanUtils()
        .append(DoubleUtil.format2DecimalAndSetComma(0.0))
        .setBold()
        .setForegroundColor(ResUtils.getColor(BasicR.color.number_init_color))
        .appendLine()
        .append(ResUtils.getString(R.string.trade_order_total_team_amount))
        .setFontSize(12, true).create()
    }
  }

  /**
   * 显示空态
   */
  fun showEmpty(showTotal: Boolean = false) {
    // Same layout as loading, but the no-data view shows its empty state instead of a spinner.
    binding.csvNoData.showNoData()
    binding.chart.setVisibleOrInvisible(false)
    binding.cbTotal.setVisibleOrInvisible(false)
    if (showTotal) {
      binding.totalPriceText.setVisibleOrGone(true)
      binding.totalPriceText.text = SpanUtils()
        .append(DoubleUtil.format2DecimalAndSetComma(0.0))
        .setBold()
        .setForegroundColor(ResUtils.getColor(BasicR.color.number_init_color))
        .appendLine()
        .append(ResUtils.getString(R.string.trade_order_total_team_amount))
        .setFontSize(12, true).create()
    }
  }

  /**
   * 显示错误态
   */
  fun showError() {
    // Unlike the other two states, the total text is left as it was.
    binding.csvNoData.showRefresh()
    binding.chart.setVisibleOrInvisible(false)
    binding.cbTotal.setVisibleOrInvisible(false)
  }

  /**
   * X 轴标签：按下标取对应日期
   */
  private fun formatXLabel(wrapper: TradeLotsChartWrapper, list: List<Long>, value: Float, axis: AxisBase?): String {
    // A label at 2.4 rounds to index 2, and -0.5 rounds to 0, so the padding slot before the first
    // bar still maps to the first date.
    return wrapper.binding.chart.formatDayMonth(abs(value.roundToInt()), list)
  }

  private fun formatYLabel(value: Float, axis: AxisBase?): String {
    // Values are widened to Double and shortened by YAxisUtil's compact formatter.
    return YAxisUtil.formatAxisCompact(value.floatToDouble())
  }

  /**
   * The stored handler is called with this wrapper whenever the chart reports a selected value.
   */
  fun setValueSelectedImpl(chartValueSelected: ChartValueSelectedImpl?) {
    this.chartValueSelected = chartValueSelected
  }

  fun setOnTimeCheckedListener(listener: OnCheckedChangeListener) {
    this.timeCheckedListener = listener
  }
}
