/*
 * Gson-mapped query for a paged, sorted list of follow orders, filtered by account, trader, type
 * and an optional time range. It starts on page 1 with 15 rows, descending order and currentFollow
 * true. Every other field stays at zero or null until its setter changes it. The sample in the
 * class comment covers only some of the fields.
 */
package com.selveria.libtrade.model.http.request;

import com.google.gson.annotations.SerializedName;

public class UserShowFollowOrderRequest {
    /**
     * currentFollow : true
     * pageIndex : 1
     * pageSize : 15
     * traderSid : 1
     * timeRange : {"begin":1567047429,"end":1574992229}
     * orderBy : DCTime
     * isDesc : true
     */

    @SerializedName("login")
    private int login;
    @SerializedName("sid")
    private int sid;
    /**
     * Defaults to true, so the query covers current follows unless setCurrentFollow(false) is
     * called.
     */
    @SerializedName("currentFollow")
    private boolean currentFollow = true;

    /**
     * Starts at 1, as in the sample, so the first page is requested when the caller sets nothing.
     */
    @SerializedName("pageIndex")
    private int pageIndex = 1;
    @SerializedName("pageSize")
    private int pageSize = 15;

    @SerializedName("traderLogin")
    private int traderLogin;
    @SerializedName("traderSid")
    private int traderSid;

    /**
     * Stays null unless set. A Gson instance with default settings leaves a null range out of the
     * JSON instead of writing null.
     */
    @SerializedName("timeRange")
    private TimeRangeBean timeRange;
    @SerializedName("orderBy")
    private String orderBy;
    /**
     * Two getter/setter pairs, isDesc/setDesc and isIsDesc/setIsDesc, read and write this one
     * field, so either naming reaches the same value.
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

    public int getTraderLogin() {
        return traderLogin;
    }

    public int getTraderSid() {
        return traderSid;
    }

    public int getType() {
        return type;
    }

    public boolean isCurrentFollow() {
        return currentFollow;
    }

    public boolean isDesc() {
        return isDesc;
    }

    public boolean isIsDesc() {
        return isDesc;
    }

    public void setCurrentFollow(boolean currentFollow) {
        this.currentFollow = currentFollow;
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

    public void setTraderLogin(int traderLogin) {
        this.traderLogin = traderLogin;
    }

    public void setTraderSid(int traderSid) {
        this.traderSid = traderSid;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Holds begin and end as longs, with no check that begin does not exceed end; both are 0 when
     * unset.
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
