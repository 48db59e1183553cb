/*
 * Shows a paged, pull-to-refresh list of notifications for one selected category, with
 * NotificationPresenter doing the loading and calling back into the View methods here. Refresh,
 * load-more and category changes each ask the presenter for page pageNum of category.
 * getNotificationData then merges the result into notificationList, the same list the adapter
 * displays, and advances pageNum. The filter popup reports a new category through onCategoryChange
 * and receives its choices through onCategoryResult. Tapping a system message opens its jumpUrl
 * and reports the message id.
 */
package com.selveria.componentchat.ui.fragment

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.selveria.basic.serviceloader.im.IImService
import com.selveria.basic.ui.list.core.delegate.BasicLoadMoreView
import com.selveria.basic.ui.widget.WrapLinearLayoutManager
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.basic.webview.WebViewUrlHelper
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.datamodel.NotificationBaseDataModel
import com.selveria.componentchat.bean.datamodel.NotificationDataModel
import com.selveria.componentchat.bean.datamodel.SystemMessageDataModel
import com.selveria.componentchat.databinding.ChatLayoutNotificationBinding
import com.selveria.componentchat.inject.FragmentComponent
import com.selveria.componentchat.inject.MFragment
import com.selveria.componentchat.ui.adapter.NotificationAdapter
import com.selveria.componentchat.ui.presenter.NotificationPresenter
import com.selveria.componentchat.ui.widget.NotificationFilterPop
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen

class NotificationFragment : MFragment<NotificationPresenter, ChatLayoutNotificationBinding>(), NotificationPresenter.View, NotificationFilterPop.OnPopListener {
    /**
     * Set only by the unread observer; loadDataIfReady reads it to decide whether the default
     * category must be reloaded.
     */
    private var unreadCount = 0
    private var adapter: NotificationAdapter? = null
    private var skeletonScreen: SkeletonScreen? = null
    /**
     * The adapter is given this same instance, so it is changed in place and followed by notify
     * calls, and click handlers index it by adapter position.
     */
    private var notificationList = ArrayList<NotificationBaseDataModel>()
    /**
     * Next page to request: reset to 1 on refresh or category change, and increased after every
     * successful response, including empty ones.
     */
    private var pageNum = 1
    /**
     * Default category; unread-count refreshing and unread-triggered reloads happen only while
     * this value is selected.
     */
    private var category = "110000"

    /**
     * Created lazily because it needs the fragment's context, which is available once initViews
     * runs.
     */
    private val filterPop by lazy {
        NotificationFilterPop(context)
    }

