/*
 * Gson fills LimitOrderItemResponse from one JSON order object, and fills its "deals" array with
 * the nested DealsBean records, writing the fields by reflection rather than through the setters.
 * Every getter returns its field as stored and every setter overwrites it without checks, so no
 * value here is derived, ordered or validated. JSON keys that are missing or null leave numbers at
 * 0 and the strings and list at null, and callers have to tell these apart from real zeros on
 * their own.
 */
package com.selveria.libtrade.model.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson creates it through the implicit no-argument constructor, so the fields start at Java
 * defaults and only keys present in the JSON overwrite them.
 */
public class LimitOrderItemResponse {

    /**
     * As a String field, it takes either a quoted value or a bare JSON number, which Gson turns
     * from 123 into "123"; it is null when absent.
     */
    @SerializedName("clOrdID")
    private String clOrdID;
    @SerializedName("comment")
    private String comment;
    /**
     * A double here, whereas the nested DealsBean reads the same key as int, so a fractional value
     * such as 0.5 parses at order level but fails inside deals.
     */
    @SerializedName("contractSize")
    private double contractSize;
    @SerializedName("digits")
    private int digits;
    @SerializedName("login")
    private int login;
    /**
     * Limited to int range, while positionID just below is long; an order ID above 2,147,483,647
     * fails the parse instead of wrapping.
     */
    @SerializedName("orderID")
    private int orderID;
    /**
     * A long at order level but an int in DealsBean, so comparing the two widens the int, and they
     * match for any value that fitted in the deal.
     */
    @SerializedName("positionID")
    private long positionID;
    @SerializedName("priceCurrent")
    private double priceCurrent;
    @SerializedName("priceOrder")
    private double priceOrder;
    @SerializedName("priceSL")
    private double priceSL;
    @SerializedName("priceTP")
    private double priceTP;
    @SerializedName("rateMargin")
    private double rateMargin;
    /**
     * Raw int code stored as received; this class enforces no transitions or meanings.
     */
    @SerializedName("state")
    private int state;
    @SerializedName("symbol")
    private String symbol;
    /**
     * Held as long, so values such as 1,700,000,000,000 fit; a 0 here is what a missing or null
     * key leaves, not a time this class computed.
     */
    @SerializedName("timeDoneMsc")
    private long timeDoneMsc;
    /**
     * Stored as sent and never compared with timeType or with the setup and done times in this
     * class.
     */
    @SerializedName("timeExpiration")
    private long timeExpiration;
    @SerializedName("timeSetupMsc")
    private long timeSetupMsc;
    @SerializedName("timeType")
    private int timeType;
    /**
     * Kept as an int and never applied to any of the time fields here, so they stay exactly as
     * received.
     */
    @SerializedName("timezone")
    private int timezone;
    @SerializedName("type")
    private int type;
    /**
     * volumeCurrent and volumeInitial are separate values from the JSON; the class neither derives
     * one from the other nor checks their order.
     */
    @SerializedName("volumeCurrent")
    private double volumeCurrent;
    @SerializedName("volumeInitial")
    private double volumeInitial;
    /**
     * Null when absent; otherwise the ArrayList Gson builds of this file's DealsBean, which
     * getDeals returns as the same reference.
     */
    @SerializedName("deals")
    private List<DealsBean> deals;

    public String getClOrdID() {
        return clOrdID;
    }

    public String getComment() {
        return comment;
    }

    public double getContractSize() {
        return contractSize;
    }

    public int getDigits() {
        return digits;
    }

    public int getLogin() {
        return login;
    }

    public int getOrderID() {
        return orderID;
    }

    public long getPositionID() {
        return positionID;
    }

    public double getPriceCurrent() {
        return priceCurrent;
    }

    public double getPriceOrder() {
        return priceOrder;
    }

    public double getPriceSL() {
        return priceSL;
    }

    public double getPriceTP() {
        return priceTP;
    }

    public double getRateMargin() {
        return rateMargin;
    }

    public int getState() {
        return state;
    }

    public String getSymbol() {
        return symbol;
    }

    public long getTimeDoneMsc() {
        return timeDoneMsc;
    }

    public long getTimeExpiration() {
        return timeExpiration;
    }

    public long getTimeSetupMsc() {
        return timeSetupMsc;
    }

    public int getTimeType() {
        return timeType;
    }

    public int getTimezone() {
        return timezone;
    }

    public int getType() {
        return type;
    }

    public double getVolumeCurrent() {
        return volumeCurrent;
    }

    public double getVolumeInitial() {
        return volumeInitial;
    }

    public List<DealsBean> getDeals() {
        return deals;
    }

