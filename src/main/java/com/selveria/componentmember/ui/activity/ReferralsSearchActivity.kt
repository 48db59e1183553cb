/*
 * Runs a referrals search screen that keeps a per-user search history as JSON in SharedPreferences
 * and switches between a history list and a result fragment. A text watcher keeps mSearchText in
 * step with the input field. The IME search action or a tap on a history row passes that text to
 * startSearch. On its first call, startSearch builds a debounced Rx stream and keeps its emitter,
 * and later calls push keywords through that same emitter. Each keyword is moved to the front of
 * the history, saved, and sent to the presenter. The presenter answers through loadedData, which
 * shows the result fragment and publishes the results in SearchViewModel's searchLiveData.
 */
package com.selveria.componentmember.ui.activity

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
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
import com.selveria.basic.manager.UserManager
import com.selveria.componentmember.R
import com.selveria.componentmember.adapter.ReferralsHistoryAdapter
import com.selveria.componentmember.bean.datamodel.MemberReferralModel
import com.selveria.componentmember.bean.viewmodel.SearchDataModel
import com.selveria.componentmember.bean.viewmodel.SearchViewModel
import com.selveria.componentmember.constants.REFERRALS_SEARCH_ROUTE
import com.selveria.componentmember.databinding.MemberActivityReferralsSearchBinding
import com.selveria.componentmember.inject.ActivityComponent
import com.selveria.componentmember.inject.MActivity
import com.selveria.componentmember.ui.fragment.ReferralsSearchResultFragment
import com.selveria.componentmember.ui.presenter.ReferralsSearchPresenter
import com.selveria.componentmember_export.bean.SearchHistoryDataModel
import com.solvator.widget.input.InputView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Referrals 页面搜索条件
 */
