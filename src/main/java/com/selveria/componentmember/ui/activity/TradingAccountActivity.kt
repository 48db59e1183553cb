/*
 * Shows the trading accounts of one user, whose uid and display name arrive as intent extras set
 * by launch. initEventAndData shows the name, asks the presenter for that uid's accounts, and
 * attaches the list. The presenter returns rows through loadAccountData, which changes
 * accountList, the list the adapter was built on.
 */
package com.selveria.componentmember.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.selveria.componentmember.R
import com.selveria.componentmember.constants.TRADING_ACCOUNT_ROUTE
import com.selveria.componentmember.bean.response.TradeAccountResponse
import com.selveria.componentmember.databinding.MemberActivityTradingAccountBinding
import com.selveria.componentmember.inject.ActivityComponent
import com.selveria.componentmember.inject.MActivity
import com.selveria.componentmember.ui.adapter.TradeListAdapter
import com.selveria.componentmember.ui.presenter.TradingAccountPresenter

@Route(path = TRADING_ACCOUNT_ROUTE, name = "交易账户页面")
class TradingAccountActivity :
    MActivity<TradingAccountPresenter, MemberActivityTradingAccountBinding>(),
    TradingAccountPresenter.View {
    companion object {
        fun launch(uid: Int, name: String) {
            ARouter.getInstance().build(TRADING_ACCOUNT_ROUTE)
                .withString("name", name)
                .withInt("uid", uid)
                .navigation()
        }
    }

    private val accountList = arrayListOf<TradeAccountResponse>()
    /**
     * Wraps accountList itself, so rows added or cleared in loadAccountData appear once the
     * adapter is notified.
     */
    private val tradeAdapter = TradeListAdapter(accountList)

    private fun initAccountList() {
        mBinding.accountsList?.layoutManager = LinearLayoutManager(this)
        mBinding.accountsList?.adapter = tradeAdapter
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun loadAccountData(data: List<TradeAccountResponse>, refresh: Boolean) {
        // For example, with 5 rows shown, a refresh carrying 3 rows leaves 3 rows, while a
        // non-refresh call with 3 rows leaves 8.
        if (refresh) {
            accountList.clear()
        }
        accountList.addAll(data)
        // When the refresh flag is set the rows already shown are replaced; otherwise new rows
        // are appended.
        tradeAdapter.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int {
        return R.layout.member_activity_trading_account
    }

    override fun initEventAndData() {
        // A missing name extra yields null, which the string template prints as "@null".
        mBinding.accountNameText.text = "@${intent.getStringExtra("name")}"
        // The uid defaults to 0 when the extra is missing. The "uid" and "name" keys must match
        // those set in launch.
        presenter.getAccountList(intent.getIntExtra("uid", 0))
        initAccountList()
    }
}
