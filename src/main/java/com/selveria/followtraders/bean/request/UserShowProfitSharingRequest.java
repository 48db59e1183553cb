/*
 * Gson-serialized request bean for a paged profit-sharing query, filtered by keyword and by a
 * paid-time range; fields hold their defaults until a setter changes them.
 */
package com.selveria.followtraders.bean.request;

import com.selveria.basic.bean.other.TimeRangeBean;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the profit-sharing list query (FollowTraderModuleApi.getProfitSharingList): one page of
 * records matching keyword, paid within paidTimeRange, newest first.
 */
public class UserShowProfitSharingRequest {

    @SerializedName("keyword")
    private String keyword;
    /**
     * Defaults to true, so the order is descending unless setIsDesc(false) is called.
     */
    @SerializedName("isDesc")
    private boolean isDesc = true;
    /**
     * Unless set, the request asks for page 1 with 15 rows per page.
     */
    @SerializedName("pageIndex")
    private int pageIndex = 1;
    @SerializedName("pageSize")
    private int pageSize = 15;
    /**
     * Null until set; with Gson's default settings a null field is left out of the JSON, so no
     * time filter is sent.
     */
    @SerializedName("paidTimeRange")
    private TimeRangeBean paidTimeRange;

    public String getKeyword() {
        return keyword;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public TimeRangeBean getPaidTimeRange() {
        return paidTimeRange;
    }

    /**
     * Gson reads the field, not this getter, so the JSON key stays "isDesc".
     */
    public boolean isIsDesc() {
        return isDesc;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPaidTimeRange(TimeRangeBean paidTimeRange) {
        this.paidTimeRange = paidTimeRange;
    }

    public void setIsDesc(boolean isDesc) {
        this.isDesc = isDesc;
    }
}
