/*
 * Binds each BaseSymbolModel of a watch list into one row showing its name, spread, bid price on a
 * colored box, and the change against baseOpen with a percentage. Text pieces are built as
 * SpanUtils builders, and colors are set on them before create() turns them into display text.
 * getChangeColor picks the change-text color, and getBidBackground picks the bid box while also
 * recoloring the bid text. The isRefreshing flag of the first list element switches every row to
 * neutral colors, so one item's state governs the whole list. DraggableModule mixes in drag
 * support.
 */
package com.selveria.componenttrade_export.ui.adapter

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.componenttrade_export.R
import com.selveria.componenttrade_export.ui.widget.CustomSymbolImageView
import com.selveria.libtrade.model.mt.BaseSymbolModel
import com.selveria.libtrade.utils.SymbolUtils
import com.solvator.quickadapter.AdapterWrap

class WatchListSymbolFragmentAdapter(list: MutableList<BaseSymbolModel>) : AdapterWrap<BaseSymbolModel, BaseViewHolder>(R.layout.trade_export_item_attention_symbol_normal, list),DraggableModule{
    /**
     * Keeps the list reference given to the constructor; only its first element is ever read, for
     * the shared refreshing flag.
     */
    private var symbolList = list
    override fun convert(holder: BaseViewHolder, item: BaseSymbolModel) {
        val view = holder.getView<ConstraintLayout>(R.id.cl_item_trade_main_new_list)
        // bidChange only selects the bid box and bid text color, while priceChange below is
        // measured against baseOpen and drives the change text.
        val bidChange = item.getBID_CHANGE()
        val name = SpanUtils().append(item.title)
        val spread = SpanUtils().append("- ${SymbolUtils.formatSpread(item)} -")
        val bidPrice =
            SpanUtils().append(StringUtils.getStringByDigits(item.bid, item.digits))
        // Change is bid minus baseOpen, e.g. bid 1.1050 with baseOpen 1.1000 gives 0.0050; it
        // falls back to 0.0 when bid is empty or baseOpen is not positive.
        val priceChange: Double = if ((item.bid.isNotEmpty() && item.baseOpen.toDouble() > 0)) {
            (DoubleUtil.parseDouble(item.bid) - item.baseOpen.toDouble())
        } else 0.0
        // Dividing only when baseOpen is positive avoids division by zero; e.g. 0.0050 / 1.1000
        // gives a rate of about 0.0045 before percentage formatting.
        val changePercent: String = if (item.baseOpen.toDouble() > 0) {
            val rate = priceChange / item.baseOpen.toDouble()
            DoubleUtil.formatPercentage(rate)
        } else {
            "0.00%"
        }
        // Only a positive change gets an explicit "+"; zero gets no sign. The digit-formatted
        // change is followed by the percent in parentheses.
        val priceRate =
            ((if (priceChange > 0) "+" else "") + StringUtils.getStringByDigits(priceChange, item.digits)) + '(' + changePercent + ')'
        val rate = SpanUtils().append(priceRate)
        if (item.isGray) {
            name.setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            spread.setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color))
            bidPrice.setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            rate.setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
        }
        // A refreshing first item makes the change text use the secondary neutral color instead of
        // the up or down color.
        if (symbolList.isNotEmpty() && symbolList[0].isRefreshing) {
            name.setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            spread.setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color))
            rate.setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color))
        } else {
            name.setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            spread.setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color))
            rate.setForegroundColor(ResUtils.getColor(getChangeColor(priceChange)))
        }
        holder.setText(R.id.tv_trade_main_symbol_name, name.create())
        holder.setText(R.id.tv_trade_main_symbol_spread, spread.create())
        // The background must be chosen before the bid text is created, because getBidBackground
        // also sets bidPrice's foreground color, and SpanUtils applies it only at create().
        holder.getView<TextView>(R.id.tv_bid_price).background =
            getBidBackground(
                bidPrice,
                bidChange,
                symbolList.isNotEmpty() && symbolList[0].isRefreshing
            )
        holder.setText(R.id.tv_bid_price, bidPrice.create())
        holder.setText(R.id.tv_price_rate, rate.create())
        // Null icons become an empty list, so the logo view always receives a list.
        holder.getView<CustomSymbolImageView>(R.id.iv_symbol_logo_one)
            .setSymbols(item.icons ?: emptyList(), item.title)
        // An accountStatus of 2 dims the whole row to half opacity; any other value leaves it
        // fully opaque.
        view.alpha = if (AccountManager.accountStatus==2) 0.5f else 1f
    }

    /**
     * Returns a color resource id, not a resolved color; the caller resolves it. Positive maps to
     * buy, negative to sell, and exactly zero to the null-price color.
     */
    private fun getChangeColor(priceChange: Double): Int {
        return if (priceChange > 0) {
            com.selveria.basic.R.color.buy_color
        } else if (priceChange < 0) {
            com.selveria.basic.R.color.sell_color
        } else {
            com.selveria.basic.R.color.price_null_text_color
        }
    }

    /**
     * Returns the bid box drawable and, as a side effect, sets bidPrice's text color. Refreshing
     * wins over the sign of bidChange; e.g. bidChange -0.2 while not refreshing gives the sell
     * shape with reverse text color.
     */
    private fun getBidBackground(
        bidPrice: SpanUtils,
        bidChange: Double,
        isRefreshing: Boolean
    ): Drawable {
        return if (isRefreshing) {
            bidPrice.setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            ResUtils.getDrawable(R.drawable.trade_export_shape_disable_2)
        } else if (bidChange > 0) {
            bidPrice.setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.button_reverse_text_color))
            ResUtils.getDrawable(R.drawable.trade_export_shape_buy_2)
        } else if (bidChange < 0) {
            bidPrice.setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.button_reverse_text_color))
            ResUtils.getDrawable(R.drawable.trade_export_shape_sell_2)
        } else {
            bidPrice.setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            ResUtils.getDrawable(R.drawable.trade_export_shape_price_null_2)
        }

    }
}
