/*
 * Shows a paged list of closed history orders beneath a header that holds total volume, total
 * profit, a lots chart, a profit chart and a time filter picked from a popup. The presenter
 * reports back through the View callbacks: list pages go into dataList and the adapter, while
 * totals are posted into HistoryViewModel LiveData that observeData renders. The chosen filter
 * type is kept in shared preferences and is read again whenever taskTimeBegin and taskTimeEnd
 * build a request range. pageIndex is the next page to request: a refresh, a filter change or a
 * trade signal resets it to 1, and each successful page advances it. initEventAndData must call
 * initViews before observeData, because the chart listeners attach to views found in the header.
 */
package com.selveria.componenttrade.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.selveria.basic.expand.createTipDialog
import com.selveria.basic.expand.typefaceCache
import com.selveria.basic.expand.showForDuration
import com.selveria.basic.ui.list.core.delegate.BasicLoadMoreView
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.SimpleCallback
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.HistoryListModel
import com.selveria.componenttrade.bean.datamodel.chart.OrderProfitChartModel
import com.selveria.componenttrade.bean.datamodel.chart.TradeLotsModel
import com.selveria.componenttrade.bean.viewmodel.HistoryViewModel
import com.selveria.componenttrade.databinding.TradeActivityHistoryOrderBinding
import com.selveria.componenttrade.inject.ActivityComponent
import com.selveria.componenttrade.inject.MActivity
import com.selveria.componenttrade.ui.adapter.buzz.history.HistoryOrderAdapter
import com.selveria.componenttrade.ui.presenter.HistoryOrderNewPresenter
import com.selveria.componenttrade.ui.widget.CustomFooterView
import com.selveria.componenttrade.ui.widget.chart.OrderProfitBarChartWrapper
import com.selveria.componenttrade.ui.widget.chart.TradeLotsChartWrapper
import com.selveria.componenttrade.ui.widget.pop.HistoryDetailPopup
import com.selveria.componenttrade.utils.SignalFilterTools
import com.selveria.componenttrade_export.utils.NumberColorUtils
import com.selveria.libtrade.model.websocket.TradeSignalResponse
import com.selveria.libtrade.utils.OrderDataHelper
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 历史订单列表
 */
