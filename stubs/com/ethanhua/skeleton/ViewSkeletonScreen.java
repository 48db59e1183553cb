// Stand-in for Skeleton (com.ethanhua.skeleton, not served by a registry): puts a placeholder layout in the place of a view
// until hide() puts the view back.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewSkeletonScreen implements SkeletonScreen {
    private final View mActualView;
    private final Builder mBuilder;
    private View mSkeletonView;

    private ViewSkeletonScreen(Builder builder) {
        mActualView = builder.mView;
        mBuilder = builder;
    }

    @Override
    public void show() {
        ViewGroup parent = (ViewGroup) mActualView.getParent();
        if (parent == null || mSkeletonView != null) {
            return;
        }
        View skeleton = LayoutInflater.from(mActualView.getContext()).inflate(mBuilder.mSkeletonResID, parent, false);
        skeleton.setLayoutParams(mActualView.getLayoutParams());
        mSkeletonView = ShimmerWrapper.wrap(skeleton, mBuilder.mShimmer);
        int index = parent.indexOfChild(mActualView);
        parent.removeView(mActualView);
        parent.addView(mSkeletonView, index);
    }

    @Override
    public void hide() {
        // The library stops the shimmer animation before putting the view back; this stub only
        // swaps the views.
        if (mSkeletonView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mSkeletonView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(mSkeletonView);
            parent.removeView(mSkeletonView);
            parent.addView(mActualView, index);
        }
        mSkeletonView = null;
    }

    /**
     * Like the list builder, this one lacks the library's shimmer colour, angle and duration
     * setters.
     */
    public static class Builder {
        private final View mView;
        private int mSkeletonResID;
        private boolean mShimmer = true;

        public Builder(View view) {
            mView = view;
        }

        public Builder load(int skeletonLayoutResID) {
            mSkeletonResID = skeletonLayoutResID;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            mShimmer = shimmer;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
