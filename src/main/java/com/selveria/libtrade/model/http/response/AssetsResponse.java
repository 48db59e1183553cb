/*
 * Gson target for one account's asset snapshot: balance, credit, equity, floating result,
 * commission and margin figures for a login, plus a list of profit entries per position. Every
 * value is taken from the JSON as it is. No getter computes or cross-checks anything, so, for
 * example, equity is not derived here from balance and floating. Fields absent from the JSON keep
 * Java defaults: 0 for numbers and null for the list.
 */
package com.selveria.libtrade.model.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssetsResponse {
    @SerializedName("balance")
    private double balance;
    @SerializedName("commission")
    private double commission;
    @SerializedName("credit")
    private double credit;
    @SerializedName("equity")
    private double equity;
    @SerializedName("floating")
    private double floating;
    @SerializedName("login")
    private int login;
    @SerializedName("margin")
    private double margin;
    @SerializedName("marginFree")
    private double marginFree;
    @SerializedName("marginLevel")
    private double marginLevel;
    /**
     * Unlike the other keys, this one is capitalised as "Positions", and so are the keys inside
     * each entry. Gson matches names case-sensitively, so a lower-case "positions" key would leave
     * this list null.
     */
    @SerializedName("Positions")
    private List<PositionProfitBean> positions;

    public double getBalance() {
        return balance;
    }

    public double getCommission() {
        return commission;
    }

    public double getCredit() {
        return credit;
    }

    public double getEquity() {
        return equity;
    }

    public double getFloating() {
        return floating;
    }

    public int getLogin() {
        return login;
    }

    public double getMargin() {
        return margin;
    }

    public double getMarginFree() {
        return marginFree;
    }

    public double getMarginLevel() {
        return marginLevel;
    }

    /**
     * Returns the stored list itself, which is null when the response had no Positions key, so
     * check it before iterating.
     */
    public List<PositionProfitBean> getPositions() {
        return positions;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public void setCredit(double credit) {
        this.credit = credit;
    }

    public void setEquity(double equity) {
        this.equity = equity;
    }

    public void setFloating(double floating) {
        this.floating = floating;
    }

    public void setLogin(int login) {
        this.login = login;
    }

    public void setMargin(double margin) {
        this.margin = margin;
    }

    public void setMarginFree(double marginFree) {
        this.marginFree = marginFree;
    }

    public void setMarginLevel(double marginLevel) {
        this.marginLevel = marginLevel;
    }

    public void setPositions(List<PositionProfitBean> positions) {
        this.positions = positions;
    }

    /**
     * One entry per position, holding its ID, symbol, profit and storage, read from capitalised
     * keys such as "PositionID".
     */
    public static class PositionProfitBean {
        /**
         * Held as a long, so IDs above the int range parse here, unlike the int IDs in
         * HistoryOrderItemResponse.
         */
        @SerializedName("PositionID")
        private long positionID;
        @SerializedName("Profit")
        private double profit;
        @SerializedName("Storage")
        private double storage;
        @SerializedName("Symbol")
        private String symbol;

        public long getPositionID() {
            return positionID;
        }

        public double getProfit() {
            return profit;
        }

        public double getStorage() {
            return storage;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setPositionID(long positionID) {
            this.positionID = positionID;
        }

        public void setProfit(double profit) {
            this.profit = profit;
        }

        public void setStorage(double storage) {
            this.storage = storage;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }
    }
}
