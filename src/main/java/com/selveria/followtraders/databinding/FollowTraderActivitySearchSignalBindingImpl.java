/*
 * Concrete binding for the search-signal layout: the constructor maps the view tree once into a
 * ten-slot array, casts each slot to its view type and passes nine to the base class. The top
 * ConstraintLayout has no id in the map, so it is kept in a private field. With no variables or
 * observed fields, a rebind only clears the dirty flag.
 */
package com.selveria.followtraders.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selveria.followtraders.R;

public class FollowTraderActivitySearchSignalBindingImpl extends FollowTraderActivitySearchSignalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot, e.g. R.id.fl_container goes to 9 and becomes flContainer,
        // R.id.btn_search goes to 5 and becomes btnSearch; slot 0 is left for the tagged top view.
        sViewsWithIds.put(R.id.clHeader, 1);
        sViewsWithIds.put(R.id.clSearch, 2);
        sViewsWithIds.put(R.id.etSearch, 3);
        sViewsWithIds.put(R.id.ivDelete, 4);
        sViewsWithIds.put(R.id.btn_search, 5);
        sViewsWithIds.put(R.id.tv_history_default, 6);
        sViewsWithIds.put(R.id.tvHistoryTitle, 7);
        sViewsWithIds.put(R.id.historyRView, 8);
        sViewsWithIds.put(R.id.fl_container, 9);
    }

    /**
     * Starts at -1L so every bit reads dirty until invalidateAll sets it to 1L; nonzero means a
     * rebind is pending.
     */
    private long mDirtyFlags = -1L;
    /**
     * The top view from slot 0; the base class has no public field for it, so it lives only here.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public FollowTraderActivitySearchSignalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills 10 slots: 0 for the tagged top view and 1 to 9
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FollowTraderActivitySearchSignalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (EditText) bindings[3]
                , (FrameLayout) bindings[9]
                , (RecyclerView) bindings[8]
                , (ImageView) bindings[4]
                , (AppCompatTextView) bindings[6]
                , (TextView) bindings[7]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag on the top view before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and reports it as set without storing anything, since this binding holds
        // no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, as the zero local field count
        // passed to the base class shows.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 makes hasPendingBindings return false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
