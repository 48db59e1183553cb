/*
 * Describes one upgrade condition as a code, two double values, a finished flag and a start and
 * end time, and travels inside MemberInfoModel's list by Parcel or by Java serialization. The
 * Parcel constructor and writeToParcel handle the six fields in one fixed order.
 */
package com.selveria.basic.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class MemberUpgradeBean implements Parcelable, Serializable {
    private String conditionCode;

    private double conditionArg;

    private double conditionFinished;

    /**
     * Boxed, so it can be null when set directly or filled by deserialization, but an instance
     * rebuilt from a Parcel always holds TRUE or FALSE and never null.
     */
    private Boolean finished;
    private String startTime;
    private String endTime;

    protected MemberUpgradeBean(Parcel in) {
        conditionCode = in.readString();
        conditionArg = in.readDouble();
        conditionFinished = in.readDouble();
        // Any nonzero byte reads as true, and because the writer stores only 1 or 0, this returns
        // the written value, so a finished flag that was null comes back as false.
        finished = in.readByte() != 0;
        startTime = in.readString();
        endTime = in.readString();
    }

    /**
     * Called by MemberInfoModel's createTypedArrayList for each list element, as well as by the
     * Parcel machinery directly.
     */
    public static final Creator<MemberUpgradeBean> CREATOR = new Creator<MemberUpgradeBean>() {
        @Override
        public MemberUpgradeBean createFromParcel(Parcel in) {
            return new MemberUpgradeBean(in);
        }

        @Override
        public MemberUpgradeBean[] newArray(int size) {
            return new MemberUpgradeBean[size];
        }
    };

    public double getConditionArg() {
        return conditionArg;
    }

    public String getConditionCode() {
        return conditionCode;
    }

    public double getConditionFinished() {
        return conditionFinished;
    }

    public String getEndTime() {
        return endTime;
    }

    public Boolean getFinished() {
        return finished;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setConditionArg(double conditionArg) {
        this.conditionArg = conditionArg;
    }

    public void setConditionCode(String conditionCode) {
        this.conditionCode = conditionCode;
    }

    public void setConditionFinished(double conditionFinished) {
        this.conditionFinished = conditionFinished;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFinished(Boolean finished) {
        this.finished = finished;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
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
        dest.writeString(conditionCode);
        dest.writeDouble(conditionArg);
        dest.writeDouble(conditionFinished);
        // A null finished is written as false, since the parcel form can only hold true or false.
        dest.writeByte((byte) (Boolean.TRUE.equals(finished) ? 1 : 0));
        dest.writeString(startTime);
        dest.writeString(endTime);
    }
}
