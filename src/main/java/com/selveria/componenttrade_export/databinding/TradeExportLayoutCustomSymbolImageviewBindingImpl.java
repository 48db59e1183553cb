/*
 * Binds the symbol-logo layout, which holds no variables: the seven views with ids and the root
 * are looked up once and handed to the base class, and after that only a single dirty bit is
 * tracked and cleared on rebind. The public constructor must fill the lookup array before the
 * private one reads it.
 */
package com.selveria.componenttrade_export.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade_export.R;

public class TradeExportLayoutCustomSymbolImageviewBindingImpl extends TradeExportLayoutCustomSymbolImageviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for
        // the root, so seven ids plus the root give the size of 8 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_symbol_logo, 1);
        sViewsWithIds.put(R.id.iv_symbol_logo_one, 2);
        sViewsWithIds.put(R.id.iv_symbol_logo_three, 3);
        sViewsWithIds.put(R.id.iv_symbol_logo_two, 4);
        sViewsWithIds.put(R.id.logo_group_one, 5);
        sViewsWithIds.put(R.id.logo_group_two, 6);
        sViewsWithIds.put(R.id.tv_symbol_first_name, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TradeExportLayoutCustomSymbolImageviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns 8 views indexed by the slots
        // above; the slot of any id absent from the layout stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TradeExportLayoutCustomSymbolImageviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor takes, so changing a view's class in
        // the layout throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.selveria.basic.glide.CircleWithBorderImageView) bindings[3]
            , (com.selveria.basic.glide.CircleWithBorderImageView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (com.selveria.basic.glide.CircleWithBorderImageView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried for the lookup; setRootTag then ties this binding to
        // root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, one bit marks the whole binding dirty; requestRebind
                // schedules executeBindings, which only clears it.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
