/*
 * Concrete binding for the headline layout, whose root view is itself the SwipeRefreshLayout.
 * mapBindings fills a 3-slot array: slot 0 is the root, and the ids in the static block take slots
 * 1 and 2. The constructor casts those slots into the parent's fields. With no variables or
 * observed fields, the remaining overrides only set and clear the pending flag.
 */
package com.selveria.componentsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selveria.componentsocial.R;

public class SocialFragmentHeadlineBindingImpl extends SocialFragmentHeadlineBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdIndexes;

    static {
        // There are no include tags, so there are no included layouts to map.
        includedLayouts = null;
        SparseIntArray views = new SparseIntArray();
        viewIdIndexes = views;
        // Slot 0 is the root, so the two ids use slots 1 and 2 and mapBindings gets size 3.
        views.put(R.id.select_feed, 1);
        views.put(R.id.recycler_view, 2);
    }

    private long dirtyFlags = -1;

    public SocialFragmentHeadlineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdIndexes));
    }

    private SocialFragmentHeadlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // refreshLayout takes bindings[0], the root itself, so no separate root field is kept.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.selveria.componentsocial_export.ui.widget.FeedSelector) bindings[1]
            );
        // Clears the tag on the root, which here is refreshLayout, before setRootTag stores this
        // binding on root.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 marks a rebind as pending; requestRebind then schedules it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pending flag is cleared and no views are updated, because nothing is bound.
            this.dirtyFlags = 0;
        }
    }
}
