/*
 * Shows a paged article feed filtered by a category selector, with a list of header items above
 * it. A lazily built SimpleFeedListDelegate owns the refresh layout, recycler view and skeleton.
 * Its refresh asks HeadlinePresenter for categories, the first article page and header data, and
 * its loadMore asks for later pages. The presenter answers through the View callbacks, and
 * checking a category stores its type and forces a refresh.
 */
package com.selveria.componentsocial.ui.fragment

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.expand.createTipDialog
import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial.R
import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel
import com.selveria.componentsocial.base.feed.SimpleFeedListDelegate
import com.selveria.componentsocial.bean.feed.FeedHeadLineHeaderDataModel
import com.selveria.componentsocial.databinding.SocialFragmentHeadlineBinding
import com.selveria.componentsocial.inject.FragmentComponent
import com.selveria.componentsocial.inject.MFragment
import com.selveria.componentsocial.ui.adapter.FeedAdapter
import com.selveria.componentsocial.ui.presenter.HeadlinePresenter
import com.selveria.componentsocial_export.bean.other.FeedSelectorBean
import com.selveria.componentsocial_export.ui.widget.FeedSelectorPop
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

class HeadlineFragment : MFragment<HeadlinePresenter, SocialFragmentHeadlineBinding>(),
  HeadlinePresenter.View {

  /**
   * Adapter of the nested header list; it stays null until the first non-empty header data
   * arrives, which is how reqHeaderData knows the header has not been added yet.
   */
  private var feedAdapter: FeedAdapter? = null
  private var tipDialog: QMUITipDialog? = null
  /**
   * Category type sent with every article request; it starts at 0 and changes to the type of the
   * checked selector item.
   */
  private var feedType: Int = 0
  private var headerDataList: List<FeedHeadLineHeaderDataModel> = mutableListOf()
  private val listDelegate by lazy {
    object :
      SimpleFeedListDelegate<FeedBlogBaseDataModel>(activityInstance) {
      /**
       * One frozen, non-shimmering placeholder row from the headline skeleton layout, bound to the
       * delegate's own recycler view and adapter.
       */
      override fun getSkeleton(): SkeletonScreen? {
        return Skeleton.bind(mRecyclerView)
          .adapter(mAdapter)
          .shimmer(false)
          .frozen(true)
          .count(1)
          .load(R.layout.social_skeleton_headline)
          .show()
      }

      /**
       * Both getters dereference the binding with !!, so they throw if called while the view
       * binding is null.
       */
      override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding?.refreshLayout!!
      }

      override fun getRecyclerView(): RecyclerView {
        return binding?.recyclerView!!
      }

      override fun loadMore(page: Int) {
        presenter.loadArticles(page, feedType)
      }

      /**
       * loadArticles gets no page here, so the presenter's default page is used; loadMore passes
       * the page the delegate supplies.
       */
      override fun refresh() {
        presenter.loadCategories(feedType)
        presenter.loadArticles(categoryId = feedType)
        presenter.loadHeaderData()
      }

    }
  }

  override fun injectComponent(component: FragmentComponent) {
    component.inject(this)
  }

  override fun loadData() {
    listDelegate.onLoadData()
  }

  override fun loadedData(dataItems: List<FeedBlogBaseDataModel>, hasMore: Boolean) {
    listDelegate.dataFinished(dataItems, hasMore)
  }

  override fun getLayoutId(): Int = R.layout.social_fragment_headline

  override fun reqCategories(list: List<FeedSelectorBean>) {
    binding?.feedSelector?.setItems(list)
  }

  override fun reqHeaderData(list: List<FeedHeadLineHeaderDataModel>) {
    // An empty first response leaves the header absent, and a later non-empty one creates it; once
    // created, every response, an empty one included, replaces its items.
    if (feedAdapter == null && list.isNotEmpty()) {
      addHeadView()
    }
    feedAdapter?.setList(list)
  }

  override fun initData() {
    tipDialog = activity?.createTipDialog("", QMUITipDialog.Builder.ICON_TYPE_LOADING)
    binding?.feedSelector?.selectAll()?.setOnCheckedChangeListener(object :
      FeedSelectorPop.OnCheckedChangeListener {
      override fun onCheckedChanged(pos: Int, item: FeedSelectorBean) {
        LogUtils.e("mSelectorView===${pos}  ${item.title}")
        // Stored before the refresh because refresh and loadMore read feedType when they call the
        // presenter.
        feedType = item.type
        listDelegate.onRefresh(true)
      }
    })
  }

  private fun addHeadView() {
    val headerView = LayoutInflater.from(activityInstance)
      .inflate(R.layout.social_header_of_headline_fragment, null, false)
    val recyclerViewHeader = headerView.findViewById<RecyclerView>(R.id.recycler_view_header)

    feedAdapter = FeedAdapter(headerDataList as MutableList<ListBaseDataModel>)
    recyclerViewHeader?.layoutManager = LinearLayoutManager(activityInstance)

    recyclerViewHeader?.addItemDecoration(object : RecyclerView.ItemDecoration() {
      override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
      ) {
        // Adds a y26 gap above each header item except the first, so item 0 gets no offset while
        // items 1 and 2 each get one.
        if (parent.getChildAdapterPosition(view) > 0) {
          outRect.top = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y26)
        }
      }
    })

    val itemAnimator = recyclerViewHeader?.itemAnimator
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    recyclerViewHeader?.adapter = feedAdapter

    listDelegate.addHeaderView(headerView)
  }
}
