/*
 * Shows a paged list of history orders for the account held in an activity-scoped view model,
 * under a header with a time-range filter button and two totals. initData adds the header, reads
 * the signal flag, applies the preselected filter and requests page 1. The filter popup, onRefresh
 * and the list delegate's refresh and loadMore all call the presenter's getHistoryListData with
 * the current selectedType. The presenter answers through setData, which feeds the delegate, fills
 * the header and reports the count to responseCallback.
 */
package com.selveria.followtraders.ui.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.listener.OnRefresh
import com.selveria.basic.ui.list.core.datamodel.BaseNodeDataModel
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componentsocial_export.ui.widget.FeedLoadMoreView
import com.selveria.followtraders.R
import com.selveria.followtraders.databinding.FollowTraderUserFragmentPositionOrderBinding
import com.selveria.followtraders.databinding.FollowTrderHeaderOfHistoryOrderBinding
import com.selveria.followtraders.inject.FragmentComponent
import com.selveria.followtraders.inject.MFragment
import com.selveria.followtraders.ui.adapter.UserOrderAdapter
import com.selveria.followtraders.ui.fragment.signal.UserSignalOrderMainFragment
import com.selveria.followtraders.ui.presenter.UserHistoryOrderPresenter
import com.selveria.followtraders_export.bean.viewmodel.UserShowAccountViewModel
import com.solvator.quickadapter.LoadMoreView

