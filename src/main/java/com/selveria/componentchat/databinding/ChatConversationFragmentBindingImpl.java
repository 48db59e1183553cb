/*
 * Connects the conversation screen layout to typed view references. The public constructor maps
 * the inflated tree into a six-slot array, with slot 0 for the root and slots 1 to 5 from the id
 * table in the static block. The private constructor then casts each slot into the parent binding
 * and marks the binding dirty. No variables or observed fields are bound, so a binding pass only
 * clears the dirty flag.
 */
package com.selveria.componentchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.componentchat.R;
import com.selveria.componentchat.ui.widget.ConversationInputView;
import com.selveria.componentchat.ui.widget.InputAwareLayout;

public class ChatConversationFragmentBindingImpl extends ChatConversationFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id names a view to capture and its slot in the bindings array; slots run 1 to 5,
        // and the size 6 given to mapBindings leaves slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.cv_input, 4);
        sViewsWithIds.put(R.id.tv_follow_cancelBlock, 5);
    }

    public ChatConversationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChatConversationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout; R.id.cv_input is slot 4, so that
        // view must be a ConversationInputView or construction throws ClassCastException. The 0 is
        // the number of observed local fields.
        super(bindingComponent, root, 0
            , (ConversationInputView) bindings[4]
            , (DividerLine) bindings[3]
            , (RecyclerView) bindings[2]
            , (InputAwareLayout) bindings[0]
            , (SwipeRefreshLayout) bindings[1]
            , (TextView) bindings[5]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already run after super returned, so this leaves the flag at
        // 1, not all bits set, and requests a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
            // Clearing the flag is the whole pass; hasPendingBindings then reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
