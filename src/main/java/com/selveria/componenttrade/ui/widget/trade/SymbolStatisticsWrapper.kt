/*
 * Shows trading statistics for one symbol in a ConstraintLayout built from an inflated layout: a
 * bar split between sell and buy lots, a horizontal list of percentage changes over four periods,
 * and a low/high range with a triangle marking the current price. Callers first store the symbol
 * and presenter with bindSymbol or the setters. setupRecycler then fills the change list, and
 * loadKLineData fetches candles and sets the range. Later updatePriceRange calls with fetchKLine
 * false only widen the stored low and high. Range updates are ignored until a candle response has
 * arrived, and range state changes are serialized on lock.
 */
package com.selveria.componenttrade.ui.widget.trade

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.selveria.basic.util.ArithUtils
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.SpecificationDetailBean
import com.selveria.componenttrade.bean.response.SymbolRateResponse
import com.selveria.componenttrade.databinding.TradeLayoutTradeStatisticsBinding
import com.selveria.componenttrade.ui.adapter.QuoteChangeAdapter
import com.selveria.componenttrade.ui.presenter.TradePresenter
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.model.mt.BaseSymbolModel
import com.selveria.libtrade.model.mt.MT4Symbol

/**
 * 交易页统计信息：买卖双方持仓比例 + 各周期涨跌幅 + 最高最低价
 */
class SymbolStatisticsWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The displayed range starts at 0.0, but it is not read until klineLoaded is true, and by then
     * the last candle has replaced it.
     */
    private var highPrice: Double = 0.0
    private var lowPrice: Double = 0.0
    /**
     * Gates updatePriceRange and is reset by every loadKLineData call, so live prices are dropped
     * until the new candle arrives.
     */
    private var klineLoaded = false
    private var retryCount = 0

    private var symbolModel: BaseSymbolModel? = null
    private var presenter: TradePresenter? = null
    /**
     * The adapter holds this same list instance, so it is refilled in place with clear and add
     * rather than reassigned.
     */
    private var specificationDetails = arrayListOf<SpecificationDetailBean>()

    private val quoteChangeAdapter by lazy {
        QuoteChangeAdapter(specificationDetails)
    }

    private val binding by lazy {
        // Binds the first child, which is the root that init inflates into this view.
        DataBindingUtil.bind<TradeLayoutTradeStatisticsBinding>(getChildAt(0))!!
    }

    /**
     * Pixel distance of the marker from the left edge of the track. It starts at half of
     * trackWidth, which is the middle.
     */
    private var indicatorOffset: Int = 0
    private val lock = Any()
    /**
     * Screen width minus two x30 margins; for example, with a 1080 px screen and a 45 px x30 it is
     * 990.
     */
    private val trackWidth: Int
    /**
     * Both backgrounds are cached so updateBuySellBar can restore them after the 0% or 100% case
     * swaps one side's drawable.
     */
    private val defaultLeftBackground by lazy { binding.viewEmotionLeft.background }
    private val defaultRightBackground by lazy { binding.viewEmotionRight.background }

    init {
        LayoutInflater.from(context).inflate(
            R.layout.trade_layout_trade_statistics,
            this, true
        )
        indicatorOffset =
            (ScreenUtils.getScreenWidth() - ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x30) * 2) / 2

        trackWidth = ScreenUtils.getScreenWidth() - ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x30) * 2
    }

    /**
     * Computes (current − base) / base × 100, formats it with DoubleUtil.formatDecimalUp to two
     * decimals and adds '+' when it is non-negative. For example, "1.1" against 1.0 gives
     * "+10.00%" and "0.9" gives "-10.00%". A zero base or a blank price returns "0.00%" before any
     * division or parse. A non-numeric price throws NumberFormatException.
     */
    private fun formatChangePercent(currentPrice: String, baseValue: Double): String {
        if (baseValue == 0.0) {
            return "0.00%"
        }
        if (currentPrice.isBlank()) {
            return "0.00%"
        }
        var change = (currentPrice.toDouble() - baseValue) / baseValue * 100
        return if (change >= 0) {
            buildString {
                append('+')
                append(DoubleUtil.formatDecimalUp(change, 2))
                append('%')
            }
        } else {
            "${DoubleUtil.formatDecimalUp(change, 2)}%"
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateBuySellBar(sellRate: Double) {
        val leftLayoutParams = binding.viewEmotionLeft.layoutParams
        val rightLayoutParams = binding.viewEmotionRight.layoutParams
        val dimension = context.resources.getDimensionPixelOffset(com.solvator.widget.R.dimen.x60)
        val viewWidth = ScreenUtils.getScreenWidth() - dimension
        // Backgrounds and visibility are reset first so that a previous 0% or 100% state does not
        // carry over.
        binding.viewEmotionLeft.background = defaultLeftBackground
        binding.viewEmotionRight.background = defaultRightBackground
        binding.viewEmotionLeft.visibility = VISIBLE
        binding.viewEmotionRight.visibility = VISIBLE
        // At either extreme the empty side is hidden and the remaining side gets a different
        // drawable.
        if (sellRate == 0.0) {
            binding.viewEmotionRight.background =
                ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_shape_buy_2)
            binding.viewEmotionLeft.visibility = GONE
        } else if (sellRate == 1.0) {
            binding.viewEmotionLeft.background =
                ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_shape_sell_2)
            binding.viewEmotionRight.visibility = GONE
        }

        // toInt truncates, and the right bar takes the remainder, so the two widths always sum to
        // viewWidth. For example, 1000 × 0.3 gives 300 and 700, labelled "30.00%" and "70.00%".
        var leftWidth = (viewWidth * sellRate).toInt()
        var rightWidth = viewWidth - leftWidth

        leftLayoutParams?.width = leftWidth
        rightLayoutParams?.width = rightWidth
        binding.viewEmotionLeft.layoutParams = leftLayoutParams
        binding.viewEmotionRight.layoutParams = rightLayoutParams
        binding.sellRateValue.text = DoubleUtil.formatDecimal(ArithUtils.mul(sellRate, 100.0), 2) + "%"
        binding.buyRateValue.text =
            DoubleUtil.formatDecimal(ArithUtils.mul(ArithUtils.sub(1.0, sellRate), 100.0), 2) + "%"
    }

    private val symbolDigits: Int
        get() {
            // Falls back to two decimals when no symbol is set.
            return symbolModel?.digits ?: 2
        }

    private val symbolTypeTitle: String
        get() {
            // Scans the symbol-type map keys for one whose typeId equals ins_Type. It returns "--"
            // when there is no symbol, no match, or a null title.
            val type = symbolModel?.ins_Type
            for (model in OnlineOrderDataManager.getSymbolTypeMapOrEmpty().keys) {
                val temp = model.typeId
                if (type != null && type == temp) {
                    return model.title ?: "--"
                }
            }
            return "--"
        }

    fun getSymbolModel() = symbolModel

    fun getPresenter() = presenter

    fun hideStatistics() {
        binding.rateGroup?.visibility = View.GONE
    }

    /**
     * When buy and sell lots are both zero, the statistics group is hidden. Otherwise sellRate is
     * sellLots / total to four decimals; for example, buy 3 and sell 1 give 0.25. Exceptions are
     * caught and printed instead of propagating to the caller.
     */
    fun bindSymbolRate(symbolRateResponse: SymbolRateResponse) {
        try {
            binding.rateGroup?.visibility = VISIBLE
            if (symbolRateResponse.buyLots == 0.0 && symbolRateResponse.sellLots == 0.0) {
                hideStatistics()
                return
            }
            val totalLots = ArithUtils.add(symbolRateResponse.buyLots, symbolRateResponse.sellLots)
            // A total that is not positive leaves the bar as it was.
            if (totalLots > 0) {
                val sellRate = ArithUtils.div(symbolRateResponse.sellLots, totalLots, 4)
                updateBuySellBar(sellRate)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Only stores the references. Nothing is redrawn until setupRecycler or loadKLineData runs.
     */
    fun bindSymbol(currentSymbol: BaseSymbolModel, presenter: TradePresenter) {
        this.symbolModel = currentSymbol
        this.presenter = presenter
    }

    /**
     * Must run after a symbol is set, because buildSpecificationDetails reads symbolModel.
     */
    fun setupRecycler() {
        binding.quoteChangeRecyclerView?.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.quoteChangeRecyclerView?.adapter = quoteChangeAdapter

        buildSpecificationDetails()
    }

    fun loadKLineData() {
        klineLoaded = false

        // When callbacks arrive after the call returns, a run of empty responses gives the first
        // request plus two retries, with the counter ending at 3. A later call then gets no retry
        // until a non-null response resets the counter.
        presenter?.loadKLine(symbolModel?.symbolName) { response ->
            if (response == null) {
                // 没取到数据时重试
                if (retryCount < 2) {
                    loadKLineData()
                }
            } else {
                // Set before updatePriceRange, which would otherwise return at once.
                klineLoaded = true
                // Uses the newest candle's low, high and close. An empty, non-null list throws
                // NoSuchElementException.
                val lastCandle = response.last()
                updatePriceRange(
                    lastCandle.minimum,
                    lastCandle.highest,
                    lastCandle.closingQuotation,
                    true
                )
            }
            // The counter grows on every empty callback and restarts at zero when data arrives.
            // Retries continue only while fewer than two empty callbacks have come back in a row.
            if (response == null) retryCount++ else retryCount = 0
        }
    }

     fun buildSpecificationDetails() {
        // Synchronizes on this, not on lock, so it does not exclude updatePriceRange.
        synchronized(this) {
            // For a symbol that is not an MT4Symbol, the list and adapter are left untouched.
            val mt4symbol = symbolModel as? MT4Symbol ?: return
            specificationDetails.clear()
            val oneWeek = ResUtils.getString(R.string.trade_one_week)
            // Each of the four rows compares the current bid with that period's opening price, in
            // the order week, month, three months and six months.
            val oneWeekChange = formatChangePercent(mt4symbol.getBid(), mt4symbol.openWeekly)
            specificationDetails.add(SpecificationDetailBean(oneWeek, oneWeekChange))

            val oneMonth = ResUtils.getString(R.string.trade_one_month)
            val oneMonthChange = formatChangePercent(mt4symbol.getBid(), mt4symbol.openMonthly)
            specificationDetails.add(SpecificationDetailBean(oneMonth, oneMonthChange))

            val threeMonth = ResUtils.getString(R.string.trade_three_month)
            val threeMonthChange = formatChangePercent(mt4symbol.getBid(), mt4symbol.open3Month)
            specificationDetails.add(SpecificationDetailBean(threeMonth, threeMonthChange))

            val sixMonth = ResUtils.getString(R.string.trade_six_month)
            val sixMonthChange = formatChangePercent(mt4symbol.getBid(), mt4symbol.open6Month)
            specificationDetails.add(SpecificationDetailBean(sixMonth, sixMonthChange))

            quoteChangeAdapter.notifyDataSetChanged()
        }
    }

    fun setSymbolModel(symbolModel: BaseSymbolModel?) {
        this.symbolModel = symbolModel
    }

    fun setPresenter(presenter: TradePresenter?) {
        this.presenter = presenter
    }

    fun updatePriceRange(
        low: Double?,
        high: Double?,
        current: Double?,
        fetchKLine: Boolean = false
    ) {

        // Prices that arrive before the candle load are dropped rather than queued.
        if (!klineLoaded) return

        synchronized(lock) {
            var lowPrice = low ?: return
            var highPrice = high ?: return
            if (current == null) return

            // Equal high and low would make the proportional offset divide by zero.
            if (highPrice == lowPrice) {
                return
            }

            // 拉K线，完全设置
            if (fetchKLine) {
                this.lowPrice = lowPrice
                this.highPrice = highPrice
            } else {
                // In live mode, the low and high arguments serve only for the null and equality
                // checks. Only current can widen the stored range.
                if (current < this.lowPrice) {
                    this.lowPrice = current
                }
                if (current > this.highPrice) {
                    this.highPrice = current
                }
            }

            var digits = symbolDigits

            binding.lowPriceValue?.text = StringUtils.getStringByDigits(this.lowPrice, digits)
            binding.highPriceValue?.text = StringUtils.getStringByDigits(this.highPrice, digits)
            // Worked example: low 1.0, high 2.0, current 1.25 and a 990 px track give a ratio of
            // 0.25 and an offset of 247. Prices at or below the low, or outside the stored range,
            // place the marker at 0. When digits is 0, the division uses scale 2 so the ratio does
            // not round to 0 or 1.
            if (this.highPrice == current) {
                indicatorOffset = trackWidth
            } else if (current > this.lowPrice && current < this.highPrice) {
                indicatorOffset =
                    (trackWidth * ArithUtils.div(
                        ArithUtils.sub(current, this.lowPrice),
                        ArithUtils.sub(this.highPrice, this.lowPrice),
                        if (digits == 0) 2 else digits
                    )).toInt()
            } else {
                indicatorOffset = 0
            }

            // The x30 margin is added back and half the triangle's measured width is subtracted so
            // the triangle's centre sits on the offset. Before the first measure pass,
            // measuredWidth is 0. The cast requires RelativeLayout.LayoutParams.
            val marginLayoutParams = binding.curPriceTriangle?.layoutParams as RelativeLayout.LayoutParams
            marginLayoutParams.leftMargin =
                indicatorOffset + ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x30) - (binding.curPriceTriangle?.measuredWidth!! / 2)
            binding.curPriceTriangle?.layoutParams = marginLayoutParams

        }

    }

}
