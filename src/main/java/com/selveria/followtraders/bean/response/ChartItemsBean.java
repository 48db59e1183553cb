/*
 * Maps one chart point from JSON, pairing an int count with a long timeSec; keys missing from the
 * JSON leave 0.
 */
package com.selveria.followtraders.bean.response;

import com.google.gson.annotations.SerializedName;

public class ChartItemsBean {

    @SerializedName("count")
    private int count;
    @SerializedName("timeSec")
    private long timeSec;

    public int getCount() {
        return count;
    }

    public long getTimeSec() {
        return timeSec;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTimeSec(long timeSec) {
        this.timeSec = timeSec;
    }
}
