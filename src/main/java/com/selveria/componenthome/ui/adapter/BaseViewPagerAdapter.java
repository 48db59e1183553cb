/*
 * Shows a list of items as ViewPager pages, each inflated from one data-bound layout, and reuses
 * the holders of destroyed pages. instantiateItem takes a holder from the recycled queue or
 * creates one, adds its view to the container and has the subclass bind the item; destroyItem lets
 * the subclass clean up, removes the view and queues the holder. The holder itself is the page key
 * the pager matches against views in isViewFromObject.
 */
package com.selveria.componenthome.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 带Databinding的ViewPagerAdapter,并缓存Holder，用于减少实例化View开销
 */
public abstract class BaseViewPagerAdapter<T, BD extends ViewDataBinding> extends PagerAdapter {

    private final String logTag = "BaseViewPagerAdapter";
    /**
     * destroyItem appends at the tail and instantiateItem polls from the head, so the oldest
     * released holder is reused first.
     */
    private final LinkedList<BindingViewHolder> recycledHolders = new LinkedList<>();
    protected List<T> items = new ArrayList<>();
    @LayoutRes
    private final int layoutRes;

    public BaseViewPagerAdapter(@LayoutRes int layoutRes, List<T> items) {
        // The caller's list is kept by reference, so getCount and instantiateItem see later
        // changes made to it.
        this.items = items;
        this.layoutRes = layoutRes;
    }

    /**
     * 创建Holder
     */
    protected BindingViewHolder createViewHolder(ViewGroup container, int position) {
        return new BindingViewHolder(LayoutInflater.from(container.getContext())
                .inflate(layoutRes, container, false));
    }

    /**
     * 绑定数据
     */
    protected abstract void bindItem(ViewGroup container, BD binding, T item, int position);

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public final BindingViewHolder instantiateItem(@NonNull ViewGroup container, int position) {
        BindingViewHolder holder = recycledHolders.poll();
        // A pooled holder whose view still has a parent cannot be added again, because addView
        // throws for a view with a parent; such a holder is dropped and a new one inflated.
        if (holder == null || holder.view.getParent() != null) {
            holder = createViewHolder(container, position);
        }
        container.addView(holder.view);
        // Unchecked cast: it holds only when layoutRes inflates a layout whose binding is BD.
        bindItem(container, (BD) holder.binding, items.get(position), position);
        LogUtils.e(logTag + "_instantiateItem=====" + recycledHolders.size());
        return holder;
    }

    protected void destroyHolder(ViewGroup container, int position, @NonNull BindingViewHolder holder) {

    }

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position,
                                  @NonNull Object object) {
        BindingViewHolder holder = (BindingViewHolder) object;
        destroyHolder(container, position, holder);
        container.removeView(holder.view);
        recycledHolders.add(holder);
        LogUtils.e(logTag + "_destroyItem=====" + recycledHolders.size());
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((BindingViewHolder) object).view == view;
    }

    public static class BindingViewHolder<BD extends ViewDataBinding> {
        BD binding;
        View view;

        public BindingViewHolder(View view) {
            this.view = view;
            // The binding is made once per holder and reused each time the holder is recycled.
            this.binding = DataBindingUtil.bind(view);
        }

        public BD getBinding() {
            return binding;
        }

        public void setBinding(BD binding) {
            this.binding = binding;
        }
    }


}
