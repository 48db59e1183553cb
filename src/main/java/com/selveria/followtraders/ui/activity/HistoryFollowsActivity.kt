/*
 * Shows a user's past follows as a paged, refreshable list under a header that holds a profit
 * chart, a record count, a search box and a sort selector. ARouter fills the user id, server id
 * and account fields from the extras that start() sets. A RecyclerViewDelegate drives loading:
 * refresh asks the presenter for page 1 and for the following-profit chart, and load-more asks for
 * later pages. The presenter answers through loadedData and getFollowingProfitChart, which fill
 * the header and pass the rows to the delegate. Search text and sort type live in fields that
 * every request reads, so changing either and calling onRefresh reloads from page 1 with the new
 * filters.
 */
package com.selveria.followtraders.ui.activity

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.loadRoundedImage
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.ui.list.core.adapter.BaseLoadMoreBinderAdapter
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial_export.ui.widget.FeedLoadMoreView
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.datamodel.usershow.FollowingHistoryProfitChartDataModel
import com.selveria.followtraders.bean.datamodel.usershow.HistoryFollowsDataModel
import com.selveria.followtraders.databinding.FollowTraderActivityHistoryFollowBinding
import com.selveria.followtraders.databinding.FollowTraderHistoryFollowHeaderBinding
import com.selveria.followtraders.databinding.FollowTraderItemHistoryFollowsBinding
import com.selveria.followtraders.inject.ActivityComponent
import com.selveria.followtraders.inject.MActivity
import com.selveria.followtraders.ui.presenter.HistoryFollowsPresenter
import com.solvator.quickadapter.LoadMoreView
import com.solvator.widget.input.InputView
import kotlin.jvm.JvmField

/**
 * This path must match the one built in start(), or navigation will not reach this screen.
 */
