/*
 * Shows a referral member's detail page, either as a filterable, paged rebate list with period
 * charts or, failing that, as a plain account list. initView wires the header and chart entries,
 * then forces a refresh through listDelegate. A refresh asks the presenter for top info, and the
 * presenter answers through loadTopInfo. That callback picks the mode from isHasReferrerList and
 * starts the matching requests, whose results come back through loadReferralList, loadMiddleData
 * or loadAccountData. Changing the sort or the period, or receiving a RefreshMemberEvent, forces a
 * refresh again, so the whole chain re-runs from top info.
 */
package com.selveria.componentmember.ui.activity

import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.FrameLayout

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.bean.event.RefreshMemberEvent
import com.selveria.basic.expand.typefaceCache
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.router.RouterHelper
import com.selveria.basic.serviceloader.member.IMemberService
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.basic.webview.NormalWebActivity
import com.selveria.componentmember.R
import com.selveria.componentmember.adapter.MemberRebateAdapter
import com.selveria.componentmember.bean.datamodel.MemberReferralModel
import com.selveria.componentmember.bean.datamodel.MemberTopTotalDataModel
import com.selveria.componentmember.bean.response.MemberTopInfoResponse
import com.selveria.componentmember.bean.response.TradeAccountResponse
import com.selveria.componentmember.constants.REFERRAL_DETAIL_ROUTE
import com.selveria.componentmember.constants.ReferrerListType
import com.selveria.componentmember.inject.ActivityComponent
import com.selveria.componentmember.inject.MActivity
import com.selveria.componentmember.ui.adapter.TradeListAdapter
import com.selveria.componentmember.ui.presenter.ReferralDetailPresenter
import com.selveria.componentmember.databinding.MemberActivityReferralDetailBinding
import com.selveria.componentmember.widget.MemberMainMorePop
import com.selveria.componentsocial_export.ui.widget.FeedLoadMoreView
import com.solvator.quickadapter.LoadMoreView

import kotlin.math.abs

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Referral user detail page
 *
 * Entry conditions:
 * - The current overall account profile is obtained first.
 * - If the field `hasReferrerList` returns true, the rebate commission page is displayed.
 * - Otherwise, the account list page is displayed as a fallback.
 */
