/*
 * Concrete binding for the main activity layout. mapBindings fills an array of views using
 * sViewsWithIds, and the private constructor casts each slot into the parent's fields. It then
 * calls invalidateAll, which marks the binding dirty and calls requestRebind. The layout has no
 * variables or observed fields, so executeBindings only clears the dirty flag.
 */
package com.selveria.standard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.FmDrawerLayout;
import com.selveria.basic.ui.widget.bottomtab.BottomTabLayout;
import com.selveria.standard.R;

public class AppActivityMainBindingImpl extends AppActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 is the root and needs no
     * entry. The indices must match the casts below; for example, R.id.viewpager maps to 2 and
     * becomes (ViewPager2) bindings[2].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.bottomTabLayout, 4);
        sViewsWithIds.put(R.id.drawer_container, 5);
    }

    /**
     * Starts with every bit set so the binding reports pending work before its first execution;
     * the constructor's invalidateAll narrows this to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AppActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 6 because slots 0 through 5 are in use: the root plus the five ids
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AppActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BottomTabLayout) bindings[4]
                , (FmDrawerLayout) bindings[0]
                , (FrameLayout) bindings[5]
                , (DividerLine) bindings[3]
                , (LinearLayout) bindings[1]
                , (ViewPager2) bindings[2]
        );
        // Clears the tag on the root drawer layout, then setRootTag records this binding on the
        // root view.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, because hasPendingBindings and executeBindings read and
        // write it too.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Becomes false once executeBindings has run, and true again only after the next
            // invalidateAll.
            if (mDirtyFlags != 0) {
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
        // No expressions are bound, so running bindings only resets the dirty state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
