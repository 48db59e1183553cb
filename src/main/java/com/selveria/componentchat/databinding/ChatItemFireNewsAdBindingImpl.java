/*
 * Binds chat_item_fire_news_ad, whose root ConstraintLayout is itself the rootLayout field in slot
 * 0. Seven view ids occupy slots 1 to 7 of the array that mapBindings fills. The constructor casts
 * each slot into the parent's fields, tags the root, and schedules an initial rebind. mDirtyFlags
 * is the only state: invalidateAll sets it, hasPendingBindings checks it and executeBindings
 * clears it, always under the object's lock.
 */
package com.selveria.componentchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentchat.R;

public class ChatItemFireNewsAdBindingImpl extends ChatItemFireNewsAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots follow the order the ids are added here, not field order: line1 gets slot 2 and
        // line2 slot 7, and the constructor casts must use the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_push_message, 1);
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.iv_push_message, 3);
        sViewsWithIds.put(R.id.tv_push_message, 4);
        sViewsWithIds.put(R.id.tv_reminder_tip, 5);
        sViewsWithIds.put(R.id.tv_set_push_message, 6);
        sViewsWithIds.put(R.id.line2, 7);
    }

    /**
     * Starts nonzero so the binding reads as dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ChatItemFireNewsAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root in slot 0 plus the seven ids above, the highest being slot 7 for
        // line2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ChatItemFireNewsAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as rootLayout, so the root needs no separate field here.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (com.selveria.basic.ui.widget.DividerLine) bindings[2]
                , (com.selveria.basic.ui.widget.DividerLine) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6]
                );
        // Clears the root's tag so setRootTag can store this binding there for later lookup by
        // bind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Flags the binding dirty and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers the work to a scheduled executeBindings, so several invalidations in a row cause
        // only one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Under the lock, any nonzero flag value counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id even though the layout declares no variables.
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
            // Resetting the flag completes the rebind; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
