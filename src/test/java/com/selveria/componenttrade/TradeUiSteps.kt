package com.selveria.componenttrade

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.selveria.basic.TestServer
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.manager.GlobalConfigViewModel
import com.selveria.basic.mvp.WFragment
import com.selveria.basic.ui.widget.xpop.BasePopupView
import com.selveria.standard.next
import com.selveria.standard.popupWith
import com.selveria.standard.shownPopups
import com.selveria.standard.ui.MainActivity
import com.selveria.basic.serviceloader.trade.ITradeService
import com.selveria.libtrade.SYMBOLS
import com.selveria.libtrade.TradeSocket
import com.selveria.libtrade.answerSymbols
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.signInWithAccount
import com.selveria.libtrade.websocket.WebSocketManager
import com.selveria.standard.idleUntil
import com.selveria.standard.launch
import com.selveria.standard.visibleTexts
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A signed-in user with account 1001, its symbols loaded and the trade socket open. */
fun tradingUser(): TradeSocket {
    signInWithAccount()
    answerSymbols()
    // the symbols as the server lists them, with their currencies
    TestServer.answer(
        SYMBOLS, """{"code":0,"data":{"categories":[{"category":"forex","title":"Forex"},{"category":"metal","title":"Metals"}],"items":[
        {"symbol":"EURUSD","category":"forex","digits":5,"lastAskPx":1.10025,"lastBidPx":1.1,"volumeMin":1000000,"volumeMax":10000000000,"volumeStep":1000000,"icons":"","default":true,"currencyProfit":"USD","contractSize":100000,"marketState":1,"attrs":{"unit":"EUR"}},
        {"symbol":"XAU/USD","category":"metal","digits":2,"lastAskPx":2350.5,"lastBidPx":2350.1,"volumeMin":1000000,"volumeMax":5000000000,"volumeStep":1000000,"icons":"","currencyProfit":"USD","contractSize":100,"marketState":1,"attrs":{"unit":"XAU"}}]}}"""
    )
    val socket = TradeSocket()
    // an account set just now empties the symbols and reopens the socket: ask again until both are there
    for (i in 1..4) {
        if (socket.isOpen && OnlineOrderDataManager.getSymbol("EURUSD") != null) break
        if (!socket.isOpen) WebSocketManager.reconnect()
        OnlineOrderDataManager.refreshSymbolData()
        runCatching { com.selveria.basic.awaitUntil(3) { socket.isOpen && OnlineOrderDataManager.getSymbol("EURUSD") != null } }
    }
    idleUntil("the symbols and the socket") { socket.isOpen && OnlineOrderDataManager.getSymbol("EURUSD") != null }
    return socket
}

/** A price of [symbol] pushed over the trade socket, as the quotes feed sends it. */
fun TradeSocket.quote(symbol: String, ask: Double, bid: Double) {
    send("""{"type":2,"data":{"symbol":"$symbol","time":1700000000,"asks":[{"price":$ask}],"bids":[{"price":$bid}]}}""")
    idleUntil("the price of $symbol") { WebSocketManager.symbolLatestPrices[symbol]?.bid == bid.toString() }
}

fun ok(data: String = "{}") = """{"code":0,"data":$data}"""

/** The symbol page of [symbol] as other parts open it: ITradeService.toTradeActivity. */
fun <T : Activity> openSymbolPage(symbol: String): T {
    ITradeService.getService()!!.toTradeActivity(symbol, "15")
    return next()
}

/** The main screen opened on its [module] tab (child tab [index]) as MainActivity.start does, and that tab. */
inline fun <reified T : WFragment<*, *>> openTab(module: String, index: Int = 0): T {
    val app = RuntimeEnvironment.getApplication()
    FollowMeApp.getViewModel(GlobalConfigViewModel::class.java).showTab(module)
    MainActivity.start(app, module, index, "", {}, false)
    val main = next<MainActivity>()
    var tab: T? = null
    idleUntil("the tab $module") {
        tab = main.supportFragmentManager.findFragmentByTag("f" + module.hashCode()) as? T
        tab?.binding != null
    }
    return tab!!
}

/** The page of type [T] under [parent] once it has its view. */
inline fun <reified T : WFragment<*, *>> page(parent: androidx.fragment.app.Fragment): T {
    var page: T? = null
    idleUntil("page ${T::class.simpleName}") {
        // the shown one: a tab's pages are made again when the account loads
        page = parent.childFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.isResumed }
        page?.binding != null
    }
    return page!!
}

/** The popup that shows [text], once it shows. */
fun popup(text: String): BasePopupView {
    runCatching { idleUntil("a popup with '$text'") { popupWith(text) != null } }.onFailure {
        throw AssertionError("no popup with '$text' in " + shownPopups().map { visibleTexts(it) })
    }
    return popupWith(text)!!
}

/** The texts of the last top-pop toast (order results). */
fun toastTexts(): List<String> = ShadowToast.getLatestToast()?.view?.let { texts(it) } ?: listOfNotNull(ShadowToast.getTextOfLatestToast())

/** The texts of the visible views under [view], shown on screen or not (a toast's). */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

fun View.click(id: Int) = findViewById<View>(id).performClick()

fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

/** The last request for [path], its body as text. */
fun body(path: String) = TestServer.take(path).body.readUtf8()


