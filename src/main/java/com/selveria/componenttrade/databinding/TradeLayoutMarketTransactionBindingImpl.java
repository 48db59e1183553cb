/*
 * Builds the market transaction binding by scanning the root once into a ten-slot array, then
 * passing the matching slots to the parent constructor. Slot 0 is the root ConstraintLayout, and
 * slots 1 to 9 come from sViewsWithIds. The layout declares no variables, so the rebind cycle only
 * records whether a first binding pass is still pending. The constructor marks it dirty,
 * requestRebind schedules executeBindings, and executeBindings clears the flag without touching
 * any view.
 */
package com.selveria.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade.R;

public class TradeLayoutMarketTransactionBindingImpl extends TradeLayoutMarketTransactionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; the numbers must match the indexes cast
    // in the private constructor, e.g. et_trading_volumn goes to slot 5, which becomes
    // tradingVolumnEdit.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nestedscrollview, 1);
    sViewsWithIds.put(R.id.tv_income_title, 2);
    sViewsWithIds.put(R.id.tv_now_price, 3);
    sViewsWithIds.put(R.id.line1, 4);
    sViewsWithIds.put(R.id.et_trading_volumn, 5);
    sViewsWithIds.put(R.id.dividerLine3, 6);
    sViewsWithIds.put(R.id.editStopLoss, 7);
    sViewsWithIds.put(R.id.editTakeProfit, 8);
    sViewsWithIds.put(R.id.tv_confirm, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public TradeLayoutMarketTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 10 is the array size: root slot 0 plus the nine ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private TradeLayoutMarketTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.selveria.basic.ui.widget.DividerLine) bindings[6]
        , (com.selveria.componenttrade.ui.widget.edittext.TradingEditText) bindings[7]
        , (com.selveria.componenttrade.ui.widget.edittext.TradingEditText) bindings[8]
        , (com.selveria.componenttrade.ui.widget.edittext.TradingEditText) bindings[5]
        , (com.selveria.basic.ui.widget.DividerLine) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Resets the tag the layout gave the root view, then setRootTag stores this binding on root,
    // where DataBindingUtil.getBinding finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Narrows the flag to one pending bit; hasPendingBindings keeps reporting true until
        // executeBindings resets it to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The field starts with every bit set and the constructor's invalidateAll changes it to
        // 0x1, so this is true from construction until the first executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable fields exist for this layout, so any id is accepted, nothing is stored and true
    // is returned.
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
        // Clearing the flag is the whole pass, since no view here depends on a variable;
        // hasPendingBindings then returns false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
