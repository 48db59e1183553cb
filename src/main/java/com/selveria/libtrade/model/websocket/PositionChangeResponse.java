/*
 * Gson model of one open-position update: identifiers, open and current prices, stop levels,
 * profit, swap, rates, volume and timestamps, each read through its @SerializedName key. The
 * accessors store and return values without checks or derived calculations. Two static ints,
 * PA_BUY and PA_SELL, hold 0 and 1, the values the action field can be compared with.
 */
package com.selveria.libtrade.model.websocket;

import com.google.gson.annotations.SerializedName;

/**
 * 持仓变化的实体类
 */

public class PositionChangeResponse {

    /**
     * Static and non-final. Gson skips static fields, and setPaBuy or setPaSell changes the value
     * for every reader in the process, not for one object.
     */
    public static int PA_BUY = 0;
    public static int PA_SELL = 1;
    /**
     * A missing key leaves 0, which equals PA_BUY's initial value.
     */
    @SerializedName("action")
    private int action;
    @SerializedName("comment")
    private String comment;
    @SerializedName("contractSize")
    private double contractSize;
    /**
     * createTime and updateTime are kept exactly as parsed, with no unit or zone conversion.
     */
    @SerializedName("createTime")
    private long createTime;
    @SerializedName("digits")
    private int digits;
    @SerializedName("login")
    private int login;
    @SerializedName("positionID")
    private long positionID;
    @SerializedName("price")
    private double price;
    @SerializedName("priceCurrent")
    private double priceCurrent;
    @SerializedName("priceSL")
    private double priceSL;
    @SerializedName("priceTP")
    private double priceTP;
    /**
     * profit, swap, rateMargin and rateProfit come straight from the JSON. Nothing here recomputes
     * them from price, priceCurrent or volume.
     */
    @SerializedName("profit")
    private double profit;
    @SerializedName("rateMargin")
    private double rateMargin;
    @SerializedName("rateProfit")
    private double rateProfit;
    @SerializedName("swap")
    private double swap;
    @SerializedName("symbol")
    private String symbol;
    @SerializedName("updateTime")
    private long updateTime;
    @SerializedName("volume")
    private double volume;

    public static int getPaBuy() {
        return PA_BUY;
    }

    public static int getPaSell() {
        return PA_SELL;
    }

    public static void setPaBuy(int paBuy) {
        PA_BUY = paBuy;
    }

    public static void setPaSell(int paSell) {
        PA_SELL = paSell;
    }

    public int getAction() {
        return action;
    }

    public String getComment() {
        return comment;
    }

    public double getContractSize() {
        return contractSize;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDigits() {
        return digits;
    }

    public int getLogin() {
        return login;
    }

    public long getPositionID() {
        return positionID;
    }

    public double getPrice() {
        return price;
    }

    public double getPriceCurrent() {
        return priceCurrent;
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

    public double getSwap() {
        return swap;
    }

    public String getSymbol() {
        return symbol;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public double getVolume() {
        return volume;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setContractSize(double contractSize) {
        this.contractSize = contractSize;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDigits(int digits) {
        this.digits = digits;
    }

    public void setLogin(int login) {
        this.login = login;
    }

    public void setPositionID(long positionID) {
        this.positionID = positionID;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPriceCurrent(double priceCurrent) {
        this.priceCurrent = priceCurrent;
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

    public void setSwap(double swap) {
        this.swap = swap;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }
}
