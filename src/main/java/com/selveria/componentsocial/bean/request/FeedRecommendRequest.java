/*
 * Holds the paging and filter parameters for a recommendation query: article and column ids, a
 * sort field and direction, page index and size, and a list of tag ids. All state is plain fields
 * with getters and setters, and nothing validates the values.
 */
package com.selveria.componentsocial.bean.request;

import java.util.List;

public class FeedRecommendRequest {
    private long articleId;
    private int columnId;
    private String orderBy;
    /**
     * The direction flag starts true, so a request built without calling setIsDesc keeps it true.
     */
    private boolean isDesc = true;
    /**
     * A boxed Integer, unlike pageSize, so it stays null until set while pageSize defaults to 0.
     */
    private Integer pageIndex;
    private int pageSize;
    private List<Integer> tagIds;

    public long getArticleId() {
        return articleId;
    }

    public int getColumnId() {
        return columnId;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<Integer> getTagIds() {
        return tagIds;
    }

    public boolean isIsDesc() {
        return isDesc;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public void setColumnId(int columnId) {
        this.columnId = columnId;
    }

    public void setIsDesc(boolean desc) {
        isDesc = desc;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTagIds(List<Integer> tagIds) {
        this.tagIds = tagIds;
    }
}
