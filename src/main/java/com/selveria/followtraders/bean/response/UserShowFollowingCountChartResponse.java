/*
 * Models a count chart: items is filled with ChartItemsBean entries, and total is read as an int.
 * A fractional or out-of-range total fails parsing. An absent items key leaves the list null.
 */
package com.selveria.followtraders.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserShowFollowingCountChartResponse {
    @SerializedName("items")
    private List<ChartItemsBean> items;
    @SerializedName("total")
    private int total;

    public List<ChartItemsBean> getItems() {
        return items;
    }

    public int getTotal() {
        return total;
    }

    public void setItems(List<ChartItemsBean> items) {
        this.items = items;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
