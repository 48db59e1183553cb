/*
 * Binds chat_layout_push_message_pop, with the root ConstraintLayout in slot 0 serving directly as
 * the rootLayout field. Five ids fill slots 1 to 5 of the array from mapBindings, and the
 * constructor casts them into the parent's fields. The constructor then tags the root and
 * schedules a rebind. mDirtyFlags alone tracks pending work: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it, under the instance lock.
 */
package com.selveria.componentchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentchat.R;

public class ChatLayoutPushMessagePopBindingImpl extends ChatLayoutPushMessagePopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The slot order here differs from the field order: btn_turn_on is slot 5 but is the first
        // constructor argument, so each cast must use the slot number, not the argument position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_push_message, 1);
        sViewsWithIds.put(R.id.iv_push_message_close, 2);
        sViewsWithIds.put(R.id.tv_push_title, 3);
        sViewsWithIds.put(R.id.tv_push_tip_content, 4);
        sViewsWithIds.put(R.id.btn_turn_on, 5);
    }

    /**
     * Begins at -1, so the binding reads as dirty until it is first executed.
     */
    private long mDirtyFlags = -1L;

    public ChatLayoutPushMessagePopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots cover the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ChatLayoutPushMessagePopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                );
        // Clears the tag on the root before setRootTag stores this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value reported under the lock means a rebind is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, even though the layout has no variables to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the pass; no views receive values.
            mDirtyFlags = 0;
        }
    }
}
