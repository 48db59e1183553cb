/*
 * Nested data under VerifyCodeResponse.extend: an action string, a secret string and an int type,
 * stored and returned unchanged. recaptchaType is primitive, so an absent value reads as 0.
 */
package com.selveria.componentuser.bean.response;

public class VerifyCodeExtend {

    private String action;
    private String recaptchaSecret;
    private int recaptchaType;

    public String getAction() {
        return action;
    }

    public String getRecaptchaSecret() {
        return recaptchaSecret;
    }

    public int getRecaptchaType() {
        return recaptchaType;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setRecaptchaSecret(String recaptchaSecret) {
        this.recaptchaSecret = recaptchaSecret;
    }

    public void setRecaptchaType(int recaptchaType) {
        this.recaptchaType = recaptchaType;
    }
}
