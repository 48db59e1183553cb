/*
 * Gson target for one signal record, mapping each JSON key to the field of the same name: ids and
 * times as longs, prices, lots and profit as doubles, and symbol and language as strings. It holds
 * no logic; every getter returns the stored value and every setter replaces it. A key missing from
 * the JSON leaves a number at 0 or a string at null.
 */
package com.selveria.componentsocial.bean.response;

import com.google.gson.annotations.SerializedName;

public class FeedSignalResponse {
    /**
     * Every numeric field is a primitive, so a record that omits it reads as 0, which cannot be
     * told apart from a real 0.
     */
    @SerializedName("closePrice")
    private double closePrice;
    @SerializedName("closeTime")
    private long closeTime;
    /**
     * cmd and type are separate ints with their own keys; this class neither relates them nor
     * limits their values.
     */
    @SerializedName("cmd")
    private int cmd;
    /**
     * The time fields are longs passed through exactly as in the JSON; no unit conversion happens
     * here.
     */
    @SerializedName("createTime")
    private long createTime;
    /**
     * digits is stored beside the double prices but nothing here applies it, so any rounding or
     * display of the prices is left to the code reading this object.
     */
    @SerializedName("digits")
    private int digits;
    @SerializedName("id")
    private long id;
    @SerializedName("language")
    private String language;
    @SerializedName("lots")
    private double lots;
    @SerializedName("openPrice")
    private double openPrice;
    @SerializedName("openTime")
    private long openTime;
    @SerializedName("profit")
    private double profit;
    @SerializedName("sl")
    private double sl;
    @SerializedName("symbol")
    private String symbol;
    @SerializedName("tp")
    private double tp;
    @SerializedName("type")
    private int type;
    @SerializedName("updateTime")
    private long updateTime;

    public double getClosePrice() {
        return closePrice;
    }

    public long getCloseTime() {
        return closeTime;
    }

    public int getCmd() {
        return cmd;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDigits() {
        return digits;
    }

    public long getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public double getLots() {
        return lots;
    }

    public double getOpenPrice() {
        return openPrice;
    }

    public long getOpenTime() {
        return openTime;
    }

    public double getProfit() {
        return profit;
    }

    public double getSl() {
        return sl;
    }

    public String getSymbol() {
        return symbol;
    }

    public double getTp() {
        return tp;
    }

    public int getType() {
        return type;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setClosePrice(double closePrice) {
        this.closePrice = closePrice;
    }

    public void setCloseTime(long closeTime) {
        this.closeTime = closeTime;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDigits(int digits) {
        this.digits = digits;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLots(double lots) {
        this.lots = lots;
    }

    public void setOpenPrice(double openPrice) {
        this.openPrice = openPrice;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public void setProfit(double profit) {
        this.profit = profit;
    }

    public void setSl(double sl) {
        this.sl = sl;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTp(double tp) {
        this.tp = tp;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
