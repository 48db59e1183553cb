/*
 * Builds a market-order form for one symbol and one direction, then submits the order through the
 * presenter. The symbol name and direction come from the arguments. On setup, the volume,
 * stop-loss and take-profit inputs take their precision and step values from the symbol. The shown
 * price refreshes on each matching price event. Each input change, plus or minus click, or switch
 * toggle re-runs the stop-order checks and then the confirm-button state, in that order. The
 * confirm button either places the order at once or opens a confirmation popup first, depending on
 * the "quick_position" setting.
 */
package com.selveria.componenttrade.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.selveria.basic.expand.parseDoubleOrZero
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ActivityTools
import com.selveria.basic.util.CustomTopPopToastUtils
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.basic.util.ToastUtils
import com.selveria.basic.util.VibratorUtil
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.TradeBuyOrSellPopViewModel
import com.selveria.componenttrade.databinding.TradeLayoutMarketTransactionBinding
import com.selveria.componenttrade.inject.FragmentComponent
import com.selveria.componenttrade.inject.MFragment
import com.selveria.componenttrade.listener.SoftKeyBoardListener
import com.selveria.componenttrade.listener.TradeListener
import com.selveria.componenttrade.ui.presenter.MarketTransactionPresenter
import com.selveria.componenttrade.ui.widget.edittext.TradingEditText
import com.selveria.componenttrade.ui.widget.pop.TradeBuyOrSellConfirmPop
import com.selveria.componenttrade.utils.ProfitAndLossHelper
import com.selveria.componenttrade.utils.TradePopHelper
import com.selveria.componenttrade_export.utils.NumberColorUtils
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.model.mt.BaseSymbolModel
import com.selveria.libtrade.model.mt.MT4Symbol
import com.selveria.libtrade.model.websocket.PriceEventResponse
import com.selveria.libtrade.utils.SymbolUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.max
import kotlin.math.pow

/**
 * 描述:市价成交
 */
@Route(path = "/trade/fragment/market_transaction", name = "市价成交Fragment")
class MarketTransactionFragment : MFragment<MarketTransactionPresenter, TradeLayoutMarketTransactionBinding>(), MarketTransactionPresenter.View, TradingEditText.OnClickListener, TradingEditText.OnCheckedChangeListener, SoftKeyBoardListener.OnSoftKeyBoardChangeListener {

    /**
     * Key must match the one written by newInstance and read by the generated injector.
     */
    @Autowired(name = "symbolName")
    @JvmField
    var symbolName: String = ""

    // 0:买入 1:卖出
    @Autowired(name = "type")
    @JvmField
    var tradeType: Int = 1

    //底部按钮（买入、卖出）的文案和背景
    private var directionLabel: String = ResUtils.getString(com.selveria.basic.R.string.basic_sell_upper_case)
    /**
     * Both direction fields start as the sell variant and are replaced in initData, which picks
     * sell only when tradeType is 1.
     */
    private var directionBackground: Drawable =  ResUtils.getDrawable(R.drawable.trade_selector_sell_50)

    //record Stop loss price range
    private var stopLossInput = 0.0
    /**
     * Take-profit and stop-loss bounds from the most recent range lookup; they are passed to both
     * stop-order checks and keep their old values when a lookup yields fewer than two entries.
     */
    private var takeProfit = 0.0
    private var stopLoss = 0.0

    //交易成功、失败弹出提示框
    private var topPopToastUtils: CustomTopPopToastUtils? = null

    //下单的弹框（根据设置来做是否弹此弹框）
    private var confirmPop: TradeBuyOrSellConfirmPop? = null

    /**
     * Notified when the presenter reports success, and again when a success toast finishes.
     */
    private var tradeListener: TradeListener? = null
    private var keyBoardListener: SoftKeyBoardListener? = null


