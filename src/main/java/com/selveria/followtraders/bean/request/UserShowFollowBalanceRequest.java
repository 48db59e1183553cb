/*
 * Gathers the paging, sorting, keyword, time-range and id values for one list query into a
 * Gson-mapped object whose @SerializedName keys match the field names. Callers fill it through
 * setters and hand it on. Only isDesc and pageSize have non-zero starting values; the int fields
 * start at 0, and the String and TimeRangeBean fields start at null.
 */
package com.selveria.followtraders.bean.request;

import com.selveria.basic.bean.other.TimeRangeBean;
import com.google.gson.annotations.SerializedName;

public class UserShowFollowBalanceRequest {

    @SerializedName("account")
    private String account;
    /**
     * Starts true, so a request built without setIsDesc asks for descending order. Gson reads the
     * field itself, so the doubled name of the isIsDesc getter does not affect the key.
     */
    @SerializedName("isDesc")
    private boolean isDesc = true;
    @SerializedName("keyWord")
    private String keyWord;
    @SerializedName("orderBy")
    private int orderBy;
    /**
     * Starts at 0, and nothing here advances it, so code paging through results must call
     * setPageIndex for each request.
     */
    @SerializedName("pageIndex")
    private int pageIndex;//当前分页页
    /**
     * The initializer runs on plain construction, so 15 is sent unless setPageSize replaces it.
     */
    @SerializedName("pageSize")
    private int pageSize = 15;//分页大小
    /**
     * Stays null unless set; with Gson's default settings, a null field is left out of the JSON
     * rather than written as null.
     */
    @SerializedName("timeRange")
    private TimeRangeBean timeRange;
    @SerializedName("type")
    private int type;
    @SerializedName("userId")
    private int userId;

    public String getAccount() {
        return account;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public int getOrderBy() {
        return orderBy;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public TimeRangeBean getTimeRange() {
        return timeRange;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isIsDesc() {
        return isDesc;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setIsDesc(boolean isDesc) {
        this.isDesc = isDesc;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTimeRange(TimeRangeBean timeRange) {
        this.timeRange = timeRange;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
