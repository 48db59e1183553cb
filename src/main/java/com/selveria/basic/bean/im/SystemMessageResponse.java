/*
 * Gson model for one system message: category, status and id numbers, title and content text, a
 * redirect link, extra customs data and a send time. Fields are capitalized in Java but map to
 * lowerCamel JSON keys through annotations.
 */
package com.selveria.basic.bean.im;

import com.google.gson.annotations.SerializedName;

public class SystemMessageResponse {

    @SerializedName("category")
    private int Category;
    @SerializedName("content")
    private String Content;
    /**
     * Kept as a raw String; any structure inside it is left for callers to parse.
     */
    @SerializedName("customs")
    private String Customs;
    @SerializedName("id")
    private int Id;
    /**
     * Boxed Boolean, so a missing isDynamic key leaves null rather than false; unboxing the result
     * of getDynamic without a null check would throw.
     */
    @SerializedName("isDynamic")
    private Boolean IsDynamic;
    @SerializedName("redirectUrl")
    private String RedirectUrl;
    /**
     * Also boxed: an absent sendTime stays null, while the int fields default to 0.
     */
    @SerializedName("sendTime")
    private Long SendTime;
    @SerializedName("status")
    private int Status;
    @SerializedName("title")
    private String Title;

    public int getCategory() {
        return Category;
    }

    public String getContent() {
        return Content;
    }

    public String getCustoms() {
        return Customs;
    }

    public Boolean getDynamic() {
        return IsDynamic;
    }

    public int getId() {
        return Id;
    }

    public String getRedirectUrl() {
        return RedirectUrl;
    }

    public Long getSendTime() {
        return SendTime;
    }

    public int getStatus() {
        return Status;
    }

    public String getTitle() {
        return Title;
    }

    public void setCategory(int category) {
        Category = category;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setCustoms(String customs) {
        Customs = customs;
    }

    public void setDynamic(Boolean dynamic) {
        IsDynamic = dynamic;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setRedirectUrl(String redirectUrl) {
        RedirectUrl = redirectUrl;
    }

    public void setSendTime(Long sendTime) {
        SendTime = sendTime;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
