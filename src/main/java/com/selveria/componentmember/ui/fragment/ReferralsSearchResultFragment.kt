/*
 * Displays paged referral search results whose first page arrives through an activity-scoped
 * SearchViewModel, not through this fragment's own loading. Each new searchLiveData value resets
 * the list to page one and replaces its contents. Loading more pages and pull-to-refresh ask
 * ReferralsSearchPresenter to search again with the key held in that LiveData, and the presenter
 * returns the results through loadedData. The list is owned by a lazily built
 * RecyclerViewDelegate, so the view binding must exist when it is first touched.
 */
package com.selveria.componentmember.ui.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.basic.util.ResUtils
import com.selveria.componentmember.R
import com.selveria.componentmember.adapter.MemberAdapter
import com.selveria.componentmember.bean.datamodel.MemberReferralModel.MemberReferralListModel
import com.selveria.componentmember.bean.viewmodel.SearchViewModel
import com.selveria.componentmember.databinding.MemberFragmentReferralsSearchResultBinding
import com.selveria.componentmember.inject.FragmentComponent
import com.selveria.componentmember.inject.MFragment
import com.selveria.componentmember.ui.activity.ReferralsSearchActivity
import com.selveria.componentmember.ui.presenter.ReferralsSearchPresenter
import com.selveria.componentsocial_export.ui.widget.FeedLoadMoreView
import com.ethanhua.skeleton.SkeletonScreen
import com.solvator.quickadapter.LoadMoreView

/**
 * 搜索结果
 */
class ReferralsSearchResultFragment : MFragment<ReferralsSearchPresenter, MemberFragmentReferralsSearchResultBinding>(), ReferralsSearchPresenter.View {

  /**
   * Obtained from the activity's ViewModelProvider under VIEW_MODEL_SEARCH_KEY, so any caller
   * using the same activity and key gets this same instance.
   */
  private val searchViewModel by lazy { ViewModelProvider(activityInstance).get(ReferralsSearchActivity.VIEW_MODEL_SEARCH_KEY, SearchViewModel::class.java) }

  override fun injectComponent(component: FragmentComponent) {
    component.inject(this)
  }

  override fun getLayoutId() = R.layout.member_fragment_referrals_search_result

  override fun initData() {
    // This is the first use of listDelegate, so the delegate and its adapter are built here.
    addSearchHeader()

    searchViewModel.searchLiveData.observe(this) {
      LogUtils.e("ReferralsSearchResultFragment=====${it.key} =====${isVisibleToUser()}")
      // Every search result is treated as a fresh first page: the page index goes back to 1, and
      // dataFinished is told that more data may follow.
      listDelegate.mPageIndex = 1
      updateResultTitle()
      listDelegate.dataFinished(it.list, true)
    }
  }

  override fun loadData() {
    // 数据通过 searchLiveData 传入，不在这里加载
  }


  private val listDelegate by lazy {
    object : RecyclerViewDelegate<MemberReferralListModel>(activityInstance) {
      @Suppress("UNCHECKED_CAST")
      override fun getListAdapter(): BaseQuickAdapter<MemberReferralListModel, BaseViewHolder> =
        MemberAdapter() as BaseQuickAdapter<MemberReferralListModel, BaseViewHolder>
      /**
       * binding is forced non-null here, so building the delegate while the binding is null
       * throws.
       */
      override fun getRecyclerView(): RecyclerView = binding?.recyclerView!!
      override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding?.refreshLayout!!
      override fun getLoadMoreView(): LoadMoreView? = FeedLoadMoreView()
      override fun getEmptyView(): View? = LayoutInflater.from(context).inflate(R.layout.layout_referrals_search_empty, mRecyclerView, false)
      override fun loadMore(pageIndex: Int) {
        // If no search has been posted yet, the key falls back to an empty string.
        presenter.searchReferrals(key = searchViewModel.searchLiveData.value?.key ?: "", pageIndex = pageIndex)
      }

      override fun refreshList() {
        super.refreshList()
        presenter.searchReferrals(key = searchViewModel.searchLiveData.value?.key ?: "")
      }

      override fun getSkeleton(): SkeletonScreen? = null

      override fun isRefreshToTop() = true

      /**
       * Overridden with no body, so a call to refresh does nothing in this fragment.
       */
      override fun refresh() {}

    }
  }

  /**
   * 添加搜索结果头部
   */
  private fun addSearchHeader() {
    val view = LayoutInflater.from(context).inflate(R.layout.member_header_referrals_search_result, null, false)
    listDelegate.addHeaderView(view)
  }

  /**
   * 更新搜索结果标题
   */
  private fun updateResultTitle() {
    // The title view is looked up in the delegate's empty view, so the title is only updated when
    // that view exists; otherwise nothing changes.
    listDelegate.listEmptyView?.findViewById<AppCompatTextView>(R.id.tv_result_title)?.apply {
      text = ResUtils.getString(R.string.member_referrals_search_results, searchViewModel.searchLiveData.value?.key ?: "")
    }
  }

  /**
   * Presenter callback for load-more and refresh requests; the title is updated before the data
   * and hasMoreData are passed to dataFinished.
   */
  override fun loadedData(key: String, data: MutableList<MemberReferralListModel>, hasMoreData: Boolean) {
    updateResultTitle()
    listDelegate.dataFinished(data, hasMoreData)
  }
}
