/*
 * Reads the upload result's address from the JSON key Url or url, accepting either, and Gson
 * writes it back under Url.
 */
package com.selveria.basic.bean.response;

import com.google.gson.annotations.SerializedName;

public class UploadResultBean {
    @SerializedName(value = "Url", alternate = {"url"})
    private String Url;

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }
}
