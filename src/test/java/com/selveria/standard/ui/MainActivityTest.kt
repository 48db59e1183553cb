package com.selveria.standard.ui

import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.constant.accountModule
import com.selveria.basic.constant.copytradeModule
import com.selveria.basic.constant.homeModule
import com.selveria.basic.constant.marketModule
import com.selveria.basic.constant.memberModule
import com.selveria.basic.constant.newsModule
import com.selveria.basic.manager.GlobalConfigViewModel
import com.selveria.basic.serviceloader.followtrade.IFollowTraderService
import com.selveria.basic.serviceloader.home.IHomeService
import com.selveria.basic.serviceloader.member.IMemberService
import com.selveria.basic.serviceloader.social.ISocialService
import com.selveria.basic.serviceloader.trade.ITradeService
import com.selveria.basic.ui.widget.bottomtab.BottomTabLayout
import com.selveria.standard.R
import com.selveria.standard.closeAll
import com.selveria.standard.freshStart
import com.selveria.standard.idleUntil
import com.selveria.standard.openMain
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
        val tabs = FollowMeApp.getViewModel(GlobalConfigViewModel::class.java).tabListLiveData.value!!.filter { it in fragments }
        val bar = main.findViewById<BottomTabLayout>(R.id.bottomTabLayout)
        idleUntil("the tabs $tabs") { bar.childCount == tabs.size }
        if (tabs.isNotEmpty()) {
            val page = main.findViewById<ViewPager2>(R.id.viewpager).currentItem
            val shown = main.supportFragmentManager.findFragmentByTag("f" + tabs[page].hashCode())
            assertEquals(fragments[tabs[page]]!!.javaClass, shown!!.javaClass)
        }
    }

    @Test
    fun backClosesTheMainScreenOnlyWhenPressedTwice() {
        val main = openMain()
        main.onBackPressed()
        idleUntil("the toast") { ShadowToast.getLatestToast() != null }
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_click_more_exit), toast.text.toString())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
