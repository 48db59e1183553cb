/*
 * Shows a recommendation list on the search screen, driven by the search key held in an
 * activity-scoped view model. The list delegate supplies the refresh layout, recycler view,
 * skeleton and an end-of-list footer image. It sends refresh and load-more requests to
 * SearchEmptyPresenter with the current key. Results come back through loadedData and go straight
 * to the delegate, and the fragment triggers a refresh whenever the view model publishes a search
 * result with no items.
 */
package com.selveria.componentsocial.ui.fragment

import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.createTipDialog
import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial.R
import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel
import com.selveria.componentsocial.base.feed.SimpleFeedListDelegate
import com.selveria.componentsocial.bean.viewmodel.SocialSearchDataModel
import com.selveria.componentsocial.bean.viewmodel.SocialSearchViewModel
import com.selveria.componentsocial.databinding.SocialFragmentSearchRecommendBinding
import com.selveria.componentsocial.inject.FragmentComponent
import com.selveria.componentsocial.inject.MFragment
import com.selveria.componentsocial.ui.activity.SearchActivity
import com.selveria.componentsocial.ui.presenter.SearchEmptyPresenter
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

class SearchRecommendFragment :
  MFragment<SearchEmptyPresenter, SocialFragmentSearchRecommendBinding>(),
  SearchEmptyPresenter.View {

  private var tipDialog: QMUITipDialog? = null

  /**
   * Taken from the activity's ViewModelProvider under SearchActivity.VIEW_MODEL_TAG, so it is the
   * same instance that anything in that activity gets with this tag and class.
   */
  private val searchViewModel by lazy {
    ViewModelProviders.of(activityInstance).get(
      SearchActivity.VIEW_MODEL_TAG,
      SocialSearchViewModel::class.java
    )
  }

  private val listDelegate by lazy {
    object :
      SimpleFeedListDelegate<ListBaseDataModel>(activityInstance) {

      /**
       * Ten frozen, non-shimmering placeholder rows from the search skeleton layout cover the list
       * while it loads.
       */
      override fun getSkeleton(): SkeletonScreen? {
        return Skeleton.bind(mRecyclerView)
          .adapter(mAdapter)
          .shimmer(false)
          .frozen(true)
          .count(10)
          .load(R.layout.social_skeleton_search)
          .show()
      }

      override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding?.swipeRefresh!!
      }

      override fun getRecyclerView(): RecyclerView {
        return binding?.searchRecycler!!
      }

      override fun initRecyclerView(
        recyclerView: RecyclerView,
        mAdapter: BaseQuickAdapter<ListBaseDataModel, BaseViewHolder>
      ) {
        super.initRecyclerView(recyclerView, mAdapter)
        // The footer image spans the full width (-1 is MATCH_PARENT) and wraps its height (-2 is
        // WRAP_CONTENT), with y20 padding above and below on the global background colour. It is
        // added when the delegate sets up the recycler view.
        val ivEnd = ImageView(activityInstance)
        ivEnd.layoutParams = ViewGroup.LayoutParams(-1, -2)
        ivEnd.setImageResource(com.selveria.componentsocial_export.R.drawable.social_export_icon_feed_load_more_end)
        ivEnd.setBackgroundColor(ResUtils.getColor(com.selveria.basic.R.color.global_bg_color))
        val padding = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y20)
        ivEnd.setPadding(0, padding, 0, padding)
        mAdapter.addFooterView(ivEnd)
      }

      override fun loadMore(page: Int) {
        // With no search data yet, or a null key, the request is sent with an empty string as the
        // key.
        presenter.requestRecommend(searchViewModel.searchLiveData.value?.key ?: "", page)
      }

      override fun refresh() {
        presenter.requestRecommend(searchViewModel.searchLiveData.value?.key ?: "")
      }

      /**
       * These override delegate defaults: the first load does not show the refresh spinner, and
       * load-more is reported as disabled.
       */
      override fun isFirstShowRefreshing(): Boolean {
        return false
      }

      override fun enableLoadMore(): Boolean {
        return false
      }
    }
  }

  override fun injectComponent(component: FragmentComponent) {
    component.inject(this)
  }

  override fun loadData() {
    listDelegate.onLoadData()
  }


  /**
   * The key is ignored, so results go to the delegate whichever search produced them.
   */
  override fun loadedData(
    key: String,
    searchDataList: List<FeedBlogBaseDataModel>,
    hasMore: Boolean
  ) {
    listDelegate.dataFinished(searchDataList, hasMore)
  }

  override fun getLayoutId(): Int = R.layout.social_fragment_search_recommend

  override fun initData() {
    tipDialog = activity?.createTipDialog("", QMUITipDialog.Builder.ICON_TYPE_LOADING)
    initView2()
    var mSearchLiveData: LiveData<SocialSearchDataModel> = searchViewModel.searchLiveData
    // Observed with the fragment as lifecycle owner, so updates arrive only while it is at least
    // started, and the observer is removed when the fragment is destroyed.
    mSearchLiveData.observe(this, {
      // Recommendations are only reloaded when the search returned nothing
      if (!it.list.isNullOrEmpty()) return@observe
      LogUtils.e("SearchRecommendFragment=====${it.key} =====${isVisibleToUser}")
      // refresh reads the key from the view model again, so the request uses the key of the search
      // that just came back empty.
      listDelegate.onRefresh(true)
    })
  }

  private fun initView2() {
  }

}
