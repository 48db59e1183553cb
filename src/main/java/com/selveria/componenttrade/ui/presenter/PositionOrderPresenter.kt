/*
 * Keeps a local list of open positions fed by OrderManager.positionLiveData, turns it into tree
 * nodes for the position list, and sends single or batch close requests. onChanged replaces the
 * stored list and pushes new nodes and a count to the View, while getListBySort regroups a copy of
 * the same list for a chosen sort type. updateQuotes and updateProfit only change the stored
 * responses in place, so the View sees those values the next time the nodes are rebuilt.
 * throttleLastPositionOrder limits how often observeOrders runs, and every Rx subscription is
 * added to compositeDisposable.
 */
package com.selveria.componenttrade.ui.presenter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.bindLoadingDialog
import com.selveria.basic.expand.parseDoubleOrZero
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.util.ArithUtils
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.contants.SORT
import com.selveria.componenttrade.bean.datamodel.BasePositionModel
import com.selveria.componenttrade.bean.datamodel.PositionChildModel
import com.selveria.componenttrade.bean.datamodel.PositionNodeModel
import com.selveria.componenttrade.bean.datamodel.PositionOrderModel
import com.selveria.componenttrade.utils.OrderModelHelper
import com.selveria.componenttrade_export.utils.NumberColorUtils
import com.selveria.libtrade.api.TradeHttpManager
import com.selveria.libtrade.constants.TradeConstants
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.manager.OrderManager
import com.selveria.libtrade.model.http.request.CloseBatchOrderRequest
import com.selveria.libtrade.model.http.request.CloseOrderRequest
import com.selveria.libtrade.model.http.response.PositionOrderItemResponse
import com.selveria.libtrade.utils.OrderDataHelper
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PositionOrderPresenter @Inject constructor() : WPresenter<PositionOrderPresenter.View>(),
    Observer<List<PositionOrderItemResponse>> {
    /**
     * Latest positions received by onChanged; its elements are changed in place by updateQuotes
     * and updateProfit, so the next grouping picks up new prices and profits.
     */
    private val orders = ArrayList<PositionOrderItemResponse>()
    /**
     * Subscription of the most recent onChanged, kept so that a newer update can dispose one that
     * has not yet written orders.
     */
    private var changedDisposable: Disposable? = null
    /**
     * Set by the first throttleLastPositionOrder call; later calls push into this emitter instead
     * of building a new stream.
     */
    private var throttleEmitter: ObservableEmitter<String>? = null
    /**
     * Money decimals come from the symbol's currencyProfitDigits when it is positive; an unknown
     * symbol or 0 digits falls back to 2.
     */
    private fun toPositionModel(response: PositionOrderItemResponse): BasePositionModel {
        val symbol2 = OnlineOrderDataManager.getSymbol(response.symbol)
        val decimalPointMoney = if (symbol2 != null && symbol2.currencyProfitDigits > 0) {
            symbol2.currencyProfitDigits
        } else {
            2
        }
        // response.symbol is passed in both symbol slots, and the context is null once the view is
        // detached.
        return OrderModelHelper.buildPositionModel(
            view?.getContext(),
            response.positionID,
            response.action,
            response.symbol,
            response.symbol,
            response.volume,
            response.price,
            response.priceCurrent,
            response.profit,
            response.digits,
            decimalPointMoney,
            false,
            response.swap,
            response.createTime,
            response.priceSL,
            response.priceTP
        )
    }

    /**
     * Child model for a row under a symbol node, used only by the grouped layout.
     */
    private fun toChildModel(response: PositionOrderItemResponse): PositionChildModel {
        val model = PositionChildModel()
        model.positionModel = toPositionModel(response)
        return model
    }

    /**
     * Top-level model for the flat layout, wrapping the same kind of position model as a child
     * row.
     */
    private fun toOrderModel(response: PositionOrderItemResponse): BaseNode {
        val model = PositionOrderModel()
        model.positionModel = toPositionModel(response)
        return model
    }

    @SuppressLint("CheckResult")
    fun getListBySort(orderSortType: Int) {
        // A copy is grouped on the io thread so that onChanged replacing orders on the main thread
        // cannot change the list during iteration.
        val snapshot = ArrayList(orders)
        Observable.just(orderSortType)
            .map {
                return@map groupNodes(orderSortType, snapshot)
            }
            .subscribeIoObserveMain()
            .subscribe({ list ->
                view?.setData(list)
            }, {
                // Any failure while grouping shows an empty list instead of keeping stale rows.
                view?.setData(ArrayList())
            })
            .addTo(compositeDisposable)
    }

    // Sort type 0 groups the orders by symbol, any other type lists them flat
    private fun groupNodes(
        orderSortType: Int,
        list: ArrayList<PositionOrderItemResponse>
    ): ArrayList<BaseNode> {
        val nodeList = ArrayList<BaseNode>()
        if (orderSortType == SORT.TYPE_OF_SYMBOL) {
            list.forEach {
                // Linear search over the nodes built so far, so symbols keep the order of their
                // first appearance: EURUSD, GBPUSD, EURUSD yields an EURUSD node with 2 children
                // followed by a GBPUSD node.
                val findNode = nodeList.filterIsInstance<PositionNodeModel>().firstOrNull { node ->
                    node.symbol == it.symbol
                }
                if (findNode == null) {
                    val child = toChildModel(it)
                    val node = PositionNodeModel()
                    node.symbol = it.symbol
                    node.symbolName = it.symbol
                    node.childList.add(child)
                    // The child is added before the summary update because the title and close
                    // label depend on childList.size.
                    updateNodeSummary(node, child)
                    nodeList.add(node)
                } else {
                    val child = toChildModel(it)
                    findNode.childList.add(child)
                    updateNodeSummary(findNode, child)
                }
            }
        } else {
            list.forEach {
                nodeList.add(toOrderModel(it))
            }
        }
        return nodeList
    }

    /**
     * Called once per added child: it folds that child's lots, profit and delta into the node's
     * running totals and rebuilds every display string. With one child of 0.1 lots the title is
     * just the bold name with the single close label; after a second child of 0.2 lots it becomes
     * "name (2)", lots 0.3, with the close-all label.
     */
    private fun updateNodeSummary(node: PositionNodeModel, chile: PositionChildModel) {
        if (node.childList.size > 1) {
            node.title = SpanUtils().append(node.symbolName).setBold()
                .append(" (${node.childList.size}) ").create()
            node.deleteString = ResUtils.getString(R.string.trade_close_all_upper_case)
        } else {
            node.title = SpanUtils().append(node.symbolName).setBold()
                .create()
            node.deleteString = ResUtils.getString(R.string.trade_close_upper_case)
        }

        node.lots = ArithUtils.add(node.lots, chile.positionModel.lots)
        node.profit = ArithUtils.add(node.profit, chile.positionModel.profit)
        // Delta is summed as a plain number, unlike lots and profit, which go through
        // ArithUtils.add.
        node.delta += chile.positionModel.delta
        // Lots are shown with two decimals via DoubleUtil.formatDecimalUp, followed by the lot
        // unit text.
        node.lotString = SpanUtils().append(DoubleUtil.formatDecimalUp(node.lots, 2))
            .setBold()
            .append(" ")
            .append(ResUtils.getString(com.selveria.basic.R.string.basic_lot))
            .create()
        node.profitString =
            StringUtils.getChangeAccountNetValueTextStyle(
                DoubleUtil.setCommaDouble(node.profit),
                15,
                15,
                false,
                false
            )
        node.profitColor = NumberColorUtils.getColorOfValue(node.profit)
        // The raw summed delta is shown without formatting.
        node.deltaString = "△=${node.delta}"
        // The color follows the sign of the summed delta, as with profit.
        node.deltaColor = NumberColorUtils.getColorOfValue(node.delta.toDouble())
    }

    fun observeOrders(fragment: Fragment) {
        // The presenter itself is the observer, so each position emission reaches onChanged while
        // the fragment's lifecycle is active.
        OrderManager.positionLiveData.observe(fragment, this)
    }

    override fun onChanged(src: List<PositionOrderItemResponse>) {
        // Cancels a pending earlier update so that an older list cannot overwrite a newer one.
        changedDisposable?.dispose()
        changedDisposable = Observable.just(src)
            .subscribeIoObserveMain()
            .subscribe({
                // Runs on the main thread, where orders is replaced wholesale and then grouped
                // directly.
                orders.clear()
                orders.addAll(it)
                // Without a view, grouping by symbol is the default.
                val list = groupNodes(view?.orderSortType ?: SORT.TYPE_OF_SYMBOL, orders)
                view?.setOrderCount(orders.size)
                view?.setData(list)
            }, {
                // On failure the count and the list are both reset to empty.
                view?.setOrderCount(0)
                view?.setData(ArrayList())
            }).addTo(compositeDisposable)
    }

    fun updateQuotes(
        symbol: String,
        ask: String,
        bid: String
    ) {
        // Every position on the symbol is updated, not just the first one.
        val findAll = orders.filter {
            it.symbol == symbol
        }
        findAll.forEach {
            // Buy positions are marked at the bid and all others at the ask, which is the side
            // each would close at.
            if (it.action == TradeConstants.OrdersOfFollowTrade.TradeReply.Buy.value) {
                it.priceCurrent = DoubleUtil.parseDouble(bid)
            } else {
                it.priceCurrent = DoubleUtil.parseDouble(ask)
            }
        }
    }

    fun updateProfit(positionId: Long, profit: Double) {
        // Only the first position with a matching id is changed; an unknown id is ignored.
        orders.find {
            it.positionID == positionId
        }?.let {
            it.profit = profit
        }
    }

    fun throttleLastPositionOrder(fragment: Fragment) {
        // Once the stream exists, each call just signals it and returns.
        if (throttleEmitter != null) {
            throttleEmitter?.onNext("")
            return
        }
        // throttleLast emits the newest signal at the end of each 3-second window, so a burst of
        // calls leads to at most one observeOrders per window. The emitter is never completed.
        Observable.create<String> {
            throttleEmitter = it
            it.onNext("")
        }.throttleLast(3, TimeUnit.SECONDS)
            .subscribe({
                observeOrders(fragment)
            }, {
                it.printStackTrace()
            })
            .addTo(compositeDisposable)
    }

    /**
     * Builds one CloseOrderRequest per selected child and sends them in a single call. batchVolume
     * and orderSymbol are locals written inside map and read later in the success callback.
     */
    @SuppressLint("CheckResult")
    fun closeBatchOrder(list: List<PositionChildModel>) {
        var count = 0
        var batchVolume = 0.00
        var orderSymbol = ""
        Observable.just("")
            .map {
                val request = CloseBatchOrderRequest()
                request.list = ArrayList()
                list.forEach {
                    val closeRequest = CloseOrderRequest()
                    val posModel = it.positionModel
                    closeRequest.id = posModel.id
                    closeRequest.symbol = posModel.symbol
                    // Closing a position sends the opposite trade direction
                    closeRequest.type = if (posModel.cmd == TradeConstants.OrdersOfFollowTrade.TradeReply.Buy.value) {
                        TradeConstants.OrdersOfFollowTrade.TradeReply.Sell.value
                    } else {
                        TradeConstants.OrdersOfFollowTrade.TradeReply.Buy.value
                    }
                    val volume = OrderDataHelper.doubleToLongExact(posModel.volumeExt)
                    closeRequest.volume = volume
                    // Sums the converted long volumes, which are later formatted as lots for the
                    // success title.
                    batchVolume += volume
                    request.list.add(closeRequest)
                }
                count = list.size
                // The symbol reported to the view is the first request's symbol, or empty when the
                // list is empty.
                orderSymbol = request.list.firstOrNull()?.symbol ?: ""
                return@map request
            }
            .flatMap {
                return@flatMap TradeHttpManager.tradeApi.closeBatchOrderNew(
                    AccountManager.accountId,
                    AccountManager.accountName,
                    it
                )
            }
            .bindLoadingDialog(view)
            .subscribeIoObserveMain()
            .subscribe({
                val data = it.data
                // The batch counts as done when at least one close succeeded (data.success > 0),
                // even if others failed.
                if (it.isSuccess && data != null && data.success > 0) {
                    val pair = OrderDataHelper.formatLots(batchVolume).parseDoubleOrZero()
                    view?.closeBatchOrderSuccess(
                        ResUtils.getString(
                            com.selveria.libtrade.R.string.libtrade_batch_close,
                            pair
                        ),
                        ResUtils.getString(com.selveria.libtrade.R.string.libtrade_trade_view_in_journal),
                        orderSymbol
                    )
                } else {
                    view?.closeOrderFailed(
                        ResUtils.getString(com.selveria.libtrade.R.string.libtrade_online_transaction_close_fail),
                        StringUtils.getErrorMessage(it.message)
                    )
                }
            }, {
                it.printStackTrace()
                // Network or mapping errors give the generic close-failed title with an error
                // message built from an empty string.
                view?.closeOrderFailed(
                    ResUtils.getString(com.selveria.libtrade.R.string.libtrade_online_transaction_close_fail),
                    StringUtils.getErrorMessage("")
                )
            })
            .addTo(compositeDisposable)
    }

    @SuppressLint("CheckResult")
    fun closeOrder(symbol: String, id: Long, type: Int, volume: Long, price: Double) {
        // A non-positive id or volume returns silently, with no loading dialog and no view
        // callback.
        if (id <= 0 || volume <= 0) {
            return
        }
        val request = CloseOrderRequest()
        request.symbol = symbol
        request.id = id
        // Closing a position sends the opposite trade direction
        request.type = if (type == TradeConstants.OrdersOfFollowTrade.TradeReply.Buy.value) {
            TradeConstants.OrdersOfFollowTrade.TradeReply.Sell.value
        } else {
            TradeConstants.OrdersOfFollowTrade.TradeReply.Buy.value
        }
        request.volume = volume
        // The caller's price is sent unchanged with the request.
        request.price = price
        TradeHttpManager.tradeApi.closeOrderNew(
            AccountManager.accountId,
            AccountManager.accountName,
            request
        ).bindLoadingDialog(view)
            .subscribeIoObserveMain()
            .subscribe({
                if (it.isSuccess) {
                    view?.closeOrderSuccess()
                } else {
                    view?.closeOrderFailed(
                        ResUtils.getString(com.selveria.libtrade.R.string.libtrade_online_transaction_close_fail),
                        StringUtils.getErrorMessage(it.message)
                    )
                }
            }, {
                view?.closeOrderFailed(
                    ResUtils.getString(com.selveria.libtrade.R.string.libtrade_online_transaction_close_fail),
                    StringUtils.getErrorMessage(it.message)
                )
                it.printStackTrace()
            })
            .addTo(compositeDisposable)
    }

    /**
     * Callbacks the presenter drives: list data and count from position updates, plus success and
     * failure results of close requests.
     */
    interface View : IView {
        fun closeOrderSuccess()
        fun closeOrderFailed(title: String, message: String)
        fun closeBatchOrderSuccess(title: String, subTitle: String, symbol: String)
        fun setData(data: ArrayList<BaseNode>)
        /**
         * Read on each onChanged to pick the grouping, so the view must reflect the current sort
         * choice.
         */
        val orderSortType: Int
        fun setOrderCount(orderCount: Int)
    }
}
