/*
 * Shows a two-page follow-trader home screen: a tab indicator bound to a ViewPager that holds a
 * signal page and a management page, plus a search button and a popup menu. initData builds the
 * pager first and then wires the click listeners. onViewInflated pads the root below the status
 * bar when immersion is on, and loadDataIfReady recolors that bar. The visible page changes on a
 * tab click, a swipe, or a SignalManagementEvent from the event bus, which this fragment receives
 * because useEventBus returns true.
 */
package com.selveria.followtraders.ui.fragment

import android.content.Context
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.selveria.basic.controller.FragmentController
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.mvp.EPresenter
import com.selveria.basic.ui.widget.adapter.DcPagerAdapter
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.basic.webview.WebViewUrlHelper
import com.selveria.componentchat_export.ui.widget.NotificationMessageAdapter
import com.selveria.componentchat_export.ui.widget.NotificationMessageNavigator
import com.selveria.componenttrade_export.bean.event.SignalManagementEvent
import com.selveria.followtraders.R
import com.selveria.followtraders.databinding.FollowTraderFragmentFollowTradersHomeBinding
import com.selveria.followtraders.inject.FragmentComponent
import com.selveria.followtraders.inject.MFragment
import com.selveria.followtraders.ui.activity.SearchSignalActivity
import com.selveria.followtraders.ui.activity.SignalFavoritesActivity
import com.selveria.followtraders.ui.widget.SignalFavoritesPop
import com.gyf.immersionbar.ImmersionBar
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FollowTradersHomeFragment : MFragment<EPresenter,FollowTraderFragmentFollowTradersHomeBinding>(),
        FragmentController {
    /**
     * The navigator is created on first access inside setupPager, so the context it reads is the
     * one the fragment has at that moment.
     */
    private val navigator by lazy {
        NotificationMessageNavigator(context).apply {
            isAdjustMode = true
        }
    }

    companion object {
        fun newInstance() = FollowTradersHomeFragment()
    }

    override fun getLayoutId(): Int = R.layout.follow_trader_fragment_follow_traders_home

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun initData() {
        setupPager()
        setupListeners()
    }

    override fun onViewInflated() {
        super.onViewInflated()
        // The top padding is set to the status bar height so content starts below a transparent
        // bar, and the other three paddings keep their values.
        if (activityInstance.isImmersionEnabled()) {
            binding?.root?.let {
                it.setPadding(
                    it.paddingLeft,
                    ImmersionBar.getStatusBarHeight(context),
                    it.paddingRight,
                    it.paddingBottom
                )
            }
        }
    }

    override fun loadDataIfReady() {
        super.loadDataIfReady()
        // The bar takes the tab bar background color, and light mode gives it dark icons so they
        // stay readable on that color.
        activityInstance.window?.statusBarColor =
            ResUtils.getColor(com.selveria.basic.R.color.tabbar_background_color)
        BarUtils.setStatusBarLightMode(context, true)
    }


    override fun loadData() {
    }

    /**
     * This runs on the main thread because it changes the ViewPager, and indexes outside the
     * pager's range are dropped by onChildTabSelected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SignalManagementEvent) {
        onChildTabSelected(event.index)
    }

    override fun onChildTabSelected(tabIndex: Int) {
        // Only two pages exist, so an index of 2 or -1 is ignored. A valid index jumps straight to
        // the page without a scroll animation.
        if(tabIndex in 0..1){
            binding?.viewPager?.setCurrentItem(tabIndex,false)
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    private fun setupPager() {
        val titles = listOf(
            ResUtils.getString(R.string.follow_trader_signal),
            ResUtils.getString(R.string.follow_trader_management)
        )

        val fragmentList = listOf<Fragment>(
            TradeSignalFragment(),
            TradeManagementFragment()
        )

        // A tab click sets the pager's current item. The indicator line is recolored only when the
        // default indicator is a LinePagerIndicator, and any other type is returned unchanged.
        navigator.setAdapter(object : NotificationMessageAdapter(
            titles,
            onItemClick = {
                binding?.viewPager?.currentItem = it
            }) {
            override fun getIndicator(context: Context?): IPagerIndicator {
                return super.getIndicator(context).apply {
                    (this as? LinePagerIndicator)?.setColors(ResUtils.getColor(com.selveria.basic.R.color.primary_color))
                }
            }
        })
        binding?.indicator?.navigator = navigator
        // The binding keeps the indicator in step with swipes, so both tab clicks and swipes move
        // the two views together.
        ViewPagerHelper.bind(binding?.indicator, binding?.viewPager)

        // A limit equal to the page count (2) keeps both page fragments alive while the user moves
        // between them.
        binding?.viewPager?.offscreenPageLimit = fragmentList.size
        // Titles and fragments share one order: index 0 is the signal page and index 1 is the
        // management page, which is what event indexes refer to.
        binding?.viewPager?.adapter = DcPagerAdapter(childFragmentManager, fragmentList, titles)
    }

    private fun setupListeners() {
        binding?.searchIcon?.setThrottledClickListener {
            SearchSignalActivity.navigate()
        }

        binding?.othersIcon?.setThrottledClickListener {
            // The popup reports a choice from 0 to 3, where 0 opens favorites and 1 to 3 open web
            // pages. Any other value does nothing.
            val pop = SignalFavoritesPop(context).setOnSelectListener {
                when (it) {
                    0 -> {
                        SignalFavoritesActivity.navigate()
                    }
                    1 -> {
                        WebViewUrlHelper.handleScheme(activityInstance, url = UrlManager.landingPageUrl())
                    }
                    2 -> {
                         WebViewUrlHelper.handleScheme(activityInstance, url = UrlManager.landingSignalPageUrl())
                    }
                    3 -> {
                         WebViewUrlHelper.handleScheme(activityInstance, url = UrlManager.landingSharingUrl())
                    }
                }
            }
            // The popup is told not to move up when the keyboard appears.
            XPopup.Builder(context).moveUpToKeyboard(false).asCustom(pop).show()
        }
    }
}
