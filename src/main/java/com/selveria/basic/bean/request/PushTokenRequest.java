/*
 * Holds a push token, a platform code and a device id in a plain mutable holder; setters fill it
 * and toString renders all three fields on one line.
 */
package com.selveria.basic.bean.request;

/**
 * Push 请求
 */

public class PushTokenRequest {

    /**
     * token
     */
    private String token;

    /**
     * 平台类型
     */
    private int platform;

    /**
     * 设备终端Id
     */
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public int getPlatform() {
        return platform;
    }

    public String getToken() {
        return token;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The string is built by concatenation, so a null token or deviceId shows up as the text null
     * inside the quotes, e.g. token='null'.
     */
    @Override
    public String toString() {
        return "RegDeviceTokenRequest{" +
                "token='" + token + '\'' +
                ", platform=" + platform +
                ", deviceId='" + deviceId + '\'' +
                '}';
    }
}
