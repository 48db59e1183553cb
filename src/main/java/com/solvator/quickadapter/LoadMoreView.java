/*
 * Supplies the load-more footer row by inflating the library's own layout and returning, for each
 * load-more state, the child view with that state's id; the library's BaseLoadMoreView decides
 * which of the four is shown.
 */
package com.solvator.quickadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.R;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * Default load-more footer of the adapter wraps: the library's own load-more row. Subclasses
 * replace the row by overriding getRootView and the four state getters.
 */
public class LoadMoreView extends BaseLoadMoreView {

    @Override
    @NotNull
    public View getRootView(@NotNull ViewGroup parent) {
        // attachToRoot is false: the parent only lends its layout params, and the list adds the
        // row itself.
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.brvah_quick_view_load_more, parent, false);
    }

    @Override
    @NotNull
    public View getLoadingView(@NotNull BaseViewHolder holder) {
        // Each id is looked up in the row from getRootView, so an override of that method needs
        // these getters overridden too.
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
}
