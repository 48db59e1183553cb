/*
 * Finds the feed video item's views once and hands them to the superclass as typed fields. The
 * public constructor runs mapBindings over the root view using the static id-to-slot table. The
 * private constructor casts each slot, tags the root with this binding and marks it dirty. The
 * layout declares no variables and no observed fields, so the rebind cycle only moves dirtyFlags
 * between 1 and 0.
 */
package com.selveria.componentsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SocialItemFeedVideoBindingImpl extends SocialItemFeedVideoBinding {

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 1.
     * executeBindings resets it to 0, so a nonzero value means a rebind is still queued.
     */
    @SuppressWarnings("unused")
    private long dirtyFlags = -1L;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdsMap;
    static {
        // Each layout id maps to its slot in the bindings array, and slot 0 is kept for the root.
        // That is why ids 1 to 7 plus the root give the array size of 8 passed to mapBindings.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(com.selveria.componentsocial.R.id.ivVideo, 1);
        viewIdsMap.put(com.selveria.componentsocial.R.id.tv_title, 2);
        viewIdsMap.put(com.selveria.componentsocial.R.id.tv_publisher, 3);
        viewIdsMap.put(com.selveria.componentsocial.R.id.tv_time, 4);
        viewIdsMap.put(com.selveria.componentsocial.R.id.tv_views, 5);
        viewIdsMap.put(com.selveria.componentsocial.R.id.tvMore, 6);
        viewIdsMap.put(com.selveria.componentsocial.R.id.dividerLine, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SocialItemFeedVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdsMap));

    }
    private SocialItemFeedVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by position with a local field count of 0. For example, bindings[7],
        // filled for dividerLine, becomes the DividerLine argument, and bindings[1], filled for
        // ivVideo, becomes the VideoOrPictureView. If the table and these indices drift apart, the
        // casts fail or hand the superclass the wrong view.
        super(bindingComponent, root, 0
            , (com.selveria.basic.ui.widget.DividerLine) bindings[7]
            , (com.selveria.componentsocial.ui.widget.VideoOrPictureView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared first, and then setRootTag stores this binding on the root so
        // that later lookups of the view find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later instead of running it in this call.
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
            // Every variable id is accepted and the value ignored, because this layout has nothing
            // to assign.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the dirty mask is cleared here. No view is touched, because no expression is bound.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
