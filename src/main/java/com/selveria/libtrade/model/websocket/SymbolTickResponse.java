/*
 * Deserializes one order-book tick for a symbol from JSON via Gson and exposes a single bid and
 * ask price from it. The bid side and ask side are separate lists of price/volume entries. getBid
 * reads the first bids entry and getAsk reads the last asks entry, each returning 0 when its list
 * is absent or empty. The remaining accessors just get or set the parsed fields.
 */
package com.selveria.libtrade.model.websocket;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SymbolTickResponse {


    /**
     * time : 1575523288000
     * asks : [{"price":7112.909,"volume":0.042},{"price":7112.909,"volume":0.042},{"price":7112.909,"volume":0.042},{"price":7112.909,"volume":0.042},{"price":7112.909,"volume":0.042},{"price":7112.909,"volume":0.042},{"price":7112.909,"volume":0.042},{"price":7112.909,"volume":0.042},{"price":7112.909,"volume":0.042},{"price":7112.909,"volume":0.042}]
     * digits : 2
     * symbol : BTCUSD
     * bids : [{"price":7112.909,"volume":0.042},{"price":7112.909,"volume":0.042},{"price":7112.909,"volume":0.042},{"price":7112.909,"volume":0.042},{"price":7112.909,"volume":0.042},{"price":7112.909,"volume":0.042},{"price":7112.909,"volume":0.042},{"price":7112.909,"volume":0.042},{"price":7112.909,"volume":0.042},{"price":7112.909,"volume":0.042}]
     * mtSymbol : BTCUSD
     */

    @SerializedName("time")
    private long time;
    @SerializedName("digits")
    private int digits;
    @SerializedName("symbol")
    private String symbol;
    @SerializedName("mtSymbol")
    private String mtSymbol;
    /**
     * AsksBean and BidsBean share the same price and volume fields but are distinct types, so a
     * list of one cannot be passed where the other is expected.
     */
    @SerializedName("asks")
    private List<AsksBean> asks;
    @SerializedName("bids")
    private List<BidsBean> bids;

    /**
     * Uses index 0 of bids: for bids priced 7113.0 then 7112.5 it returns 7113.0; a null or empty
     * list returns 0, which callers cannot tell from a real zero price.
     */
    public double getBid() {
        if (this.bids == null || this.bids.isEmpty()) {
            return 0;
        } else {
            return this.bids.get(0).price;
        }
    }

    /**
     * For asks priced 7113.5 then 7114.0 this returns 7114.0, the opposite end of its list from
     * getBid's choice; null or empty gives 0 as there.
     */
    public double getAsk() {
        if (this.asks == null || this.asks.isEmpty()) {
            return 0;
        } else {
            // the last entry of the ask list
            return this.asks.get(this.asks.size() - 1).price;
        }
    }

    /**
     * Kept as the raw long from the JSON; no conversion is applied.
     */
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getDigits() {
        return digits;
    }

    public void setDigits(int digits) {
        this.digits = digits;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getMtSymbol() {
        return mtSymbol;
    }

    public void setMtSymbol(String mtSymbol) {
        this.mtSymbol = mtSymbol;
    }

    /**
     * Returns the stored list itself, so changes made through it alter what getAsk returns.
     */
    public List<AsksBean> getAsks() {
        return asks;
    }

    public void setAsks(List<AsksBean> asks) {
        this.asks = asks;
    }

    public List<BidsBean> getBids() {
        return bids;
    }

    public void setBids(List<BidsBean> bids) {
        this.bids = bids;
    }

    public static class AsksBean {
        /**
         * price : 7112.909
         * volume : 0.042
         */

        @SerializedName("price")
        private double price;
        @SerializedName("volume")
        private double volume;

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getVolume() {
            return volume;
        }

        public void setVolume(double volume) {
            this.volume = volume;
        }
    }

    public static class BidsBean {
        /**
         * price : 7112.909
         * volume : 0.042
         */

        @SerializedName("price")
        private double price;
        @SerializedName("volume")
        private double volume;

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getVolume() {
            return volume;
        }

        public void setVolume(double volume) {
            this.volume = volume;
        }
    }

}
