/*
 * Builds a volume bar chart for the member area: bindData fills the total and today labels from a
 * VolumeChartDataModel and passes its bar entries, timestamps and per-index lot values to
 * showChart. showChart clears any old highlight, builds the bar data and installs a date formatter
 * for the x axis and a compact-volume formatter for the left axis. It also sets a marker whose
 * text comes from buildMarkerText, then rescales the left axis through setMaxMin before assigning
 * the data. The no-data view and chart visibility are switched together by showLoading,
 * hideLoading and showEmpty.
 */
package com.selveria.componentmember.widget

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.SparseArray
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.expand.floatToDouble
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.setVisibleOrInvisible
import com.selveria.basic.manager.UserManager
import com.selveria.basic.serviceloader.flutter.IFlutterService
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componentmember.R
import com.selveria.componentmember.bean.datamodel.VolumeChartDataModel
import com.selveria.componentmember.chart.BaseBarChartWrapper
import com.selveria.componentmember.chart.UserShowVerticalMarkerNewView
import com.selveria.componentmember.databinding.MemberChartVolumeBinding
import com.selveria.componenttrade_export.ui.chart.SingleMarkerView
import com.selveria.componenttrade_export.ui.chart.formatDayMonth
import com.selveria.componenttrade_export.utils.YAxisUtil
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import org.joda.time.DateTime
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 *
 * @Description: 成交量图表
 *
 *
 */
class VolumeChartWrapper  @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseBarChartWrapper<MemberChartVolumeBinding>(context, attrs, defStyleAttr){

    /**
     * Registers the jump button's click handler once, when the view is constructed.
     */
    init {
        initListener()
    }

    /**
     * The key is scoped per user: user id 42 gives "42_TIME_KEY_VOLUMECHARTWRAPPER_NEW".
     */
    override val preferenceKey: String
        get() = "${UserManager.getUserId()}_${timeKey}_NEW"

    override var titleView: TextView?
        get(){ return mBinding.selectorTimeButton}
        set(value){ summaryView = value}

    override var barChart: BarChart?
        get(){ return mBinding.chart}
        set(value){ assignedBarChart = value}

    override val layoutId: Int
        get() = R.layout.member_chart_volume

    private var assignedBarChart: BarChart? = null


    private var summaryView: TextView? = null


