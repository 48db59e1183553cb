/*
 * Holds one signal entry that Gson builds from JSON. Gson writes the private fields directly by
 * reflection using the @SerializedName keys, so the getters and setters serve only application
 * code. UserShowInfoFollowSimpleHistoryResponse keeps a list of these under its signals key. A key
 * missing from the JSON leaves its field at the Java default: null for the strings and 0 for
 * serverId and userId.
 */
package com.selveria.followtraders.bean.response;

import com.google.gson.annotations.SerializedName;

public class SignalsBean {
    @SerializedName("account")
    private String account;
    @SerializedName("avatarUrl")
    private String avatarUrl;
    @SerializedName("name")
    private String name;
    @SerializedName("nationalCode")
    private String nationalCode;
    /**
     * Declared int, while UserShowInfoSignalResponse declares its serverId as long. A JSON value
     * above Integer.MAX_VALUE makes this parse fail.
     */
    @SerializedName("serverId")
    private int serverId;
    @SerializedName("smallAvatarUrl")
    private String smallAvatarUrl;
    @SerializedName("userId")
    private int userId;

    public String getAccount() {
        return account;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getName() {
        return name;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public int getServerId() {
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

    public void setName(String name) {
        this.name = name;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public void setSmallAvatarUrl(String smallAvatarUrl) {
        this.smallAvatarUrl = smallAvatarUrl;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
