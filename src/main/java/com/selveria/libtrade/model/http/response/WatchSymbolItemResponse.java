/*
 * Maps a named watch list from JSON: a name and a symbols array whose entries each hold a color, a
 * section label and a symbol identifier.
 */
package com.selveria.libtrade.model.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WatchSymbolItemResponse {

    @SerializedName("name")
    private String name; //名称
    @SerializedName("symbols")
    private List<SymbolsBean> symbols;

    public String getName() {
        return name;
    }

    public List<SymbolsBean> getSymbols() {
        return symbols;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSymbols(List<SymbolsBean> symbols) {
        this.symbols = symbols;
    }

    public static class SymbolsBean {
        /**
         * Read as an int, so the JSON must send a whole number within the int range.
         */
        @SerializedName("color")
        private int color; //颜色
        /**
         * section is a free string; entries are not grouped or sorted by it here.
         */
        @SerializedName("section")
        private String section;
        @SerializedName("symbol")
        private String symbol; //系统标识

        public int getColor() {
            return color;
        }

        public String getSection() {
            return section;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public void setSection(String section) {
            this.section = section;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }
    }
}
