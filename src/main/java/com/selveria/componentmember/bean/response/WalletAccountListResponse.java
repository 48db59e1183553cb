/*
 * Holds a list of per-currency wallet entries plus two account-level values, a pending-withdrawal
 * flag and an update timestamp. It has plain getters and setters and no checks or derived values.
 * Each nested WalletsBean carries its own lastUpdateTime, so the outer timestamp and the one on
 * each entry can differ.
 */
package com.selveria.componentmember.bean.response;

import java.util.List;

public class WalletAccountListResponse {
    private boolean hasPendingWithdrawal;
    private long lastUpdateTime;
    /**
     * setWallets stores the list as passed and getWallets returns it as is. It stays null until
     * set, and later changes to the caller's list show through getWallets.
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

    public static class WalletsBean {
        /**
         * The amounts are boxed Double, so an unset amount reads as null and unboxing it to double
         * throws NullPointerException. The primitive lastUpdateTime reads 0 instead.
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
