/*
 * Request carrying an article id and a notice flag; articleId starts at 1, setNotice at false, and
 * both fields are public as well as having accessors.
 */
package com.selveria.componentsocial.bean.request;

public class FeedLiveNoticeRequest {
    public long articleId=1;
    public boolean setNotice;

    public long getArticleId() {
        return articleId;
    }

    public boolean isSetNotice() {
        return setNotice;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public void setSetNotice(boolean setNotice) {
        this.setNotice = setNotice;
    }
}
