/*
 * Serializable set of request header values whose Gson keys are the header names themselves, so
 * serializing an instance yields a JSON object keyed by header name. Every field starts as an
 * empty string except the connection and OS entries, which have fixed defaults.
 */
package com.selveria.basic.bean.flutter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestHeader implements Serializable {
    /**
     * Keys like x-app-info cannot be Java identifiers, which is why each field is renamed by
     * annotation.
     */
    @SerializedName("x-app-info")
    String appInfo = "";
    @SerializedName("x-sdk-info")
    String sdkInfo = "";
    @SerializedName("lang")
    String lang = "";
    @SerializedName("user-agent")
    String userAgent = "";
    /**
     * Defaults to close, so a serialized header asks for the connection to be closed after the
     * request unless a caller overrides it.
     */
    @SerializedName("Connection")
    String Connection = "close";
    @SerializedName("OS")
    String operateSystem = "Android";
    @SerializedName("App-Version")
    String appVersion = "";

    public String getAppInfo() {
        return appInfo;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getConnection() {
        return Connection;
    }

    public String getLang() {
        return lang;
    }

    public String getOperateSystem() {
        return operateSystem;
    }

    public String getSdkInfo() {
        return sdkInfo;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setAppInfo(String appInfo) {
        this.appInfo = appInfo;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setConnection(String connection) {
        Connection = connection;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setOperateSystem(String operateSystem) {
        this.operateSystem = operateSystem;
    }

    public void setSdkInfo(String sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }
}
