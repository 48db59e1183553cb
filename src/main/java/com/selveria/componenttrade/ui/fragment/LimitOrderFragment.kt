/*
 * Shows the account's pending limit orders in a swipe-to-refresh list and keeps their displayed
 * market prices live. Refreshing account data asks the account, user and order managers to reload,
 * and the presenter, started from loadData, reports results back through getLimitOrderListSuccess
 * or getLimitOrderListFailed. Those callbacks refill orderList in place, because the adapter reads
 * that same list. After each layout, scroll or lazy load, subscribeVisibleSymbols tells
 * WebSocketManager which symbols are on screen, and PriceEventResponse events then restyle the
 * matching rows. Row clicks open the detail screen or a delete confirmation that calls the
 * presenter.
 */
package com.selveria.componenttrade.ui.fragment

import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.event.SocketOnConnectEvent
import com.selveria.basic.bean.viewmodel.MainViewModel
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.ui.widget.slidelayout.SlideLayout
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ActivityTools
import com.selveria.basic.util.ArithUtils
import com.selveria.basic.util.CustomTopPopToastUtils
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.LimitOrderModel
import com.selveria.componenttrade.bean.viewmodel.OrderViewModel
import com.selveria.componenttrade.databinding.TradeFragmentLimitOrderBinding
import com.selveria.componenttrade.inject.FragmentComponent
import com.selveria.componenttrade.inject.MFragment
import com.selveria.componenttrade.ui.activity.LimitOrderDetailActivity
import com.selveria.componenttrade.ui.adapter.buzz.limit.LimitOrderAdapter
import com.selveria.componenttrade.ui.presenter.LimitOrderFragmentPresenter
import com.selveria.componenttrade_export.ui.listener.OnScrollChangedListener
import com.selveria.componenttrade_export.utils.NumberColorUtils
import com.selveria.componentuser_export.widget.ConfirmPopupView
import com.selveria.libtrade.constants.TradeConstants
import com.selveria.libtrade.manager.OrderManager
import com.selveria.libtrade.manager.UserInfoManager
import com.selveria.libtrade.model.websocket.PriceEventResponse
import com.selveria.libtrade.websocket.WebSocketManager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

class LimitOrderFragment : MFragment<LimitOrderFragmentPresenter, TradeFragmentLimitOrderBinding>(),LimitOrderFragmentPresenter.View {
    private var emptyView:View? = null
    private var toastUtils: CustomTopPopToastUtils? = null
    private var mainViewModel: MainViewModel? = null
    private var orderViewModel:OrderViewModel? = null
    private var skeletonScreen: SkeletonScreen? = null
    /**
     * Shared with orderAdapter, so it must only be cleared and refilled, never reassigned, or the
     * adapter would keep showing a stale list.
     */
    private val orderList = ArrayList<LimitOrderModel>()
    private val orderAdapter = LimitOrderAdapter(orderList)
    /**
     * Reusable buffer of the symbols in view; it is cleared on every call, and duplicates are
     * removed only when the list is sent.
     */
    private val visibleSymbols = ArrayList<String>()

    companion object {
        fun newInstance(): LimitOrderFragment = LimitOrderFragment()
    }

    override fun isLazyLoadDisabled(): Boolean = false

    override fun useEventBus(): Boolean = true

    override fun getLayoutId(): Int = R.layout.trade_fragment_limit_order

    override fun loadData() {
        presenter.observeOrders(this)
    }

    override fun loadDataIfReady() {
        super.loadDataIfReady()
        // The 100 ms delay lets the list lay out before visible positions are read; read too
        // early, they may still be unset.
        binding?.recyclerView?.postDelayed({ subscribeVisibleSymbols() }, 100)
    }

