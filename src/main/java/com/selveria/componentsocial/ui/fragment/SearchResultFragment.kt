/*
 * Shows the results of a search as a feed list, with a type selector on top and a bottom menu per
 * item for saving, sharing and copying a link. New keyword results come from the activity's
 * SocialSearchViewModel, while type switches, refreshes and further pages go through the
 * presenter, whose loadedData callback feeds the same list delegate. searchType and pendingReset
 * are shared by both paths, so a switch into or out of the grid layout of type 3 resets the list
 * once before the new rows land. The first entry of the bottom menu holds the save state of the
 * item whose menu was last opened, and presenter callbacks update it only when their article id
 * matches.
 */
package com.selveria.componentsocial.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.expand.createTipDialog
import com.selveria.basic.expand.showForDuration
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.sdkwrap.ShareWrap
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.CustomToastUtils
import com.selveria.basic.util.ResUtils
import com.selveria.basic.webview.showFullWebFragment
import com.selveria.componentsocial.R
import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel
import com.selveria.componentsocial.base.feed.SimpleFeedListDelegate
import com.selveria.componentsocial.bean.feed.FeedFlowDataModel
import com.selveria.componentsocial.bean.feed.FeedVideoDataModel
import com.selveria.componentsocial.bean.viewmodel.SocialSearchViewModel
import com.selveria.componentsocial.databinding.SocialFragmentSearchResultBinding
import com.selveria.componentsocial.inject.FragmentComponent
import com.selveria.componentsocial.inject.MFragment
import com.selveria.componentsocial.ui.activity.SearchActivity
import com.selveria.componentsocial.ui.presenter.SearchPresenter
import com.selveria.componentsocial.ui.widget.GridInsetDecoration
import com.selveria.componentsocial.ui.widget.pop.ComBottomSocialPop
import com.selveria.componentsocial_export.bean.other.FeedSelectorBean
import com.selveria.componentsocial_export.ui.widget.FeedSelectorPop
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

