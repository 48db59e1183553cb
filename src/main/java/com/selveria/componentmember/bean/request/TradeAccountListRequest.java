/*
 * Request body holding a user id and a nested time range, written by Gson under the keys in
 * @SerializedName. userId goes out as 0 when never set, and timeRange is null until it is set.
 */
package com.selveria.componentmember.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the referral's trading account list request. A time range of 0 to 0 asks for all time.
 */
public class TradeAccountListRequest {

    /**
     * userId : 0
     * timeRange : {"begin":0,"end":0}
     */

    @SerializedName("userId")
    private int       userId;
    @SerializedName("timeRange")
    private TimeRange timeRange;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public TimeRange getTimeRange() {
        return timeRange;
    }

    public void setTimeRange(TimeRange timeRange) {
        this.timeRange = timeRange;
    }

    /**
     * A separate type from MemberReflistRequest.TimeRange with the same fields, so an instance of
     * one cannot be passed to the other's setter.
     */
    public static class TimeRange {
        /**
         * begin : 0
         * end : 0
         */

        @SerializedName("begin")
        private long begin;
        @SerializedName("end")
        private long end;

        public long getBegin() {
            return begin;
        }

        public void setBegin(long begin) {
            this.begin = begin;
        }

        public long getEnd() {
            return end;
        }

        public void setEnd(long end) {
            this.end = end;
        }
    }
}
