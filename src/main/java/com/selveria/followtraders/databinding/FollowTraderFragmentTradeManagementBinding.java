/*
 * Abstract data binding for the trade management fragment layout. It holds the nested binding of
 * an included view, a RecyclerView and a SwipeRefreshLayout. The static inflate and bind methods
 * go through ViewDataBinding with this layout's resource id, and that call creates the concrete
 * subclass, which passes the views to the constructor. The overloads without a component argument
 * use DataBindingUtil's default component.
 */
package com.selveria.followtraders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.selveria.followtraders.R;

/**
 * Holds the views of follow_trader_fragment_trade_management. Each field is assigned exactly once, from the constructor.
 */
public abstract class FollowTraderFragmentTradeManagementBinding extends ViewDataBinding {
  /**
   * A nested binding for a layout included in this one, not a plain view.
   */
  @NonNull
  public final FollowTraderViewOpenRealAccountBinding openRealAccount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Subclasses pass the views in field order, which is alphabetical by field name.
   */
  protected FollowTraderFragmentTradeManagementBinding(Object _bindingComponent, View _root, int _localFieldCount, FollowTraderViewOpenRealAccountBinding openRealAccount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    // The local field count tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.openRealAccount = openRealAccount;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FollowTraderFragmentTradeManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component; the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderFragmentTradeManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToParent false inflates the layout standalone, so no parent layout
    // params are applied.
    return ViewDataBinding.<FollowTraderFragmentTradeManagementBinding>inflateInternal(inflater, R.layout.follow_trader_fragment_trade_management, null, false, component);
  }

  @NonNull
  public static FollowTraderFragmentTradeManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderFragmentTradeManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent.
    return ViewDataBinding.<FollowTraderFragmentTradeManagementBinding>inflateInternal(inflater, R.layout.follow_trader_fragment_trade_management, parent, attachToParent, component);
  }

  /**
   * Binds to a view already inflated from this layout.
   */
  public static FollowTraderFragmentTradeManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowTraderFragmentTradeManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup goes by this layout's resource id.
    return (FollowTraderFragmentTradeManagementBinding)bind(component, view, R.layout.follow_trader_fragment_trade_management);
  }
}
