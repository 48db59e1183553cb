/*
 * Shows a paged, searchable and sortable list of accounts tied to the user held in an
 * activity-scoped view model, either followers or following depending on the type argument.
 * initData reads the type, adds a header with a search box and sort selector to the list delegate,
 * wires the header listeners and requests the first page through the presenter. The presenter
 * answers in loadedData, which reports the total to responseCallback and hands the rows to the
 * delegate. Every request reads the shared fields type, keyword and sortType as they are at that
 * moment. The soft-keyboard listener is registered in loadDataIfReady and removed in onInvisible.
 */
package com.selveria.followtraders.ui.fragment.signal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.scrollViewAboveKeyboard
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.listener.OnRefresh
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial_export.ui.widget.FeedLoadMoreView
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.datamodel.usershow.FollowingItemDataModel
import com.selveria.followtraders.callback.BackToTopCallBack
import com.selveria.followtraders.databinding.FollowTraderFragmentFollowersFollowingBinding
import com.selveria.followtraders.databinding.FollowTraderItemFollowingHeaderBinding
import com.selveria.followtraders.inject.FragmentComponent
import com.selveria.followtraders.inject.MFragment
import com.selveria.followtraders.ui.adapter.FollowingListAdapter
import com.selveria.followtraders.ui.presenter.FollowersFollowingPresenter
import com.selveria.followtraders_export.bean.viewmodel.UserShowAccountViewModel
import com.solvator.quickadapter.LoadMoreView
import com.solvator.widget.input.InputView

/**
 *Describe: 关注/跟单
 */
