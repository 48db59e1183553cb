/*
 * Gson target for one page of article search results: a list of FeedArticleResponse items, a list
 * of SumBean entries under the key sum, a total count and a window id. The getters return the
 * deserialized lists as they are, so a key absent from the JSON leaves its list null and its
 * number 0.
 */
package com.selveria.componentsocial.bean.response;

import com.selveria.basic.serviceloader.social.FeedArticleResponse;
import com.selveria.componentsocial_export.bean.response.SumBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedArticleSearchResponse {
    @SerializedName("items")
    private List<FeedArticleResponse> items;
    @SerializedName("sum")
    private List<SumBean> sum;
    @SerializedName("totalCount")
    private int totalCount;
    @SerializedName("windowId")
    private long windowId;

    public List<FeedArticleResponse> getItems() {
        return items;
    }

    public List<SumBean> getSum() {
        return sum;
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

    public void setSum(List<SumBean> sum) {
        this.sum = sum;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setWindowId(long windowId) {
        this.windowId = windowId;
    }
}
