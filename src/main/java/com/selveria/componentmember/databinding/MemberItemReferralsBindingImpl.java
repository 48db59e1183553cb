/*
 * Builds the binding for the referrals list row. mapBindings walks the inflated layout and puts
 * the root in slot 0 and each view listed in sViewsWithIds in its slot. The private constructor
 * then casts those slots into the arguments of the MemberItemReferralsBinding constructor.
 * Construction ends with invalidateAll, which sets the dirty flag and requests one rebind.
 */
package com.selveria.componentmember.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentmember.R;

/**
 * No variables or observed fields: only the dirty flag drives rebinding. The layout holds the views its
 * provider binds; fields no view of this layout carries stay null.
 */
public class MemberItemReferralsBindingImpl extends MemberItemReferralsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array from mapBindings; a slot nothing fills stays
     * null.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Slot 0 is the root; the id'd views take slots 1 to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_referrals, 1);
        sViewsWithIds.put(R.id.onlineStatus, 2);
        sViewsWithIds.put(R.id.viewBg, 3);
        sViewsWithIds.put(R.id.ivLogo, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.ivLevelCode, 6);
        sViewsWithIds.put(R.id.createTime, 7);
        sViewsWithIds.put(R.id.cl_statics, 8);
        sViewsWithIds.put(R.id.cl_statics_ref, 9);
        sViewsWithIds.put(R.id.acValue, 10);
        sViewsWithIds.put(R.id.volume, 11);
        sViewsWithIds.put(R.id.pdValue, 12);
        sViewsWithIds.put(R.id.wdValue, 13);
        sViewsWithIds.put(R.id.balance, 14);
        sViewsWithIds.put(R.id.referrals_volume, 15);
        sViewsWithIds.put(R.id.referrals_pdValue, 16);
        sViewsWithIds.put(R.id.referrals_wdValue, 17);
        sViewsWithIds.put(R.id.referrals_bal_value, 18);
    }

    public MemberItemReferralsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root plus the 18 ids above; adding an id to the map needs a larger count
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private MemberItemReferralsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments reach the base constructor strictly by position. Slots 1 and 2 are cast to
        // PriceTextView, 3 to View, 4 and 6 to ImageView, 8 and 9 to ConstraintLayout, and the
        // rest to TextView; each null fills a parameter this layout does not supply. A view whose
        // class differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[1]
            , null
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[2]
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Succeeds only if the layout root is a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices, since only a full rebind is ever tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings clears the flag.
            return mDirtyFlags != 0;
        }
    }

    /**
     * The layout declares no variables: nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and any value, including null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base is given 0 local fields, so nothing is observed and no change asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag without touching any view, under the same lock as invalidateAll and
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
