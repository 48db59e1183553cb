/*
 * Models a paged list: Gson fills items with FollowListBean entries and fills totalCount from its
 * own key. items is null when its key is absent, and totalCount is never compared with the list
 * size.
 */
package com.selveria.followtraders.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserShowFollowListResponse {
    @SerializedName("items")
    private List<FollowListBean> items;
    @SerializedName("totalCount")
    private int totalCount;

    public List<FollowListBean> getItems() {
        return items;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setItems(List<FollowListBean> items) {
        this.items = items;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
