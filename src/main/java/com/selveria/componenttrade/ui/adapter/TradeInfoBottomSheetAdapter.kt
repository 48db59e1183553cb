/*
 * Builds the trade-info bottom sheet from typed rows. The init block maps each type to a layout,
 * and convert fills that layout's views according to the type. CONTENT and FLOAT_PROFIT share the
 * content layout and the same binding branch, so both render identically here.
 */
package com.selveria.componenttrade.ui.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.showGuideTop
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.chart.TradeInfoItemBean
import com.solvator.quickadapter.MultiAdapterWrap

class TradeInfoBottomSheetAdapter(dateList: MutableList<TradeInfoItemBean>) : MultiAdapterWrap<TradeInfoItemBean, BaseViewHolder>(dateList) {
    override fun convert(holder: BaseViewHolder, item: TradeInfoItemBean) {
        when (item.type) {
            TradeInfoItemBean.TITLE -> {
                holder.setText(R.id.title, item.title)
            }
            TradeInfoItemBean.SUB_TITLE -> {
                holder.setText(R.id.sub_title, item.title)
            }
            TradeInfoItemBean.CONTENT, TradeInfoItemBean.FLOAT_PROFIT -> {
                holder.setText(R.id.title, item.title)
                holder.setText(R.id.content, item.content)
                // A non-blank extra makes the title tappable; a tap passes the extra text to
                // showGuideTop, anchored on the tapped title.
                if (!item.extra.isNullOrBlank()) {
                    holder.getView<View>(R.id.title).setThrottledClickListener {
                        holder.itemView.showGuideTop(it, item.extra.toString())
                    }
                } else {
                    // Clearing the listener keeps a recycled row from showing the previous item's
                    // extra.
                    holder.getView<View>(R.id.title).setOnClickListener(null)
                }
            }
            TradeInfoItemBean.INTRO -> {
                holder.setText(R.id.intro, item.title)
            }
            else -> {
                // Any type not handled above is collapsed to gone.
                holder.itemView.setVisibleOrGone(false)
            }
        }
    }

    /**
     * Each type handled in convert needs a layout here, and the view ids that convert sets must
     * exist in the layout registered for that type.
     */
    init {
        addItemType(TradeInfoItemBean.TITLE, R.layout.trade_item_trade_info_title)
        addItemType(TradeInfoItemBean.SUB_TITLE, R.layout.trade_item_trade_info_sub_title)
        addItemType(TradeInfoItemBean.CONTENT, R.layout.trade_item_trade_info_content)
        addItemType(TradeInfoItemBean.INTRO, R.layout.trade_item_trade_info_intro)
        addItemType(TradeInfoItemBean.FLOAT_PROFIT, R.layout.trade_item_trade_info_content)
    }

}
