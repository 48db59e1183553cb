/*
 * Combines a list of dated profit points with one Overview summary of averages, order count,
 * profit figures and a flag for open positions. Both top-level fields start null. The chart
 * entries keep their dates as strings, and the summary values are stored as set rather than
 * computed from the list.
 */
package com.selveria.componenttrade.bean.response;

import java.util.List;

public class UserShowProfitChartResponse {

    private List<Charts> charts;
    private Overview overview;

    public List<Charts> getCharts() {
        return charts;
    }

    public Overview getOverview() {
        return overview;
    }

    public void setCharts(List<Charts> charts) {
        this.charts = charts;
    }

    public void setOverview(Overview overview) {
        this.overview = overview;
    }

    /**
     * Same shape as OrderProfitChartResponse.Charts but a separate type, so values cannot be
     * passed between the two without copying.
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

    public static class Overview{
        private double avgLossMoney;
        /**
         * No unit is fixed for this average holding time; it is a double stored as set.
         */
        private double avgPossessionTime;
        private double avgProfitMoney;
        /**
         * The getter and setter names carry the Is prefix (getIsHavePositionOrder,
         * setIsHavePositionOrder), so renaming the field does not rename them.
         */
        private boolean isHavePositionOrder;
        /**
         * An int here, while UserShowOverviewResponse keeps orders as a double.
         */
        private int orders;
        private double possitionProfit;
        private double profit;
        private double rateProfit;

        public double getAvgLossMoney() {
            return avgLossMoney;
        }

        public double getAvgPossessionTime() {
            return avgPossessionTime;
        }

        public double getAvgProfitMoney() {
            return avgProfitMoney;
        }

        /**
         * Returns false until set, since a boolean field starts false.
         */
        public boolean getIsHavePositionOrder() {
            return isHavePositionOrder;
        }

        public int getOrders() {
            return orders;
        }

        public double getPossitionProfit() {
            return possitionProfit;
        }

        public double getProfit() {
            return profit;
        }

        public double getRateProfit() {
            return rateProfit;
        }

        public void setAvgLossMoney(double avgLossMoney) {
            this.avgLossMoney = avgLossMoney;
        }

        public void setAvgPossessionTime(double avgPossessionTime) {
            this.avgPossessionTime = avgPossessionTime;
        }

        public void setAvgProfitMoney(double avgProfitMoney) {
            this.avgProfitMoney = avgProfitMoney;
        }

        public void setIsHavePositionOrder(boolean isHavePositionOrder) {
            this.isHavePositionOrder = isHavePositionOrder;
        }

        public void setOrders(int orders) {
            this.orders = orders;
        }

        public void setPossitionProfit(double possitionProfit) {
            this.possitionProfit = possitionProfit;
        }

        public void setProfit(double profit) {
            this.profit = profit;
        }

        public void setRateProfit(double rateProfit) {
            this.rateProfit = rateProfit;
        }
    }
}
