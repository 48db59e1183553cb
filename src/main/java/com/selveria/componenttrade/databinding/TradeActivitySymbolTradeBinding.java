/*
 * Provides a typed handle for the trade_activity_symbol_trade layout, exposing its single
 * FrameLayout child as a final public field. The static inflate and bind methods are the only ways
 * to obtain it. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those then call
 * ViewDataBinding with this layout's id and leave the view lookup to the concrete subclass.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade.R;

public abstract class TradeActivitySymbolTradeBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, already cast by the subclass that located it in the inflated
   * tree.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the concrete subclass
   * passes 0 because this layout observes nothing.
   */
  protected TradeActivitySymbolTradeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static TradeActivitySymbolTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeActivitySymbolTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the freshly inflated layout; when attachToRoot is false, a non-null
    // root only supplies layout parameters and does not receive the view.
    return ViewDataBinding.<TradeActivitySymbolTradeBinding>inflateInternal(inflater, R.layout.trade_activity_symbol_trade, root, attachToRoot, component);
  }

  @NonNull
  public static TradeActivitySymbolTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeActivitySymbolTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no parent layout parameters until it is added
    // to a container.
    return ViewDataBinding.<TradeActivitySymbolTradeBinding>inflateInternal(inflater, R.layout.trade_activity_symbol_trade, null, false, component);
  }

  /**
   * Does not inflate anything: it expects a view that was already inflated from
   * trade_activity_symbol_trade.
   */
  public static TradeActivitySymbolTradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeActivitySymbolTradeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (TradeActivitySymbolTradeBinding)bind(component, view, R.layout.trade_activity_symbol_trade);
  }
}
