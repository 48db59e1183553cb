/*
 * Shows the trading tab: an account header with equity, margin and net value, and a pager of
 * position, pending-order and "more" pages under a tab indicator. initData runs initViews, then
 * initListener. initViews registers LiveData observers and builds the pager through initFragment.
 * Account changes rebuild the pages and header. Asset updates arrive through onOrderDataChange and
 * rewrite the summary texts. Order counts are drawn as superscripts on the tab titles. EventBus
 * socket events and the reconnect check in loadDataIfReady drive the ConnectFailView. The
 * withdrawAndDepositEnabled and depositEnabled flags, which start true, decide with the
 * single-account test which header blocks are visible.
 */
package com.selveria.componenttrade.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.event.ShowSocketConnectingProgressEvent
import com.selveria.basic.bean.event.SocketLoadDataSucccessEvent
import com.selveria.basic.bean.event.SocketOnConnectEvent
import com.selveria.basic.bean.event.SocketOnDisconnectEvent
import com.selveria.basic.bean.viewmodel.MainViewModel
import com.selveria.basic.controller.FragmentController
import com.selveria.basic.controller.MainController
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.GlobalConfigViewModel
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.mvp.EPresenter
import com.selveria.basic.ui.widget.FmDrawerLayout
import com.selveria.basic.ui.widget.adapter.DcPagerAdapter
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.webview.NormalWebActivity
import com.selveria.componentchat_export.ui.widget.NotificationMessageAdapter
import com.selveria.componentchat_export.ui.widget.NotificationMessageNavigator
import com.selveria.componenttrade.R
import com.selveria.componenttrade.databinding.TradeFragmentOrderMainBinding
import com.selveria.componenttrade.inject.FragmentComponent
import com.selveria.componenttrade.inject.MFragment
import com.selveria.componenttrade_export.ui.widget.ConnectFailView
import com.selveria.libtrade.manager.OrderManager
import com.selveria.libtrade.manager.UserInfoManager
import com.selveria.libtrade.model.websocket.OrderDataChange
import com.selveria.libtrade.viewmodel.AssetsViewModel
import com.selveria.libtrade.websocket.WebSocketManager
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 市场Fragment
 */
@Route(path = "/trade/neworder", name = "市场页面")
class OrderMainFragment : MFragment<EPresenter, TradeFragmentOrderMainBinding>(), FmDrawerLayout.DrawerConsumer, FragmentController {

    companion object {

        /**
         * Builds a fresh fragment with no arguments; all state is set up later in initData.
         */
        fun newInstance(): OrderMainFragment {
            return OrderMainFragment()
        }
    }

    /**
     * Holds the three pager pages in tab order; onActivityResult and onChildTabSelected use it.
     * The account observer clears it and initFragment fills it again.
     */
    private var fragments: MutableList<Fragment>? = null

    /**
     * Holds the last asset change passed to onOrderDataChange, including null.
     */
    private var orderDataChange: OrderDataChange? = null

    /**
     * Tab titles in pager order: position, limit, more. getTabTitle must return the same strings
     * when updateTabCount rewrites a title.
     */
    private var tabTitles = mutableListOf(ResUtils.getString(R.string.trade_position), ResUtils.getString(R.string.trade_limit), ResUtils.getString(R.string.trade_more))
    private var messageNavigator: NotificationMessageNavigator? = null

    private var mainViewModel: MainViewModel? = null

