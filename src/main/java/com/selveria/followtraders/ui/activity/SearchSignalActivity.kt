/*
 * Runs the signal search screen: it keeps a per-user search history as JSON in SharedPreferences
 * (through SPUtils), shows it in a list with a clear-all footer, and sends queries to the
 * presenter through one debounced RxJava stream. The input's text watcher keeps searchKey equal to
 * the typed text, and search, loadHistory and the delete handlers read or change historyList
 * before refreshing the adapter and the views. When the presenter answers through loadedData, the
 * screen switches from history mode to the result container and posts the key and rows to the
 * shared view model's LiveData. initView wires the list, footer and listeners, then loads the
 * saved history.
 */
package com.selveria.followtraders.ui.activity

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
import com.selveria.basic.manager.UserManager
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.datamodel.SearchHistoryDataModel
import com.selveria.followtraders.bean.datamodel.SignalSearchDataModel
import com.selveria.followtraders.bean.datamodel.SignalSearchViewModel
import com.selveria.followtraders.bean.datamodel.SignalUserModel
import com.selveria.followtraders.databinding.FollowTraderActivitySearchSignalBinding
import com.selveria.followtraders.inject.ActivityComponent
import com.selveria.followtraders.inject.MActivity
import com.selveria.followtraders.ui.adapter.SignalSearchHistoryAdapter
import com.selveria.followtraders.ui.fragment.SignalSearchResultFragment
import com.selveria.followtraders.ui.presenter.SignalFollowersPresenter
import com.solvator.widget.input.InputView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.ObservableEmitter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 搜索信号界面
 **/
@Route(path = "/followtraders/signal_search", name = "信号搜索页面")
class SearchSignalActivity : MActivity<SignalFollowersPresenter, FollowTraderActivitySearchSignalBinding>(), OnItemChildClickListener, SignalFollowersPresenter.View {

    /**
     * KEY_HISTORY_SEARCH_FEED is joined with the user id, so each user gets a separate history
     * entry; KEY_SEARCH is the Bundle key for the typed query across recreation.
     */
    companion object {
        const val VIEW_MODEL_SEARCH_KEY = "signal_view_model_search"
        const val RESULT_FRAGMENT_TAG = "signal_tag_result_fragment"
        const val KEY_HISTORY_SEARCH_FEED = "signal_key_history_search_feed"
        const val KEY_SEARCH = "signal_key_search"

        fun navigate() {
            ARouter.getInstance().build("/followtraders/signal_search").navigation()
        }
    }

    /**
     * Inflated in initView before bindListeners runs; a listener set while this is null would be
     * skipped and the footer would not clear anything.
     */
    private var footerView: View? = null

    /**
     * Captured on the first search and reused, so every later query goes into the same stream and
     * shares its debounce; it is set back to null when the stream errors.
     */
    private var searchEmitter: ObservableEmitter<String>? = null
    private var searchDisposable: Disposable? = null

    private val historyList = mutableListOf<SearchHistoryDataModel>()
    private var searchKey = ""
    /**
     * The adapter wraps historyList itself, so each change to the list is followed by a notify
     * call to keep the rows in step.
     */
    private val historyAdapter = SignalSearchHistoryAdapter(historyList)

    /**
     * Looks the fragment up by tag first, so after recreation the instance the FragmentManager
     * restored is reused rather than a second one being added.
     */
    private val searchResultFragment: Fragment
            by lazy { supportFragmentManager.findFragmentByTag(RESULT_FRAGMENT_TAG) ?: SignalSearchResultFragment() }

