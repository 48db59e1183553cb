/*
 * Turns WebSocket trade-execution and order-change messages into top-of-screen popups, with an
 * optional sound, and into TradeSignalResponse events on EventBus. handleExecution branches on
 * order state (placed, filled, canceled) and on success, and handleChange compares incoming SL/TP
 * with the cached position or pending lists in OrderManager. Every popup goes through
 * postExecution. Messages marked as first are queued and shown one every 500 ms on the UI thread,
 * and the rest pass through a 1-second throttleFirst stream. Position and pending signals are
 * batched by separate 1-second throttleLast streams. Each stream is created on first use, and its
 * emitter is kept in a field for reuse.
 */
package com.selveria.libtrade.websocket

import android.annotation.SuppressLint
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ViewUtils
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.expand.observeOnMain
import com.selveria.basic.util.ActivityTools
import com.selveria.basic.util.CustomTopPopToastUtils
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.libtrade.R
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.manager.OrderManager
import com.selveria.libtrade.model.instants.TradeAction
import com.selveria.libtrade.model.instants.WebSocketResponseParam
import com.selveria.libtrade.model.websocket.PendingChangeResponse
import com.selveria.libtrade.model.websocket.PositionChangeResponse
import com.selveria.libtrade.model.websocket.SymbolExecResponse
import com.selveria.libtrade.model.websocket.TradeExecutionModel
import com.selveria.libtrade.model.websocket.TradeSignalResponse
import com.selveria.libtrade.model.websocket.WebSocketResponse
import com.selveria.libtrade.utils.OrderDataHelper
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import org.greenrobot.eventbus.EventBus
import java.util.LinkedList
import java.util.concurrent.TimeUnit

/**
 * 描述：Websocket返回的数据处理
 *
 */
@SuppressLint("CheckResult")
object WebSocketDataHelper {

    /**
     * Feeds the throttled popup stream. It stays null until the first non-queued postExecution
     * call and is reset to null by that stream's error handler, so the next call builds a new
     * stream.
     */
    private var popEmitter: ObservableEmitter<TradeExecutionModel>? = null

    /**
     * Feeds the pending-order signal stream, which is kept apart from the position stream so that
     * signals of one kind never throttle away signals of the other.
     */
    private var batchPendingEmitter: ObservableEmitter<TradeSignalResponse>? = null
    private var batchPositionEmitter: ObservableEmitter<TradeSignalResponse>? = null

    @SuppressLint("CheckResult")
    private fun emitPositionSignal(data: TradeSignalResponse) {
        // When the stream exists the signal is pushed into it; otherwise the create block stores
        // its emitter and emits the first value during subscribe. throttleLast keeps only the
        // newest signal in each 1-second window, so three open signals arriving within 300 ms lead
        // to a single EventBus post.
        if (batchPositionEmitter != null) {
            batchPositionEmitter?.onNext(data)
        } else {
            Observable.create<TradeSignalResponse> {
                batchPositionEmitter = it
                it.onNext(data)
            }.throttleLast(1, TimeUnit.SECONDS).observeOnMain().subscribe({
                // The throttled signal is posted to EventBus on the UI thread a further 500 ms
                // after the throttle releases it.
                ViewUtils.runOnUiThreadDelayed(
                    { EventBus.getDefault().post(it) },
                    500
                )
            }) { it.printStackTrace() }
        }
    }

    /**
     * Works the same way as emitPositionSignal but uses its own emitter, so cancel signals are
     * batched separately from position signals.
     */
    @SuppressLint("CheckResult")
    private fun emitPendingSignal(data: TradeSignalResponse) {
        if (batchPendingEmitter != null) {
            batchPendingEmitter?.onNext(data)
        } else {
            Observable.create<TradeSignalResponse> {
                batchPendingEmitter = it
                it.onNext(data)
            }.throttleLast(1, TimeUnit.SECONDS).observeOnMain().subscribe({
                ViewUtils.runOnUiThreadDelayed(
                    { EventBus.getDefault().post(it) },
                    500
                )
            }) { it.printStackTrace() }
        }
    }

    /**
     * Holds the FIFO of popups that must each be shown, spaced 500 ms apart, rather than
     * throttled.
     */
    private val queue: LinkedList<TradeExecutionModel> by lazy { LinkedList() }

