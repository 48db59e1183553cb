/*
 * Gson target for chart data plus summary figures: a list of time/value points and four doubles
 * for today's profit, total profit, total loss and win rate. ChartBean is a static nested class,
 * so Gson can build it without an enclosing instance.
 */
package com.selveria.componentsocial.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedSignalBarChartResponse {
    @SerializedName("chart")
    private List<ChartBean> chart;
    @SerializedName("todayProfit")
    private double todayProfit;
    @SerializedName("totalLoss")
    private double totalLoss;
    @SerializedName("totalProfit")
    private double totalProfit;
    /**
     * Read as whatever number the JSON carries; nothing here scales it or limits it to a range.
     */
    @SerializedName("winsRate")
    private double winsRate;

    public List<ChartBean> getChart() {
        return chart;
    }

    public double getTodayProfit() {
        return todayProfit;
    }

    public double getTotalLoss() {
        return totalLoss;
    }

    public double getTotalProfit() {
        return totalProfit;
    }

    public double getWinsRate() {
        return winsRate;
    }

    public void setChart(List<ChartBean> chart) {
        this.chart = chart;
    }

    public void setTodayProfit(double todayProfit) {
        this.todayProfit = todayProfit;
    }

    public void setTotalLoss(double totalLoss) {
        this.totalLoss = totalLoss;
    }

    public void setTotalProfit(double totalProfit) {
        this.totalProfit = totalProfit;
    }

    public void setWinsRate(double winsRate) {
        this.winsRate = winsRate;
    }

    /**
     * Each point pairs a long time with a double value under keys of the same names; the list
     * keeps the order of the JSON array.
     */
    public static class ChartBean {
        @SerializedName("time")
        private long time;
        @SerializedName("value")
        private double value;

        public long getTime() {
            return time;
        }

        public double getValue() {
            return value;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setValue(double value) {
            this.value = value;
        }
    }
}
