/*
 * Shows one pending limit or stop order and lets the user edit its stop-loss and take-profit
 * prices, or delete the order. initView fills the labels from the routed orderModel, sets up the
 * two price fields and works out isSell. Every text change, plus or minus press and switch toggle
 * then runs recalculateSlTp, which fetches the allowed price range, rechecks both fields and
 * refreshes the save button. Save and delete go to the presenter, which answers through
 * showSuccess (closes the screen) or showFailed (shows a toast). Live quotes arrive over EventBus:
 * the screen re-subscribes its symbol on resume and on socket events, and each PriceEventResponse
 * updates the current-price text and colour.
 */
package com.selveria.componenttrade.ui.activity

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.bean.event.ShowSocketConnectingProgressEvent
import com.selveria.basic.bean.event.SocketOnConnectEvent
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ActivityTools
import com.selveria.basic.util.ArithUtils
import com.selveria.basic.util.CustomTopPopToastUtils
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.LimitOrderModel
import com.selveria.componenttrade.databinding.TradeActivityLimitOrderDetailBinding
import com.selveria.componenttrade.inject.ActivityComponent
import com.selveria.componenttrade.inject.MActivity
import com.selveria.componenttrade.ui.presenter.LimitOrderDetailPresenter
import com.selveria.componenttrade.ui.widget.edittext.TradingEditText
import com.selveria.componenttrade.utils.ProfitAndLossHelper
import com.selveria.componenttrade_export.utils.NumberColorUtils
import com.selveria.componentuser_export.widget.ConfirmPopupView
import com.selveria.libtrade.constants.TradeConstants
import com.selveria.libtrade.model.websocket.PriceEventResponse
import com.selveria.libtrade.utils.SymbolUtils
import com.selveria.libtrade.websocket.WebSocketManager
import com.gyf.immersionbar.ImmersionBar
import kotlin.math.pow
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(name = "限价单订单详情", path = "/trade/limit/order/detail")
class LimitOrderDetailActivity : MActivity<LimitOrderDetailPresenter, TradeActivityLimitOrderDetailBinding>(),
    LimitOrderDetailPresenter.View, View.OnClickListener,
    TradingEditText.OnClickListener,
    TradingEditText.OnTextChangeListener {

    /**
     * Overwritten by the generated injector with the routed extra; the empty default only holds
     * until then.
     */
    @Autowired
    @JvmField
    var orderModel: LimitOrderModel = LimitOrderModel()

    /**
     * Stop-loss and take-profit bounds from ProfitAndLossHelper; they stay 0.0 until a range with
     * at least two values is returned.
     */
    private var takeProfitPrice: Double = 0.0
    private var stopLossPrice: Double = 0.0
    /**
     * 1 for any order that is not BuyLimit or BuyStop, 0 for those two; passed to the helper as
     * the order side.
     */
    private var isSell: Int = 0
    private var toastUtils: CustomTopPopToastUtils? = null

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.trade_activity_limit_order_detail
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .statusBarColor(com.selveria.basic.R.color.background_light_color)
            .navigationBarColor(com.selveria.basic.R.color.navigation_background_color)
            .autoNavigationBarDarkModeEnable(true)
            .keyboardEnable(true).init()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Used only by showResultToast, which calls it null-safely.
        toastUtils = CustomTopPopToastUtils.getInstance().init(this)
        mBinding.firstLabel.text = orderModel.buyText
        mBinding.firstLabel.setTextColor(orderModel.buyColor)
        mBinding.firstLabel.setBackgroundResource(orderModel.buyBgRes)
        mBinding.sixthPriceText.text = orderModel.symbolName
        mBinding.secondPriceText.text = orderModel.lotString
        mBinding.fourthPriceText.text = orderModel.priceOrderString
        mBinding.firstPriceText.text = StringUtils.getStringByDigits(orderModel.currentPrice, orderModel.digits)
        mBinding.firstPriceText.setTextColor(orderModel.priceColor)
        mBinding.seventhPriceText.text = "#${orderModel.id}"
        mBinding.fifthPriceText.text = StringUtils.getStringByDigits(orderModel.orderPrice, orderModel.digits)
        mBinding.thirdPriceText.text = orderModel.openTimeString

        mBinding.firstEditText.setFormatEnabled(true)
        mBinding.firstEditText.setPrecisionInt(orderModel.digits)
        // The step is one tick at the order's precision, e.g. digits 5 gives 10^-5 = 0.00001 per
        // plus or minus press.
        mBinding.firstEditText.setStepValue(10.0.pow(-orderModel.digits.toDouble()))

        mBinding.secondEditText.setFormatEnabled(true)
        mBinding.secondEditText.setPrecisionInt(orderModel.digits)
        mBinding.secondEditText.setStepValue(10.0.pow(-orderModel.digits.toDouble()))

        // Only an existing stop-loss turns the switch on and fills the field; the value is
        // formatted with the symbol's digits from SymbolUtils rather than orderModel.digits.
        if (orderModel.priceSL > 0) {
            mBinding.firstEditText.setFocusOnCheck(false)
            mBinding.firstEditText.setSwitchChecked(orderModel.priceSL > 0)
            mBinding.firstEditText.setTextValue(
                DoubleUtil.formatDecimal(
                    orderModel.priceSL,
                    SymbolUtils.getSymbolDigits(orderModel.symbol)
                )
            )
        }
        if (orderModel.priceTP > 0) {
            mBinding.secondEditText.setFocusOnCheck(false)
            mBinding.secondEditText.setSwitchChecked(orderModel.priceTP > 0)
            mBinding.secondEditText.setTextValue(
                DoubleUtil.formatDecimal(
                    orderModel.priceTP,
                    SymbolUtils.getSymbolDigits(orderModel.symbol)
                )
            )
        }
        // Worked example: BuyLimit gives 1 xor 1 = 0, and a SellLimit gives 0 xor 1 = 1.
        isSell =
            (if (orderModel.cmd == TradeConstants.OrdersOfFollowTrade.TradeReply.BuyLimit.value
                || orderModel.cmd == TradeConstants.OrdersOfFollowTrade.TradeReply.BuyStop.value
            )
            {
                1
            } else {
                0
            }) xor 1
        // An initial check runs only when the order already has a stop-loss or take-profit;
        // otherwise the fields stay as they are until the user edits them.
        if(orderModel.priceSL>0||orderModel.priceTP>0){
            recalculateSlTp()
        }

        // Any account status other than 1 dims and disables secondLabel.
        if (AccountManager.accountStatus != 1) {
            mBinding.secondLabel.alpha = 0.2f
            mBinding.secondLabel.isEnabled = false
        }
        // The listeners are registered after the initial values are set, so the setTextValue calls
        // above do not reach these callbacks.
        bindClickListeners()
    }

    private fun bindClickListeners() {
        mBinding.iconImage.setOnClickListener(this)
        mBinding.secondLabel.setOnClickListener(this)
        mBinding.fifthLabel.setOnClickListener(this)
        mBinding.firstEditText.registerClickListener(this)
        mBinding.firstEditText.registerTextChangeListener(this)
        mBinding.secondEditText.registerClickListener(this)
        mBinding.secondEditText.registerTextChangeListener(this)
        mBinding.firstEditText.registerCheckedListener(object : TradingEditText.OnCheckedChangeListener {
            override fun onCheckedChangeListener(checked: Boolean) {
                recalculateSlTp()
            }
        })
        mBinding.secondEditText.registerCheckedListener(object : TradingEditText.OnCheckedChangeListener {
            override fun onCheckedChangeListener(checked: Boolean) {
                recalculateSlTp()
            }
        })
    }

    /** 重新计算止盈/止损价格范围并更新边线标签 */
    private fun recalculateSlTp() {
        // The range depends on the symbol, the order's own entry price, the side and the current
        // state of both fields; index 0 is used as the stop-loss bound and index 1 as the
        // take-profit bound.
        val range = ProfitAndLossHelper.getPriceRangeForSymbol(
            orderModel.symbol,
            orderModel.orderPrice,
            isSell,
            mBinding.firstEditText,
            mBinding.secondEditText
        )
        // With fewer than two values the previous bounds are kept.
        if (range.isNotEmpty() && range.size > 1) {
            stopLossPrice = range[0]
            takeProfitPrice = range[1]
        }
        // Labels are refreshed before the button, because the button state reads each field's
        // isRightTipsHidden.
        updateSlTpLabels()
        updateSaveButtonState()
    }

    /** 更新保存按钮的可用状态 */
    private fun updateSaveButtonState() {
        val priceSLValue = DoubleUtil.parseDouble(mBinding.firstEditText.getTextValue())
        val priceTPValue = DoubleUtil.parseDouble(mBinding.secondEditText.getTextValue())
        // Enabled only if the account status is 1 and at least one field differs from the stored
        // price while its right tip is hidden. For example, stored priceTP 1.2 and a field showing
        // 1.25 with the tip hidden enables saving; the same edit with the tip shown does not.
        val hasChanges =
            ((orderModel.priceTP != priceTPValue && mBinding.secondEditText.isRightTipsHidden()) ||
                    (orderModel.priceSL != priceSLValue && mBinding.firstEditText.isRightTipsHidden())) &&
                    AccountManager.accountStatus == 1

        if (hasChanges) {
            mBinding.fifthLabel.background =
                ResUtils.getDrawable(R.drawable.trade_shape_rect_primary_44)
        } else {
            mBinding.fifthLabel.background =
                ResUtils.getDrawable(R.drawable.trade_shape_rect_primary_bg_44)
        }
        mBinding.fifthLabel.isEnabled = hasChanges
    }

    /**
     * Click handling is dispatched on the view id; ids not listed do nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_close -> {
                finish()
            }
            R.id.tv_delete -> {
                // Builds the confirmation text as side, lots and the lot unit, then on a new line
                // the symbol and order price.
                val message = TextUtils.concat(
                    orderModel.buyText, "  ", orderModel.lotString, "  ", ResUtils.getString(
                        com.selveria.basic.R.string.basic_lot
                    ),
                    "\n", orderModel.symbolName, "  ", orderModel.priceOrderString
                )
                XPopup.Builder(this)
                    .asCustom(
                        ConfirmPopupView(this)
                            .setTitleAndContent(
                                ResUtils.getString(R.string.trade_sure_delete),
                                message
                            )
                            .setCancelTextColor(ResUtils.getColor(com.selveria.basic.R.color.primary_color))
                            .setConfirmTextColor(ResUtils.getColor(com.selveria.basic.R.color.error_color))
                            .setTypeface(Typeface.DEFAULT_BOLD)
                            .setConfirmListener {
                                // The dialog is dismissed before the cancel request; the result
                                // comes back through showSuccess or showFailed.
                                it.dismiss()
                                mPresenter.cancelPending(
                                    orderModel.id,
                                    orderModel.symbol,
                                    orderModel.cmd
                                )
                            }
                    ).show()
            }
            R.id.tv_save -> {
                val priceSLValue = mBinding.firstEditText.getTextValue()
                val priceTPValue = mBinding.secondEditText.getTextValue()
                // Focus is moved from both fields to the save button; the values were read
                // beforehand, so the request uses the text as it was shown.
                mBinding.firstEditText.clearFocus()
                mBinding.secondEditText.clearFocus()
                mBinding.fifthLabel.requestFocus()
                // Sends the unchanged entry price together with the parsed stop-loss and
                // take-profit values.
                mPresenter.updatePendingOrder(
                    orderModel.cmd,
                    orderModel.symbol,
                    orderModel.id,
                    orderModel.orderPrice,
                    DoubleUtil.parseDouble(priceSLValue),
                    DoubleUtil.parseDouble(priceTPValue)
                )
            }
            else -> {}
        }
    }

    /**
     * Called by the presenter after a successful update or cancel.
     */
    override fun showSuccess() {
        finish()
    }

    /**
     * Failures show a two-line toast with an empty third line.
     */
    override fun showFailed(title: String, message: String) {
        showResultToast(false, title, message, "")
    }

    /**
     * 显示订单操作结果弹窗
     */
    private fun showResultToast(
        isSuccess: Boolean,
        firstTitle: CharSequence,
        secondTitle: CharSequence,
        thirdTitle: CharSequence
    ) {
        // A sound plays unless "is_open_sound" in the "setting" preferences is set to false; it
        // defaults to true.
        if (SPUtils.getInstance("setting")
                .getBoolean("is_open_sound", true)
        ) {
            ActivityTools.playSound(
                this,
                if (isSuccess) com.selveria.libtrade.R.raw.do_success else com.selveria.libtrade.R.raw.do_failed
            )
        }
        // Does nothing if toastUtils was never set.
        toastUtils?.setFirstViewTitle(firstTitle)
            ?.setShowPopIsSuccess(isSuccess)
            ?.setSecondViewTitle(secondTitle)
            ?.setThirdViewTitle(thirdTitle)
            ?.showTopPop()

    }

    /**
     * Runs the same helper check on each field, with the shared bounds and lot size; the "STOP
     * LOSS" or "TAKE PROFIT" tag selects the check, and the field is passed so that the helper can
     * update it.
     */
    private fun updateSlTpLabels() {
        ProfitAndLossHelper.checkStopOrder(
            orderModel.symbol,
            orderModel.orderPrice,
            DoubleUtil.parseDouble(mBinding.firstEditText.getTextValue()),
            DoubleUtil.parseDouble(orderModel.lotString),
            stopLossPrice,
            takeProfitPrice,
            isSell,
            "STOP LOSS",
            mBinding.firstEditText
        )
        ProfitAndLossHelper.checkStopOrder(
            orderModel.symbol,
            orderModel.orderPrice,
            DoubleUtil.parseDouble(mBinding.secondEditText.getTextValue()),
            DoubleUtil.parseDouble(orderModel.lotString),
            stopLossPrice,
            takeProfitPrice,
            isSell,
            "TAKE PROFIT",
            mBinding.secondEditText
        )
    }

    /**
     * Both steppers and text edits lead to a full recheck, so the labels and the save button never
     * lag behind a field's value.
     */
    override fun onMiusClick() {
        recalculateSlTp()
    }

    override fun onPlusClick() {
        recalculateSlTp()
    }

    override fun onTextChange(s: CharSequence) {
        recalculateSlTp()
    }

    /**
     * The symbol subscription is sent again when the socket reports connecting or connected, and
     * on every resume, so quotes restart after a reconnect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowSocketConnectingProgressEvent) {
        subscribeQuotes()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SocketOnConnectEvent) {
        subscribeQuotes()
    }

    override fun onResume() {
        super.onResume()
        subscribeQuotes()
    }

    private fun subscribeQuotes() {
        // Subscribes only this order's symbol.
        WebSocketManager.updateSymbols(listOf(orderModel.symbol))
    }

    /**
     * POSTING runs on the publisher's thread, so the view update below is handed to the UI thread
     * through post; priority 10 places this subscriber ahead of lower-priority ones.
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.POSTING)
    fun onEvent(response: PriceEventResponse) {
        orderModel.let {
            // Quotes for other symbols are ignored.
            if (it.symbol == response.offersymb) {
                val currentPrice: Double
                // Buy limit and buy stop orders track the ask price; every other order type tracks
                // the bid.
                if (it.cmd == TradeConstants.OrdersOfFollowTrade.TradeReply.BuyLimit.value
                    || it.cmd == TradeConstants.OrdersOfFollowTrade.TradeReply.BuyStop.value
                ) {
                    currentPrice = DoubleUtil.parseDouble(response.ask)
                    it.priceString =
                        StringUtils.getStringByDigits(response.ask, it.digits)
                } else {
                    currentPrice = DoubleUtil.parseDouble(response.bid)
                    it.priceString =
                        StringUtils.getStringByDigits(response.bid, it.digits)
                }
                // The colour follows the sign of the change from the previous price, e.g. 1.1002
                // after 1.1000 gives a positive difference. currentPrice is then stored, so the
                // next tick compares against this one.
                it.priceColor =
                    NumberColorUtils.getColorOfValueDirect(ArithUtils.sub(currentPrice, it.currentPrice))
                it.currentPrice = currentPrice
                mBinding.firstPriceText.post {
                    mBinding.firstPriceText.text = (it.priceString)
                    mBinding.firstPriceText.setTextColor(it.priceColor)
                }
            }
        }

    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    companion object {
        /**
         * Starts this screen through the route path, passing the order as the Serializable
         * "orderModel" extra with a push-in transition.
         */
        fun open(orderModel: LimitOrderModel) {
            ARouter.getInstance().build("/trade/limit/order/detail")
                .withSerializable("orderModel", orderModel)
                .withTransition(com.selveria.basic.R.anim.translate_alpha_push_in, com.selveria.basic.R.anim.not)
                .navigation()
        }
    }

}
