/*
 * Tests how KlineManager fetches a symbol's history bars and merges them with the bars a chart
 * already holds. Setup signs in with account 1001 on server 5 and loads the symbol list, so
 * EURUSD's 5 digits are known before any bars arrive. Each test answers the chart request,
 * subscribes, then inspects either the request's query or what the subscriber received.
 */
package com.selveria.libtrade.kline

import com.selveria.basic.TestServer
import com.selveria.basic.bean.basemodel.FmException
import com.selveria.libtrade.ACCOUNT
import com.selveria.libtrade.SID
import com.selveria.libtrade.answerSymbols
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.model.http.response.SymnbolKLineModel
import com.selveria.libtrade.signInWithAccount
import com.selveria.standard.closeAll
import com.selveria.standard.freshStart
import com.selveria.standard.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class KlineManagerTest {
    @Before
    fun setUp() {
        freshStart()
        signInWithAccount()
        answerSymbols()
        OnlineOrderDataManager.refreshSymbolData()
        idleUntil("the symbols") { OnlineOrderDataManager.getSymbol("EURUSD") != null }
    }

    @After
    fun tearDown() = closeAll()

    /**
     * A flat bar with all four prices equal to `open`, so any price the merge writes into it is
     * easy to tell apart.
     */
    private fun bar(time: String, open: Double) = SymnbolKLineModel(time, open, open, open, open, "1", 5, 0)

    @Test
    fun historyBarsMergeIntoTheBarsAlreadyDrawn() {
        TestServer.answer(
            CHART, """{"code":0,"data":{"items":[
            {"time":"1700000000","open":"1.1","high":"1.2","low":"1.0","close":"1.15","volume":"10"},
            {"time":"1700000900","open":"1.15","high":"1.25","low":"1.05","close":"1.2","volume":"12"}]}}"""
        )
        // The first drawn bar shares its time with the answer's second row. The second drawn bar
        // is older than every answered bar.
        val drawn = CopyOnWriteArrayList(listOf(bar("1700000900", 1.0), bar("1699999100", 0.9)))
        var bars: List<SymnbolKLineModel>? = null
        // `drawn` is the chart's own list, handed in so the merge can work on the bars already
        // drawn.
        KlineManager.getKLineDataForSignal("EURUSD", "15", 10, drawn).subscribe { bars = it }
        val query = TestServer.take(CHART).requestUrl
        // The query names server 5, account 1001, the symbol and the period.
        assertEquals(listOf("$SID", ACCOUNT, "EURUSD", "15"), listOf("sid", "login", "symbol", "period").map { query.queryParameter(it) })
        // For 10 bars of period "15", the range from `from` to `to` must be 900,000 apart, which
        // is 90,000 per requested bar.
        assertEquals(10 * 90_000L, query.queryParameter("to")!!.toLong() - query.queryParameter("from")!!.toLong())
        idleUntil("the bars") { bars != null }
        // The answer's new bar comes first, the bar at the shared time follows once and is not
        // duplicated, and the older drawn bar stays at the end.
        assertEquals(listOf("1700000000", "1700000900", "1699999100"), bars!!.map { it.timeRang })
        // The answered bar takes its digits (5) from EURUSD as loaded in setUp.
        assertEquals(5, bars!![0].digits)
        // The shared-time bar in `drawn` is updated in place with the answer's prices (1.15, 1.25,
        // 1.05, 1.2) and is not replaced. It stays at index 0.
        assertEquals(listOf(1.15, 1.25, 1.05, 1.2), drawn[0].run { listOf(openingQuotation, highest, minimum, closingQuotation) })
    }

    @Test
    fun aFailedAnswerReachesTheChartAsAnError() {
        TestServer.answer(CHART, """{"code":40001,"message":"no data"}""")
        var error: Throwable? = null
        KlineManager.getKLineDataForSignal("EURUSD", "15", 10, CopyOnWriteArrayList()).subscribe({}, { error = it })
        idleUntil("the error") { error != null }
        // A non-zero `code` reaches the error callback as an FmException keeping that code.
        assertEquals(40001, (error as FmException).code)
    }

    private companion object {
        const val CHART = "/api/webtrade/v1/chart"
    }
}
