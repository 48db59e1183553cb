/*
 * Concrete binding for the following main layout, which has no variables or expressions, so its
 * only work is finding views and tracking a dirty flag. The public constructor runs mapBindings
 * over the root with the id-to-slot table. The private constructor then casts the filled slots
 * into the parent's view fields, tags the root and schedules a first binding pass that does
 * nothing but clear the flag.
 */
package com.selveria.followtraders.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.followtraders.R;

public class FollowTraderFollowingMainBindingImpl extends FollowTraderFollowingMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * the ids take slots 1 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart_follow_profit, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.ll_viewpager, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }

    public FollowTraderFollowingMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is one root slot plus five mapped ids; it must exceed the largest slot index, or
        // filling slot 5 would go out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FollowTraderFollowingMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: the chart wrapper from
        // 1, the divider from 3, the indicator from 2 and the root scroll layout from 0. The 0
        // means no local fields are observed.
        super(bindingComponent, root, 0
            , (com.selveria.followtraders.ui.widget.FollowingProfitLineChartWrapper) bindings[1]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[3]
            , (com.selveria.basic.ui.widget.indicator.DrawerCompatMagicIndicator) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.selveria.basic.ui.widget.scrollview.NestedScrollLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Clears the root's tag, then setRootTag records this binding on the root so it can be
        // found from the view later.
        this.scrollLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No data is bound, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit; hasPendingBindings stays
                // true until the scheduled pass clears it.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
