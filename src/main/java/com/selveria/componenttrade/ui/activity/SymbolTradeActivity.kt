/*
 * Opens the order screen for one symbol taken from the route extras and hosts a
 * SymbolTradeFragment for it. The symbol is resolved through OnlineOrderDataManager, and the
 * result is published as a SymbolTradeDataModel on a SymbolTradeViewModel keyed by the route path.
 * Every value observed on that model swaps in a fresh fragment built from the timeframe. The
 * symbol is written to the saved instance state, so recreation restores the last symbol the
 * observer saw.
 */
package com.selveria.componenttrade.ui.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.selveria.basic.mvp.EPresenter
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.ToastUtils
import com.selveria.componenttrade.R
import com.selveria.componenttrade.databinding.TradeActivitySymbolTradeBinding
import com.selveria.componenttrade.inject.ActivityComponent
import com.selveria.componenttrade.inject.MActivity
import com.selveria.componenttrade.ui.fragment.SymbolTradeFragment
import com.selveria.componenttrade_export.bean.viewmodel.SymbolTradeDataModel
import com.selveria.componenttrade_export.bean.viewmodel.SymbolTradeViewModel
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/trade/symbol_trade", name = "行情下单新页面")
class SymbolTradeActivity : MActivity<EPresenter, TradeActivitySymbolTradeBinding>() {

    @Autowired(name = "selectSymbol")
    @JvmField
    var symbol: String? = null

    @Autowired(name = "key")
    @JvmField
    var timeframe: String = "15"

    private var currentFragment: Fragment? = null

    /**
     * Keyed by the route path, so any lookup with the same key in this activity's ViewModelStore
     * returns this same instance.
     */
    private val symbolTradeViewModel by lazy { ViewModelProviders.of(this).get("/trade/symbol_trade", SymbolTradeViewModel::class.java) }


    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .statusBarColor(com.selveria.basic.R.color.transparent)
            .navigationBarColor(com.selveria.basic.R.color.global_bg_color)
            .autoNavigationBarDarkModeEnable(true)
            .keyboardEnable(true)
            .init()
    }

    override fun afterCreate(bundle: Bundle?) {
        super.afterCreate(bundle)
        // On recreation the saved symbol replaces the injected one, and a missing key gives ""
        // rather than null.
        bundle?.also {
            symbol = it.getString(SELECT_SYMBOL_KEY, "")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(SELECT_SYMBOL_KEY, symbol)
    }

    override fun getLayoutId() = R.layout.trade_activity_symbol_trade


    override fun initEventAndData() {
        // With a null symbol nothing is set up, and the frame stays empty.
        symbol?.also {
            val mt4Symbol = OnlineOrderDataManager.getSymbol(it)
            // A symbol the manager cannot resolve shows a toast and closes the screen without
            // adding a fragment.
            if (mt4Symbol == null) {
                ToastUtils.show(ResUtils.getString(R.string.trade_no_find_symbol))
                finish()
                return
            }
            symbolTradeViewModel.symbolTradeDataModel.setValue(SymbolTradeDataModel(symbol!!, mt4Symbol))

            // After recreation the fragment manager restores the old fragment under this tag, and
            // holding it lets the first emission remove it instead of stacking a second one.
            currentFragment = supportFragmentManager.findFragmentByTag(TAG_SYMBOL_TRADE_FRAGMENT) as? SymbolTradeFragment

            // LiveData delivers its current value once the activity starts, so the first fragment
            // is added then, and each later setValue replaces it again.
            symbolTradeViewModel.symbolTradeDataModel.observe(this) {
                symbol = it.symbol

				val fragment = SymbolTradeFragment.createInstance(timeframe)

                supportFragmentManager.beginTransaction().apply {
                    currentFragment?.also { remove(it) }
                    currentFragment = fragment
                    add(R.id.frameLayout, fragment, TAG_SYMBOL_TRADE_FRAGMENT)
                    // Runs synchronously so the manager already matches currentFragment before the
                    // next emission, and it is allowed to run after state has been saved.
                    commitNowAllowingStateLoss()
                }
            }
        }
    }

    companion object {

        private const val SELECT_SYMBOL_KEY = "selectSymbol"

        const val TAG_SYMBOL_TRADE_FRAGMENT = "tag_symbolTradeFragment"

        /**
         * 跳转行情下单页面
         */
        fun navigate(symbol: String?, timeframe:String?) {
            // A null or empty symbol opens nothing.
            if (TextUtils.isEmpty(symbol))
                return

            ARouter.getInstance().build("/trade/symbol_trade")
                .withString(SELECT_SYMBOL_KEY, symbol)
                .withString("key", timeframe)
                .withTransition(com.selveria.basic.R.anim.translate_alpha_push_in, com.selveria.basic.R.anim.not)
                .navigation()
        }
    }
}
