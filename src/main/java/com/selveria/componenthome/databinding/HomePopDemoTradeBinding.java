/*
 * Exposes three views of home_pop_demo_trade, the two images ivDismiss and topBackground and the
 * text tvConfirm, and the ways to obtain them. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, using DataBindingUtil's default component when none is passed,
 * and bind wraps a view already inflated from that layout. The concrete object is a
 * HomePopDemoTradeBindingImpl, which DataBinderMapperImpl.getDataBinder creates after checking
 * that the root is tagged "layout/home_pop_demo_trade_0".
 */
package com.selveria.componenthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selveria.componenthome.R;

/**
 * Typed view holder for home_pop_demo_trade. topBackground is the view with id iv_top_bg.
 */
public abstract class HomePopDemoTradeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView topBackground;

  @NonNull
  public final TextView tvConfirm;

  protected HomePopDemoTradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDismiss, ImageView topBackground, TextView tvConfirm) {
    // The three views arrive already resolved and are kept in final fields, so each always refers
    // to the same view.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDismiss = ivDismiss;
    this.topBackground = topBackground;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static HomePopDemoTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null root, so the new view is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomePopDemoTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed on unchanged; with attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePopDemoTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomePopDemoTradeBinding>inflateInternal(inflater, R.layout.home_pop_demo_trade, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomePopDemoTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return ViewDataBinding.<HomePopDemoTradeBinding>inflateInternal(inflater, R.layout.home_pop_demo_trade, null, false, component);
  }

  public static HomePopDemoTradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePopDemoTradeBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from another layout carries a different root tag, which makes getDataBinder throw
    // IllegalArgumentException rather than return a binding to cast.
    return (HomePopDemoTradeBinding)bind(component, view, R.layout.home_pop_demo_trade);
  }
}
