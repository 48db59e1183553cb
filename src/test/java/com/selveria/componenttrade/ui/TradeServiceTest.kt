/*
 * Robolectric tests of the trade service's account features: the account tab, the account detail,
 * switching accounts from a popup and the demo-expiry popup. setUp signs in and loads a list of
 * two accounts, 1001 as default and 1002, and waits until AccountManager holds both. Tests queue
 * the switch, demo-create and account-list responses before the click that asks for them, then
 * watch AccountManager.currentAccount. accounts and account build the list bodies, and each test
 * closes everything when it ends.
 */
package com.selveria.componenttrade.ui

import android.view.View
import com.selveria.basic.TestServer
import com.selveria.basic.constant.accountModule
import com.selveria.basic.constant.marketModule
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.serviceloader.trade.ITradeService
import com.selveria.basic.ui.widget.xpop.BasePopupView
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.R
import com.selveria.componenttrade.ok
import com.selveria.componenttrade.openTab
import com.selveria.componenttrade.page
import com.selveria.componenttrade.popup
import com.selveria.componenttrade.texts
import com.selveria.componenttrade.toastTexts
import com.selveria.componenttrade.tradingUser
import com.selveria.componenttrade.ui.activity.TradingAccountDetailActivity
import com.selveria.componenttrade.ui.fragment.AttentionSymbolFragment
import com.selveria.componenttrade.ui.fragment.OrderMainFragment
import com.selveria.componenttrade.ui.fragment.PositionOrderFragment
import com.selveria.componenttrade.ui.fragment.QuoteMainFragment
import com.selveria.libtrade.signInWithAccount
import com.selveria.standard.clickText
import com.selveria.standard.closeAll
import com.selveria.standard.freshStart
import com.selveria.standard.idleUntil
import com.selveria.standard.next
import com.selveria.standard.settle
import com.selveria.standard.visibleTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.selveria.componenttrade_export.R as XR

/**
 * The switch endpoint for account 1002, the account the popup tests tap.
 */
const val SWITCH = "/api/v1/pro/account/info/default/switch/1002"

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp") // a tall screen: lists show all their rows
class TradeServiceTest {
    /**
     * Wraps the rows in a list body with status 3, joining them with commas.
     */
    private fun accounts(vararg rows: String) = ok("""{"status":3,"accounts":[${rows.joinToString()}]}""")
    /**
     * accountIndex comes from n.toInt(), so n must be numeric; leverage and server id are fixed,
     * and only the default and demo flags vary.
     */
    private fun account(n: String, default: Boolean, demo: Boolean = false) =
        """{"account":"$n","accountIndex":${n.toInt()},"isDefault":$default,"status":1,"leverage":100,"server":{"id":5,"isDemo":$demo},"summary":{}}"""

    @Before
    fun setUp() {
        freshStart()
        signInWithAccount()
        TestServer.answer(ACCOUNTS, accounts(account("1001", true), account("1002", false)))
        // Asks for the list explicitly; the wait that follows holds until both rows are loaded.
        AccountManager.getAccountListFromNet()
        idleUntil("two accounts") { AccountManager.accounts.size == 2 }
    }

    @After
    fun tearDown() = closeAll()

    /** The change-account popup as the account tab's arrow opens it. */
    private fun changeAccountPop(): BasePopupView {
        // The account tab's arrow opens the change-account popup.
        openTab<OrderMainFragment>(accountModule).binding!!.arrowImage.performClick()
        // The popup is found by the text of the other account.
        return popup("1002")
    }

    @Test
    fun theAccountTabOfSeveralAccountsShowsTheAccountAndItsPagesWithoutTheOpenAccountEntry() {
        val tab = openTab<OrderMainFragment>(accountModule)
        idleUntil("the account") { texts(tab.binding!!.root).any { "1001" in it } }
        // The positions page shows for an account that has several accounts.
        assertTrue(page<PositionOrderFragment>(tab).binding!!.root.isShown)
        // The trade layout is the open-account entry, hidden here.
        assertFalse(tab.binding!!.tradeLayout.isShown)
    }

    @Test
    fun theAccountDetailOpensForTheAccountOtherPartsName() {
        // Opens the detail through the service rather than through a screen.
        ITradeService.getService()!!.toAccountDetail("1002")
        val detail = next<TradingAccountDetailActivity>()
        idleUntil("the account") { "1002" in texts(detail.findViewById(R.id.recyclerview)) }
    }

