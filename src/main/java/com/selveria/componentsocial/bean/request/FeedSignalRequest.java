/*
 * Gson-mapped request for a page of signals, filtered by window id, keyword, symbol and a
 * TimeRangeBean, with a sort field and direction. Each @SerializedName repeats its Java field
 * name, so renaming a field in code keeps the JSON key unchanged. The direction flag has two
 * getter/setter pairs that read and write the same field.
 */
package com.selveria.componentsocial.bean.request;

import com.selveria.basic.bean.other.TimeRangeBean;
import com.google.gson.annotations.SerializedName;

public class FeedSignalRequest {
    @SerializedName("windowId")
    public long windowId;
    @SerializedName("orderBy")
    private String orderBy;
    @SerializedName("isDesc")
    private boolean isDesc = true;
    @SerializedName("pageIndex")
    private int pageIndex;
    @SerializedName("pageSize")
    private int pageSize;
    @SerializedName("keyword")
    private String keyword;
    @SerializedName("symbol")
    private String symbol;
    @SerializedName("timeRange")
    private TimeRangeBean timeRange;

    public String getKeyword() {
        return keyword;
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

    public String getSymbol() {
        return symbol;
    }

    public TimeRangeBean getTimeRange() {
        return timeRange;
    }

    public long getWindowId() {
        return windowId;
    }

    /**
     * isDesc/setDesc and isIsDesc/setIsDesc all touch the one isDesc field, so calling either
     * setter changes what both getters return.
     */
    public boolean isDesc() {
        return isDesc;
    }

    public boolean isIsDesc() {
        return isDesc;
    }

    public void setDesc(boolean desc) {
        isDesc = desc;
    }

    public void setIsDesc(boolean desc) {
        isDesc = desc;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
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

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTimeRange(TimeRangeBean timeRange) {
        this.timeRange = timeRange;
    }

    public void setWindowId(long windowId) {
        this.windowId = windowId;
    }
}
