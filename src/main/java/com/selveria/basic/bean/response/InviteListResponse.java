/*
 * Holds one invited friend's details as private fields with plain getters and setters; no accessor
 * checks or changes the value it passes through.
 */
package com.selveria.basic.bean.response;

/**
 * 邀请好友列表数据返回
 */

public class InviteListResponse {

    private String avatarUrl; // 客户头像
    private String email; // 邮箱
    /**
     * A boxed Long, so it stays null when unset; assigning getLastActivityDate() to a long without
     * a null check throws NullPointerException.
     */
    private Long lastActivityDate;//最后活跃时间
    private String markup; // 好友奖励
    /**
     * A plain int, so an unset value reads as 0 and cannot be told apart from a real 0.
     */
    private int markupId;
    private String mobile; // 手机号码
    /**
     * A plain int like markupId, so it is 0 until set.
     */
    private int nation; // 国籍
    private String nickName; // 昵称
    private String realName;//客户姓名
    private String smallAvatarUrl;//缩略头像
    /**
     * Also a primitive int that defaults to 0, unlike the boxed time fields.
     */
    private int status;//用户状态
    /**
     * Boxed like lastActivityDate, so getTime() may return null and needs a check before it is
     * unboxed.
     */
    private Long time;//开户时间
    /**
     * A primitive int, so an unset id reads as 0 rather than null.
     */
    private int userId;//用户ID

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getEmail() {
        return email;
    }

    public Long getLastActivityDate() {
        return lastActivityDate;
    }

    public String getMarkup() {
        return markup;
    }

    public int getMarkupId() {
        return markupId;
    }

    public String getMobile() {
        return mobile;
    }

    public int getNation() {
        return nation;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRealName() {
        return realName;
    }

    public String getSmallAvatarUrl() {
        return smallAvatarUrl;
    }

    public int getStatus() {
        return status;
    }

    public Long getTime() {
        return time;
    }

    public int getUserId() {
        return userId;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLastActivityDate(Long lastActivityDate) {
        this.lastActivityDate = lastActivityDate;
    }

    public void setMarkup(String markup) {
        this.markup = markup;
    }

    public void setMarkupId(int markupId) {
        this.markupId = markupId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNation(int nation) {
        this.nation = nation;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSmallAvatarUrl(String smallAvatarUrl) {
        this.smallAvatarUrl = smallAvatarUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
