/*
 * Shows two child order lists, open positions and order history, in a ViewPager2 that changes page
 * only through a two-item selector. Each child reports its item count through onResponseCallback,
 * and that count is written into the matching selector title. Refresh and back-to-top requests
 * from the parent go to whichever page is currently shown. initData must run initTabs before
 * either request, because fragments stays empty until then.
 */
package com.selveria.followtraders.ui.fragment.signal

import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.listener.OnRefresh
import com.selveria.basic.mvp.EPresenter
import com.selveria.basic.ui.widget.adapter.ViewPager2Adapter
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial_export.bean.other.FeedSelectorBean
import com.selveria.componentsocial_export.ui.widget.FeedSelectorPop
import com.selveria.followtraders.R
import com.selveria.followtraders.callback.BackToTopCallBack
import com.selveria.followtraders.databinding.FollowTraderFragmentOrderMainBinding
import com.selveria.followtraders.inject.FragmentComponent
import com.selveria.followtraders.inject.MFragment
import com.selveria.followtraders.ui.fragment.UserHistoryOrderFragment
import com.selveria.followtraders.ui.fragment.UserPositionOrderFragment
import com.selveria.followtraders_export.bean.viewmodel.UserShowAccountViewModel

class UserSignalOrderMainFragment : MFragment<EPresenter, FollowTraderFragmentOrderMainBinding>(),
    BackToTopCallBack, OnRefresh<Boolean> {
    private var fragments: MutableList<Fragment> = mutableListOf()
    private var currentFragment: Fragment? = null
    /**
     * Keyed on the activity with a fixed key, so any code asking that activity for the same key
     * gets this same instance.
     */
    private val userViewModel: UserShowAccountViewModel by lazy {
        ViewModelProviders.of(activityInstance)
            .get("user_show_view_model", UserShowAccountViewModel::class.java)
    }

    /**
     * Lets a child page report how many items it loaded so the host can put the number in that
     * page's tab title.
     */
    interface onResponseCallback {
        fun onResponseCallback(count: Int)
    }

    override fun inject(component: FragmentComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.follow_trader_fragment_order_main
    }

    override fun initData() {
        initTabs()
        initViewListener()
    }

    override fun loadData() {
    }


    private fun initTabs() {
        // Index 0 is the position tab and 1 is the history tab. These indices must match the
        // fragments order and the setTitle calls.
        val positionBean = FeedSelectorBean(
            ResUtils.getString(R.string.follow_trader_following_title_order_position),
            0,
            true
        )
        val historyBean = FeedSelectorBean(
            ResUtils.getString(R.string.follow_trader_following_title_order_history),
            1
        )
        binding?.feedSelector?.setItems(listOf(positionBean, historyBean))?.setSelectButtonVisible(
            false
        )
            ?.setOnCheckedChangeListener(object : FeedSelectorPop.OnCheckedChangeListener {
                override fun onCheckedChanged(position: Int, item: FeedSelectorBean) {
                    LogUtils.e("mSelectorView===" + position + "  " + item.title)
                    // The selector position is used directly as the page index, and smoothScroll
                    // false jumps straight to the page without scrolling through the pages in
                    // between.
                    binding?.viewPager?.setCurrentItem(position,
                        false)
                }
            })
        val fragmentTabs = arrayListOf(
            ResUtils.getString(R.string.follow_trader_following_title_order_position),
            ResUtils.getString(R.string.follow_trader_following_title_order_history),
        )


        fragments = arrayListOf(
            UserPositionOrderFragment.newInstance(),
            UserHistoryOrderFragment.newInstance(),
        )
        // each page's count goes into its title
        (fragments[0] as UserPositionOrderFragment).responseCallback = object : onResponseCallback {
            override fun onResponseCallback(count: Int) = updateOrderPositionTitle(count)
        }
        (fragments[1] as UserHistoryOrderFragment).responseCallback = object : onResponseCallback {
            override fun onResponseCallback(count: Int) = updateOrderHistoryTitle(count)
        }


        // With swiping off, only the selector listener changes pages, so the selected tab and the
        // shown page cannot drift apart.
        binding?.viewPager?.setUserInputEnabled(false)
        // The limit equals the number of pages, so the hidden page is also created and kept alive
        // and can load and report its count into its title before the user opens it.
        binding?.viewPager?.offscreenPageLimit = fragments.size
        val followerOrderAdapter = ViewPager2Adapter(this, fragments)
        binding?.viewPager?.adapter = followerOrderAdapter
    }

    private fun initViewListener() {

    }


    override fun isCanScrollToTop(): Boolean {
        return true
    }


    @SuppressLint("SetTextI18n")
    private fun updateOrderPositionTitle(positionCount: Int) {
        // A count of 1234 gives the position title, a space and the number as formatted by
        // DoubleUtil.setCommaDouble; zero or a negative count puts back the bare title so an old
        // number does not stay.
        if (positionCount > 0) {
            binding?.feedSelector?.setTitle(0,
                ResUtils.getString(R.string.follow_trader_following_title_order_position) + " " + DoubleUtil.setCommaDouble(
                    positionCount
                )
            )
        } else {
            binding?.feedSelector?.setTitle(0,
                ResUtils.getString(R.string.follow_trader_following_title_order_position))
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateOrderHistoryTitle(orderHistoryCount: Int) {
        // Same rule for the history tab at index 1, for example a count of 0 shows only the
        // history title.
        if (orderHistoryCount > 0) {
            binding?.feedSelector?.setTitle(1,
                ResUtils.getString(R.string.follow_trader_following_title_order_history) + " " + DoubleUtil.setCommaDouble(
                    orderHistoryCount
                )
            )
        } else {
            binding?.feedSelector?.setTitle(1,
                ResUtils.getString(R.string.follow_trader_following_title_order_history))
        }
    }


    override fun onRefresh(isRefresh: Boolean?) {
        // The isRefresh argument is ignored and the visible page is always told true. If that
        // page's fragment has not been created yet, the tag lookup finds nothing and no refresh
        // happens.
        val adapter =
            binding?.viewPager?.adapter as? ViewPager2Adapter
        // ViewPager2 tags its child fragments as "f" + item id
        val fragment = childFragmentManager.findFragmentByTag(
            "f" + adapter?.getItemId(binding?.viewPager?.currentItem ?: 0))
        if (fragment is OnRefresh<*>) {
            (fragment as OnRefresh<Boolean?>).onRefresh(true)
        }

    }


    override fun backToTop() {
        if (fragments.isNotEmpty()) {
            // The modulo keeps the index inside the list; with 2 pages, currentItem 1 gives 1.
            val current = (binding?.viewPager?.currentItem ?: 0) % fragments.size
            val currFrag = fragments[current]
            if (currFrag is BackToTopCallBack) {
                currFrag.backToTop()
            }
        }

        // A synthetic ACTION_DOWN 5 pixels in from the scroll view's left edge works like a finger
        // touch, which halts any fling still running before the jump to the top.
        binding?.scrollView?.let { scrollView ->
            val downTime = SystemClock.uptimeMillis()
            val eventTime = SystemClock.uptimeMillis()
            val x = 0.0f + scrollView.left
            val y = 0.0f
            val metaState = 0
            val motionEvent = MotionEvent.obtain(
                downTime,
                eventTime,
                MotionEvent.ACTION_DOWN,
                x + 5.0f,
                y,
                metaState
            )
            scrollView.dispatchTouchEvent(motionEvent)
        }

        binding?.scrollView?.scrollTo(0, 0)
        binding?.scrollView?.stopNestedScroll()

    }

}
