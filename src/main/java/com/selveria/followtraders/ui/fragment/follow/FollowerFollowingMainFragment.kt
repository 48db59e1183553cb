/*
 * Shows a following-profit line chart above two paged tabs, one for open positions and one for
 * order history, and keeps a count in each tab title. initData builds the child fragments, the tab
 * indicator and the pager, then sets the chart's trade name. loadData and the chart's retry
 * listener both ask the presenter for profit data using ids read from an activity-scoped view
 * model, and the presenter answers through getFollowingProfitChart. Each child reports its count
 * through a callback that stores it and rewrites its tab title. onRefresh reloads the chart and
 * refreshes the visible child, and backToTop resets both the visible child and the outer scroll
 * layout.
 */
package com.selveria.followtraders.ui.fragment.follow

import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.selveria.basic.expand.bindCommonNavigator
import com.selveria.basic.expand.bindViewPager
import com.selveria.basic.listener.OnRefresh
import com.selveria.basic.ui.widget.adapter.ViewPager2Adapter
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.datamodel.usershow.FollowingProfitChartDataModel
import com.selveria.followtraders.callback.BackToTopCallBack
import com.selveria.followtraders.databinding.FollowTraderFollowingMainBinding
import com.selveria.followtraders.inject.FragmentComponent
import com.selveria.followtraders.inject.MFragment
import com.selveria.followtraders.ui.fragment.UserHistoryOrderFragment
import com.selveria.followtraders.ui.fragment.UserPositionOrderFragment
import com.selveria.followtraders.ui.fragment.signal.UserSignalOrderMainFragment
import com.selveria.followtraders.ui.presenter.FollowerFollowingMainPresenter
import com.selveria.followtraders_export.bean.viewmodel.UserShowAccountViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class FollowerFollowingMainFragment : MFragment<FollowerFollowingMainPresenter, FollowTraderFollowingMainBinding>(),
    BackToTopCallBack, FollowerFollowingMainPresenter.View, OnRefresh<Boolean?> {

    private val userShowAccountViewModel: UserShowAccountViewModel by lazy {
        // Scoped to the host activity under the key "user_show_view_model", so any code asking
        // that activity for the same key gets the same instance and account data.
        ViewModelProviders.of(this.activityInstance)["user_show_view_model", UserShowAccountViewModel::class.java]
    }

    private var currentFragment: Fragment? = null
    private var fragments: List<Fragment> = ArrayList()
    /**
     * The last counts each child reported, kept so the titles can be written again after the
     * indicator rebuilds its plain titles.
     */
    private var lastPositionCount = 0
    private var lastHistoryCount = 0

    private fun initFragments() {
        val titleList = listOf(
            ResUtils.getString(R.string.follow_trader_following_title_order_position),
            ResUtils.getString(R.string.follow_trader_following_title_order_history)
        )
        fragments = listOf(
            UserPositionOrderFragment(),
            UserHistoryOrderFragment()
        )
        (fragments[0] as UserPositionOrderFragment).responseCallback = object : UserSignalOrderMainFragment.onResponseCallback {
            override fun onResponseCallback(count: Int) {
                lastPositionCount = count
                updatePositionTitle(count)
            }
        }
        (fragments[1] as UserHistoryOrderFragment).responseCallback = object : UserSignalOrderMainFragment.onResponseCallback {
            override fun onResponseCallback(count: Int) {
                lastHistoryCount = count
                updateHistoryTitle(count)
            }
        }

        activityInstance.bindCommonNavigator(
            binding?.indicator,
            titles = titleList
        ) {
            // Passing false jumps to the tapped page without a smooth scroll.
            binding?.viewPager2?.setCurrentItem(it, false)
            binding?.indicator?.navigator?.notifyDataSetChanged()
            // The rebuilt titles are plain, so the last known counts are shown again.
            updatePositionTitle(lastPositionCount)
            updateHistoryTitle(lastHistoryCount)
        }

        binding?.indicator?.bindViewPager(binding?.viewPager2)
        // Swiping is off, so only a tab tap changes the page.
        binding?.viewPager2?.isUserInputEnabled = false
        // A limit equal to the page count keeps both pages loaded, so both can report their counts
        // without being visited first.
        binding?.viewPager2?.offscreenPageLimit = fragments.size

        binding?.viewPager2?.adapter = com.selveria.basic.ui.widget.adapter.ViewPager2Adapter(this, fragments)
    }

    private fun initListener() {
        // Reads the account data again at tap time and makes the same request as loadData.
        binding?.lineChartWrapper?.setRetryListener {
            val userShowAccountDataModel = userShowAccountViewModel.userShowAccountDataModel
            presenter.reqFollowingProfit(
                userShowAccountDataModel.sid,
                userShowAccountDataModel.account,
                userShowAccountDataModel.tradeSid,
                userShowAccountDataModel.tradeAccount
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateHistoryTitle(historyCount: Int) {
        // A count above zero is appended after a space, formatted by DoubleUtil. Zero or a
        // negative count restores the plain title. The cast needs the indicator's navigator to be
        // a CommonNavigator, which is set up in initFragments.
        if (historyCount > 0) {
            val commonNavigator = binding?.indicator?.navigator as CommonNavigator
            val textView = commonNavigator.titleContainer.getChildAt(1) as TextView
            textView.text =
                ResUtils.getString(R.string.follow_trader_following_title_order_history) + " " + DoubleUtil.setCommaDouble(historyCount)
        } else {
            val commonNavigator = binding?.indicator?.navigator as CommonNavigator
            val textView = commonNavigator.titleContainer.getChildAt(1) as TextView
            textView.text = ResUtils.getString(R.string.follow_trader_following_title_order_history)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updatePositionTitle(positionCount: Int) {
        // Same rule as the history title, but for the first tab at child index 0.
        if (positionCount > 0) {
            val commonNavigator = binding?.indicator?.navigator as CommonNavigator
            val textView = commonNavigator.titleContainer.getChildAt(0) as TextView
            textView.text =
                ResUtils.getString(R.string.follow_trader_following_title_order_position) + " " + DoubleUtil.setCommaDouble(positionCount)
        } else {
            val commonNavigator = binding?.indicator?.navigator as CommonNavigator
            val textView = commonNavigator.titleContainer.getChildAt(0) as TextView
            textView.text = ResUtils.getString(R.string.follow_trader_following_title_order_position)
        }
    }

    override fun inject(component: FragmentComponent) {
        component.inject(this)
    }

    override fun backToTop() {
        // The modulo keeps the index within the list. A child that does not implement
        // BackToTopCallBack is skipped through the safe cast.
        if (fragments.isNotEmpty()) {
            (fragments[(binding?.viewPager2?.currentItem ?: 0) % fragments.size] as? BackToTopCallBack)?.backToTop()
        }
        // a synthetic touch-down stops any running fling before scrolling back
        binding?.scrollLayout?.apply {
            val uptime = SystemClock.uptimeMillis()
            // The down event sits 5 pixels right of the layout's left edge at y 0.
            dispatchTouchEvent(
                MotionEvent.obtain(
                    uptime,
                    SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_DOWN,
                    (binding?.scrollLayout?.left ?: 0) + 5f,
                    0f,
                    0
                )
            )
        }
        // After the fling is stopped, the layout jumps to the top and ends any nested scroll still
        // running.
        binding?.scrollLayout?.scrollTo(0, 0)
        binding?.scrollLayout?.stopNestedScroll()
    }

    /**
     * The visible child is found by the tag "f" followed by the adapter's item id for the current
     * page. If no fragment has that tag, or it is not an OnRefresh, only the chart reload happens.
     */
    override fun onRefresh(isLoadMore: Boolean?) {
        loadData()
        (childFragmentManager.findFragmentByTag(
            "f" + (binding?.viewPager2?.adapter as? ViewPager2Adapter)?.getItemId(
                binding?.viewPager2?.currentItem ?: 0
            )
        ) as? OnRefresh<Boolean>)?.onRefresh(true)
    }

    /**
     * Always true, so this fragment always accepts scroll-to-top requests.
     */
    override fun isCanScrollToTop(): Boolean {
        return true
    }

    override fun getFollowingProfitChart(
        followingProfitChartDataModel: FollowingProfitChartDataModel,
        success: Boolean
    ) {
        // Presenter callback that hands the profit data to the chart wrapper.
        binding?.lineChartWrapper?.setChartData(followingProfitChartDataModel)
    }

    override fun loadData() {
        val userShowAccountDataModel = userShowAccountViewModel.userShowAccountDataModel
        presenter.reqFollowingProfit(
            userShowAccountDataModel.sid,
            userShowAccountDataModel.account,
            userShowAccountDataModel.tradeSid,
            userShowAccountDataModel.tradeAccount
        )
    }

    override fun getLayoutId(): Int = R.layout.follow_trader_following_main

    /**
     * The pager and indicator are built first, then the retry listener, then the trade name from
     * the shared account data.
     */
    override fun initData() {
        initFragments()
        initListener()
        binding?.lineChartWrapper?.setTradeName(userShowAccountViewModel.userShowAccountDataModel.tradeName)
    }

    companion object {
        /**
         * Takes no arguments, because all account data comes from the activity's view model.
         */
        fun newInstance(): FollowerFollowingMainFragment {
            return FollowerFollowingMainFragment()
        }
    }

}
