package com.selveria.libtrade.model.websocket;

import com.google.gson.annotations.SerializedName;

/**
 * Posted on the EventBus after a trade result from the socket; action is a TradeAction value
 * (open, pending, cancel, update, modify).
 */
public class TradeSignalResponse {

    @SerializedName("action")
    private int action;

    public TradeSignalResponse(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
