/*
 * Maps the balance/equity chart data to a list of per-day points, one Charts object each, with
 * plain getters and setters and no logic.
 */
package com.selveria.componenttrade.bean.response;

import java.util.List;

/**
 * Daily balance/equity chart of an account (reports/charts/balance-equity).
 */
public class BalanceEquityResponse {
    /**
     * No initialiser, so getCharts returns null until the list is set; check for null before
     * iterating.
     */
    private List<Charts> charts;

    public List<Charts> getCharts() {
        return charts;
    }

    public void setCharts(List<Charts> charts) {
        this.charts = charts;
    }

    /**
     * One day: balance, equity, profit, deposit and withdrawal; isConnect marks a point joined to the line.
     */
    public static class Charts {
        /**
         * Kept as text; nothing here parses it into a date.
         */
        private String date;
        /**
         * Amounts as doubles, each 0.0 until set.
         */
        private double balance;
        private double equity;
        private double profit;
        private double deposit;
        private double withdraw;
        /**
         * Defaults to false, so a point is not joined unless it is set to true.
         */
        private boolean isConnect;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public double getEquity() {
            return equity;
        }

        public void setEquity(double equity) {
            this.equity = equity;
        }

        public double getProfit() {
            return profit;
        }

        public void setProfit(double profit) {
            this.profit = profit;
        }

        public double getDeposit() {
            return deposit;
        }

        public void setDeposit(double deposit) {
            this.deposit = deposit;
        }

        public double getWithdraw() {
            return withdraw;
        }

        public void setWithdraw(double withdraw) {
            this.withdraw = withdraw;
        }

        public boolean isConnect() {
            return isConnect;
        }

        public void setConnect(boolean isConnect) {
            this.isConnect = isConnect;
        }
    }
}
