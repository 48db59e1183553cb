/*
 * Builds the home dashboard: a banner pager, shop and copy-trade carousels, a news list, an
 * account and balance header, and a watch list of default trading symbols that live socket prices
 * keep updated. Presenter loads come back through the View callbacks, which fill backing lists and
 * switch each HomeRecyclerView between loading, empty, error and content states. LiveData
 * observers registered in initViewModel react to login, user, account, balance, points, unread
 * counts and the remote home config, which decides which sections are visible and hides their
 * loading placeholders. The symbolList is read by price events on the posting thread and rebuilt
 * by socket events, so it is cleared, refilled and indexed under its own lock. Symbol
 * subscriptions are sent to WebSocketManager only while the fragment is visible, and are emptied
 * again in onInvisible.
 */
package com.selveria.componenthome.ui.fragment

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.event.ShowSocketConnectingProgressEvent
import com.selveria.basic.bean.event.SocketLoadDataSucccessEvent
import com.selveria.basic.bean.event.SocketOnConnectEvent
import com.selveria.basic.bean.event.SocketOnDisconnectEvent
import com.selveria.basic.constant.ChatMessageOrNotification
import com.selveria.basic.controller.MainController
import com.selveria.basic.expand.typefaceCache
import com.selveria.basic.expand.loadAvatarWithBorderAndPlaceholder
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.setVisibleOrInvisible
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.GlobalConfigViewModel
import com.selveria.basic.manager.MemberManager
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.router.RouterHelper
import com.selveria.basic.serviceloader.flutter.IFlutterService
import com.selveria.basic.serviceloader.loadService
import com.selveria.basic.serviceloader.im.IImService
import com.selveria.basic.serviceloader.trade.ITradeService
import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel
import com.selveria.basic.ui.widget.FmDrawerLayout
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.webview.NormalWebActivity
import com.selveria.basic.webview.WebViewUrlHelper
import com.selveria.componenthome.R
import com.selveria.componenthome.bean.datamodel.HomeBannerModel
import com.selveria.componenthome.bean.datamodel.HomeSignalModel
import com.selveria.componenthome.callback.SimpleEmptyActivityLifecycleCallbacks
import com.selveria.componenthome.constants.HOMEPOPURL
import com.selveria.componenthome.databinding.HomeFragmentMainBinding
import com.selveria.componenthome.inject.FragmentComponent
import com.selveria.componenthome.inject.MFragment
import com.selveria.componenthome.ui.adapter.CardPagerAdapter
import com.selveria.componenthome.ui.adapter.HomeSignalAdapter
import com.selveria.componenthome.ui.presenter.HomMainPresenter
import com.selveria.componenthome.ui.widget.DemoTradePop
import com.selveria.componenthome.ui.widget.RoundRectNavigator
import com.selveria.componenthome.ui.widget.SocketStatusView
import com.selveria.componenthome_export.bean.datamodel.HomeExportShopModel
import com.selveria.componenthome_export.ui.adapter.HomeExportShopAdapter
import com.selveria.componenthome_export.ui.widget.HomeRecyclerView
import com.selveria.componenthome_export.ui.widget.NormalWebPop
import com.selveria.componenthome_export.ui.widget.QuoteTopLogic
import com.selveria.componenttrade_export.ui.adapter.WatchListSymbolFragmentAdapter
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.model.mt.BaseSymbolModel
import com.selveria.libtrade.model.mt.MT4Symbol
import com.selveria.libtrade.model.websocket.PriceEventResponse
import com.selveria.libtrade.websocket.WebSocketManager
import com.google.gson.Gson
import net.lucode.hackware.magicindicator.ViewPagerHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Also implements the symbol-row child click and the demo pop confirm callback, so one instance
 * receives presenter results, watch-list taps and pop actions.
 */
