/*
 * Holds one position for list display: preformatted texts and resolved colors beside the raw
 * numeric data they come from. Colors are read through ResUtils when an instance is created, and
 * lots is recomputed from volumeExt on every read.
 */
package com.selveria.componenttrade.bean.datamodel

import com.selveria.basic.R
import com.selveria.basic.util.ResUtils
import com.selveria.libtrade.utils.OrderDataHelper
import java.io.Serializable

class BasePositionModel : Serializable {
    var id: Long = 0
    var cmd = 0
    var buyText: CharSequence = ""
    var lotString: CharSequence = ""
    var buyColor: Int = ResUtils.getColor(R.color.price_null_background_color)
    var buyBgRes: Int = com.selveria.componenttrade_export.R.drawable.trade_shape_order_buy
    var symbol: String = ""
    var symbolName: String = ""
    var range: CharSequence = ""
    var profitString: CharSequence = ""
    var profitColor = ResUtils.getColor(R.color.number_profit_color)
    var deltaString: CharSequence? = ""
    var deltaColor = ResUtils.getColor(R.color.number_profit_color)
    var digits = 2
    //小数点后位数（用于格式化持仓盈利）
    var profitDigits = 2
    /**
     * Has no backing field, so it is not serialized; changing volumeExt changes lots at once.
     */
    val lots: Double
        get() = OrderDataHelper.rawVolumeToLots(volumeExt)

    // data field
    var openPrice: Double = 0.0
    var delta: Int = 0
    var profit = 0.0
    var currentPrice: Double = 0.0
    var openTime: Long = 0
    var volumeExt: Double = 0.0
    var swap: Double = 0.0
    var priceSL: Double = 0.0
    var priceTP: Double = 0.0

}
