/*
 * Holds the outcome of a version check: whether an update exists, whether it is forced, a download
 * URL, a description and two version strings. It implements Parcelable so it can be passed between
 * Android components. writeToParcel and the Parcel constructor must handle the fields in the same
 * order: two booleans as single bytes, then four strings. CREATOR is the entry point the platform
 * uses to rebuild an instance from a Parcel. Each of the two paired getters and the two paired
 * setters works on the same isUpdate field.
 */
package com.selveria.standard.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateVersionModel implements Parcelable {
    private boolean isUpdate;
    /* 是否强制更新 true:强制更新 false:非强制更新 */
    private boolean forceUpdate;
    private String apkUrl;
    private String updateDesc;
    private String showVersion;
    private String newVersion;

    public UpdateVersionModel() {
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public String getShowVersion() {
        return showVersion;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    /**
     * isIsUpdate and isUpdate both return the isUpdate field, so either name reflects whichever
     * setter ran last.
     */
    public boolean isIsUpdate() {
        return isUpdate;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    /**
     * setIsUpdate and setUpdate both write isUpdate, so calling both leaves the value from the
     * later call.
     */
    public void setIsUpdate(boolean update) {
        isUpdate = update;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public void setShowVersion(String showVersion) {
        this.showVersion = showVersion;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public void setUpdateDesc(String updateDesc) {
        this.updateDesc = updateDesc;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened form carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores values by position, not by name, so this write order is the format. Each
        // boolean takes one byte, with 1 for true and 0 for false.
        dest.writeByte(this.isUpdate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.forceUpdate ? (byte) 1 : (byte) 0);
        dest.writeString(this.apkUrl);
        dest.writeString(this.updateDesc);
        dest.writeString(this.showVersion);
        dest.writeString(this.newVersion);
    }

    /**
     * Reads back in exactly the order writeToParcel wrote; any nonzero byte counts as true.
     */
    protected UpdateVersionModel(Parcel in) {
        this.isUpdate = in.readByte() != 0;
        this.forceUpdate = in.readByte() != 0;
        this.apkUrl = in.readString();
        this.updateDesc = in.readString();
        this.showVersion = in.readString();
        this.newVersion = in.readString();
    }

    public static final Parcelable.Creator<UpdateVersionModel> CREATOR = new Parcelable.Creator<UpdateVersionModel>() {
        @Override
        public UpdateVersionModel createFromParcel(Parcel source) {
            return new UpdateVersionModel(source);
        }

        @Override
        public UpdateVersionModel[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new UpdateVersionModel[size];
        }
    };

}
