/*
 * Shows one symbol's sell and buy prices and its spread in an inflated two-button layout, and
 * opens the order screen from either button. A caller must call setSymbol first. It stores the
 * symbol, attaches the click handlers, fills in the prices and sets the button state from the
 * current socket connection. After that, updatePrices re-reads the symbol from
 * OnlineOrderDataManager. Each refresh method re-applies the button state from WebSocketManager
 * and AccountManager.
 */
package com.selveria.componenttrade.ui.widget.trade

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.componenttrade.R
import com.selveria.componenttrade.databinding.TradeSymbolDemoTopWrapperBinding
import com.selveria.componenttrade.ui.activity.SymbolOrderActivity
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.model.mt.BaseSymbolModel
import com.selveria.libtrade.utils.SymbolUtils
import com.selveria.libtrade.websocket.WebSocketManager

/**
 * Description:(单个品种信息布局)
 */
class SymbolTopWrapper @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private val dataManager by lazy { OnlineOrderDataManager }
    private val mBinding: TradeSymbolDemoTopWrapperBinding by lazy {
        // Binds the first child, which is the root of the layout inflated in init, so first access
        // must come after init. The !! throws if that child has no data binding.
        DataBindingUtil.bind<TradeSymbolDemoTopWrapperBinding>(getChildAt(0))!!
    }
    /**
     * Only setSymbol sets this; reading it earlier, as updatePrices or a button click would,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var currentSymbol: BaseSymbolModel

    init {
        // Attaching to this view makes the layout root child 0, which mBinding depends on.
        LayoutInflater.from(context).inflate(R.layout.trade_symbol_demo_top_wrapper, this, true)
    }

    private fun initListeners() {
        // 卖出
        mBinding.sellParentLayout.setThrottledClickListener {
            // currentSymbol is read when the click happens, not when the listener is made; the
            // sell button passes 1 and the buy button passes 0.
            SymbolOrderActivity.navigate(
                    currentSymbol.symbolName,
                    1
            )
        }
        // 买入
        mBinding.buyParentLayout.setThrottledClickListener {
            SymbolOrderActivity.navigate(
                    currentSymbol.symbolName,
                    0
            )
        }
    }

    private fun updateColors(
            sellBg: Int,
            buyBg: Int,
            textColor: Int
    ) {
        // All three arguments are resource ids resolved here, so callers pass drawable and color
        // ids, not resolved colours.
        mBinding.sellParentLayout.background = ResUtils.getDrawable(sellBg)
        mBinding.sellText.setTextColor(ResUtils.getColor(textColor))
        mBinding.sellPrice.setTextColor(ResUtils.getColor(textColor))
        mBinding.buyParentLayout.background = ResUtils.getDrawable(buyBg)
        mBinding.buyText.setTextColor(ResUtils.getColor(textColor))
        mBinding.buyPrice.setTextColor(ResUtils.getColor(textColor))
    }

    /**
     * 更新点差
     */
    private fun updateSymbolName(symbolName: String?) {
        // A null name becomes an empty name for the lookup; the spread text is whatever
        // SymbolUtils formats from the returned model.
        val symbolModel = dataManager.getSymbolModel(symbolName ?: "")
        mBinding.spreadValue.text = SymbolUtils.formatSpreadPips(symbolModel)
    }

    private fun updateTradeState(socketConnected: Boolean) {
        //判断是不是只读
        if (AccountManager.accountStatus == 3) {
            // Account status 3 overrides the socket state: normal colours are kept, but both
            // buttons are faded to 20% opacity and disabled, even while connected.
            updateColors(
                    R.drawable.trade_selector_sell_12,
                    R.drawable.trade_selector_buy_12,
                    com.selveria.basic.R.color.button_reverse_text_color
            )
            mBinding.sellParentLayout.alpha = 0.2F
            mBinding.buyParentLayout.alpha = 0.2F
            mBinding.sellParentLayout.isEnabled = false
            mBinding.buyParentLayout.isEnabled = false
        } else {
            // In every other status the buttons are enabled exactly when the socket is connected.
            mBinding.sellParentLayout.isEnabled = socketConnected
            mBinding.buyParentLayout.isEnabled = socketConnected
            if (socketConnected) {
                mBinding.sellParentLayout.alpha = 1F
                mBinding.buyParentLayout.alpha = 1F
                updateColors(
                        R.drawable.trade_selector_sell_12,
                        R.drawable.trade_selector_buy_12,
                        com.selveria.basic.R.color.button_reverse_text_color
                )
            } else {
                // When disconnected the buttons stay fully opaque, but they switch to dark
                // backgrounds and the main text colour.
                mBinding.sellParentLayout.alpha = 1F
                mBinding.buyParentLayout.alpha = 1F
                updateColors(
                        R.drawable.trade_selector_bg_dark_12,
                        R.drawable.trade_selector_bg_dark_12,
                        com.selveria.basic.R.color.main_text_color
                )
            }
        }
    }

    fun setSymbol(symbolModel: BaseSymbolModel) {
        currentSymbol = symbolModel
        // Order matters: currentSymbol must be set before the listeners, prices and state read it.
        initListeners()
        updatePrices()
        updateTradeState(WebSocketManager.isSocketConnected())
    }

    /**
     * 更新数据
     */
    fun updatePrices() {
        // If the data manager has no model for this name, nothing is updated and the previous
        // texts stay.
        dataManager.getSymbolModel(currentSymbol.symbolName)?.let { model ->
            updateSymbolName(currentSymbol.symbolName)
            // 价格
            val sell = model.getBID().run {
                // An empty bid is shown as "--", so a model with no quotes yet shows "--" in both
                // price fields.
                if (isEmpty()) "--" else this
            }
            mBinding.sellPrice.text = StringUtils.getNewTradeOnlineTextStyle(sell)
            // 价格
            val buy = model.getASK().run {
                if (isEmpty()) "--" else this
            }
            mBinding.buyPrice.text = StringUtils.getNewTradeOnlineTextStyle(buy)
        }
    }

    fun refreshTradeState() {
        // The three refresh methods do the same thing: read the live socket state and re-run
        // updateTradeState, which also re-reads AccountManager.accountStatus.
        updateTradeState(WebSocketManager.isSocketConnected())
    }

    fun refreshAccountState() {
        updateTradeState(WebSocketManager.isSocketConnected())
    }

    fun refreshButtons() {
        updateTradeState(WebSocketManager.isSocketConnected())
    }
}
