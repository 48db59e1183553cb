/*
 * Plain holder for a client id string and an integer platform code, with an empty constructor, a
 * two-value constructor and accessors.
 */
package com.selveria.componentchat.bean.request;

/**
 * IM Token请求
 *
 */
public class ImTokenRequest {

    private String clientId;
    /**
     * A primitive int, so a request built with the empty constructor reports platform 0, not null.
     */
    private int platform;

    public ImTokenRequest() {
    }

    public ImTokenRequest(String clientId, int platform) {
        this.clientId = clientId;
        this.platform = platform;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }
}
