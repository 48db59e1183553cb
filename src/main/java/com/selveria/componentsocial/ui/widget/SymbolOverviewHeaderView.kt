/*
 * Shows the header of a symbol overview screen: a rotating banner of economic-calendar items, a
 * signal list, and shortcuts to the news and calendar tabs. Calendar items arrive through
 * setCalendarList into previewList, which backs the banner. Banner clicks open a Flutter detail
 * page, add or remove device calendar events, or jump to the news screen after posting country
 * codes to a shared CalendarViewModel. New event ids are only known after a background query, so
 * startCalendarQueryThread reloads calendarEvents off the main thread and then runs its callback
 * on the main thread. Quotes for up to five symbols tied to the opened item go to Flutter when the
 * page opens and again on each matching price event.
 */
package com.selveria.componentsocial.ui.widget

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.PermissionUtils
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.selveria.basic.expand.checkFanPermission
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.showNeverAskPermissionDialog
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.GlobalConfig
import com.selveria.basic.router.RouterHelper
import com.selveria.basic.serviceloader.flutter.FlutterEventCallBack
import com.selveria.basic.serviceloader.flutter.IFlutterService
import com.selveria.basic.serviceloader.loadService
import com.selveria.basic.serviceloader.permission.IPermissionService
import com.selveria.basic.ui.list.core.datamodel.BaseNodeDataModel
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.basic.util.ToastUtils
import com.selveria.componentsocial.R
import com.selveria.componentsocial.base.feed.SimpleFeedListDelegate
import com.selveria.componentsocial.bean.datamodel.CalendarDataModel
import com.selveria.componentsocial.bean.datamodel.CalendarQuoteModel
import com.selveria.componentsocial.bean.feed.FeedSignalSymbolDataModel
import com.selveria.componentsocial.bean.viewmodel.CalendarViewModel
import com.selveria.componentsocial.calendar.CalendarEvent
import com.selveria.componentsocial.calendar.CalendarProviderManager
import com.selveria.componentsocial.databinding.SocialFragmentSymbolOverviewHeaderBinding
import com.selveria.componentsocial.ui.adapter.FeedSignalNodeAdapter
import com.selveria.componentsocial.ui.adapter.OverviewBannerAdapter
import com.selveria.componentsocial.ui.fragment.CalendarFragment
import com.selveria.componentsocial.ui.presenter.SymbolOverviewPresenter
import com.selveria.componenttrade_export.bean.viewmodel.SymbolTradeDataModel
import com.selveria.componenttrade_export.bean.viewmodel.SymbolTradeViewModel
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.model.mt.MT4Symbol
import com.selveria.libtrade.model.websocket.PriceEventResponse
import com.selveria.libtrade.utils.SymbolUtils
import com.selveria.libtrade.websocket.WebSocketManager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.google.gson.Gson
import com.zhpan.bannerview.BannerViewPager

