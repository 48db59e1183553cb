package com.selveria.basic.listener;

/**
 * A page part that handles the back key first; the result tells whether it consumed it.
 */
public interface OnBack<T> {
    T onBackPressed();
}