class HomeMainFragment : MFragment<HomMainPresenter, HomeFragmentMainBinding>(), OnItemChildClickListener,
    HomMainPresenter.View, DemoTradePop.OnConfirmClickListener {

    /**
     * Backing list for the banner pager. resetCardAdapter replaces its contents and wraps it in a
     * new CardPagerAdapter on every call.
     */
    private var bannerList = arrayListOf<HomeBannerModel>()
    private var cardPagerAdapter: CardPagerAdapter? = null

    /**
     * The adapter below is built over this same list instance, so results must be copied into it
     * in place rather than assigned as a new list.
     */
    private var shopList = arrayListOf<HomeExportShopModel>()
    private var shopAdapter = HomeExportShopAdapter(shopList)

    /**
     * Shared with signalAdapter the same way; item clicks index this list by adapter position.
     */
    private var signalList = arrayListOf<HomeSignalModel>()
    private var signalAdapter = HomeSignalAdapter(signalList)

    /*自选*/
    private var symbolList = arrayListOf<BaseSymbolModel>()
    /**
     * The adapter renders symbolList directly. Price events flip row flags on these same objects
     * and then notify single rows.
     */
    private var symbolAdapter = WatchListSymbolFragmentAdapter(symbolList)
    /**
     * Lazily wraps the OnlineOrderDataManager object; reads go through getOnlineOrderDataManager.
     */
    private val dataManager by lazy {
        OnlineOrderDataManager
    }
    /**
     * Reused buffer of symbol names; subscribeSymbols rebuilds it before each update to the
     * socket.
     */
    private val symbolNames = mutableListOf<String>()

    private var destroyed = true
    /**
     * Created once by showDemoTradePop and then reused for every later show.
     */
    private var demoTradePop: DemoTradePop? = null
    /**
     * Kept so the application-wide callbacks can be unregistered when initViewModel runs again and
     * in onDestroy; otherwise they would outlive this fragment.
     */
    private var webPageCallbacks: SimpleEmptyActivityLifecycleCallbacks? = null
    /**
     * The last unread states are kept so a later config emission can restore the red dots by
     * combining them with the show flags.
     */
    private var hasUnreadNotification = false
    private var hasUnreadMessage = false
    /**
     * One ratio shared by the indicator navigator and each CardPagerAdapter, so the pager and the
     * indicator stay in the same proportions.
     */
    private var bannerAspectRatio = 0.962f

    /** 开户网页弹窗 */
    var normalWebPop: NormalWebPop? = null

    /** 全局配置 */
    private var globalConfigViewModel: GlobalConfigViewModel? = null

    /**
     * Plain factory with no arguments or bundle.
     */
    companion object {
        fun create() = HomeMainFragment()
    }

    /**
     * Dependency injection for this fragment; the presenter used throughout is expected to come
     * from this component.
     */
    override fun injectFragment(component: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Lazy because activityInstance is needed; it is first touched in initRecyclerView once the
     * fragment is attached.
     */
    private val navigator by lazy {
        RoundRectNavigator(activityInstance, bannerAspectRatio)
    }

    /**
     * Defaults to true until the home config arrives; the unread observers read these flags to
     * decide whether a red dot may appear.
     */
    private var showNotificationIcon: Boolean = true
    private var showMessageIcon: Boolean = true

    /**
     * Built on first news result; onNewsResult hands every page to it.
     */
    private val listDelegate by lazy {
        HomeMainFragmentListDelegate(this, activityInstance)
    }

    /**
     * The adapter is rebuilt first, even for an empty list. For example, one banner hides the
     * indicator while the card stays; zero banners hide the whole banner block.
     */
    override fun getAdSuccess(it: MutableList<HomeBannerModel>) {
        resetCardAdapter(it)
        if (it.isNotEmpty()) {
            binding?.viewBannerLoading?.setVisibleOrGone(false)
            binding?.viewpagerBannerIndicator?.setVisibleOrGone(it.size > 1)
        } else {
            binding?.clBanner?.setVisibleOrGone(false)
            binding?.viewpagerBannerIndicator?.setVisibleOrGone(false)
        }
    }

    /**
     * An empty list stops price pushes while hidden. The delayed subscribeSymbols in
     * loadDataIfReady sends the names again when the fragment is shown.
     */
    override fun onInvisible() {
        super.onInvisible()
        WebSocketManager.updateSymbols(arrayListOf())
    }

    /**
     * Starts five independent loads; each answers through its own View callback, in no fixed
     * order.
     */
    override fun loadData() {
        presenter.loadShopList()
        presenter.loadNewsList()
        presenter.loadBannerList()
        presenter.loadHomePop()
        presenter.loadSignalList()
    }

    override fun getLayoutId(): Int {
        return R.layout.home_fragment_main
    }

    /**
     * Observers are registered before the lists are set up, and the listeners after them;
     * loadAvatar shows the cached avatar at once.
     */
    override fun initData() {
        initViewModel()
        initRefresh()
        initRecyclerView()
        initListener()
        loadAvatar()
    }

    private fun initViewModel() {
        globalConfigViewModel = FollowMeApp.getViewModel(GlobalConfigViewModel::class.java)
        // Drops callbacks from an earlier initData run so the destroy check is not registered
        // twice.
        webPageCallbacks?.let { FollowMeApp.instance.unregisterActivityLifecycleCallbacks(it) }
        // When any NormalWebActivity in the app is destroyed, it is matched against the three
        // account flows. A match refetches the account list so the header reflects a newly opened
        // account or a deposit.
        val callbacks = object : SimpleEmptyActivityLifecycleCallbacks() {
            override fun onActivityDestroyed(activity: Activity) {
                if (activity is NormalWebActivity) {
                    onWebPageDestroyed(activity, "ssr-broker-account.openAccount")
                    onWebPageDestroyed(activity, "ssr-broker-account.haveNoAccount")
                    onWebPageDestroyed(activity, "ssr-broker-account.fundsDeposit")
                }
            }
        }
        FollowMeApp.instance.registerActivityLifecycleCallbacks(callbacks)
        webPageCallbacks = callbacks
        // On logout every section goes back to its loading placeholder; login itself triggers
        // nothing here.
        UserManager.loginStatus.observeData(this) {
            if (!it) {
                showContentState()
            }
        }
        UserManager.userLiveData.observe(this) {
            loadAvatar()
        }
        // The order-status flag is refreshed for every emission, but the account header is redrawn
        // only for a non-null list.
        AccountManager.accountListLiveData.observe(this) {
            binding?.socketStatus?.updateOrderStatusFlag()
            if (null != it) {
                showAccountUI()
            }
        }
        MemberManager.balance.observeData(this) {
            if (it != null) {
                showBalance(it)
            }
        }
        // Points are shown rounded up to two decimals with thousands separators.
        MemberManager.points.observeData(this) {
            binding?.tvRewardsPoints?.text =
                SpanUtils().append(DoubleUtil.formatRound2ModeUpWithComma(it)).create()
        }

        // A dot appears only for a positive count that the config also allows; hasUnreadMessage
        // records the count so a later config change can restore the dot.
        IImService.getService()?.getImUnreadObserve()?.observe(this) {
            hasUnreadMessage = it > 0
            if (it > 0) {
                binding?.ivMessageRedTip?.setVisibleOrGone(showMessageIcon)
            } else {
                binding?.ivMessageRedTip?.setVisibleOrGone(false)
            }
        }

        IImService.getService()?.getNotificationUnreadObserve()?.observe(this) {
            hasUnreadNotification = it > 0
            if (it > 0) {
                binding?.ivRedTip?.setVisibleOrGone(showNotificationIcon)
            } else {
                binding?.ivRedTip?.setVisibleOrGone(false)
            }
        }

        // Only the entry keyed "app-module/home" matters. Without it nothing changes, and the
        // loading placeholders stay up.
        globalConfigViewModel?.modelListLiveData?.observeData(this) {
            val configBean = it.firstOrNull { bean ->
                bean.key == "app-module/home"
            }
            if (configBean != null) {
                binding?.clReferral?.setVisibleOrGone(configBean.extra.isShowMember())
                binding?.clLevel?.setVisibleOrGone(configBean.extra.isShowMember())
                binding?.llRewards?.setVisibleOrGone(configBean.extra.isShowMember())

                // Withdraw and deposit need both the config flag and marketEnableLiveData true; a
                // null value counts as false. The market value is read only when config emits and
                // is not observed here.
                binding?.llWithdrawal?.setVisibleOrGone(configBean.extra.isWithdrawAndDeposit() && globalConfigViewModel?.marketEnableLiveData?.value == true)
                binding?.llDeposit?.setVisibleOrGone(configBean.extra.isWithdrawAndDeposit() && globalConfigViewModel?.marketEnableLiveData?.value == true)

                binding?.viewWithdrawalLoading?.setVisibleOrGone(false)
                binding?.viewDepositLoading?.setVisibleOrGone(false)
                binding?.clBanner?.setVisibleOrGone(configBean.extra.isShowPromotion())
                binding?.clSianal?.setVisibleOrGone(configBean.extra.isShowCopyTrade() && globalConfigViewModel?.marketEnableLiveData?.value == true)
                binding?.clReward?.setVisibleOrGone(configBean.extra.isShowRewards())

                binding?.clMarket?.setVisibleOrGone(configBean.extra.isShowMarkets())
                binding?.clNews?.setVisibleOrGone(configBean.extra.isShowNews())

                // Stored for the unread observers. Red dots below combine the show flag with the
                // remembered unread state.
                showNotificationIcon = configBean.extra.isShowNotification()
                showMessageIcon = configBean.extra.isShowIm()
                binding?.ivNotification?.setVisibleOrGone(showNotificationIcon)
                binding?.ivRedTip?.setVisibleOrGone(showNotificationIcon && hasUnreadNotification)
                binding?.viewNotificationLoading?.setVisibleOrGone(false)

                binding?.ivMessage?.setVisibleOrGone(showMessageIcon)
                binding?.ivMessageRedTip?.setVisibleOrGone(showMessageIcon && hasUnreadMessage)
                binding?.viewMessageLoading?.setVisibleOrGone(false)
                binding?.ivUser?.setVisibleOrGone(configBean.extra.isShowProfile())
                binding?.viewUserLoading?.setVisibleOrGone(false)
            }
        }
    }

    /**
     * Runs each time the fragment becomes ready: it repaints the status bar for this screen and
     * reconnects the socket only when the manager reports it should.
     */
    override fun loadDataIfReady() {
        super.loadDataIfReady()

        context.window?.statusBarColor = ResUtils.getColor(com.selveria.basic.R.color.global_bg_color)
        BarUtils.setStatusBarLightMode(context, true)

        if (WebSocketManager.shouldReconnect()) {
            WebSocketManager.reconnect()
        }
        // The 100 ms post lets visibility settle; subscribeSymbols returns early if the fragment
        // is still not visible.
        binding?.rvSymbol?.postDelayed({
            subscribeSymbols()
        }, 100)
        // The invitee data returns through showTopInfo, which also ends a pull-to-refresh.
        presenter.loadTopInfo()
    }

    private fun initRecyclerView() {
        // The indicator is bound to the pager so its dots follow page changes; resetCardAdapter
        // later sets the dot count.
        binding?.viewpagerBannerIndicator?.navigator = navigator
        ViewPagerHelper.bind(binding?.viewpagerBannerIndicator, binding?.viewpagerBanner)
        binding?.viewpagerBanner?.pageMargin = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x20)
        // Gives the pager an empty adapter so it has one before any banners arrive.
        resetCardAdapter(arrayListOf())
        // Placeholder "0 points" text: the number is at 17 in the primary color and bold, and the
        // suffix is at 12 in the auxiliary color.
        binding?.tvRewardPoint?.text = SpanUtils().append(0.toString()).setFontSize(17, true)
            .setTypeface(typefaceCache)
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.primary_color)).setBold()
            .append(" ${ResUtils.getString(R.string.home_points)}").setFontSize(12, true)
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color)).create()
        // Horizontal carousel showing two skeleton items until showContent, showEmpty or showError
        // is called.
        binding?.rvCopytrade?.setupAdapter(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false), signalAdapter)
        binding?.rvCopytrade?.initSkeleton(2, com.selveria.componenthome_export.R.layout.home_export_item_shop_loading)
        // The retry button on the error or empty view goes back to loading and repeats the signal
        // request.
        binding?.rvCopytrade?.listenerValue = object : HomeRecyclerView.ViewListener {
            override fun onButtonClick() {
                binding?.rvCopytrade?.showLoading()
                presenter.loadSignalList()
            }
        }
        binding?.rvCopytrade?.interceptEnabledValue = false
        // Position indexes signalList directly, which matches because the adapter renders that
        // same list.
        signalAdapter.setOnItemClickListener { _, _, position ->
            val model = signalList[position]
            RouterHelper.toUserShow(context, model.userId, model.account, model.serverId, true)
        }


        binding?.rvShop?.setupAdapter(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false), shopAdapter)
        binding?.rvShop?.initSkeleton(2, com.selveria.componenthome_export.R.layout.home_export_item_shop_loading)
        binding?.rvShop?.listenerValue = object : HomeRecyclerView.ViewListener {
            override fun onButtonClick() {
                binding?.rvShop?.showLoading()
                presenter.loadShopList()
            }
        }
        binding?.rvShop?.interceptEnabledValue = false
        shopAdapter.setOnItemClickListener { _, _, position ->
            val map = hashMapOf<String, Any>()
            // The commodity item is serialized to JSON under "mallDetailData" and passed to the
            // Flutter detail page.
            map["mallDetailData"] = Gson().toJson(shopList[position].mallCommodityItem)
            IFlutterService.getService()?.openFlutterPage("FlutterBoostRouterEnum.mallDetailPage", map, 100)
        }

        // 自选
        symbolAdapter.draggableModule.isDragEnabled = false
        // The watch list shows five skeleton rows; startRefresh and finishRefresh call showContent
        // once symbols exist.
        binding?.rvSymbol?.setupAdapter(LinearLayoutManager(context), symbolAdapter)
        binding?.rvSymbol?.initSkeleton(5, com.selveria.componenttrade_export.R.layout.trade_export_view_trade_main_symbol_loading)
        // The socket status view reports its actions through this listener.
        binding?.socketStatus?.viewListener = HomeMainFragmentSocketViewListener()

        // Only the row root is registered, so every row tap arrives in onItemChildClick.
        symbolAdapter.addChildClickViewIds(com.selveria.componenthome_export.R.id.cl_item_trade_main_new_list)
        symbolAdapter.setOnItemChildClickListener(this)
        // startRefresh acts only if symbolList already holds entries. loadDefaultSymbols then
        // clears the list and refills it from the cached symbols.
        startRefresh()
        loadDefaultSymbols()
    }

    private fun initRefresh() {
        // A pull reloads every section. The spinner stops in showTopInfo, and price events are
        // skipped while it spins unless they are forced.
        binding?.swipeRefresh?.setColorSchemeResources(com.selveria.basic.R.color.primary_color)
        binding?.swipeRefresh?.setOnRefreshListener {
            presenter.loadTopInfo()
            presenter.loadShopList()
            presenter.loadNewsList()
            presenter.loadBannerList()
            presenter.refreshData()
            presenter.loadSignalList()
        }
    }

    /**
     * An expired demo shows the expired pop and stops. An account status of 2 stops without
     * feedback. Any other status opens the trade screen for the tapped symbol.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            com.selveria.componenthome_export.R.id.cl_item_trade_main_new_list -> {
                val symbolModel = symbolList[position]
                if (AccountManager.isDemoExpired()) {
                    loadService(ITradeService::class.java)?.showDemoExpiredPop(
                        context, "", true, AccountManager.isStatusOneOrTwo()
                    )
                    return
                }
                if (AccountManager.accountStatus == 2) {
                    return
                }
                RouterHelper.toTradeActivity(symbolModel.symbolName, "15")
            }
        }
    }

    /**
     * Wires header, section and shortcut taps; each uses the throttled listener against repeated
     * taps.
     */
    private fun initListener() {
        // 提现
        binding?.llWithdrawal?.setThrottledClickListener {
            // Without a real account this shows the open-account web pop, whose button launches
            // the account entry page and drops the reference. Otherwise it opens withdrawal for
            // the current account name.
            val accountManager = AccountManager
            if (!accountManager.hasRealAccount()) {
                normalWebPop = NormalWebPop(
                    activity as Context,
                    UrlManager.haveNoAccountUrl(),
                    ResUtils.getString(com.selveria.basic.R.string.basic_open_an_account)
                )
                normalWebPop?.buttonClickListener = {
                    NormalWebActivity.launch(UrlManager.accountEntryUrl(), UrlManager.openAccountUrl())
                    normalWebPop?.dismiss()
                    normalWebPop = null
                }
                // The pop is shown without moving up for the keyboard.
                XPopup.Builder(context).moveUpToKeyboard(false).asCustom(normalWebPop).show()
            } else {
                NormalWebActivity.launch(
                    UrlManager.fundsWithdrawalUrl(accountManager.accountName),
                    "ssr-broker-account.fundsWithdrawal"
                )
            }
        }

        //存款
        binding?.llDeposit?.setThrottledClickListener {
            // Same branching as withdrawal. The deposit page carries the
            // "ssr-broker-account.fundsDeposit" code that the lifecycle callback matches, so
            // closing it refetches accounts.
            val accountManager = AccountManager
            if (!accountManager.hasRealAccount()) {
                normalWebPop = NormalWebPop(
                    activity as Context,
                    UrlManager.haveNoAccountUrl(),
                    ResUtils.getString(com.selveria.basic.R.string.basic_open_an_account)
                )
                normalWebPop?.buttonClickListener = {
                    NormalWebActivity.launch(UrlManager.accountEntryUrl(), UrlManager.openAccountUrl())
                    normalWebPop?.dismiss()
                    normalWebPop = null
                }
                XPopup.Builder(context).moveUpToKeyboard(false).asCustom(normalWebPop).show()
            } else {
                NormalWebActivity.launch(
                    UrlManager.fundsDepositUrl(accountManager.accountName),
                    "ssr-broker-account.fundsDeposit"
                )
            }
        }

        binding?.clLevel?.setThrottledClickListener {
        }

        // 资讯
        binding?.tvNewsTitle?.setThrottledClickListener {
            // Switches the main activity to the news module with index 0.
            RouterHelper.toMainActivity(context, "app-module/news", 0)
        }

        //系统消息
        binding?.ivNotification?.setThrottledClickListener {
            // The notification and chat buttons open the same message screen with different modes.
            RouterHelper.toMessageActivity(context, ChatMessageOrNotification.notification)
        }

        //消息中心
        binding?.ivMessage?.setThrottledClickListener {
            RouterHelper.toMessageActivity(context, ChatMessageOrNotification.chatMessage)
        }

        binding?.clReferral?.setThrottledClickListener(block = openReferFriend)

        // Tapping the invitee avatar strip is handled by a separate listener class.
        binding?.viewInvite?.setClickListener(HomeMainFragmentAvatarClickListener())

        // 邀请
        binding?.tvReferralInvite?.setThrottledClickListener {
            (activityInstance as MainController).showInvitePop()
        }

        // 打开侧边栏
        binding?.ivUser?.setThrottledClickListener {
            ((activityInstance) as? FmDrawerLayout.DrawerController)?.openDrawer()
        }

        // These casts require the host activity to implement MainController. Tapping the balance
        // selects the account tab.
        binding?.slHeaderBalance?.setThrottledClickListener {
            (activityInstance as MainController).selectTab("app-module/account")
        }

        binding?.llRewards?.setThrottledClickListener(block = openMallPointRecord)

        binding?.tvWallet?.setThrottledClickListener(block = openMemberWallet)

        binding?.ivRewardArrow?.setThrottledClickListener(block = openMallMain)

        binding?.ivCopytradeArrow?.setThrottledClickListener {
            (activityInstance as MainController).selectTab("app-module/copytrade")
        }

        binding?.ivMarketArrow?.setThrottledClickListener {
            (activityInstance as MainController).selectTab("app-module/market")
        }

        //交易中心
        binding?.clTutorials?.setThrottledClickListener {
            // The tutorials card hands the landing page URL to the scheme helper, which decides
            // how to open it.
            WebViewUrlHelper.handleScheme(activityInstance, url = UrlManager.landingPageUrl())
        }
    }

    /**
     * The demo pop appears one second later, and only if the fragment is still visible then.
     */
    override fun showHomePop(show: Boolean) {
        if (show) {
            binding?.rvSymbol?.postDelayed({
                showDemoPopDelayed()
            }, 1000)
        }
    }

    /**
     * Keeps the page the user was on. For example, currentItem 3 with 2 new banners moves to page
     * 1 without animation; currentItem 0 stays; an empty list returns before the navigator is
     * touched.
     */
    private fun resetCardAdapter(banners: List<HomeBannerModel>) {
        val currentPosition = binding?.viewpagerBanner?.currentItem ?: 0
        bannerList.clear()
        bannerList.addAll(banners)
        cardPagerAdapter = CardPagerAdapter(bannerList, bannerAspectRatio)
        binding?.viewpagerBanner?.adapter = cardPagerAdapter
        cardPagerAdapter?.onItemClickListener = { position, model ->
            LogUtils.e("cardPagerAdapter onItemClick=== $position,=====${model.url}")
            WebViewUrlHelper.handleScheme(context, "", model.url)
        }
        // With no banners the navigator keeps its old count, since getAdSuccess hides it anyway.
        if (bannerList.size <= 0) {
            return
        }
        navigator.setCount(bannerList.size)
        navigator.requestLayout()
        if (currentPosition <= 0) {
            return
        }
        // Smooth scrolling is turned off so the jump below does not animate the indicator.
        navigator.setSmoothScroll(false)
        if (currentPosition >= bannerList.size) {
            binding?.viewpagerBanner?.setCurrentItem(bannerList.size - 1, false)
        } else {
            binding?.viewpagerBanner?.setCurrentItem(currentPosition, false)
        }
    }

    /**
     * Uses the cached user avatar with a border, and a default placeholder while it loads or if
     * none is set.
     */
    private fun loadAvatar() {
        binding?.ivUser?.loadAvatarWithBorderAndPlaceholder(
            UserManager.getAvatarUrl(), this, true,
            placeholder = com.selveria.basic.R.drawable.basic_icon_avatar
        )
    }

    private fun showAccountUI() {
        // QuoteTopLogic picks between the open-account card and the balance header; exactly one of
        // them is visible.
        val properties = QuoteTopLogic.getTopState(context)
        binding?.slHeaderOpenAccount?.setVisibleOrGone(properties.show)
        binding?.slHeaderBalance?.setVisibleOrGone(!properties.show)
        binding?.viewAccountInfoLoading?.setVisibleOrGone(false)

        val showAccountInfo = properties.show
        if (showAccountInfo) {
            binding?.ivOpenAccount?.setImageDrawable(properties.drawable)

            binding?.tvOpenAccountTitle?.text = properties.title
            binding?.tvOpenAccountContent?.text = properties.content
            binding?.tvOpenAccountButton?.text = properties.buttonTitle
            binding?.tvOpenAccountButton?.background = properties.buttonDrawable

            // The click handler is replaced on each call so it always uses the latest properties.
            binding?.tvOpenAccountButton?.setThrottledClickListener { properties.invokeAccountCallback(it) }
        } else {
            // Animates only on a change. For example, a shown 100.0 and a total of 150.0 count up
            // over 700 ms. An equal value of 0.0 writes "$ 0.00" directly, since no animation ran
            // to format it.
            val currentBalance = binding?.tvHeaderBalance?.value
            if (currentBalance != AccountManager.getTotalBalance()) {
                binding?.tvHeaderBalance?.value = AccountManager.getTotalBalance()
                binding?.tvHeaderBalance?.duration = 700
                binding?.tvHeaderBalance?.setIValueFormatter { value, _ ->
                    return@setIValueFormatter DoubleUtil.addDollarUnitOf2DecimalAndSetCommaWithSpace(value)
                }
                binding?.tvHeaderBalance?.start()
            } else {
                if (currentBalance == 0.0) {
                    binding?.tvHeaderBalance?.setText("$ 0.00")
                }
            }
        }
    }

    /**
     * Always ends the pull-to-refresh; null avatars leave the invitee row as it was.
     */
    override fun showTopInfo(inviteeAvatars: ArrayList<String>?, inviteeCount: Int) {
        binding?.swipeRefresh?.isRefreshing = false
        inviteeAvatars?.let {
            showTopInvitees(inviteeAvatars = it, inviteeCount = inviteeCount)
        }
    }

    override fun onNewsResult(newsList: List<ListBaseDataModel>, isRefresh: Boolean) {
        listDelegate.dataFinished(newsList, isRefresh)
    }

    /**
     * Null means a failure and shows the error view. An empty result shows the empty view but
     * leaves the old shopList entries in place. Only a non-empty result replaces the list.
     */
    override fun onShopResult(result: MutableList<HomeExportShopModel>?) {
        if (result == null) {
            binding?.rvShop?.showError()
        } else if (result.isEmpty()) {
            binding?.rvShop?.showEmpty()
        } else {
            shopList.clear()
            shopList.addAll(result)
            binding?.rvShop?.showContent()
        }
    }

    /**
     * Same three-way handling as the shop list, applied to the copy-trade carousel.
     */
    override fun onSignalResult(result: MutableList<HomeSignalModel>?) {
        if (result == null) {
            binding?.rvCopytrade?.showError()
        } else if (result.isEmpty()) {
            binding?.rvCopytrade?.showEmpty()
        } else {
            signalList.clear()
            signalList.addAll(result)
            binding?.rvCopytrade?.showContent()
        }
    }

    private fun showTopInvitees(inviteeAvatars: ArrayList<String>, inviteeCount: Int) {
        val availableSize = inviteeAvatars.size
        // With no avatars the strip becomes invisible, which keeps its space, while the arrow is
        // removed from the layout.
        if (availableSize > 0) {
            binding?.viewInvite?.setVisibleOrInvisible(true)
            // The avatar view receives the full list with 1 as its second argument.
            binding?.viewInvite?.setAvatars(inviteeAvatars, 1)
            binding?.ivEnter?.setVisibleOrGone(true)
        } else {
            binding?.viewInvite?.setVisibleOrInvisible(false)
            binding?.ivEnter?.setVisibleOrGone(false)
        }
        // The label shows the count beyond three. For example, inviteeCount 5 shows "+2", and a
        // total of 3 or less hides it.
        binding?.tvReferralInviteCount?.text = "+${inviteeCount - 3}"
        binding?.tvReferralInviteCount?.setVisibleOrGone((inviteeCount - 3) > 0)
    }

    private fun showBalance(balance: Double) {
        binding?.groupMemberInfoLoading?.setVisibleOrGone(false)
        // Wallet balance is rounded down and shown with thousands separators.
        binding?.tvWallet?.text = DoubleUtil.setCommaDoubleDown(balance)
    }

    /**
     * Returns every section to loading placeholders, as on logout.
     */
    private fun showContentState() {
        binding?.viewAccountInfoLoading?.setVisibleOrGone(true)
        binding?.groupMemberInfoLoading?.setVisibleOrGone(true)
        binding?.viewBannerLoading?.setVisibleOrGone(true)
        binding?.rvCopytrade?.showLoading()
        binding?.rvShop?.showLoading()
        binding?.rvSymbol?.showLoading()
    }

    /**
     * The pop is built on first use even when the fragment is hidden, but it is only shown while
     * the fragment is visible.
     */
    private fun showDemoPopDelayed() {
        if (demoTradePop == null) {
            showDemoTradePop()
        }
        if (!isVisibleToUser()) return
        demoTradePop?.show()
    }

    /**
     * The pop is dismissed first. Known addresses map to tabs or pages and return; any other value
     * falls through to the scheme handler as a link.
     */
    override fun onConfirmClick(advAddress: String) {
        demoTradePop?.dismiss()
        when (advAddress) {
            HOMEPOPURL.ACCOUNT -> {
                switchTab("app-module/account")
                return
            }
            HOMEPOPURL.HOME -> {
                switchTab("app-module/home")
                return
            }
            HOMEPOPURL.MARKET -> {
                switchTab("app-module/market")
                return
            }
            HOMEPOPURL.POINTS -> {
                // Points open the Flutter mall main page with no arguments.
                loadService(IFlutterService::class.java)?.openFlutterPage(
                    "FlutterBoostRouterEnum.mallMainPage", hashMapOf(), 100
                )
                return
            }
            HOMEPOPURL.CONTENT -> {
                switchTab("app-module/news")
                return
            }
            HOMEPOPURL.WALLET -> {
                // Wallet opens the member wallet list in USD, using the localized currency string.
                NormalWebActivity.launch(
                    UrlManager.memberWalletListUrl(ResUtils.getString(R.string.home_member_usd)),
                    "ssr-broker-account.memberWalletList"
                )
                return
            }
            HOMEPOPURL.MEMBERSHIP -> {
                switchTab("app-module/member")
                return
            }
            HOMEPOPURL.COPY_TRADE -> {
                switchTab("app-module/copytrade")
                return
            }
            HOMEPOPURL.DEPOSIT -> {
                // Same branching as the deposit button: the open-account pop without a real
                // account, otherwise the deposit page.
                val accountManager = AccountManager
                if (!accountManager.hasRealAccount()) {
                    normalWebPop = NormalWebPop(
                        activity as Context,
                        UrlManager.haveNoAccountUrl(),
                        ResUtils.getString(com.selveria.basic.R.string.basic_open_an_account)
                    )

                    normalWebPop?.buttonClickListener = {
                        NormalWebActivity.launch(UrlManager.accountEntryUrl(), UrlManager.openAccountUrl())
                        normalWebPop?.dismiss()
                        normalWebPop = null
                    }
                    XPopup.Builder(context).moveUpToKeyboard(false).asCustom(normalWebPop)
                        .show()
                    return
                }
                NormalWebActivity.launch(
                    UrlManager.fundsDepositUrl(accountManager.accountName),
                    "ssr-broker-account.fundsDeposit"
                )
                return
            }
            else -> {
            }
        }
        // Reached only by the else branch, so the address is opened as a URL or scheme.
        WebViewUrlHelper.handleScheme(context, "", advAddress)
    }

    /**
     * Does nothing if the host is not a MainController. If the tab is not set up yet, it retries
     * once after 300 ms without checking again.
     */
    private fun switchTab(index: String) {
        val controller = activityInstance as? MainController ?: return
        if (controller.isTabInitView(index)) {
            (activityInstance as? MainController)?.selectTab(index)
        } else {
            // 底部菜单尚未初始化，稍后再切换
            binding?.clHeader?.postDelayed({
                (activityInstance as? MainController)?.selectTab(index)
            }, 300)
        }
    }

    /**
     * An empty symbolList sends nothing, so any earlier subscription, or the empty one from
     * onInvisible, stays in place.
     */
    private fun subscribeSymbols() {
        if (!isVisibleToUser()) return

        symbolNames.clear()
        symbolList.forEach {
            symbolNames.add(it.symbolName)
        }
        if (symbolNames.size > 0) {
            WebSocketManager.updateSymbols(symbolNames)
        }
    }

    /**
     * Accessor for the lazily held data manager, used when reading allSymbols.
     */
    private fun getOnlineOrderDataManager(): OnlineOrderDataManager {
        return dataManager
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the application-level callbacks so no destroyed web page reaches this fragment
        // afterwards.
        webPageCallbacks?.let { FollowMeApp.instance.unregisterActivityLifecycleCallbacks(it) }
        webPageCallbacks = null
        destroyed = true
    }

    /**
     * Linear search by symbol name; indexOf returns the first equal element. It returns -1 when
     * nothing matches, and is called while holding the symbolList lock.
     */
    private fun findSymbolIndex(priceModel: PriceEventResponse): Int {
        symbolList.forEach {
            if (TextUtils.equals(
                    it.symbolName,
                    priceModel.offersymb
                )
            ) {
                return symbolList.indexOf(it)
            }
        }
        return -1
    }

    /**
     * When connected, it ends the refresh state on the next frame and subscribes. When
     * disconnected, it marks the list as refreshing.
     */
    private fun refreshSubscriptions() {
        if (WebSocketManager.isSocketConnected()) {
            scheduleRefresh()
            subscribeSymbols()
        } else {
            if (symbolList.isNotEmpty()) startRefresh()
        }
    }

    private fun loadDefaultSymbols() {
        // The list is cleared under the lock before the asynchronous cache read, so price events
        // meanwhile find nothing and return.
        synchronized(symbolList) { symbolList.clear() }
        // A null or empty symbol map leaves the watch list empty; otherwise only symbols marked
        // isDefault are kept, in map iteration order.
        OnlineOrderDataManager.readCache {
            val symbols: Map<String, MT4Symbol>? = getOnlineOrderDataManager().allSymbols
            if (symbols == null || symbols.isEmpty()) {
                return@readCache
            }
            val defaultModels: MutableList<BaseSymbolModel> = java.util.ArrayList<BaseSymbolModel>()
            // The map is read again here; the null check above applied to the earlier read.
            val symbolsIterator: Iterator<MT4Symbol> = getOnlineOrderDataManager().allSymbols.values.iterator()
            while (symbolsIterator.hasNext()) {
                val model = symbolsIterator.next()
                if (model.isDefault()) defaultModels.add(model)
            }
            // Added in one locked step so a concurrent price lookup never sees a half-filled list.
            synchronized(symbolList) { symbolList.addAll(defaultModels) }
            refreshSubscriptions()
        }
    }

    /**
     * Runs on the posting thread at priority 10, so the list is touched only under its lock and
     * view work is posted to the RecyclerView.
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.POSTING)
    fun onEvent(priceModel: PriceEventResponse) {
        if (symbolList.isEmpty()) return

        // Forced refreshes skip the visibility and pull-to-refresh checks; others are dropped
        // while hidden or refreshing.
        if (!priceModel.isForceRefresh) {
            if (!isVisibleToUser() || binding?.swipeRefresh?.isRefreshing == true) {
                return
            }
        }

        // The index is found and the row un-grayed under the lock; the returned index is then used
        // outside it.
        val index = synchronized(symbolList) {
            val found = findSymbolIndex(priceModel)
            // The search and this access hold the list lock, so socket events cannot clear and
            // refill symbolList in between.
            if (found < 0 || found >= symbolList.size) return

            val symbol: BaseSymbolModel = symbolList[found]
            symbol.isGray = false
            found
        }
        // The notify is posted because this handler may not run on the main thread.
        binding?.rvSymbol?.post {
            notifySymbolChanged(index)
        }
    }

    /**
     * Adds the header count because adapter positions include headers; for example, 1 header and
     * symbol index 2 give position 3.
     */
    private fun notifySymbolChanged(position: Int) {
        symbolAdapter.notifyItemChanged(symbolAdapter.headerLayoutCount + position)
    }

    /**
     * Turns on event bus registration, which the subscriber methods below depend on.
     */
    override fun useEventBus(): Boolean {
        return true
    }


    /*------------------网络监听------------------*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SocketOnDisconnectEvent) {
        // Disconnected: refreshSubscriptions marks the list as refreshing, then the status view is
        // flagged as disconnected.
        refreshSubscriptions()
        hideSocketStatus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowSocketConnectingProgressEvent) {
        // Connecting: refreshSubscriptions runs with the current socket state, and the connecting
        // indicator is shown.
        refreshSubscriptions()
        showSocketConnecting()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SocketOnConnectEvent) {
        // Connected: this ends the refresh state, resends the subscriptions and clears the
        // disconnected flag.
        refreshSubscriptions()
        showSocketConnected()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SocketLoadDataSucccessEvent) {
        // After the socket loads symbol data, the default list is rebuilt the same way as
        // loadDefaultSymbols, but directly on the main thread.
        binding?.socketStatus?.updateOrderStatusFlag()
        // Cleared before the null check, so missing data leaves an empty watch list.
        synchronized(symbolList) { symbolList.clear() }
        val symbols: Map<String, MT4Symbol>? = getOnlineOrderDataManager().allSymbols
        if (symbols == null || symbols.isEmpty()) {
            return
        }
        val defaultModels: MutableList<BaseSymbolModel> = java.util.ArrayList<BaseSymbolModel>()
        val symbolsIterator: Iterator<MT4Symbol> = getOnlineOrderDataManager().allSymbols.values.iterator()
        while (symbolsIterator.hasNext()) {
            val model = symbolsIterator.next()
            if (model.isDefault()) defaultModels.add(model)
        }
        synchronized(symbolList) { symbolList.addAll(defaultModels) }
        refreshSubscriptions()
    }

    private fun showSocketConnecting() {
        // The status view owns its own drawing; these three helpers only switch its flags.
        binding?.socketStatus?.showConnectingStatus()
    }

    private fun hideSocketStatus() {
        binding?.socketStatus?.setDisconnectedFlag()
    }

    private fun showSocketConnected() {
        binding?.socketStatus?.clearDisconnectedFlag()
    }

    /**
     * The refreshing state lives on the first symbol, so an empty list has none; a repeat call
     * while it is already set does nothing.
     */
    private fun startRefresh() {
        if (symbolList.isNotEmpty()) {
            if (symbolList[0].isRefreshing) {
                return
            }
            symbolList[0].isRefreshing = true
            binding?.rvSymbol?.showContent()
        }
    }

    /**
     * finishRefresh is deferred to the next frame of the RecyclerView.
     */
    private fun scheduleRefresh() {
        binding?.rvSymbol?.post {
            finishRefresh()
        }
    }

    private fun finishRefresh() {
        // Clears the flag on the first symbol and shows the list; an empty list is left as it is.
        if (symbolList.isNotEmpty()) {
            symbolList[0].isRefreshing = false
            binding?.rvSymbol?.showContent()
        }
    }

    private fun onWebPageDestroyed(webActivity: NormalWebActivity, action: String) {
        // A match on either the activity's mCode field or its "mCode" intent extra triggers an
        // account list refetch.
        if (webActivity.mCode == action || webActivity.intent.getStringExtra("mCode") == action) {
            AccountManager.getAccountListFromNet()
        }
    }

    /**
     * Builds the pop once around the current top activity; this only wraps it in a builder, and
     * showDemoPopDelayed performs the show.
     */
    private fun showDemoTradePop() {
        if (null == demoTradePop) {
            demoTradePop = DemoTradePop(ActivityUtils.getTopActivity())
            demoTradePop?.confirmListener = this
        }
        XPopup.Builder(ActivityUtils.getTopActivity()).moveUpToKeyboard(false).asCustom(demoTradePop)
    }
}