@Route(
    path = REFERRALS_SEARCH_ROUTE,
    name = "Referrals搜索页面"
)
class ReferralsSearchActivity :
    MActivity<ReferralsSearchPresenter, MemberActivityReferralsSearchBinding>(),
    ReferralsSearchPresenter.View,
    OnItemChildClickListener {

    companion object {

        /**
         * Base key for the history preference; every read and write appends an underscore and the
         * current user id, so each user keeps a separate history.
         */
        const val HISTORY_SEARCH_FEED_KEY = "referrals_key_history_search_feed"
        const val VIEW_MODEL_SEARCH_KEY = "referrals_view_model_search"
        const val RESULT_FRAGMENT_TAG = "referrals_tag_result_fragment"
        /**
         * Bundle key under which onSaveInstanceState stores the typed search text so onCreate can
         * restore it.
         */
        const val SEARCH_KEY = "referrals_key_search"

        fun start() {
            ARouter.getInstance()
                .build(REFERRALS_SEARCH_ROUTE)
                .navigation()
        }
    }

    private var footerView: View? = null
    /**
     * Captured inside Observable.create on the first search. While it is non-null, the stream is
     * live and later searches are pushed through it.
     */
    private var mSearchEmitter: ObservableEmitter<String>? = null
    private var searchDisposable: Disposable? = null
    private var historyList: MutableList<SearchHistoryDataModel> = mutableListOf()
    private var mSearchText: String = ""

    /**
     * The adapter is given this same list instance, so changes to historyList appear after a
     * notify call.
     */
    private val historyAdapter = ReferralsHistoryAdapter(historyList)

    /**
     * Reuses a fragment the FragmentManager already holds under the tag, such as one restored
     * after recreation, so a second copy is not created.
     */
    private val searchResultFragment: Fragment by lazy {
        val fragment = supportFragmentManager.findFragmentByTag(RESULT_FRAGMENT_TAG)
        fragment ?: ReferralsSearchResultFragment()
    }

    /**
     * Fetched under a fixed key from this activity's ViewModelProvider; loadedData writes each
     * result set into its searchLiveData.
     */
    private val searchViewModel: SearchViewModel by lazy {
        ViewModelProvider(this).get(
            VIEW_MODEL_SEARCH_KEY,
            SearchViewModel::class.java
        )
    }

    override fun getLayoutId(): Int = R.layout.member_activity_referrals_search

    override fun initView() {
        mBinding.historyRView.layoutManager = LinearLayoutManager(this)
        (mBinding.historyRView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mBinding.historyRView.adapter = historyAdapter
        footerView = LayoutInflater.from(this).inflate(
            R.layout.member_view_search_footer_clear, mBinding.historyRView, false
        )
        // The footer is the clear-all control. It must be attached before initListeners runs,
        // because that method sets the footer's click handler.
        footerView?.let { historyAdapter.addFooterView(it) }
        initListeners()
        loadHistory()
        mBinding.searchLayout.requestFocus()
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    /**
     * Callback from the presenter. It switches the screen into result mode, hiding the history
     * views, and wraps the keyword and rows into a SearchDataModel for the view model.
     */
    override fun loadedData(
        key: String,
        data: MutableList<MemberReferralModel.MemberReferralListModel>,
        hasRefreshData: Boolean
    ) {
        showResultFragment()
        mBinding.tvHistoryTitle.setVisibleOrGone(false)
        mBinding.historyRView.setVisibleOrGone(false)
        mBinding.flContainer.setVisibleOrGone(true)
        searchViewModel.searchLiveData.value = SearchDataModel(key, data)
    }

    private fun initListeners() {
        mBinding.btnSearch.setThrottledClickListener {
            // This button closes the screen; searches start only from the IME action or from a
            // history tap.
            finish()
        }

        footerView?.setThrottledClickListener {
            historyList.clear()
            historyAdapter.notifyDataSetChanged()
            // History is stored per user id; an empty string is what loadHistory treats as no history.
            SPUtils.getInstance().put("${HISTORY_SEARCH_FEED_KEY}_${UserManager.getUserId()}", "")
            mBinding.tvHistoryTitle.setVisibleOrGone(false)
            mBinding.historyRView.setVisibleOrGone(false)
            mBinding.tvHistoryDefault.setVisibleOrGone(true)
        }
        mBinding.ivDelete.setThrottledClickListener {
            mBinding.etSearch.setText("")
            updateHistoryVisibility()
        }
        historyAdapter.setOnItemChildClickListener(this)
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            val pos = position - historyAdapter.headerLayoutCount
            if (pos in historyList.indices) {
                // setText runs afterTextChanged synchronously, so mSearchText already holds this
                // title when startSearch is called below.
                mBinding.etSearch.setText(historyList[pos].title)
                mBinding.etSearch.setSelection(mBinding.etSearch.text.length)
                startSearch(mSearchText)
            }
            mBinding.etSearch.clearFocus()
            KeyboardUtils.hideSoftInput(this@ReferralsSearchActivity)
        }
        mBinding.etSearch.addTextChangedListener(object : InputView.SimpleTextWatch() {
            override fun afterTextChanged(s: Editable?) {
                // When the field is emptied or left blank, the screen returns from results to the
                // history view.
                if (s.isNullOrBlank()) {
                    updateHistoryVisibility()
                }
                mBinding.ivDelete.setVisibleOrGone(s != null && s.isNotEmpty())
                mSearchText = s?.toString() ?: ""
            }
        })
        mBinding.etSearch.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                mBinding.ivDelete.setVisibleOrGone(hasFocus && mBinding.etSearch.text.isNotEmpty())
            }
        // Only IME_ACTION_SEARCH is consumed; any other editor action returns false and gets
        // default handling.
        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    startSearch(mSearchText)
                    true
                }
                else -> false
            }
        }

    }

    private fun loadHistory() {
        // Reads the JSON saved by saveCache for the current user. An empty string means there is
        // no history.
        val cache = SPUtils.getInstance().getString("${HISTORY_SEARCH_FEED_KEY}_${UserManager.getUserId()}", "")
        try {
            if (!cache.isNullOrEmpty()) {
                val list = Gson().fromJson<List<SearchHistoryDataModel>>(
                    cache,
                    object : TypeToken<List<SearchHistoryDataModel>>() {
                    }.type
                )
                historyList.clear()
                historyList.addAll(list)
                historyAdapter.notifyDataSetChanged()
            }
            // The history view is shown only when no search text is held.
            if (mSearchText.isEmpty()) {
                updateHistoryVisibility()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Serializes the whole list in its current order and overwrites the user's stored entry. The
     * most recent search is first.
     */
    private fun saveCache() {
        val cache =
            Gson().toJson(
                historyList,
                object : TypeToken<List<SearchHistoryDataModel>>() {
                }.type
            )
        SPUtils.getInstance().put("${HISTORY_SEARCH_FEED_KEY}_${UserManager.getUserId()}", cache)
    }

    private fun showResultFragment() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // The fragment is added to the container only once; later calls just show it.
        // commitNowAllowingStateLoss applies the change at once, even after the state has been
        // saved.
        if (!searchResultFragment.isAdded) {
            fragmentTransaction.add(
                R.id.fl_container,
                searchResultFragment,
                RESULT_FRAGMENT_TAG
            )
        }
        fragmentTransaction.show(searchResultFragment).commitNowAllowingStateLoss()
    }

    /**
     * Switches to history mode. Results are hidden, and either the list with its title or the
     * empty placeholder is shown, depending on whether historyList has entries.
     */
    private fun updateHistoryVisibility() {
        mBinding.flContainer.setVisibleOrGone(false)
        mBinding.tvHistoryTitle.setVisibleOrGone(historyList.isNotEmpty())
        mBinding.historyRView.setVisibleOrGone(historyList.isNotEmpty())
        mBinding.ivDelete.setVisibleOrGone(false)
        mBinding.tvHistoryDefault.setVisibleOrGone(historyList.isEmpty())
    }

    /**
     * 首次搜索时建立防抖搜索流，之后的关键字经同一发射器发出
     */
    @SuppressLint("CheckResult")
    private fun startSearch(key: String) {

        mBinding.etSearch.clearFocus()
        KeyboardUtils.hideSoftInput(this@ReferralsSearchActivity)
        // The first search creates the stream. The create block stores the emitter and immediately
        // emits this first key.
        if (mSearchEmitter == null) {
            searchDisposable = Observable.create<String> { emitter ->
                mSearchEmitter = emitter
                emitter.onNext(key)
            }
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOnMain()
                .map {
                    // Blank keywords skip the history update and pass through unchanged.
                    if (it.isBlank()) {
                        return@map it
                    }
                    // A keyword already in the history is moved rather than duplicated. For
                    // example, with history [a, b, c], searching "c" gives [c, a, b].
                    val found = historyList.find { item ->
                        item.title == it
                    }
                    val model = if (found == null) {
                        SearchHistoryDataModel(it)
                    } else {
                        historyList.remove(found)
                        found
                    }
                    historyList.add(0, model)
                    historyAdapter.notifyDataSetChanged()
                    return@map it
                }
                .doOnNext {
                    // Saves the reordered history on the main thread before the later thread
                    // switch, so every keyword that passes the debounce is stored.
                    saveCache()
                }
                .observeOnIO()
                .subscribeIoObserveMain()
                .subscribe({
                    // Only the empty string is skipped here; a whitespace-only keyword still goes
                    // to presenter.searchReferrals.
                    if (it.isNotEmpty()) {
                        presenter.searchReferrals(it)
                    }
                }, {
                    // An error ends the stream. Clearing the emitter makes the next startSearch
                    // build a new one.
                    mSearchEmitter = null
                    it.printStackTrace()
                })

        } else {
            // Later searches reuse the live stream, so they share its debounce window.
            mSearchEmitter?.onNext(key)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // While results are visible, a touch released below the header's on-screen bounds clears
        // focus and hides the keyboard. The event is still dispatched normally afterwards.
        if (mBinding.flContainer.isVisible() && ev.action == MotionEvent.ACTION_UP) {
            val searchEditRect = Rect()
            mBinding.headerLayout.getGlobalVisibleRect(searchEditRect)
            if (ev.y > searchEditRect.bottom) {
                mBinding.etSearch.clearFocus()
                KeyboardUtils.hideSoftInput(this@ReferralsSearchActivity)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the saved text. If it is non-empty, the history views stay hidden so that
        // history does not show over a restored search.
        savedInstanceState?.let {
            mSearchText = it.getString(SEARCH_KEY) ?: ""
            if (mSearchText.isNotEmpty()) {
                mBinding.tvHistoryTitle.setVisibleOrGone(false)
                mBinding.historyRView.setVisibleOrGone(false)
                mBinding.tvHistoryDefault.setVisibleOrGone(false)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the search stream so that it stops calling the presenter once the activity is
        // gone.
        searchDisposable?.dispose()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.iv_delete) {
            // The header count is subtracted to turn the adapter position into a list index.
            // notifyItemRemoved still takes the adapter position.
            val pos = position - historyAdapter.headerLayoutCount
            historyList.removeAt(pos)
            historyAdapter.notifyItemRemoved(position)
            saveCache()
            updateHistoryVisibility()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only non-empty text is saved. A missing key is read back as an empty string in onCreate.
        if (mSearchText.isNotEmpty()) {
            outState.putString(SEARCH_KEY, mSearchText)
        }
    }

}
