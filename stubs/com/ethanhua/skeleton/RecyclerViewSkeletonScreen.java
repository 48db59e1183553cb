// Stand-in for Skeleton (com.ethanhua.skeleton, not served by a registry): shows rows of a placeholder layout in a RecyclerView
// until hide() puts the real adapter back.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewSkeletonScreen implements SkeletonScreen {
    private final RecyclerView mRecyclerView;
    private final RecyclerView.Adapter mActualAdapter;
    private final RecyclerView.Adapter mSkeletonAdapter;
    private final boolean mFrozen;

    private RecyclerViewSkeletonScreen(Builder builder) {
        mRecyclerView = builder.mRecyclerView;
        mActualAdapter = builder.mActualAdapter;
        mFrozen = builder.mFrozen;
        mSkeletonAdapter = new SkeletonAdapter(builder);
    }

    @Override
    public void show() {
        mRecyclerView.setAdapter(mSkeletonAdapter);
        if (!mRecyclerView.isComputingLayout() && mFrozen) {
            mRecyclerView.suppressLayout(true);
        }
    }

    @Override
    public void hide() {
        mRecyclerView.suppressLayout(false);
        mRecyclerView.setAdapter(mActualAdapter);
    }

    private static class SkeletonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final Builder mBuilder;

        SkeletonAdapter(Builder builder) {
            mBuilder = builder;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(mBuilder.mItemResID, parent, false);
            View view = ShimmerWrapper.wrap(item, mBuilder.mShimmer);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return mBuilder.mItemCount;
        }
    }

    /**
     * Unlike the library's builder, this one has no setters for shimmer colour, angle or duration,
     * so ShimmerWrapper applies fixed values.
     */
    public static class Builder {
        private final RecyclerView mRecyclerView;
        private RecyclerView.Adapter mActualAdapter;
        private boolean mShimmer = true;
        private int mItemCount = 10;
        private int mItemResID;
        private boolean mFrozen = true;

        public Builder(RecyclerView recyclerView) {
            mRecyclerView = recyclerView;
        }

        public Builder adapter(RecyclerView.Adapter adapter) {
            mActualAdapter = adapter;
            return this;
        }

        public Builder count(int itemCount) {
            mItemCount = itemCount;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            mShimmer = shimmer;
            return this;
        }

        public Builder load(int skeletonLayoutResID) {
            mItemResID = skeletonLayoutResID;
            return this;
        }

        public Builder frozen(boolean frozen) {
            mFrozen = frozen;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
