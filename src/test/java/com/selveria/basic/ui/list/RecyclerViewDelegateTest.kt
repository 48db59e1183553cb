/*
 * Drives a RecyclerViewDelegate wired to a real RecyclerView, a SwipeRefreshLayout and a
 * BaseQuickAdapter with LoadMoreModule, and checks paging and the empty and failure views. The
 * delegate's refresh and loadMore hooks only record calls, so each test plays the server by
 * calling dataFinished after every request. The flow is onLoadData or onRefresh for page 1,
 * onLoadMore for later pages, and then dataFinished with the page's items or a failure.
 */
package com.selveria.basic.ui.list

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.R
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecyclerViewDelegateTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val list = RecyclerView(activity)
    private val swipe = SwipeRefreshLayout(activity).apply { addView(list) }
    /**
     * LoadMoreModule on the adapter is what gives it the loadMoreModule whose status is read
     * below.
     */
    private val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(android.R.id.text1, item)
        }
    }
    private var refreshes = 0
    private val pages = mutableListOf<Int>()
    /**
     * Counts refreshes and records the page index of each load-more request.
     */
    private val delegate = object : RecyclerViewDelegate<String>(activity) {
        override fun getListAdapter() = adapter
        override fun getRecyclerView() = list
        override fun getSwipeRefreshLayout() = swipe
        override fun refresh() { refreshes++ }
        override fun loadMore(pageIndex: Int) { pages += pageIndex }
    }

    init {
        // The swipe layout, holding the list, becomes the activity's content so the views are
        // attached.
        activity.setContentView(swipe)
    }

    @Test
    fun refreshThenLoadMorePagesUntilTheEnd() {
        delegate.onLoadData()
        // onLoadData shows the refresh spinner and calls refresh once.
        assertTrue(swipe.isRefreshing)
        assertEquals(1, refreshes)
        delegate.dataFinished(listOf("a", "b"))
        assertFalse(swipe.isRefreshing)

        delegate.onLoadMore()
        delegate.dataFinished(listOf("c"))
        assertEquals(listOf("a", "b", "c"), adapter.data)
        // a failed page is asked for again
        delegate.onLoadMore()
        delegate.dataFinished(success = false)
        assertEquals(LoadMoreStatus.Fail, adapter.loadMoreModule.loadMoreStatus)
        delegate.onLoadMore()
        // Pages 2 and 3 were asked for, then 3 again after the failure, so the page index moves on
        // only when a page succeeds.
        assertEquals(listOf(2, 3, 3), pages)
        // An empty page ends loading.
        delegate.dataFinished(emptyList())
        assertEquals(LoadMoreStatus.End, adapter.loadMoreModule.loadMoreStatus)

        // a refresh starts from page 1 and replaces the list
        delegate.onRefresh()
        delegate.dataFinished(listOf("z"))
        assertEquals(listOf("z"), adapter.data)
        delegate.onLoadMore()
        // After a refresh, the next load-more asks for page 2 again.
        assertEquals(2, pages.last())
    }

    @Test
    fun emptyAndFailedListsShowTheirViewsAndRetryRefreshes() {
        delegate.onLoadData()
        delegate.dataFinished(emptyList())
        assertTrue(adapter.hasEmptyView())
        // An empty first page shows the delegate's listEmptyView as the adapter's empty view.
        assertEquals(delegate.listEmptyView, adapter.emptyLayout!!.getChildAt(0))

        delegate.onRefresh()
        delegate.dataFinished(emptyList(), success = false)
        // A failed refresh shows a different empty view, one that holds a btn_refresh button.
        val failed = adapter.emptyLayout!!.getChildAt(0)
        assertNotNull(failed.findViewById<View>(R.id.btn_refresh))
        failed.findViewById<View>(R.id.btn_refresh).performClick()
        // Three refreshes: onLoadData, onRefresh and the retry button's click.
        assertEquals(3, refreshes)
    }
}