@Route(name = "历史订单页面", path = "/trade/history_order")
class HistoryOrderActivity : MActivity<HistoryOrderNewPresenter, TradeActivityHistoryOrderBinding>(), HistoryOrderNewPresenter.View,
        View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, CustomFooterView.OnLoadMoreClickListener, OnLoadMoreListener {
    /**
     * Set back to 1 by refreshes and trade signals and incremented only in getHistoryOrderSuccess,
     * so after a failure it still holds the page that failed.
     */
    private var pageIndex = 1
    private var adapter: HistoryOrderAdapter? = null

    /**
     * These header views are inflated in initViews and added as the adapter header, so they stay
     * null until initViews runs.
     */
    private var headerView: View? = null
    private var closeVolumeView: TextView? = null
    private var closeEarningsView: TextView? = null
    private var profitChart: OrderProfitBarChartWrapper? = null
    private var lotsChart: TradeLotsChartWrapper? = null
    private var footerView: CustomFooterView? = null
    private var typeView: TextView? = null
    private var emptyView: View? = null

    /**
     * Created on the first item click and reused for every later click; the clicked model is bound
     * just before each show.
     */
    private var detailPopup: HistoryDetailPopup? = null
    // viewModel
    private val viewModelLazy = lazy { ViewModelProvider(this).get(HistoryViewModel::class.java) }
    private val viewModel by viewModelLazy
    /**
     * Read only when initViews configures the swipe layout, so changing it later has no effect on
     * that layout.
     */
    private var refreshEnabled = true
    /**
     * Passed to the adapter when it is constructed; pages are added here and then
     * notifyDataSetChanged is called.
     */
    private var dataList = mutableListOf<MultiItemEntity>()

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    private fun initViews() {
        // 底部重试view
        footerView = CustomFooterView(this)
        footerView?.setOnLoadMoreClickListener(this)
        // 配置刷新插件
        mBinding.swipeRefreshLayout.setColorSchemeResources(com.selveria.basic.R.color.primary_color)
        mBinding.swipeRefreshLayout.isEnabled = refreshEnabled
        mBinding.swipeRefreshLayout.setOnRefreshListener(this)

        // 配置recyclerView
        adapter = HistoryOrderAdapter(dataList)
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = adapter
        (mBinding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        // adapter相关
        headerView = LayoutInflater.from(this).inflate(R.layout.trade_header_of_history_order, mBinding.recyclerView, false)
        closeVolumeView = headerView?.findViewById(R.id.tv_close_trade_volume)
        closeEarningsView = headerView?.findViewById(R.id.tv_close_earnings)
        profitChart = headerView?.findViewById(R.id.chart_profit)
        lotsChart = headerView?.findViewById(R.id.chart_trade_lots)
        typeView = headerView?.findViewById(R.id.tv_type_of_history)
        typeView?.setOnClickListener(this)
        // The label shows the filter type saved under key_of_history_order, falling back to type
        // 5, which the selector marks as the last 7 days.
        typeView?.text = SignalFilterTools.getFilterTypeName(SPUtils.getInstance("history_order_name_new").getInt("key_of_history_order", 5))
        headerView?.let { adapter?.addHeaderView(it) }
        initAdapterListeners()
        emptyView = LayoutInflater.from(this).inflate(com.selveria.basic.R.layout.basic_view_empty_layout, null)
        adapter?.setEmptyView(emptyView!!)
        // Keeps the header visible together with the empty layout, but hides the footer while the
        // list is empty.
        adapter?.setHeaderFooterEmpty(true, false)
    }

    /**
     * 观察者(liveData)
     */
    private fun observeData() {
        //成交历史 总手数
        viewModel.totalLots.observe(this, {
            // The LiveData value is a raw volume: it is converted to lots, formatted to two
            // decimals, and set in bold above the static volume caption.
            closeVolumeView?.let { volumeView ->
                volumeView.text = SpanUtils()
                        .append(StringUtils.getChangeAccountNetValueTextStyle(DoubleUtil.formatDecimalUp(OrderDataHelper.rawVolumeToLots(it), 2), 15, 15, false, false))
                        .setTypeface(typefaceCache)
                        .setBold()
                        .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                        .appendLine()
                        .append(ResUtils.getString(com.selveria.componenttrade_export.R.string.trade_export_order_static_volume))
                        .create()
            }
        })
        //成交历史 总盈亏
        viewModel.totalProfit.observe(this, { profit ->
            closeEarningsView?.let {
                // The text colour comes from the profit value itself, whereas the volume always
                // uses the fixed main text colour.
                it.text = SpanUtils()
                        .append(StringUtils.getChangeAccountNetValueTextStyle(DoubleUtil.formatDecimalUp(profit, 2), 15, 15, true, false))
                        .setTypeface(typefaceCache)
                        .setBold()
                        .setForegroundColor(NumberColorUtils.getColorOfValue(profit))
                        .appendLine()
                        .append(ResUtils.getString(com.selveria.componenttrade_export.R.string.trade_export_order_static_closedpl))
                        .create()
            }
        })

        lotsChart?.setOnTimeCheckedListener(object : TradeLotsChartWrapper.OnCheckedChangeListener {
            override fun onTimeCheckedChanged(type: Int, symbols: String) {
                // The chart goes into its empty state first so stale bars are not shown while the
                // new range loads; getTradingLotsChart later binds it or keeps it empty.
                lotsChart?.showEmpty(true)
                mPresenter.getTradingLotsChartData(type, symbols)
            }
        })

        profitChart?.setTimeCheckedListener(object : TimeSelectorPop.OnCheckedChangeListener {
            override fun onCheckedChanged(item: TimeSelectorBean) {
                profitChart?.showNoDataStatistics()
                mPresenter.getOrderProfitData(item.type)
            }
        })

        // 点击重试的
        lotsChart?.setRetryAction {
            // Retry repeats the request with the chart's current selection, or -1 and an empty
            // symbol string if the chart is null, and also reloads the symbol list.
            mPresenter.getTradingLotsChartData(lotsChart?.selectedTimeType() ?: -1, lotsChart?.selectedTitles() ?: "")
            mPresenter.getTradingLotsSymbols()
        }

        // 点击重试的
        profitChart?.setEmptyClickListener {
            mPresenter.getOrderProfitData(profitChart?.getSelectedTimeType() ?: -1)
        }
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        // The spinner is set even when no swipe started the refresh, so onLoadMore ends load-more
        // while page 1 is loading.
        mBinding.swipeRefreshLayout.isRefreshing = true
        pageIndex = 1
        mPresenter.getHistoryOrder(pageIndex, taskTimeBegin, taskTimeEnd)
    }

    override fun getHistoryOrderFailed(error: String?) {
        error?.let {
            val dialog = createTipDialog(it, 3)
            with(dialog) { showForDuration() }
        }
        finishLoading()
        // pageIndex still holds the failed page, so failures on pages 4, 7, 10 and so on stop the
        // footer spinner. Page 2, for example, gives (2-1)%3 = 1 and takes the load-more failure
        // path, which re-enables load-more for a retry.
        if (pageIndex > 1 && (pageIndex - 1) % 3 == 0) {
            footerView?.stopRefreshing()
        } else {
            adapter?.loadMoreModule?.isEnableLoadMore = true
            adapter?.loadMoreModule?.loadMoreFail()
        }
        // The list falls back to the empty layout only when it is empty and no footer is attached,
        // so earlier pages stay visible after a later page fails.
        if (dataList.isEmpty()) {
            // When no footer exists, the adapter's empty layout is shown for the empty list.
            if (adapter != null && adapter!!.footerLayoutCount == 0) {
                adapter?.isUseEmpty = true
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun getHistoryOrderSuccess(resultList: List<MultiItemEntity>) {
        finishLoading()
        // Page 1 replaces the whole list, which covers pull-to-refresh, filter changes and reloads
        // triggered by trade signals.
        if (pageIndex == 1) {
            dataList.clear()
        }
        val isEmpty = resultList.isEmpty()
        // 空数据
        if (isEmpty) {
            // An empty first page turns load-more off; an empty later page leaves it on, and the
            // size check below ends it.
            adapter?.loadMoreModule?.isEnableLoadMore = pageIndex != 1
        }
        dataList.addAll(resultList)
        // Fewer than 15 rows marks the last page. For example, 15 rows on page 1 keeps load-more
        // on and moves pageIndex to 2, while 7 rows on page 2 calls loadMoreEnd and pageIndex
        // becomes 3.
        if (resultList.size < 15) {
            adapter?.loadMoreEnd()
        } else {
            adapter?.loadMoreModule?.isEnableLoadMore = true
        }
        if (dataList.isEmpty() && emptyView != null) {
            adapter?.isUseEmpty = true
        }
        adapter?.notifyDataSetChanged()
        // Advanced only after the page is stored, so the next load-more asks for the following
        // page.
        pageIndex++
    }

    override fun getOrderProfitData(model: OrderProfitChartModel, isDataExist: Boolean) {
        if (isDataExist) {
            profitChart?.bindChartModel(model)
        } else {
            // No data shows the zero-statistics state rather than the no-data state that was set
            // while loading.
            profitChart?.showZeroStatistics()
        }
    }

    /**
     * 完成刷新loading状态
     */
    private fun finishLoading() {
        // Both indicators are cleared because either a refresh or a load-more may have started the
        // request.
        if (mBinding.swipeRefreshLayout.isRefreshing) {
            mBinding.swipeRefreshLayout.isRefreshing = false
        }
        adapter?.loadMoreModule?.loadMoreComplete()
    }

    override fun getTradingLotsChart(model: TradeLotsModel, isDataExist: Boolean) {
        if (isDataExist) {
            lotsChart?.bind(model)
        } else {
            lotsChart?.showEmpty(true)
        }
    }

    override fun getTradingLotsSymbols(symbols: List<String>) {
        lotsChart?.setSymbols(symbols)
    }

    override fun getLayoutId(): Int {
        return R.layout.trade_activity_history_order
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(com.selveria.basic.R.color.background_light_color)
                .navigationBarColor(com.selveria.basic.R.color.navigation_background_color)
                .autoNavigationBarDarkModeEnable(true)
                .keyboardEnable(true)
                .init()
    }

    override fun setTotalLots(lots: Double) {
        // postValue lets the presenter report totals from any thread; the observers in observeData
        // render them on the main thread.
        viewModel.totalLots.postValue(lots)
    }

    override fun setTotalProfit(profit: Double) {
        viewModel.totalProfit.postValue(profit)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.tv_type_of_history) {
            // Options 0 to 10 each show as checked when they equal the stored type, which defaults
            // to 5.
            val type = SPUtils.getInstance("history_order_name_new").getInt("key_of_history_order", 5)
            XPopup.Builder(this).moveUpToKeyboard(false)
                    .asCustom(TimeSelectorPop(this)
                            .setList(
                                    arrayOf(
                                            TimeSelectorBean( ResUtils.getString(com.selveria.basic.R.string.history_type5),type == 0,0),
                                            TimeSelectorBean( ResUtils.getString(com.selveria.basic.R.string.history_type0),type == 1,1),
                                            TimeSelectorBean( ResUtils.getString(com.selveria.basic.R.string.history_type1),type == 2,2),
                                            TimeSelectorBean( ResUtils.getString(com.selveria.basic.R.string.history_type2),type == 3,3),
                                            TimeSelectorBean( ResUtils.getString(com.selveria.basic.R.string.history_type6),type == 4,4),
                                            TimeSelectorBean( ResUtils.getString(com.selveria.basic.R.string.time_filter_last_7_days),type == 5,5), // 默认是最近7天
                                            TimeSelectorBean( ResUtils.getString(com.selveria.basic.R.string.history_type3),type == 6,6),
                                            TimeSelectorBean( ResUtils.getString(com.selveria.basic.R.string.history_type4),type == 7,7),
                                            TimeSelectorBean( ResUtils.getString(com.selveria.basic.R.string.time_filter_last_30_days),type == 8,8),
                                            TimeSelectorBean( ResUtils.getString(com.selveria.basic.R.string.time_filter_last_3_months),type == 9,9),
                                            TimeSelectorBean( ResUtils.getString(com.selveria.basic.R.string.time_filter_this_year),type == 10,10)
                                    ).toList()
                            ).setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                                override fun onCheckedChanged(item: TimeSelectorBean) {
                                    // Saved before refreshData runs so that taskTimeBegin and
                                    // taskTimeEnd read the new type when the request is built.
                                    SPUtils.getInstance("history_order_name_new").put("key_of_history_order", item.type)
                                    typeView?.text = item.title
                                    refreshData()
                                }
                            })).show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(tradeSignalResponse: TradeSignalResponse) {
        pageIndex = 1 // 如果有交易，就要刷新列表
        // Goes through the presenter's throttled request instead of getHistoryOrder; with
        // pageIndex at 1, a successful result replaces the whole list.
        mPresenter.throttleLastHistoryOrder(pageIndex, taskTimeBegin, taskTimeEnd)
    }

    override fun onLoadMore() {
        // 表示正在刷新
        if (mBinding.swipeRefreshLayout.isRefreshing) {
            // A running refresh will reload page 1, so load-more is ended instead of requesting a
            // page whose index is about to be reset.
            adapter?.loadMoreModule?.loadMoreEnd(true)
        } else {
            // 触发上拉加载数据
            loadNextPage()
        }
    }

    /**
     * Requests the same pageIndex as automatic load-more, so tapping the footer retries the page
     * that has not loaded yet.
     */
    override fun onLoadMoreClickListener(v: View) {
        //触发上拉加载数据
        loadNextPage()
    }

    private val taskTimeBegin: Long
        get() {
            // Index 0 of the array for the stored type is the range start; taskTimeEnd reads index
            // 1 of the same array.
            val type = SPUtils.getInstance("history_order_name_new").getInt("key_of_history_order", 5)
            val analysis = TimeSelectUtils.getTimeArray(type)
            return analysis[0]
        }
    private val taskTimeEnd: Long
        get() {
            val type = SPUtils.getInstance("history_order_name_new").getInt("key_of_history_order", 5)
            val analysis = TimeSelectUtils.getTimeArray(type)
            return analysis[1]
        }

    /**
     * 加载数据
     */
    private fun loadNextPage() {
        // Requests the current pageIndex, which after a failure is the failed page again, so a
        // retry repeats it.
        mPresenter.getHistoryOrder(pageIndex, taskTimeBegin, taskTimeEnd)
    }

    override fun onRefresh() {
        // 正在加载更多
        if (adapter?.loadMoreModule?.isLoading == true) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            return
        } else {
            // 触发刷新
            refreshData()
            // A manual refresh also reloads both charts and the symbol list using each chart's
            // current selection.
            mPresenter.getTradingLotsChartData(lotsChart?.selectedTimeType() ?: -1, lotsChart?.selectedTitles() ?: "")
            mPresenter.getTradingLotsSymbols()
            mPresenter.getOrderProfitData(profitChart?.getSelectedTimeType() ?: -1)
        }
    }

    override fun initEventAndData() {
        initViews()
        observeData()
        refreshData()
        // 图表上次选择的时间类型
        val volumeTime = SPUtils.getInstance().getInt("history_order_volume_time", 8)
        val profitTime = SPUtils.getInstance().getInt("history_order_profit_time", 8)
        lotsChart?.showEmpty(true)
        lotsChart?.selectTimeType(volumeTime)
        profitChart?.showNoDataStatistics()
        profitChart?.selectTimeType(profitTime)
        // The first lots request passes only the time type; later requests from listeners and
        // refresh also pass the selected symbols.
        mPresenter.getTradingLotsChartData(volumeTime)
        mPresenter.getTradingLotsSymbols()
        mPresenter.getOrderProfitData(profitTime)
    }

    override fun isEventBusEnabled(): Boolean {
        // Registers the activity with EventBus so that onEvent receives TradeSignalResponse.
        return true
    }

    // 初始化监听adapter
    private fun initAdapterListeners() {
        // Only HistoryListModel rows open the detail popup; clicks on other entity types in
        // dataList do nothing.
        adapter?.setOnItemClickListener { _, _, pos: Int ->
            if (dataList[pos] is HistoryListModel) {
                val model = (dataList[pos] as HistoryListModel)
                if (null == detailPopup) {
                    detailPopup = HistoryDetailPopup(this@HistoryOrderActivity)
                }
                with(XPopup.Builder(this@HistoryOrderActivity)) {
                    // 解决键盘导致的试图移动
                    moveUpToKeyboard(false)
                    setPopupCallback(object : SimpleCallback() {
                        override fun beforeShow() {
                            // Binding inside beforeShow loads the clicked model into the reused
                            // popup on every show.
                            detailPopup?.showModel(model)
                        }
                    })
                    asCustom(detailPopup)
                }.show()
            }
        }
        // 设置加载更多监听
        adapter?.loadMoreModule?.setOnLoadMoreListener(this)
        // 设置加载更多视图
        adapter?.loadMoreModule?.loadMoreView = BasicLoadMoreView()
        // 是否开启自动加载更多
        adapter?.loadMoreModule?.isAutoLoadMore = true
        // 当自动加载开启，同时数据不满一屏时，是否继续执行自动加载更多
        adapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = true
    }

    companion object {
        /**
         * 路由到该页面
         */
        fun navigateToHistoryOrder() {
            // This path must match the @Route path declared on this class.
            ARouter.getInstance().build("/trade/history_order").navigation()
        }
    }
}