    /**
     * Scoped to this activity under a fixed key; loadedData writes each result set into its
     * searchLiveData.
     */
    private val searchViewModel: SignalSearchViewModel
            by lazy { ViewModelProviders.of(this).get(VIEW_MODEL_SEARCH_KEY, SignalSearchViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a non-empty saved query the history views stay hidden; loadHistory then skips
        // updateHistoryVisibility because searchKey is non-empty, so they remain hidden.
        savedInstanceState?.let {
            searchKey = it.getString(KEY_SEARCH) ?: ""
            if (searchKey.isNotEmpty()) {
                mBinding.tvHistoryTitle.setVisibleOrGone(false)
                mBinding.historyRecyclerView.setVisibleOrGone(false)
                mBinding.tvHistoryDefault.setVisibleOrGone(false)
            }
        }
    }

    private fun bindListeners() {
        // The button closes the screen and does not search; a search starts from the keyboard's
        // search action or from tapping a history row.
        mBinding.btnSearch.setThrottledClickListener { finish() }
        footerView?.setThrottledClickListener {
            historyList.clear()
            historyAdapter.notifyDataSetChanged()
            // Stores an empty string instead of removing the key; loadHistory treats an empty
            // value as no history and does not parse it.
            SPUtils.getInstance().put("${KEY_HISTORY_SEARCH_FEED}_${UserManager.getUserId()}", "")
            mBinding.tvHistoryTitle.setVisibleOrGone(false)
            mBinding.historyRecyclerView.setVisibleOrGone(false)
            mBinding.tvHistoryDefault.setVisibleOrGone(true)
        }
        mBinding.ivDelete.setThrottledClickListener {
            mBinding.etSearch.setText("")
            updateHistoryVisibility()
        }
        historyAdapter.setOnItemChildClickListener(this)
        historyAdapter.setOnItemClickListener { _, _, position ->
            val realPosition = position - historyAdapter.headerLayoutCount
            if (realPosition in historyList.indices) {
                mBinding.etSearch.setText(historyList[realPosition].title)
                mBinding.etSearch.setSelection(mBinding.etSearch.text.length)
                // setText calls afterTextChanged synchronously, so searchKey already holds the
                // tapped title when it is passed here.
                search(searchKey)
            }
            mBinding.etSearch.clearFocus()
            KeyboardUtils.hideSoftInput(this)
        }
        mBinding.etSearch.addTextChangedListener(object : InputView.SimpleTextWatch() {
            override fun afterTextChanged(s: Editable?) {
                // Clearing the text brings back the history view; typing non-blank text does not
                // by itself show results.
                if (s.isNullOrBlank()) {
                    updateHistoryVisibility()
                }
                mBinding.ivDelete.setVisibleOrGone(s?.isNotEmpty()==true)
                // searchKey is what search and onSaveInstanceState read, so it has to follow every
                // edit.
                searchKey = s?.toString() ?: ""
            }
        })
        mBinding.etSearch.setOnFocusChangeListener { _, hasFocus ->
            mBinding.ivDelete.setVisibleOrGone(hasFocus && mBinding.etSearch.text.isNotEmpty())
        }
        // Only the search action is consumed; other actions return false so the default editor
        // handling still runs.
        mBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(searchKey)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    private fun loadHistory() {
        val historyStr = SPUtils.getInstance().getString("${KEY_HISTORY_SEARCH_FEED}_${UserManager.getUserId()}", "")
        try {
            if (!historyStr.isNullOrEmpty()) {
                // The TypeToken keeps the List element type, which erasure would lose. The list is
                // cleared only after parsing succeeds, so malformed JSON is caught below and
                // leaves the current list and views as they were.
                val models: List<SearchHistoryDataModel> = Gson().fromJson<List<SearchHistoryDataModel>>(historyStr, object : TypeToken<List<SearchHistoryDataModel>>() {}.type)
                historyList.clear()
                historyList.addAll(models)
                historyAdapter.notifyDataSetChanged()
            }
            if (searchKey.isEmpty()) {
                updateHistoryVisibility()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun saveHistory() {
        // Writes the whole list in its current order, newest first, replacing the earlier value.
        val historyStr = Gson().toJson(historyList, object : TypeToken<List<SearchHistoryDataModel>>() {}.type)
        SPUtils.getInstance().put("${KEY_HISTORY_SEARCH_FEED}_${UserManager.getUserId()}", historyStr)
    }

    private fun showResultFragment() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Adds the fragment only on the first call; later calls just show it.
        // commitNowAllowingStateLoss runs the transaction at once and does not throw after state
        // has been saved.
        if (!searchResultFragment.isAdded) {
            fragmentTransaction.add(R.id.fl_container, searchResultFragment, RESULT_FRAGMENT_TAG)
        }
        fragmentTransaction.show(searchResultFragment).commitNowAllowingStateLoss()

    }

    /**
     * Switches to history mode by hiding the result container and the delete icon, then showing
     * either the title and list or the empty-history text.
     */
    private fun updateHistoryVisibility() {
        mBinding.flContainer.setVisibleOrGone(false)
        mBinding.tvHistoryTitle.setVisibleOrGone(historyList.isNotEmpty())
        mBinding.historyRecyclerView.setVisibleOrGone(historyList.isNotEmpty())
        mBinding.ivDelete.setVisibleOrGone(false)
        mBinding.tvHistoryDefault.setVisibleOrGone(historyList.isEmpty())
    }

    @SuppressLint("CheckResult")
    private fun search(key: String) {
        mBinding.etSearch.clearFocus()
        KeyboardUtils.hideSoftInput(this)
        // The first call builds the stream; later calls only push the key into it.
        val emitter = searchEmitter
        if (emitter == null) {
            Observable
                    .create<String> {
                        searchEmitter = it
                        // The first key also passes through debounce, so it is delivered only
                        // after 500 ms with no newer key; two search presses 200 ms apart produce
                        // a single load, for the second key.
                        it.onNext(key)
                    }
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .observeOnMain()
                    .map { searchKey ->
                        if (searchKey.isBlank())
                            return@map searchKey

                        // A repeated query is moved to the front and keeps its model instead of
                        // being duplicated: history [a, b, c] becomes [c, a, b] after searching
                        // "c". The list has no size limit here.
                        val model = historyList.find { it.title == searchKey }
                        model?.let {
                            historyList.remove(it)
                        }
                        historyList.add(0, model ?: SearchHistoryDataModel(searchKey))
                        historyAdapter.notifyDataSetChanged()
                        return@map searchKey
                    }
                    .doOnNext {
                        // Runs on main. It also runs for blank keys, when the list has not changed.
                        saveHistory()
                    }
                    .observeOnIO()
                    .subscribeIoObserveMain()
                    .subscribe(
                            {
                                // Empty keys update nothing and load nothing; every other key goes
                                // to the presenter.
                                if (it.isNotEmpty()) {
                                    presenter.loadSignals(it, "totalProfit")
                                }
                            },
                            {
                                it.printStackTrace()
                                // After onError the stream has ended, so clearing the emitter
                                // makes the next search build a new one.
                                searchEmitter = null
                            }
                    )
                    .apply { searchDisposable = this }
        } else {
            emitter.onNext(key)
        }
    }

    /**
     * The presenter calls this with results. It shows the result fragment, hides the history list
     * and title, and publishes the key and rows to observers of searchLiveData.
     */
    override fun loadedData(key: String, data: List<SignalUserModel>, success: Boolean) {
        showResultFragment()
        mBinding.tvHistoryTitle.setVisibleOrGone(false)
        mBinding.historyRecyclerView.setVisibleOrGone(false)
        mBinding.flContainer.setVisibleOrGone(true)
        searchViewModel.searchLiveData.value = SignalSearchDataModel(key, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the search stream along with the activity, so a pending debounced key cannot reach
        // the presenter afterwards.
        searchDisposable?.dispose()
    }

    override fun setResult(totalData: String) {
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.iv_delete) {
            // Converts the adapter position to a list index as the item click does, but
            // notifyItemRemoved gets the raw adapter position. The history is then saved, and the
            // view falls back to the empty text if this was the last entry.
            val realPosition = position - historyAdapter.headerLayoutCount
            historyList.removeAt(realPosition)
            historyAdapter.notifyItemRemoved(position)
            saveHistory()
            updateHistoryVisibility()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only a non-empty query is stored; on restore a missing key becomes "".
        if (searchKey.isNotEmpty()) {
            outState.putString(KEY_SEARCH, searchKey)
        }
    }

    /**
     * While results are shown, a finger lifted below the bottom edge of the header clears focus
     * and hides the keyboard; the event is still dispatched as usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (mBinding.flContainer.isVisible() && ev.action == MotionEvent.ACTION_UP) {
            val outRect = Rect()
            mBinding.clHeader.getGlobalVisibleRect(outRect)
            if (ev.y > outRect.bottom) {
                mBinding.etSearch.clearFocus()
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun getLayoutId(): Int = R.layout.follow_trader_activity_search_signal

    override fun isImmersionEnabled(): Boolean = false

    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun initView() {
        mBinding.historyRecyclerView.layoutManager = LinearLayoutManager(this)
        (mBinding.historyRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mBinding.historyRecyclerView.adapter = historyAdapter
        footerView = LayoutInflater.from(this).inflate(R.layout.follow_trader_view_search_footer_clear, mBinding.historyRecyclerView, false)
        footerView?.let { historyAdapter.addFooterView(it) }
        // Called after the footer is inflated so the clear-all listener is attached, and before
        // loadHistory so the rows it loads react to taps.
        bindListeners()
        loadHistory()
        mBinding.clSearch.requestFocus()
    }

    override fun initStatusBar() {
        super.initStatusBar()
        // Sets the status bar to light mode, which switches to dark status-bar icons.
        BarUtils.setStatusBarLightMode(this, true)
    }
}
