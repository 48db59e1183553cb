/*
 * Pairs a symbol string with its MT4Symbol; both properties are read-only.
 */
package com.selveria.componenttrade_export.bean.viewmodel

import com.selveria.libtrade.model.mt.MT4Symbol

data class SymbolTradeDataModel(
    val symbol: String,
    val model: MT4Symbol
)
