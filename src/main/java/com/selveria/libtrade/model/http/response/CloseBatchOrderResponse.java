/*
 * Gson target for the outcome of a batch close: success out of total count, and successvolume
 * against totalvolume, for a symbol.
 */
package com.selveria.libtrade.model.http.response;

import com.google.gson.annotations.SerializedName;

public class CloseBatchOrderResponse {

    @SerializedName("success")
    public int success;//成功数
    @SerializedName("symbol")
    public String symbol;
    @SerializedName("successvolume")
    public double successVolume;
    @SerializedName("totalvolume")
    public double totalVolume;
    @SerializedName("total")
    public int total;//总数
}
