/*
 * Converts the key-value data of a Firebase push message into a value object with final fields
 * that Android components can pass to each other as a Parcelable. The public constructor reads
 * named keys into fields and copies every key outside RESERVED_KEYS into extras. writeToParcel and
 * the protected Parcel constructor serialize and restore the same fields in one fixed order, and
 * CREATOR plugs that constructor into the Parcelable contract. isMatchingEnvironment compares the
 * message's server_environment value with the app's current environment.
 */
package com.selveria.basic_push;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.ArrayMap;

import com.selveria.basic.net.BaseUrlManager;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class GoogleMessage implements Parcelable {
    public final String notificationTitle;
    public final String notificationBody;
    public final String action;
    public final String msgId;
    public final String serverEnvironment;
    public final String sendRange;
    public final Map<String, String> extras;
    public final String pushType;
    public final String content;
    public final String jumpTarget;
    public final String jumpType;
    public final String sender;

    /**
     * Keys left out of extras. push_type, content, jump_target, jump_type and sender are not
     * listed, so they appear both in their own fields and in extras.
     */
    private static final String[] RESERVED_KEYS = {
            "android_title", "android_body", "android_action", "android_msg_id",
            "server_environment", "send_range",
            "fucker"
    };

    /**
     * A linear, case-sensitive scan; a null key never matches, because equals(null) returns false.
     */
    private static boolean contains(String key, String[] keys) {
        for (String k : keys) {
            if (k.equals(key)) {
                return true;
            }
        }
        return false;
    }

    public GoogleMessage(RemoteMessage message) {
        Map<String, String> data = message.getData();
        // Any key absent from the data leaves its field null.
        notificationTitle = data.get("android_title");
        notificationBody = data.get("android_body");
        action = data.get("android_action");
        msgId = data.get("android_msg_id");
        serverEnvironment = data.get("server_environment");
        sendRange = data.get("send_range");

        pushType = data.get("push_type");
        content = data.get("content");
        jumpTarget = data.get("jump_target");
        jumpType = data.get("jump_type");
        sender = data.get("sender");

        // Null values become "", so extras holds no null values; for example {android_title: "Hi",
        // sender: "x"} yields extras {sender: "x"}.
        Map<String, String> extras = new ArrayMap<>();
        for (String key : data.keySet()) {
            if (!contains(key, RESERVED_KEYS)) {
                String value = data.get(key);
                if (value == null) {
                    value = "";
                }
                extras.put(key, value);
            }
        }
        // The wrapped map rejects writes, so callers cannot change extras after construction.
        this.extras = Collections.unmodifiableMap(extras);
    }

    public boolean isMatchingEnvironment() {
        // 0 is production, 1 is beta, anything else is dev
        switch (BaseUrlManager.Companion.getEnvironment()) {
            // A null serverEnvironment returns false in every branch, because the literal is the
            // receiver of equals.
            case 0:
                return "prod".equals(serverEnvironment);
            case 1:
                return "beta".equals(serverEnvironment);
            default:
                return "dev".equals(serverEnvironment);
        }
    }

    @Override
    public String toString() {
        return "GoogleMessage{" +
                "notificationTitle='" + notificationTitle + '\'' +
                ", notificationBody='" + notificationBody + '\'' +
                ", action='" + action + '\'' +
                ", msgId='" + msgId + '\'' +
                ", serverEnvironment='" + serverEnvironment + '\'' +
                ", sendRange='" + sendRange + '\'' +
                ", pushType='" + pushType + '\'' +
                ", content='" + content + '\'' +
                ", jumpTarget='" + jumpTarget + '\'' +
                ", jumpType='" + jumpType + '\'' +
                ", sender='" + sender + '\'' +
                ", extras=" + extras +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor, field for
        // field; swapping two lines would assign values to the wrong fields.
        dest.writeString(this.notificationTitle);
        dest.writeString(this.notificationBody);
        dest.writeString(this.action);
        dest.writeString(this.msgId);
        dest.writeString(this.serverEnvironment);
        dest.writeString(this.sendRange);
        dest.writeString(this.pushType);
        dest.writeString(this.content);
        dest.writeString(this.jumpTarget);
        dest.writeString(this.jumpType);
        dest.writeString(this.sender);
        // The count is written before the entries so the reader knows how many key-value pairs
        // follow.
        dest.writeInt(this.extras.size());
        for (Map.Entry<String, String> entry : this.extras.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    protected GoogleMessage(Parcel in) {
        this.notificationTitle = in.readString();
        this.notificationBody = in.readString();
        this.action = in.readString();
        this.msgId = in.readString();
        this.serverEnvironment = in.readString();
        this.sendRange = in.readString();
        this.pushType = in.readString();
        this.content = in.readString();
        this.jumpTarget = in.readString();
        this.jumpType = in.readString();
        this.sender = in.readString();
        int extrasSize = in.readInt();
        // Rebuilds extras from the count written by writeToParcel, reading one key and then one
        // value per entry.
        this.extras = new HashMap<>(extrasSize);
        for (int i = 0; i < extrasSize; i++) {
            String key = in.readString();
            String value = in.readString();
            this.extras.put(key, value);
        }
    }

    /**
     * Required by the Parcelable contract; Android uses it to recreate single instances and arrays
     * when unparcelling.
     */
    public static final Creator<GoogleMessage> CREATOR = new Creator<GoogleMessage>() {
        @Override
        public GoogleMessage createFromParcel(Parcel source) {
            return new GoogleMessage(source);
        }

        @Override
        public GoogleMessage[] newArray(int size) {
            return new GoogleMessage[size];
        }
    };
}
