/*
 * Shows a paged feed of signal items with a selector for two list types and a chart period picker,
 * and keeps the chart item's symbol subscribed over the websocket while it is on screen. The list
 * delegate handles refresh and paging by calling the presenter with the current type and period.
 * The presenter answers through the View callbacks: loadedData hands items to the delegate and
 * then rebuilds the headers, and for a non-zero type this also requests chart data, which returns
 * in loadedChartData. Scrolling and loadDataIfReady both run the visibility check that drives the
 * websocket subscription.
 */
package com.selveria.componentsocial.ui.fragment

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.selveria.basic.ui.list.core.datamodel.BaseNodeDataModel
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial.R
import com.selveria.componentsocial.base.feed.SimpleFeedListDelegate
import com.selveria.componentsocial.bean.datamodel.SignalProfitChartModel
import com.selveria.componentsocial.bean.feed.FeedLiveHeaderDataModel
import com.selveria.componentsocial.bean.feed.FeedSignalChartDataModel
import com.selveria.componentsocial.bean.feed.FeedSignalSymbolDataModel
import com.selveria.componentsocial.databinding.SocialFragmentSignalBinding
import com.selveria.componentsocial.databinding.SocialViewFeedSignalChartHeaderBinding
import com.selveria.componentsocial.databinding.SocialViewFeedSignalCountHeaderBinding
import com.selveria.componentsocial.inject.FragmentComponent
import com.selveria.componentsocial.inject.MFragment
import com.selveria.componentsocial.ui.adapter.FeedSignalNodeAdapter
import com.selveria.componentsocial.ui.presenter.SignalPresenter
import com.selveria.componentsocial_export.bean.other.FeedSelectorBean
import com.selveria.componentsocial_export.ui.widget.FeedSelectorPop
import com.selveria.componenttrade_export.ui.listener.OnScrollChangedListener
import com.selveria.libtrade.websocket.WebSocketManager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.RecyclerView

