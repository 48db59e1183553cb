/*
 * Robolectric tests of the quotes screens: the market tab with its watchlist and category tabs,
 * the symbol page's prices and details tab, and a symbol that is not known. Each test starts fresh
 * with a trading user whose socket pushes prices. Lists and prices arrive after the views are
 * shown, so every check waits with idleUntil for text to appear instead of reading once.
 */
package com.selveria.componenttrade.ui

import android.view.View
import com.selveria.basic.constant.marketModule
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.R
import com.selveria.standard.clickText
import com.selveria.standard.next
import com.selveria.componenttrade.openSymbolPage
import com.selveria.componenttrade.openTab
import com.selveria.componenttrade.page
import com.selveria.componenttrade.quote
import com.selveria.componenttrade.texts
import com.selveria.componenttrade.toastTexts
import com.selveria.componenttrade.tradingUser
import com.selveria.componenttrade.ui.activity.SymbolTradeActivity
import com.selveria.componenttrade.ui.fragment.AttentionSymbolFragment
import com.selveria.componenttrade.ui.fragment.OtherSymbolFragment
import com.selveria.componenttrade.ui.fragment.QuoteMainFragment
import com.selveria.componenttrade.ui.fragment.SymbolDetailFragment
import com.selveria.componenttrade.ui.fragment.SymbolTradeFragment
import com.selveria.libtrade.TradeSocket
import com.selveria.standard.closeAll
import com.selveria.standard.freshStart
import com.selveria.standard.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.selveria.componenttrade_export.R as XR

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp") // a tall screen: lists show all their rows
class QuotesTest {
    private lateinit var socket: TradeSocket

    @Before
    fun setUp() {
        // The fresh start comes before the sign-in, so nothing from an earlier test is shown.
        freshStart()
        socket = tradingUser()
    }

    @After
    fun tearDown() = closeAll()

    @Test
    fun theQuotesTabShowsTheWatchlistThenOneTabPerCategory() {
        val quotes = openTab<QuoteMainFragment>(marketModule)
        // The watchlist tab comes first, and then exactly the Forex and Metals categories, in that
        // order.
        idleUntil("the tabs") { texts(quotes.binding!!.indicator) == listOf(ResUtils.getString(R.string.trade_watchlist), "Forex", "Metals") }
    }

    @Test
    fun theWatchlistShowsLivePricesAndATapOpensTheSymbolsPage() {
        // Reaches the watchlist page that the market tab holds.
        val watch = page<AttentionSymbolFragment>(openTab<QuoteMainFragment>(marketModule)).binding!!.recyclerView
        // XAU/USD is the symbol this user watches.
        idleUntil("the watched symbol") { "XAU/USD" in texts(watch).joinToString() }
        // The new bid, 2360.15, must replace the shown price.
        socket.quote("XAU/USD", 2360.55, 2360.15)
        idleUntil("its new price") { "2360.15" in texts(watch).joinToString() }
        // Tapping the row must open the symbol page for that symbol.
        watch.findViewById<View>(XR.id.cl_item_trade_main_new_list).performClick()
        assertEquals("XAU/USD", next<SymbolTradeActivity>().symbol)
    }

    @Test
    fun aCategoryTabListsItsSymbols() {
        val quotes = openTab<QuoteMainFragment>(marketModule)
        idleUntil("the tabs") { "Forex" in texts(quotes.binding!!.indicator) }
        // Waiting for the tab first makes sure the click finds it.
        clickText(quotes.binding!!.indicator, "Forex")
        val forex = page<OtherSymbolFragment>(quotes).binding!!.root
        idleUntil("EURUSD listed") { "EURUSD" in texts(forex).joinToString() }
        // The Forex page must not list the metal.
        assertTrue("XAU/USD" !in texts(forex).joinToString())
    }

    @Test
    fun theSymbolPageShowsLivePrices() {
        // The price is pushed before the page opens, and the page must still show both the bid and
        // the ask.
        socket.quote("EURUSD", 1.10031, 1.10011)
        val symbolPage = openSymbolPage<SymbolTradeActivity>("EURUSD")
        idleUntil("the prices") { texts(symbolPage.window.decorView).containsAll(listOf("1.10011", "1.10031")) }
    }

    @Test
    fun theSymbolsDetailsTabShowsItsSpecification() {
        val symbolPage = openSymbolPage<SymbolTradeActivity>("EURUSD")
        // first() is used because the page may hold more than one such fragment.
        val trade = symbolPage.supportFragmentManager.fragments.filterIsInstance<SymbolTradeFragment>().first()
        clickText(trade.binding!!.indicator, ResUtils.getString(R.string.trade_details))
        val detail = page<SymbolDetailFragment>(trade).binding!!.root
        // The contract size is accepted with or without a grouping separator.
        idleUntil("the specification") { "100,000 EUR" in texts(detail) || "100000 EUR" in texts(detail) }
        // The smallest trade size is shown in lots.
        assertTrue(texts(detail).toString(), "0.01 lots" in texts(detail))
    }

    @Test
    fun anUnknownSymbolClosesItsPageWithAMessage() {
        // GBPJPY is not among the user's symbols, so the page finishes as it opens.
        val symbolPage = openSymbolPage<SymbolTradeActivity>("GBPJPY")
        assertTrue(symbolPage.isFinishing)
        assertTrue(ResUtils.getString(R.string.trade_no_find_symbol) in toastTexts())
    }
}
