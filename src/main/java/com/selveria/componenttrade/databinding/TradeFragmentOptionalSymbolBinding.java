/*
 * Declares the three views of the optional-symbol layout, a root ConstraintLayout, a RecyclerView
 * and a standard SwipeRefreshLayout, and the static ways to get a binding for it. Every inflate
 * and bind overload without a component fetches the default binding component and forwards to the
 * overload that takes one. That overload calls into ViewDataBinding with
 * trade_fragment_optional_symbol as the layout id. The fields are final and set only by the
 * constructor.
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

import com.selveria.componenttrade.R;

public abstract class TradeFragmentOptionalSymbolBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Views are positional: a subclass must pass the root, then the RecyclerView, then the
   * SwipeRefreshLayout.
   */
  protected TradeFragmentOptionalSymbolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static TradeFragmentOptionalSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradeFragmentOptionalSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeFragmentOptionalSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes root's layout
    // params.
    return ViewDataBinding.<TradeFragmentOptionalSymbolBinding>inflateInternal(inflater, R.layout.trade_fragment_optional_symbol, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TradeFragmentOptionalSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root leaves the inflated view without parent layout params.
    return ViewDataBinding.<TradeFragmentOptionalSymbolBinding>inflateInternal(inflater, R.layout.trade_fragment_optional_symbol, null, false, component);
  }

  public static TradeFragmentOptionalSymbolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeFragmentOptionalSymbolBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view came from trade_fragment_optional_symbol.
    return (TradeFragmentOptionalSymbolBinding)bind(component, view, R.layout.trade_fragment_optional_symbol);
  }
}
