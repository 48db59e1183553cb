/*
 * Builds its whole panel in code at construction: the code points of a fixed table become strings
 * in a grid adapter, and a delete key sits below the grid. Both click handlers read the listener
 * field at tap time, so a listener set or replaced after construction takes effect at once, and
 * taps before any is set are dropped.
 */
package com.solvator.widget.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Emoji panel: a grid of emoji and a delete key under it. A tap on an emoji hands its text to the
 * EmojiListener, a tap on the delete key calls onDeleteClick.
 */
public class EmojiView extends LinearLayout {

    /**
     * Inclusive bounds: 56, 3 and 1 code points, 60 strings in all, which the 8-column grid lays
     * out as seven full rows and one row of four.
     */
    private static final int[][] EMOJI_RANGES = {{0x1F600, 0x1F637}, {0x1F44D, 0x1F44F}, {0x2764, 0x2764}};

    private EmojiListener emojiListener;

    public EmojiView(Context context) {
        this(context, null);
    }

    public EmojiView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        init(context);
    }

    private void init(Context context) {
        final List<String> emojis = new ArrayList<>();
        for (int[] range : EMOJI_RANGES) {
            for (int code = range[0]; code <= range[1]; code++) {
                // toChars gives a surrogate pair for code points above 0xFFFF, so 59 of the
                // strings are two chars long; the last range gives a single char.
                emojis.add(new String(Character.toChars(code)));
            }
        }
        GridView grid = new GridView(context);
        grid.setNumColumns(8);
        grid.setGravity(Gravity.CENTER);
        grid.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, emojis));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (emojiListener != null) {
                    // position indexes the same list the adapter shows, and that list is never
                    // changed after init.
                    emojiListener.onEmojiClick(emojis.get(position));
                }
            }
        });
        // Zero height with weight 1 lets the grid take whatever height the delete key leaves.
        addView(grid, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        TextView delete = new TextView(context);
        delete.setText("\u232B");
        delete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        delete.setGravity(Gravity.CENTER);
        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (emojiListener != null) {
                    emojiListener.onDeleteClick();
                }
            }
        });
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.END;
        addView(delete, lp);
    }

    public void setEmojiListener(EmojiListener emojiListener) {
        this.emojiListener = emojiListener;
    }
}
