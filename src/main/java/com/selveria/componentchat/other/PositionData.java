/*
 * Describes one range of text: its start and end offsets, the text there, an integer kind, and
 * optional key and extra strings. The shorter constructor leaves key and extra null; the longer
 * one sets all six fields. The fields are public, so code can change them without the setters.
 */
package com.selveria.componentchat.other;

/**
 * The three constants are the powers of two 1, 2 and 4, so each takes its own bit; they can be
 * combined with bitwise OR and tested with AND.
 */
public class PositionData { public static final int FLAG_ONE = 1;
    public static final int FLAG_TWO = 1 << 1;
    public static final int FLAG_FOUR = 1 << 2;

    public int start;
    public int end;
    public String text;
    public int kind;
    public String key;
    public String extra;

    public PositionData(int start, int end, String text, int kind) {
        this.start = start;
        this.end = end;
        this.text = text;
        this.kind = kind;
    }


    public String getExtra() {
        return extra;
    }

    public int getEnd() {
        return end;
    }

    public String getKey() {
        return key;
    }

    public int getStart() {
        return start;
    }

    public int getKind() {
        return kind;
    }

    public String getText() {
        return text;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setText(String text) {
        this.text = text;
    }

    public PositionData(int start, int end, String text, int kind, String key, String extra) {
        this.start = start;
        this.end = end;
        this.text = text;
        this.kind = kind;
        this.key = key;
        this.extra = extra;
    }
}
