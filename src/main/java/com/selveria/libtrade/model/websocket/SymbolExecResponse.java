package com.selveria.libtrade.model.websocket;

import com.google.gson.annotations.SerializedName;

/**
 * Execution event filled by Gson through its public fields. A missing key leaves numbers at 0 and
 * strings null, so a missing execType reads as ET_NEW and counts as success.
 */
public class SymbolExecResponse {
    @SerializedName("login")
    public int login;

    @SerializedName("symbol")
    public String symbol;

    @SerializedName("orderType")
    public int orderType;

    @SerializedName("orderID")
    public long orderID;

    @SerializedName("volume")
    public double volume;

    @SerializedName("volumeRemain")
    public double volumeRemain;

    /**
     * Gson fills this field from either the "execID" key or the "executionID" key.
     */
    @SerializedName(value = "execID", alternate = {"executionID"})
    public String executionID;

    @SerializedName("price")
    public double price;

    @SerializedName("avgPrice")
    public double avgPrice;

    @SerializedName("timeMsc")
    public long timeMsc;

    @SerializedName("orderState")
    public int orderState;

    @SerializedName("execType")
    public int execType;

    @SerializedName("source")
    public int source;

    @SerializedName("reason")
    public String reason;

    @SerializedName("orderPrice")
    public double orderPrice;

    @SerializedName("orderSL")
    public double orderSL;

    @SerializedName("orderTP")
    public double orderTP;

    /**
     * True for execType 0 to 2 (ET_NEW, ET_TRADE, ET_CANCELED) and for any negative value.
     * ET_REJECTED and ET_EXPIRED give false. A canceled execution is therefore both a success and
     * isCanceled.
     */
    public boolean isSuccess() {
        return this.execType <= ExecutionType.ET_CANCELED;
    }

    /**
     * Only ET_REJECTED counts. ET_EXPIRED (4) is neither success nor failure.
     */
    public boolean isFailed() {
        return this.execType == ExecutionType.ET_REJECTED;
    }

    public boolean isCanceled() {
        return this.execType == ExecutionType.ET_CANCELED;
    }

    /**
     * The range check relies on consecutive OrderType values. OT_BUY_LIMIT is 2 and
     * OT_SELL_STOP_LIMIT is 7, which covers the six pending types. Inserting a constant between
     * them changes the result.
     */
    public boolean isPending() {
        return this.orderType >= OrderType.OT_BUY_LIMIT && this.orderType <= OrderType.OT_SELL_STOP_LIMIT;
    }

    public boolean isClosedOrder() {
        return this.orderType == OrderType.OT_CLOSE_BY;
    }

    public boolean isPosition() {
        return this.orderType == OrderType.OT_BUY || this.orderType == OrderType.OT_SELL;
    }

    @Override
    public String toString() {
        return "SymbolExecResponse{" +
                "executionID='" + executionID + '\'' +
                ", login=" + login +
                ", symbol='" + symbol + '\'' +
                ", orderType=" + orderType +
                ", orderID=" + orderID +
                ", volume=" + volume +
                ", volumeRemain=" + volumeRemain +
                ", price=" + price +
                ", avgPrice=" + avgPrice +
                ", timeMsc=" + timeMsc +
                ", orderState=" + orderState +
                ", execType=" + execType +
                ", source=" + source +
                ", reason='" + reason + '\'' +
                ", orderPrice=" + orderPrice +
                ", orderSL=" + orderSL +
                ", orderTP=" + orderTP +
                '}';
    }

    public static class OrderState {
        public static int OS_STARTED = 0;  // "order started for execution"
        public static int OS_PLACED = 1;   // "order processed"
        public static int OS_CANCELED = 2; // "order canceled by client"
        public static int OS_PARTIAL = 3;  // "order partially filled"
        public static int OS_FILLED = 4;   // "order filled"
        public static int OS_REJECTED = 5; // "order rejected"
        public static int OS_EXPIRED = 6;  // "order expired"
        public static int OS_REQUEST_ADD = 7;  // "order is being registered (placing to the trading system)"
        public static int OS_REQUEST_MODIFY = 8;   // "order is being modified (changing fields of the placed order)"
        public static int OS_REQUEST_CANCEL = 9;   // "order is being deleted (deleting from the trading system)"
    }

    public static class ExecutionType {
        public static int ET_NEW = 0;
        public static int ET_TRADE = 1;    // "filled partially or by one"
        public static int ET_CANCELED = 2; // "order canceled by broker"
        public static int ET_REJECTED = 3; // "order rejected by broker"
        public static int ET_EXPIRED = 4;  // "order expired by broker"
    }

    /**
     * Each value is the previous plus one, giving 0 to 8. isPending, isPosition and isClosedOrder
     * depend on this order.
     */
    public static class OrderType {
        public static int OT_BUY = 0;                  // "Market Buy order"
        public static int OT_SELL = OT_BUY + 1;        // "Market Sell order"
        public static int OT_BUY_LIMIT = OT_SELL + 1;  // "Buy Limit pending order"
        public static int OT_SELL_LIMIT = OT_BUY_LIMIT + 1;  // "Sell Limit pending order"
        public static int OT_BUY_STOP = OT_SELL_LIMIT + 1;    // "Buy Stop pending order"
        public static int OT_SELL_STOP = OT_BUY_STOP + 1;   // "Sell Stop pending order"
        public static int OT_BUY_STOP_LIMIT = OT_SELL_STOP + 1;  // "Buy Stop Limit pending order"
        public static int OT_SELL_STOP_LIMIT = OT_BUY_STOP_LIMIT + 1;  // "Sell Stop Limit pending order"
        public static int OT_CLOSE_BY = OT_SELL_STOP_LIMIT + 1; // "order to close position by opposite"
    }
}
