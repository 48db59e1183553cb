package com.selveria.componenttrade.bean.response;

import java.util.List;

/**
 * The symbols an account has traded (reports/charts/symbols), for the chart filters.
 */
public class TradeSymbols {
    private List<String> symbols;

    public List<String> getSymbols() {
        return symbols;
    }

    public void setSymbols(List<String> symbols) {
        this.symbols = symbols;
    }
}
