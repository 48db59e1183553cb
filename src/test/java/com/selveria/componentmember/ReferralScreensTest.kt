/*
 * Tests the member module's referral screens: a referral's detail with their summary and their own
 * referrals or, without any, their trading accounts; the profile popup opened from the detail
 * header; the user's own trading accounts; and the referral search with its keyword history. Each
 * test stubs endpoints, starts a screen through its static launcher, launches the intent
 * nextScreen returns, waits with idleUntil for the expected texts and then checks what reached the
 * server.
 */
package com.selveria.componentmember

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.selveria.basic.TestServer
import com.selveria.componentmember.ui.activity.ReferralDetailActivity
import com.selveria.componentmember.ui.activity.ReferralsSearchActivity
import com.selveria.componentmember.ui.activity.TradingAccountActivity
import com.selveria.standard.idleUntil
import com.selveria.standard.nextScreen
import com.selveria.standard.launch
import com.selveria.standard.shownPopups
import com.selveria.standard.signIn
import com.selveria.standard.visibleTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReferralScreensTest {
    /**
     * Two accounts: 10017 with a type name and nonzero figures, and 20017 of type 1 with no type
     * name, whose row the own-accounts test expects to end in "Demo".
     */
    private val accounts = """{"code":0,"data":[{"account":"10017","type":2,"accountTypeName":"Standard","balance":10,"deposit":10,"equity":12,"withdrawal":0,"volume":1},
        {"account":"20017","type":1,"balance":0,"deposit":0,"equity":0,"withdrawal":0,"volume":0}]}"""

    @Before
    fun setUp() {
        freshMember()
        signIn()
    }

    @After
    fun tearDown() = closeMember()

    /**
     * Every visible text under the screen's decor view, which the assertions search.
     */
    private fun texts(screen: Activity) = visibleTexts(screen.window.decorView)

    @Test
    fun referralDetailShowsTheReferralsSummaryAndTheirReferrals() {
        answerMember(id = 21, name = "Bob")
        // launch here only starts the intent; the next line takes it and brings the activity up.
        ReferralDetailActivity.launch(21, "P1")
        val detail = launch<ReferralDetailActivity>(nextScreen())
        idleUntil("the referrals") { "Cy" in texts(detail) }
        // The summary (TOP_INFO) is a GET whose only query is the referral's id, while the list
        // (REF_LIST) posts a JSON body that starts at page 1.
        assertEquals("userId=21", TestServer.take(TOP_INFO).requestUrl.query())
        assertTrue(TestServer.take(REF_LIST).body.readUtf8().startsWith("{\"userId\":21,\"pageIndex\":1,"))
        val texts = texts(detail)
        // The summary sentence is built from the stubbed name, account count, balance and equity;
        // each assertion message lists every shown text so a mismatch can be found.
        for (shown in listOf("Bob's referrals hold 3 accounts with a total balance of -$1,234.5 and a total equity of $2,000.", "3 results", "$1,234.50")) {
            assertTrue("$shown in $texts", shown in texts)
        }
    }

    @Test
    fun referralWithoutReferralsShowsTheirTradingAccounts() {
        // With hasReferrerList false the detail asks for the referral's trading accounts instead
        // of their referrals.
        answerMember(hasReferrerList = false, id = 21, name = "Bob")
        TestServer.answer(ACCOUNTS, accounts)
        ReferralDetailActivity.launch(21, "P1")
        val detail = launch<ReferralDetailActivity>(nextScreen())
        idleUntil("the accounts") { "10017" in texts(detail) }
        assertTrue(TestServer.take(ACCOUNTS).body.readUtf8().startsWith("{\"userId\":21,"))
        // Neither the referral count nor the referral Cy may show, so the referral list was never
        // loaded.
        assertTrue(texts(detail).none { it == "3 results" || it == "Cy" })
    }

    @Test
    fun profilePopupShowsContactsAndCopiesThePhone() {
        val pop = openProfilePopup()
        assertTrue(visibleTexts(pop).containsAll(listOf("Bob", "@21", "ann@example.com")))
        // Tapping the phone row copies the number, checked on the clipboard below.
        pop.findViewById<View>(R.id.tv_phone).performClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("+44 123456", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    /** Opens Bob's referral detail and its profile popup, once the popup shows the phone. */
    private fun openProfilePopup() = run {
        answerMember(id = 21, name = "Bob")
        ReferralDetailActivity.launch(21, "P1")
        val detail = launch<ReferralDetailActivity>(nextScreen())
        // Waiting for Cy makes sure the detail has loaded before its header button is tapped.
        idleUntil("the profile") { "Cy" in texts(detail) }
        detail.findViewById<View>(R.id.iv_header_more).performClick()
        // The popup is returned only once the phone is in it, so callers can tap it at once.
        shownPop().also { pop -> idleUntil("the popup") { "+44 123456" in visibleTexts(pop) } }
    }

    @Test
    fun profilePopupClosesWithItsArrow() {
        val pop = openProfilePopup()
        pop.findViewById<View>(R.id.iv_down).performClick()
        // The arrow dismisses the popup, so it drops out of the shown popups.
        idleUntil("the popup's closing") { pop !in shownPopups() }
    }

    @Test
    fun ownAccountsListTheTradingAccountsOfTheUser() {
        TestServer.answer(ACCOUNTS, accounts)
        TradingAccountActivity.launch(7, "Ann")
        val screen = launch<TradingAccountActivity>(nextScreen())
        // a demo account is marked as such
        idleUntil("the accounts") { texts(screen).any { it.startsWith("20017") && it.endsWith("Demo") } }
        // The accounts request posts the id passed to launch, 7.
        assertTrue(TestServer.take(ACCOUNTS).body.readUtf8().startsWith("{\"userId\":7,"))
        assertTrue(texts(screen).containsAll(listOf("@Ann", "10017")))
    }

    @Test
    fun searchShowsTheMatchingReferralsAndKeepsTheKeyword() {
        answerEach(SEARCH) {
            // Page 1 returns Bob and later pages an empty list, so loading more ends.
            if (it.requestUrl.queryParameter("pageIndex") == "1") """{"code":0,"data":{"list":[{"userId":21,"name":"Bob","levelCode":"P1","joinedTime":1700000000}]}}"""
            else """{"code":0,"data":{"list":[]}}"""
        }
        ReferralsSearchActivity.start()
        val search = launch<ReferralsSearchActivity>(nextScreen())
        // setText alone does not search; the IME search action starts it.
        search.findViewById<EditText>(R.id.etSearch).apply { setText("bo"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        idleUntil("the results") { "Bob" in texts(search) }
        assertEquals("bo", TestServer.take(SEARCH).requestUrl.queryParameter("keyWord"))
        // joinedTime 1700000000 is in seconds and shows as 14 Nov 2023.
        assertTrue(texts(search).containsAll(listOf("@21", "Joined 14 Nov 2023")))
        // the next search starts with the keyword in its history
        ReferralsSearchActivity.start()
        val again = launch<ReferralsSearchActivity>(nextScreen())
        // A new search screen shows "bo" from its history, so the keyword outlived the first
        // screen.
        idleUntil("the history") { "bo" in texts(again) }
    }
}
