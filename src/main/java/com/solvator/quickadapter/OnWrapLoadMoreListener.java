package com.solvator.quickadapter;

/**
 * Called by the adapter wraps when the list reaches its end and the next page should be loaded.
 */
public interface OnWrapLoadMoreListener {
    void onLoadMore();
}
