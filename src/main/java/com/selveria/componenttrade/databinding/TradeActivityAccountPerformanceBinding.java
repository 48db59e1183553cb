/*
 * Exposes four views of the trade_activity_account_performance layout as non-null fields, with
 * static inflate and bind factories. All inflate overloads end in ViewDataBinding.inflateInternal
 * with that single layout resource. The bind overloads end in ViewDataBinding.bind, so the
 * concrete binding returned is whichever one the data binding mapper pairs with the resource.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.componenttrade.R;

public abstract class TradeActivityAccountPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headProfitLayout;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final DividerLine dividerLine;

  /**
   * Protected, so it is reached only from a subclass. It stores each view once in a final field
   * after ViewDataBinding has recorded the root and the local field count.
   */
  protected TradeActivityAccountPerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout headProfitLayout, FrameLayout containerLayout,
      ImageView backImage, DividerLine dividerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headProfitLayout = headProfitLayout;
    this.containerLayout = containerLayout;
    this.backImage = backImage;
    this.dividerLine = dividerLine;
  }

  @NonNull
  public static TradeActivityAccountPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and goes through the two-argument overload below, which
    // passes no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradeActivityAccountPerformanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params for the root; attachToParent true also adds the
    // root to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeActivityAccountPerformanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Every inflate path ends here or in the overload below, both using the same layout resource.
    return ViewDataBinding.<TradeActivityAccountPerformanceBinding>inflateInternal(inflater, R.layout.trade_activity_account_performance, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static TradeActivityAccountPerformanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false yields a detached root whose XML layout attributes take
    // effect only once it is added to a container.
    return ViewDataBinding.<TradeActivityAccountPerformanceBinding>inflateInternal(inflater, R.layout.trade_activity_account_performance, null, false, component);
  }

  public static TradeActivityAccountPerformanceBinding bind(@NonNull View view) {
    // Uses the default component for a view tree that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeActivityAccountPerformanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view from trade_activity_account_performance, because
    // ViewDataBinding.bind chooses the binding class by that layout id.
    return (TradeActivityAccountPerformanceBinding)bind(component, view, R.layout.trade_activity_account_performance);
  }
}
