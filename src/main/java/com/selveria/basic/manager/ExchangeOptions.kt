package com.selveria.basic.manager

import com.selveria.libtrade.model.mt.MT4Symbol

class ExchangeOptions(volume: Double, symbolItem: MT4Symbol, index: Int, exchangeSymbols: List<RelatedSymbol>) {
    /**
     * 交易手数
     */
    val volume: Double

    /**
     * 备用货币品种
     */
    val symbol: MT4Symbol

    /**
     * This is read only through getIndex(), not as a property.
     */
    private val index: Int

    val relatedSymbols: List<RelatedSymbol>

    init {
        this.volume = volume
        this.symbol = symbolItem
        this.index = index
        this.relatedSymbols = exchangeSymbols
    }


    fun getIndex(): Int {
        return index
    }
}
