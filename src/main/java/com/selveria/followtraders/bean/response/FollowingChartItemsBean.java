/*
 * Maps one chart point from JSON, pairing a double amount with a long timeSec. It differs from
 * ChartItemsBean only in holding a fractional amount instead of an int count.
 */
package com.selveria.followtraders.bean.response;

import com.google.gson.annotations.SerializedName;

public class FollowingChartItemsBean {

    @SerializedName("amount")
    private double amount;
    @SerializedName("timeSec")
    private long timeSec;

    public double getAmount() {
        return amount;
    }

    public long getTimeSec() {
        return timeSec;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setTimeSec(long timeSec) {
        this.timeSec = timeSec;
    }
}
