/*
 * Locates the root LinearLayout and the four named views of the time selector layout once, then
 * keeps only a dirty flag. The public constructor runs mapBindings over the root with the
 * id-to-slot table from the static block. The private constructor passes slots 1 to 4 to the super
 * constructor, stores slot 0 as mboundView0, tags the root with this binding and calls
 * invalidateAll. invalidateAll sets the flag and requests a rebind, and executeBindings only
 * clears it, so hasPendingBindings is true exactly between those two calls.
 */
package com.selveria.basic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.R;

/**
 * The layout declares no variables, so binding here only resolves view references.
 */
public class BasicLayoutTimeSelectorBindingImpl extends BasicLayoutTimeSelectorBinding {

    /**
     * No included layouts, so mapBindings receives null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, so mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.iv_dismiss, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
    }

    /**
     * Holds the root taken from slot 0, because the base class has no field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits are set at first, so the binding counts as pending until the constructor runs
     * invalidateAll and a later executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BasicLayoutTimeSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BasicLayoutTimeSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that no observable fields are watched.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the lookup tag from the root, leaving the view's plain tag free; setRootTag
        // records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind is still owed; here only 0x1 or all bits ever appear
            // before clearing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id is ignored and true is returned for any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