    /**
     * Only the item that turns an empty queue into a one-item queue starts a drain chain; later
     * items are picked up because drainQueue reschedules itself while items remain. For example,
     * A, B and C enqueued together are shown at about 500, 1000 and 1500 ms.
     */
    @Synchronized
    private fun enqueueExecution(model: TradeExecutionModel) {
        queue.offer(model)
        if (queue.size == 1) {
            scheduleQueueDrain()
        }
    }

    private fun scheduleQueueDrain() {
        // The 500 ms delay sets the spacing between queued popups and moves the drain onto the UI
        // thread.
        ViewUtils.runOnUiThreadDelayed({ drainQueue() }, 500)
    }

    /**
     * The head is removed only after it is shown, so the queue stays non-empty until then. An
     * enqueue made in that window finds a size above one and does not start a second chain.
     */
    private fun drainQueue() {
        val model = queue.firstOrNull()
        if (model != null) {
            showExecutionPop(model)
            queue.remove(model)
            if (queue.isNotEmpty()) {
                scheduleQueueDrain()
            }
        }
    }

    private fun showExecutionPop(model: TradeExecutionModel) {
        // Builds the popup from the model's success flag, title, subtitle and total text, then
        // shows it.
        CustomTopPopToastUtils.getInstance().init(FollowMeApp.instance)
            ?.setShowPopIsSuccess(model.isSuccess)
            ?.setFirstViewTitle(model.title)
            ?.setSecondViewTitle(model.subTitle)
            ?.setThirdViewTitle(model.totalString)
            ?.showTopPop()
        // Sound is on unless the user has stored false under is_open_sound in the setting
        // preferences; a missing key counts as on.
        val isOpenSound = SPUtils.getInstance("setting").getBoolean("is_open_sound", true)
        if (isOpenSound) {
            // Success and failure use different sounds.
            val id = if (model.isSuccess) R.raw.do_success else R.raw.do_failed
            ActivityTools.playSound(FollowMeApp.instance, id)
        }
    }

    /**
     * When isFirst is true, the model is queued, so every such message is shown. Otherwise the
     * throttleFirst stream shows only the first model in each 1-second window and drops the
     * others; models at 0, 0.4 and 1.2 s show only the ones at 0 and 1.2 s. The error handler
     * clears popEmitter so that a later call can rebuild the stream.
     */
    @SuppressLint("CheckResult")
    private fun postExecution(model: TradeExecutionModel, isFirst: Boolean) {
        if (isFirst) {
            enqueueExecution(model)
            return
        }
        if (popEmitter != null) {
            popEmitter?.onNext(model)
        } else {
            Observable.create<TradeExecutionModel> {
                popEmitter = it
                it.onNext(model)
            }.throttleFirst(1, TimeUnit.SECONDS).observeOnMain().subscribe({
                showExecutionPop(it)
            }) {
                popEmitter = null
                it.printStackTrace()
            }
        }
    }

    /**
     * Types not listed here, such as the stop-limit types covered by the range checks below, give
     * an empty label.
     */
    private fun orderTypeName(type: Int): String {
        return when (type) {
            SymbolExecResponse.OrderType.OT_BUY -> ResUtils.getString(R.string.libtrade_buy_upper_case)
            SymbolExecResponse.OrderType.OT_SELL -> ResUtils.getString(R.string.libtrade_sell_upper_case)
            SymbolExecResponse.OrderType.OT_BUY_LIMIT -> ResUtils.getString(R.string.libtrade_buy_limit_string)
            SymbolExecResponse.OrderType.OT_SELL_LIMIT -> ResUtils.getString(R.string.libtrade_sell_limit_string)
            SymbolExecResponse.OrderType.OT_BUY_STOP -> ResUtils.getString(R.string.libtrade_buy_stop_string)
            SymbolExecResponse.OrderType.OT_SELL_STOP -> ResUtils.getString(R.string.libtrade_sell_stop_string)
            else -> ""
        }
    }

