/*
 * Plain getter/setter bean for a chart series. The outer object wraps a list of Charts points, and
 * each point pairs a date string with a double amount.
 */
package com.selveria.componenttrade.bean.response;

import java.util.List;

/**
 * A dated amount series (closed or floating profit/loss charts).
 */
public class SimpleChartResponse {
    private List<Charts> charts;

    public List<Charts> getCharts() {
        return charts;
    }

    public void setCharts(List<Charts> charts) {
        this.charts = charts;
    }

    /**
     * The amount at one date.
     */
    public static class Charts {
        /**
         * Kept as text. Nothing in this class parses or sorts the dates, so points stay in the
         * order the list was given.
         */
        private String date;
        private double amount;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }
    }
}
