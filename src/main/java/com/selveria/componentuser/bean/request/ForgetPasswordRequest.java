/*
 * Request body for resetting a password, with email and mobile fields, nation, the new password
 * and the verification code. It is a plain holder that stores values without checks. Because
 * nation is an int, it is 0 when never set, while unset strings stay null.
 */
package com.selveria.componentuser.bean.request;

public class ForgetPasswordRequest {

    /**
     * 邮箱
     */
    private String email;
    /**
     * 手机号
     */
    private String mobile;
    /**
     * 国家
     */
    private int nation;
    /**
     * 新密码
     */
    private String newPassword;
    /**
     * 验证码
     */
    private String verificationCode;

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public int getNation() {
        return nation;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNation(int nation) {
        this.nation = nation;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
