/*
 * Holds one share request: a target platform, a content type, title, text, image, url and a
 * favorites flag. It can be passed through a Parcel. writeToParcel and the Parcel constructor
 * write and read the same six fields in the same order. The favorites flag is not among them, so a
 * copy rebuilt from a Parcel has it false. Int constants name the platforms, the content types and
 * a separate 10001+ range of share targets. An inner class describes one share item.
 */
package com.selveria.basic.bean.other;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ShareModel implements Parcelable {
    /**
     * The platform holds one of the platform constants below, from 1 to 13.
     */
    private int platform;// 要发送到哪个平台
    /**
     * The type holds one of the SHARETYPE_ constants, from 0 to 2.
     */
    private int type;// 要发送的类型
    private String title;
    private String text;
    private String image;
    private String url;
    private boolean isFavorites = false;

    public static final int SHARETYPE_TEXTONLY = 0;
    public static final int SHARETYPE_IMAGE_WITH_TEXT = 1;
    public static final int SHARETYPE_URL = 2;


    public static final int QQZONE = 1;
    public static final int QQ = 2;
    public static final int SINA = 3;            //weibo
    public static final int WECHAT = 4;
    public static final int WECHAT_ZONE = 5;    //wechat wechatmoments
    public static final int IM = 6;
    public static final int FACEBOOK = 7;
    public static final int TELEGRAM = 8;
    public static final int WHATSAPP = 9;
    public static final int FACEBOOK_MESSAGER = 10;
    public static final int LINE = 11;
    public static final int EMAIL = 12;
    public static final int MESSAGE = 13;


    /**
     * This range starts at 10001, so it cannot collide with the platform values 1 to 13.
     */
    public static final int SHARE_SYMBOL = 10001;
    public static final int SHARE_TOPIC = 10002;
    public static final int SHARE_FOLLOWSTAR_HOME = 10003;
    public static final int SHARE_USER_SHOW_PAGE = 10004;


    public enum ShareName {
        QQ, WECHAT,
        SINA, QQZONE,
        WECHAT_ZONE, OTHERS, IM
    }

    /**
     * This is a non-static inner class, so creating one needs an enclosing ShareModel, as in
     * model.new ShareItemBean(img, title).
     */
    public class ShareItemBean {
        private String title;
        private int img;

        public ShareItemBean(int img, String title) {
            this.img = img;
            this.title = title;
        }

        public int getImage() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }


        /**
         * This overload stores img, and getImage() with no argument reads it back.
         */
        public void getImage(int img) {
            this.img = img;
        }
    }


    public ShareModel() {
    }

    public String getImage() {
        return image;
    }

    /**
     * It returns the value given to setUrl.
     */
    public String getOriginUrl() {
        return url;
    }


    public int getPlatform() {
        return platform;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isFavorites() {
        return isFavorites;
    }

    public void setFavorites(boolean favorites) {
        isFavorites = favorites;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Each call returns a new, empty, mutable list.
     */
    public List<ShareItemBean> initData() {
        return new ArrayList<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads in this exact order. Adding or reordering a write here
        // without the matching read shifts every later field.
        dest.writeInt(this.platform);
        dest.writeInt(this.type);
        dest.writeString(this.title);
        dest.writeString(this.text);
        dest.writeString(this.image);
        dest.writeString(this.url);
    }

    /**
     * The Parcel constructor is used only by CREATOR. Its reads must mirror writeToParcel, with
     * two ints followed by four strings.
     */
    protected ShareModel(Parcel in) {
        this.platform = in.readInt();
        this.type = in.readInt();
        this.title = in.readString();
        this.text = in.readString();
        this.image = in.readString();
        this.url = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild ShareModel objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<ShareModel> CREATOR = new Parcelable.Creator<ShareModel>() {
        @Override
        public ShareModel createFromParcel(Parcel source) {
            return new ShareModel(source);
        }

        @Override
        public ShareModel[] newArray(int size) {
            return new ShareModel[size];
        }
    };
}
