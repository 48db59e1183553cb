/*
 * Gson-mapped watchlist update made of a name, which defaults to "Watchlist", and a list of
 * SymbolsBean entries. Each entry wraps one symbol string, which gives the JSON shape shown in the
 * sample below.
 */
package com.selveria.libtrade.model.http.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SetWatchlistRequest {
    /**
     * name : Watchlist
     * symbols : [{"symbol":"AUDUSD"},{"symbol":"EURUSD"}]
     */

    @SerializedName("name")
    private String name = "Watchlist";
    /**
     * Stays null until setSymbols is called. The list reference is stored and returned as it is,
     * so later changes to that list show through.
     */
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
         * symbol : AUDUSD
         */

        @SerializedName("symbol")
        private String symbol;

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }
    }
}
