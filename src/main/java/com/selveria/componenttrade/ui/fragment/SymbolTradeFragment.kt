/*
 * Drives the chart page for one trading symbol. The symbol name comes from the activity-scoped
 * view model, and each full symbol record is fetched again from OnlineOrderDataManager. initData
 * is the entry point: it reads the kline period from the arguments, and only when the view model
 * already holds a symbol does it set symbolName, subscribe to quotes and run setupViews. Presenter
 * callbacks send kline and rate results to the kline and statistics wrappers, while socket and
 * price events arrive on the main thread through EventBus. The wrappers are lazy views taken from
 * the binding, so anything that touches them must run after the binding exists.
 */
package com.selveria.componenttrade.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PathUtils
import com.selveria.basic.bean.event.FrontBackSwitchEvent
import com.selveria.basic.bean.event.ShowSocketConnectingProgressEvent
import com.selveria.basic.bean.event.SocketOnConnectEvent
import com.selveria.basic.bean.event.SocketOnDisconnectEvent
import com.selveria.basic.expand.setDoubleClickListener
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.sdkwrap.ShareWrap
import com.selveria.basic.serviceloader.permission.IPermissionService
import com.selveria.basic.serviceloader.social.ISocialService
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.basic.ui.widget.adapter.DcPagerAdapter
import com.selveria.basic.ui.widget.xpop.SimpleCallback
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.CustomToastUtils
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.ToastUtils
import com.selveria.componentchat_export.ui.widget.NotificationMessageAdapter
import com.selveria.componentchat_export.ui.widget.NotificationMessageNavigator
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.response.SymbolRateResponse
import com.selveria.componenttrade.databinding.TradeFragmentSymbolTradeBinding
import com.selveria.componenttrade.inject.FragmentComponent
import com.selveria.componenttrade.inject.MFragment
import com.selveria.componenttrade.ui.presenter.TradePresenter
import com.selveria.componenttrade.ui.widget.trade.KlineWrapper
import com.selveria.componenttrade.ui.widget.trade.SymbolStatisticsWrapper
import com.selveria.componenttrade.ui.widget.trade.SymbolTopWrapper
import com.selveria.componenttrade_export.bean.viewmodel.ChartSymbolModel
import com.selveria.componenttrade_export.bean.viewmodel.SymbolTradeDataModel
import com.selveria.componenttrade_export.bean.viewmodel.SymbolTradeViewModel
import com.selveria.componenttrade_export.kchart.KBaseChart
import com.selveria.componenttrade_export.kchart.KChartCacheSharePref
import com.selveria.componenttrade_export.kchart.pop.ChartSymbolXpop
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.model.event.ResetChartEvent
import com.selveria.libtrade.model.http.response.SymnbolKLineModel
import com.selveria.libtrade.model.mt.BaseSymbolModel
import com.selveria.libtrade.model.mt.MT4Symbol
import com.selveria.libtrade.model.websocket.PriceEventResponse
import com.selveria.libtrade.utils.SymbolUtils
import com.selveria.libtrade.websocket.WebSocketManager
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime

/**
 * 图表页面
 */
