/*
 * Shows a fixed two-column grid of account cards built once from
 * AccountGeneralDataModel.convert(true) when the fragment initialises. loadData is empty, so
 * nothing is fetched or refreshed afterwards.
 */
package com.selveria.componenttrade.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.selveria.basic.mvp.EPresenter
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.AccountGeneralDataModel
import com.selveria.componenttrade.databinding.TradeFragmentAccountMoreBinding
import com.selveria.componenttrade.inject.FragmentComponent
import com.selveria.componenttrade.inject.MFragment
import com.selveria.componenttrade.ui.adapter.AccountCardInfoAdapter

/**
 * 账户--更多
 */
@Route(name = "账户更多页面", path = "/trade/account/more")
class AccountMoreFragment : MFragment<EPresenter, TradeFragmentAccountMoreBinding>() {

    private var adapter: AccountCardInfoAdapter? = null

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.trade_fragment_account_more
    }

    override fun loadData() {
    }

    override fun initEventAndData() {
        // The list is built once and handed to the adapter; no later call replaces it, so the
        // cards stay as they were at initialisation.
        val list = AccountGeneralDataModel.convert(true)
        adapter = AccountCardInfoAdapter(list)
        // A span count of 2 puts two cards on each row.
        binding?.recyclerView?.layoutManager = GridLayoutManager(activityInstance, 2)
        binding?.recyclerView?.adapter = adapter
    }

    companion object {
        fun newInstance(): AccountMoreFragment {
            return AccountMoreFragment()
        }
    }
}
