/*
 * Gson model pairing a category with its unread count and its latest system message.
 */
package com.selveria.basic.bean.im;

import com.google.gson.annotations.SerializedName;

/**
 * 未读消息和最后一条消息中的入口模型类
 */
public class UnreadMessageResponse {

    /**
     * Filled from the category key; when the unreadCount key is missing, Unread defaults to 0.
     */
    @SerializedName("category")
    public int CategoryOrEntrance;
    /**
     * Unannotated, so it is matched by field name and stays null when the reply has no latest
     * message.
     */
    public SystemMessageResponse lastMsg;
    @SerializedName("unreadCount")
    public int Unread;

    public int getCategoryOrEntrance() {
        return CategoryOrEntrance;
    }

    public SystemMessageResponse getLastMsg() {
        return lastMsg;
    }

    public int getUnread() {
        return Unread;
    }

    public void setCategoryOrEntrance(int CategoryOrEntrance) {
        this.CategoryOrEntrance = CategoryOrEntrance;
    }

    public void setLastMsg(SystemMessageResponse lastMsg) {
        this.lastMsg = lastMsg;
    }

    public void setUnread(int Unread) {
        this.Unread = Unread;
    }

}
