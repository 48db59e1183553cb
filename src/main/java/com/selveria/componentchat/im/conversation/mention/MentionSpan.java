/*
 * Marks the range of a mention in input text with either one user id or a mention-all flag; each
 * constructor sets only one of the two and leaves the other null or false.
 */
package com.selveria.componentchat.im.conversation.mention;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * mention自己的span, 要加在对应的at-start和at-end之间
 */
public class MentionSpan extends ClickableSpan {
    private String userId;
    private boolean mentionAll;

    public MentionSpan(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isMentionAll() {
        return mentionAll;
    }

    public MentionSpan(boolean mentionAll) {
        this.mentionAll = mentionAll;
    }

    /**
     * The empty override means tapping a mention does nothing.
     */
    @Override
    public void onClick(@NonNull View widget) {
    }

    /**
     * The empty override replaces ClickableSpan's default underline and link colour, so the
     * mention is drawn like plain text.
     */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
    }
}
