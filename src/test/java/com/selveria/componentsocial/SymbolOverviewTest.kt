/*
 * Shows the overview page for EURUSD with its calendar, static article and signal answers stubbed.
 * Before that, it stores the symbol in a SymbolTradeViewModel under the same key that the overview
 * is asked for. It waits for one text from each source and then checks that the article request
 * named the symbol.
 */
package com.selveria.componentsocial

import androidx.lifecycle.ViewModelProviders
import com.selveria.basic.TestServer
import com.selveria.basic.serviceloader.social.ISocialService
import com.selveria.componenttrade_export.bean.viewmodel.SymbolTradeDataModel
import com.selveria.componenttrade_export.bean.viewmodel.SymbolTradeViewModel
import com.selveria.libtrade.model.mt.MT4Symbol
import com.selveria.standard.closeAll
import com.selveria.standard.freshStart
import com.selveria.standard.idleUntil
import com.selveria.standard.visibleTexts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SymbolOverviewTest {
    @Before
    fun setUp() = freshStart()

    @After
    fun tearDown() = closeAll()

    @Test
    fun theOverviewShowsTheSymbolsNewsSignalsAndCalendarEvents() {
        // This is the current time in seconds plus three hours, so the calendar event lies ahead.
        // For example, currentTimeMillis 1,000,000,000 gives 1,000,000 + 10,800 = 1,010,800.
        val soon = System.currentTimeMillis() / 1000 + 3 * 3600
        TestServer.answer("/api/v1/pro/social/news/calendar/query", ok(
            """{"list":[{"columnCode":"c1","content":"US CPI","countryName":"USA","countryCode":"US","currencyCode":"USD","weightiness":"3","publishTime":$soon}]}"""))
        TestServer.answer("/api/v1/pro/cms2/article/list/static", ok("""{"items":[${article(71, "Euro firms")}],"sum":[],"windowId":0}"""))
        TestServer.answer("/api/v1/pro/cms2/signal/list", ok(
            """{"list":[{"id":78,"symbol":"EURUSD","cmd":0,"openPrice":1.1,"tp":1.2,"sl":1.0,"digits":5,"openTime":1700000000}]}"""))
        // the symbol's trading page holds the symbol under the tag it gives the overview
        val main = host()
        val symbol = MT4Symbol().apply { title = "EURUSD"; quotedCurrency = "USD"; contractSizeUnit = "EUR" }
        // The key "EURUSD" is the same string handed to getSymbolOverviewFragment on the next
        // line, and the data model carries the MT4Symbol built above.
        ViewModelProviders.of(main)["EURUSD", SymbolTradeViewModel::class.java].symbolTradeDataModel.value = SymbolTradeDataModel("EURUSD", symbol)
        val overview = ISocialService.getService()!!.getSymbolOverviewFragment("EURUSD")
        main.show(overview)
        // "#78" is the stubbed signal's id 78 as its row must show it, next to the article title
        // and the calendar content.
        idleUntil("the overview") { visibleTexts(overview.requireView()).containsAll(listOf("Euro firms", "#78", "US CPI")) }
        // The body of the request taken from the static article list must name EURUSD as its
        // symbol.
        assertTrue(TestServer.take("/api/v1/pro/cms2/article/list/static").body.readUtf8().contains("\"symbol\":\"EURUSD\""))
    }
}