@Route(path = "/trade/symbol/trade", name = "品种交易页面")
class SymbolTradeFragment : MFragment<TradePresenter, TradeFragmentSymbolTradeBinding>(), TradePresenter.View, ChartSymbolXpop.SelectItemListener {
    companion object {
        /**
         * Request code that onActivityResult checks before it looks at the saved chart key.
         */
        const val REQUEST_CODE = 10001
        private const val SELECT_SYMBOL = "selectSymbol"
        private const val KEY = "key"
        /**
         * The key is stored under KEY and read back by initData as KLineType, which falls back to
         * "15" when it is absent.
         */
        fun createInstance(key: String): SymbolTradeFragment {
            val fragment = SymbolTradeFragment()
            val bundle = Bundle()
            bundle.putString(SymbolTradeFragment.KEY, key)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Scoped to the hosting activity under a fixed key, so every fragment in that activity asking
     * for this key gets the same instance; its symbolTradeDataModel decides which symbol this page
     * shows.
     */
    private val viewModel: SymbolTradeViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(
            "/trade/symbol_trade",
            SymbolTradeViewModel::class.java
        )
    }

    // 缓存的消息模块导航器
    private var messageNavigator: NotificationMessageNavigator? = null

    // 品种id
    private var symbolName: String? = ""

    /**
     * Kline period handed to the kline wrapper. initData overwrites it from the arguments, and
     * onActivityResult compares it with the saved chart key.
     */
    private var KLineType: String = "15"

    /**
     * These read binding on first access, so they must not be touched before the binding exists.
     */
    private val statisticsWrapper: SymbolStatisticsWrapper by lazy { binding!!.statisticsWrapper }
    private val klineWrapper: KlineWrapper by lazy { binding!!.klineWrapper }
    private val topWrapper: com.selveria.componenttrade.ui.widget.trade.SymbolTopWrapper by lazy { binding!!.topWrapper }

    /**
     * Decimal digits used when price updates are drawn on the kline. When symbolName is null or
     * empty it falls back to 2, so "" gives 2 without a lookup.
     */
    private val pricePrecision: Int
        get() {
            if (!TextUtils.isEmpty(symbolName)) {
                return SymbolUtils.getSymbolDigits(symbolName ?: "")
            }
            return 2
        }


    /**
     * Each call that finds no symbol shows the not-found toast, so a missing symbol can produce a
     * toast from every caller in turn.
     */
    private fun findSymbol(): MT4Symbol? {
        val symbol = OnlineOrderDataManager.getSymbol(symbolName ?: "")
        if (symbol == null) {
            ToastUtils.show(ResUtils.getString(R.string.trade_no_find_symbol))
        }
        return symbol
    }

    private fun updateTitle() {
        // When the symbol is missing, the raw symbolName is used as the title instead.
        presenter.setTitle(findSymbol()?.title ?: symbolName)
    }

    /**
     * K线图默认设置
     */
    private fun initKlineChart() {
        // The chart is bound only when the symbol resolves, but the price callback is installed
        // either way.
        findSymbol()?.let {
            klineWrapper.bind(it, presenter, binding?.chartOperateView, KLineType)
        }
        // Only non-live callbacks refresh the statistics range, so live ticks leave the
        // min/high/close range unchanged.
        klineWrapper.setPriceCallBack { high, avg, min, closePrice, isLive ->
            if (!isLive) {
                statisticsWrapper.updatePriceRange(min, high, closePrice)
            }
        }
    }


    /**
     * initSymbolData goes first because it finishes the activity when the symbol is missing. The
     * statistics wrapper is bound before its recycler is set up and its kline data loaded. The
     * rate request answers through getSymbolRateSuccess or getSymbolRateFail.
     */
    private fun setupViews() {
        initSymbolData()
        initKlineChart()
        updateTitle()
        initListeners()
        findSymbol()?.let { statisticsWrapper.bindSymbol(it, presenter) }
        statisticsWrapper.setupRecycler()
        statisticsWrapper.loadKLineData()
        presenter.getSymbolRate(symbolName)
        initTabs()
    }

    private fun initTabs() {
        // Titles and fragments are matched by index, so both lists must keep the same order and
        // length.
        val titleList = listOf(
            ResUtils.getString(R.string.trade_symbol_overview),
            ResUtils.getString(R.string.trade_details)
        )
        val fragmentList = listOf(
            ISocialService.getService()?.getSymbolOverviewFragment("/trade/symbol_trade") ?: Fragment(),
            SymbolDetailFragment.newInstance()
        )
        messageNavigator = NotificationMessageNavigator(context)
        messageNavigator?.setAdjustMode(true)
        messageNavigator?.setAdapter(object : NotificationMessageAdapter(titleList,
            onItemClick = {
                binding?.viewPager?.currentItem = it
            }) {
            // Only a LinePagerIndicator is recolored; any other indicator type is returned
            // unchanged.
            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = super.getIndicator(context)
                (indicator as? LinePagerIndicator)?.setColors(
                    ResUtils.getColor(com.selveria.basic.R.color.primary_color))
                return indicator
            }
        })
        binding?.indicator?.navigator = messageNavigator
        // Keeps the indicator in step with the pager's scroll and page changes.
        ViewPagerHelper.bind(binding?.indicator, binding?.viewPager)
        // 默认预加载了自己的两项
        binding?.viewPager?.offscreenPageLimit = fragmentList.size
        binding?.viewPager?.adapter = DcPagerAdapter(childFragmentManager,
            fragmentList.toList(),
            titleList)
        binding?.viewPager?.currentItem = 0
    }

