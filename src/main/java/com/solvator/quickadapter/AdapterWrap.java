package com.solvator.quickadapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Single-layout counterpart of MultiAdapterWrap: the same load-more wrappers over
 * getLoadMoreModule(), which the subclass provides by implementing LoadMoreModule.
 */
public abstract class AdapterWrap<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    /**
     * This is read when the callback fires, not when it is registered, so the listener set last is
     * the one that is called.
     */
    private OnWrapLoadMoreListener loadMoreListener;

    public AdapterWrap(int layoutResId) {
        this(layoutResId, null);
    }

    public AdapterWrap(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
        // The custom LoadMoreView is installed only when the subclass also implements
        // LoadMoreModule. Every load-more method below goes through getLoadMoreModule().
        if (this instanceof LoadMoreModule) {
            this.setLoadMoreView(new LoadMoreView());
        }
    }

    /**
     * The header notes the base adapter animates by default. This switches that off.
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

    /**
     * The first flag goes to the header-with-empty setting, the second to the footer.
     */
    public void setHeaderFooterEmpty(boolean isHeadViewAdapterEmpty, boolean isFootViewAdapterEmpty) {
        super.setHeaderWithEmptyEnable(isHeadViewAdapterEmpty);
        super.setFooterWithEmptyEnable(isFootViewAdapterEmpty);
    }

    public void setLoadMoreView(LoadMoreView loadMoreView) {
        super.getLoadMoreModule().setLoadMoreView(loadMoreView);
    }

    /**
     * The listener must be non-null, because the callback calls it without a check.
     */
    public void setOnLoadMoreListener(final OnWrapLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
        super.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                AdapterWrap.this.loadMoreListener.onLoadMore();
            }
        });
    }

    /**
     * The value is passed straight to the library's load-more module without any check.
     */
    public void setPreLoadNumber(int preLoadNumber) {
        super.getLoadMoreModule().setPreLoadNumber(preLoadNumber);
    }

    /**
     * gone is passed straight to the library's loadMoreEnd.
     */
    public void loadMoreEnd(boolean gone) {
        super.getLoadMoreModule().loadMoreEnd(gone);
    }
}
