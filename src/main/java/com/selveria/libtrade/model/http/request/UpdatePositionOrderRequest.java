/*
 * Gson-mapped request to change the stop-loss and take-profit of an open position, keyed by
 * positionID and symbol, with a random clOrdID for each instance.
 */
package com.selveria.libtrade.model.http.request;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class UpdatePositionOrderRequest {
    @SerializedName("clOrdID")
    public String uuid = UUID.randomUUID().toString();
    @SerializedName("positionID")
    public long id;
    @SerializedName("symbol")
    public String symbol;
    @SerializedName("priceSL")
    public double priceSL;
    @SerializedName("priceTP")
    public double priceTP;
}