class SymbolOverviewHeaderView @JvmOverloads constructor(context: Context, tag: String, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /** 交易统计信息 **/
    private val symbolTradeViewModel by lazy { ViewModelProviders.of(context as FragmentActivity).get(tag, SymbolTradeViewModel::class.java) }
    /**
     * Lazy, so the LiveData value is read once on first access and kept; later postings to
     * symbolTradeDataModel are not seen through this property.
     */
    private val symbolTradeDataModel by lazy { symbolTradeViewModel.symbolTradeDataModel.value }

    /** 日历信息 **/
    val calendarViewModel by lazy { ViewModelProviders.of(context as FragmentActivity).get(CalendarFragment.viewModelCalendarKey, CalendarViewModel::class.java) }
    /**
     * Binds the first child, which is the layout root inflated in init; it must not be touched
     * before that inflation.
     */
    private val binding by lazy { DataBindingUtil.bind<SocialFragmentSymbolOverviewHeaderBinding>(getChildAt(0))!! }
    private val previewList by lazy { ArrayList<CalendarDataModel>() }
    /**
     * Counts setCalendarList calls that got past the empty-list check, incremented whether or not
     * a permission prompt was shown.
     */
    private var permissionDeniedCount = 0
    /** 信号-相关新闻 信息 **/
    private val signalListDelegate by lazy {
        object : SimpleFeedListDelegate<BaseNodeDataModel>(context) {
            override fun getListAdapter(): BaseProviderMultiAdapter<BaseNodeDataModel> = FeedSignalNodeAdapter() as BaseProviderMultiAdapter<BaseNodeDataModel>
            override fun getRecyclerView(): RecyclerView = binding.rvSignal
            override fun getSwipeRefreshLayout(): SwipeRefreshLayout = SwipeRefreshLayout(context)
            /**
             * Shows one frozen, non-shimmering placeholder row in rvSignal until dataFinished
             * delivers data.
             */
            override fun getSkeleton(): SkeletonScreen? =
                    Skeleton.bind(mRecyclerView)
                            .adapter(mAdapter)
                            .shimmer(false)
                            .frozen(true)
                            .count(1)
                            .load(R.layout.social_skeleton_headline)
                            .show()

            override fun refresh() {}
            override fun loadMore(pageNum: Int) {}
            override fun enableLoadMore(): Boolean = false
        }
    }

    /** Banner已准备状态 **/
    private var isBannerReady: Boolean = false

    init {
        orientation = VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Inflation must come before initCalendarBanner, because the lazy binding reads
        // getChildAt(0).
        LayoutInflater.from(context).inflate(R.layout.social_fragment_symbol_overview_header, this, true)
        initCalendarBanner()
    }

    /**
     * 初始化日历Banner的监听事件
     */
    private fun initCalendarBanner() {
        (binding.bannerView as BannerViewPager<CalendarDataModel>).apply {
            setAdapter(object : OverviewBannerAdapter() {
                override fun onItemClick(item: CalendarDataModel) {
                    //跳转到日历详情
                    openCalendarDetail(item)
                }

                override fun onAddScheduleClick(item: CalendarDataModel) {
                    // The event is only added or removed when both calendar permissions are
                    // already granted; otherwise the user is sent to the never-ask dialog instead
                    // of being prompted.
                    if (PermissionUtils.isGranted(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)) {
                        requestCalendarPermissionThenAddOrDeleteFor(item)
                        // Marks the add as coming from the banner; the calendar-column click sets
                        // this back to false before navigating.
                        CalendarFragment.setAddFromBanner(true)
                    }else{
                        (context as Activity).showNeverAskPermissionDialog(ResUtils.getString(com.selveria.basic.R.string.permission_deny_message_calendar))
                    }
                }
            })
            (context as LifecycleOwner).lifecycle.let {
                // Ties banner auto-play to the host lifecycle; this cast needs the context to
                // implement LifecycleOwner.
                setLifecycleRegistry(it)
            }
            setInterval(5000)
            val y10 = com.solvator.widget.R.dimen.y10
            setIndicatorSliderGap(ResUtils.getDimensionPixelOffset(y10))
            setIndicatorHeight(ResUtils.getDimensionPixelOffset(y10))
            setIndicatorSliderWidth(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y20), ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y40))
            setIndicatorMargin(0, 0, 0, ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y30))
            // The banner is created over previewList itself, so later changes go through clearing
            // or mutating that list and calling refreshData.
            create(previewList)
        }

        // Picks the countries whose calendar to show: fixed codes for three index titles,
        // otherwise countries whose currency matches the symbol's quoted currency or contract-size
        // unit.
        binding.tvColumnCalendar.setThrottledClickListener {
            val countryCodes = ArrayList<String>()
            when (symbolTradeDataModel?.model?.title?.lowercase()) {
                "dax" -> {
                    countryCodes.add("10011")    // DAX
                }

                "nikkei" -> {
                    countryCodes.add("10002")    // Nikkei
                }

                "hsi" -> {
                    countryCodes.add("10008")    // Hang Seng Index
                    countryCodes.add("10003")
                }
            }
            //若都没有，需要根据symbol展示其影响地域的日历信息
            if (countryCodes.isEmpty()) {
                val quotedCurrencies: MutableList<String> = ArrayList()
                val model = symbolTradeDataModel?.model
                if (model is MT4Symbol) {
                    quotedCurrencies.add(model.quotedCurrency)
                    quotedCurrencies.add(model.contractSizeUnit)
                }
                // Matching ignores case. Example: quotedCurrency "JPY" and contractSizeUnit "USD"
                // keep every rawList entry whose currencyCode is jpy or usd and collect their
                // countryCode values; if the model is not an MT4Symbol, the list is empty and
                // nothing matches.
                val countryCodeList = SymbolOverviewPresenter.rawList.filter { (it.currencyCode.lowercase()) in quotedCurrencies.map { currency -> currency.lowercase() } }.map { it.countryCode }
                countryCodes.addAll(countryCodeList)
            }
            // With no country codes, the click does nothing: no flag change, no LiveData post, no
            // navigation.
            if (countryCodes.isNotEmpty()) {
                CalendarFragment.setAddFromBanner(false)
                // publishTime is in seconds, so it is multiplied by 1000 to get milliseconds, and
                // the getStartOfDaySeconds result is multiplied by 1000 too. An empty banner sends 0.
                val time = if (previewList.isNotEmpty()) (SymbolOverviewPresenter.getStartOfDaySeconds(previewList[binding.bannerView.currentItem].publishTime * 1000L) * 1000L) else 0L
                // Posted before navigating, so the calendar screen reading this shared ViewModel
                // finds the country codes and the start-of-day time of the banner item currently
                // shown.
                calendarViewModel.symbolCalendarLiveData.value = countryCodes to time
                // 经济日历
                RouterHelper.toMainActivity(context, "app-module/news", if (GlobalConfig.isNewsLiveEnabled()) 5 else 4)
            }
        }

        binding.tvColumnNews.setThrottledClickListener {
            RouterHelper.toMainActivity(context, "app-module/news", 0)
        }

        //通过flutter获取的event事件
        loadService(IFlutterService::class.java)?.addEventListener("addOrDeleteCalendarEvent", object : FlutterEventCallBack {
            override fun onEvent(methodName: String, arguments: Map<String, Any>) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                    val columnCode = arguments["columnCode"] as String
                    if (columnCode.isNotEmpty()) {
                        // If no item has this columnCode, index stays -1 and nothing is changed.
                        var index = -1
                        // return@loop leaves the forEach at the first match, so with duplicate
                        // columnCodes the lowest index wins.
                        run loop@{
                            previewList.forEachIndexed { position, item ->
                                if (item.columnCode == columnCode) {
                                    index = position
                                    return@loop
                                }
                            }
                        }
                        if (index < 0) return
                        val map = HashMap<String, Any>()
                        // A missing or false reqCalendarPermission falls through to the toggle
                        // path.
                        if (arguments["reqCalendarPermission"] != null) {
                            if (arguments["reqCalendarPermission"] as Boolean) {
                                requestCalendarPermissionThenAddOrDelete(map, index)
                                return
                            }
                        }
                        val isAddSuc = toggleCalendarEvent(previewList[index])
                        map["isAddOrDeleteSuc"] = isAddSuc
                        CalendarFragment.sendEventToFlutter(map)
                    }
                } else ToastUtils.show(ResUtils.getString(com.selveria.basic.R.string.permission_deny_message_calendar))
            }
        }, TAG)
    }

    /**
     * Reloads calendarEvents on a background thread, rebinds event ids to previewList on the main
     * thread, then reports whether the item at index is now marked as added.
     */
    private fun requestCalendarPermissionThenAddOrDelete(hashMap: HashMap<String, Any>, index: Int) {
        startCalendarQueryThread {
            refreshCalendarEventIds()
            val isAddSuc = previewList[index].isAddSchedule
            hashMap.put("isAddOrDeleteSuc", isAddSuc)
            CalendarFragment.sendEventToFlutter(hashMap)
        }
    }

    /**
     * 利用websocket订阅前5个symbol
     */
    private fun subscribeSymbols() {
        // Does nothing while the list is empty; with a live socket it replaces the subscribed
        // symbols, otherwise it reconnects instead.
        if (subscribedSymbolNames.isNotEmpty()) {
            if (WebSocketManager.isSocketConnected()) {
                WebSocketManager.updateSymbols(subscribedSymbolNames)
            } else {
                WebSocketManager.reconnect()
            }
        }
    }


    /** 日历跳转事件 **/
    private fun openCalendarDetail(item: CalendarDataModel) {
        // Keeps symbols whose key contains both the item's currencyCode and "USD", ignoring case,
        // and takes the first five in map order. Example: currencyCode "EUR" can keep keys such as
        // "EURUSD".
        val symbols = OnlineOrderDataManager.allSymbols.filter { (it.key).contains(item.currencyCode, true) && (it.key).contains("USD", true) }.toList().take(5).toMap()
        val calendarQuotesModels = ArrayList<String>()
        // Both lists are cleared before refilling, so onPriceEvent only forwards quotes for the
        // symbols of the most recently opened detail page.
        subscribedSymbolNames.clear()
        this@SymbolOverviewHeaderView.symbols.clear()
        for (symbolModel in symbols) {
            subscribedSymbolNames.add(symbolModel.value.symbolName)
            this@SymbolOverviewHeaderView.symbols.add(symbolModel.value)
            val quoteModel = buildCalendarQuoteModel(symbolModel.value)
            calendarQuotesModels.add(Gson().toJson(quoteModel))
        }
        val hashMap = hashMapOf<String, Any>(
                ("calendarDetailData" to Gson().toJson(item.toFlutterModel)),
                ("calendarQuoteData" to calendarQuotesModels)
        )
        //跳转到日历详情的flutter页面
        loadService(IFlutterService::class.java)?.openFlutterPage("FlutterBoostRouterEnum.calendarDetailsPage", hashMap, 100)
        // Subscribing after the page opens keeps price events flowing into onPriceEvent for the
        // symbols just collected.
        subscribeSymbols()
    }

    /**
     * Asks for both calendar permissions and toggles the item's event only in the granted
     * callback.
     */
    private fun requestCalendarPermissionThenAddOrDeleteFor(item: CalendarDataModel) {
        (context as Activity).checkFanPermission(listOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR), ResUtils.getString(com.selveria.basic.R.string.permission_deny_message_calendar)) {
            //isAddSchedule为是否已经添加到日历，false为开始添加
            toggleCalendarEvent(item)
        }
    }


    /**
     * 创建对应的[CalendarQuoteModel]
     */
    private fun buildCalendarQuoteModel(symbol: MT4Symbol): CalendarQuoteModel {
        val item = CalendarQuoteModel()
        item.symbol = symbol.symbolName
        item.title = symbol.title
        // The formatted spread is wrapped in dashes on both sides.
        item.spreadValue = "- ${SymbolUtils.formatSpread(symbol)} -"
        item.curPrice = StringUtils.getStringByDigits(symbol.getBID(), symbol.digits)
        val priceChange = symbol.bidChange
        //变化大于0 或者 小于0 则为1
        item.curPriceColor = if (priceChange > 0 || priceChange < 0) 1 else 0
        //背景要判断，正数时为1，负数时为-1
        item.curPriceBgColor = if (priceChange > 0) 1 else if (priceChange < 0) -1 else 0
        // Change since the base open, counted only when there is a bid and baseOpen is positive.
        // Example: bid "1.1050" with baseOpen 1.1000 gives 0.005, and the rate is 0.005 / 1.1000,
        // about 0.45%.
        val priceFluctuate = if (symbol.getBID().isNotEmpty() && symbol.baseOpen.toDouble() > 0) DoubleUtil.parseDouble(symbol.getBID()) - symbol.baseOpen.toDouble() else 0.0
        val priceFluctuateRate = if (symbol.baseOpen.toDouble() > 0)
            DoubleUtil.formatPercentage(priceFluctuate / symbol.baseOpen.toDouble())
        else "0.00%"
        // A plus sign is added only for gains, because negative values already carry a minus. The
        // change is formatted to the symbol's digits and followed by the rate in parentheses.
        item.priceRate = "${if (priceFluctuate > 0) "+" else ""}${StringUtils.getStringByDigits(priceFluctuate, symbol.digits)}($priceFluctuateRate)"
        // Colour code: 1 for a rise, -1 for a fall, 0 when unchanged.
        item.priceRateColor = if (priceFluctuate > 0) 1 else if (priceFluctuate < 0) -1 else 0
        item.icons = symbol.icons
        item.status = AccountManager.accountStatus
        return item
    }

    /**
     * Replaced by each startCalendarQueryThread run on its background thread and read by the
     * callbacks it posts to the main thread afterwards.
     */
    private var calendarEvents: List<CalendarEvent> = listOf()
    /**
     * Symbol names for the WebSocket subscription, filled by openCalendarDetail.
     */
    private val subscribedSymbolNames: MutableList<String> = ArrayList()
    /**
     * Symbols whose quotes are pushed to Flutter by onPriceEvent, kept in step with
     * subscribedSymbolNames.
     */
    private var symbols: ArrayList<MT4Symbol> = ArrayList()

    /**
     * 添加或删除API日历事件
     * @param item 日历数据模型
     * @return true是添加成功，false是添加失败
     */
    private fun toggleCalendarEvent(item: CalendarDataModel): Boolean {
        var isAddSuccess = false
        // isAddSchedule picks the branch: an already added item is deleted, any other is added.
        when (item.isAddSchedule) {
            true -> {
                //删除
                val result = CalendarProviderManager.deleteCalendarEvent(context, item.eventId)
                // Only a result of 0 counts as done; any other result leaves the item unchanged,
                // shows no toast and returns false.
                if (result == 0) {
                    item.eventId = 0L
                    item.isAddSchedule = false
                    binding.bannerView.refreshData(previewList)
                    isAddSuccess = item.isAddSchedule
                    ToastUtils.show(ResUtils.getString(context, R.string.social_undo_calendar))
                }
            }

            false -> {
                //添加
                val begin = item.publishTime * 1000L
                // Events last one hour. Example: begin 1,000,000 ms gives end 4,600,000 ms.
                val end = begin + 60 * 60 * 1000 // 默认一小时事件
                val calendarEvent = CalendarEvent(item.content, item.countryName, "", begin, end, 5, null)
                val result = CalendarProviderManager.addCalendarEvent(context, calendarEvent)
                if (result == 0) {
                    // The new event's id is not known yet, so the calendar is queried again and
                    // the item is matched on title, description and start time. Until that
                    // callback runs, isAddSchedule stays false.
                    startCalendarQueryThread {
                        for (event in calendarEvents) {
                            if (item.content == event.title && item.countryName == event.description && begin == event.start) {
                                item.eventId = event.id
                                item.isAddSchedule = true
                                break
                            }
                        }
                        //添加上之后需要重新设置状态
                        binding.bannerView.refreshData(previewList)
                    }
                    // Set from the provider result alone, before the background query has bound
                    // the event id.
                    isAddSuccess = true
                    ToastUtils.show(ResUtils.getString(context, R.string.social_added_to_calendar))
                } else {
                    ToastUtils.show(ResUtils.getString(context, R.string.social_add_calendar_failed))
                }
            }
        }
        return isAddSuccess
    }

    /**
     * 将日历列表中的eventId进行二次绑定
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun refreshCalendarEventIds() {
        // With either list empty there is nothing to match, and the banner is not refreshed.
        if (previewList.isEmpty() || calendarEvents.isEmpty()) return
        previewList.forEach {
            var calendarEvent: CalendarEvent? = null
            for (calEvent in calendarEvents) {
                // publishTime is in seconds while event start times are in milliseconds, so it is
                // scaled by 1000 before comparing.
                val publishTime = it.publishTime * 1000L
                if (it.content == calEvent.title && it.countryName == calEvent.description && publishTime == calEvent.start) {
                    calendarEvent = calEvent
                    break
                }
            }
            // Only sets matches to added; items with no matching event keep their current eventId
            // and isAddSchedule.
            calendarEvent?.let { calEvent ->
                it.eventId = calEvent.id
                it.isAddSchedule = true
            }
        }
        binding.bannerView.refreshData(previewList)
    }

    /**
     * Runs the account and event queries on a new thread, since they touch the calendar provider,
     * then posts function to the main looper so it can update views. The context must be an
     * Activity.
     */
    private fun startCalendarQueryThread(function: () -> Unit) {
        Thread {
            val currentCalendar = CalendarProviderManager.getCalendarAccountId(context as Activity)
            calendarEvents = CalendarProviderManager.queryAccountEvents(context as Activity, currentCalendar)
            Handler(Looper.getMainLooper()).post {
                function()
            }
        }.start()
    }

    /**
     * Finds the first tracked symbol named in the price event, rebuilds its quote model and sends
     * it to Flutter on the main thread; events for other symbols are ignored.
     */
    fun onPriceEvent(response: PriceEventResponse) {
        symbols.forEach { symbol ->
            if (TextUtils.equals(symbol.symbolName, response.offersymb)) {
                val hashMap = HashMap<String, Any>()
                val jsonData = Gson().toJson(buildCalendarQuoteModel(symbol))
                hashMap.put("calendarQuoteItemData", jsonData)
                Handler(Looper.getMainLooper()).post {
                    CalendarFragment.sendEventToFlutter(hashMap)
                }
                return
            }
        }
    }


    /**
     * Replaces previewList in place, because the banner was created over this same list, then
     * refreshes the banner and shows or hides the calendar views.
     */
    fun setCalendarList(list: List<CalendarDataModel>) {
        previewList.clear()
        previewList.addAll(list)
        binding.bannerView.refreshData(previewList)
        setCalendarBannerVisible(list.isNotEmpty())
        // An empty list skips the permission check and leaves permissionDeniedCount unchanged.
        if (list.isEmpty()) return

        //获取到日历数据时检测读取日历权限
        val permissionService = IPermissionService.getService()
        // Prompts only when the permission service is loaded, has no recorded denial of
        // WRITE_CALENDAR, and the permission is not yet granted. Once granted, the device calendar
        // is queried so that items already added are marked.
        if (permissionService != null && !permissionService.hasDeniedPermission(Manifest.permission.WRITE_CALENDAR)
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            if (permissionDeniedCount == 0) {
                (context as Activity).checkFanPermission(listOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR), ResUtils.getString(com.selveria.basic.R.string.permission_deny_message_calendar)) {
                    startCalendarQueryThread { refreshCalendarEventIds() }
                }
            } else {
                (context as Activity).checkFanPermission(listOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR), ResUtils.getString(com.selveria.basic.R.string.permission_deny_message_calendar)) {
                    startCalendarQueryThread { refreshCalendarEventIds() }
                }
            }
        }
        permissionDeniedCount++
    }


    /**
     * Hands the list to the delegate's adapter and hides both the list and its title when there
     * are no signals.
     */
    fun setSignalList(list: List<FeedSignalSymbolDataModel>) {
        signalListDelegate.dataFinished(list)
        binding.rvSignal.setVisibleOrGone(list.isNotEmpty())
        binding.tvColumnSignal.setVisibleOrGone(list.isNotEmpty())
    }

    /**
     * Banner, calendar title, arrow and divider are always shown or hidden together.
     */
    fun setCalendarBannerVisible(isVisible: Boolean) {
        binding.bannerView.setVisibleOrGone(isVisible)
        binding.tvColumnCalendar.setVisibleOrGone(isVisible)
        binding.ivCalendarArrow.setVisibleOrGone(isVisible)
        binding.dLine.setVisibleOrGone(isVisible)
    }

    companion object {
        /**
         * Returns the key under which the Flutter event listener was registered.
         */
        fun getTag(): String {
            return TAG
        }

        private const val TAG = "SymbolOverviewHeaderView"
    }

    /**
     * Returns the lazily cached model, or null if the ViewModel held no value on first access.
     */
    fun getSymbolTradeDataModel2(): SymbolTradeDataModel? {
        return this.symbolTradeDataModel
    }
}
