package com.solvator.widget.emoji;

/**
 * Receives the picks of an EmojiView: an emoji, given as the text to insert, or the delete key.
 */
public interface EmojiListener {
    void onEmojiClick(String name);

    void onDeleteClick();
}
