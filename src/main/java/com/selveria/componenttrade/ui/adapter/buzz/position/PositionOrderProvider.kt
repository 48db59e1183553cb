/*
 * Binds a pending-order row (PositionOrderModel), reading direction, symbol, lots, range, delta
 * and profit from getPositionModel(). The full convert writes every field, sets the close button
 * from the account status and attaches a slide listener that may post false to isShowGuide. The
 * payload overload rewrites only the delta or profit cells for the PAYLOAD_ORDER_* codes. Sharing
 * bindDelta and bindProfit keeps a partial refresh identical to the matching part of a full bind.
 */
package com.selveria.componenttrade.ui.adapter.buzz.position

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.ui.widget.slidelayout.SlideLayout
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.PositionOrderModel
import com.selveria.componenttrade.bean.viewmodel.OrderViewModel

class PositionOrderProvider : BaseNodeProvider() {

    /**
     * Range, delta text and delta colour are refreshed together, because a PAYLOAD_ORDER_DELTA
     * update arrives without a full rebind.
     */
    private fun bindDelta(holder: BaseViewHolder, model: PositionOrderModel) {
        holder.setText(R.id.item_order_range, model.getPositionModel().range)
            .setText(R.id.item_order_point, model.getPositionModel().deltaString)
            .setTextColor(R.id.item_order_point, model.getPositionModel().deltaColor)
    }

    private fun bindProfit(holder: BaseViewHolder, model: PositionOrderModel) {
        holder.setText(R.id.item_order_profit, model.getPositionModel().profitString)
            .setTextColor(R.id.item_order_profit, model.getPositionModel().profitColor)
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        (item as? PositionOrderModel)?.run {
            // The badge's text, colour and background all come from the model, so a recycled
            // holder never keeps another row's direction styling.
            helper.setText(R.id.item_order_buy_or_sell, this.getPositionModel().buyText)
                .setTextColor(R.id.item_order_buy_or_sell, this.getPositionModel().buyColor)
                .setBackgroundResource(R.id.item_order_buy_or_sell, this.getPositionModel().buyBgRes)
            helper.setText(R.id.item_order_title, this.getPositionModel().symbolName)
                .setText(R.id.item_order_lots, this.getPositionModel().lotString)
            bindDelta(helper, this)
            bindProfit(helper, this)

            // Any accountStatus other than 1 leaves the close button at 0.2 alpha and disabled.
            // The else branch restores 1.0 alpha and enabled for reused views.
            if (AccountManager.accountStatus != 1) {
                helper.getView<TextView>(R.id.tv_close).alpha = 0.2f
                helper.getView<TextView>(R.id.tv_close).isEnabled = false
            } else {
                helper.getView<TextView>(R.id.tv_close).alpha = 1f
                helper.getView<TextView>(R.id.tv_close).isEnabled = true
            }

            helper.getView<SlideLayout>(R.id.sl_parent)
                .run {
                    this.setAnchor(getAdapter()?.recyclerView)
                    this.setOnStateChangeListener(object : SlideLayout.OnStateChangeListener {
                        override fun onStateChanged(layout: SlideLayout?, isOpened: Boolean) {
                            if (isOpened) {
                                // Opening a row posts false to isShowGuide on the OrderViewModel
                                // scoped to the host activity. This happens only while the
                                // "trade_order_user_guide" flag in preference file "guide" reads
                                // true, its default. The provider's context must be a
                                // FragmentActivity for the cast to succeed.
                                if (SPUtils.getInstance("guide")
                                        .getBoolean("trade_order_user_guide", true)
                                ) {
                                    (this@PositionOrderProvider.context as FragmentActivity)
                                        .run {
                                            ViewModelProvider(this)[OrderViewModel::class.java]
                                                .isShowGuide.postValue(false)
                                        }
                                }
                            }
                        }
                    })
                }
        }
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            (item as? PositionOrderModel)?.run {
                // Only payloads[0] is checked: 4 refreshes the delta and 5 the profit. A non-Int
                // or any other code leaves the row unchanged.
                val diff: Int? = payloads[0] as? Int
                if (diff == PositionOrderAdapter.PAYLOAD_ORDER_DELTA) {
                    bindDelta(helper, this)
                } else if (diff == PositionOrderAdapter.PAYLOAD_ORDER_PROFIT) {
                    bindProfit(helper, this)
                }
            }
        }
    }

    override val itemViewType: Int
        get() = PositionOrderAdapter.TYPE_ORDER

    override val layoutId: Int
        get() = R.layout.trade_item_position_order
}
