/*
 * Holds a title and content pair, both empty by default.
 */
package com.selveria.componenttrade.bean.datamodel

class TradingDetailDataModel(
        var title: CharSequence = "",
        var content: CharSequence = ""
)
