/*
 * Holds a signal account's profile and statistics as parsed by Gson: identity fields, image URLs,
 * a description, money figures, counts, two booleans, and follower data. Each field is filled from
 * its @SerializedName key by reflection, with no conversion or validation. Follower data can
 * arrive twice, as the followingList array and as the followingListJson string, and the class
 * keeps both without linking them. Missing keys leave booleans false, numbers zero and references
 * null.
 */
package com.selveria.followtraders.bean.response;

import com.selveria.followtraders_export.bean.response.FollowingListBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserShowInfoSignalResponse {
    @SerializedName("account")
    private String account;
    @SerializedName("avatarUrl")
    private String avatarUrl;
    @SerializedName("coverUrl")
    private String coverUrl;
    @SerializedName("createTimestamp")
    private long createTimestamp;
    @SerializedName("description")
    private String description;
    /**
     * Gson maps the displayDetail key to this field by name, so the isDisplayDetail getter name
     * plays no part in parsing. A missing key reads as false.
     */
    @SerializedName("displayDetail")
    private boolean displayDetail;
    @SerializedName("equity")
    private double equity;
    /**
     * When this key is absent the field reads false, the same as an explicit false.
     */
    @SerializedName("favorite")
    private boolean favorite;
    @SerializedName("followingAccount")
    private String followingAccount;
    @SerializedName("followingAmount")
    private double followingAmount;
    /**
     * Read from its own key and never recomputed from followingList, so the two can disagree.
     */
    @SerializedName("followingCount")
    private int followingCount;
    /**
     * The element type FollowingListBean comes from the followtraders_export response package. The
     * list is null when its key is absent, and it is never filled from followingListJson.
     */
    @SerializedName("followingList")
    private List<FollowingListBean> followingList;
    /**
     * Kept as a raw string. Nothing in this class turns it into followingList, so a caller that
     * needs objects must use followingList or decode this string itself.
     */
    @SerializedName("followingListJson")
    private String followingListJson;
    /**
     * id comes from a separate key from userId, and the class does not relate the two.
     */
    @SerializedName("id")
    private int id;
    /**
     * Stored as sent, with no scaling to a percentage and no change of sign.
     */
    @SerializedName("maxDD")
    private double maxDD;
    /**
     * Only carried here. Nothing compares it with followingAmount or any other figure.
     */
    @SerializedName("minimumInvestment")
    private double minimumInvestment;
    @SerializedName("name")
    private String name;
    @SerializedName("nationalCode")
    private String nationalCode;
    @SerializedName("profitByFollowing")
    private double profitByFollowing;
    /**
     * Kept as the raw double. The class does not apply it to profitByFollowing or totalProfit.
     */
    @SerializedName("profitSharingRatio")
    private double profitSharingRatio;
    /**
     * Declared long, unlike the int serverId in SignalsBean and the int signalServerId in
     * UserShowInfoFollowResponse, so a value above Integer.MAX_VALUE parses here. Narrowing it to
     * compare with those fields needs a range check; otherwise, for example, 3000000000L cast to
     * int becomes a negative number.
     */
    @SerializedName("serverId")
    private long serverId;
    @SerializedName("smallAvatarUrl")
    private String smallAvatarUrl;
    @SerializedName("totalProfit")
    private double totalProfit;
    @SerializedName("userId")
    private int userId;
    /**
     * An int, so a fractional or out-of-range JSON number makes the whole parse fail.
     */
    @SerializedName("views")
    private int views;

    public String getAccount() {
        return account;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public long getCreateTimestamp() {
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

    public List<FollowingListBean> getFollowingList() {
        return followingList;
    }

    public String getFollowingListJson() {
        return followingListJson;
    }

    public int getId() {
        return id;
    }

    public double getMaxDD() {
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

    public double getProfitSharingRatio() {
        return profitSharingRatio;
    }

    public long getServerId() {
        return serverId;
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

    public void setCreateTimestamp(long createTimestamp) {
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

    public void setFollowingList(List<FollowingListBean> followingList) {
        this.followingList = followingList;
    }

    public void setFollowingListJson(String followingListJson) {
        this.followingListJson = followingListJson;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaxDD(double maxDD) {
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

    public void setProfitSharingRatio(double profitSharingRatio) {
        this.profitSharingRatio = profitSharingRatio;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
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
