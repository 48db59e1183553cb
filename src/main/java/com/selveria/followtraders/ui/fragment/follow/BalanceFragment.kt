/*
 * Shows a paged list of one user's balance records below a header that holds a total balance, a
 * result value and two selector labels for record type and time range. Each popup stores its
 * chosen value in typeFilter or timeFilter and then asks the list delegate to refresh. The
 * delegate's refresh calls loadData, which requests page 1 from the presenter, while loadMore
 * requests later pages; both use the user id and account from an activity-scoped view model and
 * the current filters. setData receives the result, fills the header totals and passes the rows to
 * the delegate.
 */
package com.selveria.followtraders.ui.fragment.follow

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.listener.OnRefresh
import com.selveria.basic.ui.list.core.datamodel.BaseNodeDataModel
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componentsocial_export.ui.widget.FeedLoadMoreView
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.constants.UserShowPage
import com.selveria.followtraders.callback.BackToTopCallBack
import com.selveria.followtraders.databinding.FollowTraderBalanceHeaderBinding
import com.selveria.followtraders.databinding.FollowTraderFragmentBalanceBinding
import com.selveria.followtraders.inject.FragmentComponent
import com.selveria.followtraders.inject.MFragment
import com.selveria.followtraders.ui.adapter.UserBalanceAdapter
import com.selveria.followtraders.ui.presenter.UserBalancePresenter
import com.selveria.followtraders_export.bean.viewmodel.UserShowAccountViewModel
import com.solvator.quickadapter.LoadMoreView