class UserHistoryOrderFragment : MFragment<UserHistoryOrderPresenter, FollowTraderUserFragmentPositionOrderBinding>() , UserHistoryOrderPresenter.View,
    OnRefresh<Boolean> {

    /**
     * Set by the owner; it receives the count from every setData call, and nothing is reported
     * while it is null.
     */
    var responseCallback : UserSignalOrderMainFragment.onResponseCallback ?= null
    /**
     * Inflated against the recycler view for its layout params but not attached; the binding!!
     * means first access must come after the fragment's binding exists, as it does in initData.
     */
    private val headerBinding by lazy {
        FollowTrderHeaderOfHistoryOrderBinding.inflate(layoutInflater,binding!!.recyclerView,false)
    }

    /**
     * Fetched by key from the activity, so fragments under the same activity share one account
     * model.
     */
    private val userViewModel : UserShowAccountViewModel by lazy {
        ViewModelProviders.of(activityInstance).get(
            "user_show_view_model",
            UserShowAccountViewModel::class.java
        )
    }

    companion object {
        fun newInstance() : UserHistoryOrderFragment {
            return UserHistoryOrderFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.follow_trader_user_fragment_position_order

    override fun inject(component: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Overwritten from the view model in initData before the first request, so this default only
     * holds until then.
     */
    private var signalOnly : Boolean = true
    // default time filter type, replaced by the preselected filter entry
    private var selectedType: Int = TimeSelectUtils.TYPE_LAST_7_DAY
    /**
     * The same list is handed to the popup and searched by selectDefaultTime, so its preselected
     * entry drives both.
     */
    private val filterList = TimeSelectUtils.getLongFilter()

    private val sortByPop by lazy {
        TimeSelectorPop(activityInstance)
            .setList(filterList)
            .setTitle(ResUtils.getString(com.selveria.basic.R.string.basic_time_chooser))
            .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                override fun onCheckedChanged(item: TimeSelectorBean) {
                    // The type is stored before refreshing so the reload requests the new range.
                    selectedType = item.type
                    listDelegate.onRefresh(true)
                    headerBinding.actionButton.setText(item.title)
                }
            })
    }

    override fun setData(
        list: List<BaseNodeDataModel>,
        totalLots: CharSequence,
        totalProfit: CharSequence,
        count: Int,
        success : Boolean
    ) {
        // The delegate gets the page together with the success flag.
        listDelegate.dataFinished(list, success)
        headerBinding.apply {
            priceLabel.text = totalProfit
            priceValue.text = totalLots
        }
        responseCallback?.onResponseCallback(count)

        // Both totals are hidden when the count is zero, e.g. count 0 hides them and count 3 shows
        // them.
        headerBinding.priceLabel.setVisibleOrGone(count > 0)
        headerBinding.priceValue.setVisibleOrGone(count > 0)
    }

    /**
     * Always page 1; later pages come from the delegate's loadMore.
     */
    override fun loadData() {
        val data = userViewModel.userShowAccountDataModel
        presenter.getHistoryListData(
            signalOnly,
            data.sid,
            data.account,
            1,
            selectedType,
            data.tradeSid,
            data.tradeAccount
        )
    }

    override fun initData() {
        // Added before the first load so the header exists even when the result is empty.
        listDelegate.addHeaderView(headerBinding.root)
        signalOnly = userViewModel.userShowAccountDataModel.isSignal
        // This runs selectDefaultTime before loadData, so the first request uses the preselected
        // type instead of TYPE_LAST_7_DAY.
        initListeners()
        lazyLoaded = true
        loadData()
    }

    private fun initListeners() {
        headerBinding.actionButton.setThrottledClickListener{
            XPopup.Builder(context)
                .asCustom(sortByPop)
                .show()
        }
        selectDefaultTime()
    }

    private fun selectDefaultTime(){
        // With no selected entry, selectedType keeps its default and the button text is left as
        // is; the labelled this is needed because inside apply the receiver is the bean.
        filterList.find { it.isSelected }?.apply {
            this@UserHistoryOrderFragment.selectedType = this.type
            headerBinding.actionButton.setText(this.title)
        }
    }

    private val listDelegate: RecyclerViewDelegate<BaseNodeDataModel> by lazy {
        object : RecyclerViewDelegate<BaseNodeDataModel>(activityInstance) {
            override fun getEmptyView(): View? {
                return LayoutInflater.from(context)
                    .inflate(R.layout.follow_trader_layout_empty_120, mRecyclerView, false)
            }

            override fun getListAdapter(): BaseQuickAdapter<BaseNodeDataModel, BaseViewHolder> {
                return UserOrderAdapter() as BaseQuickAdapter<BaseNodeDataModel, BaseViewHolder>
            }

            override fun getLoadMoreView(): LoadMoreView? {
                return FeedLoadMoreView()
            }

            override fun getRecyclerView(): RecyclerView {
                return binding!!.recyclerView
            }

            override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
                return binding?.refreshLayout
            }

            /**
             * Same arguments as loadData except the page number the delegate supplies.
             */
            override fun loadMore(page: Int) {
                val data = userViewModel.userShowAccountDataModel
                presenter.getHistoryListData(
                    signalOnly,
                    data.sid,
                    data.account,
                    page,
                    selectedType,
                    data.tradeSid,
                    data.tradeAccount
                )
            }

            /**
             * A refresh restarts from page 1 through loadData.
             */
            override fun refresh() {
                loadData()
            }

            override fun initRecyclerView(
                recyclerView: RecyclerView,
                mAdapter: BaseQuickAdapter<BaseNodeDataModel, BaseViewHolder>
            ) {
                super.initRecyclerView(recyclerView, mAdapter)
                // Stops touches from being split across several rows at once.
                recyclerView.isMotionEventSplittingEnabled=false
                // Keeps the header and its filter button visible alongside the empty view, so the
                // range can still be changed when nothing is found.
                mAdapter.headerWithEmptyEnable=true
            }

            /**
             * Swipe-to-refresh is off; reloads come only from the filter popup or onRefresh.
             */
            override fun enableRefresh(): Boolean {
                return false
            }

            override fun isFirstShowRefreshing(): Boolean {
                return false
            }

            override fun isRefreshToTop(): Boolean {
                return false
            }
        }
    }

    /**
     * The value is ignored; any call reloads the list.
     */
    override fun onRefresh(value: Boolean?) {
        listDelegate.onRefresh(true)
    }
}
