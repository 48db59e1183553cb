package com.selveria.componenttrade.bean.datamodel

/**
 * One title/value row of the order confirmation popup (TradePopHelper.addPopItem fills it).
 */
class TradeBuyOrSellPopViewModel {
    var title: String = ""
    var value: String = ""
    /** The value is a number. */
    var numberType: Boolean = false
    /** The value's colour follows its changes. */
    var changeColor: Boolean = false
    var valueColor: Int = 0
}