class SignalFragment : MFragment<SignalPresenter, SocialFragmentSignalBinding>(),
    SignalPresenter.View {
    /**
     * Holds the type of the chosen selector entry (0 for the first, 1 for the second). Refresh,
     * loadMore and updateHeaders all read it.
     */
    private var selectedType = 0
    /**
     * Starts at 8 and is replaced by the chosen TimeSelectorBean.type. It is sent both with list
     * requests and with chart requests.
     */
    private var selectedPeriod = 8

    /**
     * Inflated lazily against the fragment root without attaching, so the delegate can insert it
     * as a header later. It must first be touched only once binding is set, because a null root
     * fails the ViewGroup cast.
     */
    private val countHeaderBinding: SocialViewFeedSignalCountHeaderBinding by lazy {
        SocialViewFeedSignalCountHeaderBinding.inflate(
            layoutInflater, binding?.root as ViewGroup, false
        )
    }

    private val chartHeaderBinding: SocialViewFeedSignalChartHeaderBinding by lazy {
        SocialViewFeedSignalChartHeaderBinding.inflate(
            layoutInflater, binding?.root as ViewGroup, false
        )
    }

    /**
     * Built on first use, so the adapter, skeleton and RecyclerView wiring happen when initData or
     * loadData first touch it.
     */
    private val listDelegate by lazy {
        object : SimpleFeedListDelegate<BaseNodeDataModel>(activityInstance) {
            override fun getRecyclerView(): RecyclerView = binding?.recyclerView!!

            override fun getListAdapter(): BaseProviderMultiAdapter<BaseNodeDataModel> =
                FeedSignalNodeAdapter() as BaseProviderMultiAdapter<BaseNodeDataModel>

            override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding?.swipeRefresh!!

            /**
             * Shows a single frozen, non-shimmering placeholder row from the signal skeleton
             * layout over the delegate's own RecyclerView and adapter.
             */
            override fun getSkeleton(): SkeletonScreen? = Skeleton.bind(mRecyclerView)
                .adapter(mAdapter)
                .shimmer(false)
                .frozen(true)
                .count(1)
                .load(R.layout.social_skeleton_signal)
                .show()

            /**
             * Paging forwards the delegate's page index, while refresh calls the presenter without
             * one.
             */
            override fun loadMore(pageIndex: Int) {
                presenter.loadData(selectedType, selectedPeriod, pageIndex)
            }

            override fun refresh() {
                presenter.loadData(selectedType, selectedPeriod)
            }

        }
    }

    /**
     * Runs after every data load, so the headers follow the selectedType in effect when the
     * response arrives. Type 0 shows only the count header. Any other type puts the chart header
     * at 0 and the count header at 1, then fetches chart data.
     */
    private fun updateHeaders() {
        if (selectedType == 0) {
            listDelegate.addHeaderView(countHeaderBinding.root, index = 1)
            listDelegate.removeHeaderView(chartHeaderBinding.root)
        } else {
            listDelegate.addHeaderView(chartHeaderBinding.root, index = 0)
            listDelegate.addHeaderView(countHeaderBinding.root, index = 1)

            // Falls back to the week label when the chart has no selected time bean, such as
            // before the user picks a period.
            val period = chartHeaderBinding.chart.getSelectedTimeBean()?.title
                ?: ResUtils.getString(com.selveria.componenttrade_export.R.string.trade_export_chart_week)
            presenter.loadChartData(selectedPeriod, period)
        }

    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    /**
     * For a count of 12, this shows a bold "12", a space, and then the result label.
     */
    override fun dataCount(count: Int) {
        countHeaderBinding.tvCount.text = SpanUtils().append(count.toString())
            .setBold()
            .append(" ")
            .append(ResUtils.getString(R.string.social_result))
            .create()
    }

    /**
     * Supplies the layout resource that the base fragment inflates into binding.
     */
    override fun getLayoutId(): Int = R.layout.social_fragment_signal

    override fun initData() {
        // The first entry is created already checked, matching the initial selectedType of 0.
        binding?.feedSelector
            ?.setItems(
                listOf(
                    FeedSelectorBean(
                        ResUtils.getString(R.string.social_signal_type_new),
                        0,
                        true
                    ),
                    FeedSelectorBean(
                        ResUtils.getString(R.string.social_signal_type_history),
                        1
                    )
                )
            )
            ?.setSelectButtonVisible(false)
            ?.setOnCheckedChangeListener(object : FeedSelectorPop.OnCheckedChangeListener {
                override fun onCheckedChanged(position: Int, item: FeedSelectorBean) {
                    LogUtils.e("mSelectorView===${position}  ${item.title}")
                    // Only the type is stored here; headers change once the refreshed data comes
                    // back through loadedData.
                    selectedType = item.type
                    listDelegate.onRefresh(true)
                }

            })

        // Makes the chart selector text reflect its current selection before any period is picked.
        chartHeaderBinding.chart.updateSelectorText()
        chartHeaderBinding.chart.setOnTimeSelectorListener(object : TimeSelectorPop.OnCheckedChangeListener {
            override fun onCheckedChanged(item: TimeSelectorBean) {
                // Changing the period reloads the whole list, not just the chart, because the list
                // request also carries selectedPeriod.
                selectedPeriod = item.type
                listDelegate.onRefresh(true)
            }

        })

        // Re-runs the visibility check on every scroll change, so the subscription follows the
        // chart as it enters the viewport.
        binding?.recyclerView?.addOnScrollListener(OnScrollChangedListener {
            checkVisibleChartSymbols()
        })
    }

    override fun loadData() {
        listDelegate.onLoadData()
    }

    override fun loadDataIfReady() {
        super.loadDataIfReady()

        // The 100 ms delay lets the RecyclerView lay out the new data, so the first and last
        // visible positions match it.
        binding?.recyclerView?.postDelayed({
            checkVisibleChartSymbols()
        }, 100)
    }

    // ------- websocket
    private fun checkVisibleChartSymbols() {
        // A fragment not visible to the user never changes the subscribed symbols.
        if (!isVisibleToUser) {
            return
        }

        val layoutManager = binding?.recyclerView?.layoutManager
        if (layoutManager !is LinearLayoutManager) {
            return
        }

        // Only the first chart model in the data is considered.
        val targetData = listDelegate.mAdapter.data.firstOrNull { it is FeedSignalChartDataModel }

        if (null == targetData) {
            return
        }

        val startPosition = layoutManager.findFirstVisibleItemPosition()
        val endPosition = layoutManager.findLastVisibleItemPosition()
        val index = listDelegate.mAdapter.data.indexOf(targetData)
        // Adapter positions count headers before data. For example, with two headers and the chart
        // at data index 3, the position is 5, which is subscribed if first visible ≤ 5 ≤ last
        // visible.
        val adapterIndex = listDelegate.mAdapter.headerLayoutCount + index

        if (startPosition <= adapterIndex && adapterIndex <= endPosition) {
            val item = targetData as FeedSignalChartDataModel
            LogUtils.e("FeedSignalLineChartProvider onViewAttachedToWindow ===symbol === ${item.symbol}")
            // Sends a one-element list holding only this chart's symbol.
            WebSocketManager.updateSymbols(mutableListOf(item.symbol))
        }
    }

    override fun useEventBus(): Boolean {
        return false
    }

    /**
     * Header data from the presenter is ignored by this screen.
     */
    override fun loadedHeaderData(model: FeedLiveHeaderDataModel) {
    }

    override fun loadedData(dataItems: List<FeedSignalSymbolDataModel>, hasMore: Boolean) {
        listDelegate.dataFinished(dataItems, hasMore)
        updateHeaders()
    }

    /**
     * On failure the chart shows its no-data state instead of keeping the previous model.
     */
    override fun loadedChartData(model: SignalProfitChartModel, isSuccess: Boolean) {
        if (isSuccess) {
            chartHeaderBinding.chart.bindData(model)
        } else {
            chartHeaderBinding.chart.showNoData()
        }
    }
}
