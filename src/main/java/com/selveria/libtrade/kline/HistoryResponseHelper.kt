package com.selveria.libtrade.kline

import com.selveria.libtrade.model.http.response.SymnbolKLineModel
import com.github.mikephil.charting.data.CandleEntry
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Helper functions for processing KLine history lists.
 */
object HistoryResponseHelper {

    /**
     * Filter KLine models by deduplication based on timeRang, keeping the first occurrence.
     */
    private fun filterByTimeRang(list: List<SymnbolKLineModel>): List<SymnbolKLineModel> {
        // HashSet.add returns false for a timeRang already seen, so only the first model per key
        // survives and order is kept. A null timeRang is one key.
        val seen = HashSet<Any?>()
        return list.filter { seen.add(it.timeRang) }
    }

    /**
     * Deduplicate kChartList in-place by timeRang.
     */
    fun deduplicateInPlace(kChartList: MutableList<SymnbolKLineModel>) {
        // The filtered list is built before clear(), so clearing kChartList does not empty the
        // source passed to addAll.
        val filtered = filterByTimeRang(kChartList)
        kChartList.clear()
        kChartList.addAll(filtered)
    }

    /**
     * Find the first model whose timeRang equals the given condition, or null.
     */
    fun findByTimeRang(modelList: List<SymnbolKLineModel>, condition: String): SymnbolKLineModel? {
        // Returns the first match in list order; null for an empty list or no match.
        return modelList.find { it.timeRang == condition }
    }

    /**
     * Update the high/open/low/close values of the first CandleEntry whose timetang
     * matches the model's timeRang.
     */
    fun updateEntryFromModel(lastEntries: ArrayList<CandleEntry>, symnbolKLineModel: SymnbolKLineModel) {
        // Only the first entry with this timetang is updated. If none matches, the list is left
        // unchanged.
        val entry = lastEntries.firstOrNull { it.timetang == symnbolKLineModel.timeRang }
        if (entry != null) {
            entry.high = symnbolKLineModel.highest.toFloat()
            entry.open = symnbolKLineModel.openingQuotation.toFloat()
            entry.low = symnbolKLineModel.minimum.toFloat()
            entry.close = symnbolKLineModel.closingQuotation.toFloat()
        }
    }

    /**
     * Deduplicate a list of entries in-place by entry equality, keeping order.
     */
    fun removeDuplicateEntries(lastEntries: ArrayList<CandleEntry>) {
        val seen = HashSet<CandleEntry>()
        // Duplicates are judged by CandleEntry's equals and hashCode, and the first occurrence is
        // kept.
        val filtered = lastEntries.filter { seen.add(it) }
        lastEntries.clear()
        lastEntries.addAll(filtered)
    }

    /**
     * Deduplicate a list of strings in-place, keeping order.
     */
    fun removeDuplicateStrings(stringList: MutableList<String>) {
        val seen = HashSet<String>()
        val filtered = stringList.filter { seen.add(it) }
        stringList.clear()
        stringList.addAll(filtered)
    }

    /**
     * Merge KLine model lists with dedup.
     * Models in kLineList that share a timeRang with a model in symbolKLineModels get its
     * OHLC values; then, if symbolKLineModels is not empty, it is replaced in-place by the
     * union of both lists deduplicated by timeRang.
     */
    fun mergeKLines(
        symbolKLineModels: MutableList<SymnbolKLineModel>,
        kLineList: CopyOnWriteArrayList<SymnbolKLineModel>
    ): List<SymnbolKLineModel> {
        // union keeps symbolKLineModels items first, then kLineList items, so the timeRang filter
        // below keeps the symbolKLineModels model for a shared key.
        val merged = symbolKLineModels.union(kLineList.toList())
        // Copy OHLC values onto matching models of kLineList
        for (socketData in symbolKLineModels) {
            // Only the first kLineList model with this timeRang gets the values.
            val existing = kLineList.firstOrNull { socketData.timeRang == it.timeRang }
            if (existing != null) {
                existing.highest = socketData.highest
                existing.openingQuotation = socketData.openingQuotation
                existing.minimum = socketData.minimum
                existing.closingQuotation = socketData.closingQuotation
            }
        }
        // An empty symbolKLineModels is returned as is, and kLineList is not merged in.
        return if (symbolKLineModels.isNotEmpty()) {
            symbolKLineModels.clear()
            // With symbolKLineModels [A(t1)] and kLineList [B(t1), C(t2)], the result is [A, C].
            symbolKLineModels.addAll(filterByTimeRang(merged.toList()))
            symbolKLineModels
        } else symbolKLineModels
    }
}
