/*
 * Holds one mention inside draft text. start and end are character offsets, flags are the span
 * flags copied from the editable, and either userId or mentionAll names the target.
 * Draft.fromEditable fills this record and Draft.toSpannable reads it back.
 */
package com.selveria.componentchat.im.conversation.mention;

public class Mention {
    private int start;
    private int end;
    private int flags;
    private String userId;
    private boolean mentionAll;

    /**
     * userId stays null and mentionAll stays false until a setter is called.
     */
    public Mention(int start, int end, int flags) {
        this.start = start;
        this.end = end;
        this.flags = flags;
    }

    public int getEnd() {
        return end;
    }

    public int getFlags() {
        return flags;
    }

    public int getStart() {
        return start;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isMentionAll() {
        return mentionAll;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setMentionAll(boolean mentionAll) {
        this.mentionAll = mentionAll;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
