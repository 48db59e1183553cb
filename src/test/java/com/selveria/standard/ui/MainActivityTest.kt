/*
 * Opens MainActivity as a signed-in user and checks its bottom tabs, the drawer's member refresh
 * and the back-press sequence. freshStart and closeAll bracket each test, so managers, preferences
 * and TestServer answers do not leak between tests. Results that come from the router or the
 * network are awaited with idleUntil, which polls the main looper, instead of being read right
 * away.
 */
package com.selveria.standard.ui

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.viewpager2.widget.ViewPager2
import com.selveria.basic.TestServer
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.constant.accountModule
import com.selveria.basic.constant.copytradeModule
import com.selveria.basic.constant.homeModule
import com.selveria.basic.constant.marketModule
import com.selveria.basic.constant.memberModule
import com.selveria.basic.constant.newsModule
import com.selveria.basic.manager.GlobalConfigViewModel
import com.selveria.basic.manager.MemberManager
import com.selveria.basic.serviceloader.followtrade.IFollowTraderService
import com.selveria.basic.serviceloader.home.IHomeService
import com.selveria.basic.serviceloader.member.IMemberService
import com.selveria.basic.serviceloader.social.ISocialService
import com.selveria.basic.serviceloader.trade.ITradeService
import com.selveria.basic.ui.widget.FmDrawerLayout
import com.selveria.basic.ui.widget.bottomtab.BottomTabLayout
import com.selveria.basic.webview.FullWebFragment
import com.selveria.basic.webview.showFullWebFragment
import com.selveria.standard.R
import com.selveria.standard.closeAll
import com.selveria.standard.find
import com.selveria.standard.freshStart
import com.selveria.standard.idleUntil
import com.selveria.standard.openMain
import com.selveria.standard.settle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun setUp() = freshStart()

    @After
    fun tearDown() = closeAll()

    @Test
    fun signedInUserSeesTheTabsOfThePartsInTheBuild() {
        val main = openMain()
        // a tab shows when the global config lists it and its part's service is in the app
        val fragments = linkedMapOf(
            homeModule to IHomeService.getService()?.getHomeFragment(),
            marketModule to ITradeService.getService()?.getQuoteFragment(),
            accountModule to ITradeService.getService()?.getOrderFragment(),
            copytradeModule to IFollowTraderService.getService()?.getFollowTradeFragment(),
            newsModule to ISocialService.getService()?.getSocialFragment(),
            memberModule to IMemberService.getService()?.getMemberFragment()
        ).filterValues { it != null }
        // Filtering the config's list keeps the config's order, which is the order the bar and the
        // pager use.
        val tabs = FollowMeApp.getViewModel(GlobalConfigViewModel::class.java).tabListLiveData.value!!.filter { it in fragments }
        val bar = main.findViewById<BottomTabLayout>(R.id.bottomTabLayout)
        idleUntil("the tabs $tabs") { bar.childCount == tabs.size }
        if (tabs.isNotEmpty()) {
            val page = main.findViewById<ViewPager2>(R.id.viewpager).currentItem
            // ViewPager2's FragmentStateAdapter tags a page's fragment "f" plus its item id. The
            // lookup relies on that id being the tab key's hashCode.
            val shown = main.supportFragmentManager.findFragmentByTag("f" + tabs[page].hashCode())
            assertEquals(fragments[tabs[page]]!!.javaClass, shown!!.javaClass)
        }
        // each tab shows a picture of its own, and another one while it is selected
        val icons = bar.find(ImageView::class.java)
        val pictures = icons.map { (it.drawable as BitmapDrawable).bitmap }
        // One distinct bitmap per tab shows that no two tabs share a picture.
        assertEquals(tabs.size, pictures.distinct().size)
        val selected = icons.indexOfFirst { it.colorFilter != null }
        // The modulo wraps to the first child when the last tab is selected, e.g. with six icons,
        // selected 5 clicks child 0.
        bar.getChildAt((selected + 1) % icons.size).performClick()
        // After selection moves away, the formerly selected icon must show a different bitmap than
        // it did while selected.
        assertFalse((icons[selected].drawable as BitmapDrawable).bitmap.sameAs(pictures[selected]))
    }

    @Test
    fun theDrawersPageRefreshesTheMemberWhenTheDrawerOpens() {
        val main = openMain()
        // Letting the opening requests finish before the answer changes means the L9 level can
        // only come from the request the drawer makes.
        settle()
        TestServer.answer("/api/v1/pro/aggregate/app/home/top", """{"code":0,"data":{"memberDetail":{"levelCode":"L9","isMember":true}}}""")
        assertFalse(MemberManager.levelCode.value == "L9")
        // false opens without animation, so no animation has to run before the drawer counts as
        // opened.
        main.findViewById<FmDrawerLayout>(R.id.drawer).openDrawer(GravityCompat.START, false)
        idleUntil("the member's level") { MemberManager.levelCode.value == "L9" }
    }

    @Test
    fun backClosesAnArticleThenTheMainScreenOnlyWhenPressedTwice() {
        val main = openMain()
        main.showFullWebFragment(true, "https://h5.example.org/article", "ssr-broker-content.articleDetail")
        idleUntil("the article") { main.supportFragmentManager.findFragmentByTag(FullWebFragment.TAG_KEY)?.isVisible == true }
        main.onBackPressed()
        // The first back hides the article fragment (it stays added) and must show no exit toast.
        idleUntil("the article's close") { main.supportFragmentManager.findFragmentByTag(FullWebFragment.TAG_KEY)!!.isHidden }
        assertEquals(null, ShadowToast.getLatestToast())
        // The second back only shows the exit toast. The third back, within the toast's window,
        // finishes the activity.
        main.onBackPressed()
        idleUntil("the toast") { ShadowToast.getLatestToast() != null }
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_click_more_exit), toast.text.toString())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
