/*
 * Gson reads and writes begin and end under the same JSON names. Nothing checks that begin is not
 * after end, and absent values stay 0.
 */
package com.selveria.basic.bean.other;

import com.google.gson.annotations.SerializedName;

/**
 * Time range of a request, in epoch seconds.
 */
public class TimeRangeBean {
    @SerializedName("begin")
    private long begin;
    @SerializedName("end")
    private long end;

    public long getBegin() {
        return begin;
    }

    public long getEnd() {
        return end;
    }

    public void setBegin(long begin) {
        this.begin = begin;
    }

    public void setEnd(long end) {
        this.end = end;
    }
}
