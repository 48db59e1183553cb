/*
 * Holds one entry of a following list as a mutable data object. Gson fills the five private fields
 * from the JSON keys named in the @SerializedName annotations, and the getters and setters only
 * read or replace those values, with no checks or conversions.
 */
package com.selveria.followtraders_export.bean.response;

import com.google.gson.annotations.SerializedName;

public class FollowingListBean {

    /**
     * serverId is a long here while SignalResponse keeps its serverId as an int, so copying this
     * value across needs a narrowing cast.
     */
    @SerializedName("serverId")
    private long serverId;
    @SerializedName("userId")
    private int userId;
    @SerializedName("account")
    private String account;
    @SerializedName("avatarUrl")
    private String avatarUrl;
    @SerializedName("smallAvatarUrl")
    private String smallAvatarUrl;

    public String getAccount() {
        return account;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public long getServerId() {
        return serverId;
    }

    public String getSmallAvatarUrl() {
        return smallAvatarUrl;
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

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public void setSmallAvatarUrl(String smallAvatarUrl) {
        this.smallAvatarUrl = smallAvatarUrl;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
