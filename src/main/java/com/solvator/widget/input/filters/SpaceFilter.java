package com.solvator.widget.input.filters;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops every space from typed or pasted text.
 */
public class SpaceFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder sb = new StringBuilder(end - start);
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (c != ' ') {
                sb.append(c);
            }
        }
        // null keeps the source unchanged when it held no space.
        return sb.length() == end - start ? null : sb.toString();
    }
}
