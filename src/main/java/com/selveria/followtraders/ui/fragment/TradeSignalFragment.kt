/*
 * Shows a paged, pull-to-refresh list of signal traders ordered by a field the user picks. A
 * lazily built RecyclerViewDelegate drives loading: its refresh and loadMore ask the presenter for
 * signals with the current sortType, and loadedData hands each result back to the delegate.
 * Choosing an entry in the sort popup stores its stringType in sortType, relabels the sort button
 * and forces a refresh, so later page requests use the new order. A RefreshSignalEvent reloads the
 * list, and setResult shows a total text in tvResults.
 */
package com.selveria.followtraders.ui.fragment

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.bean.event.RefreshSignalEvent
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.datamodel.SignalUserModel
import com.selveria.followtraders.databinding.FollowTraderFragmentTradeSignalBinding
import com.selveria.followtraders.inject.FragmentComponent
import com.selveria.followtraders.inject.MFragment
import com.selveria.followtraders.ui.adapter.SignalTraderAdapter
import com.selveria.followtraders.ui.presenter.SignalFollowersPresenter
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.ViewSkeletonScreen
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selveria.followtraders.expand.SpanColorHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Signal tab listing signal traders with a selectable sort order.
 */
class TradeSignalFragment :
    MFragment<SignalFollowersPresenter, FollowTraderFragmentTradeSignalBinding>(), SignalFollowersPresenter.View {

    /**
     * Server ordering key sent as orderBy; it starts as "totalProfit" to match the first sortList
     * entry, the one built with true and so shown as checked.
     */
    private var sortType: String = "totalProfit"

    /**
     * Each entry pairs a localized label with the stringType used as the ordering key; being lazy,
     * the string resources are read only when the popup is first built.
     */
    private val sortList: ArrayList<TimeSelectorBean> by lazy {
        arrayListOf(
            TimeSelectorBean(
                ResUtils.getString(R.string.follow_trader_sort_total_profit),
                true,
                stringType = "totalProfit"
            ),
            TimeSelectorBean(
                ResUtils.getString(R.string.follow_trader_sort_copy_traders),
                stringType = "followingCount"
            ),
            TimeSelectorBean(
                ResUtils.getString(R.string.follow_trader_sort_total_profit_sharing),
                stringType = "profitSharingAmount"
            ),
            TimeSelectorBean(
                ResUtils.getString(R.string.follow_trader_sort_profit_sharing),
                stringType = "profitSharingRatio"
            ),
            TimeSelectorBean(
                ResUtils.getString(R.string.follow_trader_sort_min_investment),
                stringType = "minimumInvestment"
            ),
            TimeSelectorBean(
                ResUtils.getString(R.string.follow_trader_sort_equity),
                stringType = "equity"
            ),
            TimeSelectorBean(
                ResUtils.getString(R.string.follow_trader_sort_amount_following),
                stringType = "followingAmount"
            ),
            TimeSelectorBean(
                ResUtils.getString(R.string.follow_trader_sort_profit_by_following),
                stringType = "profitByFollowing"
            )
        )
    }

    /**
     * Built on the first tap of the sort label and reused afterwards, so the popup keeps its
     * checked entry between openings.
     */
    private val sortPop: TimeSelectorPop by lazy {
        TimeSelectorPop(context)
            .setList(sortList)
            .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                override fun onCheckedChanged(item: TimeSelectorBean) {
                    // sortType must change before the refresh below, because refresh reads
                    // sortType when it builds the request.
                    sortType = item.stringType
                    applySortLabel(item.title)
                    delegate.onRefresh(true)
                }
            })
    }

    /**
     * getRecyclerView dereferences binding with !!, so the delegate may only be first used once
     * the view binding exists; lazy creation defers it until loadData, an event or a sort change.
     */
    private val delegate by lazy {
        object : RecyclerViewDelegate<SignalUserModel>(activityInstance) {
            public override fun getListAdapter(): BaseQuickAdapter<SignalUserModel, BaseViewHolder> {
                return SignalTraderAdapter()
            }

            public override fun getRecyclerView(): RecyclerView {
                return binding!!.recyclerView
            }

            /**
             * The skeleton layout is shown over mRecyclerView as soon as it is built, with shimmer
             * turned off.
             */
            public override fun getSkeleton(): SkeletonScreen? {
                return ViewSkeletonScreen.Builder(mRecyclerView)
                    .shimmer(false)
                    .load(R.layout.follow_trader_signal_skeleton)
                    .show()
            }

            public override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
                return binding?.refreshLayout
            }

            /**
             * The page number comes from the delegate, and sortType is read at call time, so
             * paging follows the latest sort choice.
             */
            public override fun loadMore(page: Int) {
                presenter.loadSignals(orderBy = sortType, pageIndex = page)
            }

            /**
             * No pageIndex is passed, so the presenter's default page is requested.
             */
            public override fun refresh() {
                presenter.loadSignals(orderBy = sortType)
            }
        }
    }

    override fun inject(component: FragmentComponent) {
        component.inject(this)
    }

    override fun loadData() {
        delegate.onLoadData()
    }

    /**
     * The key is ignored, so every result lands in this one list; success tells the delegate
     * whether the batch loaded.
     */
    override fun loadedData(key: String, data: List<SignalUserModel>, success: Boolean) {
        delegate.dataFinished(data, success)
    }

    /**
     * Delivered on the main thread because the delegate updates views when reloading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshSignalEvent) {
        delegate.onLoadData()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.follow_trader_fragment_trade_signal
    }

    /**
     * Posting runs the update after the current main-thread work; showTotalData reads binding
     * again, so nothing is set if it has become null by then.
     */
    override fun setResult(totalData: String) {
        binding?.run {
            tvResults.post {
                showTotalData(totalData)
            }
        }
    }

    /**
     * Sets the label to the default choice so it matches the initial sortType before any
     * selection.
     */
    override fun initData() {
        applySortLabel(ResUtils.getString(R.string.follow_trader_sort_total_profit))
        bindSortClick()
    }

    private fun bindSortClick() {
        binding?.run {
            // The throttled listener limits repeated taps; a new popup wrapper is built each time,
            // but it wraps the same sortPop.
            tvSortBy.setThrottledClickListener {
                XPopup.Builder(context)
                    .asCustom(sortPop)
                    .show()
            }
        }
    }

    private fun showTotalData(totalData: String) {
        binding?.run {
            tvResults.text = totalData
        }
    }

    /**
     * The label holds the sort-by text, a space, then value, with colors from secondary_text_color
     * and main_text_color applied through SpanColorHelper and SpanUtils.
     */
    private fun applySortLabel(value: String) {
        binding?.run {
            tvSortBy.text = SpanColorHelper.appendWithColor(
                com.selveria.basic.R.color.secondary_text_color,
                SpanUtils().append(ResUtils.getString(R.string.follow_trader_sort_by) + " "),
                value
            ).setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color)).create()
        }
    }
}
