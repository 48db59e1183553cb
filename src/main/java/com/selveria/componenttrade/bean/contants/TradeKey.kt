/*
 * Keys under which trade data and guide state are stored; changing a value means entries saved
 * under the old string are no longer found by it.
 */
package com.selveria.componenttrade.bean.contants

/**
 * 跟单历史记录缓存
 */
const val HISTORY_ORDER_NAME = "history_order_name_new"

const val BUZZ_CUT_NAME = "buzz_cut_name_new"

/**
 * 跟单历史下单时间缓存
 */
const val HISTORY_ORDER_PROFIT = "history_order_profit_time"

/**
 * 跟单历史交易量下单时间缓存
 */
const val HISTORY_ORDER_VOLUME_TIME = "history_order_volume_time"

/**
 * 头寸展示历史挂单缓存
 */
const val KEY_OF_HISTORY_ORDER = "key_of_history_order"

const val KEY_OF_BUZZ_CUT = "key_of_buzz_cut"

/**
 * 新手引导
 */
const val GUIDE_NAME = "guide"

/**
 * 交易订单添加条件指南键值
 */
const val TRADE_ORDER_USER_GUIDE = "trade_order_user_guide"

/**
 * The stored string differs from the constant name, so lookups use FM_SYMBOL_VOLUME.
 */
const val FM_ONLINE_ORDER_AMOUNT_KEY = "FM_SYMBOL_VOLUME"
