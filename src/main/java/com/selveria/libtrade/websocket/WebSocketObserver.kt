/*
 * Receives text frames from a stateful WebSocket subscription and routes each one by its integer
 * "type" field to a handler that deserializes it into a typed WebSocketResponse. Quote and
 * symbol-state messages update the cached symbol objects from OnlineOrderDataManager. Those
 * handlers store the symbol's PriceEventResponse in symbolsPriceResponseMap and post it on
 * EventBus. Position, execution, pending-order and asset messages are dropped when they carry a
 * login that differs from AccountManager.accountName. Lifecycle callbacks log through ILogService
 * and post connect, connecting and disconnect events, and connectCount makes every open after the
 * first refresh the orders.
 */
package com.selveria.libtrade.websocket

import android.annotation.SuppressLint
import com.selveria.basic.bean.event.ShowSocketConnectingProgressEvent
import com.selveria.basic.bean.event.SocketOnConnectEvent
import com.selveria.basic.bean.event.SocketOnDisconnectEvent
import com.selveria.basic.expand.parseDoubleOrZero
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.serviceloader.log.ILogService
import com.selveria.basic.util.StringUtils
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.manager.OrderManager
import com.selveria.libtrade.manager.UserInfoManager
import com.selveria.libtrade.model.http.response.AssetsResponse
import com.selveria.libtrade.model.instants.WebSocketResponseParam
import com.selveria.libtrade.model.websocket.OrderDataChange
import com.selveria.libtrade.model.websocket.OrderPositionErrorResponse
import com.selveria.libtrade.model.websocket.PendingChangeResponse
import com.selveria.libtrade.model.websocket.PositionChangeResponse
import com.selveria.libtrade.model.websocket.PriceEventResponse
import com.selveria.libtrade.model.websocket.SymbolExecResponse
import com.selveria.libtrade.model.websocket.SymbolState
import com.selveria.libtrade.model.websocket.SymbolTickResponse
import com.selveria.libtrade.model.websocket.WebSocketResponse
import com.selveria.libtrade.utils.SymbolUtils
import com.selveria.libtrade.viewmodel.AssetsViewModel
import com.solvator.basiclib.net.websocket.rxwebsocket.StatefulWebSocketSubscriber
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import okhttp3.WebSocket
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException
import java.util.concurrent.ConcurrentHashMap

@SuppressLint("CheckResult")
class WebSocketObserver : StatefulWebSocketSubscriber() {

  // connect count
  @Volatile
  var connectCount: Int = 0

  /**
   * The order-data object is fetched from UserInfoManager on first access, and that same reference
   * is mutated by every later asset message.
   */
  private val orderDataChangeLazy = lazy { UserInfoManager.getInstance().orderDataChange }
  /**
   * Keyed by symbol name, holding the same PriceEventResponse instance that is attached to the
   * symbol and posted on EventBus.
   */
  private val symbolsPriceMapLazy = lazy { ConcurrentHashMap<String, PriceEventResponse>() }

  val orderDataChange: OrderDataChange by orderDataChangeLazy
  val symbolsPriceResponseMap: ConcurrentHashMap<String, PriceEventResponse> by symbolsPriceMapLazy

  override fun onStart() {
    super.onStart()
  }

  /**
   * Messages with an unrecognized type are ignored, and any parse or handler exception is caught
   * and printed, so a bad frame does not escape onMessage.
   */
  override fun onMessage(text: String) {
    super.onMessage(text)

    try {
      // 解析
      val messageType =
        JsonParser().parse(text).asJsonObject.get("type").asInt

      if (messageType == WebSocketResponseParam.MessageType.MessageType_QUOTE) {
        // 报价
        postPrice(text)
      } else if (messageType == WebSocketResponseParam.MessageType.MessageType_POSITION) {
        // 持仓单变化
        postPosition(text)
      } else if (messageType == WebSocketResponseParam.MessageType.MessageType_TRADE_EXEC) {
        // 成交
        postExecution(text)
      } else if (messageType == WebSocketResponseParam.MessageType.MessageType_ORDER) {
        // 挂单变化
        postLimit(text)
      } else if (messageType == WebSocketResponseParam.MessageType.MessageType_ASSET) {
        // 资产变化
        postAssets(text)
      } else if (messageType == WebSocketResponseParam.MessageType.MessageType_SYMBOL) {
        // 品种状态
        postMarketState(text)
      }

    } catch (throwable: Throwable) {
      throwable.printStackTrace()
    }
  }

