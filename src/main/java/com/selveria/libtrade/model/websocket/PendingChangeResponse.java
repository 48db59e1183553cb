/*
 * Gson model of a pending-order update: one order's identifiers, prices, volumes, times and state,
 * plus the list of deals attached to it. Gson reads every field through its @SerializedName key,
 * and plain getters and setters expose the fields with no checks or conversions. Deal is a nested
 * record that has no accessors; its action and entry are enums, while the order's own type, state
 * and timeType stay plain ints. No field in this class uses the public OrderType, OrderState or
 * OrderTime enums.
 */
package com.selveria.libtrade.model.websocket;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PendingChangeResponse {

    /**
     * Gson leaves clOrdID, comment and symbol null when their keys are missing, and leaves the
     * numeric fields at 0.
     */
    @SerializedName("clOrdID")
    private String clOrdID;
    @SerializedName("comment")
    private String comment;
    @SerializedName("contractSize")
    private double contractSize;
    @SerializedName("digits")
    private int digits;
    /**
     * login is an int while orderID and positionID are longs, so a JSON login outside the int
     * range makes Gson fail the parse.
     */
    @SerializedName("login")
    private int login;
    @SerializedName("orderID")
    private long orderID;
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
    @SerializedName("state")
    private int state;
    @SerializedName("symbol")
    private String symbol;
    /**
     * timeDoneMsc, timeExpiration and timeSetupMsc are stored as raw longs. Nothing here converts
     * units or applies the separate timezone field.
     */
    @SerializedName("timeDoneMsc")
    private long timeDoneMsc;
    @SerializedName("timeExpiration")
    private long timeExpiration;
    @SerializedName("timeSetupMsc")
    private long timeSetupMsc;
    /**
     * type, state and timeType are ints, so Gson expects JSON numbers for them, not enum names.
     */
    @SerializedName("timeType")
    private int timeType;
    @SerializedName("timezone")
    private int timezone;
    @SerializedName("type")
    private int type;
    @SerializedName("volumeCurrent")
    private double volumeCurrent;
    @SerializedName("volumeInitial")
    private double volumeInitial;
    /**
     * Null when the JSON has no deals key. An empty JSON array gives an empty list.
     */
    @SerializedName("deals")
    private List<Deal> deals;



    public String getClOrdID() {
        return clOrdID;
    }

    public String getComment() {
        return comment;
    }

    public double getContractSize() {
        return contractSize;
    }

    /**
     * Returns the stored list reference itself, so changes made through the result show up in this
     * object.
     */
    public List<Deal> getDeals() {
        return deals;
    }

    public int getDigits() {
        return digits;
    }

    public int getLogin() {
        return login;
    }

    public long getOrderID() {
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

    public void setClOrdID(String clOrdID) {
        this.clOrdID = clOrdID;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setContractSize(double contractSize) {
        this.contractSize = contractSize;
    }

    public void setDeals(List<Deal> deals) {
        this.deals = deals;
    }

    public void setDigits(int digits) {
        this.digits = digits;
    }

    public void setLogin(int login) {
        this.login = login;
    }

    public void setOrderID(long orderID) {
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
     * One deal belonging to the order. Its fields are package-private and it has no getters or
     * setters, so Gson fills it by reflection and only code in this package can read the fields
     * directly.
     */
    public static class Deal{

        @SerializedName("dealID")
        long dealID;
        @SerializedName("positionID")
        long positionID;
        @SerializedName("login")
        int login;
        @SerializedName("orderID")
        long orderID;
        @SerializedName("symbol")
        String symbol;
        @SerializedName("digits")
        int digits;
        @SerializedName("volume")
        double volume;
        @SerializedName("volumeClosed")
        double volumeClosed;
        @SerializedName("priceSL")
        double priceSL;
        @SerializedName("priceTP")
        double priceTP;
        @SerializedName("contractSize")
        double contractSize;
        @SerializedName("timeMsc")
        long timeMsc;
        /**
         * action and entry are enums, so Gson expects the constant names as JSON strings. A value
         * that matches no constant name leaves the field null.
         */
        @SerializedName("action")
        DealAction action;
        @SerializedName("entry")
        DealEntry entry;
        @SerializedName("price")
        double price;
        @SerializedName("commission")
        double commission;
        @SerializedName("fee")
        double fee;
        @SerializedName("profit")
        double profit;
        @SerializedName("storage")
        double storage;
        @SerializedName("rateProfit")
        double rateProfit;
        @SerializedName("rateMargin")
        double rateMargin;
        @SerializedName("comment")
        String comment;
        /**
         * Declared as a long here, while the enclosing order keeps timezone as an int.
         */
        @SerializedName("timezone")
        long timezone;
    }


    /**
     * Package-private, as is DealAction, so only this package can name these constants. Gson can
     * still fill Deal fields of both types.
     */
    enum DealEntry{
        DE_IN,    //!< Part of a position "enter"
        DE_OUT,   //!< "Out" is a part of exiting the position
        DE_INOUT, //!< "Reverse" is reversing of the position one way to another
        DE_OUT_BY, //!< "Close By"
    }

    enum DealAction
    {
        DA_BUY,                         //!< Market buy
        DA_SELL,                        //!< Market sell
        DA_BALANCE,
        DA_CREDIT,
        DA_CHARGE,
        DA_CORRECTION,
        DA_BONUS,
        DA_COMMISSION,
        DA_COMMISSION_DAILY,
        DA_COMMISSION_MONTHLY,
        DA_AGENT_DAILY,
        DA_AGENT_MONTHLY,
        DA_INTERESTRATE,
        DA_BUY_CANCELED,
        DA_SELL_CANCELED,
        DA_DIVIDEND,
        DA_DIVIDEND_FRANKED,
        DA_TAX,
        DA_AGENT,
        DA_SO_COMPENSATION
    };

    /**
     * Public, unlike DealEntry and DealAction, so code in other packages can refer to these
     * constants and to OrderState and OrderTime below.
     */
    public enum OrderType                     // Order type
    {
        OT_BUY,                              // market buy order
        OT_SELL,                             // market sell order
        OT_BUY_LIMIT,                        // buy limit pending order
        OT_SELL_LIMIT,                       // sell limit pending order
        OT_BUY_STOP,                         // buy stop pending order
        OT_SELL_STOP,                        // sell stop pending order
        OT_BUY_STOP_LIMIT,                   // buy stop limit pending order
        OT_SELL_STOP_LIMIT,                  // sell stop limit pending order
        OT_CLOSE_BY,                         // order to close position by opposite
    }

    public enum OrderState
    {
        OS_STARTED,                          // order started processing
        OS_PLACED,                           // order placed in the system
        OS_CANCELED,                         // order canceled by the client
        OS_PARTIAL,                          // order partially executed
        OS_FILLED,                           // order completely executed
        OS_REJECTED,                         // order rejected
        OS_EXPIRED,                          // order expired
        OS_REQUEST_ADD,                      // order is being registered (placing to the trading system)
        OS_REQUEST_MODIFY,                   // order is being modified (changing its parameters)
        OS_REQUEST_CANCEL,                   // order is being deleted (deleting from the trading system)
    }

    public enum OrderTime                    // Order type by expiration
    {
        OT_GTC,                              // Good till cancel order
        OT_DAY,                              // Good till current trade day order
        OT_SPECIFIED,                        // Good till expired order
        OT_SPECIFIED_DAY,                    // Good till specified day order
    }

}
