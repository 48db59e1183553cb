/*
 * Screen that shows the current trading account's performance by hosting one chart fragment. In
 * initView it fills the activity-scoped view model with the logged-in user and the current account
 * from the managers. It then adds the fragment to the container unless the fragment manager
 * already holds one under the same tag. The companion opens the screen through its router path.
 */
package com.selveria.componenttrade.ui.activity

import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.mvp.EPresenter
import com.selveria.componenttrade.R
import com.selveria.componenttrade.databinding.TradeActivityAccountPerformanceBinding
import com.selveria.componenttrade.inject.ActivityComponent
import com.selveria.componenttrade.inject.MActivity
import com.selveria.componenttrade.ui.fragment.AccountChartFragment
import com.selveria.followtraders_export.bean.viewmodel.UserShowAccountDataModel
import com.selveria.followtraders_export.bean.viewmodel.UserShowAccountViewModel

@Route(path = "/trade/account/performance", name = "performance")
class AccountPerformanceActivity : MActivity<EPresenter, TradeActivityAccountPerformanceBinding>() {

    /**
     * Lazy, so the provider is only built on first use in initView, once the activity exists. The
     * key keeps one instance per activity across configuration changes.
     */
    val userViewModel: UserShowAccountViewModel by lazy {
        ViewModelProviders.of(this)["user_show_view_model", UserShowAccountViewModel::class.java]
    }
    private var chartFragment: AccountChartFragment? = null

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.trade_activity_account_performance

    override fun initView() {
        mBinding.backImage.setThrottledClickListener { finish() }
        // Rebuilt from the managers on every initView, so it reflects the account that is current
        // at that moment and is set before the fragment is added.
        userViewModel.userShowAccountDataModel = UserShowAccountDataModel().apply {
            userId = UserManager.getUserId()
            accountIndex = AccountManager.accountIndex
            sid = AccountManager.serverId
            account = AccountManager.accountName
        }

        // After recreation the fragment manager restores the fragment itself, so looking it up by
        // tag first avoids stacking a second copy in the container.
        chartFragment = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) as? AccountChartFragment
        if (chartFragment == null) {
            chartFragment = AccountChartFragment.newInstance()
            // commit is asynchronous, so the fragment attaches on a later pass of the main thread.
            supportFragmentManager.beginTransaction().add(R.id.fl_container, chartFragment!!, FRAGMENT_TAG).commit()
        } else {
            LogUtils.e("mAccountChartFragment already exit!!!!")
        }
    }

    companion object {
        const val FRAGMENT_TAG = "TRADE_ACCOUNT_PERFORMANCE"

        fun navigate() {
            // Must match the @Route path above, or the router finds no destination.
            ARouter.getInstance().build("/trade/account/performance").navigation()
        }
    }
}
