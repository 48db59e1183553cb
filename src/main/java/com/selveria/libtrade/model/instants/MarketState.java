/*
 * Integer market-state codes stored in BaseSymbolModel's marketState field; zero means the state
 * is unknown.
 */
package com.selveria.libtrade.model.instants;

public interface MarketState {
    //未知状态
    int MarketState_Unknown = 0;
    //开市
    int MarketState_Open = 1;
    //非交易时间
    int MarketState_OutTradingTime = 2;
    //休市
    int MarketState_OnHoliday = 3;
    //非交易session
    int MarketState_OutTradeSession = 4;
    int MarketState_MS_OFF_QUOTES = 5; //已停止报价
}
