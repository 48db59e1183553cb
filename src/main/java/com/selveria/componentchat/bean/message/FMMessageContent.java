/*
 * Common base for the app's chat content types that adds an isSharing flag; the flag travels
 * through Parcel as one byte after the library's own fields and is not written by encode.
 */
package com.selveria.componentchat.bean.message;

import android.os.Parcel;

import cn.wildfirechat.message.MessageContent;

public abstract class FMMessageContent extends MessageContent{
    private boolean isSharing;

    public FMMessageContent() {

    }

    public boolean isSharing() {
        return isSharing;
    }

    public void setSharing(boolean sharing) {
        isSharing = sharing;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte(this.isSharing ? (byte) 1 : (byte) 0);
    }

    protected FMMessageContent(Parcel in) {
        super(in);
        // Any nonzero byte reads as true.
        this.isSharing = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
