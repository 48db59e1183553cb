/*
 * Concrete binding for the main layout. The static block maps six view ids to slots 1 to 6,
 * mapBindings fills a 7-slot array with slot 0 as the root ConstraintLayout, and the private
 * constructor casts each slot into the parent's fields. No variables or observed fields exist, so
 * dirtyFlags only tracks a pending rebind: invalidateAll sets it and executeBindings clears it.
 */
package com.selveria.componentsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.selveria.componentsocial.R;

public class SocialFragmentMainBindingImpl extends SocialFragmentMainBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdIndexes;

    static {
        includedLayouts = null;
        SparseIntArray views = new SparseIntArray();
        viewIdIndexes = views;
        // Slot 0 is the root, so these six ids take slots 1 to 6 and mapBindings gets size 7.
        views.put(R.id.cl_header, 1);
        views.put(R.id.iv_Search, 2);
        views.put(R.id.ivOthers, 3);
        views.put(R.id.magicIndicator, 4);
        views.put(R.id.line_indicator, 5);
        views.put(R.id.viewpager, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 sets every bit, so a new instance counts as pending until executeBindings runs.
     */
    private long dirtyFlags = -1;

    public SocialFragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdIndexes));
    }

    private SocialFragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the field order: iv_Search at slot 2 becomes searchIcon,
        // ivOthers at slot 3 becomes othersIcon, and line_indicator at slot 5 becomes
        // lineIndicator.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[5]
            , (com.selveria.basic.ui.widget.indicator.DrawerCompatMagicIndicator) bindings[4]
            , (com.selveria.basic.ui.widget.viewpager.NoTouchScrollViewpager) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks a pending rebind; requestRebind then schedules it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            // Clearing the flags is the whole rebind, because no expressions are bound to views.
            this.dirtyFlags = 0;
        }
    }
}
