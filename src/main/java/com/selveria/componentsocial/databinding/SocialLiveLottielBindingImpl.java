/*
 * Concrete binding for the lottie layout over a FrameLayout root. It maps two child views into
 * slots, casts them for the parent, tags the root and queues one rebind. There are no variables or
 * observed fields, so each rebind only zeroes dirtyFlags.
 */
package com.selveria.componentsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SocialLiveLottielBindingImpl extends SocialLiveLottielBinding {

    /**
     * Every bit is set until construction stores 1. A nonzero value means a rebind is still
     * pending.
     */
    @SuppressWarnings("unused")
    private long dirtyFlags = -1L;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdsMap;
    static {
        // Slot 0 is the root, lottie is slot 1 and iv_stop_anim is slot 2, which gives an array
        // length of 3.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(com.selveria.componentsocial.R.id.lottie, 1);
        viewIdsMap.put(com.selveria.componentsocial.R.id.iv_stop_anim, 2);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public SocialLiveLottielBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdsMap));

    }
    private SocialLiveLottielBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 comes first because the parent takes ivStopAnim before lottieAnimationView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root's earlier tag is cleared and this binding is put in its place for later lookup.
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
        // Returns true for every id and ignores the value.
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
            // Resets the mask and binds nothing else.
            this.dirtyFlags = 0;
        }
    }

}
