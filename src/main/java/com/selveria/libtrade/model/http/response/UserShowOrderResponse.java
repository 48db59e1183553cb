/*
 * Holds a page of orders parsed from JSON with Gson: totals for profit, volume and count, a
 * timezone, and an items list with one entry per order. Each entry describes an order by ticket,
 * symbol, prices, times, volumes and costs. Every field names its JSON key in a SerializedName
 * annotation, so Java names and keys match one for one. Getters and setters store and return
 * values as given; nothing here computes totals or checks them against the items.
 */
package com.selveria.libtrade.model.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserShowOrderResponse {


    /**
     * items : [{"action":0,"commission":0,"pips":0,"signalTicket":0,"userID":0,"volumeClosed":0,"digits":0,"closeTime":0,"openTime":0,"priceClose":0,"priceOpen":0,"priceSL":0,"priceTP":0,"orderID":0,"profit":0,"stdSymbol":"string","swap":0,"symbol":"string","ticket":0,"volume":0}]
     * profit : 0.0
     * timezone : 0.0
     * total : 0
     * volume : 0.0
     */

    @SerializedName("profit")
    private double profit;
    /**
     * Read as an int: Gson turns a whole-valued number such as 0.0 into 0 and fails with a
     * JsonSyntaxException on a fractional one such as 5.5.
     */
    @SerializedName("timezone")
    private int timezone;
    /**
     * total is kept apart from items and is never compared with the list size.
     */
    @SerializedName("total")
    private int total;
    @SerializedName("volume")
    private double volume;
    /**
     * Null when the JSON omits items.
     */
    @SerializedName("items")
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public double getProfit() {
        return profit;
    }

    public int getTimezone() {
        return timezone;
    }

    public int getTotal() {
        return total;
    }

    public double getVolume() {
        return volume;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setProfit(double profit) {
        this.profit = profit;
    }

    public void setTimezone(int timezone) {
        this.timezone = timezone;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    /**
     * One order. signalTicket, orderID, ticket and the two times are longs, so 64-bit JSON numbers
     * parse. userID, action and digits are ints, so numbers beyond the int range fail to parse.
     */
    public static class ItemsBean {
        /**
         * action : 0
         * commission : 0
         * pips : 0
         * signalTicket : 0
         * userID : 0
         * volumeClosed : 0
         * digits : 0
         * closeTime : 0
         * openTime : 0
         * priceClose : 0
         * priceOpen : 0
         * priceSL : 0
         * priceTP : 0
         * orderID : 0
         * profit : 0
         * stdSymbol : string
         * swap : 0
         * symbol : string
         * ticket : 0
         * volume : 0
         */

        @SerializedName("action")
        private int action;
        /**
         * commission, pips, swap and profit are doubles taken as sent; no field here is derived
         * from another.
         */
        @SerializedName("commission")
        private double commission;
        @SerializedName("pips")
        private double pips;
        @SerializedName("signalTicket")
        private long signalTicket;
        @SerializedName("userID")
        private int userID;
        /**
         * volumeClosed sits beside volume with no relation enforced between the two.
         */
        @SerializedName("volumeClosed")
        private double volumeClosed;
        /**
         * digits is stored but never applied to any price in this class.
         */
        @SerializedName("digits")
        private int digits;
        /**
         * closeTime and openTime are raw long values; this class converts neither unit nor time
         * zone, and does not use the top-level timezone.
         */
        @SerializedName("closeTime")
        private long closeTime;
        @SerializedName("openTime")
        private long openTime;
        @SerializedName("priceClose")
        private double priceClose;
        /**
         * The four prices are doubles and are not rounded to digits here.
         */
        @SerializedName("priceOpen")
        private double priceOpen;
        @SerializedName("priceSL")
        private double priceSL;
        @SerializedName("priceTP")
        private double priceTP;
        @SerializedName("orderID")
        private long orderID;
        @SerializedName("profit")
        private double profit;
        /**
         * stdSymbol and symbol come from separate keys and both are kept; neither is derived from
         * the other.
         */
        @SerializedName("stdSymbol")
        private String stdSymbol; //标准symbol
        @SerializedName("swap")
        private double swap;
        @SerializedName("symbol")
        private String symbol;
        @SerializedName("ticket")
        private long ticket;
        @SerializedName("volume")
        private double volume;

        public int getAction() {
            return action;
        }

        public long getCloseTime() {
            return closeTime;
        }

        public double getCommission() {
            return commission;
        }

        public int getDigits() {
            return digits;
        }

        public long getOpenTime() {
            return openTime;
        }

        public long getOrderID() {
            return orderID;
        }

        public double getPips() {
            return pips;
        }

        public double getPriceClose() {
            return priceClose;
        }

        public double getPriceOpen() {
            return priceOpen;
        }

        public double getPriceSL() {
            return priceSL;
        }

        public double getPriceTP() {
            return priceTP;
        }

        public double getProfit() {
            return profit;
        }

        public long getSignalTicket() {
            return signalTicket;
        }

        public String getStdSymbol() {
            return stdSymbol;
        }

        public double getSwap() {
            return swap;
        }

        public String getSymbol() {
            return symbol;
        }

        public long getTicket() {
            return ticket;
        }

        public int getUserID() {
            return userID;
        }

        public double getVolume() {
            return volume;
        }

        public double getVolumeClosed() {
            return volumeClosed;
        }

        public void setAction(int action) {
            this.action = action;
        }

        public void setCloseTime(long closeTime) {
            this.closeTime = closeTime;
        }

        public void setCommission(double commission) {
            this.commission = commission;
        }

        public void setDigits(int digits) {
            this.digits = digits;
        }

        public void setOpenTime(long openTime) {
            this.openTime = openTime;
        }

        public void setOrderID(long orderID) {
            this.orderID = orderID;
        }

        public void setPips(double pips) {
            this.pips = pips;
        }

        public void setPriceClose(double priceClose) {
            this.priceClose = priceClose;
        }

        public void setPriceOpen(double priceOpen) {
            this.priceOpen = priceOpen;
        }

        public void setPriceSL(double priceSL) {
            this.priceSL = priceSL;
        }

        public void setPriceTP(double priceTP) {
            this.priceTP = priceTP;
        }

        public void setProfit(double profit) {
            this.profit = profit;
        }

        public void setSignalTicket(long signalTicket) {
            this.signalTicket = signalTicket;
        }

        public void setStdSymbol(String stdSymbol) {
            this.stdSymbol = stdSymbol;
        }

        public void setSwap(double swap) {
            this.swap = swap;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public void setTicket(long ticket) {
            this.ticket = ticket;
        }

        public void setUserID(int userID) {
            this.userID = userID;
        }

        public void setVolume(double volume) {
            this.volume = volume;
        }

        public void setVolumeClosed(double volumeClosed) {
            this.volumeClosed = volumeClosed;
        }
    }
}
