/*
 * Shows the user's followed symbols as a draggable list under a header row and keeps each row's
 * quote current from websocket price events. initViews builds the RecyclerView, adapter and
 * skeleton placeholder, fills symbolList from dataManager.optionalSymbols, and then calls
 * refreshList. refreshList is the shared step. When the socket is connected it waits for the next
 * layout and sends the visible rows' symbols to WebSocketManager. When it is not, it flags every
 * row as refreshing. It also shows the skeleton only while the list is empty. Socket and quote
 * events, swipe-to-refresh and drag-end all lead back to refreshList, to the presenter, or to a
 * single-row payload update.
 */
package com.selveria.componenttrade.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.bean.event.OrderTypeDataChangeDeal
import com.selveria.basic.bean.event.ShowSocketConnectingProgressEvent
import com.selveria.basic.bean.event.SocketOnConnectEvent
import com.selveria.basic.bean.event.SocketOnDisconnectEvent
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.VibratorUtil
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.AttentionSymbolDataModel
import com.selveria.componenttrade.bean.event.RefreshQuoteEvent
import com.selveria.componenttrade.databinding.TradeFragmentOptionalSymbolBinding
import com.selveria.componenttrade.inject.FragmentComponent
import com.selveria.componenttrade.inject.MFragment
import com.selveria.componenttrade.ui.activity.SymbolTradeActivity
import com.selveria.componenttrade.ui.adapter.AttentionSymbolAdapter
import com.selveria.componenttrade.ui.presenter.AttentionSymbolFragmentPresenter
import com.selveria.componenttrade.ui.widget.pop.DemoExpiredTipPopupView
import com.selveria.componenttrade_export.ui.listener.OnScrollChangedListener
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.manager.OrderManager
import com.selveria.libtrade.model.websocket.PriceEventResponse
import com.selveria.libtrade.websocket.WebSocketManager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AttentionSymbolFragment : MFragment<AttentionSymbolFragmentPresenter, TradeFragmentOptionalSymbolBinding>(), AttentionSymbolFragmentPresenter.View, SwipeRefreshLayout.OnRefreshListener, OnItemDragListener, OnItemChildClickListener {
    private var layoutManager: LinearLayoutManager? = null
    private var adapter: AttentionSymbolAdapter? = null
    private val dataManager: OnlineOrderDataManager by lazy { OnlineOrderDataManager }
    /**
     * Backing list handed to the adapter and mutated in place (clear/addAll/set), so indices here
     * are data positions that exclude the header row.
     */
    private var symbolList: ArrayList<AttentionSymbolDataModel> = ArrayList()
    private val symbolNames = mutableListOf<String>()
    private var skeletonScreen: SkeletonScreen? = null
    /**
     * Starts true because initViews shows the skeleton before any data is set; updateSkeleton only
     * calls show or hide when the requested state differs from this flag.
     */
    var skeletonVisible = true

    override fun getLayoutId(): Int = R.layout.trade_fragment_optional_symbol

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initData() {
        initViews()
    }

    @SuppressLint("CheckResult", "ClickableViewAccessibility")
    private fun initViews() {
        // Inflated against rootLayout for layout params but not attached; once added to the
        // adapter it shifts every adapter position by headerLayoutCount, which loadVisibleSymbols
        // and notifyItemAt subtract or add back.
        val headerView = LayoutInflater.from(context).inflate(R.layout.trade_item_trade_main_symbol_header, binding?.rootLayout, false)
        binding?.swipeRefreshLayout?.setColorSchemeResources(com.selveria.basic.R.color.primary_color)

        val itemAnimator = binding?.recyclerView?.itemAnimator
        // Turning off change animations keeps the frequent payload updates from price ticks from
        // cross-fading the row.
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }

        layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.layoutManager = layoutManager
        adapter = AttentionSymbolAdapter(symbolList)

        adapter?.draggableModule?.isDragEnabled = true
        adapter?.draggableModule?.setOnItemDragListener(this)
        // Dragging is enabled with this fragment receiving start and end callbacks, and swipe-move
        // flags START and END are set on the module's touch callback.
        adapter?.draggableModule?.itemTouchHelperCallback?.setSwipeMoveFlags(ItemTouchHelper.START or ItemTouchHelper.END)

        binding?.recyclerView?.adapter = adapter
        adapter?.addHeaderView(headerView)
        binding?.recyclerView?.setHasFixedSize(true)

        binding?.swipeRefreshLayout?.setOnRefreshListener(this)
        // Every scroll change re-sends the currently visible symbols to the socket.
        binding?.recyclerView?.addOnScrollListener(OnScrollChangedListener { loadVisibleSymbols() })

        adapter?.addChildClickViewIds(com.selveria.componenttrade_export.R.id.cl_item_trade_main_new_list)
        adapter?.setOnItemChildClickListener(this)

        // create the skeleton screen
        skeletonScreen = Skeleton.bind(binding?.recyclerView)
            .adapter(adapter)
            .shimmer(false)
            .frozen(true)
            .count(5)
            .load(com.selveria.componenttrade_export.R.layout.trade_export_view_trade_main_symbol_loading)
            .show()


        // Initial fill. refreshList(true) notifies the adapter and hides the skeleton if any
        // symbols were found.
        val optionalSymbols = dataManager.optionalSymbols
        symbolList.clear()
        symbolList.addAll(AttentionSymbolDataModel.convert(optionalSymbols))
        refreshList(true)
    }

    override fun onItemDragMoving(source: RecyclerView.ViewHolder?, from: Int, target: RecyclerView.ViewHolder?, to: Int) = Unit

    /**
     * Highlights the picked-up row and vibrates for 70 ms; a holder that is not a BaseViewHolder
     * gets neither.
     */
    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
        val holder = viewHolder as? BaseViewHolder


        holder?.let {
            setItemBackground(it, ResUtils.getColor(com.selveria.basic.R.color.select_background_color), ResUtils.getDimension(com.solvator.widget.R.dimen.x20).toInt())
            val activity = context as Activity

            VibratorUtil.Vibrate(activity, 70)
        }
    }

    /**
     * Restores the row background and hands the current symbolList order to the presenter for
     * subscription.
     */
    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
        val holder = viewHolder as? BaseViewHolder

        holder?.let {
            setItemBackground(it, ResUtils.getColor(com.selveria.basic.R.color.background_light_color), 0)
            mPresenter.subscribeAttentionSymbols(symbolList)
        }
    }

    override fun onRefresh() {
        // The spinner started by the pull is stopped only by the presenter's account-list
        // callbacks or by a socket disconnect event, not by the branches below.
        mPresenter.fetchAccountList()

        val webSocketManager = WebSocketManager

        // After a socket error, reconnect. Otherwise reconnect only if the full symbol
        // catalogue is missing, and re-request the optional symbols if it is present.
        if (webSocketManager.isSocketError()) {
            webSocketManager.reconnect()
        } else {
            val platformAllSymbols = dataManager.allSymbols

            if (platformAllSymbols.isNullOrEmpty()) {
                webSocketManager.reconnect()
            } else {
                dataManager.requestOptionalSymbols()
            }
        }
        // Runs in every branch, after whichever socket action was taken.
        OrderManager.refreshOrders()
    }

    override fun getAccountListSuccess() {
        binding?.swipeRefreshLayout?.isRefreshing = false
    }

    override fun getAccountListFailed() {
        binding?.swipeRefreshLayout?.isRefreshing = false
    }

    /**
     * Left empty; setup happens in initData and visible-symbol requests in loadDataIfReady.
     */
    override fun loadData() {
    }

    override fun loadDataIfReady() {
        if (lazyLoaded) {
            // Once already loaded, a return to this page re-sends the visible symbols after a 100
            // ms delay posted on the RecyclerView, before the base class continues.
            binding?.recyclerView?.postDelayed({ loadVisibleSymbols() }, 100)
        }
        super.loadDataIfReady()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowSocketConnectingProgressEvent) {
        refreshList(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SocketOnConnectEvent) {
        refreshList(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SocketOnDisconnectEvent) {
        // A disconnect also ends any pull-to-refresh still in progress; refreshList then flags the
        // rows as refreshing because the socket is no longer connected.
        binding?.swipeRefreshLayout?.isRefreshing = false

        refreshList(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshQuoteEvent) {
        // Shows the spinner itself because the refresh was not started by a user pull, then
        // follows the same path as a pull.
        binding?.swipeRefreshLayout?.isRefreshing = true
        onRefresh()
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: OrderTypeDataChangeDeal) {
        Log.e("AttentionSymbolFragment-----", "AttentionSymbolFragment---------OrderTypeDataChangeDeal")
        reloadSymbols()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position is used directly as a symbolList index, with no header offset applied here.
        val symbol = symbolList[position]
        when (view.id) {
            com.selveria.componenttrade_export.R.id.cl_item_trade_main_new_list -> {
                // An expired demo account gets a popup and no navigation. Status 2 is ignored
                // silently. Any other account opens the trade screen for this symbol.
                var isDemoExpired = AccountManager.isDemoExpired()
                if (isDemoExpired) {
                    XPopup.Builder(activityInstance)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(DemoExpiredTipPopupView(activityInstance).withShowOpenButton(AccountManager.isStatusOneOrTwo()))
                        .show()
                    return
                }
                if (AccountManager.accountStatus == 2) {
                    return
                }

                SymbolTradeActivity.navigate(symbol.symbolName, "15")
            }
        }
    }

    /**
     * Priority 10 on the POSTING thread. Non-forced ticks are dropped while the page is hidden,
     * the list is scrolling, or a refresh spinner is showing; forced ticks skip all three checks.
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.POSTING)
    fun onEvent(response: PriceEventResponse) {
        if (symbolList.isEmpty()) return

        if (!response.isForceRefresh) {
            if (!isVisibleToUser) return
            if (binding?.recyclerView?.scrollState != RecyclerView.SCROLL_STATE_IDLE || binding?.swipeRefreshLayout?.isRefreshing == true) return
        }

        // The model is replaced and the row is notified on the UI thread through post().
        binding?.recyclerView?.post {
            val position = updateSymbolAt(response)

            if (position >= 0 && position < symbolList.size) {
                notifyItemAt(position)
            }
        }
    }

    /**
     * Maps visible adapter positions to data indices and subscribes only those symbols.
     */
    private fun loadVisibleSymbols() {
        if (!isVisibleToUser || symbolList.isEmpty()) return
        val lm = binding?.recyclerView?.layoutManager as? LinearLayoutManager ?: return

        // Example: with one header and rows 0..4 visible, first becomes -1 and last 3, and the
        // filter keeps indices 0..3. An empty layout reports -1, which becomes -2 and returns
        // early; with no header it stays -1 and the filtered range is empty.
        val first = (lm.findFirstVisibleItemPosition() - (adapter?.headerLayoutCount ?: 0)).takeIf { it >= -1 } ?: return
        val last = lm.findLastVisibleItemPosition() - (adapter?.headerLayoutCount ?: 0)
        val visiblePositions = (first..last).filter { it in symbolList.indices }
        // A null symbolName is sent as an empty string rather than skipped.
        val visibleSymbols = visiblePositions.map { symbolList[it].symbolName ?: "" }

        if (visibleSymbols.isEmpty().not()) {
            WebSocketManager.updateSymbols(visibleSymbols)
        }
    }

    /**
     * The price fields of the response are not read. The row is rebuilt from dataManager's current
     * model for the symbol whose name matches offersymb.
     */
    private fun updateSymbolAt(response: PriceEventResponse): Int {
        val index = symbolList.indexOfFirst { it.symbolName == response.offersymb }.takeIf { it >= 0 } ?: return -1
        val model = dataManager.optionalSymbols.find { it.symbolName == response.offersymb } ?: return -1

        symbolList[index] = AttentionSymbolDataModel.convert(model)
        return index
    }

    private fun notifyItemAt(position: Int) {
        // Adds the header count back to reach the adapter position and passes the "payload_price"
        // payload with the change notification.
        adapter?.notifyItemChanged(position + (adapter?.headerLayoutCount ?: 0), "payload_price")
    }

    /**
     * backgroundColorId receives an already resolved color value from ResUtils.getColor, not a
     * resource id.
     */
    private fun setItemBackground(viewHolder: BaseViewHolder, backgroundColorId: Int, color: Int) {
        viewHolder.itemView.setBackgroundColor(backgroundColorId)
    }

    private fun reloadSymbols() {

        // Conversion runs on the calling thread; the list swap and the UI work are deferred to the
        // RecyclerView's post.
        var listModel = AttentionSymbolDataModel.convert(dataManager.optionalSymbols)

        binding?.recyclerView?.post {
            binding?.swipeRefreshLayout?.isRefreshing = false
            symbolList.clear()
            symbolList.addAll(listModel)
            refreshList(true)
        }

    }

    /**
     * Every caller passes true, so each call also fully rebinds the adapter before the skeleton
     * state is updated.
     */
    private fun refreshList(notify: Boolean) {
        if (WebSocketManager.isSocketConnected()) {
            waitForLayoutThenRefresh()
        } else if (symbolList.isNotEmpty()) {
            markRefreshing()
        }

        if (notify) adapter?.notifyDataSetChanged()
        updateSkeleton(symbolList.isEmpty())
    }

    private fun markRefreshing() {
        // Only the first row's flag is checked; if it is already set, the whole list is assumed
        // flagged and left as is.
        if (symbolList.isNotEmpty() && !symbolList[0].isRefreshing) {
            symbolList.forEach { it.isRefreshing = true }
        }
    }

    private fun updateSkeleton(visible: Boolean) {

        if (skeletonVisible != visible) {
            if (visible) skeletonScreen?.show() else skeletonScreen?.hide()
        }
        skeletonVisible = visible
    }

    /**
     * Clears the refreshing flags and defers the visible-symbol request to the next layout pass,
     * so the positions read there reflect the newly bound data.
     */
    private fun waitForLayoutThenRefresh() {

        if (symbolList.isNotEmpty()) {
            symbolList.forEach { it.isRefreshing = false }
        }

        binding?.recyclerView?.viewTreeObserver?.addOnGlobalLayoutListener(globalListener)
    }

    private val globalListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removes itself first so each registration triggers exactly one visible-symbol
            // request.
            binding?.recyclerView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

            loadVisibleSymbols()
        }
    }

}