    public void setClOrdID(String clOrdID) {
        this.clOrdID = clOrdID;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setContractSize(double contractSize) {
        this.contractSize = contractSize;
    }

    public void setDigits(int digits) {
        this.digits = digits;
    }

    public void setLogin(int login) {
        this.login = login;
    }

    public void setOrderID(int orderID) {
        this.orderID = orderID;
    }

    public void setPositionID(long positionID) {
        this.positionID = positionID;
    }

    public void setPriceCurrent(double priceCurrent) {
        this.priceCurrent = priceCurrent;
    }

    public void setPriceOrder(double priceOrder) {
        this.priceOrder = priceOrder;
    }

    public void setPriceSL(double priceSL) {
        this.priceSL = priceSL;
    }

    public void setPriceTP(double priceTP) {
        this.priceTP = priceTP;
    }

    public void setRateMargin(double rateMargin) {
        this.rateMargin = rateMargin;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTimeDoneMsc(long timeDoneMsc) {
        this.timeDoneMsc = timeDoneMsc;
    }

    public void setTimeExpiration(long timeExpiration) {
        this.timeExpiration = timeExpiration;
    }

    public void setTimeSetupMsc(long timeSetupMsc) {
        this.timeSetupMsc = timeSetupMsc;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public void setTimezone(int timezone) {
        this.timezone = timezone;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVolumeCurrent(double volumeCurrent) {
        this.volumeCurrent = volumeCurrent;
    }

    public void setVolumeInitial(double volumeInitial) {
        this.volumeInitial = volumeInitial;
    }

    /**
     * Stores the caller's list as is, so later edits to it show through getDeals.
     */
    public void setDeals(List<DealsBean> deals) {
        this.deals = deals;
    }

    /**
     * A deal attached to this order. This is a separate class from
     * HistoryOrderResponse.HistoryOrderListModel.DealsBean, even though the simple name matches.
     * The field sets and types differ: here timeMsc is double.
     */
    public static class DealsBean {

        @SerializedName("action")
        private int action;
        @SerializedName("comment")
        private String comment;
        @SerializedName("commission")
        private double commission;
        /**
         * Whole numbers only here: Gson accepts 100 or 100.0 but rejects 0.5, which the outer
         * contractSize would take.
         */
        @SerializedName("contractSize")
        private int contractSize;
        @SerializedName("dealID")
        private int dealID;
        @SerializedName("digits")
        private int digits;
        @SerializedName("entry")
        private int entry;
        /**
         * Held apart from commission and storage; nothing here sums them into a total cost.
         */
        @SerializedName("fee")
        private double fee;
        @SerializedName("login")
        private int login;
        /**
         * Same int type as the outer orderID, so a deal can be matched to its order with ==.
         */
        @SerializedName("orderID")
        private int orderID;
        @SerializedName("positionID")
        private int positionID;
        @SerializedName("price")
        private double price;
        @SerializedName("priceSL")
        private double priceSL;
        @SerializedName("priceTP")
        private double priceTP;
        @SerializedName("profit")
        private double profit;
        /**
         * rateMargin and rateProfit are stored as sent; nothing in this class multiplies profit or
         * any price by them.
         */
        @SerializedName("rateMargin")
        private double rateMargin;
        @SerializedName("rateProfit")
        private double rateProfit;
        @SerializedName("storage")
        private double storage;
        @SerializedName("symbol")
        private String symbol;
        /**
         * A double holds whole numbers exactly up to 2^53, about 9.0e15, so a value like
         * 1,700,000,000,123 survives unchanged, and a (long) cast recovers it.
         */
        @SerializedName("timeMsc")
        private double timeMsc;
        /**
         * Not applied to timeMsc, which stays as received.
         */
        @SerializedName("timezone")
        private int timezone;
        /**
         * volume and volumeClosed are read from separate keys and never reconciled here.
         */
        @SerializedName("volume")
        private double volume;
        @SerializedName("volumeClosed")
        private double volumeClosed;

        public int getAction() {
            return action;
        }

        public String getComment() {
            return comment;
        }

        public double getCommission() {
            return commission;
        }

        public int getContractSize() {
            return contractSize;
        }

        public int getDealID() {
            return dealID;
        }

        public int getDigits() {
            return digits;
        }

        public int getEntry() {
            return entry;
        }

        public double getFee() {
            return fee;
        }

        public int getLogin() {
            return login;
        }

        public int getOrderID() {
            return orderID;
        }

        public int getPositionID() {
            return positionID;
        }

        public double getPrice() {
            return price;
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

        public double getRateMargin() {
            return rateMargin;
        }

        public double getRateProfit() {
            return rateProfit;
        }

        public double getStorage() {
            return storage;
        }

        public String getSymbol() {
            return symbol;
        }

        public double getTimeMsc() {
            return timeMsc;
        }

        public int getTimezone() {
            return timezone;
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

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setCommission(double commission) {
            this.commission = commission;
        }

        public void setContractSize(int contractSize) {
            this.contractSize = contractSize;
        }

        public void setDealID(int dealID) {
            this.dealID = dealID;
        }

        public void setDigits(int digits) {
            this.digits = digits;
        }

        public void setEntry(int entry) {
            this.entry = entry;
        }

        public void setFee(double fee) {
            this.fee = fee;
        }

        public void setLogin(int login) {
            this.login = login;
        }

        public void setOrderID(int orderID) {
            this.orderID = orderID;
        }

        public void setPositionID(int positionID) {
            this.positionID = positionID;
        }

        public void setPrice(double price) {
            this.price = price;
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

        public void setRateMargin(double rateMargin) {
            this.rateMargin = rateMargin;
        }

        public void setRateProfit(double rateProfit) {
            this.rateProfit = rateProfit;
        }

        public void setStorage(double storage) {
            this.storage = storage;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public void setTimeMsc(double timeMsc) {
            this.timeMsc = timeMsc;
        }

        public void setTimezone(int timezone) {
            this.timezone = timezone;
        }

        public void setVolume(double volume) {
            this.volume = volume;
        }

        public void setVolumeClosed(double volumeClosed) {
            this.volumeClosed = volumeClosed;
        }
    }
}
