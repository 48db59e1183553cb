/*
 * Describes one picture by its path, selection flag, modification timestamp and display style, and
 * passes between Android components as a Parcelable. Equality and hashing depend on the path, so
 * two models with path a/b.jpg but different timestamps are equal and fall into the same hash
 * bucket. The Parcel constructor must read fields in the same order that writeToParcel writes
 * them.
 */
package com.selveria.basic.serviceloader.photo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * @description 图片实体类
 */
public class PhotoModel implements Parcelable {
    /**
     * These style codes are public mutable statics. Each new instance copies defaultType, which is
     * 0 unless assigned, so changing defaultType affects only instances created afterwards.
     */
    public static int typeOne=1;
    /**
     * 颜色2
     */
    public static int typeTwo=2;
    /**
     * 黑色
     */
    public static int typeThree=3;

    /**
     * 白色
     */
    public static int typeFour=4;

    /**
     * 默认样式
     */
    public  static int defaultType;

    /**
     * 图片的路径
     */
    private String path;

    /**
     * 是否被选中
     */
    private boolean selected;

    /**
     * 修改时间
     */
    private long timestamp;
    /**
     * 图片资源显示的样式
     */
    private int type=defaultType;

    public PhotoModel() {}

    public PhotoModel(String path) {
        this.path = path;
    }

    public PhotoModel(String path, boolean selected) {
        this.path = path;
        this.selected = selected;
    }

    public int getType() {
        return type;
    }

    public String getOriginalPath() {
        return path;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (!(o instanceof PhotoModel)) return false;
        PhotoModel other = (PhotoModel) o;
        // The result comes down to TextUtils.equals on the two paths: two null paths are equal,
        // and a null path never equals a non-null one.
        return TextUtils.isEmpty(path) && !TextUtils.isEmpty(other.path) && timestamp == other.timestamp ? false : TextUtils.equals(path, other.path);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setOriginalPath(String path) {
        this.path = path;
    }

    @Override
    public int hashCode() {
        // Only path feeds the hash, in line with equals; for example, a null path gives 31 * 1 + 0
        // = 31.
        final int prime = 31;
        int result = 1;
        result = prime * result + (path == null ? 0 : path.hashCode());
        return result;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        // The boolean travels as a byte, and the reading constructor treats any nonzero byte as
        // true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeLong(this.timestamp);
        dest.writeInt(this.type);
    }

    /**
     * Reading type from the parcel replaces the defaultType copy taken by the field initializer,
     * so a model keeps its style across the parcel.
     */
    protected PhotoModel(Parcel in) {
        this.path = in.readString();
        this.selected = in.readByte() != 0;
        this.timestamp = in.readLong();
        this.type = in.readInt();
    }

    public static final Creator<PhotoModel> CREATOR = new Creator<PhotoModel>() {
        @Override
        public PhotoModel createFromParcel(Parcel source) {
            return new PhotoModel(source);
        }

        @Override
        public PhotoModel[] newArray(int size) {
            return new PhotoModel[size];
        }
    };
}
