/*
 * Shows a paged list of profit-sharing records for the account held in an activity-scoped view
 * model, under a header with a time-range selector, a search box and totals. The list delegate
 * drives requests: a refresh goes through loadData with page 0, and load-more passes the
 * delegate's page. Both send the current timeType and searchText to the presenter. The presenter
 * answers through the two setData overloads, which fill the header text and hand rows back to the
 * delegate. A soft-keyboard listener is registered in loadDataIfReady and removed in onInvisible,
 * so the search box is lifted above the keyboard only between those calls.
 */
package com.selveria.followtraders.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.scrollViewAboveKeyboard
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
import com.selveria.followtraders.callback.BackToTopCallBack
import com.selveria.followtraders.databinding.FollowTraderFragmentProfitSharingBinding
import com.selveria.followtraders.databinding.FollowTraderProfitSharingHeaderBinding
import com.selveria.followtraders.inject.FragmentComponent
import com.selveria.followtraders.inject.MFragment
import com.selveria.followtraders.ui.adapter.UserProfitSharingAdapter
import com.selveria.followtraders.ui.presenter.UserProfitSharingPresenter
import com.selveria.followtraders_export.bean.viewmodel.UserShowAccountViewModel
import com.solvator.quickadapter.LoadMoreView
import com.solvator.widget.input.InputView
import androidx.recyclerview.widget.RecyclerView

