/*
 * Finds the quoted symbols that convert a profit currency into a deposit currency, looking each
 * one up by name through OnlineOrderDataManager. findRelatedSymbols tries the direct pair, then
 * the swapped pair, then two legs through USD, and tags each hit as PriceType.direct or
 * PriceType.reverse.
 */
package com.selveria.basic.manager

import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.model.mt.MT4Symbol
import com.selveria.libtrade.model.websocket.SymbolState

/**
 * 汇率相关
 */
object ExchangeManager {

    private fun findDirectSymbol(profitCurrency: String, depositCurrency: String, suffix: String): RelatedSymbol? {
        val symbolName = "$profitCurrency$depositCurrency$suffix"
        val symbol = OnlineOrderDataManager.getSymbol(symbolName)
        return if (symbol != null) {
            RelatedSymbol(symbol, PriceType.direct)
        } else {
            null
        }
    }

    /**
     * Callers pass the currencies swapped, so the name built here is the reversed pair. Only the
     * PriceType tag differs from findDirectSymbol.
     */
    private fun findReverseSymbol(profitCurrency: String, depositCurrency: String, suffix: String): RelatedSymbol? {
        val symbolName = "$profitCurrency$depositCurrency$suffix"
        val symbol = OnlineOrderDataManager.getSymbol(symbolName)
        return if (symbol != null) {
            RelatedSymbol(symbol, PriceType.reverse)
        } else {
            null
        }
    }

    fun findRelatedSymbols(symbol: MT4Symbol, profitCurrency: String, depositCurrency: String = "USD"): List<RelatedSymbol> {
        val relatedSymbols = ArrayList<RelatedSymbol>()
        // Forex symbols carry a suffix after the six-letter pair, so EURUSDm gives m, and related
        // pairs are looked up with that same suffix. Other calc modes use no suffix.
        val suffix = if (symbol.calcMode == SymbolState.CalcMode.CM_FOREX.ordinal || symbol.calcMode == SymbolState.CalcMode.CM_FOREX_NO_LEVERAGE.ordinal) {
            symbol.symbol.substring(6)  // 去掉symbol前6个字母
        } else {
            ""
        }

        var direct = findDirectSymbol(profitCurrency, depositCurrency, suffix)
        if (direct != null) {
            relatedSymbols.add(direct)
            return relatedSymbols
        }

        var reverse = findReverseSymbol(depositCurrency, profitCurrency, suffix)
        if (reverse != null) {
            relatedSymbols.add(reverse)
            return relatedSymbols
        }

        // This goes through USD in two legs. Each recursive call has USD on one side, so it
        // recurses no deeper. A missing leg leaves none.
        if (profitCurrency != "USD" && depositCurrency != "USD") {
            // With EUR profit and JPY deposit, EURJPY and JPYEUR are missing, so EURUSD or USDEUR
            // and USDJPY or JPYUSD are found, with the left leg first in the list.
            val left = findRelatedSymbols(symbol, profitCurrency, "USD")
            val right = findRelatedSymbols(symbol, "USD", depositCurrency)
            if (left.isEmpty() || right.isEmpty()) return relatedSymbols

            relatedSymbols.addAll(left)
            relatedSymbols.addAll(right)

            return relatedSymbols
        }

        // Reached when USD is on one side and neither pair exists, so the list is empty.
        return relatedSymbols
    }
}
