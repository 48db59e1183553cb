package com.selveria.componenttrade_export.kchart

import android.app.Activity
import android.os.Looper
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.selveria.componenttrade_export.R
import com.selveria.libtrade.kline.KlineManager
import com.selveria.libtrade.model.http.response.SymnbolKLineModel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

const val CHART = "/api/webtrade/v1/chart"

/** [n] 15-minute candles from [start] (s): candle i opens at 100 + i, high 102 + i, low 99 + i, close 101 + i. */
fun page(start: Long, n: Int) = """{"code":0,"data":{"items":[${
    (0 until n).joinToString { """{"time":"${start + it * 900}","open":"${100 + it}","high":"${102 + it}","low":"${99 + it}","close":"${101 + it}","volume":"10"}""" }
}]}}"""

fun screen(): Activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * The trade screen's k-line for EURUSD with its drawing tool bar, its candles loaded as the trade
 * screen's presenter loads them (KlineManager); [asked] gets each request's reload flag.
 */
class TradeChart(activity: Activity, val asked: MutableList<Boolean> = mutableListOf()) {
    val view = KChartWithToolView(activity)
    val tools = ChartOperateView(activity)
    val index: KIndexChart = view.findViewById(R.id.kAndBarChart)
    val main get() = index.mainChart.combinedChart

    init {
        activity.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(view, LinearLayout.LayoutParams(-1, 900))
            addView(tools)
        })
        view.setSymbolName("EURUSD")
        view.setDigits(5)
        view.setPresenter(object : KChartWithToolView.KChartPresenter {
            override fun loadChartData(k: String?, symbol: String?, reload: Boolean, chart: MutableList<SymnbolKLineModel>) {
                asked += reload
                KlineManager.getKLineDataForTrading(symbol, k, reload, view.dataList, 0, chart)
                    .subscribe({ view.data = it }, { view.showError(it) })
            }
        })
        view.setOperateView(tools)
        idle()
    }
}

/** The chart's icon clicks; each test overrides those it uses. */
open class Icons : KIndexChart.IndicatorLineCallBack {
    override fun firstIconOnClick() {}
    override fun klineRefreshOnClick() {}
    override fun secondIconOnClick() {}
    override fun thirdIconOnClick(textView: android.widget.TextView) {}
}
