/*
 * Response holder with two parts: a list of chart entries and one position summary. Each entry has
 * duration, pips, profit and standardLots; the summary has average, loss and profit. Both
 * top-level fields stay null until set, so reading through them before that throws
 * NullPointerException. Nothing here links the summary to the entries.
 */
package com.selveria.componenttrade.bean.response;

import java.util.List;

public class PositionTimeResponse {

    private List<ChartsBean> charts;
    private PositionBean position;

    public List<ChartsBean> getCharts() {
        return charts;
    }

    public PositionBean getPosition() {
        return position;
    }

    public void setCharts(List<ChartsBean> charts) {
        this.charts = charts;
    }

    public void setPosition(PositionBean position) {
        this.position = position;
    }

    public static class PositionBean {

        /**
         * Primitive doubles start at 0.0, so an unset value reads the same as a real zero.
         */
        private double average;
        private double loss;
        private double profit;

        public double getAverage() {
            return average;
        }

        public double getLoss() {
            return loss;
        }

        public double getProfit() {
            return profit;
        }

        public void setAverage(double average) {
            this.average = average;
        }

        public void setLoss(double loss) {
            this.loss = loss;
        }

        public void setProfit(double profit) {
            this.profit = profit;
        }
    }

    public static class ChartsBean {

        /**
         * No unit is fixed here for duration; the field holds whatever number was set.
         */
        private double duration;
        private double pips;
        private double profit;
        private double standardLots;

        public double getDuration() {
            return duration;
        }

        public double getPips() {
            return pips;
        }

        public double getProfit() {
            return profit;
        }

        public double getStandardLots() {
            return standardLots;
        }

        public void setDuration(double duration) {
            this.duration = duration;
        }

        public void setPips(double pips) {
            this.pips = pips;
        }

        public void setProfit(double profit) {
            this.profit = profit;
        }

        public void setStandardLots(double standardLots) {
            this.standardLots = standardLots;
        }
    }
}
