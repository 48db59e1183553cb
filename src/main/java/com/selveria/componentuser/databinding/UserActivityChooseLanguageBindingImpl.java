/*
 * Binds the language-choice layout to typed view fields. The public constructor walks the root
 * view once and collects the root plus eight views with ids into a nine-slot array. The private
 * constructor hands those views to the superclass in slot order. No variables or observable fields
 * exist, so the only state is a dirty flag. The flag starts with every bit set. invalidateAll
 * narrows it to one bit and schedules a rebind. executeBindings clears it to 0, which turns
 * hasPendingBindings false.
 */
package com.selveria.componentuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;

/**
 * Binding for the language screen. It holds no variables, so binding is only view lookup.
 */
public class UserActivityChooseLanguageBindingImpl extends UserActivityChooseLanguageBinding  {

    /**
     * No included layouts are declared, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root, so the ids start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the cast at the same index in the private constructor; for
        // example, choose_language_rv goes to slot 2, which is cast to RecyclerView.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.choose_language_rv, 2);
        sViewsWithIds.put(R.id.clLayout, 3);
        sViewsWithIds.put(R.id.view_header_image_back, 4);
        sViewsWithIds.put(R.id.view_header_text_maintitle, 5);
        sViewsWithIds.put(R.id.view_header_text_subtitle, 6);
        sViewsWithIds.put(R.id.back_container, 7);
        sViewsWithIds.put(R.id.header_text_subtitle_container, 8);
    }

    public UserActivityChooseLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root in slot 0 plus the eight ids at slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserActivityChooseLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // The root arrives as bindings[0] and is stored as rootLayout; its layout tag is cleared
        // once the lookup is done.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Marks the new binding dirty and requests a first pass, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read and
        // write under the same monitor.
        synchronized(this) {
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
        }
        return false;
    }

    /**
     * There are no variables, so nothing is stored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The super call passes a local field count of 0, so no observable fields are registered and
     * no change can mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a binding pass only resets the flag, which ends the
        // pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
