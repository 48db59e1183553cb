/*
 * Builds the drawing tool bar's binding: one walk of the tree collects the root LinearLayout and
 * the five buttons into an array of 6, and the buttons go to the base class. A single dirty bit
 * tracks rebinds, which clear it and write nothing.
 */
package com.selveria.componenttrade_export.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade_export.R;

public class TradeExportViewChartDiyToolsNewBindingImpl extends TradeExportViewChartDiyToolsNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow the base constructor's alphabetical order; for example, rb_three goes to
        // slot 4 and from there to the fourth button argument, rbThree.
        sViewsWithIds.put(R.id.rb_five, 1);
        sViewsWithIds.put(R.id.rb_four, 2);
        sViewsWithIds.put(R.id.rb_one, 3);
        sViewsWithIds.put(R.id.rb_three, 4);
        sViewsWithIds.put(R.id.rb_two, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TradeExportViewChartDiyToolsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TradeExportViewChartDiyToolsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a layout change swaps a button's class, the cast here throws ClassCastException when
        // the binding is built.
        super(bindingComponent, root, 0
            , (com.selveria.componenttrade_export.kchart.DrawableCenterTextView) bindings[1]
            , (com.selveria.componenttrade_export.kchart.DrawableCenterTextView) bindings[2]
            , (com.selveria.componenttrade_export.kchart.DrawableCenterTextView) bindings[3]
            , (com.selveria.componenttrade_export.kchart.DrawableCenterTextView) bindings[4]
            , (com.selveria.componenttrade_export.kchart.DrawableCenterTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag; setRootTag then ties this binding to root, so later
        // lookups from the view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones field value set before the constructor body runs. 1
                // means pending and executeBindings sets 0, so hasPendingBindings is true only
                // between the two.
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
