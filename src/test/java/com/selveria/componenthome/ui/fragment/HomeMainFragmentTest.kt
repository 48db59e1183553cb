/*
 * Drives the home tab against canned server answers and checks what it shows: banners, copy-trade
 * signals, goods, wallet, points and invitee count. It also checks the pages a tap opens, the
 * error, empty and retry views for failed or empty answers, the message icons, and the presenter
 * the tab keeps. Each test sets its answers through TestServer before openHome, since the tab asks
 * for them as it opens, then waits with idleUntil for loaded rows before asserting.
 */
package com.selveria.componenthome.ui.fragment

import android.view.View
import com.example.flutter_dc.FlutterPageActivity
import com.selveria.basic.TestServer
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.manager.GlobalConfigViewModel
import com.selveria.basic.serviceloader.im.IImService
import com.selveria.componenthome.BANNERS
import com.selveria.componenthome.R
import com.selveria.componenthome.SHOPS
import com.selveria.componenthome.SIGNALS
import com.selveria.standard.clickText
import com.selveria.standard.nextScreen
import com.selveria.componenthome.openHome
import com.selveria.standard.closeAll
import com.selveria.standard.freshStart
import com.selveria.standard.idleUntil
import com.selveria.standard.visibleTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.selveria.componenthome_export.R as XR

@RunWith(RobolectricTestRunner::class)
class HomeMainFragmentTest {
    /**
     * One good with empty image fields, shared by the full-load test and by the retry in the
     * failure test.
     */
    private val goods = """{"code":0,"data":{"list":[{"id":3,"name":"Gold mug","point":1200,"redeemed":4,
        "smallPreviewImage":"","smallFullImage":"","fullImage":""}]}}"""

    @Before
    fun setUp() = freshStart()

    @After
    fun tearDown() = closeAll()

    @Test
    fun homeTabShowsTheServersSectionsAndABannerOrGoodOpensItsPage() {
        // Two banners; only the first is tapped, and its landing page is what the opened page must
        // receive as "mUrl".
        TestServer.answer(BANNERS, """{"code":0,"data":{"list":[{"title":"Spring bonus","description":"Up to 50%",
            "coverUrl":"","landingPage":"https://h5.example.org/spring"},{"title":"Summer cup","description":"",
            "coverUrl":"","landingPage":"x"}]}}""")
        // The signal's start in seconds: now minus 8 × 86400, so eight days back.
        val eightDaysAgo = System.currentTimeMillis() / 1000 - 8 * 86400
        TestServer.answer(SIGNALS, """{"code":0,"data":[{"userId":9,"account":"88","serverId":5,"name":"Bob Trader",
            "avatarUrl":"","totalProfit":12.5,"followingCount":3,"followingList":[],"createTimestamp":$eightDaysAgo}]}""")
        TestServer.answer(SHOPS, goods)
        // The wallets hold EUR 9 and USD 1234.5; the tab is expected to show only the USD balance,
        // as "1,234.50", and the 2500 points as "2,500.00". The invitees give a total of 5 with
        // one avatar, from which the test expects "+2".
        TestServer.answer("/api/v1/pro/aggregate/app/home/top",
            """{"code":0,"data":{"pointsBalance":2500,"walletList":{"wallets":[{"currency":"EUR","balance":9},
            {"currency":"USD","balance":1234.5}]},"inviteeList":{"totalCount":5,"items":[{"avatarUrl":"https://img.example.org/a.png"}]}}}""")
        val b = openHome().binding!!
        // Only the goods are waited for; the other sections are then read without waiting.
        idleUntil("the goods") { "Gold mug" in visibleTexts(b.rvShop) }
        val signal = visibleTexts(b.rvCopytrade)
        // 8 days since the signal began count as 2 weeks
        val weeks = RuntimeEnvironment.getApplication().getString(R.string.home_copy_trade_weeks, "2")
        assertTrue(signal.toString(), "Bob Trader" in signal && weeks in signal)
        assertEquals("+2", b.tvReferralInviteCount.text.toString())
        // the member's USD wallet and points
        assertEquals("1,234.50", b.tvWallet.text.toString())
        assertEquals("2,500.00", b.tvRewardsPoints.text.toString())
        // Two banners give a pager count of 2 and a shown indicator.
        assertEquals(2, b.viewpagerBanner.adapter!!.count)
        assertTrue(b.viewpagerBannerIndicator.isShown)
        clickText(b.viewpagerBanner, "Spring bonus")
        assertEquals("https://h5.example.org/spring", nextScreen().getStringExtra("mUrl"))
        clickText(b.rvShop, "Gold mug")
        val mall = nextScreen()
        assertEquals("FlutterBoostRouterEnum.mallDetailPage", mall.getStringExtra(FlutterPageActivity.EXTRA_PAGE_NAME))
        assertTrue(mall.getSerializableExtra(FlutterPageActivity.EXTRA_PARAMS).toString().contains("Gold mug"))
    }

