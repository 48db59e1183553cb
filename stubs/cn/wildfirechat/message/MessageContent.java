// Stand-in for the WildfireChat client SDK (cn.wildfirechat, not served by a registry): the base of
// every message content. Its type and persist flag come from the class's @ContentTag.
package cn.wildfirechat.message;

import android.os.Parcel;
import android.os.Parcelable;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import java.util.List;

public abstract class MessageContent implements Parcelable {
    public String extra;
    /**
     * 0 mentions nobody, 1 the users in mentionedTargets, 2 everybody.
     */
    public int mentionedType;
    public List<String> mentionedTargets;

    public MessageContent() {
    }

    protected MessageContent(Parcel in) {
        extra = in.readString();
        mentionedType = in.readInt();
        mentionedTargets = in.createStringArrayList();
    }

    public abstract void decode(MessagePayload payload);

    public abstract String digest(Message message);

    public MessagePayload encode() {
        MessagePayload payload = new MessagePayload();
        payload.type = getMessageContentType();
        payload.extra = extra;
        payload.mentionedType = mentionedType;
        payload.mentionedTargets = mentionedTargets;
        return payload;
    }

    public int getMessageContentType() {
        ContentTag tag = getClass().getAnnotation(ContentTag.class);
        return tag == null ? 0 : tag.type();
    }

    public PersistFlag getPersistFlag() {
        ContentTag tag = getClass().getAnnotation(ContentTag.class);
        return tag == null ? PersistFlag.No_Persist : tag.flag();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(extra);
        dest.writeInt(mentionedType);
        dest.writeStringList(mentionedTargets);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
