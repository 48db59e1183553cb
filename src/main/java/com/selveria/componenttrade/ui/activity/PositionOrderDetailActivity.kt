/*
 * Shows one open trading position handed over through an ARouter route and lets the user close
 * some or all of its lots, or edit its stop-loss and take-profit prices. initData fills the views
 * from orderModel and sets up the lot, stop-loss and take-profit editors. EventBus price and
 * profit events update orderModel on the posting thread, then post the view changes to the main
 * thread. Every editor change or price tick runs loadPriceLimits, which recomputes the allowed
 * price range, the hints and the enabled state of the save and close buttons. Closing calls the
 * presenter directly when the quick_position setting is on, and otherwise goes through
 * ClosePositionPopup.
 */
package com.selveria.componenttrade.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.bean.event.ShowSocketConnectingProgressEvent
import com.selveria.basic.bean.event.SocketOnConnectEvent
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.ui.widget.xpop.SimpleCallback
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ActivityTools
import com.selveria.basic.util.CustomTopPopToastUtils
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.basic.util.TimeUtils
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.BasePositionModel
import com.selveria.componenttrade.databinding.TradeActivityPositionOrderDetailBinding
import com.selveria.componenttrade.inject.ActivityComponent
import com.selveria.componenttrade.inject.MActivity
import com.selveria.componenttrade.ui.presenter.PositionOrderDetailPresenter
import com.selveria.componenttrade.ui.widget.edittext.TradingEditText
import com.selveria.componenttrade.ui.widget.pop.ClosePositionPopup
import com.selveria.componenttrade.utils.ProfitAndLossHelper
import com.selveria.componenttrade_export.utils.NumberColorUtils
import com.selveria.libtrade.constants.TradeConstants
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.model.http.response.AssetsResponse
import com.selveria.libtrade.model.websocket.PriceEventResponse
import com.selveria.libtrade.utils.OrderDataHelper
import com.selveria.libtrade.utils.SymbolUtils
import com.selveria.libtrade.websocket.WebSocketManager
import com.gyf.immersionbar.ImmersionBar
import java.util.TimeZone
import kotlin.jvm.JvmField
import kotlin.math.max
import kotlin.math.pow
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 持仓订单详情
 */