class ProfitSharingFragment : MFragment<UserProfitSharingPresenter,FollowTraderFragmentProfitSharingBinding>(),
        KeyboardUtils.OnSoftInputChangedListener, BackToTopCallBack,
        OnRefresh<Boolean>,UserProfitSharingPresenter.View {
    /**
     * Fetched from the activity's ViewModelProvider under a fixed key, so any component asking the
     * same activity for that key gets this same instance and the same account data.
     */
    private val userViewModel by lazy { ViewModelProviders.of(activityInstance).get("user_show_view_model", UserShowAccountViewModel::class.java) }
    /**
     * Starting range; initTimeSelection replaces it when an entry of timeList is flagged as
     * selected.
     */
    private var timeType = TimeSelectUtils.TYPE_LAST_7_DAY
    /**
     * Updated on every keystroke but only read when a request is built, so typing alone never
     * reloads the list.
     */
    private var searchText = ""
    private val timeList = TimeSelectUtils.getLongFilter()
    /**
     * Built once, on first use; each pick stores the new type, reloads from the first page and
     * copies the item's title onto the header button.
     */
    private val sortByPop by lazy {
        TimeSelectorPop(activityInstance).setList(timeList).setTitle(ResUtils.getString(R.string.follow_trader_chart_pop_title_time))
            .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                override fun onCheckedChanged(item: TimeSelectorBean) {
                    timeType = item.type
                    listDelegate.onRefresh(true)
                    headerBinding.selectorTimeButton.text = item.title
                }
            })
    }
    /**
     * Inflated against the RecyclerView for layout params without attaching, and dereferences
     * binding, so first access must come after the view binding exists.
     */
    private val headerBinding by lazy {
        FollowTraderProfitSharingHeaderBinding
            .inflate(layoutInflater, binding!!.recyclerView, false)
    }
    private val listDelegate by lazy {
        object : RecyclerViewDelegate<BaseNodeDataModel>(activityInstance) {

            override fun getEmptyView(): View? {
                return LayoutInflater.from(context).inflate(R.layout.follow_trader_layout_empty_120, mRecyclerView, false)
            }

            override fun getListAdapter(): BaseQuickAdapter<BaseNodeDataModel, BaseViewHolder> {
                // Unchecked cast so the adapter fits the delegate's generic type.
                return UserProfitSharingAdapter() as BaseQuickAdapter<BaseNodeDataModel, BaseViewHolder>
            }

            override fun getLoadMoreView(): LoadMoreView {
                return FeedLoadMoreView()
            }

            override fun getRecyclerView(): RecyclerView {
                return binding!!.recyclerView
            }

            override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
                return binding?.refreshLayout
            }

            /**
             * Same request as loadData except the page comes from the delegate instead of 0.
             */
            override fun loadMore(page: Int) {
                presenter.reqData(userViewModel.userShowAccountDataModel.isSignal,
                        userViewModel.userShowAccountDataModel.account, page, timeType, searchText)
            }

            override fun refresh() {
               loadData()
            }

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


    override fun inject(component: FragmentComponent) {
        component.inject(this)
    }


    override fun backToTop() {
        binding?.recyclerView?.stopScroll()
        binding?.recyclerView?.scrollToPosition(0)
    }

    /**
     * Read on each access from the shared view model.
     */
    override val account: String get() {
        return userViewModel.userShowAccountDataModel.account
    }

    /**
     * Dropping focus here also hides the keyboard through onSearchFocusChanged, before the
     * listener is unregistered.
     */
    override fun onInvisible() {
        super.onInvisible()
        headerBinding.searchInput.clearFocus()
        KeyboardUtils.unregisterSoftInputChangedListener(activityInstance.window)
    }

    override fun loadData() {
        presenter.reqData(userViewModel.userShowAccountDataModel.isSignal,
            userViewModel.userShowAccountDataModel.account, 0, timeType, searchText)
    }

    /**
     * Enables nested scrolling and starts keyboard tracking; must pair with the unregister in
     * onInvisible.
     */
    override fun loadDataIfReady() {
        super.loadDataIfReady()
        binding?.recyclerView?.stopNestedScroll()
        binding?.recyclerView?.isNestedScrollingEnabled = true
        KeyboardUtils.registerSoftInputChangedListener(activityInstance, this)
    }

    /**
     * Uses the reported keyboard height to scroll the list so the search input stays visible.
     */
    override fun onSoftInputChanged(height: Int) {
        scrollViewAboveKeyboard(height, headerBinding.searchInput, binding?.recyclerView)
    }

    override fun getLayoutId(): Int {
        return R.layout.follow_trader_fragment_profit_sharing
    }

    /**
     * Fills only the profit-by-sharing value; the success flag is not used here.
     */
    override fun setData(total:CharSequence,success:Boolean){
        headerBinding.valueProfitBySharing.text = total
    }
    override fun onRefresh(data: Boolean?) {
        listDelegate.onRefresh(true)
    }

    /**
     * Header text is set first, then the delegate receives the rows and success flag to update the
     * list.
     */
    override fun setData(
        data: List<BaseNodeDataModel>,
        totalCount: CharSequence,
        totalProfit: CharSequence,
        success: Boolean
    ) {
        headerBinding.titleView.text = totalCount
        headerBinding.valueTotal.text = totalProfit
        listDelegate.dataFinished(data, success)
    }

    override fun initData() {
        // The header must be added before listeners touch headerBinding views inside the list.
        listDelegate.addHeaderView(headerBinding.root)
        initListeners()
        // The search box is shown only when the account is a signal account.
        headerBinding.searchInput.setVisibleOrGone(userViewModel.userShowAccountDataModel.isSignal)
    }


    private fun initListeners() {
        headerBinding.selectorTimeButton.setThrottledClickListener {
            XPopup.Builder(context)
                .asCustom(sortByPop)
                .show()
        }
        initTimeSelection()
        // Keeps searchText in step with the field and shows the clear icon only while text is
        // present.
        headerBinding.searchInput.addTextChangedListener(object : InputView.SimpleTextWatch() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                searchText = s?.toString() ?: ""
                headerBinding.clearIcon.setVisibleOrGone(searchText.isNotEmpty())
            }

        })
        // Empties the field and the stored query, then reloads so results without a filter come
        // back.
        headerBinding.clearIcon.setThrottledClickListener {
            headerBinding.searchInput.setText("")
            searchText = ""
            listDelegate.onLoadData()
        }
        headerBinding.searchInput.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus -> onSearchFocusChanged(v, hasFocus) }
        // Returning true for the search action tells the IME the event was consumed.
        headerBinding.searchInput.setOnEditorActionListener { v, actionId, _ ->
            onSearchEditorAction(v, actionId)
        }
    }

    private fun onSearchFocusChanged(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            KeyboardUtils.hideSoftInput(headerBinding.searchInput)
        }
    }

    /**
     * Only IME_ACTION_SEARCH reloads from the first page; any other action returns false so
     * default handling runs.
     */
    private fun onSearchEditorAction(v: TextView, actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            listDelegate.onRefresh(true)
            return true
        }
        return false
    }


    /**
     * 初始化时间选择
     */
    private fun initTimeSelection() {
        // Takes the first entry marked selected; if none is marked, timeType and the button label
        // stay unchanged.
        val selectedTimeIndicatorInfo = timeList.firstOrNull { it.isSelected }
        if (selectedTimeIndicatorInfo != null) {
            timeType = selectedTimeIndicatorInfo.type
            headerBinding.selectorTimeButton.text = selectedTimeIndicatorInfo.title
        }
    }


    /**
     * Always returns true.
     */
    override fun isCanScrollToTop(): Boolean {
        return true
    }

}
