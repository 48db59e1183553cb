/*
 * Shows a bottom sheet that lists label/value rows for a buy or sell order and asks the user to
 * confirm it, with a switch for the stored one-click trading preference. Callers chain setData,
 * withTitle, setPriceLocked and withConfirmListener, then show it; onCreate binds the views,
 * builds the adapter over dataList and reads title and priceLocked at that moment. Confirm calls
 * the listener and then dismisses. Turning the switch on goes through a second confirmation popup,
 * while turning it off is saved directly under the "quick_position" key.
 */
package com.selveria.componenttrade.ui.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.R
import com.selveria.basic.ui.widget.recyclerview.MaxHeightRecyclerView
import com.selveria.basic.ui.widget.switchbutton.SwitchButton
import com.selveria.basic.ui.widget.xpop.BottomPopupView
import com.selveria.basic.ui.widget.xpop.CenterPopupView
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.bean.datamodel.TradeBuyOrSellPopViewModel
import com.selveria.componentuser_export.widget.ConfirmPopupView
import com.solvator.quickadapter.AdapterWrap

class TradeBuyOrSellConfirmPop(context: Context) : BottomPopupView(context), View.OnClickListener {
    private var dismissImage: ImageView? = null
    private var titleView: TextView? = null
    private var cancelButton: TextView? = null
    private var confirmButton: TextView? = null
    private var switchTitleView: TextView? = null
    private var switchButton: SwitchButton? = null
    private var switchGroup: Group? = null
    private var recyclerView: MaxHeightRecyclerView? = null

    private var adapter: TradeBuyOrSellConfirmPopAdapter? = null
    /**
     * When true, onCreate hides the switch group and updatePrice ignores new prices; it must be
     * set before onCreate to affect visibility.
     */
    private var priceLocked: Boolean = false

    private var confirmListener: OnConfirmClickListener? = null

    /**
     * 数据源
     */
    private var dataList: ArrayList<TradeBuyOrSellPopViewModel> = ArrayList()

    /**
     * 标题
     */
    private var title: String = ""

    /**
     * 弹出框类型
     */
    private var popType: Int = 1


    /**
     * 开关未开启时,拦截触摸并弹出确认框来开启一键交易开关
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun onSwitchTouch(view: View, motionEvent: MotionEvent): Boolean {

        // A null switch counts as off here, so its touches are consumed as well.
        if (switchButton?.isChecked != true) {

            // Only lifting the finger opens the confirmation; DOWN and MOVE events are consumed
            // without effect.
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                //触摸操作记住状态
                XPopup
                    .Builder(context)
                    .asCustom(ConfirmPopupView(context)
                        .setTitleAndContent(
                            ResUtils.getString(com.selveria.componentuser_export.R.string.user_export_one_click_trading),
                            ResUtils.getString(com.selveria.componentuser_export.R.string.user_export_one_click_trading_content))
                        .setCancelTextColor(ResUtils.getColor(R.color.auxiliary_text_color))
                        .setConfirmTextColor(ResUtils.getColor(R.color.primary_color))
                        .setTypeface(Typeface.DEFAULT_BOLD)
                        .setConfirmListener { popupView -> onQuickTradeConfirmed(popupView) })
                    .show()
            }
            // Consuming every event while the switch is off keeps the user from switching it on
            // directly; it turns on only through onQuickTradeConfirmed.
            return true
        }
        // When the switch is already on, touches pass to the switch, so turning it off works
        // normally and reaches onSwitchCheckedChanged.
        return false
    }

    private fun onQuickTradeConfirmed(popupView: CenterPopupView) {
        // Sets the switch and stores true; the resulting checked change passes true, which
        // onSwitchCheckedChanged ignores.
        saveQuickPosition(true)
        popupView.dismiss()
    }

    private fun onSwitchCheckedChanged(buttonView: CompoundButton, checked: Boolean) {
        // Only the switch to off is saved here, because the switch to on is stored by
        // onQuickTradeConfirmed.
        if (!checked) {
            saveQuickPosition(false)
        }
    }

    private fun saveQuickPosition(isOn: Boolean) {
        // Updates the view before writing the preference, so the UI and the stored flag stay in
        // step; with no switch bound, only the preference is written.
        switchButton?.isChecked = isOn
        SPUtils.getInstance("setting", 0)
            .put("quick_position", isOn)
    }

    override fun getImplLayoutId(): Int {
        return com.selveria.componenttrade.R.layout.trade_layout_buy_or_sell_confirm_pop
    }

    fun getConfirmListener(): OnConfirmClickListener? {
        return confirmListener
    }

    interface OnConfirmClickListener {
        fun onConfirmClick()
    }

    /**
     * Clears and refills the same list object that onCreate passes to the adapter instead of
     * replacing it; before onCreate the adapter is null and the rows are simply held until then.
     */
    fun setData(data: ArrayList<TradeBuyOrSellPopViewModel>): TradeBuyOrSellConfirmPop {
        dataList.clear()
        dataList.addAll(data)
        adapter?.notifyDataSetChanged()
        return this
    }

