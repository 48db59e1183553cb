/*
 * Wraps a list of per-symbol chart entries, each holding long, short, lots, profit and symbol
 * values. The list field is null until setCharts runs or Gson fills it.
 */
package com.selveria.componenttrade.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarketListResponse {

    /**
     * getCharts returns this same list object, so a caller's changes to it show up here.
     */
    private List<ChartsBean> charts;

    public List<ChartsBean> getCharts() {
        return charts;
    }

    public void setCharts(List<ChartsBean> charts) {
        this.charts = charts;
    }

    public static class ChartsBean {
        /**
         * Gson maps the JSON key long to longX because long is a Java keyword and cannot name the
         * field; short below is mapped the same way.
         */
        @SerializedName("long")
        private double longX;
        private double lots;
        private double profit;
        @SerializedName("short")
        private double shortX;
        private String symbol;

        public double getLongX() {
            return longX;
        }

        public double getLots() {
            return lots;
        }

        public double getProfit() {
            return profit;
        }

        public double getShortX() {
            return shortX;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setLongX(double longX) {
            this.longX = longX;
        }

        public void setLots(double lots) {
            this.lots = lots;
        }

        public void setProfit(double profit) {
            this.profit = profit;
        }

        public void setShortX(double shortX) {
            this.shortX = shortX;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }
    }
}
