/*
 * Binds chat_layout_notification, whose root is the SwipeRefreshLayout in slot 0. Five ids fill
 * slots 1 to 5 of the mapBindings array, and the constructor casts each slot into the parent's
 * fields before tagging the root. A single mDirtyFlags value records pending work: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it, each inside
 * synchronized(this).
 */
package com.selveria.componentchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentchat.R;

public class ChatLayoutNotificationBindingImpl extends ChatLayoutNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The root needs no id entry because mapBindings always places the root view in slot 0;
        // these entries start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_filter, 1);
        sViewsWithIds.put(R.id.tv_filter, 2);
        sViewsWithIds.put(R.id.iv_filter, 3);
        sViewsWithIds.put(R.id.view_filter_click, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    /**
     * Nonzero from the start, so a binding read before invalidateAll still reports pending work.
     */
    private long mDirtyFlags = -1L;

    public ChatLayoutNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five ids, the highest being slot 5 for recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ChatLayoutNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to SwipeRefreshLayout and stored as swipeRefresh, so the root tag is set
        // through that field below.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[4]
                );
        // Clears the root's tag first, then setRootTag records this binding on the root for later
        // bind lookups.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Queues an initial rebind that only clears the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks for executeBindings on a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock lets this read see a value written by invalidateAll on another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id, although no variables exist in this layout.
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
            // Only clears the flag, since nothing in this layout is bound to data.
            mDirtyFlags = 0;
        }
    }
}
