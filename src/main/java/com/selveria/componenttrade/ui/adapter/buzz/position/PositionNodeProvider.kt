/*
 * Binds the PositionNodeModel header row that groups positions, taking title, lots, profit, delta
 * and close-button text from the model's getters. The full convert also styles the row by its
 * expansion state and disables sliding while it is expanded. The payload overload refreshes just
 * the delta or profit cell for the PAYLOAD_NODE_* codes. Both paths go through bindDelta and
 * bindProfit, so these cells look the same whichever path ran last.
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
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.PositionNodeModel
import com.selveria.componenttrade.bean.viewmodel.OrderViewModel

class PositionNodeProvider : BaseNodeProvider() {
    /**
     * Unlike the child and order rows, the header has no range cell, so only the delta text and
     * colour are written.
     */
    private fun bindDelta(holder: BaseViewHolder, model: PositionNodeModel) {
        holder.setText(R.id.item_order_point, model.getDeltaString())
            .setTextColor(R.id.item_order_point, model.getDeltaColor())
    }

    private fun bindProfit(holder: BaseViewHolder, model: PositionNodeModel) {
        holder.setText(R.id.item_order_profit, model.getProfitString())
            .setTextColor(R.id.item_order_profit, model.getProfitColor())
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        (item as? PositionNodeModel)?.run {
            //仓位标题
            helper.setText(R.id.item_order_title, this.getTitle())
            helper.setText(R.id.item_order_lots, this.getLotString())
            bindProfit(helper, this)
            bindDelta(helper, this)
            // Expanded headers get the block background and a hidden divider, while collapsed ones
            // get the light background with the divider shown. Both states are set explicitly on
            // every bind, so a recycled holder is always restyled.
            helper.setBackgroundColor(
                R.id.sl_parent,
                if (this.isExpanded) ResUtils.getColor(com.selveria.basic.R.color.background_block_color)
                else ResUtils.getColor(com.selveria.basic.R.color.background_light_color)
            ).setText(R.id.tv_close, this.getDeleteString())
                .setGone(R.id.view_divider, this.isExpanded)

            // Status 1 enables the close button at full opacity; any other status dims it to 0.2
            // and disables it.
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
                    // Sliding is switched off while the group is expanded: for example, isExpanded
                    // true gives setEnable(false). It is turned back on when the group is
                    // collapsed.
                    this.setEnable(!(item as PositionNodeModel).isExpanded)

                    this.setOnStateChangeListener(object : SlideLayout.OnStateChangeListener {
                        override fun onStateChanged(layout: SlideLayout?, isOpened: Boolean) {
                            if (isOpened) {
                                // When a row opens and the guide flag in preference file "guide"
                                // is true or absent, false is posted to the activity-scoped
                                // OrderViewModel's isShowGuide. postValue delivers the value later
                                // on the main thread.
                                if (SPUtils.getInstance("guide")
                                        .getBoolean("trade_order_user_guide", true)
                                ) {
                                    (this@PositionNodeProvider.context as FragmentActivity)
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
            (item as? PositionNodeModel)?.run {
                // Only the first payload matters: PAYLOAD_NODE_DELTA (0) refreshes the delta and
                // PAYLOAD_NODE_PROFIT (1) the profit. Anything else, including a non-Int, leaves
                // the row untouched.
                if (payloads[0] as? Int == PositionOrderAdapter.PAYLOAD_NODE_DELTA) {
                    bindDelta(helper, this)
                } else if (payloads[0] as? Int == PositionOrderAdapter.PAYLOAD_NODE_PROFIT) {
                    bindProfit(helper, this)
                }
            }
        }
    }

    override val itemViewType: Int
        get() = PositionOrderAdapter.TYPE_NODE

    override val layoutId: Int
        get() = R.layout.trade_item_position_node
}
