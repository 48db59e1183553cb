/*
 * Binds a PositionChildModel row in the position list, taking its direction badge, symbol, lots,
 * range, delta and profit from the model's getPositionModel(). A full bind in convert sets every
 * field, sets up the close button from the account status and hooks the slide row's open event.
 * The payload overload refreshes only the delta or profit cells, using the PAYLOAD_CHILD_* codes
 * that PositionOrderAdapter defines. Both paths share bindDelta and bindProfit, so a partial
 * refresh writes exactly what a full bind writes for those cells.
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
import com.selveria.componenttrade.bean.datamodel.PositionChildModel
import com.selveria.componenttrade.bean.viewmodel.OrderViewModel

class PositionChildProvider : BaseNodeProvider() {
    /**
     * Writes the range text together with the delta text and its colour; both the full bind and a
     * PAYLOAD_CHILD_DELTA refresh go through here.
     */
    private fun bindDelta(holder: BaseViewHolder, model: PositionChildModel) {
        holder.setText(R.id.item_order_range, model.getPositionModel().range)
            .setText(R.id.item_order_point, model.getPositionModel().deltaString)
            .setTextColor(R.id.item_order_point, model.getPositionModel().deltaColor)
    }

    private fun bindProfit(holder: BaseViewHolder, model: PositionChildModel) {
        holder.setText(R.id.item_order_profit, model.getPositionModel().profitString)
            .setTextColor(R.id.item_order_profit, model.getPositionModel().profitColor)
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        (item as? PositionChildModel)?.run {
            helper.setText(R.id.item_order_buy_or_sell, this.getPositionModel().buyText)
                .setTextColor(R.id.item_order_buy_or_sell, this.getPositionModel().buyColor)
                .setBackgroundResource(R.id.item_order_buy_or_sell, this.getPositionModel().buyBgRes)

            helper.setText(R.id.item_order_title, this.getPositionModel().symbolName)
                .setText(R.id.item_order_lots, this.getPositionModel().lotString)
            bindDelta(helper, this)
            bindProfit(helper, this)

            // Only accountStatus 1 leaves the close button usable; any other value dims it to 20%
            // opacity and disables it. The else branch restores both properties, so a recycled
            // view never keeps the dimmed state.
            if (AccountManager.accountStatus != 1) {
                helper.getView<TextView>(R.id.tv_close).alpha = 0.2f
                helper.getView<TextView>(R.id.tv_close).isEnabled = false
            } else {
                helper.getView<TextView>(R.id.tv_close).alpha = 1f
                helper.getView<TextView>(R.id.tv_close).isEnabled = true
            }

            helper.getView<SlideLayout>(R.id.sl_parent)
                .run {
                    // Anchors the slide row to the adapter's RecyclerView; the safe call passes
                    // null when no adapter is set.
                    this.setAnchor(getAdapter()?.recyclerView)
                    this.setOnStateChangeListener(object : SlideLayout.OnStateChangeListener {
                        override fun onStateChanged(layout: SlideLayout?, isOpened: Boolean) {
                            if (isOpened) {
                                // When a row opens and the "trade_order_user_guide" flag in
                                // preference file "guide" is true or absent, false is posted to
                                // isShowGuide. The ViewModel is scoped to the host activity, and
                                // the provider's context must be a FragmentActivity or the cast
                                // throws.
                                if (SPUtils.getInstance("guide")
                                        .getBoolean("trade_order_user_guide", true)
                                ) {
                                    (this@PositionChildProvider.context as FragmentActivity)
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
            (item as? PositionChildModel)?.run {
                // Only the first payload is read. A non-Int payload becomes null and, like any
                // code other than the two child codes, updates nothing.
                val diff: Int? = payloads[0] as? Int
                if (diff == PositionOrderAdapter.PAYLOAD_CHILD_DELTA) {
                    bindDelta(helper, this)
                } else if (diff == PositionOrderAdapter.PAYLOAD_CHILD_PROFIT) {
                    bindProfit(helper, this)
                }
            }
        }
    }

    override val itemViewType: Int
        get() = PositionOrderAdapter.TYPE_CHILD

    override val layoutId: Int
        get() = R.layout.trade_item_position_child
}
