/*
 * Carries the request body for a member totals query: a statistic type, a user id and a nested
 * begin/end time range. Each field is bound to its JSON key through Gson's @SerializedName, so
 * renaming a Java field leaves the wire name unchanged.
 */
package com.selveria.componentmember.bean.request;

import com.google.gson.annotations.SerializedName;

public class MemberTopTotalRequest {

    /**
     * statisticType : 0
     * timeRange : {"begin":0,"end":0}
     * userId : 0
     */

    @SerializedName("statisticType")
    private int    statisticType;
    /**
     * Stays null until setTimeRange is called; under Gson's default settings a null object field
     * is left out of the JSON rather than written as null.
     */
    @SerializedName("timeRange")
    private TimeRange timeRange;
    @SerializedName("userId")
    private int    userId;

    public int getStatisticType() {
        return statisticType;
    }

    public TimeRange getTimeRange() {
        return timeRange;
    }

    public int getUserId() {
        return userId;
    }

    public void setStatisticType(int statisticType) {
        this.statisticType = statisticType;
    }

    public void setTimeRange(TimeRange timeRange) {
        this.timeRange = timeRange;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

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
}
