/*
 * Gson-serialized request bean for a paged signal query, with a search keyword and a sort key;
 * each field keeps its default until a setter changes it, and Gson writes it under its
 * SerializedName key.
 */
package com.selveria.followtraders.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the signal list query (FollowTraderModuleApi.getSignalList): one page of signals matching
 * keyword, sorted by orderBy, descending unless told otherwise.
 */
public class SignalAndFollowRequest {

    @SerializedName("keyword")
    private String keyword;
    @SerializedName("orderBy")
    private String orderBy;
    /**
     * Defaults to true, so results are descending unless setIsDesc(false) is called.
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

    /**
     * The doubled "Is" comes from the field name isDesc; Gson reads fields, not getters, so the
     * JSON key stays "isDesc".
     */
    public boolean isIsDesc() {
        return isDesc;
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

    public void setIsDesc(boolean isDesc) {
        this.isDesc = isDesc;
    }
}
