/*
 * Shows the results of a signal search, driven by a search view model shared through the activity.
 * Another component posts a key and a first list to searchLiveData. Each post resets paging,
 * updates the title and replaces the list in the delegate. Later pages are requested from
 * SignalFollowersPresenter with the same key, and its answers come back through loadedData into
 * the same delegate.
 */
package com.selveria.followtraders.ui.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial_export.ui.widget.FeedLoadMoreView
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.datamodel.SignalSearchViewModel
import com.selveria.followtraders.bean.datamodel.SignalUserModel
import com.selveria.followtraders.databinding.FollowTraderFragmentSignalSearchResultBinding
import com.selveria.followtraders.inject.FragmentComponent
import com.selveria.followtraders.inject.MFragment
import com.selveria.followtraders.ui.adapter.SignalTraderAdapter
import com.selveria.followtraders.ui.presenter.SignalFollowersPresenter
import com.ethanhua.skeleton.SkeletonScreen
import com.solvator.quickadapter.LoadMoreView

class SignalSearchResultFragment : MFragment<SignalFollowersPresenter, FollowTraderFragmentSignalSearchResultBinding>(),
        SignalFollowersPresenter.View {

    /**
     * The view model is fetched from the activity's provider under a fixed key, so every fragment
     * of the same activity that uses this key shares one instance and sees the same search.
     */
    private val searchViewModel by lazy {
        ViewModelProviders.of(activityInstance)["signal_view_model_search", SignalSearchViewModel::class.java]
    }

    private val listDelegate by lazy {
        object : RecyclerViewDelegate<SignalUserModel>(activityInstance) {
            /**
             * updateTitle looks for the result title inside the delegate's listEmptyView, so the
             * title text lives in this empty layout.
             */
            override fun getEmptyView(): View? {
                return LayoutInflater.from(context)
                        .inflate(R.layout.follow_trader_layout_signal_search_empty, mRecyclerView, false)
            }

            override fun getListAdapter(): BaseQuickAdapter<SignalUserModel, BaseViewHolder> {
                return SignalTraderAdapter()
            }

            /**
             * Returning null means no skeleton placeholder is set up for this list.
             */
            override fun getSkeleton(): SkeletonScreen? {
                return null
            }

            override fun getRecyclerView(): RecyclerView {
                return binding!!.recyclerView
            }

            override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
                return binding!!.refreshLayout
            }

            /**
             * Does nothing; requests for this list are made from loadMore and refreshList.
             */
            override fun refresh() {
            }

            override fun loadMore(page: Int) {
                // Each page is requested with the current search key, or an empty string before
                // anything has been posted, plus the fixed "totalProfit" argument; the result
                // arrives in loadedData.
                presenter.loadSignals(searchViewModel.searchLiveData.value?.key ?: "", "totalProfit", page)
            }

            override fun refreshList() {
                // super runs before the new request is sent, and this call passes no page, so the
                // presenter's default applies.
                super.refreshList()
                presenter.loadSignals(searchViewModel.searchLiveData.value?.key ?: "", "totalProfit")
            }

            override fun isRefreshToTop(): Boolean {
                return true
            }

            override fun getLoadMoreView(): LoadMoreView {
                return FeedLoadMoreView()
            }
        }
    }

    /**
     * The header is inflated without a parent, so it is not attached to anything until the
     * delegate adds it; initEventAndData calls this once before observing.
     */
    private fun addHeaderView() {
        val headerView: View = LayoutInflater
                .from(context)
                .inflate(R.layout.follow_trader_header_signal_search_result, null, false)
        listDelegate.addHeaderView(headerView)
    }

    override fun inject(component: FragmentComponent) {
        component.inject(this)
    }

    override fun setResult(totalData: String) {

    }

    /**
     * The presenter callback for both refresh and load-more requests; key is not used here, and
     * the title is updated first so it shows the current search.
     */
    override fun loadedData(key: String, data: List<SignalUserModel>, success: Boolean) {
        updateTitle()
        listDelegate.dataFinished(data, success)
    }

    override fun getLayoutId(): Int {
        return R.layout.follow_trader_fragment_signal_search_result
    }

    override fun initEventAndData() {
        addHeaderView()
        // Each new search result replaces the list wholesale and is always passed on as a
        // success.
        searchViewModel.searchLiveData.observe(this, Observer {
            LogUtils.e("SignalSearchResultFragment=====${it.key} =====$isVisibleToUser")
            // Resetting the page index makes paging start again for the new key instead of
            // continuing the previous search's count.
            listDelegate.mPageIndex = 1
            updateTitle()
            listDelegate.dataFinished(it.list, true)
        })
    }

    /**
     * With key "gold" posted, the format string receives "gold"; with no post yet it receives an
     * empty string; if there is no empty view or title view, the safe calls skip the assignment.
     */
    private fun updateTitle() {
        listDelegate.listEmptyView?.findViewById<AppCompatTextView>(R.id.tv_result_title)?.text =
                ResUtils.getString(R.string.follow_trader_signal_search_results, searchViewModel.searchLiveData.value?.key
                        ?: "")
    }


    override fun loadData() {

    }
}
