/*
 * Gson-mapped body for cancelling an order. Each instance gets a fresh random request ID, and the
 * caller fills in the remaining fields.
 */
package com.selveria.libtrade.model.http.request;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class CancelOrderRequest {
    @SerializedName("RequestID")
    public String uuid = UUID.randomUUID().toString();
    @SerializedName("orderID")
    public long id;
    @SerializedName("symbol")
    public String symbol;
    @SerializedName("type")
    public int cmd;
    @SerializedName("comment")
    public String comment;
}
