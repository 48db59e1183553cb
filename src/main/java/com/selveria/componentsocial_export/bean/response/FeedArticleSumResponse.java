/*
 * Holds one page of feed article results read from JSON: the article list, a total count and a
 * window id. SerializedName binds them to the keys items, totalCount and windowId, so renaming a
 * Java field keeps its JSON key.
 */
package com.selveria.componentsocial_export.bean.response;

import com.selveria.basic.serviceloader.social.FeedArticleResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedArticleSumResponse {
    @SerializedName("items")
    private List<FeedArticleResponse> items;
    @SerializedName("totalCount")
    private int totalCount;
    @SerializedName("windowId")
    private long windowId;

    /**
     * Null when items was absent from the JSON.
     */
    public List<FeedArticleResponse> getItems() {
        return items;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public long getWindowId() {
        return windowId;
    }

    public void setItems(List<FeedArticleResponse> items) {
        this.items = items;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setWindowId(long windowId) {
        this.windowId = windowId;
    }
}
