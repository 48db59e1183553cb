/*
 * Models a profit chart. Gson fills items with FollowingChartItemsBean entries and reads two
 * doubles, total and totalProfit, from separate keys. Neither value is computed from the items
 * here. Each reads 0.0 when its key is absent, and either may differ from any sum over the list.
 */
package com.selveria.followtraders.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserShowFollowingProfitChartResponse {
    @SerializedName("items")
    private List<FollowingChartItemsBean> items;
    @SerializedName("total")
    private double total;
    @SerializedName("totalProfit")
    private double totalProfit;

    public List<FollowingChartItemsBean> getItems() {
        return items;
    }

    public double getTotal() {
        return total;
    }

    public double getTotalProfit() {
        return totalProfit;
    }

    public void setItems(List<FollowingChartItemsBean> items) {
        this.items = items;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setTotalProfit(double totalProfit) {
        this.totalProfit = totalProfit;
    }

}
