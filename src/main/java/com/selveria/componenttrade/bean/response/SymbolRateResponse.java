/*
 * Holds one symbol's buy and sell totals: lot volumes as doubles, order counts as ints, and a
 * lastUpdatedAt stamp. The getters and setters store and return values as given, and no ratio or
 * sum is derived here.
 */
package com.selveria.componenttrade.bean.response;

public class SymbolRateResponse {

    private double buyLots;
    private int buyOrders;
    /**
     * Held as a 32-bit int, so values above 2147483647 cannot be stored in it.
     */
    private int lastUpdatedAt;
    private double sellLots;
    private int sellOrders;
    private String symbol;

    public double getBuyLots() {
        return buyLots;
    }

    public int getBuyOrders() {
        return buyOrders;
    }

    public int getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public double getSellLots() {
        return sellLots;
    }

    public int getSellOrders() {
        return sellOrders;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setBuyLots(double buyLots) {
        this.buyLots = buyLots;
    }

    public void setBuyOrders(int buyOrders) {
        this.buyOrders = buyOrders;
    }

    public void setLastUpdatedAt(int lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    public void setSellLots(double sellLots) {
        this.sellLots = sellLots;
    }

    public void setSellOrders(int sellOrders) {
        this.sellOrders = sellOrders;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