    private fun initListeners() {
        // Slides the top wrapper in as the header scrolls. With topHeight 200: dy 0 gives
        // translationY -200 (fully above), dy 50 gives -150, and any dy of 200 or more gives 0.
        binding?.scrollView?.setOnHeaderScrollChangeListener { v, scrollX, scrollY, deltaY ->
            val topHeight = topWrapper.measuredHeight
            val dy = (scrollY - scrollX)
            if (dy <= topHeight) {
                // 向上滚动items
                topWrapper.translationY = (dy - topHeight).toFloat()
            } else {
                topWrapper.translationY = 0F
            }
        }
        // 双击顶部滚动到头部
        binding?.headerSymbolInfoLayout?.setDoubleClickListener {
            // A double tap on the header returns the scroll view to the top.
            binding?.scrollView?.scrollToTop()
        }
        binding?.backImage?.setOnClickListener {
            (context as? Activity)?.finish()
        }
        binding?.statusChooseImage?.setThrottledClickListener {
            onWatchClick()
        }
        binding?.symbolNameText?.setThrottledClickListener {
            showChooseSymbolPop()
        }
        binding?.switchImage?.setThrottledClickListener {
            showChooseSymbolPop()
        }
        binding?.connectFailView?.setThrottledClickListener {
            // Tapping the failure banner asks the socket to reconnect; the connect and disconnect
            // events below then update the banner.
            WebSocketManager.reconnect()
        }
        binding?.shareImage?.setOnClickListener {
            val activity = context as? Activity ?: return@setOnClickListener
            // Android 13 and later use the media read permissions; older versions use the external
            // storage pair.
            val premissionList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayListOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            } else {
                arrayListOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            }
            IPermissionService.getService()?.requestPermissions(
                context = activityInstance,
                permissions = premissionList,
                isGranted = {
                    if (it) {
                        // The file name joins the symbol name and a second-precision timestamp, so
                        // screenshots taken in different seconds do not overwrite each other.
                        val fileName = symbolName + "_" + DateTime.now()
                            .toString("yyyy_MM_dd_HH_mm_ss") + ".jpg"
                        val path =
                            "${PathUtils.getExternalAppPicturesPath()}/share/symbol/" + fileName
                        // Captures the whole window's decor view as a JPEG under the app's
                        // pictures folder, then shares that file path.
                        ImageUtils.save(
                            ImageUtils.view2Bitmap(activity.window.decorView),
                            path,
                            Bitmap.CompressFormat.JPEG
                        )
                        ShareWrap.shareFile(context, path)
                    } else {
                        // When permission is refused, a toast is shown and nothing is saved.
                        ToastUtils.show(
                            ResUtils.getString(com.selveria.basic.R.string.permission_deny_message_photo))
                    }
                }
            )
        }
    }

    private fun showChooseSymbolPop() {
        // Does nothing when the current symbol cannot be resolved.
        findSymbol() ?: return
        val activity = activityInstance
        val chartSymbolXpop = ChartSymbolXpop(activity, 2)
        XPopup.Builder(activity)
            .moveUpToKeyboard(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss() {
                    // Hides the soft keyboard when the popup closes, whatever the reason for
                    // closing.
                    KeyboardUtils.hideSoftInput(activityInstance)
                }
            })
            .dismissOnTouchOutside(true).asCustom(
                chartSymbolXpop.loadSymbols(findSymbol()?.symbolName)
                    .setSelectItemListener(this@SymbolTradeFragment)
            ).show()
    }

    private fun initSymbolData() {
        val symbol = findSymbol()
        // Without a symbol the page cannot be filled, so the activity is closed.
        if (symbol == null) {
            activityInstance.finish()
            return
        }
        bindSymbolInfo(symbol)
        updateWatchIcon()
        binding?.connectFailView?.refresh()
        topWrapper.setSymbol(symbol)
        klineWrapper.updateSymbol(symbol)
    }
    /**
     * subscribe symbol quotes
     */
    private fun subscribeSymbolQuotes() {
        // Null or blank names are skipped. This is called from initData, loadDataIfReady and
        // socket connect, so the subscription is sent again after every reconnect.
        symbolName?.takeUnless { it.isBlank() }?.let { name -> WebSocketManager.updateSymbols(listOf(name)) }
    }

    /**
     * On star icon click
     */
    private fun onWatchClick() {
        findSymbol()?.let { symbol ->
            // 最后一个自选品种不能取消关注
            if (OnlineOrderDataManager.optionalSymbols.size == 1 && symbol.isUserSelected) {
                // Example: with one watched symbol that is this one, the hint is shown and the
                // watch list is left unchanged.
                CustomToastUtils.showCustomShortView(context, ResUtils.getString(R.string.trade_cancel_symbol_attention_hint))
                return
            }
            // Add or delete optional coins
            if (symbol.isUserSelected) {
                OnlineOrderDataManager.removeOptionalSymbol(symbol)
            } else {
                OnlineOrderDataManager.addOptionalSymbol(symbol)
            }
            // The icon is redrawn from the symbol's selection flag after the add or remove.
            updateWatchIcon()
            // The slash is stripped for tracking, so "EUR/USD" is sent as "EURUSD".
            ITrackService.getService()?.appsFlyerTrackEvent(context,
                "af_add_to_wishlist",
                mapOf("af_content" to symbol.symbolName.replace("/", "")))
        }
    }

    /**
     * Bind symbol info
     */
    fun bindSymbolInfo(symbol: BaseSymbolModel) {
        // Writes the description, title and icons into the header views; nothing is written when
        // the binding is null.
        binding?.groupText?.text = symbol.description
        binding?.symbolNameText?.text = symbol.title
        binding?.symbolLogoImage?.setSymbols(symbol.icons, symbol.symbolName, 3)
    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Left empty on purpose; loading is driven by initData and loadDataIfReady.
     */
    override fun loadData() {

    }

    override fun getSymbolKLineFailure(e: Throwable?) {
        // Presenter failure path for the kline request; the error is handed to the chart for
        // display.
        klineWrapper.showError(e)
    }

    override fun getSymbolKLineSuccess(response: List<SymnbolKLineModel>) {
        klineWrapper.setKlineData(response)
    }

    override fun getSymbolRateFail() {
        // When the rate request fails, the statistics section is hidden.
        statisticsWrapper.hideStatistics()
    }

    override fun getSymbolRateSuccess(data: SymbolRateResponse) {
        statisticsWrapper.bindSymbolRate(data)
    }

    override fun loadDataIfReady() {
        super.loadDataIfReady()
        // Quotes are subscribed again each time the base class reports it is ready to load.
        subscribeSymbolQuotes()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on an OK result for REQUEST_CODE while the page is visible. The kline is
        // refreshed only when the saved chart key differs from KLineType.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE && isVisibleToUser) {
            findSymbol() ?: return
            val chartType = KChartCacheSharePref.getSavedKey("key_of_kline_chart")
            if (KLineType != chartType) {
                klineWrapper.refreshKline()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ResetChartEvent) {
        event.response?.let {
            // Reset events for other symbols are ignored.
            if (symbolName != it.offersymb) return
            klineWrapper.onPriceUpdate(it, pricePrecision)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.trade_fragment_symbol_trade
    }

    override fun selectIndexItem(type: KBaseChart.KLineType, isAdd: Boolean) {
        // Adds or removes a chart indicator picked in the symbol popup.
        klineWrapper.setIndicator(type, isAdd)
    }

    /**
     * 点击选择品种
     */
    override fun selectSymbolItem(model: ChartSymbolModel?) {
        // A null model is ignored. An unknown name shows the toast and finishes the activity.
        // Otherwise the choice is published through the shared view model rather than applied to
        // this fragment directly.
        if (model != null) {
            val symbol = OnlineOrderDataManager.getSymbol(model.name)
            if (symbol == null) {
                ToastUtils.show(ResUtils.getString(R.string.trade_no_find_symbol))
                activityInstance.finish()
                return
            }
            viewModel.symbolTradeDataModel.value = SymbolTradeDataModel(model.name, symbol)
        }
    }

    override fun initData() {
        arguments?.let {
            // The default applies only when the key is absent, so the period stays "15" for
            // fragments built without createInstance.
            KLineType = it.getString(KEY, "15")
        }
        // Observed with this fragment as lifecycle owner, so the account flag updates only while
        // the fragment is active.
        AccountManager.accountListLiveData.observe(this) {
            binding?.connectFailView?.updateAccountFlag()
        }
        val symbolTradeDataModel = viewModel.symbolTradeDataModel.value
        // When the view model has no symbol yet, symbolName stays "" and no views are set up.
        if (symbolTradeDataModel != null) {
            symbolName = symbolTradeDataModel.symbol
            subscribeSymbolQuotes()
            ITrackService.getService()?.appsFlyerTrackEvent(activityInstance,
                "af_content_view",
                mapOf("af_content" to (symbolName?.replace("/",
                    "") ?: "")))
            setupViews()
        }
    }

    fun updateWatchIcon() {
        // Shows the watched icon when the symbol is in the user's selection, and the add icon
        // otherwise.
        findSymbol()?.let {
            binding?.statusChooseImage?.setImageDrawable(
                if (it.isUserSelected) ResUtils.getDrawable(R.drawable.trade_icon_watched_symbol)
                else ResUtils.getDrawable(R.drawable.trade_icon_add_watch_symbol)
            )
        }
    }

    /**
     * Socket 连接成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SocketOnConnectEvent) {
        // After a connect, the failure state is cleared, chart data and buttons are refreshed, and
        // the quote subscription is sent again.
        binding?.connectFailView?.clearSocketFailed()
        klineWrapper.refreshKline()
        topWrapper.refreshButtons()
        subscribeSymbolQuotes()
    }

    /**
     * 连接中显示修改
     *  正在连接中显示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowSocketConnectingProgressEvent) {
        // Shows the connecting state and refreshes the account display in the top section.
        binding?.connectFailView?.showConnecting()
        topWrapper.refreshAccountState()
    }

    /**
     * 连接断开
     *  监听socket断开事件显示连接失败布局
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SocketOnDisconnectEvent) {
        // Shows the failure banner and refreshes the trade buttons' state.
        binding?.connectFailView?.setSocketFailed()
        topWrapper.refreshTradeState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FrontBackSwitchEvent) {
        // Forwards foreground and background switches to the kline wrapper.
        klineWrapper.onFrontBackSwitch(event)
    }

    /**
     * socket 收到服务器返回的价格更新
     */
    @SuppressLint("CheckResult")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(response: PriceEventResponse) {
        // Quotes for other symbols are dropped. The chart is updated only while visible, but the
        // top prices and statistics update either way.
        if (symbolName != response.offersymb) return
        // kline
        if (isVisibleToUser) {
            klineWrapper.onPriceUpdate(response, pricePrecision)
        }
        topWrapper.updatePrices()
        statisticsWrapper.buildSpecificationDetails()
    }

    override fun useEventBus(): Boolean {
        // Opts this fragment into EventBus, which the @Subscribe handlers above depend on.
        return true
    }

}
