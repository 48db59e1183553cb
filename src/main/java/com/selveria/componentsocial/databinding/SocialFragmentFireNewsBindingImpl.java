/*
 * Concrete binding for the fire news layout. The static block maps seven view ids to slots 1 to 7,
 * mapBindings walks the root to fill an 8-slot array, and the private constructor casts those
 * slots into the parent's typed fields. No layout variables are bound and no fields are observed,
 * so setVariable, onFieldChange and executeBindings do no view work. dirtyFlags only records
 * whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package com.selveria.componentsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.selveria.componentsocial.R;

public class SocialFragmentFireNewsBindingImpl extends SocialFragmentFireNewsBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdIndexes;

    static {
        // The layout has no include tags, so mapBindings gets null for included layouts.
        includedLayouts = null;
        SparseIntArray views = new SparseIntArray();
        viewIdIndexes = views;
        // Slot 0 holds the root, so these ids take slots 1 to 7 and mapBindings is sized 8; a new
        // id would need a new slot and a larger size.
        views.put(R.id.refresh_layout, 1);
        views.put(R.id.recycler_view, 2);
        views.put(R.id.topBg, 3);
        views.put(R.id.tv_high_importance, 4);
        views.put(R.id.highSwitchBtn, 5);
        views.put(R.id.ivToPageTop, 6);
        views.put(R.id.iv_loading, 7);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starting at -1 sets every bit, so a new instance counts as pending; the constructor's
     * invalidateAll then narrows it to 0x1.
     */
    private long dirtyFlags = -1;

    public SocialFragmentFireNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdIndexes));
    }

    private SocialFragmentFireNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slots to fields, for example topBg at slot 3 becomes dividerLine and ivToPageTop at
        // slot 6 becomes pageTopButton; the 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (com.selveria.basic.ui.widget.switchbutton.SwitchButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the inflated root before setRootTag stores this binding on root, so a
        // later bind of the root finds this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so that any rebind it triggers sees fully set fields.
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
            // Any nonzero value counts as pending work, including the initial -1.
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
            // Clearing the flags is the only work, because no expressions are bound to views.
            this.dirtyFlags = 0;
        }
    }
}
