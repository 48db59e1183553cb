/*
 * Shows the account's open positions in a RecyclerView and keeps them current from live price and
 * profit events. The list is either grouped, with PositionNodeModel headers whose
 * PositionChildModel rows follow them, or flat PositionOrderModel rows; the sort type in the
 * activity-scoped PositionViewModel picks the layout. The presenter builds the nodes and hands
 * them back through setData. EventBus handlers then edit those models in place and post adapter
 * notifications. Closing a position either calls the presenter at once or opens a confirmation
 * popup, depending on a stored setting.
 */
package com.selveria.componenttrade.ui.fragment

import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.selveria.basic.bean.event.SocketOnConnectEvent
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.ui.widget.slidelayout.SlideLayout
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.SimpleCallback
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ActivityTools
import com.selveria.basic.util.ArithUtils
import com.selveria.basic.util.CustomTopPopToastUtils
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.basic.util.VibratorUtil
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.contants.SORT
import com.selveria.componenttrade.bean.datamodel.BasePositionModel
import com.selveria.componenttrade.bean.datamodel.PositionChildModel
import com.selveria.componenttrade.bean.datamodel.PositionNodeModel
import com.selveria.componenttrade.bean.datamodel.PositionOrderModel
import com.selveria.componenttrade.bean.viewmodel.OrderViewModel
import com.selveria.componenttrade.bean.viewmodel.PositionViewModel
import com.selveria.componenttrade.databinding.TradeFragmentPositionOrderBinding
import com.selveria.componenttrade.inject.FragmentComponent
import com.selveria.componenttrade.inject.MFragment
import com.selveria.componenttrade.ui.activity.PositionOrderDetailActivity
import com.selveria.componenttrade.ui.adapter.buzz.position.PositionOrderAdapter
import com.selveria.componenttrade.ui.presenter.PositionOrderPresenter
import com.selveria.componenttrade.ui.widget.pop.CloseMultiPositionPopup
import com.selveria.componenttrade.ui.widget.pop.ClosePositionPopup
import com.selveria.componenttrade.utils.SignalFilterTools
import com.selveria.componenttrade_export.utils.NumberColorUtils
import com.selveria.libtrade.constants.TradeConstants
import com.selveria.libtrade.manager.OrderManager
import com.selveria.libtrade.manager.UserInfoManager
import com.selveria.libtrade.model.http.response.AssetsResponse
import com.selveria.libtrade.model.websocket.PriceEventResponse
import com.selveria.libtrade.utils.OrderDataHelper
import com.selveria.libtrade.websocket.WebSocketManager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen

import kotlin.math.abs

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the presenter's View. Update handlers turn nodeList indices into adapter positions, so
 * nodeList must match the order of the rows on screen.
 */
