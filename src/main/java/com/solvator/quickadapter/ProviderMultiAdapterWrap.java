/*
 * Adds the shared set of flat load-more and empty-view helpers to BaseProviderMultiAdapter, which
 * is built here with no data list. Each helper forwards to the library. The wrapped
 * OnWrapLoadMoreListener is read from a field when onLoadMore fires.
 */
package com.solvator.quickadapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.LoadMoreModule;

public abstract class ProviderMultiAdapterWrap<T> extends BaseProviderMultiAdapter<T> {
    private OnWrapLoadMoreListener loadMoreListener;

    /**
     * Takes no data list, and only a subclass implementing LoadMoreModule gets the custom
     * LoadMoreView installed.
     */
    public ProviderMultiAdapterWrap() {
        if (this instanceof LoadMoreModule) {
            this.setLoadMoreView(new LoadMoreView());
        }
    }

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

    public void setOnLoadMoreListener(final OnWrapLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
        super.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Reads the field on each call rather than the captured parameter, so the most
                // recently stored listener is the one invoked.
                ProviderMultiAdapterWrap.this.loadMoreListener.onLoadMore();
            }
        });
    }

    public void setPreLoadNumber(int preLoadNumber) {
        super.getLoadMoreModule().setPreLoadNumber(preLoadNumber);
    }

    /**
     * Hands the gone flag to the library unchanged, while loadMoreEnd() without it uses the
     * library's default.
     */
    public void loadMoreEnd(boolean gone) {
        super.getLoadMoreModule().loadMoreEnd(gone);
    }
}
