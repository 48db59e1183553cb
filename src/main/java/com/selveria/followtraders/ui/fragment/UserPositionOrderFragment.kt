/*
 * Shows a user's open positions as a list topped by a floating profit-and-loss header, using
 * account identifiers from a view model shared across the activity. initData adds the header and
 * footer to the list delegate, copies isSignal from the view model, sets lazyLoaded and calls
 * loadData. loadData passes the identifiers to the presenter, whose reply arrives in setData.
 * setData hands the list to the delegate, fills in the header and reports the row count to
 * responseCallback. The delegate's own pull-to-refresh and load-more are switched off, and its
 * refresh override goes back through loadData.
 */
package com.selveria.followtraders.ui.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.listener.OnRefresh
import com.selveria.basic.ui.list.core.datamodel.BaseNodeDataModel
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.componentsocial_export.ui.widget.FeedLoadMoreView
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.datamodel.usershow.UserPositionDataModel
import com.selveria.followtraders.databinding.FollowTraderOrderHeaderProfitPlBinding
import com.selveria.followtraders.databinding.FollowTraderUserFragmentPositionOrderBinding
import com.selveria.followtraders.databinding.FollowTraderViewIconLoadEndBinding
import com.selveria.followtraders.inject.FragmentComponent
import com.selveria.followtraders.inject.MFragment
import com.selveria.followtraders.ui.adapter.UserOrderAdapter
import com.selveria.followtraders.ui.fragment.signal.UserSignalOrderMainFragment
import com.selveria.followtraders.ui.presenter.UserPositionOrderPresenter
import com.selveria.followtraders_export.bean.viewmodel.UserShowAccountViewModel
import com.solvator.quickadapter.LoadMoreView

class UserPositionOrderFragment : MFragment<UserPositionOrderPresenter, FollowTraderUserFragmentPositionOrderBinding>(), UserPositionOrderPresenter.View, OnRefresh<Boolean> {

    companion object {
        fun newInstance(): UserPositionOrderFragment {
            return UserPositionOrderFragment()
        }
    }

    /**
     * Called from setData with the size of every list received, including zero for an empty
     * result.
     */
    var responseCallback: UserSignalOrderMainFragment.onResponseCallback? = null

    private var nodeDataModels = ArrayList<BaseNodeDataModel>()

    private val names: MutableList<String> = arrayListOf()

    /**
     * Inflated against the RecyclerView on first access, so binding must already hold its views.
     * initData's addHeaderView is that first access, and setData later writes the floating profit
     * and loss into it.
     */
    private val headerBinding: FollowTraderOrderHeaderProfitPlBinding by lazy {
        FollowTraderOrderHeaderProfitPlBinding.inflate(layoutInflater, binding?.recyclerView!!, false)
    }

    private val userViewModel: UserShowAccountViewModel by lazy {
        // Scoped to the activity under a fixed key, so every fragment of that activity asking with
        // this key gets the same instance and reads the same account data.
        ViewModelProviders.of(activityInstance).get("user_show_view_model", UserShowAccountViewModel::class.java)
    }

    /**
     * Stays true until initData copies the value from the view model; loadData passes it on to the
     * presenter.
     */
    private var isSignal = true

    private val footerBinding: FollowTraderViewIconLoadEndBinding by lazy {
        FollowTraderViewIconLoadEndBinding.inflate(layoutInflater, binding?.recyclerView!!, false)
    }

    /**
     * Created lazily in initData. Its switches turn off pull refresh, load more and the refreshing
     * state on first show, so data is requested only from initData and through refresh().
     */
    private val listDelegate by lazy {
        object : RecyclerViewDelegate<UserPositionDataModel>(activityInstance) {
            override fun isRefreshToTop(): Boolean = false

            override fun enableRefresh(): Boolean {
                return false
            }

            override fun enableLoadMore(): Boolean {
                return false
            }

            override fun isFirstShowRefreshing(): Boolean {
                return false
            }

            override fun getEmptyView(): View? {
                return LayoutInflater.from(context).inflate(R.layout.follow_trader_layout_empty_120, mRecyclerView, false)
            }

            override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
                return binding?.refreshLayout
            }

            override fun getRecyclerView(): RecyclerView {
                return binding?.recyclerView!!
            }

            override fun getListAdapter(): BaseQuickAdapter<UserPositionDataModel, BaseViewHolder> {
                return UserOrderAdapter() as BaseQuickAdapter<UserPositionDataModel, BaseViewHolder>
            }

            override fun getLoadMoreView(): LoadMoreView? {
                return FeedLoadMoreView()
            }

            override fun initRecyclerView(recyclerView: RecyclerView, mAdapter: BaseQuickAdapter<UserPositionDataModel, BaseViewHolder> ) {
                super.initRecyclerView(recyclerView, mAdapter)
                // Touches on two rows at once are not split between children.
                recyclerView.setMotionEventSplittingEnabled(false)
                // Keeps the header hidden while the empty view is shown for an empty list.
                mAdapter.headerWithEmptyEnable = false
            }

            override fun refresh() {
                loadData()
            }
        }
    }

    override fun inject(component: FragmentComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.follow_trader_user_fragment_position_order
    }

    /**
     * Header and footer are added before the first request, so they are already in place when
     * setData fills the list.
     */
    override fun initData() {
        listDelegate.addHeaderView(headerBinding.root)
        listDelegate.addFooterView(footerBinding.root)
        initNothing()
        isSignal = userViewModel.userShowAccountDataModel.isSignal
        lazyLoaded = true
        loadData()
    }

    /**
     * Forwards a refresh request into the delegate, ignoring the value passed in.
     */
    override fun onRefresh(value: Boolean?) {
        listDelegate.onRefresh(true)
    }

    private fun initNothing() {

    }

    override fun loadData() {
        // When the view model holds no account data model, no request is sent and setData is never
        // reached.
        userViewModel.userShowAccountDataModel?.let {
            presenter.getPositionListData(isSignal, it.sid, it.account, it.tradeSid, it.tradeAccount)
        }
    }

    override fun loadDataIfReady() {
        super.loadDataIfReady()
    }

    /**
     * The delegate receives the list and the success flag before the header text is set and the
     * count is reported.
     */
    override fun setData(list: List<UserPositionDataModel>, floatingPL: CharSequence, success: Boolean) {
        listDelegate.dataFinished(list, success)
        headerBinding.tvValue.text = floatingPL
        responseCallback?.onResponseCallback(list.size)
    }

}