    fun setPopType(popType: Int): TradeBuyOrSellConfirmPop {
        this.popType = popType
        return this
    }

    fun setPriceLocked(priceLocked:Boolean): TradeBuyOrSellConfirmPop {
        this.priceLocked = priceLocked
        return this
    }

    override fun onClick(v: View?) {
        // A null view becomes id 0, which matches no button, so nothing happens.
        val id: Int = v?.id ?: 0
        if (id == com.selveria.componenttrade.R.id.btnCancel || id == com.selveria.componenttrade.R.id.ivDismiss) {
            dismiss()
        } else if (id == com.selveria.componenttrade.R.id.btnConfirm) {
            // The listener runs before dismiss; with no listener set, confirm behaves like cancel.
            confirmListener?.onConfirmClick()
            dismiss()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate() {
        super.onCreate()
        dismissImage = findViewById(com.selveria.componenttrade.R.id.ivDismiss)
        titleView = findViewById(com.selveria.componenttrade.R.id.stvTitle)
        cancelButton = findViewById(com.selveria.componenttrade.R.id.btnCancel)
        confirmButton = findViewById(com.selveria.componenttrade.R.id.btnConfirm)
        switchTitleView = findViewById(com.selveria.componenttrade.R.id.stvSwitchBtnTitle)
        switchButton = findViewById(com.selveria.componenttrade.R.id.switchBtn)
        switchGroup = findViewById(com.selveria.componenttrade.R.id.switchBtnGroup)
        recyclerView = findViewById(com.selveria.componenttrade.R.id.mRecyclerview)

        // Caps the list at 80% of the screen height, so a 2000 px screen gives 1600 px and longer
        // lists scroll.
        recyclerView?.setMaxHeight((ScreenUtils.getScreenHeight() * 0.8).toInt())
        (recyclerView?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        recyclerView?.layoutManager = LinearLayoutManager(context)
        adapter = TradeBuyOrSellConfirmPopAdapter(context, dataList)
        recyclerView?.adapter = adapter

        //初始化设置
        switchGroup?.visibility = if(priceLocked) View.GONE else View.VISIBLE
        // Title and priceLocked are read only here, so calling withTitle or setPriceLocked after
        // creation does not change what is shown.
        titleView?.text = title

        dismissImage?.setOnClickListener(this)
        cancelButton?.setOnClickListener(this)
        confirmButton?.setOnClickListener(this)
        //从本地设置恢复一键交易开关状态
        switchButton?.isChecked =
            SPUtils.getInstance("setting", 0)
                .getBoolean("quick_position", false)
        //滑动按钮监听,持续跟踪其开启、关闭状态
        switchButton?.setOnTouchListener { view, motionEvent -> onSwitchTouch(view, motionEvent) }
        // Attached after the stored state is applied, so restoring that state does not fire
        // onSwitchCheckedChanged and write it back.
        switchButton?.setOnCheckedChangeListener { buttonView, checked ->
            onSwitchCheckedChanged(
                buttonView,
                checked
            )
        }
    }

    /**
     * 设置确认点击的监听器
     */
    fun withConfirmListener(listener: OnConfirmClickListener): TradeBuyOrSellConfirmPop {
        this.confirmListener = listener
        return this
    }

    /**
     * 设置确认点击的监听器
     */
    fun setConfirmListener(listener: OnConfirmClickListener?) {
        this.confirmListener = listener
    }

    /**
     * 设置弹出框标题
     */
    fun withTitle(title: String): TradeBuyOrSellConfirmPop {
        this.title = title
        return this
    }

    fun updatePrice(price:String, pos: Int){
        // Accepts indexes up to size - 1: with three rows, pos 2 updates the last row and pos 3 is
        // ignored, as is any call while prices are locked.
        if (!priceLocked && dataList.size > 0 && dataList.size - 1 >= pos) {
            dataList[pos].value = price
            // Rebinds only that row; onCreate turned off change animations, so the row updates
            // without a cross-fade.
            adapter?.notifyItemChanged(pos)
        }
    }

    /**
     * Binds each TradeBuyOrSellPopViewModel to one row of the trade_item_trade_buy_or_sell_pop
     * layout.
     */
    class TradeBuyOrSellConfirmPopAdapter(context: Context, list: MutableList<TradeBuyOrSellPopViewModel>) : AdapterWrap<TradeBuyOrSellPopViewModel, BaseViewHolder>(
        com.selveria.componenttrade.R.layout.trade_item_trade_buy_or_sell_pop,
        list
    ) {

        /**
         * A null model shows an empty title and value in the default main text color.
         */
        override fun convert(helper: BaseViewHolder, model: TradeBuyOrSellPopViewModel?) {
            helper
                .setText(com.selveria.componenttrade.R.id.title, model?.title ?: "")
                .setText(com.selveria.componenttrade.R.id.value, model?.value ?: "")
                .setTextColor(com.selveria.componenttrade.R.id.value, model?.valueColor ?: ResUtils.getColor(R.color.main_text_color))
        }
    }

}
