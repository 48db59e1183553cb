/*
 * This fragment is a limit-order entry screen for one symbol, where the user enters a target
 * price, a volume and optional stop loss and take profit. Each edit, plus/minus tap, switch toggle
 * or price event for this symbol reruns updateSlTp and then updateButtonState. updateSlTp fetches
 * the allowed stop ranges from ProfitAndLossHelper and checks every stop field whose switch is on.
 * updateButtonState enables the confirm button and derives the order kind (specType) from the
 * target price against the current price. Confirming the popup sends the values to the presenter's
 * pendingOrder, and the volume is stored per symbol for the next opening. An orderType of 1
 * selects the sell side and bid price; any other value selects buy and ask.
 */
package com.selveria.componenttrade.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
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
import com.selveria.basic.util.ArithUtils
import com.selveria.basic.util.CustomTopPopToastUtils
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.basic.util.ToastUtils
import com.selveria.basic.util.VibratorUtil
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.TradeBuyOrSellPopViewModel
import com.selveria.componenttrade.databinding.TradeLayoutLimitTransactionBinding
import com.selveria.componenttrade.inject.FragmentComponent
import com.selveria.componenttrade.inject.MFragment
import com.selveria.componenttrade.listener.SoftKeyBoardListener
import com.selveria.componenttrade.listener.TradeListener
import com.selveria.componenttrade.ui.presenter.MarketTransactionPresenter
import com.selveria.componenttrade.ui.widget.edittext.TradingEditText
import com.selveria.componenttrade.ui.widget.pop.TradeBuyOrSellConfirmPop
import com.selveria.componenttrade.utils.NumberUtils
import com.selveria.componenttrade.utils.ProfitAndLossHelper
import com.selveria.componenttrade.utils.TradePopHelper
import com.selveria.componenttrade_export.utils.NumberColorUtils
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.model.mt.BaseSymbolModel
import com.selveria.libtrade.model.mt.MT4Symbol
import com.selveria.libtrade.model.websocket.PriceEventResponse
import com.selveria.libtrade.utils.SymbolUtils
import kotlin.math.pow
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/trade/fragment/limit_transaction", name = "限价成交Fragment")
class LimitTransactionFragment : MFragment<MarketTransactionPresenter, TradeLayoutLimitTransactionBinding>(), MarketTransactionPresenter.View,
  TradingEditText.OnClickListener, SoftKeyBoardListener.OnSoftKeyBoardChangeListener {

  companion object {
    /**
     * Puts the values in the arguments Bundle under "symbolName" and "type", the keys the ARouter
     * injector reads back into symbolName and orderType.
     */
    fun newInstance(symbolName: String, type: Int): LimitTransactionFragment {
      val newInstance = LimitTransactionFragment()
      val bundle = Bundle()
      bundle.putString("symbolName", symbolName)
      bundle.putInt("type", type)
      newInstance.arguments = bundle
      return newInstance
    }
  }

  /**
   * Keys every lookup in OnlineOrderDataManager, the saved-volume preference key and the filter
   * that drops price events for other symbols.
   */
  @Autowired
  @JvmField
  var symbolName = ""

  /**
   * A value of 1 means sell throughout this class (sell label and drawable, bid price), and every
   * other value is treated as buy.
   */
  @Autowired(name = "type")
  @JvmField
  var orderType = 1

  override fun injectComponent(component: FragmentComponent) {
    component.inject(this)
  }


  /**
   * These defaults match orderType 1, and initData recomputes both from the injected orderType
   * before updateButtonState first applies them.
   */
  private var buttonText = ResUtils.getString(com.selveria.basic.R.string.basic_sell_upper_case)
  private var buttonBackground = ResUtils.getDrawable(R.drawable.trade_selector_sell_50)

  // 标价
  private var targetPrice = 0.0

  // 止盈
  private var takeProfit = 0.0

  // 止损
  private var stopLoss = 0.0

  /**
   * Holds the order kind shown in the popup and sent with the order. It starts at 1 and is
   * replaced by getPriceRangeState only when both the target price and the current price text are
   * present.
   */
  private var specType = 1

  private var toastUtils: CustomTopPopToastUtils? = null

  private var keyBoardListener: SoftKeyBoardListener? = null

  /**
   * Sets up the volume and stop widgets, and does nothing when the symbol model is missing.
   */
  private fun initInputLimits(symbol: BaseSymbolModel?) {
    if (symbol == null) return

    // 1. 加载上次输入的手数
    val initVolume = loadSavedVolume(symbol)
    binding?.etTradingVolume?.setTextValue(initVolume.toString())

    // 2. 手数控件：基于 minNum / stepNum 设置步长与精度
    if (symbol is MT4Symbol) {
      val minNum = symbol.minNum
      val stepNum = symbol.stepNum
      // The larger of the two values is used, so one plus/minus step is never below the minimum
      // lot. For example, minNum 0.01 and stepNum 0.1 give a step of 0.1, and the digit count that
      // DoubleUtil.getNumberDigits returns for it becomes the precision.
      val stepValue = maxOf(minNum, stepNum)

      binding?.etTradingVolume?.setStepValue(stepValue)
      val valueDigits = DoubleUtil.getNumberDigits(stepValue)
      binding?.etTradingVolume?.setPrecisionInt(valueDigits)
    }

    // 3. 止损 / 止盈：使用价格格式化与 digits，步长由小数位数决定
    binding?.editStopLoss?.setFormatEnabled(true)
    binding?.editStopLoss?.setPrecisionInt(symbol.digits)
    // The step is one price tick. With digits 5 it is 10^-5 = 0.00001, so plus/minus moves the
    // price by its last shown decimal.
    binding?.editStopLoss?.setStepValue(10.0.pow(-symbol.digits))
    binding?.editTakeProfit?.setFormatEnabled(true)
    binding?.editTakeProfit?.setPrecisionInt(symbol.digits)
    binding?.editTakeProfit?.setStepValue(10.0.pow(-symbol.digits))
  }

  override fun getLayoutId(): Int {
    return R.layout.trade_layout_limit_transaction
  }

  /**
   * Call order matters here. The button text and background are set before updateButtonState uses
   * them, and updatePrices fills tvNowPrice before it. Listeners are attached last, so the volume
   * text that initInputLimits sets does not reach them.
   */
  override fun initData() {
    // This listener drives keyBoardShow and keyBoardHide, and onDestroy unregisters it.
    keyBoardListener = SoftKeyBoardListener(context.window.decorView)
    keyBoardListener!!.register(context.window.decorView, this)
    buttonText =
      if (orderType == 1) ResUtils.getString(com.selveria.basic.R.string.basic_sell_upper_case)
      else ResUtils.getString(com.selveria.basic.R.string.basic_buy_upper_case)
    buttonBackground =
      if (orderType == 1) ResUtils.getDrawable(R.drawable.trade_selector_sell_50)
      else ResUtils.getDrawable(R.drawable.trade_selector_buy_50)

    toastUtils = CustomTopPopToastUtils.getInstance().init(context)
    updatePrices()
    val symbol = OnlineOrderDataManager.getSymbolModel(symbolName)
    initInputLimits(symbol)

    updateButtonState()
    initListeners()
  }

  private fun initListeners() {

    binding?.etSettingPrice?.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      // filterInput gets the symbol's digits, or 2 when getSymbol returns null (that path also
      // shows a not-found toast). An empty field skips filtering but still recalculates.
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        VibratorUtil.Vibrate(context, 20)
        if (!s.isEmpty()) {
          NumberUtils.filterInput(s, binding?.etSettingPrice, getSymbol()?.digits ?: 2)
        }
        updateSlTp()
        updateButtonState()
      }

      override fun afterTextChanged(s: Editable?) {}
    })
    binding?.confirmText?.setThrottledClickListener {
      KeyboardUtils.hideSoftInput(context)
      handleSubmit()
    }
    binding?.etTradingVolume?.let { element ->
      element.setFormatEnabled(true)
      element.registerTextChangeListener(object : TradingEditText.OnTextChangeListener {
        override fun onTextChange(s: CharSequence) {
          VibratorUtil.Vibrate(context, 20)
          updateSlTp()
          updateButtonState()
        }
      })
    }
    binding?.editStopLoss?.let { element ->
      element.registerTextChangeListener(object : TradingEditText.OnTextChangeListener {
        override fun onTextChange(s: CharSequence) {
          VibratorUtil.Vibrate(context, 20)
          updateSlTp()
          updateButtonState()
        }
      })
    }
    binding?.editTakeProfit?.let { element ->
      element.registerTextChangeListener(object : TradingEditText.OnTextChangeListener {
        override fun onTextChange(s: CharSequence) {
          VibratorUtil.Vibrate(context, 20)
          updateSlTp()
          updateButtonState()
        }
      })
    }
    // Toggling a switch changes which fields updateSlTp checks and whether updateButtonState
    // counts their error tips, so both methods rerun.
    binding?.editStopLoss?.registerCheckedListener(object : TradingEditText.OnCheckedChangeListener {
      override fun onCheckedChangeListener(isChecked: Boolean) {
        updateSlTp()
        updateButtonState()
      }
    })
    binding?.editTakeProfit?.registerCheckedListener(object : TradingEditText.OnCheckedChangeListener {
      override fun onCheckedChangeListener(isChecked: Boolean) {
        updateSlTp()
        updateButtonState()
      }
    })

    // Plus/minus taps on these two fields arrive at onPlusClick and onMiusClick.
    binding?.editStopLoss?.registerClickListener(this)
    binding?.editTakeProfit?.registerClickListener(this)
  }

  private fun handleSubmit() {
    showConfirmPop()
  }

  /**
   * Only the volume is checked. SymbolUtils.validateVolume's result counts as an error whenever it
   * is non-empty text.
   */
  private fun hasPriceError(): Boolean {
    val tradingVolume = binding?.etTradingVolume?.getTextValue() ?: ""
    val volume = DoubleUtil.parseDouble(tradingVolume)
    val symbol = getSymbol()
    return !TextUtils.isEmpty(SymbolUtils.validateVolume(symbol, volume))
  }


  /**
   * Empty text gives 0.0. Otherwise the number is formatted to the given decimal places and parsed
   * back with parseDoubleOrZero.
   */
  private fun parsePrice(text: String, digits: Int): Double {
    return if (text.isEmpty()) 0.0 else StringUtils.getStringByDigits(DoubleUtil.parseDouble(text), digits).parseDoubleOrZero()
  }

  private fun showConfirmPop() {
    val symbol = getSymbol() ?: return
    // The volume always uses 2 decimal places, while the prices below use symbol.digits.
    var tradingVolume = parsePrice(binding?.etTradingVolume?.getTextValue().toString(), 2)
    if (hasPriceError()) return
    val stopLoss = parsePrice(binding?.editStopLoss?.getTextValue().toString(), symbol.digits)
    val takeProfit = parsePrice(binding?.editTakeProfit?.getTextValue().toString(), symbol.digits)
    // These locals shadow the fields of the same names. The popup and the order use these freshly
    // parsed values, not the fields that updateSlTp fills.
    val targetPrice = parsePrice(binding?.etSettingPrice?.text.toString(), symbol.digits)

    if (hasPriceError()) return

    // 存入sp
    val spKey = "FM_SYMBOL_VOLUME_$symbolName"
    // The volume is stored before the user confirms, so a cancelled popup still changes what
    // loadSavedVolume returns next time. The key must stay the same as the one in loadSavedVolume.
    SPUtils.getInstance().put(spKey, tradingVolume.toString())

    val items = ArrayList<TradeBuyOrSellPopViewModel>()
    TradePopHelper.addPopItem(items,
      ResUtils.getString(R.string.trade_symbol),
      symbol.title)
    TradePopHelper.addPopItem(items,
      ResUtils.getString(R.string.trade_specification_type),
      ProfitAndLossHelper.getOrderTypeName(specType))
    TradePopHelper.addPopItem(items,
      ResUtils.getString(R.string.trade_target_price),
      DoubleUtil.formatDecimal(DoubleUtil.parseDouble(binding?.etSettingPrice?.text.toString()), symbol.digits))

    TradePopHelper.addPopItem(items,
      ResUtils.getString(R.string.trade_volume),
      binding?.etTradingVolume?.getTextValue().toString())
    // An empty field parses to 0.0 and is shown as "--".
    TradePopHelper.addPopItem(items,
      ResUtils.getString(R.string.trade_stop_lose),
      if (stopLoss > 0.0) DoubleUtil.formatDecimal(stopLoss, symbol.digits) else "--")
    TradePopHelper.addPopItem(items,
      ResUtils.getString(com.selveria.componenttrade.R.string.trade_stop_win),
      if (takeProfit > 0.0) DoubleUtil.formatDecimal(takeProfit, symbol.digits) else "--")
    val popView = TradeBuyOrSellConfirmPop(context)
      .setPopType(orderType)
      .withTitle(ResUtils.getString(R.string.trade_limit_order))
      .setData(items)
      .setPriceLocked(true)
      .withConfirmListener(object : TradeBuyOrSellConfirmPop.OnConfirmClickListener {
        // Sends specType as last set by updateButtonState, together with the values parsed when
        // the popup was built.
        override fun onConfirmClick() {
          presenter.pendingOrder(symbol,
            specType,
            targetPrice,
            tradingVolume,
            stopLoss,
            takeProfit)
        }
      })
    XPopup.Builder(context).moveUpToKeyboard(false).asCustom(popView).show()
  }

  /**
   * Enables the button only when the volume and target price are both positive, the volume passes
   * validateVolume, and no switched-on stop field shows its right-side tip. A disabled button is
   * drawn at 0.2 alpha.
   */
  @SuppressLint("SetTextI18n")
  private fun updateButtonState() {
    binding?.confirmText?.background = buttonBackground

    val amount = binding?.etTradingVolume?.getTextValue().toString()
    val targetPrice = binding?.etSettingPrice?.text.toString()

    val enableByFields = amount.isNotEmpty() && targetPrice.isNotEmpty() && DoubleUtil.parseDouble(amount) > 0.0
            && DoubleUtil.parseDouble(targetPrice) > 0.0 && !hasPriceError()

    val slChecked = binding?.editStopLoss?.getSwitchChecked() == true
    // The tip visibility read here is whatever the widget shows now, and every caller in this
    // class runs updateSlTp just before this method.
    val slBlocked = slChecked && binding?.editStopLoss?.let { !it.isRightTipsHidden() } == true
    val tpChecked = binding?.editTakeProfit?.getSwitchChecked() == true
    val tpBlocked = tpChecked && binding?.editTakeProfit?.let { !it.isRightTipsHidden() } == true

    val enable = enableByFields && !slBlocked && !tpBlocked
    if (enable) {
      binding?.confirmText?.alpha = 1f
      binding?.confirmText?.isEnabled = true
    } else {
      binding?.confirmText?.alpha = 0.2f
      binding?.confirmText?.isEnabled = false
    }

    // 按钮文案随价格状态变化
    if (targetPrice.isEmpty()) {
      buttonText =
        if (orderType == 1) ResUtils.getString(com.selveria.basic.R.string.basic_sell_upper_case)
        else ResUtils.getString(com.selveria.basic.R.string.basic_buy_upper_case)
      binding?.confirmText?.text = buttonText + " " + amount
    } else {
      val nowPriceText = binding?.tvNowPrice?.text?.toString()
      // Returning here leaves specType and the label unchanged until a current price is shown.
      if (nowPriceText.isNullOrBlank()) return
      val settingPrice = DoubleUtil.parseDouble(binding?.etSettingPrice?.text?.toString() ?: "0.0")
      val nowPrice = DoubleUtil.parseDouble(binding?.tvNowPrice?.text.toString())
      // The helper also receives the confirm button, and its result becomes the order kind shown
      // in the popup and sent to pendingOrder.
      specType = ProfitAndLossHelper.getPriceRangeState(symbolName,
        orderType,
        settingPrice,
        nowPrice,
        binding?.confirmText)
      buttonText = ProfitAndLossHelper.getOrderTypeName(specType)
      // Here the volume is reparsed as a Double, so "0.10" shows as 0.1, whereas the empty-price
      // branch shows the raw text.
      binding?.confirmText?.text = buttonText + " " + DoubleUtil.parseDouble(amount)
    }
  }

  /**
   * Looks up the symbol with getSymbol, while initData and updatePrices use getSymbolModel. A miss
   * shows a toast on every call, and hasPriceError reaches this method on each edit.
   */
  private fun getSymbol(): BaseSymbolModel? {
    val symbolModel = OnlineOrderDataManager.getSymbol(symbolName)
    if (symbolModel == null) {
      ToastUtils.show(ResUtils.getString(R.string.trade_no_find_symbol))
    }
    return symbolModel
  }

  /**
   * Shows the bid for sell and the ask for buy, colored by the matching change value, then
   * refreshes the stop ranges and the target hint. It returns without changes when the symbol
   * model is missing.
   */
  private fun updatePrices() {
    val prices = OnlineOrderDataManager.getSymbolModel(symbolName) ?: return
    binding?.tvNowPrice?.text = (if (orderType == 1) prices.bid else prices.ask)
    val bidChange = if (orderType == 1) prices.getBID_CHANGE() else prices.getASK_CHANGE()
    binding?.tvNowPrice?.setTextColor(
      NumberColorUtils.getColorOfValueDirect(
        bidChange))
    updateSlTp()
    val price = if (orderType == 1) prices.bid else prices.ask
    updateTargetHint(DoubleUtil.parseDouble(price))
  }

  private fun updateTargetHint(price: Double) {
    val symbol: BaseSymbolModel = getSymbol() ?: return
    // Symbols that are not MT4Symbol get a zero offset, so both ends of the hint equal the current
    // price.
    val pointSize = when (symbol) {
      is MT4Symbol -> {
        val stopsLevel = symbol.stops_level
        ProfitAndLossHelper.calcPointSize(stopsLevel, symbol.digits)
      }

      else -> 0.0
    }
    // The hint shows price minus and plus pointSize at symbol.digits. For example, price 1.23450
    // with a pointSize of 0.00010 shows 1.23440 and 1.23460.
    binding?.tvSettingPriceHint?.text = (ResUtils.getString(R.string.trade_target_price_hint,
      DoubleUtil.formatDecimal(ArithUtils.sub(price, pointSize), symbol.digits),
      DoubleUtil.formatDecimal(ArithUtils.add(price, pointSize), symbol.digits)))
  }

  private fun updateSlTp() {
    val entryPrice = DoubleUtil.parseDouble(binding?.etSettingPrice?.text.toString())
    val list = ProfitAndLossHelper.getPriceRangeForSymbol(symbolName,
      entryPrice,
      orderType,
      binding?.editStopLoss,
      binding?.editTakeProfit)
    // Only a result with at least two entries replaces stopLoss and takeProfit. An empty or
    // one-element list leaves the previous values in place.
    if (list.isNotEmpty()) {
      if (list.size > 1) {
        stopLoss = list[0]
        takeProfit = list[1]
      }
    }

    targetPrice = DoubleUtil.parseDouble(binding?.etSettingPrice?.text.toString())

    // 检测stop_loss或take_profit输入框是否开启
    val stopLossOpen = binding?.editStopLoss?.getSwitchChecked() == true
    if (stopLossOpen) {
      // Each switched-on field is checked against the target price, the volume and the current
      // range limits. The label string tells the helper which field it is checking, and the widget
      // itself is passed along too.
      ProfitAndLossHelper.checkStopOrder(symbolName,
        targetPrice,
        DoubleUtil.parseDouble(binding?.editStopLoss?.getTextValue().toString()),
        DoubleUtil.parseDouble(binding?.etTradingVolume?.getTextValue().toString()),
        stopLoss, takeProfit, orderType, "STOP LOSS", binding?.editStopLoss)
    }
    val takeProfitOpen = binding?.editTakeProfit?.getSwitchChecked() == true
    if (takeProfitOpen) {
      ProfitAndLossHelper.checkStopOrder(symbolName,
        targetPrice,
        DoubleUtil.parseDouble(binding?.editTakeProfit?.getTextValue().toString()),
        DoubleUtil.parseDouble(binding?.etTradingVolume?.getTextValue().toString()),
        stopLoss, takeProfit, orderType, "TAKE PROFIT", binding?.editTakeProfit)
    }
  }


  /**
   * Price pushes for other symbols are dropped. Delivery arrives only because useEventBus returns
   * true, and it runs on the main thread, so the views can be updated directly.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(it: PriceEventResponse) {
    if (this.symbolName != (it.offersymb)) return
    updatePrices()
    updateButtonState()
  }

  override fun useEventBus(): Boolean {
    return true
  }


  /**
   * Forwards to tradeListener, which the host assigns; a null listener makes this do nothing.
   */
  override fun orderSuccess() {
    tradeListener?.orderSuccess()
  }

  /**
   * A failure plays the failure sound if sounds are enabled, and shows the title and description
   * in the top popup.
   */
  override fun orderError(errorTitle: String, errorDesc: String) {
    showResultToast(false, errorTitle, errorDesc)
  }

  override fun onPlusClick() {
    updateSlTp()
    updateButtonState()
  }

  override fun onMiusClick() {
    updateSlTp()
    updateButtonState()
  }

  override fun loadData() {
  }

  /**
   * While the keyboard is up, the scroll view is capped at 40% of the app screen height, so a 2000
   * px screen gives 800 px. keyBoardHide restores WRAP_CONTENT.
   */
  override fun keyBoardShow(height: Int) {
    val layoutParams = binding?.nestedScrollView?.layoutParams as? ConstraintLayout.LayoutParams
    layoutParams?.height = (ScreenUtils.getAppScreenHeight() * 0.4).toInt()
    layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
    binding?.nestedScrollView?.layoutParams = layoutParams
  }

  override fun keyBoardHide(height: Int) {
    val layoutParams = binding?.nestedScrollView?.layoutParams as? ConstraintLayout.LayoutParams
    layoutParams?.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
    layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
    binding?.nestedScrollView?.layoutParams = layoutParams
  }

  override fun onDestroy() {
    super.onDestroy()
    keyBoardListener?.unregister()
  }

  var tradeListener: TradeListener? = null

  @Suppress("SameParameterValue")
  private fun showResultToast(success: Boolean, errorTitle: CharSequence, errorDesc: CharSequence) {
    if (SPUtils.getInstance("setting").getBoolean("is_open_sound", true)) {
      ActivityTools.playSound(context, if (success) com.selveria.libtrade.R.raw.do_success else com.selveria.libtrade.R.raw.do_failed)
    }
    toastUtils?.setFirstViewTitle(errorTitle)?.setShowPopIsSuccess(success)?.setSecondViewTitle(errorDesc)?.showTopPop {
      if (success) {
        tradeListener?.orderSuccess()
      }
    }
  }

  /**
   * Returns the saved volume but never less than the default. For an MT4 symbol with minNum 0.01
   * and stepNum 0.1, a saved 0.05 becomes 0.1. Other symbols default to 0.1.
   */
  private fun loadSavedVolume(symbol: BaseSymbolModel?): Double {
    val defaultValue = if (symbol is MT4Symbol) maxOf(symbol.minNum, symbol.stepNum) else 0.1
    val value = SPUtils.getInstance().getString(
      "FM_SYMBOL_VOLUME_$symbolName", defaultValue.toString())
    val parsed = DoubleUtil.parseDouble(value)
    return if (parsed < defaultValue) defaultValue else parsed
  }
}
