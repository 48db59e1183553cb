/*
 * Holds a member's level, rebate, trading volume, points and a list of MemberUpgradeBean
 * conditions, and passes between components either as a Parcelable or through Java serialization.
 * A Parcel is read purely by position, so the Parcel constructor and writeToParcel must handle the
 * fourteen fields in the same order with matching read and write calls. CREATOR rebuilds an
 * instance by calling that constructor, and nested conditions travel through MemberUpgradeBean's
 * own writeToParcel and CREATOR. The Parcel constructor is the only constructor declared here.
 */
package com.selveria.basic.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class MemberInfoModel implements Parcelable, Serializable {
    private int userId;
    private String levelCode;
    private int inviterUserId;
    private int tradeRebate;
    private boolean isMember;

    private String reachLevelCode;
    private String levelName;

    private double tradingVolume;

    private double points;

    private int memberLevelType;
    private String nextLevelCode;

    /**
     * A null list stays null across a Parcel, because writeTypedList records null as a length of
     * -1 and createTypedArrayList turns that length back into null.
     */
    private List<MemberUpgradeBean> upgradeConditionStatus;

    private String startTime;

    private String endTime;

    protected MemberInfoModel(Parcel in) {
        userId = in.readInt();
        levelCode = in.readString();
        inviterUserId = in.readInt();
        tradeRebate = in.readInt();
        // A boolean travels as one byte: writeToParcel stores 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        isMember = in.readByte() != 0;
        reachLevelCode = in.readString();
        levelName = in.readString();
        tradingVolume = in.readDouble();
        points = in.readDouble();
        memberLevelType = in.readInt();
        nextLevelCode = in.readString();
        // Each element is rebuilt by MemberUpgradeBean.CREATOR, which reads the six values that
        // MemberUpgradeBean.writeToParcel wrote for it, so the reads that follow stay in step only
        // while both classes agree on that layout.
        upgradeConditionStatus = in.createTypedArrayList(MemberUpgradeBean.CREATOR);
        startTime = in.readString();
        endTime = in.readString();
    }

    /**
     * Used by the Parcel machinery to rebuild single instances and to size arrays, and
     * createFromParcel expects the stream to sit at data written by writeToParcel.
     */
    public static final Creator<MemberInfoModel> CREATOR = new Creator<MemberInfoModel>() {
        @Override
        public MemberInfoModel createFromParcel(Parcel in) {
            return new MemberInfoModel(in);
        }

        @Override
        public MemberInfoModel[] newArray(int size) {
            return new MemberInfoModel[size];
        }
    };

    public String getEndTime() {
        return endTime;
    }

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

    public String getNextLevelCode() {
        return nextLevelCode;
    }

    public double getPoints() {
        return points;
    }

    public String getReachLevelCode() {
        return reachLevelCode;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getTradeRebate() {
        return tradeRebate;
    }

    public double getTradingVolume() {
        return tradingVolume;
    }

    public List<MemberUpgradeBean> getUpgradeConditionStatus() {
        return upgradeConditionStatus;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isMember() {
        return isMember;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setInviterUserId(int inviterUserId) {
        this.inviterUserId = inviterUserId;
    }

    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setMember(boolean member) {
        isMember = member;
    }

    public void setMemberLevelType(int memberLevelType) {
        this.memberLevelType = memberLevelType;
    }

    public void setNextLevelCode(String nextLevelCode) {
        this.nextLevelCode = nextLevelCode;
    }

    public void setPoints(double points) {
        this.points = points;
    }

    public void setReachLevelCode(String reachLevelCode) {
        this.reachLevelCode = reachLevelCode;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTradeRebate(int tradeRebate) {
        this.tradeRebate = tradeRebate;
    }

    public void setTradingVolume(double tradingVolume) {
        this.tradingVolume = tradingVolume;
    }

    public void setUpgradeConditionStatus(List<MemberUpgradeBean> upgradeConditionStatus) {
        this.upgradeConditionStatus = upgradeConditionStatus;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Builds one line for logging, quoting string values, and prints the nested list through
     * List.toString.
     */
    @Override
    public String toString() {
        return "MemberInfoModel{" +
                "userId=" + userId +
                ", levelCode='" + levelCode + '\'' +
                ", inviterUserId=" + inviterUserId +
                ", tradeRebate=" + tradeRebate +
                ", isMember=" + isMember +
                ", reachLevelCode='" + reachLevelCode + '\'' +
                ", tradingVolume=" + tradingVolume +
                ", points=" + points +
                ", memberLevelType=" + memberLevelType +
                ", nextLevelCode='" + nextLevelCode + '\'' +
                ", upgradeConditionStatus=" + upgradeConditionStatus +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                '}';
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the Parcel constructor exactly; for example, adding a write
        // after userId here alone would make the constructor read that new value into levelCode
        // and shift every later field.
        dest.writeInt(userId);
        dest.writeString(levelCode);
        dest.writeInt(inviterUserId);
        dest.writeInt(tradeRebate);
        dest.writeByte((byte) (isMember ? 1 : 0));
        dest.writeString(reachLevelCode);
        dest.writeString(levelName);
        dest.writeDouble(tradingVolume);
        dest.writeDouble(points);
        dest.writeInt(memberLevelType);
        dest.writeString(nextLevelCode);
        dest.writeTypedList(upgradeConditionStatus);
        dest.writeString(startTime);
        dest.writeString(endTime);
    }
}
