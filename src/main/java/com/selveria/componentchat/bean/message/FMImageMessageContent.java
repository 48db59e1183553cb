/*
 * Image chat message content that adds width, height, a thumbnail URL and a GIF flag to the media
 * fields of FMMediaMessageContent. encode lets the superclass fill the payload's media fields,
 * then stores the image fields as JSON in payload.content; decode reverses this. The path
 * constructor measures the file when the object is created, and writeToParcel and the Parcel
 * constructor copy the object using a fixed field order.
 */
package com.selveria.componentchat.bean.message;

import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.text.TextUtils;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContentMediaType;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import com.selveria.basic.util.FileUtil;
import com.selveria.basic.util.ResUtils;
import com.selveria.componentchat.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tags the class with content type 1011 and a persist flag for the chat library.
 */
@ContentTag(type = 1011, flag = PersistFlag.Persist_And_Count)
public class FMImageMessageContent extends FMMediaMessageContent {
    public int width;
    public int height;


    public String thumbnailUrl;
    public boolean isGif;

    public FMImageMessageContent() {
        mediaType = MessageContentMediaType.IMAGE;
    }

    @Override
    public void decode(MessagePayload payload) {
        // Media path, URL and type are read from the payload first; the JSON below then overwrites
        // remoteUrl, and a missing key gives an empty string instead of keeping the payload value.
        super.decode(payload);
        String json = payload.content;
        // Null or empty content keeps the previous field values; malformed JSON is only logged.
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                width = jsonObject.optInt("width");
                height = jsonObject.optInt("height");
                isGif = jsonObject.optBoolean("isGif");
                thumbnailUrl = jsonObject.optString("thumbnailUrl");
                remoteUrl = jsonObject.optString("remoteUrl");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String digest(Message message) {
        return "[" + ResUtils.getString(R.string.chat_image) + "]";
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = super.encode();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("width", width);
            jsonObject.put("height", height);
            jsonObject.put("isGif", isGif);
            jsonObject.put("thumbnailUrl", thumbnailUrl);
            jsonObject.put("remoteUrl", remoteUrl);
            payload.content = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return payload;
    }



    public FMImageMessageContent(String localPath) {
        this.localPath = localPath;
        mediaType = MessageContentMediaType.IMAGE;
        // Width, height and isGif are measured only here, so later changes to localPath need
        // another getSize call.
        getSize();
    }

    public void getSize(){
        if(!TextUtils.isEmpty(localPath)){
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Bounds-only decoding reads the header without allocating pixels; if Android
                // cannot decode the file it sets outWidth and outHeight to -1, and those values
                // land in width and height.
                options.inJustDecodeBounds = true;

                BitmapFactory.decodeFile(localPath, options);
                width = options.outWidth;
                height = options.outHeight;
                isGif=FileUtil.isGif(localPath);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first, and the Parcel constructor must read them back in this exact
        // order; isGif travels as an int, 1 for true.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.thumbnailUrl);
        dest.writeInt(this.isGif ? 1 : 0);
    }

    protected FMImageMessageContent(Parcel in) {
        super(in);
        this.width = in.readInt();
        this.height = in.readInt();
        this.thumbnailUrl = in.readString();
        this.isGif = in.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FMImageMessageContent> CREATOR = new Creator<FMImageMessageContent>() {
        @Override
        public FMImageMessageContent createFromParcel(Parcel source) {
            return new FMImageMessageContent(source);
        }

        @Override
        public FMImageMessageContent[] newArray(int size) {
            return new FMImageMessageContent[size];
        }
    };
}
