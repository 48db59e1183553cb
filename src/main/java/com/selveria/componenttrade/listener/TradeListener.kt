/*
 * Callback contract a caller implements to learn that an order was placed successfully.
 */
package com.selveria.componenttrade.listener

interface TradeListener {

    /**
     * 下单成功回调
     */
    fun orderSuccess()

}
