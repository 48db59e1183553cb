/*
 * Shows a set of account statistics charts and an overview panel, each backed by a chart wrapper
 * in the layout binding, and fills them from UserShowChartPresenter through the View callbacks.
 * initData copies the account identity from an activity-scoped UserShowAccountViewModel and puts
 * every wrapper into its starting state. Only then does it register the listeners, so the setup
 * calls reach no listener. loadData asks the presenter for every chart at once, using the time
 * each wrapper has selected. Each get* callback writes the result back, or switches the wrapper to
 * another state when there is no data. Pull-to-refresh, retry clicks and time selections reuse the
 * same presenter calls. Order changes from AssetsViewModel feed live profit into two wrappers when
 * the account matches the one AccountManager holds.
 */
package com.selveria.componenttrade.ui.fragment

import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders

import com.selveria.basic.bean.event.SocketOnConnectEvent
import com.selveria.basic.listener.OnRefresh
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.util.VibratorUtil
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.chart.BalanceEquityModel
import com.selveria.componenttrade.bean.datamodel.chart.ClosedProfitLossChartModel
import com.selveria.componenttrade.bean.datamodel.chart.FloatingProfitLossChartModel
import com.selveria.componenttrade.bean.datamodel.chart.MarketChartModel
import com.selveria.componenttrade.bean.datamodel.chart.MarketListModel
import com.selveria.componenttrade.bean.datamodel.chart.PositionTimeModel
import com.selveria.componenttrade.bean.datamodel.chart.ProfitChartModel
import com.selveria.componenttrade.bean.datamodel.chart.TradeLotsModel
import com.selveria.componenttrade.bean.datamodel.chart.UserOverviewModel
import com.selveria.componenttrade.bean.request.ProfitLotsRequest
import com.selveria.componenttrade.databinding.TradeFragmentUserChartBinding
import com.selveria.componenttrade.inject.FragmentComponent
import com.selveria.componenttrade.inject.MFragment
import com.selveria.componenttrade.ui.presenter.UserShowChartPresenter
import com.selveria.componenttrade.ui.widget.chart.MarketChartWrapper
import com.selveria.componenttrade.ui.widget.chart.TradeLotsChartWrapper
import com.selveria.componenttrade_export.ui.chart.ChartValueSelectedImpl
import com.selveria.followtraders_export.bean.viewmodel.UserShowAccountViewModel
import com.selveria.libtrade.model.websocket.OrderDataChange
import com.selveria.libtrade.viewmodel.AssetsViewModel
import com.selveria.libtrade.websocket.WebSocketManager

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the presenter's View and as an OnRefresh target; onRefresh and the swipe listener both
 * refetch the account list before reloading every chart.
 */
