/*
 * Gson-mapped request to close a position, identified by positionID and symbol, with a volume,
 * price and type.
 */
package com.selveria.libtrade.model.http.request;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class CloseOrderRequest {
    /**
     * Each new instance gets its own random UUID string unless the field is reassigned.
     */
    @SerializedName("clOrdID")
    public String uuid = UUID.randomUUID().toString();
    @SerializedName("positionID")
    public long id;
    @SerializedName("symbol")
    public String symbol;
    @SerializedName("volume")
    public long volume;
    @SerializedName("price")
    public double price;
    @SerializedName("type")
    public int type;
    @SerializedName("comment")
    public String comment;
}