@Route(path = "/followtraders/hstory_follows", name = "USER_HISTORY_FOLLOWS")
class HistoryFollowsActivity :
    MActivity<HistoryFollowsPresenter, FollowTraderActivityHistoryFollowBinding>(),
    HistoryFollowsPresenter.View {

    @JvmField
    @Autowired
    var mUserId: Int = 0

    /**
     * Sent only with the profit-chart request, never with the list request.
     */
    @JvmField
    @Autowired
    var mSeverId: Int = 0

    /**
     * Sent with both the list request and the chart request.
     */
    @JvmField
    @Autowired
    var mAccount: String = ""

    /**
     * Overwritten by updateSortType before the first load, so the first request carries
     * "followTimestamp", not "0".
     */
    private var sortType = "0"
    /**
     * Updated on every keystroke, but the list reloads only on the IME search action or the clear
     * button; any later refresh or load-more still sends the current text.
     */
    private var searchText = ""

    /**
     * The first entry starts selected, and updateSortButtonText and updateSortType read that flag
     * at startup; each stringType is the sort key sent to the presenter.
     */
    private val refSortList by lazy {
        arrayListOf(
            TimeSelectorBean(
                title = ResUtils.getString(R.string.follow_trader_follow_list_sort_by_time),
                isSelected = true,
                stringType = "followTimestamp"
            ),
            TimeSelectorBean(
                title = ResUtils.getString(R.string.follow_trader_follow_list_sort_by_total_profit_following),
                stringType = "profitByFollowing"
            )
        )
    }

    /**
     * Built on the first tap and then reused. sortType is assigned before onRefresh so that the
     * refresh request already carries the newly chosen key.
     */
    private val mSortByPop by lazy {
        TimeSelectorPop(this).setList(refSortList).setOnCheckedChangeListener(object :
            TimeSelectorPop.OnCheckedChangeListener {
            override fun onCheckedChanged(item: TimeSelectorBean) {
                sortType = item.stringType
                delegate.onRefresh(true)
                headerBinding.tvSelectorTime.text =
                    SpanUtils()
                        .append(ResUtils.getString(R.string.follow_trader_following_title_sort_by)).append(" ")
                        .append(item.title)
                        .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                        .create()
            }
        })
    }

    /**
     * Inflated against the RecyclerView without attaching, because the delegate adds it as a list
     * header; it is lazy so that it is first built after mBinding exists.
     */
    private val headerBinding by lazy {
        FollowTraderHistoryFollowHeaderBinding.inflate(layoutInflater, mBinding.recyclerView, false)
    }

    private val delegate: RecyclerViewDelegate<HistoryFollowsDataModel> by lazy {
        object : RecyclerViewDelegate<HistoryFollowsDataModel>(activityInstance) {
            override fun getListAdapter(): BaseQuickAdapter<HistoryFollowsDataModel, BaseViewHolder> {
                // The list has one binder, for HistoryFollowsDataModel rows, so casting the
                // adapter to a typed BaseQuickAdapter matches the only item type it holds.
                val baseBinderAdapter: BaseBinderAdapter =
                    BaseLoadMoreBinderAdapter()
                baseBinderAdapter.addItemBinder(HistoryFollowsDataModel::class.java, FollowsBinder(), null)
                @Suppress("UNCHECKED_CAST")
                return baseBinderAdapter as BaseQuickAdapter<HistoryFollowsDataModel, BaseViewHolder>
            }

            override fun getEmptyView(): View? {
                return LayoutInflater.from(context)
                    .inflate(R.layout.follow_trader_layout_empty_120, mRecyclerView, false)
            }

            /**
             * page comes from the delegate's paging; the filters are read from the fields at call
             * time.
             */
            override fun loadMore(page: Int) {
                presenter.reqData(mUserId, searchText, mAccount, sortType, page)
            }

            override fun getLoadMoreView(): LoadMoreView {
                return FeedLoadMoreView()
            }

            override fun isRefreshToTop() = false

            /**
             * The two requests are independent and report back separately, through loadedData and
             * getFollowingProfitChart.
             */
            override fun refresh() {

                presenter.reqData(mUserId, searchText, mAccount, sortType, 1)
                presenter.reqFollowingProfit(mSeverId, mAccount)
            }

            override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
                return mBinding.swipeRefresh
            }

            override fun getRecyclerView(): RecyclerView {
                return mBinding.recyclerView
            }

        }
    }

    private fun onSearchFocusChanged(v: View?, hasFocus: Boolean) {
        // The keyboard is hidden only when focus leaves the field; gaining focus does nothing
        // here.
        if (!hasFocus) {
            KeyboardUtils.hideSoftInput(headerBinding.etSearch)
        }
    }

    /**
     * Returns true only for the search action, so the IME treats it as handled; all other actions
     * return false and get default handling.
     */
    private fun onSearchEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

            delegate.onRefresh(true)
            // Clearing focus fires onSearchFocusChanged, which hides the keyboard.
            headerBinding.etSearch.clearFocus()
            return true
        }
        return false
    }

    /**
     * The "sort by" prefix is drawn in the secondary colour and the selected title in the main
     * colour; if no entry is selected, the label is left unchanged.
     */
    private fun updateSortButtonText() {
        refSortList.find { it.isSelected }?.let {
            headerBinding.tvSelectorTime.text =
                SpanUtils().append(ResUtils.getString(R.string.follow_trader_following_title_sort_by))
                    .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color))
                    .append(" ")
                    .append(it.title)
                    .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                    .create()
        }
    }

    private fun updateSortType() {
        // Falls back to an empty key when no entry is selected.
        sortType = refSortList.find { it.isSelected }?.stringType ?: ""
    }

    private fun initListener() {
        headerBinding.tvSelectorTime.setThrottledClickListener {
            XPopup.Builder(this).asCustom(mSortByPop).show()
        }
        // Only onTextChanged is overridden; the clear icon shows while there is text and is gone
        // when the field is empty.
        headerBinding.etSearch.addTextChangedListener(object: InputView.SimpleTextWatch(){
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                searchText = s?.toString() ?: ""
                headerBinding.ivClear.setVisibleOrGone(searchText.isNotEmpty())
            }

        })

        headerBinding.ivClear.setThrottledClickListener {
            // setText("") also fires the watcher above, which hides the clear icon; searchText is
            // then reset before the refresh, so the reload sends no filter.
            headerBinding.etSearch.setText("")
            searchText = ""
            delegate.onRefresh(true)
        }


        // Set focus change listener
        headerBinding.etSearch.setOnFocusChangeListener { v, hasFocus ->
            onSearchFocusChanged(v, hasFocus)
        }

        headerBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            onSearchEditorAction(v, actionId, event)
        }

    }

    override fun inject(component: ActivityComponent) {
        component.inject(this)
    }

    override fun getFollowingProfitChart(
        dataModel: FollowingHistoryProfitChartDataModel,
        success: Boolean
    ) {
        // The chart is bound with the given model whatever the value of success.
        headerBinding.chart.bindChartData(dataModel)

    }

    override fun loadedData(
        listDataModel: List<HistoryFollowsDataModel>,
        count: Int,
        success: Boolean
    ) {
        // count comes from the presenter, not from listDataModel.size, so the header shows that
        // number on every page response.
        headerBinding.tvCount.text = ResUtils.getString(R.string.follow_trader_follow_history_signals, count)
        // success tells the delegate whether the page loaded or the load-more failed.
        delegate.dataFinished(listDataModel, success)
    }

    override fun getLayoutId() = R.layout.follow_trader_activity_history_follow

    /**
     * Steps run in order: the header is attached and wired first, then the sort label and sortType
     * are set from the selected entry, and only then does onLoadData start the first request.
     */
    override fun initEventAndData() {
        mBinding.ivBack.setThrottledClickListener {
            finish()
        }
        delegate.addHeaderView(headerBinding.root)
        initListener()
        updateSortButtonText()
        updateSortType()

        delegate.onLoadData()

    }


    /**
     * Nested, not inner, so it holds no reference to the activity; it binds each
     * HistoryFollowsDataModel to one row.
     */
    class FollowsBinder : QuickDataBindingItemBinder<HistoryFollowsDataModel, FollowTraderItemHistoryFollowsBinding>() {
        override fun onCreateDataBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): FollowTraderItemHistoryFollowsBinding {
            return FollowTraderItemHistoryFollowsBinding.inflate(layoutInflater, parent, false)
        }

        override fun convert(
            holder: BinderDataBindingHolder<FollowTraderItemHistoryFollowsBinding>,
            data: HistoryFollowsDataModel
        ) {
            // Every text field arrives already formatted as a string and is shown unchanged.
            holder.dataBinding.tvSignalName.text = data.name
            holder.dataBinding.tvCountryTime.text = data.countryAndTime
            holder.dataBinding.tvFollowingBy.text = data.followingBy
            holder.dataBinding.tvProfitSharing.text = data.profitSharing
            holder.dataBinding.tvStopEquity.text = data.stopEquity
            holder.dataBinding.tvMaximumProfit.text = data.maximumProfit
            holder.dataBinding.tvMaximumLoss.text = data.maximumLoss
            holder.dataBinding.tvTotalProfitValue.text = data.profit
            holder.dataBinding.tvOrders.text = data.orders
            // context here belongs to the binder, not to the activity.
            holder.dataBinding.ivAvatar.loadRoundedImage(data.avatarUrl, context)
            holder.dataBinding.ivCountry.loadRoundedImage(data.countryUrl, context)
        }

        override fun onClick(
            holder: BinderDataBindingHolder<FollowTraderItemHistoryFollowsBinding>,
            view: View,
            data: HistoryFollowsDataModel,
            position: Int
        ) {
            // Opens the profile of the followed signal, using the row's userId, account and sid.
            super.onClick(holder, view, data, position)
            UserShowActivity.start(data.userId, data.account, data.sid, true)
        }
    }

    companion object {
        fun start(userId: Int, account: String, serverId: Int) {
            ARouter.getInstance()
                .build("/followtraders/hstory_follows")
                .withInt("mUserId", userId)
                .withString("mAccount", account)
                .withInt("mSeverId", serverId)
                .navigation()
        }
    }

}
