/*
 * Saves the state of a chat input box as JSON and rebuilds it later. fromEditable copies the text,
 * the cursor, an optional quote and the range and flags of every MentionSpan into Mention records.
 * toJson serializes that copy with Gson, and fromJson parses it back. toSpannable turns the stored
 * text and mentions back into text that carries MentionSpan objects at the same offsets. Gson
 * takes the JSON keys from the private field names, so renaming a field stops drafts saved earlier
 * from loading into it.
 */
package com.selveria.componentchat.im.conversation;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import cn.wildfirechat.model.QuoteInfo;

import com.selveria.componentchat.im.conversation.mention.Mention;
import com.selveria.componentchat.im.conversation.mention.MentionSpan;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class Draft {
    // text内容，Gson直接支持
    private String text;
    // 光标位置，Gson直接支持
    private int cursor;
    // @别人的信息
    private List<Mention> mentions;

    private QuoteInfo quoteInfo;

    /**
     * Returns null for a null or empty string instead of handing it to Gson, so every caller has
     * to check for null.
     */
    public static Draft fromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        Gson gson = new Gson();
        return gson.fromJson(json, Draft.class);
    }

    public static CharSequence toSpannable(String json) {
        Draft draft = fromJson(json);
        if (draft == null) {
            return "";
        }
        // Example: for text "@Tom hi" with a Mention from 0 to 4, this puts a span over "@Tom" and
        // restores the same flags that fromEditable read.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(draft.text);

        List<Mention> mentions = draft.mentions;
        if (mentions != null && !mentions.isEmpty()) {
            for (Mention mention : draft.mentions) {
                MentionSpan span;
                if (mention.isMentionAll()) {
                    span = new MentionSpan(true);
                } else {
                    span = new MentionSpan(mention.getUserId());
                }
                spannableStringBuilder.setSpan(span, mention.getStart(), mention.getEnd(), mention.getFlags());
            }
        }
        return spannableStringBuilder;
    }

    public static Draft fromEditable(Editable editable, int cursor) {
        return fromEditable(editable, cursor, null);
    }

    public static Draft fromEditable(Editable editable, int cursor, QuoteInfo quoteInfo) {
        Draft draft = new Draft();
        draft.text = editable.toString();
        draft.cursor = cursor;
        draft.quoteInfo = quoteInfo;
        // 获取@别人信息
        int length = editable.length();
        // Reads the range and flags from the editable, because the span object itself holds only a
        // user id or the mention-all flag.
        MentionSpan[] mentionSpans = editable.getSpans(0, length, MentionSpan.class);
        // When the text has no mention spans, mentions stays null rather than becoming an empty
        // list, and toSpannable checks for that before it loops.
        if (mentionSpans != null && mentionSpans.length > 0) {
            ArrayList<Mention> mentions = new ArrayList<>();
            for (MentionSpan mentionSpan : mentionSpans) {
                Mention mention = new Mention(editable.getSpanStart(mentionSpan), editable.getSpanEnd(mentionSpan), editable.getSpanFlags(mentionSpan));
                if (mentionSpan.isMentionAll()) {
                    mention.setMentionAll(true);
                } else {
                    mention.setUserId(mentionSpan.getUserId());
                }
                mentions.add(mention);
            }
            draft.mentions = mentions;
        }

        return draft;
    }

    public static String toJson(Editable editable, int cursor) {
        return toJson(editable, cursor, null);
    }

    public static String toJson(Editable editable, int cursor, QuoteInfo quoteInfo) {
        // Nothing is saved only when the text is empty and there is also no quote, so a quote on
        // its own still produces a draft.
        if (TextUtils.isEmpty(editable) && quoteInfo == null) {
            return null;
        }
        Draft draft = Draft.fromEditable(editable, cursor, quoteInfo);

        Gson gson = new Gson();
        return gson.toJson(draft);
    }

    public String getText() {
        return text;
    }

    public int getCursor() {
        return cursor;
    }

    public List<Mention> getMentions() {
        return mentions;
    }

    public QuoteInfo getQuoteInfo() {
        return quoteInfo;
    }

    public void setQuoteInfo(QuoteInfo quoteInfo) {
        this.quoteInfo = quoteInfo;
    }

    @Override
    public String toString() {
        // Gives only the text, which is null when the parsed JSON had no text field.
        return text;
    }
}
