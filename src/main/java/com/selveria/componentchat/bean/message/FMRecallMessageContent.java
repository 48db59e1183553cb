/*
 * Carries a recall notice through the IM payload and through Parcels: encode and decode map
 * operatorId and messageUid onto the payload, writeToParcel and the Parcel constructor keep one
 * field order after the superclass's data, and digest turns the notice into list text.
 */
package com.selveria.componentchat.bean.message;

import android.os.Parcel;
import android.text.TextUtils;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;
import cn.wildfirechat.remote.ChatManager;

import com.selveria.basic.util.ResUtils;
import com.selveria.componentchat.R;
import com.selveria.componentchat_export.im.ChatManagerHolder;

import java.nio.charset.StandardCharsets;

/**
 * Content type 80: the notice that replaces a recalled message. The payload's content is the
 * recalling user, its binary content the recalled message's server id.
 */
@ContentTag(type = 80, flag = PersistFlag.Persist)
public class FMRecallMessageContent extends FMMessageContent {
    public String operatorId;
    public long messageUid;

    public FMRecallMessageContent() {
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = super.encode();
        payload.content = operatorId;
        // The id travels as its decimal text in UTF-8 bytes, so 12345 becomes the five bytes of
        // "12345".
        payload.binaryContent = String.valueOf(messageUid).getBytes(StandardCharsets.UTF_8);
        return payload;
    }

    @Override
    public void decode(MessagePayload payload) {
        operatorId = payload.content;
        // Non-numeric binary content leaves messageUid at 0 instead of failing the decode; a null
        // binaryContent throws inside the try and lands here too.
        try {
            messageUid = Long.parseLong(new String(payload.binaryContent, StandardCharsets.UTF_8));
        } catch (Exception e) {
            messageUid = 0;
        }
    }

    /**
     * "You recalled a message" for the user's own recall, otherwise the recalling user's name.
     */
    @Override
    public String digest(Message message) {
        // The current IM user id is read from ChatManager directly; an empty operatorId falls
        // through to the named form.
        if (!TextUtils.isEmpty(operatorId) && operatorId.equals(ChatManager.Instance().getUserId())) {
            return ResUtils.getString(R.string.chat_message_recall_mine);
        }
        return ResUtils.getString(R.string.chat_message_recall, ChatManagerHolder.INSTANCE.getUserDisplayNameById(operatorId));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Fields are written in the order the Parcel constructor reads them back; changing one
        // side alone corrupts unparceling.
        dest.writeString(this.operatorId);
        dest.writeLong(this.messageUid);
    }

    protected FMRecallMessageContent(Parcel in) {
        super(in);
        this.operatorId = in.readString();
        this.messageUid = in.readLong();
    }

    public static final Creator<FMRecallMessageContent> CREATOR = new Creator<FMRecallMessageContent>() {
        @Override
        public FMRecallMessageContent createFromParcel(Parcel source) {
            return new FMRecallMessageContent(source);
        }

        @Override
        public FMRecallMessageContent[] newArray(int size) {
            return new FMRecallMessageContent[size];
        }
    };
}
