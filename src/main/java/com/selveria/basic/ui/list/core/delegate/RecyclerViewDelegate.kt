/*
 * Runs a paged RecyclerView list on top of a BaseQuickAdapter, with optional swipe-to-refresh,
 * load-more, skeleton, empty and failed views. Subclasses supply the adapter and RecyclerView,
 * fetch data in refresh() and loadMore(pageIndex), then hand the result to dataFinished. On page 1
 * that call replaces the list; on later pages it appends. mPageIndex is the shared state:
 * refreshList resets it to 1, onLoadMore raises it, and a failed later page lowers it again. The
 * constructor calls init() at once, which wires listeners, sets up the RecyclerView and shows the
 * skeleton.
 */
package com.selveria.basic.ui.list.core.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.R
import com.selveria.basic.expand.setThrottledClickListener
import com.ethanhua.skeleton.SkeletonScreen
import com.solvator.quickadapter.LoadMoreView

abstract class RecyclerViewDelegate<Model : Any>(val context: Context) : OnLoadMoreListener {
    /**
     * 1-based page counter; while it is 1, dataFinished treats results as a full reload rather
     * than an append.
     */
    var mPageIndex = 1

    /** 基础数据适配器*/
    val mAdapter: BaseQuickAdapter<Model, BaseViewHolder> by lazy {
        getListAdapter()
    }

    /** 刷新布局*/
    private val mRefreshLayout by lazy {
        getSwipeRefreshLayout()
    }

    /** 列表填充控件*/
    val mRecyclerView: RecyclerView by lazy {
        getRecyclerView()
    }

    /** 列表的empty view*/
    val listEmptyView by lazy {
        getEmptyView()
    }

    /** 获取失败view*/
    private val mFailedView by lazy {
        getFailedView()
    }

    /** 骨架屏 */
    private val mSkeletonScreen by lazy {
        getSkeleton()
    }

    /** loadmore是否隐藏"没有更多了"*/
    private val mHideLoadMoreEnd by lazy {
        hideLoadMoreEnd()
    }

    /**
     * The open and abstract getters are called here during base construction, so subclass
     * overrides run before the subclass's own property initializers.
     */
    init {
        init()
    }

