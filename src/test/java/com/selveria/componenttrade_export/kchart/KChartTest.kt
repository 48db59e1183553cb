/*
 * Robolectric tests of the k-line chart and its drawing tool bar, built by TradeChart over a bare
 * activity and fed from the stubbed chart endpoint. setUp loads the symbols until EURUSD is known,
 * saves a zoom span of 60 candles and deletes stored markers. page(start, n) gives 15-minute
 * candles from T, with candle i closing at 101 + i; loaded draws 70 of them. Ticks go through
 * updateRealtime with times counted from T. The tests cover paging, indicators, live ticks and
 * refetches, drawings, undo, colours and periods.
 */
package com.selveria.componenttrade_export.kchart

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.IFreeMarker
import com.selveria.basic.TestServer
import com.selveria.basic.database.realm.RealmBusiness
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade_export.R
import com.selveria.componenttrade_export.bean.viewmodel.ChartMarkerModel
import com.selveria.libtrade.answerSymbols
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.model.websocket.PriceEventResponse
import com.selveria.libtrade.signInWithAccount
import com.selveria.standard.closeAll
import com.selveria.standard.freshStart
import com.selveria.standard.idleUntil
import com.selveria.standard.shownPopups
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KChartTest {
    @Before
    fun setUp() {
        freshStart()
        signInWithAccount()
        answerSymbols()
        OnlineOrderDataManager.refreshSymbolData()
        idleUntil("the symbols") { OnlineOrderDataManager.getSymbol("EURUSD") != null }
        // Clears the cache first, so only the span set next can affect the chart.
        SPUtils.getInstance("flag_cache", 0).clear()
        // the span the user last zoomed to: 60 candles
        SPUtils.getInstance("flag_cache", 0).put("scalex_string", "60")
        // An empty field map deletes every stored marker, so drawings from an earlier test do not
        // come back.
        RealmBusiness.getInstance().deleteByFields(emptyMap(), ChartMarkerModel::class.java)
    }

    @After
    fun tearDown() = closeAll()

    /** The chart with 70 candles drawn (more than the 60 it spans: no older page). */
    private fun loaded(activity: Activity = screen()): TradeChart {
        // 70 candles are more than the 60 spanned, so no older page is asked for.
        TestServer.answer(CHART, page(T, 70))
        return TradeChart(activity).apply {
            // setLoading(false) starts the first load; the first test shows its reload flag is
            // false.
            view.setLoading(false)
            idleUntil("the candles") { main.data?.candleData?.entryCount == 70 }
            // Takes the load's request, so later takes in a test see only the requests it makes
            // itself.
            TestServer.take(CHART)
        }
    }

    /**
     * The latest PopupWindow, not a dialog; the colour and time pops are of this kind.
     */
    private fun popup() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow

    private fun drawText(chart: TradeChart, text: String) {
        // rb_three opens the text dialog.
        chart.tools.findViewById<View>(R.id.rb_three).performClick()
        idle()
        val dialog = shownPopups().last()
        dialog.findViewById<EditText>(R.id.et_content).setText(text)
        // Confirming places the text on the main chart.
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        idle()
    }

    /**
     * Each marker is cast to DrawTextMarker, so this is only used on charts that hold text markers
     * alone.
     */
    private fun texts(chart: CombinedChart) = chart.freeMarkers.map { (it as DrawTextMarker).text }

    @Test
    fun theChartLoadsItsCandlesAndPagesBackUntilTheyFillTheView() {
        // the latest 20 candles, then the 20 before them
        var pages = 0
        // pages counts the requests: the first gets the 20 newest candles from T, and each later
        // one the 20 before them.
        TestServer.answer(CHART) { MockResponse().setBody(if (pages++ == 0) page(T, 20) else page(T - 20 * 900, 20)) }
        val chart = TradeChart(screen())
        chart.view.setLoading(false)
        // 40 and not 60: the third request repeats the second page and adds nothing.
        idleUntil("the older candles") { chart.main.data?.candleData?.entryCount == 40 }
        val first = TestServer.take(CHART).requestUrl
        // The first request asks for EURUSD at period 15.
        assertEquals(listOf("EURUSD", "15"), listOf("symbol", "period").map { first.queryParameter(it) })
        // 20 candles don't fill the 60 the chart spans: the page ending at the first of them is
        // asked for, then once more, which brings nothing new
        assertEquals(listOf(false, true, true), chart.asked)
        // The second request's to is T + 900, one candle after the oldest candle then held.
        assertEquals("${T + 900}", TestServer.take(CHART).requestUrl.queryParameter("to"))
        // After the merge the oldest candle opens at T − 18000.
        assertEquals("${T - 20 * 900}", chart.view.dataList.first().timeRang)
        // The header shows the newest candle, number 19: high 102 + 19, low 99 + 19, open 100 +
        // 19.
        assertTrue(chart.index.mainChart.findViewById<TextView>(R.id.current_symbol_price).text.startsWith("HIGH 121.00000  LOW 118.00000  OPEN 119.00000"))
        assertEquals(View.GONE, chart.view.findViewById<View>(R.id.load_progress).visibility)
    }

    @Test
    fun aFailedLoadShowsNoDataAndRefreshLoadsAgain() {
        // Code 40001 makes the load fail, and the chart shows its empty state.
        TestServer.answer(CHART, """{"code":40001,"message":"no data"}""")
        val chart = TradeChart(screen())
        // The refresh callback starts a fresh load through setLoading(false).
        chart.view.setIndicatorCallBack(object : Icons() {
            override fun klineRefreshOnClick() = chart.view.setLoading(false)
        })
        chart.view.setLoading(false)
        val noData = chart.view.findViewById<TextView>(R.id.tv_empty_title)
        idleUntil("the error") { noData.isShown }
        TestServer.answer(CHART, page(T, 70))
        // The empty state's refresh button calls that callback.
        chart.view.findViewById<View>(R.id.tv_empty_refresh).performClick()
        idleUntil("the candles") { chart.main.data?.candleData?.entryCount == 70 }
        // The empty state hides once candles are drawn.
        assertFalse(noData.isShown)
    }

    @Test
    fun movingAveragesAndBandsAreDrawnOverTheCandlesTheyNeed() {
        val chart = loaded()
        // MA5 and MA66 on 70 candles closing at 101 to 170
        chart.view.setIndicatorLine(KBaseChart.KLineType.KMA, true, booleanArrayOf(true, false, false, false, true))
        val ma = chart.main.data.lineData.dataSets
        // MA5 has 70 − 5 + 1 = 66 points and MA66 has 70 − 66 + 1 = 5, so MA5 is the first set.
        assertEquals(listOf(66, 5), ma.map { it.entryCount })
        // MA5's last point averages the closes 166 to 170, which is 168.
        assertEquals(168f, ma[0].getEntryForIndex(65).y)
        // BOLL takes no flags here.
        chart.view.setIndicatorLine(KBaseChart.KLineType.KBOLL, true, null)
        val boll = chart.main.data.lineData.dataSets
        // Three bands of 51 points each, that is 70 − 20 + 1 for a 20-candle window.
        assertEquals(listOf(51, 51, 51), boll.map { it.entryCount })
        // The middle band's last point averages the closes 151 to 170, which is 160.5.
        assertEquals(160.5f, boll[1].getEntryForIndex(50).y)
        chart.view.setIndicatorLine(KBaseChart.KLineType.RSI, false, null)
        // Turning RSI off hides its chart.
        assertEquals(View.GONE, chart.index.findViewById<View>(R.id.k_chartRsi).visibility)
    }

    @Test
    fun aTickMovesTheLastCandleAndTheTickOfAnotherSymbolIsLeftOut() {
        val chart = loaded()
        val prices = mutableListOf<List<Double>>()
        chart.view.setPriceCallBack(object : KIndexChart.PriceCallBack {
            override fun price(h: Double, o: Double, l: Double, c: Double, history: Boolean) {
                prices += listOf(h, o, l, c)
            }
        })
        // The time is 60 s into the last candle, which opens at T + 69 × 900.
        fun tick(symbol: String, bid: String) = chart.view.updateRealtime(PriceEventResponse().apply {
            offersymb = symbol; setBid(bid); lutime = T + 69 * 900 + 60
        }, 5)
        // This tick is for another symbol and must not reach the price callback.
        tick("XAU/USD", "2350.1")
        tick("EURUSD", "172.5")
        // the last candle: open 169, high 171, low 168, close 170
        assertEquals(listOf(listOf(172.5, 169.0, 168.0, 172.5)), prices)
        // The drawn candle's high moves as well.
        assertEquals(172.5f, chart.main.data.candleData.dataSets[0].getEntryForIndex(69).high)
    }

    @Test
    fun aTickOpeningANewCandleFetchesTheLatestCandlesFirst() {
        val chart = loaded()
        // 30 s into the candle after the last one drawn.
        val tickTime = T + 70 * 900 + 30
        // the server's candles from the third newest one drawn on: 67 to 70
        TestServer.answer(CHART, page(T + 67 * 900, 4))
        chart.view.updateRealtime(PriceEventResponse().apply { offersymb = "EURUSD"; setBid("103.5"); lutime = tickTime }, 5)
        val query = TestServer.take(CHART).requestUrl
        // from starts at candle 67, and to is the tick's own time.
        assertEquals(listOf("${T + 67 * 900}", "$tickTime"), listOf(query.queryParameter("from"), query.queryParameter("to")))
        // 71 candles: the page's candles 67 to 69 replace those drawn, and 70 is added.
        idleUntil("the new candle") { chart.main.data.candleData.entryCount == 71 }
        // The times run from T to T + 70 × 900 without gaps or repeats.
        assertEquals((0L..70L).map { "${T + it * 900}" }, chart.view.dataList.map { it.timeRang })
        // the next tick falls in the new candle
        chart.view.updateRealtime(PriceEventResponse().apply { offersymb = "EURUSD"; setBid("104"); lutime = tickTime + 10 }, 5)
        // The tick's bid becomes the new candle's close.
        assertEquals(104.0, chart.view.dataList.last().closingQuotation, 0.0)
    }

    @Test
    fun aFailedRefetchAfterANewCandleTickKeepsTheCandlesDrawn() {
        val chart = loaded()
        // The refetch fails with code 40001.
        TestServer.answer(CHART, """{"code":40001,"message":"no data"}""")
        chart.view.updateRealtime(PriceEventResponse().apply { offersymb = "EURUSD"; setBid("103.5"); lutime = T + 70 * 900 + 30 }, 5)
        TestServer.take(CHART)
        // After the failure the list holds 70 candles again.
        idleUntil("the candles back") { chart.view.dataList.size == 70 }
        // Same times as before the tick, so the tick left no candle behind.
        assertEquals((0L..69L).map { "${T + it * 900}" }, chart.view.dataList.map { it.timeRang })
    }

    @Test
    fun theAverageKeepsOnePointPerCandleWhenARefetchBringsNoNewCandle() {
        val chart = loaded()
        // Only MA5 is turned on.
        chart.view.setIndicatorLine(KBaseChart.KLineType.KMA, true, booleanArrayOf(true, false, false, false, false))
        // The x of each MA5 point, that is the index of the candle it belongs to.
        fun ma5() = chart.main.data.lineData.dataSets[0].let { set -> (0 until set.entryCount).map { set.getEntryForIndex(it).x } }
        fun tick(bid: String, time: Long) = chart.view.updateRealtime(PriceEventResponse().apply { offersymb = "EURUSD"; setBid(bid); lutime = time }, 5)
        // the server has no candle after the last one drawn yet
        TestServer.answer(CHART, page(T + 67 * 900, 3))
        // The tick falls after the last candle, but the server gives only 67 to 69, so the tick is
        // merged into candle 69.
        tick("170.5", T + 70 * 900 + 30)
        idleUntil("the merged tick") { chart.view.dataList.last().closingQuotation == 170.5 }
        // Still 66 points, for candles 4 to 69; the merged tick adds no point.
        assertEquals((4..69).map { it.toFloat() }, ma5())
        // on the next tick it has: the new candle gets its point
        TestServer.answer(CHART, page(T + 67 * 900, 4))
        // The server now has candle 70.
        tick("171.5", T + 70 * 900 + 40)
        idleUntil("the new candle") { chart.view.dataList.size == 71 }
        // 67 points, for candles 4 to 70.
        assertEquals((4..70).map { it.toFloat() }, ma5())
    }

    @Test
    fun aTextDrawnWithTheToolsIsKeptAndComesBackOnTheNextChart() {
        val chart = loaded()
        drawText(chart, "Support")
        drawText(chart, "Resistance")
        // Markers keep the order in which they were drawn.
        assertEquals(listOf("Support", "Resistance"), texts(chart.main))
        // closing the tool bar keeps the drawings, and an earlier page shows and stores them once
        chart.tools.visibility = View.GONE
        // The 20 candles before T.
        TestServer.answer(CHART, page(T - 20 * 900, 20))
        // setLoading(true) loads the older page.
        chart.view.setLoading(true)
        // 70 + 20 = 90 candles.
        idleUntil("the older candles") { chart.main.data?.candleData?.entryCount == 90 }
        // Each text shows once after the older page joins.
        assertEquals(listOf("Support", "Resistance"), texts(chart.main))
        // a drawing session more stores them as they show
        chart.tools.visibility = View.VISIBLE
        chart.tools.visibility = View.GONE
        // A new chart on a new screen reads the stored markers.
        val again = loaded()
        assertEquals(listOf("Support", "Resistance"), texts(again.main))
    }

    @Test
    fun undoTakesBackTheLastDrawingOnly() {
        val chart = loaded()
        drawText(chart, "One")
        drawText(chart, "Two")
        // rb_five undoes the last drawing.
        chart.tools.findViewById<View>(R.id.rb_five).performClick()
        assertEquals(listOf("One"), texts(chart.main))
        chart.tools.findViewById<View>(R.id.rb_five).performClick()
        // An undo with nothing left to undo leaves the chart empty without failing.
        chart.tools.findViewById<View>(R.id.rb_five).performClick()
        assertEquals(emptyList<String>(), texts(chart.main))
    }

    @Test
    fun theColourAndLineChosenAreThoseOfTheNextDrawings() {
        val activity = screen()
        val chart = loaded(activity)
        // rb_four opens the colour pop.
        chart.tools.findViewById<View>(R.id.rb_four).performClick()
        idle()
        val colours = popup()
        // The pop's tv_time_1h entry picks a colour, and picking it closes the pop.
        colours.contentView.findViewById<View>(R.id.tv_time_1h).performClick()
        assertFalse(colours.isShowing)
        drawText(chart, "A")
        // The next text takes colour four.
        assertEquals(ResUtils.getColor(R.color.trade_export_circle_color_four), chart.main.freeMarkers[0].color)
        // rb_two opens the line pop, whose tv_time_m15 entry chooses the vertical line.
        chart.tools.findViewById<View>(R.id.rb_two).performClick()
        idle()
        popup().contentView.findViewById<View>(R.id.tv_time_m15).performClick()
        // a touch on the chart places a vertical line there
        chart.main.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, 200f, 0))
        // The touch adds a vertical marker.
        assertEquals(IFreeMarker.FreeMarkerType.Vertical, chart.main.freeMarkers.last().type)
        // the tool bar opens with the colour last chosen
        assertEquals(ChartDIYHelper.CircleColor.FIVE_CIRCLE, ChartOperateView(activity).apply { init(activity) }.selectedColor)
    }

    @Test
    fun theTimePopMarksThePeriodShownAndLoadsThePeriodPicked() {
        val chart = loaded()
        val time = chart.index.mainChart.findViewById<TextView>(R.id.tv_chart_time)
        chart.view.setIndicatorCallBack(object : Icons() {
            // The callback opens the time pop; a pick sets the label, the key and reloads.
            override fun thirdIconOnClick(textView: TextView) =
                showChartTimePop(textView, textView, textView.text.toString()) { key, title ->
                    textView.text = title
                    chart.view.key = key
                    chart.view.setLoading(false)
                }
        })
        // The chart starts on M5.
        assertEquals("M5", time.text.toString())
        time.performClick()
        idle()
        val pop = popup().contentView
        // The period shown is marked in the primary colour.
        assertEquals(ResUtils.getColor(com.selveria.basic.R.color.primary_color), pop.findViewById<TextView>(R.id.tv_time_m5).currentTextColor)
        pop.findViewById<View>(R.id.tv_time_1h).performClick()
        // 1H is sent as period 60.
        assertEquals("60", TestServer.take(CHART).requestUrl.queryParameter("period"))
        // The label follows the pick.
        assertEquals("1H", time.text.toString())
    }

    private companion object {
        /**
         * Candle times in seconds; 1,700,000,100 is 900 × 1,888,889, so T falls on a 15-minute
         * boundary.
         */
        const val T = 1_700_000_100L
    }
}
