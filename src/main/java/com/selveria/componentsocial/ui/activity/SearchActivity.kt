/*
 * A search screen for feed posts that keeps a search history, saved as JSON through SPUtils and
 * shown in historyRView through feedAdapter. Text entry, the search button, the keyboard search
 * action and taps on history rows all go to performSearch. performSearch pushes the term into one
 * debounced Rx stream that moves it to the top of the history, saves the history, shows a skeleton
 * and calls presenter.requestSearch. The presenter answers through loadedData, which publishes the
 * results into SocialSearchViewModel and shows either the result or the recommend fragment in
 * fl_container. initView inflates footerView before bindListeners runs, because the clear-history
 * listener is attached only when footerView is non-null.
 */
package com.selveria.componentsocial.ui.activity

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.selveria.basic.expand.isVisible
import com.selveria.basic.expand.observeOnIO
import com.selveria.basic.expand.observeOnMain
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel
import com.selveria.componentsocial.R
import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel
import com.selveria.componentsocial.bean.feed.FeedSearchHistoryDataModel
import com.selveria.componentsocial.bean.viewmodel.SocialSearchDataModel
import com.selveria.componentsocial.bean.viewmodel.SocialSearchViewModel
import com.selveria.componentsocial.databinding.SocialActivitySearchBinding
import com.selveria.componentsocial.di.other.MActivity
import com.selveria.componentsocial.inject.ActivityComponent
import com.selveria.componentsocial.ui.adapter.FeedAdapter
import com.selveria.componentsocial.ui.fragment.SearchRecommendFragment
import com.selveria.componentsocial.ui.fragment.SearchResultFragment
import com.selveria.componentsocial.ui.presenter.SearchActivityPresenter
import com.selveria.componentsocial_export.bean.other.FeedSelectorBean
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.solvator.widget.input.InputView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * navigate() builds the same path string by hand, so the two must change together.
 */
