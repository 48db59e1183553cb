/*
 * Abstract binding for a log row of two TextViews. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with trade_item_log, and the shorter overloads only
 * add DataBindingUtil's default component. The subclass finds the views and passes them in through
 * the protected constructor.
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

import com.selveria.componenttrade.R;

/**
 * Typed handle to one trading-log row (trade_item_log): its time and its message.
 */
public abstract class TradeItemLogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Both views are TextViews, so the order (content, then time) must match the subclass's
   * arguments. A swap would still compile and show each text in the other's place.
   */
  protected TradeItemLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @NonNull
  public static TradeItemLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeItemLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and attachToRoot false, so the caller must add the returned root itself.
    return ViewDataBinding.<TradeItemLogBinding>inflateInternal(inflater, R.layout.trade_item_log, null, false, bindingComponent);
  }

  @NonNull
  public static TradeItemLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeItemLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<TradeItemLogBinding>inflateInternal(inflater, R.layout.trade_item_log, root, attachToRoot, bindingComponent);
  }

  public static TradeItemLogBinding bind(@NonNull View view) {
    // Uses the default component, as the other non-deprecated overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeItemLogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from trade_item_log.
    return (TradeItemLogBinding)bind(bindingComponent, view, R.layout.trade_item_log);
  }
}