class SearchResultFragment : MFragment<SearchPresenter, SocialFragmentSearchResultBinding>(), SearchPresenter.View {
    /**
     * Column filter sent with every request; 3 switches the list to a two-column grid.
     */
    private var searchType: Int = 0
    /**
     * Set when a type switch crosses into or out of type 3, and cleared by whichever of loadedData
     * or the search observer handles it first.
     */
    private var pendingReset: Boolean = false
    /**
     * Scoped to the activity under SearchActivity.VIEW_MODEL_TAG, so this fragment sees the same
     * search results the activity posts.
     */
    private val searchViewModel: SocialSearchViewModel by lazy {
        ViewModelProviders.of(activityInstance).get(SearchActivity.VIEW_MODEL_TAG, SocialSearchViewModel::class.java)
    }
    private var tipDialog: QMUITipDialog? = null
    /**
     * A single instance is kept, so createDecorations can remove it by reference before adding it
     * again.
     */
    private val gridDecoration by lazy {
        GridInsetDecoration(
            2,
            ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x40),
            ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x36),
            ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x20)
        )
    }

    /**
     * Lazy, so it is first built after binding exists, and the overrides below read searchType
     * each time they run.
     */
    private val listDelegate by lazy {
        object : SimpleFeedListDelegate<FeedBlogBaseDataModel>(activityInstance) {
            override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
                return binding?.swipeRefresh!!
            }

            override fun getRecyclerView(): RecyclerView {
                return binding?.recyclerView!!
            }

            /**
             * Shows a placeholder layout over the recycler view while the first page loads.
             */
            override fun getSkeleton(): SkeletonScreen? {
                return ViewSkeletonScreen.Builder(mRecyclerView)
                    .load(R.layout.social_skeleton_search)
                    .shimmer(false)
                    .show()
            }

            /**
             * An absent search value sends an empty key, with the current searchType as the
             * column.
             */
            override fun loadMore(pageIndex: Int) {
                presenter.reqData(searchViewModel.searchLiveData.value?.key ?: "", pageIndex, searchType)
            }

            /**
             * Leaves the page index to the presenter's default, so a refresh fetches the first
             * page.
             */
            override fun refresh() {
                presenter.reqData(searchViewModel.searchLiveData.value?.key ?: "", columnId = searchType)
            }

            /**
             * The layout is chosen from searchType at the time the delegate builds it.
             */
            override fun createLayoutManager(): RecyclerView.LayoutManager {
                return if (searchType == 3) {
                    GridLayoutManager(activityInstance, 2)
                } else {
                    super.createLayoutManager()
                }
            }

            /**
             * createDecorations can be called again after the type changes.
             */
            override fun createDecorations(): List<RecyclerView.ItemDecoration> {
                //防止标签切换后，recyclerView的itemDecoration没有更换
                mRecyclerView.removeItemDecoration(gridDecoration)
                return if (searchType == 3) {
                    listOf(gridDecoration)
                } else {
                    super.createDecorations()
                }
            }
        }
    }


    /**
     * Run when the layout has to change between list and grid.
     */
    private fun resetList() {
        listDelegate.resetRecyclerView()
    }

    /**
     * Built once in initData, then reused for every item's menu.
     */
    private var bottomPop: ComBottomSocialPop? = null
    /**
     * The last argument of each model (0, 1, 2) is the viewId that onItemChildClick receives back:
     * save, share, copy link.
     */
    private fun createBottomPop() {
        val list: ArrayList<ComBottomSocialPop.CommonBottomModel> = arrayListOf(
            ComBottomSocialPop.CommonBottomModel(
                R.drawable.social_icon_social_collect,
                ResUtils.getString(R.string.social_save),
                false,
                0
            ),
            ComBottomSocialPop.CommonBottomModel(
                com.selveria.basic.R.drawable.basic_icon_share,
                ResUtils.getString(R.string.social_share),
                false,
                1
            ),
            ComBottomSocialPop.CommonBottomModel(
                R.drawable.social_icon_social_copy_link,
                ResUtils.getString(R.string.social_copy_link),
                false,
                2
            )
        )

        bottomPop = ComBottomSocialPop(context).replaceData(list)
            .setOnItemChildClickListener(object : ComBottomSocialPop.OnItemChildClickListener {
                // type is the data index passed in through setType when the menu was opened.
                override fun onItemChildClick(viewId: Int, type: Int) {
                    // Only video items act on this menu; other item types leave it without any
                    // effect.
                    val data = listDelegate.mAdapter.data[type]
                    if (data !is FeedVideoDataModel) {
                        return
                    }
                    when (viewId) {
                        // The first entry's tag holds the saved state, so the same button saves or
                        // unsaves.
                        0 -> if (bottomPop?.dataList?.get(0)?.tag == true) {
                            presenter.uncollectArticle(data.articleId)
                        } else {
                            presenter.collectArticle(data.articleId)
                        }
                        // The loading dialog stays up until ShareWrap calls dismissTipDialog back.
                        1 -> {
                            tipDialog?.show()
                            ShareWrap.share(
                                activityInstance,
                                data.title.toString(),
                                "",
                                data.link,
                                2,
                                this@SearchResultFragment::dismissTipDialog
                            )
                        }
                        // ShareWrap fetches the share link, then copyToClipboard receives it and
                        // hides the dialog.
                        2 -> {
                            tipDialog?.show()
                            ShareWrap.fetchShareLink(
                                activityInstance,
                                data.link,
                                2,
                                this@SearchResultFragment::copyToClipboard
                            )
                        }
                    }
                }
            })
    }


    /**
     * The link is ignored; this callback only closes the loading dialog.
     */
    private fun dismissTipDialog(link: String?) {
        tipDialog?.dismiss()
    }


    /**
     * Closes the dialog first, so it goes away even if the clipboard service is missing.
     */
    private fun copyToClipboard(link: String?) {
        tipDialog?.dismiss()
        // If the service is not a ClipboardManager, the method returns without copying or showing
        // the toast.
        val clipboard = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            ?: return
        val clipData = ClipData.newPlainText("app-search", link)
        clipboard.setPrimaryClip(clipData)
        CustomToastUtils.showCustomShortView(
            activityInstance,
            ResUtils.getString(R.string.social_copy_tip)
        )
    }

    /**
     * Selects every type at the start, then reruns the list for each new choice.
     */
    private fun bindFeedSelector() {
        binding?.feedSelector?.selectAll()?.setOnCheckedChangeListener(object : FeedSelectorPop.OnCheckedChangeListener {
            override fun onCheckedChanged(type: Int, model: FeedSelectorBean) {
                LogUtils.e("mSelectorView===" + type + "  " + model.title)
                // Example: going from type 3 to type 1 sets this true because the old type was 3;
                // going from 1 to 2 sets it false, since neither is 3.
                pendingReset = searchType == 3 || model.type == 3
                searchType = model.type
                listDelegate.onRefresh(true)
            }
        })
    }

    /**
     * columnId 2 opens the video page, 3 the live page, and any other value the article page, each
     * keyed by articleId.
     */
    private fun openDetail(columnId: Int, articleId: Long, context: Context) {
        when (columnId) {
            2 -> {
                (context as FragmentActivity).showFullWebFragment(
                    true,
                    UrlManager.videoDetailUrl(articleId),
                    "ssr-broker-content.videoDetail"
                )
            }
            3 -> {
                (context as FragmentActivity).showFullWebFragment(
                    true,
                    UrlManager.liveDetailUrl(articleId),
                    "ssr-broker-content.liveDetail"
                )
            }
            else -> {
                (context as FragmentActivity).showFullWebFragment(
                    true,
                    UrlManager.articleDetailUrl(articleId),
                    "ssr-broker-content.articleDetail"
                )
            }
        }
    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.social_fragment_search_result
    }

    /**
     * Left empty.
     */
    override fun loadData() {

    }

    /**
     * The loading dialog is made once here and reused by share and copy.
     */
    override fun initData() {

        tipDialog = activity?.createTipDialog("", QMUITipDialog.Builder.ICON_TYPE_LOADING)
        bindFeedSelector()
        // Each new search result replaces the list with page 1 of that result and puts the type
        // back to 0.
        searchViewModel.searchLiveData.observe(this, Observer {
            // An empty or null list is skipped, so the current rows and selector stay as they are.
            if (it.list.isNullOrEmpty()) {
                return@Observer
            }
            LogUtils.e("SearchResultFragment=====" + it.key + " == " + it.list.size + "===" + isVisibleToUser)
            // Read before searchType is cleared below, because the old value decides whether the
            // grid must be torn down.
            val needReset = searchType == 3 || pendingReset
            searchType = 0
            pendingReset = false
            if (needReset) {
                resetList()
            }
            // Page 1 is set here because this result was not loaded by the delegate's own paging.
            listDelegate.mPageIndex = 1
            // The feed id is handed to the presenter, whose later page requests continue from this
            // result.
            presenter.lastFeedId = it.lastFeedId
            listDelegate.dataFinished(it.list, true)
            // The selector's counts are refreshed from the result's sum.
            binding?.feedSelector?.setItems(it.sum)
        })

        createBottomPop()
        // The adapter reports taps on these three views to the listener below.
        listDelegate.mAdapter.addChildClickViewIds(R.id.tvMore, R.id.leftLayout, R.id.rightLayout)
        listDelegate.mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvMore -> {
                    // Adapter positions include header rows, so headerLayoutCount is taken off to
                    // get the data index.
                    val index = position - listDelegate.mAdapter.headerLayoutCount
                    // The save state is reset only when the menu opens for a different article, so
                    // reopening it on the same one keeps the known state.
                    if (bottomPop?.dataList?.get(0)?.id != (listDelegate.mAdapter.data[index] as FeedBlogBaseDataModel).articleId) {
                        bottomPop?.dataList?.get(0)?.id = (listDelegate.mAdapter.data[index] as FeedBlogBaseDataModel).articleId
                        bottomPop?.dataList?.get(0)?.tag = false
                        bottomPop?.dataList?.get(0)?.resId = R.drawable.social_icon_social_collect
                        bottomPop?.refresh()
                    }
                    LogUtils.e("VideoFragment====== " + bottomPop?.dataList?.get(0)?.id)
                    // setType records the index that onItemChildClick later reads.
                    XPopup.Builder(activityInstance)
                        .asCustom(
                            bottomPop?.setType(index)
                        ).show()
                    // The save state is queried after the menu is shown, and isSavedArticle
                    // updates it when the answer arrives.
                    presenter.isSavedArticle((listDelegate.mAdapter.data[index] as FeedBlogBaseDataModel).articleId)
                }
                R.id.leftLayout -> {
                    val data = listDelegate.mAdapter.data[position - listDelegate.mAdapter.headerLayoutCount]
                    if (data !is FeedFlowDataModel) {
                        return@setOnItemChildClickListener
                    }
                    // The item is marked read, and its title is recolored at once, without
                    // rebinding the row.
                    data.modelList[0].isRead = true
                    view.findViewById<TextView>(R.id.tvLeftTitle)?.setTextColor(data.modelList[0].titleColor)
                    openDetail(data.columnId, data.modelList[0].articleId, view.context)
                }
                // Same as the left half, for the second entry of modelList.
                R.id.rightLayout -> {
                    val data = listDelegate.mAdapter.data[position - listDelegate.mAdapter.headerLayoutCount]
                    if (data !is FeedFlowDataModel) {
                        return@setOnItemChildClickListener
                    }
                    data.modelList[1].isRead = true
                    view.findViewById<TextView>(R.id.tvRightTitle)?.setTextColor(data.modelList[1].titleColor)
                    openDetail(data.columnId, data.modelList[1].articleId, view.context)
                }
            }
        }
    }

    /**
     * The menu is dismissed and dropped only if it is still showing.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (bottomPop?.isShow == true) {
            bottomPop?.dismiss()
            bottomPop = null
        }
    }

    /**
     * Callback for requests made by the delegate's refresh and loadMore.
     */
    override fun loadedData(key: String, page: Int, sum: List<FeedSelectorBean>, dataItems: List<FeedBlogBaseDataModel>, isTopData: Boolean) {
        // The reset is done only for the first page of top data, so pages appended later do not
        // clear the list.
        if (isTopData && listDelegate.mPageIndex == 1 && pendingReset) {
            pendingReset = false
            resetList()
        }
        listDelegate.dataFinished(dataItems, isTopData)
    }

    /**
     * Only a positive answer is applied, because the menu was already reset to unsaved when it
     * opened.
     */
    override fun isSavedArticle(articleId: Long, isCollect: Boolean) {
        // The id check drops answers for an article whose menu is no longer the current one.
        if (isCollect && bottomPop?.dataList?.get(0)?.id == articleId) {
            bottomPop?.dataList?.get(0)?.resId = R.drawable.social_icon_social_collected
            bottomPop?.dataList?.get(0)?.tag = true
            bottomPop?.refresh()
        }
    }

    /**
     * A failure only shows a tip, and the menu state is left as it was.
     */
    override fun collectChanged(articleId: Long, isCollect: Boolean, isSuccess: Boolean) {
        if (!isSuccess) {
            if (isCollect) {
                activityInstance.createTipDialog(ResUtils.getString(R.string.social_signal_stop_saved_failed), QMUITipDialog.Builder.ICON_TYPE_NOTHING).showForDuration(1500)
            } else {
                activityInstance.createTipDialog(ResUtils.getString(R.string.social_signal_stop_unsaved_failed), QMUITipDialog.Builder.ICON_TYPE_NOTHING).showForDuration(1500)
            }
        } else {
            // The icon and the tip change only when the menu still shows the same article.
            if (bottomPop?.dataList?.get(0)?.id == articleId) {
                if (isCollect) {
                    bottomPop?.dataList?.get(0)?.resId = R.drawable.social_icon_social_collected
                    bottomPop?.dataList?.get(0)?.tag = true
                    activityInstance.createTipDialog(ResUtils.getString(R.string.social_signal_stop_saved_success), QMUITipDialog.Builder.ICON_TYPE_NOTHING).showForDuration(1500)
                } else {
                    bottomPop?.dataList?.get(0)?.resId = R.drawable.social_icon_social_collect
                    bottomPop?.dataList?.get(0)?.tag = false
                    activityInstance.createTipDialog(ResUtils.getString(R.string.social_signal_stop_unsaved_success), QMUITipDialog.Builder.ICON_TYPE_NOTHING).showForDuration(1500)
                }
                bottomPop?.refresh()
            }
        }
    }
}
