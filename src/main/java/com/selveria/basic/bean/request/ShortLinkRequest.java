/*
 * Holds a column id and a url for a request, with plain getters and setters.
 */
package com.selveria.basic.bean.request;

import com.google.gson.annotations.SerializedName;

public class ShortLinkRequest {

    /**
     * The explicit Gson names pin the JSON keys to columnId and url, so renaming these Java fields
     * does not change the wire keys.
     */
    @SerializedName("columnId")
    private int columnId;//栏目类型
    @SerializedName("url")
    private String url;//原始url

    public int getColumnId() {
        return columnId;
    }

    public String getUrl() {
        return url;
    }

    public void setColumnId(int columnId) {
        this.columnId = columnId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
