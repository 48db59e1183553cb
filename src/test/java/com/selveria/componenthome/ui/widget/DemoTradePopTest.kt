/*
 * Checks the welcome ad popup on the home tab: it is asked for by key, and its confirm button
 * opens the ad's address and closes it. An app address switches the main screen to the news tab,
 * and the popup shows only once across openings. setUp answers the ad path before each test, and a
 * test may answer it again to replace that.
 */
package com.selveria.componenthome.ui.widget

import com.selveria.basic.TestServer
import com.selveria.basic.constant.newsModule
import com.selveria.componenthome.ADS
import com.selveria.componenthome.R
import com.selveria.standard.clickText
import com.selveria.standard.nextScreen
import com.selveria.componenthome.openHome
import com.selveria.standard.popupWith
import com.selveria.standard.closeAll
import com.selveria.standard.freshStart
import com.selveria.standard.idleUntil
import com.selveria.standard.settle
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
class DemoTradePopTest {
    private val confirm = RuntimeEnvironment.getApplication().getString(R.string.home_demo_trade)

    @Before
    fun setUp() {
        freshStart()
        TestServer.answer(ADS, """{"code":0,"data":[{"key":"home_bottom_welcome_user","imageUrl":"",
            "advAddress":"https://h5.example.org/demo","width":750,"height":300}]}""")
    }

    @After
    fun tearDown() = closeAll()

    @Test
    fun theWelcomeAdPopsUpOnTheHomeTabAndItsButtonOpensTheAd() {
        openHome()
        // The first ad request must carry the welcome key as its "key" query parameter.
        assertEquals("home_bottom_welcome_user", TestServer.take(ADS).requestUrl.queryParameter("key"))
        idleUntil("the welcome pop") { popupWith(confirm) != null }
        val pop = popupWith(confirm)!!
        clickText(pop, confirm)
        assertEquals("https://h5.example.org/demo", nextScreen().getStringExtra("mUrl"))
        assertFalse(pop.isShow())
    }

    @Test
    fun anAppAddressInTheAdSwitchesTheMainScreensTab() {
        // An address starting "apps//" is expected to switch tabs rather than open a web page.
        TestServer.answer(ADS, """{"code":0,"data":[{"key":"home_bottom_welcome_user","advAddress":"apps//content","width":1,"height":1}]}""")
        val home = openHome()
        idleUntil("the welcome pop") { popupWith(confirm) != null }
        clickText(popupWith(confirm)!!, confirm)
        val tabs = home.parentFragmentManager
        // The news tab is found under the tag "f" plus the news module's hash code; it must be
        // resumed and the home tab no longer resumed.
        idleUntil("the news tab") { tabs.findFragmentByTag("f" + newsModule.hashCode())?.isResumed == true && !home.isResumed }
    }

    @Test
    fun theWelcomeAdPopsUpOnlyOnce() {
        openHome()
        idleUntil("the welcome pop") { popupWith(confirm) != null }
        popupWith(confirm)!!.dismiss()
        // Between the two openings only closeAll runs, not freshStart, so the second opening
        // follows the first within the same fresh start.
        closeAll()
        openHome()
        // Takes both ad requests, one per opening, so the second opening has asked for the ad
        // before settling and checking that no popup came.
        repeat(2) { TestServer.take(ADS) }
        settle(1500)
        assertNull(popupWith(confirm))
    }
}