@Route(path = "/trade/position/order/detail", name = "订单详情")
class PositionOrderDetailActivity : MActivity<PositionOrderDetailPresenter, TradeActivityPositionOrderDetailBinding>(),
    PositionOrderDetailPresenter.View, View.OnClickListener, TradingEditText.OnClickListener,
    TradingEditText.OnTextChangeListener {
    /**
     * Created in initData; until then the safe calls in showTopToast make the toast a no-op.
     */
    private var toastUtils: CustomTopPopToastUtils? = null

    /**
     * Stop-loss and take-profit limits from the last getPriceRangeForBidAsk result that had at
     * least two entries. Both stay 0.0 until such a result arrives, and they are passed to both
     * checkStopOrder calls.
     */
    private var takeProfitPrice: Double = 0.0
    private var stopLossPrice: Double = 0.0

    /**
     * A new popup is built on each non-quick confirm click. The price and profit handlers read
     * this reference to refresh the popup while it is shown.
     */
    private var closePopup: ClosePositionPopup? = null

    /**
     * Injected from the "orderModel" extra that launch puts, so that key must match this field's
     * name. The event handlers keep changing its price, delta and profit fields.
     */
    @Autowired
    @JvmField
    var orderModel: BasePositionModel = BasePositionModel()

    companion object {
        // Opens this screen for a position, passing the model as a Serializable extra with a
        // push-in enter animation.
        fun launch(orderModel: BasePositionModel) {
            ARouter.getInstance().build("/trade/position/order/detail")
                .withSerializable("orderModel", orderModel)
                .withTransition(com.selveria.basic.R.anim.translate_alpha_push_in, com.selveria.basic.R.anim.not)
                .navigation()
        }
    }

    /**
     * Gives access to the popup currently tracked by the price and profit refresh logic.
     */
    fun getCurrentClosePopup(): ClosePositionPopup? = closePopup

    /**
     * Replacing the reference changes which popup updatePopupOnPrice and updatePopupOnProfit
     * refresh.
     */
    fun setClosePopup(popup: ClosePositionPopup?) {
        closePopup = popup
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .statusBarColor(com.selveria.basic.R.color.background_light_color)
            .navigationBarColor(com.selveria.basic.R.color.navigation_background_color)
            .autoNavigationBarDarkModeEnable(true)
            .keyboardEnable(true)
            .init()
    }

    /**
     * The soft keyboard is hidden before any action so it does not stay over the screen or the
     * popup.
     */
    override fun onClick(v: View?) {
        KeyboardUtils.hideSoftInput(this)
        when (v?.id) {
            R.id.tv_close -> {
                finish()
            }
            R.id.tv_confirm -> {
                // With quick_position on in the "setting" preferences, the close runs at once at
                // the current price, using etLot's lots converted to raw volume. updateCloseButton
                // enables this button only when the lot text is positive and passes volume
                // validation.
                if (SPUtils.getInstance("setting", Context.MODE_PRIVATE)
                    .getBoolean("quick_position", false)) {
                    val lots = OrderDataHelper.lotsToRawVolume(mBinding.etLot.getText().toDouble())
                    mPresenter.closeOrder(orderModel.symbol, orderModel.id, orderModel.cmd, lots, orderModel.currentPrice)
                } else {
                    closePopup = ClosePositionPopup(this)
                    showClosePopup()
                }
            }
            // Both editor values are read before focus moves to the save button, and the parsed
            // doubles are sent to the presenter as the new stop loss and take profit.
            R.id.tv_save -> {
                val stopLoss = mBinding.editStopLoss.getTextValue()
                val takeProfit = mBinding.editTakeProfit.getTextValue()
                mBinding.editStopLoss.clearFocus()
                mBinding.editTakeProfit.clearFocus()
                mBinding.tvSave.requestFocus()
                mPresenter.updatePositionOrder(orderModel.symbol, orderModel.id, DoubleUtil.parseDouble(stopLoss), DoubleUtil.parseDouble(takeProfit))
            }
        }
    }

    /**
     * Resubscribes on reconnect progress and on connect, so price events for this symbol keep
     * arriving after the socket comes back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowSocketConnectingProgressEvent) {
        subscribeSymbol()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SocketOnConnectEvent) {
        subscribeSymbol()
    }

    /**
     * POSTING delivery runs on the sender's thread, so the view writes below are wrapped in
     * post(). A buy position is valued at the bid and any other at the ask. For example, with bid
     * 1.1000 and ask 1.1002, a buy gets currentPrice 1.1000.
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.POSTING)
    fun onEvent(response: PriceEventResponse) {
        if (response.offersymb == orderModel.symbol) {
            if (orderModel.cmd == TradeConstants.OrdersOfFollowTrade.TradeReply.Buy.value) {
                orderModel.currentPrice = DoubleUtil.parseDouble(response.bid)
            } else {
                orderModel.currentPrice = DoubleUtil.parseDouble(response.ask)
            }
            orderModel.range = SpanUtils().append(StringUtils.getStringByDigits(orderModel.openPrice, orderModel.digits))
                .append(" - ")
                .append(StringUtils.getStringByDigits(orderModel.currentPrice, orderModel.digits))
                .create()
            // The tick difference between open and current price drives both the "△=" label and
            // its sign-based colour.
            orderModel.delta = OrderDataHelper.diffTicks(orderModel.openPrice, orderModel.currentPrice, orderModel.digits, orderModel.cmd)
            orderModel.deltaString = "\u25B3=${orderModel.delta}"
            orderModel.deltaColor = NumberColorUtils.getColorOfValue(orderModel.delta.toDouble())
            mBinding.tvRange.post {
                updateRangeAndDelta()
            }
        }
        // The popup refresh and loadPriceLimits run on every price event, whatever its symbol. The
        // limits are recomputed on the main thread through post().
        updatePopupOnPrice(response)
        mBinding.editTakeProfit.post {
            loadPriceLimits()
        }
    }

    /**
     * Only the profit for this position's id updates the header. formatDecimalUp rounds to
     * profitDigits before display.
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.POSTING)
    fun onEvent(response: AssetsResponse.PositionProfitBean) {
        if (response.positionID == orderModel.id) {
            orderModel.profit = response.profit
            orderModel.profitString = DoubleUtil.formatDecimalUp(response.profit, orderModel.profitDigits)
            orderModel.profitColor = NumberColorUtils.getColorOfValue(response.profit)
            mBinding.tvProfit.post {
                updateProfitText()
            }
        }
        updatePopupOnProfit(response)
    }

    /**
     * The stop-loss and take-profit step buttons change the price, so the limits and button states
     * are recomputed.
     */
    override fun onMiusClick() {
        loadPriceLimits()
    }

    override fun onPlusClick() {
        loadPriceLimits()
    }

    /**
     * Subscribes again on every resume, so the price feed covers this symbol after the activity
     * comes back to the front.
     */
    override fun onResume() {
        super.onResume()
        subscribeSymbol()
    }

    /**
     * Shared text listener for both price editors; etLot uses its own listener, set in initData.
     */
    override fun onTextChange(s: CharSequence) {
        loadPriceLimits()
    }

    override fun getLayoutId(): Int {
        return R.layout.trade_activity_position_order_detail
    }

    /**
     * Failure shows a top toast with the title and message and an empty third line. Success simply
     * closes the screen.
     */
    override fun showFailed(title: String, message: String) {
        showTopToast(false, title, message, "")
    }

    override fun showSuccess() {
        finish()
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // The header views are filled once from the injected model; later price and profit events
        // update only range, delta and profit.
        toastUtils = CustomTopPopToastUtils.getInstance().init(this)
        mBinding.tvCmd.run {
            text = orderModel.buyText
            setTextColor(orderModel.buyColor)
            setBackgroundResource(orderModel.buyBgRes)
        }
        mBinding.tvSymbol.text = orderModel.symbolName
        mBinding.tvLots.text = orderModel.lotString
        mBinding.tvRange.text = SpanUtils()
            .append(StringUtils.getStringByDigits(orderModel.openPrice, orderModel.digits))
            .append(" - ")
            .append(StringUtils.getStringByDigits(orderModel.currentPrice, orderModel.digits))
            .create()
        mBinding.tvProfit.text = DoubleUtil.formatDecimalUp(orderModel.profit, orderModel.profitDigits)
        mBinding.tvProfit.setTextColor(orderModel.profitColor)
        mBinding.tvDelta.text = orderModel.deltaString
        mBinding.tvDelta.setTextColor(orderModel.deltaColor)
        mBinding.tvTicketValue.text = "#" + orderModel.id
        mBinding.tvSwapValue.text = DoubleUtil.formatDecimalUp(orderModel.swap, orderModel.profitDigits)
        // The open time is converted from the device's default time zone to UTC before display.
        mBinding.tvOpenTimeValue.text =
            TimeUtils.transGMTtoUtcTime(
                com.blankj.utilcode.util.TimeUtils.millis2Date(orderModel.openTime),
                TimeZone.getDefault(),
                TimeZone.getTimeZone("UTC"),
                0
            )
        // The lot editor is configured only when symbol data is known. Its step is the larger of
        // minNum and stepNum, falling back to 0.01 when both are zero. For example, minNum 0.01
        // and stepNum 0.1 give a step of 0.1.
        val symbol = OnlineOrderDataManager.getSymbol(orderModel.symbol)
        if (symbol != null) {
            var stepValue = 0.01
            if (max(symbol.minNum, symbol.stepNum) != 0.0) {
                stepValue = max(symbol.minNum, symbol.stepNum)
            }
            mBinding.etLot.run {
                setUseDecimalFormat(true)
                setDecimalPlaces(DoubleUtil.getNumberDigits(stepValue))
                stepValue.let { setLotStep(it) }
                // Both the maximum and the initial value are the whole position volume, so by
                // default the close covers the entire position.
                setMaxLot(OrderDataHelper.formatLots(orderModel.volumeExt))
                setValueText(OrderDataHelper.formatLots(orderModel.volumeExt))
                // Unlike the price editors, a lot change also refreshes the close button label and
                // state here.
                setOnTextChangeListener(object : TradingEditText.OnTextChangeListener {
                    override fun onTextChange(s: CharSequence) {
                        loadPriceLimits()
                        updateCloseButton()
                    }
                })
            }
        }
        mBinding.editStopLoss.setFormatEnabled(true)
        mBinding.editStopLoss.setPrecisionInt(orderModel.digits)
        // The price step is one unit of the last digit; for example, 5 digits give 0.00001.
        mBinding.editStopLoss.setStepValue(10.0.pow(-orderModel.digits))
        mBinding.editTakeProfit.setFormatEnabled(true)
        mBinding.editTakeProfit.setPrecisionInt(orderModel.digits)
        mBinding.editTakeProfit.setStepValue(10.0.pow(-orderModel.digits))
        // An existing stop loss is prefilled with its switch on. It is formatted with the digits
        // from SymbolUtils rather than orderModel.digits.
        if (orderModel.priceSL > 0) {
            mBinding.editStopLoss.setFocusOnCheck(false)
            mBinding.editStopLoss.setSwitchChecked(orderModel.priceSL > 0)
            mBinding.editStopLoss.setTextValue(
                DoubleUtil.formatDecimal(orderModel.priceSL, SymbolUtils.getSymbolDigits(orderModel.symbol)))
        }
        if (orderModel.priceTP > 0) {
            mBinding.editTakeProfit.setFocusOnCheck(false)
            mBinding.editTakeProfit.setSwitchChecked(orderModel.priceTP > 0)
            mBinding.editTakeProfit.setTextValue(
                DoubleUtil.formatDecimal(orderModel.priceTP, SymbolUtils.getSymbolDigits(orderModel.symbol)))
        }
        // Limits are computed now only when an order already has a stop loss or take profit.
        // Otherwise the first computation waits for editor input or a price event.
        if (orderModel.priceSL > 0 || orderModel.priceTP > 0) {
            loadPriceLimits()
        }
        // The price editor listeners are attached after prefilling, so the setTextValue calls
        // above do not reach them.
        bindListeners()
        updateCloseButton()
    }

    /**
     * Returns the stop-loss and take-profit limits for the order's side. When fewer than two
     * values come back, the previous limits are kept. The hints are refreshed before both buttons,
     * and both button checks read each editor's isRightTipsHidden state.
     */
    private fun loadPriceLimits() {
        val result = ProfitAndLossHelper.getPriceRangeForBidAsk(
            orderModel.symbol,
            orderModel.cmd,
            mBinding.editStopLoss,
            mBinding.editTakeProfit
        )
        if (result.size > 1) {
            stopLossPrice = result[0]
            takeProfitPrice = result[1]
        }
        updateProfitLossHints()
        updateConfirmButton()
        updateCloseButton()
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * Sends a one-symbol list to the socket manager as the symbols this screen needs.
     */
    private fun subscribeSymbol() {
        val subscribe = ArrayList<String>()
        subscribe.add(orderModel.symbol)
        WebSocketManager.updateSymbols(subscribe)
    }

    /**
     * Refreshes the popup only while it is shown, has a position model, and that model's symbol
     * matches the event.
     */
    private fun updatePopupOnPrice(response: PriceEventResponse) {
        if (closePopup?.isShow() == true && closePopup?.getPositionModel() != null) {
            if (response.offersymb == closePopup?.getPositionModel()?.symbol) {
                closePopup?.post {
                    closePopup?.updateDelta()
                }
            }
        }
    }

    /**
     * Same guard as the price refresh, matching the profit event by position id instead of by
     * symbol.
     */
    private fun updatePopupOnProfit(bean: AssetsResponse.PositionProfitBean) {
        if (closePopup?.isShow() == true && closePopup?.getPositionModel() != null) {
            if (bean.positionID == closePopup?.getPositionModel()?.id) {
                closePopup?.post {
                    closePopup?.updateProfit()
                }
            }
        }
    }

    /**
     * Save is enabled when either price differs from the order's stored value while that editor
     * shows no right-side tip, and only when accountStatus is 1. For example, a stored take profit
     * of 1.2000 and an entry of 1.2500 with no tip enables save.
     */
    private fun updateConfirmButton() {
        val stopLoss = DoubleUtil.parseDouble(mBinding.editStopLoss.getTextValue())
        val takeProfit = DoubleUtil.parseDouble(mBinding.editTakeProfit.getTextValue())
        val hasChanged = orderModel.priceTP != takeProfit && mBinding.editTakeProfit.isRightTipsHidden() ||
                orderModel.priceSL != stopLoss && mBinding.editStopLoss.isRightTipsHidden()
        if (hasChanged && AccountManager.accountStatus == 1) {
            mBinding.tvSave.background = ResUtils.getDrawable(R.drawable.trade_shape_rect_primary_44)
            mBinding.tvSave.isEnabled = true
        } else {
            mBinding.tvSave.background = ResUtils.getDrawable(R.drawable.trade_shape_rect_primary_bg_44)
            mBinding.tvSave.isEnabled = false
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateCloseButton() {
        val lotText = mBinding.etLot.getText()
        if (lotText.isNotEmpty() && DoubleUtil.parseDouble(lotText) > 0 && !isVolumeInvalid()) {
            if (mBinding.editStopLoss.getSwitchChecked() == true && !mBinding.editStopLoss.isRightTipsHidden() ||
                mBinding.editTakeProfit.getSwitchChecked() == true && !mBinding.editTakeProfit.isRightTipsHidden()
            ) {
                mBinding.tvConfirm.alpha = 0.2f
                mBinding.tvConfirm.isEnabled = false
            } else {
                mBinding.tvConfirm.alpha = 1f
                mBinding.tvConfirm.isEnabled = true
            }
        } else {
            mBinding.tvConfirm.alpha = 0.2f
            mBinding.tvConfirm.isEnabled = false
        }
        if (AccountManager.accountStatus != 1) {
            mBinding.tvConfirm.alpha = 0.2f
            mBinding.tvConfirm.isEnabled = false
        }
        mBinding.tvConfirm.text = ResUtils.getString(
            R.string.trade_close_upper_case) + " ${DoubleUtil.parseDouble(lotText)} ${ResUtils.getString(
            com.selveria.basic.R.string.basic_lot)}"
    }

    /**
     * Just before the popup shows, it is bound to the position and the current lot text. Its close
     * action reads etLot again at click time.
     */
    private fun showClosePopup() {
        val popupWindow = XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .dismissOnTouchOutside(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun beforeShow() {
                    closePopup?.bindPosition(orderModel, mBinding.etLot.getText())
                }
            })
            .asCustom(closePopup?.setPopListener(object : ClosePositionPopup.OnPopListener {
                override fun onCloseClick() {
                    val lots = OrderDataHelper.lotsToRawVolume(mBinding.etLot.getText().toDouble())
                    mPresenter.closeOrder(orderModel.symbol, orderModel.id, orderModel.cmd, lots, orderModel.currentPrice)
                }
            }))
        popupWindow.show()
    }

    /**
     * The sound plays only when "is_open_sound" is on, which defaults to true. The toast lines are
     * title, action, then lots and price.
     */
    private fun showTopToast(isSuccess: Boolean, symbol: CharSequence?, action: CharSequence?, lotsAndPrice: CharSequence?) {
        if (SPUtils.getInstance("setting").getBoolean("is_open_sound", true)) {
            ActivityTools.playSound(
                this,
                if (isSuccess) com.selveria.libtrade.R.raw.do_success else com.selveria.libtrade.R.raw.do_failed
            )
        }
        toastUtils
            ?.setFirstViewTitle(symbol)
            ?.setShowPopIsSuccess(isSuccess)
            ?.setSecondViewTitle(action)
            ?.setThirdViewTitle(lotsAndPrice)
            ?.showTopPop()
    }

    /**
     * Both editors are checked against the same limits and the same lot amount; the label string
     * tells checkStopOrder which side each editor is.
     */
    private fun updateProfitLossHints() {
        ProfitAndLossHelper.checkStopOrder(
            orderModel.symbol,
            orderModel.openPrice,
            DoubleUtil.parseDouble(mBinding.editStopLoss.getTextValue()),
            DoubleUtil.parseDouble(mBinding.etLot.getText()),
            stopLossPrice,
            takeProfitPrice,
            orderModel.cmd,
            "STOP LOSS",
            mBinding.editStopLoss
        )
        ProfitAndLossHelper.checkStopOrder(
            orderModel.symbol,
            orderModel.openPrice,
            DoubleUtil.parseDouble(mBinding.editTakeProfit.getTextValue()),
            DoubleUtil.parseDouble(mBinding.etLot.getText()),
            stopLossPrice,
            takeProfitPrice,
            orderModel.cmd,
            "TAKE PROFIT",
            mBinding.editTakeProfit
        )
    }

    /**
     * Lots count as invalid whenever validateVolume returns any non-empty message. The symbol
     * lookup result is passed on even when it is null.
     */
    private fun isVolumeInvalid(): Boolean {
        val lots = DoubleUtil.parseDouble(mBinding.etLot.getText())
        val symbol = OnlineOrderDataManager.getSymbol(orderModel.symbol)
        return !TextUtils.isEmpty(SymbolUtils.validateVolume(symbol, lots))
    }

    /**
     * Registers this activity for the clicks and text changes of both price editors, and makes
     * either switch toggle recompute the limits.
     */
    private fun bindListeners() {
        mBinding.ivClose.setOnClickListener(this)
        mBinding.tvConfirm.setOnClickListener(this)
        mBinding.tvSave.setOnClickListener(this)
        mBinding.editStopLoss.registerClickListener(this)
        mBinding.editStopLoss.registerTextChangeListener(this)
        mBinding.editTakeProfit.registerClickListener(this)
        mBinding.editTakeProfit.registerTextChangeListener(this)
        mBinding.editStopLoss.registerCheckedListener(object : TradingEditText.OnCheckedChangeListener {
            override fun onCheckedChangeListener(isChecked: Boolean) {
                loadPriceLimits()
            }
        })
        mBinding.editTakeProfit.registerCheckedListener(object : TradingEditText.OnCheckedChangeListener {
            override fun onCheckedChangeListener(isChecked: Boolean) {
                loadPriceLimits()
            }
        })
    }

    /**
     * Runs through post() on the main thread and only copies the fields already computed in the
     * price handler.
     */
    private fun updateRangeAndDelta() {
        mBinding.tvRange.text = orderModel.range
        mBinding.tvDelta.text = orderModel.deltaString
        mBinding.tvDelta.setTextColor(orderModel.deltaColor)
    }

    /**
     * Copies the profit text and colour computed in the profit handler; it is called only through
     * post().
     */
    private fun updateProfitText() {
        mBinding.tvProfit.text = orderModel.profitString
        mBinding.tvProfit.setTextColor(orderModel.profitColor)
    }
}
