/*
 * Gson-mapped query for a paged, sorted list of signal orders, filtered by login, sid, type and an
 * optional time range. It has the same shape as UserShowFollowOrderRequest minus the trader and
 * currentFollow fields. Its nested TimeRangeBean is a separate type from the one in that class, so
 * the two range objects cannot stand in for each other.
 */
package com.selveria.libtrade.model.http.request;

import com.google.gson.annotations.SerializedName;

public class UserShowSignalOrderRequest {
    /**
     * pageIndex : 1
     * pageSize : 15
     * sid : 1001
     * timeRange : {"begin":1567047429,"end":1574992229}
     * orderBy : DCTime
     * isDesc : true
     */

    @SerializedName("login")
    private int login;
    @SerializedName("sid")
    private int sid;
    /**
     * Page 1, 15 rows and descending order apply unless the matching setter is called. orderBy
     * stays null by default.
     */
    @SerializedName("pageIndex")
    private int pageIndex = 1;
    @SerializedName("pageSize")
    private int pageSize = 15;
    @SerializedName("timeRange")
    private TimeRangeBean timeRange;
    @SerializedName("orderBy")
    private String orderBy;
    /**
     * isDesc() and isIsDesc() both read this field, and setDesc and setIsDesc both write it.
     */
    @SerializedName("isDesc")
    private boolean isDesc = true;
    @SerializedName("type")
    private int type;

    public int getLogin() {
        return login;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getSid() {
        return sid;
    }

    public TimeRangeBean getTimeRange() {
        return timeRange;
    }

    public int getType() {
        return type;
    }

    public boolean isDesc() {
        return isDesc;
    }

    public boolean isIsDesc() {
        return isDesc;
    }

    public void setDesc(boolean desc) {
        isDesc = desc;
    }

    public void setIsDesc(boolean isDesc) {
        this.isDesc = isDesc;
    }

    public void setLogin(int login) {
        this.login = login;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public void setTimeRange(TimeRangeBean timeRange) {
        this.timeRange = timeRange;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Same shape as the follow-order TimeRangeBean but a distinct class. begin and end default to
     * 0 and are not checked against each other.
     */
    public static class TimeRangeBean {
        /**
         * begin : 1567047429
         * end : 1574992229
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