@Route(
    path = REFERRAL_DETAIL_ROUTE,
    name = "推荐人详情页面"
)
class ReferralDetailActivity : MActivity<ReferralDetailPresenter, MemberActivityReferralDetailBinding>(),
    ReferralDetailPresenter.View,
    View.OnClickListener {

    /**
     * Filled from the "userId" extra by the generated injector, and stays 0 when the extra is
     * absent; every presenter request and outgoing link is keyed by it.
     */
    @JvmField
    @Autowired
    var userId: Int = 0

    /**
     * Routed level code; applyLevelStyle maps it to the status bar and header colour.
     */
    @JvmField
    @Autowired
    var levelCode: String = ""

    /**
     * Backing list shared by reference with tradeListAdapter; loadAccountData changes it in place
     * and then notifies the adapter.
     */
    private val accounts = ArrayList<TradeAccountResponse>()
    /**
     * Period options shared with timeFilterPop; a period's position in this list is what the chart
     * entries pass to the statistics pages.
     */
    private val timeFilters = TimeSelectUtils.getLongFilter()
    /**
     * Sort options, filled only once by initFilters even though that method can run on every
     * top-info load.
     */
    private val sortOptions = ArrayList<TimeSelectorBean>()
    private var sortPop: TimeSelectorPop? = null
    private var timeFilterPop: TimeSelectorPop? = null
    /**
     * Current period; replaced by whatever the user picks in timeFilterPop, and sent to
     * getMiddleData and, when no option in timeFilters is flagged as selected, to the list
     * requests.
     */
    private var selectedTime = TimeSelectorBean(
        ResUtils.getString(com.selveria.basic.R.string.time_filter_last_7_days),
        true,
        5
    )
    /**
     * Starts as BALANCE, matching the sort option that initFilters creates already flagged as
     * selected.
     */
    private var sortType = ReferrerListType.BALANCE
    /**
     * Null until the first loadTopInfo; passed to the more popup and used for the upgrade-page
     * level code.
     */
    private var profile: MemberTopInfoResponse.MemberProfileResponse? = null

    /**
     * Built over accounts, so in-place edits to that list appear after notifyDataSetChanged.
     */
    private val tradeListAdapter = TradeListAdapter(accounts)
    /**
     * Lazy, so the delegate and its views are first touched from initView rather than while the
     * activity object is being constructed.
     */
    private val listDelegate by lazy {
        object : RecyclerViewDelegate<MemberReferralModel.MemberReferralListModel>(this@ReferralDetailActivity) {
            override fun getListAdapter(): BaseQuickAdapter<MemberReferralModel.MemberReferralListModel, BaseViewHolder> {
                @Suppress("UNCHECKED_CAST")
                return MemberRebateAdapter() as BaseQuickAdapter<MemberReferralModel.MemberReferralListModel, BaseViewHolder>
            }

            override fun getRecyclerView(): RecyclerView {
                return mBinding.rvRebate
            }

            override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
                return mBinding.refreshLayout
            }

            override fun getLoadMoreView(): LoadMoreView {
                return FeedLoadMoreView()
            }

            /**
             * Paging request for the given page with the current sort; the period is the option
             * flagged as selected in timeFilters, falling back to selectedTime.
             */
            override fun loadMore(page: Int) {
                presenter.getReferralList(
                    userId = userId,
                    pageIndex = page,
                    orderBy = sortType,
                    time = timeFilters.firstOrNull { it.isSelected } ?: selectedTime
                )
            }

            /**
             * Pull-to-refresh does not fetch the list itself; it reloads top info, and loadTopInfo
             * then requests page 1 or the account list.
             */
            override fun refresh() {
                presenter.getTopInfo(userId)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.member_activity_referral_detail

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun isImmersionEnabled(): Boolean {
        return false
    }

    override fun initImmersionBar() {
        // Passing false turns the status bar's light mode off.
        BarUtils.setStatusBarLightMode(this, false)
        BarUtils.setNavBarColor(this, ResUtils.getColor(com.selveria.basic.R.color.background_light_color))
    }

    /**
     * Sets the spinner colour and a default status bar colour, which applyLevelStyle may later
     * replace. It then hooks the chart and top-bar entries and forces the first refresh that
     * starts all loading.
     */
    override fun initView() {
        mBinding.refreshLayout.setColorSchemeResources(com.selveria.basic.R.color.primary_color)
        activityInstance.window?.statusBarColor = ResUtils.getColor(com.selveria.basic.R.color.background_block_color)
        initPeriodNavigation()
        initTopBar()
        listDelegate.onRefresh(force = true)
    }

    /**
     * Initialize the chart-level entries to the statistics pages.
     *
     * Each entry passes the index of the selected time period and the userId.
     */
    private fun initPeriodNavigation() {
        // All three entries read selectedTime's position at click time, so they follow the latest
        // period choice; 0 and 1 choose the deposit or the withdrawal side of the same page.
        mBinding.layoutMiddleChart.getVolumeLayout()?.setThrottledClickListener {
            mBinding.layoutMiddleChart.openVolumePage(timeFilters.indexOf(selectedTime), userId)
        }
        mBinding.layoutMiddleChart.getDepositLayout()?.setThrottledClickListener {
            mBinding.layoutMiddleChart.openDepositWithdrawalPage(timeFilters.indexOf(selectedTime), 0, userId)
        }
        mBinding.layoutMiddleChart.getWithdrawalLayout()?.setThrottledClickListener {
            mBinding.layoutMiddleChart.openDepositWithdrawalPage(timeFilters.indexOf(selectedTime), 1, userId)
        }
    }

    /**
     * Top bar click entries and the header height that follows scrolling.
     */
    private fun initTopBar() {
        mBinding.viewMemberUserInfo.showLastActiveTime()
        mBinding.topBar.getEndIcon()?.setOnClickListener(this)
        mBinding.topBar.getHeaderMessageIcon()?.setOnClickListener(this)
        mBinding.topBar.getTrailingIcon()?.setOnClickListener(this)
        mBinding.topBar.getHeaderMoreIcon()?.setOnClickListener(this)

        // The same params object is changed and reassigned on every scroll event.
        val headerParams = mBinding.userBgImage.layoutParams as FrameLayout.LayoutParams
        // Lazy, so the heights are read on the first scroll, after layout, instead of while still
        // 0 during initView. Example: a 400 px user info view gives maxScroll 200, and the header
        // collapses to the top bar height once scrollY reaches 200.
        val maxScroll by lazy { mBinding.viewMemberUserInfo.height / 2 }
        val layoutTopBarHeight by lazy { mBinding.topBar.height }

        mBinding?.scrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            headerParams.height = when {
                scrollY >= maxScroll -> {
                    layoutTopBarHeight
                }

                else -> {
                    // Below the threshold the header returns to the y280 dimension.
                    ResUtils.getDimension(com.solvator.widget.R.dimen.y280).toInt()
                }
            }
            // Reassigning the params is what makes the view lay out again with the new height.
            mBinding?.userBgImage?.layoutParams = headerParams
        })
    }

    /**
     * Initialize the sort and time period filters of the rebate list.
     */
    private fun initFilters() {
        // Runs from loadTopInfo on every load in referrer mode. The popups and click listeners are
        // rebuilt each time, while the option list is guarded by isEmpty so it is not duplicated.
        setPeriodLabel(selectedTime.title)
        if (sortOptions.isEmpty()) {
            sortOptions.add(
                TimeSelectorBean(
                    ResUtils.getString(R.string.member_joined_order),
                    stringType = ReferrerListType.TIME
                )
            )
            sortOptions.add(
                TimeSelectorBean(
                    ResUtils.getString(R.string.member_login_lower_case),
                    stringType = ReferrerListType.LOGIN
                )
            )
            sortOptions.add(
                TimeSelectorBean(
                    ResUtils.getString(com.selveria.basic.R.string.basic_deposit),
                    stringType = ReferrerListType.DEPOSIT
                )
            )
            sortOptions.add(
                TimeSelectorBean(
                    ResUtils.getString(com.selveria.basic.R.string.basic_withdrawal),
                    stringType = ReferrerListType.WITHDRAWAL
                )
            )
            sortOptions.add(
                TimeSelectorBean(
                    ResUtils.getString(R.string.member_ref_sort_balance),
                    true,
                    stringType = ReferrerListType.BALANCE
                )
            )
            sortOptions.add(
                TimeSelectorBean(
                    ResUtils.getString(R.string.member_trade_volume),
                    stringType = ReferrerListType.VOLUME
                )
            )
        }
        // Shows the title of the option matching sortType, or the raw sortType string when no
        // option matches.
        setSortBy(sortOptions.firstOrNull { it.stringType == sortType }?.title ?: sortType)
        sortPop = TimeSelectorPop(this)
            .setList(sortOptions)
            .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                // A new sort updates the label and sortType, then forces a refresh, which reloads
                // top info and page 1 with the new order.
                override fun onCheckedChanged(t: TimeSelectorBean) {
                    setSortBy(t.title)
                    sortType = t.stringType
                    listDelegate.onRefresh(force = true)
                }
            })
        timeFilterPop = TimeSelectorPop(this)
            .setList(timeFilters)
            .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                // A new period is stored first, so the refresh, the list request and the chart
                // entries all use it.
                override fun onCheckedChanged(t: TimeSelectorBean) {
                    selectedTime = t
                    setPeriodLabel(t.title)
                    listDelegate.onRefresh(force = true)
                }
            })
        listDelegate.addHeaderView(mBinding.resultsText)
        mBinding.tvSortBy.setThrottledClickListener {
            XPopup.Builder(this)
                .asCustom(sortPop)
                .show()
        }
        mBinding.layoutMiddleChart.titleView?.setThrottledClickListener {
            XPopup.Builder(this)
                .asCustom(timeFilterPop)
                .show()
        }
    }

    /**
     * Colour the status bar and the header background by the member level.
     */
    private fun applyLevelStyle() {
        // Returns before changing anything when the member service or the level colour is
        // unavailable, leaving the colours set in initView.
        val level = IMemberService.getService()?.getLevelColor(levelCode)
        val color = level ?: return
        activityInstance.window?.statusBarColor = color
        mBinding.userBgImage.setBackgroundColor(color)
    }

    /**
     * Update the sort label.
     */
    private fun setSortBy(text: String) {
        // Builds "<sort by label> : text"; setForegroundColor applies only to the last appended
        // span, so only the option title takes main_text_color.
        mBinding.tvSortBy.text = SpanUtils()
            .append("${ResUtils.getString(com.selveria.basic.R.string.basic_sort_by)} ")
            .append(": ")
            .append(text)
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            .create()
    }

    /**
     * Same layout as setSortBy, for the period title shown over the chart.
     */
    private fun setPeriodLabel(text: String) {
        mBinding.layoutMiddleChart.titleView?.text = SpanUtils()
            .append(ResUtils.getString(R.string.member_home_period) + " ")
            .append(": ")
            .append(text)
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            .create()
    }

    /**
     * Only the partner-level item is handled; it opens the upgrade page for this userId with the
     * profile's level code rather than the routed levelCode.
     */
    private fun showMorePop() {
        XPopup.Builder(this).moveUpToKeyboard(false)
            .asCustom(
                MemberMainMorePop(this, profile)
                    .setOnItemClickListener {
                        if (it == MemberMainMorePop.PARTNER_LEVEL_KEY) {
                            NormalWebActivity.launch(
                                UrlManager.memberUpgradeLevelUrl(userId, profile?.levelCode),
                                "ssr-broker-account.memberUpgradeLevel"
                            )
                        }
                    }
            )
            .show()
    }

    /**
     * Fill in the referral summary text:
     * - Name (nickname when the name is blank)
     * - Number of accounts
     * - Balance
     * - Equity
     */
    private fun showReferralSummary(response: MemberTopInfoResponse) {
        val textColor = ResUtils.getColor(com.selveria.basic.R.color.main_text_color)
        val message =
            ResUtils.getString(R.string.member_home_refer_content_total)
        // Falls back to the nickname only when the name is present but blank; the result is
        // HTML-escaped before it goes into markup.
        var name: String? = response.memberProfile.name
        if (name != null && name.isBlank()) name = response.memberProfile.nickName
        val nameText = "<strong><font color=\"$textColor\">${TextUtils.htmlEncode(name.toString())}</font></strong>"
        val accountCount = "<strong><font color=\"$textColor\">${response.topTotal.accountCount}</font></strong>"
        // The sign is placed before the currency symbol. Example: a balance of -1234.5 becomes
        // "-$" followed by the comma formatting of 1234.5.
        val balanceValue = if (response.topTotal.balance >= 0) {
            "$${DoubleUtil.setCommaDouble(response.topTotal.balance)}"
        } else {
            "-$${DoubleUtil.setCommaDouble(abs(response.topTotal.balance))}"
        }
        val equityValue = if (response.topTotal.equity >= 0) {
            "$${DoubleUtil.setCommaDouble(response.topTotal.equity)}"
        } else {
            "-$${DoubleUtil.setCommaDouble(abs(response.topTotal.equity))}"
        }
        val equity =
            "<strong><font color=\"$textColor\">${equityValue}</font></strong>"
        val balance = "<strong><font color=\"$textColor\">${balanceValue}</font></strong>"
        // Fills the template's placeholders in the order name, account count, balance, equity;
        // each value is already wrapped in bold coloured markup.
        val formatMessage =
            StringUtils.format(
                message, nameText, accountCount, balance, equity
            )

        mBinding.referContentText.typeface = typefaceCache
        mBinding.referContentText.text = Html.fromHtml(formatMessage, Html.FROM_HTML_MODE_LEGACY)
        // Lets any links in the formatted template respond to taps.
        mBinding.referContentText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Fallback account list, shown when there is no referrer list.
     */
    private fun initAccountList() {
        // Fallback mode; the adapter reads from the shared accounts list.
        mBinding.rvAccount.layoutManager = LinearLayoutManager(this)
        mBinding.rvAccount.adapter = tradeListAdapter
    }

    /**
     * Entry point after every refresh: it hides the loader, styles the header, stores the profile
     * and sets top-bar icon visibility from the response flags. It then chooses between referrer
     * mode and account-list mode.
     */
    override fun loadTopInfo(data: MemberTopInfoResponse) {
        mBinding.ivLoading.setVisibleOrGone(false)
        applyLevelStyle()
        profile = data.memberProfile
        mBinding.viewMemberUserInfo.binding.ivChangeAvatar.setVisibleOrGone(false)
        mBinding.topBar.setHeaderMessageVisible(data.isCanChat)
        mBinding.topBar.setHeaderMoreVisible(data.isShowContactDetails)

        // The chart and rebate section are shown only in referrer mode, and the account list only
        // otherwise.
        val hasReferrerList = data.isHasReferrerList
        mBinding.layoutMiddleChart.setVisibleOrGone(hasReferrerList)
        mBinding.clRebate.setVisibleOrGone(hasReferrerList)
        if (hasReferrerList) {
            mBinding.llReferral.setVisibleOrGone(true)
            mBinding.viewDivider.setVisibleOrGone(true)
            mBinding.rvAccount.setVisibleOrGone(false)
            // Filters are set up before the requests so the sort label and popups match sortType
            // and selectedTime. Page 1 is requested directly here, so every refresh restarts the
            // list.
            initFilters()
            presenter.getMiddleData(userId, selectedTime)
            presenter.getReferralList(
                userId = userId,
                pageIndex = 1,
                orderBy = sortType,
                time = timeFilters.firstOrNull { it.isSelected } ?: selectedTime
            )
        } else {
            mBinding.llReferral.setVisibleOrGone(false)
            mBinding.viewDivider.setVisibleOrGone(false)
            mBinding.rvAccount.setVisibleOrGone(true)
            initAccountList()
            presenter.getAccountList(userId)
        }
        // Header user info and the summary text are bound in both modes.
        mBinding.viewMemberUserInfo.bindUserInfo(data)
        showReferralSummary(data)
    }

    /**
     * member_d_results is used as a format string with the total count, e.g. 37 fills its
     * placeholder with 37. The page's items then go to the delegate, which handles refresh and
     * paging state.
     */
    override fun loadReferralList(data: MemberReferralModel) {
        mBinding.resultsText.text =
            ResUtils.getString(
                ResUtils.getString(R.string.member_d_results),
                data.totalCount
            )
        listDelegate.dataFinished(data.datas)
    }

    override fun loadMiddleData(dataModel: MemberTopTotalDataModel) {
        mBinding.layoutMiddleChart.bindTotalData(dataModel)
    }

    /**
     * Replaces the shared list with the new data and stops the spinner itself, since this list is
     * not driven by listDelegate.
     */
    override fun loadAccountData(data: List<TradeAccountResponse>, isLoadMore: Boolean) {
        if (accounts.isNotEmpty())
            accounts.clear()
        accounts.addAll(data)
        tradeListAdapter.notifyDataSetChanged()
        mBinding.refreshLayout.isRefreshing = false
    }

    override fun onClick(v: View?) {
        // Dispatches the top-bar icons registered in initTopBar by view id. The chat target is
        // "uid_" plus userId, e.g. 42 gives "uid_42".
        when (v?.id) {
            R.id.iv_header_message -> {
                RouterHelper.toChatWithUid("uid_$userId", 0)
            }

            R.id.iv_header_more -> {
                showMorePop()
            }

            R.id.iv_header_tutorials -> {
                NormalWebActivity.launch(
                    UrlManager.guideUrl(),
                    "ssr-broker-content.guide"
                )
            }

            R.id.iv_back -> finish()
        }
    }

    /**
     * Refresh the header information of this page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshMemberEvent) {
        listDelegate.onRefresh(force = true)
    }

    companion object {
        /**
         * Puts the two values under the extra keys that the generated injector reads back into
         * userId and levelCode.
         */
        fun launch(userId: Int, levelCode: String) {
            ARouter.getInstance()
                .build(REFERRAL_DETAIL_ROUTE)
                .withInt("userId", userId)
                .withString("levelCode", levelCode)
                .navigation()
        }
    }
}
