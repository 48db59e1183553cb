/*
 * Checks the card at the top of the home tab against the account list's answer. A failed
 * application shows the open-account card with its unsuccessful title and a resubmit button. A
 * funded real account shows its balance, and one not yet deposited asks for a top-up. Each case
 * loads the list after openHome, which clears it.
 */
package com.selveria.componenthome_export.ui.widget

import com.selveria.basic.manager.AccountManager
import com.selveria.componenthome.answerAccounts
import com.selveria.standard.clickText
import com.selveria.standard.nextScreen
import com.selveria.componenthome.openHome
import com.selveria.componenthome_export.R
import com.selveria.standard.closeAll
import com.selveria.standard.freshStart
import com.selveria.standard.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class QuoteTopLogicTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = freshStart()

    @After
    fun tearDown() = closeAll()

    @Test
    fun aFailedApplicationShowsItsCardWhoseButtonReopensTheApplication() {
        // List status 4 with a demo account, which the tab is expected to show as a failed
        // application.
        answerAccounts(status = 4, demo = true)
        val b = openHome().binding!!
        AccountManager.getAccountListFromNet()
        idleUntil("the card") { b.slHeaderOpenAccount.isShown }
        assertEquals(app.getString(R.string.home_export_hint_title_unsuccessful), b.tvOpenAccountTitle.text.toString())
        assertFalse(b.slHeaderBalance.isShown)
        clickText(b.slHeaderOpenAccount, app.getString(R.string.home_export_resubmit))
        assertEquals("ssr-broker-account.haveNoAccount", nextScreen().getStringExtra("mCode"))
    }

    @Test
    fun aFundedAccountShowsItsBalanceAndAnUnfundedOneAsksForATopUp() {
        answerAccounts(status = 5, balance = 1234.5)
        val b = openHome().binding!!
        AccountManager.getAccountListFromNet()
        // The balance 1234.5 is shown as "1,234.50" once the card is visible.
        idleUntil("the balance") { b.slHeaderBalance.isShown && "1,234.50" in b.tvHeaderBalance.text.toString() }
        assertFalse(b.slHeaderOpenAccount.isShown)
        // The same account with isDeposit false; the balance is left at its default 0.
        answerAccounts(status = 5, deposit = false)
        AccountManager.getAccountListFromNet()
        idleUntil("the top-up card") { b.slHeaderOpenAccount.isShown }
        assertEquals(app.getString(R.string.home_export_top_hint_title_top_up), b.tvOpenAccountTitle.text.toString())
    }
}