class BalanceFragment : MFragment<UserBalancePresenter, FollowTraderFragmentBalanceBinding>(),
    BackToTopCallBack, UserBalancePresenter.View, OnRefresh<Boolean> {

    /**
     * Keyed by a fixed string at activity scope, so any fragment of the same activity that asks
     * with this key and class gets the same instance and sees the same user and account.
     */
    private val userViewModel by lazy {
        ViewModelProviders.of(activityInstance).get("user_show_view_model", UserShowAccountViewModel::class.java)
    }
    /**
     * Sent unchanged to the presenter as the time argument; it starts at the last-7-days type and
     * changes only through timePop.
     */
    private var timeFilter = TimeSelectUtils.TYPE_LAST_7_DAY
    /**
     * Shared by timePop and updateSelectorTexts, which reads the selected entry's title for the
     * initial time label.
     */
    private val timeFilters = TimeSelectUtils.getLongFilter()

    /**
     * The first entry is the only one selected and has type 0, which matches typeFilter's starting
     * value, so the first label and the first request agree before the user picks anything.
     */
    private val orderList: ArrayList<TimeSelectorBean> by lazy {
        arrayListOf(
            TimeSelectorBean(ResUtils.getString(com.selveria.basic.R.string.history_type5), true, 0),
            TimeSelectorBean(ResUtils.getString(R.string.follow_trader_user_show_follow_balance_profit_sharing), false, UserShowPage.Balance.ProfitSharing),
            TimeSelectorBean(ResUtils.getString(R.string.follow_trader_user_show_follow_balance_translation), false, UserShowPage.Balance.Translation),
            TimeSelectorBean(ResUtils.getString(R.string.follow_trader_user_show_follow_balance_withdrawal), false, UserShowPage.Balance.Withdrawal),
            TimeSelectorBean(ResUtils.getString(R.string.follow_trader_user_show_follow_balance_deposit), false, UserShowPage.Balance.Deposit),
            TimeSelectorBean(ResUtils.getString(R.string.follow_trader_user_show_follow_balance_transfer_In), false, UserShowPage.Balance.TransferIn),
            TimeSelectorBean(ResUtils.getString(R.string.follow_trader_user_show_follow_balance_transfer_out), false, UserShowPage.Balance.TransferOut)
        )
    }

    /**
     * Choosing an item stores its type, refreshes the list and rebuilds the type label as a prompt
     * line followed by the item title, the same layout that updateSelectorTexts builds.
     */
    private val sortByPop by lazy {
        TimeSelectorPop(activityInstance).setList(orderList).setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
            override fun onCheckedChanged(item: TimeSelectorBean) {
                typeFilter = item.type
                listDelegate.onRefresh(true)
                headerBinding.tvSelectorType.text = SpanUtils()
                    .appendLine(ResUtils.getString(R.string.follow_trader_following_title_select_type))
                    .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color))
                    .append(item.title)
                    .create()
            }
        })
    }

    /**
     * Sent as the type argument of every request; 0 corresponds to the first orderList entry.
     */
    private var typeFilter = 0

    /**
     * The passed value is ignored; any external refresh reloads with the current filters.
     */
    override fun onRefresh(value: Boolean?) {
        listDelegate.onRefresh(true)
    }

    private val timePop by lazy {
        TimeSelectorPop(activityInstance).setList(timeFilters)
            .setTitle(ResUtils.getString(R.string.follow_trader_chart_pop_title_time))
            .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                override fun onCheckedChanged(item: TimeSelectorBean) {
                    timeFilter = item.type
                    listDelegate.onRefresh(true)
                    headerBinding.tvSelectorTime.text = item.title
                }
            })
    }

    /**
     * Inflated with the RecyclerView as parent for layout parameters but not attached to it; the
     * list receives it later through addHeaderView. The !! throws if this is first read while
     * binding is null.
     */
    private val headerBinding: FollowTraderBalanceHeaderBinding by lazy { FollowTraderBalanceHeaderBinding.inflate(layoutInflater, binding?.recyclerView!!, false) }
    /**
     * Configures paging for this screen: an empty-state layout, the balance adapter, a feed-style
     * load-more footer, and no loading indicator on first display.
     */
    private val listDelegate by lazy {
        object : RecyclerViewDelegate<BaseNodeDataModel>(activityInstance) {
            override fun getEmptyView(): View? {
                return LayoutInflater.from(context).inflate(
                    R.layout.follow_trader_layout_empty_120,
                    mRecyclerView,
                    false
                )
            }

            @Suppress("UNCHECKED_CAST")
            override fun getListAdapter(): BaseQuickAdapter<BaseNodeDataModel, BaseViewHolder> {
                // The cast is unchecked, so nothing tests the adapter's item type here.
                return UserBalanceAdapter() as BaseQuickAdapter<BaseNodeDataModel, BaseViewHolder>
            }

            override fun getLoadMoreView(): LoadMoreView {
                return FeedLoadMoreView()
            }

            override fun getRecyclerView(): RecyclerView {
                return binding?.recyclerView!!
            }

            override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
                return binding?.refreshLayout
            }

            override fun isFirstShowRefreshing(): Boolean {
                return false
            }

            /**
             * The delegate supplies the page number, and the filters are read at call time, so
             * every page uses whatever type and time are selected at that moment.
             */
            override fun loadMore(page: Int) {
                presenter.reqData(
                    userViewModel.userShowAccountDataModel.userId,
                    userViewModel.userShowAccountDataModel.account,
                    page, typeFilter, timeFilter
                )
            }

            /**
             * Routing refresh through loadData means refreshes from the popups or from onRefresh
             * always start at page 1.
             */
            override fun refresh() {
                loadData()
            }


            override fun isRefreshToTop(): Boolean {
                return false
            }

            override fun enableRefresh(): Boolean {
                return false
            }
        }
    }

    /**
     * The header has to be added before the listeners are bound, because binding reads
     * headerBinding and sets the initial label text.
     */
    override fun initData() {
        listDelegate.addHeaderView(headerBinding.root)
        bindListeners()
    }

    private fun bindListeners() {
        headerBinding.tvSelectorTime.setThrottledClickListener {
            XPopup.Builder(context).asCustom(timePop).show()
        }
        headerBinding.tvSelectorType.setThrottledClickListener {
            XPopup.Builder(context).asCustom(sortByPop).show()
        }

        // Sets the starting labels from the selected items; if no time entry is selected, the time
        // label is set to an empty string.
        updateSelectorTexts()
    }

    private fun updateSelectorTexts() {
        // 选择器类型
        orderList.find { it.isSelected }?.let { current ->
            headerBinding.tvSelectorType.text = SpanUtils()
                .appendLine(ResUtils.getString(R.string.follow_trader_following_title_select_type))
                .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color))
                .append(current.title)
                .create()
        }

        // 时间选择器文本
        headerBinding.tvSelectorTime.text = timeFilters.find { it.isSelected }?.title ?: ""
    }

    override fun inject(component: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Stopping the scroll first keeps a running fling from moving the list again after the jump to
     * the top.
     */
    override fun backToTop() {
        binding?.recyclerView?.stopScroll()
        binding?.recyclerView?.scrollToPosition(0)
    }

    override fun loadData() {
        presenter.reqData(userViewModel.userShowAccountDataModel.userId,
            userViewModel.userShowAccountDataModel.account, 1,
            typeFilter,
            timeFilter)
    }

    /**
     * After the parent load, any nested scroll in progress is stopped and nested scrolling is
     * turned back on, so this list works with an enclosing scrolling parent.
     */
    override fun loadDataIfReady() {
        super.loadDataIfReady()
        binding?.recyclerView?.stopNestedScroll()
        binding?.recyclerView?.isNestedScrollingEnabled = true
    }

    override fun getLayoutId(): Int {
        return R.layout.follow_trader_fragment_balance
    }

    override fun isCanScrollToTop(): Boolean {
        return true
    }

    /**
     * The header totals are updated whether or not success is true; the rows and the flag go to
     * the delegate together.
     */
    override fun setData(
        data: List<BaseNodeDataModel>,
        totalBalance: CharSequence,
        totalResult: CharSequence,
        success: Boolean
    ) {
        headerBinding.tvValueBalance.text = totalBalance
        headerBinding.tvResult.text = totalResult
        listDelegate.dataFinished(data, success)
    }

}
