/*
 * Describes one following record as delivered in JSON. It holds unprefixed account, server, user
 * and avatar fields, the signal-prefixed fields of the side being followed, and the amount and
 * trade figures for the link. Gson fills the private fields directly by their @SerializedName
 * keys, so the getters and setters serve app code only and hold no logic. Absent keys leave
 * Strings null and numbers 0, and nothing in the class checks one field against another.
 */
package com.selveria.followtraders.bean.response;

import com.google.gson.annotations.SerializedName;

public class FollowListBean {

    /**
     * The unprefixed avatarUrl and smallAvatarUrl are separate keys from the signal-prefixed pair
     * below, and any of the four may be null on its own.
     */
    @SerializedName("avatarUrl")
    private String avatarUrl;
    /**
     * Amounts such as balance, credit, equity and floating are doubles and carry binary rounding,
     * so format them for display rather than comparing them for exact equality.
     */
    @SerializedName("balance")
    private double balance;
    /**
     * The three timestamps are longs in a unit this class does not fix. A missing key reads as 0,
     * which cannot be told apart from an explicit 0.
     */
    @SerializedName("createTimestamp")
    private long createTimestamp;
    @SerializedName("credit")
    private double credit;
    @SerializedName("equity")
    private double equity;
    @SerializedName("floating")
    private double floating;
    /**
     * followRatio and profitSharingRatio are plain doubles with no range check, and the class does
     * not say whether they are fractions or percentages.
     */
    @SerializedName("followRatio")
    private double followRatio;
    @SerializedName("followTimestamp")
    private long followTimestamp;
    @SerializedName("followerAccount")
    private String followerAccount;
    /**
     * The server ids here are ints, while ManagementResponse keeps its top-level serverId as a
     * String, so moving values between the two needs conversion.
     */
    @SerializedName("followerServerId")
    private int followerServerId;
    /**
     * followerUserId and signalUserId are ints, unlike the String accounts beside them; an absent
     * id reads as 0.
     */
    @SerializedName("followerUserId")
    private int followerUserId;
    @SerializedName("investment")
    private double investment;
    @SerializedName("lotsByFollowing")
    private double lotsByFollowing;
    @SerializedName("maximumLoss")
    private double maximumLoss;
    @SerializedName("maximumProfit")
    private double maximumProfit;
    /**
     * Kept exactly as received; an absent key leaves null.
     */
    @SerializedName("nationalCode")
    private String nationalCode;
    /**
     * Arrives as a double like the other per-follow totals, so code that treats it as a whole
     * number must convert it explicitly.
     */
    @SerializedName("ordersByFollowing")
    private double ordersByFollowing;
    @SerializedName("profitByFollowing")
    private double profitByFollowing;
    @SerializedName("profitSharingAmount")
    private double profitSharingAmount;
    @SerializedName("profitSharingRatio")
    private double profitSharingRatio;
    @SerializedName("signalAccount")
    private String signalAccount;
    /**
     * The signal avatar and small-avatar keys exist only in this bean;
     * ManagementResponse.FollowerBean has no matching fields.
     */
    @SerializedName("signalAvatarUrl")
    private String signalAvatarUrl;
    @SerializedName("signalName")
    private String signalName;
    @SerializedName("signalServerId")
    private int signalServerId;
    @SerializedName("signalSmallAvatarUrl")
    private String signalSmallAvatarUrl;
    @SerializedName("signalUserId")
    private int signalUserId;
    @SerializedName("smallAvatarUrl")
    private String smallAvatarUrl;
    @SerializedName("stopTimestamp")
    private long stopTimestamp;
    /**
     * totalProfit is stored apart from profitByFollowing and profitSharingAmount, and the class
     * derives none of these from the others.
     */
    @SerializedName("totalProfit")
    private double totalProfit;

    /**
     * Accessors read and write the fields with no conversion; Gson does not call them, so logic
     * added here would not run during parsing.
     */
    public String getAvatarUrl() {
        return avatarUrl;
    }

    public double getBalance() {
        return balance;
    }