    override fun initEventAndData() {
        mainViewModel = FollowMeApp.getViewModel(MainViewModel::class.java)
        orderViewModel = ViewModelProvider(activityInstance).get(OrderViewModel::class.java)
        // Saves each guide flag under the "guide" preferences and shows the guide only while there
        // are orders to point at.
        orderViewModel?.isShowGuide?.observe(this) { t ->
            SPUtils.getInstance("guide").put("trade_order_user_guide",t)
            binding?.tvUserGuide?.setVisibleOrGone(t && orderList.isNotEmpty())
        }
        val timeZone = AccountManager.timeZone
        // Shows the account offset with an explicit sign, e.g. timeZone -5 gives "-5" and 8 gives
        // "+8", appended to the time-zone label.
        binding?.tvTime?.text = ResUtils.getString(R.string.trade_time_zone) + (if (timeZone >= 0) "+" else "-") + abs(timeZone)
        updateTradeVisibility()
        initToast()
        initEmptyView()
        initViews()
        refreshAccountData()
    }

    override fun injectComponent(appComponent: FragmentComponent) {
        appComponent.inject(this)
    }

    /**
     * One-shot listener: it removes itself on the first layout pass, so each refresh subscribes
     * the visible symbols once after rows are laid out.
     */
    private val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            binding?.recyclerView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            subscribeVisibleSymbols()
        }

    }

    private fun initEmptyView() {
        emptyView = LayoutInflater.from(activityInstance).inflate(R.layout.trade_view_empty_layout, null, false)
    }

    private fun initToast() {
        toastUtils = CustomTopPopToastUtils.getInstance().init(context)
    }

    private fun initViews() {
        // Stops two rows from taking touches at the same time, e.g. opening two slide menus at
        // once.
        binding?.recyclerView?.setMotionEventSplittingEnabled(false)
        binding?.swipeRefreshLayout?.setColorSchemeResources(com.selveria.basic.R.color.primary_color)
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            refreshAccountData()
        }
        binding?.recyclerView?.adapter = orderAdapter
        binding?.recyclerView?.layoutManager = LinearLayoutManager(activityInstance)
        binding?.recyclerView?.addOnScrollListener(OnScrollChangedListener {
            subscribeVisibleSymbols()
        })
        (binding?.recyclerView?.itemAnimator as? SimpleItemAnimator)?.run {
            supportsChangeAnimations = false
        }
        // Shows seven placeholder rows until the first list result, success or failure, hides the
        // skeleton.
        skeletonScreen = Skeleton.bind(binding?.recyclerView)
            .adapter(orderAdapter)
            .shimmer(false)
            .frozen(true)
            .count(7)
            .load(R.layout.trade_item_limit_order_skoten)
            .show()

        orderAdapter.addChildClickViewIds(R.id.cl_parent_first, R.id.tv_delete)
        orderAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.cl_parent_first -> {
                    LimitOrderDetailActivity.open(orderList[position])
                }
                R.id.tv_delete -> {
                    // 侧滑关闭
                    val slideLayout = view.parent.parent
                    if (slideLayout is SlideLayout && slideLayout.isOpen) {
                        slideLayout.close()
                    }

                    showDeleteConfirm(orderList[position])
                }
            }

        }
    }

    private fun showDeleteConfirm(model: LimitOrderModel) {
        // Builds two lines for the dialog: direction, lots and the lot unit, then the symbol name
        // and the order price.
        val content = TextUtils.concat(model.buyText,"  ",model.lotString,"  ", ResUtils.getString(com.selveria.basic.R.string.basic_lot),"\n",model.symbolName,"  ",model.priceOrderString)
        XPopup.Builder(context)
            .asCustom(ConfirmPopupView(context)
                .setTitleAndContent(ResUtils.getString(R.string.trade_sure_delete),content)
                .setConfirmTextColor(ResUtils.getColor(com.selveria.basic.R.color.primary_color))
                .setCancelTextColor(ResUtils.getColor(com.selveria.basic.R.color.error_color))
                .setTypeface(Typeface.DEFAULT_BOLD)
                .setConfirmListener {
                    it.dismiss()
                    // The list is not edited here; the outcome arrives through
                    // cancelPendingSuccess or cancelPendingFailed.
                    presenter.cancelPending(model.id,model.symbol,model.cmd)
                }).show()
    }

    override fun getLimitOrderListSuccess(mutableList: List<LimitOrderModel>) {
        skeletonScreen?.hide()
        // Publishes the order count through the activity-scoped OrderViewModel for other observers
        // of that count.
        orderViewModel?.limitListCount?.postValue(mutableList.size)
        updateList(mutableList)
    }

    override fun getLimitOrderListFailed(it: Throwable) {
        skeletonScreen?.hide()
        binding?.swipeRefreshLayout?.isEnabled = true
        binding?.swipeRefreshLayout?.isRefreshing = false
        orderAdapter.loadMoreModule.loadMoreFail()
        emptyView?.let { empty ->
            orderAdapter.setEmptyView(empty)
        }
        updateGuideVisibility()
    }

    override fun cancelPendingSuccess() {
    }

    override fun cancelPendingFailed(title: String, msg: String) {
        showTopToast(false, title, msg)
    }

    override fun modifyPendingOrderSlTpFailed(title: String, msg: String) {
        showTopToast(false, title, msg)
    }

    /**
     * Replaces the whole contents and then turns load-more off, so the list never asks for another
     * page.
     */
    private fun updateList(response: List<LimitOrderModel>) {
        orderAdapter.loadMoreModule.loadMoreComplete()
        binding?.swipeRefreshLayout?.isEnabled = true
        binding?.swipeRefreshLayout?.isRefreshing = false
        orderList.clear()
        orderList.addAll(response)
        orderAdapter.notifyDataSetChanged()
        orderAdapter.loadMoreModule.isEnableLoadMore = false
        // Halts any fling, because price updates and symbol subscription are skipped while the
        // list is not idle.
        binding?.recyclerView?.stopScroll()
        if (orderList.isEmpty()){
            emptyView?.let { empty ->
                orderAdapter.setEmptyView(empty)
            }
        }
        updateGuideVisibility()
    }

    /**
     * With refreshAccount false, as on socket reconnect, the account list is not fetched again,
     * but user info and orders still reload and the subscription is rescheduled for the next
     * layout.
     */
    private fun refreshAccountData(refreshAccount: Boolean = true) {
        if (refreshAccount) {
            AccountManager.getAccountListFromNet()
        }
        UserInfoManager.getInstance().refresh()
        OrderManager.refreshOrders()
        binding?.recyclerView?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * Maps visible adapter positions to orderList indices by subtracting the header count. With
     * one header, first 1 and last 4 give indices 0..3; a header-only first position of -1 is
     * allowed and skipped, and indices past the list, such as an empty view, are ignored.
     */
    private fun subscribeVisibleSymbols() {
        if (!isVisibleToUser) return
        val layoutManager = binding?.recyclerView?.layoutManager as? LinearLayoutManager
                ?: return
        val headerLayoutCount = orderAdapter.headerLayoutCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition() - headerLayoutCount
        // findFirstVisibleItemPosition returns -1 when nothing is laid out; with a header, that
        // becomes -2 and returns early.
        if (firstVisibleItemPosition < -1)return
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition() - headerLayoutCount
        visibleSymbols.clear()
        for (index in firstVisibleItemPosition..lastVisibleItemPosition) {
            if (index < 0) continue
            if (index < orderList.size) {
                visibleSymbols.add(orderList[index].symbol)
            }
        }
        // Sends nothing when no order rows are visible, so the previous subscription is left as
        // is.
        if (visibleSymbols.size > 0) {
            WebSocketManager.updateSymbols(visibleSymbols.distinct().toMutableList())
        }
    }

    private fun updateTradeVisibility() {
        // Covers the list with the disabled overlay when the demo has expired or the account
        // status equals 2.
        val isShow = AccountManager.isDemoExpired() || AccountManager.accountStatus == 2
        binding?.viewOfDisable?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun updateGuideVisibility() {
        if (orderList.isEmpty()) binding?.tvUserGuide?.setVisibleOrGone(false)
        // Posting true again only when the flag is already true re-runs the observer, which now
        // sees a non-empty list and shows the guide.
        if (orderList.isNotEmpty() && (orderViewModel?.isShowGuide?.value ?: false)){
            orderViewModel?.isShowGuide?.postValue(true)
        }

    }

    /**
     * Priority 10 makes this subscriber get each price event before lower-priority subscribers on
     * the main thread.
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.MAIN)
    fun onEvent(event: PriceEventResponse) {
        // Ignored until the lazy load has run and the views and list are set up.
        if (!lazyLoaded) return
        //滚动中，不响应，等待停止移动后主动获取,未展示在前台，不响应
        if (binding?.recyclerView?.scrollState != RecyclerView.SCROLL_STATE_IDLE || !isVisibleToUser){
            return
        }

        val listOfChanged = ArrayList<LimitOrderModel>()
        orderList.forEach {
            if (it.symbol == event.offersymb){
                listOfChanged.add(it)
            }
        }
        listOfChanged.forEach {
            val newPrice:Double
            // Buy-side orders (BuyLimit, BuyStop, BuyStopLimit) track the ask price; every other
            // order type tracks the bid.
            if (it.cmd == TradeConstants.OrdersOfFollowTrade.TradeReply.BuyLimit.value
                || it.cmd == TradeConstants.OrdersOfFollowTrade.TradeReply.BuyStop.value
                || it.cmd == TradeConstants.OrdersOfFollowTrade.TradeReply.BuyStopLimit.value) {
                newPrice = DoubleUtil.parseDouble(event.ask)
                it.priceString = StringUtils.getChangeAccountNetValueTextStyle(
                    StringUtils.getStringByDigits(event.ask, it.digits),
                    15,
                    15,
                    false,
                    false
                )
            }else{
                newPrice = DoubleUtil.parseDouble(event.bid)
                it.priceString = StringUtils.getChangeAccountNetValueTextStyle(
                    StringUtils.getStringByDigits(event.bid, it.digits),
                    15,
                    15,
                    false,
                    false
                )
            }
            // The colour follows the sign of the move from the stored price, e.g. 1.2345 to 1.2350
            // gives a positive difference, and the new price is then kept for the next comparison.
            it.priceColor = NumberColorUtils.getColorOfValueDirect(ArithUtils.sub(newPrice,it.currentPrice))
            it.currentPrice = newPrice
            // indexOf finds the row by equality; the header count is added back to get the adapter
            // position, and post defers the redraw until after the current event handling.
            val position = orderList.indexOf(it)
            if (position >= 0 && position < orderList.size) {
                binding?.recyclerView?.post {
                    orderAdapter.notifyItemChanged(position + orderAdapter.headerLayoutCount)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SocketOnConnectEvent) {
        // A reconnected socket refreshes user info and orders and re-subscribes the visible
        // symbols, but skips the account list.
        refreshAccountData(false)
    }

    private fun showTopToast(isSuccess: Boolean, title: CharSequence, content: CharSequence) {
        // Sound is on by default when the setting has never been saved, and the success or failure
        // sound plays before the top toast.
        val isOpenSound = SPUtils.getInstance("setting").getBoolean("is_open_sound", true)
        if (isOpenSound) {
            if (isSuccess) {
                ActivityTools.playSound(context, com.selveria.libtrade.R.raw.do_success)
            } else {
                ActivityTools.playSound(context, com.selveria.libtrade.R.raw.do_failed)
            }
        }
        toastUtils?.setFirstViewTitle(title)?.setShowPopIsSuccess(isSuccess)?.setSecondViewTitle(content)?.showTopPop()
    }

}