    override fun injectComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.trade_layout_market_transaction
    }

    /**
     * The direction label and background are set before updateConfirmButton applies them.
     * updatePrice runs before the inputs are filled, so the price text exists for later checks.
     */
    override fun initData() {
        keyBoardListener = SoftKeyBoardListener(context.window.decorView)
        keyBoardListener?.register(context.window.decorView, this)
        directionLabel = if (tradeType == 1) ResUtils.getString(com.selveria.basic.R.string.basic_sell_upper_case) else ResUtils.getString(com.selveria.basic.R.string.basic_buy_upper_case)
        directionBackground = if (tradeType == 1) ResUtils.getDrawable(R.drawable.trade_selector_sell_50) else ResUtils.getDrawable(R.drawable.trade_selector_buy_50)
        topPopToastUtils = CustomTopPopToastUtils.getInstance().init(context)
        updatePrice()
        setupInputs(OnlineOrderDataManager.getSymbol(symbolName))
        updateConfirmButton()
        initListeners()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * A non-empty message from SymbolUtils.validateVolume counts as an error; an empty field is
     * validated as the parsed value of an empty string.
     */
    private fun hasVolumeError(): Boolean {
        val volumeValue = DoubleUtil.parseDouble(binding?.tradingVolumnEdit?.getTextValue() ?: "")
        val symbol = findSymbol()
        return !TextUtils.isEmpty(SymbolUtils.validateVolume(symbol, volumeValue))
    }

    /**
     * The button is disabled (alpha 0.2) when the volume is empty, not above zero, or fails
     * validation. It is also disabled when a switched-on stop-loss or take-profit field is showing
     * its right-side tips. Otherwise it is enabled at full alpha.
     */
    @SuppressLint("SetTextI18n")
    private fun updateConfirmButton() {
        binding?.tvConfirm?.background = directionBackground
        //设置是否不可点击
        val volumeValue = binding?.tradingVolumnEdit?.getTextValue().toString()
        if (volumeValue.isEmpty() || !(DoubleUtil.parseDouble(volumeValue) > 0) || hasVolumeError()) {
            binding?.tvConfirm?.alpha = 0.2f
            binding?.tvConfirm?.isEnabled = false
        } else{
            //止损和止盈（勾选且 isRightTipsHidden 为 false 时，禁止点击）
            val stopLossEdit = binding?.editStopLoss
            val takeProfitEdit = binding?.editTakeProfit
            val needStopLoss = stopLossEdit?.getSwitchChecked() == true && (stopLossEdit.isRightTipsHidden() == false)
            val needTakeProfit = takeProfitEdit?.getSwitchChecked() == true &&( takeProfitEdit.isRightTipsHidden() == false)

            if (needStopLoss || needTakeProfit) {
                binding?.tvConfirm?.alpha = 0.2f
                binding?.tvConfirm?.isEnabled = false
            } else {
                binding?.tvConfirm?.alpha = 1.0f
                binding?.tvConfirm?.isEnabled = true
            }
        }

        // The label is the direction text plus the parsed volume printed as a Double, so an input
        // of "0.10" shows as 0.1.
        binding?.tvConfirm?.text = "$directionLabel " + "${DoubleUtil.parseDouble(volumeValue).toString()}"

    }

    /**
     * A sell (tradeType 1) shows the bid and colours it by the bid change; any other type uses the
     * ask and ask change. An open confirmation popup gets the same price. Nothing changes when the
     * symbol model is missing.
     */
    private fun updatePrice() {
        val symbolModel = OnlineOrderDataManager.getSymbolModel(symbolName)
        if (symbolModel != null) {
            //Buy的时候显示Buy的现价
            binding?.tvNowPrice?.text = if (tradeType == 1) symbolModel.bid else symbolModel.ask
            val markIsBid = if (tradeType == 1) symbolModel.getBID_CHANGE() else symbolModel.getASK_CHANGE()
            binding?.tvNowPrice?.setTextColor(NumberColorUtils.getColorOfValueDirect(markIsBid))
            updateProfitAndLoss()

             confirmPop?.let {
                if (it.isShow) {
                    //获取当前产品的实时价格
                    val currentPrice = if (tradeType == 1) symbolModel.bid else symbolModel.ask
                    //更新价格
                    it.updatePrice(currentPrice, 3)
                }
            }

        }
    }

    /**
     * The sound plays unless the "setting" store has "is_open_sound" turned off, since it defaults
     * to true. The trade listener is told of success only after the top toast's callback fires.
     */
    private fun showOrderToast(boolean: Boolean, title: CharSequence, content: CharSequence) {
        if (SPUtils.getInstance("setting").getBoolean("is_open_sound", true)) {
            ActivityTools.playSound(context, if (boolean) com.selveria.libtrade.R.raw.do_success else com.selveria.libtrade.R.raw.do_failed)
        }
        topPopToastUtils?.setFirstViewTitle(title)?.setShowPopIsSuccess(boolean)?.setSecondViewTitle(content)?.showTopPop {
            if (boolean) tradeListener?.orderSuccess()
        }
    }

    override fun onPlusClick() {
        updateProfitAndLoss()
        updateConfirmButton()
    }

    override fun onMiusClick() {
        updateProfitAndLoss()
        updateConfirmButton()
    }

    /**
     * 布局的点击事件
     */
    private fun initListeners() {
        //底部点击
        binding?.tvConfirm?.setThrottledClickListener {
            KeyboardUtils.hideSoftInput(context)
            submitOrder()
        }
        binding?.tradingVolumnEdit?.setFormatEnabled(true)
        // Volume edits vibrate for 20 ms, then re-run the stop-order checks before the button
        // state, because the button reads the tips those checks leave on the fields.
        binding?.tradingVolumnEdit?.registerTextChangeListener(object : TradingEditText.OnTextChangeListener {
            override fun onTextChange(volume: CharSequence) {
                VibratorUtil.Vibrate(context, 20L)
                updateProfitAndLoss()
                updateConfirmButton()
            }
        })

        //止损
        binding?.editStopLoss?.registerTextChangeListener(object : TradingEditText.OnTextChangeListener {
            override fun onTextChange(volume: CharSequence) {
                stopLossInput = DoubleUtil.parseDouble(volume.toString())
                VibratorUtil.Vibrate(context, 20L)
                updateProfitAndLoss()
                updateConfirmButton()
            }
        })
        binding?.editStopLoss?.registerClickListener(this)
        //止盈
        binding?.editTakeProfit?.registerClickListener(this)
        binding?.editStopLoss?.registerCheckedListener(this)
        binding?.editTakeProfit?.registerCheckedListener(this)
        binding?.editTakeProfit?.registerTextChangeListener(object : TradingEditText.OnTextChangeListener {
            override fun onTextChange(volume: CharSequence) {
                stopLossInput = DoubleUtil.parseDouble(volume.toString())
                VibratorUtil.Vibrate(context, 20L)
                updateProfitAndLoss()
                updateConfirmButton()
            }
        })


    }

    override fun onCheckedChangeListener(checked: Boolean) {
        updateProfitAndLoss()
        updateConfirmButton()
    }

    override fun orderSuccess() {
        tradeListener?.orderSuccess()
    }

    override fun orderError(title: String, content: String) {
        showOrderToast(false,title,content)
    }

    /**
     * Reading the symbol toasts and aborts when it is unknown. Volume is rounded to 2 decimals,
     * while stop-loss and take-profit use the symbol's digits. An empty field becomes 0.0, which
     * the popup shows as "--".
     */
    private fun submitOrder() {
        val symbol = findSymbol() ?: return
        //手数
        val volume = parseRounded(binding?.tradingVolumnEdit?.getTextValue().toString(), 2)

        //检查交易手数
        if(hasVolumeError()){
            return
        }

        val stopLoss = parseRounded(binding?.editStopLoss?.getTextValue().toString(), symbol.digits)
        val takeProfit = parseRounded(binding?.editTakeProfit?.getTextValue().toString(), symbol.digits)
        //保存本次交易手数
        SPUtils.getInstance().put("FM_SYMBOL_VOLUME_" + symbolName,volume.toString())

        // "quick_position" defaults to false, so the confirmation popup is shown unless the user
        // has turned it on.
        val openQuickPosition = SPUtils.getInstance("setting", Context.MODE_PRIVATE).getBoolean("quick_position", false)
        if (openQuickPosition) {
            //直接下单
            placeOrder(symbol, volume, stopLoss, takeProfit)
        }else{
            val items = ArrayList<TradeBuyOrSellPopViewModel>()
            //产品名字
            TradePopHelper.addPopItem(items, ResUtils.getString(R.string.trade_symbol),symbol.title)
            //交易类型
            TradePopHelper.addPopItem(items, ResUtils.getString(R.string.trade_specification_type),ProfitAndLossHelper.getOrderTypeName(tradeType))
            // 手数
            TradePopHelper.addPopItem(items, ResUtils.getString(R.string.trade_volume),binding?.tradingVolumnEdit?.getTextValue().toString())
            // 市价
            TradePopHelper.addPopItem(items, ResUtils.getString(R.string.trade_price), DoubleUtil.formatDecimal(DoubleUtil.parseDouble(binding?.tvNowPrice?.text.toString()), symbol.digits))
            // 止损点
            TradePopHelper.addPopItem(
                items, ResUtils.getString(R.string.trade_stop_lose), if (stopLoss > 0) DoubleUtil.formatDecimal(stopLoss, symbol.digits) else "--"
            )
            // 止盈点
            TradePopHelper.addPopItem(
                items, ResUtils.getString(R.string.trade_stop_win), if (takeProfit > 0) DoubleUtil.formatDecimal(takeProfit, symbol.digits) else "--"
            )

            //下单二次确认弹框
            confirmPop = TradeBuyOrSellConfirmPop(context).setPopType(tradeType).withTitle(ResUtils.getString(R.string.trade_market_order)).setData(items).withConfirmListener(object : TradeBuyOrSellConfirmPop.OnConfirmClickListener {
                // The listener captures the values parsed at submit time, so edits made while the
                // popup is open do not reach the order.
                override fun onConfirmClick() {
                    //下单
                    placeOrder(symbol, volume, stopLoss, takeProfit)
                }
            })

            XPopup.Builder(context).moveUpToKeyboard(false).asCustom(confirmPop).show()
        }

    }

    /**
     * Only tradeType 0 is sent as a buy; every other value goes to the presenter as a sell.
     */
    private fun placeOrder(symbol: MT4Symbol, volume: Double, stopLoss: Double, takeProfit: Double) {
        val isBuy = tradeType == 0
        mPresenter.takeOrder(symbol, isBuy, volume, stopLoss, takeProfit)
    }

    /**
     * The text is parsed, turned into a string with the given number of decimals by
     * StringUtils.getStringByDigits, then parsed again. An empty string returns 0.0 without
     * parsing.
     */
    private fun parseRounded(radio: String, digits: Int): Double {
        if (radio.isEmpty()) {
            return 0.0
        }
        val parseDouble = StringUtils.getStringByDigits(DoubleUtil.parseDouble(radio), digits).parseDoubleOrZero()
        return parseDouble
    }

    /**
     * The floor is the larger of the symbol's minimum and step for an MT4Symbol, otherwise 0.1. A
     * stored volume below the floor is raised to it; for example, a minimum of 0.01, a step of 0.1
     * and a saved 0.05 give 0.1.
     */
    private fun getDefaultVolume(symbol: BaseSymbolModel): Double {
        val min = if (symbol is MT4Symbol) max(symbol.minNum, symbol.stepNum) else 0.1
        val valueStr = SPUtils.getInstance().getString("FM_SYMBOL_VOLUME_" + symbolName,min.toString())
        val value = DoubleUtil.parseDouble(valueStr)
        return if (value < min) min else value
    }

    /**
     * The range lookup may also act on both fields. Each switched-on field is then checked against
     * the shown price, its own value, the current volume and the stored bounds. The check is
     * labelled "STOP LOSS" or "TAKE PROFIT" and acts on that field's view.
     */
    private fun updateProfitAndLoss() {
        //获取在该合约的买价/卖价小数位后的可设置的止损/止盈价格区间
        val range = ProfitAndLossHelper.getPriceRangeForBidAsk(symbolName, tradeType, binding?.editStopLoss, binding?.editTakeProfit)
        if (!range.isNullOrEmpty() && range.size > 1) {
            stopLoss = range[0]
            takeProfit = range[1]
        }

        //止损
        val needStopLoss = binding?.editStopLoss?.getSwitchChecked() == true
        if (needStopLoss) {
            //现价
            val priceValue = DoubleUtil.parseDouble(binding?.tvNowPrice?.text.toString())
            //止损价格
            val stopLossValue = DoubleUtil.parseDouble(binding?.editStopLoss?.getTextValue().toString())
            //手数
            val volumeValue = DoubleUtil.parseDouble(binding?.tradingVolumnEdit?.getTextValue().toString())
            //检查止损/止盈是否可用
            val text = "STOP LOSS"
            ProfitAndLossHelper.checkStopOrder(
                symbolName, priceValue, stopLossValue, volumeValue,
                stopLoss,
                takeProfit, tradeType, text, binding?.editStopLoss
            )
        }


        //止盈
        val needTakeProfit = binding?.editTakeProfit?.getSwitchChecked() == true
        if (needTakeProfit) {
            //现价
            val priceValue = DoubleUtil.parseDouble(binding?.tvNowPrice?.text.toString())
            //止盈价格
            val takeProfitValue = DoubleUtil.parseDouble(binding?.editTakeProfit?.getTextValue().toString())
            //手数
            val volumeValue = DoubleUtil.parseDouble(binding?.tradingVolumnEdit?.getTextValue().toString())
            //检查止损/止盈是否可用
            val text = "TAKE PROFIT"
            ProfitAndLossHelper.checkStopOrder(
                symbolName, priceValue,takeProfitValue, volumeValue,
                stopLoss,
                takeProfit, tradeType, text, binding?.editTakeProfit
            )
        }
    }

    /**
     * Runs on the main thread because it writes to views. Events for other symbols are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) //线程
    fun onEvent(eventResponse: PriceEventResponse) {
        if (symbolName != eventResponse.offersymb) {
            return
        }
        updatePrice()
    }

    /**
     * Shows a toast as a side effect when the symbol is missing, so callers only need to return on
     * null.
     */
    private fun findSymbol(): MT4Symbol? {
        val symbolModel = OnlineOrderDataManager.getSymbol(symbolName)
        if (symbolModel == null) {
            ToastUtils.show(ResUtils.getString(R.string.trade_no_find_symbol))
        }
        return symbolModel
    }

    /**
     * 设置手数、止损、止盈默认值
     */
    private fun setupInputs(symbolModel: MT4Symbol?) {
        if (symbolModel == null) {
            return
        }
        //默认交易手数
        binding?.tradingVolumnEdit?.setTextValue(getDefaultVolume(symbolModel).toString())
        //设置交易手数的 步进值
        val value = max(symbolModel.minNum, symbolModel.stepNum)
        binding?.tradingVolumnEdit?.setStepValue(value)
        val decimalNumbers = DoubleUtil.getNumberDigits(value)
        binding?.tradingVolumnEdit?.setPrecisionInt(decimalNumbers)

        //止损
        binding?.editStopLoss?.setFormatEnabled(true)
        binding?.editStopLoss?.setPrecisionInt(symbolModel.digits)
        // One price unit at the symbol's precision; for example, 5 digits gives a step of 0.00001.
        binding?.editStopLoss?.setStepValue(10.0.pow(-symbolModel.digits))

        //止盈
        binding?.editTakeProfit?.setFormatEnabled(true)
        binding?.editTakeProfit?.setPrecisionInt(symbolModel.digits)
        binding?.editTakeProfit?.setStepValue(10.0.pow(-symbolModel.digits))
    }


    fun getTradeListener(): TradeListener? {
        return tradeListener
    }

    fun setTradeListener(tradeListener: TradeListener?) {
        this.tradeListener = tradeListener
    }

    /**
     * While the keyboard is up, the scroll area is capped at 40% of the app screen height, so a
     * 2000 px screen gives 800 px.
     */
    override fun keyBoardShow(height: Int) {
        val layoutParams = binding?.nestedScrollView?.layoutParams as? ConstraintLayout.LayoutParams
        layoutParams?.height =(ScreenUtils.getAppScreenHeight() * 0.4).toInt()
        layoutParams?.width =  ViewGroup.LayoutParams.MATCH_PARENT
        binding?.nestedScrollView?.layoutParams = layoutParams
    }

    /**
     * Restores wrap-content height once the keyboard closes.
     */
    override fun keyBoardHide(height: Int) {
        val layoutParams = binding?.nestedScrollView?.layoutParams as? ConstraintLayout.LayoutParams
        layoutParams?.height =  ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams?.width =  ViewGroup.LayoutParams.MATCH_PARENT
        binding?.nestedScrollView?.layoutParams = layoutParams
    }

    /**
     * Unregisters the listener registered on the window's decor view in initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        keyBoardListener?.unregister()
    }

    override fun loadData() {

    }

    companion object {

        /**
         * Writes the same "symbolName" and "type" keys that the generated injector reads into the
         * fields.
         */
        fun newInstance(symbolName: String, type: Int): MarketTransactionFragment {
            val fragment = MarketTransactionFragment()
            val bundle = Bundle()
            bundle.putString("symbolName", symbolName)
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

}
