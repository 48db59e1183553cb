/*
 * Keeps the logged-in account's trading symbols in memory, keyed by symbol code and grouped by
 * category, together with the user's watchlist, and reports changes over EventBus. Data comes from
 * three sources: a SharedPreferences cache read by readCache, the symbol-list request started by
 * refreshSymbolData (including on every SocketOnConnectEvent), and the watchlist request that runs
 * once each symbol request terminates. Setters that take onlyIfEmpty let the cache fill only empty
 * state, so it cannot overwrite network data. Watchlist edits replace or mutate optionalList,
 * write its titles to the cache, post OrderTypeDataChangeDeal and, for user edits, upload the
 * titles.
 */
package com.selveria.libtrade.manager

import android.annotation.SuppressLint
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.bean.basemodel.FmException
import com.selveria.basic.bean.event.OrderTypeDataChangeDeal
import com.selveria.basic.bean.event.SocketLoadDataSucccessEvent
import com.selveria.basic.bean.event.SocketOnConnectEvent
import com.selveria.basic.expand.subscribeOnIO
import com.selveria.basic.listener.CallBack
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.RxUtils
import com.selveria.libtrade.R
import com.selveria.libtrade.api.TradeHttpManager
import com.selveria.libtrade.model.SymbolItemResponse
import com.selveria.libtrade.model.http.request.SetWatchlistRequest
import com.selveria.libtrade.model.mt.BaseSymbolModel
import com.selveria.libtrade.model.mt.MT4Symbol
import com.selveria.libtrade.model.mt.SymbolTypeModel
import com.selveria.libtrade.model.mt.convert
import com.selveria.libtrade.model.websocket.SymbolResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Objects
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object OnlineOrderDataManager {
  /**
   * Maps symbol code to MT4Symbol. Besides clear, it is only ever replaced whole, and initialize
   * sets it to an empty map, so readers see an empty map rather than null before data arrives.
   */
  @Volatile
  private var symbolMap: MutableMap<String, MT4Symbol>? = null

  /**
   * Maps each category to its symbols in insertion order. initialize does not set it, so it stays
   * null until the first load; the getters fall back to empty.
   */
  @Volatile
  private var symbolTypeMap: LinkedHashMap<SymbolTypeModel, MutableList<MT4Symbol>>? = null

  /**
   * The watchlist in display order. It holds the same MT4Symbol instances as symbolMap, so their
   * isUserSelected flags are shared between the two.
   */
  @Volatile
  private var optionalList: MutableList<MT4Symbol>? = null

  /**
   * Set only after a symbol-list request succeeds. Together with a non-empty symbolMap it lets
   * requestSymbolData skip the network; initialize, release and clearAll reset it.
   */
  @Volatile
  private var subscribed = false

  /**
   * Holds the server message from a failed symbol request; a blank message is stored as "".
   */
  @Volatile
  private var requestErrorMsg: String? = null

  @Volatile
  private var optionalErrorMsg: String? = null

  /**
   * Hold the in-flight requests so that a new request or a reset can cancel them first.
   */
  private var symbolDisposable: Disposable? = null
  private var optionalDisposable: Disposable? = null

  /**
   * Registers with EventBus the first time the object is used, so socket-connect events start
   * loading.
   */
  init {
    initialize()
  }

  /**
   * Each item is stored under its symbol code, and a later duplicate overwrites an earlier one. A
   * symbol whose category matches no key stays in symbolMap but appears in no category list; when
   * two keys share a category, the first one in map order gets the symbol.
   */
  private fun fillSymbols(
    symbolList: List<SymbolItemResponse>,
    symbolMap: MutableMap<String, MT4Symbol>,
    symbolTypeMap: LinkedHashMap<SymbolTypeModel, MutableList<MT4Symbol>>
  ) {
    symbolList.forEach { item ->
      val mt4Symbol = item.convert()
      symbolMap[mt4Symbol.symbol] = mt4Symbol
      // 根据分类添加到对应的列表中
      symbolTypeMap.keys.find { it.category == mt4Symbol.category }?.let { typeModel ->
        symbolTypeMap[typeModel]?.add(mt4Symbol)
      }
    }
  }

  /**
   * Blank categories or titles are dropped, and only exact duplicate (category, title) pairs are
   * merged. typeId is Objects.hash(category), which equals 31 + category.hashCode(), so two titles
   * under one category share a typeId. The localized "others" entry is always added last and gets
   * no typeId here.
   */
  private fun buildSymbolTypeMap(categories: List<SymbolResponse.Category>): LinkedHashMap<SymbolTypeModel, MutableList<MT4Symbol>> {
    val map = linkedMapOf<SymbolTypeModel, MutableList<MT4Symbol>>()
    categories.filter { !it.category.isNullOrBlank() && !it.title.isNullOrBlank() }.map {
      Pair(it.category, it.title)
    }.distinct().forEach {
      val symbolTypeModel = SymbolTypeModel().apply {
        category = it.first
        title = it.second
        typeId = Objects.hash(it.first)
      }
      map[symbolTypeModel] = mutableListOf()
    }
    // 添加 其他 分类，不管服务器有没有，都添加
    SymbolTypeModel().apply {
      category = ResUtils.getString(R.string.libtrade_symbol_others)
      title = ResUtils.getString(R.string.libtrade_symbol_others)
    }.also {
      map[it] = mutableListOf()
    }
    return map
  }

  private fun disposeSubscriptions() {
    symbolDisposable?.dispose()
    optionalDisposable?.dispose()
  }

  /**
   * Tells listeners that loading failed, using the generic connect-error text.
   */
  private fun postConnectError() {
    val deal = OrderTypeDataChangeDeal(false)
    deal.msg = ResUtils.getString(R.string.server_connect_err)
    EventBus.getDefault().post(deal)
  }

  private fun postLoadSuccess() {
    EventBus.getDefault().post(SocketLoadDataSucccessEvent())
  }

  /**
   * Does nothing, and never calls back, unless a user is logged in with a positive account id. It
   * calls back true at once when all three structures are already filled. Parsed cache data goes
   * through the onlyIfEmpty setters, so data already loaded from the network is kept. If the cache
   * is missing, the callback still receives true with nothing loaded.
   */
  @SuppressLint("CheckResult")
  fun readCache(back: CallBack<Boolean>? = null) {
    if (UserManager.isLoggedIn() && AccountManager.accountId > 0) {
      if (!symbolMap.isNullOrEmpty() && !symbolTypeMap.isNullOrEmpty() && !optionalList.isNullOrEmpty()) {
        back?.onCallBack(true)
        return
      }
      // Wrapping the parse in an Observable sends JSON or conversion errors to the error callback,
      // which reports false.
      Observable.just("").map {
        val startTime = System.currentTimeMillis()
        val symbolResult = SPUtils.getInstance().getString("quote_symbol_list_all_${UserManager.getUserId()}_${AccountManager.accountName}")
        if (!TextUtils.isEmpty(symbolResult)) {
          val symbolResponse = Gson().fromJson<SymbolResponse>(symbolResult, object : TypeToken<SymbolResponse>() {}.type)
          val mt4Map = mutableMapOf<String, MT4Symbol>()
          val categoryList = symbolResponse.categories
          val symbolTypeMap = buildSymbolTypeMap(categoryList)
          LogUtils.e("symbols cache========time9999999999=${(System.currentTimeMillis() - startTime)}")
          val symbolList = symbolResponse.items
          fillSymbols(symbolList, mt4Map, symbolTypeMap)
          LogUtils.e("symbols cache========time0000=${(System.currentTimeMillis() - startTime)}")
          setSymbolMap(mt4Map, true)
          setSymbolTypeMap(symbolTypeMap, true)
          LogUtils.e("symbols cache========time11111=${(System.currentTimeMillis() - startTime)}")
          //optional
          val symbolOptionalResult = SPUtils.getInstance().getString("quote_symbol_list_attention_${UserManager.getUserId()}_${AccountManager.accountName}")
          // An absent or empty cache entry parses to null and falls back to an empty list. Names
          // not found in mt4Map are dropped, and the saved order is kept.
          val optionalStrs = Gson().fromJson<List<String>>(symbolOptionalResult, object : TypeToken<List<String>>() {}.type) ?: emptyList()
          val mt4OptionalList = mutableListOf<MT4Symbol>()
          optionalStrs.filter { mt4Map.containsKey(it) }.mapNotNullTo(mt4OptionalList) {
            mt4Map[it]
          }
          LogUtils.e("symbols cache=====,optionalStrs==$optionalStrs")
          setOptionalList(mt4OptionalList, true)
        }
        LogUtils.e(
          "symbols cache=====,mt4OptionalList==${optionalList?.size}symbolTypeMap===${symbolTypeMap?.size}" +
            "========mt4SymbolList====${symbolMap?.size}======time=${(System.currentTimeMillis() - startTime)}"
        )
        return@map ""
      }.compose(RxUtils.applySchedulers())
        .subscribe({
          back?.onCallBack(true)
        }, {
          back?.onCallBack(false)
          it.printStackTrace()
        })
    }
  }

  @SuppressLint("CheckResult")
  private fun requestSymbolData() {
    // Skipped only when data is loaded and a request has already succeeded; a failed or empty load
    // requests again. A watchlist not loaded yet, whose pending request refreshSymbolData has just
    // dropped, is asked for again.
    if (!symbolMap.isNullOrEmpty() && subscribed) {
      if (optionalList.isNullOrEmpty()) requestOptionalSymbols()
      return
    }
    symbolDisposable?.dispose()
    // A non-zero response code is turned into FmException, so server errors take the same error
    // path as network failures.
    symbolDisposable = TradeHttpManager.api.getSymbolList(AccountManager.accountId, AccountManager.accountName)
      .map { response ->
        if (response.code == 0) {
          response.data
        } else {
          throw FmException(response.code, response.message)
        }
      }.subscribeOn(RxUtils.Schedulers_io())
      .doFinally {
        // Runs after either outcome. On success the new symbolMap is set before the watchlist is
        // requested, so the watchlist lookup can match against it.
        onRequestFinally()
      }.subscribe({ symbolResponse ->
        val allMT4SymbolList = LinkedHashMap<String, MT4Symbol>()
        val categoryList = symbolResponse.categories
        val symbolTypeMap = buildSymbolTypeMap(categoryList)
        val symbolList = symbolResponse.items
        fillSymbols(symbolList, allMT4SymbolList, symbolTypeMap)

        // onlyIfEmpty is false here, so network data always replaces whatever the cache loaded.
        setSymbolMap(allMT4SymbolList, false)
        setSymbolTypeMap(symbolTypeMap, false)
        // The cache is written only for a non-empty result, so an empty response does not wipe a
        // good cache.
        if (allMT4SymbolList.isNotEmpty()) {
          val symbolResult = Gson().toJson(symbolResponse)
          SPUtils.getInstance().put("quote_symbol_list_all_${UserManager.getUserId()}_${AccountManager.accountName}", symbolResult)
        }
        subscribed = true
        LogUtils.e("requestData=======subscribe")
      }, {
        it.printStackTrace()
        if (it is FmException) {
          it.code
          val message = it.message
          requestErrorMsg = if (message.isNullOrBlank()) "" else message
        }
        // Listeners waiting on loading receive the load event even on failure, followed by the
        // error deal.
        postLoadSuccess()
        postConnectError()
      })
  }

  private fun onRequestFinally() {
    LogUtils.e("requestData=======doFinally")
    postLoadSuccess()
    requestOptionalSymbols()
  }

  /**
   * Returns the live list itself, or a new empty list when it is null.
   */
  @get:Synchronized
  val optionalSymbols: List<MT4Symbol>
    get() = optionalList ?: mutableListOf()

  /**
   * Puts the symbol at the top of the list and notifies with actionType 1, which also uploads the
   * titles. If optionalList is null, nothing is added, but the notification still goes out.
   */
  @Synchronized
  fun addOptionalSymbol(mt4SymbolInfo: MT4Symbol?) {
    if (null == mt4SymbolInfo) {
      return
    }
    mt4SymbolInfo.isUserSelected = true
    optionalList?.add(0, mt4SymbolInfo)
    notifyOptionalChanged(1)
  }

  val allSymbols: Map<String, MT4Symbol>
    get() = symbolMap ?: HashMap()

  /**
   * The server's page entry named "watchlist" (case-insensitive) supplies the names, which are
   * matched against MT4Symbol.title. All flags are cleared first, so only matched symbols end up
   * selected. For example, with ["EURUSD","ABC"] where only EURUSD has a matching title, the list
   * holds just EURUSD. If nothing matches, every symbol marked isDefault is used instead. The
   * result replaces the list and is announced with actionType 0, so it is not uploaded back.
   */
  @Synchronized
  fun requestOptionalSymbols() {
    if (UserManager.isLoggedIn() && AccountManager.accountId > 0) {
      optionalDisposable?.dispose()
      optionalDisposable = TradeHttpManager.api.getWatchSymbolList(AccountManager.accountId, AccountManager.accountName)
        .map {
          if (it.code == 0) {
            it.data
          } else {
            throw FmException(it.code, it.message)
          }
        }.map { page ->
          val list = page.list.firstOrNull { it.name?.lowercase() == "watchlist" }
          val symbols = list?.symbols?.map { it.symbol } ?: emptyList()
          return@map symbols
        }.subscribeOn(RxUtils.Schedulers_io())
        .subscribe({
          symbolMap?.forEach {
            it.value.isUserSelected = false
          }
          val selectedSymbols = mutableListOf<MT4Symbol>()
          it.forEach { title ->
            val symbol: MT4Symbol? = symbolMap?.values?.find {
              it.title == title
            }
            if (symbol != null) {
              symbol.isUserSelected = true
              selectedSymbols.add(symbol)
            }
          }
          if (selectedSymbols.isEmpty()) {
            selectedSymbols.addAll(symbolMap?.values?.filter { symbol ->
              symbol.isDefault
            }?.onEach { symbol ->
              symbol.isUserSelected = true
            } ?: emptyList())
          }
          setOptionalList(selectedSymbols, false)
          notifyOptionalChanged(0)
        }, {
          it.printStackTrace()
          val msg = it.message
          if (it is FmException) {
            it.code
            optionalErrorMsg = if (msg.isNullOrBlank()) "" else msg
          }
          val deal = OrderTypeDataChangeDeal(false)
          // The server's message is shown when there is one; otherwise the generic load-failure
          // text is used.
          deal.msg = if (msg.isNullOrBlank()) ResUtils.getString(R.string.data_load_fail) else msg
          EventBus.getDefault().post(deal)
        })
    }
  }

  fun getSymbol(key: String): MT4Symbol? {
    return allSymbols[key]
  }

  /**
   * Performs the same lookup by symbol code as getSymbol, typed as the base model.
   */
  fun getSymbolModel(key: String): BaseSymbolModel? {
    return allSymbols[key]
  }

  /**
   * Cancels both in-flight requests before starting over, so a stale response cannot land after
   * the new one.
   */
  @Synchronized
  fun refreshSymbolData() {
    LogUtils.e("getSymbolData=========")
    disposeSubscriptions()
    if (UserManager.isLoggedIn() && AccountManager.accountId > 0) {
      requestSymbolData()
    } else {
      LogUtils.e("getSymbolData=====账户未登录，不请求数据")
    }
  }

  fun isSubscribed(): Boolean {
    return subscribed
  }

  fun getSymbolByTitle(title: String?): String? {
    return allSymbols.values.find { it.title == title }?.symbol
  }

  fun getTitleBySymbol(symbol: String?): String {
    return allSymbols.values.find { it.symbol == symbol }?.title ?: ""
  }

  /**
   * Returns the live list of the first category with this typeId, or an empty list.
   */
  fun getSymbolsByTypeId(typeId: Int): List<MT4Symbol> {
    return symbolTypeMap?.keys?.find { it.typeId == typeId }?.let { symbolTypeMap?.get(it) } ?: emptyList()
  }

  /**
   * Returns the live map itself, not a copy.
   */
  val symbolMapCopy: Map<String, MT4Symbol>
    get() = symbolMap ?: HashMap()

  /**
   * Returns the LinkedHashMap typed as HashMap, so category order is kept.
   */
  fun getSymbolTypeMapOrEmpty(): HashMap<SymbolTypeModel, MutableList<MT4Symbol>> {
    return symbolTypeMap ?: linkedMapOf()
  }

  /**
   * Registers with EventBus only once. It installs fresh empty map and list instances but leaves
   * symbolTypeMap as it is.
   */
  fun initialize() {
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this)
    }
    subscribed = false
    symbolMap = linkedMapOf()
    optionalList = mutableListOf()
  }

  /**
   * Clears the collections in place, so callers holding references to them see them emptied.
   */
  fun release() {
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this)
    }
    symbolMap?.clear()
    optionalList?.clear()
    symbolTypeMap?.clear()
    subscribed = false
  }

  @SuppressLint("CheckResult")
  fun notifyOptionalChanged(actionType: Int) {
    // Takes the titles under the lock, so the background cache write works on a stable snapshot.
    val titles = synchronized(this) { optionalList?.map { it.title } ?: emptyList() }
    Observable.just(titles)
      .subscribeOnIO()
      .subscribe({
        SPUtils.getInstance().put("quote_symbol_list_attention_${UserManager.getUserId()}_${AccountManager.accountName}", Gson().toJson(it))
      }, {
        it.printStackTrace()
      })
    EventBus.getDefault().post(OrderTypeDataChangeDeal(true, actionType))
    // Only actionType 1 (a user edit) uploads; 0 marks a list that came from the server.
    if (actionType == 1) {
      uploadOptionalTitles()
    }
  }

  @Synchronized
  fun removeOptionalSymbolAt(position: Int) {
    // An index out of range, including any index on a null list, is ignored without notifying.
    if (position in 0 until (optionalList?.size ?: 0)) {
      optionalList?.removeAt(position)?.isUserSelected = false
      notifyOptionalChanged(1)
    }
  }

  @Synchronized
  fun removeOptionalSymbol(mt4Symbol: MT4Symbol?) {
    if (null == mt4Symbol) {
      return
    }
    optionalList?.remove(mt4Symbol)
    mt4Symbol.isUserSelected = false
    notifyOptionalChanged(1)
  }

  /**
   * Works like release, but keeps the EventBus registration, cancels pending requests and resets
   * both error messages.
   */
  fun clearAll() {
    disposeSubscriptions()
    requestErrorMsg = ""
    optionalErrorMsg = ""
    subscribed = false
    symbolMap?.clear()
    optionalList?.clear()
    symbolTypeMap?.clear()
  }

  /**
   * POSTING runs the refresh on whichever thread posts the socket event.
   */
  @Subscribe(threadMode = ThreadMode.POSTING)
  fun onEvent(event: SocketOnConnectEvent) {
    refreshSymbolData()
  }

  // With onlyIfEmpty set, an already filled list is kept
  @Synchronized
  fun setOptionalList(list: MutableList<MT4Symbol>?, onlyIfEmpty: Boolean) {
    // A null list is ignored, even when onlyIfEmpty is false.
    if (list == null) {
      return
    }
    if (onlyIfEmpty && !optionalList.isNullOrEmpty()) {
      return
    }
    optionalList = list
  }

  @Synchronized
  fun setSymbolMap(map: MutableMap<String, MT4Symbol>?, onlyIfEmpty: Boolean) {
    if (onlyIfEmpty && !symbolMap.isNullOrEmpty()) {
      return
    }
    if (map == null) {
      return
    }
    symbolMap = map
  }

  @Synchronized
  fun setSymbolTypeMap(map: LinkedHashMap<SymbolTypeModel, MutableList<MT4Symbol>>?, onlyIfEmpty: Boolean) {
    if (onlyIfEmpty && !symbolTypeMap.isNullOrEmpty()) {
      return
    }
    if (map == null) {
      return
    }
    symbolTypeMap = map
  }

  @SuppressLint("CheckResult")
  fun uploadOptionalTitles() {
    val watchSymbolsList = optionalList?.map { it.title } ?: emptyList()
    setRemoteOptionalSymbols(watchSymbolsList)
  }

  @SuppressLint("CheckResult")
  fun setRemoteOptionalSymbols(symbolsList: List<String>) {
    // An empty list sends nothing, so the server's watchlist is left as it was. The response is
    // otherwise ignored apart from logging errors.
    if (symbolsList.isEmpty()) return
    val setWatchlistRequest = SetWatchlistRequest()
    val symbols = symbolsList.map {
      SetWatchlistRequest.SymbolsBean().apply {
        this.symbol = it
      }
    }
    setWatchlistRequest.symbols = symbols
    TradeHttpManager.api.setOptionalSymbols(AccountManager.accountId, AccountManager.accountName, setWatchlistRequest)
      .compose(RxUtils.applySchedulers())
      ?.subscribe({
        if (it.code == 0) {
          return@subscribe
        }
      }, {
        it.printStackTrace()
      })
  }
}