  override fun onOpen(webSocket: WebSocket) {
    super.onOpen(webSocket)
    ILogService.getService()?.trackSocketLog(AccountManager.accountName, "Socket Connect Success")

    EventBus.getDefault().post(SocketOnConnectEvent())

    // The check runs before the increment. On the first open the count is 0, so there is no
    // refresh and it becomes 1. On the second open the count is 1, so OrderManager.refreshOrders()
    // runs.
    if (connectCount > 0) {
      OrderManager.refreshOrders()
    }

    connectCount++
  }

  override fun onConnecting() {
    super.onConnecting()
    ILogService.getService()?.trackSocketLog(AccountManager.accountName, "Socket Connect Repeat")
    // Posted on each reconnect attempt so the UI can show a connecting indicator; onOpen or
    // onError later post the matching connect or disconnect event.
    EventBus.getDefault().post(ShowSocketConnectingProgressEvent())
  }

  /**
   * Post 报价
   *
   * @param text 消息内容
   */
  private fun postPrice(text: String) {
    val webSocketResponse: WebSocketResponse<SymbolTickResponse> = gson.fromJson(
      text,
      object : TypeToken<WebSocketResponse<SymbolTickResponse>>() {}.type
    )
    val symbolTickResponse = webSocketResponse.data

    // A tick for a symbol that is not in OnlineOrderDataManager is dropped without any event.
    val symbol = OnlineOrderDataManager.getSymbol(symbolTickResponse.symbol ?: "")
    symbol?.let {
      // The price object is created once per symbol and then reused, so subscribers holding an
      // earlier posted instance see later ticks overwrite its fields.
      if (it.priceEventResponse == null) {
        it.priceEventResponse = PriceEventResponse()
      }
      it.priceEventResponse?.apply {
        // Ticks are marked false here, while postMarketState marks its posts true, so consumers
        // can tell the two sources apart.
        isForceRefresh = false
        ask = symbolTickResponse.ask.toString()
        bid = symbolTickResponse.bid.toString()
        lutime = symbolTickResponse.time
        offersymb = symbolTickResponse.symbol
      }

      // The change must be computed before setAsk replaces the old value. For example, a stored
      // ask of "1.2345" and a tick ask of 1.2350 give an askChange of about 0.0005. The same
      // ordering applies to the bid below.
      it.askChange = symbolTickResponse.ask - it.getAsk().parseDoubleOrZero()
      // The stored ask is formatted to the symbol's digits, while priceEventResponse.ask above
      // keeps the raw Double's toString.
      it.setAsk(StringUtils.getStringByDigits(symbolTickResponse.ask, it.digits))

      it.bidChange = symbolTickResponse.bid - it.getBid().parseDoubleOrZero()
      it.setBid(StringUtils.getStringByDigits(symbolTickResponse.bid, it.digits))
      it.lutime = symbolTickResponse.time
      symbolsPriceResponseMap[symbolTickResponse.symbol] = it.priceEventResponse!!
      EventBus.getDefault().post(it.priceEventResponse)
    }
  }

  /**
   * Post 持仓单
   */
  private fun postPosition(text: String) {
    val webSocketResponse: WebSocketResponse<PositionChangeResponse> =
      gson.fromJson(
        text, object : TypeToken<WebSocketResponse<PositionChangeResponse>>() {}.type
      )

    // The login is compared as a string; when the identity or login is absent, the message is
    // still handled.
    val accountName = webSocketResponse.getIdentity()?.login?.toString()

    // 无账户标识的消息也处理
    if (accountName != null && accountName != AccountManager.accountName) {
      return
    }
    WebSocketDataHelper.handleChange(webSocketResponse)
  }

  /**
   * Post 持仓单成交
   */
  private fun postExecution(text: String) {
    val webSocketResponse: WebSocketResponse<SymbolExecResponse> =
      gson.fromJson(
        text, object : TypeToken<WebSocketResponse<SymbolExecResponse>>() {}.type
      )

    val accountName = webSocketResponse.getIdentity()?.login?.toString()

    if (accountName != null && accountName != AccountManager.accountName) {
      return
    }
    // The whole response is logged before dispatch, and an execution without data is skipped after
    // logging.
    ILogService.getService()?.logTradeResponse(webSocketResponse.toString())
    webSocketResponse.data?.let { WebSocketDataHelper.handleExecution(it) }
  }

  /**
   * Post 挂单
   */
  private fun postLimit(text: String) {
    val webSocketResponse: WebSocketResponse<PendingChangeResponse> =
      gson.fromJson(
        text, object : TypeToken<WebSocketResponse<PendingChangeResponse>>() {}.type
      )

    val accountName = webSocketResponse.getIdentity()?.login?.toString()

    if (accountName != null && accountName != AccountManager.accountName) {
      return
    }
    WebSocketDataHelper.handleChange(webSocketResponse)
  }

