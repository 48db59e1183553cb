/*
 * Turns a BaseSymbolModel quote into ready-to-bind text, colors and a background for one watched
 * symbol row. The companion convert fills spans for title, spread, bid and daily change, picks
 * colors from the bid change and the bid-minus-open difference, then applies connection and
 * account state through isRefreshing and parentAlpha.
 */
package com.selveria.componenttrade.bean.datamodel

import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.R
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.libtrade.model.mt.BaseSymbolModel
import com.selveria.libtrade.utils.SymbolUtils
import com.selveria.libtrade.websocket.WebSocketManager

class AttentionSymbolDataModel {
    var priceSpCsColor: Int = 0
    var bidSpCs: CharSequence? = null
    var priceSpCs: CharSequence? = null
    var bidSpBg: Drawable? = null
    var symbolName: String? = null
    var titleName: CharSequence? = null
    var spreadSpCs: CharSequence? = null
    var icons: List<String>? = null
    /**
     * Setting true overwrites priceSpCsColor, bidSpCs and bidSpBg with the grey null-price look;
     * setting false only changes the flag.
     */
    var isRefreshing: Boolean = false
        set(value) {
            field = value
            if (value) {
                priceSpCsColor = ResUtils.getColor(R.color.price_null_text_color)

                // Rebuilt from the plain text of bidSpCs, dropping earlier spans, so bidSpCs must
                // already be filled.
                bidSpCs = SpanUtils().append(bidSpCs.toString()).setForegroundColor(ResUtils.getColor(R.color.price_null_text_color)).create()
                bidSpBg = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_shape_price_null_2)
            }
        }
    var parentAlpha: Float = 0F

    /**
     * Colors the builder before it is created and returns the background: rises and falls share
     * one text color and differ only in buy or sell shape.
     */
    private fun setBidPriceSpan(bidSpCs: SpanUtils, change: Double): Drawable {
        return when {
            change > 0.0 -> {
                bidSpCs.setForegroundColor(ResUtils.getColor(R.color.button_reverse_text_color))

                ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_shape_buy_2)
            }
            change < 0.0 -> {
                bidSpCs.setForegroundColor(ResUtils.getColor(R.color.button_reverse_text_color))

                ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_shape_sell_2)
            }
            else -> {
                bidSpCs.setForegroundColor(ResUtils.getColor(R.color.price_null_text_color))

                ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_shape_price_null_2)
            }
        }
    }

    /**
     * Returns a resource id, which the caller resolves with ResUtils.getColor.
     */
    private fun getPriceDiffColor(priceDiff: Double): Int {
        return when {
            priceDiff < 0.0 -> {
                R.color.sell_color
            }
            priceDiff > 0.0 -> {
                R.color.buy_color
            }
            else -> {
                R.color.price_null_text_color
            }
        }
    }

    companion object {
        fun convert(item: BaseSymbolModel): AttentionSymbolDataModel {

            val dataModel = AttentionSymbolDataModel()

            val bidChange = item.getBID_CHANGE()
            // 只根据买价的涨跌决定样式颜色
            val titleName = SpanUtils().append(item.title)
            val spreadSpCs = SpanUtils().append(String.format("- %s -", SymbolUtils.formatSpread(item)))
            val bidSpCs = SpanUtils().append(StringUtils.getStringByDigits(item.bid, item.digits))
            // E.g. bid "1.2050" with open 1.2 gives 0.005; an empty bid or a non-positive open
            // yields 0.0, which selects the grey colors.
            val priceDiff = if (item.bid.isNotEmpty() && item.baseOpen.toDouble() > 0) {
                DoubleUtil.parseDouble(item.bid) - item.baseOpen.toDouble()
            } else {
                0.0
            }
            // In the example 0.005 / 1.2 ≈ 0.00417 is formatted here; a non-positive open falls
            // back to "0.00%" instead of dividing.
            val percentage = (if (item.baseOpen.toDouble() > 0) DoubleUtil.formatPercentage(priceDiff / item.baseOpen.toDouble()) else "0.00%")
            val spcPriceDiff = SpanUtils().append(String.format("%s%s(%s)", if (priceDiff > 0) "+" else "", StringUtils.getStringByDigits(priceDiff, item.digits), percentage))

            // isRefreshing is still false on this new model, so priceDiff decides; the grey
            // override comes when isRefreshing is assigned below.
            dataModel.priceSpCsColor = if (dataModel.isRefreshing) ResUtils.getColor(R.color.price_null_text_color) else ResUtils.getColor(dataModel.getPriceDiffColor(priceDiff))
            dataModel.titleName = titleName.create()
            dataModel.spreadSpCs = spreadSpCs.create()
            // Must run before bidSpCs.create(), since it colors the builder.
            dataModel.bidSpBg = dataModel.setBidPriceSpan(bidSpCs, bidChange)
            dataModel.bidSpCs = bidSpCs.create()
            dataModel.priceSpCs = spcPriceDiff.create()
            dataModel.symbolName = item.symbolName

            dataModel.icons = item.icons ?: emptyList()
            // Set after the bid fields so that, with the socket disconnected, the setter's grey
            // override replaces them.
            dataModel.isRefreshing = !WebSocketManager.isSocketConnected()
            // Half opacity when accountStatus is 2.
            dataModel.parentAlpha = if (AccountManager.accountStatus == 2) {
                0.5f
            } else {
                1f
            }

            return dataModel
        }

        fun convert(items: List<BaseSymbolModel>): List<AttentionSymbolDataModel> {
            return items.map {
                convert(it)
            }
        }
    }
}
