/*
 * Models one page of balance records: a list of ItemsBean entries, a SumBean with an aggregate
 * totalAmount, and a totalCount. Gson builds the whole tree from JSON. It creates the nested
 * static classes through their implicit no-argument constructors and fills their fields by
 * reflection through the @SerializedName keys. Each ItemsBean can carry a BizInfo object with
 * trade fields. Nothing in these classes checks items.size() against totalCount, or sum against
 * the item amounts, so the values stand exactly as received.
 */
package com.selveria.followtraders.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserShowFollowBalanceResponse {
    /**
     * Null when the JSON has no items key, but an empty list when the key holds an empty array, so
     * callers must handle both cases.
     */
    @SerializedName("items")
    private List<ItemsBean> items;
    /**
     * Null when the sum key is absent, so getSum().getTotalAmount() needs a null check first.
     */
    @SerializedName("sum")
    private SumBean sum;
    /**
     * Stays 0 when the key is absent, which looks the same as a real zero count.
     */
    @SerializedName("totalCount")
    private int totalCount;

    public List<ItemsBean> getItems() {
        return items;
    }

    public SumBean getSum() {
        return sum;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setSum(SumBean sum) {
        this.sum = sum;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * One element of the items array. Its amount is not derived from or checked against the prices
     * and profit in bizInfo.
     */
    public static class ItemsBean {
        @SerializedName("account")
        private String account;
        @SerializedName("amount")
        private double amount;
        /**
         * Null when the entry has no bizInfo object, so reading its trade fields needs a null
         * check.
         */
        @SerializedName("bizInfo")
        private BizInfo bizInfo;
        @SerializedName("sourceOrder")
        private String sourceOrder;
        /**
         * ticket is int while time is long. A ticket value with a fractional part, or above
         * Integer.MAX_VALUE, makes Gson fail the whole parse.
         */
        @SerializedName("ticket")
        private int ticket;
        @SerializedName("time")
        private long time;
        /**
         * This unlabeled int code is kept exactly as received. BizInfo has its own, separate field
         * under the same type key.
         */
        @SerializedName("type")
        private int type;
        @SerializedName("userId")
        private int userId;

        public String getAccount() {
            return account;
        }

        public double getAmount() {
            return amount;
        }

        public BizInfo getBizInfo() {
            return bizInfo;
        }

        public String getSourceOrder() {
            return sourceOrder;
        }

        public int getTicket() {
            return ticket;
        }

        public long getTime() {
            return time;
        }

        public int getType() {
            return type;
        }

        public int getUserId() {
            return userId;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setBizInfo(BizInfo bizInfo) {
            this.bizInfo = bizInfo;
        }

        public void setSourceOrder(String sourceOrder) {
            this.sourceOrder = sourceOrder;
        }

        public void setTicket(int ticket) {
            this.ticket = ticket;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }

    /**
     * Trade details nested inside an ItemsBean. Every numeric field falls back to 0 when its key
     * is missing, so a missing price reads as 0.0.
     */
    public static class BizInfo {
        @SerializedName("closePrice")
        private double closePrice;
        @SerializedName("cmd")
        private int cmd;
        /**
         * digits is kept beside the double prices, but nothing here rounds or formats openPrice or
         * closePrice with it. For example, openPrice 1.234567 with digits 5 is returned unchanged.
         */
        @SerializedName("digits")
        private int digits;
        @SerializedName("openPrice")
        private double openPrice;
        @SerializedName("profit")
        private double profit;
        @SerializedName("symbol")
        private String symbol;
        @SerializedName("type")
        private int type;
        @SerializedName("volume")
        private double volume;

        public double getClosePrice() {
            return closePrice;
        }

        public int getCmd() {
            return cmd;
        }

        public int getDigits() {
            return digits;
        }

        public double getOpenPrice() {
            return openPrice;
        }

        public double getProfit() {
            return profit;
        }

        public String getSymbol() {
            return symbol;
        }

        public int getType() {
            return type;
        }

        public double getVolume() {
            return volume;
        }

        public void setClosePrice(double closePrice) {
            this.closePrice = closePrice;
        }

        public void setCmd(int cmd) {
            this.cmd = cmd;
        }

        public void setDigits(int digits) {
            this.digits = digits;
        }

        public void setOpenPrice(double openPrice) {
            this.openPrice = openPrice;
        }

        public void setProfit(double profit) {
            this.profit = profit;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setVolume(double volume) {
            this.volume = volume;
        }
    }

    /**
     * Wraps the single totalAmount value of the sum object. It reads 0.0 if that key is absent.
     */
    public static class SumBean {
        @SerializedName("totalAmount")
        private double totalAmount;

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }
    }
}
