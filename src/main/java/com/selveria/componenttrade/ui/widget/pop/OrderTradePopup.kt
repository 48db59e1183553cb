/*
 * A bottom popup that shows two order-entry pages, market and limit, in a view pager with a tab
 * indicator. It closes when the dismiss icon is tapped or when either page reports a successful
 * order. Call the chained setters before the popup is created, because onCreate builds both
 * fragments from symbolName and tradeType at that moment. The popup registers itself as the
 * TradeListener on both fragments, so orderSuccess is how they report back.
 */
package com.selveria.componenttrade.ui.widget.pop

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.KeyboardUtils
import com.selveria.basic.ui.widget.xpop.BottomPopupView
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.R
import com.selveria.componenttrade.listener.TradeListener
import com.selveria.componenttrade.ui.fragment.LimitTransactionFragment
import com.selveria.componenttrade.ui.fragment.MarketTransactionFragment
import com.selveria.componenttrade.ui.widget.AutoHeightViewPager
import com.selveria.componenttrade.ui.widget.SimpleFragmentPagerAdapter
import com.selveria.componenttrade.utils.indicatorHelperOfOrder
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 * 下单组件
 */
@SuppressLint("ViewConstructor")
class OrderTradePopup(
        context: Context,
        private val manager: FragmentManager
) : BottomPopupView(context), View.OnClickListener, TradeListener {

    private var dismissView: ImageView? = null
    private var viewPager: AutoHeightViewPager? = null
    private var indicator: MagicIndicator? = null
    private var symbolName = ""
    /**
     * Defaults to 1 when setTradeType is not called, and is passed unchanged to both fragments.
     */
    private var tradeType: Int = 1

    override fun getImplLayoutId(): Int = R.layout.trade_layout_trade_pop

    fun setSymbolName(symbolName: String): OrderTradePopup {
        this.symbolName = symbolName
        return this
    }

    fun setTradeType(type: Int): OrderTradePopup {
        tradeType = type
        return this
    }

    private fun initViewPager() {
        val titles =
                listOf(ResUtils.getString(R.string.trade_title_market), ResUtils.getString(R.string.trade_title_limit))
        val marketTransactionFragment = MarketTransactionFragment.newInstance(symbolName, tradeType).apply {
            setTradeListener(this@OrderTradePopup)
        }
        val limitTransactionFragment = LimitTransactionFragment.newInstance(symbolName, tradeType).apply {
            tradeListener = this@OrderTradePopup
        }

        val fragments = listOf(marketTransactionFragment, limitTransactionFragment)
        // With two pages and a limit of 2, neither page is destroyed, so input on the other tab
        // survives switching.
        viewPager?.offscreenPageLimit = fragments.size
        // The indicator setup below casts context to Activity, so the popup must be built with an
        // Activity context.
        viewPager?.adapter = SimpleFragmentPagerAdapter(manager, fragments, titles)

        (context as Activity).indicatorHelperOfOrder(indicator, titles) {
            // On a tab click this asks the pager to measure again, hides the keyboard, then shows
            // the page at the clicked index.
            viewPager?.requestLayout()
            KeyboardUtils.hideSoftInput(this@OrderTradePopup)
            viewPager?.currentItem = it
        }
        // Keeps the indicator in step when the user swipes the pager.
        ViewPagerHelper.bind(indicator, viewPager)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivDismiss -> {
                dismiss()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        dismissView = findViewById(R.id.ivDismiss)
        viewPager = findViewById(R.id.viewpager)
        indicator = findViewById(R.id.indicator)
        // Must run after the lookups above, since it uses viewPager and indicator.
        initViewPager()
        dismissView?.setOnClickListener(this)
    }

    override fun orderSuccess() {
        dismiss()
    }

}
