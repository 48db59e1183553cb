/*
 * Shows one symbol's price history as a line chart, with take-profit, stop-loss and current-price
 * lines, and keeps the last point moving with live price ticks. bindData stores the model, clears
 * the old limit lines and the y-range flag, then calls drawChart, which rebuilds the line data,
 * the axis formatters, the three limit lines and the y range. Between onShow and onHide the view
 * is registered with EventBus. onEvent filters ticks by symbol, may ask the model to reload when a
 * tick lands five minutes after the last date, and posts notifyPrice, which overwrites the last
 * point and redraws. dispatchTouchEvent decides, by the gesture's direction, whether the parent
 * may take the touch.
 */
package com.selveria.componentsocial.ui.widget.chart

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.expand.floatToDouble
import com.selveria.basic.expand.typefaceCache
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.setVisibleOrInvisible
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.datamodel.SignalChartModel
import com.selveria.componentsocial.databinding.SocialSignalChartBinding
import com.selveria.componenttrade_export.ui.chart.ChartValueSelectedImpl
import com.selveria.componenttrade_export.ui.chart.FMYAxisRightRenderer
import com.selveria.componenttrade_export.ui.chart.SingleMarkerView
import com.selveria.componenttrade_export.utils.YAxisUtil
import com.selveria.libtrade.model.websocket.PriceEventResponse
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import com.selveria.basic.R as BasicR
import com.selveria.componenttrade_export.R as TradeR

class SignalLineChartProfitWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout in init, before any chart setup reads it.
     */
    private var binding: SocialSignalChartBinding

    private var chartContext: Context? = null
    /**
     * Set by bindData and cleared by showNoData; notifyPrice does nothing while it is null.
     */
    var model: SignalChartModel? = null
    /**
     * The three limit lines are cached so repeated drawChart calls move existing lines instead of
     * adding new ones; bindData nulls them after removing every limit line from the axis.
     */
    private var takeProfitLine: LimitLine? = null
    private var stopLossLine: LimitLine? = null
    private var currentPriceLine: LimitLine? = null
    private var lineData: LineData? = null
    /**
     * False until updateYAxis first sets the axis range; bindData resets it so a new model gets a
     * fresh range.
     */
    var yRangeApplied: Boolean? = null

    /**
     * Position of the last ACTION_DOWN, used to measure how far a move has travelled.
     */
    private var touchDownX = 0f
    private var touchDownY = 0f
    /**
     * Minimum travel, in pixels, before a move counts as a drag in some direction.
     */
    private val touchSlop by lazy { ViewConfiguration.get(context).scaledTouchSlop }

    /**
     * With no entries the parent may always intercept. Otherwise ACTION_DOWN claims the gesture,
     * and each move compares doubled horizontal travel with vertical travel. For example, dx=10
     * and dy=15 give 20 against 15, so the chart keeps the gesture; dx=5 and dy=15 give 10 against
     * 15, so the parent may scroll.
     */
    private fun handleTouch(event: MotionEvent) {
        if (model?.list.isNullOrEmpty()) {
            parent.requestDisallowInterceptTouchEvent(false)
            return
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.x
                touchDownY = event.y
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - touchDownX
                val dy = event.y - touchDownY
                val horizontalDistance = 2 * abs(dx)
                val verticalDistance = 1 * abs(dy)
                // While both distances stay under the slop, the request made on ACTION_DOWN stays
                // in force.
                if (horizontalDistance >= touchSlop || verticalDistance >= touchSlop) {
                    if (horizontalDistance >= verticalDistance)
                        parent.requestDisallowInterceptTouchEvent(true)
                    else
                        parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
    }

    /**
     * Either setOnValueSelectedImpl or setChartValueSelectedImpl assigns this; both do the same
     * thing.
     */
    var valueSelectedImpl: ChartValueSelectedImpl? = null
        private set


    /**
     * Inflation must come first, because initChart and initChartListener read binding.chart.
     */
    init {
        binding = SocialSignalChartBinding.inflate(LayoutInflater.from(context), this, true)
        yRangeApplied = false
        setContext(context)
        initChart()
        initChartListener()
    }

    /**
     * Applies fixed styling only; the data, the formatters and the limit lines are set later by
     * drawChart.
     */
    private fun initChart() {
        binding.chart.let { chart ->

            chart.description?.isEnabled = false

            chart.setDrawGridBackground(false)
            val legend = chart.legend
            legend?.isEnabled = false

            chart.setScaleEnabled(false)
            chart.setPinchZoom(false)

            chart.offsetLeftAndRight(0)
            chart.setDrawBorders(true)

            chart.setBorderColor(ResUtils.getColor(BasicR.color.border_divider_color))
            chart.setPinchZoom(true)
            chart.minOffset = 0.0f

            // Replaces the default right-axis label renderer with FMYAxisRightRenderer, built from
            // this chart's viewport and right-axis transformer.
            chart.rendererRightYAxis =
                FMYAxisRightRenderer(
                    chart.viewPortHandler,
                    chart.axisRight,
                    chart.getTransformer(YAxis.AxisDependency.RIGHT)
                )
            // X labels stay hidden until drawChart installs a date formatter and turns them on.
            binding.chart.xAxis?.let { xAxis: XAxis ->
                xAxis.setDrawLabels(false)
                xAxis.textSize = 10f
                xAxis.setDrawGridLines(true)
                xAxis.gridColor = ResUtils.getColor(TradeR.color.grid_color)
                xAxis.position = XAxis.XAxisPosition.BOTTOM
                xAxis.axisLineColor = ResUtils.getColor(TradeR.color.axis_line_color)
                xAxis.axisLineWidth = 1f
                xAxis.gridLineWidth = 1f
                xAxis.setDrawAxisLine(false)
                xAxis.textColor = ResUtils.getColor(TradeR.color.axis_label_text_color)
                xAxis.xOffset = 0f
                xAxis.setAvoidFirstLastClipping(true)
                xAxis.setAvoidFirstLastClipping(true)
            }
            binding.chart.axisRight?.let { axisRight ->
                axisRight.setDrawGridLines(true)
                axisRight.typeface = typefaceCache
                axisRight.setLabelCount(5)
                axisRight.setDrawAxisLine(true)
                axisRight.gridColor = ResUtils.getColor(TradeR.color.grid_color)
                axisRight.axisLineColor = ResUtils.getColor(TradeR.color.axis_line_color)
                axisRight.textColor = ResUtils.getColor(TradeR.color.axis_label_text_color)
                axisRight.axisLineWidth = 1f
                axisRight.gridLineWidth = 1f
                axisRight.setDrawZeroLine(true)
                axisRight.zeroLineColor = ResUtils.getColor(TradeR.color.axis_label_text_color)
                axisRight.zeroLineWidth = 1f
                axisRight.spaceTop = 0f
                axisRight.spaceBottom = 0f
                axisRight.xOffset = 10f
                // Converts 10sp to pixels and then to dp, because MPAndroidChart's textSize setter
                // takes dp.
                axisRight.textSize = Utils.convertPixelsToDp(Utils.convertSpToPixel(10f))

                // The left axis is disabled, so every data set and limit line is plotted against
                // the right axis.
                binding.chart.axisLeft?.isEnabled = false
            }
        }
    }

    /**
     * A selected point is forwarded to valueSelectedImpl with this view as the argument; clearing
     * the selection is ignored.
     */
    private fun initChartListener() {
        binding.chart.setOnChartValueSelectedListener(object :
            OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                valueSelectedImpl?.onValueSelected(this@SignalLineChartProfitWrapper)
            }

            override fun onNothingSelected() {

            }

        })
    }

    private fun setContext(context: Context) {
        chartContext = context
    }

    /**
     * Caps the forced x label count at daysNum. For example, size 10 with daysNum 4 gives 4
     * labels, and size 3 gives 3.
     */
    private fun updateXAxisMinimum(size: Int, daysNum: Int) {
        binding.chart.xAxis?.let { xAxis ->
            if (size > daysNum) {
                xAxis.setLabelCount(daysNum, true)
            } else {
                xAxis.setLabelCount(size, true)
            }
        }
    }

    /**
     * Rounds the x value to an index into dateList, whose entries are used as millisecond
     * timestamps. Index 0 and indexes past the end give an empty label. For example, value 2.4
     * becomes index 2 and shows that date as "dd MMM, HH:mm" in the US locale.
     */
    private fun formatDateLabel(
        dateList: List<Long>,
        value: Float,
        axis: AxisBase?
    ): String {
        val index = abs(value.roundToInt())
        if (index == 0 || index >= dateList.size) return ""
        return DateTime(dateList[index])
            .toString("dd MMM, HH:mm", Locale.US)
    }

    private fun formatPriceLabel(digits: Int, value: Float, axis: AxisBase?): String {
        return StringUtils.getStringByDigits(value.floatToDouble(), digits)
    }

    /**
     * A new line is styled and added to the right axis exactly once; an existing line only gets
     * its limit and its label changed. The label is the prefix plus the value rounded to digits
     * decimals.
     */
    private fun createOrUpdateLimitLine(
        limitLine: LimitLine?, value: Double, prefix: String,
        color: Int, digits: Int
    ): LimitLine {
        if (limitLine == null) {
            val newLine = LimitLine(value.toFloat(), prefix + StringUtils.getStringByDigits(value, digits))
            newLine.lineWidth = 1f
            newLine.textColor = Color.WHITE
            newLine.textSize = 12f
            newLine.enableDashedLine(10f, 3f, 0f)
            newLine.typeface = typefaceCache
            newLine.lineColor = color
            binding.chart.axisRight?.addLimitLine(newLine)
            return newLine
        } else {
            limitLine.limit = value.toFloat()
            limitLine.label = prefix + StringUtils.getStringByDigits(value, digits)
            return limitLine
        }
    }

    /**
     * Builds one right-axis LineDataSet per entry list, coloured by colors at the same index, so
     * colors needs at least as many items as there are lists. Circles are drawn only for a list
     * holding exactly one point. circleRadius is set to 3 and then to 4, and the later value is
     * the one kept.
     */
    private fun createLineData(
        colors: IntArray, isHighLightEnable: Boolean,
        vararg entryArray: List<Entry>
    ): LineData {
        val dataSets = ArrayList<ILineDataSet>()

        for (i in entryArray.indices) {
            val set = LineDataSet(
                if (entryArray.size > i) entryArray[i] else ArrayList(), ""
            )
            set.setAxisDependency(YAxis.AxisDependency.RIGHT)

            set.setColors(colors[i])

            set.lineWidth = 1f
            set.circleRadius = 3f
            set.fillAlpha = 65
            set.fillColor = colors[i]
            set.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            set.setDrawValues(false)
            set.setAutoLabelColor(true)
            set.setDrawFilled(false)
            set.setDrawPosition(Highlight.DrawPosition.ALL)
            set.enableDashedHighlightLine(10f, 6f, 0f)
            // a single point is only visible as a circle
            if (entryArray[i].size == 1)
                set.setDrawCircles(true)
            else
                set.setDrawCircles(false)

            set.setHighlightCircleEnabled(true)
            set.circleRadius = 4f
            set.circleHoleRadius = 2f
            set.setDrawCircleHole(true)
            set.setCircleColors(colors[i])
            set.setCircleColorHole(Color.WHITE)

            set.highLightColor = ResUtils.getColor(TradeR.color.highlight_color)
            set.setDrawHighlightIndicators(false)
            set.setDrawHorizontalHighlightIndicator(false)
            set.setDrawVerticalHighlightIndicator(true)
            set.highlightLineWidth = 1f

            set.isHighlightEnabled = isHighLightEnable
            dataSets.add(set) // add the data sets
        }
        val data = LineData(dataSets)
        data.setValueTextSize(9f)
        return data
    }

    fun setOnValueSelectedImpl(impl: ChartValueSelectedImpl?) {
        valueSelectedImpl = impl
    }

    /**
     * Runs handleTouch before normal dispatch, so the parent-interception decision is updated for
     * every event this view receives.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        handleTouch(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Rounds the bid to the model's digits by formatting it as a string and parsing it back. It
     * writes that price into the last entry's y and into listReal under key size()-1, then redraws
     * with the model's stored tp and sl.
     */
    fun notifyPrice(priceEventResponse: PriceEventResponse) {
        LogUtils.e("FeedSignalLineChart===  notifyPrice()")
        model?.let {
            it.currentPrice = StringUtils.getStringByDigits(priceEventResponse.bid, it.digits).toDouble()
            if (it.list.size >= 1) {
                it.list.last().setY(it.currentPrice.toFloat())
                it.listReal.put(
                    it.listReal.size() - 1,
                    it.currentPrice
                )

            }
            drawChart(
                it.list, it.dateList, it.listReal,
                it.currentPrice, it.tp, it.sl, it.digits
            )
        }
    }

    fun onHide() {
        EventBus.getDefault().unregister(this)
        LogUtils.e("FeedSignalLineChart===  onHide()")
    }



    /**
     * POSTING delivers ticks on whichever thread posts them, so the redraw is moved to this view's
     * thread with post. Ticks for other symbols, or for a model with no dates, are dropped.
     */
    @Subscribe(
        priority = 10,
        threadMode = ThreadMode.POSTING
    )
    fun onEvent(priceEventResponse: PriceEventResponse) {
        if (priceEventResponse.offersymb != model?.symbol) return

        // 跨时间更新
        val dateList = model?.dateList ?: emptyList()
        if (dateList.isEmpty()) return
        // lutime is multiplied by 1000 before being compared with a millisecond date. For example,
        // a last date of 12:00:00 and a tick at 12:05:00 differ by 300000, which meets the limit
        // and triggers a reload, unless the model reports isLoadingNew.
        if ((model?.isLoadingNew != true) &&
            (priceEventResponse.lutime * 1000 - dateList.last()) >= 5 * 60 * 1000
        ) {
            LogUtils.e("FeedSignalLineChartProvider SignalLineChartProfitWrapper ===跨时间，更新")
            model?.getKLineData {
                invalidate()
            }
        }
        post {
            notifyPrice(priceEventResponse)
        }
    }

    /**
     * Must be paired with onHide, or EventBus keeps a reference to this view and keeps delivering
     * ticks.
     */
    fun onShow() {
        EventBus.getDefault().register(this)
        LogUtils.e("FeedSignalLineChart===  onShow()")
    }

    /**
     * Clears the highlight, every right-axis limit line, the cached line references and the range
     * flag before drawing. Without this, a new model would reuse the previous lines and the
     * previous y range.
     */
    fun bindData(data: SignalChartModel) {

        model = data

        binding.tvSymbol.text=data.symbolTitle

        // 重置图表和价格线
        binding.chart.highlightValue(null)

        binding.chart.axisRight?.removeAllLimitLines()
        takeProfitLine = null
        stopLossLine = null
        currentPriceLine=null
        yRangeApplied = false

        drawChart(data.list, data.dateList, data.listReal,
            data.currentPrice, data.tp, data.sl, data.digits)

    }

    /**
     * With both lists empty it switches to the no-data view. Otherwise it plots one grey,
     * non-highlightable series. The y range is widened to include the current price, tp and sl.
     * For example, data from 1.10 to 1.12 with tp 1.15 and sl 1.08 passes 1.15 and 1.08 to
     * updateYAxis.
     */
    fun drawChart(
        list: List<Entry>, dateList: List<Long>,
        listReal: SparseArray<Double>,
        currentPrice: Double, tp: Double, sl: Double, digits: Int
    ) {
        if (list.isEmpty() && dateList.isEmpty()) {
            showNoData()
            return
        }
        binding.csvNoData.setVisibleOrGone(false)
        binding.chart.setVisibleOrGone(true)
        binding.tvSymbol.setVisibleOrGone(true)

        lineData = createLineData(
            intArrayOf(
                ResUtils.getColor(TradeR.color.axis_label_text_color)
            ), false,
            list
        )

        binding.chart.xAxis?.valueFormatter = IAxisValueFormatter { value, axis ->
            formatDateLabel(dateList, value, axis)
        }

        // The marker's left text clamps the rounded x index to the last date, unlike the axis
        // labels, which go blank out of range.
        binding.chart.setMarkerListener(object : SingleMarkerView.OnSetTextListener {
            override fun onSetLeftText(entry: Entry?, highlight: Highlight?): CharSequence {
                val index = abs(highlight?.x?.roundToInt() ?: 0)
                if (dateList.isEmpty() || index < 0) return ""
                val safeIndex = if (index >= dateList.size) dateList.size - 1 else index
                return DateTime(dateList[safeIndex]).toString("dd MMM, HH:mm", Locale.US)
            }

        })

        binding.chart.xAxis?.setDrawLabels(true)
        binding.chart.axisRight?.setDrawLabels(true)
        binding.chart.axisRight?.valueFormatter = IAxisValueFormatter { value, axis ->
            formatPriceLabel(digits, value, axis)
        }

        takeProfitLine =
            createOrUpdateLimitLine(takeProfitLine, tp,
                ResUtils.getString(R.string.social_signal_tp) + " ",
                ResUtils.getColor(BasicR.color.buy_color), digits)
        stopLossLine =
            createOrUpdateLimitLine(stopLossLine, sl,
                ResUtils.getString(R.string.social_signal_sl) + " ",
                ResUtils.getColor(BasicR.color.sell_color), digits)
        currentPriceLine =
            createOrUpdateLimitLine(currentPriceLine, currentPrice,
                "",
                ResUtils.getColor(BasicR.color.order_background_color), digits)
        // lineData was assigned a few lines above, so the non-null assertion holds here.
        updateYAxis(lineData!!, max(currentPrice, max(tp, sl)),
            min(currentPrice, min(tp, sl)),
            digits)
        // Data is attached only after the y range is set, and invalidate then draws everything in
        // one pass.
        binding.chart.setData(lineData)
        updateXAxisMinimum(dateList.size, 4)
        binding.chart.invalidate()
    }

    fun setChartValueSelectedImpl(impl: ChartValueSelectedImpl?) {
        valueSelectedImpl = impl
    }

    /**
     * Merges the data's own extent with the given bounds. After the first call, the axis is
     * recomputed only when the merged extent leaves the current axis range, so ticks that stay
     * inside it do not rescale the chart. YAxisUtil returns the maximum, the minimum and the
     * forced label count, in that order.
     */
    fun updateYAxis(data: ChartData<*>, maxValue: Double, minValue: Double, digits: Int) {
        val chartDataMax = data.yMax.toDouble()
        val chartDataMin = data.yMin.toDouble()

        val maxY = if (chartDataMax < maxValue) maxValue else chartDataMax
        val minY = if (chartDataMin > minValue) minValue else chartDataMin

        val currentYMin = binding.chart.axisRight?.axisMinimum ?: 0f
        val currentYMax = binding.chart.axisRight?.axisMaximum ?: 0f

        // 如果已应用且范围够了，就不再重新计算
        if (yRangeApplied == true &&
            currentYMin <= minY &&
            currentYMax >= maxY
        ) {
            return
        }

        yRangeApplied = true
        val (targetMax, targetMin, sizeY) =
            YAxisUtil.computeYAxisRangeDigits(maxY, minY, digits)

        binding.chart.axisRight?.axisMaximum = targetMax
        binding.chart.axisRight?.axisMinimum = targetMin
        binding.chart.axisRight?.setLabelCount(sizeY, true)
    }

    /**
     * Clearing the model makes later notifyPrice calls do nothing. The chart and the title become
     * invisible, so they keep their layout space while the no-data view shows.
     */
    fun showNoData() {
        model = null
        binding.csvNoData.setVisibleOrGone(true)
        binding.chart.setVisibleOrInvisible(false)
        binding.tvSymbol.setVisibleOrInvisible(false)
    }
}
