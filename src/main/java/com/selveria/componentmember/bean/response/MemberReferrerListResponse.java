/*
 * Describes one referred member for a list row: id, gender code, names, avatar URLs, and join and
 * last-activity times. It is a flat holder whose getters return the stored values unchanged.
 */
package com.selveria.componentmember.bean.response;

public class MemberReferrerListResponse {
    /**
     * userId : 0
     * avatarUrl :
     * smallAvatarUrl :
     * gender : 0
     * nickName :
     * name :
     * joinedTime : 0
     * lastActivityDate : 0
     */

    private String avatarUrl;
    private int     gender;
    /**
     * joinedTime and lastActivityDate are boxed Long, so they stay null when the key is absent or
     * null; assigning the getter result to a long then throws NullPointerException, while gender
     * and userId fall back to 0.
     */
    private Long    joinedTime;
    private Long    lastActivityDate;
    private String  name;
    private String  nickName;
    private String  smallAvatarUrl;
    /**
     * userId is an int, so it holds ids only up to 2147483647.
     */
    private int     userId;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getGender() {
        return gender;
    }

    public Long getJoinedTime() {
        return joinedTime;
    }

    public Long getLastActivityDate() {
        return lastActivityDate;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSmallAvatarUrl() {
        return smallAvatarUrl;
    }

    public int getUserId() {
        return userId;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setJoinedTime(Long joinedTime) {
        this.joinedTime = joinedTime;
    }

    public void setLastActivityDate(Long lastActivityDate) {
        this.lastActivityDate = lastActivityDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSmallAvatarUrl(String smallAvatarUrl) {
        this.smallAvatarUrl = smallAvatarUrl;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
