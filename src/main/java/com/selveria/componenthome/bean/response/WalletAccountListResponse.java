/*
 * Holds a wallet account list: a pending-withdrawal flag, an update time and a list of WalletsBean
 * entries that each carry a currency and amounts. Everything is kept in plain mutable fields whose
 * getters and setters do no checking or copying.
 */
package com.selveria.componenthome.bean.response;

import java.util.List;

public class WalletAccountListResponse {

    /**
     * A primitive boolean reads as false when never set. Its getter, isHasPendingWithdrawal,
     * follows the JavaBeans is-prefix pattern for the boolean property hasPendingWithdrawal.
     */
    private boolean hasPendingWithdrawal;
    private long lastUpdateTime;
    /**
     * The list is stored and returned as the same reference, so it is null if never set, and a
     * caller's edits change this object's list.
     */
    private List<WalletsBean> wallets;

    public long getLastUpdateTime() {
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

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setWallets(List<WalletsBean> wallets) {
        this.wallets = wallets;
    }

    /**
     * A static nested class, so entries can be created without an outer instance; each entry has
     * its own lastUpdateTime, separate from the outer one.
     */
    public static class WalletsBean {
        /**
         * The amounts are boxed Doubles and may be null when unset, so any arithmetic that unboxes
         * them needs a null check first.
         */
        private Double balance;
        private Double bonus;
        private String currency;
        private long lastUpdateTime;
        private Double minWithdrawAmount;
        private Double totalRebate;

        public Double getBalance() {
            return balance;
        }

        public Double getBonus() {
            return bonus;
        }

        public String getCurrency() {
            return currency;
        }

        public long getLastUpdateTime() {
            return lastUpdateTime;
        }

        public Double getMinWithdrawAmount() {
            return minWithdrawAmount;
        }

        public Double getTotalRebate() {
            return totalRebate;
        }

        public void setBalance(Double balance) {
            this.balance = balance;
        }

        public void setBonus(Double bonus) {
            this.bonus = bonus;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setLastUpdateTime(long lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public void setMinWithdrawAmount(Double minWithdrawAmount) {
            this.minWithdrawAmount = minWithdrawAmount;
        }

        public void setTotalRebate(Double totalRebate) {
            this.totalRebate = totalRebate;
        }
    }
}
