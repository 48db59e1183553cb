/*
 * Shows economic calendar entries for one selected day, filtered by impact flags and regions, and
 * lets the user copy an entry into the device calendar or open a Flutter detail page for it.
 * Filters come from shared preferences or a bundled region resource. They go with the selected
 * day, in seconds, to the presenter, which answers through onNewsDataSuccess or onNewsDataFailed.
 * After each successful load, device calendar events are read on a worker thread and matched to
 * rows to flag the ones already scheduled. Flutter uses the "addOrDeleteCalendarEvent" channel
 * both to ask for add or delete toggles and to receive replies and live quotes for the symbols
 * tied to the open detail page.
 */
package com.selveria.componentsocial.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.event.ShowSocketConnectingProgressEvent
import com.selveria.basic.bean.event.SocketOnConnectEvent
import com.selveria.basic.bean.event.SocketOnDisconnectEvent
import com.selveria.basic.expand.checkFanPermission
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.serviceloader.flutter.FlutterEventCallBack
import com.selveria.basic.serviceloader.flutter.IFlutterService
import com.selveria.basic.serviceloader.loadService
import com.selveria.basic.ui.widget.xpop.SimpleCallback
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.MultiLanguageUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.basic.util.TimeUtils
import com.selveria.basic.util.ToastUtils
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.datamodel.CalendarDataModel
import com.selveria.componentsocial.bean.datamodel.CalendarFilterDataModel
import com.selveria.componentsocial.bean.datamodel.CalendarQuoteModel
import com.selveria.componentsocial.bean.datamodel.CalendarRegionDataModel
import com.selveria.componentsocial.bean.viewmodel.CalendarViewModel
import com.selveria.componentsocial.calendar.CalendarEvent
import com.selveria.componentsocial.calendar.CalendarProviderManager
import com.selveria.componentsocial.constants.CALENDAR_IMPACT_KEY
import com.selveria.componentsocial.constants.CALENDAR_REGION_KEY
import com.selveria.componentsocial.databinding.SocialFragmentCalendarBinding
import com.selveria.componentsocial.inject.FragmentComponent
import com.selveria.componentsocial.inject.MFragment
import com.selveria.componentsocial.ui.adapter.CalendarAdapter
import com.selveria.componentsocial.ui.presenter.CalendarPresenter
import com.selveria.componentsocial.ui.widget.CalendarView
import com.selveria.componentsocial.ui.widget.pop.CalendarFilterPop
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.model.mt.MT4Symbol
import com.selveria.libtrade.model.websocket.PriceEventResponse
import com.selveria.libtrade.utils.SymbolUtils
import com.selveria.libtrade.websocket.WebSocketManager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime
import java.io.IOException
import java.nio.charset.Charset

/**
 * 日历
 */
class CalendarFragment : MFragment<CalendarPresenter, SocialFragmentCalendarBinding>(), CalendarPresenter.View, CalendarView.OnCalendarListener, CalendarFilterPop.OnConfirmClickListener {

    /**
     * Backing list of the adapter, cleared and refilled in place on each load so the adapter keeps
     * the same reference; click positions and the Flutter columnCode lookup both index into it.
     */
    private var calendarList: MutableList<CalendarDataModel> = mutableListOf()
    private var adapter: CalendarAdapter? = null
    private var filterPop: CalendarFilterPop? = null
    private var regionFilterList: MutableList<CalendarFilterDataModel> = mutableListOf()
    /**
     * Impact flags, three entries by default; setOnConfirmClickListener writes into this array by
     * index, so an incoming array longer than this one would throw.
     */
    private var impactFilter: Array<Boolean> = arrayOf()
    private var skeletonScreen: SkeletonScreen? = null
    /**
     * Counts successful list loads and is reset to 0 in onDestroy.
     */
    private var newsLoadCount = 0
    /**
     * Selected day in epoch seconds, not milliseconds; onDateClick divides by 1000 before storing
     * it here.
     */
    private var selectedDate = System.currentTimeMillis() / 1000
    /**
     * Snapshot of the device calendar account's events; queryEventsAsync reassigns it from a
     * worker thread and the main-thread callbacks read it.
     */
    private var systemEvents: List<CalendarEvent> = emptyList()

