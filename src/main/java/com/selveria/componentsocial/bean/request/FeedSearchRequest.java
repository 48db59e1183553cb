/*
 * Search parameters for a feed query, held in public fields that also have accessors. A new
 * request is preset to page 1 of 15 items, the direction flag true and no sort field. A caller
 * sets only the keyword and filters it needs; columnId, windowId and tagId otherwise stay 0.
 */
package com.selveria.componentsocial.bean.request;

public class FeedSearchRequest {
    public int columnId;
    public long windowId;
    public String keyWorld;
    public String orderBy = null;
    public boolean isDesc = true;
    /**
     * Paging starts at page 1 with 15 items per page; setPageIndex and setPageSize overwrite these
     * with no range checks.
     */
    public int pageIndex = 1;
    public int pageSize = 15;
    public String symbol;
    public int tagId;

    public int getColumnId() {
        return columnId;
    }

    public String getKeyWorld() {
        return keyWorld;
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

    public int getTagId() {
        return tagId;
    }

    public long getWindowId() {
        return windowId;
    }

    /**
     * isDesc() and setDesc follow bean naming for a boolean property called desc, while the field
     * itself is named isDesc.
     */
    public boolean isDesc() {
        return isDesc;
    }

    public void setColumnId(int columnId) {
        this.columnId = columnId;
    }

    public void setDesc(boolean desc) {
        isDesc = desc;
    }

    public void setKeyWorld(String keyWorld) {
        this.keyWorld = keyWorld;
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

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public void setWindowId(long windowId) {
        this.windowId = windowId;
    }
}