    /** The account-list requests the server got since the last call (up to 5). */
    private fun accountListRequests() = generateSequence { runCatching { TestServer.take(ACCOUNTS, 1) }.getOrNull() }.take(5).count()

    @Test
    fun theAccountDetailOfAnAccountNotListedAsksForTheListOnce() {
        // Takes the request made by setUp, so the later count starts from zero. Each take waits
        // for one request, and a failed take ends the count, which stops at 5.
        accountListRequests()
        ITradeService.getService()!!.toAccountDetail("1003")
        next<TradingAccountDetailActivity>()
        // Leaves a second so any repeated request would have arrived.
        settle(1000)
        // An account missing from the list causes exactly one new list request.
        assertEquals(1, accountListRequests())
    }

    @Test
    fun theChangeAccountPopupSwitchesToTheTappedAccount() {
        val pop = changeAccountPop()
        // Two responses are queued: the switch, then the list in which 1002 is the default.
        TestServer.answer(SWITCH, ok("{}"))
        // the server's list after the switch
        TestServer.answer(ACCOUNTS, accounts(account("1001", false), account("1002", true)))
        clickText(pop, "1002")
        // The switch is sent as a POST.
        assertEquals("POST", TestServer.take(SWITCH).method)
        idleUntil("the new account") { AccountManager.currentAccount?.account == "1002" }
    }

    @Test
    fun aFailedSwitchKeepsTheAccount() {
        val pop = changeAccountPop()
        // Code 500 makes the switch fail.
        TestServer.answer(SWITCH, """{"code":500,"message":"busy"}""")
        clickText(pop, "1002")
        // Waits until the switch request has been made before looking for the tip.
        TestServer.take(SWITCH)
        val tip = ResUtils.getString(R.string.trade_change_account_failed)
        // The failure tip is shown in the latest dialog, not as a toast.
        idleUntil("the failure tip") { ShadowDialog.getLatestDialog()?.window?.decorView?.let { tip in texts(it) } == true }
        // The current account stays 1001.
        assertEquals("1001", AccountManager.currentAccount?.account)
    }

    @Test
    fun theDemoExpiredPopupCreatesANewDemoAccountAndMakesItCurrent() {
        // shown over a screen of the app, as the home page does
        ITradeService.getService()!!.toAccountDetail("1001")
        ITradeService.getService()!!.showDemoExpiredPop(next<TradingAccountDetailActivity>(), "", true, false)
        val pop = popup(ResUtils.getString(R.string.trade_demo_expired_content))
        TestServer.answer("/api/v1/pro/account/demo/create", ok("{}"))
        // The list after creation holds demo account 2001, which is not marked default.
        TestServer.answer(ACCOUNTS, accounts(account("1001", true), account("2001", false, demo = true)))
        // btn_reply creates the demo account.
        pop.findViewById<View>(R.id.btn_reply).performClick()
        // Even so, 2001 becomes the current account.
        idleUntil("the demo account") { AccountManager.currentAccount?.account == "2001" }
        idleUntil("the message") { ResUtils.getString(R.string.trade_demo_account_created) in toastTexts() }
    }

    @Test
    fun aWatchedSymbolOfAnExpiredDemoAccountOpensThePopupWithItsMessageAndButtons() {
        // Signs the user in again as a trading user; the list answered next replaces the accounts
        // from setUp.
        tradingUser()
        // the server's list now has the user's expired demo account as the default
        TestServer.answer(ACCOUNTS, ok("""{"status":1,"accounts":[{"account":"2001","isDefault":true,"status":2,"server":{"id":5,"isDemo":true},"summary":{}}]}"""))
        // Fetches the new list so AccountManager sees the expired demo account.
        AccountManager.getAccountListFromNet()
        idleUntil("the expired demo account") { AccountManager.isDemoExpired() }
        val watch = page<AttentionSymbolFragment>(openTab<QuoteMainFragment>(marketModule)).binding!!.recyclerView
        idleUntil("the watched symbol") { "XAU/USD" in texts(watch).joinToString() }
        // Tapping a watched symbol opens the expiry popup rather than the symbol page.
        watch.findViewById<View>(XR.id.cl_item_trade_main_new_list).performClick()
        val content = ResUtils.getString(R.string.trade_demo_expired_content)
        val buttons = listOf(com.selveria.basic.R.string.basic_open_an_account, R.string.trade_re_apply_for_demo).map { ResUtils.getString(it) }
        // The popup shows exactly the message and then its two buttons, in this order.
        assertEquals(listOf(content) + buttons, visibleTexts(popup(content)))
    }
}