    /**
     * Names of the symbols tied to the open detail page; ensureWebSocketConnected sends this list
     * to the socket.
     */
    private val subscribedSymbols = mutableListOf<String>()
    /**
     * Symbols whose price events are forwarded to Flutter; guarded by synchronized because the
     * price subscriber runs on the posting thread.
     */
    private var symbolList: ArrayList<MT4Symbol> = arrayListOf()


    /**
     * Shared by both row click targets, so a tap on either one within 1000 ms of a tap on the
     * other is dropped.
     */
    private var lastClickTime = 0L
    /**
     * Set on every loadData; 0 means nothing has loaded yet, which makes loadDataIfReady skip its
     * time-based refresh.
     */
    private var lastRefreshTime = 0L

    companion object {
        const val viewModelCalendarKey = "view_model_calendar"

        // 供外部标记需要刷新
        var needsRefresh: Boolean = false
        /**
         * Tag under which the Flutter listener is registered in initData and removed in onDestroy.
         */
        val TAG: String = "CalendarFragment"

        /**
         * Whether the last calendar action on the symbol overview came from its banner's add button.
         */
        private var addFromBanner = false

        fun setAddFromBanner(fromBanner: Boolean) {
            addFromBanner = fromBanner
        }

        /**
         * Posts the map on the shared Flutter channel; it is used both for toggle replies and for
         * live quote pushes, and does nothing when the service cannot be loaded.
         */
        fun sendEventToFlutter(params: Map<String, Any>) {
            val iFlutterService = loadService(IFlutterService::class.java)
            iFlutterService?.sendEventToFlutter("addOrDeleteCalendarEvent", params)
        }
    }

    /**
     * Scoped to the activity under a fixed key, so other fragments of the same activity see the
     * same symbolCalendarLiveData.
     */
    val calendarViewModel by lazy {
        ViewModelProviders.of(activityInstance).get(viewModelCalendarKey, CalendarViewModel::class.java)
    }

    /**
     * 异步加载系统日历事件
     */
    private fun queryEventsAsync(callback: () -> Unit) {
        // The calendar provider query runs off the main thread, and the callback is posted to the
        // main looper after systemEvents is replaced. Overlapping calls each start their own
        // thread, and the last one to finish leaves its list in systemEvents.
        Thread {
            val calendarId = CalendarProviderManager.getCalendarAccountId(activity)
            systemEvents = CalendarProviderManager.queryAccountEvents(activity, calendarId)
            Handler(Looper.getMainLooper()).post {
                callback()
            }
        }.start()
    }

