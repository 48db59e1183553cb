/*
 * Opens an order popup as soon as the screen starts and finishes the screen when the popup closes,
 * so the screen lives only as long as the popup. navigate writes the symbol name and trade type as
 * route extras, and initEventAndData reads them back under the same keys to configure
 * OrderTradePopup.
 */
package com.selveria.componenttrade.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.selveria.basic.mvp.EPresenter
import com.selveria.basic.ui.widget.xpop.SimpleCallback
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.contants.SYMBOL_ORDER_ACTIVITY
import com.selveria.componenttrade.databinding.TradeActivitySymbolOrderBinding
import com.selveria.componenttrade.inject.ActivityComponent
import com.selveria.componenttrade.inject.MActivity
import com.selveria.componenttrade.ui.widget.pop.OrderTradePopup

/**
 * Order entry for one symbol, opened by the sell/buy buttons of the symbol page: hosts the order
 * popup (market and pending order pages) and closes with it.
 */
@Route(path = SYMBOL_ORDER_ACTIVITY, name = "品种下单")
class SymbolOrderActivity : MActivity<EPresenter, TradeActivitySymbolOrderBinding>() {

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.trade_activity_symbol_order

    override fun initEventAndData() {
        // A missing name extra becomes an empty string and a missing type becomes 0, so the popup
        // always gets non-null values.
        val symbolName = intent.getStringExtra(KEY_SYMBOL_NAME) ?: ""
        val tradeType = intent.getIntExtra(KEY_TRADE_TYPE, 0)
        XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss() {
                    // Without this the screen would stay open and empty behind the closed popup.
                    finish()
                }
            })
            .asCustom(OrderTradePopup(this, supportFragmentManager).setSymbolName(symbolName).setTradeType(tradeType))
            .show()
    }

    companion object {
        private const val KEY_SYMBOL_NAME = "symbolName"
        private const val KEY_TRADE_TYPE = "tradeType"

        /**
         * Opens the order entry for [symbolName]; [tradeType] 0 starts on buy, 1 on sell.
         */
        fun navigate(symbolName: String, tradeType: Int) {
            // These keys must match the ones read in initEventAndData. Any mismatch leaves the
            // popup with the default values.
            ARouter.getInstance().build(SYMBOL_ORDER_ACTIVITY)
                .withString(KEY_SYMBOL_NAME, symbolName)
                .withInt(KEY_TRADE_TYPE, tradeType)
                .navigation()
        }
    }
}
