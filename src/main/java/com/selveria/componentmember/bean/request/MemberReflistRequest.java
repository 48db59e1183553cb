/*
 * Plain mutable request body for Gson. Each field is written under the JSON key in its
 * @SerializedName, and TimeRange becomes a nested object holding begin and end. The int and
 * boolean fields are always sent, as 0 or false if never set, while orderBy and timeRange stay
 * null until set.
 */
package com.selveria.componentmember.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the referrer list request: one page of a user's referrals in a time range, sorted by
 * orderBy.
 */
public class MemberReflistRequest {

    /**
     * userId : 0
     * pageIndex : 1
     * pageSize : 15
     * orderBy : balance
     * isDesc : true
     * timeRange : {"begin":0,"end":0}
     */

    @SerializedName("userId")
    private int       userId;
    @SerializedName("pageIndex")
    private int       pageIndex;
    @SerializedName("pageSize")
    private int       pageSize;
    @SerializedName("orderBy")
    private String    orderBy;
    /**
     * Written as "isDesc" although the field and its accessors say desc; the key comes from the
     * annotation, not from the field name.
     */
    @SerializedName("isDesc")
    private boolean   desc;
    /**
     * Null unless setTimeRange is called; by default Gson leaves null fields out of the JSON.
     */
    @SerializedName("timeRange")
    private TimeRange timeRange;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Named getDesc rather than isDesc; Gson reads the field itself, so accessor names do not
     * change the JSON.
     */
    public boolean getDesc() {
        return desc;
    }

    public void setDesc(boolean desc) {
        this.desc = desc;
    }

    public TimeRange getTimeRange() {
        return timeRange;
    }

    public void setTimeRange(TimeRange timeRange) {
        this.timeRange = timeRange;
    }

    /**
     * Static nested, so Gson can create it without an outer instance; a begin or end that is never
     * set is sent as 0.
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
