/*
 * Exposes the five views of the trade_activity_history_order layout as non-null fields, including
 * the root ConstraintLayout. Static factories either inflate that layout through
 * ViewDataBinding.inflateInternal or wrap an existing tree through ViewDataBinding.bind, and both
 * paths use the same layout resource. Because rootLayout is the root itself, callers reach the
 * root through a typed field instead of getRoot.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.HeaderView;
import com.selveria.componenttrade.R;

public abstract class TradeActivityHistoryOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final DividerLine dividerLine;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final HeaderView titleView;

  /**
   * Protected, so only a subclass calls it. ViewDataBinding takes the root and the local field
   * count first, and then each view is stored once in a final field.
   */
  protected TradeActivityHistoryOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, DividerLine dividerLine,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, HeaderView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.dividerLine = dividerLine;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleView = titleView;
  }

  @NonNull
  public static TradeActivityHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the two-argument overload below, which inflates
    // without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradeActivityHistoryOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent supplies layout params for the root; attachToParent true also adds the root to that
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeActivityHistoryOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // All inflate paths meet here or below, each passing trade_activity_history_order as the
    // resource.
    return ViewDataBinding.<TradeActivityHistoryOrderBinding>inflateInternal(inflater, R.layout.trade_activity_history_order, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static TradeActivityHistoryOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attach return a detached root whose XML layout attributes apply only
    // once it is added to a container.
    return ViewDataBinding.<TradeActivityHistoryOrderBinding>inflateInternal(inflater, R.layout.trade_activity_history_order, null, false, component);
  }

  public static TradeActivityHistoryOrderBinding bind(@NonNull View view) {
    // Binds an existing tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeActivityHistoryOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from trade_activity_history_order, since
    // ViewDataBinding.bind chooses the binding class by that layout id.
    return (TradeActivityHistoryOrderBinding)bind(component, view, R.layout.trade_activity_history_order);
  }
}
