/*
 * Hosts a K-line chart and drives its loading and indicators. bind stores the symbol, presenter
 * and period key, then initChart sizes the chart, applies saved indicator choices, installs a
 * loader that asks the presenter for candles and retries short results, and starts loading through
 * refreshKline. Toolbar callbacks open the indicator and period pickers, toggle the operate view
 * or reload the chart. Callers outside push realtime prices, errors and app foreground switches
 * into the chart. The retry counter and the period key are shared by the loader and the refresh
 * paths, and bind must come before any load because mPresenter is lateinit.
 */
package com.selveria.componenttrade.ui.widget.trade

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ScreenUtils
import com.selveria.basic.bean.event.FrontBackSwitchEvent
import com.selveria.basic.expand.isVisible
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.R
import com.selveria.componenttrade.databinding.TradeSymbolDemoKlineWrapperBinding
import com.selveria.componenttrade.ui.presenter.TradePresenter
import com.selveria.componenttrade_export.bean.viewmodel.ChartSymbolModel
import com.selveria.componenttrade_export.kchart.ChartOperateView
import com.selveria.componenttrade_export.kchart.KBaseChart
import com.selveria.componenttrade_export.kchart.KChartCacheSharePref
import com.selveria.componenttrade_export.kchart.KChartWithToolView
import com.selveria.componenttrade_export.kchart.KIndexChart
import com.selveria.componenttrade_export.kchart.getChartSymbols
import com.selveria.componenttrade_export.kchart.pop.ChartSymbolXpop
import com.selveria.componenttrade_export.kchart.showChartTimePop
import com.selveria.libtrade.kline.KTimeUtil
import com.selveria.libtrade.model.http.response.SymnbolKLineModel
import com.selveria.libtrade.model.mt.BaseSymbolModel
import com.selveria.libtrade.model.mt.MT4Symbol
import com.selveria.libtrade.model.websocket.PriceEventResponse

import java.util.concurrent.CopyOnWriteArrayList

import org.joda.time.DateTime
import org.joda.time.Period

class KlineWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Works only because init has already inflated the layout as child 0 with attachToRoot true;
     * if that child is not a data-binding root, bind returns null and the !! throws.
     */
    private val binding: TradeSymbolDemoKlineWrapperBinding by lazy {
        DataBindingUtil
                .bind(getChildAt(0))!!
    }

    init {
        LayoutInflater.from(context)
            .inflate(
                R.layout.trade_symbol_demo_kline_wrapper,
                this,
                true
            )

    }


    /**
     * 当前请求kline 的重试次数。
     */
    private var retryCount = 0
    lateinit var mPresenter: TradePresenter
    var symbolModel: BaseSymbolModel? = null

    /**
     * Exposes the chart's own live list, not a copy; the loader hands it to the presenter and the
     * retry logic reads it.
     */
    val klineList: CopyOnWriteArrayList<SymnbolKLineModel>?
        get() = binding.kLineChart?.dataList

    /**
     * K线周期key
     */
    private var key = "15"

    /**
     * Runs from bind; the period key used for loading was set there or is taken from saved state
     * by refreshKline.
     */
    @SuppressLint("SetTextI18n")
    private fun initChart(operateView: View?) {
        val params = binding.kLineChart?.layoutParams as? ConstraintLayout.LayoutParams
        // The chart takes 60% of the app screen height; for example, 2000 px gives 1200 px.
        params?.height = (ScreenUtils.getAppScreenHeight() * 0.6).toInt()
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        binding.kLineChart?.layoutParams = params
        //设置参数
        setupIndicators()
        updateSymbol(symbolModel)
        //初始化k线图,传入数据
        binding.kLineChart?.setPresenter(object : KChartWithToolView.KChartPresenter {
            override fun loadChartData(
                k: String?,
                symbol: String?,
                reload: Boolean,
                chart: MutableList<SymnbolKLineModel>,
            ) {
                // The presenter gets the current list, the retry count and the accumulated
                // candles, and calls back with the merged result in endChart.
                mPresenter.fetchKLine(k, symbol, reload, klineList, retryCount, chart) { endChart ->
                    when {
                        // An empty result and a result of fewer than 15 candles are both retried;
                        // 15 or more resets the counter and is shown.
                        endChart.isEmpty() -> {
                            retryLoad(k, symbol, endChart)
                        }
                        endChart.size < 15 -> {
                            retryLoad(k, symbol, endChart)
                        }
                        else -> {
                            retryCount = 0
                            setKlineData(endChart)
                        }
                    }
                }
            }


            // While retryCount is 6 or less it always retries, so up to seven retries happen
            // unchecked; from 7 on it stops only when the chart has no data or the span exceeds
            // the limit, otherwise it keeps going.
            private fun retryLoad(k: String?, symbol: String?, endChart: List<SymnbolKLineModel>) {
                if (retryCount > 6) {
                    if (klineList.isNullOrEmpty() || isOverLimit(symbol, klineList, retryCount)) {
                        //超出时间范围则不再重试
                        retryCount = 0
                        // On giving up, an empty result shows the no-data error, while a short
                        // non-empty result is still displayed.
                        if (endChart.isEmpty()) {
                            this@KlineWrapper.showError(Throwable(ResUtils.getString(com.selveria.componenttrade_export.R.string.trade_export_no_data)))
                        } else {
                            setKlineData(endChart)
                        }
                        return
                    }
                }
                // The counter rises before the reload call; if endChart is not a MutableList, the
                // cast fails and a new empty list is passed instead.
                retryCount++
                loadChartData(k, symbol, true, endChart as? MutableList<SymnbolKLineModel> ?: ArrayList())
            }
        })
        // Clears the chart and applies the saved or bound period key before the operate view and
        // toolbar callbacks are attached.
        refreshKline()
        binding.kLineChart?.setOperateView(operateView as? ChartOperateView)
        binding.kLineChart?.setIndicatorCallBack(object :
            KIndexChart.IndicatorLineCallBack,
            ChartSymbolXpop.SelectItemListener {
            override fun secondIconOnClick() {
                // This callback object is registered as the popup's listener, so indicator choices
                // come back through selectIndexItem.
                val chartSymbolXpop = ChartSymbolXpop(context, 1)
                XPopup.Builder(context)
                    .moveUpToKeyboard(false)
                    .dismissOnTouchOutside(true)
                    .asCustom(chartSymbolXpop.loadChartModels().setSelectItemListener(this))
                chartSymbolXpop.show()
            }


            override fun thirdIconOnClick(view: TextView) {
                view?.let {
                    showChartTimePop(view, view, view.text.toString()) { key, title ->
                        if (symbolModel != null) {
                            // A new period is applied only when the chosen title differs or the
                            // chart is empty; picking the same period while data is shown does
                            // nothing.
                            if (view.text?.toString() != title || binding.kLineChart?.dataList.isNullOrEmpty()) {
                                view.text = title
                                binding.kLineChart?.key = key
                                binding.kLineChart?.dataList?.clear()
                                // The key is stored under the same preference name that
                                // refreshKline reads, so the choice survives the next refresh.
                                KChartCacheSharePref.saveChartState(context, "key_of_kline_chart", key)
                                binding.kLineChart?.setLoading(false)
                            }
                        }
                    }
                }
            }

            override fun klineRefreshOnClick() {
                refreshKline()
            }

            // Symbol selections from the popup are ignored here.
            override fun selectSymbolItem(item: ChartSymbolModel?) {

            }


            override fun firstIconOnClick() {
                // Toggles the operate view between visible and gone; with no operate view it does
                // nothing.
                operateView?.let {
                    it.setVisibleOrGone(!it.isVisible())
                }
            }

            override fun selectIndexItem(type: KBaseChart.KLineType, clear: Boolean) {
                setIndicator(type, clear)
            }
        })
    }

    /**
     * Entry 0 drives MACD and entry 1 drives RSI, each using its selection flag as clear. Every
     * later index recomputes the main-chart indicator: entry 2 plus any of entries 3 to 7 gives
     * KMAANDBOLL, entry 2 alone gives KBOLL, any of 3 to 7 alone gives KMA, and none gives NONE.
     */
    private fun setupIndicators() {
        val kChartEnums: List<ChartSymbolModel> = getChartSymbols(context)
        kChartEnums.forEachIndexed { i, _ ->
            when (i) {
                0 -> setIndicator(KBaseChart.KLineType.MACD, kChartEnums[i].isSelect)
                1 -> setIndicator(KBaseChart.KLineType.RSI, kChartEnums[i].isSelect)
                else -> {

                    when {
                        kChartEnums.size > 2 && kChartEnums[2].isSelect -> {
                            setIndicator(
                                when {
                                    (kChartEnums.size > 3 && kChartEnums[3].isSelect || kChartEnums.size > 4 && kChartEnums[4].isSelect
                                            || kChartEnums.size > 5 && kChartEnums[5].isSelect ||
                                            kChartEnums.size > 6 && kChartEnums[6].isSelect || kChartEnums.size > 7 && kChartEnums[7].isSelect)
                                    -> KBaseChart.KLineType.KMAANDBOLL
                                    else -> KBaseChart.KLineType.KBOLL
                                }, true
                            )
                        }
                        kChartEnums.size > 3 && kChartEnums[3].isSelect || kChartEnums.size > 4 && kChartEnums[4].isSelect
                                || kChartEnums.size > 5 && kChartEnums[5].isSelect ||
                                kChartEnums.size > 6 && kChartEnums[6].isSelect || kChartEnums.size > 7 && kChartEnums[7].isSelect
                        -> {
                            setIndicator(KBaseChart.KLineType.KMA, true)
                        }
                        else -> {
                            setIndicator(KBaseChart.KLineType.NONE, false)
                        }
                    }
                }
            }
        }

    }

    /**
     * 判断是否超出限制
     */
    private fun isOverLimit(s: String?, chartList: MutableList<SymnbolKLineModel>?, pageNum: Int): Boolean {
        // With a null or empty list it returns false, so retrying continues.
        if (!chartList.isNullOrEmpty()) {
            val startTime: Long
            val endTime: Long
            // timeRang of the first candle is taken as seconds and converted to milliseconds.
            endTime = (chartList[0].timeRang.toLong() * 1000)
            // pageNum is the retry count, so the start time KTimeUtil derives moves with each
            // retry.
            startTime = KTimeUtil.getStartTime(s, endTime, pageNum)
            //对时间差进行计算
            val p = Period(DateTime(startTime), DateTime(endTime))
            val diffTime = p.years
            // Only whole years count: a span of 11 years stops retrying, while 10 years and 11
            // months does not.
            if (diffTime > MAX_PERIOD_GAP) {
                return true
            }
        }
        return false
    }


    /**
     * 刷新k线数据
     */
    @SuppressLint("SetTextI18n")
    fun refreshKline() {
        // Does nothing until a symbol is set.
        symbolModel?.let {
            val savedKey = KChartCacheSharePref.getSavedKey("key_of_kline_chart")
            // A non-empty saved key overrides the key passed to bind, and it is written back right
            // after.
            if (!TextUtils.isEmpty(savedKey)) {
                key = savedKey
            }
            binding.kLineChart?.key = key
            binding.kLineChart?.dataList?.clear()
            KChartCacheSharePref.saveChartState(context, "key_of_kline_chart", key)
            binding.kLineChart?.setLoading(false)
        }
    }

    fun onFrontBackSwitch(event: FrontBackSwitchEvent) {
        // After the app returns, the chart is cleared and reloaded only if it was away longer than
        // the length of period "1" in milliseconds.
        if (event.diffTime> (KTimeUtil.getPeriodMinutes("1")* 60 * 1000)) {
            binding.kLineChart?.dataList?.clear()
            binding.kLineChart?.setLoading(false)
        }
    }

    fun showError(t: Throwable?) {
        binding.kLineChart?.showError(t)
    }

    /**
     * Replaces the chart's data with the given list.
     */
    fun setKlineData(klineList: List<SymnbolKLineModel>) {
        binding.kLineChart?.data = klineList
    }

    /**
     * The symbol and presenter must be stored before initChart, because initChart reads
     * symbolModel and the loader calls mPresenter.
     */
    fun bind(currentSymbol: BaseSymbolModel, presenter: TradePresenter, operateView: View?, key: String) {
        symbolModel = currentSymbol
        mPresenter = presenter
        this.key = key
        initChart(operateView)
        afterBind()
    }

    private fun afterBind() {

    }

    /**
     * Forwards each price tick to the chart together with the symbol's decimal digits.
     */
    fun onPriceUpdate(p: PriceEventResponse, digits: Int) {
        binding.kLineChart?.updateRealtime(p, digits)
    }

    fun setPriceCallBack(priceCallBack: KIndexChart.PriceCallBack) {
        binding.kLineChart.setPriceCallBack(priceCallBack)
    }

    /**
     * For KMA and KMAANDBOLL, the selection flags of entries 3 to 7 are passed as five line
     * switches, which needs at least eight entries; other types pass null.
     */
    fun setIndicator(type: KBaseChart.KLineType, clear: Boolean) {
        val params: BooleanArray? = when (type) {
            KBaseChart.KLineType.KMA, KBaseChart.KLineType.KMAANDBOLL -> {
                val kChartEnums = getChartSymbols(context)
                booleanArrayOf(
                    kChartEnums[3].isSelect, kChartEnums[4].isSelect,
                    kChartEnums[5].isSelect, kChartEnums[6].isSelect,
                    kChartEnums[7].isSelect
                )
            }
            else ->
                null
        }
        binding.kLineChart?.setIndicatorLine(type, clear, params)
    }

    companion object {
        /**
         * Compared against the years of the period p between start and end time.
         */
        const val MAX_PERIOD_GAP = 10

    }

    /**
     * Digits are set only for MT4Symbol; the name comes from the given symbol or, if that is null,
     * from the stored one.
     */
    fun updateSymbol(currentSymbol: BaseSymbolModel?) {
        if (currentSymbol is MT4Symbol) {
            binding.kLineChart?.setDigits(currentSymbol.digits)
        }
        binding.kLineChart?.setSymbolName((currentSymbol ?: symbolModel)?.symbolName)

    }
}
