/*
 * Shows one trading symbol's overview: a header view with calendar and signal lists above a
 * pull-to-refresh feed list. The symbol comes from an activity-scoped view model keyed by the tag
 * passed in the fragment arguments. initData must read that tag first, because the lazily built
 * view model, header and list delegate all read tagValue when first used. loadData asks the
 * presenter for calendar data and starts the list load, whose refresh requests feed and signal
 * data by the symbol's title. Presenter callbacks send feed items to the list delegate and
 * calendar and signal items to the header, and bus price events also go to the header.
 */
package com.selveria.componentsocial.ui.fragment

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.serviceloader.loadService
import com.selveria.basic.serviceloader.flutter.IFlutterService
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial.R
import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel
import com.selveria.componentsocial.base.feed.SimpleFeedListDelegate
import com.selveria.componentsocial.bean.datamodel.CalendarDataModel
import com.selveria.componentsocial.bean.feed.FeedSignalSymbolDataModel
import com.selveria.componentsocial.databinding.SocialFragmentSymbolOverviewBinding
import com.selveria.componentsocial.inject.FragmentComponent
import com.selveria.componentsocial.inject.MFragment
import com.selveria.componentsocial.ui.presenter.SymbolOverviewPresenter
import com.selveria.componentsocial.ui.widget.SymbolOverviewHeaderView
import com.selveria.componenttrade_export.bean.viewmodel.SymbolTradeViewModel
import com.selveria.libtrade.model.mt.MT4Symbol
import com.selveria.libtrade.model.websocket.PriceEventResponse
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SymbolOverviewFragment : MFragment<SymbolOverviewPresenter, SocialFragmentSymbolOverviewBinding>(),
    SymbolOverviewPresenter.View {
    companion object {
        /**
         * Bundle key that newInstance writes the tag under and initData reads it back from;
         * changing it between those two calls leaves tagValue at its default.
         */
        private var routerTag: String = "tag"

        fun getRouterTag(): String {
            return routerTag
        }

        fun setRouterTag(value: String) {
            routerTag = value
        }

        fun newInstance(tag: String) = SymbolOverviewFragment().apply {
            arguments = Bundle().apply {
                putString(getRouterTag(), tag)
            }
        }
    }
    /**
     * Scoped to the activity and keyed by tagValue, so fragments given the same tag share one
     * instance; it is created on first access, so it would be keyed wrongly if read before
     * initData copies the tag.
     */
    private val symbolTradeViewModel by lazy {
        ViewModelProviders.of(requireActivity())[tagValue,SymbolTradeViewModel::class.java]
    }

    private var tagValue: String = ""

    private val headerView by lazy {
        SymbolOverviewHeaderView(activityInstance, tagValue)
    }

    private val listDelegate by lazy {
        object :
            SimpleFeedListDelegate<FeedBlogBaseDataModel>(activityInstance) {
            override fun getRecyclerView(): RecyclerView {
                return binding?.recyclerView!!
            }

            /**
             * Binds one static placeholder row, using the headline skeleton layout, to the list's
             * adapter.
             */
            override fun getSkeleton(): SkeletonScreen? {
                return Skeleton.bind(mRecyclerView)
                    .adapter(mAdapter)
                    .shimmer(false)
                    .frozen(false)
                    .count(1)
                    .load(R.layout.social_skeleton_headline)
                    .show()
            }

            override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
                return binding?.swipeRefresh!!
            }


            /**
             * Paging is off, so loadMore does nothing and the footer image added in
             * initRecyclerView marks the end of the list.
             */
            override fun enableLoadMore(): Boolean {
                return false
            }

            override fun loadMore(page: Int) {
            }

            override fun initRecyclerView(
                recyclerView: RecyclerView,
                mAdapter: BaseQuickAdapter<FeedBlogBaseDataModel, BaseViewHolder>
            ) {
                super.initRecyclerView(recyclerView, mAdapter)
                addFooterView(ImageView(activityInstance).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    setImageResource(com.selveria.componentsocial_export.R.drawable.social_export_icon_feed_load_more_end)
                   setBackgroundColor(ResUtils.getColor(com.selveria.basic.R.color.global_bg_color))
                    // The same y20 offset is used as both top and bottom padding of the footer
                    // image.
                    val dpValue = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y20)
                    setPadding(0, dpValue,0, dpValue)
                })
            }

            override fun refresh() {
                // With no model the title is empty, and both requests are still sent with it.
                val model = symbolTradeViewModel.symbolTradeDataModel.value?.model
                val title = model?.title ?: ""
                presenter.also {
                    it.reqData(title)
                    // first parameter keeps its default value
                    it.reqSignalData(stdSymbol = title)
                }
            }

        }
    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.social_fragment_symbol_overview

    override fun initData() {
        // With no argument under the key, tagValue keeps its default.
        arguments?.getString(getRouterTag(), "")?.let {
           tagValue = it
        }
        addHeader()
        val model = symbolTradeViewModel.symbolTradeDataModel.value?.model
        model?.also {
            // Stock symbols hide the calendar banner; loadData likewise skips the calendar request
            // for them.
            if (it.isStock){
                headerView.setCalendarBannerVisible(false)
            }
        }

    }

    private fun addHeader() {
        listDelegate.addHeaderView(headerView)
    }


    override fun loadData() {
        val model = symbolTradeViewModel.symbolTradeDataModel.value?.model
        model?.also {
            // Calendar data is requested only for MT4Symbol models that are not stocks, and
            // onLoadData runs in every case.
            if (it !is MT4Symbol)return@also
            if (it.isStock)return@also
            presenter.getCalendarData(it)
        }
        listDelegate.onLoadData()
    }

    override fun loadedData(dataItems: List<FeedBlogBaseDataModel>, isFinished: Boolean) {
        listDelegate.dataFinished(dataItems, isFinished)
    }

    /**
     * Signal items fill the header, not the feed list.
     */
    override fun loadedSignalData(dataItems: List<FeedSignalSymbolDataModel>, isFinished: Boolean) {
        headerView.setSignalList(dataItems)
    }

    override fun onCalendarNewsData(list: List<CalendarDataModel>) {
        headerView.setCalendarList(list)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the header's listener for calendar event changes from the Flutter service; if no
        // service loads, nothing is removed.
        loadService<IFlutterService>()?.also {
            it.removeListener("addOrDeleteCalendarEvent", SymbolOverviewHeaderView.getTag())
        }
    }

    /**
     * POSTING delivers on the thread that posts the price event, so onPriceEvent runs on that
     * thread; priority 10 places this subscriber ahead of lower-priority ones in the same thread
     * mode.
     */
    @Subscribe(threadMode = ThreadMode.POSTING,priority = 10)
    fun onEvent(it: PriceEventResponse) {
        headerView.onPriceEvent(it)
    }

    override fun useEventBus(): Boolean {
        return true
    }

}
