/*
 * Shows the copy-trading management list for users with a real account, otherwise a prompt to open
 * one. showAccountUI chooses between the two and runs at start, on every emission of
 * AccountManager.accountListLiveData and on each RefreshSignalEvent. On the real-account path it
 * attaches header and footer and starts a load through the delegate. The presenter's
 * loadManagementList answers through loadedData into delegate.dataFinished. The list refreshes by
 * pull but has no paging.
 */
package com.selveria.followtraders.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.bean.event.RefreshSignalEvent
import com.selveria.basic.controller.FragmentController
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.basic.webview.NormalWebActivity
import com.selveria.basic.webview.WebViewUrlHelper
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.datamodel.SignalUserModel
import com.selveria.followtraders.databinding.FollowTraderFragmentTradeManagementBinding
import com.selveria.followtraders.databinding.FollowTraderManagementHeaderBinding
import com.selveria.followtraders.databinding.FollowTraderViewIconLoadEndBinding
import com.selveria.followtraders.inject.FragmentComponent
import com.selveria.followtraders.inject.MFragment
import com.selveria.followtraders.ui.adapter.SignalTraderAdapter
import com.selveria.followtraders.ui.presenter.SignalFollowersPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TradeManagementFragment : MFragment<SignalFollowersPresenter, FollowTraderFragmentTradeManagementBinding>(),
    SignalFollowersPresenter.View {

  /**
   * Inflated against the recycler view without attaching, so it gets that parent's layout params;
   * the view is created on first use and the same one is reused afterwards.
   */
  private val copyTradersManagementHeaderBinding by lazy {
    FollowTraderManagementHeaderBinding.inflate(
      layoutInflater, binding?.recyclerView, false
    )
  }

  /**
   * Uses binding!!, so first access throws if the view binding is absent at that moment.
   */
  private val footerBinding by lazy {
    FollowTraderViewIconLoadEndBinding.inflate(layoutInflater, binding!!.recyclerView, false)
  }

  private val delegate by lazy {
    object : RecyclerViewDelegate<SignalUserModel>(activityInstance) {
      override fun getEmptyView(): View? {
        val empty = LayoutInflater.from(context)
            .inflate(R.layout.follow_trader_layout_management_empty, mRecyclerView, false)
        // Asks the parent to select child tab 0; if the parent is not a FragmentController, the
        // click does nothing.
        empty.findViewById<TextView>(R.id.tv_browse_signals).setThrottledClickListener {
          (parentFragment as? FragmentController)?.onChildTabSelected(0)
        }
        return empty
      }

      override fun getListAdapter(): BaseQuickAdapter<SignalUserModel, BaseViewHolder> {
        return SignalTraderAdapter()
      }

      override fun getRecyclerView(): RecyclerView {
        return binding!!.recyclerView
      }

      override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        return binding?.refreshLayout
      }

      /**
       * A pull reloads the whole management list; the result comes back through loadedData.
       */
      override fun refresh() {
        presenter.loadManagementList()
      }

      /**
       * With load more off, the list is a single page.
       */
      override fun enableLoadMore(): Boolean {
        return false
      }

      override fun enableRefresh(): Boolean {
        return true
      }
    }
  }

  override fun inject(component: FragmentComponent) {
    component.inject(this)
  }

  override fun setResult(totalData: String) {

  }

  /**
   * key is ignored; the list and the success flag go to the delegate unchanged.
   */
  override fun loadedData(key: String, data: List<SignalUserModel>, success: Boolean) {
    delegate.dataFinished(data, success)
  }

  override fun getLayoutId(): Int {
    return R.layout.follow_trader_fragment_trade_management
  }

  override fun initEventAndData() {
    // The direct call below handles the state at creation; the observer reruns the same check
    // whenever the account list changes.
    AccountManager.accountListLiveData.observe(this) {
      showAccountUI()
    }
    showAccountUI()
  }

  override fun loadData() {

  }

  // Shows the managed signal list for real accounts, otherwise the open-account prompt
  private fun showAccountUI() {
    // The two visibility calls use opposite flags, so only one of the open-account container and
    // the refresh layout is visible.
    val hasRealAccount = AccountManager.hasRealAccount()
    binding?.openRealAccount?.container?.setVisibleOrGone(!hasRealAccount)
    binding?.refreshLayout?.setVisibleOrGone(hasRealAccount)
    if (hasRealAccount) {
      // Every run of this branch hands the header and footer to the delegate and starts a new
      // load, so account changes and refresh events both reload the list.
      delegate.addHeaderView(copyTradersManagementHeaderBinding.root)
      delegate.addFooterView(footerBinding.root)
      delegate.onLoadData()
      // The URL is built when the header is clicked, so it uses the account name current at click
      // time.
      copyTradersManagementHeaderBinding.root.setThrottledClickListener {
        WebViewUrlHelper.handleScheme(activityInstance, url = UrlManager.signalOpenUrl(AccountManager.accountName))
      }
    } else {
      binding?.openRealAccount?.let { binding ->
        binding.titleView.setThrottledClickListener {
          // Title clicks open one of two pages by account status: when isStatusThreeOrFour is
          // true, the no-account page with its literal second argument; otherwise the account
          // entry page with openAccountUrl.
          if (AccountManager.isStatusThreeOrFour()) {
            NormalWebActivity.launch(UrlManager.haveNoAccountUrl(), "ssr-broker-account.haveNoAccount")
          } else {
            NormalWebActivity.launch(UrlManager.accountEntryUrl(), UrlManager.openAccountUrl())
          }
        }
      }
    }
  }

  /**
   * Delivered on the main thread because showAccountUI changes views.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(event: RefreshSignalEvent) {
    showAccountUI()
  }

  /**
   * Opting into the event bus is what lets onEvent receive RefreshSignalEvent.
   */
  override fun useEventBus(): Boolean {
    return true
  }
}