class PositionOrderFragment
    : MFragment<PositionOrderPresenter, TradeFragmentPositionOrderBinding>(), PositionOrderPresenter.View {

    companion object {
        fun newInstance(): PositionOrderFragment {
            return PositionOrderFragment()
        }
    }

    // 共用 viewModel
    private var positionViewModel: PositionViewModel? = null
    // Taken from the activity scope, like positionViewModel. It carries the guide flag and the
    // position count, which other screens of the same activity can read.
    private var orderViewModel: OrderViewModel? = null

    // Inflated by createEmptyView. initRecyclerView dereferences it with !!, so createEmptyView
    // must run first, as initData arranges.
    private var emptyView: View? = null

    // Created in initTopBar. Until then it is null, and showResultToast's chain does nothing.
    private var topPopToast: CustomTopPopToastUtils? = null

    // Created on first use and reused afterwards. The price and profit handlers forward updates
    // only while isShow is true.
    private var closePositionPopup: ClosePositionPopup? = null

    // Created lazily like closePositionPopup. It receives profit updates matched by symbol, not by
    // position id.
    private var closeMultiPositionPopup: CloseMultiPositionPopup? = null

    // Shown at the end of initRecyclerView and hidden by the first setData call.
    private var skeletonScreen: SkeletonScreen? = null

    // setData refills this list, and the price and profit handlers mutate its models and look up
    // rows by their index in it.
    private var nodeList: ArrayList<BaseNode> = arrayListOf()
    // Built with nodeList. setData passes nodeList to setList again after each refill.
    private val adapter: PositionOrderAdapter = PositionOrderAdapter(nodeList)

    private val symbolList: List<String> = ArrayList()

    override fun injectComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.trade_fragment_position_order
    }

    // Falls back to SORT.TYPE_OF_SYMBOL while positionViewModel is null or holds no value, so the
    // presenter always gets a sort type.
    override val orderSortType: Int
        get() = positionViewModel?.orderSortType?.value ?: SORT.TYPE_OF_SYMBOL

    override fun loadData() {
        // Starts the presenter's order observation. Results come back through setData and
        // setOrderCount.
        mPresenter.observeOrders(this)
    }

    override fun loadDataIfReady() {
        super.loadDataIfReady()
        // Defers the socket refresh by 100 ms. refreshWebSocket checks visibility again when it
        // runs, so a fragment hidden in that gap skips it.
        binding?.recyclerView?.postDelayed({ refreshWebSocket() }, 100L)
    }

    override fun initData() {
        // The view models must exist before the observers below and before initTopBar, which
        // writes the saved sort type into positionViewModel.
        positionViewModel = ViewModelProvider(activityInstance).get(PositionViewModel::class.java)

        orderViewModel = ViewModelProvider(activityInstance).get(OrderViewModel::class.java)

        // The guide shows only when the flag is true and there is data. LiveData does not track
        // nodeList, so updateGuideVisibility re-posts the flag after each data change to run this
        // check again.
        orderViewModel?.isShowGuide?.observe(this) {
            binding?.tvUserGuide?.setVisibleOrGone(it && nodeList.isNotEmpty())
        }

        val timeZone = AccountManager.timeZone
        // The sign is built separately and the magnitude added with abs. For example, 8 gives
        // "+8", -5 gives "-5" and 0 gives "+0".
        val timeZoneText = ResUtils.getString(R.string.trade_time_zone) + (if (timeZone >= 0) "+" else "-") + abs(timeZone)
        binding?.tvTime?.text = timeZoneText

        positionViewModel?.run {
            // Changing the sort type relabels the button at once. The presenter is asked to
            // rebuild only when rows exist, so the value restored in initTopBar before any data
            // arrives only sets the label.
            orderSortType.observe(this@PositionOrderFragment) {
                binding?.tvTypeOfSort?.text = SignalFilterTools.getSortTypeName(it)
                if (nodeList.isNotEmpty()) {
                    mPresenter.getListBySort(it)
                }
            }
        }

        initTopBar()

        initRefresh()

        createEmptyView()

        initRecyclerView()

        refreshAccountData(true)
    }

    // Passing true also refetches the account list from the network; init and pull-to-refresh do
    // this. The socket-reconnect handler passes false, refreshing only user info and orders.
    private fun refreshAccountData(checked: Boolean) {
        if (checked) {
            AccountManager.getAccountListFromNet()
        }
        UserInfoManager.getInstance().refresh()
        OrderManager.refreshOrders()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * 更新价格
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.POSTING)
    fun onEvent(event: PriceEventResponse) {
        // Runs on the posting thread. Ticks that arrive while refreshing, hidden, empty or
        // scrolling are dropped, not queued; the next tick for that symbol brings the row up to
        // date.
        if (binding?.swipeRefreshLayout?.isRefreshing == true) return

        if (!isVisibleToUser() || nodeList.isEmpty()) return

        // Counts as not idle when the binding or RecyclerView is gone, so ticks are also dropped
        // after the view is destroyed.
        val isIdelState = binding?.recyclerView?.let { it.scrollState == RecyclerView.SCROLL_STATE_IDLE }
                ?: false

        if (!isIdelState) return

        // The presenter gets the quote before the visible models are patched.
        mPresenter.updateQuotes(event.offersymb, event.ask, event.bid)

        updateOrderQuotes(event)

        // Only the single-position popup reacts to price ticks. The multi-position popup is
        // refreshed from profit events.
        updatePopupOnPrice(event)
    }

    // Matches by symbol, since every position of a symbol shares the tick. The update is posted
    // onto the popup's own view queue.
    private fun updatePopupOnPrice(event: PriceEventResponse) {
        if (closePositionPopup?.isShow == true) {
            if (closePositionPopup?.getPositionModel() != null && event.offersymb == closePositionPopup?.getPositionModel()?.symbol)
                closePositionPopup?.post {
                    closePositionPopup?.updateDelta()
                }
        }
    }

    /**
     * 更新报价
     */
    private fun updateOrderQuotes(event: PriceEventResponse) {
        // In grouped mode, only the header of the tick's symbol and its children are touched. In
        // flat mode, every row with that symbol is updated.
        if (nodeList.isEmpty()) return

        if ((positionViewModel?.orderSortType?.value ?: SORT.TYPE_OF_SYMBOL) == SORT.TYPE_OF_SYMBOL) {
            val nodeModel = nodeList.find { it is PositionNodeModel && it.symbol == event.offersymb }
            val model = nodeModel as? PositionNodeModel ?: return

            // The header delta is rebuilt from zero as the sum of the children's deltas. For
            // example, children at +3 and -5 ticks leave the header at -2.
            model.delta = 0
            model.childList.forEach {
                if (it is PositionChildModel) {
                    updatePositionPrice(it.positionModel, event.bid, event.ask)

                    model.delta += it.positionModel.delta

                    val parentIndex = nodeList.indexOf(nodeModel)
                    val childIndex = model.childList.indexOf(it)
                    // Children are taken to sit right after their header in nodeList. With the
                    // header at index 2, child 0 maps to 3 and child 1 maps to 4. This child
                    // position is not shifted by headerLayoutCount.
                    val position = parentIndex + childIndex + 1
                    if (position >= 0 && position < nodeList.size) {
                        binding?.recyclerView?.post {
                            adapter.notifyItemChanged(position)
                        }
                    }
                }

                // This runs inside the per-child loop. The string and color are rewritten with the
                // running total, so they hold the full sum only after the last child.
                model.deltaString = "△=${model.delta}"
                model.deltaColor = NumberColorUtils.getColorOfValue(model.delta.toDouble())

                binding?.recyclerView?.post {
                    // The header row is posted for a refresh once per child. Its index is looked
                    // up when the runnable runs.
                    adapter.notifyItemChanged(adapter.headerLayoutCount + nodeList.indexOf(nodeModel))
                }
            }

        } else {
            // Matches are gathered first because several open positions can share one symbol.
            val models = mutableListOf<BaseNode>()
            nodeList.forEach {
                if (it is PositionOrderModel && it.positionModel.symbol == event.offersymb) {
                    models.add(it)
                }
            }
            models.forEach { item ->
                if (item is PositionOrderModel) {
                    val model = item.positionModel
                    updatePositionPrice(model, event.bid, event.ask)

                    val position = nodeList.indexOf(item)
                    if (position >= 0 && position < nodeList.size) {
                        binding?.recyclerView?.post {
                            adapter.notifyItemChanged(adapter.headerLayoutCount + position)
                        }
                    }
                }
            }
        }
    }

    // Sets the current price, the "open - current" range text and the tick delta on one position
    // model. Both the grouped and the flat branches use it.
    private fun updatePositionPrice(
        model: BasePositionModel,
        bid: String,
        ask: String
    ) {
        // 当前价格
        if (model.cmd == TradeConstants.OrdersOfFollowTrade.TradeReply.Buy.value) {
            // The Buy cmd takes the bid; every other cmd value takes the ask.
            model.currentPrice = DoubleUtil.parseDouble(bid)
        } else {
            model.currentPrice = DoubleUtil.parseDouble(ask)
        }
        // 价格区间
        model.range = SpanUtils()
            .append(StringUtils.getStringByDigits(model.openPrice, model.digits))
            .append(" - ")
            .append(StringUtils.getStringByDigits(model.currentPrice, model.digits))
            .create()

        // 变动ticks
        val delta =
            OrderDataHelper.diffTicks(model.openPrice, model.currentPrice, model.digits, model.cmd)
        // diffTicks also receives cmd, so the sign of the delta can depend on the trade direction.
        model.delta = delta
        model.deltaString = "△=${delta}"
        model.deltaColor = NumberColorUtils.getColorOfValue(delta.toDouble())
    }

    /**
     * 更新持仓浮动盈亏
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.POSTING)
    fun onEvent(event: AssetsResponse.PositionProfitBean) {
        // Uses the same guards as the price handler, so profit updates are dropped while
        // refreshing, hidden, empty or scrolling.
        if (binding?.swipeRefreshLayout?.isRefreshing == true) return

        if (!isVisibleToUser() || nodeList.isEmpty()) return

        val isIdelState = (binding?.recyclerView?.let { it.scrollState == RecyclerView.SCROLL_STATE_IDLE }
                ?: false)

        if (!isIdelState) return

        // The presenter's copy is updated before the visible models.
        mPresenter.updateProfit(event.positionID, event.profit)

        if (nodeList.isEmpty()) return

        if ((positionViewModel?.orderSortType?.value ?: SORT.TYPE_OF_SYMBOL) == SORT.TYPE_OF_SYMBOL) {
            // Matches the header by symbol, skipping headers without children. The child is then
            // found by position id.
            val node = nodeList.find { item ->
                item is PositionNodeModel && item.childList.isNotEmpty() && item.symbol == event.symbol
            }

            if (node is PositionNodeModel) {
                val model = node

                val child = model.childList.find {
                    it is PositionChildModel && it.positionModel.id == event.positionID
                } as? PositionChildModel

                if (child != null) {
                    // The header total is updated by difference: the child's old profit is removed
                    // and its new one added. With a header at 100, a child at 30 and a new value
                    // of 45, this gives 70 and then 115.
                    model.profit = ArithUtils.sub(model.profit, child.positionModel.profit)
                    updatePositionProfit(child.positionModel, event.profit)
                    model.profit = ArithUtils.add(model.profit, child.positionModel.profit)

                    model.profitString = StringUtils.getChangeAccountNetValueTextStyle(
                        DoubleUtil.setCommaDouble(model.profit),
                        15,
                        15,
                        false,
                        false
                    )
                    model.profitColor = NumberColorUtils.getColorOfValue(model.profit)

                    val parentIndex = nodeList.indexOf(node)
                    val childIndex = model.childList.indexOf(child)
                    // This uses the same header-plus-child index rule as the price path. Here the
                    // bound is checked against adapter.data.size inside the posted runnable.
                    val position = parentIndex + childIndex + 1

                    binding?.recyclerView?.post {
                        if (position >= 0 && position < adapter.data.size) {
                            adapter.notifyItemChanged(adapter.headerLayoutCount + position)
                        }
                        // header也要刷新
                        val headerIndex = nodeList.indexOf(node)
                        // The header is refreshed too, because its total profit changed with the
                        // child.
                        adapter.notifyItemChanged(adapter.headerLayoutCount + headerIndex)
                    }
                }
            }
        } else {
            // In flat mode the first row with that position id is updated.
            val model = nodeList.find { item -> item is PositionOrderModel && item.positionModel.id == event.positionID }
            val orderItem = model as? PositionOrderModel
            if (orderItem != null) {
                val positionModel = orderItem.positionModel
                updatePositionProfit(positionModel, event.profit)
                val position = nodeList.indexOf(orderItem)
                if (position >= 0 && position < nodeList.size) {
                    binding?.recyclerView?.post {
                        adapter.notifyItemChanged(adapter.headerLayoutCount + position)
                    }
                }
            }
        }

        // The popups are updated after the list rows, even when no row matched.
        updatePopupsProfit(event)
    }

    private fun updatePopupsProfit(event: AssetsResponse.PositionProfitBean) {
        if (closePositionPopup?.isShow == true) {
            // The single popup matches by position id. The multi popup below matches by symbol,
            // because it covers a whole group.
            if (closePositionPopup?.getPositionModel() != null && event.positionID == closePositionPopup?.getPositionModel()?.id)
                closePositionPopup?.post {
                    closePositionPopup?.updateProfit()
                }
        }

        if (closeMultiPositionPopup?.isShow == true) {
            if (closeMultiPositionPopup?.getPositionModel() != null && event.symbol == closeMultiPositionPopup?.getPositionModel()?.symbol)
                closeMultiPositionPopup?.post {
                    closeMultiPositionPopup?.updateProfit()
                }
        }
    }

    // Value, formatted text and color are all derived from the same profit, so they cannot drift
    // apart.
    private fun updatePositionProfit(model: BasePositionModel, profit: Double) {
        model.profit = profit
        model.profitString =
            StringUtils.getChangeAccountNetValueTextStyle(DoubleUtil.setCommaDouble(profit), 15, 15, false, false)
        model.profitColor = NumberColorUtils.getColorOfValue(profit)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SocketOnConnectEvent) {
        // On reconnect, user info and orders are refreshed without refetching the account list.
        refreshAccountData(false)
    }

    override fun setData(list: ArrayList<BaseNode>) {
        // The first delivery replaces the skeleton placeholders. Each delivery also stops a
        // running pull-to-refresh spinner.
        skeletonScreen?.hide()

        binding?.swipeRefreshLayout?.isEnabled = true
        binding?.swipeRefreshLayout?.isRefreshing = false

        nodeList.clear()
        nodeList.addAll(list)

        if (nodeList.isEmpty()) {
            // This path only ever sets isUseEmpty to true, and only when the list is empty.
            adapter.isUseEmpty = true
        }

        adapter.setList(nodeList)

        updateGuideVisibility()
    }

    // Hides the guide when there are no rows. Otherwise it re-posts a true flag so the observer in
    // initData runs again with the current nodeList.
    private fun updateGuideVisibility() {
        if (nodeList.isEmpty()) {
            binding?.tvUserGuide?.setVisibleOrGone(false)
            return
        }

        // 重新通知观察者以刷新引导的显示
        if (orderViewModel?.isShowGuide?.value == true) {
            orderViewModel?.isShowGuide?.postValue(true)
        }
    }

    override fun setOrderCount(count: Int) {
        // postValue lets the presenter call this from any thread.
        orderViewModel?.positionListCount?.postValue(count)
    }


    // Dismisses the multi popup, shows a success toast with all three lines, then asks the
    // presenter to throttle-reload the positions.
    override fun closeBatchOrderSuccess(title: String, subTitle: String, content: String) {
        closeMultiPositionPopup?.dismiss()
        showResultToast(true, title, subTitle, content)
        mPresenter.throttleLastPositionOrder(this)
    }

    // Failure shows a toast with no third line and leaves any open popup in place, so the user can
    // retry.
    override fun closeOrderFailed(title: String, message: String) {
        showResultToast(false, title, message)
    }

    // Success on a single close dismisses both popups without a toast.
    override fun closeOrderSuccess() {
        closePositionPopup?.dismiss()
        closeMultiPositionPopup?.dismiss()
    }

    private fun refreshWebSocket() {
        // Symbol subscriptions are refreshed only while the fragment is visible.
        if (!isVisibleToUser()) return

        WebSocketManager.refreshSymbolsFromOrders()
    }

    private fun initTopBar() {
        topPopToast = CustomTopPopToastUtils.getInstance().init(context)

        // Restores the last chosen sort type, defaulting to 0 when nothing is saved. value is
        // assigned directly because this runs on the main thread during initData.
        val savedKey = SPUtils.getInstance("buzz_cut_name_new")
            .getInt("key_of_buzz_cut", 0)
        positionViewModel?.orderSortType?.value = savedKey

        binding?.tvTypeOfSort?.setThrottledClickListener {
            showSortDialog()
        }
    }

    private fun initRecyclerView() {
        // With event splitting off, two rows cannot take touches at once, so two close buttons
        // cannot fire together.
        binding?.recyclerView?.isMotionEventSplittingEnabled = false

        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.layoutManager = LinearLayoutManager(activityInstance)

        (binding?.recyclerView?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        adapter.addChildClickViewIds(R.id.cl_parent_first, R.id.tv_close)

        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.cl_parent_first -> {
                    // On a header, a tap toggles expansion. On a child or flat row, it opens that
                    // position's detail screen.
                    when (val node = adapter.getItem(position)) {
                        is PositionNodeModel -> {
                            if (node.isExpanded) {
                                adapter.collapse(position, false)
                            } else {
                                // Opening one group collapses the others, so at most one group is
                                // expanded at a time.
                                adapter.expandAndCollapseOther(position, animate = false)

                                val layoutManager =
                                    if (binding?.recyclerView?.layoutManager is LinearLayoutManager)
                                        binding?.recyclerView?.layoutManager as LinearLayoutManager
                                    else null
                                if (binding?.recyclerView != null && layoutManager != null) {
                                    val lastPosition = layoutManager.findLastCompletelyVisibleItemPosition()

                                    val rvPosition = lastPosition - adapter.headerLayoutCount
                                    // If the header is at, or next to, the last fully visible row,
                                    // the list scrolls 300 px so the new children show. With one
                                    // header and the last visible position at 6, groups at 4, 5
                                    // and 6 trigger it.
                                    if (rvPosition == position || rvPosition - 1 == position || rvPosition + 1 == position) {
                                        binding?.recyclerView?.smoothScrollBy(0, 300)
                                    }
                                }
                            }
                        }
                        is PositionChildModel -> {
                            PositionOrderDetailActivity.launch(node.positionModel)
                        }
                        is PositionOrderModel -> {
                            PositionOrderDetailActivity.launch(node.positionModel)
                        }
                        else -> {}
                    }
                }

                R.id.tv_close -> {
                    // The swipe row is closed before the action. The safe cast means a close view
                    // outside a SlideLayout just skips this step.
                    val layout = view.parent.parent as? SlideLayout
                    if (layout?.isOpen == true) {
                        layout.close()
                    }

                    when (val node = adapter.getItem(position)) {
                        is PositionNodeModel -> {
                            // With the quick_position setting on, positions close at once with no
                            // confirmation. A single child goes to closeOrder; any other count,
                            // including zero, goes to closeBatchOrder.
                            if (SPUtils.getInstance("setting", 0).getBoolean("quick_position", false)) {
                                val models: MutableList<PositionChildModel> = mutableListOf()
                                node.childList.forEach {
                                    if (it is PositionChildModel) {
                                        models.add(it)
                                    }
                                }
                                if (models.size == 1) {
                                    models.first().run {
                                        mPresenter.closeOrder(
                                            this.positionModel.symbol,
                                            this.positionModel.id,
                                            this.positionModel.cmd,
                                            OrderDataHelper.doubleToLongExact(this.positionModel.volumeExt),
                                            this.positionModel.currentPrice
                                        )
                                    }
                                } else {
                                    mPresenter.closeBatchOrder(models)
                                }
                            } else {
                                val models: MutableList<PositionChildModel> = mutableListOf()
                                node.childList.forEach {
                                    if (it is PositionChildModel) {
                                        models.add(it)
                                    }
                                }

                                // Without quick close, a one-child group gets the single-position
                                // popup and larger groups get the multi-position popup.
                                if (models.size == 1) {
                                    showClosePopup(models[0].positionModel)
                                } else {
                                    showCloseMultiPopup(node)
                                }
                            }
                        }
                        is PositionChildModel -> {
                            if (SPUtils.getInstance("setting", 0).getBoolean("quick_position", false)) {
                                mPresenter.closeOrder(
                                    node.positionModel.symbol,
                                    node.positionModel.id,
                                    node.positionModel.cmd,
                                    OrderDataHelper.doubleToLongExact(node.positionModel.volumeExt),
                                    node.positionModel.currentPrice
                                )
                            } else {
                                showClosePopup(node.positionModel)
                            }
                        }
                        is PositionOrderModel -> {
                            if (SPUtils.getInstance("setting", 0).getBoolean("quick_position", false)) {
                                mPresenter.closeOrder(
                                    node.positionModel.symbol,
                                    node.positionModel.id,
                                    node.positionModel.cmd,
                                    OrderDataHelper.doubleToLongExact(node.positionModel.volumeExt),
                                    node.positionModel.currentPrice
                                )
                            } else {
                                showClosePopup(node.positionModel)
                            }
                        }
                        else -> {}
                    }
                }
            }
        }

        // This relies on createEmptyView having run first, because of the !!.
        adapter.setEmptyView(emptyView!!)

        // Shows seven frozen, non-shimmering placeholder rows over the list until setData hides
        // them.
        skeletonScreen = Skeleton.bind(binding?.recyclerView)
            .adapter(adapter)
            .shimmer(false)
            .frozen(true)
            .count(7)
            .load(R.layout.trade_item_position_order_skoten)
            .show()
    }

    private fun initRefresh() {
        binding?.swipeRefreshLayout?.setColorSchemeResources(com.selveria.basic.R.color.primary_color)
        // Pull-to-refresh does a full refresh, including the account list. The spinner stops when
        // setData delivers data.
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            refreshAccountData(true)
        }
    }

    private fun createEmptyView() {
        // Inflated with no parent, so the adapter can attach it as the empty view.
        emptyView = LayoutInflater.from(context).inflate(
            R.layout.trade_view_empty_layout,
            null,
            false
        )
    }

    private fun showClosePopup(positionModel: BasePositionModel) {
        // One popup instance is reused. beforeShow rebinds it each time, so it always shows the
        // position last tapped.
        if (closePositionPopup == null) {
            closePositionPopup = ClosePositionPopup(context)
        }

        XPopup.Builder(context)
            .moveUpToKeyboard(false)
            .dismissOnTouchOutside(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun beforeShow() {
                    closePositionPopup?.bindPosition(
                        positionModel,
                        OrderDataHelper.formatLots(positionModel.volumeExt)
                    )
                }
            })
            .asCustom(closePositionPopup?.setPopListener(object : ClosePositionPopup.OnPopListener {
                override fun onCloseClick() {
                    mPresenter.closeOrder(
                        positionModel.symbol,
                        positionModel.id,
                        positionModel.cmd,
                        OrderDataHelper.doubleToLongExact(positionModel.volumeExt),
                        positionModel.currentPrice
                    )
                }
            }))
            .show()
    }

    private fun showCloseMultiPopup(model: PositionNodeModel) {
        // Reused like the single popup, and rebound to the tapped group on every show.
        if (closeMultiPositionPopup == null) {
            closeMultiPositionPopup = CloseMultiPositionPopup(context)
        }

        XPopup.Builder(context)
            .moveUpToKeyboard(false)
            .dismissOnTouchOutside(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun beforeShow() {
                    closeMultiPositionPopup?.bindPosition(model)
                }
            })
            .asCustom(closeMultiPositionPopup?.setPopListener(object : CloseMultiPositionPopup.OnPopListener {
                override fun onCloseClick() {
                    // The child list is rebuilt when the user confirms, so positions added to the
                    // group after the popup opened are included.
                    val models: MutableList<PositionChildModel> = mutableListOf()
                    model.childList.forEach {
                        if (it is PositionChildModel) {
                            models.add(it)
                        }
                    }

                    if (models.size == 1) {
                        models.first().run {
                            mPresenter.closeOrder(
                                this.positionModel.symbol,
                                this.positionModel.id,
                                this.positionModel.cmd,
                                OrderDataHelper.doubleToLongExact(this.positionModel.volumeExt),
                                this.positionModel.currentPrice
                            )
                        }
                    } else {
                        mPresenter.closeBatchOrder(models)
                    }
                }
            }))
            .show()
    }

    /**
     * 展示成功/失败toast
     */
    private fun showResultToast(success: Boolean, title: CharSequence, subTitle: CharSequence, content: CharSequence = "") {
        // Sound plays unless is_open_sound is switched off; it is on when unset. The toast is
        // skipped when topPopToast was never created.
        val res = if (success) com.selveria.libtrade.R.raw.do_success else com.selveria.libtrade.R.raw.do_failed
        if (SPUtils.getInstance("setting").getBoolean("is_open_sound", true))
            ActivityTools.playSound(context, res)

        topPopToast?.setFirstViewTitle(title)
            ?.setShowPopIsSuccess(success)
            ?.setSecondViewTitle(subTitle)
            ?.setThirdViewTitle(content)
            ?.showTopPop()
    }

    private fun showSortDialog() {
        // Each option is pre-checked when it matches the current sort type.
        XPopup.Builder(context)
            .moveUpToKeyboard(false)
            .asCustom(TimeSelectorPop(context)
                .setList(
                    listOf(
                        TimeSelectorBean(
                            ResUtils.getString(R.string.trade_by_symbol_sort),
                            positionViewModel?.orderSortType?.value == SORT.TYPE_OF_SYMBOL,
                            SORT.TYPE_OF_SYMBOL
                        ),
                        TimeSelectorBean(
                            ResUtils.getString(R.string.trade_by_order_sort),
                            positionViewModel?.orderSortType?.value == SORT.TYPE_OF_ORDER,
                            SORT.TYPE_OF_ORDER
                        )
                    ))
                .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                    // Every choice vibrates for 20 ms and is saved, even an unchanged one. The
                    // view model is posted to only on a real change, which triggers the sort
                    // observer in initData.
                    override fun onCheckedChanged(item: TimeSelectorBean) {
                        VibratorUtil.Vibrate(context, 20L)
                        SPUtils.getInstance("buzz_cut_name_new").put(
                            "key_of_buzz_cut",
                            item.type
                        )
                        if (item.type != (positionViewModel?.orderSortType?.value ?: SORT.TYPE_OF_SYMBOL)) {
                            positionViewModel?.orderSortType?.postValue(item.type)
                        }
                    }
                })
            ).show()
    }
}
