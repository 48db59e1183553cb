/*
 * Carries a member's level and rebate data as plain fields, with only the default constructor and
 * one getter and one setter per field, and does no checks or conversion. It shares eight of its
 * nine fields with MemberInfoModel, but it cannot be written to a Parcel or serialized. A field
 * that is never set reads 0 if it is an int, false if it is a boolean and null if it is a string.
 */
package com.selveria.basic.bean.response;

public class MemberInfoBean {
    private int userId;
    private String levelCode;
    private int inviterUserId;
    private int tradeRebate;
    /**
     * Read through isIsMember and written through setIsMember, while MemberInfoModel names the
     * accessors for the same flag isMember and setMember.
     */
    private boolean isMember;

    private String reachLevelCode;
    private String levelName;

    private int memberLevelType;

    /**
     * The one field here with no counterpart in MemberInfoModel.
     */
    private boolean possessionIBModule;

    public int getInviterUserId() {
        return inviterUserId;
    }

    public String getLevelCode() {
        return levelCode;
    }

    public String getLevelName() {
        return levelName;
    }

    public int getMemberLevelType() {
        return memberLevelType;
    }

    public String getReachLevelCode() {
        return reachLevelCode;
    }

    public int getTradeRebate() {
        return tradeRebate;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isIsMember() {
        return isMember;
    }

    public boolean isPossessionIBModule() {
        return possessionIBModule;
    }

    public void setInviterUserId(int inviterUserId) {
        this.inviterUserId = inviterUserId;
    }

    public void setIsMember(boolean member) {
        isMember = member;
    }

    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setMemberLevelType(int memberLevelType) {
        this.memberLevelType = memberLevelType;
    }

    public void setPossessionIBModule(boolean possessionIBModule) {
        this.possessionIBModule = possessionIBModule;
    }

    public void setReachLevelCode(String reachLevelCode) {
        this.reachLevelCode = reachLevelCode;
    }

    public void setTradeRebate(int tradeRebate) {
        this.tradeRebate = tradeRebate;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