class FollowersListFragment : MFragment<FollowersFollowingPresenter, FollowTraderFragmentFollowersFollowingBinding>(),
    KeyboardUtils.OnSoftInputChangedListener, BackToTopCallBack, FollowersFollowingPresenter.View, OnRefresh<Boolean> {
    /**
     * Stays 0 until initData replaces it with the ARG_TYPE_KEY argument, or with TYPE_FOLLOWERS
     * when there are no arguments.
     */
    private var type = 0
    /**
     * Optional; while it is null the loaded total is not reported anywhere.
     */
    var responseCallback: onResponseCallback? = null

    override fun inject(component: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Stopping the scroll first keeps a running fling from carrying the list away again after the
     * jump to position 0.
     */
    override fun backToTop() {

        binding?.recyclerView?.let {
            it.stopScroll()
            it.scrollToPosition(0)
        }
    }

    /**
     * Clearing focus lets the focus listener hide the keyboard; the unregister pairs with the
     * registration in loadDataIfReady.
     */
    override fun onInvisible() {
        super.onInvisible()
        headerBinding.etSearch.clearFocus()
        KeyboardUtils.unregisterSoftInputChangedListener(activityInstance.window)
    }

    override fun loadData() {
        // Requests the first page because no page argument is passed; loadMore passes one.
        presenter.reqData(userViewModel.userShowAccountDataModel.userId, type, userViewModel.userShowAccountDataModel.account, keyword, sortType)
    }

    override fun loadDataIfReady() {
        super.loadDataIfReady()
        binding?.recyclerView?.let {
            it.stopNestedScroll()
            it.isNestedScrollingEnabled = true
        }
        // This registration is undone only in onInvisible, so each register and unregister follow
        // the fragment's visibility.
        KeyboardUtils.registerSoftInputChangedListener(activityInstance, this)
    }

    /**
     * Built with the activity and a fixed key, so any fragment in the same activity that asks with
     * this key gets the same instance.
     */
    private val userViewModel: UserShowAccountViewModel by lazy {
        ViewModelProviders
            .of(activityInstance)
            .get("user_show_view_model", UserShowAccountViewModel::class.java)
    }

    override fun loadedData(total: Int, data: List<FollowingItemDataModel>, success: Boolean) {
        // The listener receives the total count of the loaded result, not a response status.
        responseCallback?.onResponseCallback(total)
        // The success flag lets the delegate tell an empty result apart from a failed request.
        listDelegate.dataFinished(data, success)
    }

    //data
    private var sortType: String = ""    //"followTimestamp"：按关注时间，
                                         //"profitByFollowing": 按总跟随收益

    private var keyword = ""


    /**
     * Only the first entry is created as selected, so updateSortTitle starts the list with
     * sortType "followTimestamp".
     */
    private val refSortList by lazy {
        arrayListOf(
            TimeSelectorBean(
                ResUtils.getString(R.string.follow_trader_follow_list_sort_by_time), true, stringType = "followTimestamp"
            ),
            TimeSelectorBean(
                ResUtils.getString(R.string.follow_trader_follow_list_sort_by_total_profit_following),
                stringType = "profitByFollowing"
            )
        )
    }

    /**
     * Moves the view so the search box stays above a keyboard of the given height.
     */
    override fun onSoftInputChanged(height: Int) {
        scrollViewAboveKeyboard(height, headerBinding.etSearch, binding?.recyclerView)
    }


    override fun getLayoutId(): Int = R.layout.follow_trader_fragment_followers_following

    /**
     * The passed value is ignored, and every call refreshes the list.
     */
    override fun onRefresh(value: Boolean?) {
        listDelegate.onRefresh(true)
    }

    override fun initData() {
        type = arguments?.getInt(ARG_TYPE_KEY) ?: TYPE_FOLLOWERS
        listDelegate.addHeaderView(headerBinding.root)
        initListeners()
        // The flag is set before loadData, so the first page is requested immediately while the
        // view is being set up.
        lazyLoaded = true
        loadData()
    }

    /**
     * When an item is chosen, sortType is stored before the refresh, so the new request already
     * uses the new order.
     */
    private val sortByPop: TimeSelectorPop by lazy {
        TimeSelectorPop(context)
            .setList(refSortList)
            .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                override fun onCheckedChanged(item: TimeSelectorBean) {
                    sortType = item.stringType
                    listDelegate.onRefresh(true)
                    headerBinding.tvSelectorTime.setText(
                        SpanUtils()
                            .append(ResUtils.getString(R.string.follow_trader_following_title_sort_by))
                            .append(item.title)
                            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                            .create()
                    )
                }
            })
    }

    private val headerBinding: FollowTraderItemFollowingHeaderBinding by lazy {
        // Passes the RecyclerView as parent for layout params without attaching; binding must
        // already exist, or the !! throws.
        FollowTraderItemFollowingHeaderBinding.inflate(layoutInflater, binding?.recyclerView!!, false)
    }

    private fun initListeners() {
        headerBinding.tvSelectorTime.setThrottledClickListener {
            XPopup.Builder(context).asCustom(sortByPop).show()
        }
        // Runs before the first loadData in initData, so the first request already carries the
        // selected sortType.
        updateSortTitle()

        // Typing only updates keyword and shows the clear icon when the text is not empty; nothing
        // is requested until the search action or the clear icon is used.
        headerBinding.etSearch.addTextChangedListener(object : InputView.SimpleTextWatch() {
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                keyword = sequence?.toString() ?: ""
                headerBinding.ivClear.setVisibleOrGone(keyword.isNotEmpty())
            }
        })

        // Resetting keyword explicitly keeps it empty even if the watcher is not called, before
        // the list is reloaded.
        headerBinding.ivClear.setThrottledClickListener {
            headerBinding.etSearch.setText("")
            keyword = ""
            listDelegate.onLoadData()
        }

        headerBinding.etSearch.setOnFocusChangeListener { _, b ->
            if (!b) {
                KeyboardUtils.hideSoftInput(headerBinding.etSearch)
            }
        }

        // The search action refreshes the list with the current keyword and drops focus, which
        // hides the keyboard; other actions return false so the default handling still runs.
        headerBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                listDelegate.onRefresh(true)
                headerBinding.etSearch.clearFocus()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    private fun updateSortTitle() {
        // If no entry is selected, sortType keeps its current value, which starts as an empty
        // string.
        refSortList.find { i -> i.isSelected }?.apply {
            sortType = this.stringType
            headerBinding.tvSelectorTime.setText(
                SpanUtils()
                    .append(ResUtils.getString(R.string.follow_trader_following_title_sort_by))
                    .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color))
                    .append(this.title)
                    .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                    .create()
            )
        }
    }

    private val listDelegate by lazy {
        object : RecyclerViewDelegate<FollowingItemDataModel>(activityInstance) {
            /**
             * Throws if the delegate asks for the view after binding is gone.
             */
            override fun getRecyclerView(): RecyclerView = binding!!.recyclerView

            override fun getLoadMoreView(): LoadMoreView = FeedLoadMoreView()

            override fun getListAdapter(): BaseQuickAdapter<FollowingItemDataModel, BaseViewHolder> {
                @Suppress("UNCHECKED_CAST")
                return FollowingListAdapter() as BaseQuickAdapter<FollowingItemDataModel, BaseViewHolder>
            }

            /**
             * Sends the same filters as loadData plus the page number, so later pages follow the
             * current keyword and sort.
             */
            override fun loadMore(page: Int) {
                presenter.reqData(userViewModel.userShowAccountDataModel.userId, type, userViewModel.userShowAccountDataModel.account, keyword, sortType, page)
            }

            /**
             * A refresh reloads from the first page through loadData.
             */
            override fun refresh() {
                loadData()
            }

            override fun isRefreshToTop(): Boolean = false

            /**
             * Inflated against the delegate's RecyclerView for layout params, but not attached to
             * it.
             */
            override fun getEmptyView(): View {
                return LayoutInflater.from(context).inflate(R.layout.follow_trader_layout_empty_120, mRecyclerView, false)
            }

        }

    }

    companion object {
        const val TYPE_FOLLOWERS = 1
        const val TYPE_FOLLOWING = 2
        const val ARG_TYPE_KEY = "TYPE_KEY"

        /**
         * Stores the type in the arguments bundle, which initData reads back under ARG_TYPE_KEY.
         */
        fun newInstance(type: Int): FollowersListFragment {
            val fragment = FollowersListFragment()
            val args = Bundle()
            args.putInt(ARG_TYPE_KEY, type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun isLazyLoadDisabled(): Boolean = false

    override fun isCanScrollToTop(): Boolean = true

    /**
     * Implemented by the host to receive the total count passed in loadedData.
     */
    interface onResponseCallback {
        fun onResponseCallback(total: Int)
    }

}
