/*
 * Concrete binding for the bottom pop layout. It finds the dismiss icon, title and recycler view
 * through a three-entry id-to-slot table over a ConstraintLayout root and passes them to the
 * parent by type. Construction maps, tags and invalidates. No variables or observed fields exist,
 * so rebinding only clears the dirty mask.
 */
package com.selveria.componentsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SocialLayoutComBottomSocialPopBindingImpl extends SocialLayoutComBottomSocialPopBinding {

    /**
     * Holds -1L until the constructor sets it to 1. executeBindings sets it to 0.
     */
    @SuppressWarnings("unused")
    private long dirtyFlags = -1L;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdsMap;
    static {
        // The three ids take slots 1 to 3 after the root's slot 0, which gives the array length of
        // 4 used below.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(com.selveria.componentsocial.R.id.iv_dismiss, 1);
        viewIdsMap.put(com.selveria.componentsocial.R.id.tv_title, 2);
        viewIdsMap.put(com.selveria.componentsocial.R.id.maxheight_recyclerview, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SocialLayoutComBottomSocialPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsMap));

    }
    private SocialLayoutComBottomSocialPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (iv_dismiss), slot 3 (maxheight_recyclerview) and slot 2 (tv_title) are passed in
        // the parent's parameter order, not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.selveria.basic.ui.widget.recyclerview.MaxHeightRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This binding is stored on the root after the old tag is cleared, so the view can be
        // matched back to its binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id is reported as handled and the value is dropped, because the layout defines no
        // variables.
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
            // Nothing is written to the views, because only the mask is reset.
            this.dirtyFlags = 0;
        }
    }

}
