/*
 * Binds the home news feed list to HomeMainFragment: the base RecyclerViewDelegate asks these
 * overrides for its list, refresh layout, adapter, skeleton and status views, which come from the
 * fragment's binding and layouts. The adapter comes from the social service, seeded with an empty
 * list. A "more" footer routes to the news page, and load-more is off. refresh() asks the
 * fragment's presenter to reload every home section. The fragment reaches overrides run during
 * construction through the shared companion slot.
 */
package com.selveria.componenthome.ui.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.mvp.BaseActivity
import com.selveria.basic.router.RouterHelper
import com.selveria.basic.serviceloader.social.ISocialService
import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.componenthome.R
import com.selveria.componenthome.databinding.HomeLayoutNewsMoreBinding
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen

/**
 * HomeMainFragment List 委托。
 */
class HomeMainFragmentListDelegate(
    fragment: HomeMainFragment,
    activity: BaseActivity<*>
) : RecyclerViewDelegate<ListBaseDataModel>(activity.also { building = fragment }) {

    /**
     * RecyclerViewDelegate sets the list up in its own constructor, before this field is
     * assigned; until then the fragment is read from [building].
     */
    private val fragment: HomeMainFragment = fragment.also { building = null }

    // Both the slot and the field may be read here, so this works during and after construction
    // alike.
    private fun host(): HomeMainFragment = building ?: fragment

    // The fragment's binding must already exist, or the `!!` throws NullPointerException.
    override fun getRecyclerView(): RecyclerView = host().binding?.rvNews!!

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? = host().binding?.swipeRefresh

    override fun initRecyclerView(
        recyclerView: RecyclerView,
        mAdapter: BaseQuickAdapter<ListBaseDataModel, BaseViewHolder>
    ) {
        // Base setup runs first; the "more" footer is skipped when mLayoutInflater is null.
        super.initRecyclerView(recyclerView, mAdapter)
        // add footer view
        host().mLayoutInflater?.let { inflater ->
            HomeLayoutNewsMoreBinding.inflate(inflater, null, false).let { binding ->
                binding.tvMore.setThrottledClickListener {
                    RouterHelper.toMainActivity(context, "app-module/news", 0)
                }
                mAdapter.addFooterView(binding.root)
            }
        }
    }

    // Three non-shimmering, frozen placeholder rows of the news loading layout.
    override fun getSkeleton(): SkeletonScreen? = Skeleton.bind(mRecyclerView)
            .adapter(mAdapter)
            .shimmer(false)
            .frozen(true)
            .count(3)
            .load(R.layout.home_item_news_loading)
            .show()

    // The empty state reuses the basic module's error-status layout.
    override fun getEmptyView(): View? = LayoutInflater
            .from(context)
            .inflate(com.selveria.basic.R.layout.basic_layout_status_error, mRecyclerView, false)

    override fun getFailedView(): View? = LayoutInflater
            .from(context)
            .inflate(R.layout.home_layout_news_error, mRecyclerView, false)
            .apply {
                // Retry puts the list back into its loading state before the reload request is
                // issued.
                findViewById<View>(R.id.tv_error_button).setThrottledClickListener {
                    showLoading()
                    onRefresh()
                }
            }

    // The social service must be registered: a null result makes this cast throw.
    override fun getListAdapter(): BaseQuickAdapter<ListBaseDataModel, BaseViewHolder> =
        ISocialService.getService()?.getFeedAdapter(ArrayList())
            as BaseQuickAdapter<ListBaseDataModel, BaseViewHolder>

    // All rows arrive through refresh; there is no paging.
    override fun enableLoadMore(): Boolean = false

    // Reads the field directly, so this must not run from the base constructor, where the field is
    // still unset.
    override fun refresh() {
        fragment.presenter.loadTopInfo()
        fragment.presenter.loadSignalList()
        fragment.presenter.loadNewsList()
        fragment.presenter.loadBannerList()
        fragment.presenter.loadShopList()
        fragment.presenter.refreshData()
    }

    companion object {
        /**
         * Shared by every instance and non-null only while one delegate is being built, so
         * delegates must not be built concurrently.
         */
        private var building: HomeMainFragment? = null
    }
}
