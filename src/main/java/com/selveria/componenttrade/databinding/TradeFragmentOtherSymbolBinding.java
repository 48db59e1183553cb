/*
 * Abstract binding for the other-symbol layout. It exposes the root ConstraintLayout and the
 * RecyclerView as non-null fields and offers static inflate and bind entry points. Each overload
 * without a component forwards to its deprecated Object-typed twin with
 * DataBindingUtil.getDefaultComponent(), so every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.trade_fragment_other_symbol.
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

import com.selveria.componenttrade.R;

public abstract class TradeFragmentOtherSymbolBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass the views in parameter order; the super call records the local field count.
   */
  protected TradeFragmentOtherSymbolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static TradeFragmentOtherSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TradeFragmentOtherSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TradeFragmentOtherSymbolBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.trade_fragment_other_symbol, null, false, component);
  }

  @NonNull
  public static TradeFragmentOtherSymbolBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TradeFragmentOtherSymbolBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (TradeFragmentOtherSymbolBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.trade_fragment_other_symbol, root, attachToRoot, component);
  }

  /**
   * The view must come from this layout; an existing binding on it is returned rather than
   * rebuilt.
   */
  public static TradeFragmentOtherSymbolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static TradeFragmentOtherSymbolBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TradeFragmentOtherSymbolBinding) ViewDataBinding.bind(component, view, R.layout.trade_fragment_other_symbol);
  }
}
