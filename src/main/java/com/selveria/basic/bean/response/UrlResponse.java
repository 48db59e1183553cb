/*
 * Gson target for a response that carries a code, a message, an address with display options and a
 * list of named addresses. The class has a default constructor, so Gson can build it through that
 * constructor and field initializers run before the JSON is applied.
 */
package com.selveria.basic.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UrlResponse {
    private String code;
    private String msg;
    private String url;
    private String background;
    /**
     * Starts as true, so a response without showTitle keeps the title on, while verifyLink and
     * prefetch fall back to false when they are absent.
     */
    private boolean showTitle = true;
    /**
     * Null when the key is absent, because no empty list is put in its place.
     */
    private List<RequestUrlBean> requestUrl;

    private boolean verifyLink;

    /**
     * 是否需要预加载
     */
    private boolean prefetch;

    public String getBackground() {
        return background;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the same field as isPrefetch, and the two differ only in name.
     */
    public boolean getPrefetch() {
        return prefetch;
    }

    public List<RequestUrlBean> getRequestUrl() {
        return requestUrl;
    }

    public String getUrl() {
        return url;
    }

    public boolean isPrefetch() {
        return prefetch;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public boolean isVerifyLink() {
        return verifyLink;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPrefetch(boolean prefetch) {
        this.prefetch = prefetch;
    }

    public void setRequestUrl(List<RequestUrlBean> requestUrl) {
        this.requestUrl = requestUrl;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVerifyLink(boolean verifyLink) {
        this.verifyLink = verifyLink;
    }

    /**
     * One named address, whose JSON key url is bound to urlX by annotation, so the Java name can
     * change without changing the JSON.
     */
    public static class RequestUrlBean {
        private String name;
        @SerializedName("url")
        private String urlX;

        public String getName() {
            return name;
        }

        public String getUrlX() {
            return urlX;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrlX(String urlX) {
            this.urlX = urlX;
        }
    }
}
