package com.selveria.libtrade.model.websocket;

import com.google.gson.annotations.SerializedName;

/**
 * Error body the trading server sends when it refuses the socket handshake.
 */
public class OrderPositionErrorResponse {

    @SerializedName("code")
    private int code;
    @SerializedName("detail")
    private String detail;

    public int getCode() {
        return code;
    }

    public String getDetail() {
        return detail;
    }
}
