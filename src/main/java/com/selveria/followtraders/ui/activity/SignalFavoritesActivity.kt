/*
 * Shows the user's saved signal traders as a paged list opened through the router path. A lazily
 * built RecyclerViewDelegate connects the binding's swipe layout and recycler view to a
 * SignalTraderAdapter, and turns each page request into presenter.loadFavorites. The presenter
 * answers through loadedData, which passes the page back to that same delegate. initEventAndData
 * starts the first load. Refresh is reported as disabled to the delegate, so it receives page
 * requests through refresh and loadMore only as the delegate decides.
 */
package com.selveria.followtraders.ui.activity

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.componentsocial_export.ui.widget.FeedLoadMoreView
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.datamodel.SignalUserModel
import com.selveria.followtraders.databinding.FollowTraderActivitySignalFavoritesBinding
import com.selveria.followtraders.inject.ActivityComponent
import com.selveria.followtraders.inject.MActivity
import com.selveria.followtraders.ui.adapter.SignalTraderAdapter
import com.selveria.followtraders.ui.presenter.SignalFavoritesPresenter
import com.solvator.quickadapter.LoadMoreView

@Route(path = "/followtraders/signal_favorites", name = "信号收藏页面")
class SignalFavoritesActivity : MActivity<SignalFavoritesPresenter, FollowTraderActivitySignalFavoritesBinding>(), SignalFavoritesPresenter.View {
    /**
     * Built on first use, so mBinding and presenter are read only when the first load or result
     * arrives, not while the activity is being constructed.
     */
    private val delegate by lazy {
        object : RecyclerViewDelegate<SignalUserModel>(activityInstance) {
            override fun getListAdapter(): BaseQuickAdapter<SignalUserModel, BaseViewHolder> {
                return SignalTraderAdapter()
            }

            override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
                return mBinding.swipeRefresh
            }

            override fun getRecyclerView(): RecyclerView {
                return mBinding.recyclerView
            }

            /**
             * Page numbers come from the delegate. refresh asks for page 1, so page numbering
             * starts at 1, not 0.
             */
            override fun loadMore(page: Int) {
                presenter.loadFavorites(page)
            }

            /**
             * A new footer view is returned on every call.
             */
            override fun getLoadMoreView(): LoadMoreView? {
                return FeedLoadMoreView()
            }

            override fun refresh() {
                presenter.loadFavorites(1)
            }

            override fun enableRefresh(): Boolean {
                return false
            }
        }
    }

    override fun inject(component: ActivityComponent) {
        component.inject(this)
    }

    /**
     * Every page's result goes through the delegate, with success deciding whether the page is
     * added or the load-more fails.
     */
    override fun loadedData(data: List<SignalUserModel>, success: Boolean) {
        delegate.dataFinished(data, success)
    }

    /**
     * The first request goes through the delegate rather than straight to the presenter, so the
     * delegate's page handling covers it as well.
     */
    override fun initEventAndData() {
        delegate.onLoadData()
    }

    override fun getLayoutId(): Int = R.layout.follow_trader_activity_signal_favorites


    companion object {
        fun navigate() {
            ARouter.getInstance()
                    .build("/followtraders/signal_favorites")
                    .navigation()
        }
    }

}
