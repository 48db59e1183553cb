/*
 * Gson target for one live-session preview: an article id, begin and end times as longs, cover,
 * speaker, summary and title strings, and a haveNotice flag. Each JSON key matches its Java field
 * name.
 */
package com.selveria.componentsocial.bean.response;

import com.google.gson.annotations.SerializedName;

public class LivePreviewResponse {
    @SerializedName("articleId")
    private long articleId;
    /**
     * beginTime and endTime are independent longs; nothing checks that the end comes after the
     * begin.
     */
    @SerializedName("beginTime")
    private long beginTime;
    @SerializedName("cover")
    private String cover;
    @SerializedName("endTime")
    private long endTime;
    /**
     * A boxed Boolean, unlike the primitive fields, so it is null when the JSON omits it. Code
     * that unboxes it, for example in an if, then throws a NullPointerException.
     */
    @SerializedName("haveNotice")
    private Boolean haveNotice;
    @SerializedName("speaker")
    private String speaker;
    @SerializedName("summary")
    private String summary;
    @SerializedName("title")
    private String title;

    public long getArticleId() {
        return articleId;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getCover() {
        return cover;
    }

    public long getEndTime() {
        return endTime;
    }

    public Boolean getHaveNotice() {
        return haveNotice;
    }

    public String getSpeaker() {
        return speaker;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setHaveNotice(Boolean haveNotice) {
        this.haveNotice = haveNotice;
    }

    public void setSpeaker(String speaker) {
        this.speaker = speaker;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
