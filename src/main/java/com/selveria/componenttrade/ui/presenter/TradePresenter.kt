package com.selveria.componenttrade.ui.presenter

import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.componenttrade.bean.response.SymbolRateResponse
import com.selveria.componenttrade.net.HttpManager
import com.selveria.libtrade.kline.KlineManager
import com.selveria.libtrade.model.http.response.SymnbolKLineModel
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

/**
 * The symbol trading page: K-line pages for the chart, the last daily candle for the price range and
 * the symbol's buy/sell holding rate.
 */
class TradePresenter @Inject constructor() : WPresenter<TradePresenter.View>() {

    /**
     * The page's title, the symbol's display name.
     */
    private var title: String? = null

    fun setTitle(title: String?) {
        this.title = title
    }

    /**
     * Loads one page of K-lines of period [key] for the chart. With [reload] and bars already in
     * [klineList] the page ends at the first bar; [page] (the retry count) moves the start back.
     * [chart] holds the bars loaded by the previous tries. A failure goes to the view.
     */
    fun fetchKLine(
        key: String?,
        symbol: String?,
        reload: Boolean,
        klineList: CopyOnWriteArrayList<SymnbolKLineModel>?,
        page: Int,
        chart: MutableList<SymnbolKLineModel>,
        onLoaded: (List<SymnbolKLineModel>) -> Unit
    ) {
        KlineManager.getKLineDataForTrading(symbol, key, reload, klineList ?: CopyOnWriteArrayList(), page, chart)
            .subscribe({
                onLoaded(it)
            }, {
                it.printStackTrace()
                view?.getSymbolKLineFailure(it)
            })
            .addTo(compositeDisposable)
    }

    /**
     * Loads the last daily candle of [symbolName]; [onLoaded] gets null when there is none or the
     * request fails.
     */
    fun loadKLine(symbolName: String?, onLoaded: (List<SymnbolKLineModel>?) -> Unit) {
        KlineManager.getKLineDataFroDayLineLast(symbolName)
            .subscribe({
                onLoaded(it.ifEmpty { null })
            }, {
                it.printStackTrace()
                onLoaded(null)
            })
            .addTo(compositeDisposable)
    }

    /**
     * Loads the buy/sell lots held in [symbol] by the traders.
     */
    fun getSymbolRate(symbol: String?) {
        HttpManager.getMainApi()?.getSymbolDcRate(symbol)
            ?.subscribeIoObserveMain()
            ?.subscribe({
                val data = it.data
                if (it.isSuccess && data != null) {
                    view?.getSymbolRateSuccess(data)
                } else {
                    view?.getSymbolRateFail()
                }
            }, {
                it.printStackTrace()
                view?.getSymbolRateFail()
            })
            ?.addTo(compositeDisposable)
    }

    interface View : IView {
        fun getSymbolKLineFailure(e: Throwable?)
        fun getSymbolKLineSuccess(response: List<SymnbolKLineModel>)
        fun getSymbolRateFail()
        fun getSymbolRateSuccess(data: SymbolRateResponse)
    }
}
