/*
 * Plain getter/setter bean for a daily lot chart. A reported total sits beside a list of Items,
 * and each item pairs a date string with a double amount.
 */
package com.selveria.componenttrade.bean.response;

import java.util.List;

/**
 * Traded lots per day and their total (reports/charts/tradinglots).
 */
public class TradeCountChartResponse {
    /**
     * Stored on its own. Nothing here sums the item amounts, so callers cannot assume total equals
     * their sum.
     */
    private double total;
    private List<Items> items;

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public List<Items> getItems() {
        return items;
    }

    public void setItems(List<Items> items) {
        this.items = items;
    }

    /**
     * Lots traded on one day (date as yyyy-MM-dd).
     */
    public static class Items {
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
