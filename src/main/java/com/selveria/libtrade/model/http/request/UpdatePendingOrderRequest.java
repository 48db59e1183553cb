/*
 * Gson-mapped request to modify a pending order found by orderID and symbol. It carries a new
 * price, stop-loss, take-profit, expiration, time type and trigger price, plus a random clOrdID
 * for each instance.
 */
package com.selveria.libtrade.model.http.request;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class UpdatePendingOrderRequest {
    @SerializedName("clOrdID")
    public String uuid = UUID.randomUUID().toString();
    @SerializedName("orderID")
    public long id;
    @SerializedName("symbol")
    public String symbol;
    @SerializedName("type")
    public int cmd;
    @SerializedName("price")
    public double price;
    @SerializedName("priceSL")
    public double priceSL;
    @SerializedName("priceTP")
    public double priceTP;
    @SerializedName("comment")
    public String comment;
    @SerializedName("expiration")
    public String expiration;
    /**
     * Unlike OpenOrderRequest, timeType is an int and priceTrigger a double here, so both are
     * written as JSON numbers rather than strings.
     */
    @SerializedName("timeType")
    public int timeType;
    @SerializedName("priceTrigger")
    public double priceTrigger;
}
