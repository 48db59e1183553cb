/*
 * Shows a bottom popup for closing one position from a BasePositionModel: side, symbol, lots,
 * range, profit, delta, ticket, swap and open time, plus a close button labelled with a chosen
 * lot. bindPosition stores the model and fills every view. setPositionModel only replaces the
 * stored model, so the views keep old values until the next bindPosition, apart from the fields
 * updateDelta and updateProfit redraw. The one-click trading switch reads and writes the
 * "quick_position" flag in the "setting" preferences, the same flag CloseMultiPositionPopup uses.
 * Enabling it needs a confirmation dialog, while disabling saves at once, and close clicks are
 * only forwarded to OnPopListener.
 */
package com.selveria.componenttrade.ui.widget.pop

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.MotionEvent
import android.widget.CompoundButton
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.ui.widget.xpop.BottomPopupBindingView
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeUtils
import com.selveria.basic.util.VibratorUtil
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.BasePositionModel
import com.selveria.componenttrade.databinding.TradePopClosePositionBinding
import com.selveria.componentuser_export.widget.ConfirmPopupView
import com.selveria.libtrade.utils.OrderDataHelper
import java.util.TimeZone

class ClosePositionPopup(context: Context) : BottomPopupBindingView<TradePopClosePositionBinding>(context),
    CompoundButton.OnCheckedChangeListener {
    /**
     * Read by fillPosition, updateDelta and updateProfit, each of which skips its work while this
     * is null.
     */
    private var positionModel: BasePositionModel? = null
    private var popListener: OnPopListener? = null

    override fun getImplLayoutId(): Int = R.layout.trade_pop_close_position

    fun getPositionModel() = positionModel

    /**
     * Returns the same field as getPositionModel.
     */
    fun currentPosition(): BasePositionModel? = positionModel

    fun setPositionModel(model: BasePositionModel?) {
        positionModel = model
    }

    @SuppressLint("SetTextI18n")
    private fun fillPosition(lot: String) {
        positionModel?.let {
            mBinding.tvCmd.text = it.buyText.toString()
            mBinding.tvCmd.setTextColor(it.buyColor)
            mBinding.tvCmd.setBackgroundResource(it.buyBgRes)
            mBinding.tvSymbol.text = it.symbolName
            mBinding.tvLots.text = OrderDataHelper.formatLots(it.volumeExt)
            mBinding.tvRange.text = it.range
            mBinding.tvProfit.text = it.profitString
            mBinding.tvProfit.setTextColor(it.profitColor)
            mBinding.tvDelta.text = it.deltaString
            mBinding.tvDelta.setTextColor(it.deltaColor)
            // The ticket is the id with a leading #, e.g. id 12345 shows as "#12345".
            mBinding.tvTicket.text = "#${it.id}"
            // Swap uses profitDigits as its number of decimals, the same precision the model gives
            // its profit.
            mBinding.tvSwap.text = DoubleUtil.formatDecimalUp(it.swap, it.profitDigits)
            // The open time in milliseconds becomes a Date and is passed to TimeUtils with the
            // device default zone and UTC to build the displayed text.
            mBinding.tvTime.text = TimeUtils.transGMTtoUtcTime(
                com.blankj.utilcode.util.TimeUtils.millis2Date(it.openTime),
                TimeZone.getDefault(),
                TimeZone.getTimeZone("UTC"),
                0
            )
            // The switch is re-read on each bind, so a change saved by the other close popup shows
            // here too.
            mBinding.switchQuickOrder.setCheckedNoEvent(
                SPUtils.getInstance("setting", 0).getBoolean("quick_position", false)
            )
            mBinding.btnClose.text =
                ResUtils.getString(R.string.trade_close_upper_case) + " " + lot + " " +
                    ResUtils.getString(com.selveria.basic.R.string.basic_lot)
        }
    }

    /**
     * Redraws only range and delta from the stored model, leaving the close label and other fields
     * as they were bound.
     */
    fun updateDelta() {
        positionModel?.let {
            mBinding.tvRange.text = it.range
            mBinding.tvDelta.text = it.deltaString
            mBinding.tvDelta.setTextColor(it.deltaColor)
        }
    }

    fun updateProfit() {
        positionModel?.let {
            mBinding.tvProfit.text = it.profitString
            mBinding.tvProfit.setTextColor(it.profitColor)
        }
    }

    /**
     * Sets the switch and persists the flag. On the off path the switch already matches, so only
     * the preference changes.
     */
    private fun saveQuickPosition(value: Boolean) {
        mBinding.switchQuickOrder.isChecked = value
        SPUtils.getInstance("setting", 0).put("quick_position", value)
    }

    fun bindPosition(position: BasePositionModel, lot: String) {
        positionModel = position
        fillPosition(lot)
    }

    fun setPopListener(listener: OnPopListener): ClosePositionPopup {
        popListener = listener
        return this
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate() {
        super.onCreate()
        // The preference is restored before the change listener is attached, so this initial state
        // is never saved back.
        mBinding.switchQuickOrder.setCheckedNoEvent(
            SPUtils.getInstance("setting", 0).getBoolean("quick_position", false)
        )
        mBinding.switchQuickOrder.setOnCheckedChangeListener(this)
        // Turning one-click trading on needs a confirmation first
        mBinding.switchQuickOrder.setOnTouchListener { _, event ->
            if (mBinding.switchQuickOrder.isChecked) {
                return@setOnTouchListener false
            }
            // While the switch is off, all touches are consumed so it cannot flip itself on. Only
            // ACTION_UP opens the confirmation.
            if (event.action == MotionEvent.ACTION_UP) {
                XPopup.Builder(context)
                    .asCustom(
                        ConfirmPopupView(context)
                            .setTitleAndContent(
                                ResUtils.getString(com.selveria.componentuser_export.R.string.user_export_one_click_trading),
                                ResUtils.getString(com.selveria.componentuser_export.R.string.user_export_one_click_trading_content)
                            )
                            .setCancelTextColor(
                                ResUtils.getColor(
                                    com.selveria.basic.R.color.auxiliary_text_color
                                )
                            )
                            .setConfirmTextColor(ResUtils.getColor(com.selveria.basic.R.color.primary_color))
                            .setTypeface(Typeface.DEFAULT_BOLD)
                            .setConfirmListener { view ->
                                VibratorUtil.Vibrate(context as Activity, 20L)
                                // Setting isChecked to true fires onCheckedChanged, which ignores
                                // true, so this call is what stores the on state. The vibration
                                // cast requires the context to be an Activity.
                                saveQuickPosition(true)
                                view.dismiss()
                            }
                    )
                    .show()
            }
            return@setOnTouchListener true
        }
        mBinding.btnCancel.setThrottledClickListener {
            dismiss()
        }
        // Does not dismiss; the listener decides what happens to the position and the popup.
        mBinding.btnClose.setThrottledClickListener {
            popListener?.onCloseClick()
        }
    }

    /**
     * Handles only switching off; switching on is saved by the confirmation dialog.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (!isChecked) {
            saveQuickPosition(false)
        }
    }

    interface OnPopListener {
        fun onCloseClick()
    }
}