    companion object {
        fun newInstance(): NotificationFragment {
            return NotificationFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.chat_layout_notification
    }

    override fun inject(component: FragmentComponent) {
        component.inject(this)
    }

    override fun initData() {
        // The observer is tied to this fragment's lifecycle and only stores the count; it does not
        // reload the list.
        IImService.getService()?.getNotificationUnreadObserve()?.observe(this) {
            unreadCount = it
        }
        initViews()
        binding?.recyclerView?.setBackgroundColor(ResUtils.getColor(com.selveria.basic.R.color.background_light_color))
    }

    private fun initViews() {
        // loadData only sends requests while swipeRefresh is refreshing, so this flag lets the
        // first load go through.
        binding?.swipeRefresh?.isRefreshing = true

        adapter = NotificationAdapter()
        adapter?.setNewInstance(notificationList)

        (binding?.recyclerView?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        val layoutManager = WrapLinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.adapter = adapter
        // Load-more requests the current pageNum without the refresh flag, so results are appended
        // rather than replacing the list.
        adapter?.setOnLoadMoreListener {
            mPresenter.loadNotificationData(pageNum, category)
        }

        binding?.swipeRefresh?.setColorSchemeResources(com.selveria.basic.R.color.primary_color)
        binding?.swipeRefresh?.setOnRefreshListener {
            pageNum = 1
            loadData()
        }
        adapter?.setLoadMoreView(BasicLoadMoreView())
        adapter?.setEmptyView(createEmptyView())
        // Child clicks and row clicks behave the same way: a system message opens its jumpUrl when
        // one is set and is reported either way, while other item types are ignored.
        adapter?.setOnItemChildClickListener { _, _, position ->
            if (notificationList[position] is SystemMessageDataModel) {
                val item = notificationList[position] as SystemMessageDataModel
                if (!TextUtils.isEmpty(item.jumpUrl)) {
                    WebViewUrlHelper.handleScheme(context, "", item.jumpUrl)
                }
                mPresenter.reportNotification(item.id)
            }
        }
        adapter?.setOnItemClickListener { _, _, position ->
            if (notificationList[position] is SystemMessageDataModel) {
                val item = notificationList[position] as SystemMessageDataModel
                if (!TextUtils.isEmpty(item.jumpUrl)) {
                    WebViewUrlHelper.handleScheme(context, "", item.jumpUrl)
                }
                mPresenter.reportNotification(item.id)
            }
        }

        filterPop.popListener = this
        binding?.viewFilterClick?.setOnClickListener {
            XPopup.Builder(activityInstance)
                    .moveUpToKeyboard(false)
                    .asCustom(filterPop)
                    .show()
        }
        // Shows ten frozen placeholder rows over the list until the presenter calls hideSkeleton.
        skeletonScreen = Skeleton
                .bind(binding?.recyclerView)
                .adapter(adapter)
                .shimmer(false)
                .frozen(true)
                .count(10)
                .load(R.layout.chat_item_notification_skeleton)
                .show()
    }

    override fun loadData() {
        // Skips the request unless a refresh is in progress; a refresh also reloads the categories
        // for the filter popup.
        val isRefreshing = binding?.swipeRefresh?.isRefreshing ?: false
        if (isRefreshing) {
            mPresenter.loadNotificationData(pageNum, category, isRefreshing)
            mPresenter.loadMessageCategories()
        }
    }

    override fun loadDataIfReady() {
        super.loadDataIfReady()
        // New unread items in the default category force a refresh from page 1.
        if (unreadCount > 0 && category == "110000") {
            pageNum = 1
            binding?.swipeRefresh?.isRefreshing = true
            loadData()
        }
    }

    override fun showSkeleton() {
        skeletonScreen?.show()
    }

    override fun hideSkeleton() {
        skeletonScreen?.hide()
    }

    override fun getNotificationData(data: List<NotificationBaseDataModel>) {
        if (category == "110000") {
            // 更新未读数
            mPresenter.loadUnreadData()
        }
        binding?.swipeRefresh?.isRefreshing = false
        finishLoadMore()
        // Captured before any clear, so in the append case it is the old size: with 20 items and
        // page 3 returning 10, rows 20 to 29 are inserted.
        val positionStart = notificationList.size
        if (pageNum == 1) {
            // 首页 removeAll
            notificationList.clear()
        }
        notificationList.addAll(data)
        // An empty page ends load-more, passing true when 15 or fewer items are held in total; an
        // empty page 1 leaves 0 items and passes true.
        if (data.isEmpty()) {
            adapter?.loadMoreEnd(notificationList.size <= 15)
            adapter?.notifyDataSetChanged()
        } else {
            if (pageNum == 1) {
                adapter?.setList(notificationList)
                adapter?.notifyDataSetChanged()
            } else {
                adapter?.notifyItemRangeInserted(positionStart, data.size)
            }
        }
        // Incremented even after an empty page.
        pageNum += 1
    }

    override fun getNotificationDataFailed() {
        binding?.swipeRefresh?.isRefreshing = false
        // pageNum is left unchanged, so a retry asks for the same page.
        adapter?.loadMoreFail()
    }

    private fun finishLoadMore() {
        adapter?.loadMoreComplete()
    }

    private fun createEmptyView(): View {
        return layoutInflater.inflate(com.selveria.basic.R.layout.basic_view_empty_layout, binding?.recyclerView, false)
    }

    /**
     * Restarts at page 1 with the refresh flag, so the new category's results replace the old
     * list; categories are not reloaded here.
     */
    override fun onCategoryChange(filterText: String, category: String) {
        pageNum = 1
        this.category = category
        binding?.tvFilter?.text = filterText
        mPresenter.loadNotificationData(pageNum, category, true)
    }

    /**
     * Receives the categories requested in loadData and passes them to the filter popup.
     */
    override fun onCategoryResult(categories: ArrayList<NotificationDataModel>) {
        filterPop.setDataList(categories)
    }
}
