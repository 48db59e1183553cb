/*
 * Shows a user's profile page in one of two modes, as a signal provider or as a follower, chosen
 * by the routed extras that fill the four @Autowired fields. initData copies those extras into a
 * shared UserShowAccountViewModel, sets up views and listeners, and then asks the presenter for
 * data. The presenter answers through one of the two loadedData overloads, and both end in setUi.
 * The first successful setUi caches the model and builds the tab pager once, guarded by
 * initialized; a RefreshSignalEvent clears that flag so the next successful load rebuilds the
 * tabs. The favorite, translation and image-upload callbacks update both the cached userInfoModel
 * and the matching views in place.
 */
package com.selveria.followtraders.ui.activity

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.event.RefreshSignalEvent
import com.selveria.basic.expand.bindCommonNavigator
import com.selveria.basic.expand.createTipDialog
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.showForDuration
import com.selveria.basic.expand.showForDurationThen
import com.selveria.basic.listener.OnRefresh
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.GlideApp
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.mvp.WFragment
import com.selveria.basic.router.RouterHelper
import com.selveria.basic.sdkwrap.ShareWrap
import com.selveria.basic.serviceloader.trade.ITradeService
import com.selveria.basic.ui.widget.indicator.ShiftyNavigator
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.ToastUtils
import com.selveria.basic.webview.NormalWebActivity
import com.selveria.componentuser_export.widget.ConfirmPopupView
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.datamodel.usershow.UserShowInfoBaseDataModel
import com.selveria.followtraders.bean.datamodel.usershow.UserShowInfoFollowDataModel
import com.selveria.followtraders.bean.datamodel.usershow.UserShowInfoSignalDataModel
import com.selveria.followtraders.callback.BackToTopCallBack
import com.selveria.followtraders.databinding.FollowTraderActivityUserShowPageBinding
import com.selveria.followtraders.expand.setTopBackground
import com.selveria.followtraders.inject.ActivityComponent
import com.selveria.followtraders.inject.MActivity
import com.selveria.followtraders.ui.fragment.ProfitSharingFragment
import com.selveria.followtraders.ui.fragment.follow.BalanceFragment
import com.selveria.followtraders.ui.fragment.follow.FollowerFollowingMainFragment
import com.selveria.followtraders.ui.fragment.signal.SignalFollowersMainFragment
import com.selveria.followtraders.ui.fragment.signal.UserSignalOrderMainFragment
import com.selveria.followtraders.ui.presenter.UserShowActivityPresenter
import com.selveria.followtraders.ui.widget.DcPagerAdapterStateless
import com.selveria.followtraders_export.bean.viewmodel.UserShowAccountDataModel
import com.selveria.followtraders_export.bean.viewmodel.UserShowAccountViewModel
import com.solvator.widget.R as DR
import com.gyf.immersionbar.ImmersionBar
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(name = "个人展示页", path = "/followtraders/user_show_detail")
class UserShowActivity : MActivity<UserShowActivityPresenter, FollowTraderActivityUserShowPageBinding>(),
    BackToTopCallBack, UserShowActivityPresenter.View {

    /**
     * Id of the profile owner, defaulting to 0 when no extra arrives. Comparing it with
     * UserManager.getUserId() tells own page from someone else's: another user's signal page gets
     * the favorite button, and the owner's signal page gets an extra profit-sharing tab.
     */
    @JvmField @Autowired
    var mUserId: Int = 0

    /**
     * Server id, copied into the view model as sid and passed on to HistoryFollowsActivity.
     */
    @JvmField @Autowired
    var mSeverId: Int = 0

    /**
     * Picks signal or follower mode: the tab set, the share icon, the settings page opened and
     * whether the follow count is clickable.
     */
    @JvmField @Autowired
    var mIsSignal: Boolean = false

    @JvmField @Autowired
    var mAccount: String = ""

    /**
     * Lets refreshFragments build tabs only once; only onEvent sets it back to false.
     */
    var initialized = false
    /**
     * fragments and titles are always reassigned together. They must have the same size, because
     * the navigator counts titles while the pager adapter receives fragments.
     */
    private var fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Target of backToTop; that call does nothing while this is null or does not implement
     * BackToTopCallBack.
     */
    private var currentFragment: Fragment? = null
    private var titles: List<String> = mutableListOf()

    /**
     * A single lazy instance, because applyTitleStyle reads its indicator and title widths long
     * after setAdapter.
     */
    private val navigator by lazy {
        ShiftyNavigator(this, true)
    }

    /**
     * Stored under VIEW_MODEL_KEY in this activity's ViewModel store, so any lookup with that key
     * on this activity returns this same instance.
     */
    private val userViewModel by lazy {
        ViewModelProviders.of(this).get(VIEW_MODEL_KEY, UserShowAccountViewModel::class.java)
    }

    /**
     * Built on first use; both upload callbacks dismiss it whatever the result.
     */
    private val uploadingDialog by lazy {
        createTipDialog(ResUtils.getString(com.selveria.basic.R.string.basic_upload_avatar), QMUITipDialog.Builder.ICON_TYPE_LOADING)
    }

    /**
     * The view model object is created here, first. loadedData later amends this same object with
     * apply instead of replacing it. refreshData comes last so that results arrive after views and
     * listeners are ready.
     */
    override fun initData() {
        userViewModel.userShowAccountDataModel = UserShowAccountDataModel().apply {
            this.userId = mUserId
            this.accountIndex = AccountManager.accountIndex
            this.sid = mSeverId
            this.account = mAccount
            this.isSignal = mIsSignal
        }

        initView()
        initListener()
        refreshData()
    }

    /**
     * Applies the ImmersionBar setup (transparent status bar, dark font, automatic dark mode) as a
     * side effect, then returns false.
     */
    override fun isImmersionEnabled(): Boolean {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .autoDarkModeEnable(true)
            .transparentStatusBar().init()
        return false
    }

    override fun inject(component: ActivityComponent) {
        component.inject(this)
    }

    override fun initView() {
        val params = mBinding.ivBg.layoutParams
        // The status bar is transparent, so the header image is made taller by the status bar
        // height on top of the fixed dimension.
        params.height = ResUtils.getDimensionPixelOffset(DR.dimen.y190) + ImmersionBar.getStatusBarHeight(this)

        mBinding.swipeRefresh?.setColorSchemeResources(com.selveria.basic.R.color.primary_color)

        // The share icon appears only in signal mode.
        mBinding.ivShare.setVisibleOrGone(mIsSignal)
    }

    /**
     * Pull-to-refresh path. It reloads the profile, then asks the visible page to refresh if that
     * page implements OnRefresh; other pages are not told.
     */
    private fun onRefresh() {
        // 刷新数据
        presenter.reqData(mUserId, mAccount, mIsSignal)

        // The safe cast yields null while no DcPagerAdapterStateless is set, for example before
        // the first successful load, and then only the profile is requested.
        val myFragment = (mBinding.viewpager.adapter as? DcPagerAdapterStateless)?.getItem(mBinding.viewpager.currentItem)
        (myFragment as? OnRefresh<Boolean>)?.onRefresh(true)
    }

    /**
     * Null until the first success. setUi reads it to decide whether a failure closes the screen.
     */
    private var userInfoModel: UserShowInfoBaseDataModel? = null
    /**
     * On failure with no earlier success, a failure tip shows for 2000 ms and the activity then
     * finishes. On failure after a success, the old content simply stays. On success the model is
     * cached, bound to the header and used to build the tabs.
     */
    private fun setUi(model: UserShowInfoBaseDataModel, isSuc: Boolean, msg: String) {
        if (!isSuc) { // 数据错误
            if (userInfoModel == null) { // 还没有成功加载过数据，停留界面几秒后再关闭界面
                createTipDialog(msg, QMUITipDialog.Builder.ICON_TYPE_FAIL).showForDurationThen(2000) {
                    finish()
                }
            }
            return
        }
        userInfoModel = model
        mBinding.viewUserinfo.bindData(model)
        mBinding.ivLoading.setVisibleOrGone(false)
        mBinding.tvHeadName.text = model.name
        refreshFragments()

        // A null or blank coverUrl leaves the current background as it is.
        model.coverUrl?.takeIf { it.isNotBlank() }?.run {
            setBackground(this)
        }
    }

    private fun refreshData() {
        // 刷新数据
        presenter.reqData(mUserId, mAccount, mIsSignal)
    }

    /**
     * Follower result: the trade fields are copied into the shared view model before setUi checks
     * isSuc, so a failed load still writes them.
     */
    override fun loadedData(data: UserShowInfoFollowDataModel, isSuc: Boolean, errorMsg: String) {
        // The spinner stops on both success and failure.
        mBinding.swipeRefresh.isRefreshing = false

        userViewModel.userShowAccountDataModel.apply {
            this.tradeSid = data.tradeSid
            this.tradeAccount = data.tradeAccount
            this.tradeName = data.tradeName
        }
        setUi(data, isSuc, errorMsg)
    }

    override fun loadedData(data: UserShowInfoSignalDataModel, isSuc: Boolean, errorMsg: String) {
        mBinding.swipeRefresh.isRefreshing = false

        // The button is only made visible when viewing another user. isFavorite is compared with
        // true, so null counts as not favorited.
        if (mUserId != UserManager.getUserId()) {
            mBinding.btnFavorite.setVisibleOrGone(true)
            if (data.isFavorite == true) {
                mBinding.btnFavorite.setImageResource(R.drawable.follow_trader_ic_signal_favorites_fill)
            } else {
                mBinding.btnFavorite.setImageResource(R.drawable.follow_trader_ic_signal_favorites)
            }
        }
        setUi(data, isSuc, errorMsg)
    }

    /**
     * Updating the cached flag matters because the btnFavorite listener reads it to choose between
     * add and remove. A failure leaves both icon and flag unchanged.
     */
    override fun onFavoriteAdded(isSuc: Boolean) {
        if (isSuc) {
            (userInfoModel as? UserShowInfoSignalDataModel)?.apply {
                isFavorite = true
            }
            mBinding.btnFavorite.setImageResource(R.drawable.follow_trader_ic_signal_favorites_fill)
            createTipDialog(ResUtils.getString(R.string.follow_trader_suc_collected), QMUITipDialog.Builder.ICON_TYPE_SUCCESS).showForDuration()
        } else {
            createTipDialog(ResUtils.getString(R.string.follow_trader_failed_to_collect), QMUITipDialog.Builder.ICON_TYPE_FAIL).showForDuration()
        }
    }

    /**
     * Mirror of onFavoriteAdded: on success the cached flag becomes false, so the next tap adds
     * again without a confirmation popup.
     */
    override fun onFavoriteRemoved(isSuc: Boolean) {
        if (isSuc) {
            (userInfoModel as? UserShowInfoSignalDataModel)?.apply {
                isFavorite = false
            }
            mBinding.btnFavorite.setImageResource(R.drawable.follow_trader_ic_signal_favorites)
            createTipDialog(ResUtils.getString(R.string.follow_trader_suc_removed), QMUITipDialog.Builder.ICON_TYPE_SUCCESS).showForDuration()
        } else {
            createTipDialog(ResUtils.getString(R.string.follow_trader_failed_removed), QMUITipDialog.Builder.ICON_TYPE_FAIL).showForDuration()
        }
    }

    /**
     * Only the signal model keeps translations; in follower mode the cast yields null and the
     * result is dropped.
     */
    override fun onTranslated(translated: String) {
        (userInfoModel as? UserShowInfoSignalDataModel)?.run {
            setTranslation(translated)
            mBinding.viewUserinfo.showTranslation(this.descTranslationSignal)
        }
    }

    /**
     * loadAvatar takes no URL, so on success the new avatarUrl is written to the cached model
     * first. A failure only shows a toast and keeps the old avatar.
     */
    override fun onAvatarChanged(avatarUrl: String, isSuc: Boolean) {
        uploadingDialog.dismiss()
        if (isSuc) { // 图片上传成功
            userInfoModel?.run {
                this.avatarUrl = avatarUrl
            }
            mBinding.viewUserinfo.loadAvatar()
        } else {
            ToastUtils.show(R.string.follow_trader_upload_fail)
        }
    }

    /**
     * Same flow as onAvatarChanged, but the new cover is applied to the header image directly as
     * well as stored on the model.
     */
    override fun onBackgroundChanged(coverUrl: String, isSuc: Boolean) {
        uploadingDialog.dismiss()
        if (isSuc) { // 图片上传成功
            userInfoModel?.run {
                this.coverUrl = coverUrl
            }
            mBinding.ivBg.setTopBackground(coverUrl)
        } else {
            ToastUtils.show(R.string.follow_trader_upload_fail)
        }
    }

    private fun setBackground(imgUrl: String) {
        mBinding.ivBg.setTopBackground(imgUrl)
    }

    override fun backToTop() {
        val fragment = this.currentFragment as? BackToTopCallBack
        if (fragment != null) {
            fragment.backToTop()
        }
    }

    override fun isCanScrollToTop(): Boolean {
        return true
    }

    /**
     * When there is no model or showDetail is false, the restricted block is shown and the method
     * returns without touching fragments or the pager adapter. Otherwise the owner gets four tabs
     * and a visitor gets three, and both lists start with the account chart fragment from
     * ITradeService.
     */
    private fun initSignalFragments() {
        val model = userInfoModel
        if (model == null || !model.showDetail) {
            mBinding.llRestricts.setVisibleOrGone(true)
            mBinding.llDetail.setVisibleOrGone(false)
            return
        } else {
            mBinding.llRestricts.setVisibleOrGone(false)
            mBinding.llDetail.setVisibleOrGone(true)
        }

        val accountChartFragment = ITradeService.getService()?.getAccountChartFragment(false)
        // The owner's list adds ProfitSharingFragment as the third tab, so positions differ from
        // the visitor list after index 1.
        if (mUserId == UserManager.getUserId()) {
            titles = mutableListOf(
                ResUtils.getString(R.string.follow_trader_user_show_performance),
                ResUtils.getString(R.string.follow_trader_user_show_followers),
                ResUtils.getString(R.string.follow_trader_user_show_followers_profit_sharing),
                ResUtils.getString(R.string.follow_trader_user_show_followers_orders)
            )

            fragments = mutableListOf<Fragment>(
                accountChartFragment!!,
                SignalFollowersMainFragment(),
                ProfitSharingFragment(),
                UserSignalOrderMainFragment(),
            )
        } else {
            titles = mutableListOf(
                ResUtils.getString(R.string.follow_trader_user_show_performance),
                ResUtils.getString(R.string.follow_trader_user_show_followers),
                ResUtils.getString(R.string.follow_trader_user_show_followers_orders)
            )

            fragments = mutableListOf<Fragment>(
                accountChartFragment!!,
                SignalFollowersMainFragment(),
                UserSignalOrderMainFragment(),
            )
        }

        navigator.paddingLeft = ResUtils.getDimensionPixelOffset(DR.dimen.x20)
        // The adapter reads titles at call time, so getCount returns the size of the list assigned
        // just above, for example 4 for the owner.
        navigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // With MODE_EXACTLY the line uses the explicit lineWidth, which applyTitleStyle
                // sets to the selected title's text width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = ResUtils.getDimension(DR.dimen.y5)
                indicator.setColors(ResUtils.getColor(com.selveria.basic.R.color.primary_color))
                return indicator
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val titlePattern = CommonPagerTitleView(context)
                val textView = TextView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    val padding = ResUtils.getDimension(DR.dimen.x20).toInt()
                    setPadding(padding, 0, padding, 0)
                    gravity = Gravity.CENTER
                    isSingleLine = true
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                    text = titles[index]
                }
                titlePattern.setContentView(textView)

                // Both typefaces are made once per title view; applyTitleStyle compares the
                // current typeface against them to detect a needed change.
                val selectedTypeface = Typeface.defaultFromStyle(Typeface.BOLD)
                val normalTypeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                // A title is restyled only when its typeface changes or the indicator's lineWidth
                // differs from the measured text width. Repeated select callbacks on the same tab
                // do nothing.
                fun applyTitleStyle(isSelected: Boolean, pos: Int) {
                    val newTypeface = if (isSelected) selectedTypeface else normalTypeface
                    // Width in pixels of the current title text, or 0f when the paint is null;
                    // used both for the skip check and as the new indicator width.
                    val textWidth = textView.paint?.measureText(textView.text.toString()) ?: 0f
                    if (textView.typeface == newTypeface) {
                        if (navigator.indicator?.lineWidth == textWidth) {
                            return
                        }
                    }

                    textView.setTextColor(ResUtils.getColor(if (isSelected) com.selveria.basic.R.color.primary_color else com.selveria.basic.R.color.secondary_text_color))
                    textView.typeface = newTypeface
                    // 标题已有宽度且选中时，把指示器宽度同步为文字宽度
                    if (navigator.getTitleWidth(pos) != 0 && isSelected) {
                        navigator.indicator?.lineWidth = textWidth
                    }
                }
                // Index 0 starts selected, matching the pager's first item.
                applyTitleStyle(index == 0, index)

                titlePattern.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        applyTitleStyle(false, index)
                    }

                    override fun onSelected(index: Int, totalCount: Int) {
                        applyTitleStyle(true, index)
                    }

                })
                // Tapping a title moves the pager; ViewPagerHelper then reports the change back to
                // the indicator.
                titlePattern.setOnClickListener {
                    mBinding?.viewpager?.currentItem = index
                }
                // The tag holds the tab position.
                titlePattern.tag = index
                return titlePattern
            }

        })
        mBinding.indicator.navigator = navigator
        // Binding forwards pager scroll and selection to the indicator, which triggers onSelected
        // and onDeselected above.
        ViewPagerHelper.bind(mBinding.indicator, mBinding.viewpager)
        // Setting the limit to the page count keeps every page alive off screen: 4 pages for the
        // owner give a limit of 4.
        mBinding.viewpager.offscreenPageLimit = fragments.size
        mBinding.viewpager.adapter = DcPagerAdapterStateless(supportFragmentManager, fragments, titles)
    }

    /**
     * Follower tabs: three with a Following tab first when showFollowingTab is true, otherwise
     * two. A null model, or one that is not a follow model, takes the two-tab branch.
     */
    private fun initFollowerFragments() {
        val model = userInfoModel as? UserShowInfoFollowDataModel
        if (model?.showFollowingTab == true) {
            titles = mutableListOf(
                ResUtils.getString(R.string.follow_trader_user_show_following_main),
                ResUtils.getString(R.string.follow_trader_user_show_followers_profit_sharing),
                ResUtils.getString(R.string.follow_trader_following_title_balance)
            )

            fragments = mutableListOf(
                FollowerFollowingMainFragment.newInstance(),
                ProfitSharingFragment(),
                BalanceFragment()
            )
        } else {
            titles = mutableListOf(
                ResUtils.getString(R.string.follow_trader_user_show_followers_profit_sharing),
                ResUtils.getString(R.string.follow_trader_following_title_balance)
            )

            fragments = mutableListOf(
                ProfitSharingFragment(),
                BalanceFragment()
            )
        }

        // The shared navigator helper is used here at 15f text size. Its callback jumps to the
        // tapped page with setCurrentItem(p, false), so the switch is not animated.
        activityInstance.bindCommonNavigator(
            mBinding.indicator,
            titles,
            15f,
            false,
            true
        ) { p ->
            mBinding.viewpager.setCurrentItem(p, false)
        }
        ViewPagerHelper.bind(mBinding.indicator, mBinding.viewpager)
        mBinding.viewpager.offscreenPageLimit = fragments.size
        mBinding.viewpager.adapter = DcPagerAdapterStateless(supportFragmentManager, fragments, titles)
    }

    /**
     * Runs only while initialized is false. It empties the old fragment list and notifies the
     * adapter, then removes each WFragment in supportFragmentManager, so a rebuild after a
     * RefreshSignalEvent builds a fresh set of pages.
     */
    private fun refreshFragments() {
        if (initialized) {
            return
        }

        if (fragments.isNotEmpty()) {
            fragments.clear()
            mBinding.viewpager.adapter?.notifyDataSetChanged()
        }

        supportFragmentManager.fragments
            .forEach {
                if (it is WFragment<*, *>) {
                    // commitAllowingStateLoss does not throw after the state has been saved, but
                    // the removal can then be lost if the activity is recreated.
                    supportFragmentManager.beginTransaction()
                        .remove(it)
                        .commitAllowingStateLoss()
                }
            }

        // 创建子界面
        if(mIsSignal){
            initSignalFragments()
        }else{
            initFollowerFragments()
        }

        // Set even when initSignalFragments returned early for the restricted view, so tabs are
        // not tried again until the next RefreshSignalEvent.
        initialized = true
    }

    private fun initListener() {
        // 返回
        mBinding.ivBack.setThrottledClickListener {
            finish()
        }

        // 去跟随
        mBinding.viewUserinfo.binding.btnBrowseSignals.setThrottledClickListener {
            // Opens the main screen at the copytrade route with 0 as the last argument.
            RouterHelper.toMainActivity(this@UserShowActivity, "app-module/copytrade", 0)
        }

        // 分享
        mBinding.ivShare.setThrottledClickListener {
            // The share URL is built from user id and account; title and text are passed as empty
            // strings.
            val shareUrl = UrlManager.performanceShareUrl(mUserId, mAccount)
            ShareWrap.share(this@UserShowActivity, "", "", shareUrl)
        }

        // 跟随次数
        mBinding.viewUserinfo.binding.tvFollowCount.setThrottledClickListener {
            // In signal mode the follow count does nothing; only follower mode opens the follow
            // history.
            if (mIsSignal) {
                return@setThrottledClickListener
            }
            HistoryFollowsActivity.start(mUserId, mAccount, mSeverId)
        }

        // 翻译
        mBinding.viewUserinfo.translateCallback = {
            presenter.translate(it)
        }

        // 滑动标题
        mBinding.scrollView.setOnHeaderScrollChangeListener { view, scrollY, oldScrollY, changePercent ->
            val percent = mBinding.viewUserinfo.updateHeaderFade(scrollY)
            // The header name fades in step with the value that updateHeaderFade returns for the
            // current scroll.
            mBinding.tvHeadName.alpha = percent
            // 判断是不是 tab 需要悬停了
            // 头部发生偏移量，默认自己的偏移量也发生偏移，进行补偿
            val offset = mBinding.llDetail.bottom - mBinding.clHead.bottom
            // offset is the distance from clHead's bottom to llDetail's bottom. llDetail moves up
            // with the scroll until scrollY passes offset and then stays pinned: with offset 300,
            // scrollY 120 gives translationY -120, and scrollY 450 gives -300.
            if (scrollY > offset) {
                mBinding.llDetail.translationY = -offset.toFloat()
            } else {
                mBinding.llDetail.translationY = -scrollY.toFloat()
            }
        }

        // 收藏
        mBinding.btnFavorite.setThrottledClickListener {
            // Does nothing before the first successful load, because userInfoModel is null. When
            // already favorited, a confirmation popup runs removeFavorite on confirm; otherwise
            // addFavorite is called at once. Results come back through onFavoriteAdded and
            // onFavoriteRemoved.
            userInfoModel?.apply {
                if ((this as? UserShowInfoSignalDataModel)?.isFavorite == true) {
                    XPopup.Builder(this@UserShowActivity).asCustom(
                        ConfirmPopupView(this@UserShowActivity)
                            .setTitleAndContent("", ResUtils.getString(R.string.follow_trader_confirm_cancel_favorite))
                            .setCancelTextColor(ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color))
                            .setConfirmTextColor(ResUtils.getColor(com.selveria.basic.R.color.primary_color))
                                // 显示自己规定的弹窗。
                            .setConfirmListener {
                                it?.dismiss()
                                presenter.removeFavorite(mUserId, mAccount)
                            }
                    )
                        .show()
                } else {
                    presenter.addFavorite(mUserId, mAccount)
                }
            }
        }

        // 跟单管理 按钮 / 信号源管理
        mBinding.viewUserinfo.binding.btnSetting.setThrottledClickListener {
            // Both branches open a web page whose URL is built from mAccount, paired with a fixed
            // page key string.
            if (mIsSignal) { // 信号源设置
                NormalWebActivity.launch(
                    UrlManager.signalUpdateUrl(mAccount),
                    "ssr-copy-trade.signalUpdate"
                )
            } else { // 跟单设置
                NormalWebActivity.launch(
                    UrlManager.followAccountSettingUrl(mAccount),
                    "ssr-copy-trade.followAccountSetting"
                )
            }
        }

        // Pull-to-refresh reloads the profile and the visible page, but not the tab set, since
        // initialized stays true.
        mBinding.swipeRefresh.setOnRefreshListener {
            onRefresh()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.follow_trader_activity_user_show_page
    }

    /**
     * The back icon, the delayed close in setUi and every other finish call pass through here.
     */
    override fun finish() {
        // If FollowMeApp.isMainActivityExists is false, the main activity is started before this
        // screen closes.
        if (!FollowMeApp.isMainActivityExists) {
            RouterHelper.toMainActivity(this)
        }
        super.finish()
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER")
    fun onEvent(event: RefreshSignalEvent) {
        // Resetting the flag first lets the setUi call that follows onRefresh's reload rebuild all
        // tabs. The current page is asked to refresh before that rebuild happens.
        initialized = false
        onRefresh()
    }

    override fun onDestroy() {
        // Glide requests are paused and the memory cache cleared only while ActivityUtils still
        // reports the activity alive; super.onDestroy runs either way.
        if (ActivityUtils.isActivityAlive(this)) {
            GlideApp.with(this).pauseRequests()
            Glide.get(this).clearMemory()
        }
        super.onDestroy()
    }

    companion object {

        /**
         * Key under which this activity's UserShowAccountViewModel is stored; internal gives code
         * elsewhere in this module access to it.
         */
        internal const val VIEW_MODEL_KEY = "user_show_view_model"

        fun start(
            userId: Int,
            account: String,
            severId: Int,
            isSignal: Boolean
        ) {
            // The extra keys must match the @Autowired field names exactly, or the fields keep
            // their defaults: 0, empty string and false.
            ARouter.getInstance().build("/followtraders/user_show_detail")
                .withInt("mUserId", userId)
                .withString("mAccount", account)
                .withInt("mSeverId", severId)
                .withBoolean("mIsSignal", isSignal)
                .navigation()
        }
    }
}
