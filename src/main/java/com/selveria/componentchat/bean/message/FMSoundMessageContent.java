/*
 * Voice chat message content holding a duration and its own remoteMediaUrl, alongside the local
 * path, remoteUrl and media type managed by FMMediaMessageContent. encode puts the superclass
 * media fields in the payload and writes the duration and remoteMediaUrl as JSON in
 * payload.content, and decode reads both back. The path constructor sets no duration, so it stays
 * 0 until setDuration is called.
 */
package com.selveria.componentchat.bean.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContentMediaType;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import com.selveria.basic.util.ResUtils;
import com.selveria.componentchat.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tags the class with content type 1012 and a persist flag for the chat library.
 */
@ContentTag(type = 1012, flag = PersistFlag.Persist_And_Count)
public class FMSoundMessageContent extends FMMediaMessageContent {
    private int duration;
    /**
     * Separate from the inherited remoteUrl: this field travels in the JSON content and the
     * Parcel, while remoteUrl goes through payload.remoteMediaUrl.
     */
    public String remoteMediaUrl;


    public FMSoundMessageContent() {
        mediaType = MessageContentMediaType.VOICE;
    }

    @Override
    public void decode(MessagePayload payload) {
        super.decode(payload);
        String json = payload.content;
        try {
            // Empty content leaves duration and remoteMediaUrl unchanged; a missing key gives 0 or
            // an empty string, and malformed JSON is only logged.
            if (!TextUtils.isEmpty(json)) {
                JSONObject jsonObject = new JSONObject(json);
                duration = jsonObject.optInt("duration");
                remoteMediaUrl = jsonObject.optString("remoteMediaUrl");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String digest(Message message) {
        return "[" + ResUtils.getString(R.string.chat_audio) + "]";
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = super.encode();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("duration", duration);
            jsonObject.put("remoteMediaUrl", remoteMediaUrl);
            payload.content = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return payload;
    }

    public FMSoundMessageContent(String localPath) {
        this.localPath = localPath;
        mediaType = MessageContentMediaType.VOICE;
    }

    public int getDuration() {
        return duration;
    }

    public String getRemoteMediaUrl() {
        return remoteMediaUrl;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setRemoteMediaUrl(String remoteMediaUrl) {
        this.remoteMediaUrl = remoteMediaUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: superclass fields, then duration, then
        // remoteMediaUrl.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.duration);
        dest.writeString(this.remoteMediaUrl);
    }

    protected FMSoundMessageContent(Parcel in) {
        super(in);
        this.duration = in.readInt();
        this.remoteMediaUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs this to rebuild instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<FMSoundMessageContent> CREATOR = new Parcelable.Creator<FMSoundMessageContent>() {
        @Override
        public FMSoundMessageContent createFromParcel(Parcel source) {
            return new FMSoundMessageContent(source);
        }

        @Override
        public FMSoundMessageContent[] newArray(int size) {
            return new FMSoundMessageContent[size];
        }
    };
}
