/*
 * Gives BaseNodeAdapter the same flat paging and empty-view methods as the other wrappers, for a
 * tree of BaseNode items. Calls go straight to the library's load-more module. The constructor
 * installs a LoadMoreView only when the concrete subclass implements LoadMoreModule.
 */
package com.solvator.quickadapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public abstract class NodeAdapterWrap extends BaseNodeAdapter {
    /**
     * Kept so the anonymous OnLoadMoreListener can look up the current caller listener each time
     * it fires.
     */
    private OnWrapLoadMoreListener loadMoreListener;

    public NodeAdapterWrap(@Nullable List<BaseNode> data) {
        super(data);
        if (this instanceof LoadMoreModule) {
            this.setLoadMoreView(new LoadMoreView());
        }
    }

    /**
     * Disables item animation only, and load-more behavior stays the same.
     */
    public void closeLoadAnimation() {
        super.setAnimationEnable(false);
    }

    public void disableLoadMoreIfNotFullPage() {
        super.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
    }

    public boolean isLoading() {
        return super.getLoadMoreModule().isLoading();
    }

    public void loadMoreComplete() {
        super.getLoadMoreModule().loadMoreComplete();
    }

    public void loadMoreEnd() {
        super.getLoadMoreModule().loadMoreEnd();
    }

    public void loadMoreFail() {
        super.getLoadMoreModule().loadMoreFail();
    }

    public void setEnableLoadMore(boolean enable) {
        super.getLoadMoreModule().setEnableLoadMore(enable);
    }

    public void setHeaderFooterEmpty(boolean isHeadViewAdapterEmpty, boolean isFootViewAdapterEmpty) {
        super.setHeaderWithEmptyEnable(isHeadViewAdapterEmpty);
        super.setFooterWithEmptyEnable(isFootViewAdapterEmpty);
    }

    public void setLoadMoreView(LoadMoreView loadMoreView) {
        super.getLoadMoreModule().setLoadMoreView(loadMoreView);
    }

    /**
     * Stores the listener before registering, so the library callback finds it. Each onLoadMore
     * goes to whichever listener was stored last.
     */
    public void setOnLoadMoreListener(final OnWrapLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
        super.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                NodeAdapterWrap.this.loadMoreListener.onLoadMore();
            }
        });
    }

    /**
     * Forwards the count unchanged, with no range check here.
     */
    public void setPreLoadNumber(int preLoadNumber) {
        super.getLoadMoreModule().setPreLoadNumber(preLoadNumber);
    }

    public void loadMoreEnd(boolean gone) {
        super.getLoadMoreModule().loadMoreEnd(gone);
    }
}
