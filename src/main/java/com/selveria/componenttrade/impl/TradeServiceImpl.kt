/*
 * Implements the trade service contract by handing each request to a screen, fragment or popup of
 * this module. The class is registered through AutoService, so a service loader can find it
 * without a direct reference to it. Each method builds a fresh object or starts navigation, and
 * the class keeps no state between calls.
 */
package com.selveria.componenttrade.impl

import android.content.Context
import androidx.fragment.app.Fragment
import com.selveria.basic.listener.AbsChangeAccountPop
import com.selveria.basic.serviceloader.trade.ITradeService
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.R
import com.selveria.componenttrade.ui.activity.HistoryOrderActivity
import com.selveria.componenttrade.ui.activity.SymbolTradeActivity
import com.selveria.componenttrade.ui.activity.TradingAccountDetailActivity
import com.selveria.componenttrade.ui.fragment.AccountChartFragment
import com.selveria.componenttrade.ui.fragment.OrderMainFragment
import com.selveria.componenttrade.ui.fragment.QuoteMainFragment
import com.selveria.componenttrade.ui.widget.pop.AccountChangePop
import com.selveria.componenttrade.ui.widget.pop.DemoExpiredTipPopupView
import com.google.auto.service.AutoService

/**
 * AutoService generates the META-INF services entry for ITradeService, which is what lets
 * java.util.ServiceLoader create this class.
 */
@AutoService(ITradeService::class)
class TradeServiceImpl : ITradeService {
    override fun showDemoExpiredPop(
        context: Context,
        content: String,
        showReplyText: Boolean,
        showOpenButton: Boolean
    ) {
        // Back press and an outside touch both close the popup. An empty content string falls back
        // to the module's default expired-demo text, while any non-empty content is shown as
        // given.
        XPopup.Builder(context)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(DemoExpiredTipPopupView(context).withContent(content.ifEmpty { ResUtils.getString(R.string.trade_demo_expired_content) }).withShowReplyText(showReplyText).withShowOpenButton(showOpenButton))
            .show()
    }

    /**
     * Each call returns a new fragment instance, so the caller owns it and must not expect a
     * shared one.
     */
    override fun getQuoteFragment(): Fragment {
        return QuoteMainFragment.newInstance()
    }

    override fun getOrderFragment(): Fragment {
        return OrderMainFragment.newInstance()
    }

    override fun getAccountChartFragment(enableRefresh: Boolean): Fragment {
        return AccountChartFragment.newInstance(enableRefresh)
    }

    override fun getChangeAccountPop(context: Context): AbsChangeAccountPop<*> {
        return AccountChangePop(context)
    }

    override fun toTradeActivity(symbolName: String, key: String) {
        SymbolTradeActivity.navigate(symbolName, key)
    }

    override fun toHistoryOrderActivity() {
        HistoryOrderActivity.navigateToHistoryOrder()
    }

    override fun toAccountDetail(accountNumber: String?) {
        TradingAccountDetailActivity.launch(accountNumber)
    }
}