    public long getCreateTimestamp() {
        return createTimestamp;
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

    public double getFollowRatio() {
        return followRatio;
    }

    public long getFollowTimestamp() {
        return followTimestamp;
    }

    public String getFollowerAccount() {
        return followerAccount;
    }

    public int getFollowerServerId() {
        return followerServerId;
    }

    public int getFollowerUserId() {
        return followerUserId;
    }

    public double getInvestment() {
        return investment;
    }

    public double getLotsByFollowing() {
        return lotsByFollowing;
    }

    public double getMaximumLoss() {
        return maximumLoss;
    }

    public double getMaximumProfit() {
        return maximumProfit;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public double getOrdersByFollowing() {
        return ordersByFollowing;
    }

    public double getProfitByFollowing() {
        return profitByFollowing;
    }

    public double getProfitSharingAmount() {
        return profitSharingAmount;
    }

    public double getProfitSharingRatio() {
        return profitSharingRatio;
    }

    public String getSignalAccount() {
        return signalAccount;
    }

    public String getSignalAvatarUrl() {
        return signalAvatarUrl;
    }

    public String getSignalName() {
        return signalName;
    }

    public int getSignalServerId() {
        return signalServerId;
    }

    public String getSignalSmallAvatarUrl() {
        return signalSmallAvatarUrl;
    }

    public int getSignalUserId() {
        return signalUserId;
    }

    public String getSmallAvatarUrl() {
        return smallAvatarUrl;
    }

    public long getStopTimestamp() {
        return stopTimestamp;
    }

    public double getTotalProfit() {
        return totalProfit;
    }

    /**
     * Setters accept any value, including null Strings, negative amounts and out-of-range ratios.
     */
    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setCreateTimestamp(long createTimestamp) {
        this.createTimestamp = createTimestamp;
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

    public void setFollowRatio(double followRatio) {
        this.followRatio = followRatio;
    }

    public void setFollowTimestamp(long followTimestamp) {
        this.followTimestamp = followTimestamp;
    }

    public void setFollowerAccount(String followerAccount) {
        this.followerAccount = followerAccount;
    }

    public void setFollowerServerId(int followerServerId) {
        this.followerServerId = followerServerId;
    }

    public void setFollowerUserId(int followerUserId) {
        this.followerUserId = followerUserId;
    }

    public void setInvestment(double investment) {
        this.investment = investment;
    }

    public void setLotsByFollowing(double lotsByFollowing) {
        this.lotsByFollowing = lotsByFollowing;
    }

    public void setMaximumLoss(double maximumLoss) {
        this.maximumLoss = maximumLoss;
    }

    public void setMaximumProfit(double maximumProfit) {
        this.maximumProfit = maximumProfit;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public void setOrdersByFollowing(double ordersByFollowing) {
        this.ordersByFollowing = ordersByFollowing;
    }

    public void setProfitByFollowing(double profitByFollowing) {
        this.profitByFollowing = profitByFollowing;
    }

    public void setProfitSharingAmount(double profitSharingAmount) {
        this.profitSharingAmount = profitSharingAmount;
    }

    public void setProfitSharingRatio(double profitSharingRatio) {
        this.profitSharingRatio = profitSharingRatio;
    }

    public void setSignalAccount(String signalAccount) {
        this.signalAccount = signalAccount;
    }

    public void setSignalAvatarUrl(String signalAvatarUrl) {
        this.signalAvatarUrl = signalAvatarUrl;
    }

    public void setSignalName(String signalName) {
        this.signalName = signalName;
    }

    public void setSignalServerId(int signalServerId) {
        this.signalServerId = signalServerId;
    }

    public void setSignalSmallAvatarUrl(String signalSmallAvatarUrl) {
        this.signalSmallAvatarUrl = signalSmallAvatarUrl;
    }

    public void setSignalUserId(int signalUserId) {
        this.signalUserId = signalUserId;
    }

    public void setSmallAvatarUrl(String smallAvatarUrl) {
        this.smallAvatarUrl = smallAvatarUrl;
    }

    public void setStopTimestamp(long stopTimestamp) {
        this.stopTimestamp = stopTimestamp;
    }

    public void setTotalProfit(double totalProfit) {
        this.totalProfit = totalProfit;
    }
}
