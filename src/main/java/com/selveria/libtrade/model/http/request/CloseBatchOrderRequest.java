/*
 * Wraps several CloseOrderRequest entries so that Gson writes them as one JSON "positions" array.
 */
package com.selveria.libtrade.model.http.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CloseBatchOrderRequest {
    @SerializedName("positions")
    public List<CloseOrderRequest> list;
}
