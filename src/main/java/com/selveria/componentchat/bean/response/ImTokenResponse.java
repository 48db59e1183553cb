/*
 * Holds an id, a token, a server list and an image resize parameter through plain getters and
 * setters, and prints itself as JSON in toString.
 */
package com.selveria.componentchat.bean.response;

import com.google.gson.Gson;

import java.util.List;

/**
 * IM Token响应
 *
 */
public class ImTokenResponse {

    private String id;
    private String imageResizeParam;
    private List<String> servers;
    private String token;

    public String getId() {
        return id;
    }

    public String getImageResizeParam() {
        return imageResizeParam;
    }

    /**
     * Hands back the stored list reference itself, so a caller that changes it changes this
     * object.
     */
    public List<String> getServers() {
        return servers;
    }

    public String getToken() {
        return token;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageResizeParam(String imageResizeParam) {
        this.imageResizeParam = imageResizeParam;
    }

    public void setServers(List<String> servers) {
        this.servers = servers;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // A new Gson is built on each call; with Gson's default settings, null fields are left out
        // of the output.
        return new Gson().toJson(this);
    }
}
