/*
 * Mutable parameter holder for a paged feed article query: category and column ids, an optional
 * sort field with a descending flag, an important flag, page index and size, and a window id. The
 * fields are public and also wrapped by getters and setters, so both paths change the same state.
 */
package com.selveria.componentsocial_export.bean.request;

public class FeedArticleRequest {
    public int categoryId;

    public int columnId;

    /**
     *  排序字段
     */
    public String orderBy = null;

    /**
     * 是否降序
     */
    public boolean isDesc = true;
    public boolean important;

    /**
     * Defaults ask for page 1 with 15 entries, and no setter checks that either value stays
     * positive.
     */
    public int pageIndex = 1;
    public int pageSize = 15;

    public long windowId;

    public int getCategoryId() {
        return categoryId;
    }

    public int getColumnId() {
        return columnId;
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

    public long getWindowId() {
        return windowId;
    }

    /**
     * The getter and setter are named isDesc and setDesc, so bean-style tools see a property
     * called desc.
     */
    public boolean isDesc() {
        return isDesc;
    }

    public boolean isImportant() {
        return important;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setColumnId(int columnId) {
        this.columnId = columnId;
    }

    public void setDesc(boolean desc) {
        isDesc = desc;
    }

    public void setImportant(boolean important) {
        this.important = important;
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

    public void setWindowId(long windowId) {
        this.windowId = windowId;
    }
}
