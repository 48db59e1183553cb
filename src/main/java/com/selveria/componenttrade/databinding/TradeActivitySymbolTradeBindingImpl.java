/*
 * Concrete binding for trade_activity_symbol_trade that looks up its views once, when it is
 * constructed, and keeps a dirty flag that the rebind cycle reads and clears. The constructor
 * fills a view array and hands the FrameLayout to the parent. It then links the root back to this
 * binding and marks everything dirty so a rebind is scheduled. The layout has no variables or
 * observed fields, so a rebind only resets the flag.
 */
package com.selveria.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade.R;

public class TradeActivitySymbolTradeBindingImpl extends TradeActivitySymbolTradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the FrameLayout in slot 1 of the array that mapBindings fills; slot 0 is reserved
        // for the ConstraintLayout root.
        sViewsWithIds.put(R.id.frameLayout, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public TradeActivitySymbolTradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 2: one slot for the root plus the single id in sViewsWithIds. The size
        // must stay one more than the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TradeActivitySymbolTradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        // The root occupies slot 0, so mboundView0 and root are the same view here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag that marked the root during mapping; setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs only after every field is assigned, so the scheduled rebind never sees a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit in use. Setting it makes hasPendingBindings report
                // true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that will call executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. The only nonzero value reached after
            // construction is 0x1, because the field's all-ones initial value is replaced by
            // invalidateAll in the constructor.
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
        // No observable fields are registered, since the parent received a local field count of 0,
        // so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so executing only marks the binding clean. It
        // takes the same monitor as invalidateAll and hasPendingBindings so the flag is never read
        // mid-write.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
