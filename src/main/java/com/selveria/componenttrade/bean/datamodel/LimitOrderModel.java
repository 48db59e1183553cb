/*
 * Keeps a pending order as plain mutable fields, each with one getter and one setter, and no
 * logic, so every figure and text is fixed by whoever fills it. Raw numbers (id, cmd, volume,
 * prices) sit beside their already rendered texts and colours, so a screen can both compute with
 * the order and show it without formatting again.
 */
package com.selveria.componenttrade.bean.datamodel;

import java.io.Serializable;

/**
 * One pending (limit/stop) order as the pending-order list and its detail page show it; built by
 * OrderModelHelper.buildLimitOrderModel and handed to LimitOrderDetailActivity as a Serializable extra.
 */
public class LimitOrderModel implements Serializable {
    /**
     * Zero until setId runs; no constructor sets any field.
     */
    private long id;
    /**
     * The order type as a raw code; buyText, buyColor and buyBgRes are its rendered form and are
     * set separately, so the two can disagree if only one of them is updated.
     */
    private int cmd;
    /**
     * Text fields start as empty strings so their getters return non-null before any setter runs.
     */
    private CharSequence buyText = "";
    private int buyColor;
    private int buyBgRes;
    private String symbol = "";
    private String symbolName = "";
    /**
     * Raw volume; lotString is its display text.
     */
    private double volumeExt;
    private CharSequence lotString = "";
    private CharSequence priceOrderString = "";
    private CharSequence priceString = "";
    private int priceColor;
    private String openTimeString = "";
    /**
     * Decimal places for prices and for profit, both 2 until set; nothing in this class formats
     * with them.
     */
    private int digits = 2;
    private int profitDigits = 2;
    /**
     * Stop loss and take profit default to 0.0, and the class cannot tell an unset level from a
     * zero one.
     */
    private double priceSL;
    private double priceTP;
    /**
     * Raw order price and latest market price, shown through priceOrderString and priceString.
     */
    private double orderPrice;
    private double currentPrice;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public CharSequence getBuyText() {
        return buyText;
    }

    /**
     * Stores the reference as given, so passing null replaces the empty default and getBuyText
     * then returns null.
     */
    public void setBuyText(CharSequence buyText) {
        this.buyText = buyText;
    }

    public int getBuyColor() {
        return buyColor;
    }

    public void setBuyColor(int buyColor) {
        this.buyColor = buyColor;
    }

    public int getBuyBgRes() {
        return buyBgRes;
    }

    public void setBuyBgRes(int buyBgRes) {
        this.buyBgRes = buyBgRes;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getSymbolName() {
        return symbolName;
    }

    public void setSymbolName(String symbolName) {
        this.symbolName = symbolName;
    }

    public double getVolumeExt() {
        return volumeExt;
    }

    public void setVolumeExt(double volumeExt) {
        this.volumeExt = volumeExt;
    }

    public CharSequence getLotString() {
        return lotString;
    }

    public void setLotString(CharSequence lotString) {
        this.lotString = lotString;
    }

    public CharSequence getPriceOrderString() {
        return priceOrderString;
    }

    public void setPriceOrderString(CharSequence priceOrderString) {
        this.priceOrderString = priceOrderString;
    }

    public CharSequence getPriceString() {
        return priceString;
    }

    public void setPriceString(CharSequence priceString) {
        this.priceString = priceString;
    }

    public int getPriceColor() {
        return priceColor;
    }

    public void setPriceColor(int priceColor) {
        this.priceColor = priceColor;
    }

    public String getOpenTimeString() {
        return openTimeString;
    }

    public void setOpenTimeString(String openTimeString) {
        this.openTimeString = openTimeString;
    }

    public int getDigits() {
        return digits;
    }

    public void setDigits(int digits) {
        this.digits = digits;
    }

    public int getProfitDigits() {
        return profitDigits;
    }

    public void setProfitDigits(int profitDigits) {
        this.profitDigits = profitDigits;
    }

    public double getPriceSL() {
        return priceSL;
    }

    public void setPriceSL(double priceSL) {
        this.priceSL = priceSL;
    }

    public double getPriceTP() {
        return priceTP;
    }

    public void setPriceTP(double priceTP) {
        this.priceTP = priceTP;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public double getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(double currentPrice) {
        this.currentPrice = currentPrice;
    }
}
