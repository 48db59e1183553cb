/*
 * Gson-mapped request to open an order: symbol, type, volume, price with stop-loss and
 * take-profit, and fill, time and expiration options. Only clOrdID has a value before the caller
 * fills in the rest; the other numbers start at zero and the other strings start at null.
 */
package com.selveria.libtrade.model.http.request;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class OpenOrderRequest {
    @SerializedName("clOrdID")
    public String uuid = UUID.randomUUID().toString();
    @SerializedName("symbol")
    public String symbol;
    @SerializedName("type")
    public int cmd;
    @SerializedName("volume")
    public long volume;
    @SerializedName("price")
    public double price;
    @SerializedName("priceSL")
    public double priceSL;
    @SerializedName("priceTP")
    public double priceTP;
    @SerializedName("comment")
    public String comment;
    @SerializedName("typeFill")
    public int typeFill;
    @SerializedName("timeType")
    public String timeType;
    @SerializedName("expiration")
    public String expiration;//过期时间
    @SerializedName("priceTrigger")
    public String priceTrigger;
}
