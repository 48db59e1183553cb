/*
 * Maps numeric filter and sort codes to localized display labels read through ResUtils, keeping no
 * state.
 */
package com.selveria.componenttrade.utils

import com.selveria.basic.R
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.bean.contants.SORT

/**
 * Filter operation
 *
 */
object SignalFilterTools {
    /**
     * Get filter display
     */
    fun getFilterTypeName(filterType: Int): String {
        // The filter codes do not follow the numbering of the history_type resources. Any code
        // outside 0 to 10 falls back to the last-7-days label, the same label as code 5.
        return when (filterType) {
            0 -> ResUtils.getString(R.string.history_type5)
            1 -> ResUtils.getString(R.string.history_type0)
            2 -> ResUtils.getString(R.string.history_type1)
            3 -> ResUtils.getString(R.string.history_type2)
            4 -> ResUtils.getString(R.string.history_type6)
            5 -> ResUtils.getString(R.string.time_filter_last_7_days) // 7D
            6 -> ResUtils.getString(R.string.history_type3)
            7 -> ResUtils.getString(R.string.history_type4)
            8 -> ResUtils.getString(R.string.time_filter_last_30_days) // 1M
            9 -> ResUtils.getString(R.string.time_filter_last_3_months) // 3M
            10 -> ResUtils.getString(R.string.time_filter_this_year) // 1Y
            else -> ResUtils.getString(R.string.time_filter_last_7_days) // Default to last 7D
        }
    }

    /**
     * Get sort display
     */
    fun getSortTypeName(sortType: Int): String {
        // Only SORT.TYPE_OF_ORDER gets the by-order label. Every other value gets the by-symbol
        // label.
        return if(sortType==SORT.TYPE_OF_ORDER){
            ResUtils.getString(com.selveria.componenttrade.R.string.trade_by_order_sort)
        }else{
            ResUtils.getString(com.selveria.componenttrade.R.string.trade_by_symbol_sort)
        }
    }
}
