package com.selveria.basic.bean.response;

/**
 * The account last logged in on this device, offered again on the last-login screen.
 */
public class LastLoginModel {

    private String email;

    private String mobile;

    private int areaCode;

    private String avatarUrl;

    private String realName;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    /**
     * An account with an email logs in by email, otherwise by mobile.
     */
    public boolean isEmailLogin() {
        return email != null && !email.isEmpty();
    }
}
