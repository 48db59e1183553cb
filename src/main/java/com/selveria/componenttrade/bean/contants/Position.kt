/*
 * Integer codes 0 to 3 naming which set of orders is meant.
 */
package com.selveria.componenttrade.bean.contants

object Position {
    const val HISTORY_POSITION = 0   // 历史单
    const val IS_POSITION = 1        // 持仓单
    const val GUADAN = 2             // 挂单
    const val ALL = 3                // 所有
}