    override fun getLayoutId(): Int {
        return R.layout.social_fragment_calendar
    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initData() {
        // Filters are loaded first because loadData, the popup and the live data observer all read
        // impactFilter and regionFilterList.
        loadFilterData()
        binding?.refreshLayout?.setColorSchemeResources(com.selveria.basic.R.color.primary_color)
        binding?.refreshLayout?.setOnRefreshListener {
            loadData()
        }
        adapter = CalendarAdapter(calendarList)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        (binding?.recyclerView?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        binding?.recyclerView?.adapter = adapter
        adapter?.setEmptyView(createEmptyView())
        adapter?.addChildClickViewIds(R.id.iv_add_schedule)
        adapter?.addChildClickViewIds(R.id.csl_root_layout)
        adapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_add_schedule -> {
                    // Drops a tap that comes within one second of the last accepted tap.
                    if (System.currentTimeMillis() - lastClickTime < 1000L) {
                        return@setOnItemChildClickListener
                    }
                    lastClickTime = System.currentTimeMillis()
                    activityInstance.checkFanPermission(
                        listOf(
                            Manifest.permission.WRITE_CALENDAR,
                            Manifest.permission.READ_CALENDAR
                        ),
                        ResUtils.getString(com.selveria.basic.R.string.permission_deny_message_calendar)
                    ) {
                        // requestPermissionAndToggle checks the same two permissions again before
                        // it toggles the row.
                        requestPermissionAndToggle(position)
                    }
                }

                R.id.csl_root_layout -> {
                    if (System.currentTimeMillis() - lastClickTime < 1000L) {
                        return@setOnItemChildClickListener
                    }
                    lastClickTime = System.currentTimeMillis()
                    openEventDetail(position)
                }
            }
        }

        binding?.calendarSelector?.listener = this
        updateDateHeader()
        binding?.todayText?.setOnClickListener {
            // Selects today, which reloads the list for it, then scrolls the selector to its end.
            val time = DateTime.now()
            onDateClick(time)
            binding?.calendarSelector?.scrollToEnd()
        }
        binding?.filterClickView?.setOnClickListener {
            // The popup is built once on first tap and reused; its beforeShow callback pushes the
            // current filters in on every show.
            if (filterPop == null) {
                showFilterPopup()
            }
            filterPop?.show()
        }
        // Shows one frozen placeholder row over the list until the presenter calls hideSkeleton.
        skeletonScreen = Skeleton.bind(binding?.recyclerView)
            .adapter(adapter)
            .shimmer(false)
            .frozen(true)
            .count(1)
            .load(R.layout.social_skeleton_calender)
            .show()


        val iFlutterService = loadService(IFlutterService::class.java)
        iFlutterService?.addEventListener("addOrDeleteCalendarEvent", object : FlutterEventCallBack {
            override fun onEvent(key: String, arguments: Map<String, Any>) {
                // Only WRITE_CALENDAR is checked here and nothing is requested; without it the
                // user gets a toast and Flutter gets no reply.
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_CALENDAR)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    ToastUtils.show(ResUtils.getString(com.selveria.basic.R.string.permission_deny_message_calendar))
                    return
                }
                // columnCode must be present as a String; the unchecked cast throws otherwise.
                val code = arguments["columnCode"] as String
                if (code.isEmpty()) {
                    return
                }
                // If no row has this code, nothing is done.
                var position = -1
                // The first row with a matching columnCode wins when codes repeat.
                for ((index, model) in calendarList.withIndex()) {
                    if (model.columnCode == code) {
                        position = index
                        break
                    }
                }
                if (position < 0) {
                    return
                }

                val map = hashMapOf<String, Any>()
                // When reqCalendarPermission is true nothing is toggled: device events are
                // re-read, rows re-marked, and the row's current isAddSchedule flag is sent back.
                if (arguments["reqCalendarPermission"] != null && arguments["reqCalendarPermission"] as Boolean) {
                    // 刷新本地db数据,并返回结果
                    queryEventsAsync {
                        markScheduledEvents()
                        val model = calendarList[position]
                        map["isAddOrDeleteSuc"] = model.isAddSchedule
                        sendEventToFlutter(map)
                    }
                    return
                }
                // Otherwise the row is toggled now and the synchronous result is sent back.
                val suc = addOrDeleteSchedule(position)
                map["isAddOrDeleteSuc"] = suc
                sendEventToFlutter(map)
            }
        }, TAG)

        // Receives a pair of column codes and a time in millis. For example (["US"], 0): the time
        // is not positive, so now is used, the impact flags become false, true, true, only regions
        // whose countryCode is in the list stay selected, and the list reloads for that day.
        calendarViewModel.symbolCalendarLiveData.observeData(this) {
            val columnCodes = it.first
            val date = if (it.second > 0) {
                DateTime(it.second)
            } else {
                DateTime(System.currentTimeMillis())
            }
            // An empty or null code list leaves the filters as they are and triggers no reload.
            if (columnCodes.isNullOrEmpty()) {
                return@observeData
            }
            // 更改筛选项
            impactFilter = arrayOf(false, true, true)
            regionFilterList.forEach { model ->
                model.isSelected = columnCodes.contains(model.countryCode)
            }
            onDateClick(date)

            // The changed filters are saved so the next loadFilterData restores them.
            SPUtils.getInstance().put(CALENDAR_IMPACT_KEY, Gson().toJson(impactFilter))
            SPUtils.getInstance().put(CALENDAR_REGION_KEY, Gson().toJson(regionFilterList))
        }
    }


    private fun createEmptyView(): View {
        return LayoutInflater.from(context).inflate(com.selveria.basic.R.layout.basic_view_empty_layout, binding?.recyclerView, false)
    }

    /**
     * Impact flags come from preferences or default to three trues. Regions come from saved JSON,
     * with selections kept, or else from the raw region resource with every entry selected.
     */
    private fun loadFilterData() {
        // 影响
        val impactStr = SPUtils.getInstance().getString(CALENDAR_IMPACT_KEY)
        impactFilter = if (TextUtils.isEmpty(impactStr)) {
            arrayOf(true, true, true)
        } else {
            Gson().fromJson(impactStr, Array<Boolean>::class.java)
        }
        val regionStr = SPUtils.getInstance().getString(CALENDAR_REGION_KEY)

        regionFilterList.clear()
        if (TextUtils.isEmpty(regionStr)) {
            // 读取默认的国家地区列表
            var regionData = ""
            try {
                val inputStream = FollowMeApp.instance.resources.openRawResource(R.raw.region)
                // available() is taken as the whole resource size and read with a single call.
                val size = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                inputStream.close()
                regionData = String(buffer, Charset.forName("UTF-8"))
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            if (regionData.isNotEmpty()) {
                // 解析JSON数据
                val regions: ArrayList<CalendarRegionDataModel>? = Gson().fromJson(regionData, object : TypeToken<ArrayList<CalendarRegionDataModel>>() {}.type)
                if (!regions.isNullOrEmpty()) {
                    regions.forEach { region ->
                        val model = CalendarFilterDataModel()
                        // Icon URL is built by appending the region's countryCode and ".png".
                        model.icon = "https://cdn.example/country/" + region.countryCode + ".png"
                        model.name = region.countryName
                        model.countryCode = region.countryCode
                        model.currencyCode = region.currencyCode
                        model.isSelected = true
                        regionFilterList.add(model)
                    }
                }
            }
        } else {
            // Saved filter models are restored as they are, including their isSelected state.
            regionFilterList.addAll(Gson().fromJson(regionStr, object : TypeToken<ArrayList<CalendarFilterDataModel>>() {}.type))
        }
    }

    private fun showFilterPopup() {
        filterPop = CalendarFilterPop(context)
        filterPop?.listener = this
        XPopup.Builder(context)
            .moveUpToKeyboard(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun beforeShow() {
                    filterPop?.setFilterData(impactFilter, regionFilterList)
                }
            })
            .asCustom(filterPop)
    }

    /**
     * 更新日期
     */
    private fun updateDateHeader(inertiaScrolling: Boolean = false) {
        // Always fills the selector and header from the current time, whatever day is selected.
        binding?.calendarSelector?.populateDates(System.currentTimeMillis())
        binding?.dateText?.text = TimeUtils.millis2String(System.currentTimeMillis(), "dd MMM", MultiLanguageUtil.getCurrentLocale())
    }


    /**
     * 下拉刷新状态
     */
    private fun setRefreshing(refresh: Boolean = false) {
        binding?.refreshLayout?.isRefreshing = refresh
        // The pull-to-refresh stays enabled after every state change.
        binding?.refreshLayout?.isEnabled = true
    }

    override fun showSkeleton() {
        skeletonScreen?.show()
    }

    override fun hideSkeleton() {
        skeletonScreen?.hide()
    }

    override fun loadData() {
        setRefreshing(true)
        lastRefreshTime = System.currentTimeMillis()
        // Sends the current day and filters to the presenter, which answers through
        // onNewsDataSuccess or onNewsDataFailed.
        presenter.loadCalendar(selectedDate, impactFilter, regionFilterList, true)
    }

    override fun loadDataIfReady() {
        // Computed before the super call so it reflects state from before that call. For example,
        // a last refresh 11 minutes ago gives 660000 > 600000, so a reload follows; a last refresh
        // value of 0 never triggers one.
        val needRef = lazyLoaded && lastRefreshTime > 0 && System.currentTimeMillis() - lastRefreshTime > 10 * 60 * 1000
        super.loadDataIfReady()
        if (needRef || needsRefresh) {
            // 超过一定时间（10分钟），刷新
            loadData()
            // The external flag is used for one reload only and then cleared.
            needsRefresh = false
        }
    }

    override fun onScrollAway(isDown: Boolean) {
        if (isDown) {
            binding?.todayText?.visibility = View.GONE
        } else {
            binding?.todayText?.visibility = View.GONE
        }
    }

    override fun onDateClick(time: DateTime) {
        // Selecting a day updates the header and then reloads. For example 90061000 ms is stored
        // as selectedDate 90061.
        LogUtils.e("calendarViewModel9999999999999====== ======time==${time}")
        binding?.calendarSelector?.selectDate(time)

        if (time.toLocalDate() == DateTime.now().toLocalDate()) {
            binding?.todayText?.visibility = View.GONE
        } else {
            binding?.todayText?.visibility = View.GONE
        }
        binding?.dateText?.text = TimeUtils.millis2String(time.millis, "dd MMM", MultiLanguageUtil.getCurrentLocale())
        selectedDate = time.millis / 1000
        loadData()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onNewsDataSuccess(result: List<CalendarDataModel>) {
        // Each success replaces every row. Once both calendar permissions are granted, device
        // events are read and matching rows are flagged.
        setRefreshing(false)
        calendarList.clear()
        calendarList.addAll(result)
        adapter?.notifyDataSetChanged()
        if (newsLoadCount == 0) {
            activityInstance.checkFanPermission(listOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR), ResUtils.getString(com.selveria.basic.R.string.permission_deny_message_calendar)) {
                queryEventsAsync { markScheduledEvents() }
            }
        } else {
            activityInstance.checkFanPermission(listOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR), ResUtils.getString(com.selveria.basic.R.string.permission_deny_message_calendar)) {
                queryEventsAsync { markScheduledEvents() }
            }
        }
        // Incremented on every success, whichever branch ran.
        newsLoadCount++
    }

    override fun onNewsDataFailed(msg: String?) {
        setRefreshing(false)
        // The toast is posted to the list's message queue; a null or empty message shows nothing.
        binding?.recyclerView?.post {
            showToastMessage(msg)
        }
    }

    override fun onDestroy() {
        // Unregisters the Flutter listener by TAG so later channel events no longer reach this
        // fragment.
        val iFlutterService = loadService(IFlutterService::class.java)
        iFlutterService?.removeListener("addOrDeleteCalendarEvent", TAG)
        newsLoadCount = 0
        super.onDestroy()
    }

    override fun setOnConfirmClickListener(impactList: Array<Boolean>, regionList: List<CalendarFilterDataModel>) {
        // Flags are copied into the existing array by index rather than replacing it.
        impactList.forEachIndexed { index, b ->
            impactFilter[index] = b
        }

        regionFilterList.clear()
        // Regions are copied into new models, so this fragment never holds the popup's own
        // objects.
        regionList.forEach { model ->
            val item = CalendarFilterDataModel()
            item.name = model.name
            item.icon = model.icon
            item.countryCode = model.countryCode
            item.currencyCode = model.currencyCode
            item.isSelected = model.isSelected
            regionFilterList.add(item)
        }

        loadData()
    }

    private fun showToastMessage(msg: String?) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg)
        }
    }

    /**
     * Does nothing while no symbols are subscribed. A connected socket gets the new symbol list;
     * otherwise a reconnect is started.
     */
    private fun ensureWebSocketConnected() {
        if (subscribedSymbols.isNotEmpty()) {
            if (WebSocketManager.isSocketConnected()) {
                WebSocketManager.updateSymbols(subscribedSymbols)
            } else {
                WebSocketManager.reconnect()
            }
        }
    }

    private fun openEventDetail(position: Int) {
        val model = calendarList[position]
        // Keeps symbols whose key contains both the row's currencyCode and "USD", ignoring case,
        // and takes the first five in map order. For example currencyCode "EUR" matches "EURUSD";
        // "USD" itself matches every key containing USD.
        val usdSymbols = OnlineOrderDataManager.allSymbols.filter {
            it.key.contains(model.currencyCode, true) && it.key.contains("USD", true)
        }.toList().take(5).toMap()

        val calendarQuoteDatas = arrayListOf<String>()
        // The previous detail page's symbols are dropped and replaced under the same lock the
        // price subscriber uses.
        synchronized(symbolList) {
            subscribedSymbols.clear()
            symbolList.clear()
            usdSymbols.entries.forEach { entry ->
                subscribedSymbols.add(entry.value.symbolName)
                symbolList.add(entry.value)

                // Each symbol's quote is serialized to JSON one by one, so Flutter receives a list
                // of JSON strings.
                val quote = convertToQuoteModel(entry.value)
                calendarQuoteDatas.add(Gson().toJson(quote))
            }
        }

        val params = hashMapOf<String, Any>()
        val calendarDetailData = Gson().toJson(model.toFlutterModel)
        params["calendarDetailData"] = calendarDetailData
        params["calendarQuoteData"] = calendarQuoteDatas

        val iFlutterService = loadService(IFlutterService::class.java)
        iFlutterService?.openFlutterPage("FlutterBoostRouterEnum.calendarDetailsPage", params, 100)
        // The subscription is sent after the page is opened.
        ensureWebSocketConnected()
    }

    private fun convertToQuoteModel(symbol: MT4Symbol): CalendarQuoteModel {
        // Color fields use 1, -1 and 0 for up, down and unchanged. For example bid "1.1050" and
        // baseOpen 1.1000 give a change of 0.0050 with a "+" prefix and a rate of about 0.004545
        // passed to formatPercentage, so priceRateColor is 1.
        val model = CalendarQuoteModel()

        model.symbol = symbol.symbolName
        model.title = symbol.title

        model.spreadValue = "- " + SymbolUtils.formatSpread(symbol) + " -"

        model.curPrice = StringUtils.getStringByDigits(symbol.getBid(), symbol.digits)
        val bidChange = symbol.bidChange
        // The text color only marks that a change exists; the background color carries its sign.
        model.curPriceColor = if (bidChange > 0 || bidChange < 0) 1 else 0
        model.curPriceBgColor = if (bidChange > 0) 1 else if (bidChange < 0) -1 else 0

        // An empty bid or a baseOpen that is not positive gives a change of 0; a baseOpen that is
        // not positive also gives "0.00%".
        val priceRateVal = if (symbol.getBid().isNotEmpty() && symbol.baseOpen.toDouble() > 0) {
            DoubleUtil.parseDouble(symbol.getBid()) - symbol.baseOpen.toDouble()
        } else {
            0.0
        }
        val priceRatePer = if (symbol.baseOpen.toDouble() > 0) {
            val rate = priceRateVal / symbol.baseOpen.toDouble()
            DoubleUtil.formatPercentage(rate)
        } else {
            "0.00%"
        }
        model.priceRate = "${if (priceRateVal > 0) "+" else ""}${StringUtils.getStringByDigits(priceRateVal, symbol.digits)}(${priceRatePer})"
        model.priceRateColor = if (priceRateVal > 0) 1 else if (priceRateVal < 0) -1 else 0

        model.icons = symbol.icons
        model.status = AccountManager.accountStatus

        return model
    }

    /**
     * 添加/删除日历事件
     * @return 是否添加成功
     */
    private fun addOrDeleteSchedule(position: Int): Boolean {
        val model = calendarList[position]
        // When deleteCalendarEvent returns 0 the row is unflagged, redrawn and false is returned.
        // Any other result falls through to false with the row unchanged.
        if (model.isAddSchedule) {
            // 删除
            val row = CalendarProviderManager.deleteCalendarEvent(context, model.eventId)
            if (row == 0) {
                model.eventId = 0
                model.isAddSchedule = false
                adapter?.notifyItemChanged(position)
                ToastUtils.show(ResUtils.getString(activityInstance, R.string.social_undo_calendar))
                return model.isAddSchedule
            }
        } else {
            // 添加
            val startMillis = model.publishTime * 1000 // 毫秒
            val endMillis = startMillis + 60 * 60 * 1000 // 毫秒
            val event = CalendarEvent(model.content, model.countryName, "", startMillis, endMillis, 5, null)
            val addResult = CalendarProviderManager.addCalendarEvent(activity, event)
            // A result of 0 takes this branch. System events are re-read and the row is matched on
            // content == title, countryName == description and startMillis == start to recover its
            // eventId. True is returned before that async match finishes.
            if (addResult == 0) {
                queryEventsAsync {
                    for (systemEvent in systemEvents) {
                        if (model.content == systemEvent.title && model.countryName == systemEvent.description && startMillis == systemEvent.start) {
                            model.eventId = systemEvent.id
                            model.isAddSchedule = true
                            break
                        }
                    }
                    adapter?.notifyItemChanged(position)
                }
                ToastUtils.show(ResUtils.getString(activityInstance, R.string.social_added_to_calendar))
                return true
            }
            // Any nonzero add result counts as failure and leaves the row unflagged.
            ToastUtils.show(ResUtils.getString(activityInstance, R.string.social_add_calendar_failed))
            return false
        }
        return false
    }

    /**
     * 标记已经添加了日历的事件
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun markScheduledEvents() {
        // If either list is empty it returns without redrawing.
        if (calendarList.isEmpty() || systemEvents.isEmpty()) {
            return
        }
        // A row is flagged by the first device event with the same title, description and start
        // millis. Rows with no match keep the flag they already had.
        calendarList.forEach { model ->
            for (event in systemEvents) {
                val startMillis = model.publishTime * 1000 // 毫秒
                if (model.content == event.title && model.countryName == event.description && startMillis == event.start) {
                    model.eventId = event.id
                    model.isAddSchedule = true
                    break
                }
            }
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * 请求日历权限，并添加/删除日历事件
     */
    private fun requestPermissionAndToggle(position: Int) {
        // The toggle's result is not used here; the row redraw and toast come from
        // addOrDeleteSchedule itself.
        activityInstance.checkFanPermission(listOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR), ResUtils.getString(com.selveria.basic.R.string.permission_deny_message_calendar)) {
            addOrDeleteSchedule(position)
        }
    }

    @Subscribe(priority = 10, threadMode = ThreadMode.POSTING)
    fun onEvent(response: PriceEventResponse) {
        synchronized(symbolList) {
            symbolList.forEach { symbol ->
                if (!TextUtils.equals(symbol.symbolName, response.offersymb)) {
                    return@forEach
                }

                val params = hashMapOf<String, Any>()
                val quoteItemData = Gson().toJson(convertToQuoteModel(symbol))
                params["calendarQuoteItemData"] = quoteItemData

                Handler(Looper.getMainLooper()).post { sendEventToFlutter(params) }
                return
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SocketOnConnectEvent) {
        // Each socket state event, delivered on the main thread, re-sends the current symbol list
        // or starts a reconnect.
        ensureWebSocketConnected()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SocketOnDisconnectEvent) {
        ensureWebSocketConnected()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowSocketConnectingProgressEvent) {
        ensureWebSocketConnected()
    }
}
