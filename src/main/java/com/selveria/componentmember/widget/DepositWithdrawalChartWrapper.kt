/*
 * Drives a grouped bar chart of deposits and withdrawals inside a view that extends the shared
 * bar-chart wrapper. setData either shows the no-data view or builds grouped bar data from the two
 * entry lists. It then installs axis formatters that turn bar positions into dates and compact
 * amounts, and attaches a marker whose text comes from the SparseArrays of exact amounts. The
 * loading, refresh and empty methods switch the no-data view and hide the chart. The caller wires
 * refresh clicks through setClickListener.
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
import com.selveria.componentmember.bean.datamodel.DepositWithdrawalChartModel
import com.selveria.componentmember.chart.BaseBarChartWrapper
import com.selveria.componentmember.databinding.MemberChartDepositWithdrawalBinding
import com.selveria.componentmember.provider.SpanTextBuilder
import com.selveria.componenttrade_export.ui.chart.SingleMarkerView
import com.selveria.componenttrade_export.ui.chart.formatDayMonth
import com.selveria.componenttrade_export.utils.YAxisUtil
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import org.joda.time.DateTime
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

class DepositWithdrawalChartWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseBarChartWrapper<MemberChartDepositWithdrawalBinding>(context, attrs, defStyleAttr) {

    companion object {
        private const val TIME_KEY = "TIME_KEY_DEPOSITWITHDRAWALCHARTWRAPPER"

    }

    /**
     * Prefixed with the current user id, so each signed-in user gets a separate stored entry under
     * this key in the base class.
     */
    override val preferenceKey: String
        get() = "${UserManager.getUserId()}_${TIME_KEY}_NEW"

    override val layoutId: Int
        get() = R.layout.member_chart_deposit_withdrawal

    override var barChart: BarChart? = null
        get() = mBinding.chart

    override var titleView: TextView? = null
        get() = mBinding.selectorTimeButton

    /**
     * Uses mBinding, which the base class constructor has already run to create by the time this
     * init block executes, so the shortcut button is wired before any data arrives.
     */
    init {
        initListener()
    }

    override fun onTimeSelected(item: TimeSelectorBean) {
    }

    /**
     * Builds the multi-line marker text for one bar position: first the date as day, short month
     * and year in the US locale, then a deposit line and a withdrawal line. Amounts are shown as
     * absolute values with comma grouping after a dollar sign, so a stored -1234.5 appears without
     * its sign. Each amount line is added only when its array holds more entries than index.
     */
    private fun buildMarkerSpan(
        dateList: List<Long>,
        index: Int,
        deposit: SparseArray<Double>,
        withdrawal: SparseArray<Double>,
    ): SpannableStringBuilder {
        val content = SpanUtils()
        val date = DateTime(dateList[index]).toString("dd MMM yyyy", Locale.US)
        content.appendLine(date)
        if (deposit.size() > index) {
            val value: Double = deposit[index]
            SpanTextBuilder.appendResString(
                R.string.member_deposit,
                content,
                ": "
            )
                .append('$' + DoubleUtil.setCommaDouble(abs(value)))
                .setTypeface(Typeface.createFromAsset(context.assets,"fonts/dinot_medium_ttf.ttf"))
                .setBold()
                .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.primary_color))
        }
        if (withdrawal.size() > index) {
            val value: Double = withdrawal[index]
            // The appendLine here starts a new line before the withdrawal label, so it sits under
            // the deposit line, or directly under the date when there is no deposit line.
            SpanTextBuilder.appendResString(
                R.string.member_withdrawal,
                content.appendLine(),
                ": "
            )
                .append('$' + DoubleUtil.setCommaDouble(abs(value)))
                .setTypeface(Typeface.createFromAsset(context.assets,"fonts/dinot_medium_ttf.ttf"))
                .setBold()
                .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.warn_color))
        }
        return content.create()
    }

    /**
     * Turns an x position into a label by rounding to the nearest bar index and taking its
     * absolute value, e.g. 1.5 gives 2 and -0.4 gives 0. formatDayMonth then picks the date from
     * dateList.
     */
    private fun formatXAxisLabel(
        dateList: List<Long>,
        value: Float,
        axis: AxisBase,
    ): String {
        val index = abs(value.roundToInt())
        return mBinding.chart.formatDayMonth(index, dateList)
    }

    /**
     * Y labels are compact amount strings from YAxisUtil, with the float widened to double first.
     */
    private fun formatYAxisLabel(value: Float, axis: AxisBase): String = YAxisUtil.formatAxisCompact(value.floatToDouble())

    fun showLoading(currentOnTop: Boolean = false) {
        mBinding.noDataView.showLoading()
        mBinding.chart.setVisibleOrInvisible(false)
    }

    fun hideLoading(currentOnTop: Boolean = false) {
        mBinding.noDataView.showRefresh()
        mBinding.chart.setVisibleOrInvisible(false)
    }

    fun showEmptyState() {
        mBinding.noDataView.showNoData()
        mBinding.chart.setVisibleOrInvisible(false)
    }

    /**
     * The service lookup is null-safe, so when no Flutter service is available the click does
     * nothing; otherwise the page opens with an empty argument map and 100.
     */
    private fun initListener() {
        mBinding.btnTo.setThrottledClickListener {
            IFlutterService.getService()?.openFlutterPage(
                "FlutterBoostRouterEnum.depositWithdrawalPage",
                hashMapOf(),
                100
            )
        }
    }

    /**
     * The callback fires from the no-data view's refresh action, which hideLoading puts on screen.
     */
    fun setClickListener(click: () -> Unit) {
        mBinding.noDataView.setOnRefreshClickListener(click)
    }

    /**
     * Copies the already formatted totals into the header texts, then hands the chart lists and
     * exact-amount arrays to the overload.
     */
    fun setData(data: DepositWithdrawalChartModel) {
        //总的充值和提现金额设置
        mBinding.totalDepositText.text = data.totalDeposit
        mBinding.totalWithdrawalText.text = data.totalWithdrawal
        setData(
            depositList = data.depositList,
            withdrawalList = data.withdrawalList,
            dateList = data.dateList,
            depositListReal = data.depositListReal,
            withdrawalListReal = data.withdrawalListReal,
        )
    }

    /**
     * Rebuilds the chart on every call. The empty state shows only when all three lists are empty;
     * with dates but no bar entries the chart is still shown.
     */
    fun setData(
        depositList: List<BarEntry>,
        withdrawalList: List<BarEntry>,
        dateList: List<Long>,
        depositListReal: SparseArray<Double>,
        withdrawalListReal: SparseArray<Double>,
    ) {
        // Clears any highlight first so a marker from the previous data does not stay over the new
        // bars.
        mBinding.chart.highlightValue(null)
        if (depositList.isEmpty() && withdrawalList.isEmpty() && dateList.isEmpty()) {
            showEmptyState()
            return
        } else {
            mBinding.noDataView.hide()
        }
        mBinding.chart.setVisibleOrGone(true)
        // Deposit bars use the member green colour and withdrawal bars the warning colour, which
        // also colours withdrawal amounts in the marker.
        this.barData = createGroupedBarData(
            depositList,
            withdrawalList,
            R.color.color_member_chart_bottom_green,
            com.selveria.basic.R.color.warn_color
        )
        // Keeps the first data set in barDataSet for the base class; when there are no sets,
        // barDataSet keeps its earlier value.
        if (barData != null && barData?.dataSets != null && barData!!.dataSets.size > 0) {
            barDataSet = barData!!.dataSets[0] as BarDataSet
        }
        //设置轴
        mBinding.chart.xAxis?.valueFormatter = object : IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase): String {
                return formatXAxisLabel(dateList, value, axis)
            }
        }
        val mv = UserShowVerticalMarkerView(context)
        mv.setChartView(mBinding.chart)
        mv.setMarkerPosition(IMarker.MarkerPosition.HIGHTLIGH)
        mBinding.chart.marker = mv
        mv.setOnSetTextListener(
            object : SingleMarkerView.OnSetTextListener {
                // Maps the highlighted x to a date index the same way as the axis labels, then
                // clamps it to the last date. With three dates, a highlight at 3.2 rounds to 3 and
                // is shown as index 2.
                override fun onSetLeftText(e: Entry?, h: Highlight?): CharSequence {
                    val index = abs(h?.x?.roundToInt() ?: 0)
                    if (dateList.isEmpty() || index < 0) {
                        return ""
                    }
                    val newIndex = if (index >= dateList.size) dateList.size - 1 else index
                    return buildMarkerSpan(dateList, newIndex, depositListReal, withdrawalListReal)
                }
            }
        )
        mBinding.chart.xAxis?.setDrawGridLines(true)
        mBinding.chart.axisLeft?.valueFormatter = object : IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase): String {
                return formatYAxisLabel(value, axis)
            }
        }

        // Range and limits come from the base class using the date count; the new data is assigned
        // only after the formatters and marker are in place.
        setAxisRange(dateList.size, 4)
        setMaxMin()
        mBinding.chart.data = barData
    }

}