    private var globalConfigViewModel: GlobalConfigViewModel? = null

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Left empty; data loading is driven by the observers and events set up in initData and by
     * loadDataIfReady.
     */
    override fun loadData() {

    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun getLayoutId() = R.layout.trade_fragment_order_main


    /**
     * Views and observers must exist before the listeners that use them. The final two calls ask
     * for fresh user info and let the connection banner check its state at once.
     */
    override fun initData() {
        initViews()
        initListener()
        UserInfoManager.getInstance().refresh()
        binding?.connectFailView?.refresh()
    }

    /**
     * Accounts for which isStatusThreeOrFour is true open the haveNoAccount page. All other
     * accounts open the account entry page with the open-account URL. The two handlers below do
     * the same thing for other views.
     */
    private fun onOpenAccountClick(view: View) {
        if (AccountManager.isStatusThreeOrFour()) {
            NormalWebActivity.launch(UrlManager.haveNoAccountUrl(),
                    "ssr-broker-account.haveNoAccount")
        } else {
            NormalWebActivity.launch(
                    UrlManager.accountEntryUrl(), UrlManager.openAccountUrl())
        }
    }

    private fun onOpenAccountIconClick(view: View) {
        if (AccountManager.isStatusThreeOrFour()) {
            NormalWebActivity.launch(UrlManager.haveNoAccountUrl(),
                    "ssr-broker-account.haveNoAccount")
        } else {
            NormalWebActivity.launch(
                    UrlManager.accountEntryUrl(), UrlManager.openAccountUrl())
        }
    }

    private fun onTradeLayoutClick(view: View) {
        if (AccountManager.isStatusThreeOrFour()) {
            NormalWebActivity.launch(UrlManager.haveNoAccountUrl(),
                    "ssr-broker-account.haveNoAccount")
        } else {
            NormalWebActivity.launch(
                    UrlManager.accountEntryUrl(), UrlManager.openAccountUrl())
        }
    }

    private fun initViews() {
        // The view models come from the application, so their LiveData state is shared with other
        // screens rather than owned by this fragment.
        mainViewModel = FollowMeApp.getViewModel(MainViewModel::class.java)
        globalConfigViewModel = FollowMeApp.getViewModel(GlobalConfigViewModel::class.java)

        //这里监听开关状态
        globalConfigViewModel?.modelListLiveData?.observeData(this) {
            // Only the first config entry keyed "app-module/account" is used; if none exists, the
            // flags keep their previous values. depositEnabled is true only when the market flag
            // is exactly true, so a null value hides the blocks.
            it.firstOrNull { it.key == "app-module/account" }?.let {
                withdrawAndDepositEnabled = it.extra.isWithdrawAndDeposit
                depositEnabled = globalConfigViewModel?.marketEnableLiveData?.value == true
                binding?.toolbarLayout?.setVisibleOrGone(!AccountManager.isSingleAccount() && withdrawAndDepositEnabled && depositEnabled)
                binding?.profitLayout?.setVisibleOrGone(!AccountManager.isSingleAccount() && withdrawAndDepositEnabled && depositEnabled)
                binding?.marginLayout?.setVisibleOrGone(!AccountManager.isSingleAccount() && withdrawAndDepositEnabled && depositEnabled)
            }
        }

        initFragment()

        // Position and pending-order counts go to tab keys 1 and 2, which toPagerIndex maps to
        // pages 0 and 1.
        OrderManager.positionLiveData.observeData(this) {
            updateTabCount(1, it.size)
        }

        OrderManager.limitLiveData.observeData(this) {
            updateTabCount(2, it.size)
        }

        // On every account switch the fail flags are reset and the summary is refilled, with
        // "0.00" when there is no account. The pages are then discarded and rebuilt by
        // initFragment with the same selected page. This way the new account starts with new page
        // instances without the user losing their tab.
        AccountManager.currentAccountLiveData.observeData(this) {
            ConnectFailView.resetFailFlags()
            if (it != null) {
                updateSummary(DoubleUtil.addUSDUnitOf2DecimalAndSetComma(it.summary?.equity ?: 0.0))
                updateAccountInfo(it.server?.isDemo ?: true, it.account, it.summary?.credit ?: 0.0)
                binding?.connectFailView?.updateAccountFlag()
            } else {
                updateSummary("0.00")
            }
            val selectPosition = binding?.viewPager?.currentItem ?: 0
            fragments?.clear()
            binding?.viewPager?.adapter?.notifyDataSetChanged()
            initFragment(selectPosition)
        }
        // When the account list changes, the header label is refreshed from AccountManager's
        // current values. The summary and pages are left alone.
        AccountManager.accountListLiveData.observeData(this) {
            if (it != null) {
                updateAccountInfo(AccountManager.isDemo(), AccountManager.accountName, AccountManager.credit)
            }
        }

    }

    /**
     * Builds the account label from a demo or real prefix plus the account name. A null name
     * becomes an empty string. Real accounts get a wider x10 gap after the prefix. The credit icon
     * is appended to titleText only when credit > 0; marginText never gets the icon. The
     * visibility calls at the end make header and trade layouts appear only for a single account.
     * Toolbar, profit and margin blocks appear only for multiple accounts with both config flags
     * on.
     */
    private fun updateAccountInfo(isDemo: Boolean, accountName: String?, credit: Double) {
        binding?.creditText?.setVisibleOrGone(AccountManager.accountStatus == 3)
        //这里加上credit，如果>0就显示
        if (isDemo) {
            if (credit > 0) {
                binding?.titleText?.text = SpanUtils().append(ResUtils.getString(R.string.trade_demo))
                        .appendSpace(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x5))
                        .append(accountName ?: "")
                        .appendSpace(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x5))
                        .appendImage(R.drawable.trade_icon_credit, SpanUtils.ALIGN_CENTER).create()

            } else {
                binding?.titleText?.text = SpanUtils().append(ResUtils.getString(R.string.trade_demo))
                        .appendSpace(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x5))
                        .append(accountName ?: "").create()
            }
            binding?.marginText?.text = SpanUtils().append(ResUtils.getString(R.string.trade_demo))
                    .appendSpace(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x5))
                    .append(accountName ?: "").create()
        } else {
            //真实账户场景
            if (credit > 0) {
                binding?.titleText?.text = SpanUtils().append(ResUtils.getString(R.string.trade_real))
                        .appendSpace(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x10))
                        .append(accountName ?: "")
                        .appendSpace(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x5))
                        .appendImage(R.drawable.trade_icon_credit, SpanUtils.ALIGN_CENTER).create()
            } else {
                binding?.titleText?.text = SpanUtils().append(ResUtils.getString(R.string.trade_real))
                        .appendSpace(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x10))
                        .append(accountName ?: "")
                        .appendSpace(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x5)).create()
            }
            binding?.marginText?.text = SpanUtils().append(ResUtils.getString(R.string.trade_real))
                    .appendSpace(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x10))
                    .append(accountName ?: "")
                    .appendSpace(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x5)).create()
        }
        binding?.historyText?.setVisibleOrGone(true)
        binding?.headerLayout?.setVisibleOrGone(AccountManager.isSingleAccount())
        binding?.toolbarLayout?.setVisibleOrGone(!AccountManager.isSingleAccount() && withdrawAndDepositEnabled && depositEnabled)
        binding?.tradeLayout?.setVisibleOrGone(AccountManager.isSingleAccount())
        binding?.profitLayout?.setVisibleOrGone(!AccountManager.isSingleAccount() && withdrawAndDepositEnabled && depositEnabled)
        binding?.marginLayout?.setVisibleOrGone(!AccountManager.isSingleAccount() && withdrawAndDepositEnabled && depositEnabled)
    }


    //初始化概要信息
    private fun updateSummary(equity: String) {
        // Resets every summary value before live data arrives. Margin level shows "0.00%",
        // available margin "0.00", and net value the passed equity. Each value appears twice, in a
        // 13 sp text and a 10 sp text.
        setSpannedText(binding?.profitPriceText, "0.00%", 13)
        setSpannedText(binding?.marginPriceText, "0.00", 13)
        setSpannedText(binding?.freeMarginPriceText, equity, 13)
        setSpannedText(binding?.orderPriceText, "0.00%", 10)
        setSpannedText(binding?.tradePriceText, "0.00", 10)
        setSpannedText(binding?.levelPriceText, equity, 10)
    }

    @SuppressLint("SetTextI18n")
    private fun setSpannedText(view: TextView?, value: String, textSize: Int) {
        if (view == null) return

        view.text = value
        view.text = SpanUtils().append(value)
                .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                .setFontSize(textSize, true)
                .setBold().create()
    }

    @SuppressLint("SetTextI18n")
    fun onOrderDataChange(change: OrderDataChange?) {
        orderDataChange = change
        if (change != null && change.isFloatProfitChanged) {
            QuoteMainFragment.bindFloatProfitText(binding?.equityPriceText, change.floatProfit)
            QuoteMainFragment.bindFloatProfitText(binding?.balancePriceText, change.floatProfit)
        }
        if (change != null) {
            val marginLevel = change.marginLevel ?: ""
            setSpannedText(binding?.profitPriceText, "$marginLevel%", 13)
            setSpannedText(binding?.orderPriceText, "$marginLevel%", 10)
        }
        if (change != null && change.isCanUseMarginChanged) {
            // 可用保证金为0时显示净值
            val netValue = if (change.canUseMargin == 0.0) change.netValue else change.canUseMargin
            setSpannedText(binding?.marginPriceText, DoubleUtil.addUSDUnitOf2DecimalAndSetComma(netValue), 13)
            setSpannedText(binding?.tradePriceText, DoubleUtil.addUSDUnitOf2DecimalAndSetComma(netValue), 10)
        }
        if (change != null && change.isNetValueChanged) {
            setSpannedText(binding?.freeMarginPriceText, DoubleUtil.addUSDUnitOf2DecimalAndSetComma(change.netValue), 13)
            setSpannedText(binding?.levelPriceText, DoubleUtil.addUSDUnitOf2DecimalAndSetComma(change.netValue), 10)
        }
    }


    /**
     * Allows the drawer gesture only while the third page, the "more" page at pager index 2, is
     * showing.
     */
    override fun drawerAble(): Boolean {
        return binding?.viewPager?.currentItem == 2
    }

    private var withdrawAndDepositEnabled: Boolean = true
    private var depositEnabled: Boolean = true

    /**
     * isOverMax is read once, here, so filterImage keeps the account-limit state from the time the
     * listeners were set.
     */
    private fun initListener() {
        var isOverMax = AccountManager.hasAccountLimit()
        binding?.filterImage?.setVisibleOrGone(!isOverMax)
        // fraction is how far the header has collapsed, and the views fade in the opposite
        // direction. At fraction 0.95 freeMarginLayout has alpha 0.05. Because 0.95 is at least
        // 0.9, the filter icon is hidden and the empty group, top shadow and arrow are shown.
        // Below 0.9 the arrow is not hidden, only faded by its alpha.
        binding?.scrollLayout?.setOnHeaderScrollChangeListener { _, _, _, fraction ->
            binding?.freeMarginLayout?.alpha = 1 - fraction
            if (fraction >= 0.9) {
                binding?.filterImage?.setVisibleOrGone(false)
                binding?.groupEmpty?.setVisibleOrGone(true)
                binding?.shadowLayoutTop?.setVisibleOrGone(true)
                binding?.arrowImage?.setVisibleOrGone(true)
            } else {
                binding?.filterImage?.setVisibleOrGone(!isOverMax)
                binding?.groupEmpty?.setVisibleOrGone(false)
                binding?.shadowLayoutTop?.setVisibleOrGone(false)
            }
            binding?.shadowLayoutTop?.alpha = fraction
            binding?.marginText?.alpha = fraction
            binding?.balancePriceText?.alpha = fraction
            binding?.arrowImage?.alpha = fraction
        }
        // The cast assumes the host activity implements MainController; the history text below
        // opens the same account switcher.
        binding?.arrowImage?.setThrottledClickListener {
            (activityInstance as MainController).showChangeAccountPop()
        }
        binding?.tradeLayout?.setOnClickListener { onTradeLayoutClick(it) }
        binding?.profitLayout?.setThrottledClickListener {
            NormalWebActivity.launch(UrlManager.fundsWithdrawalUrl(AccountManager.accountName),
                    "ssr-broker-account.fundsWithdrawal")
        }
        binding?.marginLayout?.setThrottledClickListener {
            NormalWebActivity.launch(UrlManager.fundsDepositUrl(AccountManager.accountName),
                    "ssr-broker-account.fundsDeposit")
        }
        // Tapping the connection banner reconnects the socket. It also reloads the account list
        // when no accounts are held yet.
        binding?.connectFailView?.setThrottledClickListener {
            WebSocketManager.reconnectWebSocket()
            if (AccountManager.accounts.isEmpty()) {
                AccountManager.getAccountListFromNet()
            }
        }
        binding?.historyText?.setThrottledClickListener {
            (activityInstance as MainController).showChangeAccountPop()
        }
        binding?.headerLayout?.setOnClickListener { onOpenAccountClick(it) }
        binding?.filterImage?.setOnClickListener { onOpenAccountIconClick(it) }
        binding?.symbolLayout?.setThrottledClickListener {
            NormalWebActivity.launch(UrlManager.fundsWithdrawalUrl(AccountManager.accountName),
                    "ssr-broker-account.fundsWithdrawal")
        }
        binding?.balanceLayout?.setThrottledClickListener {
            NormalWebActivity.launch(UrlManager.fundsDepositUrl(AccountManager.accountName),
                    "ssr-broker-account.fundsDeposit")
        }
    }

    /**
     * Runs once from initViews and again after each account switch. The header is refreshed and
     * asset observing is registered from here. Three new pages are made, and a new tab navigator
     * and adapter are bound to the pager. selectPosition restores the previously selected page.
     */
    private fun initFragment(selectPosition: Int = 0) {
        binding?.connectFailView?.updateAccountFlag()
        updateAccountInfo(AccountManager.isDemo(), AccountManager.accountName, AccountManager.credit)
        AssetsViewModel.observe(this) { onOrderDataChange(it) }
        fragments = mutableListOf(
                PositionOrderFragment.newInstance(),
                LimitOrderFragment.newInstance(),
                AccountMoreFragment.newInstance()
        )

        messageNavigator = NotificationMessageNavigator(context)
        messageNavigator?.setAdjustMode(true)
        val commonNavigator: CommonNavigator? = messageNavigator
        // A tab tap only moves the pager; ViewPagerHelper below keeps the indicator in step when
        // the pager is swiped.
        commonNavigator?.adapter = object : NotificationMessageAdapter(tabTitles, onItemClick = { index: Int ->
            binding?.viewPager?.currentItem = index
        }) {
            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = super.getIndicator(context)
                (indicator as? LinePagerIndicator)?.setColors(ResUtils.getColor(com.selveria.basic.R.color.primary_color))
                return indicator
            }
        }
        binding?.magicIndicator?.navigator = messageNavigator
        ViewPagerHelper.bind(binding?.magicIndicator, binding?.viewPager)
        // The limit equals the page count, three, so no page is destroyed when the user switches
        // tabs.
        binding?.viewPager?.offscreenPageLimit = fragments?.size ?: 0
        // The adapter gets its own copy of the list, made by toMutableList, so later clearing of
        // fragments does not empty the adapter's list.
        binding?.viewPager?.adapter = DcPagerAdapter(childFragmentManager, fragments?.toMutableList(), tabTitles)
        binding?.viewPager?.currentItem = selectPosition
    }

    /**
     * Results are passed to every page, not only the visible one, so a page that started an
     * activity sees the result wherever the pager is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        fragments?.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Ignores indices outside the page list; with three pages a request for tab 5 leaves the pager
     * where it is.
     */
    override fun onChildTabSelected(childTab: Int) {
        if (childTab in 0 until (fragments?.size ?: 0)) {
            binding?.viewPager?.currentItem = childTab
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SocketLoadDataSucccessEvent) {
        UserInfoManager.getInstance().refresh()
        hideConnectFailView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SocketOnDisconnectEvent) {
        showDisconnected()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SocketOnConnectEvent) {
        resetConnectFailView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowSocketConnectingProgressEvent) {
        showConnecting()
    }

    // 在标签标题上以上标显示订单数量
    private fun updateTabCount(position: Int, count: Int) {
        if (binding?.magicIndicator?.navigator is CommonNavigator) {
            val commonNavigator = binding?.magicIndicator?.navigator as? CommonNavigator
            val titleView = commonNavigator?.titleContainer?.getChildAt(toPagerIndex(position))
                    ?.findViewById<View>(R.id.tv_title)
            val spanUtils = SpanUtils().append(getTabTitle(position))
            if (titleView is TextView) {
                if (count > 0) {
                    spanUtils.append("" + count)
                            .setFontSize(ResUtils.getDimension(com.selveria.basic.R.dimen.text_size_12sp).toInt())
                            .setSuperscript()
                }
                titleView.text = spanUtils.create()
            }
        }
    }

    /**
     * Maps the count keys used by the order observers to pager positions; any key other than 1 or
     * 2 goes to the last page.
     */
    private fun toPagerIndex(index: Int): Int = when (index) {
        1 -> 0
        2 -> 1
        else -> 2
    }

    private fun getTabTitle(index: Int): CharSequence {
        return when (index) {
            //持仓
            1 -> ResUtils.getString(R.string.trade_position)
            //挂单
            2 -> ResUtils.getString(R.string.trade_limit)
            // More
            else -> ResUtils.getString(R.string.trade_more)
        }
    }

    private fun showDisconnected() {
        binding?.connectFailView?.setSocketFailed()
    }

    private fun showConnecting() {
        binding?.connectFailView?.showConnecting()
    }

    private fun hideConnectFailView() {
        binding?.connectFailView?.updateSymbolsFlag()
    }

    private fun resetConnectFailView() {
        binding?.connectFailView?.clearSocketFailed()
    }


    /**
     * Clears the socket-failed state on the banner before the base class destroys the fragment.
     */
    override fun onDestroy() {
        resetConnectFailView()
        super.onDestroy()
    }

    /**
     * Each time the tab becomes ready, the status bar is given the tab bar colour with dark icons.
     */
    override fun loadDataIfReady() {
        super.loadDataIfReady()
        activityInstance.window.statusBarColor = ResUtils.getColor(com.selveria.basic.R.color.tabbar_background_color)
        BarUtils.setStatusBarLightMode(context, true)
        val connect = WebSocketManager
        // Reconnects only after a socket error, so entering this tab does not open a
        // socket by itself.
        if (connect.isSocketError())
            connect.reconnectWebSocket()
    }
}
