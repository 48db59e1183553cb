/*
 * Plain getter/setter bean for per-symbol lot totals. The outer object wraps a list of Charts
 * entries, and each entry pairs a symbol string with its lot total as a double.
 */
package com.selveria.componenttrade.bean.response;

import java.util.List;

/**
 * Traded lots per symbol of an account (reports/charts/symbol/lots).
 */
public class MarketLotsResponse {
    /**
     * Stays null until setCharts is called, so readers must handle a missing list.
     */
    private List<Charts> charts;

    public List<Charts> getCharts() {
        return charts;
    }

    public void setCharts(List<Charts> charts) {
        this.charts = charts;
    }

    /**
     * Lots traded in one symbol.
     */
    public static class Charts {
        private String symbol;
        private double total;

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }
    }
}
