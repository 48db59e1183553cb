/*
 * Carries the data for one signal as a mutable object, with each private field read and replaced
 * unchanged through a plain getter and setter. followingList nests FollowingListBean entries
 * inside the signal. Unlike FollowingListBean, no field carries @SerializedName, so any JSON
 * mapping must match the Java field names exactly as they stand. No method checks ranges, nulls or
 * consistency between fields.
 */
package com.selveria.followtraders_export.bean.response;

import java.util.List;

public class SignalResponse {
    private String account;
    private String coverUrl;
    /**
     * createTimestamp is an int, so it can hold values only up to 2147483647; nothing here fixes
     * its unit.
     */
    private int createTimestamp;
    private String description;
    /**
     * A boolean that is never set stays false, so a missing value reads the same as an explicit
     * false.
     */
    private boolean displayDetail;
    /**
     * Money-like values such as equity are doubles, so any sums or ratios built from them carry
     * binary floating-point rounding.
     */
    private double equity;
    private boolean favorite;
    private String followingAccount;
    private double followingAmount;
    /**
     * followingCount is stored apart from followingList, and nothing keeps it equal to the list's
     * size, so the two values can disagree.
     */
    private int followingCount;
    /**
     * Stays null until setFollowingList is called or a mapper fills it, so callers must check for
     * null before iterating.
     */
    private List<FollowingListBean> followingList;
    private int maxDD;
    private double minimumInvestment;
    private String name;
    private String nationalCode;
    private double profitSharingAmount;
    /**
     * profitSharingRatio and profitSharingAmount are stored independently; no method computes one
     * from the other, so they agree only if the caller sets both.
     */
    private double profitSharingRatio;
    /**
     * An int, unlike the long serverId in FollowingListBean, so values outside the int range
     * cannot be held in this field.
     */
    private int serverId;
    private int signalId;
    private String smallAvatarUrl;
    private double totalProfit;
    private int userId;
    private int views;
    private String avatarUrl;
    private double profitByFollowing;

    public String getAccount() {
        return account;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getCreateTimestamp() {
        return createTimestamp;
    }

    public String getDescription() {
        return description;
    }

    public double getEquity() {
        return equity;
    }

    public String getFollowingAccount() {
        return followingAccount;
    }

    public double getFollowingAmount() {
        return followingAmount;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to that list also show
     * up inside this object.
     */
    public List<FollowingListBean> getFollowingList() {
        return followingList;
    }

    public int getMaxDD() {
        return maxDD;
    }

    public double getMinimumInvestment() {
        return minimumInvestment;
    }

    public String getName() {
        return name;
    }

    public String getNationalCode() {
        return nationalCode;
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

    public int getServerId() {
        return serverId;
    }

    public int getSignalId() {
        return signalId;
    }

    public String getSmallAvatarUrl() {
        return smallAvatarUrl;
    }

    public double getTotalProfit() {
        return totalProfit;
    }

    public int getUserId() {
        return userId;
    }

    public int getViews() {
        return views;
    }

    public boolean isDisplayDetail() {
        return displayDetail;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCreateTimestamp(int createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayDetail(boolean displayDetail) {
        this.displayDetail = displayDetail;
    }

    public void setEquity(double equity) {
        this.equity = equity;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setFollowingAccount(String followingAccount) {
        this.followingAccount = followingAccount;
    }

    public void setFollowingAmount(double followingAmount) {
        this.followingAmount = followingAmount;
    }

    public void setFollowingCount(int followingCount) {
        this.followingCount = followingCount;
    }

    /**
     * Keeps the caller's list reference without copying it, so later edits to that list show
     * through getFollowingList.
     */
    public void setFollowingList(List<FollowingListBean> followingList) {
        this.followingList = followingList;
    }

    public void setMaxDD(int maxDD) {
        this.maxDD = maxDD;
    }

    public void setMinimumInvestment(double minimumInvestment) {
        this.minimumInvestment = minimumInvestment;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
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

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public void setSignalId(int signalId) {
        this.signalId = signalId;
    }

    public void setSmallAvatarUrl(String smallAvatarUrl) {
        this.smallAvatarUrl = smallAvatarUrl;
    }

    public void setTotalProfit(double totalProfit) {
        this.totalProfit = totalProfit;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setViews(int views) {
        this.views = views;
    }
}
