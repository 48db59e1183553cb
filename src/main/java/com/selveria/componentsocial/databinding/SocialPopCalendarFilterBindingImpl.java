/*
 * Builds the binding for a filter layout with a LinearLayout root, finding 23 views by id. These
 * are four ConstraintLayouts, eight ImageViews, a MaxHeightRecyclerView, seven TextViews and three
 * DividerLines. The constructor passes slots 1 to 23 in ascending order, so each id's slot decides
 * which superclass constructor argument its view becomes. Neither the id's name nor the order of
 * the put calls plays any part. The rest of the class only keeps a dirty flag under the instance
 * lock.
 */
package com.selveria.componentsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.R;

/**
 * No variables or expressions: binding only locates the views with ids.
 */
public class SocialPopCalendarFilterBindingImpl extends SocialPopCalendarFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // SparseIntArray is keyed by the id, so the put calls may come in any order; only the
        // stored slot numbers matter.
        sViewsWithIds = new SparseIntArray();
        // cl_impact_low gets slot 4 and cl_impact_high slot 1, so the high one is passed as the
        // first ConstraintLayout argument and the low one as the fourth.
        sViewsWithIds.put(R.id.cl_impact_low, 4);
        sViewsWithIds.put(R.id.cl_impact, 2);
        sViewsWithIds.put(R.id.cl_impact_medium, 3);
        sViewsWithIds.put(R.id.cl_impact_high, 1);
        // Example: iv_high_check at slot 10 is passed as the sixth ImageView argument, after the
        // ImageViews in slots 5 to 9.
        sViewsWithIds.put(R.id.iv_high_check, 10);
        sViewsWithIds.put(R.id.iv_low, 6);
        sViewsWithIds.put(R.id.iv_high, 7);
        sViewsWithIds.put(R.id.iv_medium_check, 8);
        sViewsWithIds.put(R.id.iv_icon, 9);
        sViewsWithIds.put(R.id.iv_low_check, 5);
        sViewsWithIds.put(R.id.iv_medium, 11);
        sViewsWithIds.put(R.id.maxheight_recyclerview, 12);
        sViewsWithIds.put(R.id.tv_select_all, 13);
        sViewsWithIds.put(R.id.tv_medium, 14);
        sViewsWithIds.put(R.id.tv_apply, 15);
        sViewsWithIds.put(R.id.tv_title_region, 16);
        sViewsWithIds.put(R.id.tv_low, 17);
        sViewsWithIds.put(R.id.tv_high, 18);
        sViewsWithIds.put(R.id.tv_title_impact, 19);
        sViewsWithIds.put(R.id.view_divider_impact, 20);
        sViewsWithIds.put(R.id.view_divider_mid, 21);
        sViewsWithIds.put(R.id.view_divider_region, 22);
        // iv_dismiss takes the last slot, 23, and is the only ImageView passed after the
        // DividerLines.
        sViewsWithIds.put(R.id.iv_dismiss, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SocialPopCalendarFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root at 0 and the 23 mapped ids at 1 to 23. Adding an id means raising
        // this count and extending the argument list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private SocialPopCalendarFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go out in strict ascending order. Changing a slot number in the static block moves
        // that view to a different argument, and a type mismatch shows up only as a
        // ClassCastException at runtime.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.selveria.basic.ui.widget.recyclerview.MaxHeightRecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[20]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[21]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[22]
            , (android.widget.ImageView) bindings[23]
            );
        // The layout root must be a LinearLayout, or this cast throws a ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with bit 1 and requests the first rebind.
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
            // Any nonzero flag value counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variable id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