  /**
   * Post 资产
   */
  private fun postAssets(text: String) {
    val webSocketResponse: WebSocketResponse<AssetsResponse> =
      gson.fromJson(
        text, object : TypeToken<WebSocketResponse<AssetsResponse>>() {}.type
      )

    val accountName = webSocketResponse.getIdentity()?.login?.toString()

    if (accountName != null && accountName != AccountManager.accountName) {
      return
    }

    // Data-level login is checked separately from the identity login, so data for another account
    // is not copied into the summary or orderDataChange.
    val assetsResponse = webSocketResponse.data
    if (assetsResponse != null) {
      if (assetsResponse.login.toString() == AccountManager.accountName) {

        // Balance, equity and floating profit are written onto the current account's summary if
        // there is a current account.
        AccountManager.currentAccount?.summary?.apply {
          balance = assetsResponse.balance
          equity = assetsResponse.equity
          floating = assetsResponse.floating
        }

        orderDataChange.apply {
          mt4Account = assetsResponse.login.toString()
          setData(OrderDataChange.WitchData.canUseMargin, assetsResponse.marginFree)
          setData(OrderDataChange.WitchData.usedMargin, assetsResponse.margin)
          setData(OrderDataChange.WitchData.credit, assetsResponse.credit)
          setData(OrderDataChange.WitchData.commission, assetsResponse.commission)
          setData(OrderDataChange.WitchData.balance, assetsResponse.balance)
          setData(OrderDataChange.WitchData.netValue, assetsResponse.equity)
          setData(OrderDataChange.WitchData.floatProfit, assetsResponse.floating)
          // Margin level is derived from equity and used margin by SymbolUtils.formatPercent.
          marginLevel = SymbolUtils.formatPercent(assetsResponse.equity, assetsResponse.margin)
        }
        // Each position in the asset payload is posted as its own EventBus event.
        assetsResponse.positions?.forEach { EventBus.getDefault().post(it) }
      }

      // Runs whenever data is present, even if the data login did not match, in which case the
      // previous orderDataChange values are posted again.
      AssetsViewModel.postChange(orderDataChange)
    }
  }

  /**
   * Post Market State
   */
  private fun postMarketState(text: String) {
    val webSocketResponse: WebSocketResponse<SymbolState> =
      gson.fromJson(
        text,
        object : TypeToken<WebSocketResponse<SymbolState>>() {}.type
      )
    val symbolState = webSocketResponse.data
    // Symbols missing from OnlineOrderDataManager are ignored, as they are for quotes.
    OnlineOrderDataManager.getSymbol(symbolState.symbol
      ?: "")?.let {
      // The previous daily close is stored in mt4SymbolOpen. When it has not changed, the return
      // exits postMarketState entirely, so no event is posted.
      if (it.mt4SymbolOpen == symbolState.prevCloseD1) {
        return
      } else {
        it.mt4SymbolOpen = symbolState.prevCloseD1
        if (it.priceEventResponse == null) {
          it.priceEventResponse = PriceEventResponse()
        }
        it.priceEventResponse?.apply {
          // Forces a refresh by reposting the symbol's current cached ask, bid and time, since
          // this message carries no new prices.
          isForceRefresh = true
          ask = it.getAsk()
          bid = it.getBid()
          lutime = it.lutime
          offersymb = it.symbol ?: ""
        }
        symbolsPriceResponseMap.put(
          it.symbol ?: "", it.priceEventResponse!!
        )
        EventBus.getDefault().post(it.priceEventResponse)
      }

    }
  }

  /**
   * Socket on disconnect
   *
   * @param e
   */
  override fun onError(e: Throwable) {
    super.onError(e)
    ILogService.getService()?.trackSocketLog(
      AccountManager.accountName,
      "Socket Error:" + e.message
    )
    // The disconnect event is posted for every error, before the error type is inspected.
    EventBus.getDefault().post(SocketOnDisconnectEvent())
    when (e) {
      is HttpException -> {
        // For HTTP errors, the body is parsed as OrderPositionErrorResponse only to log its code
        // and detail. Any failure while reading or parsing is caught and printed.
        try {
          val res: OrderPositionErrorResponse =
            Gson().fromJson(
              e.response()?.errorBody()?.string() ?: "",
              OrderPositionErrorResponse::class.java
            )
          ILogService.getService()?.trackSocketLog(
            AccountManager.accountName,
            "Socket Error: Res Code = ${res.code},Res Status : ${res.detail}"
          )
        } catch (exception: Exception) {
          exception.printStackTrace()
        }
      }
    }

  }

}
