/*
 * Holds a wallet summary as plain mutable data: a pending-withdrawal flag, an int update time and
 * a list of WalletsBean entries, each carrying its own currency string, amounts, limits and update
 * time. Nothing is computed or checked. Values go in only through the setters and come back
 * unchanged through the getters, and the list is held by reference.
 */
package com.selveria.basic.bean.response;

import java.util.List;

public class walletListBean {

    /**
     * Defaults to false until setHasPendingWithdrawal runs; the is-prefixed getter gives the bean
     * property name hasPendingWithdrawal.
     */
    private boolean hasPendingWithdrawal;
    /**
     * Stored as a 32-bit int, so it cannot exceed 2147483647; it is separate from the
     * lastUpdateTime that each WalletsBean carries.
     */
    private int lastUpdateTime;
    /**
     * Null until setWallets runs; the setter keeps the caller's list object and getWallets hands
     * back that same object, so changes made through either reference show in both.
     */
    private List<WalletsBean> wallets;

    public int getLastUpdateTime() {
        return lastUpdateTime;
    }

    public List<WalletsBean> getWallets() {
        return wallets;
    }

    public boolean isHasPendingWithdrawal() {
        return hasPendingWithdrawal;
    }

    public void setHasPendingWithdrawal(boolean hasPendingWithdrawal) {
        this.hasPendingWithdrawal = hasPendingWithdrawal;
    }

    public void setLastUpdateTime(int lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setWallets(List<WalletsBean> wallets) {
        this.wallets = wallets;
    }

    /**
     * One wallet entry. Its amounts are doubles, so a value such as 0.1 is held as the nearest
     * binary fraction; every numeric field starts at 0 and currency starts at null.
     */
    public static class WalletsBean {

        private double balance;
        private double bonus;
        private String currency;
        private int lastUpdateTime;
        private double minTransferAmount;
        private double minWithdrawAmount;
        private double totalRebate;

        public double getBalance() {
            return balance;
        }

        public double getBonus() {
            return bonus;
        }

        public String getCurrency() {
            return currency;
        }

        public int getLastUpdateTime() {
            return lastUpdateTime;
        }

        public double getMinTransferAmount() {
            return minTransferAmount;
        }

        public double getMinWithdrawAmount() {
            return minWithdrawAmount;
        }

        public double getTotalRebate() {
            return totalRebate;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public void setBonus(double bonus) {
            this.bonus = bonus;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setLastUpdateTime(int lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public void setMinTransferAmount(double minTransferAmount) {
            this.minTransferAmount = minTransferAmount;
        }

        public void setMinWithdrawAmount(double minWithdrawAmount) {
            this.minWithdrawAmount = minWithdrawAmount;
        }

        public void setTotalRebate(double totalRebate) {
            this.totalRebate = totalRebate;
        }
    }
}
