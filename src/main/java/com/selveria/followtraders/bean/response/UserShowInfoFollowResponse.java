/*
 * Holds one flat record whose fields fall into follower-prefixed identifiers, signal-prefixed
 * identifiers, profile strings, and money and count figures. Gson writes every field straight from
 * its @SerializedName key. The class does no conversion, rounding or validation, so each getter
 * returns the raw parsed value. Absent keys leave numbers at 0 and strings null, so a missing
 * figure looks the same as a true zero.
 */
package com.selveria.followtraders.bean.response;

import com.google.gson.annotations.SerializedName;

public class UserShowInfoFollowResponse {
    @SerializedName("avatarUrl")
    private String avatarUrl;
    @SerializedName("coverUrl")
    private String coverUrl;
    /**
     * Both timestamps are long, so values beyond int range parse without error. This class does
     * not convert them to dates or fix their unit.
     */
    @SerializedName("createTimestamp")
    private long createTimestamp;
    @SerializedName("equity")
    private double equity;
    @SerializedName("floating")
    private double floating;
    /**
     * Declared double, so Gson accepts a fractional value here, such as 3.5. Code that needs a
     * whole count must round or cast it itself.
     */
    @SerializedName("followHistoryCount")
    private double followHistoryCount;
    /**
     * Kept as received. Nothing here bounds it to a range or applies it to investment.
     */
    @SerializedName("followRatio")
    private double followRatio;
    @SerializedName("followTimestamp")
    private long followTimestamp;
    /**
     * The follower-prefixed fields and the signal-prefixed fields below are parsed separately. The
     * class never checks whether they differ from each other.
     */
    @SerializedName("followerAccount")
    private String followerAccount;
    @SerializedName("followerServerId")
    private int followerServerId;
    @SerializedName("followerUserId")
    private int followerUserId;
    /**
     * investment, equity and floating are independent doubles. equity is not computed from the
     * other two here, so the three can disagree.
     */
    @SerializedName("investment")
    private double investment;
    @SerializedName("lotsByFollowing")
    private double lotsByFollowing;
    /**
     * maximumLoss and maximumProfit are stored as sent. The sign of each is whatever the JSON
     * carries, with no negation applied.
     */
    @SerializedName("maximumLoss")
    private double maximumLoss;
    @SerializedName("maximumProfit")
    private double maximumProfit;
    /**
     * name and signalName come from separate keys. The class fills each on its own and never falls
     * back from one to the other.
     */
    @SerializedName("name")
    private String name;
    @SerializedName("nationalCode")
    private String nationalCode;
    /**
     * Like followHistoryCount, this is a double, so a value with a fractional part parses without
     * error.
     */
    @SerializedName("ordersByFollowing")
    private double ordersByFollowing;
    /**
     * profitByFollowing, profitSharingAmount and totalProfit come from three separate keys. None
     * is derived from another here, so how they relate depends only on what the JSON contains.
     */
    @SerializedName("profitByFollowing")
    private double profitByFollowing;
    @SerializedName("profitSharingAmount")
    private double profitSharingAmount;
    @SerializedName("signalAccount")
    private String signalAccount;
    @SerializedName("signalName")
    private String signalName;
    /**
     * Declared int, while UserShowInfoSignalResponse stores its serverId as long. A value above
     * Integer.MAX_VALUE makes parsing fail in this class.
     */
    @SerializedName("signalServerId")
    private int signalServerId;
    @SerializedName("signalUserId")
    private int signalUserId;
    @SerializedName("smallAvatarUrl")
    private String smallAvatarUrl;
    @SerializedName("totalProfit")
    private double totalProfit;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public long getCreateTimestamp() {
        return createTimestamp;
    }

    public double getEquity() {
        return equity;
    }

    public double getFloating() {
        return floating;
    }

    public double getFollowHistoryCount() {
        return followHistoryCount;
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

    public String getName() {
        return name;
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

    public String getSignalAccount() {
        return signalAccount;
    }

    public String getSignalName() {
        return signalName;
    }

    public int getSignalServerId() {
        return signalServerId;
    }

    public int getSignalUserId() {
        return signalUserId;
    }

    public String getSmallAvatarUrl() {
        return smallAvatarUrl;
    }

    public double getTotalProfit() {
        return totalProfit;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCreateTimestamp(long createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public void setEquity(double equity) {
        this.equity = equity;
    }

    public void setFloating(double floating) {
        this.floating = floating;
    }

    public void setFollowHistoryCount(double followHistoryCount) {
        this.followHistoryCount = followHistoryCount;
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

    public void setName(String name) {
        this.name = name;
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

    public void setSignalAccount(String signalAccount) {
        this.signalAccount = signalAccount;
    }

    public void setSignalName(String signalName) {
        this.signalName = signalName;
    }

    public void setSignalServerId(int signalServerId) {
        this.signalServerId = signalServerId;
    }

    public void setSignalUserId(int signalUserId) {
        this.signalUserId = signalUserId;
    }

    public void setSmallAvatarUrl(String smallAvatarUrl) {
        this.smallAvatarUrl = smallAvatarUrl;
    }

    public void setTotalProfit(double totalProfit) {
        this.totalProfit = totalProfit;
    }

}
