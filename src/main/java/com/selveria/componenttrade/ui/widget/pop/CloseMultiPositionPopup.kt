/*
 * Shows a bottom popup for closing a group of positions held as one PositionNodeModel. It displays
 * the group's symbol, lots, child-order count and coloured profit, plus a one-click trading
 * switch. bindPosition fills the views and stores the model, and updateProfit re-reads that model
 * later, so bindPosition must run before any update shows anything. The switch state lives in the
 * "setting" preferences under "quick_position", the same flag ClosePositionPopup uses. Turning the
 * switch on goes through a confirmation dialog, while turning it off saves at once, and the close
 * button only forwards to OnPopListener.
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
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.VibratorUtil
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.PositionNodeModel
import com.selveria.componenttrade.databinding.TradePopCloseMultiPositionBinding
import com.selveria.componenttrade_export.utils.NumberColorUtils
import com.selveria.componentuser_export.widget.ConfirmPopupView

class CloseMultiPositionPopup(context: Context) : BottomPopupBindingView<TradePopCloseMultiPositionBinding>(context),
    CompoundButton.OnCheckedChangeListener {
    /**
     * Null until bindPosition runs; updateProfit does nothing while it is null.
     */
    private var positionModel: PositionNodeModel? = null
    private var popListener: OnPopListener? = null

    override fun getImplLayoutId(): Int = R.layout.trade_pop_close_multi_position

    fun getPositionModel() = positionModel

    fun updateProfit() {
        positionModel?.let {
            mBinding.profitValue.text = it.getProfitString()
            mBinding.profitValue.setTextColor(NumberColorUtils.getColorOfValue(it.getProfit()))
        }
    }

    /**
     * Sets the switch and persists the flag. When called from the off toggle, the switch already
     * holds this value, so only the stored preference changes.
     */
    private fun saveQuickPosition(value: Boolean) {
        mBinding.quickOrderSwitch.isChecked = value
        SPUtils.getInstance("setting", 0).put("quick_position", value)
    }

    fun bindPosition(data: PositionNodeModel) {
        positionModel = data
        mBinding.profitValue.text = data.getProfitString()
        mBinding.symbolValue.text = data.getSymbolName()
        mBinding.lotValue.text = data.getLotString()
        // Shows the child count followed by the trade_orders text, e.g. a node with 3 children
        // shows "3 " plus that label.
        mBinding.countValue.text = "${data.getChildList().size} ${ResUtils.getString(R.string.trade_orders)}"
        mBinding.profitValue.setTextColor(NumberColorUtils.getColorOfValue(data.getProfit()))
        mBinding.quickOrderSwitch.setCheckedNoEvent(
            SPUtils.getInstance("setting", 0).getBoolean("quick_position", false)
        )
        mBinding.closeButton.text = ResUtils.getString(R.string.trade_close_upper_case) + " " + data.getLotString()
    }

    fun setPopListener(listener: OnPopListener): CloseMultiPositionPopup {
        popListener = listener
        return this
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate() {
        super.onCreate()
        // The preference is restored before the change listener is attached, so this initial state
        // is never written back.
        mBinding.quickOrderSwitch.setCheckedNoEvent(
            SPUtils.getInstance("setting", 0).getBoolean("quick_position", false)
        )
        mBinding.quickOrderSwitch.setOnCheckedChangeListener(this)
        // Turning one-click trading on needs a confirmation first
        mBinding.quickOrderSwitch.setOnTouchListener { _, event ->
            if (mBinding.quickOrderSwitch.isChecked) {
                return@setOnTouchListener false
            }
            // While the switch is off, every touch is consumed (see the return true below), so it
            // cannot turn itself on. Only a finished tap opens the confirmation.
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
                                // true, so only this call stores the on state. Vibrating requires
                                // the popup's context to be an Activity, because it is cast here.
                                saveQuickPosition(true)
                                view.dismiss()
                            }
                    )
                    .show()
            }
            return@setOnTouchListener true
        }
        mBinding.cancelButton.setThrottledClickListener { dismiss() }
        // Does not dismiss; closing the positions and the popup is left to the listener.
        mBinding.closeButton.setThrottledClickListener {
            this.popListener?.onCloseClick()
        }
    }

    /**
     * Only the off direction is saved here; the on direction is saved by the confirmation dialog.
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
