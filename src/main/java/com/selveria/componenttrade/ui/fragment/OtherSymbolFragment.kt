/*
 * Lists the symbols of one type id taken from OnlineOrderDataManager and keeps their prices
 * current from socket price events. initEventAndData reads the type from the arguments, builds the
 * list under a header row, and loads it. After scrolling, after a layout pass, and on a lazy
 * reload, it sends the names of the visible rows to WebSocketManager. EventBus events then patch
 * single rows with a price-only payload and switch the rows' refreshing flag as the socket
 * connects or disconnects. Adapter positions are always the list index plus the header count.
 */
package com.selveria.componenttrade.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.selveria.basic.bean.event.ShowSocketConnectingProgressEvent
import com.selveria.basic.bean.event.SocketLoadDataSucccessEvent
import com.selveria.basic.bean.event.SocketOnConnectEvent
import com.selveria.basic.bean.event.SocketOnDisconnectEvent
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.mvp.EPresenter
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.AttentionSymbolDataModel
import com.selveria.componenttrade.databinding.TradeFragmentOtherSymbolBinding
import com.selveria.componenttrade.inject.FragmentComponent
import com.selveria.componenttrade.inject.MFragment
import com.selveria.componenttrade.ui.activity.SymbolTradeActivity
import com.selveria.componenttrade.ui.adapter.AttentionSymbolAdapter
import com.selveria.componenttrade.ui.widget.pop.DemoExpiredTipPopupView
import com.selveria.componenttrade_export.ui.listener.OnScrollChangedListener
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.model.websocket.PriceEventResponse
import com.selveria.libtrade.websocket.WebSocketManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OtherSymbolFragment : MFragment<EPresenter, TradeFragmentOtherSymbolBinding>(), OnItemChildClickListener {
    private var adapter: AttentionSymbolAdapter? = null
    /**
     * -1 marks that no type was given; initEventAndData overwrites it from the arguments and falls
     * back to -1 when the key is missing, so a value set through setSymbolType before then is
     * lost.
     */
    private var symbolType: Int = -1
    private val dataManager: OnlineOrderDataManager by lazy {
        OnlineOrderDataManager
    }
    /**
     * This one list is shared with the adapter and is mutated in place, never reassigned, so
     * adapter notifications reflect its contents.
     */
    private var symbolList: ArrayList<AttentionSymbolDataModel> = arrayListOf()

    fun getSymbolType(): Int {
        return symbolType
    }

    fun setSymbolType(symbolType: Int) {
        this.symbolType = symbolType
    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun loadData() {

    }

    override fun loadDataIfReady() {
        if (lazyLoaded) {
            // The 100 ms delay lets the RecyclerView lay out before the visible rows are read.
            binding?.recyclerView?.postDelayed({ subscribeVisibleSymbols() }, 100)
        }
        super.loadDataIfReady()
    }

    override fun getLayoutId(): Int {
        return R.layout.trade_fragment_other_symbol
    }

    override fun initEventAndData() {
        arguments?.run {
            symbolType = this.getInt(symbolTypeArgKey, -1)
        }

        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        (binding?.recyclerView?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        adapter = AttentionSymbolAdapter(symbolList)
        binding?.recyclerView?.adapter = adapter
        // The header shifts every adapter position by headerLayoutCount, which each notify and
        // visibility lookup below adds or subtracts.
        val headerView = layoutInflater.inflate(R.layout.trade_item_trade_main_symbol_header, null)
        adapter?.addHeaderView(headerView)

        adapter?.addChildClickViewIds(com.selveria.componenttrade_export.R.id.cl_item_trade_main_new_list)

        adapter?.setOnItemChildClickListener(this)

        // 监听滚动
        binding?.recyclerView?.addOnScrollListener(OnScrollChangedListener {
            subscribeVisibleSymbols()
        })

        reloadSymbols()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SocketOnConnectEvent) {
        stopRefreshing()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowSocketConnectingProgressEvent) {
        showRefreshing()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SocketOnDisconnectEvent) {
        showRefreshing()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SocketLoadDataSucccessEvent) {
        reloadSymbols()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    companion object {
        /**
         * The key is mutable, and newInstance and initEventAndData read it at different times.
         * Changing it between those two calls makes the stored type unreadable, which gives -1.
         */
        private var symbolTypeArgKey = "symbol_type"

        fun getSymbolTypeArgKey(): String {
            return symbolTypeArgKey
        }

        fun setSymbolTypeArgKey(key: String) {
            symbolTypeArgKey = key
        }

        fun newInstance(symbolType: Int): OtherSymbolFragment {
            val fragment = OtherSymbolFragment()
            val bundle = Bundle()
            bundle.putInt(symbolTypeArgKey, symbolType)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Priority 10 makes EventBus deliver this before lower-priority subscribers on the same thread
     * mode.
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.MAIN)
    fun onEvent(response: PriceEventResponse) {
        if (symbolList.isEmpty()) return
        // A forced refresh skips the visibility and scroll-state checks below, so the row updates
        // even while hidden or scrolling.
        if (response.isForceRefresh) {
            var position = -1

            // 强制刷新价格
            val index = symbolList.indexOfFirst { it.symbolName == response.offersymb }
            if (index >= 0) {
                val quote = dataManager.getSymbol(response.offersymb)
                    ?: return
                symbolList[index] = AttentionSymbolDataModel.convert(quote)
                position = index
            }
            if (position in 0 until symbolList.size) {
                // Adapter positions include the header view added in initEventAndData, so the list
                // index is shifted by headerLayoutCount (index 0 becomes position 1). The
                // "payload_price" payload rebinds only the price part. The notify is posted to the
                // view's message queue and runs after this delivery returns.
                binding?.recyclerView?.post { adapter?.notifyItemChanged(position + (adapter?.headerLayoutCount ?: 0), "payload_price") }
            }
            return
        }

        // Unforced updates are dropped while the fragment is hidden or the list is moving, so a
        // row keeps its old price until a later event arrives.
        if (!isVisibleToUser()) return
        val scrollState = binding?.recyclerView?.scrollState
        if (scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        }
        val index = updateSymbolPrice(response)
        if (index in 0 until symbolList.size) {
            binding?.recyclerView?.post { adapter?.notifyItemChanged(index + (adapter?.headerLayoutCount ?: 0), "payload_price") }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = symbolList[position]
        when (view.id) {
            com.selveria.componenttrade_export.R.id.cl_item_trade_main_new_list -> {
                val accountManager = AccountManager
                // An expired demo account gets a popup and stops here. An account with status 2 is
                // stopped silently below. Any other account opens the trade screen for the tapped
                // symbol.
                if (accountManager.isDemoExpired()) {
                    XPopup.Builder(activityInstance)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(
                            DemoExpiredTipPopupView(activityInstance)
                                .withShowOpenButton(accountManager.isStatusOneOrTwo())
                        )
                        .show()
                    return
                }
                if (accountManager.isDemoExpired() || accountManager.accountStatus == 2) {
                    return
                }
                SymbolTradeActivity.navigate(data.symbolName, "15")
            }
        }
    }

    /**
     * Returns the replaced list index, or -1 if the symbol is not listed or the manager has no
     * quote for it. The row is rebuilt from the manager's quote, not from the event.
     */
    private fun updateSymbolPrice(response: PriceEventResponse): Int {
        val index = symbolList.indexOfFirst { it.symbolName == response.offersymb }
        if (index < 0) {
            return -1
        }
        val quote =
            dataManager.getSymbol(response.offersymb)
                ?: return -1
        symbolList[index] = AttentionSymbolDataModel.convert(quote)
        return index
    }

    private fun subscribeVisibleSymbols() {
        if (!isVisibleToUser()) return
        if (symbolList.isEmpty()) return
        val layoutManager = binding?.recyclerView?.layoutManager
        if (layoutManager !is LinearLayoutManager) {
            return
        }
        // With one header and the header still on screen, the first visible position 0 becomes -1.
        // The last visible position 5 becomes 4, and the filter keeps indices 0..4, giving five
        // symbols. An empty layout returns -1 - 1 = -2, which the check below rejects.
        val firstVisibleIndex = layoutManager.findFirstVisibleItemPosition() - (adapter?.headerLayoutCount ?: 0)
        if (firstVisibleIndex < -1) {
            return
        }
        val lastVisibleIndex = layoutManager.findLastVisibleItemPosition() - (adapter?.headerLayoutCount ?: 0)
        // Rows with a null name are sent as an empty string, not skipped.
        val visibleSymbols = (firstVisibleIndex..lastVisibleIndex).filter { it >= 0 && it < symbolList.size }.map { symbolList[it].symbolName ?: "" }
        if (visibleSymbols.isEmpty()) {
            return
        }
        WebSocketManager.updateSymbols(visibleSymbols)
    }

    private fun reloadSymbols() {
        // loadSymbols clears the refreshing flags and notifies the adapter first. The flags are
        // then set again from the current socket state without another notify.
        loadSymbols()
        symbolList.forEach {
            it.isRefreshing =
                !WebSocketManager.isSocketConnected()
        }
    }
    private fun loadSymbols() {
        val list = dataManager.getSymbolsByTypeId(symbolType)
        val dataList = AttentionSymbolDataModel.convert(list)

        this.symbolList.clear()
        this.symbolList.addAll(dataList)
        stopRefreshing()
    }

    private fun showRefreshing() {
        // Only the first row is checked as a sign for all rows, which skips a full rebind when the
        // list is already in the refreshing state.
        if (symbolList.isNotEmpty() && !symbolList[0].isRefreshing) {
            symbolList.forEach {
                it.isRefreshing = true
            }
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * The listener removes itself on its first call, so each registration subscribes the visible
     * rows once, after the next layout.
     */
    private val globalListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            binding?.recyclerView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            subscribeVisibleSymbols()
        }
    }

    private fun stopRefreshing() {
        if (symbolList.isNotEmpty()) {
            symbolList.forEach {
                it.isRefreshing = false
            }
        }
        // The listener is registered before the rebind, so the subscription runs once the new rows
        // have been laid out and their visible positions are known.
        binding?.recyclerView?.viewTreeObserver?.addOnGlobalLayoutListener(globalListener)
        adapter?.notifyDataSetChanged()
    }
}