    /**
     * Returns a date line in a fixed US-English "dd MMM yyyy" form, followed by a lot line only
     * when countReal has more entries than index. The lot value is looked up in countReal with
     * index as the key, shown with two decimals, in a medium font loaded from assets on every
     * call.
     */
    private fun buildMarkerText(dateList: List<Long>, index: Int, countReal: SparseArray<Double>): SpannableStringBuilder {
        //富文本显示的内容
        val span = SpanUtils()
            //日期
            .appendLine(DateTime(dateList[index]).toString("dd MMM yyyy", Locale.US))
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color))

        if (countReal.size() > index) {
            val numValue = countReal[index]
            //手数
            span.append(ResUtils.getString(com.selveria.basic.R.string.basic_lot) + ": ")
                .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.border_input_color))
            span.append(DoubleUtil.formatDecimal(numValue, 2))
                .setTypeface(Typeface.createFromAsset(context.assets, "fonts/dinot_medium_ttf.ttf"))
                .setBold()
                .setForegroundColor(ResUtils.getColor(R.color.color_member_chart_bottom))
        }
        return span.create()
    }

    private fun formatDateAxisLabel(dateList: List<Long>, value: Float, axis: AxisBase): String {
        // Rounds the axis x to the nearest bar index and drops the sign, so 2.6 maps to 3 and -0.4
        // to 0.
        val index = abs(value.roundToInt())
        return mBinding.chart.formatDayMonth(index, dateList)
    }

    private fun formatVolumeAxisLabel(value: Float, axis: AxisBase): String {
        return YAxisUtil.formatAxisCompact(value.floatToDouble())
    }

    private fun initListener() {
        // Opens the volume page through the Flutter service; the click does nothing when no
        // service is returned.
        mBinding.btnTo.setThrottledClickListener {
            val flutterService = IFlutterService.getService()
            flutterService?.openFlutterPage("FlutterBoostRouterEnum.volumePage", HashMap<String, String>(), 100)
        }
    }

    /**
     * The callback runs when the no-data view's refresh action is tapped.
     */
    fun setOnClick(click: (() -> Unit)) {
        mBinding.noDataView.setOnRefreshClickListener(click)
    }

    fun bindData(data: VolumeChartDataModel) {
        mBinding.totalCheckBox.buttonDrawable = ResUtils.getDrawable(data.checkBoxDrawable)
        mBinding.totalVolumeText.text = data.total
        mBinding.todayVolumeText.text = data.today
        // animate is always passed as true here.
        showChart(data.list, data.dateList, data.listReal, true,data.barColor)
    }

    /* 展示成交量柱状图 */
    fun showChart(totalList: List<BarEntry>, dateList: List<Long>, countReal: SparseArray<Double>, animate: Boolean = true, barColor:Int) {
        // Clears the current highlight before new data arrives, so a marker from the previous call
        // does not stay open on an index of the old data.
        mBinding.chart.highlightValue(null)
        // Falls back to the empty state only when both lists are empty; if just one list is empty,
        // drawing still goes ahead.
        if (totalList.isEmpty() && dateList.isEmpty()) {
            showEmpty()
            return
        }
        mBinding.noDataView.hide()
        mBinding.chart.setVisibleOrGone(true)
        val combinedData = CombinedData()
        //BarData
        barData = createBarData(totalList,barColor)
        combinedData.setData(barData)
        // Keeps the first data set in barDataSet when one exists; otherwise the earlier barDataSet
        // stays.
        if (barData?.dataSets != null && barData!!.dataSets.size > 0) {
            barDataSet = barData!!.dataSets[0] as BarDataSet
        }

        mBinding.chart.xAxis?.valueFormatter = IAxisValueFormatter { value, axis ->
            formatDateAxisLabel(dateList, value, axis)
        }

        // A new marker is created and attached on each call, so its listener reads this call's
        // dateList and countReal.
        UserShowVerticalMarkerNewView(context).apply {
            chartView = this@VolumeChartWrapper.mBinding.chart
            markerPosition = IMarker.MarkerPosition.HIGHTLIGH
            mBinding.chart.marker = this
            setOnSetTextListener(object : SingleMarkerView.OnSetTextListener{
                override fun onSetLeftText(
                    e: Entry?,
                    highlight: Highlight?
                ): CharSequence {
                    var span: SpannableStringBuilder? = null
                    try {
                        // Uses the highlighted x as the index, or 0 when there is no highlight.
                        // Any exception, such as an index beyond dateList, is printed and leaves
                        // the marker text empty.
                        val index = abs(highlight?.x?.roundToInt() ?: 0)
                        span = buildMarkerText(dateList, index, countReal)
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                    return span ?: ""
                }
            })
        }

        mBinding.chart.xAxis?.run {
            setDrawLabels(true)
        }
        mBinding.chart.axisLeft?.valueFormatter = IAxisValueFormatter { value, axis ->
            formatVolumeAxisLabel(value, axis)
        }

        // setMaxMin reads barData, so it runs after barData is rebuilt above and before the chart
        // receives the data.
        setAxisRange(dateList.size, 4)
        setMaxMin()
        mBinding.chart.data = barData
    }

    fun showLoading(animate: Boolean = false) {
        mBinding.noDataView.showLoading()
        mBinding.chart.setVisibleOrInvisible(false)
    }
    fun hideLoading(animate: Boolean = false) {
        // Switches the no-data view to its refresh state while keeping the chart hidden.
        mBinding.noDataView.showRefresh()
        mBinding.chart.setVisibleOrInvisible(false)
    }

    fun showEmpty() {
        mBinding.noDataView.showNoData()
        mBinding.chart.setVisibleOrInvisible(false)
    }

    /**
     * Time selection changes are ignored by this chart.
     */
    override fun onTimeSelected(item: TimeSelectorBean) {
    }

    override fun setMaxMin(animate: Boolean) {
        // Both bounds default to 0.0 when there is no bar data. Only the first and third parts of
        // the returned range are used, as the axis top and the label count.
        val yRange = YAxisUtil.getYAxisRangeScaled(barData?.yMax?.toDouble() ?: 0.0, barData?.yMin?.toDouble() ?: 0.0,1)
        barChart?.axisLeft?.axisMaximum = yRange.first
        // 固定最小值为0，不受数据影响
        barChart?.axisLeft?.axisMinimum = 0f
        barChart?.axisLeft?.setLabelCount(yRange.third, true)
    }

    companion object {
        private const val timeKey = "TIME_KEY_VOLUMECHARTWRAPPER"
    }


}
