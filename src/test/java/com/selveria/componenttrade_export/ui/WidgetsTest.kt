/*
 * Exercises four trade widgets under Robolectric, each built straight onto the shared activity:
 * the performance line chart and its marker, a watchlist row's quote and change, the
 * quote-connection banner, and the symbol icon. Tests that need quotes first sign in, serve
 * symbols and wait until OnlineOrderDataManager returns EURUSD before building a row. setUp resets
 * the banner's fail flags, which are held at class level, so a failure set in one test cannot show
 * in the next.
 */
package com.selveria.componenttrade_export.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.data.Entry
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade_export.R
import com.selveria.componenttrade_export.kchart.idle
import com.selveria.componenttrade_export.kchart.screen
import com.selveria.componenttrade_export.ui.adapter.WatchListSymbolFragmentAdapter
import com.selveria.componenttrade_export.ui.chart.FMLineChart
import com.selveria.componenttrade_export.ui.chart.SingleMarkerView
import com.selveria.componenttrade_export.ui.widget.ConnectFailView
import com.selveria.componenttrade_export.ui.widget.CustomSymbolImageView
import com.selveria.basic.TestServer
import com.selveria.basic.manager.AccountManager
import com.selveria.libtrade.answerSymbols
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.model.mt.BaseSymbolModel
import com.selveria.libtrade.signInWithAccount
import com.selveria.standard.closeAll
import com.selveria.standard.freshStart
import com.selveria.standard.idleUntil
import com.selveria.standard.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    private val activity = screen()

    @Before
    fun setUp() {
        freshStart()
        ConnectFailView.resetFailFlags()
    }

    @After
    fun tearDown() = closeAll()

    /**
     * Resolves a colour resource to its int value, so it can be compared directly with a
     * ForegroundColorSpan's colour.
     */
    private fun colour(id: Int) = ResUtils.getColor(id)

    @Test
    fun aPerformanceLineChartDrawsOneLinePerLabelAndShowsTheTouchedValue() {
        val chart = FMLineChart(activity)
        activity.setContentView(chart)
        idle()
        // Two colours and two labels give two data sets, and all entries go to the first, so the
        // counts come out as 2 and 0. The colours come back exactly as passed, 1 and 2.
        chart.setChartData(arrayOf(1, 2), arrayOf("Profit", "Equity"), arrayListOf(Entry(0f, 5f), Entry(1f, 8f)))
        assertEquals(listOf("Profit", "Equity"), chart.data.dataSets.map { it.label })
        assertEquals(listOf(2, 0), chart.data.dataSets.map { it.entryCount })
        assertEquals(listOf(1, 2), chart.data.dataSets.map { it.color })
        chart.setMarkerListener(object : SingleMarkerView.OnSetTextListener {
            override fun onSetLeftText(e: Entry?, highlight: com.github.mikephil.charting.highlight.Highlight?) = "+${e!!.y}"
        })
        // Highlights x = 1 on data set 0, which is Entry(1f, 8f). The marker's text is filled in
        // when the chart draws, hence the draw onto a 320×400 bitmap before the text is read.
        chart.highlightValue(1f, 0)
        chart.draw(Canvas(Bitmap.createBitmap(320, 400, Bitmap.Config.ARGB_8888)))
        // The marker shows the listener's left text: "+" followed by the entry's y of 8.0.
        assertEquals("+8.0", (chart.marker as View).findViewById<TextView>(R.id.tvContent).text.toString())
    }

    /**
     * Each call builds a new RecyclerView with a one-symbol adapter and sets it as the content.
     * The returned row is therefore bound from the symbol exactly as it stands at that call.
     */
    private fun watchRow(symbol: BaseSymbolModel): View {
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = WatchListSymbolFragmentAdapter(mutableListOf(symbol))
        }
        activity.setContentView(list)
        idle()
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id)

    /** The colour the rate's text is drawn in. */
    private fun rateColour(row: View) = (text(row, R.id.tv_price_rate).text as Spanned)
        .let { it.getSpans(0, it.length, ForegroundColorSpan::class.java).last().foregroundColor }

    @Test
    fun aWatchlistRowShowsTheQuoteAndItsRiseSinceTheOpen() {
        signInWithAccount()
        answerSymbols()
        OnlineOrderDataManager.refreshSymbolData()
        idleUntil("the symbols") { OnlineOrderDataManager.getSymbol("EURUSD") != null }
        // An open of 1.095 against the bid of 1.10000 gives a rise of 0.00500. Then 0.005 / 1.095
        // ≈ 0.457%, which is shown as 0.46%, so the percentage is taken against the open.
        val eurusd = OnlineOrderDataManager.getSymbol("EURUSD")!!.apply { setMt4SymbolOpen(1.095) }
        val row = watchRow(eurusd)
        assertEquals(
            listOf("EURUSD", "- 2.5 -", "1.10000", "+0.00500(0.46%)"),
            listOf(R.id.tv_trade_main_symbol_name, R.id.tv_trade_main_symbol_spread, R.id.tv_bid_price, R.id.tv_price_rate).map { text(row, it).text.toString() })
        // A rise is drawn in the buy colour.
        assertEquals(colour(com.selveria.basic.R.color.buy_color), rateColour(row))
        // a fall, and the same row while the quotes are being refreshed
        eurusd.setMt4SymbolOpen(1.105)
        // With the open at 1.105, the change is -0.00500 and -0.005 / 1.105 ≈ -0.45%, drawn in the
        // sell colour.
        val falling = watchRow(eurusd)
        assertEquals("-0.00500(-0.45%)", text(falling, R.id.tv_price_rate).text.toString())
        assertEquals(colour(com.selveria.basic.R.color.sell_color), rateColour(falling))
        // While isRefreshing is set, the rate takes the secondary text colour, even for this fall.
        eurusd.isRefreshing = true
        assertEquals(colour(com.selveria.basic.R.color.secondary_text_color), rateColour(watchRow(eurusd)))
    }

    @Test
    fun theBannerShowsConnectingThenTheLostConnectionWithAReconnectLink() {
        val banner = ConnectFailView(activity)
        activity.setContentView(banner)
        val message = banner.findViewById<TextView>(R.id.tv_quote_failed)
        // While connecting, the banner is disabled, so a tap on it does nothing.
        banner.showConnecting()
        assertEquals("Connecting…", message.text.toString())
        assertFalse(banner.isEnabled)
        // A socket failure makes the banner visible and enabled, and its text ends in the
        // reconnect prompt.
        banner.setSocketFailed()
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals("Quote connection failed. Reconnect now", message.text.toString())
        assertTrue(banner.isEnabled)
    }

    @Test
    fun aLostConnectionComesBeforeADisabledAccountWhichShowsOnceItIsBack() {
        // Serves a single default account whose loaded status leads updateAccountFlag to report
        // the account as disabled.
        TestServer.answer(
            "/api/v1/pro/account/info/listandstatus",
            """{"code":0,"data":{"status":3,"accounts":[{"account":"1001","isDefault":true,"status":2,"server":{"id":5},"summary":{}}]}}"""
        )
        AccountManager.getAccountListFromNet()
        // The banner reads the current account, so the account must be loaded before sign-in and
        // before the banner is built.
        idleUntil("the account") { AccountManager.currentAccountLiveData.value != null }
        signIn()
        val banner = ConnectFailView(activity)
        activity.setContentView(banner)
        val message = banner.findViewById<TextView>(R.id.tv_quote_failed)
        // The socket failure is set before the account flag, and the text shows it still takes
        // priority. Only after clearSocketFailed does the disabled-account message appear, with
        // the banner left disabled.
        banner.setSocketFailed()
        banner.updateAccountFlag()
        assertEquals("Quote connection failed. Reconnect now", message.text.toString())
        banner.clearSocketFailed()
        assertEquals("This account has been disabled", message.text.toString())
        assertFalse(banner.isEnabled)
    }

    @Test
    fun aSymbolIconShowsItsLogosOrElseTheFirstLetterOfItsName() {
        val icon = CustomSymbolImageView(activity)
        activity.setContentView(icon)
        // With no logo URLs, the first logo group shows the first letter of the name: "G" for
        // "Gold".
        icon.setSymbols(emptyList(), "Gold")
        assertEquals("G", icon.findViewById<TextView>(R.id.tv_symbol_first_name).text.toString())
        assertEquals(View.VISIBLE, icon.findViewById<View>(R.id.logo_group_one).visibility)
        // Two URLs switch to the second group and hide the first with INVISIBLE, not GONE. The
        // images come from the test server, not an outside host.
        icon.setSymbols(listOf("${TestServer.url}/eur.png", "${TestServer.url}/usd.png"), "EURUSD")
        assertEquals(View.VISIBLE, icon.findViewById<View>(R.id.logo_group_two).visibility)
        assertEquals(View.INVISIBLE, icon.findViewById<View>(R.id.logo_group_one).visibility)
        // One URL shows the single logo view and hides the two-logo group.
        icon.setSymbols(listOf("${TestServer.url}/xau.png"), "Gold")
        assertEquals(View.VISIBLE, icon.findViewById<View>(R.id.iv_symbol_logo).visibility)
        assertEquals(View.INVISIBLE, icon.findViewById<View>(R.id.logo_group_two).visibility)
    }
}
