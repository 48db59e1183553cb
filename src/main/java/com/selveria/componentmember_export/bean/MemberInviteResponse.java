/*
 * Plain data holder for one invite entry: commission and spread values, invite URL, display names
 * and colour, an unlock flag, and unlock level code and name. Each field has a getter and setter
 * with no checks, so values stay exactly as set; numbers start at 0, the flag at false and strings
 * at null.
 */
package com.selveria.componentmember_export.bean;

public class MemberInviteResponse {
    private String color;
    /**
     * Stored as double, so a value such as 0.1 is held in binary floating point and may not add up
     * exactly in arithmetic.
     */
    private double commission;
    private String fullName;
    private String i18N_Desc;
    private String i18N_UnlockDesc;
    /**
     * Primitive int, so an id that was never set reads as 0 and cannot be told apart from a real
     * id of 0.
     */
    private int id;
    private String inviteURL;
    private String name;
    private String remark;
    private double spread;
    private boolean unlock;
    private String unlockLevelCode;
    private String unlockLevelName;


    public String getColor() {
        return this.color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public double getCommission() {
        return this.commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public String getFullName() {
        return this.fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getI18N_Desc() {
        return this.i18N_Desc;
    }

    public void setI18N_Desc(String i18N_Desc) {
        this.i18N_Desc = i18N_Desc;
    }

    public String getI18N_UnlockDesc() {
        return this.i18N_UnlockDesc;
    }

    public void setI18N_UnlockDesc(String i18N_UnlockDesc) {
        this.i18N_UnlockDesc = i18N_UnlockDesc;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInviteURL() {
        return this.inviteURL;
    }

    public void setInviteURL(String inviteURL) {
        this.inviteURL = inviteURL;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getSpread() {
        return this.spread;
    }

    public void setSpread(double spread) {
        this.spread = spread;
    }

    public String getUnlockLevelCode() {
        return this.unlockLevelCode;
    }

    public void setUnlockLevelCode(String unlockLevelCode) {
        this.unlockLevelCode = unlockLevelCode;
    }

    public String getUnlockLevelName() {
        return this.unlockLevelName;
    }

    public void setUnlockLevelName(String unlockLevelName) {
        this.unlockLevelName = unlockLevelName;
    }

    /**
     * The boolean getter uses the is prefix, so bean-style tools see this property as unlock.
     */
    public boolean isUnlock() {
        return this.unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }
}
