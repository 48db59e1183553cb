/*
 * Shows a paged, pull-to-refresh news list whose rows open a detail web page when tapped. Every
 * request goes through requestNews, which sets pageIndex and lastRefreshTime and sends the switch
 * state to the presenter. Results come back through onNewsDataSuccess or onNewsDataFailed, which
 * update newsList, the refresh layout and the adapter's load-more state. The first load, a
 * pull-to-refresh and a switch toggle all restart at page 1, while reaching the list end asks for
 * the next page.
 */
package com.selveria.componentsocial.ui.fragment

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.util.ToastUtils
import com.selveria.basic.webview.showFullWebFragment
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.datamodel.FireNewsDataModel
import com.selveria.componentsocial.databinding.SocialFragmentFireNewsBinding
import com.selveria.componentsocial.inject.FragmentComponent
import com.selveria.componentsocial.inject.MFragment
import com.selveria.componentsocial.ui.adapter.FireNewsAdapter
import com.selveria.componentsocial.ui.presenter.FireNewsPresenter
import com.selveria.componentsocial.ui.widget.HoverItemDecoration
import com.selveria.componentsocial_export.ui.widget.FeedLoadMoreView
import com.ethanhua.skeleton.SkeletonScreen

class FireNewsFragment : MFragment<FireNewsPresenter, SocialFragmentFireNewsBinding>(),
    FireNewsPresenter.View {

    /**
     * Created in initData. Until then every adapter call below is a no-op through the safe calls.
     */
    private var adapter: FireNewsAdapter? = null
    private var skeletonScreen: SkeletonScreen? = null
    /**
     * Starts at 1. Each load-more adds one (taken back if it fails), and every other request
     * resets it to 1.
     */
    private var pageIndex = 1
    /**
     * The same list instance is handed to the adapter in initData. It is changed in place with
     * clear and addAll and then the adapter is notified, so it must not be reassigned.
     */
    private var newsList: MutableList<FireNewsDataModel> = arrayListOf()
    /**
     * Holds 0 until the first page-1 request. After that it is stamped by every request that is
     * not a load-more.
     */
    private var lastRefreshTime: Long = 0L

    override fun getLayoutId(): Int = R.layout.social_fragment_fire_news

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun loadData() {
        requestNews(false)
    }

    override fun loadDataIfReady() {
        super.loadDataIfReady()
        // The limit is 10 * 60 * 1000 = 600000 ms. A screen that becomes ready 601000 ms after the
        // last full request reloads, while one ready after 599000 ms does not. The check against 0
        // skips the case where no request has been made yet.
        if (lastRefreshTime > 0 && System.currentTimeMillis() - lastRefreshTime > 10 * 60 * 1000L) {
            // refresh
            binding?.refreshLayout?.isRefreshing = true
            // reloadIfRefreshing only requests while isRefreshing is true, so the flag has to be
            // set on the line before this call.
            reloadIfRefreshing()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        adapter = FireNewsAdapter(newsList)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = adapter
        binding?.refreshLayout?.setColorSchemeResources(com.selveria.basic.R.color.primary_color)
        binding?.refreshLayout?.setOnRefreshListener {
            onRefresh()
        }
        adapter?.setEmptyView(createEmptyView())
        adapter?.loadMoreModule?.loadMoreView = FeedLoadMoreView()
        // Fires when the user scrolls to the load-more footer and fetches the next page.
        adapter?.setOnLoadMoreListener {
            onLoadMore()
        }
        // The decoration asks for the header text of each position through getHoverText.
        binding?.recyclerView?.addItemDecoration(HoverItemDecoration(context) {
            getHoverText(it)
        })
        adapter?.addChildClickViewIds(R.id.cl_root)
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(
                adapter,
                view,
                position
            )
        }
        binding?.highSwitchButton?.setOnCheckedChangeListener { buttonView, isChecked ->
            onSwitchChanged(
                buttonView,
                isChecked
            )
        }
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast relies on the LinearLayoutManager installed at the top of initData.
                val firstVisibleItem =
                    (binding?.recyclerView?.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                if (firstVisibleItem == 0) {
                    binding?.pageTopButton?.visibility = View.GONE
                } else {
                    binding?.pageTopButton?.visibility = View.VISIBLE
                }
            }
        })

        binding?.pageTopButton?.setThrottledClickListener {
            binding?.recyclerView?.smoothScrollToPosition(0)
        }

    }

    override fun showSkeleton() {
        skeletonScreen?.show()
    }

    override fun hideSkeleton() {
        skeletonScreen?.hide()
    }

    override fun onNewsDataFailed(s: String?) {
        binding?.loadingIcon?.setVisibleOrGone(false)
        // Only a load-more leaves pageIndex above 1, so step back to the last loaded page.
        if (pageIndex > 1) {
            pageIndex -= 1
        }
        // Failure handling is posted to the refresh layout, so it runs after the current message
        // instead of inside this callback.
        binding?.refreshLayout?.post {
            handleLoadFailure(s)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onNewsDataSuccess(it: List<FireNewsDataModel>) {
        binding?.loadingIcon?.setVisibleOrGone(false)
        // On page 1 the result replaces the list. On later pages it is appended.
        if (pageIndex == 1) {
            newsList.clear()
        }
        binding?.refreshLayout?.isRefreshing = false
        binding?.refreshLayout?.isEnabled = true
        newsList.addAll(it)
        adapter?.notifyDataSetChanged()
        adapter?.loadMoreComplete()
        // A page with fewer than 15 items ends paging. For example, 9 items stops load-more, while
        // exactly 15 keeps it open, so the next page may come back empty.
        if (it.size < 15) {
            adapter?.loadMoreEnd()
        }
    }

    private fun createEmptyView(): View {
        return LayoutInflater.from(context)
            .inflate(com.selveria.basic.R.layout.basic_view_empty_layout, binding?.recyclerView, false)
    }

    private fun onRefresh() {
        reloadIfRefreshing()
    }

    private fun onLoadMore() {
        requestNews(true)
    }

    private fun getHoverText(position: Int): String {
        // Positions past the end of the list, including an empty list, get an empty header text.
        return if (newsList.isNotEmpty() && position < newsList.size) {
            newsList[position].data ?: ""
        } else {
            ""
        }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.cl_root) {
            val fire = newsList[position]
            // The item's contentColor is applied to the tapped row's text at once, without waiting
            // for the adapter to rebind it.
            fire.isRead = true
            view.findViewById<TextView>(R.id.tv_content)?.let {
                it.setTextColor(fire.contentColor)
            }
            (view.context as FragmentActivity).showFullWebFragment(
                true,
                UrlManager.newsflashDetailUrl(fire.articleId),
                "ssr-broker-content.newsflashDetail"
            )
        }
    }

    private fun onSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // requestNews reads isChecked, so the reload from page 1 uses the new switch value.
        requestNews(false)
    }

    private fun handleLoadFailure(s: String?) {
        binding?.refreshLayout?.isRefreshing = false
        binding?.refreshLayout?.isEnabled = true
        adapter?.loadMoreFail()
        // The toast is shown only when the message is neither null nor empty.
        if (!TextUtils.isEmpty(s)) {
            ToastUtils.show(s)
        }
    }

    /**
     * Reports the page that the most recent request asked for, or the rolled-back page after a
     * failed load-more.
     */
    override fun getPageIndex(): Int {
        return pageIndex
    }

    private fun reloadIfRefreshing() {
        // If the spinner is not showing, nothing is requested.
        if (binding?.refreshLayout?.isRefreshing == true) {
            requestNews(false)
        }
    }

    /**
     * A load-more advances the page. Any other call starts over at page 1 and records the time,
     * which loadDataIfReady checks later.
     */
    private fun requestNews(isLoadMore: Boolean = false) {
        if (isLoadMore) {
            pageIndex += 1
        } else {
            lastRefreshTime = System.currentTimeMillis()
            pageIndex = 1
        }
        // the second parameter keeps the presenter's default
        presenter?.requestData(pageIndex, important = binding?.highSwitchButton?.isChecked == true)
    }
}
