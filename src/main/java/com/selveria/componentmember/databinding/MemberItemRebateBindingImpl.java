/*
 * Binds member_item_rebate by walking the inflated hierarchy once, filling one slot per id'd view
 * plus the root. It passes those views to the parent constructor in its parameter order. The root
 * is a ConstraintLayout with no field in the parent class, so it is kept privately. After
 * construction the library's dirty-flag cycle runs once: invalidateAll marks work pending and
 * requests a rebind, and executeBindings clears the flag. It writes nothing, since the binding
 * holds no variables.
 */
package com.selveria.componentmember.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentmember.R;

public class MemberItemRebateBindingImpl extends MemberItemRebateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts whose bindings would need resolving.
        sIncludes = null;
        // Each id maps to a fixed slot in the bindings array; slot 0 is left for the root, so
        // numbering starts at 1 and runs to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.onlineStatus, 3);
        sViewsWithIds.put(R.id.tv_owner, 4);
        sViewsWithIds.put(R.id.ivLevelCode, 5);
        sViewsWithIds.put(R.id.iv_nation_icon, 6);
        sViewsWithIds.put(R.id.tv_uid, 7);
        sViewsWithIds.put(R.id.createTime, 8);
        sViewsWithIds.put(R.id.cl_statics, 9);
        sViewsWithIds.put(R.id.balanceTitle, 10);
        sViewsWithIds.put(R.id.balance, 11);
        sViewsWithIds.put(R.id.pdTitle, 12);
        sViewsWithIds.put(R.id.pdValue, 13);
        sViewsWithIds.put(R.id.wdTitle, 14);
        sViewsWithIds.put(R.id.wdValue, 15);
        sViewsWithIds.put(R.id.volumeTitle, 16);
        sViewsWithIds.put(R.id.volume, 17);
        sViewsWithIds.put(R.id.line1, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MemberItemRebateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at 0 plus the 18 id'd views at 1 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MemberItemRebateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: balance is slot 11 but comes
        // first, and ivLogo is slot 1 but comes sixth.
        super(bindingComponent, root, 0
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[15]
            );
        // Slot 0 is the root, which has no field in the parent class, so it is held here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag read during mapping; setRootTag then stores this binding on the
        // root so the library can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
