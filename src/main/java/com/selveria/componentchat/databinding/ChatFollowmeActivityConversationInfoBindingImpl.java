/*
 * Concrete binding for the conversation-info layout. The public constructor collects the root and
 * eighteen id-tagged views into a nineteen-slot array, and the private one casts each slot into
 * the parent's fields. The root ConstraintLayout is kept in mboundView0, because the parent class
 * has no field for it. With no variables and no observed fields, a binding pass only clears the
 * dirty flag that invalidateAll sets.
 */
package com.selveria.componentchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.HeaderView;
import com.selveria.basic.ui.widget.switchbutton.SwitchButton;
import com.selveria.componentchat.R;
import com.selveria.componentuser_export.widget.AvatarViewPlus;

public class ChatFollowmeActivityConversationInfoBindingImpl extends ChatFollowmeActivityConversationInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 18 come from this table and slot 0 is the root, hence the 19 passed to
        // mapBindings; for example, R.id.sb_block lands in slot 13 and becomes sbBlock.
        sViewsWithIds.put(R.id.hv_header, 1);
        sViewsWithIds.put(R.id.view_divider, 2);
        sViewsWithIds.put(R.id.cl_info, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tvOnlineStatus, 6);
        sViewsWithIds.put(R.id.tv_hint, 7);
        sViewsWithIds.put(R.id.cl_sticky, 8);
        sViewsWithIds.put(R.id.sb_top, 9);
        sViewsWithIds.put(R.id.cl_mute, 10);
        sViewsWithIds.put(R.id.sb_mute, 11);
        sViewsWithIds.put(R.id.cl_block, 12);
        sViewsWithIds.put(R.id.sb_block, 13);
        sViewsWithIds.put(R.id.tv_report, 14);
        sViewsWithIds.put(R.id.view_report_divider, 15);
        sViewsWithIds.put(R.id.reportGroup, 16);
        sViewsWithIds.put(R.id.tv_delete, 17);
        sViewsWithIds.put(R.id.view_delete_divider, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ChatFollowmeActivityConversationInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ChatFollowmeActivityConversationInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's alphabetical parameter order, not slot order,
        // which is why the indexes jump (12, 3, 10, 8, ...); a layout view whose class differs
        // from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[8]
            , (HeaderView) bindings[1]
            , (AvatarViewPlus) bindings[4]
            , (Group) bindings[16]
            , (SwitchButton) bindings[13]
            , (SwitchButton) bindings[11]
            , (SwitchButton) bindings[9]
            , (TextView) bindings[17]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (DividerLine) bindings[18]
            , (DividerLine) bindings[2]
            , (DividerLine) bindings[15]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag left from mapping before setRootTag records this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty field's all-ones initializer has already run, so this leaves the flag at 1 and
        // queues a pass.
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
            // Any nonzero flag counts as pending; only executeBindings sets it back to 0.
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
            // Taken under the same lock as invalidateAll, so a concurrent invalidate is not lost
            // midway through the reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
