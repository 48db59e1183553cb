/*
 * Base for media chat content that keeps a local path, a remote URL and a media type, and maps
 * them to the matching MessagePayload fields in encode and decode. Parcel support appends these
 * three values after the fields written by FMMessageContent.
 */
package com.selveria.componentchat.bean.message;

import android.os.Parcel;

import cn.wildfirechat.message.MessageContentMediaType;
import cn.wildfirechat.message.core.MessagePayload;

public abstract class FMMediaMessageContent extends FMMessageContent {
    public String localPath;
    public String remoteUrl;
    public MessageContentMediaType mediaType;


    public FMMediaMessageContent() {

    }

    @Override
    public void decode(MessagePayload payload) {
        localPath = payload.localMediaPath;
        remoteUrl = payload.remoteMediaUrl;
        mediaType = payload.mediaType;
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = super.encode();
        payload.localMediaPath = localPath;
        payload.remoteMediaUrl = remoteUrl;
        payload.mediaType = mediaType;
        return payload;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.localPath);
        dest.writeString(this.remoteUrl);
        // A null mediaType is written as -1; otherwise its ordinal is written, which the Parcel
        // constructor maps back through values(), so the enum order must match on both sides.
        dest.writeInt(this.mediaType == null ? -1 : this.mediaType.ordinal());
    }

    protected FMMediaMessageContent(Parcel in) {
        super(in);
        this.localPath = in.readString();
        this.remoteUrl = in.readString();
        int tmpMediaType = in.readInt();
        this.mediaType = tmpMediaType == -1 ? null : MessageContentMediaType.values()[tmpMediaType];
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
