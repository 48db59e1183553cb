/*
 * Moves text content and an optional quote between this object, the IM payload and Parcels. Gson
 * serializes the quote for both, and Parcels also carry it as a JSON string; the digest is the raw
 * text.
 */
package com.selveria.componentchat.bean.message;

import android.os.Parcel;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;
import cn.wildfirechat.model.QuoteInfo;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;

/**
 * Content type 1: plain text, with the message it replies to (quoteInfo) if any. The quote travels
 * as JSON in the payload's binary content.
 */
@ContentTag(type = 1, flag = PersistFlag.Persist_And_Count)
public class FMTextMessageContent extends FMMessageContent {
    public String content;
    public QuoteInfo quoteInfo;

    public FMTextMessageContent() {
    }

    public FMTextMessageContent(String content) {
        this.content = content;
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = super.encode();
        payload.content = content;
        // Without a quote, binaryContent is left as the superclass set it.
        if (quoteInfo != null) {
            payload.binaryContent = new Gson().toJson(quoteInfo).getBytes(StandardCharsets.UTF_8);
        }
        return payload;
    }

    @Override
    public void decode(MessagePayload payload) {
        content = payload.content;
        // A null binaryContent means no quote; otherwise it is read as UTF-8 JSON into a
        // QuoteInfo.
        quoteInfo = payload.binaryContent == null ? null
                : new Gson().fromJson(new String(payload.binaryContent, StandardCharsets.UTF_8), QuoteInfo.class);
        // Mention type and targets are taken from the payload alongside the text, so decoded
        // messages keep who was mentioned.
        mentionedType = payload.mentionedType;
        mentionedTargets = payload.mentionedTargets;
    }

    @Override
    public String digest(Message message) {
        return content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
        // A null string stands for no quote, matching the null check when reading back.
        dest.writeString(quoteInfo == null ? null : new Gson().toJson(quoteInfo));
    }

    protected FMTextMessageContent(Parcel in) {
        // Reads follow the write order in writeToParcel: superclass data, text, then the quote
        // JSON.
        super(in);
        this.content = in.readString();
        String quote = in.readString();
        this.quoteInfo = quote == null ? null : new Gson().fromJson(quote, QuoteInfo.class);
    }

    public static final Creator<FMTextMessageContent> CREATOR = new Creator<FMTextMessageContent>() {
        @Override
        public FMTextMessageContent createFromParcel(Parcel source) {
            return new FMTextMessageContent(source);
        }

        @Override
        public FMTextMessageContent[] newArray(int size) {
            return new FMTextMessageContent[size];
        }
    };
}
