/*
 * Models a chart series of amounts. Gson parses the items array into ItemsBean points, each
 * holding an amount and a timeSec value, and reads total from its own key. Points keep the order
 * of the JSON array. Nothing here sorts them by timeSec, and total is never checked against the
 * sum of the amounts, so a total of 100.0 can sit beside points that add up to 90.0.
 */
package com.selveria.followtraders.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserShowFollowingAmountChartResponse {
    @SerializedName("items")
    private List<ItemsBean> items;
    @SerializedName("total")
    private double total;

    public List<ItemsBean> getItems() {
        return items;
    }

    public double getTotal() {
        return total;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public static class ItemsBean {
        @SerializedName("amount")
        private double amount;
        @SerializedName("timeSec")
        private long timeSec;

        public double getAmount() {
            return amount;
        }

        public long getTimeSec() {
            return timeSec;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setTimeSec(long timeSec) {
            this.timeSec = timeSec;
        }
    }
}
