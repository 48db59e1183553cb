/*
 * Holds a chart result: a list of time points, each with a deposit and a withdrawal amount, plus
 * two overall sums. No @SerializedName is used, so when read with Gson's default naming the JSON
 * keys are the field names as written, and renaming a field changes what is read.
 */
package com.selveria.componentmember.bean.response;

import java.util.List;

public class MemberChartWithdrawalDepositResponse {

    /**
     * chart : [{"deposit":0,"time":0,"withdrawal":0}]
     * sumDeposit : 0
     * sumWithdrawal : 0
     */

    private List<ChartBean> chart;
    /**
     * The sums are separate fields, not computed from chart, and nothing here checks that they
     * match the points; a missing key leaves 0, and chart stays null when absent.
     */
    private double          sumDeposit;
    private double          sumWithdrawal;

    public List<ChartBean> getChart() {
        return chart;
    }

    public double getSumDeposit() {
        return sumDeposit;
    }

    public double getSumWithdrawal() {
        return sumWithdrawal;
    }

    public void setChart(List<ChartBean> chart) {
        this.chart = chart;
    }

    public void setSumDeposit(double sumDeposit) {
        this.sumDeposit = sumDeposit;
    }

    public void setSumWithdrawal(double sumWithdrawal) {
        this.sumWithdrawal = sumWithdrawal;
    }

    public static class ChartBean {
        /**
         * deposit : 0
         * time : 0
         * withdrawal : 0
         */

        private double deposit;
        private long   time;
        private double withdrawal;

        public double getDeposit() {
            return deposit;
        }

        public long getTime() {
            return time;
        }

        public double getWithdrawal() {
            return withdrawal;
        }

        public void setDeposit(double deposit) {
            this.deposit = deposit;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setWithdrawal(double withdrawal) {
            this.withdrawal = withdrawal;
        }
    }
}
