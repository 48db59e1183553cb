/*
 * Receives a member's aggregate totals: two counts and seven monetary or volume sums, each bound
 * to its JSON key by @SerializedName so Java names can change without changing the wire format. It
 * has the same nine keys as ReferrerListResponse.SumBean and its ReferrerSumBean, but is a
 * separate class, so changes to one are not reflected in the others.
 */
package com.selveria.componentmember.bean.response;

import com.google.gson.annotations.SerializedName;

public class MemberTopTotalResponse {

    /**
     * referrerCount : 0
     * totalAccountCount : 0
     * totalBalance : 0
     * totalCommission : 0
     * totalDeposit : 0
     * totalProfit : 0
     * totalSwaps : 0
     * totalVolume : 0
     * totalWithdrawal : 0
     */

    @SerializedName("referrerCount")
    private int referrerCount;
    @SerializedName("totalAccountCount")
    private int totalAccountCount;
    @SerializedName("totalBalance")
    private double totalBalance;
    @SerializedName("totalCommission")
    private double totalCommission;
    @SerializedName("totalDeposit")
    private double totalDeposit;
    /**
     * totalProfit and totalCommission are read as sent; nothing here computes profit from deposit,
     * withdrawal, swaps or balance.
     */
    @SerializedName("totalProfit")
    private double totalProfit;
    @SerializedName("totalSwaps")
    private double totalSwaps;
    @SerializedName("totalVolume")
    private double totalVolume;
    /**
     * totalWithdrawal pairs with totalDeposit; a difference, e.g. 500 minus 200 giving 300, must
     * be computed by the caller if needed.
     */
    @SerializedName("totalWithdrawal")
    private double totalWithdrawal;

    public int getReferrerCount() {
        return referrerCount;
    }

    public int getTotalAccountCount() {
        return totalAccountCount;
    }

    public double getTotalBalance() {
        return totalBalance;
    }

    public double getTotalCommission() {
        return totalCommission;
    }

    public double getTotalDeposit() {
        return totalDeposit;
    }

    public double getTotalProfit() {
        return totalProfit;
    }

    public double getTotalSwaps() {
        return totalSwaps;
    }

    public double getTotalVolume() {
        return totalVolume;
    }

    public double getTotalWithdrawal() {
        return totalWithdrawal;
    }

    public void setReferrerCount(int referrerCount) {
        this.referrerCount = referrerCount;
    }

    public void setTotalAccountCount(int totalAccountCount) {
        this.totalAccountCount = totalAccountCount;
    }

    public void setTotalBalance(double totalBalance) {
        this.totalBalance = totalBalance;
    }

    public void setTotalCommission(double totalCommission) {
        this.totalCommission = totalCommission;
    }

    public void setTotalDeposit(double totalDeposit) {
        this.totalDeposit = totalDeposit;
    }

    public void setTotalProfit(double totalProfit) {
        this.totalProfit = totalProfit;
    }

    public void setTotalSwaps(double totalSwaps) {
        this.totalSwaps = totalSwaps;
    }

    public void setTotalVolume(double totalVolume) {
        this.totalVolume = totalVolume;
    }

    public void setTotalWithdrawal(double totalWithdrawal) {
        this.totalWithdrawal = totalWithdrawal;
    }
}