@Route(path = "/social/search_activity", name = "feed流搜索页面")
class SearchActivity :
    MActivity<SearchActivityPresenter, SocialActivitySearchBinding>(),
    SearchActivityPresenter.View,
    OnItemChildClickListener {

    /**
     * Holds the emitter of the first stream that performSearch creates; later searches push into
     * it instead of building a new stream. It is reset to null on error, so the next search builds
     * a fresh stream.
     */
    private var searchEmitter: ObservableEmitter<String>? = null
    /**
     * The subscription of the search stream; it is disposed in onDestroy.
     */
    private var searchDisposable: Disposable? = null

    companion object {

        /**
         * SharedPreferences key for the JSON history list. Clearing writes an empty string, which
         * loadHistory treats as no history.
         */
        const val HISTORY_KEY = "key_history_search_feed"
        /**
         * Key used to look up the ViewModel in this activity's store, so every lookup with it gets
         * the same instance.
         */
        const val VIEW_MODEL_TAG = "view_model_search"
        /**
         * Tag used both when adding the result fragment and when finding it after recreation, so a
         * restored instance is reused instead of a second one being added.
         */
        const val RESULT_FRAGMENT_TAG = "tag_result_fragment"
        /**
         * Same tag role as above, for the recommend fragment.
         */
        const val RECOMMEND_FRAGMENT_TAG = "tag_recommend_fragment"

        /**
         * Bundle key under which the current search text survives recreation.
         */
        const val SEARCH_KEY = "key_search"

        fun navigate() {
            ARouter.getInstance().build("/social/search_activity").navigation()
        }
    }

    // ------------ Views ------------ //
    private var footerView: View? = null
    /**
     * The adapter holds this same list object, so each change to it must be followed by a notify
     * call on feedAdapter.
     */
    private val historyList = mutableListOf<FeedSearchHistoryDataModel>()
    /**
     * The cast hands the history list itself to the adapter, so the two never drift apart.
     */
    private val feedAdapter = FeedAdapter(historyList as MutableList<ListBaseDataModel>)
    /**
     * Looks up the tagged fragment first and only builds a new one when none is found.
     */
    private val resultFragmentLazy = lazy {
        supportFragmentManager.findFragmentByTag(RESULT_FRAGMENT_TAG) ?: SearchResultFragment()
    }
    private val recommendFragmentLazy = lazy {
        supportFragmentManager.findFragmentByTag(RECOMMEND_FRAGMENT_TAG)
            ?: SearchRecommendFragment()
    }

    // ------------ Data ------------ //
    private var searchKey = ""
    private val searchViewModelLazy = lazy {
        ViewModelProviders.of(this).get(VIEW_MODEL_TAG, SocialSearchViewModel::class.java)
    }

    /**
     * The first access binds the skeleton to historyRView with 10 placeholder rows and shows it at
     * once. Later calls to show() and hide() reuse the same screen.
     */
    private val skeletonScreenLazy = lazy {
        Skeleton.bind(mBinding.historyRView)
            .adapter(feedAdapter)
            .shimmer(false)
            .frozen(true)
            .count(10)
            .load(R.layout.social_skeleton_search)
            .show()
    }

    private fun getSkeletonScreen(): RecyclerViewSkeletonScreen {
        return skeletonScreenLazy.value
    }

    private fun getRecommendFragment(): Fragment {
        return recommendFragmentLazy.value
    }

    private fun getResultFragment(): Fragment {
        return resultFragmentLazy.value
    }

    private fun getSearchViewModel(): SocialSearchViewModel {
        return searchViewModelLazy.value
    }

    /**
     * 绑定事件监听
     */
    private fun bindListeners() {
        mBinding.ivBack.setThrottledClickListener {
            finish()
        }
        // Clearing empties the list, writes an empty string under HISTORY_KEY and hides both the
        // history title and the list.
        footerView?.setThrottledClickListener {
            historyList.clear()
            feedAdapter.notifyDataSetChanged()
            SPUtils.getInstance().put(HISTORY_KEY, "")
            mBinding.tvHistoryTitle.setVisibleOrGone(false)
            mBinding.historyRView.setVisibleOrGone(false)
        }
        // updateHistoryViews also hides the delete icon and the results container.
        mBinding.ivDelete.setThrottledClickListener {
            mBinding.etSearch.setText("")
            updateHistoryViews()
        }
        feedAdapter.addChildClickViewIds(R.id.iv_delete)
        feedAdapter.setOnItemChildClickListener(this)

        // position counts header rows, so it is shifted into a list index. With one header,
        // position 3 maps to historyList[2]. The range check ignores taps on the header or footer.
        feedAdapter.setOnItemClickListener { _, _, position ->
            val itemPosition = position - feedAdapter.headerLayoutCount
            if (itemPosition in 0 until historyList.size) {
                // setText fires afterTextChanged at once, which updates searchKey, so the
                // following performSearch searches the tapped title.
                mBinding.etSearch.setText(historyList[itemPosition].title)
                mBinding.etSearch.setSelection(mBinding.etSearch.text.length)
                performSearch(searchKey)
            }

            mBinding.etSearch.clearFocus()
            KeyboardUtils.hideSoftInput(this)
        }
        mBinding.etSearch.addTextChangedListener(object : InputView.SimpleTextWatch() {
            override fun afterTextChanged(editable: Editable?) {
                // Blank input brings the history back in place of the results.
                if (editable == null || editable.isBlank()) {
                    updateHistoryViews()
                }
                // The delete icon shows for any text, even spaces, while the search button below
                // needs non-blank text.
                mBinding.ivDelete.setVisibleOrGone(!(editable == null || editable.isEmpty()))
                mBinding.btnSearch.isEnabled = !(editable == null || editable.isBlank())
                searchKey = editable?.toString() ?: ""
            }
        })
        mBinding.etSearch.setOnFocusChangeListener { _, hasFocus ->
            mBinding.ivDelete.setVisibleOrGone(hasFocus && mBinding.etSearch.text.length > 0)
        }
        mBinding.btnSearch.setThrottledClickListener {
            performSearch(searchKey)
        }
        // Only the keyboard search action is consumed; other actions return false and keep their
        // default handling.
        mBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch(searchKey)
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }
    }

    /**
     * An empty stored string skips parsing. A parse failure is caught and printed, which leaves
     * historyList unchanged and skips updateHistoryViews.
     */
    private fun loadHistory() {
        val json = SPUtils.getInstance().getString(HISTORY_KEY, "")
        try {
            if (!json.isNullOrEmpty()) {
                val type = object : TypeToken<List<FeedSearchHistoryDataModel>>() {}.type
                val data = Gson().fromJson<List<FeedSearchHistoryDataModel>>(json, type)
                historyList.clear()
                historyList.addAll(data)
                feedAdapter.notifyDataSetChanged()
            }

            // With a search key already present, the history views are not shown over the results.
            if (searchKey.isEmpty()) {
                updateHistoryViews()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("CheckResult")
    private fun performSearch(s: String) {
        mBinding.etSearch.clearFocus()
        KeyboardUtils.hideSoftInput(this)

        if (searchEmitter == null) {
            val observable = Observable.create<String> {
                searchEmitter = it
                it.onNext(s)
            }.debounce(500, TimeUnit.MILLISECONDS)
                .observeOnMain()
                .map {
                    // Blank terms pass through without being added to the history.
                    if (it.isBlank()) {
                        return@map it
                    }
                    // A repeated term is moved to the front instead of being duplicated: history
                    // [a, b] followed by a search for b gives [b, a].
                    var existHistory = historyList.firstOrNull { item ->
                        item.title == it
                    }
                    if (existHistory == null) {
                        existHistory = FeedSearchHistoryDataModel(it)
                    } else {
                        historyList.remove(existHistory)
                    }
                    historyList.add(0, existHistory)
                    feedAdapter.notifyDataSetChanged()
                    return@map it
                }
                .observeOnMain()
                .doOnNext {
                    // The whole history is saved again for every term that reaches this step.
                    saveHistoryCache()
                }
                .subscribeIoObserveMain()

            searchDisposable = observable.subscribe(Consumer {
                // Only empty strings are dropped here; every other term reaches the presenter.
                if (it.isEmpty()) {
                    return@Consumer
                }

                // historyRView is shown because it now carries the skeleton while the request
                // runs.
                mBinding.flContainer.setVisibleOrGone(false)
                mBinding.tvHistoryTitle.setVisibleOrGone(false)
                mBinding.historyRView.setVisibleOrGone(true)
                getSkeletonScreen().show()

                // The presenter answers through loadedData.
                presenter.requestSearch(it)
            }, Consumer {
                // After an error the stream is finished, so clearing the emitter makes the next
                // performSearch build a new one.
                searchEmitter = null
                it.printStackTrace()
            })
        } else {
            searchEmitter?.onNext(s)
        }
    }

    /**
     * Uses the same TypeToken as loadHistory, so what is saved here parses back there.
     */
    private fun saveHistoryCache() {
        val json = Gson().toJson(historyList, object : TypeToken<List<FeedSearchHistoryDataModel>>() {}.type)
        SPUtils.getInstance().put(HISTORY_KEY, json)
    }

    /**
     * The title and list are shown only when there are entries, so an empty history leaves the
     * area blank.
     */
    private fun updateHistoryViews() {
        mBinding.flContainer.setVisibleOrGone(false)
        mBinding.tvHistoryTitle.setVisibleOrGone(historyList.isNotEmpty())
        mBinding.historyRView.setVisibleOrGone(historyList.isNotEmpty())
        mBinding.ivDelete.setVisibleOrGone(false)
    }

    /**
     * Acts only while results are shown and only when the finger lifts. ev.y is compared with the
     * header's bottom edge in global coordinates, and the event is always passed on to super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 结果页显示时，点击搜索栏下方区域收起软键盘
        if (mBinding.flContainer.isVisible() && ev.action == MotionEvent.ACTION_UP) {
            val outRec = Rect()
            mBinding.headerLayout.getGlobalVisibleRect(outRec)
            if (ev.y > outRec.bottom) {
                mBinding.etSearch.clearFocus()
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * A non-empty list shows the result fragment, and an empty list shows the recommend fragment.
     * The isAdded checks keep either fragment from being added twice.
     */
    private fun switchResultFragment(list: List<FeedBlogBaseDataModel>) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (list.isNotEmpty()) {
            if (!getResultFragment().isAdded) {
                fragmentTransaction.add(
                    R.id.fl_container,
                    getResultFragment(),
                    RESULT_FRAGMENT_TAG
                )
            }
            fragmentTransaction.hide(getRecommendFragment()).show(getResultFragment())
        } else {
            if (!getRecommendFragment().isAdded) {
                fragmentTransaction.add(
                    R.id.fl_container,
                    getRecommendFragment(),
                    RECOMMEND_FRAGMENT_TAG
                )
            }
            fragmentTransaction.hide(getResultFragment()).show(getRecommendFragment())
        }
        // Runs the transaction at once and does not throw if it happens after the state has been
        // saved.
        fragmentTransaction.commitNowAllowingStateLoss()
    }

    override fun inject(component: ActivityComponent) {
        component.inject(this)
    }

    // ------------ Override ------------ //

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When a search key was saved, the history views are hidden so they do not cover the
        // restored results.
        if (savedInstanceState != null) {
            searchKey = savedInstanceState.getString(SEARCH_KEY) ?: ""
            if (searchKey.isNotEmpty()) {
                mBinding.tvHistoryTitle.setVisibleOrGone(false)
                mBinding.historyRView.setVisibleOrGone(false)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the debounce stream so no search reaches the presenter after the activity is gone.
        searchDisposable?.dispose()
    }

    override fun isImmersionEnabled() = false

    override fun initStatusBar() {
        super.initStatusBar()
        // Light mode makes the status bar icons dark.
        BarUtils.setStatusBarLightMode(this, true)
    }

    override fun getLayoutId(): Int {
        return R.layout.social_activity_search
    }

    override fun initView() {
        // With change animations off, items updated by notify calls are rebound in place without a
        // cross-fade.
        mBinding.historyRView.layoutManager = LinearLayoutManager(this)
        (mBinding.historyRView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        mBinding.historyRView.adapter = feedAdapter
        // The footer is inflated against historyRView for its layout parameters but not attached;
        // the adapter adds it.
        footerView = LayoutInflater.from(this)
            .inflate(
                R.layout.social_view_search_footer_clear,
                mBinding.historyRView,
                false
            )
        footerView?.run {
            feedAdapter.addFooterView(this)
        }
        bindListeners()
        loadHistory()
        mBinding.searchLayout.requestFocus()
    }

    /**
     * The presenter's callback after a search: it hides the history and skeleton, publishes the
     * key, filters, items and total page count to the shared ViewModel, and chooses the fragment
     * from searchDataList.
     */
    override fun loadedData(
        key: String,
        totalPage: Long,
        sum: List<FeedSelectorBean>,
        searchDataList: List<FeedBlogBaseDataModel>,
        changeAnim: Boolean
    ) {
        mBinding.tvHistoryTitle.setVisibleOrGone(false)
        mBinding.historyRView.setVisibleOrGone(false)

        mBinding.flContainer.setVisibleOrGone(true)

        getSkeletonScreen().hide()
        getSearchViewModel().searchLiveData.value =
            SocialSearchDataModel(key, sum, searchDataList, totalPage)
        switchResultFragment(searchDataList)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 删除事件
        if (view.id == R.id.iv_delete) {
            // The adapter position includes header rows; removal uses the list index, while
            // notifyItemRemoved uses the adapter position.
            val itemPosition = position - feedAdapter.headerLayoutCount
            historyList.removeAt(itemPosition)
            feedAdapter.notifyItemRemoved(position)
            // The shortened list is saved at once, and updateHistoryViews hides the section when
            // it becomes empty.
            saveHistoryCache()
            updateHistoryViews()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only a non-empty key is stored; onCreate falls back to an empty string when the key is
        // absent.
        if (searchKey.isNotEmpty()) {
            outState.putString(SEARCH_KEY, searchKey)
        }
    }
}
