/*
 * Supplies the layout and state views for a feed's load-more footer. getRootView inflates
 * social_export_view_feed_load_more with the parent's context. Each state getter then fetches one
 * child by id from the holder built on that root, so all four ids must exist in that layout.
 */
package com.selveria.componentsocial_export.ui.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selveria.componentsocial_export.R;
import com.solvator.quickadapter.LoadMoreView;

import org.jetbrains.annotations.NotNull;

public final class FeedLoadMoreView extends LoadMoreView {


    @Override
    @NotNull
    public View getLoadingView(@NotNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_loading_view);
    }

    @Override
    @NotNull
    public View getLoadComplete(@NotNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_complete_view);
    }

    @Override
    @NotNull
    public View getLoadEndView(@NotNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_end_view);
    }

    @Override
    @NotNull
    public View getLoadFailView(@NotNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_fail_view);
    }

    @Override
    @NotNull
    public View getRootView(@NotNull ViewGroup parent) {
        // Passing parent with attachToRoot false gives the root its layout params without adding
        // it to parent, so attaching it is left to the caller.
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.social_export_view_feed_load_more, parent, false);
    }
}
