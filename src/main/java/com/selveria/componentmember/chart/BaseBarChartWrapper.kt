/*
 * Abstract ConstraintLayout base for bar-chart cards: its constructor inflates the subclass layout
 * through data binding, styles the chart and axes, then wires chart selection and the time-range
 * picker. The chosen time type is saved under the subclass preferenceKey, restored at construction
 * and changed from a popup, which calls onTimeSelected before the external listener. Callers build
 * one-series or two-series BarData with the create methods. setMaxMin later sizes the left axis
 * from whatever is stored in barData, so callers assign that field first.
 */
package com.selveria.componentmember.chart

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.R
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componenttrade_export.ui.chart.ChartValueSelectedImpl
import com.selveria.componenttrade_export.utils.YAxisUtil
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils

abstract class BaseBarChartWrapper<B : ViewDataBinding> @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
  ConstraintLayout(context, attrs, defStyleAttr) {
  /**
   * Read by setMaxMin for its y range; nothing in this class assigns it, so callers store the
   * displayed data here.
   */
  var barData: BarData? = null
  var barDataSet: BarDataSet? = null

  /**
   * 绑定一个点选中的接口
   */
  var valueSelectedImpl: ChartValueSelectedImpl? = null
  fun assignValueSelectedImpl(valueSelectedImpl: ChartValueSelectedImpl?) {
    this.valueSelectedImpl = valueSelectedImpl
  }

  /**
   * styleCharts and bindEvents run inside init and use null-safe calls, so they only touch a chart
   * or title that is non-null at that moment; otherwise each step is skipped.
   */
  open var barChart: BarChart? = null
  open var titleView: TextView? = null

  /**
   * Shared mutable selection state: bindEvents leaves at most one entry selected, and the popup is
   * handed this same list.
   */
  private val timeSelectorList: List<TimeSelectorBean> = TimeSelectUtils.getLongFilter()

  /**
   * Returns the first selected entry; when none is selected, for example because the saved type
   * matched nothing, it builds a fresh total entry with type 5, the same default type bindEvents
   * reads from preferences.
   */
  fun getSelectedTimeSelector(): TimeSelectorBean {
    return timeSelectorList.firstOrNull { it.isSelected } ?: TimeSelectorBean(ResUtils.getString(
      R.string.basic_total), true, 5)
  }

  private var appContext: Context? = null
  private var listener: ((timeSelector: TimeSelectorBean) -> Unit)? = null

  fun setListener(listener: (timeSelector: TimeSelectorBean) -> Unit) {
    this.listener = listener
  }

  var mBinding: B

  /**
   * Read from the superclass init block before subclass property initializers run, so
   * implementations must supply it without subclass constructor state.
   */
  abstract val layoutId: Int
  /**
   * SharedPreferences key under which the chosen time type is saved and restored.
   */
  abstract val preferenceKey: String
  /**
   * Called when the user picks a time range in the popup, after the choice is saved and before the
   * external listener.
   */
  abstract fun onTimeSelected(timeSelector: TimeSelectorBean)

  init {
    appContext = context
    // attachToParent true adds the inflated layout as a child of this view; styling and event
    // binding come only after inflation.
    mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, this, true)
    styleCharts()
    bindEvents()
  }

  private fun styleCharts() {
    barChart?.run {
      description?.isEnabled = false
      setBackgroundColor(Color.TRANSPARENT)
      setDrawGridBackground(false)
      setDrawBarShadow(false)
      setHighlightFullBarEnabled(false)
      legend?.isEnabled = false
      setScaleEnabled(false)
      setPinchZoom(false)
      setMinOffset(0f)
      axisRight?.isEnabled = false
    }
    barChart?.xAxis?.run {
      // MPAndroidChart converts this value from dp to pixels, so turning 10sp into pixels and back
      // into dp makes the labels end up at 10sp.
      textSize = Utils.convertPixelsToDp(Utils.convertSpToPixel(10f))
      setDrawGridLines(false)
      setTypeface(
        Typeface.createFromAsset(
          FollowMeApp.instance.assets,
          "fonts/dinot_medium_ttf.ttf"))
      position = XAxis.XAxisPosition.BOTTOM
      setAxisLineColor(ResUtils.getColor(com.selveria.basic.R.color.background_light_color))
      setAxisLineWidth(1f)
      setDrawAxisLine(false)
      textColor = ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color)
      setLabelsOnEntries(true)
      // Half a unit of padding on each side keeps the first and last bars, centred on whole x
      // values, inside the axis; createGroupedBarData starts its groups at the same -0.5.
      setAxisMinimum(-0.5f)
      setSpaceMax(0.5f)
      setXOffset(0f)
      setKeepLabelsInContent(true)
    }
    barChart?.axisLeft?.run {
      setDrawGridLines(true)
      setTypeface(
        Typeface.createFromAsset(
          FollowMeApp.instance.assets, "fonts/dinot_medium_ttf.ttf"))
      // Five labels is only the starting count; setMaxMin replaces it with a forced count.
      setLabelCount(5)
      setDrawAxisLine(false)
      setGridColor(ResUtils.getColor(com.selveria.basic.R.color.background_light_color))
      textColor = ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color)
      setGridLineWidth(1f)
      setDrawZeroLine(true)
      setZeroLineColor(ResUtils.getColor(com.selveria.basic.R.color.global_bg_color))
      setZeroLineWidth(1f)
      setXOffset(11f)
      setSpaceTop(0f)
      setSpaceBottom(0f)
      textSize = Utils.convertPixelsToDp(Utils.convertSpToPixel(10f))
    }

  }

  private fun bindEvents() {
    // Selection forwards the wrapper itself rather than the entry, so the implementation reads
    // what it needs from the chart; deselection is ignored.
    barChart?.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
      override fun onValueSelected(e: Entry, h: Highlight) {
        valueSelectedImpl?.onValueSelected(this@BaseBarChartWrapper)
      }

      override fun onNothingSelected() {
      }
    })

    // 恢复历史选择的时间,状态
    val timeType = SPUtils.getInstance().getInt(preferenceKey, 5)
    timeSelectorList.forEach { it.isSelected = false }
    timeSelectorList.firstOrNull { it.type == timeType }?.let {
      it.isSelected = true
      titleView?.text = it.title
    }

    titleView?.setThrottledClickListener {
      XPopup.Builder(context)
        .asCustom(
          TimeSelectorPop(context)
            .setList(timeSelectorList)
            .setTitle(ResUtils.getString(R.string.basic_time_chooser))
            .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
              override fun onCheckedChanged(item: TimeSelectorBean) {
                // Saves first, then notifies the subclass and the external listener, then updates
                // the title, so both callbacks run with the new type already persisted.
                SPUtils.getInstance().put(preferenceKey, item.type)
                onTimeSelected(item)
                listener?.invoke(item)
                titleView?.text = item.title
              }
            })
        )
        .show()
    }
  }

  /**
   * Forces the x-axis label count to the smaller argument; for example (7, 3) and (3, 7) both give
   * 3 labels.
   */
  fun setAxisRange(minRange: Int, maxRange: Int) {
    if (minRange > maxRange) {
      barChart?.xAxis?.setLabelCount(maxRange, true)
    } else {
      barChart?.xAxis?.setLabelCount(minRange, true)
    }
  }

  /**
   * Builds a single-series data set with one colour and one transparent highlight colour added per
   * entry, all bound to the left axis.
   */
  fun createBarData(yVals1: List<BarEntry>, color: Int): BarData {
    var colors = ArrayList<Int>()
    var highlightColors = ArrayList<Int>()

    val set1 = BarDataSet(yVals1, null)
    for (i in yVals1) {
      ChartColors.addColor(color, colors)
      ChartColors.addColor(R.color.transparent, highlightColors)
    }
    set1.setColors(colors)
    set1.valueTextColor = Color.rgb(60, 220, 78)
    set1.valueTextSize = 10f
    set1.axisDependency = YAxis.AxisDependency.LEFT
    set1.setDrawValues(false)
    set1.isHighlightEnabled = true
    set1.setHighLightColors(highlightColors)
    set1.highLightColor = ResUtils.getColor(R.color.placeholder_text_color)
    set1.enableDashedLine(10f, 6f, 0f)
    set1.isHighlightLineEnabled = true
    set1.highlightLineWidth = 1f
    val data = BarData(set1)
    // Bar width is in x units and grows with the entry count: 0 to 2 entries give 0.1, 3 to 6 give
    // 0.3, and 7 or more give 0.41.
    if (yVals1.size <= 2) {
      data.barWidth = 0.1f
    } else if (yVals1.size < 7) {
      data.barWidth = 0.3f
    } else {
      data.barWidth = 0.41f
    }

    return data
  }

  /**
   * Builds two side-by-side series styled like createBarData; spacing and width depend only on the
   * size of yVals1.
   */
  fun createGroupedBarData(
    yVals1: List<BarEntry>,
    yVals2: List<BarEntry>,
    @ColorRes color1: Int,
    @ColorRes color2: Int
  ): BarData {
    val colors = ArrayList<Int>()
    val highlightColors = ArrayList<Int>()

    val colors2 = ArrayList<Int>()
    val highlightColors2 = ArrayList<Int>()

    val set1 = BarDataSet(yVals1, null)
    for (i in yVals1) {
      ChartColors.addColor(color1, colors)
      ChartColors.addColor(R.color.transparent, highlightColors)
    }
    set1.colors = colors
    set1.valueTextColor = Color.rgb(60, 220, 78)
    set1.valueTextSize = 10f
    set1.axisDependency = YAxis.AxisDependency.LEFT
    set1.setDrawValues(false)
    set1.isHighlightEnabled = true
    set1.setHighLightColors(highlightColors)
    set1.highLightColor = ResUtils.getColor(R.color.placeholder_text_color)
    set1.enableDashedLine(10f, 6f, 0f)
    set1.isHighlightLineEnabled = true
    set1.highlightLineWidth = 1f

    val set2 = BarDataSet(yVals2, null)
    for (i in yVals2) {
      ChartColors.addColor(color2, colors2)
      ChartColors.addColor(R.color.transparent, highlightColors2)
    }
    set2.colors = colors2
    set2.valueTextColor = Color.rgb(60, 220, 78)
    set2.valueTextSize = 10f
    set2.axisDependency = YAxis.AxisDependency.LEFT
    set2.setDrawValues(false)
    set2.isHighlightEnabled = true
    set2.setHighLightColors(highlightColors2)
    set2.highLightColor = ResUtils.getColor(R.color.placeholder_text_color)
    set2.enableDashedLine(10f, 6f, 0f)
    set2.isHighlightLineEnabled = true
    set2.highlightLineWidth = 1f

    val data = BarData(set1, set2)

    var groupSpace: Float
    var barSpace: Float

    // Each case keeps groupSpace + 2 × (barWidth + barSpace) equal to 1, for example 0.6 + 2 ×
    // (0.19 + 0.01) = 1.0, so every group fills exactly one x unit.
    if (yVals1.size <= 2) {
      groupSpace = 0.6f
      barSpace = 0.01f
      data.barWidth = 0.19f
    } else if (yVals1.size < 7) {
      groupSpace = 0.4f
      barSpace = 0.02f
      data.barWidth = 0.28f
    } else {
      groupSpace = 0.2f
      barSpace = 0.05f
      data.barWidth = 0.35f
    }

    // Starting at -0.5 makes group i span from i - 0.5 to i + 0.5, centred on whole x values and
    // matching the x-axis minimum set in styleCharts.
    data.groupBars(-0.5f, groupSpace, barSpace)
    return data
  }

  /**
   * Passing null clears whatever bar is currently highlighted.
   */
  fun clearHighlight() {
    barChart?.highlightValue(null)
  }

  /**
   * Uses 0 for both bounds when barData is unset; the range triple gives maximum, minimum and a
   * label count that is forced, so labels are spread evenly from minimum to maximum.
   */
  open fun setMaxMin(isInt: Boolean = false) {
    var max = barData?.yMax ?: 0f
    var min = barData?.yMin ?: 0f
    val range = if (isInt) {
      YAxisUtil.computeYAxisRangeInteger(max.toDouble(), min.toDouble())
    } else {
      YAxisUtil.getYAxisRangeScaled(max.toDouble(), min.toDouble(), 2)
    }
    barChart?.axisLeft?.setAxisMaximum(range.first)
    barChart?.axisLeft?.setAxisMinimum(range.second)
    barChart?.axisLeft?.setLabelCount(range.third, true)
  }
}