    /**
     * Resolves the display title for the symbol, then the symbol record, only to find the number
     * of price digits. When the lookup returns null, prices are formatted with 2 digits.
     */
    fun handleExecution(data: SymbolExecResponse) {
        val symbolDetail = OnlineOrderDataManager.getTitleBySymbol(data.symbol)
        val mt4Symbol = OnlineOrderDataManager.getSymbol(symbolDetail)
        val digit = mt4Symbol?.digits ?: 2
        // Placed results go through the throttled popup path, so several arriving within a second
        // collapse into one popup.
        if (data.orderState == SymbolExecResponse.OrderState.OS_PLACED) {
            if (!data.isSuccess) {
                // Types above OT_SELL are pending orders; this split only changes the log text,
                // because both branches post the same failure popup.
                if (data.orderType > SymbolExecResponse.OrderType.OT_SELL) {
                    LogUtils.e("handleExecutionMsg====挂单PLACED 失败====${Gson().toJson(data)}")
                    postExecution(
                        TradeExecutionModel(
                            false, ResUtils.getString(R.string.libtrade_open_position_failed),
                            data.reason.orEmpty()
                        ), false
                    )
                } else {
                    postExecution(
                        TradeExecutionModel(
                            false, ResUtils.getString(R.string.libtrade_open_position_failed),
                            data.reason.orEmpty()
                        ), false
                    )
                    LogUtils.e("handleExecutionMsg====开仓PLACED 失败====${Gson().toJson(data)}")
                }
            } else {
                // Only pending types from buy limit to sell-stop limit are reported here. A
                // successful PLACED message of any other type produces no popup or signal.
                if (data.orderType in SymbolExecResponse.OrderType.OT_BUY_LIMIT..SymbolExecResponse.OrderType.OT_SELL_STOP_LIMIT) {
                    LogUtils.e("handleExecutionMsg====挂单 成功====${Gson().toJson(data)}")
                    val title = ResUtils.getString(R.string.libtrade_trade_pending_order, data.orderID)
                    // A zero orderPrice falls back to the execution price. For example, orderPrice
                    // 0.0 with price 1.0845 shows 1.0845.
                    val orderPrice = if (data.orderPrice == 0.0) data.price else data.orderPrice
                    // The subtitle reads type label, remaining lots, symbol title and "at" plus
                    // the price, each separated by two spaces; toString drops any spans.
                    val subTitle =
                        SpanUtils().append(orderTypeName(data.orderType)).append("  ")
                            .append(OrderDataHelper.formatLots(data.volumeRemain))
                            .append("  ").append(symbolDetail).append("  ")
                            .append(
                                "at ${
                                    StringUtils.getStringByDigits(
                                        orderPrice,
                                        digit
                                    )
                                }"
                            )
                            .create().toString()
                    postExecution(
                        TradeExecutionModel(true, title, subTitle),
                        false
                    )
                    // This signal is posted at once, not batched through the pending stream.
                    EventBus.getDefault().post(TradeSignalResponse(TradeAction.TradeAction_Pending.value))
                }
            }
        } else if (data.orderState == SymbolExecResponse.OrderState.OS_FILLED) {
            // Fill results, failed or successful, are queued with isFirst true, so each fill gets
            // its own popup instead of being throttled.
            if (!data.isSuccess) {
                LogUtils.e("handleExecutionMsg====开仓FILLED失败====${Gson().toJson(data)}")
                postExecution(
                    TradeExecutionModel(
                        false, ResUtils.getString(R.string.libtrade_open_position_failed),
                        data.reason.orEmpty()
                    ), true
                )
            } else {
                LogUtils.e("handleExecutionMsg====开仓====${Gson().toJson(data)}")
                val title = ResUtils.getString(R.string.libtrade_successfully_ordered, data.orderID)
                val orderPrice = if (data.orderPrice == 0.0) data.price else data.orderPrice
                // Any type other than OT_BUY is labelled as a sell.
                val resId =
                    if (data.orderType == SymbolExecResponse.OrderType.OT_BUY) R.string.libtrade_buy_upper_case else R.string.libtrade_sell_upper_case
                val subTitle =
                    SpanUtils().append(ResUtils.getString(resId)).append("  ")
                        .append(OrderDataHelper.formatLots(data.volume)).append("  ")
                        .append(symbolDetail).append("  ")
                        .append("at ${StringUtils.getStringByDigits(orderPrice, digit)}")
                        .create().toString()
                postExecution(TradeExecutionModel(true, title, subTitle), true)
                // The open signal is batched through the position stream, so a burst of fills
                // yields one refresh signal.
                emitPositionSignal(TradeSignalResponse(TradeAction.TradeAction_Open.value))
            }
        } else if (data.orderState == SymbolExecResponse.OrderState.OS_CANCELED) {
            // A failed cancel reuses the close-failure title with the server reason as its
            // subtitle.
            if (!data.isSuccess) {
                LogUtils.e("handleExecutionMsg===取消挂单 失败====${Gson().toJson(data)}")
                postExecution(
                    TradeExecutionModel(
                        false,
                        ResUtils.getString(R.string.libtrade_online_transaction_close_fail),
                        data.reason.orEmpty()
                    ), true
                )
            } else {
                LogUtils.e("handleExecutionMsg====取消挂单====${Gson().toJson(data)}")
                val title = ResUtils.getString(R.string.libtrade_deleted_upper_case, data.orderID)
                val orderPrice = if (data.orderPrice == 0.0) data.price else data.orderPrice
                // Unlike the placed subtitle, the lots here carry a unit string after the number.
                val lotsText = OrderDataHelper.formatLots(data.volumeRemain) + " " +
                        ResUtils.getString(R.string.libtrade_hand)
                val subTitle =
                    SpanUtils().append(orderTypeName(data.orderType)).append("  ")
                        .append(lotsText).append("  ")
                        .append(symbolDetail)
                        .append("  ")
                        .append("at ${StringUtils.getStringByDigits(orderPrice, digit)}")
                        .create().toString()
                postExecution(TradeExecutionModel(true, title, subTitle), true)
                // The cancel signal is batched through the pending stream.
                emitPendingSignal(TradeSignalResponse(TradeAction.TradeAction_Cancel.value))
            }
        }
    }

    /**
     * Only UPDATED messages have any effect; ADDED and DELETED do nothing. A popup and signal
     * follow only when a cached item with the same positionID exists and its SL or TP differs from
     * the incoming values.
     */
    fun handleChange(data: WebSocketResponse<*>) {
        val positionData = data.data
        if (positionData is PositionChangeResponse) {
            val positionChangeResponse = positionData
            var symbolDetail = OnlineOrderDataManager.getTitleBySymbol(positionChangeResponse.symbol)
            var mt4Symbol = OnlineOrderDataManager.getSymbol(symbolDetail)
            val digit = mt4Symbol?.digits ?: 2
            // This check keeps only buy and sell positions. It compares the action field against
            // the order-type constants.
            if (positionChangeResponse.action <= SymbolExecResponse.OrderType.OT_SELL) {
                when (data.action) {
                    WebSocketResponseParam.MessageAction.MessageAction_ADDED -> {}
                    WebSocketResponseParam.MessageAction.MessageAction_DELETED -> {}
                    WebSocketResponseParam.MessageAction.MessageAction_UPDATED -> {
                        val positionOrderModels = OrderManager.positionLiveData.value
                        // If the live data is null or no cached position matches, nothing happens.
                        positionOrderModels?.firstOrNull { it.positionID == positionChangeResponse.positionID }
                            ?.let { positionOrderModelItemResponse ->
                                if (positionChangeResponse.priceSL == positionOrderModelItemResponse.priceSL &&
                                    positionChangeResponse.priceTP == positionOrderModelItemResponse.priceTP
                                ) {
                                    // Identical SL and TP mean this update gets no popup or
                                    // signal.
                                    return@let
                                }
                                LogUtils.e("handleExecutionMsg====持仓单SL/TP====}")
                                val title = ResUtils.getString(
                                    R.string.libtrade_successfully_modified,
                                    positionChangeResponse.positionID
                                )
                                // The subtitle uses the raw symbol, not the display title. SL and
                                // TP are appended only when above zero, so with SL 0 and TP 1.1
                                // only the TP part appears.
                                val str = SpanUtils().append(positionChangeResponse.symbol ?: "").append("  ")
                                    .append(
                                        if (positionChangeResponse.priceSL > 0) StringBuilder().append("  ")
                                            .append(ResUtils.getString(R.string.libtrade_sl_upper_case)).append(' ')
                                            .append(
                                                StringUtils.getStringByDigits(
                                                    positionChangeResponse.priceSL,
                                                    digit
                                                )
                                            )
                                            .toString() else ""
                                    )
                                    .append(
                                        if (positionChangeResponse.priceTP > 0) StringBuilder().append(' ')
                                            .append(ResUtils.getString(R.string.libtrade_tp_upper_case)).append(' ')
                                            .append(
                                                StringUtils.getStringByDigits(
                                                    positionChangeResponse.priceTP,
                                                    digit
                                                )
                                            )
                                            .toString() else ""
                                    )
                                    .create().toString()
                                // Modification popups are throttled, and the Update signal is then
                                // posted directly to EventBus.
                                postExecution(
                                    TradeExecutionModel(true, title, str), false
                                )
                                EventBus.getDefault().post(
                                    TradeSignalResponse(
                                        TradeAction.TradeAction_Update.value
                                    )
                                )
                            }
                    }
                }
            }
        } else if (positionData is PendingChangeResponse) {
            // Handles pending orders with the same change-detection pattern as positions, but the
            // cache is limitLiveData.
            val pendingChangeResponse = positionData
            var symbolDetail = OnlineOrderDataManager.getTitleBySymbol(pendingChangeResponse.symbol)
            var mt4Symbol = OnlineOrderDataManager.getSymbol(symbolDetail)
            val digit = mt4Symbol?.digits ?: 2
            // Only updates to pending types from buy limit to sell-stop limit are considered.
            if (pendingChangeResponse.type in SymbolExecResponse.OrderType.OT_BUY_LIMIT..SymbolExecResponse.OrderType.OT_SELL_STOP_LIMIT) {
                when (data.action) {
                    WebSocketResponseParam.MessageAction.MessageAction_ADDED -> {

                    }
                    WebSocketResponseParam.MessageAction.MessageAction_DELETED -> {}
                    WebSocketResponseParam.MessageAction.MessageAction_UPDATED -> {
                        // Matching is done by positionID, while the popup title uses orderID.
                        OrderManager.limitLiveData.value
                            ?.firstOrNull { it.positionID == pendingChangeResponse.positionID }
                            ?.let { cachedOrder ->
                                if (pendingChangeResponse.priceSL == cachedOrder.priceSL &&
                                    pendingChangeResponse.priceTP == cachedOrder.priceTP
                                ) {
                                    return@let
                                }
                                LogUtils.e("handleExecutionMsg====挂单SL/TP====}")
                                val title = ResUtils.getString(
                                    R.string.libtrade_successfully_modified,
                                    pendingChangeResponse.orderID
                                )
                                // The subtitle follows the position rule: the raw symbol, then SL
                                // and TP only when each is above zero.
                                val str =
                                    SpanUtils().append(pendingChangeResponse.symbol).append("  ")
                                        .append(
                                            if (pendingChangeResponse.priceSL > 0) StringBuilder().append("  ")
                                                .append(
                                                    ResUtils.getString(
                                                        R.string.libtrade_sl_upper_case
                                                    )
                                                ).append(' ')
                                                .append(
                                                    StringUtils.getStringByDigits(
                                                        pendingChangeResponse.priceSL,
                                                        digit
                                                    )
                                                )
                                                .toString() else ""
                                        )
                                        .append(
                                            if (pendingChangeResponse.priceTP > 0) StringBuilder().append(' ')
                                                .append(
                                                    ResUtils.getString(R.string.libtrade_tp_upper_case)
                                                ).append(' ')
                                                .append(
                                                    StringUtils.getStringByDigits(
                                                        pendingChangeResponse.priceTP,
                                                        digit
                                                    )
                                                )
                                                .toString() else ""
                                        )
                                        .create().toString()
                                postExecution(
                                    TradeExecutionModel(true, title, str), false
                                )
                                // Pending-order modifications post a Modify signal, not the Update
                                // signal used for positions.
                                EventBus.getDefault()
                                    .post(TradeSignalResponse(TradeAction.TradeAction_Modify.value))
                            }
                    }
                }
            }
        }
    }
}
