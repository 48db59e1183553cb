/*
 * Drives the market quote screen: a pager of symbol-category tabs with a watchlist tab held at
 * index 0, an account header that fades with scrolling, and a connection-status view. initData
 * wires the observers and then builds the pager adapter and the tab indicator, both reading the
 * shared titles and fragments lists. EventBus socket events switch the ConnectFailView between its
 * states, and the load-success event rebuilds the category tabs. Account LiveData triggers a cache
 * read that builds tabs on first entry. titles and fragments must stay parallel, with the same
 * index meaning the same tab, and both adapters are notified after every in-place change.
 */
package com.selveria.componenttrade.ui.fragment

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.event.FrontBackSwitchEvent
import com.selveria.basic.bean.event.OrderTypeDataChangeDeal
import com.selveria.basic.bean.event.ShowSocketConnectingProgressEvent
import com.selveria.basic.bean.event.SocketLoadDataSucccessEvent
import com.selveria.basic.bean.event.SocketOnConnectEvent
import com.selveria.basic.bean.event.SocketOnDisconnectEvent
import com.selveria.basic.controller.FragmentController
import com.selveria.basic.controller.MainController
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.GlobalConfigViewModel
import com.selveria.basic.manager.MemberManager
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.mvp.EPresenter
import com.selveria.basic.ui.widget.FmDrawerLayout
import com.selveria.basic.ui.widget.adapter.DcPagerAdapter
import com.selveria.basic.ui.widget.indicator.ShiftyNavigator
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.webview.NormalWebActivity
import com.selveria.componenttrade.R
import com.selveria.componenttrade.databinding.TradeFragmentQuoteMainBinding
import com.selveria.componenttrade.inject.FragmentComponent
import com.selveria.componenttrade.inject.MFragment
import com.selveria.componenttrade_export.ui.widget.ConnectFailView
import com.selveria.componenttrade_export.utils.NumberColorUtils
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.model.websocket.OrderDataChange
import com.selveria.libtrade.viewmodel.AssetsViewModel
import com.selveria.libtrade.websocket.WebSocketManager
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(name = "市场子页面", path = "/trade/quote")
class QuoteMainFragment : MFragment<EPresenter, TradeFragmentQuoteMainBinding>(), FmDrawerLayout.DrawerConsumer,
	FragmentController {

	/**
	 * Null means no watchlist tab exists yet. rebuildTabs creates it and inserts it at index 0,
	 * and resetTabs drops it so the next rebuild makes a fresh one.
	 */
	private var attentionFragment: AttentionSymbolFragment? = null
	private var pagerAdapter: DcPagerAdapter? = null
	/**
	 * Kept so updateTitleStyle can read and set the indicator's lineWidth, and so rebuildTabs can
	 * clear isReMeasureFinish.
	 */
	private var navigator: ShiftyNavigator? = null
	/**
	 * Assigned in initListeners. While it is null, or its market flag is not true, tabs of type 6
	 * are left out.
	 */
	private var globalConfigViewModel: GlobalConfigViewModel? = null

	/**
	 * Both lists are handed by reference to DcPagerAdapter and read by the indicator adapter. They
	 * are only mutated in place, never reassigned, so the adapters keep seeing the current tabs.
	 */
	private var titles: MutableList<String> = arrayListOf()
	private var fragments: MutableList<Fragment> = arrayListOf()

	/**
	 * 获取在线交易数据管理器实例
	 */
	private val dataManager by lazy { OnlineOrderDataManager }

	override fun getLayoutId(): Int = R.layout.trade_fragment_quote_main

	override fun injectComponent(component: FragmentComponent) {
		component.inject(this)
	}

	/**
	 * Observers are registered before the adapters exist. rebuildTabs uses safe calls on
	 * pagerAdapter and navigator, so it tolerates running before they are created.
	 */
	override fun initData() {
		initListeners()
		initViewPager()
		initMagicIndicator()
		binding?.connectFailView?.refresh()
	}

	private fun initViewPager() {
		// The same list instances are passed in, so later changes to titles and fragments reach
		// the pager once notifyDataSetChanged is called.
		pagerAdapter = DcPagerAdapter(childFragmentManager, fragments, titles)
		binding?. viewpager?.adapter = pagerAdapter
	}

	override fun useEventBus(): Boolean = true

	override fun loadData() {

	}

	override fun onInvisible() {
		super.onInvisible()

	}

	/**
	 * EventBus订阅方法：处理Socket连接断开事件
	 *
	 * 当WebSocket连接断开时，显示连接失败提示
	 *
	 * @param event Socket连接断开事件
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onEvent(event: SocketOnDisconnectEvent) {
		showSocketDisconnected()
	}

	/**
	 * EventBus订阅方法：处理Socket连接成功事件
	 *
	 * 当WebSocket连接建立成功时，隐藏连接失败提示
	 *
	 * @param event Socket连接成功事件
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onEvent(event: SocketOnConnectEvent) {
		hideConnectFailView()
	}

	/**
	 * 显示Socket连接断开状态
	 *
	 * 在连接失败视图中显示断开提示
	 */
	private fun showSocketDisconnected() {
		binding?.connectFailView?.setSocketFailed()
	}

	/**
	 * EventBus订阅方法：处理Socket加载数据成功事件
	 *
	 * 当数据加载完成时，隐藏连接失败提示并初始化Tab页
	 *
	 * @param event Socket加载数据成功事件
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onEvent(event: SocketLoadDataSucccessEvent) {
		// 数据加载成功后，显示分类Tab
		binding?.indicator?.setVisibleOrGone(dataManager.allSymbols.isNullOrEmpty().not())

		// Calls updateSymbolsFlag on the ConnectFailView, which marks that symbol data has
		// arrived.
		hideConnectingView()

		Log.e("QuoteMainFragment", "重新添加Fragment===${dataManager.getSymbolTypeMapOrEmpty().size}")

		// newTitles holds the category titles derived from the fresh data. oldTitles holds the
		// current category titles without the watchlist, so the two lists can be compared.
		val newTitles = arrayListOf<String>()
		val oldTitles = arrayListOf<String>()

		// 先判断，如果有自选的数据，就暂存起来
		if (fragments.firstOrNull() is AttentionSymbolFragment) {
			// Index 0 is the watchlist, so it is skipped. addAll copies the titles, so removing
			// tabs later does not change oldTitles.
			oldTitles.addAll(titles.subList(1, titles.size))
		}

		// 将新的集合中去除自选，其余排序
		dataManager.getSymbolTypeMapOrEmpty().keys.toMutableList().filter {
			it.symbolTitle.isNullOrBlank().not() && dataManager.getSymbolsByTypeId(it.typeId)
				.isNullOrEmpty()
				.not()
		}.sortedBy {
			it.sort
		}.forEach { type ->
			val marketEnable = globalConfigViewModel?.marketEnableLiveData?.value
			// A null flag counts as disabled, so type 6 is shown only when the value is exactly
			// true.
			if (marketEnable != true && type.typeId == 6) return@forEach
			if (newTitles.contains(type.symbolTitle).not()) {
				newTitles.add(type.symbolTitle)
			}
		}

		// 防止新旧数据相同的情况下重新刷新
		val needReset = oldTitles.isEmpty() || oldTitles != newTitles

		// Example: oldTitles [A, B] and newTitles [A, B] skip the rebuild. If no watchlist tab
		// exists, oldTitles is empty and the rebuild always runs.
		if (needReset) {
			// 如果集合的首个fragment为自选，那么保留自选，移除其余
			if (fragments.firstOrNull() is AttentionSymbolFragment) {
				// Keeps the element at index 0. indexOf returns the first match, so any later
				// element equal to the first one is kept too.
				titles.removeAll { titles.indexOf(it) != 0 }
				fragments.removeAll { fragments.indexOf(it) != 0 }
				binding?.indicator?.navigator?.notifyDataSetChanged()
				pagerAdapter?.notifyDataSetChanged()

			} else {
				// Without a watchlist, everything is cleared, including attentionFragment, so
				// rebuildTabs starts from an empty list.
				resetTabs()
			}
			// Appends the current categories after the kept watchlist, or builds the full tab set
			// after a reset.
			rebuildTabs()
		}
	}

	/**
	 * EventBus订阅方法：处理前后台切换事件
	 *
	 * 前后台切换时，刷新账户信息和会员信息
	 *
	 * @param event 前后台切换事件
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onEvent(event: FrontBackSwitchEvent) {

		// Reloads the account list and member info each time the app switches between foreground
		// and background.
		AccountManager.getAccountListFromNet()
		MemberManager.refreshMemberInfo()
	}

	/**
	 * 处理浮点盈亏数据变化事件
	 */
	fun updateFloatProfit(data: OrderDataChange?) {

		// A null change is ignored. Both header price views show the same float profit, and they
		// are only updated when the change reports that the profit moved.
		data?.also {
			if (it.isFloatProfitChanged()) {
				// 本类型持仓浮点盈亏变化
				bindFloatProfitText(binding?.firstPriceTextView, it.floatProfit)
				bindFloatProfitText(binding?.secondPriceTextView, it.floatProfit)
			}
		}
	}

	/**
	 * 显示正在连接的进度条
	 */
	private fun showSocketConnecting() {
		binding?.connectFailView?.showConnecting()
	}

	/**
	 * EventBus订阅方法：处理显示Socket连接中事件
	 *
	 * @param event 显示Socket连接中事件
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onEvent(event: ShowSocketConnectingProgressEvent) {
		showSocketConnecting()
	}

	/**
	 * 隐藏连接中的加载指示器
	 *
	 * 在连接失败视图中隐藏加载提示
	 */
	private fun hideConnectingView() {
		binding?.connectFailView?.updateSymbolsFlag()
	}

	/**
	 * 隐藏Socket连接失败提示
	 */
	private fun hideConnectFailView() {
		binding?.connectFailView?.clearSocketFailed()
	}

	/**
	 * 初始化UI事件监听器
	 *
	 * 配置以下监听器：
	 * - 连接失败视图重置
	 * - 当前账户变化监听，更新账户头部信息
	 * - 账户列表变化监听，更新账户头部显示
	 * - 交易数据变化监听，更新浮点盈亏显示
	 * - 滚动监听，处理头部视图的显示/隐藏效果
	 * - 账户切换相关的点击事件
	 * - 连接重试按钮点击事件
	 */
	private fun initListeners() {
		// Clears the ConnectFailView failure flags before the observers below can set them again.
		ConnectFailView.resetFailFlags()

		// 监听账户变化，更新账号头部显示
		AccountManager.currentAccountLiveData.observe(this) {
			// A null account is skipped. Otherwise the cached symbols are loaded and the header is
			// redrawn. When the account has no server, it is treated as a demo account.
			if (it == null) return@observe
			loadCachedData()
			updateAccountHeader(it.server?.isDemo ?: true, it.account, it.summary.credit)
			binding?.connectFailView?.updateAccountFlag()
		}

		// The list value is used only as a trigger. The header is drawn from AccountManager's
		// current getters.
		AccountManager.accountListLiveData.observe(this) {
			if (it == null) return@observe
			updateAccountHeader(
				AccountManager.isDemo(),
				AccountManager.accountName,
				AccountManager.credit
			)
		}

		// 使用资产ViewModel观察数据变化，同步更新浮亏
		AssetsViewModel.observe(this) {
			// Receives each order-data change and passes it to updateFloatProfit.
			updateFloatProfit(it)
		}

		// Must be set before rebuildTabs or the load-success handler reads the market flag.
		globalConfigViewModel = FollowMeApp.getViewModel(GlobalConfigViewModel::class.java)

		// The collapsed-header views take currentPercent as their alpha. Example: 0.05 hides the
		// group, and 0.1 or more shows it. firstImageView is never hidden here, only faded by its
		// alpha.
		binding?. scrollLayout?.setOnHeaderScrollChangeListener { _, _, _, currentPercent ->
			binding?. secondTextView?.alpha = currentPercent
			binding?. secondPriceTextView?.alpha = currentPercent
			binding?. firstImageView?.alpha = currentPercent

			if (currentPercent >= 0.1) {
				binding?. group?.setVisibleOrGone(true)
				binding?. firstImageView?.setVisibleOrGone(true)
			} else {
				binding?. group?.setVisibleOrGone(false)
			}
		}

		// The host activity is cast to MainController, so this fragment needs a host that
		// implements it.
		binding?. firstImageView?.setThrottledClickListener {
			(activityInstance as MainController).showChangeAccountPop()
		}

		binding?. fifthTextView?.setThrottledClickListener {
			(activityInstance as MainController).showChangeAccountPop()
		}

		// 开户
		binding?. secondaryLayout?.setOnClickListener {
			// Accounts in status three or four open the no-account page. All others open the
			// account-entry page.
			if (AccountManager.isStatusThreeOrFour()) {
				NormalWebActivity.launch(
					UrlManager.haveNoAccountUrl(),
					"ssr-broker-account.haveNoAccount"
				)
			} else {
				NormalWebActivity.launch(
					UrlManager.accountEntryUrl(),
					UrlManager.openAccountUrl()
				)
			}
		}

		// Retry always reconnects the socket. It also fetches the account list when no accounts
		// are loaded.
		binding?. connectFailView?.setThrottledClickListener {
			// 点击重试
			WebSocketManager.reconnect()
			if (AccountManager.accounts.isEmpty()) {
				//如果没有账户，那么进行账户列表请求
				AccountManager.getAccountListFromNet()
			}
		}
	}

	/**
	 * fourthTextView is shown only for status 3. firstTextView adds a credit icon when credit is
	 * above 0, and secondTextView never does. Real accounts use x10 spacing after the label plus a
	 * trailing x5 space. Demo accounts use x5 spacing. secondaryLayout is shown only for a single
	 * account, and fifthTextView is shown in both cases.
	 */
	private fun updateAccountHeader(isDemo: Boolean, accountName: String?, credit: Double) {
		binding?.fourthTextView?.setVisibleOrGone(AccountManager.accountStatus == 3)
		if (isDemo) {
			if (credit > 0) {
				binding?. firstTextView?.text =
					SpanUtils()
						.append(ResUtils.getString(R.string.trade_demo))
						.appendSpace(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x5))
						.append(accountName ?: "")
						.appendSpace(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x5))
						.appendImage(R.drawable.trade_icon_credit, SpanUtils.ALIGN_CENTER)
						.create()
			} else {
				binding?.firstTextView?.text =
					SpanUtils()
						.append(ResUtils.getString(R.string.trade_demo))
						.appendSpace(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x5))
						.append(accountName ?: "")
						.create()
			}
			binding?.secondTextView?.text =
				SpanUtils()
					.append(ResUtils.getString(R.string.trade_demo))
					.appendSpace(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x5))
					.append(accountName ?: "")
					.create()
		} else {
			if (credit > 0) {
				binding?. firstTextView?.text =
					SpanUtils()
						.append(ResUtils.getString(R.string.trade_real))
						.appendSpace(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x10))
						.append(accountName ?: "")
						.appendSpace(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x5))
						.appendImage(R.drawable.trade_icon_credit, SpanUtils.ALIGN_CENTER)
						.create()
			} else {
				binding?.firstTextView?.text = SpanUtils()
					.append(ResUtils.getString(R.string.trade_real))
					.appendSpace(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x10))
					.append(accountName ?: "")
					.appendSpace(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x5))
					.create()
			}
			binding?.secondTextView?.text =
				SpanUtils()
					.append(ResUtils.getString(R.string.trade_real))
					.appendSpace(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x10))
					.append(accountName ?: "")
					.appendSpace(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x5))
					.create()
		}
		if (AccountManager.isSingleAccount()) {
			//只有一个账户
			binding?.fifthTextView?.setVisibleOrGone(true)
			binding?. secondaryLayout?.setVisibleOrGone(true)
		} else {
			binding?. fifthTextView?.setVisibleOrGone(true)
			binding?. secondaryLayout?.setVisibleOrGone(false)
			//多个账户
		}
	}

	//获取可用交易品种列表
	private fun loadCachedData() {

		// Everything below runs in the readCache callback. The indicator is shown only when cached
		// symbols exist, and an OrderTypeDataChangeDeal(true, 0) is posted each time.
		dataManager.readCache {
			LogUtils.e("QuoteMainFragment QuoteMainFragment 首次进入，使用缓存数据 initData==0000000")
			binding?.indicator?.setVisibleOrGone(dataManager.allSymbols.isNullOrEmpty().not())

			EventBus.getDefault().post(OrderTypeDataChangeDeal(true, 0))

			// 只有在第一次进入，或者只剩自选的时候才进行初始化
			if (titles.isNullOrEmpty() || titles.size <= 1) {
				LogUtils.e("QuoteMainFragment QuoteMainFragment 首次进入，使用缓存数据 initData==")
				rebuildTabs()
			}
		}

	}

	/**
	 * Appends only titles that are not present yet, each with a new OtherSymbolFragment. Repeated
	 * calls therefore add no duplicates. The watchlist is inserted at index 0 only once.
	 */
	private fun rebuildTabs() {
		dataManager.getSymbolTypeMapOrEmpty().keys.toMutableList().filter {
			it.symbolTitle.isNullOrBlank().not() && dataManager.getSymbolsByTypeId(it.typeId)
				.isNullOrEmpty()
				.not()
		}.sortedBy {
			it.sort
		}.forEach { type ->

			val bool = globalConfigViewModel?.marketEnableLiveData?.value
			if (bool != true && type.typeId == 6) return@forEach

			if (titles.contains(type.symbolTitle).not()) {
				titles.add(type.symbolTitle)

				fragments.add(OtherSymbolFragment.newInstance(type.typeId))
			}
		}

		if (attentionFragment == null) {
			attentionFragment = AttentionSymbolFragment()
			titles.add(
				0,
				ResUtils.getString(R.string.trade_watchlist)
			)
			fragments.add(0, attentionFragment!!)
		}

		LogUtils.e("QuoteMainFragment QuoteMainFragment initData==${titles.size}")

		pagerAdapter?.notifyDataSetChanged()

		binding?.indicator?.navigator?.notifyDataSetChanged()

		// Keeps every tab page alive instead of recreating it on swipe.
		binding?.viewpager?.offscreenPageLimit = fragments.size

		// Clears the navigator's measured state after the tab set has changed.
		navigator?.isReMeasureFinish = false
	}

	/**
	 * Moves to page 0 before clearing, empties both lists, drops the watchlist, and hides the
	 * indicator. Both adapters are notified so that no stale tab remains.
	 */
	fun resetTabs() {
		binding?.viewpager?.currentItem = 0
		titles.clear()
		fragments.clear()
		attentionFragment = null
		pagerAdapter?.notifyDataSetChanged()
		binding?. indicator?.setVisibleOrGone(false)

		binding?.indicator?.navigator?.notifyDataSetChanged()
	}


	private fun initMagicIndicator() {

		val commonNavigatorAdapter = object : CommonNavigatorAdapter() {
			// The tab count comes from the live titles list, so it only changes after
			// notifyDataSetChanged.
			override fun getCount(): Int = titles.size

			override fun getIndicator(context: Context?): IPagerIndicator {
				val linePagerIndicator = LinePagerIndicator(context)
				linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY)
				// The underline uses MODE_EXACTLY, so its width is set through lineWidth in
				// updateTitleStyle.
				linePagerIndicator.setLineHeight(ResUtils.getDimension(com.solvator.widget.R.dimen.y5))
				linePagerIndicator.setColors(ResUtils.getColor(com.selveria.basic.R.color.primary_color))
				return linePagerIndicator
			}

			override fun getTitleView(context: Context?, i: Int): IPagerTitleView {
				val commonPagerTitleView = CommonPagerTitleView(context)
				val customLayout = TextView(context)
				customLayout.layoutParams = LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.MATCH_PARENT
				)
				customLayout.setPadding(
					ResUtils.getDimension(com.solvator.widget.R.dimen.x30).toInt(),
					0,
					ResUtils.getDimension(com.solvator.widget.R.dimen.x30).toInt(),
					0
				)
				customLayout.gravity = Gravity.CENTER
				customLayout.isSingleLine = true
				customLayout.textSize = 17f


				// Reads the title by position, so it relies on titles and fragments sharing the
				// same order.
				customLayout.text = titles[i]

				commonPagerTitleView.setContentView(customLayout)
				// At creation only index 0 is styled as selected, which matches the pager starting
				// on page 0.
				updateTitleStyle(customLayout, i == 0, i)
				commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
					override fun onSelected(index: Int, totalCount: Int) {
						updateTitleStyle(customLayout, true, index)
					}

					override fun onDeselected(index: Int, totalCount: Int) {
						updateTitleStyle(customLayout, false, index)
					}

					override fun onLeave(
						index: Int,
						totalCount: Int,
						leavePercent: Float,
						leftToRight: Boolean
					) {

					}

					override fun onEnter(
						index: Int,
						totalCount: Int,
						enterPercent: Float,
						leftToRight: Boolean
					) {

					}

				})


				// Tapping a tab selects its page. The position is also stored as the view's tag.
				commonPagerTitleView.setOnClickListener { binding?. viewpager?.currentItem = i }
				commonPagerTitleView.tag = i
				return commonPagerTitleView
			}

			// A selected title is bold, coloured, and gets an underline as wide as its measured
			// text. An unselected title gets width 0. Nothing changes when both the typeface and
			// the lineWidth already match. Example: a deselected tab already normal, with
			// lineWidth 0, returns early.
			private fun updateTitleStyle(
				customLayout: TextView,
				selected: Boolean,
				i: Int
			) {
				// 加粗
				val typeface = Typeface.defaultFromStyle(if (selected) Typeface.BOLD else Typeface.NORMAL)
				// 计算选中字体长度
				val indicatorWidth =
					if (selected) customLayout.paint?.measureText(customLayout.text.toString()) ?: 0f else 0f

				// If the typeface already matches and navigator.indicator.lineWidth equals the computed
				// width, nothing is restyled.
				if (customLayout.typeface == typeface && navigator?.indicator?.lineWidth == indicatorWidth) {
					// 如果已经是目标样式，直接返回
					return
				}
				// 更新字体颜色
				customLayout.setTextColor(
					ResUtils.getColor(if (selected) com.selveria.basic.R.color.primary_color else com.selveria.basic.R.color.secondary_text_color)
				)
				customLayout.typeface = typeface

				// The underline width is set only for the selected tab, and only while the
				// navigator reports a non-zero width for that title.
				if (navigator?.getTitleWidth(i) != 0 && selected) {
					navigator?.indicator?.lineWidth = indicatorWidth
				}
			}

		}


		// The navigator is created with the adapter above, attached to the indicator, and bound to
		// the pager, which starts at page 0.
		navigator = ShiftyNavigator(context, true)
		navigator!!.setAdapter(commonNavigatorAdapter)
		binding?. indicator?.navigator = navigator
		ViewPagerHelper.bind(binding?.indicator, binding?.viewpager)

		binding?. viewpager?.currentItem = 0
	}

	override fun onChildTabSelected(index: Int) {}


	override fun loadDataIfReady() {
		super.loadDataIfReady()
		// Sets the status bar colour and light mode each time this page becomes ready.
		activityInstance.window?.statusBarColor = ResUtils.getColor(com.selveria.basic.R.color.tabbar_background_color)
		BarUtils.setStatusBarLightMode(context!!, true)

		// Reconnects only when WebSocketManager reports a socket error.
		if (WebSocketManager.isSocketError()) {
			// The socket is only reconnected if it is in an error state.
			WebSocketManager.reconnect()
		}

	}


	/**
	 * 是否可以响应右边抽屉的滑动
	 */
	override fun drawerAble(): Boolean = (binding?.viewpager?.currentItem == 0)


	companion object {
		fun newInstance(): QuoteMainFragment = QuoteMainFragment()

		/**
		 * 更新浮点盈亏显示文本和颜色
		 *
		 * @param view 要更新的TextView
		 * @param data 浮点盈亏数值
		 */
		fun bindFloatProfitText(view: TextView?, data: Double) {

			// The colour is chosen from the value by NumberColorUtils. The text is formatted by
			// DoubleUtil and shown in bold. A null view is left untouched.
			val colorOfValue = NumberColorUtils.getColorOfValueDirect(data)

			if (view != null) {
				view.setTextColor(colorOfValue)
			}

			if (view != null) {
				view.text = SpanUtils()
					.append(DoubleUtil.addDollarUnitOf2DecimalAndSetCommaWithSpace(data))
					.setBold()
					.create()
			}

		}
	}
}