class AccountChartFragment : MFragment<UserShowChartPresenter, TradeFragmentUserChartBinding>(), UserShowChartPresenter.View,
    OnRefresh<Boolean> {

    /**
     * Copied from the shared view model in initData; stays 0 until then and is handed to the
     * presenter through getUserId.
     */
    private var userId: Int = 0
    private var accountIndex: Int = 0
    /**
     * Server id from the view model; reloadOnSocketConnect returns early while it is not positive.
     */
    private var sid: Int = 0
    /**
     * Account name; bindChartListeners compares it with AccountManager.accountName to decide
     * whether live order changes apply, and getAccount exposes it to the presenter.
     */
    private var account: String = ""
    private var viewModel: UserShowAccountViewModel? = null

    private fun bindChartListeners() {
        // Live order data is only observed when this account is the one AccountManager currently
        // holds; for any other account the profit figures come only from presenter loads.
        if (AccountManager.accountName == account) {
            AssetsViewModel.observe(this) {
                onOrderDataChanged(this, it)
            }
        }
        //权益收益率设置
        binding?.profitChartWrapper?.setCheckedListenerOrNull(object : TimeSelectorPop.OnCheckedChangeListener {
            override fun onCheckedChanged(item: TimeSelectorBean) {
                binding?.profitChartWrapper?.showErrorState()
                // Each time selector first puts its wrapper into an interim state and then reloads
                // only that one chart with the picked type, leaving the other charts untouched.
                presenter.loadProfitChart(item.type)
            }
        })
        //净值
        binding?.equityBalanceChartWrapper?.setTimeSelectorListenerOrNull(object : TimeSelectorPop.OnCheckedChangeListener {
            override fun onCheckedChanged(item: TimeSelectorBean) {
                binding?.equityBalanceChartWrapper?.showLoading()
                presenter.loadBalanceEquity(item.type)
            }
        })
        //交易手数
        binding?.tradeLotsChartWrapper?.setOnTimeCheckedListener(object : TradeLotsChartWrapper.OnCheckedChangeListener {
            override fun onTimeCheckedChanged(index: Int, symbols: String) {
                binding?.tradeLotsChartWrapper?.clearChart()
                presenter.loadTradingLotsChart(index, symbols)
            }
        })

        //已平仓收益
        binding?.closedChartWrapper?.assignFilterListener(object : TimeSelectorPop.OnCheckedChangeListener {
            override fun onCheckedChanged(item: TimeSelectorBean) {
                binding?.closedChartWrapper?.showError()
                // Reads the type back from the wrapper rather than from item, and falls back to -1
                // when the binding is null.
                presenter.loadClosedProfitLoss(binding?.closedChartWrapper?.getSelectedType() ?: -1)
            }
        })

        //浮动盈亏
        binding?.floatingChartWrapper?.setTimeCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
            override fun onCheckedChanged(item: TimeSelectorBean) {
                binding?.floatingChartWrapper?.showError()
                presenter.loadFloatingProfitLoss(binding?.floatingChartWrapper?.getSelectedType() ?: -1)
            }
        })

        //市场分布
        binding?.marketChartWrapper?.setOnCheckedChangeListener(object : MarketChartWrapper.OnCheckedChangeListener {
            override fun onChartCheckedChanged(item: TimeSelectorBean) {
                binding?.marketChartWrapper?.showLoading()
                // A chart time change reloads both the pie and the per-symbol list with that time;
                // for example, type 8 leads to loadPieLots(8) and a ProfitLotsRequest built with
                // time(8).
                presenter.loadPieLots(item.type)
                //获取相关联的成交手数
                val request = ProfitLotsRequest()
                request.time(item.type)
                presenter.loadSymbolProfit(request)
            }

            override fun onListCheckedChanged(request: ProfitLotsRequest) {
                // List filter changes carry their own request and refresh only the symbol list,
                // not the pie.
                presenter.loadSymbolProfit(request)
            }
        })

        //持仓时间
        binding?.positionTimeChartWrapper?.setNullableCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
            override fun onCheckedChanged(item: TimeSelectorBean) {
                binding?.positionTimeChartWrapper?.showEmptyState()
                presenter.loadPositionTime(item.type)
            }
        })

        // One listener object is shared by five wrappers; the market and position time wrappers
        // are not given it.
        val chartValueSelectedImpl = object : ChartValueSelectedImpl {
            override fun onValueSelected(wrapper: ConstraintLayout) {
                // Passes 10 to VibratorUtil.Vibrate as feedback whenever a value is selected on
                // any of those five charts.
                VibratorUtil.Vibrate(activityInstance, 10)
            }
        }
        binding?.profitChartWrapper?.setChartValueSelectedListener(chartValueSelectedImpl)
        binding?.equityBalanceChartWrapper?.assignValueSelectedImpl(chartValueSelectedImpl)
        binding?.tradeLotsChartWrapper?.setValueSelectedImpl(chartValueSelectedImpl)
        binding?.closedChartWrapper?.assignValueSelectedImpl(chartValueSelectedImpl)
        binding?.floatingChartWrapper?.setValueSelectedListener(chartValueSelectedImpl)


        // Retry handlers repeat the exact presenter calls loadData makes for that chart, using the
        // wrapper's current selection.
        binding?.profitChartWrapper?.setRetryListener {
            presenter.loadProfitChart()
        }

        binding?.closedChartWrapper?.setPlaceholderClick {
            presenter.loadClosedProfitLoss(binding?.closedChartWrapper?.getSelectedType() ?: -1)
        }
        binding?.floatingChartWrapper?.setEmptyClickListener {
            presenter.loadFloatingProfitLoss(binding?.floatingChartWrapper?.getSelectedType() ?: -1)
        }
        binding?.equityBalanceChartWrapper?.setRetryClickListener {
            presenter.loadBalanceEquity()
        }

        binding?.tradeLotsChartWrapper?.setRetryAction {
            presenter.loadTradingLotsChart(
                binding?.tradeLotsChartWrapper?.selectedTimeType() ?: -1,
                binding?.tradeLotsChartWrapper?.selectedTitles() ?: ""
            )
            // Retry on the lots chart also refetches the symbol list that getTradingLotsSymbols
            // hands to this wrapper.
            presenter.loadTradingLotsSymbols()
        }
        binding?.marketChartWrapper?.setRetryListener {
            presenter.loadPieLots(binding?.marketChartWrapper?.getSelectedTime() ?: -1)
            presenter.loadSymbolProfit(ProfitLotsRequest().time(binding?.marketChartWrapper?.getSelectedTime() ?: -1))
        }

        binding?.positionTimeChartWrapper?.setOnClick {
            presenter.loadPositionTime(binding?.positionTimeChartWrapper?.getSelectedType() ?: -1)
        }

        // The spinner this gesture starts is turned off only in getProfitChart.
        binding?.refreshLayout?.setOnRefreshListener {
            refreshAccountData()
        }
    }

    private fun onOrderDataChanged(fragment: AccountChartFragment, event: OrderDataChange) {
        // Events arriving before the first lazy load or while the fragment is hidden are dropped,
        // not queued.
        if (!fragment.lazyLoaded || !fragment.isVisibleToUser ) {
            return
        }
        // post defers the update to the wrapper's UI message queue, so it runs on the main thread
        // after pending view work; nothing is posted if the binding is null here.
        fragment.binding?.profitChartWrapper?.post {
            postOrderDataChange(fragment, event)
        }
    }

    private fun postOrderDataChange(fragment: AccountChartFragment, event: OrderDataChange) {
        // Only the profit chart and the overview's floating profit take live order data; the other
        // charts change only on a reload.
        fragment.binding?.profitChartWrapper?.refreshProfit(event)
        fragment.binding?.overviewWrapper?.updateFloatProfit(event)
    }

    private fun refreshAccountData() {
        // The account list request is started before the chart loads, and nothing here waits for
        // it to finish.
        AccountManager.getAccountListFromNet()
        loadData()
    }

    private fun reloadOnSocketConnect() {
        // Returns when the account identity was never filled in from the view model, that is, sid
        // still 0 or account blank.
        if (sid <= 0 || account.isBlank()) {
            return
        }
    }

    override fun injectComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onRefresh(tag: Boolean?) {
        AccountManager.getAccountListFromNet()
        loadData()
    }

    fun checkAccountChanged() {
        if (sid == AccountManager.serverId && account == AccountManager.accountName) {

        }
    }

    override fun getAccount(): String {
        return account
    }

    /**
     * Presenter callbacks follow one pattern: with data the wrapper gets the model, and without it
     * the wrapper is switched to the state named by the call.
     */
    override fun getBalanceEquityChart(model: BalanceEquityModel, hasData: Boolean) {
        if (hasData) {
            binding?.equityBalanceChartWrapper?.setData(model)
        } else {
            binding?.equityBalanceChartWrapper?.showError()
        }
    }

    override fun getClosedProfitLoss(model: ClosedProfitLossChartModel, hasData: Boolean) {
        if (hasData) {
            binding?.closedChartWrapper?.setChartData(model)
        } else {
            binding?.closedChartWrapper?.showLoading()
        }
    }

    override fun getFloatingProfitLoss(model: FloatingProfitLossChartModel, hasData: Boolean) {
        if (hasData) {
            binding?.floatingChartWrapper?.setChartModel(model)
        } else {
            binding?.floatingChartWrapper?.showLoading()
        }
    }

    override fun getMarketList(model: MarketListModel, request: ProfitLotsRequest) {
        binding?.marketChartWrapper?.setMarketList(model, request)
    }

    override fun getOverview(model: UserOverviewModel) {
        binding?.overviewWrapper?.updateOverview(model)
    }

    override fun getPieLots(model: MarketChartModel, hasData: Boolean) {
        if (hasData) {
            binding?.marketChartWrapper?.setPieLots(model)
        } else {
            binding?.marketChartWrapper?.showError()
        }
    }

    override fun getPositionTime(model: PositionTimeModel, hasData: Boolean) {
        if (hasData) {
            binding?.positionTimeChartWrapper?.setData(model)
        } else {
            binding?.positionTimeChartWrapper?.showLoading()
        }
    }

    override fun getProfitChart(model: ProfitChartModel, hasData: Boolean) {
        // Unlike the other callbacks, this binds the model even when hasData is false, and it is
        // the one place that ends the pull-to-refresh spinner.
        binding?.profitChartWrapper?.bindModel(model)
        binding?.refreshLayout?.isRefreshing = false
        if (!hasData) {
            binding?.profitChartWrapper?.showLoadingState()
        }
    }

    override fun getTradingLotsChart(model: TradeLotsModel, hasData: Boolean) {
        if (hasData) {
            binding?.tradeLotsChartWrapper?.bind(model)
        } else {
            binding?.tradeLotsChartWrapper?.showEmpty()
        }
    }

    override fun getTradingLotsSymbols(symbols: List<String>) {
        binding?.tradeLotsChartWrapper?.setSymbols(symbols)
    }

    override fun getUserId(): Int {
        return userId
    }

    /**
     * Issues every chart request in one go, each using the time its wrapper currently shows and
     * falling back to -1 when binding is null; after initData the lots, market and position charts
     * start from type 8.
     */
    override fun loadData() {
        presenter.loadProfitChart()

        presenter.loadClosedProfitLoss(binding?.closedChartWrapper?.getSelectedType() ?: -1)
        presenter.loadFloatingProfitLoss(binding?.floatingChartWrapper?.getSelectedType() ?: -1)

        presenter.loadBalanceEquity()
        presenter.loadTradingLotsChart(
            binding?.tradeLotsChartWrapper?.selectedTimeType() ?: -1,
            binding?.tradeLotsChartWrapper?.selectedTitles() ?: ""
        )
        presenter.loadTradingLotsSymbols()

        presenter.loadPieLots(binding?.marketChartWrapper?.getSelectedTime() ?: -1)
        // Both market requests read the same selected time, keeping the pie and the list in step.
        presenter.loadSymbolProfit(ProfitLotsRequest().time(binding?.marketChartWrapper?.getSelectedTime() ?: -1))

        presenter.loadPositionTime(binding?.positionTimeChartWrapper?.getSelectedType() ?: -1)

        presenter.loadOverview()
    }

    override fun loadDataIfReady() {
        // Runs the base load first, then asks WebSocketManager to reconnect if the socket is not
        // connected.
        super.loadDataIfReady()
        WebSocketManager.run {
            if (!isSocketConnected()) {
                reconnect()
            }
        }
    }

    /**
     * Delivered on the main thread because useEventBus returns true; ignored until the first lazy
     * load and while the fragment is hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onEvent(event: SocketOnConnectEvent) {
        if (!lazyLoaded || !isVisibleToUser) {
            return
        }
        reloadOnSocketConnect()
    }

    override fun getLayoutId(): Int = R.layout.trade_fragment_user_chart

    override fun initData() {
        // Keyed and scoped to the activity, so every fragment in that activity asking with
        // USER_SHOW_VIEW_MODEL_KEY gets the same instance and the same account data.
        viewModel = ViewModelProviders.of(requireActivity()).get(
            USER_SHOW_VIEW_MODEL_KEY,
            UserShowAccountViewModel::class.java
        )
        viewModel?.let {
            userId = it.userShowAccountDataModel.userId
            accountIndex = it.userShowAccountDataModel.accountIndex
            sid = it.userShowAccountDataModel.sid
            account = it.userShowAccountDataModel.account
        }
        binding?.refreshLayout?.setColorSchemeResources(com.selveria.basic.R.color.primary_color)
        // Refresh is enabled unless newInstance was given false; a fragment created without
        // arguments also gets true.
        binding?.refreshLayout?.isEnabled = arguments?.getBoolean("enableRefresh") ?: true



        // These selections run before bindChartListeners, so any callback they raise finds no
        // listener attached, and loadData does the first fetch.
        binding?.tradeLotsChartWrapper?.selectTimeType(8)
        binding?.closedChartWrapper?.updateTimeLabel()
        binding?.floatingChartWrapper?.updateTimeButtonText()
        binding?.marketChartWrapper?.selectTimeType(8)
        binding?.positionTimeChartWrapper?.selectTimeType(8)
        binding?.profitChartWrapper?.showErrorState()
        binding?.equityBalanceChartWrapper?.showLoading()
        binding?.tradeLotsChartWrapper?.clearChart()
        binding?.closedChartWrapper?.showError()
        binding?.floatingChartWrapper?.showError()
        binding?.marketChartWrapper?.showLoading()
        // The overview starts from an empty model until the presenter answers loadOverview.
        binding?.overviewWrapper?.updateOverview(UserOverviewModel.empty())
        binding?.positionTimeChartWrapper?.showEmptyState()

        // Must stay last: registering earlier would let callbacks from the setup calls above reach
        // the presenter.
        bindChartListeners()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    companion object {
        /**
         * 统一使用的viewModel缓存
         */
        const val USER_SHOW_VIEW_MODEL_KEY = "user_show_view_model"

        /**
         * The only argument is the refresh switch that initData reads back.
         */
        fun newInstance(enableRefresh: Boolean = true) = AccountChartFragment().apply {
            arguments = Bundle().apply {
                putBoolean("enableRefresh", enableRefresh)
            }
        }

        /**
         * -1 maps to "all" and any other value to its decimal text, so 8 gives "8" and -1 gives
         * "all".
         */
        fun formatTimeOrAll(time: Int): String {
            return if (time == -1) "all" else time.toString()
        }

    }

}
