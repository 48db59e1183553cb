/*
 * Abstract binding for a session row with a weekday TextView and a PriceTextView for the time.
 * Each static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * trade_item_symbol_session, and the shorter ones only add DataBindingUtil's default component. A
 * subclass finds the two views and passes them into the protected constructor.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componenttrade.R;

/**
 * Typed handle to one trading-session row (trade_item_symbol_session): the weekday and its time windows.
 */
public abstract class TradeItemSymbolSessionBinding extends ViewDataBinding {
  /**
   * Typed as PriceTextView, so the time view in the layout must be that widget for the cast to
   * hold.
   */
  @NonNull
  public final PriceTextView tvTime;

  @NonNull
  public final TextView tvWeek;

  /**
   * The two parameters differ in type, so an argument swap fails to compile instead of binding the
   * wrong view.
   */
  protected TradeItemSymbolSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PriceTextView tvTime, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
  }

  @NonNull
  public static TradeItemSymbolSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeItemSymbolSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and not attached, so the caller places the returned root.
    return ViewDataBinding.<TradeItemSymbolSessionBinding>inflateInternal(inflater, R.layout.trade_item_symbol_session, null, false, bindingComponent);
  }

  @NonNull
  public static TradeItemSymbolSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeItemSymbolSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passes the caller's parent and attach flag through unchanged.
    return ViewDataBinding.<TradeItemSymbolSessionBinding>inflateInternal(inflater, R.layout.trade_item_symbol_session, root, attachToRoot, bindingComponent);
  }

  public static TradeItemSymbolSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeItemSymbolSessionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from trade_item_symbol_session.
    return (TradeItemSymbolSessionBinding)bind(bindingComponent, view, R.layout.trade_item_symbol_session);
  }
}
