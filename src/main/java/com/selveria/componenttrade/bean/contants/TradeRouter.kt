package com.selveria.componenttrade.bean.contants

/**********************************交易模块******************************************/

/**
 * 交易Fragment
 */
const val MARKET_TRANSACTION_FRAGMENT = "/trade/fragment/market_transaction"

/**
 * 交易Fragment
 */
const val LIMIT_TRANSACTION_FRAGMENT = "/trade/fragment/limit_transaction"

/**
 * 交易品种报价Fragment
 */
const val TRADE_SYMBOL_TRADE_FRAGMENT = "/trade/symbol/trade"

/**
 * 单品种跟单持仓详情页 单个交易品种
 */
const val SYMBOL_TRADE_ACTIVITY = "/trade/symbol_trade"

/**
 * 交易下单
 */
const val TRADE_ORDER = "/trade/neworder"

/**
 * 交易报价
 */
const val TRADE_QUOTE = "/trade/quote"

/**
 * 持仓
 */
const val SYMBOL_ORDER_ACTIVITY = "/trade/symbol_order"

/**
 * 历史一条单的详情
 */
const val HISTORY_ORDER_ACTIVITY = "/trade/history_order"

/**
 * 交易记录
 */
const val TRADE_LOG_ACTIVITY = "/trade/log"

/**
 * 交易账户详细信息
 */
const val TRADING_ACCOUNT_DETAIL = "/trade/account_detail"

/**
 * 交易账户日志表现
 */
const val TRADE_ACCOUNT_PERFORMANCE = "/trade/account/performance"

/**
 * 账户详情的更多
 */
const val TRADE_ACCOUNT_MORE = "/trade/account/more"

/**
 * 交易限价单详情
 */
const val TRADE_LIMIT_ORDER_DETAIL = "/trade/limit/order/detail"

/**
 * 交易持仓单详情
 */
const val TRADE_POSITION_ORDER_DETAIL = "/trade/position/order/detail"