    /**
     * 设置列表控件
     */
    private fun setRecyclerView() {
        (mRecyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        mRecyclerView.layoutManager = createLayoutManager()
        createDecorations().forEach {
            mRecyclerView.addItemDecoration(it)
        }
        // The hook sees the RecyclerView after its layout manager and decorations are set, but
        // before the adapter is attached.
        initRecyclerView(mRecyclerView, mAdapter)
        mRecyclerView.adapter = mAdapter
        mRecyclerView.isFocusable = false
    }

    private fun showEmptyView() {
        val dataIsEmpty = mAdapter.data.isEmpty()
        // An empty view is only installed when the adapter holds no rows.
        if (!dataIsEmpty) return
        if (listEmptyView != null) {
            mAdapter.setEmptyView(listEmptyView!!)
        }
    }

    /**
     * 刷新数据
     * @param force 是否无论是否正在加载更多都要刷新
     * @param listOnly 是否只刷新列表
     */
    @CallSuper
    open fun onRefresh(force: Boolean = false, listOnly: Boolean = false) {
        // A refresh that arrives during a load-more is dropped unless force is set. The spinner a
        // pull gesture may have started is switched off through post.
        if (mAdapter.loadMoreModule.isLoading && !force) {
            mRefreshLayout?.post {
                mRefreshLayout?.isRefreshing = false
            }
            return
        }
        refreshList()
        // listOnly only resets the page index and does not call refresh().
        if (listOnly) return
        refresh()
        LogUtils.e("RecyclerViewDelegate =====onRefresh()")
    }

    fun onLoadData() {
        // Shows the spinner before the first fetch when the subclass asks for it, then runs the
        // same path as a pull-to-refresh.
        if (isFirstShowRefreshing()) mRefreshLayout?.isRefreshing = true
        onRefresh()
    }

    /** 填充具体列表数据*/
    abstract fun refresh()

    /**
     *  重置页码
     */
    @CallSuper
    open fun refreshList() {
        mPageIndex = 1
    }

    /** 重新初始化列表 */
    fun resetRecyclerView() {
        setRecyclerView()
    }

    /**
     * 数据填充完成，可做扩展
     */
    @CallSuper
    open fun onRefreshFinished(count: Int, success: Boolean = true) {
        mRefreshLayout?.isRefreshing = false
        hideLoading()
        // Success with zero rows shows the empty view. Every other case goes to showFailedView,
        // which returns early while rows exist, so the failed view only appears when the list is
        // empty.
        when {
            // 接口调用成功且返回数据为空
            success && count == 0 -> {
                showEmptyView()
            }
            else -> {
                showFailedView(success)
            }
        }
    }

    /**
     * loadmore
     */
    @CallSuper
    override fun onLoadMore() {
        // A load-more during a refresh is closed at once and leaves the page index unchanged.
        if (mRefreshLayout?.isRefreshing == true) {
            mAdapter.loadMoreModule.loadMoreComplete()
            return
        }
        // The page rises before the request, so with index 1 the subclass is asked for page 2.
        mPageIndex++
        loadMore(mPageIndex)
        LogUtils.e("RecyclerViewDelegate =====onLoadMore() pageIndex==$mPageIndex")
    }

    /**
     * loadmore
     */
    open fun loadMore(pageIndex: Int) {}

    /**
     * 数据填充完成
     */
    @CallSuper
    open fun dataFinished(dataItems: List<Model> = listOf(), success: Boolean = true) {
        // Page 1 replaces all data, may scroll to the top, and settles the refresh spinner and the
        // empty or failed view.
        if (mPageIndex == 1) {
            // 获取数据成功且需要滚到首页
            if (success && isRefreshToTop()) mRecyclerView.scrollToPosition(0)

            mAdapter.setList(dataItems)
            // 下拉刷新需要重置
            onRefreshFinished(dataItems.size, success)
            mAdapter.loadMoreModule.loadMoreComplete()
        }else {
            if (success) {
                mAdapter.addData(dataItems)
                // An empty later page ends paging. mHideLoadMoreEnd decides whether the end footer
                // is hidden.
                if (dataItems.isEmpty()) {
                    mAdapter.loadMoreModule.loadMoreEnd(mHideLoadMoreEnd)
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
            } else {
                mAdapter.loadMoreModule.loadMoreFail()
                // Rolls the page back so the retry asks for the same page. For example, a failed
                // page 3 sets the index to 2, and the next onLoadMore requests 3 again.
                mPageIndex--
            }
        }
        LogUtils.e("RecyclerViewDelegate,dataFinished ======${success}")
    }

    /**
     * 添加header
     */
    fun addHeaderView(headView: View?) {
        // Views that already have a parent are skipped, because a View can be attached to only one
        // parent.
        if (headView == null || headView.parent != null) return
        mAdapter.addHeaderView(headView)
    }

    /**
     * 删除header
     */
    fun removeHeaderView(headView: View?) {
        if (headView == null) return
        mAdapter.removeHeaderView(headView)
    }

    /**
     * 添加header
     */
    fun addHeaderView(headView: View?, index: Int) {
        if (headView == null || headView.parent != null) return
        mAdapter.addHeaderView(headView, index)
    }

    /**
     * 添加footer
     */
    fun addFooterView(footView: View?) {
        if (footView == null || footView.parent != null) return
        mAdapter.addFooterView(footView)
    }

    /**
     * 添加footer
     */
    fun addFooterView(footView: View?, index: Int) {
        if (footView == null || footView.parent != null) return
        mAdapter.addFooterView(footView, index)
    }

    /**
     * 显示加载，可扩展
     */
    open fun showLoading() {
        showSkeleton()
    }

    /**
     * 隐藏加载，可扩展
     */
    open fun hideLoading() {
        hideSkeleton()
    }

    /**
     * 骨架屏加载
     */
    open fun showSkeleton() {
        mSkeletonScreen?.show()
    }

    /**
     * 骨架屏隐藏
     */
    open fun hideSkeleton() {
        mSkeletonScreen?.hide()
    }

    /**
     * 回到顶部刷新
     * 子类可复写改变默认
     */
    open fun isRefreshToTop(): Boolean {
        return true
    }

    /**
     * 第一次展示数据时是否需要展示下拉刷新控件
     */
    open fun isFirstShowRefreshing(): Boolean {
        return true
    }

    open fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        return null
    }

    abstract fun getListAdapter(): BaseQuickAdapter<Model, BaseViewHolder>

    abstract fun getRecyclerView(): RecyclerView

    open fun getEmptyView(): View? {
        // The RecyclerView is passed only so the inflated root gets layout params; it is not
        // attached to it.
        return LayoutInflater.from(context).inflate(R.layout.basic_layout_status_error, mRecyclerView, false)
    }

    open fun getFailedView(): View? {
        return LayoutInflater.from(context).inflate(R.layout.social_export_view_feed_failed, mRecyclerView, false)
            .apply {
                // The retry button shows the skeleton again and reruns the refresh path.
                findViewById<View>(R.id.btn_refresh).setThrottledClickListener {
                    showLoading()
                    onRefresh()
                }
            }
    }

    open fun getLoadMoreView(): LoadMoreView? {
        return BasicLoadMoreView()
    }

    open fun getSkeleton(): SkeletonScreen? {
        return null
    }

    open fun initRecyclerView(recyclerView: RecyclerView, mAdapter: BaseQuickAdapter<Model, BaseViewHolder>) {

    }

    open fun hideLoadMoreEnd(): Boolean {
        return false
    }

    open fun enableRefresh(): Boolean {
        return true
    }

    open fun enableLoadMore(): Boolean {
        return true
    }

    open fun showFailedView(success: Boolean) {
        val dataIsEmpty = mAdapter.data.isEmpty()
        if (!dataIsEmpty) return
        if (mFailedView != null) {
            mAdapter.setEmptyView(mFailedView!!)
        }
    }

    open fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    open fun createDecorations(): List<RecyclerView.ItemDecoration> {
        return emptyList()
    }

    @CallSuper
    fun init() {
        // The refresh layout may be null, so every use of it is null-safe.
        mRefreshLayout?.setColorSchemeResources(R.color.primary_color)
        mRefreshLayout?.setOnRefreshListener { onRefresh() }
        mRefreshLayout?.isEnabled = (enableRefresh())
        // Keeps header views visible while the empty or failed view is shown.
        mAdapter.headerWithEmptyEnable = true
        mAdapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()
        // The load-more view and listener are only installed when the subclass allows load-more.
        if (enableLoadMore()) {
            getLoadMoreView()?.let { mAdapter.loadMoreModule.loadMoreView = it }
            mAdapter.loadMoreModule.setOnLoadMoreListener { onLoadMore() }
        }
        // The RecyclerView is configured after the adapter's load-more setup and before the
        // skeleton is shown over it.
        setRecyclerView()
        showLoading()
    }

    companion object
}
