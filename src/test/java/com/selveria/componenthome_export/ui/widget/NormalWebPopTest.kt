/*
 * Checks the deposit button on the home tab. Without a real account it opens a popup whose
 * open-an-account button starts the web page for the account form and closes the popup. With a
 * real account it opens the deposit page at once, with no popup.
 */
package com.selveria.componenthome_export.ui.widget

import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.webview.NormalWebActivity
import com.selveria.componenthome.answerAccounts
import com.selveria.standard.clickText
import com.selveria.standard.nextScreen
import com.selveria.componenthome.openHome
import com.selveria.standard.popupWith
import com.selveria.standard.closeAll
import com.selveria.standard.freshStart
import com.selveria.standard.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NormalWebPopTest {
    private val openAccount = RuntimeEnvironment.getApplication().getString(com.selveria.basic.R.string.basic_open_an_account)

    @Before
    fun setUp() = freshStart()

    @After
    fun tearDown() = closeAll()

    @Test
    fun depositWithoutARealAccountOffersAPopThatOpensTheAccountForm() {
        // No accounts answer is set here, and the test expects the tab to treat the user as having
        // no real account.
        openHome().binding!!.llDeposit.performClick()
        idleUntil("the pop") { popupWith(openAccount) != null }
        val pop = popupWith(openAccount)!!
        clickText(pop, openAccount)
        val page = nextScreen()
        assertEquals(NormalWebActivity::class.java.name, page.component!!.className)
        // The web page is given the open-account address under "mCode".
        assertEquals(UrlManager.openAccountUrl(), page.getStringExtra("mCode"))
        assertFalse(pop.isShow())
    }

    @Test
    fun depositWithARealAccountOpensTheDepositPageAtOnce() {
        answerAccounts(status = 5)
        val b = openHome().binding!!
        // openHome clears the accounts, so the list is asked for again here, and the tap waits
        // until a real account has loaded.
        AccountManager.getAccountListFromNet()
        idleUntil("the account") { AccountManager.hasRealAccount() }
        b.llDeposit.performClick()
        assertEquals("ssr-broker-account.fundsDeposit", nextScreen().getStringExtra("mCode"))
        assertNull(popupWith(openAccount))
    }
}
