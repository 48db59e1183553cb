package com.selveria.componenthome.bean.response;

/**
 * One news article as HomeNewsModel reads it. pushTime may be in seconds or in milliseconds.
 */
public class NewsArticleResponse {
    private long id;
    private String title;
    private long pushTime;
    private String cover;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public long getPushTime() {
        return pushTime;
    }

    public String getCover() {
        return cover;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPushTime(long pushTime) {
        this.pushTime = pushTime;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
