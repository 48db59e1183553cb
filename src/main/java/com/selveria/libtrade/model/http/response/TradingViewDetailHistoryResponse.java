/*
 * Holds a chart history reply in two shapes at once. One shape is the parallel string arrays t, o,
 * h, l, c and v, where index i across all six describes one bar. The other is an items array of
 * objects that carry the same bar values by name. In the sample, index 0 gives time 1588291800,
 * open 0.30994, high 0.31006, low 0.30993, close 0.31050 and volume 0.00, matching items[0]. Every
 * price and time arrives as a string, so callers must parse before computing; s holds the status
 * text, ok in the sample.
 */
package com.selveria.libtrade.model.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TradingViewDetailHistoryResponse {
    /**
     * t : ["1588291800","1588560120"]
     * o : ["0.30994","0.31029"]
     * h : ["0.31006","0.31029"]
     * s : ok
     * Symbol : AUDCAD
     * st :
     * items : [{"time":"1588291800","open":"0.30994","high":"0.31006","low":"0.30993","close":"0.31050","volume":"0.00","bid":"0.00","ask":"0.00"},{"time":"1588560120","open":"0.31029","high":"0.31029","low":"0.31029","close":"0.31009","volume":"0.00","bid":"0.00","ask":"0.00"}]
     * Timezone : 0
     * digits : 5
     * c : ["0.31050","0.31009"]
     * l : ["0.30993","0.31029"]
     * v : ["0.00","0.00"]
     */

    @SerializedName("s")
    private String s;
    @SerializedName("Symbol")
    private String Symbol;
    @SerializedName("st")
    private String st;
    /**
     * Timezone and digits are the only numeric fields read as ints; everything else stays text.
     */
    @SerializedName("Timezone")
    private int Timezone;
    /**
     * In the sample digits is 5, and every price string, such as 0.30994, has five decimals.
     */
    @SerializedName("digits")
    private int digits;
    /**
     * The six arrays are independent lists. Nothing checks that they have equal length or agree
     * with items, so reading an index past the shortest list throws IndexOutOfBoundsException.
     */
    @SerializedName("t")
    private List<String> t;
    @SerializedName("o")
    private List<String> o;
    @SerializedName("h")
    private List<String> h;
    @SerializedName("l")
    private List<String> l;
    @SerializedName("c")
    private List<String> c;
    @SerializedName("v")
    private List<String> v;
    /**
     * The Java field is Items, but the annotation binds it to the lowercase JSON key items.
     */
    @SerializedName("items")
    private List<ItemsBean> Items;

    public List<String> getC() {
        return c;
    }

    public int getDigits() {
        return digits;
    }

    public List<String> getH() {
        return h;
    }

    public List<ItemsBean> getItems() {
        return Items;
    }

    public List<String> getL() {
        return l;
    }

    public List<String> getO() {
        return o;
    }

    public String getS() {
        return s;
    }

    public String getSt() {
        return st;
    }

    public String getSymbol() {
        return Symbol;
    }

    public List<String> getT() {
        return t;
    }

    public int getTimezone() {
        return Timezone;
    }

    public List<String> getV() {
        return v;
    }

    public void setC(List<String> c) {
        this.c = c;
    }

    public void setDigits(int digits) {
        this.digits = digits;
    }

    public void setH(List<String> h) {
        this.h = h;
    }

    public void setItems(List<ItemsBean> items) {
        Items = items;
    }

    public void setL(List<String> l) {
        this.l = l;
    }

    public void setO(List<String> o) {
        this.o = o;
    }

    public void setS(String s) {
        this.s = s;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public void setSymbol(String symbol) {
        Symbol = symbol;
    }

    public void setT(List<String> t) {
        this.t = t;
    }

    public void setTimezone(int timezone) {
        Timezone = timezone;
    }

    public void setV(List<String> v) {
        this.v = v;
    }

    /**
     * One bar as an object; its fields mirror the parallel arrays, plus bid and ask, which have no
     * array counterpart. Gson fills these fields directly by reflection, so parsing goes through
     * no method of this class.
     */
    public static class ItemsBean {
        /**
         * time : 1588291800
         * open : 0.30994
         * high : 0.31006
         * low : 0.30993
         * close : 0.31050
         * volume : 0.00
         * bid : 0.00
         * ask : 0.00
         */

        @SerializedName("time")
        private String time;
        @SerializedName("open")
        private String open;
        @SerializedName("high")
        private String high;
        @SerializedName("low")
        private String low;
        @SerializedName("close")
        private String close;
        @SerializedName("volume")
        private String volume;
        @SerializedName("bid")
        private String bid;
        @SerializedName("ask")
        private String ask;

        public String getAsk() {
            return ask;
        }

        public String getBid() {
            return bid;
        }

        public String getClose() {
            return close;
        }

        public String getHigh() {
            return high;
        }

        public String getLow() {
            return low;
        }

        public String getOpen() {
            return open;
        }

        public String getTime() {
            return time;
        }

        public String getVolume() {
            return volume;
        }

        public void setAsk(String ask) {
        }

        public void setBid(String bid) {
        }

        public void setClose(String close) {
        }

        public void setHigh(String high) {
        }

        public void setLow(String low) {
        }

        public void setOpen(String open) {
        }

        public void setTime(String time) {
        }

        public void setVolume(String volume) {
        }
    }
}
