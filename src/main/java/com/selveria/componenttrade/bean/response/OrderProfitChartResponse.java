/*
 * Pairs a list of dated profit points with one total. Dates stay as unparsed strings, and total is
 * stored as given rather than summed from the list.
 */
package com.selveria.componenttrade.bean.response;

import java.util.List;

public class OrderProfitChartResponse {

    private List<Charts> charts;
    private double total;

    public List<Charts> getCharts() {
        return charts;
    }

    public double getTotal() {
        return total;
    }

    public void setCharts(List<Charts> charts) {
        this.charts = charts;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    /**
     * One point: a date string and its profit, each set on its own.
     */
    public static class Charts{
        private String date;
        private double profit;

        public String getDate() {
            return date;
        }

        public double getProfit() {
            return profit;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setProfit(double profit) {
            this.profit = profit;
        }
    }
}
