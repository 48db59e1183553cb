/*
 * Concrete binding for home_layout_normal_web_pop. mapBindings fills a four-slot array from the
 * view tree, with slot 0 holding the root ConstraintLayout and slots 1 to 3 the views keyed in
 * sViewsWithIds, and the constructor passes those slots to the parent's fields. Its only state is
 * the dirty flag, which invalidateAll sets, executeBindings clears and hasPendingBindings reads.
 */
package com.selveria.componenthome_export.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenthome_export.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class HomeLayoutNormalWebPopBindingImpl extends HomeLayoutNormalWebPopBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes  = null;
    /**
     * Slot indexes here must match the constructor's casts: iv_dismiss at 1 becomes ivDismiss,
     * ll_web at 2 becomes llWeb, and button at 3 becomes button.
     */
    @Nullable
    private static final SparseIntArray          sViewsWithIds = new SparseIntArray();
    private              long                  mDirtyFlags   = -1;
    @NonNull
    private final        ConstraintLayout      mboundView0;

    static {
        sViewsWithIds.put(R.id.iv_dismiss, 1);
        sViewsWithIds.put(R.id.ll_web, 2);
        sViewsWithIds.put(R.id.button, 3);
    }

    public HomeLayoutNormalWebPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 is one slot for the root plus one for each of the three views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HomeLayoutNormalWebPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (QMUIRoundButton) bindings[3], (ImageView) bindings[1], (LinearLayout) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks a rebind as pending, and requestRebind then schedules
            // executeBindings, which resets the flag to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
