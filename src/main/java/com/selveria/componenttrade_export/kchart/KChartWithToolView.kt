package com.selveria.componenttrade_export.kchart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.selveria.componenttrade_export.R
import com.selveria.componenttrade_export.databinding.TradeExportTradeViewKChartBinding
import com.selveria.libtrade.model.http.response.SymnbolKLineModel
import com.selveria.libtrade.model.websocket.PriceEventResponse
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The trade screen's k-line: KIndexChart (candles with MA/BOLL, MACD and RSI, drawings) with a
 * loading indicator. The candles come from the presenter (the trading API's chart history);
 * older pages are asked for when the visible span covers all loaded candles, live ticks come in
 * through updateRealtime.
 */
class KChartWithToolView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface KChartPresenter {
        /**
         * Loads the candles of period [k] of [symbol]: the latest ones, or with [reload] the ones
         * before the loaded candles too; the result is handed back through [data].
         */
        fun loadChartData(k: String?, symbol: String?, reload: Boolean, chart: MutableList<SymnbolKLineModel>)
    }

    private val binding: TradeExportTradeViewKChartBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.trade_export_trade_view_k_chart, this, true)

    private var presenter: KChartPresenter? = null
    private var symbolName: String? = null
    private var loading = false
    private var pageRequested = false

    /**
     * False once a page brought no candle that was not loaded before.
     */
    private var haveNext = true

    /**
     * The period key ("1", "5", "15", "30", "60", "240", "D", "W", "M").
     */
    var key: String = "15"

    /**
     * The chart's own candle list (live: ticks change it).
     */
    val dataList: CopyOnWriteArrayList<SymnbolKLineModel>
        get() = binding.kAndBarChart.kLineData

    /**
     * The loaded candles, oldest first; setting them shows them.
     */
    var data: List<SymnbolKLineModel>
        get() = dataList
        set(value) {
            loading = false
            binding.loadProgress.visibility = View.GONE
            haveNext = if (pageRequested) value.size > dataList.size else true
            pageRequested = false
            binding.kAndBarChart.setChartData(value, symbolName, key)
        }

    init {
        binding.kAndBarChart.setNextPageListener(object : KBaseChart.NextPageListener {
            override fun isHaveNext(): Boolean = haveNext && !loading && presenter != null

            override fun getNextPage() {
                setLoading(true)
            }
        })
    }

    fun setPresenter(presenter: KChartPresenter) {
        this.presenter = presenter
    }

    /**
     * Asks the presenter for candles: the latest ones, or with [reload] the page before the
     * loaded ones.
     */
    fun setLoading(reload: Boolean) {
        loading = true
        pageRequested = reload
        if (!reload) {
            haveNext = true
            binding.loadProgress.visibility = View.VISIBLE
        }
        presenter?.loadChartData(key, symbolName, reload, ArrayList())
    }

    fun showError(t: Throwable?) {
        loading = false
        binding.loadProgress.visibility = View.GONE
        if (dataList.isEmpty()) {
            binding.kAndBarChart.mainChart.setEmptyViewVisibility(View.VISIBLE)
            binding.kAndBarChart.updateLayoutForData(true)
        }
    }

    fun setOperateView(operateView: ChartOperateView?) {
        binding.kAndBarChart.setChartOperateView(operateView)
    }

    fun setIndicatorCallBack(callBack: KIndexChart.IndicatorLineCallBack) {
        binding.kAndBarChart.setIndicatorLineCallBack(callBack)
    }

    fun setPriceCallBack(callBack: KIndexChart.PriceCallBack) {
        binding.kAndBarChart.setPriceCallBack(callBack)
    }

    /**
     * Shows or hides an indicator; [ma] (MA5, MA10, MA14, MA20, MA66) is needed for KMA and
     * KMAANDBOLL.
     */
    fun setIndicatorLine(type: KBaseChart.KLineType, visible: Boolean, ma: BooleanArray?) {
        binding.kAndBarChart.setIndicatorVisible(type, visible, ma)
    }

    fun updateRealtime(price: PriceEventResponse, digits: Int) {
        binding.kAndBarChart.onPriceUpdate(price, digits)
    }

    fun setDigits(digits: Int) {
        binding.kAndBarChart.setDigits(digits)
    }

    fun setSymbolName(symbolName: String?) {
        this.symbolName = symbolName
    }
}
