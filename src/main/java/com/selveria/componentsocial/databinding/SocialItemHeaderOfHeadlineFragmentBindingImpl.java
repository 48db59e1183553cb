/*
 * Supplies the concrete binding for the headline-fragment header item. It locates the six child
 * views through a static id-to-slot table and passes them, typed, to the abstract parent.
 * Construction maps the views, tags the root and queues one rebind. Since the layout binds no
 * variables or observables, each rebind just clears dirtyFlags.
 */
package com.selveria.componentsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SocialItemHeaderOfHeadlineFragmentBindingImpl extends SocialItemHeaderOfHeadlineFragmentBinding {

    /**
     * Starts with all bits set and becomes 1 in the constructor. It is reset to 0 by
     * executeBindings, and any nonzero value reports pending work.
     */
    @SuppressWarnings("unused")
    private long dirtyFlags = -1L;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdsMap;
    static {
        // Slot 0 holds the root and ids occupy slots 1 to 6, so mapBindings is asked for an array
        // of 7.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(com.selveria.componentsocial.R.id.tvTopTips, 1);
        viewIdsMap.put(com.selveria.componentsocial.R.id.tvHeaderTitle, 2);
        viewIdsMap.put(com.selveria.componentsocial.R.id.tv_publisher, 3);
        viewIdsMap.put(com.selveria.componentsocial.R.id.tv_time, 4);
        viewIdsMap.put(com.selveria.componentsocial.R.id.tv_views, 5);
        viewIdsMap.put(com.selveria.componentsocial.R.id.dividerHeaderLine, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SocialItemHeaderOfHeadlineFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdsMap));

    }
    private SocialItemHeaderOfHeadlineFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects divider, title, publisher, time, top tips and views, so the slots are
        // reordered: 6, 2, 3, 4, 1, 5. For example, tvTopTips is in slot 1 but is passed fifth.
        super(bindingComponent, root, 0
            , (com.selveria.basic.ui.widget.DividerLine) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The inflater's tag on the root is cleared before setRootTag records this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // The rebind is only scheduled here. executeBindings runs later.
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
        // Returns true for any id and keeps nothing, since no variable exists to set.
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
            // Clearing the mask is the whole update, because no expression drives these views.
            this.dirtyFlags = 0;
        }
    }

}
