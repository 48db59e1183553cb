/*
 * Binds member_fragment_statistic by walking the inflated hierarchy once to collect the root and
 * three id'd views, then passing them to the parent constructor. It then runs the library's
 * dirty-flag cycle, which writes nothing because the binding holds no variables. invalidateAll
 * marks work pending and requests a rebind, and executeBindings clears the flag.
 * hasPendingBindings reports whether that clear is still outstanding.
 */
package com.selveria.componentmember.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentmember.R;

public class MemberFragmentStatisticBindingImpl extends MemberFragmentStatisticBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 0 is reserved for the root, so ids
        // start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chartVolume, 1);
        sViewsWithIds.put(R.id.dwChart, 2);
        sViewsWithIds.put(R.id.tv_tips, 3);
    }

    public MemberFragmentStatisticBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are the root at 0 plus chartVolume, dwChart and tv_tips at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MemberFragmentStatisticBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order; scrollRoot is slot 0, the
        // root view itself.
        super(bindingComponent, root, 0
            , (com.selveria.componentmember.widget.VolumeChartWrapper) bindings[1]
            , (com.selveria.componentmember.widget.DepositWithdrawalChartWrapper) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the layout tag read during mapping; setRootTag then stores this binding on the
        // root so it can be looked up from the view.
        this.scrollRoot.setTag(null);
        setRootTag(root);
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
