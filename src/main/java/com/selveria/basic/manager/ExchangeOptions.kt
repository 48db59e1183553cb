/*
 * Holds one trade's volume, fallback symbol, action code and related symbols, all assigned once in
 * init from the constructor arguments. The action code can be read only through getAction.
 */
package com.selveria.basic.manager

import com.selveria.libtrade.model.mt.MT4Symbol

class ExchangeOptions(volume: Double, symbolItem: MT4Symbol, action: Int, exchangeSymbols: List<RelatedSymbol>) {
    /**
     * 交易手数
     */
    val volume: Double

    /**
     * 备用货币品种
     */
    val symbol: MT4Symbol

    /**
     * This is read only through getAction(), not as a property.
     */
    private val action: Int

    val relatedSymbols: List<RelatedSymbol>

    init {
        this.volume = volume
        this.symbol = symbolItem
        this.action = action
        this.relatedSymbols = exchangeSymbols
    }


    fun getAction(): Int {
        return action
    }
}