    @Test
    fun goodsLackingImagesOrANameStillShowTheList() {
        // The second good has no name and neither good has image fields; the list must still show
        // the first.
        TestServer.answer(SHOPS, """{"code":0,"data":{"list":[{"id":3,"name":"Gold mug","point":1200,"redeemed":4},
            {"id":4,"point":10,"redeemed":0}]}}""")
        val b = openHome().binding!!
        idleUntil("the goods") { "Gold mug" in visibleTexts(b.rvShop) }
    }

    @Test
    fun theConfigShowsTheIconsButNoRedDotWhileNothingIsUnread() {
        val b = openHome().binding!!
        // Both unread counts are set to 0 before the config is posted again, so the red dots stay
        // gone while the icons show.
        IImService.getService()!!.getImUnreadObserve()!!.value = 0
        IImService.getService()!!.getNotificationUnreadObserve()!!.value = 0
        // the bundled config, which shows both icons, comes again
        val config = FollowMeApp.getViewModel(GlobalConfigViewModel::class.java).modelListLiveData
        // Setting the current value again makes the observers run once more with the same config.
        config.value = config.value
        assertEquals(View.VISIBLE, b.ivNotification.visibility)
        assertEquals(View.VISIBLE, b.ivMessage.visibility)
        assertEquals(View.GONE, b.ivRedTip.visibility)
        assertEquals(View.GONE, b.ivMessageRedTip.visibility)
    }

    @Test
    fun failedOrEmptyAnswersShowAnErrorWithRetryAnEmptyViewOrNoBanners() {
        // Only the signals get an answer, an empty list; the goods and banners get none, which the
        // tab is expected to show as an error with retry and as a hidden banner area.
        TestServer.answer(SIGNALS, """{"code":0,"data":[]}""")
        val b = openHome().binding!!
        val error = b.rvShop.findViewById<View>(XR.id.cl_error)
        idleUntil("the goods' error") { error.isShown }
        idleUntil("the signals' empty view") { b.rvCopytrade.findViewById<View>(XR.id.cl_empty).isShown }
        idleUntil("the banners hidden") { b.clBanner.visibility == View.GONE }
        // Answering the goods before tapping retry lets the retry load them and hide the error
        // view.
        TestServer.answer(SHOPS, goods)
        b.rvShop.findViewById<View>(XR.id.tv_error_button).performClick()
        idleUntil("the goods") { "Gold mug" in visibleTexts(b.rvShop) }
        assertFalse(error.isShown)
        // the news' retry reloads the tab
        val newsRetry = { b.rvNews.findViewById<View>(R.id.tv_error_button) }
        idleUntil("the news' error") { newsRetry()?.isShown == true }
        // The news list has no answer until here, so its first load failed and showed its retry.
        TestServer.answer("/api/v1/pro/cms2/article/list", """{"code":0,"data":{"items":[{"articleId":1,"columnId":1,"title":"Gold climbs"}]}}""")
        newsRetry().performClick()
        idleUntil("the news") { "Gold climbs" in visibleTexts(b.rvNews) }
    }

    @Test
    fun theHomeTabKeepsThePresenterItWasGiven() {
        val home = openHome()
        assertNotNull(home.presenter)
        // createPresenter must return the presenter the tab already holds, not a new one.
        assertSame(home.presenter, home.createPresenter())
    }
}
