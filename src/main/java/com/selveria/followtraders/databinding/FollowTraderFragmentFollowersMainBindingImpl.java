/*
 * Concrete binding for the followers-main layout: it maps six view ids to array slots, lets
 * mapBindings fill those slots from the inflated tree, and hands the views to the parent
 * constructor. With no variables, its rebind cycle just sets and clears a dirty flag.
 */
package com.selveria.followtraders.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selveria.basic.ui.widget.indicator.DrawerCompatMagicIndicator;
import com.selveria.basic.ui.widget.scrollview.NestedScrollLayout;
import com.selveria.followtraders.R;
import com.selveria.followtraders.ui.widget.FollowAmountLineChartWrapper;
import com.selveria.followtraders.ui.widget.FollowCountLineChartWrapper;
import com.selveria.followtraders.ui.widget.SignalFollowProfitChartWrapper;

public class FollowTraderFragmentFollowersMainBindingImpl extends FollowTraderFragmentFollowersMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the array
   * passed to mapBindings has 7 entries.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.scrollView, 1);
    sViewsWithIds.put(R.id.chart_follow_count, 2);
    sViewsWithIds.put(R.id.chart_follow_amount, 3);
    sViewsWithIds.put(R.id.chart_follow_profit, 4);
    sViewsWithIds.put(R.id.indicator, 5);
    sViewsWithIds.put(R.id.viewpager, 6);
  }
  @NonNull
  private final LinearLayout rootLayout;
  private long mDirtyFlags = -1L;

  public FollowTraderFragmentFollowersMainBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is one more than the highest slot number used in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FollowTraderFragmentFollowersMainBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots follow sViewsWithIds, not parameter order: for example R.id.chart_follow_amount maps
    // to 3, so bindings[3] is the amount chart, while the count chart comes from slot 2.
    super(bindingComponent, root, 0
        , (FollowAmountLineChartWrapper) bindings[3]
        , (FollowCountLineChartWrapper) bindings[2]
        , (SignalFollowProfitChartWrapper) bindings[4]
        , (DrawerCompatMagicIndicator) bindings[5]
        , (NestedScrollLayout) bindings[1]
        , (ViewPager2) bindings[6]
        );
    // The root LinearLayout has no public field, so it is kept privately; its tag is cleared after
    // mapBindings has used it.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
