package com.selveria.followtraders.ui.fragment.signal

import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.selveria.basic.expand.bindCommonNavigator
import com.selveria.basic.expand.bindViewPager
import com.selveria.basic.listener.OnRefresh
import com.selveria.basic.ui.widget.adapter.ViewPager2Adapter
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.VibratorUtil
import com.selveria.componenttrade_export.ui.chart.ChartValueSelectedImpl
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.datamodel.usershow.FollowAmountChartDataModel
import com.selveria.followtraders.bean.datamodel.usershow.FollowCountChartDataModel
import com.selveria.followtraders.bean.datamodel.usershow.SignalFollowProfitChartDataModel
import com.selveria.followtraders.callback.BackToTopCallBack
import com.selveria.followtraders.databinding.FollowTraderFragmentFollowersMainBinding
import com.selveria.followtraders.inject.FragmentComponent
import com.selveria.followtraders.inject.MFragment
import com.selveria.followtraders.ui.presenter.SignalFollowingMainPresenter
import com.selveria.followtraders_export.bean.viewmodel.UserShowAccountViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class SignalFollowersMainFragment : MFragment<SignalFollowingMainPresenter, FollowTraderFragmentFollowersMainBinding>(), BackToTopCallBack, SignalFollowingMainPresenter.View, OnRefresh<Boolean> {

    /**
     * 获取userViewModel
     */
    private val userViewModel by lazy {
        // Scoped to the hosting activity under the "user_show_view_model" key, so this fragment
        // shares one UserShowAccountViewModel with any other fragment of that activity that uses
        // the same key; its userShowAccountDataModel supplies the sid and account for every chart
        // request in this class.
        ViewModelProviders.of(activityInstance)["user_show_view_model", UserShowAccountViewModel::class.java]
    }

    /**
     * title
     */
    private val titles by lazy {
        // Kept mutable because updateFollowingTitle and updateHistoryTitle overwrite index 0 and 1
        // with count-suffixed labels, so its order must match the fragments list and the ViewPager
        // pages.
        mutableListOf(
            ResUtils.getString(R.string.follow_trader_follow_tab_following),
            ResUtils.getString(R.string.follow_trader_follow_tab_history)
        )
    }

    /**
     * 子Fragment列表
     */
    private var fragments: List<Fragment> = mutableListOf()

    /**
     * 当前显示Fragment
     */
    private var currentFragment: Fragment? = null


    override fun inject(component: FragmentComponent) {
        component.inject(this)
    }

    /**
     * 初始化Fragment列表
     */
    private fun initFragments() {
        // Position 0 pairs with titles[0] and position 1 with titles[1]; the response callbacks
        // set at the end of this method rely on that order.
        fragments = mutableListOf(
            FollowersListFragment.newInstance(FollowersListFragment.TYPE_FOLLOWERS),
            FollowersListFragment.newInstance(FollowersListFragment.TYPE_FOLLOWING)
        )

        //设置Indicator
        activityInstance.bindCommonNavigator(binding?.indicator, titles) {
            // A tab click switches the page without a scroll animation and then asks the navigator
            // to refresh its tabs.
            binding?.viewPager?.setCurrentItem(it, false)
            binding?.indicator?.navigator?.notifyDataSetChanged()
        }
        //绑定ViewPager2
        binding?.indicator?.bindViewPager(binding?.viewPager)
        binding?.viewPager?.run {
            // Swiping is turned off, so pages change only through the indicator.
            isUserInputEnabled = false
            // A limit equal to the page count, here 2, keeps both child pages created and alive,
            // so each can load and report its total to its tab title even if the user never opens
            // it.
            offscreenPageLimit = fragments.size
            this.adapter = ViewPager2Adapter(this@SignalFollowersMainFragment, fragments)
        }

        (fragments[0] as? FollowersListFragment)?.responseCallback = object : FollowersListFragment.onResponseCallback{
            override fun onResponseCallback(total: Int) {
                updateFollowingTitle(total)
            }

        }

        (fragments[1] as? FollowersListFragment)?.responseCallback = object : FollowersListFragment.onResponseCallback{
            override fun onResponseCallback(total: Int) {
                updateHistoryTitle(total)
            }

        }

    }

    override fun initData() {
        //初始化Fragment
        initFragments()
        //初始化图表监听器
        initChartListeners()

        // All three charts start on time option 0 and in a non-data state; their content replaces
        // that state when the presenter calls the matching get...Chart method.
        binding?.followCountChart?.selectTimeType(0)
        binding?.followCountChart?.showErrorState()
        binding?.followAmountChart?.setSelectedTimeType(0)
        binding?.followAmountChart?.showLoadingState()
        binding?.followProfitChart?.setErrorState()


    }

    /**
     * 初始化图表相关的监听器
     */
    private fun initChartListeners() {
        //设置点击图表事件，效果一致
        val listener = object : ChartValueSelectedImpl {
            override fun onValueSelected(wrapper: ConstraintLayout) {
                // A 10 ms vibration as touch feedback; this one listener object is shared by all
                // three charts.
                VibratorUtil.Vibrate(activityInstance, 10)
            }
        }
        binding?.followCountChart?.setValueSelectedImpl(listener)
        binding?.followAmountChart?.setChartValueListener(listener)
        binding?.followProfitChart?.setValueSelectedImpl(listener)

        //设置时间选择监听器
        binding?.followCountChart?.setOptionalTimeSelectorListener(TimeSelectorPop.OnCheckedChangeListener {
            // Changing the time range puts the chart back into its non-data state before the new
            // request, so stale data is not shown while loading.
            binding?.followCountChart?.showErrorState()
            //请求数据
            userViewModel.userShowAccountDataModel.run {
                presenter.reqFollowingCount(sid, account)
            }
        })

        binding?.followCountChart?.setRetryListener {
            userViewModel.userShowAccountDataModel.run {
                presenter.reqFollowingCount(sid, account)
            }
        }

        binding?.followAmountChart?.setTimeSelectorListener(TimeSelectorPop.OnCheckedChangeListener {
            binding?.followAmountChart?.showLoadingState()
            userViewModel.userShowAccountDataModel.run {
                presenter.reqFollowingAmount(sid, account)
            }
        })

        binding?.followCountChart?.setRetryListener {
            userViewModel.userShowAccountDataModel.run {
                presenter.reqFollowingCount(sid, account)
            }
        }

        binding?.followAmountChart?.setOnRetryListener {
            userViewModel.userShowAccountDataModel.run {
                presenter.reqFollowingAmount(sid, account)
            }
        }


        binding?.followProfitChart?.setTimeSelectorListener(TimeSelectorPop.OnCheckedChangeListener {
            binding?.followProfitChart?.setErrorState()
            userViewModel.userShowAccountDataModel.run {
                // Profit requests pass 0 as the third argument here, on retry and in loadData
                // alike.
                presenter.reqFollowingProfit(sid, account, 0)
            }
        })
        binding?.followProfitChart?.setRetryListener{
            userViewModel.userShowAccountDataModel.run {
                presenter.reqFollowingProfit(sid, account, 0)
            }
        }
    }

    override fun backToTop() {
        // The guard prevents a modulo by zero before initFragments has filled the list; the modulo
        // keeps the index in range, e.g. current item 3 with 2 pages gives index 1.
        if (fragments.isNotEmpty()) {
            val currentItem = binding?.viewPager?.currentItem ?: 0
            (fragments[currentItem % fragments.size] as? BackToTopCallBack)?.backToTop()
        }
        binding?.scrollView?.run {
            // A synthetic ACTION_DOWN at x = left + 5, y = 0 is sent to the scroll view; a
            // touch-down makes a scrolling view stop any fling in progress, so the following
            // scrollTo(0,0) is not carried on by leftover momentum.
            dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN,(binding?.scrollView?.left ?: 0).toFloat()+5,0f,0))
        }
        binding?.scrollView?.scrollTo(0,0)
        binding?.scrollView?.stopNestedScroll()
    }

    override fun onRefresh(flag: Boolean?) {
        // Chart data is reloaded first, so it is refreshed even when the current page cannot be
        // found below.
        loadData()
        // The lookup relies on the "f" plus item id tag that a ViewPager2 fragment adapter gives
        // its pages; if no fragment with that tag is attached yet, the method returns without
        // refreshing the page.
        val fragmentId = (binding?.viewPager?.adapter as? ViewPager2Adapter)?.getItemId(binding?.viewPager?.currentItem ?: 0)
        val fragment: Fragment = childFragmentManager.findFragmentByTag("f$fragmentId") ?: return
        (fragment as? OnRefresh<Boolean>)?.onRefresh(true)
    }

    override fun isCanScrollToTop(): Boolean = true

    @SuppressLint("SetTextI18n")
    fun updateFollowingTitle(count: Int) {
        // A positive count is appended after a space using DoubleUtil.setCommaDouble, e.g. count 5
        // gives the label, a space and 5 in that format; zero or a negative count shows the bare
        // label.
        val newTitle = if (count>0){
            "${ResUtils.getString(R.string.follow_trader_follow_tab_following)} ${DoubleUtil.setCommaDouble(count.toDouble())}"
        } else{
            ResUtils.getString(R.string.follow_trader_follow_tab_following)
        }
        // The list entry is updated so later navigator redraws keep the new text, and the first
        // TextView in the navigator's title container is set directly so the change appears at
        // once.
        titles[0] = newTitle
        (binding?.indicator?.navigator as CommonNavigator).titleContainer.getChildAt(0)
                .let { (it as TextView).text = newTitle }
    }

    @SuppressLint("SetTextI18n")
    fun updateHistoryTitle(count: Int) {
        val newTitle = if (count>0){
            "${ResUtils.getString(R.string.follow_trader_follow_tab_history)} ${DoubleUtil.setCommaDouble(count.toDouble())}"
        } else{
            ResUtils.getString(R.string.follow_trader_follow_tab_history)
        }
        // Same as updateFollowingTitle, but for index 1 and the second title view.
        titles[1] = newTitle
        (binding?.indicator?.navigator as CommonNavigator).titleContainer.getChildAt(1)
            .let { (it as TextView).text = newTitle }
    }

    /**
     * Presenter callback for reqFollowingCount; the data is passed to the chart whatever the
     * success flag says.
     */
    override fun getFollowingCountChart(dataModel: FollowCountChartDataModel, success: Boolean) {
        binding?.followCountChart?.bindData(dataModel)
    }

    /**
     * Presenter callback for reqFollowingAmount.
     */
    override fun getFollowingAmountChart(dataModel: FollowAmountChartDataModel, success: Boolean) {
        binding?.followAmountChart?.setData(dataModel)
    }

    override fun loadData() {
        // Three independent requests keyed on the same sid and account; each answer comes back
        // through its own get...Chart method, in whatever order the presenter delivers them.
        userViewModel.userShowAccountDataModel.run {
            presenter.reqFollowingCount(sid, account)
            presenter.reqFollowingAmount(sid, account)
            presenter.reqFollowingProfit(sid, account, 0)
        }
    }

    /**
     * Presenter callback for reqFollowingProfit.
     */
    override fun getFollowingProfitChart(dataModel: SignalFollowProfitChartDataModel, success: Boolean) {
        binding?.followProfitChart?.bindData(dataModel)
    }

    override fun getLayoutId() = R.layout.follow_trader_fragment_followers_main
}
