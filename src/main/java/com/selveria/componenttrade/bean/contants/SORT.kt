/*
 * Integer codes 0 and 1 for the two sort types.
 */
package com.selveria.componenttrade.bean.contants

object SORT {
    const val TYPE_OF_SYMBOL = 0   // 按品种
    const val TYPE_OF_ORDER = 1    // 按订单
}
