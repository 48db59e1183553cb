/*
 * Wraps one account's management data: top-level identity fields plus a FollowerBean and a
 * SignalResponse, either of which is null when its key is absent. No field has @SerializedName, so
 * with Gson each JSON key must equal the Java field name, and renaming a field quietly stops it
 * from being filled. The nested FollowerBean repeats most of FollowListBean's fields, adds
 * followHistoryCount and lacks the two signal avatar fields, so the two classes cannot be swapped
 * without losing data. All members are plain storage, and nothing ties type to which of follower
 * or signal is filled.
 */
package com.selveria.followtraders.bean.response;

import com.selveria.followtraders_export.bean.response.SignalResponse;

public class ManagementResponse {

    private String account;
    private String avatarUrl;
    /**
     * Null when the response has no follower key, so callers must check it before reading its
     * figures.
     */
    private FollowerBean follower;
    /**
     * Stored as text. Comparing it with the int followerServerId or signalServerId needs
     * Integer.parseInt or String.valueOf, and parseInt throws NumberFormatException on non-numeric
     * text.
     */
    private String serverId;
    /**
     * SignalResponse comes from the followtraders_export package, so changes to its fields also
     * change what this bean can hold; it is null when absent.
     */
    private SignalResponse signal;
    private String smallAvatarUrl;
    /**
     * An int that the class does not interpret; an absent key reads as 0.
     */
    private int type;
    /**
     * Kept separate from account, and neither value is derived from the other.
     */
    private int userId;

    /**
     * Pass-through accessors with no null handling, so getFollower and getSignal can return null.
     */
    public String getAccount() {
        return account;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public FollowerBean getFollower() {
        return follower;
    }

    public String getServerId() {
        return serverId;
    }

    public SignalResponse getSignal() {
        return signal;
    }

    public String getSmallAvatarUrl() {
        return smallAvatarUrl;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setFollower(FollowerBean follower) {
        this.follower = follower;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setSignal(SignalResponse signal) {
        this.signal = signal;
    }

    public void setSmallAvatarUrl(String smallAvatarUrl) {
        this.smallAvatarUrl = smallAvatarUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Being a static nested class, it can be created by Gson without an outer ManagementResponse
     * instance, using its implicit no-arg constructor.
     */
    public static class FollowerBean {

        private String avatarUrl;
        /**
         * Balance, credit, equity and floating are doubles with no rounding applied, so compare
         * them with a tolerance.
         */
        private double balance;
        /**
         * The timestamp fields are longs in an unstated unit, and a missing key leaves 0, which
         * cannot be told apart from a sent 0.
         */
        private long createTimestamp;
        private double credit;
        private double equity;
        private double floating;
        /**
         * The only field here without a FollowListBean counterpart; as an int, it reads as 0 when
         * its key is missing.
         */
        private int followHistoryCount;
        private double followRatio;
        private long followTimestamp;
        private String followerAccount;
        private int followerServerId;
        private int followerUserId;
        private double investment;
        private double lotsByFollowing;
        private double maximumLoss;
        private double maximumProfit;
        /**
         * A plain string with no format check; it may be null.
         */
        private String nationalCode;
        /**
         * A double rather than an int, so showing it as a whole number needs explicit rounding or
         * casting.
         */
        private double ordersByFollowing;
        private double profitByFollowing;
        private double profitSharingAmount;
        /**
         * Not checked against profitSharingAmount or against any range.
         */
        private double profitSharingRatio;
        /**
         * Signal identity in this bean is limited to account, name, server id and user id.
         */
        private String signalAccount;
        private String signalName;
        private int signalServerId;
        private int signalUserId;
        private String smallAvatarUrl;
        private long stopTimestamp;
        /**
         * Stored as received and never recomputed from profitByFollowing or the other figures.
         */
        private double totalProfit;

        /**
         * Accessors only copy values in and out, and the setters accept null Strings and any
         * numeric value.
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

        public int getFollowHistoryCount() {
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

        public long getStopTimestamp() {
            return stopTimestamp;
        }

        public double getTotalProfit() {
            return totalProfit;
        }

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

        public void setFollowHistoryCount(int followHistoryCount) {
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

        public void setStopTimestamp(long stopTimestamp) {
            this.stopTimestamp = stopTimestamp;
        }

        public void setTotalProfit(double totalProfit) {
            this.totalProfit = totalProfit;
        }
    }
}
